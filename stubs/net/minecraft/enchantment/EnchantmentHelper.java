// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    /** The level in the stack's tag; 0 when it has none. */
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        return stack.func_77942_o()
                ? stack.func_77978_p().func_74775_l("Enchantments").func_74762_e(enchantment.getRegistryName().toString()) : 0;
    }
}
