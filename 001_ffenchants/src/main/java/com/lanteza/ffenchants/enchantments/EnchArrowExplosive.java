/*
 * Makes arrows shot by a player explode where they hit, using the level of this enchantment on the
 * player's held items. The static handler runs on each arrow impact. It reads this enchantment's
 * level and the level stored as levelFlame from both the main hand and the off hand. It then calls
 * the world's explosion method once for each hand whose level is not zero, with the arrow as the
 * source and its current position as the centre. The first boolean passed is true only when that
 * same hand also has a levelFlame above zero.
 */
package com.lanteza.ffenchants.enchantments;

import com.lanteza.ffenchants.FFEnchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = FFEnchants.MODID)
public class EnchArrowExplosive extends Enchantment
{
    public EnchArrowExplosive()
    {
        super(Rarity.VERY_RARE, EnumEnchantmentType.BOW, new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND, EntityEquipmentSlot.OFFHAND});

        this.setRegistryName(FFEnchants.MODID, "explosive_arrow");
        this.func_77322_b("explosive_arrow");
    }

    @Override
    public int func_77325_b()
    {
        return 3;
    }

    /**
     * Fires on the server when an arrow shot by a player hits something. The explosion is centred on
     * the arrow's position, with the arrow as its source.
     */
    @SubscribeEvent
    public static void explodeArrow(ProjectileImpactEvent.Arrow event)
    {
        // A null shooter is also caught by instanceof, which is false for null, so the explicit
        // null check changes nothing.
        if (!event.getArrow().field_70170_p.field_72995_K && event.getArrow().field_70250_c != null && event.getArrow().field_70250_c instanceof EntityPlayer)
        {
            EntityPlayer shooter = (EntityPlayer) event.getArrow().field_70250_c;

            // The levels come from the shooter's equipment at the moment of impact, not at the
            // moment of firing, so swapping items while the arrow is in flight changes the result.
            ItemStack itemMainhand = shooter.func_184582_a(EntityEquipmentSlot.MAINHAND);
            ItemStack itemOffhand = shooter.func_184582_a(EntityEquipmentSlot.OFFHAND);

            int levelExplosiveMainhand = EnchantmentHelper.func_77506_a(FFEnchants.explosive_arrow, itemMainhand);
            int levelExplosiveOffhand = EnchantmentHelper.func_77506_a(FFEnchants.explosive_arrow, itemOffhand);
            int levelFlameMainhand = EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, itemMainhand);
            int levelFlameOffhand = EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, itemOffhand);

            EntityArrow arrow = event.getArrow();
            World world = arrow.field_70170_p;

            // Each hand is handled on its own. With this enchantment on both hands there are two
            // explosions at the same spot; for example, levels 2 and 3 give two calls with 2 and
            // 3.
            if (levelExplosiveMainhand != 0)
            {
                // levelFlameMainhand changes only the first boolean; the second is true in every
                // branch.
                if (levelFlameMainhand != 0)
                {
                    world.func_72885_a(arrow, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, levelExplosiveMainhand, true, true);
                }
                else
                {
                    world.func_72885_a(arrow, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, levelExplosiveMainhand, false, true);
                }
            }

            if (levelExplosiveOffhand != 0)
            {
                if (levelFlameOffhand != 0)
                {
                    world.func_72885_a(arrow, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, levelExplosiveOffhand, true, true);
                }
                else
                {
                    world.func_72885_a(arrow, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, levelExplosiveOffhand, false, true);
                }
            }
        }
    }
}
