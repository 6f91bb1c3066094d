/*
 * Holds one ContextRef, fixed at construction in a public final field.
 */
package app.ui;

public final class ContextWrapper3 {
    public final ContextRef context;

    public ContextWrapper3(ContextRef contextRef) {
        this.context = contextRef;
    }
}
