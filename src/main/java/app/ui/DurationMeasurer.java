/*
 * Measures a long duration from a source, two Integers and two floats.
 */
package app.ui;

public interface DurationMeasurer {
    long measureDuration(DurationSource durationSource, Integer num, Integer num2, float f, float f2);
}
