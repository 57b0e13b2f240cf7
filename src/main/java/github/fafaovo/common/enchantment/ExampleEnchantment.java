/*
 * Defines an armour enchantment that can go on all four armour slots, has at most five levels, and
 * sets its own enchanting cost window.
 */
package github.fafaovo.common.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

public class ExampleEnchantment extends Enchantment {
    private static final EquipmentSlotType[] SLOTS = new EquipmentSlotType[]{EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};

    public ExampleEnchantment() {
        super(Rarity.COMMON, EnchantmentType.ARMOR, SLOTS);
    }


    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Minimum enchantability grows by 10 per level: level 1 gives 1 and level 5 gives 41.
        return 1 + 10 * (enchantmentLevel - 1);
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // This calls the parent's minimum cost, not the override above, and adds 50 to get the top
        // of the window.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 5;
    }

    //重写判断是否为可以为其他进行附魔，true为兼容
    @Override
    protected boolean func_77326_a(Enchantment ench) {

        // It defers to the parent's compatibility check, so this enchantment adds no exclusions of
        // its own.
        return super.func_77326_a(ench);
    }
}
