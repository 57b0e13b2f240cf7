// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;

/** No renderer here: each draw prints one line saying what, where and how big. */
public class AbstractGui {
    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height) {
        System.out.println("blit " + Minecraft.func_71410_x().field_71446_o.getBound() + " at " + x + "," + y
                + " from " + u + "," + v + " size " + width + "x" + height);
    }

    public static void func_238472_a_(MatrixStack matrixStack, FontRenderer font, ITextComponent text, int x, int y, int colour) {
        System.out.println("centered text \"" + text.getString() + "\" at " + x + "," + y + " colour " + colour);
    }
}
