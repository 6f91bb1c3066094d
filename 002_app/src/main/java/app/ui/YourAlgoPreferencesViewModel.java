/*
 * Turns events from the algorithm-preferences screen into analytics logs, one-shot view effects
 * and coroutine tasks, and builds the filtered item list shown for one interest state. handleEvent
 * picks a branch by event type; most branches either log an event, hand a ViewEffect to
 * dispatchEffect, or launch a task on the view model's scope. Impression logging is deduplicated
 * through shownIds, while applyPreferenceUpdate writes preferenceStates before it calls onChanged
 * and then emits a ShowItemsEffect. Every logging path requires userSession and sourceModule to be
 * set first, because each is null-checked before the logger is built.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.mvvm.MutableUiEffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Holds the per-screen state that the static helpers and handleEvent share: session, module name,
 * impression ids, preference map, state flows and one-time flags.
 */
public final class YourAlgoPreferencesViewModel extends BaseViewModel {

    /**
     * Static, so it is shared by every instance; only BatchEvent handling sets it to true, and
     * nothing here resets it.
     */
    public static boolean hasOpenedPreferences;
    public MutableUiEffect uiEffect;
    public PreferencesDependencies dependencies;
    public UserSession userSession;
    public YourAlgoPreferencesState preferencesHolder;
    public ContentFilter contentFilter;
    public String sourceModule;
    public String currentQuery;
    /**
     * Maps a ThreadSourceItem's sourceKey to the Boolean state passed to applyPreferenceUpdate;
     * the state may be null, and later writes overwrite earlier ones.
     */
    public Map preferenceStates;
    public Set expandedIds;
    public Set dismissedIds;
    /**
     * Composite impression ids already logged; Set.add returning false is what suppresses a repeat
     * impression for the same key and interest.
     */
    public Set shownIds;
    public Set pendingIds;
    public Set removedIds;
    /**
     * Invoked by applyPreferenceUpdate after preferenceStates is written, so the callback always
     * sees the updated map.
     */
    public Function0 onChanged;
    public SheetState sheetState;
    public MutableViewState filterFlow;
    public MutableViewState loadingFlow;
    public MutableViewState toastFlow;
    /**
     * Receives the state rebuilt on the first FirstLoadEvent, or the unchanged state when the
     * content is not an ObjectState.
     */
    public MutableViewState stateFlow;
    /**
     * Receives PreferenceResult(true, null) when a progress indicator should start, and
     * PreferenceResult(false, null) when a reloading update fails.
     */
    public MutableViewState progressFlow;
    public ViewState filterState;
    public ViewState loadingState;
    public ViewState progressState;
    public ViewState suggestionsState;
    /**
     * Read as a PreferenceState by several event branches; its value is cast without a check, so
     * it must hold a PreferenceState.
     */
    public ViewState viewState;
    public boolean hasShownInfoSheet;
    /**
     * Serves only as the once-only guard for visible ShownEvent logging; hidden ShownEvents
     * neither read nor set it.
     */
    public boolean hasPendingUpdate;
    /**
     * Chooses the navigation task id for NavigationClickEvent and ShowMoreEvent: 47 when true, 46
     * otherwise.
     */
    public boolean isPinned;
    /**
     * Set on the first FirstLoadEvent so that the content rebuild and the load task run once per
     * instance.
     */
    public boolean hasRefreshed;

