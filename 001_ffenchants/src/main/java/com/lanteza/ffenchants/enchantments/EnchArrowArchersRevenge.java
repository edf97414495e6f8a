/*
 * Defines a bow enchantment that raises an arrow's damage according to the shooter's arrowCount,
 * in steps of 3, 5, 8 or 12. Two static handlers do the work. When an arrow enters a world,
 * onEntityJoinWorld checks the shooter's main-hand bow and adds the bonus there. On each client
 * tick, arrowTickEvent scans every loaded arrow shot by a player who holds a bow with this
 * enchantment in either hand, applies the same bonus table, and sends a particle at the arrow when
 * seven blocks around it all match one default block state. The overridden hook that takes user,
 * target and level only adds a particle at the target. Both handlers share the thresholds 1 to 5,
 * 6 to 10, 11 to 15 and over 15.
 */
package com.lanteza.ffenchants.enchantments;

import com.lanteza.ffenchants.FFEnchants;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = FFEnchants.MODID)
    public class EnchArrowArchersRevenge extends Enchantment
    {
        public EnchArrowArchersRevenge()
        {
            // The enchantment is typed for bows and lists both hands, which matches arrowTickEvent
            // reading both hands, while onEntityJoinWorld reads only the main hand.
            super(Rarity.VERY_RARE, EnumEnchantmentType.BOW, new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND, EntityEquipmentSlot.OFFHAND});

            this.setRegistryName(FFEnchants.MODID, "archers_revenge");
            this.func_77322_b("archers_revenge");
        }

        /**
         * The user and level are ignored; only the target's world and position are used, and a
         * CRIT_MAGIC particle is passed with 1, 1, 1 as the last three values.
         */
        @Override
        public void func_151368_a(EntityLivingBase user, Entity target, int level)
        {
            final World world = target.func_130014_f_();

            // The particle is placed at the integer coordinates of the target's block, so it lands
            // on a block corner rather than at the target's exact position.
            final BlockPos blockPos = target.func_180425_c();
            final int x = blockPos.func_177958_n();
            final int y = blockPos.func_177956_o();
            final int z = blockPos.func_177952_p();
            world.func_175688_a(EnumParticleTypes.CRIT_MAGIC, x, y, z, 1, 1, 1);
        }

        @Override
        public int func_77325_b()
        {
            return 1;
        }

        @Override
        public int func_77317_b(int enchantmentLevel)
        {
            return 50;
        }

        /**
         * The handler is called for every entity that joins a world, so the instanceof checks
         * below narrow it down to arrows that have a living shooter.
         */
        @SubscribeEvent
        public static void onEntityJoinWorld(EntityJoinWorldEvent event)
        {
            // Make sure we're dealing with an arrow
            if (event.getEntity() instanceof EntityArrow) {
                EntityArrow arrow = (EntityArrow) event.getEntity();

                // Make sure we're dealing with an arrow shot by a living entity
                if (arrow.field_70250_c != null && arrow.field_70250_c instanceof EntityLivingBase) {
                    EntityLivingBase shooter = (EntityLivingBase) arrow.field_70250_c;
                    // Only the main hand is read here, so a bow held in the off hand gets no bonus
                    // at spawn time.
                    ItemStack heldItem = shooter.func_184614_ca();

                    // Make sure the entity is using a bow
                    if (heldItem.func_77973_b() instanceof ItemBow) {

                        // A level of 0 means the bow does not carry this enchantment, and the
                        // check below then skips the bonus.
                        int enchLevel = EnchantmentHelper.func_77506_a(FFEnchants.archers_revenge, heldItem);

                        if (enchLevel != 0) {
                            int arrowCount = shooter.func_85035_bI();
                            double normalDamage = arrow.func_70242_d();

                            // For example, an arrowCount of 7 falls in the second branch, so
                            // normalDamage 2.0 becomes 7.0; an arrowCount of 0 leaves the damage
                            // unchanged.
                            if (arrowCount != 0) {
                                if (arrowCount <= 5)
                                    arrow.func_70239_b(normalDamage + 3);
                                else if (arrowCount <= 10)
                                    arrow.func_70239_b(normalDamage + 5);
                                else if (arrowCount <= 15)
                                    arrow.func_70239_b(normalDamage + 8);
                                else
                                    arrow.func_70239_b(normalDamage + 12);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Runs on the client for every ClientTickEvent with no phase check, and reads every arrow
         * the client world has loaded, so the work grows with the number of arrows.
         */
        @SubscribeEvent
        public static void arrowTickEvent(TickEvent.ClientTickEvent event) {
            // The world is null until one is loaded, and the check below skips the scan in that
            // case.
            World world = Minecraft.func_71410_x().field_71441_e;

            // Make sure the game is running
            if (world != null) {

                // Get the arrows in the world
                List<EntityArrow> arrowsInWorld = world.func_175644_a(EntityArrow.class,
                        EntitySelectors.field_94557_a);
                // The list holds every EntityArrow that passes the given selector; arrows from
                // non-player shooters are dropped inside the loop.
                for (EntityArrow arrow : arrowsInWorld) {
                    // Make sure we're dealing with an arrow shot by a player
                    if (arrow.field_70250_c instanceof EntityPlayer) {
                        // The instanceof EntityPlayer check above makes this cast to
                        // EntityLivingBase hold.
                        EntityLivingBase shooter = (EntityLivingBase) arrow.field_70250_c;
                        ItemStack heldItemMainhand = shooter.func_184614_ca();
                        ItemStack heldItemOffhand = shooter.func_184592_cb();

                        // Make sure the player is using a bow
                        if (heldItemMainhand.func_77973_b() instanceof ItemBow
                                || heldItemOffhand.func_77973_b() instanceof ItemBow) {

                            // A bow may be in either hand, and a level on either hand counts,
                            // whichever hand holds the bow.
                            int enchLevelMainhand = EnchantmentHelper.func_77506_a(FFEnchants.archers_revenge,
                                    heldItemMainhand);
                            int enchLevelOffhand = EnchantmentHelper.func_77506_a(FFEnchants.archers_revenge,
                                    heldItemOffhand);

                            // This is the same test as enchLevelMainhand != 0 || enchLevelOffhand
                            // != 0.
                            if (!(enchLevelMainhand == 0) || !(enchLevelOffhand == 0)) {
                                int arrowCount = shooter.func_85035_bI();

                                double x = arrow.field_70165_t, y = arrow.field_70163_u, z = arrow.field_70161_v;
                                double normalDamage = arrow.func_70242_d();

                                // This test uses > 0 where onEntityJoinWorld uses != 0. For
                                // example, an arrowCount of 16 or more adds 12, so normalDamage
                                // 2.0 becomes 14.0.
                                if (arrowCount > 0) {
                                    if (arrowCount <= 5)
                                        arrow.func_70239_b(normalDamage + 3);
                                    else if (arrowCount <= 10)
                                        arrow.func_70239_b(normalDamage + 5);
                                    else if (arrowCount <= 15)
                                        arrow.func_70239_b(normalDamage + 8);
                                    else arrow.func_70239_b(normalDamage + 12);

                                    // The seven positions are the arrow's own block and its six
                                    // face neighbours, built from the arrow's double coordinates,
                                    // which BlockPos floors to whole blocks.
                                    BlockPos pos1 = new BlockPos(x, y, z);
                                    BlockPos pos2 = new BlockPos(x - 1, y, z);
                                    BlockPos pos3 = new BlockPos(x, y - 1, z);
                                    BlockPos pos4 = new BlockPos(x, y, z - 1);
                                    BlockPos pos5 = new BlockPos(x + 1, y, z);
                                    BlockPos pos6 = new BlockPos(x, y + 1, z);
                                    BlockPos pos7 = new BlockPos(x, y, z + 1);

                                    IBlockState state1 = world.func_180495_p(pos1);
                                    IBlockState state2 = world.func_180495_p(pos2);
                                    IBlockState state3 = world.func_180495_p(pos3);
                                    IBlockState state4 = world.func_180495_p(pos4);
                                    IBlockState state5 = world.func_180495_p(pos5);
                                    IBlockState state6 = world.func_180495_p(pos6);
                                    IBlockState state7 = world.func_180495_p(pos7);
                                    // Each state is compared by reference with one block's default
                                    // state, so the particle appears only when all seven positions
                                    // hold exactly that state.
                                    if (state1 == Blocks.field_150350_a.func_176223_P()
                                            && state2 == Blocks.field_150350_a.func_176223_P()
                                            && state3 == Blocks.field_150350_a.func_176223_P()
                                            && state4 == Blocks.field_150350_a.func_176223_P()
                                            && state5 == Blocks.field_150350_a.func_176223_P()
                                            && state6 == Blocks.field_150350_a.func_176223_P()
                                            && state7 == Blocks.field_150350_a.func_176223_P()) {
                                        // Unlike the hook above, this particle uses the arrow's
                                        // exact double coordinates, with zeros for the last three
                                        // numbers and a null final argument.
                                        world.func_175688_a(EnumParticleTypes.REDSTONE, x, y, z, 0, 0, 0, null);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
