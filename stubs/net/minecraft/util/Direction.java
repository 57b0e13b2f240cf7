// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getXOffset() {
        return x;
    }

    public int getYOffset() {
        return y;
    }

    public int getZOffset() {
        return z;
    }

    public Direction func_176734_d() {
        return values()[ordinal() ^ 1];
    }

    public Axis func_176740_k() {
        return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
    }

    public enum Axis {
        X, Y, Z;

        public boolean func_176722_c() {
            return this != Y;
        }
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL;

        @Override
        public Iterator<Direction> iterator() {
            return Arrays.asList(NORTH, EAST, SOUTH, WEST).iterator();
        }
    }
}
