// Stand-in for Minecraft 1.14.4: a world that keeps its entities, game time and recipes, and lists the sounds it was
// asked to play. No rendering, physics or saving.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class World {
    public final boolean field_72995_K;
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final RecipeManager recipeManager = new RecipeManager();
    public long gameTime;

    /** remote: whether this is a client's copy of the world. */
    public World(boolean remote) {
        this.field_72995_K = remote;
    }

    public boolean func_217376_c(Entity entityIn) {
        return entities.add(entityIn);
    }

    public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        sounds.add(soundIn);
    }

    public RecipeManager func_199532_z() {
        return recipeManager;
    }

    public long func_82737_E() {
        return gameTime;
    }
}
