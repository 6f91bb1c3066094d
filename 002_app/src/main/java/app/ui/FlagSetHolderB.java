/*
 * Exposes EmptySet2.INSTANCE as the allowedSet shared by FlagSource subclasses.
 */
package app.ui;

public abstract class FlagSetHolderB implements FlagSource {
    public static final java.util.Set allowedSet = EmptySet2.INSTANCE;
}
