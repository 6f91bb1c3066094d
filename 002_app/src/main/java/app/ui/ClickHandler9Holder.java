/*
 * Wraps one ClickHandler9 reference, fixed at construction, in a public field.
 */
package app.ui;

public final class ClickHandler9Holder {
  public final ClickHandler9 value;

  public ClickHandler9Holder(ClickHandler9 clickHandler9) {
    this.value = clickHandler9;
  }
}
