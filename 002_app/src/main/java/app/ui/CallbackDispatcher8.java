/*
 * Routes request lifecycle callbacks to screen-specific handlers. Each instance pairs an integer
 * kind with an untyped target. onStart, onSuccess, onError and onStop each switch on that kind,
 * cast the target to the type the kind expects, and update its views, adapters, analytics or
 * follow-up requests. setCallback attaches a new instance to an ApiRequest. Every handled kind
 * gets a trace token, from TraceTokens.begin or from a non-null check, and closes it with a
 * per-branch marker; unhandled kinds fall through to BaseCallback. Several kinds share one target
 * across methods, so flags set in one callback (loaded, isEmpty, hasChanged) steer what a later
 * callback does.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalnera.archive.fragment.ArchiveReelPeopleFragment;
import com.dalnera.barcelona.R;
import com.dalnera.business.analytics.logger.BusinessFlowAnalyticsLogger;
import com.dalnera.business.fragment.OnboardingCheckListFragment;
import com.dalnera.business.fragment.ProfileDisplayOptionsFragment;
import com.dalnera.business.fragment.SuggestBusinessFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.igds.components.textcell.IgdsListCell;
import com.dalnera.profile.edit.controller.editcontrollerbarcelona.EditProfileBarcelonaController;
import com.dalnera.ui.emptystaterow.EmptyStateView;
import com.dalnera.ui.widget.spinner.SpinnerImageView;
import com.dalnera.user.userlist.intf.SocialContextFollowListFragmentConfig;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One class serves many request types, and the kind number alone decides which branch runs, so a
 * kind and its target must always be chosen together. Each of the four callback methods looks the
 * kind up on its own. A kind that a method's switch does not list behaves there exactly like
 * BaseCallback, with no tracing added.
 */
public final class CallbackDispatcher8 extends BaseCallback {
    /**
     * Fixed at construction and read by every callback method. The same number means the same
     * screen in all four: kind 14 is the onboarding checklist in onStart, onStop, onSuccess and
     * onError alike, and kind 35 is the empty-state holder in all three methods that handle it.
     */
    public final int kind;
    /**
     * The object each branch acts on, kept untyped. Branches cast it to a fragment, a holder, a
     * controller, a Context, a Function1 or a MutableState depending on kind. A target of the
     * wrong type is not caught at construction; it fails with ClassCastException only when that
     * kind's callback fires.
     */
    public final Object target;

