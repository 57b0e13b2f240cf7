/*
 * Runs a block entity that holds up to 192000 FE, which it accepts but never gives out, plus one
 * item slot, and uses them to change the speed levels of players and of the world. Energy arrives
 * through the energy capability on horizontal faces and the slot through the item capability on
 * the top face; both are saved under fixed NBT keys. Each server tick copies the slot count and
 * energy figures into the MyIntArray that menus receive. Every 100th tick it spends energy on each
 * player in range to push their speed-up level up or down, may use one CAP_FOOD item to move the
 * world power by one, and sends the player's client the new level.
 */
package github.fafaovo.common.guiblock.tileentity;

import com.mojang.datafixers.DSL;

import github.fafaovo.common.config.exampleconfig;
import github.fafaovo.common.event.JoinWorldEvent;
import github.fafaovo.common.guiblock.MyIntArray;
import github.fafaovo.common.guiblock.block.ExampleInitialMachine;
import github.fafaovo.common.guiblock.containers.ExampleInitialContainers;
import github.fafaovo.common.mycapability.ISpeedUpCapability;
import github.fafaovo.common.world.ExampleWorldSaveData;
import github.fafaovo.core.init.ItemInit;
import github.fafaovo.core.registry.CommonSetupEventHandler;
import github.fafaovo.network.NetworkRegistryHandler;
import github.fafaovo.network.Packet.Power;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ObjectHolder;

import org.antlr.v4.runtime.misc.NotNull;

