// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.potion;

public class EffectInstance {
    private final Effect potion;
    private int duration;
    private final int amplifier;

    public EffectInstance(Effect potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Effect getPotion() {
        return potion;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    /** Counts one tick down; false once the effect has run out. */
    public boolean tick() {
        // Applies nothing to an entity, unlike Minecraft.
        return --duration > 0;
    }
}
