/*
 * Abstract FlagMarker base with two mutable booleans, both false by default; neither constructor
 * sets anything.
 */
package app.ui;

public abstract class FlagHolder implements FlagMarker {
    public boolean flag;

    public boolean enabled;

    public FlagHolder() {}

    public FlagHolder(int unused) {}
}
