/*
 * Fires a share upsell trigger at most once per shown flag when the screen is opened from a like
 * or reply notification. It sets the flag before any other check, needs a non-empty media id, maps
 * the notification type to a trigger, and then requires both a feature gate and a per-trigger
 * config value to be on. The trigger gets the media id as a parameter and a delegate built from a
 * share request. Any exception in that step is reported and swallowed.
 */
package com.dalnera.barcelona.permalink.ui;

import X.Continuation;
import X.ErrorReporter;
import X.FailureMarker;
import X.FeatureGate;
import X.Function2;
import X.LogLevel;
import X.MapBuilders;
import X.MobileConfig;
import X.MobileConfigProvider;
import X.Pair;
import X.Preconditions;
import X.ResultUnwrapper;
import X.ShareOptions;
import X.ShareRequest;
import X.ShareRequestFactory;
import X.ShareUpsellDelegate;
import X.SuspendLambda;
import X.TaggedAction;
import X.TaggedMessage;
import X.TriggerManager;

import androidx.compose.runtime.MutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.Trigger;

import java.util.Map;

import kotlin.Unit;

public final class PermalinkScreenKt$PermalinkScreen$3$1 extends SuspendLambda implements Function2 {
    public final String $mediaId;
    public final String $notifType;
    public final MutableState $shown;
    public final UserSession $userSession;

    public PermalinkScreenKt$PermalinkScreen$3$1(MutableState mutableState, UserSession userSession, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$userSession = userSession;
        this.$notifType = str;
        this.$mediaId = str2;
        this.$shown = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserSession userSession = this.$userSession;
        String str = this.$notifType;
        String str2 = this.$mediaId;
        return new PermalinkScreenKt$PermalinkScreen$3$1(this.$shown, userSession, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PermalinkScreenKt$PermalinkScreen$3$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (obj instanceof FailureMarker) {
            ResultUnwrapper.throwOnFailure(obj);
        }
        MutableState mutableState = this.$shown;
        if (!(Boolean) mutableState.getValue()) {
            // The flag is set before the checks below, so a run that returns early still counts as
            // shown, and a later run sees the flag and does nothing.
            mutableState.setValue(true);
            UserSession userSession = this.$userSession;
            String str = this.$notifType;
            String str2 = this.$mediaId;
            Preconditions.checkNotNull(userSession, 0);
            // A null or empty media id ends the run with nothing triggered.
            if (str2 != null && str2.length() != 0) {
                Trigger trigger;
                // Only the two notification types shown map to a trigger; any other type,
                // including null, returns without triggering.
                if ("like_notif".equals(str)) {
                    trigger = Trigger.THREADS_LIKE_NOTIF_OPENED;
                } else {
                    if (!"reply_notif".equals(str)) {
                        return Unit.INSTANCE;
                    }
                    trigger = Trigger.THREADS_REPLY_NOTIF_OPENED;
                }
                if (FeatureGate.isEnabled(userSession)) {
                    MobileConfig mobileConfig = MobileConfigProvider.get(userSession, false);
                    // Each trigger reads its own config key, and no key is read when the feature
                    // gate is off.
                    long config = trigger == Trigger.THREADS_LIKE_NOTIF_OPENED ? 36319424574271739L : 36319424574337276L;
                    if (((MobileConfigUnsafeContext) mobileConfig).Arc(config)) {
                        try {
                            TriggerManager triggerManager = TriggerManager.getInstance(userSession);
                            Map map = MapBuilders.mapOf(new Pair("media_id", str2));
                            ShareRequest shareRequest = ShareRequestFactory.create(new ShareOptions(), userSession, str2, null, null, null);
                            TaggedAction action = new TaggedAction(29);
                            // The media id goes into the trigger parameters and is also passed to
                            // both the share request and the delegate.
                            triggerManager.trigger(trigger, map, null, new ShareUpsellDelegate(shareRequest, userSession, str2, action), true);
                        } catch (Exception e) {
                            // Errors are logged under the NotifShareUpsellTrigger tag instead of
                            // propagating, so a failed upsell does not fail the coroutine.
                            ErrorReporter.INSTANCE.report(LogLevel.ERROR, "NotifShareUpsellTrigger", e, new TaggedMessage(36));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
