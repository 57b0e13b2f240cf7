/*
 * On the client, draws the player's energy bar over the game overlay, but only when the viewed
 * player carries the energy meter item. The level is read from the player's speed-up capability,
 * which the server keeps in sync with Power packets, and is handed to a new ExampleHUD.
 */
package github.fafaovo.common.event;

import github.fafaovo.common.gui.ExampleHUD;
import github.fafaovo.common.mycapability.ISpeedUpCapability;
import github.fafaovo.core.init.ItemInit;
import github.fafaovo.core.registry.CommonSetupEventHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClientRenderEvent {
  @SubscribeEvent
  public static void onRenderGameOverlayPost(RenderGameOverlayEvent event) {
    // Only the ALL overlay element is used, so the bar is drawn for that element and not for each
    // HUD element.
    if (!RenderGameOverlayEvent.ElementType.ALL.equals(event.getType())) {
      return;
    }
    Minecraft minecraft = Minecraft.func_71410_x();
    // The camera entity can be something other than a player, for example while spectating a mob.
    // In that case nothing is drawn.
    Entity cameraEntity = minecraft.func_175606_aa();
    if (cameraEntity instanceof PlayerEntity) {
      PlayerEntity playerEntity = (PlayerEntity) cameraEntity;
      // The bar is shown only if the meter item is somewhere in the player's inventory.
      if (playerEntity.field_71071_by.func_70431_c(new ItemStack(ItemInit.ENERGY_METER.get()))) {
        LazyOptional<ISpeedUpCapability> cap = playerEntity.getCapability(CommonSetupEventHandler.SPEED_UP_CAPABILITY);
        cap.ifPresent(c -> {
          float level = c.getLevel();
          // A new HUD is built each time with this event's matrix stack, so it draws with the
          // current render transform.
          ExampleHUD exampleHUD = new ExampleHUD(event.getMatrixStack());
          exampleHUD.render(level);
        });
      }
    }
  }
}