    /**
     * Chooses the title resource from the state's ordinal and the alternate flag. Ordinals 0 and 1
     * each have an alternate and a default resource, ordinal 2 returns the same resource whatever
     * alternate is, and any other ordinal throws.
     */
    public static final int getTitleResId(TimezoneUiState state, boolean alternate) {
        int ordinal = state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any ordinal above 2 ends here, so adding a constant to TimezoneUiState
                    // without adding a branch makes this method throw.
                    throw CollectionUtils4.noWhenBranchMatched();
                }
                return 2131957876;
            }
            if (alternate) {
                return 2131957864;
            }
            return 2131957863;
        }
        if (alternate) {
            return 2131957868;
        }
        return 2131957867;
    }

    /**
     * Builds the immutable list for one interest state. It drops candidates that the snapshot
     * already removes or already holds, appends the snapshot's items for the chosen side (skipping
     * removed items and keys already present), appends fresh copies of that side's extra items,
     * removes the snapshot's removed items, and for INTERESTED reorders the list through the
     * content filter.
     */
    public static final ChannelRepository buildPreferenceState(
            PreferenceSnapshot snapshot,
            YourAlgoPreferencesViewModel viewModel,
            TimezoneUiState state,
            List items) {
        List interestedExtraItems = snapshot.interestedExtraItems;
        // Each of the four loops feeds one snapshot list through MessageItem.drainInto into a new
        // set, giving key sets for the interested-extra, uninterested-extra, interested and
        // uninterested items. The filter below uses these sets.
        AbstractCollection interestedExtraKeys = BundleUtils2.newHashSet();
        Iterator iterator = interestedExtraItems.iterator();
        while (iterator.hasNext()) {
            MessageItem.drainInto(interestedExtraKeys, iterator);
        }
        List extraItems = snapshot.uninterestedExtraItems;
        AbstractCollection uninterestedExtraKeys = BundleUtils2.newHashSet();
        Iterator iterator1 = extraItems.iterator();
        while (iterator1.hasNext()) {
            MessageItem.drainInto(uninterestedExtraKeys, iterator1);
        }
        List interestedItems = snapshot.interestedItems;
        HashSet interestedKeys = BundleUtils2.newHashSet();
        Iterator iterator2 = interestedItems.iterator();
        while (iterator2.hasNext()) {
            MessageItem.drainInto(interestedKeys, iterator2);
        }
        List uninterestedItems = snapshot.uninterestedItems;
        AbstractCollection uninterestedKeys = BundleUtils2.newHashSet();
        Iterator iterator3 = uninterestedItems.iterator();
        while (iterator3.hasNext()) {
            MessageItem.drainInto(uninterestedKeys, iterator3);
        }
        // Keep only items that the snapshot does not already remove or cover
        AbstractCollection filtered = CollectionUtils4.newArrayList();
        // Each candidate is cast to MessageItem, so items must hold only MessageItem instances.
        // Breaking out of keepItem keeps the candidate, and continue drops it.
        for (Object candidate : items) {
            MessageItem item = (MessageItem) candidate;
            keepItem: {
                boolean excluded;
                // An invite item is dropped outright when its key is in removedInferredKeys.
                // Otherwise it is kept unless its key matches a known interested or uninterested
                // key and the session config flag is on.
                if (item instanceof ThreadInviteItem) {
                    List removedKeys = snapshot.removedInferredKeys;
                    String key = item.key;
                    if (removedKeys.contains(key)) {
                        continue;
                    }
                    // The union is built from both key sets, so a match on either side counts. The
                    // ordering of LinkedHashSet makes the scan visit uninterested keys before
                    // interested ones.
                    LinkedHashSet knownKeys = new LinkedHashSet(uninterestedKeys);
                    knownKeys.addAll(interestedKeys);
                    // With no known keys there is nothing to match, so the invite item is kept
                    // without reading the config flag.
                    if (knownKeys instanceof Collection && knownKeys.isEmpty()) {
                        break keepItem;
                    }
                    // Scans until SearchStringUtils.matchesIgnoreCase accepts a known key against
                    // the invite key. Running out of keys keeps the item, and the config flag is
                    // read only after a match.
                    Iterator keyIterator = knownKeys.iterator();
                    do {
                        if (!keyIterator.hasNext()) {
                            break keepItem;
                        }
                    } while (!SearchStringUtils.matchesIgnoreCase(CollectionUtils4.nextAsString(keyIterator), key, true));
                    // After a match, this config boolean alone decides exclusion. For example,
                    // invite key "Cats" matching a known key "cats" is dropped when the flag is
                    // true and kept when it is false.
                    excluded = CollectionUtils4.getBoolean(
                            CollectionUtils4.getConfig(viewModel.userSession, false), 36324084615432560L);
                } else if (item instanceof ThreadSourceItem) {
                    // Source items are matched against removedItems by equals, not by key, so a
                    // removed source item with a different key representation still counts.
                    excluded = snapshot.removedItems.contains(item);
                } else {
                    // ExtendedThreadItem candidates are always kept at this stage. Any MessageItem
                    // subtype outside the four handled here throws.
                    if (!(item instanceof ThreadPreviewItem)) {
                        if (!(item instanceof ExtendedThreadItem)) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                        break keepItem;
                    }
                    // A preview item is dropped when its key is in removedSuggestionKeys or in any
                    // of the four key sets. The uninterested check is the last test, and it feeds
                    // the shared excluded flag.
                    List removedKeys = snapshot.removedSuggestionKeys;
                    String key = item.key;
                    if (removedKeys.contains(key) || interestedExtraKeys.contains(key)
                            || uninterestedExtraKeys.contains(key) || interestedKeys.contains(key)) {
                        continue;
                    }
                    excluded = uninterestedKeys.contains(key);
                }
                // Excluded candidates from the invite, source and preview branches all leave
                // through this continue, which skips the add below.
                if (excluded) {
                    continue;
                }
            }
            filtered.add(candidate);
        }
        // Copied into a mutable ArrayList because mergeUniqueItems, the extra-item loop and
        // removeAll all change the list in place.
        ArrayList result = BundleUtils2.toArrayList(filtered);
        int ordinal = state.ordinal();
        List removedItems = snapshot.removedItems;
        TimezoneUiState targetState;
        // Ordinal 0 merges the interested items and switches extraItems to the interested extras.
        // Any other ordinal, including 2, keeps the uninterested extras assigned above and targets
        // UNINTERESTED.
        if (ordinal != 0) {
            mergeUniqueItems(result, uninterestedItems, removedItems);
            targetState = TimezoneUiState.UNINTERESTED;
        } else {
            mergeUniqueItems(result, interestedItems, removedItems);
            extraItems = interestedExtraItems;
            targetState = TimezoneUiState.INTERESTED;
        }
        // The cast means every extra item on the chosen side must be an ExtendedThreadItem. These
        // copies are appended without a key check, so an extra whose key is already in the result
        // appears twice unless removeAll drops it.
        for (ExtendedThreadItem extraItem : (List<ExtendedThreadItem>) extraItems) {
            String key = extraItem.key;
            boolean highlighted = extraItem.highlighted;
            String primaryLabel = extraItem.primaryLabel;
            String secondaryLabel = extraItem.secondaryLabel;
            ParameterChecks.requireNonNull(key);
            ParameterChecks.requireNonNullValue(targetState);
            // The copy takes the target state, key and both labels, along with the highlighted
            // flag set just below. The subtitle is cleared, and the three constructor slots passed
            // as null are left empty.
            ExtendedThreadItem copy = new ExtendedThreadItem(null, null, targetState, key, primaryLabel, secondaryLabel, null);
            copy.highlighted = highlighted;
            copy.subtitle = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            result.add(copy);
        }
        // Runs after the merge and the extra copies, so anything in removedItems is gone from the
        // final list whatever path added it.
        result.removeAll(removedItems);
        // Only the INTERESTED state is reordered by ContentFilterHelper.applyOrder using this view
        // model's contentFilter; other states keep insertion order, filtered candidates first.
        return ImmutableList2.copyOf(state == TimezoneUiState.INTERESTED
                ? ContentFilterHelper.applyOrder(viewModel.contentFilter, result) : result);
    }

    /**
     * Logs a preference click tagged with the given source and then always dispatches TapEffect,
     * even when the event is not sampled and nothing is sent.
     */
    public static final void logClick(ClickSource source, YourAlgoPreferencesViewModel viewModel) {
        Set loggingEvents = AlgoTuneLogging.eventSet;
        UserSession session = viewModel.userSession;
        String module = viewModel.sourceModule;
        ParameterChecks.requireNonNull(session);
        ParameterChecks.requireNonNullValue(module);
        AnalyticsEvent3 logEvent = AnalyticsLoggerFactory.getLogger(session, module)
                .createEvent("instagram_tya_algotune_client_click");
        // Fields are added and the event is sent only when it is sampled. Unsampled clicks create
        // the event object but never send it.
        if (logEvent.isSampled()) {
            AlgoTuneEventHelper.addCommonFields(logEvent, module);
            logEvent.addEnum(InterestSubtypes.SUBTYPE_PREFERENCE_CLICK, "event_subtype");
            logEvent.addEnum(source, "event_source");
            ActionBarUtils.send(logEvent);
        }
        // Runs after the logging block whatever the sampling outcome, so the UI tap response never
        // depends on analytics.
        dispatchEffect(viewModel, TapEffect.INSTANCE);
    }

    /**
     * Reacts to the result of a preference update. A successful result (with or without an item)
     * optionally launches the reload task with id 49 and then applies an empty update with replace
     * true. A failed update only publishes a failure progress result when reload is true.
     * Cancelled and skipped results do nothing.
     */
    public static final void handleTyaEvent(
            PreferenceUpdateResult result,
            YourAlgoPreferencesViewModel viewModel,
            boolean reload) {
        // Both success branches pass an empty list, so applyPreferenceUpdate leaves
        // preferenceStates untouched and only fires onChanged and a replacing ShowItemsEffect.
        if (result instanceof UpdatedWithItem) {
            if (reload) {
                MultiTaskSuspendLambda3.launchOnDispatcher(viewModel, ScopeProvider2.getScope(viewModel), 49);
            }
            applyPreferenceUpdate(viewModel, ((UpdatedWithItem) result).item, null, ResultSuccessItems.EMPTY, true);
        } else {
            if (result instanceof Updated) {
                if (reload) {
                    MultiTaskSuspendLambda3.launchOnDispatcher(viewModel, ScopeProvider2.getScope(viewModel), 49);
                }
                applyPreferenceUpdate(viewModel, null, null, ResultSuccessItems.EMPTY, true);
                return;
            }
            // A failure without reload falls through and returns silently, leaving any earlier
            // progress result unchanged.
            if (result instanceof UpdateFailed) {
                if (reload) {
                    viewModel.progressFlow.publish(new PreferenceResult(false, null));
                    return;
                }
            } else if (!(result instanceof UpdateCancelled) && !(result instanceof UpdateSkipped)) {
                throw CollectionUtils4.noWhenBranchMatched();
            }
        }
    }

    /**
     * All one-shot ViewEffects in this class go through this helper, which passes the effect with
     * the view model's scope and the fixed id 49 to ActionContinuation5.launchStep.
     */
    public static final void dispatchEffect(YourAlgoPreferencesViewModel viewModel, ViewEffect effect) {
        ViewModelScope scope = ScopeProvider2.getScope(viewModel);
        ActionContinuation5.launchStep(viewModel, effect, scope, 49);
    }

    /**
     * Writes the given state for every source item, notifies onChanged, and then emits a
     * ShowItemsEffect that carries the list, the replace flag and the optional source item. Effect
     * observers see the map already updated.
     */
    public static final void applyPreferenceUpdate(
            final YourAlgoPreferencesViewModel viewModel,
            final ThreadSourceItem item,
            final Boolean state,
            final List list,
            boolean replace) {
        // The loop casts each element, so the list must hold only ThreadSourceItem instances; an
        // empty list skips the writes entirely.
        for (ThreadSourceItem sourceItem : (List<ThreadSourceItem>) list) {
            viewModel.preferenceStates.put(sourceItem.sourceKey, state);
        }
        viewModel.onChanged.invoke();
        // Constructed with 0 and then filled through its fields; items is the same list the caller
        // passed in.
        final ShowItemsEffect showItemsEffect = new ShowItemsEffect(0);
        showItemsEffect.replace = replace;
        showItemsEffect.items = list;
        showItemsEffect.source = item;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dispatchEffect(viewModel, showItemsEffect);
    }

    /**
     * Launches the ResumableJob that submits the item. When the item is auto-accepted and the
     * config flag is on, a started progress result is published first and the job receives true.
     */
    public static final void submitPreference(final YourAlgoPreferencesViewModel viewModel, final MessageItem messageItem) {
        boolean b = false;
        if (isAutoAccepted(messageItem)
                && CollectionUtils4.getBoolean(CollectionUtils4.getConfigWithDefaults(viewModel.userSession), 36324084612221271L)) {
            b = true;
        }
        // The progress result is published synchronously, before the job is launched, so the
        // indicator can appear before the job starts.
        if (b) {
            viewModel.progressFlow.publish(new PreferenceResult(true, null));
        }
        final ViewModelScope scope = ScopeProvider2.getScope(viewModel);
        CollectionUtils4.launch(new ResumableJob(messageItem, viewModel, null, 6, b), scope);
    }

    /**
     * Launches a SharedSpaceLoader tagged "OPEN_PROMPT_SUGGESTIONS" for the given interest, text
     * and subtitle; an empty list does nothing.
     */
    public static final void openPromptSuggestions(
            final YourAlgoPreferencesViewModel viewModel,
            final TimezoneUiState interest,
            final String text,
            final String subtitle,
            final List list) {
        if (!list.isEmpty()) {
            final ViewModelScope scope = ScopeProvider2.getScope(viewModel);
            CollectionUtils4.launch(new SharedSpaceLoader(
                    interest, viewModel, list, text, subtitle, "OPEN_PROMPT_SUGGESTIONS", null, 0), scope);
        }
    }

    /**
     * Launches the task that shows the supervision sheet, passing every argument through. The
     * visibility flag is computed from a session pref and a config flag.
     */
    private final void showSupervisionSheet(
            final SuggestionMeta suggestion,
            final TimezoneUiState interest,
            final Boolean supervised,
            final String query,
            final String extra,
            final String header,
            final String subtitle,
            final String source,
            final String content,
            final boolean autoAccept) {
        final UserSession session = this.userSession;
        boolean visible;
        // visible is true only when the session pref is still false and the config flag is on.
        // Either condition alone yields false. This method does not write the pref.
        if (!SessionPrefsProvider.get(session).prefs.getBoolean("carrera_has_shown_supervision_info_sheet", false)
                && CollectionUtils4.getBoolean(ExperimentGate3.getConfig(session, false), 36324084612155734L)) {
            visible = true;
        } else {
            visible = false;
        }
        ViewModelScope scope = ScopeProvider2.getScope(this);
        // The constructor interleaves these arguments with fixed nulls and a literal 1; their
        // order must match ShowSupervisionSheetTask's parameters.
        CollectionUtils4.launch(new ShowSupervisionSheetTask(this, suggestion, interest, supervised, query, null, extra,
                header, null, subtitle, source, content, null, null, null, 1, autoAccept, visible), scope);
    }

    /**
     * Appends to list each item of list2 that is not in list3 and whose key is not yet present,
     * changing list in place.
     */
    public static final void mergeUniqueItems(
            List list,
            List list2,
            List list3) {
        // Seeds the key set from the items already in list, so existing entries block duplicates
        // coming from list2.
        AbstractCollection keys = BundleUtils2.newHashSet();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            MessageItem.drainInto(keys, iterator);
        }
        for (MessageItem item : (List<MessageItem>) list2) {
            // list3 is checked first, so a removed item never reserves its key. keys.add also
            // rejects a second list2 item with the same key. For example, list keys {a} and list2
            // keys [a, b, b] append only the first b.
            if (!list3.contains(item) && keys.add(item.key)) {
                list.add(item);
            }
        }
    }

    /**
     * Reads the auto-accept flag by item type: a source item uses isArchived, an invite item uses
     * enabled, and preview and extended items are never auto-accepted.
     */
    public static final boolean isAutoAccepted(final MessageItem messageItem) {
        if (messageItem instanceof ThreadSourceItem) {
            return ((ThreadSourceItem) messageItem).isArchived;
        }
        if (messageItem instanceof ThreadInviteItem) {
            return ((ThreadInviteItem) messageItem).enabled;
        }
        // A null item or any other subtype fails every instanceof test and throws here.
        if (!(messageItem instanceof ExtendedThreadItem) && !(messageItem instanceof ThreadPreviewItem)) {
            throw CollectionUtils4.noWhenBranchMatched();
        }
        return false;
    }

    /**
     * Single entry point for screen events. Apart from SubmitTextEvent, branches exit in one of
     * three ways: returning after logging, dispatching an effect, or breaking out of the labelled
     * blocks to launch a task. Unknown event types throw.
     */
    public final void handleEvent(ViewEvent event) {
        // SubmitTextEvent is handled after this block, at the end of the method; every other event
        // goes through the nested chain below.
        if (!(event instanceof SubmitTextEvent)) {
            ViewModelScope scope;
            ViewModelTask task;
            // Branches that break out of launchTask have set scope and task, and the launch at the
            // end of this block runs them.
            launchTask: {
                MessageItem retryItem;
                int taskId;
                // RetryEvent and SuggestionLoadEvent break out here with retryItem and taskId, and
                // ActionContinuation5 is then built from those two values.
                launchItemTask: {
                    if (!(event instanceof SuggestionLoadEvent)) {
                        ViewEffect effect;
                        // For a preview item the click is logged first. The item is then
                        // submitted, unless it is a muted source item and the config flag is on,
                        // in which case an ItemEffect is dispatched instead.
                        if (event instanceof ItemClickEvent) {
                            MessageItem item = ((ItemClickEvent) event).item;
                            // Only preview items log the item click; the raw preference text is
                            // the item key.
                            if (item instanceof ThreadPreviewItem) {
                                Set loggingEvents = AlgoTuneLogging.eventSet;
                                UserSession session = userSession;
                                String module = sourceModule;
                                NullChecks.checkAll(0, session, module, item);
                                AnalyticsEvent3 logEvent = AnalyticsLoggerFactory.getLogger(session, module)
                                        .createEvent("instagram_tya_algotune_client_click");
                                if (logEvent.isSampled()) {
                                    InterestSubtypes subtype = InterestSubtypes.SUBTYPE_ITEM_CLICK;
                                    AlgoTuneEventHelper.addCommonFields(logEvent, module);
                                    logEvent.addEnum(subtype, "event_subtype");
                                    logEvent.addString("raw_preference_text", item.key);
                                    ActionBarUtils.send(logEvent);
                                }
                            }
                            // The condition is true when any part holds: the item is not a source
                            // item, the source item is not muted, or the flag is off. In each of
                            // those cases the item is submitted and the method returns.
                            if (!(item instanceof ThreadSourceItem) || !((ThreadSourceItem) item).isMuted
                                    || !CollectionUtils4.getBoolean(CollectionUtils4.getConfig(userSession, false),
                                            36327323015863276L)) {
                                submitPreference(this, item);
                                return;
                            }
                            ParameterChecks.checkIndex(item, 0);
                            ItemEffect itemEffect = new ItemEffect();
                            effect = itemEffect;
                            itemEffect.item = item;
                        } else {
                            // Launches SuspendTask10 for the new interest. The progress result is
                            // published only for a move to UNINTERESTED of an auto-accepted item
                            // with the config flag on, and the same boolean is passed to the task.
                            if (event instanceof InterestChangedEvent) {
                                InterestChangedEvent changedEvent = (InterestChangedEvent) event;
                                MessageItem item = changedEvent.item;
                                TimezoneUiState interest = changedEvent.interest;
                                boolean showProgress;
                                if (interest == TimezoneUiState.UNINTERESTED && isAutoAccepted(item)
                                        && CollectionUtils4.getBoolean(CollectionUtils4.getConfig(userSession, false),
                                                36324084612221271L)) {
                                    showProgress = true;
                                    progressFlow.publish(new PreferenceResult(true, null));
                                } else {
                                    showProgress = false;
                                }
                                scope = ScopeProvider2.getScope(this);
                                task = new SuspendTask10(interest, this, item, null, 3, showProgress);
                                break launchTask;
                            }
                            // ItemRetryEvent skips this block and is handled at the bottom, where
                            // a LoadingEffect is built.
                            if (!(event instanceof ItemRetryEvent)) {
                                AnalyticsEvent3 logEvent;
                                Long numberValue;
                                String longKey;
                                // ItemLinkEvent skips this block and is handled after the
                                // navigation launch code.
                                if (!(event instanceof ItemLinkEvent)) {
                                    // NavigationClickEvent skips both the logging chain and the
                                    // repository reload and goes straight to the navigation
                                    // launch.
                                    if (!(event instanceof NavigationClickEvent)) {
                                        // ShowMoreEvent skips this block, reloads the repository,
                                        // and then falls through to the same navigation launch as
                                        // NavigationClickEvent.
                                        if (!(event instanceof ShowMoreEvent)) {
                                            LoggableEnum enumValue;
                                            String enumKey;
                                            if (!(event instanceof ShownEvent)) {
                                                // Interpreted impressions are logged on every
                                                // occurrence, with no shownIds check.
                                                if (event instanceof InterpretedImpressionEvent) {
                                                    String text = ((InterpretedImpressionEvent) event).text;
                                                    Set loggingEvents = AlgoTuneLogging.eventSet;
                                                    UserSession session = userSession;
                                                    String module = sourceModule;
                                                    NullChecks.checkAll(0, session, module, text);
                                                    logEvent = AnalyticsLoggerFactory.getLogger(session, module)
                                                            .createEvent("instagram_tya_algotune_client_impression");
                                                    if (logEvent.isSampled()) {
                                                        AlgoTuneEventHelper.addCommonFields(logEvent, module);
                                                        logEvent.addEnum(InterestSubtypes.SUBTYPE_INTERPRETED, "event_subtype");
                                                        logEvent.addString("interpreted_preference_text", text);
                                                        ActionBarUtils.send(logEvent);
                                                        return;
                                                    }
                                                    return;
                                                }
                                                // Only invite items are logged; other items,
                                                // including a null item, return without logging.
                                                if (event instanceof InferredImpressionEvent) {
                                                    MessageItem item = ((InferredImpressionEvent) event).item;
                                                    if (!(item instanceof ThreadInviteItem) || item == null) {
                                                        return;
                                                    }
                                                    String key = item.key;
                                                    // A blank key or an id already in shownIds stops
                                                    // here. The id is recorded before the sampling
                                                    // check, so an unsampled impression still counts as
                                                    // shown and is not retried.
                                                    if (StringUtils2.isBlank(key) || !shownIds.add(StringUtils3.appendTwo(":", key,
                                                            CollectionUtils4.concat(item.interest, "inferred:")))) {
                                                        return;
                                                    }
                                                    Set loggingEvents = AlgoTuneLogging.eventSet;
                                                    UserSession session = userSession;
                                                    String module = sourceModule;
                                                    ParameterChecks.checkIndex(session, 0);
                                                    ParameterChecks.requireNonNullValue(module);
                                                    logEvent = AnalyticsLoggerFactory.getLogger(session, module)
                                                            .createEvent("instagram_tya_algotune_client_impression");
                                                    if (!logEvent.isSampled()) {
                                                        return;
                                                    }
                                                    AlgoTuneEventHelper.addCommonFields(logEvent, module);
                                                    logEvent.addEnum(InterestSubtypes.SUBTYPE_INFERRED, "event_subtype");
                                                    logEvent.addString("interpreted_preference_text", item.key);
                                                    enumValue = InterestType.INFERRED_INTEREST;
                                                    enumKey = "preference_type";
                                                } else {
                                                    // Source impressions are deduplicated by a numeric
                                                    // id when sourceKey parses to a positive number, and
                                                    // by the item key otherwise.
                                                    if (event instanceof SourceImpressionEvent) {
                                                        ThreadSourceItem item = ((SourceImpressionEvent) event).item;
                                                        String key = ((MessageItem) item).key;
                                                        if (!StringUtils2.isBlank(key)) {
                                                            String sourceKey = item.sourceKey;
                                                            // The dedupe key becomes the parsed number's decimal
                                                            // text only for positive values. For example, a
                                                            // sourceKey that parses to 42 gives "42", while 0, a
                                                            // negative value or an unparseable key keeps
                                                            // item.key. The logged text is item.key in every
                                                            // case.
                                                            Number number = NumberParser.parseNumber(sourceKey);
                                                            if (number != null) {
                                                                long value = number.longValue();
                                                                if (value > 0L) {
                                                                    key = String.valueOf(value);
                                                                }
                                                            }
                                                            Set ids = shownIds;
                                                            TimezoneUiState interest = ((MessageItem) item).interest;
                                                            // The id is recorded before the interest check, so
                                                            // an ordinal-2 item is marked shown even though it
                                                            // returns below without logging.
                                                            if (ids.add(StringUtils3.appendTwo(":", key,
                                                                    CollectionUtils4.concat(interest, StringPool.get(119))))) {
                                                                Set loggingEvents = AlgoTuneLogging.eventSet;
                                                                UserSession session = userSession;
                                                                String module = sourceModule;
                                                                ParameterChecks.checkIndex(session, 0);
                                                                ParameterChecks.requireNonNullValue(module);
                                                                // Ordinal 0 logs INTEREST, ordinal 1 logs DISLIKE,
                                                                // ordinal 2 returns without logging, and higher
                                                                // ordinals throw.
                                                                int ordinal = interest.ordinal();
                                                                InterestType preferenceType;
                                                                if (ordinal != 0) {
                                                                    if (ordinal != 1) {
                                                                        if (ordinal != 2) {
                                                                            throw CollectionUtils4.noWhenBranchMatched();
                                                                        }
                                                                        return;
                                                                    }
                                                                    preferenceType = InterestType.DISLIKE;
                                                                } else {
                                                                    preferenceType = InterestType.INTEREST;
                                                                }
                                                                logEvent = AnalyticsLoggerFactory.getLogger(session, module)
                                                                        .createEvent("instagram_tya_algotune_client_impression");
                                                                if (logEvent.isSampled()) {
                                                                    AlgoTuneEventHelper.addCommonFields(logEvent, module);
                                                                    logEvent.addEnum(InterestSubtypes.SUBTYPE_SOURCE_IMPRESSION,
                                                                            "event_subtype");
                                                                    logEvent.addString("interpreted_preference_text",
                                                                            ((MessageItem) item).key);
                                                                    logEvent.addEnum(preferenceType, "preference_type");
                                                                    String label = item.label;
                                                                    if (label != null) {
                                                                        logEvent.addString("raw_preference_text", label);
                                                                    }
                                                                    // sourceKey is parsed again here, and preference_id
                                                                    // is added only for a positive value; otherwise
                                                                    // preferenceId is cleared to null for the fallback
                                                                    // below.
                                                                    Number preferenceId = NumberParser.parseNumber(sourceKey);
                                                                    long idValue;
                                                                    if (preferenceId != null
                                                                            && (idValue = preferenceId.longValue()) > 0L) {
                                                                        logEvent.addLong("preference_id", idValue);
                                                                    } else {
                                                                        preferenceId = null;
                                                                    }
                                                                    String extraInfo = item.extraInfo;
                                                                    Number interestId;
                                                                    // algotune_interest_id prefers a positive number
                                                                    // parsed from extraInfo and falls back to the
                                                                    // positive sourceKey id. For example, sourceKey 7
                                                                    // and extraInfo 9 log preference_id 7 and interest
                                                                    // id 9; sourceKey 7 with null extraInfo logs 7 for
                                                                    // both; with neither value, the event is sent
                                                                    // without either field.
                                                                    if (extraInfo != null
                                                                            && (interestId = ComposeUtils.parseNumber(extraInfo)) != null
                                                                            && interestId.longValue() > 0L) {
                                                                        preferenceId = interestId;
                                                                    } else if (preferenceId == null) {
                                                                        ActionBarUtils.send(logEvent);
                                                                        return;
                                                                    }
                                                                    numberValue = preferenceId.longValue();
                                                                    longKey = "algotune_interest_id";
                                                                    logEvent.addLong(longKey, numberValue);
                                                                    ActionBarUtils.send(logEvent);
                                                                    return;
                                                                }
                                                                return;
                                                            }
                                                        }
                                                        return;
                                                    }
                                                    // This branch and the SecondaryClickEvent branch
                                                    // only prepare a click event and its subtype; the
                                                    // shared addEnum and send below finish the log.
                                                    if (event instanceof ShareBoostTarget) {
                                                        Set loggingEvents = AlgoTuneLogging.eventSet;
                                                        UserSession session = userSession;
                                                        String module = sourceModule;
                                                        ParameterChecks.checkIndex(session, 0);
                                                        ParameterChecks.requireNonNullValue(module);
                                                        logEvent = AnalyticsLoggerFactory.getLogger(session, module)
                                                                .createEvent("instagram_tya_algotune_client_click");
                                                        if (!logEvent.isSampled()) {
                                                            return;
                                                        }
                                                        AlgoTuneEventHelper.addCommonFields(logEvent, module);
                                                        enumValue = InterestSubtypes.SUBTYPE_SHOW_BOOST;
                                                        enumKey = "event_subtype";
                                                    } else if (event instanceof SecondaryClickEvent) {
                                                        Set loggingEvents = AlgoTuneLogging.eventSet;
                                                        UserSession session = userSession;
                                                        String module = sourceModule;
                                                        ParameterChecks.checkIndex(session, 0);
                                                        ParameterChecks.requireNonNullValue(module);
                                                        logEvent = AnalyticsLoggerFactory.getLogger(session, module)
                                                                .createEvent("instagram_tya_algotune_client_click");
                                                        if (!logEvent.isSampled()) {
                                                            return;
                                                        }
                                                        AlgoTuneEventHelper.addCommonFields(logEvent, module);
                                                        enumValue = InterestSubtypes.SUBTYPE_SECONDARY_CLICK;
                                                        enumKey = "event_subtype";
                                                    } else {
                                                        // Dispatches ShowInfoEffect with no logging.
                                                        if (event instanceof ShareAdTarget) {
                                                            dispatchEffect(this, ShowInfoEffect.INSTANCE);
                                                            return;
                                                        }
                                                        // Uses the items of the current view state; with no
                                                        // items nothing is dispatched.
                                                        if (event instanceof ShareAudienceTarget || event instanceof OpenSuggestionsEvent) {
                                                            PreferenceState state = (PreferenceState) viewState.getValue();
                                                            ChannelRepository stateItems = state.items;
                                                            if (!stateItems.isEmpty()) {
                                                                String query = state.query;
                                                                // An empty or null query leaves the header null, so
                                                                // observers get either a non-empty header or none.
                                                                String header = query == null || query.length() <= 0 ? null : query;
                                                                SuggestionsEffect suggestionsEffect = new SuggestionsEffect();
                                                                effect = suggestionsEffect;
                                                                suggestionsEffect.header = header;
                                                                suggestionsEffect.content = stateItems;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                dispatchEffect(this, effect);
                                                                return;
                                                            }
                                                            return;
                                                        }
                                                        // Looks up the first state item whose category is
                                                        // the same reference as the selected one and
                                                        // dispatches its title; no match does nothing.
                                                        if (event instanceof CategorySelectEvent) {
                                                            PreferenceCategory category = ((CategorySelectEvent) event).category;
                                                            Iterator iterator = ((PreferenceState) viewState.getValue()).items.iterator();
                                                            Object candidate;
                                                            // Each item scanned before a match is cast to
                                                            // CategoryItem, so the state items must be
                                                            // CategoryItem instances up to the matching one.
                                                            do {
                                                                if (!iterator.hasNext()) {
                                                                    candidate = null;
                                                                    break;
                                                                }
                                                                candidate = iterator.next();
                                                            } while (((CategoryItem) candidate).category != category);
                                                            CategoryItem categoryItem = (CategoryItem) candidate;
                                                            if (categoryItem != null) {
                                                                String title = categoryItem.title;
                                                                ParameterChecks.checkIndex(category, 0);
                                                                ParameterChecks.requireNonNullValue(title);
                                                                CategoryEffect categoryEffect = new CategoryEffect();
                                                                effect = categoryEffect;
                                                                categoryEffect.category = category;
                                                                categoryEffect.title = title;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                dispatchEffect(this, effect);
                                                                return;
                                                            }
                                                            return;
                                                        }
                                                        // Maps the settings spec to an effect. Info, empty
                                                        // and toggle specs use singleton effects, a link
                                                        // spec builds a LinkEffect, an overflow spec logs a
                                                        // click instead, and any other spec throws.
                                                        if (event instanceof SettingsTabEvent) {
                                                            SettingsTabSpec spec = ((SettingsTabEvent) event).spec;
                                                            Object instance;
                                                            ViewEffect settingsEffect;
                                                            if (spec instanceof SettingsInfoSpec) {
                                                                instance = InfoEffect.INSTANCE;
                                                                settingsEffect = (ViewEffect) instance;
                                                            } else if (spec instanceof SettingsLinkSpec) {
                                                                String url = ((SettingsLinkSpec) spec).url;
                                                                // The link effect carries the spec's url together
                                                                // with a string read from session config.
                                                                String extra = ((MobileConfigUnsafeContext) CollectionUtils4.getConfig(userSession,
                                                                        false)).CjB(36879282148016742L);
                                                                ParameterChecks.checkIndex(url, 0);
                                                                LinkEffect linkEffect = new LinkEffect();
                                                                settingsEffect = linkEffect;
                                                                linkEffect.url = url;
                                                                linkEffect.extra = extra;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            } else {
                                                                if (spec instanceof SettingsEmptySpec) {
                                                                    instance = EmptyEffect.INSTANCE;
                                                                } else {
                                                                    if (!(spec instanceof SettingsToggleSpec)) {
                                                                        if (!(spec instanceof SettingsOverflowSpec)) {
                                                                            throw CollectionUtils4.noWhenBranchMatched();
                                                                        }
                                                                        // logClick also dispatches TapEffect, so the
                                                                        // overflow menu yields a tap effect and no settings
                                                                        // effect.
                                                                        logClick(ClickSource.OVERFLOW_MENU, this);
                                                                        return;
                                                                    }
                                                                    instance = ToggleEffect.INSTANCE;
                                                                }
                                                                settingsEffect = (ViewEffect) instance;
                                                            }
                                                            dispatchEffect(this, settingsEffect);
                                                            return;
                                                        }
                                                        // When the session pref is already true the pin task
                                                        // (id 47) is launched directly; otherwise a
                                                        // PinEffect carrying the item is dispatched and no
                                                        // task is launched here.
                                                        if (event instanceof PinEvent) {
                                                            MessageItem item = ((PinEvent) event).item;
                                                            if (SessionPrefsProvider.get(userSession).prefs
                                                                    .getBoolean("carrera_pin_to_profile_confirmation_shown", false)) {
                                                                scope = ScopeProvider2.getScope(this);
                                                                task = new ActionContinuation5(this, item, null, 47);
                                                                break launchTask;
                                                            }
                                                            ParameterChecks.checkIndex(item, 0);
                                                            PinEffect pinEffect = new PinEffect();
                                                            effect = pinEffect;
                                                            pinEffect.item = item;
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            dispatchEffect(this, effect);
                                                            return;
                                                        }
                                                        // Runs only on the first FirstLoadEvent; later ones
                                                        // return without doing anything.
                                                        if (event instanceof FirstLoadEvent) {
                                                            // The flag is set before the rebuild and the launch,
                                                            // so a failure in either still counts as the one
                                                            // refresh.
                                                            if (!hasRefreshed) {
                                                                hasRefreshed = true;
                                                                MutableViewState flow = stateFlow;
                                                                PreferenceState state = (PreferenceState) viewState.getValue();
                                                                StoryPromptBase content = state.content;
                                                                // Only loaded ObjectState content is rebuilt; for
                                                                // any other content the current state is republished
                                                                // unchanged.
                                                                if (content instanceof ObjectState) {
                                                                    PreferenceContent preferenceContent =
                                                                            (PreferenceContent) ((ObjectState) content).value;
                                                                    List interestedItems = preferenceContent.interestedItems;
                                                                    AbstractCollection keptInterested = CollectionUtils4.newArrayList();
                                                                    // Source and extended items are removed from both
                                                                    // the interested and not-interested lists, while the
                                                                    // remaining fields of the content are carried over
                                                                    // unchanged.
                                                                    for (Object candidate : interestedItems) {
                                                                        if (!(candidate instanceof ThreadSourceItem)
                                                                                && !(candidate instanceof ExtendedThreadItem)) {
                                                                            keptInterested.add(candidate);
                                                                        }
                                                                    }
                                                                    ChannelRepository interestedList = ImmutableList2.copyOf(keptInterested);
                                                                    List notInterestedItems = preferenceContent.notInterestedItems;
                                                                    AbstractCollection keptNotInterested = CollectionUtils4.newArrayList();
                                                                    for (Object candidate : notInterestedItems) {
                                                                        if (!(candidate instanceof ThreadSourceItem)
                                                                                && !(candidate instanceof ExtendedThreadItem)) {
                                                                            keptNotInterested.add(candidate);
                                                                        }
                                                                    }
                                                                    ChannelRepository notInterestedList = ImmutableList2.copyOf(keptNotInterested);
                                                                    boolean isComplete = preferenceContent.isComplete;
                                                                    ChannelRepository suggestedItems = preferenceContent.suggestedItems;
                                                                    boolean isFiltered = preferenceContent.isFiltered;
                                                                    boolean isEmpty = preferenceContent.isEmpty;
                                                                    ParameterChecks.checkIndex(interestedList, 0);
                                                                    ParameterChecks.checkIndex(notInterestedList, 1);
                                                                    PreferenceContent filteredContent = new PreferenceContent(interestedList,
                                                                            notInterestedList, suggestedItems, isComplete, isFiltered, isEmpty);
                                                                    ObjectState loaded = new ObjectState(filteredContent);
                                                                    StoryPromptBase headerContent = state.headerContent;
                                                                    String query = state.query;
                                                                    ChannelRepository items = state.items;
                                                                    ChannelRepository extraItems = state.extraItems;
                                                                    boolean isLoaded = state.isLoaded;
                                                                    state = new PreferenceState(headerContent, loaded, query, items, extraItems,
                                                                            isLoaded);
                                                                }
                                                                // The state is published before the load task (id
                                                                // 48) is launched, so the task starts after the
                                                                // republished state.
                                                                flow.publish(state);
                                                                scope = ScopeProvider2.getScope(this);
                                                                task = new MultiTaskSuspendLambda3(this, null, 48);
                                                                break launchTask;
                                                            }
                                                            return;
                                                        }
                                                        // Logs a click from the limit toast, which also
                                                        // dispatches TapEffect.
                                                        if (event instanceof LimitToastEvent) {
                                                            logClick(ClickSource.LIMIT_TOAST, this);
                                                            return;
                                                        }
                                                        // Retry uses ActionContinuation5 with id 48, while
                                                        // SuggestionLoadEvent uses the same task type with
                                                        // id 46.
                                                        if (event instanceof RetryEvent) {
                                                            retryItem = ((RetryEvent) event).item;
                                                            scope = ScopeProvider2.getScope(this);
                                                            taskId = 48;
                                                            break launchItemTask;
                                                        }
                                                        // Suggestion impressions skip this chain and are
                                                        // handled after it, where they share the
                                                        // dedupe-and-log pattern.
                                                        if (!(event instanceof SuggestionImpressionEvent)) {
                                                            if (event instanceof PromptEvent) {
                                                                PromptEvent promptEvent = (PromptEvent) event;
                                                                String query = promptEvent.query;
                                                                TimezoneUiState interest = promptEvent.interest;
                                                                String subtitle = promptEvent.subtitle;
                                                                String source = promptEvent.source;
                                                                String header = promptEvent.header;
                                                                SuggestionMeta suggestion = promptEvent.suggestion;
                                                                String content = promptEvent.content;
                                                                String extra = promptEvent.extra;
                                                                // The event's extra is forwarded only when it is
                                                                // non-null and the config flag is on; otherwise null
                                                                // is passed.
                                                                String enabledExtra = extra == null || !CollectionUtils4.getBoolean(
                                                                        CollectionUtils4.getConfig(userSession, false),
                                                                        36324084616350072L) ? null : extra;
                                                                // Opens the supervision sheet with supervised and
                                                                // autoAccept both true.
                                                                showSupervisionSheet(suggestion, interest, true, query, enabledExtra, header,
                                                                        subtitle, source, content, true);
                                                                scope = ScopeProvider2.getScope(this);
                                                                // The ProjectSuspendTask for the query (id 27) is
                                                                // launched in addition to the sheet task.
                                                                task = new ProjectSuspendTask(this, query, null, 27);
                                                                break launchTask;
                                                            }
                                                            // Dispatches a SuggestionEffect only for a preview
                                                            // item whose suggestion has non-null text; every
                                                            // other case returns without doing anything.
                                                            if (event instanceof SuggestionClickEvent) {
                                                                MessageItem item = ((SuggestionClickEvent) event).item;
                                                                if (item instanceof ThreadPreviewItem && item != null) {
                                                                    SuggestionMeta suggestion = item.suggestion;
                                                                    if (suggestion != null) {
                                                                        String text = suggestion.text;
                                                                        if (text != null) {
                                                                            SuggestionEffect suggestionEffect = new SuggestionEffect();
                                                                            effect = suggestionEffect;
                                                                            suggestionEffect.text = text;
                                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                            dispatchEffect(this, effect);
                                                                            return;
                                                                        }
                                                                        return;
                                                                    }
                                                                }
                                                                return;
                                                            }
                                                            // Opens an item's link. The url comes from the
                                                            // preview item's secondaryText, the extended item's
                                                            // subtitle or the source item's categoryId; invite
                                                            // items return early.
                                                            if (event instanceof ItemOpenEvent) {
                                                                MessageItem item = ((ItemOpenEvent) event).item;
                                                                String url;
                                                                if (item instanceof ThreadPreviewItem) {
                                                                    url = ((ThreadPreviewItem) item).secondaryText;
                                                                } else if (item instanceof ExtendedThreadItem) {
                                                                    url = ((ExtendedThreadItem) item).subtitle;
                                                                } else {
                                                                    // Any item that is none of preview, extended or
                                                                    // invite is cast to ThreadSourceItem, so another
                                                                    // subtype fails the cast.
                                                                    if (item instanceof ThreadInviteItem) {
                                                                        return;
                                                                    }
                                                                    url = ((ThreadSourceItem) item).categoryId;
                                                                }
                                                                // A null url skips both the log and the effect.
                                                                if (url != null) {
                                                                    Set loggingEvents = AlgoTuneLogging.eventSet;
                                                                    UserSession session = userSession;
                                                                    String module = sourceModule;
                                                                    ParameterChecks.checkIndex(session, 0);
                                                                    ParameterChecks.requireNonNullValue(module);
                                                                    AnalyticsEvent3 clickEvent = AnalyticsLoggerFactory.getLogger(session, module)
                                                                            .createEvent("instagram_tya_algotune_client_click");
                                                                    // Ordinal 2 skips logging but still dispatches the
                                                                    // open effect. Ordinal 0 logs INFERRED_INTEREST for
                                                                    // invite items and INTEREST otherwise, and ordinal 1
                                                                    // logs DISLIKE.
                                                                    int ordinal = item.interest.ordinal();
                                                                    logOpen: {
                                                                        InterestType preferenceType;
                                                                        if (ordinal != 0) {
                                                                            if (ordinal != 1) {
                                                                                if (ordinal != 2) {
                                                                                    throw CollectionUtils4.noWhenBranchMatched();
                                                                                }
                                                                                break logOpen;
                                                                            }
                                                                            preferenceType = InterestType.DISLIKE;
                                                                        } else {
                                                                            preferenceType = item instanceof ThreadInviteItem
                                                                                    ? InterestType.INFERRED_INTEREST : InterestType.INTEREST;
                                                                        }
                                                                        if (clickEvent.isSampled()) {
                                                                            Long preferenceId = item instanceof ThreadSourceItem
                                                                                    ? NumberParser.parseNumber(((ThreadSourceItem) item).sourceKey) : null;
                                                                            AlgoTuneEventHelper.addCommonFields(clickEvent, module);
                                                                            clickEvent.addEnum(InterestSubtypes.SUBTYPE_ITEM_OPEN, "event_subtype");
                                                                            clickEvent.addEnum(preferenceType, "preference_type");
                                                                            clickEvent.addString("interpreted_preference_text", item.key);
                                                                            clickEvent.addLong("preference_id", preferenceId);
                                                                            ActionBarUtils.send(clickEvent);
                                                                        }
                                                                    }
                                                                    // Dispatched whether or not the click was sampled or
                                                                    // logged.
                                                                    ItemOpenEffect itemOpenEffect = new ItemOpenEffect();
                                                                    effect = itemOpenEffect;
                                                                    itemOpenEffect.url = url;
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    dispatchEffect(this, effect);
                                                                    return;
                                                                }
                                                                return;
                                                            }
                                                            // Marks preferences as opened across instances and
                                                            // sets loading to true before launching the batch
                                                            // coroutine with the items.
                                                            if (event instanceof BatchEvent) {
                                                                List items = ((BatchEvent) event).items;
                                                                hasOpenedPreferences = true;
                                                                ViewModelHelper.setValue(loadingFlow, true);
                                                                scope = ScopeProvider2.getScope(this);
                                                                task = new CoroutineBody(this, items, null);
                                                                break launchTask;
                                                            }
                                                            // ResetEvent is the last handled type; anything else
                                                            // reaching this point throws.
                                                            if (!(event instanceof ResetEvent)) {
                                                                throw CollectionUtils4.noWhenBranchMatched();
                                                            }
                                                            // Publishes null on the repository's dialog events;
                                                            // no task or effect is involved.
                                                            preferencesHolder.repository.dialogEvents.publish(null);
                                                            return;
                                                        }
                                                        // Only preview items are logged; a blank key or an
                                                        // id already recorded in shownIds returns early, and
                                                        // the id is recorded before sampling.
                                                        MessageItem item = ((SuggestionImpressionEvent) event).item;
                                                        if (!(item instanceof ThreadPreviewItem) || item == null) {
                                                            return;
                                                        }
                                                        String key = item.key;
                                                        if (StringUtils2.isBlank(key) || !shownIds.add(StringUtils3.appendTwo(":", key,
                                                                CollectionUtils4.concat(item.interest, StringTable.get(105))))) {
                                                            return;
                                                        }
                                                        Set loggingEvents = AlgoTuneLogging.eventSet;
                                                        UserSession session = userSession;
                                                        String module = sourceModule;
                                                        ParameterChecks.checkIndex(session, 0);
                                                        ParameterChecks.requireNonNullValue(module);
                                                        logEvent = AnalyticsLoggerFactory.getLogger(session, module)
                                                                .createEvent("instagram_tya_algotune_client_impression");
                                                        if (!logEvent.isSampled()) {
                                                            return;
                                                        }
                                                        AlgoTuneEventHelper.addCommonFields(logEvent, module);
                                                        logEvent.addEnum(InterestSubtypes.SUBTYPE_SUGGESTION, "event_subtype");
                                                        SuggestionMeta suggestion = item.suggestion;
                                                        // suggestion_type is null when the item has no
                                                        // suggestion.
                                                        logEvent.addString("suggestion_type", suggestion != null ? suggestion.suggestionType : null);
                                                        logEvent.addString("interpreted_preference_text", item.key);
                                                        enumValue = InterestType.INTEREST;
                                                        enumKey = "preference_type";
                                                    }
                                                }
                                            } else {
                                                // Hidden events are logged every time; only visible
                                                // ones check and set hasPendingUpdate.
                                                boolean visible = ((ShownEvent) event).isVisible;
                                                // The visible impression is logged only once
                                                if (visible) {
                                                    if (hasPendingUpdate) {
                                                        return;
                                                    }
                                                    hasPendingUpdate = true;
                                                }
                                                Set loggingEvents = AlgoTuneLogging.eventSet;
                                                UserSession session = userSession;
                                                String module = sourceModule;
                                                ParameterChecks.checkIndex(session, 0);
                                                ParameterChecks.requireNonNullValue(module);
                                                logEvent = AnalyticsLoggerFactory.getLogger(session, module)
                                                        .createEvent("instagram_tya_algotune_client_impression");
                                                // The subtype is chosen before the sampling check,
                                                // but it is added only on the shared send path
                                                // below.
                                                enumValue = visible ? InterestSubtypes.SUBTYPE_SHOWN : InterestSubtypes.SUBTYPE_HIDDEN;
                                                if (!logEvent.isSampled()) {
                                                    return;
                                                }
                                                AlgoTuneEventHelper.addCommonFields(logEvent, module);
                                                enumKey = "event_subtype";
                                            }
                                            // Shared end of the ShownEvent, inferred-impression,
                                            // boost-click, secondary-click and
                                            // suggestion-impression branches, each of which set
                                            // enumValue and enumKey.
                                            logEvent.addEnum(enumValue, enumKey);
                                            ActionBarUtils.send(logEvent);
                                            return;
                                        }
                                        // Reached only by ShowMoreEvent, which reloads the
                                        // repository before the navigation task is launched.
                                        YourAlgoPreferencesRepository.reload(preferencesHolder.repository);
                                    }
                                    // Navigation uses id 47 when pinned and 46 otherwise.
                                    boolean pinned = isPinned;
                                    ViewModelScope navigationScope = ScopeProvider2.getScope(this);
                                    if (pinned) {
                                        MultiTaskSuspendLambda3.launchOnDispatcher(this, navigationScope, 47);
                                        return;
                                    }
                                    MultiTaskSuspendLambda3.launchOnDispatcher(this, navigationScope, 46);
                                    return;
                                }
                                // The link effect carries the item key and is dispatched before
                                // logging, so it fires even when the click is not logged.
                                ItemLinkEvent linkEvent = (ItemLinkEvent) event;
                                MessageItem item = linkEvent.item;
                                ClickSource source = linkEvent.source;
                                String key = item.key;
                                LinkEffect2 linkEffect = new LinkEffect2();
                                linkEffect.text = key;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                dispatchEffect(this, linkEffect);
                                Set loggingEvents = AlgoTuneLogging.eventSet;
                                UserSession session = userSession;
                                String module = sourceModule;
                                ParameterChecks.checkIndex(session, 0);
                                ParameterChecks.requireNonNullValue(module);
                                logEvent = AnalyticsLoggerFactory.getLogger(session, module)
                                        .createEvent("instagram_tya_algotune_client_click");
                                // Ordinal 2 returns without logging, after the effect has already
                                // gone out. The preference type mapping is the same as for an item
                                // open.
                                int ordinal = item.interest.ordinal();
                                InterestType preferenceType;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw CollectionUtils4.noWhenBranchMatched();
                                        }
                                        return;
                                    }
                                    preferenceType = InterestType.DISLIKE;
                                } else {
                                    preferenceType = item instanceof ThreadInviteItem ? InterestType.INFERRED_INTEREST : InterestType.INTEREST;
                                }
                                if (!logEvent.isSampled()) {
                                    return;
                                }
                                // preference_id is the parsed sourceKey for source items and null
                                // for every other item type.
                                numberValue = item instanceof ThreadSourceItem
                                        ? NumberParser.parseNumber(((ThreadSourceItem) item).sourceKey) : null;
                                AlgoTuneEventHelper.addCommonFields(logEvent, module);
                                logEvent.addEnum(InterestSubtypes.SUBTYPE_LINK, "event_subtype");
                                logEvent.addEnum(source, "event_source");
                                logEvent.addEnum(preferenceType, "preference_type");
                                logEvent.addString("interpreted_preference_text", item.key);
                                longKey = "preference_id";
                                logEvent.addLong(longKey, numberValue);
                                ActionBarUtils.send(logEvent);
                                return;
                            }
                            // Chooses the retry message resource by item type. Extended items
                            // return without an effect, and other types throw.
                            MessageItem item = ((ItemRetryEvent) event).item;
                            int messageResId;
                            if (item instanceof ThreadSourceItem) {
                                messageResId = 2131957819;
                            } else if (item instanceof ThreadInviteItem) {
                                messageResId = 2131957822;
                            } else {
                                if (!(item instanceof ThreadPreviewItem)) {
                                    if (!(item instanceof ExtendedThreadItem)) {
                                        throw CollectionUtils4.noWhenBranchMatched();
                                    }
                                    return;
                                }
                                messageResId = 2131957824;
                            }
                            // The effect records whether the item is an invite item alongside the
                            // chosen resource and the item itself.
                            boolean isInvite = item instanceof ThreadInviteItem;
                            ParameterChecks.requireNonNullValue(item);
                            LoadingEffect loadingEffect = new LoadingEffect();
                            effect = loadingEffect;
                            loadingEffect.resId = messageResId;
                            loadingEffect.item = item;
                            loadingEffect.isInvite = isInvite;
                        }
                        // Shared dispatch for the effects built in the item-click and item-retry
                        // branches.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        dispatchEffect(this, effect);
                        return;
                    }
                    // SuggestionLoadEvent reuses the RetryEvent path with task id 46.
                    retryItem = ((SuggestionLoadEvent) event).item;
                    scope = ScopeProvider2.getScope(this);
                    taskId = 46;
                }
                // ActionContinuation5 receives the item and the id chosen by the branch: 48 for a
                // retry, 46 for a suggestion load.
                task = new ActionContinuation5(this, retryItem, null, taskId);
            }
            // Every branch that breaks out of launchTask ends here; the task runs in the view
            // model's scope.
            CollectionUtils4.launch(task, scope);
            return;
        }
        // A submitted text opens the supervision sheet with no suggestion, using the event's own
        // supervised and autoAccept values.
        SubmitTextEvent submitEvent = (SubmitTextEvent) event;
        String query = submitEvent.query;
        TimezoneUiState interest = submitEvent.interest;
        String subtitle = submitEvent.subtitle;
        String source = submitEvent.source;
        boolean autoAccept = submitEvent.autoAccept;
        // The event's subtitle fills the extra slot and its source fills the header slot, while
        // the subtitle, source and content parameters receive null.
        showSupervisionSheet(null, interest, submitEvent.supervised, query, subtitle, source, null, null, null, autoAccept);
    }

    /**
     * Opens prompt suggestions from the current suggestions state. Interest defaults to INTERESTED
     * when no state or no interest is set, text is null when there is no state, and sourceModule
     * is passed as the subtitle.
     */
    public final void openSuggestionPrompt(final List list) {
        final ViewState state = this.suggestionsState;
        final PromptSuggestionState value = (PromptSuggestionState) state.getValue();
        TimezoneUiState interest;
        // A missing state and a state with a null interest both fall back to INTERESTED.
        if (value == null || (interest = value.interest) == null) {
            interest = TimezoneUiState.INTERESTED;
        }
        final PromptSuggestionState current = (PromptSuggestionState) state.getValue();
        // The state is read a second time for the text; an empty list makes openPromptSuggestions
        // do nothing.
        openPromptSuggestions(this, interest, current != null ? current.text : null, this.sourceModule, list);
    }
}
