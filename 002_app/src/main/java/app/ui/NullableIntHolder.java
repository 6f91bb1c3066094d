/*
 * Mutable Integer slot that starts at Constants2.LEVEL_DISK and may also hold null.
 */
package app.ui;

public final class NullableIntHolder {
    public Integer value = Constants2.LEVEL_DISK;
}
