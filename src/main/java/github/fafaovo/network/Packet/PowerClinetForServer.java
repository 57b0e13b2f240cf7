/*
 * Network message sent to the server with one float, plus the server-side handling that grants
 * potion effects scaled to the sender's capability level. encode and decode write and read that
 * single float in the same order. handlePacket queues its work for the server thread and reads the
 * level from the player's capability instead of the payload, then passes it to giveStageEffects.
 * The effect ids and stage size come from config once, when the class is first loaded.
 */
package github.fafaovo.network.Packet;

import github.fafaovo.common.config.exampleconfig;
import github.fafaovo.common.mycapability.ISpeedUpCapability;
import github.fafaovo.core.registry.CommonSetupEventHandler;

import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.NetworkEvent;

public class PowerClinetForServer {

    public float power;

    /**
     * These values are read once at class load, so later config changes are not seen.
     */
    static boolean increase = exampleconfig.example_boolean.get();
    static List<Integer> effects = increase ? exampleconfig.buff_size_true.get() : exampleconfig.buff_size_false.get();
    static int buff_value = exampleconfig.buff_value.get();

    public PowerClinetForServer() {
    }

    public PowerClinetForServer(float power) {
        this.power = power;
    }

    public float getPower() {
        return power;
    }

    public static void encode(PowerClinetForServer p, PacketBuffer buffer) {
        buffer.writeFloat(p.power);
    }

    public static PowerClinetForServer decode(PacketBuffer buffer) {

        return new PowerClinetForServer(buffer.readFloat());

    }

    public static void handlePacket(PowerClinetForServer p, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            // Without a sending player there is no capability to read, so nothing happens.
            ServerPlayerEntity player = context.getSender();
            if (player != null) {
                LazyOptional<ISpeedUpCapability> capability = player.getCapability(CommonSetupEventHandler.SPEED_UP_CAPABILITY);
                capability.ifPresent(c -> {
                    // The level is the server's own; the value a client sends is not taken.
                    float power = c.getLevel();
                    c.setLevel(power);
                    giveStageEffects(player, power);
                });
            }

        });
        // The message is marked handled at once, and the queued work runs later on the server
        // thread.
        context.setPacketHandled(true);
    }

    public static void giveStageEffects(ServerPlayerEntity player, float power) {


        // A level of 0 counts as 1, and fractions are truncated toward zero.
        int level = power == 0 ? 1 : (int) power;
        if (level >= buff_value) {

            // round is the 1-based pass through the effect list, and one pass spans effects.size()
            // * buff_value levels; with 3 effects, buff_value 5 and level 22, a pass is 15 and
            // round = ceil(22/15) = 2.
            int round = (int) Math.ceil((double) level / (effects.size() * buff_value));

            // remain is the level inside the current pass: 22 - 1*5*3 = 7, so stagesReached = 7/5
            // = 1.
            int remain = level - (round - 1) * buff_value * effects.size();
            int stagesReached = remain / buff_value;

            // After the first pass every listed effect is applied for 400 ticks at amplifier
            // round-2, capped at 3, so amplifier 0 in the example; an unknown effect id makes
            // requireNonNull throw.
            if (round - 1 > 0) {

                for (Integer effect : effects) {
                    player.func_195064_c(new EffectInstance(Objects.requireNonNull(Effect.func_188412_a(effect)), 400, Math.min(round - 2, 3)));
                }


            }

            // The first stagesReached effects are then applied one amplifier higher, at round-1
            // capped at 3, so effects.get(0) at amplifier 1 here; remain never exceeds a full
            // pass, so the index stays in range.
            for (int i = 0; i < stagesReached; i++) {
                player.func_195064_c(new EffectInstance(Objects.requireNonNull(Effect.func_188412_a(effects.get(i))), 400, Math.min(round - 1, 3)));
            }
        }


    }
}
