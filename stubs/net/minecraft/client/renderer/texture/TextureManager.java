// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private ResourceLocation bound;

    /** Loads the PNG from assets/namespace/path on the classpath; a missing or unreadable one fails. */
    public void func_110577_a(ResourceLocation texture) {
        URL url = TextureManager.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath());
        try {
            // Minecraft falls back to a placeholder; this stub throws.
            if (url == null || ImageIO.read(url) == null) {
                throw new IllegalStateException("Missing texture " + texture);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Unreadable texture " + texture, e);
        }
        bound = texture;
    }

    public ResourceLocation getBound() {
        return bound;
    }
}
