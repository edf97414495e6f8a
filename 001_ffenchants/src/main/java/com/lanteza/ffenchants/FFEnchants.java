/*
 * Declares the mod, builds 23 enchantment instances as static constants, and hands each one to
 * Forge's enchantment registry when the registry event fires. The constants are built when this
 * class initializes, which is no later than the first time onEvent reads them. Several enchantment
 * classes read these same fields, such as FFEnchants.cloudfoot, to look up an item's level, so the
 * object registered must be the object they read. Both lifecycle handlers are empty, so all setup
 * happens through the nested event subscriber. Each registry name is set in the enchantment's own
 * constructor, so adding an enchantment takes a field here and a register call below.
 */
package com.lanteza.ffenchants;

import com.lanteza.ffenchants.enchantments.EnchArrowArchersRevenge;
import com.lanteza.ffenchants.enchantments.EnchArrowExplosive;
import com.lanteza.ffenchants.enchantments.EnchArrowExpulsion;
import com.lanteza.ffenchants.enchantments.EnchAscension;
import com.lanteza.ffenchants.enchantments.EnchBlaze;
import com.lanteza.ffenchants.enchantments.EnchCloudfoot;
import com.lanteza.ffenchants.enchantments.EnchCursedBody;
import com.lanteza.ffenchants.enchantments.EnchDischarge;
import com.lanteza.ffenchants.enchantments.EnchEnderport;
import com.lanteza.ffenchants.enchantments.EnchEvasion;
import com.lanteza.ffenchants.enchantments.EnchExtinguish;
import com.lanteza.ffenchants.enchantments.EnchGills;
import com.lanteza.ffenchants.enchantments.EnchIceArmour;
import com.lanteza.ffenchants.enchantments.EnchLeaping;
import com.lanteza.ffenchants.enchantments.EnchLightningRod;
import com.lanteza.ffenchants.enchantments.EnchLunarRadar;
import com.lanteza.ffenchants.enchantments.EnchPhotosynthesis;
import com.lanteza.ffenchants.enchantments.EnchPoisonAspect;
import com.lanteza.ffenchants.enchantments.EnchRust;
import com.lanteza.ffenchants.enchantments.EnchThundercaller;
import com.lanteza.ffenchants.enchantments.EnchVampiric;
import com.lanteza.ffenchants.enchantments.EnchVoidEnergy;
import com.lanteza.ffenchants.enchantments.EnchWitherAspect;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The annotation takes its id, name and version from the constants below, and
 * acceptedMinecraftVersions limits loading to 1.12.2 only.
 */
@Mod(modid = FFEnchants.MODID, name = FFEnchants.NAME, version = FFEnchants.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class FFEnchants {

    public static final String MODID = "ffenchants";
    public static final String NAME = "LanteZa's Enchantments";
    public static final String VERSION = "1.0";

    /**
     * Empty, as is init below; nothing here needs to run before or after registration.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
    }

    /**
     * Each field is static and final so it is created once and can be read as FFEnchants.<field>
     * from the enchantment classes; a field name need not match its registry name, which comes
     * from the constructor.
     */
    public static final Enchantment lightning_rod = new EnchLightningRod();
    public static final Enchantment gills = new EnchGills();
    public static final Enchantment lunar_radar = new EnchLunarRadar();
    public static final Enchantment photosynthesis = new EnchPhotosynthesis();
    public static final Enchantment cursed_body = new EnchCursedBody();
    public static final Enchantment blaze = new EnchBlaze();
    public static final Enchantment enderport = new EnchEnderport();
    public static final Enchantment ice_armour = new EnchIceArmour();
    public static final Enchantment leaping = new EnchLeaping();
    public static final Enchantment ascension = new EnchAscension();
    public static final Enchantment evasion = new EnchEvasion();
    public static final Enchantment cloudfoot = new EnchCloudfoot();
    public static final Enchantment extinguish = new EnchExtinguish();
    public static final Enchantment poison_aspect = new EnchPoisonAspect();
    public static final Enchantment wither_aspect = new EnchWitherAspect();
    public static final Enchantment vampiric = new EnchVampiric();
    public static final Enchantment rust = new EnchRust();
    public static final Enchantment void_power = new EnchVoidEnergy();
    public static final Enchantment explosive_arrow = new EnchArrowExplosive();
    public static final Enchantment archers_revenge = new EnchArrowArchersRevenge();
    public static final Enchantment expulsion = new EnchArrowExpulsion();
    public static final Enchantment discharge = new EnchDischarge();
    public static final Enchantment thundercaller = new EnchThundercaller();


    /**
     * Because it is subscribed by annotation, Forge finds onEvent itself and calls it during
     * registry setup, which is why the method is static.
     */
    @Mod.EventBusSubscriber(modid = FFEnchants.MODID)
    public static class RegistrationHandler {
        /**
         * Register Enchantments
         */
        @SubscribeEvent
        public static void onEvent(final RegistryEvent.Register<Enchantment> event) {
            System.out.println("Registering FyreCraft enchantments");
            // Every one of the 23 fields above appears here exactly once, so a new enchantment
            // needs its own line here as well as its field.
            final IForgeRegistry<Enchantment> registry = event.getRegistry();
            registry.register(lightning_rod);
            registry.register(gills);
            registry.register(lunar_radar);
            registry.register(photosynthesis);
            registry.register(cursed_body);
            registry.register(blaze);
            registry.register(enderport);
            registry.register(ice_armour);
            registry.register(leaping);
            registry.register(ascension);
            registry.register(evasion);
            registry.register(cloudfoot);
            registry.register(extinguish);
            registry.register(poison_aspect);
            registry.register(wither_aspect);
            registry.register(vampiric);
            registry.register(rust);
            registry.register(void_power);
            registry.register(explosive_arrow);
            registry.register(archers_revenge);
            registry.register(expulsion);
            registry.register(discharge);
            registry.register(thundercaller);
        }

    }
}
