package app.ui;

/**
 * Two constants whose getValue returns a string identical to the constant's name.
 */
public enum FlashMode implements EventSource3 {
  BASIC("BASIC"),
  EMU_FLASH("EMU_FLASH");

  public final String value;

  FlashMode(String str) {
    this.value = str;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }
}
