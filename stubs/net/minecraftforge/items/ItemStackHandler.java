// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandler, INBTSerializable<CompoundNBT> {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks[slot];
        // Only the item is compared, not its NBT as in Forge, and the stacks built below also drop
        // NBT.
        if (!existing.isEmpty() && existing.func_77973_b() != stack.func_77973_b()) {
            return stack;
        }
        // Forge also caps this at the slot limit, 64 by default.
        int moved = Math.min(stack.func_77973_b().getMaxStackSize() - existing.func_190916_E(), stack.func_190916_E());
        if (moved <= 0) {
            return stack;
        }
        if (!simulate) {
            stacks[slot] = new ItemStack(stack.func_77973_b(), existing.func_190916_E() + moved);
            onContentsChanged(slot);
        }
        return new ItemStack(stack.func_77973_b(), stack.func_190916_E() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks[slot];
        int moved = Math.min(amount, existing.func_190916_E());
        if (moved <= 0) {
            return ItemStack.field_190927_a;
        }
        if (!simulate) {
            stacks[slot] = new ItemStack(existing.func_77973_b(), existing.func_190916_E() - moved);
            onContentsChanged(slot);
        }
        return new ItemStack(existing.func_77973_b(), moved);
    }

    protected void onContentsChanged(int slot) {
    }

    @Override
    public CompoundNBT serializeNBT() {
        // Keys are slot numbers, unlike Forge's Items list.
        CompoundNBT nbt = new CompoundNBT();
        for (int slot = 0; slot < stacks.length; slot++) {
            nbt.func_218657_a(String.valueOf(slot), stacks[slot].write(new CompoundNBT()));
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        for (int slot = 0; slot < stacks.length; slot++) {
            stacks[slot] = ItemStack.read(nbt.func_74775_l(String.valueOf(slot)));
        }
    }
}
