// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

/** Keeps an item, a count and a tag, and the capabilities that its item gives it. */
public final class ItemStack extends CapabilityProvider {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
        ICapabilityProvider provider = item == null ? null : item.initCapabilities(this, null);
        if (provider != null) {
            capabilities.add(provider);
        }
    }

    public boolean isEmpty() {
        return item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return isEmpty() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return isEmpty() ? 0 : count;
    }

    public void grow(int amount) {
        count += amount;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    /** Takes up to amount off this stack into a new one with the same tag. */
    public ItemStack split(int amount) {
        ItemStack part = new ItemStack(item, Math.min(amount, count));
        // Both stacks share one tag object here, while the game's split gives the new stack its
        // own copy.
        part.tag = tag;
        shrink(part.count);
        return part;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    /** Enchantments live in the tag, by registry name. */
    public void addEnchantment(Enchantment enchantment, int level) {
        // The game keeps enchantments as a list of id and level entries, not a compound keyed by
        // name.
        CompoundNBT enchantments = func_196082_o().func_74775_l("Enchantments");
        enchantments.func_74768_a(enchantment.getRegistryName().toString(), level);
        tag.func_218657_a("Enchantments", enchantments);
    }

    public CompoundNBT write(CompoundNBT nbt) {
        nbt.putString("id", func_77973_b().getRegistryName().toString());
        // Count is written as an int here, while the game stores it as a byte.
        nbt.func_74768_a("Count", func_190916_E());
        if (tag != null) {
            nbt.func_218657_a("tag", tag);
        }
        return nbt;
    }

    public static ItemStack read(CompoundNBT nbt) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.getString("id"))), nbt.func_74762_e("Count"));
        if (nbt.contains("tag")) {
            stack.tag = nbt.func_74775_l("tag");
        }
        return stack;
    }
}
