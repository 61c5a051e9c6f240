// Stand-in for the game's text: a string with a colour and appended texts.
package net.minecraft;

public class class_2561 {
  private String text;
  private class_124 color;

  private class_2561(String text) {
    this.text = text;
  }

  public static class_2561 method_43470(String text) {
    return new class_2561(text);
  }

  public class_2561 method_10852(class_2561 sibling) {
    // Flattens the sibling into one string; the game keeps styled siblings.
    text += sibling;
    return this;
  }

  public class_2561 method_27692(class_124 color) {
    this.color = color;
    return this;
  }

  @Override
  public String toString() {
    return color == null ? text : "[" + color + "]" + text;
  }
}
