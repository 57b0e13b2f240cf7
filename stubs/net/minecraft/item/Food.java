// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.item;

public class Food {
    private final int hunger;
    private final float saturation;
    private final boolean alwaysEdible;
    private final boolean fastToEat;

    private Food(int hunger, float saturation, boolean alwaysEdible, boolean fastToEat) {
        this.hunger = hunger;
        this.saturation = saturation;
        this.alwaysEdible = alwaysEdible;
        this.fastToEat = fastToEat;
    }

    public static class Builder {
        private int hunger;
        private float saturation;
        private boolean alwaysEdible;
        private boolean fastToEat;

        public Builder func_221456_a(int value) {
            hunger = value;
            return this;
        }

        public Builder func_221454_a(float value) {
            saturation = value;
            return this;
        }

        public Builder func_221455_b() {
            alwaysEdible = true;
            return this;
        }

        public Builder func_221457_c() {
            fastToEat = true;
            return this;
        }

        public Food func_221453_d() {
            return new Food(hunger, saturation, alwaysEdible, fastToEat);
        }
    }
}
