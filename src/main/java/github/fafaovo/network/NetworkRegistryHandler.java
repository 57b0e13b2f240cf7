package github.fafaovo.network;

import github.fafaovo.network.Packet.Power;
import github.fafaovo.network.Packet.PowerClinetForServer;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistryHandler {
    /**
     * Both ends accept only exactly this version, on the channel deepcapacity:main.
     */
    private static final String VERSION = "1.0";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("deepcapacity", "main"), () -> VERSION, VERSION::equals, VERSION::equals);

    /**
     * Power carries the server's level to the client; PowerClinetForServer asks the server for the
     * effects of its own level.
     */
    public static void registerMessage() {
        // Ids and their packet classes must be registered the same way on both ends, because a
        // packet is matched by its id.
        CHANNEL.registerMessage(0, Power.class, Power::encode, Power::decode, Power::handlePacket);
        CHANNEL.registerMessage(1, PowerClinetForServer.class, PowerClinetForServer::encode, PowerClinetForServer::decode, PowerClinetForServer::handlePacket);
    }
}
