// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

/** Glyphs are taken as 6 pixels wide; drawing prints one line. */
public class FontRenderer {
    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public int func_243248_b(MatrixStack matrixStack, ITextComponent text, float x, float y, int colour) {
        System.out.println("text \"" + text.getString() + "\" at " + x + "," + y + " colour " + colour);
        return (int) x + func_78256_a(text.getString());
    }
}
