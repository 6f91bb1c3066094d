/*
 * Logs analytics for one attachment option in the composer, using the session, module context,
 * attachment type, entry point and optional index captured at construction. onComplete logs a
 * composer event and then runs the dismiss callback. logImpression builds a sampled impression
 * event for a list position. Both methods call sessionProvider with an empty input to get an
 * optional ActionTarget2, whose session details are added to the event when present.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentOptionLogger {
    public final UserSession session;
    public final AnalyticsLogger10 moduleContext;
    public final ToolbarSlot2 attachmentType;
    public final ActionSource2 entryPoint;
    public final Integer index;
    public final Function1 sessionProvider;
    public final Function0 onDismiss;

    @NeverInline
    public AttachmentOptionLogger(ToolbarSlot2 attachmentType, ActionSource2 entryPoint, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Integer num, Function0 function0, Function1 function1) {
        super();
        ComposerHelpers.validateArgs(userSession, analyticsLogger10, function1);
        this.session = userSession;
        this.moduleContext = analyticsLogger10;
        this.attachmentType = attachmentType;
        this.entryPoint = entryPoint;
        this.index = num;
        this.sessionProvider = function1;
        this.onDismiss = function0;
    }

    @NeverInline
    public final void onComplete() {
        UserSession session = this.session;
        // The target comes from sessionProvider at the moment of completion. onDismiss runs only
        // after logComposerEvent returns, so if logging throws, the dismissal does not happen.
        ComposerAnalytics.logComposerEvent(this.attachmentType, this.entryPoint, (ActionTarget2) this.sessionProvider.invoke(CollectionUtils4.createEmptyInput()), null, this.moduleContext, session, this.index, null);
        this.onDismiss.invoke();
    }

    public final void logImpression(int itemIndex) {
        UserSession session = this.session;
        AnalyticsLogger10 moduleContext = this.moduleContext;
        ToolbarSlot2 type = this.attachmentType;
        ActionSource2 source = this.entryPoint;
        // The provider runs on every call, before the sampling check, so any side effects it has
        // occur even when the event is then dropped.
        ActionTarget2 target = (ActionTarget2) this.sessionProvider.invoke(Companion.createEmptyInput());
        AnalyticsEvent3 analyticsEvent3 = EventLoggerFactory.createLogger(moduleContext, session).newEvent("barcelona_composer_attachment_option_impression");
        NavigationEventBuilder navigationEventBuilder = new NavigationEventBuilder(analyticsEvent3, 48);
        // When the event is not sampled, no fields are set and nothing is logged.
        if (navigationEventBuilder.event.isSampled()) {
            navigationEventBuilder.setStringValue("module_name", moduleContext.getModuleName());
            navigationEventBuilder.setExtraValue(type, "attachment_type");
            navigationEventBuilder.setExtraValue(source, "entry_point");
            navigationEventBuilder.setPosition(itemIndex);
            // Without a target, the session id, surface, carousel experience and post index are
            // left unset. Module name, attachment type, entry point and position are still sent.
            if (target != null) {
                navigationEventBuilder.setStringValue("composer_session_id", target.sessionId);
                navigationEventBuilder.setExtraValue(target.surface, "composer_surface");
                navigationEventBuilder.setExtraValue(target.carouselExperience, "carousel_experience");
                Integer postIx = target.postIndex;
                // The post index is written straight onto the underlying event rather than through
                // a builder setter.
                navigationEventBuilder.event.putInteger("composer_post_ix", postIx);
            }
            navigationEventBuilder.logEvent();
        }
    }
}
