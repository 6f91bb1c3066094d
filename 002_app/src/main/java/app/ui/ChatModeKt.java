/*
 * Maps an optional index and an enabled flag to a surface type: DISABLED when the flag is false,
 * PRIMARY for 0, SECONDARY for 1, otherwise DEFAULT, including null.
 */
package app.ui;

public abstract class ChatModeKt {
    public static final SurfaceType3 resolveMode(Integer num, boolean z) {
        if (!z) {
            return SurfaceType3.DISABLED;
        }
        if (num != null) {
            int intValue = num.intValue();
            if (intValue == 0) {
                return SurfaceType3.PRIMARY;
            }
            if (intValue == 1) {
                return SurfaceType3.SECONDARY;
            }
        }
        return SurfaceType3.DEFAULT;
    }
}
