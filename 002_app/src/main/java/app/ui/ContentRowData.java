/*
 * Lifecycle observer that turns off an enabled push toggle when one particular lifecycle event
 * arrives. It holds the toggle controller, the toggle's state holder, the session, the analytics
 * logger, the target user id and username, the data source, the media repository and the entry
 * point. On that event it unchecks the toggle, then passes everything to
 * ProfileBellSheetKt.handlePushToggle with a final true argument.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ContentRowData implements LifecycleObserver {
    public final ViewState11 toggleController;
    public final StateHolder31 stateHolder;
    public final UserSession userSession;
    public final AnalyticsLogger10 analyticsLogger;
    public final String targetUserId;
    public final String targetUsername;
    public final DataSource dataSource;
    public final MediaRepository mediaRepository;
    public final String entryPoint;

    public ContentRowData(StateHolder31 stateHolder, MediaRepository mediaRepository, DataSource dataSource,
                          ViewState11 toggleController, AnalyticsLogger10 analyticsLogger, UserSession userSession,
                          String targetUserId, String targetUsername, String entryPoint) {
        this.toggleController = toggleController;
        this.stateHolder = stateHolder;
        this.userSession = userSession;
        this.analyticsLogger = analyticsLogger;
        this.targetUserId = targetUserId;
        this.targetUsername = targetUsername;
        this.dataSource = dataSource;
        this.mediaRepository = mediaRepository;
        this.entryPoint = entryPoint;
    }

    @Override
    public final void onStateChanged(LifecycleEvent event, LifecycleOwner owner) {
        // The observer acts only when ModifierChain2.enumOrdinalAtSlot returns 2 for the event;
        // every other event is ignored.
        if (ModifierChain2.enumOrdinalAtSlot(event, 1) == 2) {
            StateHolder31 holder = this.stateHolder;
            // Nothing runs while the holder's ToggleState is disabled. The controller is unchecked
            // before handlePushToggle receives that same controller.
            if (((ToggleState) holder.getValue()).enabled) {
                ViewState11 toggle = this.toggleController;
                toggle.setChecked(false);
                UserSession session = this.userSession;
                AnalyticsLogger10 logger = this.analyticsLogger;
                String targetUserId = this.targetUserId;
                String targetUsername = this.targetUsername;
                DataSource dataSource = this.dataSource;
                ProfileBellSheetKt.handlePushToggle(holder, mediaRepository, dataSource, toggle, logger, session,
                        targetUserId, targetUsername, entryPoint, true);
            }
        }
    }
}
