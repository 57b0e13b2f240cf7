/*
 * Handler that stops one fluid from forming new source blocks, by denying the source-creation
 * event for it.
 */
package github.fafaovo.common.event;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;

public class CreateFluidEvent {


    //阻止生成新的水源方块
    public static void onFluidPlaceBlockEvent(BlockEvent.CreateFluidSourceEvent event) {
        // Takes the fluid from the block state where the source would form.
        Fluid fluid = event.getState().func_204520_s().func_206886_c();
        if (fluid.equals(Fluids.field_204546_a)) {
            // A DENY result stops the new source block from forming.
            event.setResult(Event.Result.DENY);
        }

    }
}
