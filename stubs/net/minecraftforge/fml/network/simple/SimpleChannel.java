// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/** Encodes each message into a buffer and decodes and handles it on the other side, in this process. */
public class SimpleChannel {
    private static final class Message<MSG> {
        final BiConsumer<MSG, PacketBuffer> encoder;
        final Function<PacketBuffer, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

        Message(BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
                BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }

    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder,
                                      Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        // The index is ignored and messages are keyed by class, while Forge sends the index as the
        // packet discriminator.
        messages.put(type, new Message<>(encoder, decoder, handler));
    }

    /** Only a message to this client's own player arrives. */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        // Messages for other players are dropped, where Forge sends them over the network.
        if (target.getPlayer().func_110124_au().equals(Minecraft.func_71410_x().field_71439_g.func_110124_au())) {
            deliver(message, new NetworkEvent.Context(null));
        }
    }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, NetworkEvent.Context context) {
        Message<MSG> registered = (Message<MSG>) messages.get(message.getClass());
        if (registered == null) {
            throw new IllegalStateException("Unregistered message " + message.getClass().getName());
        }
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        registered.encoder.accept(message, buffer);
        registered.handler.accept(registered.decoder.apply(buffer), () -> context);
    }
}
