// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen {
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    /**
     * This and the next field stay 0 here. The game sets them in init to centre the panel, (width
     * - xSize) / 2 and (height - ySize) / 2.
     */
    protected int field_147003_i;
    protected int field_147009_r;
    protected int field_238744_r_ = 8;
    protected int field_238745_s_;
    protected final T container;
    protected final PlayerInventory field_213127_e;

    public ContainerScreen(T container, PlayerInventory playerInventory, ITextComponent title) {
        super(title);
        this.container = container;
        this.field_213127_e = playerInventory;
        this.field_238745_s_ = field_147000_g - 94;
    }

    public T func_212873_a_() {
        return container;
    }

    /** Draws the background layer, then the foreground layer. */
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
        func_230451_b_(matrixStack, mouseX, mouseY);
    }

    protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
    }

    protected void func_230459_a_(MatrixStack matrixStack, int mouseX, int mouseY) {
    }
}
