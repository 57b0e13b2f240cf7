// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class PlayerInventory implements IInventory {
    public final ItemStack[] mainInventory = new ItemStack[36];
    public final ItemStack[] armorInventory = new ItemStack[4];
    public int currentItem;

    public PlayerInventory() {
        Arrays.fill(mainInventory, ItemStack.field_190927_a);
        Arrays.fill(armorInventory, ItemStack.field_190927_a);
    }

    /** True when a carried or worn stack holds the same item. */
    public boolean func_70431_c(ItemStack stack) {
        for (ItemStack[] part : new ItemStack[][]{mainInventory, armorInventory}) {
            for (ItemStack carried : part) {
                if (!carried.isEmpty() && carried.func_77973_b() == stack.func_77973_b()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Tops up stacks of the same untagged item first, then fills empty slots from the hotbar on. */
    public boolean add(ItemStack stack) {
        int max = stack.func_77973_b().getMaxStackSize();
        for (ItemStack carried : mainInventory) {
            // Tagged stacks never merge here, even with equal tags. The game merges stacks whose
            // item and tag match.
            if (!stack.isEmpty() && !carried.isEmpty() && carried.func_77973_b() == stack.func_77973_b()
                    && !carried.func_77942_o() && !stack.func_77942_o()) {
                int moved = Math.max(0, Math.min(max - carried.func_190916_E(), stack.func_190916_E()));
                carried.grow(moved);
                stack.shrink(moved);
            }
        }
        for (int slot = 0; slot < mainInventory.length && !stack.isEmpty(); slot++) {
            if (mainInventory[slot].isEmpty()) {
                mainInventory[slot] = stack.split(max);
            }
        }
        return stack.isEmpty();
    }

    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("container.inventory");
    }
}
