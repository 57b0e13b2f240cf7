/*
 * Registers the speed-up capability on the mod bus during common setup, with storage that passes
 * NBT to and from the instance and a factory that makes new instances at level 0.
 * SPEED_UP_CAPABILITY is filled only after this registration, and both the capability provider and
 * the Power packet look the capability up through that field.
 */
package github.fafaovo.core.registry;

import github.fafaovo.common.mycapability.ISpeedUpCapability;
import github.fafaovo.common.mycapability.SpeedUpCapability;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonSetupEventHandler {
    /**
     * Null until injection, so capability lookups made before setup completes pass null.
     */
    @CapabilityInject(ISpeedUpCapability.class)
    public static Capability<ISpeedUpCapability> SPEED_UP_CAPABILITY;

    @SubscribeEvent
    public static void onSetupEvent(FMLCommonSetupEvent event) {
        CapabilityManager.INSTANCE.register(ISpeedUpCapability.class, new Capability.IStorage<ISpeedUpCapability>() {
            @Override
            public INBT writeNBT(Capability<ISpeedUpCapability> capability, ISpeedUpCapability instance, Direction side) {
                return instance.serializeNBT();
            }

            @Override
            public void readNBT(Capability<ISpeedUpCapability> capability, ISpeedUpCapability instance, Direction side, INBT nbt) {
                // The cast requires a CompoundNBT; any other tag type throws ClassCastException.
                instance.deserializeNBT((CompoundNBT) nbt);
            }
        }, () -> new SpeedUpCapability(0));
    }
}
