/*
 * Gates quick sends: each check returns null to allow, or a GateDenial with a reason constant to
 * deny. checkSendGate reads a config string for the resolved session. It denies with
 * REASON_APP_CHECK when that string is empty or AppAvailabilityGate rejects it. checkGate lets a
 * cached override decide when config permits, and otherwise uses the cached eligible flag.
 */
package app.ui;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import kotlin.enums.EnumEntries;

public final class QuickSendsGate {
    public static final QuickSendsGate INSTANCE = new QuickSendsGate(0);
    public static final CallerContext CALLER_CONTEXT = CallerContext.A01("QuickSendsGating");

    public QuickSendsGate() {
    }

    public static final GateDenial checkSendGate(Context context, UserSession userSession) {
        // Reading these fields makes sure their classes are initialized.
        EnumEntries enumEntries = QuickSendTarget.entries;
        UserSession resolvedSession = ConfigKeyFactory.resolveSession(userSession);
        QuickSendsInit quickSendsInit = QuickSendsInit.$redex_init_class;
        String configValue = StringResolver2.getString(CollectionUtils4.mobileConfig(resolvedSession), 36890646631482990L);
        // The empty-string test runs first, so isAvailable is only called with a non-empty value.
        if (configValue.length() == 0 || !AppAvailabilityGate.INSTANCE.isAvailable(context, configValue)) {
            return new GateDenial(Constants2.REASON_APP_CHECK);
        }
        return null;
    }

    public static final GateDenial checkGate(UserSession userSession, CacheHit cacheHit) {
        ConfigReader configReader = MobileConfigProvider.get(userSession);
        Boolean bool = cacheHit.overrideAllowed;
        // The override decides only when it is non-null, AsE returns false and As7 returns true.
        // In that case true allows and false denies with REASON_NOT_ELIGIBLE.
        if (bool != null && !((MobileConfigUnsafeContext) configReader).AsE(ExperimentGroup.DEFAULT_OPTIONS, 36327915721547379L) && ((MobileConfigUnsafeContext) configReader).As7(36327915721678452L)) {
            return bool.equals(true) ? null : new GateDenial(Constants2.REASON_NOT_ELIGIBLE);
        }
        if (cacheHit.eligible) {
            return null;
        }
        return new GateDenial(Constants2.REASON_NOT_ELIGIBLE);
    }

    public QuickSendsGate(int i) {
    }
}
