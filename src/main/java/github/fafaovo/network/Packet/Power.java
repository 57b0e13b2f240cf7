/*
 * Message with a single float level: encode writes it, decode reads it back in the same order, and
 * handlePacket applies it to the local player. It is registered as message 0 on
 * NetworkRegistryHandler.CHANNEL.
 */
package github.fafaovo.network.Packet;

import github.fafaovo.core.registry.CommonSetupEventHandler;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class Power {

    public float power;

    public Power(float power) {
        this.power = power;
    }

    public static void encode(Power p, PacketBuffer buffer) {
        buffer.writeFloat(p.power);
    }

    public static Power decode(PacketBuffer buffer) {
        return new Power(buffer.readFloat());
    }

    /**
     * On the client: the client player's level becomes the server's, for the HUD to read.
     */
    public static void handlePacket(Power p, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The change is queued with enqueueWork rather than applied on the network thread, while
        // the packet is marked handled at once; with no player yet the value is dropped.
        context.enqueueWork(() -> {
            PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
            if (player != null) {
                // A player without the capability ignores the value.
                player.getCapability(CommonSetupEventHandler.SPEED_UP_CAPABILITY).ifPresent(c -> c.setLevel(p.power));
            }
        });
        context.setPacketHandled(true);
    }
}
