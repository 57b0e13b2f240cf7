/*
 * Defines one shared creative item group labelled "example_group", whose icon stack is built fresh
 * from the registered energy meter item.
 */
package github.fafaovo.common.Itemgroup;

import github.fafaovo.core.init.ItemInit;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ExampleGroup extends ItemGroup {

    public static final ExampleGroup exampleGroup = new ExampleGroup("example_group");

    public ExampleGroup(String label) {
        super(label);
    }

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(ItemInit.ENERGY_METER.get());
    }
}
