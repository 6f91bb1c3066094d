/*
 * Static holder for a debug overlay's compose view and title. When the class loads, it registers
 * activity lifecycle callbacks, but only if the app context is an Application; otherwise
 * application stays null and nothing is registered.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import com.dalnera.crossposting.debug.manager.XpostDebugOverlayManager$1;

public abstract class OverlayHost2 {
    public static ComposeView overlayView;
    public static String title;
    public static final Application application;
    
    static {
        Context context = AppContextProvider.getContext();
        application = context instanceof Application ? (Application) context : null;
        
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new XpostDebugOverlayManager$1());
        }
    }
}
