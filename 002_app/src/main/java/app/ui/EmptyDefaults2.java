/*
 * Two shared static instances, each created with constructor argument 0.
 */
package app.ui;

public abstract class EmptyDefaults2 {
    public static final EmptyProviderType emptyProvider = new EmptyProviderImpl(0);
    public static final Marker4 emptyFactory = new Marker4Impl(0);
}
