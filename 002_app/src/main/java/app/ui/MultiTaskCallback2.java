/*
 * Dispatches the lifecycle callbacks of a request (hide, show, failure result and success) to one
 * of many unrelated behaviours, chosen by the integer kind fixed at construction. The kind also
 * decides how the two untyped references are cast. Kind 12, for example, reads primaryRef as a
 * DispatchTarget and secondaryRef as a Dialog in every method, so a caller that pairs the wrong
 * objects with a kind fails with a ClassCastException at the first cast. Each handled case opens a
 * trace token, picks an exit code and closes both at the shared TraceTokens.end call after its
 * switch. Kinds that a switch does not list fall through to BaseCallback, except in onSuccess,
 * whose default case runs a comment-filter refresh. sendPing serves both the failure path and the
 * success path of kind 20.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;
import com.dalnera.business.analytics.logger.BusinessFlowAnalyticsLogger;
import com.dalnera.business.fragment.ProfileDisplayOptionsFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.netego.model.SimpleActionDict;
import com.dalnera.notifications.actions.ActionHandlerIntentService;
import com.dalnera.profile.edit.fragment.CompleteYourProfileFragment;
import com.dalnera.settings2.core.session.SettingsSession;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Shared request callback; {@code kind} selects which caller's behaviour runs.
 */
public final class MultiTaskCallback2 extends BaseCallback {
    /**
     * Chooses the branch in every callback and never changes after construction. A value that no
     * case lists gets the BaseCallback behaviour in onHide, onShow and onResult, but gets the
     * comment-filter branch in onSuccess.
     */
    public final int kind;
    /**
     * First caller-supplied object; its type depends on kind. Examples are the listener Function1
     * for kinds 2, 7 and 9, the id List for kinds 15 and 16, and the PingConfig for kind 20. It
     * may be null only where the branch checks it, as in kinds 7 and 13.
     */
    public final Object primaryRef;
    /**
     * Second caller-supplied object, usually the screen or holder whose state the callback
     * updates, such as the ActionHost3 of kind 1, the FolderHelper of kinds 15 and 16, or the
     * ConfigHolder of kind 20.
     */
    public final Object secondaryRef;

    /**
     * Stores both references as given, with no checks. Nothing is cast until a callback runs, so a
     * mismatch between kind and the objects passed only surfaces when that callback fires.
     */
    public MultiTaskCallback2(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primaryRef = primary;
        this.secondaryRef = secondary;
    }

    /**
     * Hide handling for kinds 1, 6, 12, 14 and 20; kind 6 only records a trace span. Kind 12
     * dismisses the dialog held in secondaryRef and kind 14 the one in primaryRef, which matches
     * where each of those kinds keeps its dialog in onShow too.
     */
    @Override
    public final void onHide() {
        // t holds the open trace token and e the exit code chosen by the case. Each is consumed
        // once, by the TraceTokens.end call after the switch.
        int t;
        int e;
        switch (this.kind) {
            case 1:
                t = TraceTokens.begin(-1952389081);
                ActionHost3 host = (ActionHost3) this.secondaryRef;
                // The loading flag is cleared before the tracking bar is switched off, so the host
                // stops reporting a request in flight before its UI changes.
                host.loading = false;
                CommonUtils.setTrackingBarEnabled(host, false);
                // The host may have no action bar, in which case no event is published.
                if (host.actionBar != null) {
                    host.actionBar.publishEvent(true);
                }
                e = -1373766868;
                break;
            case 6:
                t = TraceTokens.begin(164106423);
                e = -1005608004;
                break;
            case 12:
                t = TraceTokens.begin(2135511281);
                ((Dialog) this.secondaryRef).dismiss();
                e = -129958232;
                break;
            case 14:
                t = TraceTokens.begin(-1072661688);
                ((Dialog) this.primaryRef).dismiss();
                e = 1190603300;
                break;
            case 20:
                t = TraceTokens.begin(-601862501);
                ConfigHolder holder = (ConfigHolder) this.secondaryRef;
                // Once the request is hidden, the holder is marked disabled. The success path of
                // kind 20 later reads this same holder's sink.
                holder.enabled = false;
                e = 1576038417;
                break;
            default:
                // Kinds with no hide action defer to BaseCallback and return straight away. No
                // token was opened, so skipping the shared end call is consistent.
                super.onHide();
                return;
        }
        TraceTokens.end(e, t);
    }

    /**
     * Show handling for kinds 6, 12 and 14; every other kind defers to BaseCallback.
     */
    @Override
    public final void onShow() {
        int t;
        int e;
        switch (this.kind) {
            case 6:
                Fragment currentFragment;
                t = TraceTokens.begin(118895285);
                currentFragment = ((FragmentHolder) this.primaryRef).fragment;
                // getActivity returns null once the fragment is detached, and the tracking bar is
                // then left untouched.
                if (currentFragment.getActivity() != null) {
                    CommonUtils.enableTrackingBar(currentFragment);
                }
                e = -1947437854;
                break;
            case 12:
                t = TraceTokens.begin(899329780);
                // For kinds 12 and 14 the show event closes the dialog through DialogHelper. It is
                // the same dialog that onHide dismisses directly.
                DialogHelper.dismissDialog((Dialog) this.secondaryRef);
                e = 1908066527;
                break;
            case 14:
                t = TraceTokens.begin(1197268041);
                DialogHelper.dismissDialog((Dialog) this.primaryRef);
                e = -1053471306;
                break;
            default:
                super.onShow();
                return;
        }
        TraceTokens.end(e, t);
    }

