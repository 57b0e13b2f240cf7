// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity extends CapabilityProvider {
    protected final World world;
    private final UUID uniqueID;
    private final CompoundNBT persistentData = new CompoundNBT();
    private double posX;
    private double posY = 64;
    private double posZ;
    private boolean sneaking;

    /** Gathers the capabilities that AttachCapabilitiesEvent's listeners attach. */
    public Entity(World world, UUID uniqueID) {
        this.world = world;
        this.uniqueID = uniqueID;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.addAll(event.getCapabilities());
    }

    public UUID func_110124_au() {
        return uniqueID;
    }

    public World func_130014_f_() {
        return world;
    }

    /** A chat line reaches the player's screen; here it is printed. */
    public void func_145747_a(ITextComponent message, UUID sender) {
        // Every entity prints here. In the game Entity's version does nothing and only the
        // player's sends.
        System.out.println("[chat] " + message.getString());
    }

    public CommandSource func_195051_bN() {
        return new CommandSource(this);
    }

    public CompoundNBT getPersistentData() {
        return persistentData;
    }

    public double func_226277_ct_() {
        return posX;
    }

    public double func_226278_cu_() {
        return posY;
    }

    public double func_226281_cx_() {
        return posZ;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos((int) Math.floor(posX), (int) Math.floor(posY), (int) Math.floor(posZ));
    }

    public boolean func_225608_bj_() {
        return sneaking;
    }

    public void func_226284_e_(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void func_70634_a(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }
}
