// Stand-in for DataFixerUpper: only the members this mod calls.
package com.mojang.datafixers.types;

public class Type<A> {
}
