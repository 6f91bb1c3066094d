/*
 * Runs one click action picked by an integer kind that is fixed when the listener is built, and
 * casts the stored target to whatever type that action needs. Each branch of onClick opens a trace
 * token with its own id, does its work, and sets a marker; a single call after the switch closes
 * the token with that marker. Branches that throw leave before that closing call. The one
 * exception is the null-tag path of kind 30, which closes the token itself before throwing. Kinds
 * whose target is a Function0 share invokeAndReturn. attachListener builds a dispatcher and hands
 * it, with a view, to ClickBinder.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.util.LruCache;
import android.view.View;
import android.widget.Checkable;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.dalnera.barcelona.R;
import com.dalnera.business.fragment.AccountTypeSelectionV2Fragment;
import com.dalnera.business.fragment.CategorySearchFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.bottombutton.IgdsBottomButtonLayout;
import com.dalnera.igds.components.search.IgdsInlineSearchBox;
import com.dalnera.igds.components.switchbutton.IgdsSwitch;
import com.dalnera.model.business.BusinessInfo;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.survey.fragment.RapidFeedbackOutroFragment;
import com.dalnera.ui.widget.edittext.AnimatedHintsTextLayout;
import com.dalnera.wellbeing.timespent.fragment.TimeSpentReminderFullyBlockingFragment;

import instagram.features.direct.fragment.icebreaker.DirectIceBreakerSettingFragment;
import instagram.features.direct.fragment.icebreaker.ImportMsgrIceBreakersFragment;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/* Click listener shared by many screens. The `kind` value selects the action and
 * `target` is the object that action works on; each action is wrapped in a trace
 * token that is closed with an action-specific marker.
 */
