// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.client;

public class MainWindow {
    public int func_198105_m() {
        // Fixed size here; the real window returns its current size.
        return 854;
    }

    public int func_198083_n() {
        return 480;
    }
}
