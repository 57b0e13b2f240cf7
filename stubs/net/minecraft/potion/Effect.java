// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

/** The game's effects by numeric id, 1 to 32. */
public class Effect {
    private static final Map<Integer, Effect> BY_ID = new HashMap<>();
    private final int id;

    static {
        for (int id = 1; id <= 32; id++) {
            BY_ID.put(id, new Effect(id));
        }
    }

    private Effect(int id) {
        this.id = id;
    }

    public static Effect func_188412_a(int id) {
        return BY_ID.get(id);
    }

    public int getId() {
        return id;
    }
}
