/*
 * Interface whose only member is DEFAULT, bound to DefaultHolderImpl.INSTANCE.
 */
package app.ui;

public interface DefaultHolder5 {
    public static final DefaultHolder5 DEFAULT = DefaultHolderImpl.INSTANCE;
}
