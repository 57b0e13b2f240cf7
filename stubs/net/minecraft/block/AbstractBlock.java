// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    private final Properties properties;

    public AbstractBlock(Properties properties) {
        this.properties = properties;
    }

    /** Right-click on the block. */
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public static class Properties {
        private final Material material;
        private float hardness;
        private float resistance;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        /**
         * Vanilla clamps the resistance to zero or more, but this stub stores the value as given.
         */
        public Properties func_200943_b(float value) {
            hardness = value;
            resistance = value;
            return this;
        }
    }
}
