// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class Screen extends AbstractGui {
    protected final ITextComponent title;
    protected Minecraft field_230706_i_;
    protected int field_230708_k_;
    protected int field_230709_l_;
    protected FontRenderer field_230712_o_;

    protected Screen(ITextComponent title) {
        this.title = title;
    }

    public void init(Minecraft minecraft, int width, int height) {
        field_230706_i_ = minecraft;
        field_230708_k_ = width;
        field_230709_l_ = height;
        // Only these values are stored here. The game's init also clears the widgets and calls the
        // screen's own no-argument init.
        field_230712_o_ = minecraft.field_71466_p;
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }

    public void func_230446_a_(MatrixStack matrixStack) {
    }
}