    /**
     * Argument order is target first and kind second, the same order setCallback uses after the
     * request.
     */
    public CallbackDispatcher8(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Sets "is_selected" on the edited node when its id is among the selected ids.
    public static GraphQLData applySelectedIds(GraphQLEditor editor, TreeNode4 node, Iterable selectedIds) {
        // The node's integer field 3355 serves as its id, and the flag is a plain membership test:
        // with selectedIds {5, 8}, a node whose id is 8 gets true and one whose id is 3 gets
        // false. The value is written whether it is true or false.
        editor.setBoolean(ListUtils4.contains(selectedIds, node.getIntegerObject(3355)), "is_selected", "is_selected");
        // The result of build() is what the callers in onSuccess kinds 3 and 11 wrap in
        // SelectableItemImpl or AdapterItemImpl to form a row.
        return editor.build();
    }

    /**
     * Overwrites whatever callback the request held. From then on, the request's callback field is
     * a dispatcher that acts on this target with this kind.
     */
    public static void setCallback(ApiRequest request, Object target, int kind) {
        request.callback = new CallbackDispatcher8(target, kind);
    }

    /**
     * Runs the teardown half of paired loading work. Kinds 0 and 14 undo what their onStart did.
     * Kinds 12, 21 and 22 also run BaseCallback.onStop, and the other kinds update their target
     * directly. Each handled case begins a token and stores a marker, and the single
     * TraceTokens.end after the switch closes it.
     */
    @Override
    public final void onStop() {
        int token;
        int marker;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                token = TraceTokens.begin(-1862553956);
                ArchiveReelPeopleFragment archiveReelPeopleFragment = (ArchiveReelPeopleFragment) this.target;
                // loaded works as a guard, so refresh runs only when the flag flips from true to
                // false. A second onStop with no onStart in between does nothing, and onStart case
                // 0 flips the flag back.
                if (archiveReelPeopleFragment.loaded) {
                    archiveReelPeopleFragment.loaded = false;
                    ArchiveReelPeopleFragment.refresh(archiveReelPeopleFragment);
                }
                marker = -996399403;
                break;
            }
            case 12:
                token = TraceTokens.begin(26569901);
                super.onStop();
                marker = -1033208740;
                break;
            case 13: {
                token = TraceTokens.begin(-1500052529);
                // The action bar builder may be unset, so the spinner is cleared only when one
                // exists. onStart case 13 turns it on under the same check.
                ActionBarBuilder actionBarBuilder = ((SuggestBusinessFragment) this.target).actionBarService;
                if (actionBarBuilder != null) {
                    actionBarBuilder.setLoading(false);
                }
                marker = 1346911870;
                break;
            }
            case 14: {
                token = TraceTokens.begin(-865146852);
                OnboardingCheckListFragment onboardingCheckListFragment = ((OnboardingChecklistHolder) this.target).fragment;
                ProgressBar progressBar = onboardingCheckListFragment.progressBar;
                // Both views must exist before anything changes. The values 8 and 0 match
                // View.GONE and View.VISIBLE, so the progress bar hides and the content shows,
                // which is the reverse of onStart case 14.
                if (progressBar != null) {
                    ViewGroup layoutContent = onboardingCheckListFragment.layoutContent;
                    if (layoutContent != null) {
                        ViewAdder.setVisibility(progressBar, 8);
                        ViewAdder.setVisibility(layoutContent, 0);
                    }
                }
                marker = -1689372273;
                break;
            }
            case 21:
                token = TraceTokens.begin(740832591);
                super.onStop();
                // Kinds 21 and 22 share this teardown: base handling first, then the controller
                // re-reads its toggle. They differ only in trace markers.
                EditProfileBarcelonaController.updateToggle((EditProfileBarcelonaController) this.target);
                marker = 535814709;
                break;
            case 22:
                token = TraceTokens.begin(178955558);
                super.onStop();
                EditProfileBarcelonaController.updateToggle((EditProfileBarcelonaController) this.target);
                marker = 976563369;
                break;
            case 28:
                token = TraceTokens.begin(-259240908);
                // The view is fetched by invoking viewProvider at this moment rather than held
                // here. Its loading state is turned off before the page-load end point is logged.
                ViewLoadingState.setLoading((View) ((FolderHelper) this.target).viewProvider.invoke(), false);
                PageLoadDispatcher.instance.logPoint("follow_list", "remove_spam_followers_end");
                marker = -1934377525;
                break;
            case 32:
                token = TraceTokens.begin(-1074692101);
                // Kinds 32 and 33 both report the finished request to the fragment's current
                // activity and differ only in trace markers.
                ActivityHelper.onRequestFinished(((Fragment) this.target).getActivity());
                marker = -1057931674;
                break;
            case 33:
                token = TraceTokens.begin(-658513458);
                ActivityHelper.onRequestFinished(((Fragment) this.target).getActivity());
                marker = 1592833149;
                break;
            // Kind 38 only marks the shared DialState as changed. onSuccess kind 37 later reads
            // hasChanged to pick its trace marker.
            case 38:
                token = TraceTokens.begin(1060973418);
                ((DialState) this.target).hasChanged = true;
                marker = -566236015;
                break;
            // No token was begun for other kinds, so the method returns before TraceTokens.end;
            // otherwise marker and token would be unassigned there.
            default:
                super.onStop();
                return;
        }
        // Closes the token from whichever case ran, tagged with that case's marker.
        TraceTokens.end(marker, token);
    }

    /**
     * Failure handling per kind. Most kinds show a toast or an error state, some log analytics
     * built from the error result, and several undo loading state set in onStart. Kinds 13, 14,
     * 15, 16, 21, 22 and 38 pass apiResponse through a non-null check that also returns their
     * trace token, so that check runs before any handler work.
     */
    @Override
    public final void onError(ApiResponse apiResponse) {
        int token;
        int marker;
        switch (this.kind) {
            case 0:
                token = TraceTokens.begin(342452931);
                // Shows the error under the key fetchPeopleList_error. It uses getContext(), which
                // returns null once the fragment is detached, rather than requireContext().
                ToastUtils.showErrorToast(((Fragment) this.target).getContext(), "fetchPeopleList_error", 2131961047, 0);
                marker = -1098827451;
                break;
            case 1:
                token = TraceTokens.begin(-878717941);
                HashUtils3.registerCallback((Function1) this.target);
                marker = -2146597697;
                break;
            case 2:
                token = TraceTokens.begin(2098425432);
                // requireContext() throws IllegalStateException when the fragment is not attached,
                // so kinds 2 and 3 assume it still is. By contrast, kind 4 null-checks
                // getContext() and kind 11 checks isAdded() first.
                ToastUtils.showGenericError(((Fragment) this.target).requireContext());
                marker = 832934491;
                break;
            case 3:
                token = TraceTokens.begin(1050893973);
                ToastUtils.showGenericError(((Fragment) this.target).requireContext());
                marker = -641637335;
                break;
            case 4: {
                token = TraceTokens.begin(-552251087);
                Context context = ((Fragment) this.target).getContext();
                // A detached fragment gets no toast but still records a distinct marker, so traces
                // show which path ran.
                if (context != null) {
                    ToastUtils.showGenericError(context);
                    marker = 1621046504;
                    break;
                } else {
                    marker = 326341109;
                    break;
                }
            }
            case 10: {
                token = TraceTokens.begin(1708809363);
                ProfileDisplayOptionsFragment profileDisplayOptionsFragment = (ProfileDisplayOptionsFragment) this.target;
                View view = profileDisplayOptionsFragment.loadingView;
                // Only the loading view is hidden here. The content view keeps its previous
                // visibility, unlike the success path, which also reveals it.
                if (view != null) {
                    ViewUtils4.hide(view, 55845455);
                }
                ToastUtils.showGenericError(profileDisplayOptionsFragment.getActivity());
                marker = -1894847577;
                break;
            }
            case 11: {
                token = TraceTokens.begin(688251814);
                Fragment fragment = (Fragment) this.target;
                // isAdded() gates the requireContext() call below, which would throw for a
                // fragment that is not added.
                if (!fragment.isAdded()) {
                    marker = 208110332;
                    break;
                } else {
                    ToastUtils.showGenericError(fragment.requireContext());
                    marker = -20085660;
                    break;
                }
            }
            case 13: {
                token = CommonUtils.requireNonNullWithCode(apiResponse, 274504105);
                SuggestBusinessFragment suggestBusinessFragment = (SuggestBusinessFragment) this.target;
                BusinessFlowAnalyticsLogger logger = suggestBusinessFragment.logger;
                // Analytics are sent only when a logger exists. On that path entryPoint is
                // mandatory and a null value throws. Error type and message stay null when the
                // response carries no Displayable result, so the event is still logged, just with
                // those two fields empty.
                if (logger != null) {
                    String step = StringTable.get(3020);
                    String errorMessage = null;
                    String errorType = null;
                    String entryPoint = suggestBusinessFragment.entryPoint;
                    if (entryPoint == null) {
                        Preconditions.checkNotNull("entryPoint");
                        throw ExceptionFactory.createAndThrow();
                    }
                    Displayable displayable = (Displayable) apiResponse.getResult();
                    if (displayable != null) {
                        errorType = displayable.getErrorType();
                        errorMessage = displayable.getErrorMessage();
                    }
                    logger.logSubmitError(new ChecklistEvent(step, entryPoint, null, errorType, errorMessage, null, null, null));
                }
                // The keyboard is hidden whether or not any logging happened.
                AppUtils.hideKeyboardForFragment(suggestBusinessFragment);
                marker = 1747455604;
                break;
            }
            case 14: {
                token = CommonUtils.requireNonNullWithCode(apiResponse, 572650737);
                OnboardingChecklistHolder onboardingChecklistHolder = (OnboardingChecklistHolder) this.target;
                BusinessFlowAnalyticsLogger logger = onboardingChecklistHolder.logger;
                // Same shape as kind 13, with three differences: it logs a fetch error rather than
                // a submit error, it uses a different step label, and a null entryPoint is passed
                // through instead of throwing.
                if (logger != null) {
                    String step = StringTable.get(630);
                    String errorMessage = null;
                    String errorType = null;
                    String entryPoint = onboardingChecklistHolder.entryPoint;
                    Displayable displayable = (Displayable) apiResponse.getResult();
                    if (displayable != null) {
                        errorType = displayable.getErrorType();
                        errorMessage = displayable.getErrorMessage();
                    }
                    logger.logFetchError(new ChecklistEvent(step, entryPoint, null, errorType, errorMessage, null, null, null));
                }
                AppUtils.hideKeyboardForFragment(onboardingChecklistHolder.fragment);
                marker = -1729677251;
                break;
            }
            case 15:
                token = ViewUtils.requireNonNullWithCode(apiResponse, -86886978);
                // Base error handling runs before the list callback is told the item was removed.
                super.onError(apiResponse);
                ((ListCallback) this.target).onRemoved();
                marker = -15101090;
                break;
            case 16: {
                token = ViewUtils.requireNonNullWithCode(apiResponse, 848409467);
                MagicWordsCallback magicWordsCallback = (MagicWordsCallback) this.target;
                Displayable displayable = (Displayable) apiResponse.getResult();
                if (displayable != null) {
                    displayable.getErrorType();
                }
                // Whatever the error, the callback is dismissed. onSuccess kind 16 reaches the
                // same outcome when the response has no items.
                magicWordsCallback.onDismiss();
                marker = 3401016;
                break;
            }
            // Kind 17 only clears the loading flag. The flagged field and the account-changed
            // event that onSuccess sets are left untouched.
            case 17:
                token = TraceTokens.begin(-476507696);
                ((AccountActions) this.target).isLoading = false;
                marker = -1394947279;
                break;
            // Kinds 18 and 19 both stop the interest list's loading state and show the same toast.
            case 18: {
                token = TraceTokens.begin(-1527560728);
                InterestListFragment interestListFragment = (InterestListFragment) this.target;
                interestListFragment.setLoading(false);
                ToastUtils.showToast(interestListFragment.getContext(), 2131973371);
                marker = 1789574264;
                break;
            }
            case 19: {
                token = TraceTokens.begin(-1197996876);
                InterestListFragment interestListFragment = (InterestListFragment) this.target;
                interestListFragment.setLoading(false);
                ToastUtils.showToast(interestListFragment.getContext(), 2131973371);
                marker = 1732556975;
                break;
            }
            case 20: {
                token = TraceTokens.begin(-1547089161);
                InterestAdapter interestAdapter = ((InterestListFragment) this.target).interestAdapter;
                // The adapter is required: a missing one throws before any flag changes.
                if (interestAdapter == null) {
                    Preconditions.checkNotNull("interestAdapter");
                    throw ExceptionFactory.createAndThrow();
                }
                // Mirrors onSuccess kind 20 without the id data, so a failed request still
                // completes the handshake with kind 18. If kind 18 has already set loaded, this
                // stops loading and redraws now. Either way isEmpty becomes true, so a later kind
                // 18 success does the redraw instead.
                if (interestAdapter.loaded) {
                    interestAdapter.fragment.setLoading(false);
                    interestAdapter.notifyChanged();
                }
                interestAdapter.isEmpty = true;
                marker = 1076195366;
                break;
            }
            case 21: {
                // After base handling, the enabled flag is reassigned from isBarcelonaEnabled on
                // the controller. Kinds 21 and 22 differ only in trace markers.
                token = ViewUtils.requireNonNullWithCode(apiResponse, 602334496);
                super.onError(apiResponse);
                EditProfileBarcelonaController editProfileBarcelonaController = (EditProfileBarcelonaController) this.target;
                editProfileBarcelonaController.barcelonaEnabled = EditProfileBarcelonaController.isBarcelonaEnabled(editProfileBarcelonaController);
                marker = -1742242924;
                break;
            }
            case 22: {
                token = ViewUtils.requireNonNullWithCode(apiResponse, -1629091046);
                super.onError(apiResponse);
                EditProfileBarcelonaController editProfileBarcelonaController = (EditProfileBarcelonaController) this.target;
                editProfileBarcelonaController.barcelonaEnabled = EditProfileBarcelonaController.isBarcelonaEnabled(editProfileBarcelonaController);
                marker = -1068767549;
                break;
            }
            case 23: {
                token = TraceTokens.begin(-1930079472);
                Context context = (Context) this.target;
                // The target here is the Context itself. Kinds 23 and 24 show the same message
                // text, keyed by which mute-state update failed.
                ToastUtils.showToastWithKey(context, context.getString(2131970286), "update_friend_map_note_mute_state_failure", 0, false);
                marker = -1666514611;
                break;
            }
            case 24: {
                token = TraceTokens.begin(-2104826106);
                Context context = (Context) this.target;
                ToastUtils.showToastWithKey(context, context.getString(2131970286), "update_friend_map_user_location_mute_state_failure", 0, false);
                marker = 2023258217;
                break;
            }
            case 26: {
                token = TraceTokens.begin(-1219973509);
                Preconditions.checkIndex(apiResponse, 0);
                super.onError(apiResponse);
                BlockedAccountsFragment blockedAccountsFragment = (BlockedAccountsFragment) this.target;
                // Puts the blocked-accounts screen into a retryable state. The primary button is
                // re-enabled with its label reset, the spinner shows FAILED and is bound to the
                // retry listener, and the list is made visible. Each view field is null-checked
                // separately, because each may be unset independently.
                ActionButtons2 actionButtons = blockedAccountsFragment.actionButtons;
                if (actionButtons != null) {
                    actionButtons.setPrimaryButtonEnabled(true);
                }
                ActionButtons2 actionButtons2 = blockedAccountsFragment.actionButtons;
                if (actionButtons2 != null) {
                    actionButtons2.setPrimaryActionText(blockedAccountsFragment.getString(2131970643));
                }
                SpinnerImageView spinnerImageView = blockedAccountsFragment.spinner;
                if (spinnerImageView != null) {
                    spinnerImageView.setLoadingStatus(LoadingStatus.FAILED);
                }
                SpinnerImageView spinnerImageView2 = blockedAccountsFragment.spinner;
                if (spinnerImageView2 != null) {
                    ClickBinder.bind(blockedAccountsFragment.retryListener, spinnerImageView2);
                }
                RecyclerView recyclerView = blockedAccountsFragment.recyclerView;
                if (recyclerView != null) {
                    ViewUtils4.setVisibility(recyclerView, 0, -553252778);
                }
                // With a block-all controller present, the failed attempt is logged with the ids
                // currently selected, taken from the selection map's keys. The user map is built
                // from the selection's users. The last argument is 6, where the success path
                // passes 5. Then a failure toast is shown and the controller is reset.
                BlockAllController blockAllController = blockedAccountsFragment.blockAllController;
                if (blockAllController != null) {
                    LoggerProvider loggerProvider = blockAllController.loggerProvider;
                    BlockSelection selection = blockAllController.selection;
                    java.util.Set keys = selection.selectedUsers.keySet();
                    Preconditions.checkIndex(keys, 0);
                    ImmutableList userIds = ImmutableList.copyOf((Iterable) keys);
                    HashMap userMap = BlockAllController.buildUserMap(ImmutableList.copyOf((Iterable) selection.users));
                    String moduleName = blockAllController.moduleName;
                    BlockSource source = BlockSource.BLOCKED_ACCOUNTS;
                    BlockEntryPoint entryPoint = BlockEntryPoint.SUGGESTED_BLOCKS;
                    UserSession session = blockAllController.userSession;
                    AnalyticsModule analyticsModule = blockAllController.analyticsModule;
                    Preconditions.requireString(moduleName);
                    Preconditions.requireValue(session);
                    Preconditions.checkIndex(analyticsModule, 6);
                    ((BlockLogger) ViewUtils.getLazyValue(loggerProvider.lazyLogger)).logBlockAction(source, entryPoint, analyticsModule, session, moduleName, userIds, userMap, 6);
                    ToastUtils.showErrorToast(blockAllController.context.getApplicationContext(), "block_all_failure",
                            blockAllController.useAlternateText ? 2131957163 : 2131957162, 0);
                    blockAllController.reset();
                }
                marker = 730232649;
                break;
            }
            case 28: {
                token = TraceTokens.begin(2071040221);
                // Builds a failure toast whose text comes from the helper fragment's resources,
                // shows it, and then publishes the same builder as an event.
                ToastBuilder toastBuilder = new ToastBuilder();
                toastBuilder.setVariant(Constants2.DONE);
                toastBuilder.eventName = "batch_remove_spam_followers_request_failed";
                toastBuilder.text = ViewUtils.getResources(((FolderHelper) this.target).fragment).getString(2131968358);
                toastBuilder.show();
                ViewHelpers2.publishEvent(toastBuilder);
                marker = 880087398;
                break;
            }
            case 30:
                token = TraceTokens.begin(-1421662120);
                // Only logs the failure point; the follow list keeps whatever it showed.
                PageLoadDispatcher.instance.logPoint("follow_list", "fetch_suggested_users_fail");
                marker = -1113892926;
                break;
            case 33:
                token = TraceTokens.begin(-426744663);
                ToastUtils.showErrorMessage(((ErrorTarget) this.target).getHostContext(), "something_went_wrong");
                marker = 1686298796;
                break;
            case 35: {
                token = TraceTokens.begin(-1570650811);
                // Switches the empty-state view to ERROR. Across the three methods that handle
                // kind 35, the view moves from LOADING to either GONE or ERROR.
                EmptyStateHolder emptyStateHolder = (EmptyStateHolder) this.target;
                EmptyStateType emptyStateType = EmptyStateType.ERROR;
                EmptyStateView emptyStateView = emptyStateHolder.emptyState;
                if (emptyStateView != null) {
                    emptyStateView.setState(emptyStateType);
                }
                marker = 226592450;
                break;
            }
            case 38:
                token = ViewUtils.requireNonNullWithCode(apiResponse, -679903688);
                // Only logs the error text together with the response's error. The dial list keeps
                // its previous items, and onStop still marks hasChanged.
                ErrorReporter7.log("DialFetcher", HashUtils3.concat("Failed to fetch dial elements: ", apiResponse.getError()));
                marker = -1467404642;
                break;
            // Unhandled kinds use the base error handling and skip tracing.
            default:
                super.onError(apiResponse);
                return;
        }
        TraceTokens.end(marker, token);
    }

    /**
     * Nested ifs on kind stand in for a switch over kinds 0, 12, 13, 14, 18, 19, 20 and 35. Any
     * other kind reaches the innermost test, runs BaseCallback.onStart and returns untraced. Each
     * handled branch except 12 turns on a loading indicator or flag that the matching onStop,
     * onSuccess or onError later turns off.
     */
    @Override
    public final void onStart() {
        int token;
        int marker;
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 12) {
                token = TraceTokens.begin(1194056677);
                // Kind 12 adds only tracing around the base behaviour.
                super.onStart();
                marker = 370986031;
            } else if (kind != 13) {
                if (kind != 14) {
                    if (kind != 18) {
                        if (kind != 19) {
                            if (kind != 20) {
                                if (kind != 35) {
                                    super.onStart();
                                    return;
                                }
                                // The empty-state view shows LOADING until onSuccess sets GONE or
                                // onError sets ERROR.
                                token = TraceTokens.begin(-2113875281);
                                EmptyStateHolder emptyStateHolder = (EmptyStateHolder) this.target;
                                EmptyStateType emptyStateType = EmptyStateType.LOADING;
                                EmptyStateView emptyStateView = emptyStateHolder.emptyState;
                                if (emptyStateView != null) {
                                    emptyStateView.setState(emptyStateType);
                                }
                                marker = 625379416;
                            } else {
                                // Kinds 18, 19 and 20 each switch the interest list to loading.
                                // onSuccess kinds 18 and 20 coordinate through the adapter's
                                // loaded and isEmpty flags to switch it off once both have
                                // finished.
                                token = TraceTokens.begin(-420328415);
                                ((InterestListFragment) this.target).setLoading(true);
                                marker = 2133082543;
                            }
                        } else {
                            token = TraceTokens.begin(-954874017);
                            ((InterestListFragment) this.target).setLoading(true);
                            marker = 1333112743;
                        }
                    } else {
                        token = TraceTokens.begin(-291146787);
                        ((InterestListFragment) this.target).setLoading(true);
                        marker = -351220615;
                    }
                } else {
                    token = TraceTokens.begin(1535959536);
                    OnboardingCheckListFragment onboardingCheckListFragment = ((OnboardingChecklistHolder) this.target).fragment;
                    ProgressBar progressBar = onboardingCheckListFragment.progressBar;
                    // Shows the progress bar and hides the content, the reverse of onStop; nothing
                    // changes unless both views exist.
                    if (progressBar != null) {
                        ViewGroup layoutContent = onboardingCheckListFragment.layoutContent;
                        if (layoutContent != null) {
                            ViewAdder.setVisibility(progressBar, 0);
                            ViewAdder.setVisibility(layoutContent, 8);
                        }
                    }
                    marker = 728830997;
                }
            } else {
                token = TraceTokens.begin(1573831994);
                ActionBarBuilder actionBarBuilder = ((SuggestBusinessFragment) this.target).actionBarService;
                // Both branches record the same marker, so the trace does not show whether a
                // builder was present.
                if (actionBarBuilder != null) {
                    actionBarBuilder.setLoading(true);
                    marker = 1196961974;
                } else {
                    marker = 1196961974;
                }
            }
        } else {
            token = TraceTokens.begin(-1039741644);
            ArchiveReelPeopleFragment archiveReelPeopleFragment = (ArchiveReelPeopleFragment) this.target;
            // loaded flips to true and the fragment refreshes only if the flag was false; onStop
            // flips it back under the mirror-image check.
            if (!archiveReelPeopleFragment.loaded) {
                archiveReelPeopleFragment.loaded = true;
                ArchiveReelPeopleFragment.refresh(archiveReelPeopleFragment);
            }
            marker = -496911216;
        }
        TraceTokens.end(marker, token);
    }

    /**
     * Consumes each kind's parsed response. Most cases begin an inner token, or take one from a
     * non-null check on the payload, nested inside the outer one. The inner token ends inside the
     * case, sometimes with a marker naming the outcome; the outer token ends after the switch. The
     * payload is cast to the kind's expected type at the top of each case.
     */
    @Override
    public final void onSuccess(Object obj) {
        int token;
        int marker;
        switch (this.kind) {
            case 0: {
                token = TraceTokens.begin(1997965065);
                ListPayloadD listPayloadD = (ListPayloadD) obj;
                int innerToken = ViewUtils.requireNonNullWithCode(listPayloadD, 1499713701);
                // A null items list leaves the tray untouched. Otherwise each linked account is
                // wrapped in an AudienceRequest, and the finished list replaces the tray adapter's
                // items. A null account is rejected inside the loop, before setItems, so the
                // adapter is never handed a partly built list.
                List list = listPayloadD.items;
                if (list != null) {
                    SuggestionList suggestionList = new SuggestionList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        LinkedAccount nextLinkedAccount = ResultFactory.nextLinkedAccount(it);
                        Preconditions.requireNonNull(nextLinkedAccount);
                        AudienceRequest audienceRequest = new AudienceRequest();
                        audienceRequest.item = nextLinkedAccount;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        suggestionList.add(audienceRequest);
                    }
                    SuggestedUsersTrayHolder suggestedUsersTrayHolder = ((ArchiveReelPeopleFragment) this.target).adapter;
                    Preconditions.requireNonNullList(suggestedUsersTrayHolder);
                    suggestedUsersTrayHolder.setItems(suggestionList);
                }
                marker = -923168068;
                // The inner token from the payload's non-null check ends here with its own marker;
                // the outer token ends after the switch.
                TraceTokens.end(-1217586244, innerToken);
                break;
            }
            case 1: {
                token = TraceTokens.begin(-831685115);
                int innerToken = TraceTokens.begin(1889147874);
                // Passes true into the Function1 target as a state update. On error, kind 1
                // instead hands the same function to HashUtils3.registerCallback.
                ComposeUtils.setState(true, (Function1) this.target);
                TraceTokens.end(-288215410, innerToken);
                marker = 1596988710;
                break;
            }
            case 2: {
                token = TraceTokens.begin(1850384920);
                int innerToken = TraceTokens.begin(137362577);
                SingleSelectionState singleSelectionState = (SingleSelectionState) this.target;
                // selectedObjectiveIds is required: a null list throws before anything is logged,
                // navigated or shown.
                List objectiveIds = singleSelectionState.selectedObjectiveIds;
                if (objectiveIds == null) {
                    Preconditions.checkNotNull("selectedObjectiveIds");
                    throw ExceptionFactory.createAndThrow();
                }
                java.util.Set selectedIds = singleSelectionState.selectedIds;
                // The extras map is built only when a logger exists. It holds the objectives and
                // the selected ids, each flattened by ListUtils4.join with ", " and two empty
                // strings. The logger is read twice, once to decide whether to build the extras
                // and once right before logging.
                if (singleSelectionState.logger != null) {
                    AbstractMap extras = ModelHelpers.newHashMap();
                    extras.put("objectives", ListUtils4.join(", ", "", "", objectiveIds));
                    String joinedIds = ListUtils4.join(", ", "", "", selectedIds);
                    extras.put(StringTable.get(513), joinedIds);
                    BusinessFlowAnalyticsLogger logger = singleSelectionState.logger;
                    if (logger != null) {
                        String source = singleSelectionState.analyticsSource;
                        logger.logSubmitSuccess(new ChecklistEvent("business_objectives", source, null, null, null, null, extras, null));
                    }
                }
                EventLogger.logEvent(ResultFactory.toMutableList(singleSelectionState.arguments), Constants2.EVENT_OBJECTIVES_SAVED);
                // Pops the back stack down to and including the entry named BusinessObjectives;
                // flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. The confirmation toast then
                // uses requireContext(), which needs the fragment still attached at this point.
                singleSelectionState.getParentFragmentManager().popBackStack("BusinessObjectives", 1);
                ToastUtils.showToast(singleSelectionState.requireContext(), 2131952420);
                marker = -49118971;
                TraceTokens.end(1090659135, innerToken);
                break;
            }
            case 3: {
                token = TraceTokens.begin(-1403498453);
                ItemListHolder11 itemListHolder11 = (ItemListHolder11) obj;
                int innerToken = ViewUtils.requireNonNullWithCode(itemListHolder11, 2063518167);
                SelectionState13 selectionState13 = (SelectionState13) this.target;
                List list = itemListHolder11.items;
                // The objectives are rebuilt from the payload as SelectableItemImpl entries and
                // stored on the state. The payload's tags go separately to the adapter of the
                // current view-state value.
                ArrayList objectives = ListFactory5.newArrayList(list);
                for (BaseTreeModel baseTreeModel : (List<BaseTreeModel>) list) {
                    Preconditions.requireNonNull(baseTreeModel);
                    GraphQLData graphQLData = baseTreeModel.getGraphQLData(-1889876790, "itas-android");
                    Preconditions.requireNonNull(graphQLData);
                    ComponentContext3 configKey = CollectionUtils4.createConfigKey("itas-android", -1889876790);
                    objectives.add(new SelectableItemImpl(configKey, graphQLData));
                }
                selectionState13.objectives = objectives;
                SelectionViewState value = (SelectionViewState) selectionState13.stateFlow.getValue();
                List tags = itemListHolder11.tags;
                value.adapter.setItems(tags);
                List objectiveList = selectionState13.objectives;
                if (objectiveList == null) {
                    Preconditions.checkNotNull("objectives");
                    throw ExceptionFactory.createAndThrow();
                }
                ArrayList rows = CollectionUtils4.newEmptyArrayList();
                java.util.Set selectedIds = selectionState13.selectedIds;
                // Preselection applies only to an empty set. In that case every objective whose
                // boolean field 456541712 is true adds its id. With objectives A (id 1, flag true)
                // and B (id 2, flag false), an empty set becomes {1}; a set that already holds ids
                // is kept as it is.
                if (selectedIds.isEmpty()) {
                    Iterator nodeIterator = objectiveList.iterator();
                    while (nodeIterator.hasNext()) {
                        TreeNode4 treeNode4 = ViewUtils.nextTreeNode(nodeIterator);
                        if (CommonUtils.equalsBoolean(treeNode4, 456541712, true)) {
                            Integer integerObject = treeNode4.getIntegerObject(3355);
                            if (integerObject != null) {
                                selectedIds.add(integerObject);
                            }
                        }
                    }
                }
                Iterator modelIterator = objectiveList.iterator();
                while (modelIterator.hasNext()) {
                    ModelBase4 model = ObjectHelpers.nextModel(modelIterator);
                    boolean selectable = true;
                    // With two or more ids selected, only items already in the set remain
                    // selectable; below two, every item is. For example, with {1, 4} selected,
                    // item 4 gets true and item 6 gets false. With {1} selected, both get true.
                    // The result is stored in the row's selected field.
                    if (selectedIds.size() >= 2) {
                        selectable = false;
                        if (ListUtils4.contains(selectedIds, model.node.getIntegerObject(3355))) {
                            selectable = true;
                        }
                    }
                    // Each row wraps the model after applySelectedIds writes is_selected from the
                    // current set, under the same config key used for the objectives list.
                    GraphQLEditor editor = model.toEditor();
                    Preconditions.requireNonNull(editor);
                    GraphQLData graphQLData = applySelectedIds(editor, model.node, selectedIds);
                    Preconditions.requireNonNull(graphQLData);
                    ComponentContext3 configKey = CollectionUtils4.createConfigKey("itas-android", -1889876790);
                    SelectableItemImpl selectableItemImpl = new SelectableItemImpl(configKey, graphQLData);
                    SelectableItem selectableItem = new SelectableItem();
                    selectableItem.item = selectableItemImpl;
                    selectableItem.selected = selectable;
                    rows.add(selectableItem);
                }
                selectionState13.items = rows;
                SelectionController4 selectionController4 = selectionState13.controller;
                if (selectionController4 == null) {
                    ResultFactory.fail();
                    throw ExceptionFactory.createAndThrow();
                }
                // The controller's list is cleared and refilled in place from
                // ListUtils4.copy(rows) rather than replaced, then the controller is notified. The
                // controller's list object stays the same; only its contents change.
                List copy = ListUtils4.copy(rows);
                Preconditions.requireNonNull(copy);
                List controllerItems = selectionController4.items;
                controllerItems.clear();
                controllerItems.addAll(copy);
                selectionController4.notifyChanged();
                ActionButtons2 actionButtons = selectionState13.actionButtons;
                if (actionButtons != null) {
                    // The primary button, when present, is enabled from the selection size
                    // compared against 2 through CollectionUtils4.isAtLeast.
                    actionButtons.setPrimaryButtonEnabled(CollectionUtils4.isAtLeast(selectedIds.size(), 2));
                }
                marker = -1867839036;
                TraceTokens.end(-993788536, innerToken);
                break;
            }
            case 4: {
                token = TraceTokens.begin(944163693);
                BoostGuidanceResponse boostGuidanceResponse = (BoostGuidanceResponse) obj;
                int innerToken = ViewUtils.requireNonNullWithCode(boostGuidanceResponse, 1970611894);
                // The guidance adapter is required. Each payload item becomes a BoostGuidanceItem
                // under a config key derived from its own data. The new list is then assigned to
                // the adapter, which is notified; the old list object is replaced rather than
                // edited.
                SelectionAdapterController selectionAdapterController = ((BoostGuidanceHolder) this.target).boostGuidanceAdapter;
                if (selectionAdapterController == null) {
                    Preconditions.checkNotNull("boostGuidanceAdapter");
                    throw ExceptionFactory.createAndThrow();
                }
                List items = boostGuidanceResponse.getItems();
                ArrayList guidanceItems = ListFactory5.newArrayList(items);
                for (TreeModel treeModel : (List<TreeModel>) items) {
                    Preconditions.requireNonNull(treeModel);
                    GraphQLData graphQLData = treeModel.getGraphQLData(2132673422, "itas-android");
                    ComponentContext3 configKey = CollectionUtils4.createConfigKeyFromData(graphQLData, "itas-android", 2132673422);
                    guidanceItems.add(new BoostGuidanceItem(configKey, graphQLData));
                }
                selectionAdapterController.items = guidanceItems;
                selectionAdapterController.notifyChanged();
                marker = -979214027;
                TraceTokens.end(721073814, innerToken);
                break;
            }
            case 5: {
                token = TraceTokens.begin(1864998593);
                int innerToken = TraceTokens.begin(2045641172);
                // Kinds 5 to 9 only log an event for the session fragment target. Kinds 5 and 6
                // log EVENT_CONNECTED, 7 and 8 log EVENT_CREATED, and 9 logs EVENT_UPDATED;
                // members of each pair differ only in trace markers.
                EventLogger.logEvent(ViewHelpers2.wrapMediaInfo((UserSessionFragment) this.target), Constants2.EVENT_CONNECTED);
                TraceTokens.end(1432059314, innerToken);
                marker = -145245628;
                break;
            }
            case 6: {
                token = TraceTokens.begin(585562139);
                int innerToken = TraceTokens.begin(-744888699);
                EventLogger.logEvent(ViewHelpers2.wrapMediaInfo((UserSessionFragment) this.target), Constants2.EVENT_CONNECTED);
                TraceTokens.end(507948671, innerToken);
                marker = 1437862143;
                break;
            }
            case 7: {
                token = TraceTokens.begin(2020522214);
                int innerToken = TraceTokens.begin(-1765747801);
                EventLogger.logEvent(ViewHelpers2.wrapMediaInfo((UserSessionFragment) this.target), Constants2.EVENT_CREATED);
                TraceTokens.end(972921922, innerToken);
                marker = 1745363469;
                break;
            }
            case 8: {
                token = TraceTokens.begin(-1000302069);
                int innerToken = TraceTokens.begin(-1284414386);
                EventLogger.logEvent(ViewHelpers2.wrapMediaInfo((UserSessionFragment) this.target), Constants2.EVENT_CREATED);
                TraceTokens.end(-1160636875, innerToken);
                marker = -505860880;
                break;
            }
            case 9: {
                token = TraceTokens.begin(-630138950);
                int innerToken = TraceTokens.begin(-838148939);
                EventLogger.logEvent(ViewHelpers2.wrapMediaInfo((UserSessionFragment) this.target), Constants2.EVENT_UPDATED);
                TraceTokens.end(-1179360814, innerToken);
                marker = 1242332966;
                break;
            }
            case 10: {
                token = TraceTokens.begin(169363319);
                DisplayOptionsResult result = (DisplayOptionsResult) obj;
                int innerToken = TraceTokens.begin(-987602219);
                Preconditions.checkIndex(result, 0);
                // When the result's flag is false, the contacts row shows its banner and fills
                // three text lines. A null rootView skips this step. requireViewById throws if one
                // of the ids is absent from the inflated layout.
                if (!result.flag) {
                    View rootView = ((ProfileDisplayOptionsFragment) this.target).rootView;
                    if (rootView != null) {
                        View requireViewById = rootView.requireViewById(R.id.row_contacts);
                        ViewUtils4.setVisibility(requireViewById.requireViewById(R.id.banner_container), 0, -635174203);
                        TextView bannerText1 = ViewUtils.findTextViewById(requireViewById, R.id.banner_text_1);
                        TextView bannerText2 = ViewUtils.findTextViewById(requireViewById, R.id.banner_text_2);
                        TextView bannerText3 = ViewUtils.findTextViewById(requireViewById, R.id.banner_text_3);
                        bannerText1.setText(2131967918);
                        bannerText2.setText(2131967919);
                        bannerText3.setText(2131967920);
                    }
                }
                ProfileDisplayOptionsFragment profileDisplayOptionsFragment = (ProfileDisplayOptionsFragment) this.target;
                View loadingView = profileDisplayOptionsFragment.loadingView;
                // Loading is swapped for content only when both views exist, whatever the flag
                // was.
                if (loadingView != null) {
                    View contentView = profileDisplayOptionsFragment.contentView;
                    if (contentView != null) {
                        ViewUtils4.hide(loadingView, -1629100559);
                        ViewUtils4.setVisibility(contentView, 0, -6858921);
                    }
                }
                marker = -391490633;
                TraceTokens.end(951146675, innerToken);
                break;
            }
            case 11: {
                token = TraceTokens.begin(1832800005);
                ItemListHolder11 itemListHolder11 = (ItemListHolder11) obj;
                int innerToken = ViewUtils.requireNonNullWithCode(itemListHolder11, -478950915);
                SelectionHolder2 selectionHolder2 = (SelectionHolder2) this.target;
                int innerMarker;
                // A fragment that is no longer added skips all work and ends the inner token with
                // its own marker; the outer token still closes after the switch.
                if (!selectionHolder2.isAdded()) {
                    innerMarker = -1668957075;
                } else {
                    List models;
                    // A sectioned payload (non-empty extras) is flattened into one model list for
                    // the preselection pass; otherwise the plain items list is used.
                    if (!itemListHolder11.extras.isEmpty()) {
                        List sections = itemListHolder11.extras;
                        models = CollectionUtils4.newEmptyArrayList();
                        for (SectionItem sectionItem : (List<SectionItem>) sections) {
                            MutableCollectionUtilsKt.addAllFrom(sectionItem.items, models);
                        }
                    } else {
                        models = itemListHolder11.items;
                    }
                    // Both id sets are cleared and rebuilt from this response alone. selectedIds2
                    // takes the value of each tag whose enabled flag passes isFlagSet, provided
                    // that value is non-null.
                    java.util.Set selectedIds = selectionHolder2.selectedIds;
                    selectedIds.clear();
                    java.util.Set selectedIds2 = selectionHolder2.selectedIds2;
                    selectedIds2.clear();
                    for (IntegerItemWrapper integerItemWrapper : (List<IntegerItemWrapper>) itemListHolder11.tags) {
                        Integer num = integerItemWrapper.value;
                        if (CollectionUtils4.isFlagSet(integerItemWrapper.enabled, true) && num != null) {
                            selectedIds2.add(num);
                        }
                    }
                    List sections = itemListHolder11.extras;
                    ArrayList preselected = CollectionUtils4.newEmptyArrayList();
                    // Preselection runs in two passes. The first collects models whose node
                    // 385188616 carries flag 456541712. The second adds each collected model's id
                    // (field 3355) when the id is present.
                    for (Object element : models) {
                        TreeModel treeModel = (TreeModel) element;
                        Preconditions.requireNonNull(treeModel);
                        if (MapUtils.containsFlag(StringResolver2.getTreeNode(treeModel, 385188616), 456541712)) {
                            preselected.add(element);
                        }
                    }
                    for (TreeModel treeModel : (ArrayList<TreeModel>) preselected) {
                        Preconditions.requireNonNull(treeModel);
                        Integer integerObject = StringResolver2.getTreeNode(treeModel, 385188616).getIntegerObject(3355);
                        if (integerObject != null) {
                            selectedIds.add(integerObject);
                        }
                    }
                    ArrayList rows;
                    // Rows are built per section when extras exist, and as one flat list
                    // otherwise. In both cases, models whose node has no id are dropped before any
                    // row is made.
                    if (!sections.isEmpty()) {
                        rows = CollectionUtils4.newEmptyArrayList();
                        for (SectionItem sectionItem : (List<SectionItem>) sections) {
                            List sectionModels = sectionItem.items;
                            ArrayList withIds = CollectionUtils4.newEmptyArrayList();
                            for (Object element : sectionModels) {
                                BaseTreeModel baseTreeModel = (BaseTreeModel) element;
                                Preconditions.requireNonNull(baseTreeModel);
                                TreeNode4 treeNode4 = baseTreeModel.getGraphQLData(385188616, "ig4a-instagram-schema");
                                Preconditions.requireNonNull(treeNode4);
                                if (treeNode4.getIntegerObject(3355) != null) {
                                    withIds.add(element);
                                }
                            }
                            AbstractCollection sectionRows = ListFactory5.newArrayList(withIds);
                            Iterator iterator = withIds.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object element = iterator.next();
                                int nextIndex = index + 1;
                                // index counts rows within the current section, and the negative
                                // check catches overflow of the int counter before the index is
                                // used.
                                if (index < 0) {
                                    ListFactory4.throwOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                BaseTreeModel baseTreeModel = (BaseTreeModel) element;
                                Preconditions.requireNonNull(baseTreeModel);
                                TreeNode4 treeNode4 = baseTreeModel.getGraphQLData(385188616, "ig4a-instagram-schema");
                                Preconditions.requireNonNull(treeNode4);
                                TreeNode4 editAt = treeNode4.withFieldAt(1480248906);
                                // The row's data comes from the node's field 1480248906, edited so
                                // that is_selected reflects whether the node's own id is in
                                // selectedIds as rebuilt above.
                                GraphQLEditor editor = new AdapterItemImpl(editAt).getEditor();
                                Preconditions.requireNonNull(editor);
                                GraphQLData graphQLData = applySelectedIds(editor, treeNode4, selectedIds);
                                AdapterItemImpl adapterItemImpl = new AdapterItemImpl(graphQLData);
                                String header = sectionItem.header;
                                // Only the first row of each section carries the section header: a
                                // section of three rows yields header, null, null.
                                if (index != 0) {
                                    header = null;
                                }
                                ObjectiveRow objectiveRow = new ObjectiveRow();
                                objectiveRow.item = adapterItemImpl;
                                objectiveRow.header = header;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                sectionRows.add(objectiveRow);
                                index = nextIndex;
                            }
                            MutableCollectionUtilsKt.addAllFrom(sectionRows, rows);
                        }
                    } else {
                        ArrayList withIds = CollectionUtils4.newEmptyArrayList();
                        for (Object element : models) {
                            TreeModel treeModel = (TreeModel) element;
                            Preconditions.requireNonNull(treeModel);
                            if (StringResolver2.getTreeNode(treeModel, 385188616).getIntegerObject(3355) != null) {
                                withIds.add(element);
                            }
                        }
                        rows = ListFactory5.newArrayList(withIds);
                        for (TreeModel treeModel : (ArrayList<TreeModel>) withIds) {
                            Preconditions.requireNonNull(treeModel);
                            TreeNode4 treeNode4 = StringResolver2.getTreeNode(treeModel, 385188616);
                            TreeNode4 editAt = treeNode4.withFieldAt(1480248906);
                            GraphQLEditor editor = new AdapterItemImpl(editAt).getEditor();
                            Preconditions.requireNonNull(editor);
                            GraphQLData graphQLData = applySelectedIds(editor, treeNode4, selectedIds);
                            AdapterItemImpl adapterItemImpl = new AdapterItemImpl(graphQLData);
                            ObjectiveRow objectiveRow = new ObjectiveRow();
                            objectiveRow.item = adapterItemImpl;
                            // Flat lists carry no headers.
                            objectiveRow.header = null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            rows.add(objectiveRow);
                        }
                    }
                    selectionHolder2.items = rows;
                    ObjectiveListAdapter adapterController = selectionHolder2.adapterController;
                    // With an adapter controller present, the new rows are diffed against its
                    // current items using DiffCallback kind 1. items is switched to the new list
                    // before the diff is dispatched, so the adapter reads the new data while
                    // applying the changes.
                    if (adapterController != null) {
                        List oldItems = adapterController.items;
                        List newItems = ListUtils4.copy(rows);
                        DiffResult calculateDiff = DiffUtils.calculateDiff(new DiffCallback(1, oldItems, newItems), true);
                        adapterController.items = newItems;
                        calculateDiff.dispatchTo(adapterController);
                    }
                    // The holder refreshes even when there is no adapter controller.
                    SelectionHolder2.refresh(selectionHolder2);
                    innerMarker = -1772189280;
                }
                TraceTokens.end(innerMarker, innerToken);
                marker = 963470557;
                break;
            }
            case 12: {
                token = TraceTokens.begin(-541587476);
                int innerToken = ViewUtils.requireNonNullWithCode(obj, -2003918961);
                super.onSuccess(obj);
                // The business sheet may be absent, in which case only the base handling runs.
                BusinessSheet businessSheet = SuggestBusinessFragment.getBusinessSheet((SuggestBusinessFragment) this.target);
                if (businessSheet != null) {
                    businessSheet.dismiss();
                }
                marker = 1098791350;
                TraceTokens.end(-428119895, innerToken);
                break;
            }
            case 13: {
                token = TraceTokens.begin(1347544772);
                int innerToken = TraceTokens.begin(539942801);
                SuggestBusinessFragment suggestBusinessFragment = (SuggestBusinessFragment) this.target;
                // Clears the submitting flag and redraws before navigating back. The done event is
                // skipped when suppressEvent is set.
                suggestBusinessFragment.submitting = false;
                SuggestBusinessFragment.updateViews(suggestBusinessFragment);
                if (!suggestBusinessFragment.suppressEvent) {
                    EventLogger.logEvent(ViewHelpers2.wrapMediaInfo(suggestBusinessFragment), Constants2.DONE);
                }
                AppUtils.navigateBack(suggestBusinessFragment);
                marker = -2004167760;
                TraceTokens.end(995923930, innerToken);
                break;
            }
            case 14: {
                token = TraceTokens.begin(-789272814);
                OnboardingCheckListState onboardingCheckListState = (OnboardingCheckListState) obj;
                int innerToken = ViewUtils.requireNonNullWithCode(onboardingCheckListState, 283395573);
                List items = onboardingCheckListState.items;
                OnboardingChecklistHolder onboardingChecklistHolder = (OnboardingChecklistHolder) this.target;
                // The sheet is dismissed when the setting fails the predicate, when the state flag
                // is off, or when a non-null item list is empty; a null items list alone does not
                // dismiss it. The state fields below are copied whether or not the sheet was
                // dismissed.
                if (!ActionBarBinder.matches(ViewUtils.getSetting(onboardingChecklistHolder.userSession, SettingKeyA.KEY), new PredicateDispatcher(445), -1474908074)
                        || !onboardingCheckListState.flag || items != null && items.isEmpty()) {
                    onboardingChecklistHolder.fragment.dismissSheet();
                }
                onboardingChecklistHolder.status = onboardingCheckListState.state;
                onboardingChecklistHolder.text1 = onboardingCheckListState.text1;
                onboardingChecklistHolder.text2 = onboardingCheckListState.text2;
                boolean showA = onboardingCheckListState.showA;
                boolean showB = onboardingCheckListState.showB;
                boolean showBoth;
                // showBoth equals showA && showB: showA true with showB false gives false, and
                // showA false always gives false.
                if (showA) {
                    showBoth = true;
                    if (!showB) {
                        showBoth = false;
                    }
                } else {
                    showBoth = false;
                }
                ItemEntry itemEntry = new ItemEntry(0);
                itemEntry.showA = showA;
                itemEntry.showB = showBoth;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                onboardingChecklistHolder.progress = itemEntry;
                String title = onboardingCheckListState.title;
                // Title and subtitle are overwritten only when the response has them, so earlier
                // values survive a response that lacks them.
                if (title != null) {
                    onboardingChecklistHolder.title = title;
                }
                String subtitle = onboardingCheckListState.subtitle;
                if (subtitle != null) {
                    onboardingChecklistHolder.subtitle = subtitle;
                }
                onboardingChecklistHolder.bindItems(items);
                // openedStatusSent is static, so the opened-status request is scheduled at most
                // once across all holders, and only for a RESURRECTED status. The flag is set
                // right after scheduling rather than when the request completes, and nothing here
                // sets it back to false.
                if (!OnboardingChecklistHolder.openedStatusSent && onboardingChecklistHolder.status == OnboardingStatus.RESURRECTED) {
                    PageTracker pageTracker = onboardingChecklistHolder.tracker;
                    HttpMethod method = HttpMethods.DEFAULT;
                    UserSession session = pageTracker.userSession;
                    RequestBuilder requestBuilder = StringResolver2.newRequestBuilder(method, ResponseParsers.DEFAULT, session);
                    requestBuilder.path = "business/account/set_onboarding_checklist_has_opened_status/";
                    ApiRequest request = requestBuilder.build();
                    pageTracker.scheduler.schedule(request);
                    OnboardingChecklistHolder.openedStatusSent = true;
                }
                // The reminder request, carrying value 0, is scheduled on every response that has
                // showReminder set.
                if (onboardingCheckListState.showReminder) {
                    PageTracker pageTracker = onboardingChecklistHolder.tracker;
                    RequestScheduler scheduler = pageTracker.scheduler;
                    HttpMethod method = HttpMethods.DEFAULT;
                    UserSession session = pageTracker.userSession;
                    RequestBuilder requestBuilder = StringResolver2.newRequestBuilder(method, ResponseParsers.DEFAULT, session);
                    requestBuilder.path = "business/account/set_onboarding_checklist_should_show_reminder/";
                    scheduler.schedule(ViewUtils.buildWithParam(requestBuilder, "value", "0"));
                }
                marker = 1095128627;
                TraceTokens.end(-2050429035, innerToken);
                break;
            }
            case 15: {
                token = TraceTokens.begin(698909704);
                StringListPayloadI stringListPayloadI = (StringListPayloadI) obj;
                // The payload goes straight to the list callback's onUpdated.
                int innerToken = ViewUtils.requireNonNullWithCode(stringListPayloadI, -1167495006);
                ((ListCallback) this.target).onUpdated(stringListPayloadI);
                marker = -23864606;
                TraceTokens.end(761709881, innerToken);
                break;
            }
            case 16: {
                token = TraceTokens.begin(1727852472);
                MediaListPayload mediaListPayload = (MediaListPayload) obj;
                int innerToken = ViewUtils.requireNonNullWithCode(mediaListPayload, 1360483715);
                List list = mediaListPayload.items;
                // A null list is treated as empty. No items dismisses the callback; otherwise the
                // first item is chosen and the rest are ignored.
                if (list == null) {
                    list = EmptyList2.INSTANCE;
                }
                if (list.isEmpty()) {
                    ((MagicWordsCallback) this.target).onDismiss();
                } else {
                    MediaModel4 mediaModel4 = (MediaModel4) ListUtils4.first(list);
                    ((MagicWordsCallback) this.target).onItemChosen(mediaModel4);
                }
                marker = 1963159554;
                TraceTokens.end(-1520766166, innerToken);
                break;
            }
            case 17: {
                token = TraceTokens.begin(-1731395551);
                int innerToken = TraceTokens.begin(884877434);
                AccountActions accountActions = (AccountActions) this.target;
                // isLoading is cleared and flagged is set before the session check, so a missing
                // session throws after both flags have already changed.
                accountActions.isLoading = false;
                accountActions.flagged = true;
                UserSession userSession = accountActions.userSession;
                if (userSession == null) {
                    ObjectHelpers.failUserSession();
                    throw ExceptionFactory.createAndThrow();
                }
                EventLogger.logEvent(EventBus4.forSession(userSession), Constants2.EVENT_ACCOUNT_CHANGED);
                marker = -1396936492;
                TraceTokens.end(181071721, innerToken);
                break;
            }
            case 18: {
                token = TraceTokens.begin(227058292);
                TreeModel treeModel = (TreeModel) obj;
                int innerToken = TraceTokens.begin(40065548);
                Preconditions.checkIndex(treeModel, 0);
                GraphQLData graphQLData = treeModel.getGraphQLData(1655211887, "itas-android");
                Preconditions.checkIndex(graphQLData, 0);
                // The interests come from the response node's child list 1842292554, read through
                // the cache below. Each child's node 1808401471 becomes an InterestItem under a
                // fresh config key.
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                ComponentContext3 configKey = ObjectHelpers.newSequence("itas-android", emptyList, 1655211887);
                ModelBase4 itasContentItem = new ItasContentItem(configKey, graphQLData);
                TreeNode4 node = itasContentItem.node;
                Class modelClass = itasContentItem.getClass();
                // Child nodes are cached on the tree node; a sentinel marks a cached null.
                Object cached = node.getCached(1842292554, modelClass);
                if (cached != null) {
                    if (cached == CachedNull.INSTANCE) {
                        cached = null;
                    }
                } else {
                    AbstractCollection children = node.getNodeList(1842292554);
                    if (children != null) {
                        AbstractCollection wrapped = ListFactory5.newArrayList(children);
                        Iterator iterator = children.iterator();
                        while (iterator.hasNext()) {
                            TreeNode4 child = StringResolver2.nextNode(iterator, 0);
                            wrapped.add(new ItasNodeItem(null, child));
                        }
                        cached = ImmutableList.copyOf(wrapped);
                    } else {
                        cached = null;
                    }
                    node.putCached(modelClass, cached, 1842292554);
                }
                AbstractCollection interests = (AbstractCollection) cached;
                // A null child list leaves the adapter untouched and loaded unset.
                if (interests != null) {
                    ArrayList interestItems = ListFactory5.newArrayList(interests);
                    Iterator iterator = interests.iterator();
                    while (iterator.hasNext()) {
                        TreeNode4 interestNode = ObjectHelpers.getChildNode(ViewUtils.nextTreeNode(iterator), 1808401471, 0);
                        ComponentContext3 itemKey = ObjectHelpers.newSequence("itas-android", emptyList, 500007568);
                        interestItems.add(new InterestItem(itemKey, interestNode));
                    }
                    InterestAdapter interestAdapter = ((InterestListFragment) this.target).interestAdapter;
                    if (interestAdapter == null) {
                        Preconditions.checkNotNull("interestAdapter");
                        throw ExceptionFactory.createAndThrow();
                    }
                    interestAdapter.items = interestItems;
                    // Assigning new items resets page to 1. The isEmpty and loaded flags form a
                    // handshake with kind 20. If kind 20 has already finished, isEmpty is true, so
                    // this call stops loading and redraws. Otherwise, setting loaded makes kind 20
                    // do it when it arrives.
                    interestAdapter.page = 1;
                    if (interestAdapter.isEmpty) {
                        interestAdapter.fragment.setLoading(false);
                        interestAdapter.notifyChanged();
                    }
                    interestAdapter.loaded = true;
                }
                marker = -2089433237;
                TraceTokens.end(-1029482941, innerToken);
                break;
            }
            case 19: {
                token = TraceTokens.begin(-401970229);
                SubtitleListPayload subtitleListPayload = (SubtitleListPayload) obj;
                int innerToken = TraceTokens.begin(582551589);
                Preconditions.checkIndex(subtitleListPayload, 0);
                List list = subtitleListPayload.items;
                boolean empty = list.isEmpty();
                String noText = null;
                InterestListFragment interestListFragment;
                // With at least one account, the subtitle is the first account's string inserted
                // into a format resource, with a FeedSpanAction span over that string; with none,
                // a fixed string is used. A null context yields null text rather than an error.
                if (!empty) {
                    LinkedAccount linkedAccount = (LinkedAccount) list.get(0);
                    Preconditions.checkIndex(linkedAccount, 0);
                    GraphQLData graphQLData = linkedAccount.getGraphQLModel(1627119151, "itas-android");
                    interestListFragment = (InterestListFragment) this.target;
                    String stringOrEmpty = CommonUtils.getStringOrEmpty(graphQLData);
                    Context context = interestListFragment.getContext();
                    SpannableStringBuilder builder = ObjectHelpers.newSpannableBuilder(context != null
                            ? StringResolver2.getString(context, stringOrEmpty, 2131970920) : noText);
                    SpanUtils2.applySpan(builder, new FeedSpanAction(interestListFragment, 3), stringOrEmpty);
                    TextView textView = interestListFragment.manageSubtitle;
                    if (textView == null) {
                        Preconditions.checkNotNull("manageSubtitle");
                        throw ExceptionFactory.createAndThrow();
                    }
                    textView.setText(builder);
                } else {
                    interestListFragment = (InterestListFragment) this.target;
                    TextView textView = interestListFragment.manageSubtitle;
                    if (textView == null) {
                        Preconditions.checkNotNull("manageSubtitle");
                        throw ExceptionFactory.createAndThrow();
                    }
                    Context context = interestListFragment.getContext();
                    textView.setText(context != null ? context.getString(2131973445) : noText);
                }
                // manageSubtitle is required on both paths and is made visible at the end.
                TextView subtitleView = interestListFragment.manageSubtitle;
                if (subtitleView == null) {
                    Preconditions.checkNotNull("manageSubtitle");
                    throw ExceptionFactory.createAndThrow();
                }
                ViewUtils4.setVisibility(subtitleView, 0, 1464483272);
                marker = 1686847159;
                TraceTokens.end(1510604295, innerToken);
                break;
            }
            case 20: {
                token = TraceTokens.begin(-117494671);
                TreeModel treeModel = (TreeModel) obj;
                int innerToken = TraceTokens.begin(-1754938335);
                Preconditions.checkIndex(treeModel, 0);
                TreeNode4 treeNode4 = treeModel.getGraphQLData(144901639, "itas-android");
                Preconditions.checkIndex(treeNode4, 0);
                ArrayList ids = null;
                // Each entry of tree list -1274273783 is read as an int and stored as its decimal
                // string, so entries 12 and 40 become "12" and "40". A missing list leaves ids
                // null.
                AbstractCollection treeList = treeNode4.getTreeList(-1274273783);
                if (treeList != null) {
                    ids = ListFactory5.newArrayList(treeList);
                    Iterator iterator = treeList.iterator();
                    while (iterator.hasNext()) {
                        ids.add(String.valueOf(ComposerHelpers.nextInt(iterator)));
                    }
                }
                InterestListFragment interestListFragment = (InterestListFragment) this.target;
                // count is updated only while the fragment is marked loaded, and a null ids list
                // counts as 0.
                if (interestListFragment.loaded) {
                    interestListFragment.count = ids != null ? ids.size() : 0;
                }
                InterestAdapter interestAdapter = interestListFragment.interestAdapter;
                if (interestAdapter == null) {
                    Preconditions.checkNotNull("interestAdapter");
                    throw ExceptionFactory.createAndThrow();
                }
                // Each id is wrapped and put into the adapter's map with true; the map is not
                // cleared first, so earlier entries remain.
                if (ids != null) {
                    Iterator iterator = ids.iterator();
                    while (iterator.hasNext()) {
                        String id = CollectionUtils4.nextString(iterator);
                        HashMap hashMap = interestAdapter.map;
                        MapUtils.putStringKey(ModelHelpers.newLongWrapper(id), hashMap, true);
                    }
                }
                // This is the other half of the handshake with kind 18. If kind 18 already set
                // loaded, loading stops and the adapter redraws now; otherwise isEmpty tells kind
                // 18 to do it.
                if (interestAdapter.loaded) {
                    interestAdapter.fragment.setLoading(false);
                    interestAdapter.notifyChanged();
                }
                interestAdapter.isEmpty = true;
                marker = 1973196179;
                TraceTokens.end(-1553437711, innerToken);
                break;
            }
            case 21: {
                token = TraceTokens.begin(530870933);
                int innerToken = ViewUtils.requireNonNullWithCode(obj, 1593360771);
                super.onSuccess(obj);
                EditProfileBarcelonaController editProfileBarcelonaController = (EditProfileBarcelonaController) this.target;
                // The controller's current enabled flag is pushed first to the compose state
                // callback and then to the switch cell. A missing cell throws after the state
                // update has already happened. Kinds 21 and 22 differ only in trace markers.
                Function1 onToggle = editProfileBarcelonaController.onToggle;
                ComposeUtils.setState(editProfileBarcelonaController.barcelonaEnabled, onToggle);
                IgdsListCell igdsListCell = editProfileBarcelonaController.toggleBarcelonaSwitchCell;
                if (igdsListCell != null) {
                    igdsListCell.setChecked(editProfileBarcelonaController.barcelonaEnabled);
                    marker = -256438360;
                } else {
                    Preconditions.checkNotNull("toggleBarcelonaSwitchCell");
                    throw ExceptionFactory.createAndThrow();
                }
                TraceTokens.end(-565544342, innerToken);
                break;
            }
            case 22: {
                token = TraceTokens.begin(1121958032);
                int innerToken = ViewUtils.requireNonNullWithCode(obj, 1050932843);
                super.onSuccess(obj);
                EditProfileBarcelonaController editProfileBarcelonaController = (EditProfileBarcelonaController) this.target;
                Function1 onToggle = editProfileBarcelonaController.onToggle;
                ComposeUtils.setState(editProfileBarcelonaController.barcelonaEnabled, onToggle);
                IgdsListCell igdsListCell = editProfileBarcelonaController.toggleBarcelonaSwitchCell;
                if (igdsListCell != null) {
                    igdsListCell.setChecked(editProfileBarcelonaController.barcelonaEnabled);
                    marker = 1393640486;
                } else {
                    Preconditions.checkNotNull("toggleBarcelonaSwitchCell");
                    throw ExceptionFactory.createAndThrow();
                }
                TraceTokens.end(-98644607, innerToken);
                break;
            }
            case 25: {
                token = TraceTokens.begin(1881835349);
                ItemList itemList = (ItemList) obj;
                int innerToken = ViewUtils.requireNonNullWithCode(itemList, -628069010);
                ArrayList names = CollectionUtils4.newEmptyArrayList();
                // Each item's name is read into a string list. The list is stored in the
                // fragment's arguments under a string-table key, replacing any earlier value
                // there, and the fragment refreshes. requireArguments() throws if the fragment has
                // no arguments.
                Iterator it = itemList.getItems().iterator();
                while (it.hasNext()) {
                    LinkedAccount nextLinkedAccount = ResultFactory.nextLinkedAccount(it);
                    Preconditions.requireNonNull(nextLinkedAccount);
                    GraphQLData graphQLData = nextLinkedAccount.getGraphQLModel(-745130362, "itas-android");
                    ComponentContext3 configKey = CollectionUtils4.createConfigKeyFromData(graphQLData, "itas-android", -745130362);
                    names.add(TreeNode4.readStringValue(new ItasNameItem(configKey, graphQLData)));
                }
                FollowSuggestionsFragment followSuggestionsFragment = (FollowSuggestionsFragment) this.target;
                followSuggestionsFragment.requireArguments().putStringArrayList(StringTable.get(142), names);
                followSuggestionsFragment.refresh();
                marker = 778359958;
                TraceTokens.end(537464781, innerToken);
                break;
            }
            case 26: {
                token = TraceTokens.begin(-1356233972);
                int innerToken = TraceTokens.begin(-176526403);
                Preconditions.checkIndex(obj, 0);
                super.onSuccess(obj);
                BlockedAccountsFragment blockedAccountsFragment = (BlockedAccountsFragment) this.target;
                SpinnerImageView spinnerImageView = blockedAccountsFragment.spinner;
                if (spinnerImageView != null) {
                    ViewUtils4.hide(spinnerImageView, 495708808);
                }
                View spinnerView = blockedAccountsFragment.spinner;
                if (spinnerView != null) {
                    spinnerView.setOnClickListener(null);
                }
                RecyclerView recyclerView = blockedAccountsFragment.recyclerView;
                if (recyclerView != null) {
                    ViewUtils4.setVisibility(recyclerView, 0, 847904793);
                }
                BlockAllController blockAllController = blockedAccountsFragment.blockAllController;
                if (blockAllController != null) {
                    LoggerProvider loggerProvider = blockAllController.loggerProvider;
                    List userIds = blockAllController.userIds;
                    HashMap userMap = BlockAllController.buildUserMap(blockAllController.users);
                    String moduleName = blockAllController.moduleName;
                    BlockSource source = BlockSource.BLOCKED_ACCOUNTS;
                    BlockEntryPoint entryPoint = BlockEntryPoint.SUGGESTED_BLOCKS;
                    UserSession session = blockAllController.userSession;
                    AnalyticsModule analyticsModule = blockAllController.analyticsModule;
                    Preconditions.checkIndex(userIds, 0);
                    Preconditions.requireString(moduleName);
                    Preconditions.checkIndex(session, 5);
                    Preconditions.requireArgument(analyticsModule);
                    ((BlockLogger) ViewUtils.getLazyValue(loggerProvider.lazyLogger)).logBlockAction(source, entryPoint, analyticsModule, session, moduleName, userIds, userMap, 5);
                    ToastUtils.showErrorToast(blockAllController.context.getApplicationContext(), null,
                            blockAllController.useAlternateText ? 2131957166 : 2131957165, 0);
                    blockAllController.reset();
                }
                marker = 1584906454;
                TraceTokens.end(977878159, innerToken);
                break;
            }
            case 27: {
                token = TraceTokens.begin(1168116024);
                UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
                int innerToken = ViewUtils.requireNonNullWithCode(userInfoResponse, 1511268219);
                int innerMarker;
                // A response with a last-update time is ignored. Otherwise, the callback account's
                // follower count, when present, is posted on the session's event bus as a
                // FOLLOWERS count. Each of the three outcomes ends the inner token with its own
                // marker.
                if (userInfoResponse.hasLastUpdateTime()) {
                    innerMarker = -335768824;
                } else {
                    LinkedAccount callback = userInfoResponse.getCallback();
                    if (callback != null) {
                        Number followerCount = callback.getGraphQLModel(-1121576923, "itas-android").getIntegerObject(-2107390546);
                        if (followerCount != null) {
                            int intValue = followerCount.intValue();
                            EventBus4 forSession = EventBus4.forSession(((FolderHelper) this.target).userSession);
                            UnifiedFollowTab unifiedFollowTab = UnifiedFollowTab.FOLLOWERS;
                            CountSourceHolder countSourceHolder = new CountSourceHolder();
                            countSourceHolder.source = unifiedFollowTab;
                            countSourceHolder.count = intValue;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            forSession.post(countSourceHolder);
                            innerMarker = 1441512809;
                        } else {
                            innerMarker = -128406189;
                        }
                    } else {
                        innerMarker = -128406189;
                    }
                }
                TraceTokens.end(innerMarker, innerToken);
                marker = 1928473928;
                break;
            }
            case 28: {
                token = TraceTokens.begin(1023424888);
                FollowerPage followerPage = (FollowerPage) obj;
                int innerToken = TraceTokens.begin(-2079949355);
                Preconditions.checkIndex(followerPage, 0);
                ArrayList removedUsers = CollectionUtils4.newEmptyArrayList();
                // Only ids that the helper matches to a known user are collected and unknown ids
                // are skipped, so removedUsers can be shorter than the id list.
                Iterator iterator = CollectionUtils4.iterator(followerPage.getUserIds());
                while (iterator.hasNext()) {
                    String userId = ObjectHelpers.getStringAt(CollectionUtils4.nextElement(iterator));
                    LinkedAccount linkedAccount = FolderHelper.findUser((FolderHelper) this.target, userId);
                    if (linkedAccount != null) {
                        removedUsers.add(linkedAccount);
                    }
                }
                FolderHelper folderHelper = (FolderHelper) this.target;
                ResultFactory.getAdapterHolder(folderHelper.adapterHolder).setList(removedUsers);
                UserSession userSession = folderHelper.userSession;
                Number followerCount = ViewUtils.getSetting(userSession, SettingKeyB.KEY).getIntegerObject(-2107390546);
                // The stored follower count is reduced by the number of matched removals: 120
                // followers with 3 matches writes 117 as follower_count. Nothing is written when
                // no count is stored.
                if (followerCount != null) {
                    int intValue = followerCount.intValue();
                    NestedHolder nestedObject = ViewHelpers2.getNestedObject(userSession);
                    GraphQLEditor editor = ViewHelpers2.createUserDictRequest("itas-android", 1530306268);
                    ItasPagingHelper itasPagingHelper = new ItasPagingHelper(editor);
                    ResultFactory.configurePaging(itasPagingHelper, ViewHelpers2.configureUserRequest(itasPagingHelper, userSession), nestedObject, intValue - removedUsers.size(), "follower_count");
                }
                // Boolean.valueOf(true).equals(...) treats a null async flag as false. Async
                // removal picks the async plural title and adds a secondary line; sync removal
                // uses the sync title and an empty secondary text.
                boolean equals = Boolean.valueOf(true).equals(followerPage.isAsyncRemoval());
                Fragment fragment = folderHelper.fragment;
                Resources resources = ViewUtils.getResources(fragment);
                int pluralsId = equals ? R.plurals.removed_spam_followers_async_title
                        : R.plurals.removed_spam_followers_sync_title;
                Function0 countProvider = folderHelper.countProvider;
                int count = ResultFactory.invokeAsInt(countProvider);
                String formattedQuantityString = ViewHelpers2.getFormattedQuantityString(resources, FolderHelper.formatCount(ResultFactory.invokeAsInt(countProvider)), pluralsId, count);
                String secondaryText;
                if (equals) {
                    secondaryText = ViewUtils.getResources(fragment).getString(2131968379);
                } else {
                    secondaryText = "";
                }
                Preconditions.requireNonNullList(secondaryText);
                ToastBuilder toastBuilder = new ToastBuilder();
                toastBuilder.setVariant(Constants2.SUCCESS);
                toastBuilder.eventName = "remove_spam_followers";
                toastBuilder.text = formattedQuantityString;
                toastBuilder.secondaryText = secondaryText;
                toastBuilder.cancelable = true;
                toastBuilder.show();
                ViewHelpers2.publishEvent(toastBuilder);
                // The helper refreshes after the toast is shown and published; onStop for kind 28
                // later clears the loading view and logs the end point.
                folderHelper.refresh();
                marker = -1924658951;
                TraceTokens.end(667574286, innerToken);
                break;
            }
            case 29: {
                token = TraceTokens.begin(1519517620);
                int innerToken = ViewUtils.requireNonNullWithCode(obj, 365591546);
                super.onSuccess(obj);
                // Logs the bulk follow-status success, then redraws the adapter obtained by
                // invoking adapterHolder.
                PageLoadDispatcher.instance.logPoint("follow_list", "fetch_follow_status_in_bulk_success");
                AdapterNotifier.notifyChanged((BaseAdapter) ((FollowListController) this.target).adapterHolder.invoke(), -893176329);
                marker = 1620915707;
                TraceTokens.end(376625673, innerToken);
                break;
            }
            case 30: {
                token = TraceTokens.begin(1123869513);
                SuggestedUsersPayload suggestedUsersPayload = (SuggestedUsersPayload) obj;
                int innerToken = ViewUtils.requireNonNullWithCode(suggestedUsersPayload, 2003221657);
                FollowListController followListController = (FollowListController) this.target;
                ResultFactory.getAdapterHolder(followListController.adapterHolder).setItems(suggestedUsersPayload.suggestedUsers);
                SuggestedUsersTray suggestedUsersTray = suggestedUsersPayload.suggestedUsers;
                List list = suggestedUsersTray.suggestedUsers;
                List users;
                // The tray's suggestedUsers field is used when it is non-empty, and
                // getSuggestedUsers() otherwise. A null result becomes the empty list, so
                // updateUsers never receives null.
                if (list != null && !list.isEmpty()) {
                    users = suggestedUsersTray.suggestedUsers;
                } else {
                    users = suggestedUsersTray.getSuggestedUsers();
                }
                FollowListController.updateUsers(followListController, users == null ? EmptyList2.INSTANCE : users);
                PageLoadDispatcher.instance.logPoint("follow_list", "fetch_suggested_users_success");
                marker = -311261833;
                TraceTokens.end(-974422211, innerToken);
                break;
            }
            case 31: {
                token = TraceTokens.begin(1559301935);
                FollowListPayload followListPayload = (FollowListPayload) obj;
                int innerToken = TraceTokens.begin(-634592730);
                Preconditions.checkIndex(followListPayload, 0);
                SocialContextFollowFragment socialContextFollowFragment = (SocialContextFollowFragment) this.target;
                // loading is cleared first. If the adapter's user and card id sets are both empty,
                // the fragment refreshes before the new data is applied.
                socialContextFollowFragment.loading = false;
                SocialContextFollowListAdapter socialContextFollowListAdapter = socialContextFollowFragment.socialContextFollowListAdapter;
                if (socialContextFollowListAdapter == null) {
                    Preconditions.checkNotNull("socialContextFollowListAdapter");
                    throw ExceptionFactory.createAndThrow();
                }
                if (socialContextFollowListAdapter.users.isEmpty() && socialContextFollowListAdapter.cards.isEmpty()) {
                    SocialContextFollowFragment.refresh(socialContextFollowFragment);
                }
                SocialContextFollowListAdapter socialContextFollowListAdapter2 = socialContextFollowFragment.socialContextFollowListAdapter;
                if (socialContextFollowListAdapter2 == null) {
                    Preconditions.checkNotNull("socialContextFollowListAdapter");
                    throw ExceptionFactory.createAndThrow();
                }
                socialContextFollowListAdapter2.showEmpty = socialContextFollowFragment.showEmpty;
                List payloadUsers = followListPayload.users;
                List userList = socialContextFollowListAdapter2.userList;
                // Users are replaced rather than appended: the list and the id set are both
                // cleared and refilled from the payload. rebuildItems runs only when showEmpty is
                // set.
                userList.clear();
                java.util.Set userIds = socialContextFollowListAdapter2.users;
                userIds.clear();
                userList.addAll(payloadUsers);
                Iterator userIterator = payloadUsers.iterator();
                while (userIterator.hasNext()) {
                    userIds.add(ResultFactory.nextUserId(userIterator));
                }
                if (socialContextFollowListAdapter2.showEmpty) {
                    socialContextFollowListAdapter2.rebuildItems();
                }
                SocialContextFollowListFragmentConfig socialContextFollowListFragmentConfig = socialContextFollowFragment.config;
                if (socialContextFollowListFragmentConfig == null) {
                    Preconditions.checkNotNull("config");
                    throw ExceptionFactory.createAndThrow();
                }
                // hasMore is true only for a paginated config whose totalCount exceeds 6 and which
                // is not the user's own profile: totalCount 10 on another profile gives true, and
                // 6 gives false. An unpaginated payload with source users sets hasMoreCards
                // instead, true unless it is the own profile.
                boolean paginated = socialContextFollowListFragmentConfig.paginated;
                boolean enabled = true;
                if (paginated) {
                    SocialContextFollowListAdapter socialContextFollowListAdapter3 = socialContextFollowFragment.socialContextFollowListAdapter;
                    if (socialContextFollowListAdapter3 == null) {
                        Preconditions.checkNotNull("socialContextFollowListAdapter");
                        throw ExceptionFactory.createAndThrow();
                    }
                    socialContextFollowListAdapter3.hasMore = socialContextFollowListFragmentConfig.totalCount <= 6
                            || socialContextFollowListFragmentConfig.isOwnProfile ? false : enabled;
                } else if (followListPayload.hasSourceUsers) {
                    SocialContextFollowListAdapter socialContextFollowListAdapter4 = socialContextFollowFragment.socialContextFollowListAdapter;
                    if (socialContextFollowListAdapter4 == null) {
                        Preconditions.checkNotNull("socialContextFollowListAdapter");
                        throw ExceptionFactory.createAndThrow();
                    }
                    socialContextFollowListAdapter4.hasMoreCards = socialContextFollowListFragmentConfig.isOwnProfile ? false : enabled;
                }
                SocialContextFollowListAdapter socialContextFollowListAdapter5 = socialContextFollowFragment.socialContextFollowListAdapter;
                if (socialContextFollowListAdapter5 == null) {
                    Preconditions.checkNotNull("socialContextFollowListAdapter");
                    throw ExceptionFactory.createAndThrow();
                }
                List payloadCards = followListPayload.cards;
                // Cards follow the same clear-and-refill pattern, with each id taken from the
                // card's account.
                List cardList = socialContextFollowListAdapter5.cardList;
                cardList.clear();
                java.util.Set cardIds = socialContextFollowListAdapter5.cards;
                cardIds.clear();
                cardList.addAll(payloadCards);
                for (FollowCard followCard : (List<FollowCard>) cardList) {
                    cardIds.add(followCard.account.getId());
                }
                if (socialContextFollowListAdapter5.showEmpty) {
                    socialContextFollowListAdapter5.rebuildItems();
                }
                // Follow-status requests go out only when cards arrived. One covers the users,
                // after each user's state is set, and is sent only if there are users; another
                // always covers the card accounts.
                if (!followListPayload.cards.isEmpty()) {
                    if (!followListPayload.users.isEmpty()) {
                        Iterator stateIterator = followListPayload.users.iterator();
                        while (stateIterator.hasNext()) {
                            ResultFactory.setState(ResultFactory.nextLinkedAccount(stateIterator), 59);
                        }
                        UserSession userSession = ObjectHelpers.getUserSession(socialContextFollowFragment.userSession);
                        List users = followListPayload.users;
                        ArrayList ids = ListFactory5.newArrayList(users);
                        Iterator idIterator = users.iterator();
                        while (idIterator.hasNext()) {
                            ViewHelpers2.addNextId(ids, idIterator);
                        }
                        socialContextFollowFragment.schedule(FollowListRequest.newRequest(userSession, ids, true, false, false));
                    }
                    UserSession cardSession = ObjectHelpers.getUserSession(socialContextFollowFragment.userSession);
                    List cards = followListPayload.cards;
                    ArrayList cardUserIds = ListFactory5.newArrayList(cards);
                    for (FollowCard followCard : (List<FollowCard>) cards) {
                        cardUserIds.add(followCard.account.getId());
                    }
                    socialContextFollowFragment.schedule(FollowListRequest.newRequest(cardSession, cardUserIds, true, false, false));
                }
                marker = -629088309;
                TraceTokens.end(902997225, innerToken);
                break;
            }
            case 32: {
                token = TraceTokens.begin(-851004650);
                ReportResult reportResult = (ReportResult) obj;
                int innerToken = CommonUtils.requireNonNullWithCode(reportResult, 1652659046);
                Integer state = reportResult.getState();
                Integer done = Constants2.DONE;
                ReportFragment reportFragment = (ReportFragment) this.target;
                // A DONE state ends the flow: the text sink clears, the current sheet is
                // dismissed, and a report sheet built from the result replaces it. Any other state
                // opens a new ReportFragment for the next step. Its arguments carry the session
                // token, content id, encryption flag and style settings, and its title comes from
                // the response header.
                if (Preconditions.areEqual(state, done)) {
                    reportFragment.textSink.setText(null);
                    BottomSheetManager bottomSheetManager = reportFragment.manager;
                    bottomSheetManager.dismiss();
                    UserSession userSession = reportFragment.userSession;
                    Preconditions.requireNonNullList(userSession);
                    BottomSheetBuilder bottomSheetBuilder = ResultFactory.newBottomSheetBuilder(userSession);
                    ResultFactory.applyStyle(bottomSheetBuilder, reportFragment.styleFlag);
                    bottomSheetBuilder.sizeRatio = reportFragment.sizeRatio;
                    bottomSheetBuilder.replaceCurrent = true;
                    Bundle bundle = ObjectHelpers.newBundle();
                    UserSession userSession2 = reportFragment.userSession;
                    Preconditions.requireNonNullList(userSession2);
                    ViewModelFactory2.putSession(bundle, userSession2);
                    LinkedAccount linkedAccount = reportFragment.account;
                    String contentId = reportFragment.contentId;
                    // contentId is required on both paths and throws when null.
                    if (contentId == null) {
                        Preconditions.checkNotNull("contentId");
                        throw ExceptionFactory.createAndThrow();
                    }
                    bundle.putString("ReportingConstants.ARG_CONTENT_ID", contentId);
                    bundle.putBoolean("ReportingConstants.ARG_IS_ENCRYPTED_THREAD", reportFragment.encrypted);
                    bottomSheetManager.show(ReportSheetFactory.create(bundle, bottomSheetManager, linkedAccount, null, null, reportResult), bottomSheetBuilder);
                } else {
                    BottomSheetManager bottomSheetManager = reportFragment.manager;
                    TextSink textSink = reportFragment.textSink;
                    LinkedAccount linkedAccount = reportFragment.account;
                    ReportFragment nextFragment = new ReportFragment(bottomSheetManager, linkedAccount, textSink, reportResult);
                    Bundle bundle = ObjectHelpers.newBundle();
                    UserSession userSession = reportFragment.userSession;
                    Preconditions.requireNonNullList(userSession);
                    bundle.putString("IgSessionManager.SESSION_TOKEN_KEY", userSession.token);
                    String contentId = reportFragment.contentId;
                    if (contentId == null) {
                        Preconditions.checkNotNull("contentId");
                        throw ExceptionFactory.createAndThrow();
                    }
                    bundle.putString("ReportingConstants.ARG_CONTENT_ID", contentId);
                    bundle.putBoolean("ReportingConstants.ARG_IS_ENCRYPTED_THREAD", reportFragment.encrypted);
                    bundle.putBoolean(StringTable.get(55), reportFragment.styleFlag);
                    bundle.putFloat(StringTable.get(54), reportFragment.sizeRatio);
                    nextFragment.setArguments(bundle);
                    UserSession userSession2 = reportFragment.userSession;
                    Preconditions.requireNonNullList(userSession2);
                    BottomSheetBuilder bottomSheetBuilder = ResultFactory.newBottomSheetBuilder(userSession2);
                    bottomSheetBuilder.title = reportResult.getResponse().header.text;
                    ResultFactory.applyStyle(bottomSheetBuilder, reportFragment.styleFlag);
                    bottomSheetBuilder.sizeRatio = reportFragment.sizeRatio;
                    bottomSheetBuilder.fragment = nextFragment;
                    bottomSheetManager.show(nextFragment, bottomSheetBuilder);
                }
                marker = 1384524964;
                TraceTokens.end(-270027478, innerToken);
                break;
            }
            case 33: {
                token = TraceTokens.begin(-585469689);
                ReportResult reportResult = (ReportResult) obj;
                int innerToken = TraceTokens.begin(1890354973);
                Preconditions.checkIndex(reportResult, 0);
                Integer state = reportResult.getState();
                Integer done = Constants2.DONE;
                // Only a DONE state does anything; any other state leaves the view unchanged.
                if (Preconditions.areEqual(state, done)) {
                    ReportViewHolder reportViewHolder = (ReportViewHolder) this.target;
                    // The response body is parsed with Gson, and the first entry of its tags array
                    // becomes the text. {"tags": ["a", "b"]} gives "a", while a missing or empty
                    // array leaves null.
                    JsonObject jsonObject = (JsonObject) new Gson().fromJson(reportResult.getResponse().body, JsonObject.class);
                    String tag = null;
                    if (jsonObject != null && jsonObject.has("tags")) {
                        JsonArray asJsonArray = jsonObject.getAsJsonArray("tags");
                        if (asJsonArray != null && asJsonArray.size() >= 1) {
                            JsonElement jsonElement = asJsonArray.get(0);
                            if (jsonElement != null) {
                                tag = jsonElement.getAsString();
                            }
                        }
                    }
                    reportViewHolder.textSink.setText(tag);
                    SubtitleUpdater subtitleUpdater = reportViewHolder.updater;
                    if (subtitleUpdater != null) {
                        subtitleUpdater.updateState(false, reportResult.getResponse().getMessage(), done);
                    }
                    Bundle bundle = ObjectHelpers.newBundle();
                    UserSession userSession = reportViewHolder.userSession;
                    if (userSession == null) {
                        Preconditions.checkNotNull("userSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ViewModelFactory2.putSession(bundle, userSession);
                    LinkedAccount linkedAccount = reportViewHolder.account;
                    String contentId = reportViewHolder.contentId;
                    if (contentId == null) {
                        Preconditions.checkNotNull("contentId");
                        throw ExceptionFactory.createAndThrow();
                    }
                    bundle.putString("ReportingConstants.ARG_CONTENT_ID", contentId);
                    BottomSheetManager bottomSheetManager = reportViewHolder.manager;
                    bundle.putBoolean("ReportingConstants.ARG_IS_ENCRYPTED_THREAD", reportViewHolder.encryptedFlag);
                    ReportContext reportContext = reportViewHolder.context;
                    Preconditions.checkIndex(reportContext, 0);
                    // The new sheet is built before the current one is dismissed, then shown as a
                    // replacement.
                    ReportSheetFragment reportSheet = ReportSheetFactory.create(bundle, bottomSheetManager, linkedAccount, subtitleUpdater, reportContext, reportResult);
                    bottomSheetManager.dismiss();
                    UserSession userSession2 = reportViewHolder.userSession;
                    if (userSession2 == null) {
                        Preconditions.checkNotNull("userSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    BottomSheetBuilder bottomSheetBuilder = ResultFactory.newBottomSheetBuilder(userSession2);
                    ResultFactory.applyStyle(bottomSheetBuilder, reportViewHolder.style2);
                    bottomSheetBuilder.sizeRatio = reportViewHolder.sizeRatio;
                    bottomSheetBuilder.fragment = reportSheet;
                    bottomSheetBuilder.replaceCurrent = true;
                    bottomSheetManager.show(reportSheet, bottomSheetBuilder);
                }
                marker = 59821771;
                TraceTokens.end(673601890, innerToken);
                break;
            }
            case 34: {
                token = TraceTokens.begin(1838928068);
                ItemList itemList = (ItemList) obj;
                int innerToken = TraceTokens.begin(-1755971859);
                Preconditions.checkIndex(itemList, 0);
                // Only accounts whose isFollowing is true are kept; accounts with false or null
                // are removed from the list copy.
                ArrayList followedUsers = ListUtils4.toArrayList(itemList.getItems());
                Iterator iterator = followedUsers.iterator();
                while (iterator.hasNext()) {
                    Boolean isFollowing = ResultFactory.nextLinkedAccount(iterator).user.isFollowing;
                    if (isFollowing != null && isFollowing) {
                        continue;
                    }
                    iterator.remove();
                }
                ReportViewHolder reportViewHolder = (ReportViewHolder) this.target;
                List selected = reportViewHolder.selected;
                selectionChecked: {
                    // If the first selected id is no longer among the kept users, the selection is
                    // cleared and the button disabled. For example, selection [u2] with kept users
                    // u1 and u3 is cleared, and an empty kept list always clears a non-empty
                    // selection.
                    if (!selected.isEmpty()) {
                        Object firstSelected = selected.get(0);
                        selectionMissing: {
                            if (!(followedUsers instanceof Collection) || !followedUsers.isEmpty()) {
                                Iterator idIterator = followedUsers.iterator();
                                do {
                                    if (!idIterator.hasNext()) {
                                        break selectionMissing;
                                    }
                                } while (!ResultFactory.nextUserId(idIterator).equals(firstSelected));
                                break selectionChecked;
                            }
                        }
                        selected.clear();
                        IgdsButton button = reportViewHolder.button;
                        if (button != null) {
                            ViewUtils4.setEnabled(button, -841525934, false);
                        }
                    }
                }
                SuggestedQueue suggestedQueue = reportViewHolder.adapter;
                if (suggestedQueue == null) {
                    ResultFactory.fail();
                    throw ExceptionFactory.createAndThrow();
                }
                // The queue's items and selection are refilled in place from the filtered users
                // and the possibly cleared selection, and then the queue refreshes.
                List selectedIds = reportViewHolder.selected;
                Preconditions.requireNotNull(selectedIds);
                List queueItems = suggestedQueue.items;
                queueItems.clear();
                queueItems.addAll(followedUsers);
                List queueSelection = suggestedQueue.selection;
                queueSelection.clear();
                queueSelection.addAll(selectedIds);
                SuggestedQueue.refresh(suggestedQueue);
                marker = -1948988579;
                TraceTokens.end(961062908, innerToken);
                break;
            }
            case 35: {
                token = TraceTokens.begin(-187714967);
                ItemList itemList = (ItemList) obj;
                int innerToken = ViewUtils.requireNonNullWithCode(itemList, 167595134);
                EmptyStateHolder emptyStateHolder = (EmptyStateHolder) this.target;
                EmptyStateType emptyStateType = EmptyStateType.GONE;
                EmptyStateView emptyStateView = emptyStateHolder.emptyState;
                if (emptyStateView != null) {
                    emptyStateView.setState(emptyStateType);
                }
                DefaultSourceHolder sourceHolder = emptyStateHolder.queue;
                // With a queue present, its pending deque and seen-id set are replaced by this
                // response's accounts in order, loaded is set, and showNext presents the next
                // pending account.
                if (sourceHolder != null) {
                    List items = itemList.getItems();
                    sourceHolder.loaded = true;
                    Deque pending = sourceHolder.pending;
                    pending.clear();
                    java.util.Set seenIds = sourceHolder.seenIds;
                    seenIds.clear();
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        LinkedAccount linkedAccount = ResultFactory.nextLinkedAccount(iterator);
                        pending.add(linkedAccount);
                        seenIds.add(linkedAccount.getId());
                    }
                    sourceHolder.showNext();
                }
                marker = -1056078306;
                TraceTokens.end(-492666745, innerToken);
                break;
            }
            case 36: {
                token = TraceTokens.begin(1435157325);
                // The whole response is handed to the Function1 target.
                int innerToken = ViewUtils.requireNonNullWithCode(obj, -1774778691);
                ((Function1) this.target).invoke(obj);
                TraceTokens.end(-1329743646, innerToken);
                marker = -1874342211;
                break;
            }
            case 37: {
                token = TraceTokens.begin(335703392);
                int innerToken = TraceTokens.begin(-418018738);
                DialState dialState = (DialState) this.target;
                // Kind 37 only records a trace marker, chosen by hasChanged, which onStop of kind
                // 38 sets.
                TraceTokens.end(dialState.hasChanged ? -467665794 : -830505567, innerToken);
                marker = -1099465728;
                break;
            }
            case 38: {
                token = TraceTokens.begin(1826294536);
                DialResponse dialResponse = (DialResponse) obj;
                int innerToken = ViewUtils.requireNonNullWithCode(dialResponse, 277953721);
                DialState dialState = (DialState) this.target;
                ArrayList modes = CollectionUtils4.newEmptyArrayList();
                // The list always starts with the default mode, so a response without modes still
                // yields one entry and logs a message.
                modes.add(dialState.getDefault());
                boolean noModes = ListUtils3.isNullOrEmpty(dialResponse.modes);
                ModeType currentType = null;
                if (noModes) {
                    ErrorReporter7.logMessage("DialFetcher", "CanvasDialResponse had no modes", null);
                } else {
                    DialMode currentMode = dialState.currentMode;
                    if (currentMode != null) {
                        currentType = currentMode.type;
                    }
                    AbstractCollection otherModes = CollectionUtils4.newEmptyArrayList();
                    for (DialMode mode : (List<DialMode>) dialResponse.modes) {
                        valid: {
                            missingField: {
                                List entries;
                                // Validation switches on the ModeType ordinal, so reordering that
                                // enum changes which check a mode gets. Ordinals 4, 7 and 16 need
                                // a non-empty entry list (effects, prompts or questions), and 5
                                // needs non-empty raw entries. Ordinal 6 needs a link with both
                                // name and value, 17 needs non-null requiredItems or throws, and
                                // 18 always passes. Any other ordinal is dropped without logging.
                                switch (mode.type.ordinal()) {
                                    case 4:
                                        entries = mode.effects;
                                        break;
                                    case 5: {
                                        List rawEntries = mode.rawEntries;
                                        if (rawEntries != null) {
                                            ArrayList wrappedEntries = ListFactory5.newArrayList(rawEntries);
                                            entries = wrappedEntries;
                                            for (DialEntry dialEntry : (List<DialEntry>) rawEntries) {
                                                Preconditions.requireNonNull(dialEntry);
                                                WrappedDialEntry wrappedDialEntry = new WrappedDialEntry();
                                                wrappedDialEntry.entry = dialEntry;
                                                wrappedEntries.add(wrappedDialEntry);
                                            }
                                            break;
                                        }
                                        entries = null;
                                        break;
                                    }
                                    case 6: {
                                        DialLink link = mode.link;
                                        if (link != null && link.name != null && link.value != null) {
                                            break valid;
                                        }
                                        break missingField;
                                    }
                                    case 7: {
                                        PromptSource promptSource = mode.promptSource;
                                        if (promptSource != null) {
                                            entries = promptSource.getPrompts();
                                            break;
                                        }
                                        break missingField;
                                    }
                                    case 16: {
                                        QuestionSource questionSource = mode.questionSource;
                                        if (questionSource != null) {
                                            entries = questionSource.getQuestions();
                                            break;
                                        }
                                        break missingField;
                                    }
                                    case 17: {
                                        List requiredItems = mode.requiredItems;
                                        if (requiredItems == null) {
                                            throw ViewUtils.illegalState();
                                        }
                                        ImmutableList.copyOf((Iterable) requiredItems);
                                        break valid;
                                    }
                                    case 18:
                                        break valid;
                                    default:
                                        continue;
                                }
                                if (!ListUtils3.isNullOrEmpty(entries)) {
                                    break valid;
                                }
                            }
                            // A mode that fails its check is logged with its type and skipped.
                            ErrorReporter7.log("DialFetcher", HashUtils3.concat("Dial mode is missing required field: ", mode.type));
                            continue;
                        }
                        // Valid modes of the current type go right after the default, and the rest
                        // follow in response order. With current type X and modes [A:Y, B:X], the
                        // list becomes [default, B, A].
                        if (mode.type == currentType) {
                            modes.add(mode);
                            continue;
                        }
                        otherModes.add(mode);
                    }
                    modes.addAll(otherModes);
                }
                // The same list object is stored on the state and handed to the adapter.
                dialState.items = modes;
                dialState.adapter.setList(modes);
                marker = 481279739;
                TraceTokens.end(-586332612, innerToken);
                break;
            }
            case 39: {
                token = TraceTokens.begin(1929229139);
                UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
                // The response's callback value, which may be null, becomes the compose state's
                // value.
                int innerToken = ViewUtils.requireNonNullWithCode(userInfoResponse, -516371879);
                ((MutableState) this.target).setValue(userInfoResponse.getCallback());
                TraceTokens.end(-602993196, innerToken);
                marker = -1586801317;
                break;
            }
            // Unhandled kinds use the base success handling and skip tracing.
            default:
                super.onSuccess(obj);
                return;
        }
        // Closes the outer token with the marker of the case that ran.
        TraceTokens.end(marker, token);
    }
}
