/*
 * Defines two composition-local keys with default factories. It reads the first key to build a
 * remembered viewer-state object from the viewer context, the current user session and the logger.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SessionStateProvider {
    public static final LocalKey viewerStateKey;
    public static final LocalKey profileStateKey;

    static {
        // Both keys share the default equality policy and differ only in their default factories.
        DefaultValueFactory viewerFactory = StaticLambdas.forId(575);
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        viewerStateKey = new StaticLocalKey(policy, viewerFactory);
        DefaultValueFactory profileFactory = StaticLambdas.forId(576);
        profileStateKey = new StaticLocalKey(policy, profileFactory);
    }

    public static final ItemListener3 getViewerState(Composer composer) {
        if (ImageUrlFactory.startGroupTraced(composer, -365164573)) {
            ComposerTracing.traceEventStart(-889173386);
        }
        LocalKey key = viewerStateKey;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ViewerContext viewerContext = (ViewerContext) LocalReader.read(key, composerImpl);
        // Without a viewer context the group is closed and null is returned, so callers must
        // handle a null result.
        if (viewerContext == null) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-525547887);
            }
            ImageUrlFactory.endGroup(composer);
            return null;
        }
        UserSession session = SessionProvider5.currentUserSession(composer);
        AnalyticsLogger10 logger = SessionProvider5.currentLogger(composer);
        // The state object is rebuilt only when the session, the logger or the viewer context
        // changed; otherwise the stored object is returned.
        boolean changed = ComposeChangeBits.anyChangedObjects(composer, session, logger, viewerContext);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker19.EMPTY) {
            remembered = new ItemListener3(viewerContext, logger, session);
            composerImpl.updateValue(remembered);
        }
        ItemListener3 viewerState = (ItemListener3) remembered;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(849387291);
        }
        ImageUrlFactory.endGroup(composer);
        return viewerState;
    }
}
