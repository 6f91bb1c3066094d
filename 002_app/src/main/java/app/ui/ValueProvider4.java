/*
 * Supplies a value both as display text and as a value info object.
 */
package app.ui;

public interface ValueProvider4 {
    String getValueText();

    ValueInfo getValueInfo();
}
