/*
 * Extends Node2 with an int kind that is fixed at construction.
 */
package app.ui;

public final class TaggedBase extends Node2 {
    public final int kind;

    public TaggedBase(int kind) {
        super();
        this.kind = kind;
    }
}
