/*
 * Maps a package name to an integer app code by comparing it against a fixed name for each
 * candidate value.
 */
package app.ui;

public abstract class FacebookAppPackages {
    public static final Integer fromPackageName(String packageName) {
        NullChecks.requireNonNull(packageName);
        // Each element's value picks its package string through the nested conditional; the first
        // element whose string equals packageName is returned, and null means none matched.
        Integer[] apps = IntConstants.range(5);
        int count = apps.length;
        Integer app;
        for (int index = 0; index < count; index++) {
            app = apps[index];
            int appValue = app.intValue();
            if (packageName.equals(appValue != 1
                    ? appValue != 2 ? appValue != 3 ? appValue != 4 ? "" : "com.facebook.lite" : "com.facebook.orca"
                    : "com.facebook.wakizashi" : "com.facebook.katana")) {
                return app;
            }
        }
        app = null;
        return app;
    }
}
