/*
 * Gates a feature per user session: it is on only on Android 11 (API level R) or later, and only
 * when the session's mobile config returns true for a fixed numeric key.
 */
package app.ui;

import android.os.Build;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public final class ExperimentGate4 {
    public static final ExperimentGate4 INSTANCE = new ExperimentGate4(0);

    public ExperimentGate4() {
    }

    public static final boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    @NeverInline
    public final boolean isEnabledForSession(UserSession userSession) {
        // The SDK check comes first, so on older devices the mobile config is never read.
        return isAndroid11OrLater() && CollectionUtils4.getBoolean(MobileConfigProvider.getConfig(userSession, false), 36331450479767443L);
    }

    public ExperimentGate4(int i) {
    }
}
