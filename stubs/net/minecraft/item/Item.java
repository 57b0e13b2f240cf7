// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    private final int maxStackSize;
    private final Food food;
    private final ItemGroup group;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        food = properties.food;
        group = properties.group;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public boolean isFood() {
        return food != null;
    }

    /** Eating done: a food stack loses one item. */
    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
        // Only the count drops here. In the game the eater also gains the food, and a creative
        // player keeps the item.
        if (isFood()) {
            stack.shrink(1);
        }
        return stack;
    }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        // Nothing starts eating here. The game begins eating food when the player can eat.
        return new ActionResult<>(ActionResultType.PASS, player.func_184586_b(hand));
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) {
        return null;
    }

    public static class Properties {
        private int maxStackSize = 64;
        private Food food;
        private ItemGroup group;

        public Properties func_200916_a(ItemGroup value) {
            group = value;
            return this;
        }

        public Properties func_200917_a(int value) {
            maxStackSize = value;
            return this;
        }

        public Properties func_221540_a(Food value) {
            food = value;
            return this;
        }
    }
}
