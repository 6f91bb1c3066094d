/*
 * Builds and sends analytics events for slide feed and live chat actions, such as cohost invites,
 * role changes, composer status picks and community taps. Every log method other than
 * logConfirmedCohosts first gets a NavigationEventBuilder from the analytics logger and user
 * session, through one of several factories, and adds fields only when ObjectHelpers.isLoggable
 * accepts that builder. Inside that gate the module name is set first, either from the analytics
 * logger via ViewHelpers2.logModuleName or from a caller's moduleName, then the action and, where
 * used, the entry point, then the event fields. logConfirmedCohosts is shared by the cohost
 * methods and calls logEvent itself, so it must be the last step on a builder. The class keeps no
 * state apart from the INSTANCE singleton.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StoryLogger {
    /**
     * Shared instance created once in the static initializer; the class has no other fields, so
     * any instance behaves the same.
     */
    public static final StoryLogger INSTANCE;
    
    static {
        INSTANCE = new StoryLogger(0);
    }

    public StoryLogger() {
    }
    
    /**
     * Static variant of logActionEventForThread with the same fields; the only difference is that
     * the builder is made from EventLoggerFactory.create rather than
     * ComposeHelpers2.createSessionAccess.
     */
    public static final void logActionEvent(final EntryPoint10 entryPoint, final SlideContext slideAction, final AnalyticsLogger10 analytics, final UserSession userSession, final String storyId) {
        NavigationEventBuilder loggerBuilder = NavigationEventBuilder.forBarcelonaSlideFeedMessageAction(EventLoggerFactory.create(analytics, userSession));
        // Gate used by every log method: when the builder is not loggable, none of the field calls
        // below it run.
        if (ObjectHelpers.isLoggable(loggerBuilder)) {
            ViewHelpers2.logModuleName(loggerBuilder, analytics);
            loggerBuilder.putValue(slideAction, "action");
            ComposeLambdaFactory.setEntryPoint(loggerBuilder, entryPoint, storyId);
        }
    }
    
    /**
     * Records a composer status choice. userSession, analytics and moduleName go through
     * Preconditions checks before the builder is created, and the module comes from moduleName
     * rather than from the analytics logger. The role, status and inbox tab are stored under
     * user_role, composer_status and inbox_selection before logEvent.
     */
    public final void logComposerStatusSelection(final ComposerStatus toStatus, final EntryPoint10 entryPoint, final InboxSelection tab, final ComponentType userRole, final ActionName2 action, final AnalyticsLogger10 analytics, final UserSession userSession, final String storyId, final String moduleName) {
        Preconditions.requireNonNull(userSession);
        Preconditions.requireNonNullValue(analytics);
        Preconditions.requireNonNullItem(moduleName);
        NavigationEventBuilder loggerBuilder = SessionProvider5.newEventBuilder(analytics, userSession);
        if (ObjectHelpers.isLoggable(loggerBuilder)) {
            loggerBuilder.setModule(moduleName);
            ComposeLambdaFactory.setActionAndEntry(loggerBuilder, entryPoint, action, storyId);
            loggerBuilder.putValue(userRole, "user_role");
            loggerBuilder.putValue(toStatus, "composer_status");
            loggerBuilder.putValue(tab, "inbox_selection");
            loggerBuilder.logEvent();
        }         
    }

    /**
     * Logs a slide action for a thread; slideAction goes under the action key and the entry point
     * is set together with storyId.
     */
    public final void logActionEventForThread(final EntryPoint10 entryPoint, final SlideContext slideAction, final AnalyticsLogger10 analytics, final UserSession userSession, final String storyId) {
        NavigationEventBuilder loggerBuilder = NavigationEventBuilder.forBarcelonaSlideFeedMessageAction(ComposeHelpers2.createSessionAccess(analytics, userSession));
        if (ObjectHelpers.isLoggable(loggerBuilder)) {
            ViewHelpers2.logModuleName(loggerBuilder, analytics);
            loggerBuilder.putValue(slideAction, "action");
            ComposeLambdaFactory.setEntryPoint(loggerBuilder, entryPoint, storyId);
        }
    }

    /**
     * Logs a cohost role change: answer is stored as target_user_fbid, _cohosts must pass
     * Preconditions.requireNonEmpty, and hostType, not fromRole or toRole, becomes user_role
     * through logConfirmedCohosts.
     */
    public final void logCohostRoleChange(final EntryPoint10 entryPoint, final ComponentType fromRole, final ComponentType toRole, final ComponentType hostType, final AnalyticsLogger10 analytics, final UserSession userSession, final String storyId, final String answer, final List<String> _cohosts) {
        StringResolver2.validateInputs(userSession, analytics, storyId);
        Preconditions.requireNonEmpty(_cohosts);
        // The action comes from two flags: whether CollectionUtils4.equalRoles matches fromRole to
        // CHAT_HOST, and whether toRole is exactly PUBLIC_SPECTATOR. For example, CHAT_HOST to
        // PUBLIC_SPECTATOR gives ADD_HOST_AS_SPECTATOR, CHAT_HOST to another role gives ADD_HOST,
        // another role to PUBLIC_SPECTATOR gives REMOVE_HOST_AS_SPECTATOR, and neither gives
        // REMOVE_HOST.
        boolean srcRole = CollectionUtils4.equalRoles(fromRole, ComponentType.CHAT_HOST);
        boolean targetRole = (toRole == ComponentType.PUBLIC_SPECTATOR);
        NavigationEventBuilder loggerBuilder = SessionProvider5.newEventBuilder(analytics, userSession);
        if (ObjectHelpers.isLoggable(loggerBuilder)) {
            ViewHelpers2.logModuleName(loggerBuilder, analytics);
            ComposeLambdaFactory.setActionAndEntry(loggerBuilder, entryPoint, (srcRole ? (targetRole ? ActionName2.ADD_HOST_AS_SPECTATOR : ActionName2.ADD_HOST) : (targetRole ? ActionName2.REMOVE_HOST_AS_SPECTATOR : ActionName2.REMOVE_HOST)), storyId);
            loggerBuilder.putString("target_user_fbid", answer);
            // Called last because it adds the role and cohost list and then calls logEvent, so
            // every other field has to be in place first.
            logConfirmedCohosts(hostType, loggerBuilder, _cohosts);
        }
    }

    /**
     * Logs the share-as-post action on a live chat; storyId goes under thread_id and the audience
     * role is applied through SessionProvider5.setRole.
     */
    public final void logSharePostAsThread(final EntryPoint10 entryPoint, final ComponentType audience, final AnalyticsLogger10 analytics, final UserSession userSession, final String storyId) {
        NavigationEventBuilder loggerBuilder = NavigationEventBuilder.forBarcelonaSlideLiveChatAction(ComposeHelpers2.createSessionAccess(analytics, userSession));
        if (ObjectHelpers.isLoggable(loggerBuilder)) {
            ViewHelpers2.logModuleName(loggerBuilder, analytics);
            ComposeLambdaFactory.setEventTypeAndEntry(CohostEventType.SHARE_AS_POST, loggerBuilder, entryPoint);
            loggerBuilder.putString("thread_id", storyId);
            SessionProvider5.setRole(audience, loggerBuilder);
        }
    }

    /**
     * Logs a tap on invite cohost; the role passed to setRole is always THREAD_CREATOR, whatever
     * the caller.
     */
    public final void logInviteCohostTap(final EntryPoint10 entryPoint, final AnalyticsLogger10 analytics, final UserSession userSession, final String storyId) {
        NavigationEventBuilder loggerBuilder = NavigationEventBuilder.forBarcelonaSlideLiveChatAction(ComposeHelpers2.createSessionAccess(analytics, userSession));
        if (ObjectHelpers.isLoggable(loggerBuilder)) {
            ViewHelpers2.logModuleName(loggerBuilder, analytics);
            ComposeLambdaFactory.setEventTypeAndEntry(CohostEventType.INVITE_COHOST_TAP, loggerBuilder, entryPoint);
            loggerBuilder.putString("thread_id", storyId);
            SessionProvider5.setRole(ComponentType.THREAD_CREATOR, loggerBuilder);
        }
    }

    /**
     * Logs a create live chat impression with the upsell and community tag fields. Unlike
     * logCreateLiveChatTap, it records no thread_id, takes the module from the analytics logger
     * and runs no input checks first.
     */
    public final void logCreateLiveChatImpression(final EntryPoint10 entryPoint, final AnalyticsLogger10 analytics, final UserSession userSession, final String upsellEventType, final String communityTagFbid, final String communityTagName, final String trendSummaryFbid) {
        NavigationEventBuilder loggerBuilder = NavigationEventBuilder.forBarcelonaSlideLiveChatAction(ComposeHelpers2.createSessionAccess(analytics, userSession));
        if (ObjectHelpers.isLoggable(loggerBuilder)) {
            ViewHelpers2.logModuleName(loggerBuilder, analytics);
            ComposeLambdaFactory.setEventTypeAndEntry(CohostEventType.IMPRESSION_CREATE_LIVE_CHAT, loggerBuilder, entryPoint);
            loggerBuilder.putString("upsell_event_type", upsellEventType);
            loggerBuilder.putString("community_tag_fbid", communityTagFbid);
            loggerBuilder.putString("community_tag_name", communityTagName);
            loggerBuilder.putString("trend_summary_fbid", trendSummaryFbid);
            loggerBuilder.logEvent();
        }
    }

    /**
     * Tap counterpart of logCreateLiveChatImpression: inputs are checked by
     * ComposeHelpers2.checkFieldsTripleB, the builder comes from EventLoggerFactory.create, the
     * module is the caller's moduleName, and storyId is also stored as thread_id.
     */
    public final void logCreateLiveChatTap(final EntryPoint10 entryPoint, final AnalyticsLogger10 analytics, final UserSession userSession, final String storyId, final String moduleName, final String upsellEventType, final String communityTagFbid, final String communityTagName, final String trendSummaryFbid) {
        ComposeHelpers2.checkFieldsTripleB(userSession, analytics, moduleName);
        NavigationEventBuilder loggerBuilder = NavigationEventBuilder.forBarcelonaSlideLiveChatAction(EventLoggerFactory.create(analytics, userSession));
        if (ObjectHelpers.isLoggable(loggerBuilder)) {
            loggerBuilder.setModule(moduleName);
            ComposeLambdaFactory.setEventTypeAndEntry(CohostEventType.CREATE_LIVE_CHAT_TAP, loggerBuilder, entryPoint);
            loggerBuilder.putString("thread_id", storyId);
            loggerBuilder.putString("upsell_event_type", upsellEventType);
            loggerBuilder.putString("community_tag_fbid", communityTagFbid);
            loggerBuilder.putString("community_tag_name", communityTagName);
            loggerBuilder.putString("trend_summary_fbid", trendSummaryFbid);
            loggerBuilder.logEvent();
        }
    }

    /**
     * Logs a cohost invite. The invited and confirmed lists are stored as given, user_role is
     * fixed to THREAD_CREATOR, and invitedUsers feeds a separate target_user_igids list.
     */
    public final void logInvitedCohosts(final EntryPoint10 entryPoint, final AnalyticsLogger10 analytics, final UserSession userSession, final String storyId, final String answer, final List<String> invitedCohosts, final List<String> confirmedCohosts, final List<String> invitedUsers) {
        StringResolver2.validateInputs(userSession, analytics, storyId);
        Preconditions.requireNonNullCollection(invitedCohosts);
        Preconditions.requireNonNullItem(confirmedCohosts);
        NavigationEventBuilder loggerBuilder = SessionProvider5.newEventBuilder(analytics, userSession);
        if (ObjectHelpers.isLoggable(loggerBuilder)) {
            ViewHelpers2.logModuleName(loggerBuilder, analytics);
            ComposeLambdaFactory.setActionAndEntry(loggerBuilder, entryPoint, ActionName2.INVITE_COHOSTS, storyId);
            loggerBuilder.putValue(ComponentType.THREAD_CREATOR, "user_role");
            loggerBuilder.putString("target_user_fbid", answer);
            loggerBuilder.putList("invited_cohosts_fbids", invitedCohosts);
            loggerBuilder.putList("confirmed_cohosts_fbids", confirmedCohosts);
            ArrayList invitedUsersUserSessionUserIds = ArrayListFactory.newArrayListFrom(invitedUsers);
            // Each invitedUsers entry is parsed with NumberParser.parseIdValue, passed through
            // HashUtils3.hashId and appended to the list that ArrayListFactory.newArrayListFrom
            // started from invitedUsers.
            Iterator iterator = invitedUsers.iterator();
            while (iterator.hasNext()) {
                invitedUsersUserSessionUserIds.add(HashUtils3.hashId(NumberParser.parseIdValue(CollectionUtils4.nextElement(iterator))));
            }
            loggerBuilder.putList("target_user_igids", invitedUsersUserSessionUserIds);
            loggerBuilder.logEvent();
        }
    }

    /**
     * Logs turning cohost on or off for the user in answer: a true confirm gives ENABLE_COHOST and
     * a false one gives DISABLE_COHOST.
     */
    public final void logTargetUserRole(final EntryPoint10 entryPoint, final AnalyticsLogger10 analytics, final UserSession userSession, final String storyId, final String answer, final boolean confirm) {
        StringResolver2.validateInputs(userSession, analytics, storyId);
        NavigationEventBuilder loggerBuilder = SessionProvider5.newEventBuilder(analytics, userSession);
        if (ObjectHelpers.isLoggable(loggerBuilder)) {
            ViewHelpers2.logModuleName(loggerBuilder, analytics);
            ComposeLambdaFactory.setActionAndEntry(loggerBuilder, entryPoint, (confirm ? ActionName2.ENABLE_COHOST : ActionName2.DISABLE_COHOST), storyId);
            loggerBuilder.putString("target_user_fbid", answer);
            loggerBuilder.logEvent();
        }
    }

    /**
     * Logs adding chat hosts. The inputs and host list go to HashUtils3.trackHostList before the
     * builder is made, and the role handed to logConfirmedCohosts is always CHAT_HOST.
     */
    public final void logChatHostRole(final EntryPoint10 entryPoint, final AnalyticsLogger10 analytics, final UserSession userSession, final String storyId, final List<String> chatHostRole) {
        HashUtils3.trackHostList(userSession, analytics, storyId, chatHostRole);
        NavigationEventBuilder loggerBuilder = SessionProvider5.newEventBuilder(analytics, userSession);
        if (ObjectHelpers.isLoggable(loggerBuilder)) {
            ViewHelpers2.logModuleName(loggerBuilder, analytics);
            ComposeLambdaFactory.setActionAndEntry(loggerBuilder, entryPoint, ActionName2.ADD_CHAT_HOSTS, storyId);
            logConfirmedCohosts(ComponentType.CHAT_HOST, loggerBuilder, chatHostRole);
        }
    }

    /**
     * Action and entry point are fixed to TAP_JOIN_COMMUNITY and JOIN_COMMUNITY; only the role and
     * storyId come from the caller.
     */
    public final void logJoinCommunityTap(final ComponentType role, final AnalyticsLogger10 analytics, final UserSession userSession, final String storyId) {
        NavigationEventBuilder loggerBuilder = NavigationEventBuilder.forBarcelonaSlideLiveChatAction(ComposeHelpers2.createSessionAccess(analytics, userSession));
        if (ObjectHelpers.isLoggable(loggerBuilder)) {
            ViewHelpers2.logModuleName(loggerBuilder, analytics);
            loggerBuilder.putValue(CohostEventType.TAP_JOIN_COMMUNITY, "action");
            loggerBuilder.putValue(EntryPoint10.JOIN_COMMUNITY, "entry_point");
            loggerBuilder.putString("thread_id", storyId);
            SessionProvider5.setRole(role, loggerBuilder);
        }
    }

    /**
     * Logs a tap on the community NUX bottom sheet. The builder comes from
     * ObjectHelpers.createEntry on a session value looked up through StringLookup3, not from a
     * NavigationEventBuilder factory, and only the action is recorded.
     */
    public final void logNuxBottomSheetTap(final AnalyticsLogger10 analytics, final UserSession userSession) {
        NavigationEventBuilder loggerBuilder = ObjectHelpers.createEntry(ComposeHelpers2.createSessionAccess(analytics, userSession).getSessionValue(StringLookup3.lookupString(66)), 112);
        if (ObjectHelpers.isLoggable(loggerBuilder)) {
            ViewHelpers2.logModuleName(loggerBuilder, analytics);
            loggerBuilder.putValue(NuxEventType.NUX_COMMUNITY_BOTTOM_SHEET_TAP, "action");
            loggerBuilder.logEvent();
        }
    }

    /**
     * Logs opening a slide, with the action fixed to OPEN_SLIDE and no entry point or story id.
     */
    public final void logActionTap(final AnalyticsLogger10 analytics, final UserSession userSession) {
        NavigationEventBuilder loggerBuilder = NavigationEventBuilder.forBarcelonaSlideFeedMessageAction(ComposeHelpers2.createSessionAccess(analytics, userSession));
        if (ObjectHelpers.isLoggable(loggerBuilder)) {
            ViewHelpers2.logModuleName(loggerBuilder, analytics);
            loggerBuilder.putValue(SlideContext.OPEN_SLIDE, "action");
            loggerBuilder.logEvent();
        }
    }

    /**
     * Adds the role under user_role and chatHosts under confirmed_cohosts_fbids, then calls
     * logEvent. Callers pass a builder that has already passed isLoggable and holds all other
     * fields.
     */
    public static void logConfirmedCohosts(final ValuedEnum chatHostRole, final NavigationEventBuilder loggerBuilder, final List<String> chatHosts) {
        loggerBuilder.putValue(chatHostRole, "user_role");
        loggerBuilder.putList("confirmed_cohosts_fbids", chatHosts);
        loggerBuilder.logEvent();
    }

    /**
     * Constructor used by the static initializer to create INSTANCE.
     */
    public StoryLogger(int i) {
    }
}
