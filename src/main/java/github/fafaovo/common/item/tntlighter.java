/*
 * Defines a food item that restores no hunger; when a player finishes eating it, a short potion
 * effect is applied and the server sets off an explosion at the player's position, and its tooltip
 * shows a translated line.
 */
package github.fafaovo.common.item;

import github.fafaovo.common.Itemgroup.ExampleGroup;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class tntlighter extends Item{
    public tntlighter(){
        // The item sits in ExampleGroup and is eaten like food.
        super(new Properties().func_200916_a(ExampleGroup.exampleGroup).func_221540_a(food));
    }
    private static final Food food = new Food.Builder().func_221454_a(0.0F).func_221456_a(0).func_221455_b().func_221457_c().func_221453_d();

    @Override
    public ItemStack func_77654_b(ItemStack stack , World worldIn ,  LivingEntity entityLiving){
        if (entityLiving instanceof PlayerEntity){
            // The effect lasts 2 ticks at amplifier 5 and is applied before the explosion, so it
            // is in force when the blast hits the eater.
            entityLiving.func_195064_c(new EffectInstance(Effects.field_76429_m, 2, 5));
            // A strength of 5 with Mode.NONE hurts nearby entities but leaves terrain intact; the
            // server sets it off, and the game shows it to the clients nearby.
            if (!worldIn.field_72995_K) {
                worldIn.func_217385_a(null, entityLiving.func_226277_ct_() , entityLiving.func_226278_cu_(), entityLiving.func_226281_cx_(), 5.0F, Explosion.Mode.NONE);
            }

        }
    // The normal food finish still runs, for client and server alike.
    return super.func_77654_b(stack, worldIn, entityLiving);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(@Nonnull ItemStack stack, World world, @Nonnull List<ITextComponent> tooltip, @Nonnull ITooltipFlag flag) {
        // The text comes from this translation key.
        tooltip.add(new TranslationTextComponent("deepcapacity.lighter.text"));
    }
}
