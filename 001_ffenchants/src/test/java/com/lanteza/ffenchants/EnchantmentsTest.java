/*
 * Runs each enchantment of the mod the way the host would, after the compiled classes have been
 * loaded once for the whole class. Tick, lightning-strike, fall, arrow-impact and join-world
 * events are posted on the Forge bus, and hurt and hit reactions go through
 * EnchantmentHelper.func_151384_a and func_151385_b. Every test works on a fresh World whose
 * particles, sounds, explosions and entities lists start empty, so every count a test asserts
 * comes from that test alone. Random enchantments are run many times, and the test accepts a wide
 * band around the expected count.
 */
package com.lanteza.ffenchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each enchantment's job, run as the host runs it: events on the bus, hooks when hurt or hitting. */
class EnchantmentsTest {
    /**
     * The tests use this time of day as night. Adding whole multiples of World.DAY_LENGTH keeps
     * the same time of day but moves to a later day.
     */
    private static final int NIGHT = 18000;
    private World world;

    /**
     * Runs once before all tests. The handlers it subscribes on the static
     * MinecraftForge.EVENT_BUS then serve every test in the class.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load(Paths.get("target/classes"));
    }

    /**
     * A new World per test, so lists that assertions count, such as world.particles, start empty.
     */
    @BeforeEach
    void newWorld() {
        world = new World();
    }

    /**
     * Builds a one-item stack of the given item that carries the enchantment at that level.
     */
    private static ItemStack enchanted(Item item, Enchantment enchantment, int level) {
        ItemStack stack = new ItemStack(item);
        stack.func_77966_a(enchantment, level);
        return stack;
    }

    /**
     * Generic, so callers get back their own entity type, such as an EntityPlayer, after a plain
     * Item carrying the enchantment is put in the given slot.
     */
    private static <T extends EntityLivingBase> T wearing(T entity, EntityEquipmentSlot slot, Enchantment enchantment, int level) {
        entity.func_184201_a(slot, enchanted(new Item(), enchantment, level));
        return entity;
    }

    /**
     * Makes a player in this test's world with one enchanted item in the given slot.
     */
    private EntityPlayer player(EntityEquipmentSlot slot, Enchantment enchantment, int level) {
        return wearing(new EntityPlayer(world), slot, enchantment, level);
    }

