/*
 * Drives the mod through the stub client: it starts the mod once, then runs ticks and compares the
 * draw calls of one HUD frame, or the player's action-bar text, with expected strings. Client,
 * world and player are shared by all tests, so each test clears or restores what it relies on.
 */
package com.example.xporbs.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_1303;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class XpOrbsClientTest {
  static final class_310 client = new class_310();
  static final class_638 world = new class_638();
  static final class_746 player = new class_746(0, 64, 0);
  static final List<String> none = List.of("fill 4,4 52,19 80000000", "text Orbs: 0 at 7,7 ff888888");

  @BeforeAll
  static void start() throws Exception {
    client.field_1687 = world;
    client.field_1724 = player;
    Main.startMod();
  }

  /**
   * Runs n ticks, then renders one frame; an n of 0 only renders.
   */
  static List<String> tick(int n) {
    while (n-- > 0) client.tick();
    return client.frame().calls;
  }

  static void tickUntil(String shown) throws InterruptedException {
    // Each try checks both the action bar and a fresh frame; 40 tries with 50 ms sleeps give the
    // expected text about two seconds to appear.
    for (int i = 0; !(player.actionBar + " " + tick(0)).contains(shown); i++) {
      assertTrue(i < 40, shown);
      client.tick();
      Thread.sleep(50);
    }
  }

  static void countOneOrb() throws InterruptedException {
    world.entities.clear();
    world.entities.add(new class_1303(3, 64, 0, 7));
    tickUntil("Orbs: 1 (~7 XP)");
  }

  @Test
  void scanCountsLiveOrbsWithinRadiusOnEveryFifthTick() throws Exception {
    world.entities.clear();
    assertEquals(none, tick(5));
    countOneOrb();
    class_1303 dead = new class_1303(1, 64, 1, 100);
    dead.alive = false;
    world.entities.addAll(List.of(new class_1303(0, 69, 5, 3), dead, new class_1303(15, 64, 15, 50),
        new class_1303(40, 64, 0, 9)));
    // Four ticks after the last scan bring no rescan, so the old count stays; the box's right edge
    // is 7 + 6 per character + 3, here 7 + 90 + 3 = 100.
    assertEquals(List.of("fill 4,4 100,19 80000000", "text Orbs: 1 (~7 XP) at 7,7 ff7fff7f"), tick(4));
    // The fifth tick rescans: only the orb at (0,69,5) joins the first, giving 2 orbs and 7 + 3 =
    // 10 XP.
    assertEquals(List.of("fill 4,4 106,19 80000000", "text Orbs: 2 (~10 XP) at 7,7 ff7fff7f"), tick(1));
  }

  @Test
  void hudHiddenWithF1OrAnOpenScreen() {
    client.field_1690.field_1842 = true;
    assertEquals(List.of(), tick(0));
    client.field_1690.field_1842 = false;
    client.field_1755 = "screen";
    assertEquals(List.of(), tick(0));
    client.field_1755 = null;
    assertEquals(2, tick(0).size());
  }

  static void xdotool(String action) throws Exception {
    new ProcessBuilder("xdotool", action, "x").start().waitFor();
  }

  @Test
  void xKeyTogglesHudOnceAPress() throws Exception {
    world.entities.clear();
    xdotool("keydown");
    tickUntil("XP Orbs HUD: [red]Off");
    assertEquals(List.of(), tick(3));
    xdotool("keyup");
    tick(2);
    xdotool("key");
    tickUntil("XP Orbs HUD: [green]On");
    assertEquals(none, tick(0));
  }

  @Test
  void scanWithNoWorldClearsCounts() throws Exception {
    countOneOrb();
    client.field_1687 = null;
    // Five ticks include a scan, which finds no world, so nothing is drawn; the zero shown once
    // the world returns, before any rescan, shows the counts were cleared.
    assertEquals(List.of(), tick(5));
    client.field_1687 = world;
    assertEquals(none, tick(0));
  }
}
