/*
 * Client screen for the initial machine container, laid out like the burn machine screen but with
 * its own texture and title key and no burn bar. The background pass centres a 176x166 panel and
 * draws one energy column growing upward from the pixel height at index 1 of the container's int
 * array. The foreground pass draws the inventory name, the number at index 3 and the centred
 * title.
 */
package github.fafaovo.common.guiblock.Screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import github.fafaovo.common.guiblock.containers.ExampleInitialContainers;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ExampleInitialScreen extends ContainerScreen<ExampleInitialContainers> {
    @Override
    public void func_230430_a_(MatrixStack matrixStack , int mouseX , int mouseY , float partialTicks)
    {
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack, mouseX, mouseY);
    }
    private final ResourceLocation RESOURCE = new ResourceLocation("deepcapacity", "textures/gui/container_1.png");
    private final int  textureWidth = 176;
    private final int textureHeight = 166;
    public ExampleInitialScreen(ExampleInitialContainers screenContainer, PlayerInventory inv, ITextComponent titleIn) {
        super(screenContainer, inv, titleIn);
        //Gui界面的宽
        this.field_146999_f = textureWidth;
        //Gui界面的高
        this.field_147000_g = textureHeight;
        //Gui界面左上角X的坐标
        this.field_147003_i = 0;
        //Gui界面左上角Y的坐标
        this.field_147009_r = 0;
    }


    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int x, int y) {
        //设置颜色
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);

//        绘制玩家物品栏名称
        this.field_230712_o_.func_243248_b(matrixStack, this.field_213127_e.func_145748_c_(), this.field_238744_r_, this.field_238745_s_, 4210752);
//        绘制当前能量值
        this.field_230712_o_.func_243248_b(matrixStack,new TranslationTextComponent(Integer.toString(this.func_212873_a_().getIntArray().func_221476_a(3))),50F, this.field_238745_s_,4210752);
//        绘制GUI标题
        TranslationTextComponent title = new TranslationTextComponent("deepcapacity.initial");
        // Title x is 88 minus half its text width, so a 60-pixel title starts at 58.
        this.field_230712_o_.func_243248_b(matrixStack, title, this.field_146999_f/2-this.field_230712_o_.func_78256_a(title.getString())/2, 6.0F,4210752);

    }
    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        //绘制贴图，这里RGBA全为255，代表全部不透明
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);

        this.field_230706_i_.field_71446_o.func_110577_a(RESOURCE);

        // On a 320x240 screen the panel starts at x 72, y 37.
        int x = (this.field_230708_k_ - this.field_146999_f) / 2;
        int y = (this.field_230709_l_ - this.field_147000_g) / 2;

        this.func_238474_b_(matrixStack, x, y, 0, 0, this.field_146999_f, this.field_147000_g);


//        电量显示柱
        int barw1 = 17;
        // A height of 32 puts the column top at y+41 and reads texture from v 135; the bottom
        // stays at y+73.
        int barh1 = this.func_212873_a_().getIntArray().func_221476_a(1);
        this.func_238474_b_(matrixStack,x+151,y+9+64-barh1,176,167-barh1,barw1,barh1);
    }
}
