/*
 * Reads a Parcelable from a Parcel using the class loader of Notification.
 */
package app.ui;

import android.app.Notification;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtil {
    public static Parcelable readParcelable(Parcel parcel) {
        ClassLoader classLoader = Notification.class.getClassLoader();
        // From API 33 (TIRAMISU), the typed overload also checks the result against Notification;
        // older versions use the untyped call.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU 
            ? parcel.readParcelable(classLoader, Notification.class) 
            : parcel.readParcelable(classLoader);
    }
}
