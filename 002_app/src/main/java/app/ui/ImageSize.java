/*
 * Immutable image size with positive width and height and a scale mode always set to DEFAULT,
 * compared on all three fields.
 */
package app.ui;

import java.util.Arrays;
import java.util.Locale;

/** Image size and scale mode. Width and height must be positive. */
public final class ImageSize {
  public final int width;
  public final int height;
  public final ScaleMode scaleMode;

  public ImageSize(int width, int height) {
    ScaleMode scaleMode = ScaleMode.DEFAULT;
    this.width = width;
    this.height = height;
    this.scaleMode = scaleMode;
    // Fields are set first, but a zero or negative side still throws IllegalStateException, so no
    // instance is returned.
    if (width <= 0) throw new IllegalStateException("Check failed.");
    if (height <= 0) throw new IllegalStateException("Check failed.");
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ImageSize)) return false;
    ImageSize o = (ImageSize) other;
    return this.width == o.width
        && this.height == o.height
        && this.scaleMode == o.scaleMode;
  }

  @Override
  public final int hashCode() {
    // For 640x480: ((640 + 31) * 31 + 480) * 31 = 659711, plus the scale mode's hash.
    return ((width + 31) * 31 + height) * 31 + scaleMode.hashCode();
  }

  @Override
  public final String toString() {
    // Scale mode is left out, so a 640x480 size prints "640x480".
    return String.format(
        (Locale) null,
        "%dx%d",
        Arrays.copyOf(new Object[] {Integer.valueOf(width), Integer.valueOf(height)}, 2));
  }
}
