/*
 * Keeps the display and the requested alpha and depth sizes. The caller's alpha and depth fill the
 * eighth and tenth entries of the fixed attribute array handed to the parent, and configBuffer is
 * a one-element int array.
 */
package app.ui;

public class EglConfigChooserBase extends EglConfigBase {
  public final int alphaSize;
  public final int[] configBuffer;
  public final int depthSize;
  public final DisplayHandle display;

  public EglConfigChooserBase(DisplayHandle display, int alphaSize, int depthSize) {
    super(display, new int[]{12324, 8, 12323, 8, 12322, 8, 12321, alphaSize, 12325, depthSize, 12326, 0, 12344});
    this.display = display;
    this.alphaSize = alphaSize;
    this.depthSize = depthSize;
    this.configBuffer = new int[1];
  }
}
