// Stand-in for Minecraft 1.12.2: the hand and armour slots of a living entity.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;

    public boolean isArmor() {
        return this != MAINHAND && this != OFFHAND;
    }
}
