/*
 * A plain block with no behaviour of its own, built from one material and a single strength value
 * of 4.
 */
package github.fafaovo.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ExampleMachineBlock extends Block {

    public ExampleMachineBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                .func_200943_b(4f));
    }

}
