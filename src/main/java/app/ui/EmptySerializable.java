/*
 * Serializable class with no state; both constructors, with or without an int, do nothing.
 */
package app.ui;

import java.io.Serializable;

public final class EmptySerializable implements Serializable {
    public EmptySerializable() {
    }

    public EmptySerializable(int i) {
    }
}
