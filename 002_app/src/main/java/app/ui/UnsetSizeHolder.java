/*
 * Shares one ItemHandle, built from -1 and -1, as UNSET_SIZE.
 */
package app.ui;

public interface UnsetSizeHolder {
    public static final ItemHandle UNSET_SIZE = new ItemHandle(-1, -1);
}
