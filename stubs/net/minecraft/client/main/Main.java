// Stand-in for the game's start and its mod loader: starts the mod from fabric.mod.json and runs the loop.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.Arrays;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1303;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;
import org.lwjgl.glfw.GLFW;

public class Main {
  public static void main(String[] args) throws Exception {
    class_310 client = new class_310();
    client.field_1687 = new class_638();
    client.field_1724 = new class_746(0, 64, 0);
    for (String arg : args) {
      double[] p = Arrays.stream(arg.split(",")).mapToDouble(Double::parseDouble).toArray();
      client.field_1687.entities.add(new class_1303(p[0], p[1], p[2], (int) p[3]));
    }
    startMod();
    long window = client.method_22683().method_4490();
    // As the game does: F1 hides the HUD, E opens or closes a screen.
    GLFW.glfwSetKeyCallback(window, (w, key, scancode, action, mods) -> {
      if (action != GLFW.GLFW_PRESS) return;
      if (key == GLFW.GLFW_KEY_F1) client.field_1690.field_1842 = !client.field_1690.field_1842;
      if (key == GLFW.GLFW_KEY_E) client.field_1755 = client.field_1755 == null ? "screen" : null;
    });
    String last = null;
    while (!GLFW.glfwWindowShouldClose(window)) {
      client.tick();
      String hud = client.frame().calls.toString();
      if (!hud.equals(last)) System.out.println("HUD: " + (last = hud));
      Thread.sleep(50);
    }
  }

  // Like the loader: creates each entrypoint named in fabric.mod.json, main ones first.
  public static void startMod() throws Exception {
    JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
        Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
    for (String kind : new String[] {"main", "client"}) {
      // Here each kind must be present and list class names; the loader also accepts a missing
      // kind and object entries.
      for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
        Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
        if (kind.equals("main")) ((ModInitializer) entrypoint).onInitialize();
        else ((ClientModInitializer) entrypoint).onInitializeClient();
      }
    }
  }
}
