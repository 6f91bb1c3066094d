/*
 * Mutable slot for a MediaModel4, which both constructors leave null.
 */
package app.ui;

public final class ModelHolder {
    public MediaModel4 model;

    public ModelHolder() {}

    public ModelHolder(int ignored) {}
}
