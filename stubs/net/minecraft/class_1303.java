// Stand-in for the game's experience orb.
package net.minecraft;

public class class_1303 extends class_1297 {
  private final int xp;

  public class_1303(double x, double y, double z, int xp) {
    super(x, y, z);
    this.xp = xp;
  }

  public int method_5919() {
    return xp;
  }
}
