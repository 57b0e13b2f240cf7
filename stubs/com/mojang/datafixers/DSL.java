// Stand-in for DataFixerUpper: only the members this mod calls.
package com.mojang.datafixers;

import com.mojang.datafixers.types.Type;

public interface DSL {
    static Type<?> remainderType() {
        return new Type<>();
    }
}
