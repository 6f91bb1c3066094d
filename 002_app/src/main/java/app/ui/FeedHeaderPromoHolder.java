/*
 * Composable helper that remembers a FeedHeaderPromoController and a FeedPromoManager across
 * recompositions and returns both in a PagerHolder2. Context, action bar and user session come
 * from composition locals. The controller is built only on first composition. The manager is
 * rebuilt whenever the session changes. The manager's optional string survives only when it is
 * non-blank and one of two session config flags is on.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.Trigger;

public abstract class FeedHeaderPromoHolder {
    public static final PagerHolder2 rememberFeedHeaderPromo(Composer composer, LifecycleOwner lifecycleOwner, Coordinator2 coordinator, String str, CoroutineScopeHolder coroutineScopeHolder, int i) {
        Preconditions.checkIndex(coordinator, 0);
        Preconditions.checkIndex(lifecycleOwner, 2);
        // Bit 8 of the mask marks str as omitted by the caller, so it is forced to null.
        if ((i & 8) != 0) {
            str = null;
        }
        if (TraceSections.isEnabled()) {
            TraceSections.begin(-289490366);
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Context context = (Context) CompositionLocals.read(AndroidCompositionLocals_androidKt.LocalContext, ComposerImpl.currentLocals(composerImpl));
        ActionBarConfigurable actionBarConfigurable = (ActionBarConfigurable) CompositionLocals.read(MenuStateKey.INSTANCE, ComposerImpl.currentLocals(composerImpl));
        UserSession userSession = (UserSession) CompositionLocals.read(UserSessionKey.INSTANCE, ComposerImpl.currentLocals(composerImpl));
        // The composer matches remembered values by call order, so these two reads must stay in
        // this order on every composition.
        Object rememberedValue = composer.rememberedValue();
        Object empty = RememberedValues.EMPTY;
        if (rememberedValue == empty) {
            // Created once; later changes to the session or to other arguments do not replace it.
            rememberedValue = new FeedHeaderPromoController(context, lifecycleOwner, coordinator, userSession, actionBarConfigurable, coroutineScopeHolder);
            composer.updateRememberedValue(rememberedValue);
        }
        FeedHeaderPromoController feedHeaderPromoController = (FeedHeaderPromoController) rememberedValue;
        boolean changed = composer.changed(userSession);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == empty) {
            Trigger trigger = Trigger.BARCELONA_FEED_HEADER;
            Preconditions.checkIndex(userSession, 0);
            PromoSessionService promoSessionService = (PromoSessionService) userSession.getScoped(PromoSessionService.class, PromoSessionServiceKey.KEY);
            // Example: a blank string reaches FeedPromoManager as null. So does a non-blank one
            // when both config checks are false. Either flag alone keeps it.
            if (str == null || StringUtils2.isBlank(str)) {
                str = null;
            } else {
                if (!((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession, false)).getBooleanWithOptions(ExperimentGroup.DEFAULT, 36331871386235153L)) {
                    if (!((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession, false)).getBooleanWithOptions(ExperimentGroup.DEFAULT, 36319415983157500L)) {
                        str = null;
                    }
                }
            }
            rememberedValue2 = new FeedPromoManager(context, lifecycleOwner, promoSessionService, coordinator, userSession, actionBarConfigurable, trigger, str, coroutineScopeHolder);
            composer.updateRememberedValue(rememberedValue2);
        }
        PagerHolder2 pagerHolder2 = new PagerHolder2(feedHeaderPromoController, (FeedPromoManager) rememberedValue2);
        // The trace section is closed only when tracing is enabled, matching the check that opened
        // it.
        if (TraceSections.isEnabled()) {
            TraceSections.end(-187453387);
        }
        return pagerHolder2;
    }
}
