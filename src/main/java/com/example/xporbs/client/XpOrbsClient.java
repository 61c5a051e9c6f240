package com.example.xporbs.client;

import com.example.xporbs.XpOrbs;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;

/**
 * Client-side initialization for the XP Orbs HUD.
 *
 * Counts XP orb entities within a radius and displays the count on-screen,
 * with an approximate total XP. Includes an in-game toggle key (X).
 */
public class XpOrbsClient implements ClientModInitializer {

  /**
   * GLFW key code for the toggle.
   * X is GLFW_KEY_X (88). Can switch below to P (80) or Comma (44) if you prefer.
   */
  private static final int TOGGLE_KEY = GLFW.GLFW_KEY_X; // 88

  // Radius (in blocks) to count orbs within.
  private static final double RADIUS = 16.0;
  /**
   * Scans run on one tick in five, so at the usual 20 ticks per second the cached counts refresh
   * about 4 times a second and can lag by up to 4 ticks.
   */
  private static final int SCAN_INTERVAL_TICKS = 5; // ~4x/sec

  // Toggle state (default ON).
  private static boolean enabled = true;
  /**
   * Holds last tick's key state so a held key toggles once, on the press edge, not every tick.
   */
  private static boolean toggleWasDown = false;
  /**
   * Set once the sticky-keys input mode has been applied, so the GLFW call is made only once.
   */
  private static boolean stickyKeysSet = false;

  // Cached values recomputed on ticks (avoids scanning every frame)
  private static int cachedCount = 0;
  /**
   * Sum of each orb's experience value at the last scan; the HUD shows it as approximate because
   * it can lag behind.
   */
  private static int cachedXp = 0;
  private static int scanTickCounter = 0;

  @Override
  public void onInitializeClient() {
    // Track client ticks to detect key presses and update cached counts.
    ClientTickEvents.END_CLIENT_TICK.register(XpOrbsClient::onClientTick);
    HudRenderCallback.EVENT.register(XpOrbsClient::onHudRender);
  }

  // ---------------------------------------------------------------------
  // Client tick: handle key toggle and periodically scan for orbs
  // ---------------------------------------------------------------------
  private static void onClientTick(class_310 client) {
    try {
      // Some tick calls may occur before the game is fully initialized.
      if (client == null || client.method_22683() == null) return;
      long window = client.method_22683().method_4490();

      // Enable sticky keys once, so a press between polls is still reported.
      if (!stickyKeysSet) {
        GLFW.glfwSetInputMode(window, GLFW.GLFW_STICKY_KEYS, GLFW.GLFW_TRUE);
        stickyKeysSet = true;
      }

      // Toggle with X (ignored while any screen is open)
      if (client.field_1755 == null) {
        boolean down = GLFW.glfwGetKey(window, TOGGLE_KEY) == GLFW.GLFW_PRESS;
        if (down && !toggleWasDown) {
          enabled = !enabled;
          if (client.field_1724 != null) {
            class_2561 msg = class_2561.method_43470("XP Orbs HUD: ")
                .method_10852(enabled ? class_2561.method_43470("On").method_27692(class_124.field_1060)
                                : class_2561.method_43470("Off").method_27692(class_124.field_1061));
            client.field_1724.method_7353(msg, true);
          }
        }
        toggleWasDown = down;
      } else {
        // Forgetting the key while a screen is open means a key still held when the screen closes
        // counts as a fresh press and toggles.
        toggleWasDown = false; // avoid edge entry when UI is active
      }

      // If disabled, clear cache so HUD renderer doesn't show stale data.
      if (!enabled) {
        // Zeroing here means that on re-enable the panel shows "Orbs: 0" until the next scan, up
        // to five ticks later.
        cachedCount = 0;
        cachedXp = 0;
        return;
      }

      // Only do the (potentially heavy) scan every N ticks to save CPU.
      scanTickCounter++;
      // Because the counter keeps running, the first scan after re-enabling can come at any point
      // within the next five ticks.
      if (scanTickCounter >= SCAN_INTERVAL_TICKS) {
        scanTickCounter = 0;
        scanForOrbs(client);
      }
    } catch (Throwable t) {
      // Every tick failure is logged and swallowed, so one bad tick does not stop later ticks.
      XpOrbs.LOGGER.error("XpOrbs tick failed", t);
    }
  }

  // ---------------------------------------------------------------------
  // Scan for nearby XP orb entities (runs every few ticks)
  // ---------------------------------------------------------------------
  private static void scanForOrbs(class_310 client) {
    class_638 world = client.field_1687;
    class_746 player = client.field_1724;
    if (world == null || player == null) {
      cachedCount = 0;
      cachedXp = 0;
      return;
    }

    // Build a search box around the player. Only entities loaded on the client are searched.
    class_238 box = player.method_5829().method_1009(RADIUS, RADIUS, RADIUS);
    // The box is a cube, 16 blocks out from the player's bounding box on each axis, so it also
    // takes in corners outside the radius.
    List<class_1297> entities = world.method_8333(
      player, box,
      e -> e instanceof class_1303 && e.method_5805()
    );

    // Compared against squared distance to avoid a square root, e.g. an orb 10 blocks away gives
    // 100, which is within 256.
    double r2 = RADIUS * RADIUS;
    int count = 0;
    int xp = 0;
    for (class_1297 e : entities) {
      // Exclude orbs outside a spherical radius by squared distance.
      if (player.method_5858(e) > r2) continue;
      count++;
      xp += ((class_1303) e).method_5919();
    }
    cachedCount = count;
    cachedXp = xp;
  }

  // ---------------------------------------------------------------------
  // HUD rendering: draw a small panel with counts in the top-left corner
  // ---------------------------------------------------------------------
  private static void onHudRender(class_332 context, class_9779 tickCounter) {
    try {
      if (!enabled) return;
      class_310 client = class_310.method_1551();
      if (client == null || client.field_1724 == null || client.field_1687 == null) return;
      // Hide while the HUD is hidden (F1)
      if (client.field_1690 != null && client.field_1690.field_1842) return;
      // Hide while any screen is open (inventory, menus, etc.)
      if (client.field_1755 != null) return;

      // Build a compact one-line display of counts.
      String text = (cachedCount == 0)
        ? "Orbs: 0"
        : ("Orbs: " + cachedCount + " (~" + cachedXp + " XP)");

      // Panel styling and position (top-left)
      int pad = 3;
      class_327 tr = client.field_1772;
      int textW = tr.method_1727(text);
      int w = textW + pad * 2;
      // The 9 is the height in pixels given to one line of text, so the panel is 9 + 6 = 15 pixels
      // tall.
      int h = 9 + pad * 2;
      int x = 4; // slight margin into the corner
      int y = 4;
      // Panel background; text color reflects whether any orbs are present
      context.method_25294(x, y, x + w, y + h, 0x80000000);
      int color = (cachedCount == 0) ? 0xFF888888 : 0xFF7FFF7F;
      // Draw text
      context.method_27535(tr, class_2561.method_43470(text), x + pad, y + pad, color);
    } catch (Throwable t) {
      XpOrbs.LOGGER.error("XpOrbs HUD render failed", t);
    }
  }
}
