/*
 * Holds the deferred enchantment register for the "deepcapacity" namespace with one entry,
 * "capacity", built from ExampleEnchantment's constructor when registration fires.
 */
package github.fafaovo.core.init;

import github.fafaovo.common.enchantment.ExampleEnchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentInit {
    public static final DeferredRegister<Enchantment> ENCHANTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "deepcapacity");

    public static final RegistryObject<Enchantment> EXAMPLE_ENCHANTMENT = ENCHANTS.register("capacity", ExampleEnchantment::new);
}