    /**
     * Posts one PlayerTickEvent, which the tick-driven enchantments react to. Call it once per
     * simulated tick.
     */
    private static void tick(EntityPlayer player) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
    }

    /**
     * Fails first when the entity has no effect of that potion, so a missing effect is reported
     * before its duration and amplifier are compared.
     */
    private static void assertEffect(EntityLivingBase entity, Potion potion, int duration, int amplifier) {
        PotionEffect effect = entity.func_70660_b(potion);
        assertNotNull(effect);
        assertEquals(duration, effect.func_76459_b());
        assertEquals(amplifier, effect.func_76458_c());
    }

    private long countParticles(EnumParticleTypes type) {
        return world.particles.stream().filter(particle -> particle.type == type).count();
    }

    /**
     * At level 2 a struck player gets three effects, each lasting 18000 ticks at amplifier 1.
     */
    @Test
    void lightningRodStrengthensOnlyAStruckPlayerWithTheHelmet() {
        EntityPlayer player = player(EntityEquipmentSlot.HEAD, FFEnchants.lightning_rod, 2);
        MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent(player));
        assertEffect(player, MobEffects.field_76424_c, 18000, 1);
        assertEffect(player, MobEffects.field_76420_g, 18000, 1);
        assertEffect(player, MobEffects.field_76430_j, 18000, 1);

        // Two cases that must not trigger: a non-player with the enchantment in HEAD, and a player
        // with the enchanted item in CHEST instead of HEAD.
        EntityLivingBase mob = wearing(new EntityLivingBase(world), EntityEquipmentSlot.HEAD, FFEnchants.lightning_rod, 2);
        EntityPlayer bareHead = player(EntityEquipmentSlot.CHEST, FFEnchants.lightning_rod, 2);
        for (EntityLivingBase struck : new EntityLivingBase[] {mob, bareHead}) {
            MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent(struck));
            // func_193076_bZ() serves here as the entity's map of effects keyed by Potion. Empty
            // means the strike gave it nothing.
            assertTrue(struck.func_193076_bZ().isEmpty());
        }
    }

    /**
     * The first tick on land gives nothing. After inWater is set, one tick gives the effect for 20
     * ticks at amplifier 0.
     */
    @Test
    void gillsGiveWaterBreathingOnlyInWater() {
        EntityPlayer player = player(EntityEquipmentSlot.HEAD, FFEnchants.gills, 1);
        tick(player);
        assertTrue(player.func_193076_bZ().isEmpty());
        // Only the water flag changes between the two ticks, so that flag alone turns the effect
        // on.
        player.inWater = true;
        tick(player);
        assertEffect(player, MobEffects.field_76427_o, 20, 0);
    }

    @Test
    void lunarRadarFollowsTheMoonPhaseAtNightUnderOpenSky() {
        // Expected amplifier for moon phases 0 to 7. It is 3 at phase 0, drops by one per phase to
        // 0 at phases 3 to 5, then rises back to 2 at phase 7. The enchantment level is 1
        // throughout.
        int[] amplifiers = {3, 2, 1, 0, 0, 0, 1, 2};
        for (int phase = 0; phase < 8; phase++) {
            // A new player for each phase, so an effect left over from an earlier phase can't
            // satisfy the assertions.
            EntityPlayer player = player(EntityEquipmentSlot.HEAD, FFEnchants.lunar_radar, 1);
            // Phase p uses time p * DAY_LENGTH + 18000: the same night hour on day p. For example,
            // phase 2 uses 2 * DAY_LENGTH + 18000 and expects amplifier 1.
            world.func_72877_b(phase * World.DAY_LENGTH + NIGHT);
            tick(player);
            assertEffect(player, MobEffects.field_76428_l, 20, amplifiers[phase]);
            assertEffect(player, MobEffects.field_180152_w, 20, amplifiers[phase]);
        }

        // Neither a player by day at time 1000 nor a player at night under a block gets an effect.
        EntityPlayer byDay = player(EntityEquipmentSlot.HEAD, FFEnchants.lunar_radar, 1);
        world.func_72877_b(1000);
        tick(byDay);
        EntityPlayer underRoof = player(EntityEquipmentSlot.HEAD, FFEnchants.lunar_radar, 1);
        world.func_72877_b(NIGHT);
        // The block sits five above (0, 0, 0), where new players stand in these tests, and blocks
        // open sky over that spot.
        world.func_175656_a(new BlockPos(0, 5, 0), new Block().func_176223_P());
        tick(underRoof);
        assertTrue(byDay.func_193076_bZ().isEmpty());
        assertTrue(underRoof.func_193076_bZ().isEmpty());
    }

    /**
     * At level 2, a player at func_70606_j(15) in the open at time 0 gets the effect for 20 ticks
     * at amplifier 1 and one TOTEM particle.
     */
    @Test
    void photosynthesisHealsAHurtPlayerByDayInTheOpen() {
        EntityPlayer player = player(EntityEquipmentSlot.CHEST, FFEnchants.photosynthesis, 2);
        player.func_70606_j(15);
        tick(player);
        assertEffect(player, MobEffects.field_76428_l, 20, 1);
        assertEquals(1, countParticles(EnumParticleTypes.TOTEM));

        // The effects are cleared, so each later tick must add nothing. The particle list is not
        // cleared, so its one entry comes from the first tick.
        player.func_193076_bZ().clear();
        // Four ticks that must not trigger: at 20, in rain, at night, and under a block by day.
        // Each change is undone before the next tick.
        player.func_70606_j(20);
        tick(player);
        player.func_70606_j(15);
        world.raining = true;
        tick(player);
        world.raining = false;
        world.func_72877_b(NIGHT);
        tick(player);
        world.func_72877_b(0);
        world.func_175656_a(new BlockPos(0, 5, 0), new Block().func_176223_P());
        tick(player);
        assertTrue(player.func_193076_bZ().isEmpty());
        // Still one particle, so none of the four failing ticks drew one.
        assertEquals(1, world.particles.size());
    }

    @Test
    void iceArmourResistsInTheColdWithItsOwnLevel() {
        // A biome temperature of 0.0F at night counts as cold here. Level 3 gives amplifier 2 and
        // two SNOW_SHOVEL particles.
        world.biome = new Biome(0.0F);
        world.func_72877_b(NIGHT);
        EntityPlayer player = player(EntityEquipmentSlot.CHEST, FFEnchants.ice_armour, 3);
        tick(player);
        assertEffect(player, MobEffects.field_76429_m, 20, 2);
        assertEquals(2, countParticles(EnumParticleTypes.SNOW_SHOVEL));

        // Photosynthesis gets nothing in the same cold night. After the biome warms to 0.8F, the
        // ice armour tick draws no more particles, so the total stays 2.
        EntityPlayer photosynthesis = player(EntityEquipmentSlot.CHEST, FFEnchants.photosynthesis, 3);
        tick(photosynthesis);
        world.biome = new Biome(0.8F);
        tick(player);
        assertTrue(photosynthesis.func_193076_bZ().isEmpty());
        assertEquals(2, world.particles.size());
    }

    /**
     * Level 3 on the legs gives 300 ticks at amplifier 2. The test sets no world or health
     * condition first.
     */
    @Test
    void leapingBoostsJumpsOnEveryTick() {
        EntityPlayer player = player(EntityEquipmentSlot.LEGS, FFEnchants.leaping, 3);
        tick(player);
        assertEffect(player, MobEffects.field_76430_j, 300, 2);
    }

    /**
     * At level 2, 11 gives nothing and 10 gives 200 ticks at amplifier 1. So 10 is the highest
     * func_70606_j value here that triggers it.
     */
    @Test
    void evasionSpeedsUpAPlayerAtHalfHealthOrLess() {
        EntityPlayer player = player(EntityEquipmentSlot.FEET, FFEnchants.evasion, 2);
        player.func_70606_j(11);
        tick(player);
        assertTrue(player.func_193076_bZ().isEmpty());
        player.func_70606_j(10);
        tick(player);
        assertEffect(player, MobEffects.field_76424_c, 200, 1);
    }

    /**
     * MinecraftForge.EVENT_BUS.post returns true when a handler cancels the event. Only the player
     * with the enchantment on FEET has the fall cancelled; a mob, or the enchantment on LEGS,
     * leaves it uncancelled.
     */
    @Test
    void cloudfootCancelsOnlyAPlayersFall() {
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingFallEvent(player(EntityEquipmentSlot.FEET, FFEnchants.cloudfoot, 1))));
        EntityLivingBase mob = wearing(new EntityLivingBase(world), EntityEquipmentSlot.FEET, FFEnchants.cloudfoot, 1);
        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingFallEvent(mob)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingFallEvent(player(EntityEquipmentSlot.LEGS, FFEnchants.cloudfoot, 1))));
    }

    /**
     * 400 hurts with a plain Entity as attacker. At one in four, about 100 should levitate, and
     * the band of 51 to 149 leaves room for chance.
     */
    @Test
    void ascensionLevitatesOnAboutOneHurtInFour() {
        EntityPlayer player = player(EntityEquipmentSlot.FEET, FFEnchants.ascension, 1);
        int levitated = 0;
        for (int i = 0; i < 400; i++) {
            // Cleared on every try, so one earlier effect isn't counted again on each later try.
            player.func_193076_bZ().clear();
            EnchantmentHelper.func_151384_a(player, new Entity(world));
            if (!player.func_193076_bZ().isEmpty()) {
                // Each hurt that triggers gives 60 ticks at amplifier 0.
                assertEffect(player, MobEffects.field_188424_y, 60, 0);
                levitated++;
            }
        }
        assertTrue(levitated > 50 && levitated < 150, "levitated " + levitated);
    }

    /**
     * Each of 150 attackers gets exactly one effect, lasting 100 ticks at amplifier 0. Over all
     * tries, the set of effects seen must be exactly the three listed.
     */
    @Test
    void cursedBodyGivesTheAttackerOneOfThreeEffects() {
        EntityPlayer player = player(EntityEquipmentSlot.CHEST, FFEnchants.cursed_body, 1);
        Set<Potion> outcomes = new HashSet<>();
        for (int i = 0; i < 150; i++) {
            // A new attacker each time, so the one-effect count covers this hurt alone.
            EntityLivingBase attacker = new EntityLivingBase(world);
            EnchantmentHelper.func_151384_a(player, attacker);
            assertEquals(1, attacker.func_193076_bZ().size());
            Potion potion = attacker.func_193076_bZ().keySet().iterator().next();
            assertEffect(attacker, potion, 100, 0);
            outcomes.add(potion);
        }
        assertEquals(new HashSet<>(Arrays.asList(MobEffects.field_76440_q, MobEffects.field_76431_k, MobEffects.field_76437_t)), outcomes);
    }

    /**
     * At level 3 the attacker's fire becomes 9 * 20 = 180.
     */
    @Test
    void blazeSetsTheAttackerOnFire() {
        Entity attacker = new Entity(world);
        EnchantmentHelper.func_151384_a(player(EntityEquipmentSlot.CHEST, FFEnchants.blaze, 3), attacker);
        assertEquals(9 * 20, attacker.fire);
    }

    /**
     * At func_70606_j(6) nothing happens and the player stays at (0, 0, 0). At 5 every hurt moves
     * the player. The reaction also runs with a null attacker.
     */
    @Test
    void enderportTeleportsAWearerAtLowHealthWithin32Blocks() {
        EntityPlayer player = player(EntityEquipmentSlot.CHEST, FFEnchants.enderport, 1);
        player.func_70606_j(6);
        EnchantmentHelper.func_151384_a(player, null);
        assertEquals(new BlockPos(0, 0, 0), player.func_180425_c());

        player.func_70606_j(5);
        for (int i = 0; i < 50; i++) {
            // Reset to (100, 64, 100) before each try, so the bounds are measured from a known
            // point: x and z within 32 of 100, y from 32 to 95, and never back on x 100 and z 100
            // together.
            player.func_184595_k(100, 64, 100);
            EnchantmentHelper.func_151384_a(player, null);
            assertTrue(Math.abs(player.field_70165_t - 100) <= 32 && Math.abs(player.field_70161_v - 100) <= 32);
            assertTrue(player.field_70163_u >= 32 && player.field_70163_u <= 95);
            assertFalse(player.field_70165_t == 100 && player.field_70161_v == 100);
        }
    }

    /**
     * Each level gets its own World, so the entity count is that level's bolts alone. For example,
     * level 3 gives three EntityLightningBolt entities, each at x 10 or 11, z 20 or 21 and y 64,
     * beside the attacker at (10, 64, 20).
     */
    @Test
    void dischargeSpawnsOneBoltPerLevelNextToTheAttacker() {
        for (int level = 1; level <= 3; level++) {
            Entity attacker = new Entity(new World());
            attacker.func_184595_k(10, 64, 20);
            EnchantmentHelper.func_151384_a(player(EntityEquipmentSlot.LEGS, FFEnchants.discharge, level), attacker);
            assertEquals(level, attacker.field_70170_p.entities.size());
            for (Entity bolt : attacker.field_70170_p.entities) {
                assertTrue(bolt instanceof EntityLightningBolt);
                assertTrue(bolt.field_70165_t == 10 || bolt.field_70165_t == 11);
                assertTrue(bolt.field_70161_v == 20 || bolt.field_70161_v == 21);
                assertEquals(64, bolt.field_70163_u);
            }
        }
    }

    /**
     * func_70015_d(5) sets the holder on fire. One hit with the enchanted item brings fire back to
     * 0.
     */
    @Test
    void extinguishPutsOutTheHoldersFire() {
        EntityPlayer holder = player(EntityEquipmentSlot.MAINHAND, FFEnchants.extinguish, 1);
        holder.func_70015_d(5);
        EnchantmentHelper.func_151385_b(holder, new Entity(world));
        assertEquals(0, holder.fire);
    }

    /**
     * Both aspects at level 2 hit the same target, and each gives 400 ticks at amplifier 1.
     */
    @Test
    void poisonAndWitherAspectsAffectALivingTarget() {
        EntityLivingBase target = new EntityLivingBase(world);
        EnchantmentHelper.func_151385_b(player(EntityEquipmentSlot.MAINHAND, FFEnchants.poison_aspect, 2), target);
        EnchantmentHelper.func_151385_b(player(EntityEquipmentSlot.MAINHAND, FFEnchants.wither_aspect, 2), target);
        assertEffect(target, MobEffects.field_76436_u, 400, 1);
        assertEffect(target, MobEffects.field_82731_v, 400, 1);

        // For both enchantments, func_77321_a rises by 20 per level (10, then 30) and func_77317_b
        // by 10 (61, then 71).
        for (Enchantment aspect : new Enchantment[] {FFEnchants.poison_aspect, FFEnchants.wither_aspect}) {
            assertEquals(10, aspect.func_77321_a(1));
            assertEquals(30, aspect.func_77321_a(2));
            assertEquals(61, aspect.func_77317_b(1));
            assertEquals(71, aspect.func_77317_b(2));
        }
    }

    /**
     * At level 1, each hit starts from func_70606_j(10). The rise in func_110143_aJ() must equal
     * the number of sounds the hit added, so a hit without a sound heals nothing.
     */
    @Test
    void vampiricHealsUpToItsLevelOnAboutHalfTheHits() {
        EntityPlayer holder = player(EntityEquipmentSlot.MAINHAND, FFEnchants.vampiric, 1);
        for (int i = 0; i < 200; i++) {
            holder.func_70606_j(10);
            int sounds = world.sounds.size();
            EnchantmentHelper.func_151385_b(holder, new Entity(world));
            assertEquals(world.sounds.size() - sounds, holder.func_110143_aJ() - 10);
        }
        // About 100 heals are expected over 200 hits, and 61 to 139 are allowed.
        assertTrue(world.sounds.size() > 60 && world.sounds.size() < 140, world.sounds.size() + " sounds");
    }

    /**
     * Level 3 rust adds 9 damage to both the target's enchanted helmet and its plain boots, so an
     * unenchanted piece is hit as well.
     */
    @Test
    void rustDamagesAPlayerTargetsArmour() {
        EntityPlayer target = player(EntityEquipmentSlot.HEAD, FFEnchants.gills, 1);
        target.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(new Item()));
        EnchantmentHelper.func_151385_b(player(EntityEquipmentSlot.MAINHAND, FFEnchants.rust, 3), target);
        assertEquals(9, target.func_184582_a(EntityEquipmentSlot.HEAD).func_77952_i());
        assertEquals(9, target.func_184582_a(EntityEquipmentSlot.FEET).func_77952_i());
    }

    /**
     * 300 hits each on a player and on a mob, both holding 300 items. The player should lose about
     * 100 (61 to 139 allowed), while the mob must keep all 300.
     */
    @Test
    void expulsionMakesAPlayerTargetDropOnAboutOneHitInThree() {
        EntityPlayer holder = player(EntityEquipmentSlot.MAINHAND, FFEnchants.expulsion, 1);
        EntityPlayer target = new EntityPlayer(world);
        target.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(new Item(), 300));
        EntityLivingBase mob = new EntityLivingBase(world);
        mob.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(new Item(), 300));
        for (int i = 0; i < 300; i++) {
            EnchantmentHelper.func_151385_b(holder, target);
            EnchantmentHelper.func_151385_b(holder, mob);
        }
        int dropped = 300 - target.func_184614_ca().func_190916_E();
        assertTrue(dropped > 60 && dropped < 140, dropped + " dropped");
        assertEquals(300, mob.func_184614_ca().func_190916_E());
    }

    /**
     * A target at (1.5, 64.7, -2.3) gets one CRIT_MAGIC particle at (1, 64, -3). Each coordinate
     * is floored to its block, so -2.3 gives -3, not -2.
     */
    @Test
    void archersRevengeHitShowsCritMagicAtTheTargetsBlock() {
        Entity target = new Entity(world);
        target.func_184595_k(1.5, 64.7, -2.3);
        EnchantmentHelper.func_151385_b(player(EntityEquipmentSlot.MAINHAND, FFEnchants.archers_revenge, 1), target);
        assertEquals(1, world.particles.size());
        World.Particle particle = world.particles.get(0);
        assertEquals(EnumParticleTypes.CRIT_MAGIC, particle.type);
        assertEquals(1, particle.x);
        assertEquals(64, particle.y);
        assertEquals(-3, particle.z);
    }

    /**
     * The main-hand bow has the enchantment at level 2 plus Enchantments.field_185311_w, and the
     * off-hand item has it at level 1. One impact gives two explosions, the main hand's first.
     */
    @Test
    void explosiveArrowExplodesOncePerEnchantedHand() {
        EntityPlayer shooter = player(EntityEquipmentSlot.OFFHAND, FFEnchants.explosive_arrow, 1);
        ItemStack mainBow = enchanted(new ItemBow(), FFEnchants.explosive_arrow, 2);
        mainBow.func_77966_a(Enchantments.field_185311_w, 1);
        shooter.func_184201_a(EntityEquipmentSlot.MAINHAND, mainBow);
        EntityArrow arrow = new EntityArrow(world);
        arrow.field_70250_c = shooter;
        arrow.func_184595_k(3, 4, 5);
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent.Arrow(arrow));

        assertEquals(2, world.explosions.size());
        Explosion main = world.explosions.get(0);
        Explosion off = world.explosions.get(1);
        // The main-hand blast has size 2, causes fire, damages terrain, names the arrow as
        // exploder and sits at the arrow's (3, 4, 5). The off-hand blast has size 1 and no fire.
        assertTrue(main.size == 2 && main.causesFire && main.damagesTerrain && main.exploder == arrow);
        assertTrue(off.size == 1 && !off.causesFire && off.damagesTerrain);
        assertTrue(main.x == 3 && main.y == 4 && main.z == 5);

        // Neither a non-player shooter nor a world with field_72995_K set adds an explosion, so
        // the count stays 2.
        arrow.field_70250_c = wearing(new EntityLivingBase(world), EntityEquipmentSlot.MAINHAND, FFEnchants.explosive_arrow, 2);
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent.Arrow(arrow));
        // The shooter is restored, so only field_72995_K differs from the first impact.
        arrow.field_70250_c = shooter;
        world.field_72995_K = true;
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent.Arrow(arrow));
        assertEquals(2, world.explosions.size());
    }

    /**
     * The shooter holds the given item with archers_revenge at level 1 and gets
     * func_85034_r(arrowCount). The arrow names that shooter but is not added to the world.
     */
    private EntityArrow arrowFrom(EntityLivingBase shooter, Item item, int arrowCount) {
        shooter.func_184201_a(EntityEquipmentSlot.MAINHAND, enchanted(item, FFEnchants.archers_revenge, 1));
        shooter.func_85034_r(arrowCount);
        EntityArrow arrow = new EntityArrow(world);
        arrow.field_70250_c = shooter;
        return arrow;
    }

    /**
     * The bonus is added to a base damage of 2.0 when the arrow joins the world. Only a shooter
     * holding an enchanted ItemBow gets it.
     */
    @Test
    void archersRevengeAddsDamageByTheShootersArrowCountOnJoining() {
        // Pairs of arrow count and bonus: 0 gives 0, 1 to 5 give 3, 6 to 10 give 5, 11 to 15 give
        // 8, and 16 gives 12. Both ends of each band are listed. For example, count 6 gives 2.0 +
        // 5 = 7.0.
        int[][] bonusByCount = {{0, 0}, {1, 3}, {5, 3}, {6, 5}, {10, 5}, {11, 8}, {15, 8}, {16, 12}};
        for (int[] countAndBonus : bonusByCount) {
            EntityArrow arrow = arrowFrom(new EntityLivingBase(world), new ItemBow(), countAndBonus[0]);
            MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(arrow));
            assertEquals(2.0 + countAndBonus[1], arrow.func_70242_d());
        }

        // An enchanted plain Item keeps damage at 2.0. So does a bow whose enchanted copy was
        // swapped for a plain bow after the arrow was made, which shows the join handler reads the
        // shooter's main hand at that moment.
        EntityArrow notABow = arrowFrom(new EntityLivingBase(world), new Item(), 7);
        EntityLivingBase plainShooter = new EntityLivingBase(world);
        EntityArrow plainBow = arrowFrom(plainShooter, new ItemBow(), 7);
        plainShooter.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(new ItemBow()));
        for (EntityArrow arrow : new EntityArrow[] {notABow, plainBow}) {
            MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(arrow));
            assertEquals(2.0, arrow.func_70242_d());
        }
    }

    /**
     * On a client tick, player arrows with count 7 reach 7.0, the same 2.0 + 5 the join table
     * gives. This happens only while the client's field_71441_e holds the world.
     */
    @Test
    void archersRevengeClientTickBoostsPlayersArrowsAndMarksThoseInOpenAir() {
        EntityArrow open = arrowFrom(new EntityPlayer(world), new ItemBow(), 7);
        EntityArrow walled = arrowFrom(new EntityPlayer(world), new ItemBow(), 7);
        open.func_184595_k(0.5, 64.5, 0.5);
        walled.func_184595_k(10.5, 64.5, 0.5);
        // The block at (10, 64, 1) is one step in +z from the walled arrow's block at (10, 64, 0).
        world.func_175656_a(new BlockPos(10, 64, 1), new Block().func_176223_P());
        world.entities.add(open);
        world.entities.add(walled);

        // With field_71441_e unset, this tick changes nothing.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
        assertEquals(2.0, open.func_70242_d());
        Minecraft.func_71410_x().field_71441_e = world;
        // The finally block clears the static client field, so later tests don't see this world.
        try {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
        } finally {
            Minecraft.func_71410_x().field_71441_e = null;
        }
        assertEquals(7.0, open.func_70242_d());
        assertEquals(7.0, walled.func_70242_d());
        // Both arrows get the damage, but only the open one draws a REDSTONE particle, at its x of
        // 0.5.
        assertEquals(1, world.particles.size());
        assertEquals(EnumParticleTypes.REDSTONE, world.particles.get(0).type);
        assertEquals(0.5, world.particles.get(0).x);
    }
}
