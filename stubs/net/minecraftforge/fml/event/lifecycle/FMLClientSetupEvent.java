// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/** Fired on the mod bus on the client alone, after common setup. */
public class FMLClientSetupEvent extends Event {
}
