// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
