/*
 * Subscribes a static handler on Forge's game event bus, run whenever a block break event fires.
 */
package github.fafaovo.common.event;

import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deepcapacity", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BreakBlockEvent {
    /**
     * Must stay static, since the annotation registers the class itself rather than an instance.
     */
    @SubscribeEvent
    public static void onEntityBreakEvent(BlockEvent.BreakEvent event) {

    }

}
