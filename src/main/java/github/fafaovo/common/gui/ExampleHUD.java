/*
 * Draws a power gauge overlay for a caller-supplied power value: a 100x8 frame at the configured
 * w, h position, a fill strip scaled from power against the configured maximum, and a text label
 * below. Each render uses the stored matrix stack, so callers replace it through setMatrixStack
 * first.
 */
package github.fafaovo.common.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import github.fafaovo.common.config.exampleconfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;

public class ExampleHUD extends AbstractGui {
    public static final ResourceLocation TEXTURES;

    static {
        TEXTURES = new ResourceLocation("deepcapacity", "textures/gui/example_gui_2.png");
    }

    private final int width = Minecraft.func_71410_x().func_228018_at_().func_198105_m();
    private final int height = Minecraft.func_71410_x().func_228018_at_().func_198083_n();
    private final Minecraft minecraft = Minecraft.func_71410_x();
    private MatrixStack matrixStack;

    public ExampleHUD(MatrixStack matrixStack) {
        this.matrixStack = matrixStack;
    }

    public void setMatrixStack(MatrixStack matrixStack){
        this.matrixStack = matrixStack;
    }

    public void render(float power) {

        int h = exampleconfig.power_h.get();
        int w = exampleconfig.power_w.get();
        RenderSystem.color4f(1.0f,1.0f,1.0f,1.0f);
        minecraft.func_110434_K().func_110577_a(TEXTURES);
        func_238474_b_(matrixStack,w,h,0,0,100,8);
        // The strip starts 3 right and 2 down inside the frame and is up to 94 wide; max_power
        // 1000 and power 500 give 47.
        func_238474_b_(matrixStack,w+3,h+2,0,8,ratio(94,exampleconfig.max_power.get(),power),4);
        if (exampleconfig.power_name_boolean.get()) {
            func_238472_a_(matrixStack,minecraft.field_71466_p,new TranslationTextComponent(exampleconfig.power_name.get() +" : " +(int)power),w+5+40, h+8+2,16777215);
        }
        else {
            func_238472_a_(matrixStack,minecraft.field_71466_p,new TranslationTextComponent("deepcapacity.power:",(int)power),w+5+40, h+8+2,16777215);
        }
    }
    /**
     * Scales value from a range of total to one of pixels, truncating toward zero; a zero total
     * returns 0 instead of dividing, and nothing clamps the result.
     */
    public int ratio(double pixels ,double total ,double value)
    {
        if(total == 0)
        {
            return 0;
        }else {
        return (int)((pixels/total)*value);
        }
    }
}