public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 69 have their own cases, and any other value,
     * negative ones included, falls to the default branch, which expects a SearchBarHolder target.
     */
    public final int kind;
    /**
     * Not typed. Every branch casts it to its own type, so a kind paired with the wrong target
     * type fails with a ClassCastException when clicked, not when built.
     */
    public final Object target;

    /**
     * Typed overload that stores the same two fields as the general constructor. Kind 25 is the
     * branch that casts the target back to FeedbackHost2.
     */
    public ClickDispatcher4(FeedbackHost2 feedbackHost, int i) {
        this.kind = i;
        this.target = feedbackHost;
    }

    /**
     * Does not check anything: the kind and target are stored as given, and a mismatch only shows
     * up when the view is clicked.
     */
    public ClickDispatcher4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Opens the trace with the given id before invoking the target, so the work of the function is
     * inside the trace. It returns the token so the caller can close it with its own marker. The
     * target must be a Function0; kinds 15 to 18, 31, 66 and 67 use this path, each with its own
     * id and marker.
     */
    public static int invokeAndReturn(ClickDispatcher4 clickDispatcher4, int i) {
        int startTrace = TraceTokens.startTrace(i);
        ((Function0)clickDispatcher4.target).invoke();
        return startTrace;
    }

    /**
     * Takes the target before the kind, the same order as the constructor, so kind-first callers
     * must swap them.
     */
    public static void attachListener(View view, Object target, int kind) {
        ClickBinder.bind(new ClickDispatcher4(target, kind), view);
    }

    /**
     * The branches assign token and marker on every path that reaches the closing call after the
     * switch. A branch that wants to skip work still opens a token and picks a marker, so the
     * trace stays balanced.
     */
    @Override
    public final void onClick(View view) {
        int token;
        int marker;
        switch (this.kind) {
            // Bottom-bar search: builds a search context from the current results config, logs it,
            // then sends a new request to the fragment. When the view model has no config or no
            // results config, nothing is logged or sent, but the trace still closes with the same
            // marker.
            default: {
                token = TraceTokens.startTrace(-865633266);
                SearchBarHolder searchBarHolder = (SearchBarHolder)this.target;
                IntBounds intBounds = SearchBarHolder.EMPTY_BOUNDS;
                CompositeSerpTabbedFragment compositeSerpTabbedFragment = searchBarHolder.fragment;
                SearchViewModel searchViewModel = compositeSerpTabbedFragment.getViewModel();
                SearchConfig searchConfig = searchViewModel.config;
                if (searchConfig != null) {
                    SearchResultsConfig searchResultsConfig = searchConfig.results;
                    if (searchResultsConfig != null) {
                        // The title, referrer and entry point come from providers that are called
                        // on each click, so every click picks up the values current at that moment
                        // rather than values captured when the listener was built.
                        SearchTitleHolder searchTitleHolder = (SearchTitleHolder)searchResultsConfig.titleProvider.invoke();
                        SearchLogInfo searchLogInfo = searchResultsConfig.logInfo;
                        SearchIconType searchIconType = SearchIconType.SEARCH_ICON;
                        String query = searchTitleHolder.query;
                        Function0 referrerProvider = searchResultsConfig.referrerProvider;
                        String referrer = (String)referrerProvider.invoke();
                        String postId = searchTitleHolder.postId;
                        String entryPoint = (String)searchResultsConfig.entryPointProvider.invoke();
                        String title = searchTitleHolder.title;
                        // Only query, title, entry point, referrer and post id are filled in.
                        // Every other slot is null, the two ints are 0 and the flag is false.
                        SearchContext searchContext = new SearchContext(null, null, null, query, title, entryPoint, null, referrer, null, null, null, null, postId, null, null, null, null, null, 0, 0, false);
                        Preconditions.requireNonNullValue(searchContext);
                        // Logging comes before the request is sent, and each click gets a fresh
                        // hash value from HashUtils3, so two clicks log under different values.
                        SearchLogger.logSearch(searchIconType, searchLogInfo.logSource, searchContext, HashUtils3.newHashValue(), searchLogInfo.logReferrer);
                        // The query text on the request comes from the referrer provider through
                        // ViewMathUtils, and the request's query field keeps the title holder's
                        // query.
                        String string = ViewMathUtils.invokeForString(referrerProvider);
                        Preconditions.checkIndex(query, 0);
                        Preconditions.requireNonNullValue(string);
                        // The source string is fixed for this branch, so every request built here
                        // carries the same value.
                        BottomBarSearchRequest searchRequest = new BottomBarSearchRequest();
                        searchRequest.query = query;
                        searchRequest.queryText = string;
                        searchRequest.source = "search_bottom_bar";
                        // Writing a volatile field orders the field writes on the request before
                        // the dispatch call, under the Java memory model.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        compositeSerpTabbedFragment.dispatchRequest(searchRequest);
                    }
                }
                marker = 404709474;
                break;
            }
            // Back navigation for the search bar. requireActivity throws an IllegalStateException
            // when the fragment is not attached, so a click after detaching fails instead of doing
            // nothing.
            case 69: {
                token = TraceTokens.startTrace(-645941965);
                SearchBarHolder searchBarHolder = (SearchBarHolder)this.target;
                IntBounds intBounds = SearchBarHolder.EMPTY_BOUNDS;
                searchBarHolder.fragment.requireActivity().onBackPressed();
                marker = -855108487;
                break;
            }
            // Applies the text typed into the hint layout as a typeahead query, along with a label
            // taken from the string table.
            case 68: {
                token = TraceTokens.startTrace(-1162047444);
                CompositeSerpTabbedFragment compositeSerpTabbedFragment = ((SearchBarStateController)this.target).fragment;
                AnimatedHintsTextLayout animatedHintsTextLayout = compositeSerpTabbedFragment.searchHintsLayout;
                Editable text;
                String string;
                // Falls back to an empty string when the layout, its text or its string form is
                // null. An unbound layout then applies an empty query rather than failing.
                if (animatedHintsTextLayout == null || (text = animatedHintsTextLayout.getEditText().getText()) == null
                        || (string = text.toString()) == null) {
                    string = "";
                }
                compositeSerpTabbedFragment.applyTypeaheadQuery(string, StringTable.getString(567));
                marker = -374354022;
                break;
            }
            case 67: {
                token = ClickDispatcher4.invokeAndReturn(this, 1307962096);
                marker = -2005331841;
                break;
            }
            case 66: {
                token = ClickDispatcher4.invokeAndReturn(this, -1538604419);
                marker = 937633587;
                break;
            }
            // Applies the holder's stored query to its list state again, through a static helper
            // that takes both the state and the holder.
            case 65: {
                token = TraceTokens.startTrace(785651307);
                ListStateHolder listStateHolder = (ListStateHolder)this.target;
                String query = listStateHolder.query;
                ListStateHolder.apply(listStateHolder.listState, listStateHolder, query);
                marker = -1174487263;
                break;
            }
            // Shows the more-options sheet over the host fragment's activity, using a sheet
            // builder scoped to the controller's session.
            case 64: {
                token = TraceTokens.startTrace(902285549);
                SerpMoreMenuBottomSheetFragment serpMoreMenuBottomSheetFragment = new SerpMoreMenuBottomSheetFragment();
                Bundle bundle = new Bundle(0);
                SelectionController3 selectionController3 = (SelectionController3)this.target;
                UserSession session = selectionController3.session;
                new BottomSheetBuilder(session).build().show(selectionController3.host.requireActivity(), serpMoreMenuBottomSheetFragment);
                marker = 1847284949;
                break;
            }
            // Sends the view model's current request again. When there is no current request, the
            // click only opens and closes the trace.
            case 63: {
                token = TraceTokens.startTrace(1689742057);
                CompositeSerpTabbedFragment compositeSerpTabbedFragment = ((SelectionController3)this.target).host;
                SearchViewModel searchViewModel = compositeSerpTabbedFragment.getViewModel();
                SearchRequest searchRequest = searchViewModel.getCurrentRequest();
                if (searchRequest != null) {
                    compositeSerpTabbedFragment.dispatchRequest(searchRequest);
                }
                marker = 100313863;
                break;
            }
            // Clears the adapter's cache entries and then refreshes, so the refresh rebuilds from
            // an empty cache. The adapter field is read again after the clear. A missing adapter
            // at either read is reported by name and then throws.
            case 62: {
                token = TraceTokens.startTrace(1014572759);
                DraftHost draftHost = (DraftHost)this.target;
                CommentsAdapter commentsAdapter = draftHost.adapter;
                if (commentsAdapter != null) {
                    commentsAdapter.cache.entries.clear();
                    commentsAdapter = draftHost.adapter;
                    if (commentsAdapter != null) {
                        commentsAdapter.refresh();
                        marker = 1331924767;
                        break;
                    }
                    Preconditions.reportMissing("adapter");
                    throw ExceptionFactory.createAndThrow();
                }
                Preconditions.reportMissing("adapter");
                throw ExceptionFactory.createAndThrow();
            }
            // Approves all comments, passing null as the argument. A host without an approve
            // controller reports the field name and throws, so the trace is not closed.
            case 61: {
                token = TraceTokens.startTrace(2066471668);
                ApproveController approveController = ((DraftHost)this.target).approve;
                if (approveController != null) {
                    approveController.approveAll(null);
                    marker = 1303064021;
                    break;
                }
                Preconditions.reportMissing("commentsApproveController");
                throw ExceptionFactory.createAndThrow();
            }
            // Deletes comments with a null argument, and handles a missing deletion controller the
            // same way the approve branch does.
            case 60: {
                token = TraceTokens.startTrace(-405323709);
                DeletionController deletionController = ((DraftHost)this.target).deletion;
                if (deletionController != null) {
                    deletionController.deleteComments(null);
                    marker = 1995884858;
                    break;
                }
                Preconditions.reportMissing("commentsDeletionController");
                throw ExceptionFactory.createAndThrow();
            }
            // Builds the dialog for blocking several accounts. It gathers the distinct account ids
            // linked to the adapter's items, leaving out the viewer's own, then shows a
            // confirmation whose wording depends on how many were found. Both the session and the
            // adapter must be set, or the branch reports the field and throws.
            case 59: {
                token = TraceTokens.startTrace(811233802);
                DraftHost draftHost = (DraftHost)this.target;
                UserSession userSession = draftHost.session;
                if (userSession == null) {
                    Preconditions.reportMissing("userSession");
                    throw ExceptionFactory.createAndThrow();
                }
                // The model returned here is the baseline: its string field is compared with each
                // linked model's field, so items that belong to the same account as the session
                // are skipped.
                ModelBase4 sessionModel = (ModelBase4)ExperimentHelper.getExperiment(userSession, ExperimentConfig.DEFAULT);
                // A hash set removes duplicates. For example, five items written by two other
                // accounts give a set of size 2, and the dialog then uses the plural forms for 2.
                AbstractCollection accountIds = ObjectHelpers.newHashSet();
                CommentsAdapter commentsAdapter = draftHost.adapter;
                if (commentsAdapter == null) {
                    Preconditions.reportMissing("adapter");
                    throw ExceptionFactory.createAndThrow();
                }
                Iterator iterator = commentsAdapter.getItems().iterator();
                // This checks the iterator of the adapter's items before the loop walks it.
                Preconditions.checkNotEmpty(iterator);
                while (iterator.hasNext()) {
                    ModelBase4 itemModel = (ModelBase4)iterator.next();
                    TreeNode4 node = itemModel.node;
                    Class itemClass = itemModel.getClass();
                    // Looks up a cached link on the item's node under a fixed key and the item's
                    // class. NullSentinel.NULL means an earlier lookup found nothing and is turned
                    // back into null. A plain null means nothing has been looked up yet, so the
                    // child node is fetched and the result is stored.
                    Object cached = node.getObjectOfType(3599307, itemClass);
                    NodeCacheEntry entry = null;
                    if (cached != null) {
                        if (cached == NullSentinel.NULL) {
                            cached = null;
                        }
                    } else {
                        TreeNode4 childNode = node.getNodeObject(3599307);
                        if (childNode != null) {
                            // The entry is only built when a child node exists. The cast to
                            // ModelBase4 that follows means NodeCacheEntry must be a ModelBase4,
                            // or this branch throws a ClassCastException.
                            entry = new NodeCacheEntry(null, childNode);
                        }
                        cached = entry;
                        // Stores the result, even when it is null, under the same class and key
                        // that were used for the lookup above.
                        node.storeValue(itemClass, entry, 3599307);
                    }
                    ModelBase4 linkedModel = (ModelBase4)cached;
                    if (linkedModel != null) {
                        TreeNode4 linkedNode = linkedModel.node;
                        // Uses the same string field on both nodes, so an item linked to the
                        // session's own account is never added.
                        if (!Preconditions.areEqual(linkedNode.getStringField(3355), sessionModel.node.getStringField(3355))) {
                            accountIds.add(linkedNode.getStringField(3355));
                        }
                    }
                }
                Object[] primaryArgs = new Object[2];
                Object[] bodyArgs = new Object[1];
                Object[] titleArgs = new Object[1];
                // The set is copied into a list, which becomes the account list handed to the
                // dialog's handler. Its size picks the plural form: with 1, the quantity string
                // picks the form for one and formats the count 1.
                AbstractCollection accounts = ObjectHelpers.newArrayList(accountIds);
                int size = accounts.size();
                Resources resources = ViewUtils.getResourcesFor(draftHost);
                // The count is boxed once and shared by all three format arrays.
                Integer count = size;
                titleArgs[0] = count;
                bodyArgs[0] = count;
                String title = resources.getQuantityString(R.plurals.block_x_accounts_dialog_title, size, titleArgs);
                Preconditions.checkNotEmpty(title);
                // The primary label gets the count twice, so its format string can use the number
                // in two places.
                primaryArgs[0] = count;
                primaryArgs[1] = count;
                String body = resources.getQuantityString(R.plurals.block_x_accounts_dialog_body, size, bodyArgs);
                Preconditions.checkNotEmpty(body);
                String primaryLabel = resources.getQuantityString(R.plurals.block_x_accounts_dialog_primary_button, size, primaryArgs);
                Preconditions.checkNotEmpty(primaryLabel);
                // When the host has no activity, no dialog appears, yet the branch still closes
                // the trace with its usual marker.
                FragmentActivity fragmentActivity = draftHost.getActivity();
                if (fragmentActivity != null) {
                    ParcelableSnapshotMutableState state = CommonUtils.createParcelableState();
                    Integer primaryStyle = Constants2.SECONDARY;
                    // Handler kind 3 receives the account list and the host, and runs when the
                    // primary button is pressed. The primary button uses the SECONDARY style and
                    // the cancel button uses PRIMARY.
                    ClickHandler clickHandler = new ClickHandler(3, accounts, draftHost);
                    DialogButtonConfig primaryButton = new DialogButtonConfig(primaryStyle, primaryLabel, null, clickHandler, true, false);
                    // The cancel label comes from the host's context, while the other three
                    // strings come from the resources looked up for the host above.
                    String cancelLabel = draftHost.requireContext().getString(2131957664);
                    ActionPayload cancelPayload = ObjectHelpers.newIntHolderB(815);
                    Integer cancelStyle = Constants2.PRIMARY;
                    ConfirmDialogRenderer.show(fragmentActivity, state, primaryButton, new DialogButtonConfig(cancelStyle, cancelLabel, null, cancelPayload, true, false), title, body, ObjectHelpers.newIntHolderB(816), LayoutInflaterUtils.inflateResource(1392));
                }
                marker = 1724208745;
                break;
            }
            // Shows a toast saying the import limit has been reached, then logs the limit event
            // through the fragment's logger. The fragment's context and logger must both be set.
            case 58: {
                token = TraceTokens.startTrace(1354555379);
                IceBreakerController iceBreakerController = ((IceBreakerHolder)this.target).controller;
                ToastBuilder toastBuilder = new ToastBuilder();
                toastBuilder.setType(Constants2.SECONDARY);
                toastBuilder.analyticsName = "direct_faq_import_max_limit_reached";
                ImportMsgrIceBreakersFragment importMsgrIceBreakersFragment = iceBreakerController.fragment;
                Context context = importMsgrIceBreakersFragment.context;
                Preconditions.checkNotNull(context);
                // The quantity passed is the literal 4, so the plural form chosen for the message
                // never depends on the current selection.
                toastBuilder.message = ViewHelpers2.getQuantityText(context.getResources(), 4, R.plurals.direct_faq_import_max_limit_reached_message);
                ViewHelpers2.publishEvent(toastBuilder);
                IceBreakerLogger iceBreakerLogger = importMsgrIceBreakersFragment.logger;
                Preconditions.checkNotNull(iceBreakerLogger);
                // Logging runs after the toast is published, so the toast is already queued when
                // the check on the logger runs.
                iceBreakerLogger.logEvent(Constants2.LIMIT_EVENT);
                marker = 1855357381;
                break;
            }
            // Finishing the import: when the list state holds items, a confirmation that cannot be
            // cancelled is shown, and its negative button runs listener kind 7 on the fragment.
            // When the list is empty, the selection is cleared and the import finishes straight
            // away.
            case 57: {
                token = TraceTokens.startTrace(1363244509);
                ImportMsgrIceBreakersFragment importMsgrIceBreakersFragment = (ImportMsgrIceBreakersFragment)this.target;
                ContactsListState contactsListState = importMsgrIceBreakersFragment.listState;
                Preconditions.checkNotNull(contactsListState);
                if (contactsListState.count() != 0) {
                    Context context = importMsgrIceBreakersFragment.context;
                    if (context != null) {
                        AlertBuilder alertBuilder = new AlertBuilder(context);
                        alertBuilder.setTitleRes(2131960419);
                        alertBuilder.setMessageRes(2131960417);
                        alertBuilder.disableCancel();
                        alertBuilder.setNegativeButton(new DialogClickListener(importMsgrIceBreakersFragment, 7), 2131960418);
                        DialogHelper.show(alertBuilder.create());
                        marker = -139585139;
                        break;
                    }
                    // A fragment with items but no context throws a state error here, before a
                    // marker is set.
                    throw ViewUtils.newStateError();
                }
                // Clearing comes before finishImport so the finish step sees an empty selection.
                ImportMsgrIceBreakersFragment.clearSelection(importMsgrIceBreakersFragment);
                importMsgrIceBreakersFragment.finishImport();
                marker = -139585139;
                break;
            }
            // Leaving the import screen: with nothing selected it goes straight back through the
            // activity. Otherwise it asks first: the positive button has no listener, and the
            // negative one runs listener kind 6 on the fragment.
            case 56: {
                token = TraceTokens.startTrace(-1108590766);
                ImportMsgrIceBreakersFragment importMsgrIceBreakersFragment = (ImportMsgrIceBreakersFragment)this.target;
                if (importMsgrIceBreakersFragment.selectedItems.isEmpty()) {
                    ComponentActivity componentActivity = importMsgrIceBreakersFragment.activity;
                    Preconditions.checkNotNull(componentActivity);
                    componentActivity.onBackPressed();
                    marker = -965494658;
                    break;
                }
                Context context = importMsgrIceBreakersFragment.context;
                // With items selected but no context, the branch throws a state error instead of
                // leaving the screen.
                if (context != null) {
                    AlertBuilder alertBuilder = new AlertBuilder(context);
                    alertBuilder.setTitleRes(2131960401);
                    alertBuilder.setMessageRes(2131960400);
                    alertBuilder.setPositiveButton(null, 2131960415);
                    alertBuilder.setNegativeButton(new DialogClickListener(importMsgrIceBreakersFragment, 6), 2131960754);
                    DialogHelper.show(alertBuilder.create());
                    marker = -965494658;
                    break;
                }
                throw ViewUtils.newStateError();
            }
            // Kinds 55 and 54 make the same refresh call and differ only in their trace ids and
            // markers.
            case 55: {
                token = TraceTokens.startTrace(-1236569916);
                DirectIceBreakerSettingFragment.refreshOptions((DirectIceBreakerSettingFragment)this.target);
                marker = 193342470;
                break;
            }
            case 54: {
                token = TraceTokens.startTrace(1230386513);
                DirectIceBreakerSettingFragment.refreshOptions((DirectIceBreakerSettingFragment)this.target);
                marker = 1634017130;
                break;
            }
            // Logs the import-option click, under a fixed event name, through the settings
            // fragment's logger before checking the import option.
            case 53: {
                TraceTokens.startTrace(-1982244700);
                DirectIceBreakerSettingFragment directIceBreakerSettingFragment = ((InviteController)this.target).fragment;
                IceBreakerLogger iceBreakerLogger = directIceBreakerSettingFragment.logger;
                Preconditions.checkNotNull(iceBreakerLogger);
                IceBreakerLogger.log(iceBreakerLogger, "icebreaker_settings_question_list_screen_import_option_click", null, null);
                Preconditions.checkNotNull(directIceBreakerSettingFragment.importOption);
                CrashReporter.report();
                throw ExceptionFactory.createAndThrow();
            }
            case 52: {
                // Kinds 52, 51 and 50 pass TERTIARY, SECONDARY and PRIMARY to selectType on the
                // fragment reached through the invite controller.
                token = TraceTokens.startTrace(-1130212935);
                ((InviteController)this.target).fragment.selectType(Constants2.TERTIARY);
                marker = -1341326693;
                break;
            }
            case 51: {
                token = TraceTokens.startTrace(685754658);
                ((InviteController)this.target).fragment.selectType(Constants2.SECONDARY);
                marker = 706145915;
                break;
            }
            case 50: {
                token = TraceTokens.startTrace(1975073920);
                ((InviteController)this.target).fragment.selectType(Constants2.PRIMARY);
                marker = 258296407;
                break;
            }
            case 49: {
                TraceTokens.startTrace(-695166840);
                throw LayoutInflaterUtils.newUnsupportedOperation("onPostAction");
            }
            case 48: {
                // Hands the holder to its own static refresh, which needs no other input.
                token = TraceTokens.startTrace(383251936);
                ConfigHolderM.refresh((ConfigHolderM)this.target);
                marker = -1054282034;
                break;
            }
            // Logs a link tap with the current user id and the holder's id value, then opens a
            // help page in the holder's context. Kind 46 does the same through a different holder
            // type, with its own trace id and marker.
            case 47: {
                token = TraceTokens.startTrace(1305009747);
                ReminderLogger reminderLogger = ReminderLogger.INSTANCE;
                AnalyticsEvent9 analyticsEvent = AnalyticsEvent9.LINK_TAP;
                LinkHolderAlt linkHolderAlt = (LinkHolderAlt)this.target;
                UserSession session = linkHolderAlt.session;
                String id = linkHolderAlt.idHolder.value;
                // EmptyMap.INSTANCE is passed as the extra data, so no additional fields go with
                // the tap event.
                reminderLogger.logEvent(session, analyticsEvent, ParcelNumberReader.getCurrentUserId(session), id, EmptyMap.INSTANCE);
                LinkOpener.open(linkHolderAlt.context, session, "https://help.dalnera.com/414934160431303?ref=bsa");
                marker = -1578959734;
                break;
            }
            case 46: {
                token = TraceTokens.startTrace(-348762423);
                ReminderLogger reminderLogger = ReminderLogger.INSTANCE;
                AnalyticsEvent9 analyticsEvent = AnalyticsEvent9.LINK_TAP;
                ContextHolder6 contextHolder6 = (ContextHolder6)this.target;
                UserSession session = contextHolder6.session;
                String id = contextHolder6.idHolder.value;
                reminderLogger.logEvent(session, analyticsEvent, ParcelNumberReader.getCurrentUserId(session), id, EmptyMap.INSTANCE);
                LinkOpener.open(contextHolder6.context, session, "https://help.dalnera.com/414934160431303?ref=bsa");
                marker = -1238169439;
                break;
            }
            // Registers the session feature with the activity and then refreshes the session's
            // manager. The session field is read and checked again before the second call, and a
            // missing session at either read reports "_session" and throws.
            case 45: {
                token = TraceTokens.startTrace(-709086305);
                TimeSpentReminderFullyBlockingFragment timeSpentReminderFullyBlockingFragment = (TimeSpentReminderFullyBlockingFragment)this.target;
                FragmentActivity fragmentActivity = timeSpentReminderFullyBlockingFragment.requireActivity();
                UserSession userSession = timeSpentReminderFullyBlockingFragment.session;
                if (userSession == null) {
                    Preconditions.reportMissing("_session");
                    throw ExceptionFactory.createAndThrow();
                }
                SessionFeature.register(fragmentActivity, userSession);
                userSession = timeSpentReminderFullyBlockingFragment.session;
                if (userSession == null) {
                    Preconditions.reportMissing("_session");
                    throw ExceptionFactory.createAndThrow();
                }
                SessionManager.forSession(userSession).refresh();
                marker = 1553226556;
                break;
            }
            // Shows the reminder as a draggable full-height sheet with an empty header and no
            // dismiss callback. The ReminderHolder carries a callback back to the fragment, and
            // kind 43 is the branch that reads that callback when the sheet's button is clicked.
            case 44: {
                token = TraceTokens.startTrace(-278976449);
                TimeSpentReminderFullyBlockingFragment timeSpentReminderFullyBlockingFragment = (TimeSpentReminderFullyBlockingFragment)this.target;
                UserSession userSession = timeSpentReminderFullyBlockingFragment.session;
                if (userSession == null) {
                    Preconditions.reportMissing("_session");
                    throw ExceptionFactory.createAndThrow();
                }
                BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(userSession);
                bottomSheetBuilder.setDraggable();
                bottomSheetBuilder.setFullHeight();
                bottomSheetBuilder.header = new BottomSheetHeader(null, 0, 0).build();
                bottomSheetBuilder.onDismiss = null;
                SheetHandle sheetHandle = bottomSheetBuilder.build();
                ReminderCallback reminderCallback = new ReminderCallback(timeSpentReminderFullyBlockingFragment);
                FragmentActivity fragmentActivity = timeSpentReminderFullyBlockingFragment.requireActivity();
                FeatureUsage.record(293);
                SessionFlowHolder.flow.getValue();
                ReminderHolder reminderHolder = new ReminderHolder();
                reminderHolder.callback = reminderCallback;
                // The sheet is shown before the REMINDER_SHOWN event is logged. The event carries
                // no id and an empty map.
                sheetHandle.show(fragmentActivity, reminderHolder);
                ReminderLogger reminderLogger = ReminderLogger.INSTANCE;
                AnalyticsEvent9 analyticsEvent = AnalyticsEvent9.REMINDER_SHOWN;
                UserSession session = timeSpentReminderFullyBlockingFragment.session;
                if (session == null) {
                    Preconditions.reportMissing("_session");
                    throw ExceptionFactory.createAndThrow();
                }
                reminderLogger.logEvent(session, analyticsEvent, ParcelNumberReader.getCurrentUserId(session), null, EmptyMap.INSTANCE);
                marker = 542044846;
                break;
            }
            // Dismissing the reminder clears it in the default prefs with 0L, logs a dismiss event
            // with a label from the string table, and finishes the activity when one is attached.
            // A holder without a callback only opens and closes the trace.
            case 43: {
                token = TraceTokens.startTrace(1792921076);
                ReminderCallback reminderCallback = ((ReminderHolder)this.target).callback;
                if (reminderCallback != null) {
                    ReminderPrefs prefsRegistry = PrefsRegistry.DEFAULT;
                    TimeSpentReminderFullyBlockingFragment timeSpentReminderFullyBlockingFragment = reminderCallback.fragment;
                    UserSession userSession = timeSpentReminderFullyBlockingFragment.session;
                    if (userSession == null) {
                        Preconditions.reportMissing("_session");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Clearing happens before logging and finishing, so the reminder state is
                    // reset even if the activity is already gone.
                    prefsRegistry.clearReminder(userSession, 0L);
                    ReminderLogger reminderLogger = ReminderLogger.INSTANCE;
                    AnalyticsEvent9 analyticsEvent = AnalyticsEvent9.REMINDER_DISMISS;
                    UserSession session = timeSpentReminderFullyBlockingFragment.session;
                    if (session == null) {
                        Preconditions.reportMissing("_session");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String string = StringTable.getString(160);
                    reminderLogger.logEvent(session, analyticsEvent, ParcelNumberReader.getCurrentUserId(session), string, EmptyMap.INSTANCE);
                    Activity activity = timeSpentReminderFullyBlockingFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                marker = -320540986;
                break;
            }
            // Collapses the bottom sheet found for the fragment's activity. When no sheet is
            // found, the click changes nothing.
            case 42: {
                token = TraceTokens.startTrace(-629587876);
                BottomSheetBase bottomSheetBase = BottomSheetBase.from(((Fragment)this.target).getActivity());
                if (bottomSheetBase != null) {
                    bottomSheetBase.collapse();
                }
                marker = 327413556;
                break;
            }
            // Logs a profile event for the target id with a fixed entry source, records feature
            // use, then shows the presence sheet titled from a resource. Its dismiss listener is
            // kind 2 on the same state. Both the logger and the sheet builder take their session
            // from the same lazy value.
            case 41: {
                token = TraceTokens.startTrace(-1077418340);
                PresenceState presenceState = (PresenceState)this.target;
                LazyValue accountLazy = presenceState.accountLazy;
                EventLoggerFactory eventLogger = EventLoggerFactory.forSession((SessionContext6)accountLazy.getValue());
                String string = ObjectHelpers.stringOf(presenceState.targetId);
                // The target id is turned into a string and checked before it is logged, so an
                // unset id fails here rather than inside the logger.
                Preconditions.checkNotEmpty(string);
                ProfileEventLogger.log(eventLogger, string, EntrySource.of(Constants2.ENTRY_SOURCE), true);
                FeatureUsage.record(287);
                PresenceSheetContent presenceSheetContent = new PresenceSheetContent();
                SessionScope sessionScope = (SessionScope)accountLazy.getValue();
                BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(sessionScope);
                bottomSheetBuilder.title = presenceState.getString(2131964428);
                bottomSheetBuilder.onDismiss = new SheetDismissListener(presenceState, 2);
                bottomSheetBuilder.build().show(presenceState.requireActivity(), presenceSheetContent);
                marker = 712215167;
                break;
            }
            // Launches presenter action kind 18 in the scope taken from the view-model state. The
            // scope provider is passed along with the scope derived from it.
            case 40: {
                token = TraceTokens.startTrace(-1590941162);
                PresenceState presenceState = (PresenceState)this.target;
                ScopeProvider scopeProvider = (ScopeProvider)presenceState.viewModelState.getValue();
                CoroutineTask6.launch(new PresenterAction(presenceState, 18), scopeProvider, ScopeProvider2.scopeFor(scopeProvider), 31);
                marker = 418643107;
                break;
            }
            // Kinds 39 and 35 make the same bindAll call on the holder, each with its own trace id
            // and marker.
            case 39: {
                token = TraceTokens.startTrace(-148287017);
                ViewBinderHolder.bindAll((ViewBinderHolder)this.target);
                marker = 665754526;
                break;
            }
            // Replaces the presenter's state with a copy whose badge is null and keeps every other
            // field, then binds the new extra and badge. A missing state or binder reports the
            // field name and throws.
            case 38: {
                token = TraceTokens.startTrace(1474490476);
                ViewPresenter viewPresenter = ((ViewBinderHolder)this.target).presenter;
                ViewState2 viewState = viewPresenter.viewState;
                if (viewState == null) {
                    Preconditions.reportMissing("viewState");
                    throw ExceptionFactory.createAndThrow();
                }
                // A new state object is stored rather than the old one being changed, so anything
                // still holding the old state keeps its badge.
                ViewState2 updatedState = ViewState2.create(viewState.title, viewState.subtitle, viewState.icon, viewState.extra, null, viewState.flagA, viewState.flagB);
                viewPresenter.viewState = updatedState;
                ViewBinderHolder binder = viewPresenter.binder;
                if (binder == null) {
                    Preconditions.reportMissing("viewBinder");
                    throw ExceptionFactory.createAndThrow();
                }
                binder.bind(updatedState.extra, updatedState.badge);
                marker = -1598135810;
                break;
            }
            // Requests layout on the root view before the presenter refreshes its own layout. Kind
            // 34 runs the same two steps with its own trace id and marker.
            case 37: {
                token = TraceTokens.startTrace(-1658608634);
                ViewBinderHolder viewBinderHolder = (ViewBinderHolder)this.target;
                LayoutHelper.requestLayoutCompat(viewBinderHolder.viewHolder.rootView);
                viewBinderHolder.presenter.refreshLayout();
                marker = -192251168;
                break;
            }
            // Mirror of kind 38: the copied state keeps the badge and sets extra to null. After
            // binding, the content is bound again through the presenter's view holder, which must
            // be set.
            case 36: {
                token = TraceTokens.startTrace(1695249084);
                ViewPresenter viewPresenter = ((ViewBinderHolder)this.target).presenter;
                ViewState2 viewState = viewPresenter.viewState;
                if (viewState == null) {
                    Preconditions.reportMissing("viewState");
                    throw ExceptionFactory.createAndThrow();
                }
                ViewState2 updatedState = ViewState2.create(viewState.title, viewState.subtitle, viewState.icon, null, viewState.badge, viewState.flagA, viewState.flagB);
                viewPresenter.viewState = updatedState;
                ViewBinderHolder binder = viewPresenter.binder;
                if (binder == null) {
                    Preconditions.reportMissing("viewBinder");
                    throw ExceptionFactory.createAndThrow();
                }
                binder.bind(updatedState.extra, updatedState.badge);
                ViewHolderRef viewHolderRef = viewPresenter.viewHolder;
                if (viewHolderRef == null) {
                    Preconditions.reportMissing("viewHolder");
                    throw ExceptionFactory.createAndThrow();
                }
                ViewPresenter.bindContent(viewHolderRef.content, viewPresenter);
                marker = 1264567414;
                break;
            }
            case 35: {
                token = TraceTokens.startTrace(-1467497017);
                ViewBinderHolder.bindAll((ViewBinderHolder)this.target);
                marker = 121723983;
                break;
            }
            case 34: {
                token = TraceTokens.startTrace(-2086289606);
                ViewBinderHolder viewBinderHolder = (ViewBinderHolder)this.target;
                LayoutHelper.requestLayoutCompat(viewBinderHolder.viewHolder.rootView);
                viewBinderHolder.presenter.refreshLayout();
                marker = 1211152330;
                break;
            }
            // Delegates entirely to the presenter's static refresh.
            case 33: {
                token = TraceTokens.startTrace(791453466);
                ViewPresenter.refresh(((ViewBinderHolder)this.target).presenter);
                marker = 1914702811;
                break;
            }
            // Chooses among three paths from the presenter's item and a time check. Without an
            // item, task kind 29 runs on the lifecycle scope. With an item, the duration read from
            // the item decides between a one-button dialog and suspend lambda kind 13.
            case 32: {
                token = TraceTokens.startTrace(830943591);
                ViewPresenter viewPresenter = ((ViewBinderHolder)this.target).presenter;
                ModelBase4 item = viewPresenter.item;
                LifecycleScope lifecycleScope;
                SuspendTask suspendTask;
                if (item != null) {
                    // 2,700,000 ms is 45 minutes, so the deadline is now plus 45 minutes. If the
                    // value read from the item's field is below that, the dialog path runs. For
                    // example, a value equal to now plus 30 minutes shows the dialog, and now plus
                    // an hour launches the task.
                    long deadline = System.currentTimeMillis() + 2700000L;
                    TreeNode4 treeField = item.node.withFieldAt(-179968971);
                    if (deadline > CacheTtlUtil.getDurationMillis(new DurationSource(treeField))) {
                        ViewBinderHolder binder = viewPresenter.binder;
                        if (binder == null) {
                            Preconditions.reportMissing("viewBinder");
                            throw ExceptionFactory.createAndThrow();
                        }
                        Context context = binder.context;
                        // The dialog only appears when the binder's context is an Activity. Any
                        // other context skips it without an error, and the trace closes normally.
                        if (context instanceof Activity) {
                            Activity activity = (Activity)context;
                            if (activity != null) {
                                ParcelableSnapshotMutableState state = CommonUtils.createParcelableState();
                                String title = context.getString(2131968304);
                                String message = context.getString(2131968303);
                                String buttonLabel = context.getString(2131967175);
                                ActionPayload payload = ObjectHelpers.newIntHolderB(412);
                                Integer buttonStyle = Constants2.PRIMARY;
                                ConfirmDialogRenderer.showSingle(activity, state, new DialogButtonConfig(buttonStyle, buttonLabel, null, payload, true, false), title,
                                        message, ObjectHelpers.newIntHolderB(413), LayoutInflaterUtils.inflateResource(1392));
                            }
                        }
                    } else {
                        ViewState2 viewState = viewPresenter.viewState;
                        if (viewState == null) {
                            Preconditions.reportMissing("viewState");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // Both launch paths first check that a view state exists and pass it to
                        // the task they start on the presenter's lifecycle scope.
                        lifecycleScope = ViewHelpers2.getLifecycleCoroutineScope(viewPresenter);
                        suspendTask = new MultiBodySuspendLambda(item, viewPresenter, viewState, null, 13);
                        CollectionUtils4.launchIn(suspendTask, lifecycleScope);
                    }
                } else {
                    ViewState2 viewState = viewPresenter.viewState;
                    if (viewState == null) {
                        Preconditions.reportMissing("viewState");
                        throw ExceptionFactory.createAndThrow();
                    }
                    lifecycleScope = ViewHelpers2.getLifecycleCoroutineScope(viewPresenter);
                    suspendTask = new CoroutineTask6(viewState, viewPresenter, null, 29);
                    CollectionUtils4.launchIn(suspendTask, lifecycleScope);
                }
                marker = -1760187694;
                break;
            }
            case 31: {
                token = ClickDispatcher4.invokeAndReturn(this, 24770985);
                marker = 1672348148;
                break;
            }
            // Handles a toggle whose behaviour comes from the ToggleKind stored in the view's tag.
            // The view must also be a Checkable and a ToggleView, or the casts throw.
            case 30: {
                token = TraceTokens.startTrace(-367938223);
                Preconditions.requireNonNull(view);
                Object tag = view.getTag();
                // A missing tag closes the trace with its own marker before throwing, unlike the
                // other throwing paths in this method.
                if (tag == null) {
                    IllegalStateException exception = ViewUtils.newStateError();
                    TraceTokens.endTrace(398462046, token);
                    throw exception;
                }
                int ordinal = ((ToggleKind)tag).ordinal();
                // Kinds 2 and 9 toggle a counted option; kinds 1 and 8 only select the view.
                handled: {
                    select: {
                        // Ordinals other than 1, 2, 8 and 9 leave through the outer block without
                        // changing the view.
                        if (ordinal != 1) {
                            SuggestFeedState suggestFeedState;
                            if (ordinal != 2) {
                                if (ordinal == 8) {
                                    break select;
                                }
                                if (ordinal != 9) {
                                    break handled;
                                }
                                suggestFeedState = (SuggestFeedState)this.target;
                            } else {
                                suggestFeedState = (SuggestFeedState)this.target;
                                // Ordinal 2 requests layout on the root view before toggling, and
                                // ordinal 9 toggles without it.
                                LayoutHelper.requestLayoutCompat(view.getRootView());
                            }
                            Checkable checkable = (Checkable)view;
                            checkable.toggle();
                            ToggleOption toggleOption = ((ToggleView)view).stateRef;
                            if (toggleOption != null) {
                                String text = toggleOption.text;
                                AbstractMap counts = suggestFeedState.counts;
                                // The count for the option text goes up on check and down on
                                // uncheck. A missing entry becomes 1 when checked or 0 when
                                // unchecked. For example, a count of 2 becomes 1 on uncheck, and
                                // an absent entry checked becomes 1.
                                Number number = (Number)counts.get(text);
                                counts.put(text,
                                        checkable.isChecked() ? number == null ? 1 : number.intValue() + 1
                                        : number == null ? 0 : number.intValue() - 1);
                                break handled;
                            }
                            // A toggle view without option state throws after its checked state
                            // has already flipped.
                            throw ViewUtils.newStateError();
                        }
                        // Ordinal 1 requests a root layout and then falls into the shared select
                        // step, which ordinal 8 reaches directly. That step sets the view checked
                        // rather than toggling it, so clicking again leaves it checked.
                        LayoutHelper.requestLayoutCompat(view.getRootView());
                    }
                    ((Checkable)view).setChecked(true);
                    if (((ToggleView)view).stateRef == null) {
                        throw ViewUtils.newStateError();
                    }
                }
                marker = 53663699;
                break;
            }
            case 29: {
                // Dismisses the rapid-feedback outro on the target fragment.
                token = TraceTokens.startTrace(-28597407);
                ((RapidFeedbackOutroFragment)this.target).dismissOutro();
                marker = 1961225308;
                break;
            }
            case 28: {
                // Back navigation handled directly by the target activity.
                token = TraceTokens.startTrace(1410269345);
                ((ComponentActivity)this.target).onBackPressed();
                marker = -978406131;
                break;
            }
            // Kinds 27 and 26 only open and close a trace, each with its own id and marker.
            case 27: {
                token = TraceTokens.startTrace(1518555015);
                marker = 1331594253;
                break;
            }
            case 26: {
                token = TraceTokens.startTrace(-185546069);
                marker = -352655748;
                break;
            }
            case 25: {
                // Tells the feedback host that feedback was dismissed. The typed constructor
                // builds this kind's target.
                token = TraceTokens.startTrace(-595214792);
                ((FeedbackHost2)this.target).onFeedbackDismissed();
                marker = 1684753985;
                break;
            }
            // Kinds 24 down to 19 each copy one debug string from the media info holder to the
            // clipboard in the holder's context. A null field reports its name and throws, so
            // nothing is copied and the trace is not closed.
            case 24: {
                token = TraceTokens.startTrace(-1073098364);
                MediaInfoHolder mediaInfoHolder = (MediaInfoHolder)this.target;
                String value = mediaInfoHolder.vdOrganicSearchQuery;
                if (value == null) {
                    Preconditions.reportMissing("vdOrganicSearchQuery");
                    throw ExceptionFactory.createAndThrow();
                }
                ClipboardHelper2.copyToClipboard(mediaInfoHolder.getContext(), value);
                marker = 1467869987;
                break;
            }
            case 23: {
                token = TraceTokens.startTrace(-1877206745);
                MediaInfoHolder mediaInfoHolder = (MediaInfoHolder)this.target;
                String value = mediaInfoHolder.vdReason;
                if (value == null) {
                    Preconditions.reportMissing("vdReason");
                    throw ExceptionFactory.createAndThrow();
                }
                ClipboardHelper2.copyToClipboard(mediaInfoHolder.getContext(), value);
                marker = -735021366;
                break;
            }
            case 22: {
                token = TraceTokens.startTrace(1519200097);
                MediaInfoHolder mediaInfoHolder = (MediaInfoHolder)this.target;
                String value = mediaInfoHolder.vdEligible;
                if (value == null) {
                    Preconditions.reportMissing("vdEligible");
                    throw ExceptionFactory.createAndThrow();
                }
                ClipboardHelper2.copyToClipboard(mediaInfoHolder.getContext(), value);
                marker = -473046992;
                break;
            }
            case 21: {
                token = TraceTokens.startTrace(1727504766);
                MediaInfoHolder mediaInfoHolder = (MediaInfoHolder)this.target;
                String value = mediaInfoHolder.relatedAdsPivotsMediaInfo;
                if (value == null) {
                    Preconditions.reportMissing("relatedAdsPivotsMediaInfo");
                    throw ExceptionFactory.createAndThrow();
                }
                ClipboardHelper2.copyToClipboard(mediaInfoHolder.getContext(), value);
                marker = -1793674073;
                break;
            }
            case 20: {
                token = TraceTokens.startTrace(-7767065);
                MediaInfoHolder mediaInfoHolder = (MediaInfoHolder)this.target;
                String value = mediaInfoHolder.mediaEligibility;
                if (value == null) {
                    Preconditions.reportMissing("mediaEligibility");
                    throw ExceptionFactory.createAndThrow();
                }
                ClipboardHelper2.copyToClipboard(mediaInfoHolder.getContext(), value);
                marker = -455452311;
                break;
            }
            case 19: {
                token = TraceTokens.startTrace(-445480581);
                MediaInfoHolder mediaInfoHolder = (MediaInfoHolder)this.target;
                String value = mediaInfoHolder.mediaId;
                if (value == null) {
                    Preconditions.reportMissing("mediaId");
                    throw ExceptionFactory.createAndThrow();
                }
                ClipboardHelper2.copyToClipboard(mediaInfoHolder.getContext(), value);
                marker = 304447564;
                break;
            }
            case 18: {
                token = ClickDispatcher4.invokeAndReturn(this, 2127774814);
                marker = 261026379;
                break;
            }
            case 17: {
                token = ClickDispatcher4.invokeAndReturn(this, 480183990);
                marker = 1161186740;
                break;
            }
            case 16: {
                token = ClickDispatcher4.invokeAndReturn(this, -1031405396);
                marker = -2027413018;
                break;
            }
            case 15: {
                token = ClickDispatcher4.invokeAndReturn(this, 935977687);
                marker = 1854938700;
                break;
            }
            // Opens the route's target through its navigator, then dismisses the sheet when there
            // is one. The navigation starts before the sheet goes away. Kind 13 runs the same
            // steps with its own trace id and marker.
            case 14: {
                token = TraceTokens.startTrace(-1241158785);
                EntryHolder entryHolder = (EntryHolder)this.target;
                RouteHolder routeHolder = entryHolder.router;
                routeHolder.navigator.open(routeHolder.target);
                SheetHandle sheetHandle = entryHolder.sheet;
                if (sheetHandle != null) {
                    sheetHandle.dismiss();
                }
                marker = -1391029424;
                break;
            }
            case 13: {
                token = TraceTokens.startTrace(1042073086);
                EntryHolder entryHolder = (EntryHolder)this.target;
                RouteHolder routeHolder = entryHolder.router;
                routeHolder.navigator.open(routeHolder.target);
                SheetHandle sheetHandle = entryHolder.sheet;
                if (sheetHandle != null) {
                    sheetHandle.dismiss();
                }
                marker = -299737104;
                break;
            }
            // Updates the list settings with the PRIMARY value, passing the controller and its
            // current settings.
            case 12: {
                token = TraceTokens.startTrace(703340903);
                ConnectionController connectionController = (ConnectionController)this.target;
                ListState.updateSettings(connectionController, connectionController.settings, Constants2.PRIMARY);
                marker = -1412593072;
                break;
            }
            // Applies a fresh list state built only from the controller's settings, an empty set
            // and fixed flags. The last argument to apply is true.
            case 11: {
                token = TraceTokens.startTrace(-1299395372);
                ConnectionController connectionController = (ConnectionController)this.target;
                ConnectionController.apply(connectionController,
                        ListState.create(null, null, null, connectionController.settings, null, null, null, null, null, null, null, null, null, null,
                        null, EmptySet2.INSTANCE, 3997695, false, false, false, true, false), true);
                marker = 393686285;
                break;
            }
            // Runs the dismiss callback if one is set; otherwise the click only traces.
            case 10: {
                token = TraceTokens.startTrace(-908010978);
                SearchSheetController searchSheetController = (SearchSheetController)this.target;
                DismissCallback dismissCallback = searchSheetController.dismissCallback;
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                }
                marker = 1200427796;
                break;
            }
            // Generate action for AI stickers. It logs that search was opened and, when sampled, a
            // tap event with the query and sheet session id. It then clears the search box and
            // either animates the collapsed box open or passes the query to the sticker
            // controller. The bottom buttons are refreshed at the end. A missing sheet session id
            // throws before anything is logged.
            case 9: {
                token = TraceTokens.startTrace(-1689014265);
                SearchSheetController searchSheetController = (SearchSheetController)this.target;
                SessionContext6 sessionContext6 = (SessionContext6)searchSheetController.accountState.getValue();
                AnalyticsLogger10 analyticsLogger10 = searchSheetController.getModuleInfo();
                // The query is copied to a local before the box is cleared, so both log calls use
                // the text as it was at the moment of the click.
                String searchQuery = searchSheetController.searchQuery;
                String bottomSheetSessionId = searchSheetController.bottomSheetSessionId;
                if (bottomSheetSessionId == null) {
                    Preconditions.reportMissing("bottomSheetSessionId");
                    throw ExceptionFactory.createAndThrow();
                }
                CollectionUtils4.logSearchOpened(sessionContext6, analyticsLogger10, searchQuery);
                NavigationEventBuilder eventBuilder = ObjectHelpers.createEntry(EventLoggerFactory.create(analyticsLogger10, sessionContext6).withEventName("direct_ai_sticker_tap_generate"), 215);
                // The extra fields are only added, and the event only logged, when the builder is
                // sampled, so unsampled clicks send no tap event.
                if (ObjectHelpers.isEventSampled(eventBuilder)) {
                    eventBuilder.putString("search_query", searchQuery);
                    eventBuilder.putString("bottom_sheet_session_id", bottomSheetSessionId);
                    eventBuilder.putStickerType(StickerType2.AI_STICKER, "tray_type");
                    eventBuilder.logEvent();
                }
                IgdsInlineSearchBox searchBox = searchSheetController.searchBox;
                if (searchBox != null) {
                    searchBox.clear();
                }
                if (!searchSheetController.isExpanded) {
                    // When not expanded, the state is set to 4 before the animation is built.
                    // Every view the animation needs must be present, or a state error is thrown
                    // partway through.
                    SearchSheetController.setState(searchSheetController, 4);
                    View anchorView = searchSheetController.anchorView;
                    if (anchorView != null) {
                        anchorView.getY();
                    }
                    View searchBoxView = searchSheetController.searchBox;
                    if (searchBoxView != null) {
                        searchBoxView.getY();
                    }
                    View anchorWidthView = searchSheetController.anchorView;
                    if (anchorWidthView != null) {
                        anchorWidthView.getWidth();
                    }
                    Integer direction = ScaleAnim.DEFAULT_DIRECTION;
                    IgdsInlineSearchBox animatedBox = searchSheetController.searchBox;
                    if (animatedBox == null) {
                        throw ViewUtils.newStateError();
                    }
                    ScaleAnim scaleAnim = ScaleAnim.create(animatedBox, direction);
                    scaleAnim.prepare();
                    ScaleAnim reversedAnim = scaleAnim.setReverse(true);
                    View boxView = searchSheetController.searchBox;
                    if (boxView == null) {
                        throw ViewUtils.newStateError();
                    }
                    // Setting the Y translation to minus the box's Y moves the box up to the top
                    // edge of its parent.
                    reversedAnim.setTranslationY(-boxView.getY());
                    View offsetAnchor = searchSheetController.anchorView;
                    if (offsetAnchor == null) {
                        throw ViewUtils.newStateError();
                    }
                    // With w equal to the anchor width plus twice the start padding minus the end
                    // padding, the offset is minus w over 2. The cast applies to the int sum
                    // before the division, so halves are kept. For example, anchor 100, start 8
                    // and end 4 give w = 112 and offset −56, or −56.5 when w is 113.
                    float offset = -(float) (offsetAnchor.getWidth() + CommonUtils.getIntValue(searchSheetController.paddingStart) * 2 - CommonUtils.getIntValue(searchSheetController.paddingEnd)) / 2.0F;
                    View widthAnchor = searchSheetController.anchorView;
                    if (widthAnchor == null) {
                        throw ViewUtils.newStateError();
                    }
                    // Adds w back onto the offset, so the X translation works out to w over 2.
                    // With the example above, that is 56.
                    reversedAnim.setTranslationX(offset + widthAnchor.getWidth() + CommonUtils.getIntValue(searchSheetController.paddingStart) * 2 - CommonUtils.getIntValue(searchSheetController.paddingEnd));
                    View startBox = searchSheetController.searchBox;
                    if (startBox == null) {
                        throw ViewUtils.newStateError();
                    }
                    float startX = startBox.getWidth();
                    View containerView = searchSheetController.containerView;
                    if (containerView == null) {
                        throw ViewUtils.newStateError();
                    }
                    float containerWidth = containerView.getWidth();
                    View endAnchor = searchSheetController.anchorView;
                    if (endAnchor == null) {
                        throw ViewUtils.newStateError();
                    }
                    // The end width is the container width minus w. For example, a 400 container
                    // with w = 112 gives 288, while the start width is the box's current width.
                    float endX = containerWidth - (endAnchor.getWidth() + CommonUtils.getIntValue(searchSheetController.paddingStart) * 2 - CommonUtils.getIntValue(searchSheetController.paddingEnd));
                    reversedAnim.isAnimating = true;
                    reversedAnim.startX = startX;
                    reversedAnim.endX = endX;
                    // The animation is marked as running before start, and listener kind 2
                    // receives the callbacks from the reversed animation.
                    reversedAnim.listener = new SearchAnimListener(searchSheetController, 2);
                    reversedAnim.start();
                } else {
                    // When already expanded, the query goes straight to the sticker controller,
                    // and a missing controller reports "uiController" and throws.
                    AiStickerSearchController aiController = searchSheetController.aiController;
                    if (aiController == null) {
                        Preconditions.reportMissing("uiController");
                        throw ExceptionFactory.createAndThrow();
                    }
                    aiController.setQuery(searchSheetController.searchQuery);
                }
                // The bottom buttons are refreshed on both paths, after either the animation or
                // the query update.
                IgdsBottomButtonLayout bottomButtonLayout = searchSheetController.bottomButtonLayout;
                if (bottomButtonLayout != null) {
                    BottomButtonHelper.refresh(bottomButtonLayout, -727590989);
                }
                marker = 407591737;
                break;
            }
            // Sends a source key marked as PLAYING and the sticker's id to the listener. When no
            // model is bound, nothing is sent.
            case 8: {
                token = TraceTokens.startTrace(-323033550);
                ViewHolderState2 viewHolderState2 = (ViewHolderState2)this.target;
                StickerModel model = viewHolderState2.model;
                if (model != null) {
                    viewHolderState2.listener.invoke(CollectionUtils4.withPlayingState(viewHolderState2.sourceKey, PlaybackState.PLAYING), model.stickerId);
                }
                marker = 268503895;
                break;
            }
            // Only an expanded sheet animates to the content view's height and notifies its
            // callback. A collapsed sheet closes the trace with a separate marker and changes
            // nothing.
            case 7: {
                token = TraceTokens.startTrace(1086692570);
                BottomSheetState bottomSheetState = (BottomSheetState)this.target;
                if (!bottomSheetState.expanded) {
                    marker = 600551318;
                    break;
                }
                bottomSheetState.sheetController.animateTo(bottomSheetState.contentView.getHeight(), true);
                bottomSheetState.callback.notifyChanged();
                marker = -2046446007;
                break;
            }
            // Flips the category switch with animation and records the new checked value on the
            // fragment. When the switch is missing, the trace closes with its own marker.
            case 6: {
                token = TraceTokens.startTrace(-2137606386);
                CategorySearchFragment categorySearchFragment = (CategorySearchFragment)this.target;
                IgdsSwitch categoryToggle = categorySearchFragment.categoryToggle;
                if (categoryToggle == null) {
                    marker = -1782120528;
                    break;
                }
                // The new value is read from the switch before the animated set, so the fragment
                // records the flipped value, not the old one.
                boolean checked = !categoryToggle.isChecked();
                categoryToggle.setCheckedAnimated(checked);
                CategorySearchFragment.setCategoryChecked(categorySearchFragment, checked);
                marker = -1855514374;
                break;
            }
            // Goes back through the fragment's activity when it is attached; a detached fragment
            // ignores the click.
            case 5: {
                token = TraceTokens.startTrace(1136918952);
                ComponentActivity componentActivity = ((Fragment)this.target).getActivity();
                if (componentActivity != null) {
                    componentActivity.onBackPressed();
                }
                marker = -1132824616;
                break;
            }
            // Saves the chosen business category. It logs "continue" with the current id, then
            // checks that the category id, business info, session and entry point are present.
            // After that it sends the save request with a callback that holds the context,
            // fragment, session and params.
            case 4: {
                token = TraceTokens.startTrace(2045323332);
                CategorySearchFragment categorySearchFragment = (CategorySearchFragment)this.target;
                CategoryState loggedState = categorySearchFragment.categoryState;
                // Logging runs before any check, so a click with no category still logs "continue"
                // with a null id and then throws.
                CategorySearchFragment.logCategoryAction(categorySearchFragment, "continue", loggedState != null ? loggedState.categoryId : null);
                CategoryState currentState = categorySearchFragment.categoryState;
                String categoryId;
                if (currentState != null) {
                    categoryId = currentState.categoryId;
                } else {
                    categoryId = null;
                }
                if (categoryId == null) {
                    throw CollectionUtils4.newNullError("Required value was null.");
                }
                BusinessInfo businessInfo = categorySearchFragment.businessInfo;
                if (businessInfo == null) {
                    throw CollectionUtils4.newNullError("Required value was null.");
                }
                boolean isProfessional = businessInfo.isProfessional;
                // The params map given to the callback stores the flag as "true" or "false", while
                // the request below sends "1" or "0". For example, a professional account gives
                // "true" in the map and "1" in the request.
                AbstractMap params = ModelHelpers.newHashMap();
                params.put("category_id", categoryId);
                // The flag key comes from the string table and is used as the key in both the map
                // and the request, so the two always match.
                String flagKey = StringTable2.getString(27);
                params.put(flagKey, String.valueOf(isProfessional));
                SessionScope sessionScope = categorySearchFragment.analyticsLogger;
                if (sessionScope == null) {
                    throw CollectionUtils4.newIllegalState("session must not be null");
                }
                Context context = categorySearchFragment.requireContext();
                if (categorySearchFragment.entryPoint == null) {
                    Preconditions.reportMissing("entryPoint");
                    throw ExceptionFactory.createAndThrow();
                }
                CategorySaveCallback categorySaveCallback = new CategorySaveCallback(0, context, categorySearchFragment, sessionScope, params);
                CategoryState selectedState = categorySearchFragment.categoryState;
                if (selectedState == null) {
                    throw CollectionUtils4.newIllegalState("selectedCategoryId must not be null");
                }
                String selectedCategoryId = selectedState.categoryId;
                Context requestContext = categorySearchFragment.requireContext();
                // The session scope is cast to UserSession here, so the fragment's logger field
                // must hold a UserSession for the save to go ahead.
                UserSession userSession = (UserSession)sessionScope;
                LoaderHandle loaderHandle = LoaderManager.A00(categorySearchFragment);
                LruCache cache = CacheHolder.sharedCache;
                GraphQlRequest graphQlRequest = StringResolver2.newRequest(FactoryHolder2.factory, RequestEndpoint.endpoint, userSession);
                graphQlRequest.endpointPath = "business/account/set_business_category/";
                graphQlRequest.useAuth = true;
                graphQlRequest.addParam("category_id", selectedCategoryId);
                graphQlRequest.addParam(flagKey, isProfessional ? "1" : "0");
                BaseRequest baseRequest = graphQlRequest.build();
                baseRequest.callback = categorySaveCallback;
                // The request is attached through the fragment's loader handle, and its callback
                // is set before it is handed over, so the result goes to the save callback.
                Dispatcher9.attach(requestContext, loaderHandle, baseRequest);
                marker = 1412588516;
                break;
            }
            // Clicks the creator radio button, so that button's own listener runs. Kind 2 does the
            // same for the business button. A missing button makes the click do nothing.
            case 3: {
                token = TraceTokens.startTrace(-1607659576);
                View creatorRadioButton = ((AccountTypeSelectionV2Fragment)this.target).creatorRadioButton;
                if (creatorRadioButton != null) {
                    creatorRadioButton.performClick();
                }
                marker = 850444930;
                break;
            }
            case 2: {
                token = TraceTokens.startTrace(152460927);
                View businessRadioButton = ((AccountTypeSelectionV2Fragment)this.target).businessRadioButton;
                if (businessRadioButton != null) {
                    businessRadioButton.performClick();
                }
                marker = 1925794045;
                break;
            }
            // Forwards the click to the quests fragment's action handler with a null argument.
            case 1: {
                token = TraceTokens.startTrace(1166766308);
                ((AvatarQuestsFragment)this.target).onActionClick(null);
                marker = 52460397;
                break;
            }
            case 0: {
                // requireActivity throws an IllegalStateException when the fragment is not
                // attached, unlike kind 5, which checks for a null activity.
                token = TraceTokens.startTrace(-458868062);
                ((Fragment)this.target).requireActivity().onBackPressed();
                marker = 1844163665;
            }
        }
        // The only closing point for branches that finish normally. Any branch that throws exits
        // before this line, except the null-tag path of kind 30, which closes its own token first.
        TraceTokens.endTrace(marker, token);
    }
}
