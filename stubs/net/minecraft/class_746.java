// Stand-in for the game's local player: keeps and prints its last action-bar message.
package net.minecraft;

public class class_746 extends class_1297 {
  public class_2561 actionBar;

  public class_746(double x, double y, double z) {
    super(x, y, z);
  }

  public void method_7353(class_2561 message, boolean overlay) {
    // Chat messages are dropped here; the game shows them.
    if (overlay) System.out.println("Action bar: " + (actionBar = message));
  }
}
