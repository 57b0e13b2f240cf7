// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.world;

public class Explosion {
    public enum Mode { NONE, BREAK, DESTROY }
}
