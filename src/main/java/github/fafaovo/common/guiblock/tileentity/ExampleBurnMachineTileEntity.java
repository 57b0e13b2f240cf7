/*
 * Burn machine block entity that turns fuel into stored energy, capped at 192000. Each tick the
 * server first pushes energy to horizontal neighbours; then, unless energy is full, a running burn
 * counts down and adds up to 30 energy, and an idle machine takes one item with a burn time from
 * its single top slot. Neighbours can also pull energy through the energy capability, which
 * accepts no input. A MyIntArray mirrors slot count, bar heights and raw energy for the container,
 * and NBT keeps energy, the slot and the burn state.
 */
package github.fafaovo.common.guiblock.tileentity;

import com.google.common.collect.Queues;
import com.mojang.datafixers.DSL;

import github.fafaovo.common.guiblock.MyIntArray;
import github.fafaovo.common.guiblock.block.ExampleBurnMachine;
import github.fafaovo.common.guiblock.containers.ExampleBurnMachineContainers;

import java.util.Objects;
import java.util.Queue;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ObjectHolder;

import org.antlr.v4.runtime.misc.NotNull;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExampleBurnMachineTileEntity extends TileEntity implements ITickableTileEntity, INamedContainerProvider {
    public static final String NAME = "deepcapacity:burn_machine";
    /**
     * Single fuel slot; every content change calls func_70296_d on the enclosing tile entity, as
     * the other state changes here do.
     */
    private final ItemStackHandler UP = new ItemStackHandler(SLOTS) {
        @Override
        protected void onContentsChanged(int slot) {
            ExampleBurnMachineTileEntity.this.func_70296_d();
        }
    };

    /**
     * Filled by Forge's ObjectHolder with the type registered under NAME; the constructor hands it
     * to super, so instances are only valid once registration has run.
     */
    @ObjectHolder(NAME)
    public static TileEntityType<ExampleBurnMachineTileEntity> TILE_ENTITY_TYPE;

    @SubscribeEvent
    public static void onRegisterTileEntityType(@Nonnull final RegistryEvent.Register<TileEntityType<?>> event) {
        event.getRegistry().register(TileEntityType.Builder.func_223042_a(ExampleBurnMachineTileEntity::new, ExampleBurnMachine.BLOCK).func_206865_a(DSL.remainderType()).setRegistryName(NAME));
    }

    public ExampleBurnMachineTileEntity() {
        super(TILE_ENTITY_TYPE);

    }

    @Override
    public void func_230337_a_(@NotNull BlockState state, CompoundNBT compound) {
        // Load reads the keys save writes, then refreshes array slots 0, 1 and 3, since the tick
        // only refreshes them while burning and an idle machine would otherwise show stale values.
        this.energy = compound.func_74762_e("BurnEnergy");
        this.UP.deserializeNBT(compound.func_74775_l("UP"));
        this.burnTime = compound.func_74762_e("BurnTime");
        this.burnTotal = compound.func_74769_h("BurnTotal");
        this.MachineRun = compound.func_74767_n("MachineRun");
        itemNumber.func_221477_a(0, this.UP.getStackInSlot(0).func_190916_E());
        itemNumber.func_221477_a(1, itemNumber.ratio(64, MaxEnergy, energy));
        itemNumber.func_221477_a(3, energy);
        super.func_230337_a_(state, compound);
    }

    @Nonnull
    @Override
    public CompoundNBT func_189515_b(@Nonnull CompoundNBT compound) {
        compound.func_74768_a("BurnEnergy", this.energy);
        compound.func_218657_a("UP", this.UP.serializeNBT());
        compound.func_74768_a("BurnTime", this.burnTime);
        compound.func_74780_a("BurnTotal", this.burnTotal);
        compound.func_74757_a("MachineRun", this.MachineRun);
        return super.func_189515_b(compound);
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("gui.deepcapacity.burn_container");
    }

    @Nullable
    @Override
    public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player) {
        return new ExampleBurnMachineContainers(windowId, inventory, this.field_174879_c, this.field_145850_b, itemNumber);
    }


    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // Items are offered only through the top face; other faces and a null side fall through to
        // super.
        if (cap.equals(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) && Direction.UP.equals(side)) {
            return upOptional.cast();
        }
        // A null side never gets the energy handler, and the axis check limits it further; that
        // handler only allows extraction.
        final boolean isEnergy = Objects.equals(cap, CapabilityEnergy.ENERGY) && side != null && side.func_176740_k().func_176722_c();
        if (isEnergy) {
            return lazyOptional.cast();
        }
        return super.getCapability(cap, side);
    }

    private final LazyOptional<ItemStackHandler> upOptional = LazyOptional.of(() -> this.UP);

    // Neighbours that hold these capabilities learn that the machine is gone.
    @Override
    public void func_145843_s() {
        super.func_145843_s();
        upOptional.invalidate();
        lazyOptional.invalidate();
    }

    /**
     * True from taking a fuel item until burnTime reaches zero; while true no new fuel is taken.
     */
    public boolean MachineRun = false;
    public int compressorProgress = 0;
    public int burnTime = 0;
    /**
     * Full burn time of the current fuel; the tick uses it only as the divisor for the burn bar.
     */
    public double burnTotal = 0;

    private static final int SLOTS = 1;

    @Override
    public void func_73660_a() {
        // Energy is pushed out before the full-energy check, so a full machine still drains into
        // neighbours.
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
            this.transferEnergy(this.field_145850_b);
        }

        // At the 192000 cap the rest of the tick is skipped: no countdown, no array refresh and no
        // new fuel.
        if (MaxEnergy == this.energy) {
            return;
        }
        // Shared values refresh only while burning on the server. With burnTotal 1600 and burnTime
        // 160, the burn bar is 14/1600*800 = 7.
        if (!this.field_145850_b.field_72995_K && MachineRun) {
            this.itemNumber.func_221477_a(0, this.UP.getStackInSlot(0).func_190916_E());
            this.itemNumber.func_221477_a(1, itemNumber.ratio(64, MaxEnergy, energy));
            this.itemNumber.func_221477_a(2, this.itemNumber.ratio(14, burnTotal, this.burnTime*5));
            this.itemNumber.func_221477_a(3, energy);
            this.func_70296_d();
        }
        // Each burning tick adds min(192000 - energy, 30), so at 191990 only 10 is added; the tick
        // that ends the burn still adds energy, clears MachineRun and, on the server, zeroes the
        // burn bar.
        if (this.burnTime > 0) {
            this.burnTime -= 1;
            if (this.burnTime <= 0)
            {
                if (!this.field_145850_b.field_72995_K) {
                    this.itemNumber.func_221477_a(2,0);
                }
                this.MachineRun = false;
            }
            final int diff = Math.min(MaxEnergy - this.energy, 30);
            if (diff != 0) {
                this.energy = this.energy + diff;
                if (!this.field_145850_b.field_72995_K) {
                    // The refresh block above will not run once energy is full, because of the
                    // early return, so the final values are written here.
                    if (MaxEnergy == this.energy) {
                        this.itemNumber.func_221477_a(1, itemNumber.ratio(64, MaxEnergy, energy));
                        this.itemNumber.func_221477_a(3, energy);
                    }
                }
                this.func_70296_d();
            }
        }
        // The slot is only inspected with a simulated extract; an item whose burn time is 0 ends
        // the tick at the next check.
        final Item item = this.UP.extractItem(0, 1, true).func_77973_b();

        if ((ForgeHooks.getBurnTime(new ItemStack(item),null) == 0)) {
            return;
        }
        // New fuel is taken only once the previous burn has ended; a burn time of 1600 gives 320
        // burning ticks, adding at most 9600 energy.
        if (!this.MachineRun && burnTime <= 0) {
            MachineRun = true;
            // burnTime counts down a fifth of the burn time, while burnTotal keeps the full value
            // as the burn bar's total.
            this.burnTime = ForgeHooks.getBurnTime(new ItemStack(item),null)/5;
            this.burnTotal = ForgeHooks.getBurnTime(new ItemStack(item),null);
            // The item is removed for real only after the simulated check passed.
            this.UP.extractItem(0,1 ,false);
            this.func_70296_d();
        }
        this.func_70296_d();
    }

    /**
     * Slot layout used here: 0 fuel count, 1 energy bar height out of 64, 2 burn bar height out of
     * 14, 3 raw energy.
     */
    private MyIntArray itemNumber = new MyIntArray();
    private int energy = 0;
    private final int MaxEnergy = 192000;
    /**
     * Extract-only handler over the outer energy field; receiveEnergy always returns 0.
     */
    private final LazyOptional<IEnergyStorage> lazyOptional = LazyOptional.of(() -> new IEnergyStorage() {
        @Override
        public int receiveEnergy(int maxReceive, boolean simulate) {
            return 0;
        }

        @Override
        public int extractEnergy(int maxExtract, boolean simulate) {
            // Takes min(stored, maxExtract): 5000 stored and a request of 8000 return 5000;
            // simulated calls change nothing.
            final int energy = this.getEnergyStored();
            final int diff = Math.min(energy, maxExtract);
            if (!simulate) {
                ExampleBurnMachineTileEntity.this.energy = ExampleBurnMachineTileEntity.this.energy - diff;
                if (diff != 0) {
                    // Array slots are refreshed straight away, since the tick only refreshes them
                    // while burning.
                    itemNumber.func_221477_a(3, ExampleBurnMachineTileEntity.this.energy);
                    itemNumber.func_221477_a(1, itemNumber.ratio(64, MaxEnergy, ExampleBurnMachineTileEntity.this.energy));
                    ExampleBurnMachineTileEntity.this.func_70296_d();
                }
            }
            return diff;
        }

        @Override
        public int getEnergyStored() {
            return Math.max(0, Math.min(this.getMaxEnergyStored(), ExampleBurnMachineTileEntity.this.energy));
        }

        @Override
        public int getMaxEnergyStored() {
            return MaxEnergy;
        }

        @Override
        public boolean canExtract() {
            return true;
        }

        @Override
        public boolean canReceive() {
            return false;
        }
    });
    /**
     * Queue of the horizontal directions; its current order decides which neighbour is offered
     * energy first.
     */
    private final Queue<Direction> directionQueue = Queues.newArrayDeque(Direction.Plane.HORIZONTAL);

    // Pushes energy to horizontal neighbours, rotating the start side each tick.
    private void transferEnergy(@Nonnull final World world) {
        // Rotates the head to the tail on each call, so an order A,B,C,D becomes B,C,D,A and the
        // first side served changes from tick to tick.
        this.directionQueue.offer(this.directionQueue.remove());
        for (final Direction direction : this.directionQueue) {
            final TileEntity tileEntity = world.func_175625_s(this.field_174879_c.func_177972_a(direction));
            if (tileEntity != null) {
                tileEntity.getCapability(CapabilityEnergy.ENERGY, direction.func_176734_d()).ifPresent(value -> {
                    if (value.canReceive()) {
                        // Each neighbour is offered min(500, energy) and only what it reports
                        // accepted is subtracted; with 800 stored the first can take 500 and the
                        // next is offered 300.
                        final int diff = value.receiveEnergy(Math.min(500, this.energy), false);
                        if (diff != 0) {
                            this.energy = this.energy - diff;
                            if (!world.field_72995_K) {
                                this.itemNumber.func_221477_a(3, energy);
                                this.itemNumber.func_221477_a(1, itemNumber.ratio(64, MaxEnergy, energy));
                            }
                            this.func_70296_d();
                        }
                    }
                });
            }
        }
    }
}