/**
 * Listening on the mod bus lets the static onRegisterTileEntityType handler receive the tile
 * entity registry event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExampleInitialEntity extends TileEntity implements ITickableTileEntity, INamedContainerProvider {

    /**
     * At runtime it changes only through receiveEnergy and the per-player drain in the tick;
     * loading overwrites it.
     */
    private int energy = 0;
    private final int MaxEnergy = 192000;

    public static final String NAME = "deepcapacity:initial_machine";
    /**
     * The same instance is handed to every menu from createMenu, so values the tick writes at
     * indices 0, 1 and 3 are the ones the menu holds.
     */
    private MyIntArray itemNumber =new MyIntArray();
    /**
     * Any change to the single slot marks the entity changed so the stack is saved with the world.
     */
    private final ItemStackHandler UP = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            ExampleInitialEntity.this.func_70296_d();
        }
    };

    /**
     * Forge fills this after the type registered below exists; the constructor passes it to super,
     * so instances can only be made after registration.
     */
    @ObjectHolder(NAME)
    public static TileEntityType<ExampleInitialEntity> TILE_ENTITY_TYPE;

    @SuppressWarnings("ConstantConditions")
    @SubscribeEvent
    public static void onRegisterTileEntityType(@Nonnull RegistryEvent.Register<TileEntityType<?>> event) {
        // The factory and the ExampleInitialMachine block tie this type to that block.
        event.getRegistry().register(TileEntityType.Builder.func_223042_a(ExampleInitialEntity::new, ExampleInitialMachine.BLOCK)
                .func_206865_a(DSL.remainderType())
                .setRegistryName(NAME));
    }

    @Override
    public void func_230337_a_(@NotNull BlockState state, CompoundNBT compound) {
        // A missing key reads as 0, so a fresh or older save starts empty.
        energy = compound.func_74762_e("InitialEnergy");
        UP.deserializeNBT(compound.func_74775_l("UP"));
        super.func_230337_a_(state, compound);
    }

    @Override
    @Nonnull
    public CompoundNBT func_189515_b(@Nonnull CompoundNBT compound){
        // The keys must match those read in func_230337_a_, or energy and the slot are lost on
        // reload.
        compound.func_74768_a("InitialEnergy", energy);
        compound.func_218657_a("UP", UP.serializeNBT());
        return super.func_189515_b(compound);
    }

    public ExampleInitialEntity() {
        super(TILE_ENTITY_TYPE);
    }

    /**
     * Counts ticks toward the next 100-tick pulse; it is not saved, so after loading the first
     * pulse can come up to 100 ticks later.
     */
    int count = 0;
    /**
     * These three config values are read once when the entity is built, so later config changes
     * reach only entities built afterwards; amount is twice example_integer, e.g. 5 gives 10.
     */
    int amount = exampleconfig.example_integer.get()*2;
    int scope = exampleconfig.machine_pos.get();
    boolean increase = exampleconfig.example_boolean.get();

    @Override
    public void func_73660_a() {
        // Only the server fills the array, and it marks the entity changed on every tick.
        if (!this.field_145850_b.field_72995_K) {
            itemNumber.func_221477_a(0 , UP.getStackInSlot(0).func_190916_E());
            // Slot 1 gets a value MyIntArray.ratio derives from 64, the capacity and the stored
            // energy; slot 3 gets the raw energy.
            itemNumber.func_221477_a(1 , itemNumber.ratio(64 , MaxEnergy , energy));
            itemNumber.func_221477_a(3 , energy);
            this.func_70296_d();
        }

        if (field_145850_b != null && !field_145850_b.field_72995_K) {
            count++;
            if (count ==100) {
                count = 0;
                TileEntity tileEntity = getTileEntity();
                if (tileEntity instanceof ExampleInitialEntity) {
                    // The block's own box grown by scope on every side, then stretched upward by
                    // the world height; with scope 3 it spans 7 blocks across and starts 3 blocks
                    // below the machine.
                    AxisAlignedBB axisalignedbb = (new AxisAlignedBB(this.field_174879_c)).func_186662_g(scope).func_72321_a(0.0D, field_145850_b.func_217301_I(), 0.0D);
                    List<PlayerEntity> list = field_145850_b.func_217357_a(PlayerEntity.class, axisalignedbb);
                    for (PlayerEntity playerentity : list) {
                            // Each player in range costs up to 1000 FE per pulse, in list order;
                            // with 2500 FE and three players the charges are 1000, 1000 and 500,
                            // and a fourth player would get nothing.
                            int diff = Math.min(energy , 1000);
                            if (diff > 0) {
                                energy -= diff;
                                this.func_70296_d();
                                // The energy is already spent before this lookup, so a player
                                // without the capability still uses up their share.
                                LazyOptional<ISpeedUpCapability> capability = playerentity.getCapability(CommonSetupEventHandler.SPEED_UP_CAPABILITY);
                                capability.ifPresent(c -> {
                                    float level = c.getLevel();

                                    Item item = ItemInit.CAP_FOOD.get();
                                    // The simulated extract only checks the item; an empty slot
                                    // yields an item that never matches, and the real extract
                                    // happens only when the world power is above 0.
                                    if (item.equals(UP.extractItem(0, 1, true).func_77973_b())) {
                                        ServerWorld serverWorld = playerentity.func_195051_bN().func_197023_e();
                                        if (ExampleWorldSaveData.get(serverWorld).getPower() > 0) {
                                            UP.extractItem(0, 1, false);
                                            // The world power moves the same way as the player
                                            // level below: up by one, capped at
                                            // JoinWorldEvent.wMaxPower, when increase is false,
                                            // and down by one, floored at 0, when true.
                                            if (!increase) {
                                                int power = ExampleWorldSaveData.get(serverWorld).getPower() + 1;
                                                power = Math.min(power, JoinWorldEvent.wMaxPower);
                                                ExampleWorldSaveData.get(serverWorld).setPower(power);
                                            } else {
                                                int power = ExampleWorldSaveData.get(serverWorld).getPower() - 1;
                                                power = Math.max(power, 0);
                                                ExampleWorldSaveData.get(serverWorld).setPower(power);
                                            }
                                        }
                                    }
                                    // With amount 10, level 95 and max_power 100, the level is
                                    // capped at 100; in the decreasing mode level 8 drops to 0.
                                    if (!increase) {
                                        int maxPower = exampleconfig.max_power.get();
                                        if (level + amount< maxPower) {
                                            c.setLevel(level + amount);
                                        } else {
                                            c.setLevel(maxPower);
                                        }
                                    }else {
                                        if (level - amount <= 0) {
                                            c.setLevel(0);
                                        }else {
                                            c.setLevel(level - amount);
                                        }
                                    }
                                    // The cast is valid because this code runs only on the server.
                                    NetworkRegistryHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) playerentity),
                                        new Power(c.getLevel()));
                                });
                            }
                    }
                }
            }
        }
    }

    /**
     * Created lazily and handed out only on horizontal faces by getCapability; it only receives,
     * and it writes straight into the entity's energy field.
     */
    private final LazyOptional<IEnergyStorage> lazyOptional = LazyOptional.of(() -> new IEnergyStorage() {
        @Override
        public int receiveEnergy(int maxReceive, boolean simulate) {
            int energy = getEnergyStored();
            // Accepts no more than the free space: at 191500 FE an offer of 1000 takes 500.
            int diff = Math.min(getMaxEnergyStored() - energy, maxReceive);
            if (!simulate) {
                ExampleInitialEntity.this.energy += diff;
                // Marks the entity changed only when energy actually arrived.
                if (diff != 0) {
                    ExampleInitialEntity.this.func_70296_d();
                }
            }
            return diff;
        }

        @Override
        public int extractEnergy(int maxExtract, boolean simulate) {
            return 0;
        }

        @Override
        public int getEnergyStored() {
            // Clamps the field into 0 to MaxEnergy.
            return Math.max(0, Math.min(getMaxEnergyStored(), ExampleInitialEntity.this.energy));
        }

        @Override
        public int getMaxEnergyStored() {
            return ExampleInitialEntity.this.MaxEnergy;
        }

        @Override
        public boolean canExtract() {
            return false;
        }

        @Override
        public boolean canReceive() {
            return true;
        }
    });

    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("gui.deepcapacity.initial_machine");
    }

    @Nullable
    @Override
    public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player) {
        // Passes the shared itemNumber array, so the menu sees the values the server tick writes.
        return new ExampleInitialContainers(windowId, inventory, this.field_174879_c, field_145850_b, itemNumber);

    }
    @SuppressWarnings("unchecked")
    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {

        // The item slot is exposed only on the top face; a null side or any other face falls
        // through.
        if (cap.equals(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) && Direction.UP.equals(side)) {
            return upOptional.cast();
        }
        // Energy is exposed only on horizontal faces, so a null side, the top or the bottom gets
        // whatever super returns.
        boolean isEnergy = Objects.equals(cap, CapabilityEnergy.ENERGY) && side != null && side.func_176740_k().func_176722_c();
        if (isEnergy) {
            return this.lazyOptional.cast();
        }
        return super.getCapability(cap, side);
    }

    /**
     * Wraps the same handler as UP, so changes made through the capability reach the saved slot.
     */
    private final LazyOptional<ItemStackHandler> upOptional = LazyOptional.of(() -> UP);

    // Neighbours that hold these capabilities learn that the machine is gone.
    @Override
    public void func_145843_s() {
        super.func_145843_s();
        upOptional.invalidate();
        lazyOptional.invalidate();
    }
}
