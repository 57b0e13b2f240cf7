// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

/** The game's own items that this mod and its example use, registered first under minecraft. */
public class Items {
    public static final Item field_190931_a = register("air", 64);
    public static final Item COAL = register("coal", 64);
    public static final Item IRON_HELMET = register("iron_helmet", 1);
    public static final Item IRON_CHESTPLATE = register("iron_chestplate", 1);
    public static final Item IRON_LEGGINGS = register("iron_leggings", 1);
    public static final Item IRON_BOOTS = register("iron_boots", 1);

    private static Item register(String name, int maxStackSize) {
        Item item = new Item(new Item.Properties().func_200917_a(maxStackSize)).setRegistryName("minecraft:" + name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
