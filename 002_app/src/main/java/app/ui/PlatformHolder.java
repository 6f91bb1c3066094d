/*
 * At class load, picks TextViewFieldSetterApi29 on API 29 and up, else TextViewFieldSetter.
 */
package app.ui;

import android.os.Build;

public abstract class PlatformHolder {
    public static final TextViewFieldSetter platformImpl;

    static {
        platformImpl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new TextViewFieldSetterApi29() : new TextViewFieldSetter();
    }
}
