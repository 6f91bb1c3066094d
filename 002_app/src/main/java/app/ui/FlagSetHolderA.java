/*
 * Exposes EmptySet2.INSTANCE as the shared allowedSet for FlagSource subclasses.
 */
package app.ui;

public abstract class FlagSetHolderA implements FlagSource {
    public static final java.util.Set allowedSet = EmptySet2.INSTANCE;
}
