/*
 * No state. INSTANCE is built once through the int constructor, whose argument goes unused.
 */
package app.ui;

public final class EmptyShareModel {
    public static final EmptyShareModel INSTANCE = new EmptyShareModel(0);

    public EmptyShareModel() {
    }

    public EmptyShareModel(int i) {
    }
}
