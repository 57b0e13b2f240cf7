/*
 * Defines a food item that stacks to 16 and restores no hunger; when a player finishes eating it
 * on the server, it moves that player's speed-up level by a fixed 100 and sends the new level to
 * their client.
 */
package github.fafaovo.common.item;

import github.fafaovo.common.Itemgroup.ExampleGroup;
import github.fafaovo.common.config.exampleconfig;
import github.fafaovo.common.mycapability.ISpeedUpCapability;
import github.fafaovo.core.registry.CommonSetupEventHandler;
import github.fafaovo.network.NetworkRegistryHandler;
import github.fafaovo.network.Packet.Power;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.PacketDistributor;

public class capfood extends Item {
    public capfood() {
        // The item is placed in ExampleGroup, uses the food below and stacks to 16.
        super(new Properties()
                .func_200916_a(ExampleGroup.exampleGroup)
                .func_221540_a(food)
                .func_200917_a(16));
    }
    /**
     * Zero hunger and zero saturation, so eating it works only through the level change in
     * func_77654_b.
     */
    private static final Food food = new Food.Builder()
            .func_221454_a(0.0F)
            .func_221456_a(0)
            .func_221455_b()
            .func_221457_c()
            .func_221453_d();

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        if (!worldIn.func_201670_d()) {
            if (entityLiving instanceof PlayerEntity) {
                // The step is fixed at 100 here, unlike the machine's config-based amount.
                int amount = 100;
                LazyOptional<ISpeedUpCapability> capability = entityLiving.getCapability(CommonSetupEventHandler.SPEED_UP_CAPABILITY);
                capability.ifPresent((c) -> {
                    float level = c.getLevel();
                    // The config is read on every use: when example_boolean is false the level
                    // rises and is capped at max_power (95 becomes 100 with max 100); when true it
                    // falls and is floored at 0.
                    if (!exampleconfig.example_boolean.get()) {
                        int maxPower = exampleconfig.max_power.get();
                        if (level + amount < maxPower) {
                            c.setLevel(level + amount);
                        } else {
                            c.setLevel(maxPower);
                        }
                    }else {
                            if (level - amount <= 0 ) {
                                c.setLevel(0);
                            }else {
                                c.setLevel(level - amount);
                            }
                    }
                    // Sends the new level to that player's client; the cast holds because only
                    // server players get here.
                    NetworkRegistryHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entityLiving), new Power(c.getLevel()));

                });
            }
        }
        // The normal food finish still runs, for client and server alike.
        return super.func_77654_b(stack, worldIn, entityLiving);
    }
}
