/*
 * Wraps one SharedState reference, fixed at construction, in a public final field.
 */
package app.ui;

public final class SharedStateHolder2 {
    public final SharedState value;

    public SharedStateHolder2(SharedState state) {
        this.value = state;
    }
}