    /**
     * Failure path. Per kind, it shows an error dialog, toast or snackbar, logs analytics, and
     * resets whatever waiting state the caller set up before the request.
     */
    @Override
    public final void onResult(ApiResponse response) {
        int t;
        int e;
        switch (this.kind) {
            case 0:
                t = TraceTokens.begin(1839513083);
                // The fragment may already be detached; the generic dialog is shown only when it
                // still has a context.
                Context context = ((Fragment) this.secondaryRef).getContext();
                if (context != null) {
                    DialogShower.show(context, null);
                }
                e = -2041341020;
                break;
            case 1:
                // The value returned by checkValue is the token that the shared TraceTokens.end
                // call closes for this case.
                t = ViewUtils.checkValue(response, -948231872);
                ActionHost3 host3 = (ActionHost3) this.secondaryRef;
                Context ctx = host3.requireContext();
                Object data = response.getData();
                ChecklistItem item = (ChecklistItem) data;
                // When the response carries no item, or an item without a title, the plain dialog
                // is used. Otherwise the title is required and the subtitle is optional. Example:
                // a title with a null subtitle gives an alert whose message stays unset.
                if (item == null || item.getTitle() == null) {
                    DialogShower.show(ctx, null);
                } else {
                    Preconditions.requireNotNullCheck(data);
                    String title = item.getTitle();
                    Preconditions.requireNotNullCheck(title);
                    String subtitle = item.getSubtitle();
                    AlertDialogBuilder dialogBuilder = ResultFactory.createAlert(ctx);
                    if (subtitle != null) {
                        dialogBuilder.message = subtitle;
                    }
                    dialogBuilder.setTitle(title);
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.setCanceledOnTouchOutside(true);
                    ViewUtils.showAlert(dialogBuilder);
                }
                // After the dialog, the follower target's resolved string is written back as the
                // query. The second argument is the inverse of fh.enabled.
                FollowerHolder fh = (FollowerHolder) this.primaryRef;
                String value = StringResolver2.readStringValue(ItemResolver.resolve(fh.target));
                QueryHolder queryHolder = host3.queryHolder;
                // A missing queryHolder throws here, before any analytics event is logged, and the
                // trace end call is not reached.
                if (queryHolder == null) {
                    ResultFactory.initEmpty();
                    throw ExceptionFactory.createAndThrow();
                }
                queryHolder.setQuery(value, !fh.enabled);
                // The failure path logs with MODE_PRIMARY and sets the flow before the module. The
                // success path of the same kind uses MODE_SECONDARY and sets the module first.
                Integer action = Constants2.MODE_PRIMARY;
                AnalyticsEvent7 event = AnalyticsEvent7.create(host3.getUserSession(), ItemActionHelper.resolveAction(action));
                ActionHost3.setFlow(host3, event);
                ActionHost3.setModule(host3, event);
                ItemActionHelper.logEvent(event, host3.getSession());
                e = -761198129;
                break;
            case 3:
                t = TraceTokens.begin(-128278993);
                // Failure posts a FollowFailedEvent on the share target's session bus; the success
                // path posts a FollowEvent on the same bus.
                EventBus4.getInstance(((ShareTarget9) this.secondaryRef).userSession).post(new FollowFailedEvent(0));
                e = -478578013;
                break;
            case 4:
                t = TraceTokens.begin(420209613);
                Preconditions.checkIndex(response, 0);
                SelectionHolder2 holder2 = (SelectionHolder2) this.secondaryRef;
                // pending is cleared before the isAdded check, so a detached holder is released
                // too. When detached, nothing else runs and a separate exit code is recorded.
                holder2.pending = false;
                if (!holder2.isAdded()) {
                    e = 1616423956;
                    break;
                }
                String detail = null;
                String errorTitle = null;
                String name = holder2.objectiveName;
                HashMap map = (HashMap) this.primaryRef;
                // The error item's title and detail feed the analytics event. Both stay null when
                // the response carries no item.
                ChecklistItem errorItem = (ChecklistItem) response.getData();
                if (errorItem != null) {
                    errorTitle = errorItem.getTitle();
                    detail = errorItem.getDetail();
                }
                BusinessFlowAnalyticsLogger logger2 = holder2.logger;
                if (logger2 != null) {
                    logger2.logSubmitError(new ChecklistEvent("business_objectives", name, null, errorTitle, detail, null, map, null));
                }
                // Failure handling on the holder runs before the generic error toast, which needs
                // the holder's context.
                SelectionHolder2.handleFailure(holder2);
                ToastUtils.showGenericError(holder2.requireContext());
                e = -1673343846;
                break;
            case 5:
                t = ViewUtils.checkValue(response, 709454382);
                // Only a response with an actual Throwable is logged. A failure without one
                // records nothing except the trace span.
                Throwable error = response.getError();
                if (error != null) {
                    CachedInfoUpdater updater = (CachedInfoUpdater) this.secondaryRef;
                    CachedInfoRequest request = (CachedInfoRequest) this.primaryRef;
                    CachedInfoLogger infoLogger = (CachedInfoLogger) updater.loggerLazy.getValue();
                    String message = error.getMessage();
                    CachedInfoLogger.log(infoLogger, "client_update_cached_info_failure", request.source, message);
                }
                e = -456013176;
                break;
            case 6:
                t = TraceTokens.begin(22114152);
                Preconditions.checkIndex(response, 0);
                // Reads the title of a wrapped payload; the value is not used further.
                if (response instanceof ResponseSuccess) {
                    ChecklistItem wrapped = (ChecklistItem) ((ResponseSuccess) response).payload;
                    String wrappedTitle = wrapped.getTitle();
                    if (wrappedTitle != null && wrappedTitle.length() != 0) {
                        wrapped.getTitle();
                    }
                }
                // This is the same FragmentHolder that onShow and the success path of kind 6 use.
                FragmentHolder fHolder = (FragmentHolder) this.primaryRef;
                ProfileDisplayOptionsFragment optionsFragment = fHolder.fragment;
                BusinessFlowAnalyticsLogger logger3 = optionsFragment.logger;
                // Unlike kind 14, this branch treats a missing logger or entry point as a state
                // error and throws instead of skipping the log.
                if (logger3 == null) {
                    ObjectHelpers.throwMissingLogger();
                    throw ExceptionFactory.createAndThrow();
                }
                String entryPoint = optionsFragment.entryPoint;
                if (entryPoint == null) {
                    Preconditions.throwIllegalState("entryPoint");
                    throw ExceptionFactory.createAndThrow();
                }
                java.util.Map values = fHolder.values;
                java.util.Map extraValues = fHolder.extraValues;
                logger3.logSubmitError(new ChecklistEvent("profile_display_options", entryPoint, "save_info", null, null, values, extraValues, null));
                // The tracking bar is switched off before the error toast, with the same helper
                // kind 1 uses on hide.
                CommonUtils.setTrackingBarEnabled(optionsFragment, false);
                ToastUtils.showMessage(optionsFragment.getContext(), null, 2131961053, 0);
                e = -635829112;
                break;
            case 7:
                t = TraceTokens.begin(1969004541);
                Preconditions.checkIndex(response, 0);
                UploadMetrics metrics = (UploadMetrics) this.secondaryRef;
                // The failure mark is set before the message annotation and finish(false, ...).
                // The optional listener is told false only after the metrics are closed.
                metrics.mark("network_upload_failure");
                Throwable uploadError = response.getError();
                String errorMessage;
                // Example: an error whose getMessage() is null, or no error at all, makes the
                // annotation the response's toString().
                if (uploadError == null || (errorMessage = uploadError.getMessage()) == null) {
                    errorMessage = response.toString();
                }
                metrics.annotate("error_message", errorMessage);
                metrics.finish(false, StringTable3.getString(32));
                Function1 callback = (Function1) this.primaryRef;
                if (callback != null) {
                    ComposeFactory.invoke(false, callback);
                }
                e = 1899034129;
                break;
            case 8:
                t = TraceTokens.begin(301483091);
                // The dialog slot of ValueHolder30 may be empty, in which case nothing is
                // dismissed.
                Dialog dialog = (Dialog) ((ValueHolder30) this.secondaryRef).value;
                if (dialog != null) {
                    dialog.dismiss();
                }
                e = 72569217;
                break;
            case 9:
                t = TraceTokens.begin(-1726908278);
                Preconditions.checkIndex(response, 0);
                Function1 resultCallback = (Function1) this.primaryRef;
                UploadMetricsImpl statusResult = (UploadMetricsImpl) response.getData();
                int status;
                BatchOutcome outcome;
                // Example: data with statusCode 200 gives BatchOutcome.of(200). Missing data, or a
                // code of 0 or below, gives a BatchOutcome built from MODE_UNKNOWN, 0 and false.
                if (statusResult != null && (status = statusResult.statusCode) > 0) {
                    outcome = BatchOutcome.of(status);
                } else {
                    Integer mode = Constants2.MODE_UNKNOWN;
                    outcome = new BatchOutcome(mode, 0, false);
                }
                resultCallback.invoke(outcome);
                e = -74581190;
                break;
            case 10:
                t = ViewUtils.checkValue(response, 1739755377);
                Throwable failure = response.getError();
                // Example: a null failure or an UnrecognizedError is replaced by a generic
                // Throwable, so the listener always receives a non-null failure.
                if (failure == null || failure instanceof UnrecognizedError) {
                    failure = new Throwable("Unknown error executing GraphQL operation");
                }
                FailureCallback failureCallback = (FailureCallback) this.primaryRef;
                // A missing listener throws. The token is closed first because the throw skips the
                // shared end call after the switch.
                if (failureCallback == null) {
                    IllegalStateException illegalState = ViewUtils.createIllegalState();
                    TraceTokens.end(-550897474, t);
                    throw illegalState;
                }
                failureCallback.onFailure(failure);
                e = -2105727605;
                break;
            case 12:
                t = TraceTokens.begin(-568486483);
                // The target's view may be null once it is torn down; the toast then is skipped.
                View targetView = ((DispatchTarget) this.primaryRef).view;
                if (targetView != null) {
                    ToastUtils.showGenericError(targetView.getContext());
                }
                e = 2026162688;
                break;
            case 13:
                t = TraceTokens.begin(-1053438563);
                NullableStringHolder4 holder4 = (NullableStringHolder4) this.primaryRef;
                // On failure the follow status is set back to follow_back, the same value the
                // success path uses when no follow state is known.
                if (holder4 != null) {
                    ActionHandlerIntentService.updateFollowStatus(holder4, "follow_back");
                }
                e = -320960371;
                break;
            case 14:
                // The error toast needs an attached context, but the fetch error is logged
                // whenever a logger exists, even after detachment. The message is null when the
                // response has no error.
                t = CommonUtils.checkValue(response, -1073072382);
                CompleteYourProfileFragment profileFrag = (CompleteYourProfileFragment) this.secondaryRef;
                Context profileContext = profileFrag.getContext();
                if (profileContext != null) {
                    ToastUtils.showErrorWithSource(profileContext, "load_user_error");
                }
                Throwable loadError = response.getError();
                String loadMessage = loadError != null ? loadError.getMessage() : null;
                BusinessFlowAnalyticsLogger logger5 = profileFrag.logger;
                if (logger5 != null) {
                    String ep = profileFrag.entryPoint;
                    logger5.logFetchDataError(new ChecklistEvent("profile_completion", ep, null, loadMessage, null, null, null, null));
                }
                e = 295783333;
                break;
            case 15:
                t = TraceTokens.begin(-1778803235);
                // The pluralised message is sized by the id list. Example: three ids in primaryRef
                // select the plural form for 3.
                PageLoadDispatcher.INSTANCE.logEvent("follow_list", "fetch_follow_many_fail");
                int followCount = ((List) this.primaryRef).size();
                SnackbarBuilder followSnackbar = new SnackbarBuilder();
                followSnackbar.setType(Constants2.MODE_FAILURE);
                followSnackbar.tag = "batch_follow_many_request_failed";
                followSnackbar.message = ViewUtils.getResources(((FolderHelper) this.secondaryRef).fragment).getQuantityString(R.plurals.batch_non_recip_follow_failed, followCount);
                followSnackbar.build();
                ViewHelpers2.postSnackbar(followSnackbar);
                e = -1334674812;
                break;
            case 16:
                t = TraceTokens.begin(1355384593);
                // Same snackbar flow as kind 15, with its own tag and plural resource. There is no
                // page-load event on this path.
                int removeCount = ((List) this.primaryRef).size();
                SnackbarBuilder removeSnackbar = new SnackbarBuilder();
                removeSnackbar.setType(Constants2.MODE_FAILURE);
                removeSnackbar.tag = "batch_remove_many_followers_request_failed";
                removeSnackbar.message = ViewUtils.getResources(((FolderHelper) this.secondaryRef).fragment).getQuantityString(R.plurals.batch_non_recip_remove_failed, removeCount);
                removeSnackbar.build();
                ViewHelpers2.postSnackbar(removeSnackbar);
                e = -622521150;
                break;
            case 17:
                t = TraceTokens.begin(2066787745);
                WarpLog.Companion.d(StringTable1.getString(1839), "failed to fetch user");
                ((Continuation) this.primaryRef).resumeWith(null);
                e = -76200269;
                break;
            case 18:
                // Kind 18 does nothing on failure beyond recording a trace span.
                t = TraceTokens.begin(-1977197567);
                e = 1001537311;
                break;
            case 19:
                t = TraceTokens.begin(219099512);
                ((LoadStateHolder) this.primaryRef).setState(LoadState.FINISHED);
                e = 863267828;
                break;
            case 20:
                t = ViewUtils.checkValue(response, -268632289);
                // The ping is reported even on failure. getData may be null here, and sendPing
                // then logs the status fields as nulls.
                sendPing((PingResult) response.getData());
                e = -875645101;
                break;
            case 21:
                t = ViewUtils.checkValue(response, 1418301363);
                // Base handling runs first, then the places cache is refreshed with null place
                // info.
                super.onResult(response);
                PlacesCache.refresh((UserSession) this.secondaryRef, null);
                e = 246785946;
                break;
            default:
                // Kinds 2 and 11, and any unlisted value, get only the BaseCallback failure
                // handling.
                super.onResult(response);
                return;
        }
        TraceTokens.end(e, t);
    }

