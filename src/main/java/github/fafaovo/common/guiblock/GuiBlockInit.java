/*
 * Collects the mod's blocks and block items in two deferred registers and adds three machine
 * blocks when the class is initialised. BlockRegistry puts the block in first and returns its
 * handle; the matching item, placed in the mod's item group, reads that handle only when the item
 * is built.
 */
package github.fafaovo.common.guiblock;

import github.fafaovo.common.Itemgroup.ExampleGroup;
import github.fafaovo.common.block.ExampleMachineBlock;
import github.fafaovo.common.guiblock.block.ExampleBurnMachine;
import github.fafaovo.common.guiblock.block.ExampleInitialMachine;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class GuiBlockInit {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS , "deepcapacity");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS , "deepcapacity");

    /**
     * Registers a block and a BlockItem with the same name. The item supplier calls block.get()
     * lazily, so it only works once the block entry has been filled.
     */
    public static RegistryObject<? extends Block> BlockRegistry(String name , Supplier<? extends Block> sup)
    {
        RegistryObject<? extends Block> block = BLOCKS.register(name,sup);
        ITEMS.register(name, () -> new BlockItem(block.get(),new net.minecraft.item.Item.Properties().func_200916_a(ExampleGroup.exampleGroup)));
        return block;
    }
    /**
     * The unchecked cast only narrows the wildcard type BlockRegistry returns; one name string
     * keys both the block and its item.
     */
    public static final RegistryObject<Block> EXAMPLE_BLOCK = (RegistryObject<Block>) BlockRegistry("machine_block", ExampleMachineBlock::new);
    public static final RegistryObject<Block> BURN_MACHINE = (RegistryObject<Block>) BlockRegistry("burn_machine", ExampleBurnMachine::new);
    public static final RegistryObject<Block> INITIAL_MACHINE = (RegistryObject<Block>) BlockRegistry("initial_machine", ExampleInitialMachine::new);

}
