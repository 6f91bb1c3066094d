/*
 * Mutable pair of a Modifier2 state and an enabled flag.
 */
package app.ui;

public final class ConditionalState {

    public Modifier2 state;
    public boolean enabled;
}
