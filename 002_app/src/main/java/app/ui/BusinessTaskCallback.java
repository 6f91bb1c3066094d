/*
 * Handles the completion of many unrelated asynchronous requests in one callback class. taskType
 * picks a branch in onSuccess and onFailure, and the untyped fields primary and secondary carry
 * whatever objects that branch casts them to. Branches update fragments, view models, flag
 * holders, sticker lists, drafts and event stores, show toasts and log analytics events. Some
 * branches chain further requests through new instances of this class: task 2 may dispatch a
 * profile update handled by task 1, and task 8 may dispatch an appeal query handled by task 11,
 * which then commits the flag holder that task 8 left uncommitted. Each branch opens a trace
 * token, and the branch's own marker id closes it after the switch.
 */
package app.ui;

import android.content.Context;
import android.util.LruCache;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.dalnera.business.activity.BusinessConversionActivity;
import com.dalnera.business.analytics.logger.BusinessFlowAnalyticsLogger;
import com.dalnera.business.fragment.AccountTypeSelectionV2Fragment;
import com.dalnera.business.fragment.CategorySearchFragment;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

/**
 * Extends BaseCallback, whose handlers some branches still run through super before their own
 * work: tasks 3, 6 and 12 on failure, and tasks 3 and 6 on success.
 */
public final class BusinessTaskCallback extends BaseCallback {
    /**
     * Selects the branch in both callbacks. Values 0 to 12 have their own cases, and any other
     * value falls to the default branch, which treats primary as a Collection and secondary as a
     * ListContext.
     */
    public final int taskType;

    /**
     * Second context object, typed per taskType. For example it is a BusinessFlowAnalyticsLogger
     * for tasks 1 and 2, where it may be null and is checked first; a FlagSetter or AppealCaseTask
     * for tasks 8 to 11; and a ListContext for the default branch.
     */
    public final Object secondary;
    /**
     * First context object, also typed per taskType: the FlagsHolder for tasks 8 to 11, a
     * PagingHost for task 3, a MediaPair3 for tasks 4 and 5, and a Map from media id to
     * ThreadMessage for task 6.
     */
    public final Object primary;

