// Stand-in for Minecraft 1.14.4: the hand and armour slots of a living entity.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
