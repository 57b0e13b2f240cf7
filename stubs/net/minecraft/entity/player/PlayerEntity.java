// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory();
    private final GameProfile gameProfile;
    public Container openContainer;

    public PlayerEntity(World world, GameProfile gameProfile) {
        super(world, gameProfile.getId());
        this.gameProfile = gameProfile;
    }

    public GameProfile func_146103_bH() {
        return gameProfile;
    }

    public boolean func_191521_c(ItemStack stack) {
        return field_71071_by.add(stack);
    }

    public ItemStack func_184586_b(Hand hand) {
        // The off hand gives the empty stack here, while the game keeps an off-hand slot.
        return hand == Hand.MAIN_HAND ? field_71071_by.mainInventory[field_71071_by.currentItem] : ItemStack.field_190927_a;
    }

    /** The held item, or the armour worn on feet, legs, chest or head. */
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return slot.ordinal() < 2 ? func_184586_b(Hand.values()[slot.ordinal()]) : field_71071_by.armorInventory[slot.ordinal() - 2];
    }
}
