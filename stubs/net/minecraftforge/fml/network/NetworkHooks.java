// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
    /** Opens the container on the server, then its twin built from the position and its screen on the client. */
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
        // The window id is always 1 here; Forge uses the player's next id.
        Container container = provider.createMenu(1, player.field_71071_by, player);
        player.openContainer = container;
        PacketBuffer data = new PacketBuffer(Unpooled.buffer());
        data.func_179255_a(pos);
        Minecraft minecraft = Minecraft.func_71410_x();
        PlayerEntity client = minecraft.field_71439_g;
        client.openContainer = container.getType().create(1, client.field_71071_by, data);
        minecraft.func_147108_a(ScreenManager.create(client.openContainer, client.field_71071_by, provider.func_145748_c_()));
    }
}
