/*
 * A single-argument lambda whose kind picks one of six actions over the subject, key and owner
 * captured at construction. The actions are: filling a navigation event, restarting a panel's
 * animated job, posting share or navigate events, setting a banner, setting a label with counts,
 * or logging a username badge impression.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileBadgeLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final Object subject;
    public final String key;
    public final Object owner;

    @NeverInline
    public ProfileBadgeLambda(Object obj, Object obj2, String str, int i) {
        super(1);
        this.kind = i;
        this.subject = obj2;
        this.key = str;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NavigationEventBuilder setPayload = (NavigationEventBuilder) obj;
                setPayload.setLabel(this.key);
                setPayload.setType(ProductType2.PRODUCT, "product_type");
                setPayload.setPayload((EmptyBase2) this.owner, "event_payload");
                // Extra data comes from an event loaded from the subject with a null argument.
                setPayload.setExtraData(((PurchaseEventLogger) this.subject).loadEvent(null).extraData);
                return setPayload;
            case 1:
                Preconditions.requireNonNull(obj);
                PanelModel panelModel = (PanelModel) this.subject;
                String key = this.key;
                Object operation = this.owner;
                Preconditions.requireNonNullValue(operation);
                // Without a scope, or without a holder for key, nothing changes, but the same
                // result is still returned.
                CoroutineScopeHolder coroutineScopeHolder = panelModel.scope;
                if (coroutineScopeHolder != null) {
                    AnimatedHolder animatedHolder = (AnimatedHolder) panelModel.holders.get(key);
                    if (animatedHolder != null) {
                        // Any pending job is cancelled and cleared first, whether or not the
                        // policy then launches a replacement into launchedJob.
                        Cancellable7 cancellable7 = animatedHolder.pendingJob;
                        if (cancellable7 != null) {
                            cancellable7.cancel(null);
                        }
                        animatedHolder.pendingJob = null;
                        if (panelModel.policy.shouldRestart(key)) {
                            animatedHolder.launchedJob = CoroutineLauncher.launch(LaunchOptions.DEFAULT, new ActionTask10(operation, animatedHolder, null, 15), coroutineScopeHolder);
                        }
                    }
                }
                return ComposerHelpers.resultFor(68);
            case 2:
                Boolean shown = (Boolean) obj;
                EventBus4 eventBus4 = (EventBus4) this.owner;
                // True posts a ShareMessageAction for key, and false posts a NavigateEvent with 0.
                // Either way, the subject callback then receives the same Boolean.
                if (shown.booleanValue()) {
                    eventBus4.post(new ShareMessageAction(this.key));
                } else {
                    eventBus4.post(new NavigateEvent(0));
                }
                ((Function1) this.subject).invoke(shown);
                return Unit.INSTANCE;
            case 3:
                MessageAttachments messageAttachments = (MessageAttachments) obj;
                Preconditions.requireNonNull(messageAttachments);
                ActionDispatcher4 dispatcher = (ActionDispatcher4) this.owner;
                SettingsHolder settingsHolder = ((ListItem9) this.subject).settings;
                // Style, title and the enabled flag come from the attachments, while volume and
                // the active flag come from the list item's settings.
                dispatcher.setBanner(messageAttachments.bannerStyle, messageAttachments.title, this.key, settingsHolder.volume, messageAttachments.viewState.enabled, settingsHolder.active);
                return Unit.INSTANCE;
            case 4:
                Preconditions.requireNonNull(obj);
                ActionDispatcher4 actionDispatcher4 = (ActionDispatcher4) this.owner;
                ComposerState7 composerState7 = (ComposerState7) this.subject;
                actionDispatcher4.setLabelAndCount(this.key, composerState7.count, composerState7.total);
                return ComposerHelpers.resultFor(353);
            default:
                Preconditions.requireNonNull(obj);
                // The surface and badge are fixed, so only the logger, session and key vary
                // between calls.
                FlairLoggingKt.logFlairImpression(FlairSurface.PROFILE, FlairBadge.USERNAME_FLAG_BADGE, (AnalyticsLogger10) this.owner, (UserSession) this.subject, null, null, this.key);
                return ComposerHelpers.resultFor(377);
        }
    }
}
