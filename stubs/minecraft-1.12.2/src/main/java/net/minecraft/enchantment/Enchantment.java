// Stand-in for Minecraft 1.12.2: the enchantment base class, with the host's default levels and enchantability.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    public String name;

    protected Enchantment(Rarity rarityIn, EnumEnchantmentType typeIn, EntityEquipmentSlot[] slots) {
    }

    public Enchantment func_77322_b(String enchName) {
        this.name = enchName;
        return this;
    }

    public int func_77325_b() {
        return 1;
    }

    public int func_77321_a(int enchantmentLevel) {
        return 1 + enchantmentLevel * 10;
    }

    public int func_77317_b(int enchantmentLevel) {
        return this.func_77321_a(enchantmentLevel) + 5;
    }

    /** Called when the holder hits target. */
    public void func_151368_a(EntityLivingBase user, Entity target, int level) {
    }

    /** Called when the wearer is hurt by attacker. */
    public void func_151367_b(EntityLivingBase user, Entity attacker, int level) {
    }

    public enum Rarity {
        COMMON, UNCOMMON, RARE, VERY_RARE
    }
}
