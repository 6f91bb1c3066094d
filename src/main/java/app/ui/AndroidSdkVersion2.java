/*
 * Reads the Android SDK level by reflection, so the class loads off Android as well. Any failure,
 * a non-Integer value, or a level of 0 or below yields null.
 */
package app.ui;

public abstract class AndroidSdkVersion2 {
    public static final Integer sdkInt = getSdkIntOrNull();

    private static final Integer getSdkIntOrNull() {
        Integer num;
        try {
            Class<?> cls = Class.forName("android.os.Build$VERSION");
            Object obj = cls.getField("SDK_INT").get(null);
            if (!(obj instanceof Integer)) {
                obj = null;
            }
            num = (Integer) obj;
        } catch (Throwable unused) {
            num = null;
        }
        if (num == null || num.intValue() <= 0) {
            return null;
        }
        return num;
    }
}