    /**
     * Parameter order is taskType, primary, secondary, so callers pass primary second. For
     * example, task 2 builds new BusinessTaskCallback(1, accountTypeChoice, analyticsLogger),
     * which gives primary the AccountTypeChoice that task 1 later casts and reads.
     */
    public BusinessTaskCallback(int taskType, Object primary, Object secondary) {
        super();
        this.taskType = taskType;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Failure path. Each branch undoes or records the in-flight state its request set up: it marks
     * flags loaded and failed, clears loading flags, or moves the flow on anyway.
     */
    @Override
    public final void onFailure(ApiResponse result) {
        int token;
        int markerId;
        switch (taskType) {
            case 0: {
                token = TraceTokens.startTrace(-62517488);
                Checks.checkIndex(result, 0);
                // Uses the error text that ErrorMessages extracts from the response, falling back
                // to a string resource read through primary, which for task 0 must be a Context.
                String message = ErrorMessages.getErrorMessage(result, ((Context) primary).getString(2131968437));
                CategoryHolder categoryHolder = (CategoryHolder) secondary;
                LruCache cache = CategoryHolder.cache;
                CategorySearchFragment fragment = categoryHolder.fragment;
                Checks.checkIndex(message, 0);
                // Marks the search finished even on failure. fragment.categories is not touched,
                // so refreshList redraws with whatever categories were loaded before.
                fragment.searchFinished = true;
                View view = fragment.loadingView;
                if (view != null) {
                    ViewUtils4.showView(view, 1199771015);
                }
                // The toast appears only while the fragment is visible to the user, but the error
                // is logged below either way.
                if (fragment.isVisibleToUser()) {
                    ToastUtils.showToast(fragment.getContext(), message);
                }
                CategorySearchFragment.refreshList(fragment);
                // Logs the failure with the resolved message and the same string-table entry that
                // the success branch passes to logSearchResults.
                CategorySearchFragment.logSearchError(fragment, StringTable.lookupString(1454), message, null, null);
                markerId = -61297497;
                break;
            }
            case 1: {
                token = ViewUtils.startTrace(result, 662320593);
                BusinessFlowAnalyticsLogger businessFlowAnalyticsLogger = (BusinessFlowAnalyticsLogger) secondary;
                // The logger is optional. When it is null no analytics event is sent, but the flow
                // still proceeds below.
                if (businessFlowAnalyticsLogger != null) {
                    String fullName = null;
                    String email = null;
                    // Email and full name can be read only when the failure result is a
                    // ResponseSuccess carrying a Displayable. Otherwise both stay null in the
                    // logged event.
                    if (result instanceof ResponseSuccess) {
                        Displayable displayable = (Displayable) ((ResponseSuccess) result).result;
                        email = displayable.getEmail();
                        fullName = displayable.getFullName();
                    }
                    businessFlowAnalyticsLogger.logActionError(new ChecklistEvent("opt_in_promotional_email", null,
                            "user_email", email, fullName, null, null, null));
                }
                AccountTypeChoice accountTypeChoice = (AccountTypeChoice) primary;
                // The flow continues with the chosen account type even though the request failed.
                // The success branch makes the same call, but only once the response carries a
                // category.
                AccountTypeSelectionV2Fragment.proceed(accountTypeChoice.fragment, accountTypeChoice.accountType);
                markerId = -2044009265;
                break;
            }
            case 2: {
                token = ViewUtils.startTrace(result, -1763852204);
                BusinessFlowAnalyticsLogger businessFlowAnalyticsLogger = (BusinessFlowAnalyticsLogger) secondary;
                if (businessFlowAnalyticsLogger != null) {
                    String fullName = null;
                    String email = null;
                    if (result instanceof ResponseSuccess) {
                        Displayable displayable = (Displayable) ((ResponseSuccess) result).result;
                        email = displayable.getEmail();
                        fullName = displayable.getFullName();
                    }
                    // Same error event as task 1, differing only in the field label and in the
                    // object passed to proceed below.
                    businessFlowAnalyticsLogger.logActionError(new ChecklistEvent("opt_in_promotional_email", null,
                            "promotional_email_setting", email, fullName, null, null, null));
                }
                AccountTypeSelectionParams accountTypeSelectionParams = (AccountTypeSelectionParams) primary;
                // Proceeds with the params' source. A failed settings read therefore skips the
                // opt-in check and the profile update that the success branch may start.
                AccountTypeSelectionV2Fragment.proceed(accountTypeSelectionParams.fragment, accountTypeSelectionParams.source);
                markerId = -573904649;
                break;
            }
            case 3:
                token = TraceTokens.startTrace(-1739471477);
                Checks.checkIndex(result, 0);
                // Runs the base failure handling first, then clears the page state's loading flag.
                // Cursor and completion flag keep their previous values.
                super.onFailure(result);
                ((PagingHost) primary).viewModel.pageState.loading = false;
                markerId = 974930647;
                break;
            case 4:
                // Only the trace runs here, so a failed recent-sticker add leaves the stored list
                // unchanged.
                token = TraceTokens.startTrace(956239626);
                markerId = 2009457393;
                break;
            case 5:
                token = TraceTokens.startTrace(-1707660222);
                // Only refreshes the notifier; the recent-sticker list is not changed on failure.
                Notifier3.refresh((Notifier3) secondary);
                markerId = 1607722145;
                break;
            case 6:
                token = ViewUtils.startTrace(result, 2029668080);
                super.onFailure(result);
                // After the base handling, records a marker with the error reporter. No per-item
                // media binding happens on failure.
                ErrorReporter3.INSTANCE.logMarker(817891009, "bulk prefetch clip xma media");
                markerId = -2041357370;
                break;
            case 7: {
                token = ViewUtils.startTrace(result, 430006655);
                ProfileUpdate profileUpdate = (ProfileUpdate) secondary;
                // Drops USER_INFO from the pending feed types and refreshes the feed, exactly as
                // the success branch does, so the feed flow moves on either way.
                profileUpdate.pendingTypes.remove(ProfileFeedType.USER_INFO);
                ProfileUpdate.refreshFeed((FlowCallback2) primary, profileUpdate);
                Throwable error = result.getError();
                String source = profileUpdate.source;
                // The error report is sent only for updates whose source is "settings_update", and
                // only when the reporter returns an event for that name. The event carries the
                // session's user id, the fetch method and the failure's throwable.
                if (source != null && source.equals("settings_update")) {
                    ErrorReport2 event = ErrorReporter3.INSTANCE.getEvent("SettingsUserUpdate", 245701013);
                    if (event != null) {
                        event.annotateString("userid", profileUpdate.session.userId);
                        event.annotateString("fetch_method", "REST");
                        event.attachThrowable(error);
                        event.report();
                    }
                }
                markerId = 1108607395;
                break;
            }
            case 8: {
                token = TraceTokens.startTrace(589224433);
                Checks.checkIndex(result, 0);
                // Failures for tasks 8 to 11 follow one pattern: reset the request's in-progress
                // setter, mark the matching FlagState loaded and failed, then commit the holder.
                // The state's value field is left as it was.
                FlagSetter1.setEnabled((FlagSetter1) secondary, false);
                FlagsHolder flagsHolder = (FlagsHolder) primary;
                FlagState flagOne = flagsHolder.flagOne;
                flagOne.loaded = true;
                flagOne.failed = true;
                FlagsHolder.commit(flagsHolder);
                markerId = 2133767009;
                break;
            }
            case 9: {
                token = TraceTokens.startTrace(-2039746144);
                Checks.checkIndex(result, 0);
                FlagSetter2.setEnabled((FlagSetter2) secondary, false);
                FlagsHolder flagsHolder = (FlagsHolder) primary;
                FlagState flagTwo = flagsHolder.flagTwo;
                flagTwo.loaded = true;
                flagTwo.failed = true;
                FlagsHolder.commit(flagsHolder);
                markerId = 1472170696;
                break;
            }
            case 10: {
                token = TraceTokens.startTrace(1038397325);
                Checks.checkIndex(result, 0);
                // Closes the performance marker opened for this request with the short value 3.
                // The success branch closes the same marker id through markerEndSuccess.
                Environment2.getInstance().markerEnd(39059457, (short) 3);
                FlagSetter3.setEnabled((FlagSetter3) secondary, false);
                FlagsHolder flagsHolder = (FlagsHolder) primary;
                FlagState flagThree = flagsHolder.flagThree;
                flagThree.loaded = true;
                flagThree.failed = true;
                FlagsHolder.commit(flagsHolder);
                markerId = 352035919;
                break;
            }
            case 11: {
                token = TraceTokens.startTrace(1687875716);
                Checks.checkIndex(result, 0);
                // Task 11 is the appeal query started by task 8. Clearing running here matters
                // because task 8 dispatches a new query only while running is false.
                AppealCaseTask.setRunning((AppealCaseTask) secondary, false);
                FlagsHolder flagsHolder = (FlagsHolder) primary;
                FlagState flagFour = flagsHolder.flagFour;
                flagFour.loaded = true;
                flagFour.failed = true;
                FlagsHolder.commit(flagsHolder);
                markerId = 1854575124;
                break;
            }
            case 12:
                token = ViewUtils.startTrace(result, -93684593);
                // Only the base failure handling runs; the event is not stored and no sheet is
                // shown.
                super.onFailure(result);
                markerId = 1827366483;
                break;
            default: {
                token = TraceTokens.startTrace(78419792);
                // Default failure: primary is not read here. secondary is the ListContext that
                // supplies the context, the host and, through it, the drafts.
                ListContext listContext = (ListContext) secondary;
                Context context = listContext.context;
                // The message is shown once through the list context and, when the host is added,
                // a second time through the host's own context.
                String message = StringLookup4.lookupString(87);
                ToastUtils.showMessage(context, message);
                DraftHost host = listContext.host;
                // All draft cleanup runs only while the host is added; otherwise only the first
                // message appears.
                if (host.isAdded()) {
                    ToastUtils.showMessage(host.getContext(), message);
                    CommentsAdapter adapter = host.adapter;
                    // A null adapter is treated as fatal: failWith records the name, and the
                    // created exception is thrown out of the callback.
                    if (adapter == null) {
                        Checks.failWith("adapter");
                        throw ExceptionFactory.createAndThrow();
                    }
                    DraftStore draftStore = adapter.draftStore;
                    // Snapshots the draft values into an immutable set before retain is called, so
                    // the argument does not change when the draft map is cleared a few steps
                    // later.
                    ImmutableSet drafts = ImmutableSet.copyOf(draftStore.drafts.values());
                    Checks.checkNotNull(drafts);
                    draftStore.retain(drafts);
                    // Removes each draft's id, read from its node as a required string, from the
                    // id set. This must happen before the map is cleared, because after clear the
                    // loop would find no drafts to visit.
                    for (ModelBase4 modelBase4 : (Collection<ModelBase4>) draftStore.drafts.values()) {
                        draftStore.ids.remove(modelBase4.node.getRequiredString(3579));
                    }
                    adapter.draftStore.drafts.clear();
                    CommentsAdapter adapter2 = host.adapter;
                    if (adapter2 == null) {
                        Checks.failWith("adapter");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // After the store is emptied, resets the adapter's drafts from the host's
                    // current draft, re-reading host.adapter and checking it again.
                    adapter2.setDrafts(host.draft);
                }
                markerId = 627595444;
                break;
            }
        }
        // Closes the branch's outer trace with its own marker id. Every case, including default,
        // assigns both token and markerId, which Java's definite-assignment rule needs here.
        TraceTokens.endTrace(markerId, token);
    }

    /**
     * Success path. o is the response, and its type depends on taskType (ActionResult2,
     * ProfileResponse, TreeModel, PaginationState2 and others); tasks 4, 5 and 7 ignore it. Each
     * branch also opens an inner trace and closes it before its break.
     */
    @Override
    public final void onSuccess(Object o) {
        int token;
        int markerId;
        switch (taskType) {
            case 0: {
                token = TraceTokens.startTrace(941250406);
                ActionResult2 actionResult = (ActionResult2) o;
                int innerToken = ViewUtils.startTrace(actionResult, 128395352);
                CategorySearchFragment fragment = ((CategoryHolder) secondary).fragment;
                // Collects one CategoryState per usable category. A null payload or missing list
                // yields an empty list, which still replaces fragment.categories below.
                ImmutableList.Builder builder = new ImmutableList.Builder();
                PluginDataWrapper root = (PluginDataWrapper) actionResult.payload;
                if (root != null) {
                    GraphQLData innerData = root.innerData;
                    Class rootClass = root.getClass();
                    // Child models are cached on the tree; CachedNull marks a cached absent child
                    Object cachedChild = innerData.getCachedField(-2020904572, rootClass);
                    CategoryListModel categoryListModel = null;
                    if (cachedChild != null) {
                        if (cachedChild == CachedNull.VALUE) {
                            cachedChild = null;
                        }
                    } else {
                        // On a cache miss the child tree is wrapped in a CategoryListModel, or
                        // left null when absent, and stored on the parent so later reads of the
                        // same field reuse it.
                        GraphQLData data = innerData.getChildTree(-2020904572);
                        if (data != null) {
                            categoryListModel = new CategoryListModel(data);
                        }
                        cachedChild = categoryListModel;
                        innerData.putCachedField(rootClass, categoryListModel, -2020904572);
                    }
                    PluginDataWrapper categories = (PluginDataWrapper) cachedChild;
                    if (categories != null) {
                        GraphQLData categoriesData = categories.innerData;
                        Class categoriesClass = categories.getClass();
                        // The category list follows the same cache rule: unwrap a cached list, or
                        // build one CategoryModel per child tree and cache that list on the
                        // categories node.
                        Object cachedList = categoriesData.getCachedField(100526016, categoriesClass);
                        Object categoryModels;
                        if (cachedList != null) {
                            categoryModels = TreeHelpers.unwrapCached(cachedList);
                        } else {
                            AbstractCollection children = categoriesData.getChildTreeList(100526016);
                            AbstractCollection models = ListFactory2.createList(children);
                            Iterator iterator = children.iterator();
                            while (iterator.hasNext()) {
                                GraphQLData data = TreeHelpers.nextData(iterator);
                                models.add(new CategoryModel(data));
                            }
                            categoryModels = TreeNode.cacheList(categoriesData, categoriesClass, models, 100526016);
                        }
                        Checks.checkResultNotNull(categoryModels);
                        ImmutableCollection items = (ImmutableCollection) categoryModels;
                        if (!items.isEmpty()) {
                            Iterator iterator = items.iterator();
                            Checks.checkNotNull(iterator);
                            while (iterator.hasNext()) {
                                PluginDataWrapper item = ModelHelpers.nextWrapper(iterator);
                                String cachedString = InteropUtils.readCachedString(item);
                                String innerString2 = SerializationHelpers.readInnerString2(item);
                                String typeName = item.innerData.getString(1091441164);
                                // A category is kept only when both its name and its id are
                                // non-null and non-empty. For example, an entry with id "12" but
                                // an empty name is skipped. The type string is passed to
                                // CategoryType.fromString unchecked.
                                if (cachedString != null && cachedString.length() != 0 && innerString2 != null
                                        && innerString2.length() != 0) {
                                    CategoryType fromString = CategoryType.fromString(typeName);
                                    CategoryState categoryState = new CategoryState();
                                    categoryState.name = cachedString;
                                    categoryState.id = innerString2;
                                    categoryState.type = fromString;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    builder.add(categoryState);
                                }
                            }
                        }
                    }
                }
                ImmutableList categoryList = builder.build();
                Checks.checkNotNull(categoryList);
                // Publishes the built list to the fragment and marks the search finished before
                // refreshList redraws it.
                fragment.categories = categoryList;
                fragment.searchFinished = true;
                View view = fragment.loadingView;
                if (view != null) {
                    ViewUtils4.showView(view, 132997441);
                }
                CategorySearchFragment.refreshList(fragment);
                // Restores the list position only when the fragment reports a selected index and
                // the list view exists. An index of 4 selects position 4 in the AdapterView.
                Number selectedIndex = CategorySearchFragment.getSelectedIndex(fragment);
                if (selectedIndex != null) {
                    AdapterView categoriesListView = fragment.categoriesListView;
                    if (categoriesListView != null) {
                        categoriesListView.setSelection(selectedIndex.intValue());
                    }
                }
                int size = categoryList.size();
                // Logs the number of kept categories, so skipped entries are not counted. Three
                // returned categories with one unnamed log a size of 2.
                CategorySearchFragment.logSearchResults(fragment, StringTable.lookupString(1454), null, null, size);
                TraceTokens.endTrace(1241672394, innerToken);
                markerId = 2069076387;
                break;
            }
            case 1: {
                token = TraceTokens.startTrace(135769368);
                ProfileResponse profileResponse = (ProfileResponse) o;
                int innerToken = ViewUtils.startTrace(profileResponse, 1965246637);
                BusinessFlowAnalyticsLogger businessFlowAnalyticsLogger = (BusinessFlowAnalyticsLogger) secondary;
                if (businessFlowAnalyticsLogger != null) {
                    // Logs success for the user email step before looking at the response. Unlike
                    // the failure event, it carries no email or name.
                    businessFlowAnalyticsLogger.logActionSuccess(new ChecklistEvent("opt_in_promotional_email", null,
                            "user_email", null, null, null, null, null));
                }
                ProfileData data = profileResponse.data;
                // The flow proceeds only when the response has data with a non-null category.
                // Otherwise this branch stops after logging, and no proceed call is made.
                if (data != null) {
                    String category = data.category;
                    if (category != null) {
                        AccountTypeChoice accountTypeChoice = (AccountTypeChoice) primary;
                        AccountTypeSelectionV2Fragment fragment = accountTypeChoice.fragment;
                        ConversionController controller = fragment.controller;
                        // The category is stored only when a controller is attached, by casting it
                        // to BusinessConversionActivity; proceed runs even without a controller.
                        if (controller != null) {
                            ((BusinessConversionActivity) controller).category = category;
                        }
                        AccountTypeSelectionV2Fragment.proceed(fragment, accountTypeChoice.accountType);
                    }
                }
                TraceTokens.endTrace(1458572296, innerToken);
                markerId = 151592886;
                break;
            }
            case 2: {
                token = TraceTokens.startTrace(-714775565);
                TreeModel treeModel = (TreeModel) o;
                int innerToken = ViewUtils.startTrace(treeModel, 96594397);
                BusinessFlowAnalyticsLogger businessFlowAnalyticsLogger = (BusinessFlowAnalyticsLogger) secondary;
                if (businessFlowAnalyticsLogger != null) {
                    businessFlowAnalyticsLogger.logActionSuccess(new ChecklistEvent("opt_in_promotional_email", null,
                            "promotional_email_setting", null, null, null, null, null));
                }
                AccountTypeSelectionParams accountTypeSelectionParams = (AccountTypeSelectionParams) primary;
                // Reads the response tree under the "itas-android" name and wraps it with a config
                // key so its sections can be read through the node's field cache.
                GraphQLData data = treeModel.getTree(634796801, "itas-android");
                ConfigKey configKey = TreeHelpers.createConfigKey(data, "itas-android", 634796801);
                ModelBase4 promo = new PromoWrapper(configKey, data);
                TreeNode promoNode = promo.node;
                Class promoClass = promo.getClass();
                // Sections, and the settings inside each section, use the cache-or-build rule:
                // reuse a cached list, or build one model per child tree and cache it on the
                // parent node.
                Object cachedSections = promoNode.getCachedField(947936814, promoClass);
                Object sections;
                if (cachedSections != null) {
                    sections = TreeHelpers.unwrapCached(cachedSections);
                } else {
                    AbstractCollection children = promoNode.getChildTreeList(947936814);
                    AbstractCollection models = ListFactory2.createList(children);
                    Iterator iterator = children.iterator();
                    while (iterator.hasNext()) {
                        TreeNode child = TreeHelpers.nextTree(iterator);
                        models.add(new PromoSectionModel(null, child));
                    }
                    sections = TreeNode.cacheList(promoNode, promoClass, models, 947936814);
                }
                // optedIn ends up as the boolean of the last matching setting across all sections.
                // With no matching setting it stays false.
                boolean optedIn = false;
                for (ModelBase4 section : (AbstractCollection<ModelBase4>) CollectionCasts.asCollection(sections)) {
                    TreeNode sectionNode = section.node;
                    Class sectionClass = section.getClass();
                    Object cachedSettings = sectionNode.getCachedField(100526016, sectionClass);
                    Object settings;
                    if (cachedSettings != null) {
                        settings = TreeHelpers.unwrapCached(cachedSettings);
                    } else {
                        AbstractCollection children = sectionNode.getChildTreeList(100526016);
                        AbstractCollection models = ListFactory2.createList(children);
                        Iterator iterator = children.iterator();
                        while (iterator.hasNext()) {
                            TreeNode child = TreeHelpers.nextTree(iterator);
                            models.add(new PromoSettingModel(null, child));
                        }
                        settings = TreeNode.cacheList(sectionNode, sectionClass, models, 100526016);
                    }
                    Iterator iterator = CollectionCasts.asCollection(settings).iterator();
                    while (iterator.hasNext()) {
                        TreeNode setting = ViewUtils.nextNode(iterator);
                        // A setting counts only when its key is "marketing_email", its state
                        // string is "on" and the optional boolean is present. BoolUtils.isTrue
                        // then gives the value, so a later present false overrides an earlier
                        // true.
                        if ("marketing_email".equals(setting.getRequiredString(831846208)) && setting.getString(-1156053310) != null
                                && "on".equals(setting.getString(-1156053310)) && setting.getOptionalBoolean(742313895) != null) {
                            optedIn = BoolUtils.isTrue(setting.getOptionalBoolean(742313895));
                        }
                    }
                }
                AccountTypeSelectionV2Fragment fragment = accountTypeSelectionParams.fragment;
                ConversionController controller = fragment.controller;
                // Stores the result on the conversion activity for later steps, but only when a
                // controller is attached.
                if (controller != null) {
                    ((BusinessConversionActivity) controller).promotionalEmailOptIn = optedIn;
                }
                // Not opted in: starts a profile update whose result reaches task 1, with the
                // params' AccountTypeChoice as primary and its logger as secondary; task 1 then
                // calls proceed. Opted in: proceeds at once with the params' source.
                if (!optedIn) {
                    UserSession session = fragment.getSession();
                    AccountTypeChoice accountTypeChoice = accountTypeSelectionParams.accountTypeChoice;
                    BusinessFlowAnalyticsLogger analyticsLogger = accountTypeSelectionParams.analyticsLogger;
                    Checks.requireNonNull(session);
                    BusinessTaskCallback businessTaskCallback = new BusinessTaskCallback(1, accountTypeChoice, analyticsLogger);
                    // The new callback is attached to the request builder before dispatch, so the
                    // response reaches a fresh instance running task 1 rather than this one.
                    TagBuilder create = ProfileUpdateApi.create(session);
                    create.callback = businessTaskCallback;
                    Dispatcher9.dispatch(create);
                } else {
                    AccountTypeSelectionV2Fragment.proceed(fragment, accountTypeSelectionParams.source);
                }
                TraceTokens.endTrace(1005620772, innerToken);
                markerId = -1404050427;
                break;
            }
            case 3: {
                token = TraceTokens.startTrace(575103667);
                PaginationState2 paginationState = (PaginationState2) o;
                int innerToken = TraceTokens.startTrace(-1676933839);
                Checks.checkIndex(paginationState, 0);
                super.onSuccess(paginationState);
                PagingHost pagingHost = (PagingHost) primary;
                String cursor = paginationState.cursor;
                Boolean isComplete = paginationState.isComplete;
                // Cursor and completion flag change only when the response supplies them; a null
                // value keeps the one already in the page state.
                if (cursor != null) {
                    pagingHost.viewModel.pageState.cursor = cursor;
                }
                if (isComplete != null) {
                    PagingViewModel viewModel = pagingHost.viewModel;
                    boolean complete = isComplete;
                    viewModel.pageState.isComplete = complete;
                }
                // The loading flag is cleared on every success, matching the failure branch.
                pagingHost.viewModel.pageState.loading = false;
                StateStore mediaFlow = ((MediaSource2) secondary).mediaFlow;
                Map previousEntries = (Map) mediaFlow.getValue();
                Map currentEntries = (Map) mediaFlow.getValue();
                Checks.checkIndex(currentEntries, 0);
                // Builds a new map from the current entries instead of mutating the published map,
                // then publishes it whole. previousEntries, read from the same flow, supplies
                // preview URLs to carry over.
                AbstractMap linkedHashMap = new LinkedHashMap<>(currentEntries);
                List entries = paginationState.entries;
                AbstractCollection stickers = ListFactory2.createList(entries);
                for (MediaItem8 mediaItem8 : (List<MediaItem8>) entries) {
                    StickerModelFactory companion = StickerModel6.companion;
                    String id = mediaItem8.id;
                    // Each entry must have a non-null id, since it becomes the sticker id and the
                    // map key below.
                    Checks.checkNotNullValue(id);
                    List items = Collections.singletonList(mediaItem8);
                    StickerModel6 sticker = new StickerModel6(null, id, items);
                    // Video items get a fixed 5000 ms. Others use their duration in seconds times
                    // 1000, so 2.5 s becomes 2500 ms; the cast to long truncates any fraction.
                    sticker.durationMs = mediaItem8.getMediaType() == Constants2.VIDEO ? 5000L
                            : (long) (mediaItem8.durationSeconds * 1000.0F);
                    stickers.add(sticker);
                }
                // Each sticker becomes a new StickerEntry keyed by id, keeping the previewUrl of
                // an earlier entry with the same id, or null for a new id. LinkedHashMap.put on an
                // existing key keeps its original position, so refreshed stickers stay in place
                // and new ones are appended.
                for (StickerModel6 sticker : (AbstractCollection<StickerModel6>) stickers) {
                    String id = sticker.id;
                    StickerEntry previousEntry = (StickerEntry) previousEntries.get(id);
                    String previewUrl = previousEntry != null ? previousEntry.previewUrl : null;
                    StickerEntry entry = new StickerEntry();
                    entry.previewUrl = previewUrl;
                    entry.sticker = sticker;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    linkedHashMap.put(id, entry);
                }
                mediaFlow.publish(linkedHashMap);
                TraceTokens.endTrace(-1661218199, innerToken);
                markerId = -1907951526;
                break;
            }
            case 4: {
                token = TraceTokens.startTrace(1857310);
                int innerToken = TraceTokens.startTrace(-519349877);
                // Reads the current RecentStickers from the notifier. All changes below happen
                // while holding its monitor, so they do not interleave with other code that
                // synchronizes on the same object.
                RecentStickers recentStickers = (RecentStickers) ((Notifier3) secondary).recentStickers.getValue();
                MediaPair3 mediaPair = (MediaPair3) primary;
                synchronized (recentStickers) {
                    AbstractCollection ids = recentStickers.ids;
                    String mediaId = mediaPair.primaryMedia.mediaId;
                    // The media id is added to the id set before the list is deduplicated.
                    ids.add(mediaId);
                    ArrayList stickers = recentStickers.stickers;
                    Iterator iterator = stickers.iterator();
                    Checks.checkNotNull(iterator);
                    // Removes at most one earlier entry with the same media id. The break is
                    // needed because an ArrayList iterator throws ConcurrentModificationException
                    // on its next call to next after the list is changed.
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Checks.checkNotNull(next);
                        MediaPair3 existing = (MediaPair3) next;
                        if (mediaId.equals(existing.primaryMedia.mediaId)) {
                            stickers.remove(existing);
                            break;
                        }
                    }
                    // Most recent first, capped at 100 entries
                    stickers.add(0, mediaPair);
                    // A single insert can exceed the cap by at most one. With 100 entries and a
                    // new id the list grows to 101, and index 100, the oldest, is dropped. A
                    // re-added id was removed above, so the size stays unchanged.
                    if (stickers.size() > 100) {
                        stickers.remove(100);
                    }
                    FileStore store = recentStickers.store;
                    StickerList stickerList = new StickerList(0);
                    stickerList.items = stickers;
                    // Persists the whole list under a fixed key, wrapping the live ArrayList in a
                    // new StickerList on each write.
                    store.write("direct_recent_stickers_file_key", stickerList);
                }
                TraceTokens.endTrace(-808769581, innerToken);
                markerId = 1334307546;
                break;
            }
            case 5: {
                token = TraceTokens.startTrace(-1336864342);
                int innerToken = TraceTokens.startTrace(-475093044);
                Notifier3 notifier = (Notifier3) secondary;
                RecentStickers recentStickers = (RecentStickers) notifier.recentStickers.getValue();
                MediaPair3 mediaPair = (MediaPair3) primary;
                // Same lock, id-set add and dedup as task 4, but the matching entry is only
                // removed, not re-inserted. No cap check is needed because the list can only
                // shrink here.
                synchronized (recentStickers) {
                    AbstractCollection ids = recentStickers.ids;
                    String mediaId = mediaPair.primaryMedia.mediaId;
                    ids.add(mediaId);
                    ArrayList stickers = recentStickers.stickers;
                    Iterator iterator = stickers.iterator();
                    Checks.checkNotNull(iterator);
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Checks.checkNotNull(next);
                        MediaPair3 existing = (MediaPair3) next;
                        if (mediaId.equals(existing.primaryMedia.mediaId)) {
                            stickers.remove(existing);
                            break;
                        }
                    }
                    FileStore store = recentStickers.store;
                    StickerList stickerList = new StickerList(0);
                    stickerList.items = stickers;
                    store.write("direct_recent_stickers_file_key", stickerList);
                }
                // After the lock is released, the notifier's context must be non-null. A toast
                // built from a string resource is published as an event, and the notifier is
                // refreshed, the only step the failure branch takes.
                Context context = notifier.context;
                Checks.requireNonNull(context);
                ToastBuilder toastBuilder = new ToastBuilder();
                toastBuilder.message = context.getString(2131960680);
                ViewHelpers2.publishEvent(toastBuilder);
                Notifier3.refresh(notifier);
                TraceTokens.endTrace(1857694676, innerToken);
                markerId = -1920961981;
                break;
            }
            case 6: {
                token = TraceTokens.startTrace(497813831);
                ItemList itemList = (ItemList) o;
                int innerToken = ViewUtils.startTrace(itemList, 941420034);
                super.onSuccess(itemList);
                // Binds each returned media to the ThreadMessage registered under its id in the
                // primary map. Items without media look up a null id, and items with no registered
                // message are skipped.
                for (ModelBase2 modelBase2 : (List<ModelBase2>) itemList.getItems()) {
                    Model3 media = modelBase2.media;
                    String mediaId = media != null ? media.meta.id : null;
                    ThreadMessage threadMessage = (ThreadMessage) ((Map) primary).get(mediaId);
                    if (threadMessage != null) {
                        threadMessage.bindMedia(media);
                    }
                }
                TraceTokens.endTrace(66411286, innerToken);
                markerId = -395891516;
                break;
            }
            case 7: {
                token = TraceTokens.startTrace(-812670641);
                int innerToken = TraceTokens.startTrace(839841074);
                ProfileUpdate profileUpdate = (ProfileUpdate) secondary;
                // Clears SessionStore3 for the key held in the survey state, then removes
                // USER_INFO from the pending types and refreshes the feed, the same two steps the
                // failure branch takes.
                SessionStore3.clear(((SurveyStateBase) SurveyStateStore.getState(profileUpdate.store)).sessionKey);
                profileUpdate.pendingTypes.remove(ProfileFeedType.USER_INFO);
                ProfileUpdate.refreshFeed((FlowCallback2) primary, profileUpdate);
                TraceTokens.endTrace(876678085, innerToken);
                markerId = -2073295020;
                break;
            }
            case 8: {
                token = TraceTokens.startTrace(-1347093183);
                ActionResult2 actionResult = (ActionResult2) o;
                int innerToken = TraceTokens.startTrace(-819077257);
                Checks.checkIndex(actionResult, 0);
                FlagSetter1.setEnabled((FlagSetter1) secondary, false);
                FlagsHolder flagsHolder = (FlagsHolder) primary;
                FlagState flagOne = flagsHolder.flagOne;
                // flag starts true and turns false when the payload root, its user child or that
                // user's status child is missing, or when the status boolean is false. Only all
                // three present with the boolean true leave it true.
                boolean flag = true;
                flagOne.loaded = true;
                PluginDataWrapper root = (PluginDataWrapper) actionResult.payload;
                if (root != null) {
                    GraphQLData innerData = root.innerData;
                    Class rootClass = root.getClass();
                    Object cachedUser = innerData.getCachedField(3480, rootClass);
                    UserInfoModel userInfoModel = null;
                    if (cachedUser != null) {
                        if (cachedUser == CachedNull.VALUE) {
                            cachedUser = null;
                        }
                    } else {
                        GraphQLData data = innerData.getChildTree(3480);
                        if (data != null) {
                            userInfoModel = new UserInfoModel(data);
                        }
                        cachedUser = userInfoModel;
                        innerData.putCachedField(rootClass, userInfoModel, 3480);
                    }
                    PluginDataWrapper user = (PluginDataWrapper) cachedUser;
                    if (user != null) {
                        GraphQLData userData = user.innerData;
                        Class userClass = user.getClass();
                        Object cachedStatus = userData.getCachedField(-961111454, userClass);
                        UserStatusModel userStatusModel = null;
                        if (cachedStatus != null) {
                            if (cachedStatus == CachedNull.VALUE) {
                                cachedStatus = null;
                            }
                        } else {
                            GraphQLData data = userData.getChildTree(-961111454);
                            if (data != null) {
                                userStatusModel = new UserStatusModel(data);
                            }
                            cachedStatus = userStatusModel;
                            userData.putCachedField(userClass, userStatusModel, -961111454);
                        }
                        PluginDataWrapper status = (PluginDataWrapper) cachedStatus;
                        if (status == null || !status.innerData.getBoolean(418062158)) {
                            flag = false;
                        }
                    } else {
                        flag = false;
                    }
                } else {
                    flag = false;
                }
                // Assigns the computed flag to flagOne.value and branches on it in the same
                // expression.
                if (flagOne.value = flag) {
                    // When true, starts the appeal query unless one is already running; the check
                    // and the set happen under the task's monitor, so concurrent successes cannot
                    // both dispatch. Task 11 commits the holder later, on success or failure. If a
                    // query is already running, nothing is committed here.
                    AppealCaseTask appealCaseTask = flagsHolder.appealTask;
                    synchronized (appealCaseTask) {
                        if (!appealCaseTask.running) {
                            AppealCaseTask.setRunning(appealCaseTask, true);
                            QueryParams params = ModelHelpers.emptyParams();
                            Class<AppealCaseModel> modelClass = AppealCaseModel.class;
                            QueryVariables variables = QueryVariables.EMPTY;
                            PersistedQueryRequest persistedQueryRequest = new PersistedQueryRequest(params, modelClass,
                                    "IGRiskAppealCase", "ig4a-instagram-schema", variables, false);
                            UserSession session = appealCaseTask.session;
                            Checks.checkIndex(session, 0);
                            TagBuilder withPriority = ViewUtils3.createPresenterBinder(persistedQueryRequest, session)
                                    .withPriority(Constants2.HIGH);
                            // Task 11 receives the holder as primary and the AppealCaseTask as
                            // secondary, which it resets with setRunning false.
                            withPriority.callback = new BusinessTaskCallback(11, flagsHolder, appealCaseTask);
                            Dispatcher9.dispatchWithOptions(withPriority, null, 219, 3, false);
                        }
                    }
                } else {
                    // With the flag false no appeal query is needed, so the holder is committed
                    // right away.
                    FlagsHolder.commit(flagsHolder);
                }
                TraceTokens.endTrace(412398465, innerToken);
                markerId = 1722368428;
                break;
            }
            case 9: {
                token = TraceTokens.startTrace(363997924);
                BindingResult bindingResult = (BindingResult) o;
                int innerToken = TraceTokens.startTrace(2070124796);
                Checks.checkIndex(bindingResult, 0);
                FlagSetter2.setEnabled((FlagSetter2) secondary, false);
                FlagsHolder flagsHolder = (FlagsHolder) primary;
                FlagState flagTwo = flagsHolder.flagTwo;
                // loaded is set before the payload is read, so it is true even when the payload
                // has no node.
                flagTwo.loaded = true;
                Object payload = bindingResult.getPayload();
                ConsentHolder consentHolder = (ConsentHolder) payload;
                // flagTwo.value changes only when the payload has a node; otherwise it keeps its
                // previous value. The holder is committed either way.
                if (consentHolder != null && consentHolder.getNode() != null) {
                    Checks.checkNotNullValue(payload);
                    PluginDataWrapper node = consentHolder.getNode();
                    Checks.checkNotNullValue(node);
                    flagTwo.value = node.innerData.getBoolean(-1881840883);
                }
                FlagsHolder.commit(flagsHolder);
                TraceTokens.endTrace(138251210, innerToken);
                markerId = 1118996665;
                break;
            }
            case 10: {
                token = TraceTokens.startTrace(-684880394);
                ActionResult2 actionResult = (ActionResult2) o;
                int innerToken = TraceTokens.startTrace(-1273076886);
                Checks.checkIndex(actionResult, 0);
                // Ends this request's performance marker as a success, pairing with the failure
                // branch's markerEnd on the same id.
                Environment2.getInstance().markerEndSuccess(39059457);
                FlagSetter3.setEnabled((FlagSetter3) secondary, false);
                FlagsHolder flagsHolder = (FlagsHolder) primary;
                FlagState flagThree = flagsHolder.flagThree;
                flagThree.loaded = true;
                Object payload = actionResult.payload;
                ActionHolder actionHolder = (ActionHolder) payload;
                // The labeled block lets the details-info check leave early. Breaking out skips
                // storing flagThree.value and the preference, but the commit after the block still
                // runs.
                evaluate: {
                    if (actionHolder != null && actionHolder.getNode() != null) {
                        Checks.checkNotNullValue(payload);
                        PluginDataWrapper node = actionHolder.getNode();
                        Checks.checkNotNullValue(node);
                        // The action, details and info subtrees are read with
                        // getRequiredChildTree, while the state, details-info and action-info
                        // children are optional and go through the field cache.
                        GraphQLData actionData = node.innerData.getRequiredChildTree(1428770815);
                        PluginDataWrapper action = new ActionWrapper(actionData);
                        GraphQLData innerData = action.innerData;
                        Class actionClass = action.getClass();
                        Object cachedState = innerData.getCachedField(-961111454, actionClass);
                        ActionStateModel actionStateModel = null;
                        if (cachedState != null) {
                            if (cachedState == CachedNull.VALUE) {
                                cachedState = null;
                            }
                        } else {
                            GraphQLData data = innerData.getChildTree(-961111454);
                            if (data != null) {
                                actionStateModel = new ActionStateModel(data);
                            }
                            cachedState = actionStateModel;
                            innerData.putCachedField(actionClass, actionStateModel, -961111454);
                        }
                        PluginDataWrapper actionState = (PluginDataWrapper) cachedState;
                        // flag stays false when the action has no state child. With a state, it
                        // becomes true if the state has any action items, else if the details info
                        // has any entries, else if the action-info child exists. State with no
                        // items and details info with two entries gives true without reading the
                        // action info.
                        boolean flag = false;
                        if (actionState != null) {
                            PluginDataWrapper detailsNode = actionHolder.getNode();
                            Checks.checkNotNullValue(detailsNode);
                            GraphQLData detailsData = detailsNode.innerData.getRequiredChildTree(1687972911);
                            PluginDataWrapper details = new ActionDetailsModel(detailsData);
                            GraphQLData detailsInner = details.innerData;
                            Class detailsClass = details.getClass();
                            Object cachedInfo = detailsInner.getCachedField(-627026130, detailsClass);
                            ActionDetailsInfoModel detailsInfoModel = null;
                            if (cachedInfo != null) {
                                if (cachedInfo == CachedNull.VALUE) {
                                    cachedInfo = null;
                                }
                            } else {
                                GraphQLData data = detailsInner.getChildTree(-627026130);
                                if (data != null) {
                                    detailsInfoModel = new ActionDetailsInfoModel(data);
                                }
                                cachedInfo = detailsInfoModel;
                                detailsInner.putCachedField(detailsClass, detailsInfoModel, -627026130);
                            }
                            PluginDataWrapper detailsInfo = (PluginDataWrapper) cachedInfo;
                            if (detailsInfo == null) {
                                break evaluate;
                            }
                            GraphQLData stateData = actionState.innerData;
                            Class stateClass = actionState.getClass();
                            Object cachedItems = stateData.getCachedField(563665475, stateClass);
                            Object actionItems;
                            if (cachedItems != null) {
                                actionItems = TreeHelpers.unwrapCached(cachedItems);
                            } else {
                                AbstractCollection children = stateData.getChildTreeList(563665475);
                                AbstractCollection models = ListFactory2.createList(children);
                                Iterator iterator = children.iterator();
                                while (iterator.hasNext()) {
                                    GraphQLData data = TreeHelpers.nextData(iterator);
                                    models.add(new ActionItemModel(data));
                                }
                                actionItems = TreeNode.cacheList(stateData, stateClass, models, 563665475);
                            }
                            if (CollectionCasts.asCollection(actionItems).isEmpty()) {
                                GraphQLData infoData = detailsInfo.innerData;
                                Class infoClass = detailsInfo.getClass();
                                Object cachedEntries = infoData.getCachedField(96356950, infoClass);
                                Object actionEntries;
                                if (cachedEntries != null) {
                                    actionEntries = TreeHelpers.unwrapCached(cachedEntries);
                                } else {
                                    AbstractCollection children = infoData.getChildTreeList(96356950);
                                    AbstractCollection models = ListFactory2.createList(children);
                                    Iterator iterator = children.iterator();
                                    while (iterator.hasNext()) {
                                        GraphQLData data = TreeHelpers.nextData(iterator);
                                        models.add(new ActionEntryModel(data));
                                    }
                                    actionEntries = TreeNode.cacheList(infoData, infoClass, models, 96356950);
                                }
                                if (CollectionCasts.asCollection(actionEntries).isEmpty()) {
                                    PluginDataWrapper infoNode = actionHolder.getNode();
                                    Checks.checkNotNullValue(infoNode);
                                    GraphQLData wrapperData = infoNode.innerData.getRequiredChildTree(2046436556);
                                    PluginDataWrapper actionInfo = new ActionInfoWrapper(wrapperData);
                                    GraphQLData actionInfoData = actionInfo.innerData;
                                    Class actionInfoClass = actionInfo.getClass();
                                    Object cachedActionInfo = actionInfoData.getCachedField(-1540055076, actionInfoClass);
                                    ActionInfoModel actionInfoModel = null;
                                    if (cachedActionInfo != null) {
                                        // A cache hit counts as present unless it is the
                                        // CachedNull marker. On a miss, the freshly built model
                                        // decides, and it is cached for the next read.
                                        if (cachedActionInfo != CachedNull.VALUE) {
                                            flag = true;
                                        }
                                    } else {
                                        GraphQLData data = actionInfoData.getChildTree(-1540055076);
                                        if (data != null) {
                                            actionInfoModel = new ActionInfoModel(data);
                                        }
                                        actionInfoData.putCachedField(actionInfoClass, actionInfoModel, -1540055076);
                                        if (actionInfoModel != null) {
                                            flag = true;
                                        }
                                    }
                                } else {
                                    flag = true;
                                }
                            } else {
                                flag = true;
                            }
                        }
                        // Writes the result to flagThree.value and persists the same boolean as a
                        // preference under a key taken from the string table.
                        Boolean value = flagThree.value = flag;
                        AiConsentPrefsFactory forContext = AiConsentPrefsFactory.forContext(flagsHolder.context);
                        boolean booleanValue = value;
                        PrefsEditor3 edit = forContext.prefsStore.edit();
                        edit.putBoolean(StringTable.lookupString(2181), booleanValue);
                        edit.apply();
                    }
                }
                FlagsHolder.commit(flagsHolder);
                TraceTokens.endTrace(199073424, innerToken);
                markerId = 341240080;
                break;
            }
            case 11: {
                token = TraceTokens.startTrace(-1251055525);
                ActionResult2 actionResult = (ActionResult2) o;
                int innerToken = TraceTokens.startTrace(-138592538);
                Checks.checkIndex(actionResult, 0);
                AppealCaseTask.setRunning((AppealCaseTask) secondary, false);
                FlagsHolder flagsHolder = (FlagsHolder) primary;
                FlagState flagFour = flagsHolder.flagFour;
                // flag is true only when the payload root has an appeal child whose string field
                // is non-null. Any missing level makes it false.
                boolean flag = true;
                flagFour.loaded = true;
                PluginDataWrapper root = (PluginDataWrapper) actionResult.payload;
                if (root != null) {
                    GraphQLData innerData = root.innerData;
                    Class rootClass = root.getClass();
                    Object cachedAppeal = innerData.getCachedField(641145362, rootClass);
                    AppealModel appealModel = null;
                    if (cachedAppeal != null) {
                        if (cachedAppeal == CachedNull.VALUE) {
                            cachedAppeal = null;
                        }
                    } else {
                        GraphQLData data = innerData.getChildTree(641145362);
                        if (data != null) {
                            appealModel = new AppealModel(data);
                        }
                        cachedAppeal = appealModel;
                        innerData.putCachedField(rootClass, appealModel, 641145362);
                    }
                    PluginDataWrapper appeal = (PluginDataWrapper) cachedAppeal;
                    if (appeal == null || appeal.innerData.getString(-1154752291) == null) {
                        flag = false;
                    }
                } else {
                    flag = false;
                }
                // Stores the result and commits the holder, completing the commit that task 8 left
                // open when it started this query.
                flagFour.value = flag;
                FlagsHolder.commit(flagsHolder);
                TraceTokens.endTrace(-901984678, innerToken);
                markerId = 1057834578;
                break;
            }
            case 12: {
                token = TraceTokens.startTrace(-987796445);
                UpcomingEvent event = (UpcomingEvent) o;
                int innerToken = TraceTokens.startTrace(-1344552870);
                Checks.checkIndex(event, 0);
                EventReminderContext reminderContext = (EventReminderContext) secondary;
                UserSession session = reminderContext.session;
                Checks.requireNonNull(session);
                // Adds the event to the session's UpcomingEventStore. The status check below uses
                // the returned item's event, not the response object.
                EventItem eventItem = UpcomingEventStore.getInstance(session).addEvent(event);
                UpcomingEvent storedEvent = eventItem.event;
                // A stored event whose status reports it ended shows a toast and skips the sheet.
                // A null status is treated as UNKNOWN, and a null stored event goes straight to
                // the sheet.
                showSheet: {
                    if (storedEvent != null) {
                        EventStatus status = storedEvent.status;
                        if ((status == null ? EventStatus.UNKNOWN : status).isEnded()) {
                            ToastUtils.showToastRes(reminderContext.activity, 2131964534);
                            break showSheet;
                        }
                    }
                    EventSheetLauncher launcher = EventSheetLauncher.INSTANCE;
                    FragmentActivity activity = reminderContext.activity;
                    List items = Collections.singletonList(eventItem);
                    EventEntryPoint entryPoint = EventEntryPoint.UPCOMING_EVENTS_BOTTOM_SHEET;
                    // Opens the sheet with the item both as the selected event and as a
                    // one-element list, using the upcoming-events bottom sheet entry point.
                    launcher.show(activity, reminderContext.session, eventItem, entryPoint, null, items, false);
                }
                TraceTokens.endTrace(-1446341183, innerToken);
                markerId = 1350892825;
                break;
            }
            default: {
                token = TraceTokens.startTrace(869274335);
                int innerToken = TraceHelpers.startTrace(o, 568677709);
                // primary is the collection the request acted on; only its size is used, to pick
                // the toast text.
                int size = ((Collection) primary).size();
                ListContext listContext = (ListContext) secondary;
                Context context = listContext.context;
                boolean useAlternateMessages = listContext.useAlternateMessages;
                int messageRes;
                // Exactly one item picks one resource, and any other count, zero included, picks
                // another. useAlternateMessages swaps each for an alternate, so three items with
                // alternates on show resource 2131964393.
                if (size == 1) {
                    messageRes = 2131964387;
                    if (useAlternateMessages) {
                        messageRes = 2131964394;
                    }
                } else {
                    messageRes = 2131964384;
                    if (useAlternateMessages) {
                        messageRes = 2131964393;
                    }
                }
                ToastUtils.showToastRes(context, messageRes);
                DraftHost host = listContext.host;
                // Unlike the failure branch, success clears the drafts without retain or id
                // removal, then resets the adapter's drafts from the host's draft. Nothing happens
                // when the host is not added.
                if (host.isAdded()) {
                    CommentsAdapter adapter = host.adapter;
                    if (adapter == null) {
                        Checks.failWith("adapter");
                        throw ExceptionFactory.createAndThrow();
                    }
                    adapter.draftStore.drafts.clear();
                    CommentsAdapter adapter2 = host.adapter;
                    if (adapter2 == null) {
                        Checks.failWith("adapter");
                        throw ExceptionFactory.createAndThrow();
                    }
                    adapter2.setDrafts(host.draft);
                }
                TraceTokens.endTrace(278183963, innerToken);
                markerId = -1631217360;
                break;
            }
        }
        // Closes the outer trace opened at the start of the branch; the inner trace was already
        // closed inside it.
        TraceTokens.endTrace(markerId, token);
    }
}
