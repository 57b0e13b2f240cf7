/*
 * Registers "deepcapacity getHand". For a player granted the permission node from the mod
 * constructor, it gives a new stack with the same item and count as the one in the main hand, so
 * the held items are duplicated. Every path returns 1, so a missing permission and an empty hand
 * both report success.
 */
package github.fafaovo.common.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraftforge.server.permission.PermissionAPI;
import net.minecraftforge.server.permission.context.PlayerContext;

public class GetHandCommand {

    public GetHandCommand(CommandDispatcher<CommandSource> dispatcher) {
            dispatcher.register(
                Commands.func_197057_a("deepcapacity")
                    .then(Commands.func_197057_a("getHand")
                            .executes((c) -> {
                     return getHand(c.getSource());
            })));

    }

    private int getHand(CommandSource source) throws CommandSyntaxException {
        final ServerPlayerEntity player = source.func_197035_h();
        String permissionKey = "a.random.permission.key";

        if(
                PermissionAPI.hasPermission(player.func_146103_bH(),
                        permissionKey, new PlayerContext(player))
        ){
            ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
            // An empty main hand holds the air item, so there is nothing to copy and nothing is
            // given.
            if (stack.func_77973_b().equals(Items.field_190931_a)){
                return 1;
            }else{
                // Only the item and the count are copied, so any tag data on the held stack is not
                // carried into the new one.
                player.func_191521_c(new ItemStack(stack.func_77973_b(),stack.func_190916_E()));
                return 1;
            }
        };

        return 1;
    }


}