    /**
     * Success path. Most cases open an outer token t and an inner token. The inner one is closed
     * within the case and the outer one after the switch, so spans always close inner-first.
     */
    @Override
    public final void onSuccess(Object result) {
        int t;
        int e;
        switch (this.kind) {
            case 0:
                t = TraceTokens.begin(-786966658);
                int inner = TraceTokens.begin(-1098347468);
                ListHost host = (ListHost) this.secondaryRef;
                ItemAdapter adapter = host.adapter;
                // A missing adapter throws before any item is removed.
                if (adapter == null) {
                    Preconditions.throwIllegalState("adapter");
                    throw ExceptionFactory.createAndThrow();
                }
                // The action id is read from the media item, and every list entry matching it is
                // removed before the adapter refreshes.
                String actionId = ViewUtils.getText(MapUtils.getValueOrDefault((MediaItem12) this.primaryRef, 1955131610));
                CollectionHelpers.removeAllMatchingInList(adapter.items, new ActionHandlerLambda(actionId, 11));
                ItemAdapter.refresh(adapter);
                // The settings session is refreshed only if the cache holds one for this user
                // session.
                SettingsSession session = SettingsSessionCache.getInstance(ResultFactory.getUserSession(host)).settingsSession;
                if (session != null) {
                    session.refresh();
                }
                Context context = host.getContext();
                Object rootView = host.mView;
                // The toast and the back-stack pop need both a context and a view, so a detached
                // host only gets the data update.
                if (context != null && rootView != null) {
                    ToastUtils.showToastWithDuration(context, host.getString(2131952273), null, 1, false);
                    BaseAdapter listAdapter = host.adapter;
                    if (listAdapter == null) {
                        Preconditions.throwIllegalState("adapter");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // When the removal empties the list, the parent back stack is popped, leaving
                    // a screen with nothing to show.
                    if (listAdapter.isEmpty()) {
                        ViewHelpers2.popParentBackStack(host);
                    }
                }
                TraceTokens.end(319180008, inner);
                e = 1173017803;
                break;
            case 1:
                t = TraceTokens.begin(213152670);
                int inner2 = TraceTokens.begin(1205479596);
                ActionHost3 host3 = (ActionHost3) this.secondaryRef;
                // An account-linking log is written before the analytics event, which here uses
                // MODE_SECONDARY.
                AccountLinkingLogger logger = AccountLinkingLogger.create(host3.getSession(), "account_linking_main_group_management");
                logger.log();
                Integer container = Constants2.MODE_SECONDARY;
                AnalyticsEvent7 event = AnalyticsEvent7.create(host3.getUserSession(), ItemActionHelper.resolveAction(container));
                ActionHost3.setModule(host3, event);
                ActionHost3.setFlow(host3, event);
                ItemActionHelper.logEvent(event, host3.getSession());
                TraceTokens.end(-886980741, inner2);
                e = -2089860061;
                break;
            case 2:
                t = TraceTokens.begin(115230138);
                int inner3 = TraceTokens.begin(-1190963895);
                ((Function1) this.primaryRef).invoke(((ItemState7) this.secondaryRef).value);
                TraceTokens.end(679196207, inner3);
                e = -367577480;
                break;
            case 3:
                t = TraceTokens.begin(1218510303);
                int inner4 = TraceTokens.begin(717140784);
                UserSession userSession = ((ShareTarget9) this.secondaryRef).userSession;
                LinkedAccount account = (LinkedAccount) this.primaryRef;
                // The session and account must both be non-null before the event is built and
                // posted.
                Preconditions.requireNonNull(userSession);
                Preconditions.requireNonNullValue(account);
                EventBus4 eventBus = EventBus4.getInstance(userSession);
                FollowEvent followEvent = new FollowEvent();
                followEvent.target = account;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventBus.post(followEvent);
                TraceTokens.end(663899906, inner4);
                e = 1573240388;
                break;
            case 4:
                t = TraceTokens.begin(1624315369);
                int inner5 = TraceTokens.begin(1116080996);
                SelectionHolder2 holder2 = (SelectionHolder2) this.secondaryRef;
                // As in the failure path, pending is cleared before the attachment check.
                holder2.pending = false;
                int e2;
                if (!holder2.isAdded()) {
                    e2 = 1242356751;
                } else {
                    BusinessFlowAnalyticsLogger logger2 = holder2.logger;
                    if (logger2 != null) {
                        String name = holder2.objectiveName;
                        HashMap map = (HashMap) this.primaryRef;
                        logger2.logSubmitSuccess(new ChecklistEvent("business_objectives", name, null, null, null, null, map, null));
                    }
                    // The action-sheet alert log is written with the owner's context before the
                    // back stack changes.
                    AlertLogger.log(ResultFactory.getContext(holder2.owner), Constants2.ACTION_SHEET);
                    // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the
                    // BusinessObjectives entry is popped together with everything above it.
                    holder2.getParentFragmentManager().popBackStack("BusinessObjectives", 1);
                    e2 = 61597563;
                }
                TraceTokens.end(e2, inner5);
                e = -576236417;
                break;
            case 5:
                t = TraceTokens.begin(-1552971645);
                UpdateCachedInfoResponse updateResponse = (UpdateCachedInfoResponse) result;
                int innerUpdate = TraceTokens.begin(1831889392);
                // Example: a null result leaves status null, which is not SUCCESS. The failure
                // event is then logged with the text "null" from String.valueOf.
                CachedInfoResult cachedResult = ResponseParsers.getResult(updateResponse);
                Enum status;
                if (cachedResult != null) {
                    status = cachedResult.innerData.getEnum(UpdateStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 599846494);
                } else {
                    status = null;
                }
                UpdateStatus successStatus = UpdateStatus.SUCCESS;
                CachedInfoLogger infoLogger = (CachedInfoLogger) ((CachedInfoUpdater) this.secondaryRef).loggerLazy.getValue();
                CachedInfoRequest request = (CachedInfoRequest) this.primaryRef;
                if (status == successStatus) {
                    CachedInfoLogger.log(infoLogger, "client_update_cached_info_success", request.source, null);
                } else {
                    String statusText = String.valueOf(status);
                    CachedInfoLogger.log(infoLogger, "client_update_cached_info_failure", request.source, statusText);
                }
                TraceTokens.end(-1903928504, innerUpdate);
                e = 1685813565;
                break;
            case 6:
                t = TraceTokens.begin(1347852248);
                ProfileUpdateResponse profileResponse = (ProfileUpdateResponse) result;
                int inner6 = ViewUtils.checkValue(profileResponse, 1704929445);
                // A response without a callback counts as failure. It is re-dispatched to
                // onResult, wrapped in ResponseSuccess, and the inner token is still closed
                // afterwards.
                LinkedAccount cb = profileResponse.getCallback();
                if (cb != null) {
                    cb.setAccount((AccountInfo) this.secondaryRef);
                    FragmentHolder fHolder = (FragmentHolder) this.primaryRef;
                    ProfileDisplayOptionsFragment optionsFragment = fHolder.fragment;
                    BusinessFlowAnalyticsLogger logger3 = optionsFragment.logger;
                    if (logger3 == null) {
                        Preconditions.throwIllegalState("logger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String entryPoint = optionsFragment.entryPoint;
                    if (entryPoint == null) {
                        Preconditions.throwIllegalState("entryPoint");
                        throw ExceptionFactory.createAndThrow();
                    }
                    java.util.Map map4 = fHolder.values;
                    java.util.Map map5 = fHolder.extraValues;
                    logger3.logSubmitSuccess(new ChecklistEvent("profile_display_options", entryPoint, "save_info", null, null, map4, map5, null));
                    // The logger and entry point are read again for the finish-step event, and
                    // each is checked again before use.
                    BusinessFlowAnalyticsLogger logger4 = optionsFragment.logger;
                    if (logger4 == null) {
                        Preconditions.throwIllegalState("logger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String entryPoint2 = optionsFragment.entryPoint;
                    if (entryPoint2 == null) {
                        Preconditions.throwIllegalState("entryPoint");
                        throw ExceptionFactory.createAndThrow();
                    }
                    logger4.logFinishStep(new ChecklistEvent("profile_display_options", entryPoint2, null, null, null, null, null, null));
                    // A Handler built with no arguments binds to the calling thread's Looper. The
                    // finish step therefore runs in a later message, after this callback returns.
                    new Handler().post(new FinishStepRunnable(optionsFragment));
                } else {
                    onResult(new ResponseSuccess(profileResponse));
                }
                TraceTokens.end(1442904856, inner6);
                e = -39341162;
                break;
            case 7:
                t = TraceTokens.begin(1975593281);
                int inner7 = TraceTokens.begin(129233653);
                UploadMetrics metrics = (UploadMetrics) this.secondaryRef;
                // Success marks and closes the metrics before telling the optional listener true.
                metrics.mark("network_upload_success");
                metrics.finish(true, "upload_completed");
                Function1 callback = (Function1) this.primaryRef;
                if (callback != null) {
                    ComposeFactory.invoke(true, callback);
                }
                TraceTokens.end(1049285840, inner7);
                e = 418142408;
                break;
            case 8:
                t = TraceTokens.begin(-1591806852);
                int inner8 = TraceTokens.begin(-1744855251);
                ValueHolder30 vh = (ValueHolder30) this.secondaryRef;
                Dialog dialog = (Dialog) vh.value;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Dismisses the held dialog first, then everything tied to primaryRef through
                // ComposerUtils.
                ComposerUtils.dismissAll(this.primaryRef);
                TraceTokens.end(1006960460, inner8);
                e = 1703064088;
                break;
            case 9:
                t = TraceTokens.begin(458185351);
                UploadMetricsImpl uploadMetrics = (UploadMetricsImpl) result;
                int inner9 = ViewUtils.checkValue(uploadMetrics, 952524308);
                Function1 resultCallback = (Function1) this.primaryRef;
                // Unlike the failure path, the status code goes to BatchOutcome.of as is, with no
                // check that it is above zero.
                int code = uploadMetrics.statusCode;
                Object outcome = BatchOutcome.of(code);
                resultCallback.invoke(outcome);
                TraceTokens.end(-1830259461, inner9);
                e = -1140926096;
                break;
            case 10:
                t = TraceTokens.begin(-108223008);
                NetworkResponse networkResponse = (NetworkResponse) result;
                int inner10 = ViewUtils.checkValue(networkResponse, -1218839454);
                ((ResultCallback19) this.secondaryRef).onNetworkResult(networkResponse);
                TraceTokens.end(1127086992, inner10);
                e = 2051686833;
                break;
            case 11:
                t = TraceTokens.begin(-1709614038);
                ComposeResult composeResult = (ComposeResult) result;
                int inner11 = TraceTokens.begin(-2103070618);
                Preconditions.checkIndex(composeResult, 0);
                // Base success handling runs before anything is shown.
                super.onSuccess(composeResult);
                IabLauncher iabLauncher = (IabLauncher) this.secondaryRef;
                Activity activity = iabLauncher.activity;
                int e3;
                // Without an activity nothing is shown, and a separate exit code is recorded.
                if (activity == null) {
                    e3 = -1035857413;
                } else {
                    ServiceLocator4.markEvent(65598);
                    UserSession us = iabLauncher.session;
                    HashMap m = (HashMap) this.primaryRef;
                    SimpleActionDict simpleActionDict = composeResult.dict;
                    // With no action dict the share sheet is skipped, yet the exit code matches
                    // the one for a sheet that was shown.
                    if (simpleActionDict != null) {
                        SimpleActionValidator.validate(simpleActionDict);
                        ShareRequest shareRequest = ShareRequest.create(us, composeResult, m, 0);
                        BottomSheetBuilder bottomSheetBuilder = ResultFactory.createBottomSheet(us);
                        bottomSheetBuilder.title = composeResult.title;
                        // The sheet cannot be cancelled. The share request is both the sheet's
                        // callback and the holder of the sheet, so its dialog field is set after
                        // build and before show.
                        bottomSheetBuilder.cancelable = false;
                        bottomSheetBuilder.callback = shareRequest;
                        BottomSheet bottomSheet = bottomSheetBuilder.build();
                        shareRequest.dialog = bottomSheet;
                        bottomSheet.show(activity, shareRequest);
                    }
                    e3 = -113132764;
                }
                TraceTokens.end(e3, inner11);
                e = 198633407;
                break;
            case 12:
                t = TraceTokens.begin(1748280068);
                int inner12 = TraceTokens.begin(400751517);
                DispatchTarget target = (DispatchTarget) this.primaryRef;
                View view = target.view;
                // The view may be gone by now; the success toast is shown only through a live
                // view's context.
                if (view != null) {
                    ToastUtils.showToast(view.getContext(), 2131966866);
                }
                TraceTokens.end(-1252843023, inner12);
                e = -640110682;
                break;
            case 13:
                t = TraceTokens.begin(440914303);
                ActionPayload actionPayload = (ActionPayload) result;
                int inner13 = ViewUtils.checkValue(actionPayload, 841760931);
                NullableStringHolder4 holder4 = (NullableStringHolder4) this.primaryRef;
                if (holder4 != null) {
                    java.util.Set set = ActionHandlerIntentService.handledActions;
                    FollowState state = null;
                    // A getResult that throws AppStateException is ignored and leaves state null.
                    try {
                        state = actionPayload.getResult();
                    } catch (AppStateException ignored) {
                    }
                    String value = "follow_back";
                    // Example: requested wins even when following is also true, and following
                    // alone gives "following". A null state, or one with both flags false, keeps
                    // "follow_back".
                    if (state != null) {
                        if (state.requested) {
                            value = "requested";
                        } else if (state.following) {
                            value = "following";
                        }
                    }
                    ActionHandlerIntentService.updateFollowStatus(holder4, value);
                }
                TraceTokens.end(-57676227, inner13);
                e = -801455981;
                break;
            case 14:
                t = TraceTokens.begin(-1866902938);
                ProfileResult profileResult = (ProfileResult) result;
                int inner14 = ViewUtils.checkValue(profileResult, 617862491);
                CompleteYourProfileFragment profileFrag = (CompleteYourProfileFragment) this.secondaryRef;
                // Profile data is stored before the refresh, so the refresh works from the new
                // data.
                profileFrag.profileData = profileResult.data;
                CompleteYourProfileFragment.refresh(profileFrag);
                BusinessFlowAnalyticsLogger logger5 = profileFrag.logger;
                if (logger5 != null) {
                    String ep = profileFrag.entryPoint;
                    logger5.logFetchDataSuccess(new ChecklistEvent("profile_completion", ep, null, null, null, null, null, null));
                }
                TraceTokens.end(38007095, inner14);
                e = 154579784;
                break;
            case 15:
                t = TraceTokens.begin(-790674785);
                int inner15 = TraceTokens.begin(-1206389274);
                PageLoadDispatcher.INSTANCE.logEvent("follow_list", "fetch_follow_many_success");
                // Ids with no matching entry are skipped. The helper is re-read from secondaryRef
                // on each pass.
                Iterator ids = ((List) this.primaryRef).iterator();
                while (ids.hasNext()) {
                    String id = ComposerUtils.nextString(ids);
                    FolderHelper folderHelper = (FolderHelper) this.secondaryRef;
                    LinkedAccount account2 = FolderHelper.findEntry(folderHelper, id);
                    if (account2 != null) {
                        FollowButtonController controller = FollowButtonController.getInstance(folderHelper.session);
                        UserSession session2 = controller.userSession;
                        FollowStatusRepository repo = FollowStatusRepository.getInstance(session2);
                        // Only entries whose resolved state has ordinal 3 are changed. Example: a
                        // private account ends up requested even with the flag on.
                        if (ViewHelpers2.resolveItemFromTarget(repo, account2).ordinal() == 3) {
                            // Public accounts (or unknown privacy when the flag is on) become followed, others requested.
                            controller.setFollowStatus(CoverArtHelper.getPrivacy(account2) != PrivacyStatus.PrivacyStatusPrivate
                                    && (CoverArtHelper.getPrivacy(account2) != PrivacyStatus.PrivacyStatusUnknown
                                    || ComposerUtils.isEnabled(ComposerUtils.getUserConfig(session2, false), 36326781850114065L))
                                    ? FollowStatus2.FOLLOWSTATUSFOLLOWING : FollowStatus2.FOLLOWSTATUSREQUESTED, account2, false);
                        }
                    }
                }
                // The section always leaves its loading state after the loop, however many entries
                // matched.
                FollowerListSection listSection = ResultFactory.getFollowerListSection(((FolderHelper) this.secondaryRef).sectionHolder);
                listSection.setLoading(false, false);
                TraceTokens.end(804950533, inner15);
                e = 276528507;
                break;
            case 16:
                t = TraceTokens.begin(1473567725);
                int inner16 = TraceTokens.begin(1759443476);
                // Collects the entries still found for the removed ids. Ids with no entry are left
                // out of the new section items.
                List items = ComposerUtils.newArrayList();
                Iterator ids2 = ((List) this.primaryRef).iterator();
                while (ids2.hasNext()) {
                    String id2 = ComposerUtils.nextString(ids2);
                    LinkedAccount account3 = FolderHelper.findEntry((FolderHelper) this.secondaryRef, id2);
                    if (account3 != null) {
                        items.add(account3);
                    }
                }
                FolderHelper folderHelper2 = (FolderHelper) this.secondaryRef;
                FollowerListSection listSection2 = ResultFactory.getFollowerListSection(folderHelper2.sectionHolder);
                listSection2.setItems(items);
                UserSession session3 = folderHelper2.session;
                // The follower count is recorded only when the user counts config has a value, and
                // it is reduced by the entries found. Example: a stored count of 120 with 3 found
                // entries records 117.
                Number number = ViewUtils.getConfigValue(session3, ConfigKey.USER_COUNTS).getFieldCount(-2107390546);
                if (number != null) {
                    int itemCount = number.intValue();
                    FollowerMetric followerMetric = ViewHelpers2.getNestedObject(session3);
                    GraphQLEditor editor = ViewHelpers2.createUserDictRequest("itas-android", 1530306268);
                    ItasHolder holder5 = new ItasHolder(editor);
                    HightlightsCount highlightsCount = ViewHelpers2.configureUserRequest(holder5, session3);
                    ResultFactory.recordCount(holder5, highlightsCount, followerMetric, itemCount - items.size(), "follower_count");
                }
                // The success toast counts the entries actually found, which can be fewer than the
                // ids requested.
                int removed = items.size();
                Fragment fragment = folderHelper2.fragment;
                ToastUtils.showSuccessToast(fragment.getContext(),
                        ViewHelpers2.getQuantityText(ViewUtils.getResources(fragment), removed, R.plurals.batch_non_recip_remove_success));
                TraceTokens.end(787104788, inner16);
                e = -647607369;
                break;
            case 17:
                t = TraceTokens.begin(807134473);
                ApiPayload apiPayload = (ApiPayload) result;
                int inner17 = ViewUtils.checkValue(apiPayload, 444616908);
                Continuation cont = (Continuation) this.primaryRef;
                LinkedAccount cb2 = apiPayload.getCallback();
                // The payload callback must be present. The continuation resumes with one
                // attribute and the cover art, both read from that callback.
                Preconditions.requireNonNull(cb2);
                cont.resumeWith(ResultWrapper.success(cb2.getAttribute(-977979546, "ig4a-instagram-schema"), CoverArtHelper.getArt(apiPayload.getCallback())));
                TraceTokens.end(-343438415, inner17);
                e = 1815403501;
                break;
            case 18:
                t = TraceTokens.begin(1063503202);
                BoolStringListPayload listPayload = (BoolStringListPayload) result;
                int inner18 = ViewUtils.checkValue(listPayload, 700157297);
                // A null values list changes nothing and records a separate exit code.
                List values = listPayload.values;
                int e4;
                if (values != null) {
                    ImmutableList immutable = ImmutableList.copyOf(values);
                    String label = listPayload.label;
                    Boolean cached = listPayload.flag;
                    // Example: a flag of null or false gives hasMore false; only Boolean.TRUE
                    // gives true.
                    boolean hasMore = cached != null && cached.equals(true);
                    MediaModel4 media = (MediaModel4) this.secondaryRef;
                    ItemMetadata metadata = media.metadata;
                    List existing = metadata.items;
                    // New values are appended to a copy of the existing items. Example: 10
                    // existing items and 5 new values give a list of 15.
                    List combined = (existing != null) ? ObjectHelpers.newArrayList(existing) : ComposerUtils.newArrayList();
                    combined.addAll(immutable);
                    media.setItems(combined);
                    media.setLabel(label);
                    Boolean newHasMore = hasMore;
                    Boolean existingHasMore = metadata.hasMore;
                    // The field store is written only when hasMore actually changes.
                    if (!newHasMore.equals(existingHasMore)) {
                        metadata.hasMore = newHasMore;
                        media.fieldStore.updateOptionalBooleanValueByHashCode(-612530498, newHasMore);
                    }
                    CommentsHolder holder6 = ((CommentsHost) this.primaryRef).controller;
                    MediaModel4 draft = holder6.currentDraft;
                    // The comments adapter is updated only when a current draft exists. A missing
                    // adapter then throws.
                    if (draft != null) {
                        CommentsAdapter adapter2 = holder6.adapter;
                        if (adapter2 == null) {
                            ResultFactory.initEmpty();
                            throw ExceptionFactory.createAndThrow();
                        }
                        adapter2.update(draft);
                    }
                    e4 = 1177790970;
                } else {
                    e4 = -303966661;
                }
                TraceTokens.end(e4, inner18);
                e = 1972488987;
                break;
            case 19:
                t = TraceTokens.begin(-1648047587);
                int inner19 = TraceTokens.begin(1318003737);
                ((LoadStateHolder) this.secondaryRef).setState(LoadState.FINISHED);
                TraceTokens.end(244204945, inner19);
                e = 1831065780;
                break;
            case 20:
                t = TraceTokens.begin(1880729928);
                PingResult pingResult = (PingResult) result;
                int inner20 = ViewUtils.checkValue(pingResult, -646018582);
                // Base success runs first, then the ping report, then the optional sink update.
                super.onSuccess(pingResult);
                sendPing(pingResult);
                SettingsSink sink = ((ConfigHolder) this.secondaryRef).sink;
                int e5;
                if (sink == null) {
                    e5 = 1482779391;
                } else {
                    // The sink flag is set to true only when the result is both successful and
                    // enabled. A missing sink records a separate exit code.
                    if (pingResult.success && pingResult.enabled) {
                        String key = StringTable2.getString(801);
                        sink.setBoolean(key, true);
                    }
                    e5 = -290100347;
                }
                TraceTokens.end(e5, inner20);
                e = -1986245482;
                break;
            case 21:
                t = TraceTokens.begin(1805453406);
                PlaceInfo placeInfo = (PlaceInfo) result;
                int inner21 = ViewUtils.checkValue(placeInfo, 506391487);
                super.onSuccess(placeInfo);
                Location loc = (Location) this.primaryRef;
                // Both fields are written under the PlacesCache class lock, so any reader that
                // takes the same lock sees a matching info and location pair.
                synchronized (PlacesCache.class) {
                    PlacesCache.lastInfo = placeInfo;
                    PlacesCache.lastLocation = loc;
                }
                UserSession us2 = (UserSession) this.secondaryRef;
                // The cache refresh runs outside the lock with the new info.
                PlacesCache.refresh(us2, placeInfo);
                TraceTokens.end(-1335004284, inner21);
                e = 1583917076;
                break;
            default:
                // Every kind not listed above runs this comment-filter refresh. It treats
                // secondaryRef as a CommentFilterViewModel and primaryRef as an AccountInfo.
                t = TraceTokens.begin(1904071014);
                int inner22 = TraceTokens.begin(-915139968);
                CommentFilterViewModel vm = (CommentFilterViewModel) this.secondaryRef;
                // A reload starts only while filters are disabled; the RefreshEvent is posted in
                // either case.
                if (!vm.filtersEnabled) {
                    TaskBody.start(vm, vm.reloadSource, 33);
                }
                EventBus4 bus = EventBus4.getInstance((AccountInfo) this.primaryRef);
                CommentFilterViewModel.copyCurrentList(vm).size();
                bus.post(new RefreshEvent());
                TraceTokens.end(275912168, inner22);
                e = -1625440833;
                break;
        }
        TraceTokens.end(e, t);
    }

    /**
     * Builds and logs a single ping analytics event. It combines the PingConfig in primaryRef, the
     * optional result, and the session token of the ConfigHolder in secondaryRef.
     */
    public final void sendPing(PingResult result) {
        AnalyticsEvent7 logger = AnalyticsEvent7.create(null, StringTable2.getString(1294));
        logger.put("event_type", "ping");
        PingConfig pingConfig = (PingConfig) this.primaryRef;
        String configJson = null;
        // If JSON serialisation fails, the error is logged and config stays null, but the event is
        // still sent.
        try {
            JSONObject json = new JSONObject();
            String key = pingConfig.key;
            json.put("key", key);
            String url = pingConfig.url;
            json.put("url", url);
            json.put("cooldown", pingConfig.cooldown);
            configJson = json.toString();
        } catch (JSONException e) {
            Logger9.error("IgZeroCarrierSignalController", e, "Ping config serialization failure");
        }
        logger.put("config", configJson);
        String pingUrl = pingConfig.url;
        logger.put("url", pingUrl);
        String enabledKey = StringTable2.getString(105);
        // Without a result, status, success and the enabled key are put as explicit nulls, so the
        // event carries the same keys either way.
        if (result != null) {
            // The status code is read through the result's UploadMetricsImpl type, and the success
            // and enabled flags through PingResult.
            int statusCode = ((UploadMetricsImpl) result).statusCode;
            logger.putInt("status", statusCode);
            boolean success = result.success;
            logger.putBoolean("success", success);
            boolean enabled = result.enabled;
            logger.putBoolean(enabledKey, enabled);
        } else {
            logger.put("status", null);
            logger.put("success", null);
            logger.put(enabledKey, null);
        }
        // The session token comes from the same ConfigHolder that onHide disables and the success
        // path reads the sink from.
        String token = ((ConfigHolder) this.secondaryRef).sessionToken;
        ViewUtils.setAdTrackingToken(logger, token);
        logger.log();
    }
}
