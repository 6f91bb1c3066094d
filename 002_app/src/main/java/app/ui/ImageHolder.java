/*
 * Resettable holder class with a single public, mutable TimeoutState2 reference.
 */
package app.ui;

public final class ImageHolder implements ResettableHolder {
    public TimeoutState2 holder;
}
