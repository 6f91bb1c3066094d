/*
 * Abstract type exposing one shared instance, built as a DefaultInstanceHolderImpl.
 */
package app.ui;

public abstract class DefaultInstanceHolder3 {
    public static final DefaultInstanceHolder3 INSTANCE = new DefaultInstanceHolderImpl();
}
