/*
 * Drives the energy bar on the server from player ticks. A world-wide power value, kept in world
 * save data, rises slowly over time. Each cycle, a per-player amount is built from the config
 * step, the armour enchantment levels and that world power, and is then added to or taken from the
 * player's capability level. The result is clamped, stage effects are applied, and the new level
 * is sent to the client. The counters are static, so all players on the server share them.
 */
package github.fafaovo.common.event;

import github.fafaovo.common.config.exampleconfig;
import github.fafaovo.common.mycapability.ISpeedUpCapability;
import github.fafaovo.common.world.ExampleWorldSaveData;
import github.fafaovo.core.init.EnchantmentInit;
import github.fafaovo.core.registry.CommonSetupEventHandler;
import github.fafaovo.network.NetworkRegistryHandler;
import github.fafaovo.network.Packet.Power;
import github.fafaovo.network.Packet.PowerClinetForServer;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * 与能量条有关
 */

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class JoinWorldEvent {
    /**
     * Counts server start-phase player ticks, shared by all players. With two players online it
     * fills twice as fast.
     */
    public static int count = 0;
    //世界能量提供者

    static int power = 0;
    /**
     * Counts completed 101-tick cycles since the world power last went up.
     */
    public static int wCount = 0;
    //最大世界能量
    public static final int wMaxPower = 100;

    /**
     * Both blocks below run on the same start-phase server tick. The first refreshes the power
     * field that the second passes to getAmount.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.START && event.side.isServer()) {
            power = ExampleWorldSaveData.get(event.player.func_130014_f_()).getPower();


            // The wait before the next rise grows with power: at 0 one cycle is enough, while at 3
            // it takes 301 cycles.
            if (wCount > 100 * power) {

                wCount = 0;
                // World power goes up by one at a time and stops at wMaxPower.
                if (power < wMaxPower) {
                    ExampleWorldSaveData.get(event.player.func_130014_f_()).setPower(power + 1);
                }


            }
        }


        // The server moves each player's level, gives its stage and tells that player's client.
        if (event.phase == TickEvent.Phase.START && event.side.isServer()) {
            count++;
            // A cycle ends on the 101st increment, and then only the player whose tick it is gets
            // updated.
            if (count > 100) {
                wCount++;

                count = 0;
                PlayerEntity playerEntity = event.player;
                int finalAmount = getAmount(playerEntity, power);
                // A large world power or many enchantment levels can push the amount below zero.
                // It is clamped so that the direction never reverses.
                if (finalAmount < 0) {
                    finalAmount = 0;
                }

                //开始修改
                LazyOptional<ISpeedUpCapability> capability = playerEntity.getCapability(CommonSetupEventHandler.SPEED_UP_CAPABILITY);

                // The lambda needs an effectively final copy, because finalAmount is reassigned
                // above.
                int finalAmount1 = finalAmount;
                capability.ifPresent(c -> {
                    float level = c.getLevel();
                    // In increase mode the level stops at max_power. Otherwise it stops at 0.
                    if (exampleconfig.example_boolean.get()) {
                        int maxPower = exampleconfig.max_power.get();
                        if (level + finalAmount1 < maxPower) {
                            c.setLevel(level + finalAmount1);
                        } else {
                            c.setLevel(maxPower);
                        }
                    } else {
                        if (level - finalAmount1 <= 0) {
                            c.setLevel(0);
                        } else {
                            c.setLevel(level - finalAmount1);
                        }
                    }
                    // Stage effects are applied from the level after clamping, before the client
                    // is told about it.
                    PowerClinetForServer.giveStageEffects((ServerPlayerEntity) playerEntity, c.getLevel());
                    NetworkRegistryHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) playerEntity), new Power(c.getLevel()));
                });

            }
        }
    }

    /**
     * Returns the per-cycle change. In increase mode it is step − enchant levels + power, so a
     * step of 10, 3 levels and power 2 give 9. In decrease mode it is step + levels − power, so
     * the same inputs give 11.
     */
    public static int getAmount(PlayerEntity entity, int power) {
        EquipmentSlotType[] SLOTS = new EquipmentSlotType[]{EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};
        int level = 0;
        for (EquipmentSlotType equipmentSlotType : SLOTS) {
            ItemStack armour = entity.func_184582_a(equipmentSlotType);
            // The levels of the mod enchantment on all four armour pieces are summed. At up to
            // five each, the total is between 0 and 20.
            level += EnchantmentHelper.func_77506_a(EnchantmentInit.EXAMPLE_ENCHANTMENT.get(), armour);
        }
        int amount;
        boolean increase = exampleconfig.example_boolean.get();
        amount = exampleconfig.example_integer.get();
        return increase ? amount - level + power : amount + level - power;
    }

}
