// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/** Keeps blocks, tile entities (ticked each tick) and entities. */
public class World implements IBlockReader {
    public final boolean field_72995_K;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.get(pos);
    }

    /** Places a block, and the tile entity it has. */
    public void setBlockState(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        tileEntities.remove(pos);
        if (state.getBlock().hasTileEntity(state)) {
            TileEntity tileEntity = state.getBlock().createTileEntity(state, this);
            tileEntity.setWorldAndPos(this, pos);
            tileEntities.put(pos, tileEntity);
        }
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void tickTileEntities() {
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) {
            if (tileEntity instanceof ITickableTileEntity) {
                ((ITickableTileEntity) tileEntity).func_73660_a();
            }
        }
    }

    public void addEntity(Entity entity) {
        // Added before the join event and kept even if the event is canceled, unlike the game,
        // which posts first and does not add a canceled entity.
        entities.add(entity);
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public List<Entity> getEntities() {
        return entities;
    }

    /** The entities of a class whose position lies in the box. */
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        // Only the entity's position point is tested here, while the game tests its whole bounding
        // box against the box.
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && box.contains(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public int func_217301_I() {
        return 256;
    }

    /** No renderer or terrain here: prints where the explosion is and how strong. */
    public Explosion func_217385_a(Entity entity, double x, double y, double z, float strength, Explosion.Mode mode) {
        System.out.println("explosion on the " + (field_72995_K ? "client" : "server") + " at " + x + " " + y + " " + z
                + " strength " + strength + " mode " + mode);
        return new Explosion();
    }
}
