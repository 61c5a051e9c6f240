// Stand-in for the game's client: its window, world, player and options, and the loop's tick and frame.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import org.lwjgl.glfw.GLFW;

public class class_310 {
  private static class_310 instance;
  private final class_1041 window = new class_1041();
  public Object field_1755;
  public class_746 field_1724;
  public class_638 field_1687;
  public class_315 field_1690 = new class_315();
  public class_327 field_1772 = new class_327();

  public class_310() {
    instance = this;
  }

  public static class_310 method_1551() {
    return instance;
  }

  public class_1041 method_22683() {
    return window;
  }

  public void tick() {
    GLFW.glfwPollEvents();
    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
  }

  public class_332 frame() {
    class_332 context = new class_332();
    // Passes null as the tick counter, unlike the game, which passes a real counter.
    HudRenderCallback.EVENT.invoker().onHudRender(context, null);
    return context;
  }
}
