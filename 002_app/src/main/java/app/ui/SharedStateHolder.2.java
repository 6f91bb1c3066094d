/*
 * Wraps one SharedState reference, fixed at construction, in a public final field.
 */
package app.ui;

public final class SharedStateHolder {
    public final SharedState value;

    public SharedStateHolder(SharedState state) {
        this.value = state;
    }
}
