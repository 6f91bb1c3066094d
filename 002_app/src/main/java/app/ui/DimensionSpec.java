/*
 * Adds an int start delay and an int repeat count to AnimationSpec3.
 */
package app.ui;

public interface DimensionSpec extends AnimationSpec3 {
    int getStartDelay();

    int getRepeatCount();
}
