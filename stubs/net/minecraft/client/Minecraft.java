// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

/** The client: its world, its player, the open screen. */
public class Minecraft {
    /**
     * The game's Minecraft is also created once and reached through this getter. The instance here
     * is built when the class loads.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public World field_71441_e;
    public PlayerEntity field_71439_g;
    public Screen currentScreen;
    public final TextureManager field_71446_o = new TextureManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final MainWindow mainWindow = new MainWindow();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public Entity func_175606_aa() {
        return field_71439_g;
    }

    public MainWindow func_228018_at_() {
        return mainWindow;
    }

    public void func_147108_a(Screen screen) {
        currentScreen = screen;
        if (screen != null) {
            // This stub only stores the screen and sizes it. The game also closes the old screen,
            // and shows a menu when null comes with no world.
            screen.init(this, mainWindow.func_198105_m(), mainWindow.func_198083_n());
        }
    }
}
