// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.common;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipeType;

public class ForgeHooks {
    /** Coal burns for 1600 ticks; nothing else here is a fuel. */
    public static int getBurnTime(ItemStack stack, IRecipeType<?> recipeType) {
        return stack.func_77973_b() == Items.COAL ? 1600 : 0;
    }
}
