/*
 * Server-side handling of the player energy capability across its lifecycle. Every player entity
 * gets the speed-up provider attached. On joining a world, the stored level is sent to that
 * player's client. On respawn or dimension change, the level and a saved position are carried over
 * to the new player entity. Each change that is synced uses a Power packet sent only to the player
 * concerned.
 */
package github.fafaovo.common.event;

import github.fafaovo.common.mycapability.ISpeedUpCapability;
import github.fafaovo.common.mycapability.SpeedUpCapabilityProvider;
import github.fafaovo.core.registry.CommonSetupEventHandler;
import github.fafaovo.network.NetworkRegistryHandler;
import github.fafaovo.network.Packet.Power;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.PacketDistributor;

@Mod.EventBusSubscriber
public class ExamplePowerEvent {

    @SubscribeEvent
    public static void onAttachCapabilityEvent(AttachCapabilitiesEvent<Entity> event) {
        Entity object = event.getObject();
        if (object instanceof PlayerEntity) {
            // Only players get the capability, under the key deepcapacity:speedup. Other entities
            // return an empty LazyOptional for it.
            event.addCapability(new ResourceLocation("deepcapacity", "speedup"), new SpeedUpCapabilityProvider());
        }
    }

    @SubscribeEvent
    public static void onPlayerJoin(EntityJoinWorldEvent event) {
        Entity entity = event.getEntity();
        // This runs only in the server world, so the cast to ServerPlayerEntity for the packet
        // target holds.
        if (!event.getWorld().field_72995_K && entity instanceof PlayerEntity) {
            PlayerEntity playerEntity = (PlayerEntity) entity;
            LazyOptional<ISpeedUpCapability> capability = playerEntity.getCapability(CommonSetupEventHandler.SPEED_UP_CAPABILITY);
            capability.ifPresent(c -> {
                // This gives the client HUD the saved level right away, instead of waiting for the
                // next tick update.
                NetworkRegistryHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) playerEntity), new Power(c.getLevel()));
            });
        }
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        PlayerEntity original = event.getOriginal();
        PlayerEntity player = event.getPlayer();

        LazyOptional<ISpeedUpCapability> originalcapability = original.getCapability(CommonSetupEventHandler.SPEED_UP_CAPABILITY);
        LazyOptional<ISpeedUpCapability> capability = player.getCapability(CommonSetupEventHandler.SPEED_UP_CAPABILITY);

        // Nothing is copied unless both the old and the new player have the capability.
        if (!originalcapability.isPresent() || !capability.isPresent()) {
            //未在player身上
        } else {
            originalcapability.ifPresent(originalCap -> {
                capability.ifPresent(playerCap -> {
                    // After a death the level is divided by 60 and truncated: 20000 becomes 333,
                    // and anything under 60 becomes 0. For a non-death clone, such as returning
                    // from the End, the level is copied unchanged.
                    playerCap.setLevel(event.isWasDeath() ? (int) (originalCap.getLevel() == 0 ? 0 : originalCap.getLevel() / 60f) : originalCap.getLevel());
                    // The new entity's level is sent at once, so the client bar matches after the
                    // respawn.
                    NetworkRegistryHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new Power(playerCap.getLevel()));
                });
            });
        }
        // On the server, the saved position array is copied to the new player on every clone,
        // deaths included. If the key is absent, an empty array is stored.
        if (!original.func_130014_f_().func_201670_d()) {
            player.getPersistentData().func_74783_a("deepcapacity.save_pos", original.getPersistentData().func_74759_k("deepcapacity.save_pos"));
        }
    }
}
