/*
 * Exposes the shared empty set EmptySet2.INSTANCE as the default values.
 */
package app.ui;

public abstract class DefaultSets implements SetSource {
    public static final java.util.Set defaultValues = EmptySet2.INSTANCE;
}
