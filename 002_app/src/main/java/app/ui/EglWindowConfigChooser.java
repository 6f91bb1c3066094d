/*
 * Config chooser with zero alpha and depth 16 that also keeps the display in its own field.
 */
package app.ui;

public final class EglWindowConfigChooser extends EglConfigChooserBase {
  public final DisplayHandle display2;

  public EglWindowConfigChooser(DisplayHandle display) {
    super(display, 0, 16);
    this.display2 = display;
  }
}
