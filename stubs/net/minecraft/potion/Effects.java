// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76429_m = Effect.func_188412_a(11);
}
