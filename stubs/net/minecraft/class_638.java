// Stand-in for the game's client world: a list of entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_638 {
  public final List<class_1297> entities = new ArrayList<>();

  public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
    List<class_1297> found = new ArrayList<>();
    for (class_1297 e : entities) {
      if (e != except && box.intersects(e.method_5829()) && predicate.test(e)) found.add(e);
    }
    return found;
  }
}
