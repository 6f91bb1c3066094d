/*
 * Immutable PlaybackMarker holding two strings; only primary goes through
 * Preconditions.requireNonNull, so secondary may be null.
 */
package app.ui;

public final class StringPair12 implements PlaybackMarker {
   public final String primary;
   public final String secondary;

   public StringPair12(String primary, String secondary) {
      Preconditions.requireNonNull(primary);
      this.primary = primary;
      this.secondary = secondary;
   }
}
