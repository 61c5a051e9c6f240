// Stand-in for the game's text colours.
package net.minecraft;

public enum class_124 {
  field_1060, field_1061;

  @Override
  public String toString() {
    // Gives the colour's name, where the game gives a formatting code.
    return this == field_1060 ? "green" : "red";
  }
}
