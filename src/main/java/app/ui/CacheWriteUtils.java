/*
 * True for every level except 2; a null level throws when it is unboxed.
 */
package app.ui;

public abstract class CacheWriteUtils {
    public static boolean isNotRejected(Integer level) {
        return level.intValue() != 2;
    }
}
