/*
 * Deferred item register for the "deepcapacity" namespace with three items, each built by its
 * class's no-arg constructor when registration fires.
 */
package github.fafaovo.core.init;

import github.fafaovo.common.item.capfood;
import github.fafaovo.common.item.energymeter;
import github.fafaovo.common.item.tntlighter;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInit {


    /**
     * Nothing here is registered until ITEMS is attached to the mod event bus, and the
     * RegistryObject fields resolve only after that.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "deepcapacity");
    public static final RegistryObject<energymeter> ENERGY_METER = ITEMS.register("energy_meter",energymeter::new);
    public static final RegistryObject<capfood> CAP_FOOD = ITEMS.register("cap_food", capfood::new);

    public static final RegistryObject<tntlighter> TNT_LIGHTER = ITEMS.register("tnt_lighter", tntlighter::new);


}
