/*
 * Routes several unrelated request callbacks through one class. The constructor stores an int kind
 * and five untyped slots, and onStart, onFail, onSuccess and onFinish each switch on kind to
 * decide how to cast those slots and what to do. Kind 0 covers a hide-post request with a dialog.
 * Kinds 1 and 3 re-run a query on a retryable server error. Kinds 2 and 4 cover save and unsave
 * mutations, kind 5 covers removing a follower, and any other kind covers a like or unlike. What
 * each slot holds depends on kind, so a caller must fill the slots to match the casts of the case
 * it selects.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.follow.analytics.FollowListData;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import redex.$StoreFenceHelper;

/**
 * The five Object slots are read differently per kind. For example, fourth is a Dialog for kind 0
 * but a UserSession in both callbacks of kinds 2 and 4 and the default.
 */
public final class ActionCallback6 extends BaseCallback {
    public final Object third;
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final Object fourth;
    /**
     * Selects the branch in each callback method. Kinds 0 to 5 have their own cases in onFail and
     * onSuccess, and any other value falls to the like/unlike handling; onStart special-cases only
     * kind 0, and onFinish only kinds 0 and 5.
     */
    public final int kind;

    /**
     * Stores the slots as given, with no checks. A slot that the chosen kind casts must hold the
     * matching type, or the cast fails only when the callback runs.
     */
    public ActionCallback6(int i, Object first, Object second, Object third, Object fourth, Object fifth) {
        this.kind = i;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The third slot must hold an ActionRefresher for every kind that calls this, which is kinds 1
     * to 4. The value passed to onSuccess is ignored: kinds 1 and 3 apply the first slot and kinds
     * 2 and 4 apply the fifth, so that slot must be an ActionResult.
     */
    public static void applyAndRefresh(ActionCallback6 actionCallback6, ActionApplier actionApplier, Object obj) {
        actionApplier.apply((ActionResult) obj, true);
        ((ActionRefresher) actionCallback6.third).refresh();
    }

    @Override
    public final void onFail(ApiResponse apiResponse) {
        int i;
        int startTrace2;
        // startTrace2 holds the open trace token and i holds the end code used at the bottom, so
        // every case must assign both before it breaks.
        switch (this.kind) {
            case 0:
                startTrace2 = TraceTokens.startTrace(-696033769);
                // Kind 0 reports the failed hide with a tagged toast, so for this kind the fifth
                // slot must be a Context.
                ToastUtils.showTaggedToast((Context) this.fifth, "hide_post_failed", 2131963099, 0);
                i = 459121736;
                break;
            case 1: {
                startTrace2 = ViewUtils.startTrace(apiResponse, -2104992576);
                Throwable error = apiResponse.getError();
                // Kind 1 retries only a ServerError flagged retryable. Any other error, including
                // a null one (instanceof is false), goes straight to the wrapped callback in the
                // second slot.
                if (!(error instanceof ServerError) || !((ServerError) error).retryable) {
                    ((BaseCallback) this.second).onFail(apiResponse);
                } else {
                    // Re-runs the query stored in the fifth slot through the service obtained from
                    // the fourth slot, and hands the new outcome to the callback in the second
                    // slot rather than to this object.
                    IgGraphQLQueryExecutorExtensionsKt.executeQuery(CommonUtils.getServiceFromContext((DeviceConfig) this.fourth), (GraphQLQuery) this.fifth, (BaseCallback) this.second);
                }
                i = 1255806748;
                break;
            }
            case 2: {
                startTrace2 = CommonUtils.requireNonNullWithCode(apiResponse, -2083656221);
                // Kind 2 reports a failed save as a critical event, wrapping the response in a
                // ResultMapper2 with code 15; kind 4 does the same with code 16 and an unsave
                // event name.
                ConfigManager.INSTANCE.reportCriticalEvent(Constants2.ERROR_CATEGORY, "ig_save_graphql_save_mutation_failure", new ResultMapper2(apiResponse, 15));
                UserSession userSession = (UserSession) this.fourth;
                SaveActionCallback saveActionCallback = (SaveActionCallback) this.second;
                ActionResult actionResult = (ActionResult) this.fifth;
                // The shared helper receives the response, the session, the subject from the first
                // slot, the save callback and the pending result. The refresher in the third slot
                // is then reset.
                ActionResultHelper.apply(apiResponse, userSession, (Subject3) this.first, saveActionCallback, actionResult);
                ((ActionRefresher) this.third).reset();
                i = -1861423278;
                break;
            }
            case 3: {
                // Kind 3 repeats the kind 1 retry logic exactly and differs only in its trace
                // codes.
                startTrace2 = ViewUtils.startTrace(apiResponse, 1878279690);
                Throwable error2 = apiResponse.getError();
                if (!(error2 instanceof ServerError) || !((ServerError) error2).retryable) {
                    ((BaseCallback) this.second).onFail(apiResponse);
                } else {
                    IgGraphQLQueryExecutorExtensionsKt.executeQuery(CommonUtils.getServiceFromContext((DeviceConfig) this.fourth), (GraphQLQuery) this.fifth, (BaseCallback) this.second);
                }
                i = -1677312545;
                break;
            }
            case 4: {
                startTrace2 = CommonUtils.requireNonNullWithCode(apiResponse, 469550390);
                ConfigManager.INSTANCE.reportCriticalEvent(Constants2.ERROR_CATEGORY, "ig_save_graphql_unsave_mutation_failure", new ResultMapper2(apiResponse, 16));
                UserSession userSession = (UserSession) this.fourth;
                SaveActionCallback saveActionCallback = (SaveActionCallback) this.second;
                ActionResult actionResult = (ActionResult) this.fifth;
                ActionResultHelper.apply(apiResponse, userSession, (Subject3) this.first, saveActionCallback, actionResult);
                ((ActionRefresher) this.third).reset();
                i = -969748979;
                break;
            }
            case 5:
                // On failure, kind 5 only opens and closes a trace.
                startTrace2 = TraceTokens.startTrace(-1909360350);
                i = -1258647853;
                break;
            default: {
                startTrace2 = TraceTokens.startTrace(720012729);
                Preconditions.checkIndex(apiResponse, 0);
                // Like/unlike failure. The third slot is unboxed as an int, and a non-zero value
                // marks the request as an unlike, so 1 gives "unlike" and 0 gives "like".
                MediaItem12 mediaItem12 = (MediaItem12) this.first;
                TreeNode4 mediaNode = mediaItem12.getTreeNode(-1713046491, "itas-android");
                UserSession userSession = (UserSession) this.fourth;
                String str = CollectionUtils4.unboxInt(this.third) != 0 ? "unlike" : "like";
                ShareItem shareItem = (ShareItem) this.second;
                ResultCallback resultCallback = (ResultCallback) this.fifth;
                String errorMessage = null;
                Throwable error3 = apiResponse.getError();
                boolean isServerError = error3 instanceof ServerError;
                boolean isBlocked;
                String errorCode;
                // Sorts the error into three cases. A ServerError with code 5004002 sets isBlocked
                // and keeps its code and message. Any other ServerError keeps its code and message
                // with isBlocked false. A non-server or null error leaves both code and message
                // null.
                parseError:
                {
                    ServerError serverError;
                    if (isServerError) {
                        serverError = (ServerError) error3;
                        if (serverError != null) {
                            int code = serverError.errorCode;
                            isBlocked = true;
                            if (code == 5004002) {
                                errorCode = String.valueOf(serverError.errorCode);
                                errorMessage = serverError.errorMessage;
                                break parseError;
                            }
                        }
                    } else {
                        serverError = null;
                    }
                    isBlocked = false;
                    if (serverError == null) {
                        errorCode = null;
                    } else {
                        errorCode = String.valueOf(serverError.errorCode);
                        errorMessage = serverError.errorMessage;
                    }
                }
                ShareMetrics shareMetrics = (ShareMetrics) userSession.getScoped(ShareMetrics.class, ShareMetricsFactory.INSTANCE);
                // The error type is chosen in order: a blocked error first, then the no-code
                // fallback, and otherwise the code as text, so a ServerError with code 42 records
                // "42". A missing message falls back to a StringTable entry.
                String errorType = isBlocked ? "like_si_blocked" : errorCode == null ? "like_client_error" : errorCode;
                String reportedMessage = errorMessage == null ? StringTable.getString(697) : errorMessage;
                String mediaId = ViewUtils.getStringId(mediaNode);
                shareMetrics.errorType = errorType;
                shareMetrics.errorMessage = reportedMessage;
                shareMetrics.mediaId = mediaId;
                shareMetrics.action = str;
                // A response that is not a ResponseSuccess and has no ServerError with a positive
                // code clears the share gate. Otherwise the liked state is restored from the
                // gate's entry for this media's child node, and the share item is marked false.
                if (!(apiResponse instanceof ResponseSuccess) && (!isServerError || ((ServerError) error3).errorCode <= 0)) {
                    ShareGate.getInstance(userSession).clear();
                } else {
                    LikeStateUpdater likeStateUpdater = LikeStateUpdater.INSTANCE;
                    ShareGate shareGate = ShareGate.getInstance(userSession);
                    TreeNode4 childNode = mediaNode.getChildNode(-2089488048);
                    likeStateUpdater.setLiked(userSession, mediaItem12, shareGate.lookup(new MediaKey(childNode)));
                    ShareGate.getInstance(userSession).setItem(shareItem, false);
                }
                // The result mirrors the parsed error, and errorMessage fills both the message and
                // the detail fields, so both stay null for a non-server error.
                ShareResult shareResult = new ShareResult();
                shareResult.isBlocked = isBlocked;
                shareResult.errorCode = errorCode;
                shareResult.errorMessage = errorMessage;
                shareResult.errorDetail = errorMessage;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The result callback from the fifth slot is optional, and a null one skips the
                // notification.
                if (resultCallback != null) {
                    resultCallback.notifyResult(shareResult);
                }
                i = -708712889;
                break;
            }
        }
        TraceTokens.endTrace(i, startTrace2);
    }

    @Override
    public final void onSuccess(Object obj) {
        int startTrace;
        int startTrace2;
        int i;
        switch (this.kind) {
            case 0: {
                // Kind 0 copies the payload value from the first slot onto the media item in the
                // second slot and binds the item to the session in the third slot.
                startTrace = ViewUtils.startTrace(obj, 1617031405);
                MediaItem12 mediaItem12 = (MediaItem12) this.second;
                mediaItem12.setPayload(((MediaPayload) this.first).value);
                UserSession userSession = (UserSession) this.third;
                mediaItem12.bindSession(userSession);
                LinkedAccount ownerProfile = MediaUtils.getOwnerProfile(userSession, mediaItem12);
                // Without an owner profile, only the media item is updated. With one, its
                // thumbnail is invalidated, the account is re-synced with the session, and an
                // event carrying the session's user id is dispatched on the session's event bus.
                if (ownerProfile == null) {
                    i = -972878707;
                } else {
                    FalcoUtils.invalidateAccountThumbnail(ownerProfile);
                    ownerProfile.syncAccount(userSession);
                    FalcoMediaUtils.dispatchCaoEvent(EventBus4.getInstance(userSession), userSession.userId);
                    i = 1885071377;
                }
                break;
            }
            // Kinds 1 to 4 differ only in which slot they apply: 1 and 3 apply first, 2 and 4
            // apply fifth. Each runs inside a nested trace that is closed before the outer one.
            case 1:
                startTrace = TraceTokens.startTrace(-380688586);
                startTrace2 = TraceTokens.startTrace(1331445123);
                applyAndRefresh(this, ActionApplier.getInstance((UserSession) this.fourth), this.first);
                TraceTokens.endTrace(1921248009, startTrace2);
                i = -2058965514;
                break;
            case 2:
                startTrace = TraceTokens.startTrace(151702467);
                startTrace2 = TraceTokens.startTrace(-1365410675);
                applyAndRefresh(this, ActionApplier.getInstance((UserSession) this.fourth), this.fifth);
                TraceTokens.endTrace(310502399, startTrace2);
                i = -395022905;
                break;
            case 3:
                startTrace = TraceTokens.startTrace(-1226789573);
                startTrace2 = TraceTokens.startTrace(1738057127);
                applyAndRefresh(this, ActionApplier.getInstance((UserSession) this.fourth), this.first);
                TraceTokens.endTrace(634695509, startTrace2);
                i = 1437324394;
                break;
            case 4:
                startTrace = TraceTokens.startTrace(-1826141653);
                startTrace2 = TraceTokens.startTrace(526606231);
                applyAndRefresh(this, ActionApplier.getInstance((UserSession) this.fourth), this.fifth);
                TraceTokens.endTrace(2136525995, startTrace2);
                i = 944349436;
                break;
            case 5: {
                startTrace = TraceTokens.startTrace(-1045877603);
                startTrace2 = TraceTokens.startTrace(1180873802);
                // Kind 5 confirms with a toast. If the fragment in the second slot still has an
                // activity and an analytics logger was supplied, it also posts a DelayedTask on
                // the main handler to run 2500 ms (2.5 s) later.
                Context context = (Context) this.first;
                ToastUtils.showToast(context, 2131968377);
                FragmentActivity activity = ((Fragment) this.second).getActivity();
                if (activity != null) {
                    AnalyticsLogger10 analyticsLogger = (AnalyticsLogger10) this.third;
                    UserSession userSession = (UserSession) this.fourth;
                    if (analyticsLogger != null) {
                        StringResolver2.getMainHandler().postDelayed(new DelayedTask(context, activity, analyticsLogger, userSession), 2500L);
                    }
                }
                FolderHelperResult folderHelperResult = (FolderHelperResult) this.fifth;
                // The folder result in the fifth slot is optional. When it is null, the request,
                // the spam handling and the count update below are all skipped, and only the toast
                // and the delayed task run.
                if (folderHelperResult != null) {
                    FolderHelper folderHelper = folderHelperResult.folder;
                    ConfigHolderH createConfigHolder = CommonHelpers.createConfigHolder(folderHelper.config);
                    LinkedAccount linkedAccount = folderHelperResult.account;
                    createConfigHolder.setAccount(linkedAccount);
                    SessionProvider sessionProvider = folderHelper.sessionProvider;
                    GraphQLData modelOfType = linkedAccount.getTreeNode(-1869237367, "itas-android");
                    FragmentActivity activity2 = folderHelper.fragment.getActivity();
                    if (activity2 != null) {
                        SessionRequestHolder2 createRequestHolder = CommonHelpers.createRequestHolder();
                        UserSession userSession2 = sessionProvider.session;
                        String targetId = ViewUtils.getStringId(modelOfType);
                        Preconditions.checkIndex(targetId, 0);
                        createRequestHolder.sendRequest(activity2, userSession2, "613991770939959", CommonUtils.mapOfPair("nua_target_id", targetId));
                    }
                    String type = folderHelper.type;
                    if ("potential_spam".equals(type)) {
                        folderHelper.onCancel.invoke();
                        ComposeUtils.setFlag(true, folderHelper.toggled);
                    }
                    UserSession userSession3 = folderHelper.session;
                    FollowListData followListData = folderHelper.followData;
                    if (AnalyticsSessionHelper.isFollowListVisible(userSession3, followListData)) {
                        EventBus4 eventBus = EventBus4.getInstance(userSession3);
                        UnifiedFollowTab unifiedFollowTab = UnifiedFollowTab.FOLLOWERS;
                        AbstractFeedSource abstractFeedSource = (AbstractFeedSource) folderHelper.followListProvider.invoke();
                        Number integerObject;
                        int intValue;
                        // The posted follower count is the provider's cached integer, reduced by
                        // one when includeSelf is off; for example, a cached 120 posts 119. When
                        // the provider or the value is missing, -1 is posted instead.
                        if (abstractFeedSource != null && (integerObject = abstractFeedSource.listener.getIntegerObject(-2107390546)) != null) {
                            intValue = integerObject.intValue();
                            // The cached follower count may include the viewer; remove them when excluded.
                            if (!FollowSettings.getInstance(folderHelper.session).includeSelf) {
                                intValue--;
                            }
                        } else {
                            intValue = -1;
                        }
                        CountSourceHolder countSourceHolder = new CountSourceHolder();
                        countSourceHolder.source = unifiedFollowTab;
                        countSourceHolder.count = intValue;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        eventBus.post(countSourceHolder);
                    }
                    // A GROUP_FOLLOWERS list showing the auto_confirmed_followers folder also gets
                    // a FollowListEvent, whether or not the visibility check above passed.
                    if (followListData.followTab == UnifiedFollowTab.GROUP_FOLLOWERS && "auto_confirmed_followers".equals(type)) {
                        EventBus4.getInstance(userSession3).post(new FollowListEvent());
                    }
                }
                TraceTokens.endTrace(-1419159947, startTrace2);
                i = 951249511;
                break;
            }
            default: {
                startTrace = TraceTokens.startTrace(-1114082364);
                startTrace2 = TraceTokens.startTrace(-933052165);
                // Like/unlike success: the share item is marked true (onFail marks it false), and
                // the optional result callback from the fifth slot is told of success.
                UserSession userSession = (UserSession) this.fourth;
                ShareItem shareItem = (ShareItem) this.second;
                ResultCallback resultCallback = (ResultCallback) this.fifth;
                ShareGate.getInstance(userSession).setItem(shareItem, true);
                if (resultCallback != null) {
                    resultCallback.onSuccess();
                }
                TraceTokens.endTrace(1315627338, startTrace2);
                i = -960773197;
                break;
            }
        }
        TraceTokens.endTrace(i, startTrace);
    }

    @Override
    public final void onFinish() {
        int i;
        int startTrace;
        // Only kinds 0 and 5 do their own work on finish. Every other kind returns through the
        // base implementation without opening a trace.
        switch (this.kind) {
            case 0: {
                startTrace = TraceTokens.startTrace(1808432863);
                Dialog dialog = (Dialog) this.fourth;
                Activity ownerActivity = dialog.getOwnerActivity();
                // A null owner activity counts as not destroyed, so the dialog is dismissed unless
                // the owner is known to be destroyed.
                if (!CollectionUtils4.getBooleanOrDefault(ownerActivity != null ? Boolean.valueOf(ownerActivity.isDestroyed()) : null, false)) {
                    dialog.dismiss();
                }
                i = 1403478635;
                break;
            }
            case 5:
                startTrace = TraceTokens.startTrace(-1680775339);
                // Kind 5 logs the end of the remove-follower page load only when a folder result
                // was supplied in the fifth slot.
                if (this.fifth != null) {
                    PageLoadDispatcher.INSTANCE.logEvent("follow_list", "remove_follower_end");
                }
                i = -1505929211;
                break;
            default:
                super.onFinish();
                return;
        }
        TraceTokens.endTrace(i, startTrace);
    }

    @Override
    public final void onStart() {
        int startTrace;
        // Kind 0 passes the fourth-slot dialog to DialogHelper.dismiss when the request starts,
        // and onFinish dismisses it again unless its owner activity is destroyed. Other kinds use
        // the base behaviour.
        switch (this.kind) {
            case 0:
                startTrace = TraceTokens.startTrace(-1074129601);
                DialogHelper.dismiss((Dialog) this.fourth);
                TraceTokens.endTrace(-1071931733, startTrace);
                return;
            default:
                super.onStart();
                return;
        }
    }
}
