/*
 * Loads the compiled mod before each test with an empty temporary game directory. FFEConfig
 * therefore finds no properties file, and rejuvenation starts enabled. The tests then post the
 * game events the enchantments react to: critical hits, block drops, bow release and living
 * updates. reload writes a config file and loads again to cover the disabled case, and loaded
 * gives access to the loot modifiers that load built.
 */
package com.lanteza.ffenchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job, run as the host runs it: loaded through the host example, events posted on the game bus. */
class EnchantmentsTest {
    /**
     * JUnit makes a new directory for each test and uses it as the game directory, so
     * config/ffenchants.properties is looked up inside it.
     */
    @TempDir
    Path gameDir;
    /**
     * Set in a field initialiser. Under JUnit's default of one instance per test, each test gets a
     * fresh World with empty entity and sound lists.
     */
    private final World world = new World(false);
    private ModLoader loaded;

    @BeforeEach
    void loadMod() throws Exception {
        // Runs before every test, so a config written by reload doesn't carry into the next test.
        loaded = ModLoader.load(Paths.get("target/classes"), gameDir);
    }

    /**
     * Writes the enableRejuvenation line into the config file under gameDir and loads again, so
     * FFE's constructor reads the new value.
     */
    private void reload(boolean enableRejuvenation) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.write(gameDir.resolve("config/ffenchants.properties"), Arrays.asList("enableRejuvenation=" + enableRejuvenation));
        loadMod();
    }

    private static ItemStack enchanted(Item item, Enchantment enchantment, int level) {
        ItemStack stack = new ItemStack(item);
        // Puts the enchantment straight into the stack's map. Later puts on the same stack add
        // further enchantments.
        stack.enchantments.put(enchantment, level);
        return stack;
    }

    private PlayerEntity holding(ItemStack stack) {
        PlayerEntity player = new PlayerEntity(world);
        player.func_184611_a(Hand.MAIN_HAND, stack);
        return player;
    }

    /**
     * Each hit uses a new target, so an earlier effect is never counted twice. Every effect found
     * must last 240 ticks at amplifier 0.
     */
    private int weakenedTargets(PlayerEntity player, boolean vanillaCritical, int hits) {
        int weakened = 0;
        for (int i = 0; i < hits; i++) {
            LivingEntity target = new LivingEntity(world);
            MinecraftForge.EVENT_BUS.post(new CriticalHitEvent(player, target, vanillaCritical));
            EffectInstance weakness = target.func_70660_b(Effects.field_76437_t);
            if (weakness != null) {
                assertEquals(240, weakness.func_76459_b());
                assertEquals(0, weakness.func_76458_c());
                weakened++;
            }
        }
        return weakened;
    }

    /**
     * Level 3 on 400 vanilla crits gives one chance in 7 - 3 = 4, so about 100 targets are
     * weakened, and 51 to 149 are allowed. Without a vanilla crit, or with an empty hand, 100
     * tries weaken nothing.
     */
    @Test
    void crushingWeakensOnAboutOneVanillaCritInSevenLessLevel() {
        PlayerEntity player = holding(enchanted(new SwordItem(), FFEnchantments.CRUSHING_BLADE, 3));
        int weakened = weakenedTargets(player, true, 400);
        assertTrue(weakened > 50 && weakened < 150, weakened + " weakened");

        assertEquals(0, weakenedTargets(player, false, 100));
        assertEquals(0, weakenedTargets(holding(ItemStack.field_190927_a), true, 100));
        // A non-living target must not make the handler fail. Nothing further is asserted.
        MinecraftForge.EVENT_BUS.post(new CriticalHitEvent(player, new Entity(world), true));
    }

    /**
     * An ore drop of 3 becomes a new stack of the recipe's result item with 3 * 2 = 6. The dirt,
     * which has no recipe, stays the same object in the same place.
     */
    @Test
    void smeltingReplacesDropsThatHaveASmeltingRecipe() {
        Item ore = new Item();
        ItemStack ingot = new ItemStack(new Item(), 2);
        world.func_199532_z().recipes.add(new FurnaceRecipe(ore, ingot));
        ItemStack dirt = new ItemStack(new Item());
        List<ItemStack> drops = new ArrayList<>(Arrays.asList(new ItemStack(ore, 3), dirt));
        MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(world, holding(enchanted(new ToolItem(), FFEnchantments.SMELTING, 1)), drops));

        assertEquals(2, drops.size());
        assertSame(ingot.func_77973_b(), drops.get(0).func_77973_b());
        // A different object from the recipe's stack, so the recipe's own output is not handed out
        // as a drop.
        assertNotSame(ingot, drops.get(0));
        assertEquals(6, drops.get(0).func_190916_E());
        assertSame(dirt, drops.get(1));

        // A null harvester, an empty hand and an unenchanted tool each leave the ore as it was.
        for (PlayerEntity harvester : new PlayerEntity[] {null, holding(ItemStack.field_190927_a), holding(new ItemStack(new ToolItem()))}) {
            ItemStack oreDrop = new ItemStack(ore);
            MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(world, harvester, new ArrayList<>(Arrays.asList(oreDrop))));
            assertSame(ore, oreDrop.func_77973_b());
        }
    }

    /**
     * The arrow stack is added only when arrows is above 0, so archer with 0 arrows has no arrow
     * item at all.
     */
    private PlayerEntity archer(ItemStack bow, int arrowCount, int arrows) {
        PlayerEntity player = holding(bow);
        player.func_85034_r(arrowCount);
        if (arrows > 0) {
            player.field_71071_by.field_70462_a.add(new ItemStack(new ArrowItem(), arrows));
        }
        return player;
    }

    /**
     * post must return true, because the handler cancels the vanilla release even when it fires
     * nothing. Removing the spawned arrow leaves world.entities empty for the next call, so null
     * means nothing was spawned.
     */
    private AbstractArrowEntity loose(PlayerEntity player, int charge) {
        assertTrue(MinecraftForge.EVENT_BUS.post(new ArrowLooseEvent(player, player.func_184586_b(Hand.MAIN_HAND), world, charge)));
        return world.entities.isEmpty() ? null : (AbstractArrowEntity) world.entities.remove(0);
    }

    /**
     * Charge 20 at level 2 with a count of 35 and 5 arrows. The shot uses one arrow (5 to 4), adds
     * 1 damage to the bow, plays one sound and records one use in the player's stats. With the
     * bow's three other enchantments, the arrow comes out with knockback 2, fire 2000 and damage
     * 4.0.
     */
    @Test
    void archersRevengeFiresTheArrowItself() {
        ItemStack bow = enchanted(new BowItem(), FFEnchantments.ARCHERS_REVENGE, 2);
        bow.enchantments.put(Enchantments.field_185309_u, 3);
        bow.enchantments.put(Enchantments.field_185310_v, 2);
        bow.enchantments.put(Enchantments.field_185311_w, 1);
        PlayerEntity player = archer(bow, 35, 5);
        AbstractArrowEntity arrow = loose(player, 20);

        assertEquals(5.0F, arrow.velocity);
        assertEquals(1.0F / 3, arrow.inaccuracy, 1e-6);
        assertTrue(arrow.func_70241_g());
        assertEquals(4.0, arrow.func_70242_d());
        assertEquals(2, arrow.knockbackStrength);
        assertEquals(2000, arrow.fire);
        assertEquals(AbstractArrowEntity.PickupStatus.ALLOWED, arrow.field_70251_a);
        assertEquals(1, bow.func_77952_i());
        assertEquals(4, player.field_71071_by.field_70462_a.get(0).func_190916_E());
        assertEquals(1, world.sounds.size());
        assertEquals(1, player.stats.get(Stats.field_75929_E.func_199076_b(bow.func_77973_b())));
    }

    @Test
    void archersRevengeShotRules() {
        // At level 3, count 25 and charge 10, the velocity is written as 1.25F + 2, with
        // inaccuracy 1.0 and no critical flag. The only arrow is used up, and its stack leaves the
        // inventory list.
        PlayerEntity capped = archer(enchanted(new BowItem(), FFEnchantments.ARCHERS_REVENGE, 3), 25, 1);
        AbstractArrowEntity arrow = loose(capped, 10);
        assertEquals(1.25F + 2, arrow.velocity, 1e-6);
        assertEquals(1.0F, arrow.inaccuracy);
        assertFalse(arrow.func_70241_g());
        assertTrue(capped.field_71071_by.field_70462_a.isEmpty());

        // With no arrows and count 0, the release is still cancelled but nothing is fired. With 3
        // arrows, charges of -1 and 1 fire nothing and use no arrow. The world still has only the
        // capped shot's sound, and this archer's stats stay empty.
        PlayerEntity unarmed = archer(enchanted(new BowItem(), FFEnchantments.ARCHERS_REVENGE, 1), 0, 0);
        assertNull(loose(unarmed, 20));
        PlayerEntity archer = archer(enchanted(new BowItem(), FFEnchantments.ARCHERS_REVENGE, 1), 0, 3);
        assertNull(loose(archer, -1));
        assertNull(loose(archer, 1));
        assertEquals(3, archer.field_71071_by.field_70462_a.get(0).func_190916_E());
        assertTrue(world.sounds.size() == 1 && archer.stats.isEmpty());

        // With field_75098_d set, the unarmed player fires anyway. With
        // Enchantments.field_185312_x added, the archer fires without using an arrow. Both arrows
        // get CREATIVE_ONLY pickup.
        unarmed.field_71075_bZ.field_75098_d = true;
        assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, loose(unarmed, 20).field_70251_a);
        archer.func_184586_b(Hand.MAIN_HAND).enchantments.put(Enchantments.field_185312_x, 1);
        assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, loose(archer, 20).field_70251_a);
        assertEquals(3, archer.field_71071_by.field_70462_a.get(0).func_190916_E());

        // A bow without archers_revenge leaves the event uncancelled and spawns nothing.
        PlayerEntity plain = archer(new ItemStack(new BowItem()), 0, 3);
        assertFalse(MinecraftForge.EVENT_BUS.post(new ArrowLooseEvent(plain, plain.func_184586_b(Hand.MAIN_HAND), world, 20)));
        assertTrue(world.entities.isEmpty());

        // func_92089_a accepts crossbows and bows and rejects a sword.
        assertTrue(FFEnchantments.ARCHERS_REVENGE.func_92089_a(new ItemStack(new CrossbowItem())));
        assertTrue(FFEnchantments.ARCHERS_REVENGE.func_92089_a(new ItemStack(new BowItem())));
        assertFalse(FFEnchantments.ARCHERS_REVENGE.func_92089_a(new ItemStack(new SwordItem())));
    }

    /**
     * Builds a rejuvenation sword at the given damage and puts it in a player's hand. Then it sets
     * wet and the world's gameTime and posts one LivingUpdateEvent.
     */
    private ItemStack heldThroughUpdate(int level, int damage, long gameTime, boolean wet) {
        ItemStack stack = enchanted(new SwordItem(), FFE.REJUVENATION, level);
        stack.func_196085_b(damage);
        LivingEntity entity = holding(stack);
        entity.wet = wet;
        world.gameTime = gameTime;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(entity));
        return stack;
    }

    /**
     * Level 1 repairs one point at time 200 but not at 201, and level 2 at 120 but not at 100. A
     * dry holder gets no repair, and damage 0 stays 0.
     */
    @Test
    void rejuvenationRepairsOnePointOnItsTicks() throws Exception {
        assertEquals(9, heldThroughUpdate(1, 10, 200, true).func_77952_i());
        assertEquals(10, heldThroughUpdate(1, 10, 201, true).func_77952_i());
        assertEquals(9, heldThroughUpdate(2, 10, 120, true).func_77952_i());
        assertEquals(10, heldThroughUpdate(2, 10, 100, true).func_77952_i());
        assertEquals(10, heldThroughUpdate(1, 10, 200, false).func_77952_i());
        assertEquals(0, heldThroughUpdate(1, 0, 200, true).func_77952_i());

        // canApplyAtEnchantingTable and isAllowedOnBooks both follow enableRejuvenation: true by
        // default and false after reload(false).
        assertTrue(FFE.REJUVENATION.canApplyAtEnchantingTable(new ItemStack(new SwordItem())));
        assertTrue(FFE.REJUVENATION.isAllowedOnBooks());
        reload(false);
        assertFalse(FFE.REJUVENATION.canApplyAtEnchantingTable(new ItemStack(new SwordItem())));
        assertFalse(FFE.REJUVENATION.isAllowedOnBooks());
    }

    /**
     * With rejuvenation disabled, the modifier strips it from swords and books and keeps
     * everything else in its order. No stack leaves the loot list, but the book that held only
     * rejuvenation ends up func_190926_b, as does the plain book.
     */
    @Test
    void lootModifierRemovesThisModsDisabledEnchantments() throws Exception {
        reload(false);
        ItemStack sword = enchanted(new SwordItem(), FFE.REJUVENATION, 1);
        sword.enchantments.put(FFEnchantments.CRUSHING_BLADE, 2);
        sword.enchantments.put(Enchantments.field_185296_A, 1);
        ItemStack book = enchanted(new EnchantedBookItem(), FFE.REJUVENATION, 2);
        ItemStack plainBook = new ItemStack(new EnchantedBookItem());
        ItemStack mixedBook = enchanted(new EnchantedBookItem(), FFE.REJUVENATION, 1);
        mixedBook.enchantments.put(FFEnchantments.CRUSHING_BLADE, 2);
        List<ItemStack> loot = new ArrayList<>(Arrays.asList(sword, book, plainBook, mixedBook));
        loaded.lootModifiers.get(0).apply(loot, new LootContext());

        assertEquals(4, loot.size());
        assertEquals(Arrays.asList(FFEnchantments.CRUSHING_BLADE, Enchantments.field_185296_A), new ArrayList<>(sword.enchantments.keySet()));
        assertEquals(Arrays.asList(FFEnchantments.CRUSHING_BLADE), new ArrayList<>(mixedBook.enchantments.keySet()));
        assertTrue(book.func_190926_b() && plainBook.func_190926_b());

        // After reload(true), the same kind of book passes through untouched, with count 1 and
        // level 2.
        reload(true);
        ItemStack kept = enchanted(new EnchantedBookItem(), FFE.REJUVENATION, 2);
        loaded.lootModifiers.get(0).apply(new ArrayList<>(Arrays.asList(kept)), new LootContext());
        assertEquals(1, kept.func_190916_E());
        assertEquals(2, (int) kept.enchantments.get(FFE.REJUVENATION));
    }

    /**
     * Crushing: func_77325_b is 3, func_77321_a goes from 5 at level 1 to 23 at level 3 (+9 per
     * level), and func_223551_b from 20 to 38, staying 15 above it. Archers revenge at level 2
     * gives 20 and 50. Rejuvenation: func_77321_a 5 then 25 (+20), and func_223551_b 61 then 71
     * (+10).
     */
    @Test
    void enchantingTableRules() {
        Enchantment crushing = FFEnchantments.CRUSHING_BLADE;
        assertEquals(Arrays.asList(3, 5, 20, 23, 38), Arrays.asList(crushing.func_77325_b(), crushing.func_77321_a(1),
                crushing.func_223551_b(1), crushing.func_77321_a(3), crushing.func_223551_b(3)));
        Enchantment revenge = FFEnchantments.ARCHERS_REVENGE;
        assertEquals(Arrays.asList(3, 20, 50), Arrays.asList(revenge.func_77325_b(), revenge.func_77321_a(2), revenge.func_223551_b(2)));
        Enchantment rejuvenation = FFE.REJUVENATION;
        assertEquals(Arrays.asList(2, 5, 25, 61, 71), Arrays.asList(rejuvenation.func_77325_b(), rejuvenation.func_77321_a(1),
                rejuvenation.func_77321_a(2), rejuvenation.func_223551_b(1), rejuvenation.func_223551_b(2)));

        // func_185261_e is true for three of them and false only for crushing. Smelting and
        // rejuvenation take opposite answers on Enchantments.field_185306_r and field_185296_A,
        // and rejuvenation does not combine with itself.
        assertTrue(revenge.func_185261_e() && FFEnchantments.SMELTING.func_185261_e() && rejuvenation.func_185261_e());
        assertFalse(crushing.func_185261_e());
        assertFalse(FFEnchantments.SMELTING.func_77326_a(Enchantments.field_185306_r));
        assertTrue(FFEnchantments.SMELTING.func_77326_a(Enchantments.field_185296_A));
        assertFalse(rejuvenation.func_77326_a(Enchantments.field_185296_A));
        assertTrue(rejuvenation.func_77326_a(Enchantments.field_185306_r));
        assertFalse(rejuvenation.func_77326_a(rejuvenation));
    }
}
