// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.server.permission;

public enum DefaultPermissionLevel { ALL, OP, NONE }
