/*
 * Owns a single EffectTracker, created with the holder and never reassigned.
 */
package app.ui;

public final class ContainerHolder2 {
    public final EffectTracker store = new EffectTracker();
}
