/*
 * Packs many small, unrelated UI actions into one zero-argument callback class and picks which
 * action runs from an integer kind fixed at construction. Each instance carries two untyped slots,
 * and what they hold depends on the kind. invoke casts the slots for the chosen kind and usually
 * logs an analytics event first, then runs a callback, flips a MutableState or calls into a view
 * model. create builds an instance and registers it with a remember scope. The caller must put
 * each object in the slot its kind expects, because a mismatched slot fails with
 * ClassCastException when the callback runs.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDeleteSheetKey;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One instance is one deferred action. The pair (kind, slots) fully decides what invoke does, and
 * the fields are final, so an instance always repeats the same action when invoked again.
 */
public final class ActionTask2 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke. Kinds 0 to 37 and 40 to 64 have their own branches. Kinds 38,
     * 39 and any other value, including negatives, fall to the default branch.
     */
    public final int kind;
    /**
     * The meaning depends on kind: it may be a callback, a logger, a state holder, a view model or
     * a key object. invoke casts it separately in each branch.
     */
    public final Object arg0;
    /**
     * The companion slot to arg0, with the same per-kind typing. Several kinds read the logger
     * from arg0, while kinds 63 and 64 read it from arg1.
     */
    public final Object arg1;

    /**
     * The general constructor places obj in arg0 and obj2 in arg1, whatever the kind. The
     * assignment order has no effect because both fields are independent.
     */
    public ActionTask2(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.arg1 = obj2;
        this.arg0 = obj;
    }

    /**
     * Convenience constructor for the logger-plus-state kinds. For example, kind 17 makes invoke
     * cast arg0 to AnalyticsLogger6 and arg1 to MutableState, so the switch puts the logger first.
     * Kind 63 reads the state from arg0 and the logger from arg1, which matches the default
     * arrangement here.
     */
    public ActionTask2(MutableState mutableState, AnalyticsLogger6 logger, int i) {
        super(0);
        this.kind = i;
        // These kinds keep the logger in arg0 and the state in arg1; all others the reverse.
        switch (i) {
            case 17:
            case 18:
            case 26:
            case 33:
            case 34:
            case 48:
            case 52:
            case 57:
                this.arg0 = logger;
                this.arg1 = mutableState;
                return;
            default:
                this.arg1 = logger;
                this.arg0 = mutableState;
                return;
        }
    }

    /**
     * Builds the task with the general constructor, so obj lands in arg0. It hands the new task to
     * the scope's updateRememberedValue before returning it, so the caller and the scope refer to
     * the same instance.
     */
    public static ActionTask2 create(RememberScope scope, Object obj, Object obj2, int i) {
        ActionTask2 task = new ActionTask2(i, obj, obj2);
        scope.updateRememberedValue(task);
        return task;
    }

    @Override
    public final Object invoke() {
        // Every branch ends in break and falls through to the Unit return, except kind 14, which
        // returns its own value.
        switch (this.kind) {
            // Kinds 0 and 1 differ only in the interest type logged (system back versus skip).
            // Both set the picker-completed perf marker before logging and run the arg0 callback
            // last, after the log call.
            case 0:
                PerfMarkers.mark("community_picker_completed");
                UserSession session = (UserSession) this.arg1;
                CommunityPickerNuxLogger.logScreenAction(InterestType2.SYSTEM_BACK, CommunityComposables.defaultLoggerProvider, session);
                CollectionUtils4.invokeCallback(this.arg0);
                break;
            case 1:
                PerfMarkers.mark("community_picker_completed");
                UserSession session2 = (UserSession) this.arg1;
                CommunityPickerNuxLogger.logScreenAction(InterestType2.SKIP, CommunityComposables.defaultLoggerProvider, session2);
                CollectionUtils4.invokeCallback(this.arg0);
                break;
            // Kinds 2 and 3 repeat kinds 0 and 1 but take the logger provider from
            // CommunityPickerNuxLogger instead of CommunityComposables, and they set no perf
            // marker.
            case 2:
                UserSession session3 = (UserSession) this.arg1;
                CommunityPickerNuxLogger.logScreenAction(InterestType2.SYSTEM_BACK, CommunityPickerNuxLogger.defaultLoggerProvider, session3);
                CollectionUtils4.invokeCallback(this.arg0);
                break;
            case 3:
                UserSession session4 = (UserSession) this.arg1;
                CommunityPickerNuxLogger.logScreenAction(InterestType2.SKIP, CommunityPickerNuxLogger.defaultLoggerProvider, session4);
                CollectionUtils4.invokeCallback(this.arg0);
                break;
            case 4:
                // A single session event for a fixed string key with both trailing fields left
                // null. Kind 7 does the same with a different key.
                AnalyticsLogger7.logSessionEvent((AnalyticsLogger10) this.arg0, (UserSession) this.arg1, "SHARE_CARD_MIMICRY_EYEBROW", null, null);
                break;
            case 5:
                CommunityPickerNuxLogger.logScreenImpression((AnalyticsLogger10) this.arg0, (UserSession) this.arg1);
                break;
            case 6:
                PerfMarkers.mark("graph_nux_page_loaded");
                UserSession session5 = (UserSession) this.arg1;
                AnalyticsLogger10 pageLogger = (AnalyticsLogger10) this.arg0;
                // The session and the page logger are each checked for null before the waterfall
                // step is logged, so a missing one stops the call before anything is recorded.
                Preconditions.requireNonNull(session5);
                Preconditions.checkNotNull(pageLogger);
                WaterfallLogger.logWaterfallStep(RenderStep.RENDERED, FeedTab.NUX, pageLogger, session5);
                break;
            case 7:
                AnalyticsLogger7.logSessionEvent((AnalyticsLogger10) this.arg0, (UserSession) this.arg1, "LLM_SUMMARY", null, null);
                break;
            case 8:
                ((Function1) this.arg0).invoke(((InsightsState) this.arg1).itemId);
                break;
            case 9:
                FeedViewModel3 feedViewModel = (FeedViewModel3) this.arg1;
                // Here the slot roles are swapped relative to kind 8: the insights state sits in
                // arg0 and the view model in arg1.
                String itemId = ((InsightsState) this.arg0).itemId;
                Preconditions.requireNonNull(itemId);
                ThreadState2 permalinkState = feedViewModel.permalinkState;
                // Set.add returns false for an id already present, which makes the contextual
                // permalink event fire once per id. For example, the first run with id "x" adds it
                // and logs; a second run with "x" logs nothing.
                if (permalinkState.seenIds.add(itemId)) {
                    AnalyticsLogger7.logSessionEvent(permalinkState.logger, permalinkState.session, "PERMALINK_CONTEXTUAL", itemId, null);
                    break;
                }
                break;
            case 10:
                RecommendedUsersViewModel recommendedUsersViewModel = (RecommendedUsersViewModel) this.arg1;
                CommunityBadge2 badge = (CommunityBadge2) this.arg0;
                // The leave-cancel action is logged with the view model's source and session
                // before the dismisser runs, so the log is recorded even though the UI closes
                // right after.
                JoinLogger.logAction(JoinAction.LEAVE_CANCEL, recommendedUsersViewModel.source, recommendedUsersViewModel.session, badge.badgeFlag);
                recommendedUsersViewModel.dismisser.dismiss();
                break;
            case 11:
            // Kinds 11 and 12 behave identically: they pass the arg0 object unchanged into the
            // Function1 held in arg1.
            case 12:
                ((Function1) this.arg1).invoke(this.arg0);
                break;
            case 13:
                String userName = ((MessageRequestSettings) this.arg0).fullName;
                // When the full name is null, nothing is logged and the task simply returns Unit.
                if (userName != null) {
                    UserFollowViewModel followViewModel = (UserFollowViewModel) this.arg1;
                    ChatEventLogger.instance.logMembersList(ChallengeEmoji.COMMUNITY_MEMBERS_LIST.toEmojiKey(), followViewModel.context, followViewModel.session, userName);
                    break;
                }
                break;
            case 14:
                SettingsScreenViewModel settingsScreenViewModel = (SettingsScreenViewModel) this.arg1;
                // This is the only branch that yields a value other than Unit. It builds a route
                // from the arg0 logger and the session held by the settings view model.
                return new SettingsRoute((AnalyticsLogger10) this.arg0, settingsScreenViewModel.userSession);
            case 15:
                ((MapContext2) this.arg0).logger.logEvent(ActionType7.A16, Action4.A0Y);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            case 16:
                ((AnalyticsLogger6) this.arg0).logEventSource(ActionType7.A1H, Action4.A0n, Source3.ONBOARDING);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            case 17:
                ((AnalyticsLogger6) this.arg0).logEventFull(ActionType7.A5D, Action4.A0x, Audience3.A0H, Source3.ONBOARDING);
                // Kind 17 logs and then sets the state to true. Kind 18 is its counterpart.
                CollectionUtils4.updateState((MutableState) this.arg1, true);
                break;
            case 18:
                // The event is logged only when the state currently reads true, and the state is
                // cleared either way. For example, a state of true logs once and becomes false; a
                // later run sees false and logs nothing.
                if (StateReaders.readBoolean((MutableState) this.arg1)) {
                    ((AnalyticsLogger6) this.arg0).logEventFullAlt(ActionType7.A5D, Action4.A0x, Audience3.A0G, Source3.ONBOARDING);
                }
                CollectionUtils4.updateState((MutableState) this.arg1, false);
                break;
            case 19:
                ((AnalyticsLogger6) this.arg0).logEventSource(ActionType7.A2h, Action4.A0x, Source3.ONBOARDING);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            case 20:
                ((AnalyticsLogger6) this.arg0).logEventData(ActionType7.A5D, (Map) this.arg1);
                break;
            case 21:
                ((AnalyticsLogger6) this.arg0).logEventWithProfiles(ActionType7.A5D, Action4.A0C, null, Source3.CHAT, null, (Map) this.arg1);
                break;
            case 22:
                ((AnalyticsLogger6) this.arg0).logEvent(ActionType7.A16, Action4.A0C);
                // Kinds 22, 25, 28, 31, 32, 35, 50 and 51 finish through CallbackRunner.run, while
                // most others use CollectionUtils4.invokeCallback. The two helpers are not
                // interchangeable without checking their code.
                CallbackRunner.run(this.arg1);
                break;
            case 23:
                ((AnalyticsLogger6) this.arg0).logEventFull(ActionType7.A16, Action4.A19, Audience3.A0V, Source3.CHAT);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            case 24:
                ((AnalyticsLogger6) this.arg0).logEventWithData(ActionType7.A16, Action4.A0C, (Map) this.arg1);
                break;
            case 25:
                ProductDetailsController controller = (ProductDetailsController) this.arg0;
                ActionType7 actionType = ActionType7.A16;
                // The UI state is read from the controller at invoke time, so the logged ids
                // reflect the screen at the moment of the click.
                ProductDetailsBuilder2 uiState = (ProductDetailsBuilder2) controller.uiState.getValue();
                AnalyticsLogger6 productLogger = controller.logger;
                ProductSearchKey searchKey = controller.searchKey;
                String query = searchKey.query;
                AnalyticsLogger6.logProductEvent(actionType, productLogger, uiState.ids, searchKey, query);
                CallbackRunner.run(this.arg1);
                break;
            case 26:
                // The session check on arg1 runs before the logger in arg0 is checked and used.
                // Both must pass before the view is logged.
                SessionProvider5.checkSession(this.arg1);
                AnalyticsLogger6 viewLogger = (AnalyticsLogger6) this.arg0;
                Preconditions.requireNonNull(viewLogger);
                ViewActions.logView(ActionType7.A0x, viewLogger);
                break;
            case 27:
                ((AnalyticsLogger6) this.arg0).logEventFullAlt(ActionType7.A5D, Action4.A0h, Audience3.A0U, Source3.CHAT);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            case 28:
                AnalyticsLogger6 logger28 = (AnalyticsLogger6) this.arg0;
                Preconditions.requireNonNull(logger28);
                logger28.logEvent(ActionType7.A16, Action4.A0N);
                CallbackRunner.run(this.arg1);
                break;
            case 29:
                AnalyticsLogger6 logger29 = (AnalyticsLogger6) this.arg0;
                Preconditions.requireNonNull(logger29);
                logger29.logEvent(ActionType7.A3k, Action4.A0M);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            case 30:
                AnalyticsLogger6 logger30 = (AnalyticsLogger6) this.arg0;
                Preconditions.requireNonNull(logger30);
                logger30.logEvent(ActionType7.A4z, Action4.A0M);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            case 31:
                ((AnalyticsLogger6) this.arg0).logEvent(ActionType7.A16, Action4.A09);
                CallbackRunner.run(this.arg1);
                break;
            case 32:
            // Kinds 32 and 35 share one body: they log the same event and then run the arg1
            // callback.
            case 35:
                ((AnalyticsLogger6) this.arg0).logEvent(ActionType7.A16, Action4.A0A);
                CallbackRunner.run(this.arg1);
                break;
            case 33:
                ((AnalyticsLogger6) this.arg0).logEvent(ActionType7.A1p, Action4.A0A);
                // Kinds 33 and 34 log the same event. The only difference is that 33 sets the
                // state to false and 34 sets it to true.
                CollectionUtils4.updateState((MutableState) this.arg1, false);
                break;
            case 34:
                ((AnalyticsLogger6) this.arg0).logEvent(ActionType7.A1p, Action4.A0A);
                CollectionUtils4.updateState((MutableState) this.arg1, true);
                break;
            case 36:
                ((AnalyticsLogger6) this.arg0).logEventAudience(ActionType7.A3k, Action4.A1D, Audience3.A0Y);
                // After logging, a coroutine is launched against the view model in arg1 using the
                // scope obtained from that same view model.
                BaseViewModel viewModel = (BaseViewModel) this.arg1;
                HatchSuspendLambda.launchCoroutine(viewModel, ScopeProvider2.getScope(viewModel), 19);
                break;
            case 37:
                ((Function1) this.arg0).invoke(ActionType7.A3o);
                // Kind 37 holds two Function1 values: the one in arg0 receives a fixed action
                // type, and the one in arg1 is applied with the flag true.
                ComposeUtils.applyFlag(true, (Function1) this.arg1);
                break;
            case 40:
                ((AnalyticsLogger6) this.arg0).logEventFull(ActionType7.A3k, Action4.A0v, Audience3.A0R, Source3.ONBOARDING);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            case 41:
                ((AnalyticsLogger6) this.arg0).logEventFull(ActionType7.A1J, Action4.A0s, Audience3.A0P, Source3.ONBOARDING);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            case 42:
                ((AnalyticsLogger6) this.arg0).logEventFull(ActionType7.A1J, Action4.A0v, Audience3.A0R, Source3.ONBOARDING);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            case 43:
                ((AnalyticsLogger6) this.arg0).logOAuthEvent(ActionType7.A4j, (HatchSkillOAuthOrigin) this.arg1, null);
                break;
            case 44:
                CustomConnectorDeleteViewModel deleteViewModel = (CustomConnectorDeleteViewModel) this.arg1;
                // Kind 44 only logs the deletion, and it requires a non-null credential id first.
                // Kind 45 performs the actual delete with the same key and view model arrangement.
                String credentialId = ((HatchCredentialDeleteSheetKey) this.arg0).credentialId;
                Preconditions.requireNonNull(credentialId);
                CustomConnectorDeleteViewModel.logDelete(ActionType7.A1Q, deleteViewModel, credentialId);
                break;
            case 45:
                ((CustomConnectorDeleteViewModel) this.arg1).deleteCredential(((HatchCredentialDeleteSheetKey) this.arg0).credentialId);
                break;
            case 46:
                ((AnalyticsLogger6) this.arg0).logEventAudience(ActionType7.A49, Action4.A0Q, Audience3.A0F);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            // Kind 47 logs the same action and audience as kind 46 under a different type, then
            // asks the connected devices view model in arg1 to refresh instead of running a
            // callback.
            case 47:
                ((AnalyticsLogger6) this.arg0).logEventAudience(ActionType7.A3k, Action4.A0Q, Audience3.A0F);
                ((HatchConnectedDevicesViewModel) this.arg1).refreshDevices();
                break;
            case 48:
                ((AnalyticsLogger6) this.arg0).logEventFullAlt(ActionType7.A1Q, Action4.A0Q, Audience3.A0F, Source3.SETTINGS);
                CollectionUtils4.updateState((MutableState) this.arg1, false);
                break;
            case 49:
                ((AnalyticsLogger6) this.arg0).logEventAudience(ActionType7.A16, Action4.A0R, Audience3.A0H);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            case 50:
                ((AnalyticsLogger6) this.arg0).logEventFullAlt(ActionType7.A0x, Action4.A0m, Audience3.A0N, Source3.SETTINGS);
                CallbackRunner.run(this.arg1);
                break;
            case 51:
                ((AnalyticsLogger6) this.arg0).logEventAudience(ActionType7.A0x, Action4.A0m, Audience3.A0N);
                CallbackRunner.run(this.arg1);
                break;
            case 52:
                // Kinds 52 and 57 reset the arg1 state before logging the settings navigation, so
                // the state is already cleared when navigation is recorded.
                ComposeHelpers.resetState(this.arg1);
                DataControls.navigateToSettingsPage(ActionType7.A0x, (AnalyticsLogger6) this.arg0, Action4.A0O);
                break;
            case 53:
                DataControls.navigateToSetting(ActionType7.A29, (AnalyticsLogger6) this.arg0, Action4.A0O);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            case 54:
                DataControls.navigateToSetting(ActionType7.A1a, (AnalyticsLogger6) this.arg0, Action4.A0O);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            case 55:
                DataControls.navigateToSetting(ActionType7.A3j, (AnalyticsLogger6) this.arg0, Action4.A0O);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            // Kinds 56 and 58 log a navigation event and then act on the AI training view model in
            // arg1. Kind 56 sends a confirm-delete event, and kind 58 runs its retry callback.
            case 56:
                DataControls.navigateToSettingsPage(ActionType7.A16, (AnalyticsLogger6) this.arg0, Action4.A18);
                ((AiTrainingViewModel) this.arg1).actionHandler.onDelete(ConfirmDeleteEvent.INSTANCE);
                break;
            case 57:
                ComposeHelpers.resetState(this.arg1);
                DataControls.navigateToSettingsPage(ActionType7.A0x, (AnalyticsLogger6) this.arg0, Action4.A0S);
                break;
            case 58:
                DataControls.navigateToSettingsPage(ActionType7.A16, (AnalyticsLogger6) this.arg0, Action4.A0P);
                ((AiTrainingViewModel) this.arg1).onRetry.invoke();
                break;
            case 59:
                ((AnalyticsLogger6) this.arg0).logEventAudience(ActionType7.A29, Action4.A0d, Audience3.A0J);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            case 60:
                // Kinds 60 to 62 log through ActionHelper with a null destination. Kind 61
                // refreshes the agent details view model instead of running a callback.
                ActionHelper.logEventWithDest(ActionType7.A16, (AnalyticsLogger6) this.arg0, Action4.A0N, null);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            case 61:
                ActionHelper.logEventWithDest(ActionType7.A4z, (AnalyticsLogger6) this.arg0, Action4.A0M, null);
                ((HatchAgentDetailsViewModel) this.arg1).refresh();
                break;
            case 62:
                ActionHelper.logEventWithDest(ActionType7.A1H, (AnalyticsLogger6) this.arg0, Action4.A0Z, null);
                CollectionUtils4.invokeCallback(this.arg1);
                break;
            case 63:
                AnalyticsLogger6 permissionLogger = (AnalyticsLogger6) this.arg1;
                Preconditions.requireNonNull(permissionLogger);
                // The grant is recorded with a derived pair state built from fixed key and value
                // strings. The arg0 state is then set to true, marking the permission as granted
                // in the UI.
                PermissionKeys.grantPermission(ActionType7.A1P, permissionLogger, ComposeHelpers.derivedPairState("permission_key", "preapproved_purchases"));
                CollectionUtils4.updateState((MutableState) this.arg0, true);
                break;
            // Kind 64 mirrors kind 63 with a different action type and sets the arg0 state to
            // false instead of true.
            case 64:
                AnalyticsLogger6 permissionLogger2 = (AnalyticsLogger6) this.arg1;
                Preconditions.checkIndex(permissionLogger2, 0);
                PermissionKeys.grantPermission(ActionType7.A0x, permissionLogger2, ComposeHelpers.derivedPairState("permission_key", "preapproved_purchases"));
                CollectionUtils4.updateState((MutableState) this.arg0, false);
                break;
            // Reached by kinds 38, 39 and any unlisted value. It expects a Function1 in arg1,
            // which receives a fixed action type, and then runs the arg0 callback.
            default:
                ((Function1) this.arg1).invoke(ActionType7.A1a);
                CollectionUtils4.invokeCallback(this.arg0);
                break;
        }
        // Every kind except 14 returns Unit here.
        return Unit.INSTANCE;
    }
}
