/*
 * Declares release(). DEFAULT is typed as ConfigHolderR2 and holds ConfigHolderR2.INSTANCE.
 */
package app.ui;

public interface ReleasableHolder {
    public static final ConfigHolderR2 DEFAULT = ConfigHolderR2.INSTANCE;

    void release();
}
