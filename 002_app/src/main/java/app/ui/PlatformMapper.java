/*
 * Maps SourceApp ordinals 1, 2 and 3 to three AppPlatform constants; null or any other ordinal,
 * including 0, gives null.
 */
package app.ui;

public abstract class PlatformMapper {
    public static final AppPlatform toPlatform(SourceApp sourceApp) {
        if (sourceApp != null) {
            int ordinal = sourceApp.ordinal();
            if (ordinal == 1) {
                return AppPlatform.FACEBOOK;
            }
            if (ordinal == 2) {
                return AppPlatform.INSTAGRAM;
            }
            if (ordinal == 3) {
                return AppPlatform.THREADS;
            }
        }
        return null;
    }
}
