/*
 * Maps a boxed code to a resource id: 1, 3 and 4 each get their own id, and every other value gets
 * one fallback id. A null argument fails on unboxing.
 */
package app.ui;

public abstract class IconResolver3 {
    public static int getIconRes(Integer value) {
        int intValue = value.intValue();
        if (intValue == 1) {
            return 2131235127;
        }
        return intValue != 3 ? intValue != 4 ? 2131231668 : 2131235124 : 2131235128;
    }
}
