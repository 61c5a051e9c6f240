// Stand-in for the game's entity: a position with a half-block box.
package net.minecraft;

public class class_1297 {
  public final double x, y, z;
  public boolean alive = true;

  public class_1297(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public class_238 method_5829() {
    // Every entity, player included, gets this box; the game sizes each type.
    return new class_238(x - .25, y, z - .25, x + .25, y + .5, z + .25);
  }

  public boolean method_5805() {
    return alive;
  }

  public double method_5858(class_1297 e) {
    return (x - e.x) * (x - e.x) + (y - e.y) * (y - e.y) + (z - e.z) * (z - e.z);
  }
}
