// Stand-in for Minecraft 1.12.2: the potions the project names.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    /**
     * These are bare Potion instances told apart only by identity, while Minecraft's carry names,
     * colours and ids.
     */
    public static final Potion field_76424_c = new Potion();
    public static final Potion field_76420_g = new Potion();
    public static final Potion field_76430_j = new Potion();
    public static final Potion field_76431_k = new Potion();
    public static final Potion field_76428_l = new Potion();
    public static final Potion field_76429_m = new Potion();
    public static final Potion field_76427_o = new Potion();
    public static final Potion field_76440_q = new Potion();
    public static final Potion field_76437_t = new Potion();
    public static final Potion field_76436_u = new Potion();
    public static final Potion field_82731_v = new Potion();
    public static final Potion field_180152_w = new Potion();
    public static final Potion field_188424_y = new Potion();
}
