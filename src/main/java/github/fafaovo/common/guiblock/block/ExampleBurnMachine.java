/*
 * Block for the burn machine: every state has a tile entity, a new ExampleBurnMachineTileEntity
 * for each placed block, and activating it opens that tile entity's container screen. When
 * world.field_72995_K is false, the opening goes through NetworkHooks.openGui, which is given the
 * position as well, so the other side can find the same tile entity; when it is true, nothing
 * opens, but the result is still SUCCESS.
 */
package github.fafaovo.common.guiblock.block;

import github.fafaovo.common.block.ExampleMachineBlock;
import github.fafaovo.common.guiblock.tileentity.ExampleBurnMachineTileEntity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registered with its BlockItem by GuiBlockInit; BLOCK is filled from the registry entry.
 */
public class ExampleBurnMachine extends ExampleMachineBlock {
    /**
     * The holder name is the tile entity's NAME, so block and tile entity share one registry name;
     * the field stays null until it is filled after block registration.
     */
    @ObjectHolder(ExampleBurnMachineTileEntity.NAME)
    public static ExampleBurnMachine BLOCK;

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new ExampleBurnMachineTileEntity();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        if (!world.field_72995_K) {
            // The cast requires the tile entity at pos to be an INamedContainerProvider, or a
            // ClassCastException follows.
            NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider) world.func_175625_s(pos), pos);
        }
        return ActionResultType.SUCCESS;
    }
}
