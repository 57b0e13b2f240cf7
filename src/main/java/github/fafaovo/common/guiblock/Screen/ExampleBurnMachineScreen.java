/*
 * Client screen for the burn machine container. The background pass centres a 176x166 panel and
 * draws two bars that grow upward, with heights taken directly from the container's int array:
 * index 2 for the burn bar and index 1 for the energy column. The foreground pass draws the
 * inventory name, the number at index 3 and a centred title. The array values are used as pixel
 * heights, so the burn bar fits up to 14 and the energy column up to 64.
 */
package github.fafaovo.common.guiblock.Screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import github.fafaovo.common.guiblock.containers.ExampleBurnMachineContainers;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ExampleBurnMachineScreen extends ContainerScreen<ExampleBurnMachineContainers> {
    public void func_230430_a_(MatrixStack matrixStack , int mouseX , int mouseY , float partialTicks)
    {
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack, mouseX, mouseY);
    }
    private final ResourceLocation RESOURCE = new ResourceLocation("deepcapacity", "textures/gui/container_2.png");
    private final int  textureWidth = 176;
    private final int textureHeight = 166;
    public ExampleBurnMachineScreen(ExampleBurnMachineContainers screenContainer, PlayerInventory inv, ITextComponent titleIn) {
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
        TranslationTextComponent title = new TranslationTextComponent("deepcapacity.burn");
        // Centres the title: half the 176 panel width minus half the text width, so a 40-pixel
        // title starts at 68.
        this.field_230712_o_.func_243248_b(matrixStack, title, this.field_146999_f/2-this.field_230712_o_.func_78256_a(title.getString())/2, 6.0F,4210752);

    }
    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        //绘制贴图，这里RGBA全为255，代表全部不透明
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);

        this.field_230706_i_.field_71446_o.func_110577_a(RESOURCE);

        // On a 400x300 screen this gives x 112 and y 67.
        int x = (this.field_230708_k_ - this.field_146999_f) / 2;
        int y = (this.field_230709_l_ - this.field_147000_g) / 2;

        this.func_238474_b_(matrixStack, x, y, 0, 0, this.field_146999_f, this.field_147000_g);

//        燃烧进度条
        int barw = 14;
        // Drawn bottom-up: height 7 puts the top at y+41 and reads from v 173, keeping the bottom
        // at y+48.
        int barh = this.func_212873_a_().getIntArray().func_221476_a(2);
        this.func_238474_b_(matrixStack,x+102,y+34+14-barh,0,180-barh,barw,barh);
//        电量显示柱
        int barw1 = 17;
        // The column bottom stays at y+73 and texture v is 167 minus the height; a full height of
        // 64 reaches y+9.
        int barh1 = this.func_212873_a_().getIntArray().func_221476_a(1);
        this.func_238474_b_(matrixStack,x+151,y+9+64-barh1,176,167-barh1,barw1,barh1);
    }
}
