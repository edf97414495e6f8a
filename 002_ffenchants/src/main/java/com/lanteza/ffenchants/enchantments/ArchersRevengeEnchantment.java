/*
 * Cancels the arrow-loose event for any bow carrying this enchantment and fires the shot itself.
 * The static handler finds ammunition, turns the charge into a 0 to 1 velocity through
 * getArrowVelocity, and spawns an arrow whose speed and spread also grow with the carried arrow
 * count and the level, applying three other bow enchantments. It then plays a sound, uses
 * ammunition unless exempt, and records a stat. The overrides return fixed values and let
 * crossbows accept the enchantment.
 */
package com.lanteza.ffenchants.enchantments;

import com.lanteza.ffenchants.FFEnchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ffenchants")
public class ArchersRevengeEnchantment extends Enchantment
{
    public ArchersRevengeEnchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType... equipmentSlotTypes)
    {
        super(rarity, type, equipmentSlotTypes);
        this.setRegistryName("ffenchants", "archers_revenge");
    }

    @Override
    public boolean func_185261_e()
    {
        return true;
    }

    @Override
    public int func_77325_b()
    {
        return 3;
    }

    /**
     * Ignores enchantmentLevel and returns 20 for every level, just as func_223551_b returns 50
     * for every level.
     */
    @Override
    public int func_77321_a(int enchantmentLevel)
    {
        return 20;
    }

    @Override
    public int func_223551_b(int level)
    {
        return 50;
    }

    @Override
    public boolean func_92089_a(ItemStack stack)
    {
        return stack.func_77973_b() instanceof CrossbowItem || super.func_92089_a(stack);
    }

    @SubscribeEvent
    public static void replaceArrowLogic(ArrowLooseEvent event)
    {
        ItemStack bow = event.getBow();
        PlayerEntity player = event.getPlayer();
        World world = event.getWorld();
        int charge = event.getCharge();
        int level = EnchantmentHelper.func_77506_a(FFEnchantments.ARCHERS_REVENGE, bow);
        if (level > 0) {
            // Canceling before the checks below means the event's default shot is skipped whenever
            // the enchantment is present, even when this handler then fires nothing.
            event.setCanceled(true);
            int arrowCount = player.func_85035_bI();
            boolean infiniteAmmo = player.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow) > 0;
            ItemStack arrow = player.func_213356_f(bow);
            // With the event already canceled, a negative charge ends here with no arrow, sound or
            // ammunition use.
            if (charge < 0) return;
            if (!arrow.func_190926_b() || infiniteAmmo) {
                if (arrow.func_190926_b()) {
                    // A plain stack stands in when only infiniteAmmo allows firing with no ammunition
                    // found.
                    arrow = new ItemStack(Items.field_151032_g);
                }
                float velocity = getArrowVelocity(charge);
                // Charge 2 gives velocity 0.07 and fires nothing; charge 3 gives about 0.1075 and
                // fires.
                if (!(velocity < 0.1D)) {
                    boolean infiniteArrow = player.field_71075_bZ.field_75098_d || arrow.func_77973_b() instanceof ArrowItem && ((ArrowItem)arrow.func_77973_b()).isInfinite(arrow, bow, player);
                    // Only the entity is gated on field_72995_K being false; the sound, ammunition
                    // use and stat below run either way.
                    if (!world.field_72995_K) {
                        // A stack whose item is not an ArrowItem falls back to
                        // Items.field_151032_g to create the entity, which still receives the
                        // original stack.
                        ArrowItem arrowItem = (ArrowItem)(arrow.func_77973_b() instanceof ArrowItem ? arrow.func_77973_b() : Items.field_151032_g);
                        // Worked through the shot below: full draw, 25 arrows and level 2 give
                        // speed 3 + min(25 / 10 = 2, 2) = 5 and spread 1 - min(25 / 30 = 0, 0.667)
                        // = 1.0, since the counts divide as integers.
                        AbstractArrowEntity arrowEntity = arrowItem.func_200887_a(world, arrow, player);
                        // Speed rises and inaccuracy drops with the number of arrows the player carries, capped by the level
                        arrowEntity.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, velocity * 3.0F + Math.min((float)(arrowCount / 10), (float)level), 1.0F - Math.min((float)(arrowCount / 30), (float)level / 3));
                        // Velocity equals 1.0 only for a charge of 20 or more, so only such a
                        // charge sets this flag; charge 19 gives about 0.934.
                        if (velocity == 1.0F) {
                            arrowEntity.func_70243_d(true);
                        }

                        int powerLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, bow);
                        if (powerLevel > 0) {
                            // Each power level adds 0.5 on top of a base 0.5, so level 3 adds 2.0
                            // to the value read back from func_70242_d.
                            arrowEntity.func_70239_b(arrowEntity.func_70242_d() + powerLevel * 0.5D + 0.5D);
                        }

                        int punchLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, bow);
                        if (punchLevel > 0) {
                            arrowEntity.func_70240_a(punchLevel);
                        }

                        if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, bow) > 0) {
                            arrowEntity.func_70015_d(100);
                        }

                        bow.func_222118_a(1, player, (user) -> {
                            user.func_213334_d(player.func_184600_cs());
                        });
                        // Arrows fired without using ammunition, and the two listed item types
                        // under the ability check, are marked CREATIVE_ONLY for pickup.
                        if (infiniteArrow || player.field_71075_bZ.field_75098_d && (arrow.func_77973_b() == Items.field_185166_h || arrow.func_77973_b() == Items.field_185167_i)) {
                            arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
                        }

                        world.func_217376_c(arrowEntity);
                    }

                    world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (player.func_70681_au().nextFloat() * 0.4F + 1.2F) + velocity * 0.5F);
                    // Ammunition is used only when neither infiniteArrow nor the player-ability check
                    // holds, and the emptied stack is then removed from the inventory.
                    if (!infiniteArrow && !player.field_71075_bZ.field_75098_d) {
                        arrow.func_190918_g(1);
                        if (arrow.func_190926_b()) {
                            player.field_71071_by.func_184437_d(arrow);
                        }
                    }

                    player.func_71029_a(Stats.field_75929_E.func_199076_b(bow.func_77973_b()));
                }
            }
        }
    }

    /**
     * Maps charge c to (x * x + 2x) / 3 with x = c / 20, capped at 1: charge 10 gives about 0.417,
     * charge 20 or more gives 1.0, and charge 0 gives 0.
     */
    public static float getArrowVelocity(int charge) {
        float velocity = (float)charge / 20.0F;
        velocity = (velocity * velocity + velocity * 2.0F) / 3.0F;
        if (velocity > 1.0F) {
            velocity = 1.0F;
        }

        return velocity;
    }
}
