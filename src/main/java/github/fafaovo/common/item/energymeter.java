/*
 * Defines a single-stack battery item that holds up to 192000 FE in its own NBT and shows the
 * amount in its tooltip. Used on a block that exposes energy on the clicked face, it moves energy
 * to or from that block and reports the block's level to the player. Used in the air, it reports a
 * rate built from config, the wearer's enchanted armour and the world power.
 */
package github.fafaovo.common.item;

import github.fafaovo.common.Itemgroup.ExampleGroup;
import github.fafaovo.common.config.exampleconfig;
import github.fafaovo.common.world.ExampleWorldSaveData;
import github.fafaovo.core.init.EnchantmentInit;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

import org.antlr.v4.runtime.misc.NotNull;

public class energymeter extends Item {

    public energymeter() {
        super(new Properties()
                .func_200916_a(ExampleGroup.exampleGroup)
                .func_200917_a(1));
    }

    /**
     * 在提示中显示物品储存的能量。
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(@Nonnull ItemStack stack,
                             World world,
                             @Nonnull List<ITextComponent> tooltip,
                             @Nonnull ITooltipFlag flag) {

        stack.getCapability(CapabilityEnergy.ENERGY).ifPresent(e -> {
            String msg = e.getEnergyStored() + " FE / " + e.getMaxEnergyStored() + " FE";
            tooltip.add(new StringTextComponent(msg));
        });
    }

    /**
     * 为物品提供能量能力，能量储存在物品的NBT中。
     */
    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundNBT nbt) {
        // Each stack gets its own provider; the storage keeps nothing itself and reads and writes
        // the stack's BatteryEnergy tag on every call.
        return new ICapabilityProvider() {
            private final LazyOptional<IEnergyStorage> lazyOptional = LazyOptional.of(() -> new IEnergyStorage() {
                @Override
                public int receiveEnergy(int maxReceive, boolean simulate) {
                    int energy = getEnergyStored();
                    // Stores at most the free space: at 191000 FE an offer of 5000 takes 1000 and
                    // writes 192000.
                    int diff = Math.min(getMaxEnergyStored() - energy, maxReceive);
                    if (!simulate) {
                        // Creates the tag if the stack has none yet.
                        stack.func_196082_o().func_74768_a("BatteryEnergy", energy + diff);
                    }
                    return diff;
                }

                @Override
                public int extractEnergy(int maxExtract, boolean simulate) {
                    int energy = getEnergyStored();
                    // Gives at most what is stored: with 300 FE a request for 1000 returns 300 and
                    // writes 0.
                    int diff = Math.min(energy, maxExtract);
                    if (!simulate) {
                        stack.func_196082_o().func_74768_a("BatteryEnergy", energy - diff);
                    }
                    return diff;
                }

                @Override
                public int getEnergyStored() {
                    // A stack without a tag counts as empty, and a stored value is clamped into 0
                    // to 192000.
                    if (stack.func_77942_o()) {
                        int energy = Objects.requireNonNull(stack.func_77978_p()).func_74762_e("BatteryEnergy");
                        return Math.max(0, Math.min(getMaxEnergyStored(), energy));
                    }
                    return 0;
                }

                @Override
                public int getMaxEnergyStored() {
                    return 192000;
                }

                @Override
                public boolean canExtract() {
                    return true;
                }

                @Override
                public boolean canReceive() {
                    return true;
                }
            });

            @SuppressWarnings("unchecked")
            @Override
            @Nonnull
            public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, Direction side) {
                // Energy is offered on every side, null included; any other capability is refused.
                boolean isEnergy = Objects.equals(cap, CapabilityEnergy.ENERGY);
                return isEnergy ? this.lazyOptional.cast() : LazyOptional.empty();
            }
        };
    }

    @NotNull
    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        // The client only reports success; the server does the transfer.
        if (world.field_72995_K) {
            return ActionResultType.SUCCESS;
        }
        // The capability is asked for on the clicked face, so the machine block answers only when
        // clicked on a side, not on its top or bottom.
        TileEntity tileEntity = world.func_175625_s(context.func_195995_a());
        if (tileEntity != null) {
            Direction side = context.func_196000_l();
            tileEntity.getCapability(CapabilityEnergy.ENERGY, side).ifPresent(e -> {
                transferEnergy(context, e);
                // Reports the target's levels after the transfer.
                notifyPlayer(context, e);
            });
        }
        return ActionResultType.SUCCESS;
    }

    /**
     * The sum can go below zero, because nothing clamps it.
     */
    public static int getAmount(PlayerEntity entity,int power) {
        EquipmentSlotType[] SLOTS = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};
        int level = 0;
        for (EquipmentSlotType equipmentSlotType : SLOTS) {
            ItemStack armour = entity.func_184582_a(equipmentSlotType);
            // An empty slot or one without the enchantment adds 0.
            level += EnchantmentHelper.func_77506_a(EnchantmentInit.EXAMPLE_ENCHANTMENT.get(), armour);
        }

        boolean increase = exampleconfig.example_boolean.get();
        int amount = exampleconfig.example_integer.get();

        // Enchantment levels summed across the four armour slots and world power push the rate in
        // opposite directions. For example, amount 5, level 2 and power 3 gives 4 when
        // example_boolean is false and 6 when true.
        return increase ? (amount - level + power):(amount + level - power);

    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {

        if (!worldIn.field_72995_K) {
            int power = ExampleWorldSaveData.get(worldIn).getPower();
            ExampleWorldSaveData.get(worldIn).setPower(power);
            // Shows the rate for this player together with the world power.
            playerIn.func_145747_a(new StringTextComponent("rate : " + getAmount(playerIn,power) + " worldRate : " +  power), playerIn.func_110124_au());
        }
            return super.func_77659_a(worldIn, playerIn, handIn);
    }

    /*
     * 便利通知的辅助函数。
     */
    private void notifyPlayer(ItemUseContext context, IEnergyStorage e) {
        PlayerEntity player = context.func_195999_j();
        if (player != null) {
            String msg = e.getEnergyStored() + " FE / " + e.getMaxEnergyStored() + " FE";
            player.func_145747_a(new StringTextComponent(msg), player.func_110124_au());
        }
    }

    /*
     * 处理两个能量持有物之间的能量传递。如果shift被按下，它就从目标存储能量，否则就把能量注入目标。
     */
    private void transferEnergy(@Nonnull ItemUseContext context, @Nonnull IEnergyStorage target) {
        context.func_195996_i().getCapability(CapabilityEnergy.ENERGY).ifPresent(e -> {
            // Sneaking pulls from the target up to the free space in this battery; otherwise it
            // pushes all stored energy and removes only what the target actually accepted.
            if (context.func_195999_j() != null && context.func_195999_j().func_225608_bj_()) {
                if (target.canExtract()) {
                    // With 190000 FE stored the battery asks the target for 2000 and receives
                    // whatever it gives.
                    int diff = e.getMaxEnergyStored() - e.getEnergyStored();
                    e.receiveEnergy(target.extractEnergy(diff, false), false);
                }
            } else {
                if (target.canReceive()) {
                    // With 10000 FE stored it offers all of it; if the target accepts 4000, only
                    // 4000 leaves the battery.
                    int diff = e.getEnergyStored();
                    e.extractEnergy(target.receiveEnergy(diff, false), false);
                }
            }
        });
    }
}
