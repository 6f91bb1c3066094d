/*
 * Empty CallbackInterface implementation with a no-argument constructor and no state.
 */
package app.ui;

public final class TabKeyMarker implements CallbackInterface {
  public TabKeyMarker() {
    super();
  }
}
