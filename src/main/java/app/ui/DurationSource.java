/*
 * Supplies a duration as a long count of milliseconds.
 */
package app.ui;

public interface DurationSource {
  long getDurationMillis();
}
