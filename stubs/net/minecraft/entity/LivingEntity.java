// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    private final Map<Effect, EffectInstance> activeEffects = new LinkedHashMap<>();

    public LivingEntity(World world, UUID uniqueID) {
        super(world, uniqueID);
    }

    /** A new instance of an effect replaces the one running. */
    public boolean func_195064_c(EffectInstance effect) {
        // Minecraft merges it into the running effect instead.
        activeEffects.put(effect.getPotion(), effect);
        return true;
    }

    public Map<Effect, EffectInstance> getActivePotionMap() {
        return activeEffects;
    }

    public void tick() {
        activeEffects.values().removeIf(effect -> !effect.tick());
    }
}
