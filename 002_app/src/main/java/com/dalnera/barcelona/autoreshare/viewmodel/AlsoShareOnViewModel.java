/*
 * Shows and saves a user's auto-reshare destination choices. updateState turns a
 * ReshareFeedSnapshot into ReshareOption entries and an AlsoShareOnUiState held in uiState, and
 * logs each row impression once per feed. writeSettings is a resumable suspending routine that
 * toggles one option. It holds the shared job lock while it saves per-account settings through the
 * repository, and it changes uiState either before or after the save depending on the destination.
 * publishState turns uiState back into per-account rows and pushes them to the feed controller, so
 * the controller and the view model show the same selections.
 */
package com.dalnera.barcelona.autoreshare.viewmodel;

import X.AccountReshareSettings;
import X.AlsoShareOnUiState;
import X.AnalyticsLogger;
import X.AutoReshareLogger;
import X.AutoReshareSheet;
import X.BaseViewModel;
import X.CollectionAddAll;
import X.CollectionAdds;
import X.ContinuationRef;
import X.DestinationKey;
import X.DestinationNames;
import X.DestinationRules;
import X.Flags;
import X.ImmutableKeySet;
import X.ListOps;
import X.LoadStatus;
import X.LoadedStatus;
import X.MapEntries;
import X.MapGroups;
import X.NavigationHost;
import X.NullSafety;
import X.Presence;
import X.ReadOnlyCollections;
import X.ReadOnlyList;
import X.ReshareDestination;
import X.ReshareFeedController;
import X.ReshareFeedSnapshot;
import X.ReshareOption;
import X.ReshareRow;
import X.ResultChecks;
import X.RuntimeHelpers;
import X.ScopeHandle;
import X.ShareApp;
import X.ShareSurface;
import X.SheetHost;
import X.SizedLists;
import X.StateHolder;
import X.StringBuilders;
import X.StringConcat;
import X.StringTable;
import X.SuspendMarkers;
import X.ViewModelLaunchers;
import X.ViewModelScopes;
import X.WriteLock;
import X.WriteSettingsContinuation;

import com.dalnera.barcelona.autoreshare.data.AutoReshareRepository;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * View model for choosing where a post is also shared. Its static helpers take the instance as a
 * parameter and read and write the public fields below, so these fields are the state that all
 * helpers share.
 */
public final class AlsoShareOnViewModel extends BaseViewModel {
    public AutoReshareRepository repository;
    /**
     * May be null. updateState then treats the feed key as null and hasSpp as true, and
     * publishState builds rows but pushes them nowhere.
     */
    public ReshareFeedController feedState;
    public AnalyticsLogger analytics;
    public NavigationHost navigator;
    public UserSession session;
    /**
     * Impression keys already logged for the feed named by lastFeedKey. A successful add to this
     * set is what allows an impression event to be logged, and the set is cleared whenever the
     * feed key changes.
     */
    public Set impressionKeys;
    /**
     * Invoked on every navigation to get the SheetHost that opens AutoReshareSheet.
     */
    public Function0 bottomSheetProvider;
    /**
     * This supplier and the next two are passed unchanged to
     * ReshareFeedSnapshot.shouldShowAddToFeed, which decides the add-to-feed flag in the UI state.
     */
    public Function0 isSharingAllowed;
    public Function0 isReshareAllowed;
    public Function0 isDestinationAllowed;
    /**
     * Holds the current AlsoShareOnUiState. writeSettings updates it with compareAndSet retry
     * loops, while updateState replaces it outright with setValue.
     */
    public StateHolder uiState;
    public ScopeHandle scope;
    /**
     * Lock that writeSettings takes before saving. Only one settings write can be between lock and
     * unlock at a time.
     */
    public WriteLock job;
    public boolean isWriting;
    /**
     * One-shot flag read by maybeNavigate on resume. It is cleared before the sheet opens.
     */
    public boolean pendingNavigation;
    /**
     * Feed key whose impressions are currently recorded in impressionKeys.
     */
    public String lastFeedKey;

    // Suspending state machine: resumes at the label stored in the continuation.
    public static final Object writeSettings(ReshareOption item, AlsoShareOnViewModel model, ContinuationRef continuation, boolean enable) {
        // Toggles item on or off and saves the result. Labels 1 and 2 resume the path for
        // destinations other than ShareApp.FACEBOOK with ShareSurface.FEED. That path applies the
        // toggle first, then locks and saves. Labels 3 and 4 resume the FACEBOOK/FEED path, which
        // locks, saves, and applies the toggle only when the save returns true. Every path that
        // takes the lock also releases it, whether it returns normally or throws.
        try {
            int enableFlag = enable ? 1 : 0;
            ReshareOption currentItem = item;
            int reuse;
            // A continuation is reused only when it already belongs to this routine, which means
            // it is a WriteSettingsContinuation whose typeTag is 0.
            if (continuation instanceof WriteSettingsContinuation) {
                int typeTag = ((WriteSettingsContinuation) continuation).typeTag;
                reuse = 1;
                if (typeTag != 0) {
                    reuse = 0;
                }
            } else {
                reuse = 0;
            }
            WriteSettingsContinuation writeContinuation;
            resolveContinuation: {
                if (reuse != 0) {
                    writeContinuation = (WriteSettingsContinuation) continuation;
                    int pendingLabel = writeContinuation.label;
                    // The high bit marks a continuation that was re-entered on resume. For
                    // example, a stored label of 0x80000003 becomes 3, and execution continues at
                    // the lock-acquired step of the feed path.
                    if ((pendingLabel & 0x80000000) != 0) {
                        writeContinuation.label = pendingLabel - Integer.MIN_VALUE;
                        break resolveContinuation;
                    }
                }
                // A first call, or a foreign continuation, gets a fresh wrapper whose label starts
                // at 0. The caller's continuation is kept so it can be resumed when this routine
                // finishes.
                writeContinuation = new WriteSettingsContinuation(model, continuation);
            }
            // On resume this holds the value or failure that the suspended call produced. On a
            // first call it holds whatever the fresh continuation starts with.
            Object result = writeContinuation.result;
            SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
            int label = writeContinuation.label;
            // This is the default outcome event. It is replaced below only when the save returns
            // false or null.
            String event = "settings_write_succeeded";
            WriteLock writeLock;
            unlockAndFinish: {
                Throwable error;
                writeSelections: {
                    WriteLock feedWriteLock;
                    Throwable writeError;
                    Throwable failure;
                    rethrowWriteError: {
                        logUnknownOutcome: {
                            handleWriteResult: {
                                if (label != 0) {
                                    // Resumed after the non-feed path got the lock. Execution goes
                                    // straight on to the save of the selections.
                                    if (label == 1) {
                                        enableFlag = writeContinuation.enable ? 1 : 0;
                                        writeLock = (WriteLock) writeContinuation.lock;
                                        ResultChecks.throwOnFailure(result);
                                        break writeSelections;
                                    }
                                    // Resumed after the non-feed save. Any failure in that result
                                    // releases the lock before it propagates.
                                    if (label == 2) {
                                        writeLock = (WriteLock) writeContinuation.lock;
                                        try {
                                            ResultChecks.throwOnFailure(result);
                                            break unlockAndFinish;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            writeLock.unlock(null);
                                            throw error;
                                        }
                                    }
                                    if (label != 3) {
                                        if (label != 4) {
                                            // Any label other than 0 to 4 means the continuation
                                            // is corrupt and cannot be resumed.
                                            throw RuntimeHelpers.illegalResumeState();
                                        }
                                        // Resumed after the feed-path save. The enable flag, lock
                                        // and option were stored before suspending, because the
                                        // local variables do not survive a suspension.
                                        enableFlag = writeContinuation.enable ? 1 : 0;
                                        feedWriteLock = (WriteLock) writeContinuation.lock;
                                        currentItem = (ReshareOption) writeContinuation.option;
                                        try {
                                            try {
                                                ResultChecks.throwOnFailure(result);
                                                break handleWriteResult;
                                            } catch (Throwable caught) {
                                                writeError = caught;
                                                break logUnknownOutcome;
                                            }
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            feedWriteLock.unlock(null);
                                            throw failure;
                                        }
                                    }
                                    // Resumed after the feed path got the lock. It restores the
                                    // same saved values and then continues to the save.
                                    enableFlag = writeContinuation.enable ? 1 : 0;
                                    feedWriteLock = (WriteLock) writeContinuation.lock;
                                    currentItem = (ReshareOption) writeContinuation.option;
                                    ResultChecks.throwOnFailure(result);
                                } else {
                                    ResultChecks.throwOnFailure(result);
                                    ReshareDestination target = item.destination;
                                    // Only the pair ShareApp.FACEBOOK and ShareSurface.FEED takes
                                    // the deferred-update branch. Every other app and surface
                                    // combination is updated in the UI right away.
                                    if (target.app != ShareApp.FACEBOOK || target.surface != ShareSurface.FEED) {
                                        // Other destinations update the UI state before the write is persisted.
                                        StateHolder uiState = model.uiState;
                                        Object expected;
                                        ImmutableKeySet enabledSet;
                                        ImmutableKeySet selectedSet;
                                        ReadOnlyList options;
                                        boolean busy;
                                        LoadStatus status;
                                        boolean autoReshareEnabled;
                                        boolean showAddToFeed;
                                        String header;
                                        // This is an optimistic update. Each attempt rebuilds the
                                        // state from the latest value and retries when
                                        // compareAndSet fails, so a concurrent change to uiState
                                        // is never overwritten with stale data. The toggle is
                                        // applied to both the enabled set and the selected set.
                                        do {
                                            expected = uiState.getValue();
                                            AlsoShareOnUiState state = (AlsoShareOnUiState) expected;
                                            enabledSet = toggleRecipient(item, state.enabled, enable ? 1 : 0);
                                            selectedSet = toggleRecipient(item, state.selected, enable ? 1 : 0);
                                            options = state.options;
                                            busy = state.busy;
                                            status = state.status;
                                            showAddToFeed = state.showAddToFeed;
                                            header = state.header;
                                            autoReshareEnabled = state.autoReshareEnabled;
                                            NullSafety.checkNotNull(options);
                                        } while (!uiState.compareAndSet(expected, new AlsoShareOnUiState(status, header, options, enabledSet, selectedSet, busy, autoReshareEnabled, showAddToFeed)));
                                        // Pushes the toggled selection to the feed controller
                                        // right away, before the save has even started.
                                        publishState(model);
                                        writeLock = model.job;
                                        writeContinuation.option = null;
                                        writeContinuation.lock = writeLock;
                                        writeContinuation.enable = enable;
                                        // This label is stored before calling lock. If lock
                                        // suspends, the routine later resumes at label 1 with the
                                        // lock held.
                                        writeContinuation.label = 1;
                                        if (writeLock.lock(null, writeContinuation) == suspended) {
                                            return suspended;
                                        }
                                        break writeSelections;
                                    }
                                    // Facebook feed changes only reach the UI state once the write succeeded.
                                    feedWriteLock = model.job;
                                    // The option is stored in the continuation because the label 4
                                    // branch needs it after the save to log the outcome and apply
                                    // the toggle.
                                    writeContinuation.option = item;
                                    writeContinuation.lock = feedWriteLock;
                                    writeContinuation.enable = enable;
                                    writeContinuation.label = 3;
                                    if (feedWriteLock.lock(null, writeContinuation) == suspended) {
                                        return suspended;
                                    }
                                }
                                try {
                                    UserSession userSession = model.session;
                                    AnalyticsLogger logger = model.analytics;
                                    String destinationName = DestinationNames.analyticsName(currentItem.destination);
                                    // The started event is logged only on the feed path, after the
                                    // lock is taken.
                                    AutoReshareLogger.log(logger, userSession, enableFlag != 0, null, null, "settings_write_started", destinationName, null);
                                    AlsoShareOnUiState state = (AlsoShareOnUiState) model.uiState.getValue();
                                    try {
                                        AutoReshareRepository autoReshareRepository = model.repository;
                                        boolean autoReshareEnabled = state.autoReshareEnabled;
                                        // The toggle is applied only to a copy of the selected set
                                        // that is used for this save. uiState still shows the old
                                        // selection until the save reports true.
                                        List groupByAccount = groupByAccount(state, toggleRecipient(currentItem, state.selected, enableFlag));
                                        writeContinuation.option = currentItem;
                                        writeContinuation.lock = feedWriteLock;
                                        writeContinuation.enable = enableFlag != 0;
                                        writeContinuation.label = 4;
                                        // If saveSettings suspends, the routine returns the marker
                                        // and later resumes at label 4 with the save's result. If
                                        // saveSettings throws, the unknown-outcome event is logged
                                        // and the error is rethrown after unlocking.
                                        result = autoReshareRepository.saveSettings(groupByAccount, writeContinuation, autoReshareEnabled);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    } catch (Throwable caught) {
                                        writeError = caught;
                                        break logUnknownOutcome;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    feedWriteLock.unlock(null);
                                    throw failure;
                                }
                            }
                            Unit unit;
                            unlockAndReturn: {
                                Unit done;
                                try {
                                    Boolean written;
                                    try {
                                        // The save result is read as a nullable Boolean. If the
                                        // cast fails, the unknown-outcome event is logged and the
                                        // error is rethrown.
                                        written = (Boolean) result;
                                    } catch (Throwable caught) {
                                        writeError = caught;
                                        break logUnknownOutcome;
                                    }
                                    UserSession userSession = model.session;
                                    AnalyticsLogger logger = model.analytics;
                                    // Maps the result to an event. True keeps
                                    // "settings_write_succeeded", false gives
                                    // "settings_write_failed", and null gives
                                    // "settings_write_outcome_unknown" with the extra
                                    // "write_did_not_return".
                                    boolean succeeded = RuntimeHelpers.valueEquals(written, true);
                                    if (!succeeded) {
                                        if (RuntimeHelpers.valueEquals(written, false)) {
                                            event = "settings_write_failed";
                                        } else {
                                            if (written != null) {
                                                writeError = RuntimeHelpers.noWhenBranchMatched();
                                                break rethrowWriteError;
                                            }
                                            event = "settings_write_outcome_unknown";
                                        }
                                    }
                                    String destinationName = DestinationNames.analyticsName(currentItem.destination);
                                    AutoReshareLogger.log(logger, userSession, enableFlag != 0, null, null, event, destinationName,
                                            written == null ? "write_did_not_return" : null);
                                    // When the result is false or null, the lock is released and
                                    // the routine returns without changing the UI, so the toggle
                                    // shows as never applied.
                                    if (!succeeded) {
                                        unit = Unit.INSTANCE;
                                        break unlockAndReturn;
                                    }
                                    StateHolder uiState = model.uiState;
                                    Object expected;
                                    ImmutableKeySet enabledSet;
                                    ImmutableKeySet selectedSet;
                                    ReadOnlyList options;
                                    boolean busy;
                                    LoadStatus status;
                                    boolean autoReshareEnabled;
                                    boolean showAddToFeed;
                                    String header;
                                    // Runs the same compareAndSet retry loop as the non-feed path,
                                    // but here it runs only after a confirmed save. It uses the
                                    // option and enable flag that were restored from the
                                    // continuation.
                                    do {
                                        expected = uiState.getValue();
                                        AlsoShareOnUiState state = (AlsoShareOnUiState) expected;
                                        enabledSet = toggleRecipient(currentItem, state.enabled, enableFlag);
                                        selectedSet = toggleRecipient(currentItem, state.selected, enableFlag);
                                        options = state.options;
                                        busy = state.busy;
                                        status = state.status;
                                        autoReshareEnabled = state.autoReshareEnabled;
                                        showAddToFeed = state.showAddToFeed;
                                        header = state.header;
                                        NullSafety.checkNotNull(options);
                                    } while (!uiState.compareAndSet(expected, new AlsoShareOnUiState(status, header, options, enabledSet, selectedSet, busy, autoReshareEnabled, showAddToFeed)));
                                    publishState(model);
                                    done = Unit.INSTANCE;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    feedWriteLock.unlock(null);
                                    throw failure;
                                }
                                // On the success path the lock is released only after the UI state
                                // and the feed controller are updated.
                                feedWriteLock.unlock(null);
                                return done;
                            }
                            feedWriteLock.unlock(null);
                            return unit;
                        }
                        // Reached when the save threw or its result was not a Boolean. The outcome
                        // is logged as unknown first, and then the original error is rethrown.
                        try {
                            UserSession userSession = model.session;
                            AnalyticsLogger logger = model.analytics;
                            String destinationName = DestinationNames.analyticsName(currentItem.destination);
                            AutoReshareLogger.log(logger, userSession, enableFlag != 0, null, null, "settings_write_outcome_unknown", destinationName,
                                    "write_did_not_return");
                        } catch (Throwable caught) {
                            failure = caught;
                            feedWriteLock.unlock(null);
                            throw failure;
                        }
                    }
                    // Rethrows the original save error. It is caught here only so that the lock is
                    // released before it propagates.
                    try {
                        throw writeError;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    feedWriteLock.unlock(null);
                    throw failure;
                }
                try {
                    AlsoShareOnUiState state = (AlsoShareOnUiState) model.uiState.getValue();
                    AutoReshareRepository autoReshareRepository = model.repository;
                    // This saves the selections already in the state, which include the toggle
                    // applied before the lock was taken. The auto-reshare value is the one
                    // already in the state.
                    List groupByAccount = groupByAccount(state, state.selected);
                    writeContinuation.option = null;
                    writeContinuation.lock = writeLock;
                    writeContinuation.enable = enableFlag != 0;
                    // If this save suspends, the routine resumes at label 2. That branch then
                    // releases the lock and returns Unit, or releases it and rethrows.
                    writeContinuation.label = 2;
                    if (autoReshareRepository.saveSettings(groupByAccount, writeContinuation, state.autoReshareEnabled) == suspended) {
                        return suspended;
                    }
                    break unlockAndFinish;
                } catch (Throwable caught) {
                    error = caught;
                }
                // If building the groups or starting the save throws, the lock is released before
                // the error leaves the method.
                writeLock.unlock(null);
                throw error;
            }
            writeLock.unlock(null);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // rethrow never returns. The throw keyword only lets this catch block end without a
            // return value, and any checked throwable passes through undeclared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds one AccountReshareSettings per account from the options in the state. Each option
     * becomes a destination whose enabled flag and selected flag both come from membership of its
     * key in recipients, with synced set to false. The account's fixed destinations from its row
     * are placed first.
     */
    public static final List groupByAccount(AlsoShareOnUiState state, ImmutableKeySet recipients) {
        List list = state.options;
        // A LinkedHashMap keeps accounts in the order they first appear. For example, options A1
        // (account a), B1 (account b) and A2 (account a) give a:[A1, A2] followed by b:[B1].
        LinkedHashMap result = RuntimeHelpers.newLinkedHashMap();
        for (Object obj : list) {
            CollectionAdds.add(MapGroups.getOrCreateList(((ReshareOption) obj).row.accountId, result), obj);
        }
        ArrayList feed = SizedLists.forMap(result);
        Iterator iterator = RuntimeHelpers.entryIterator(result);
        while (iterator.hasNext()) {
            Map.Entry entry = RuntimeHelpers.nextEntry(iterator);
            String accountId = MapEntries.keyString(entry);
            List options = (List) entry.getValue();
            AbstractCollection destinations = RuntimeHelpers.newArrayListFor(options);
            for (ReshareOption option : (List<ReshareOption>) options) {
                int selected = recipients.contains(option.key()) ? 1 : 0;
                destinations.add(new ReshareDestination(option.destination.surface, option.destination.app, selected != 0, false, Flags.fromInt(selected)));
            }
            // Every group holds at least one option, so first is always defined. Fixed
            // destinations come from the first option's row and are copied unchanged ahead of the
            // built destinations.
            ArrayList allDestinations = ListOps.plus(((ReshareOption) ListOps.first(options)).row.fixedDestinations, destinations);
            NullSafety.checkNotNull(accountId);
            AccountReshareSettings settings = new AccountReshareSettings();
            settings.accountId = accountId;
            settings.destinations = allDestinations;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            feed.add(settings);
        }
        return feed;
    }

    /**
     * Adds the option's key to original when isEnabled is nonzero, and removes it otherwise. The
     * result is a new set, and original is not modified.
     */
    public static ImmutableKeySet toggleRecipient(ReshareOption option, ImmutableKeySet original, int isEnabled) {
        DestinationKey identifier = option.key();
        if (isEnabled != 0) {
            return original.plus(identifier);
        }
        return original.minus(identifier);
    }

    /**
     * Rebuilds the whole UI state from a snapshot, replacing any local toggles, and then logs
     * impressions. Every row contributes one option per destination, in row order. The resulting
     * status is always loaded and busy is always false.
     */
    public static final void updateState(ReshareFeedSnapshot snapshot, AlsoShareOnViewModel viewModel) {
        ReshareFeedController feedState = viewModel.feedState;
        String feedKey = feedState != null ? feedState.feedKey : null;
        // Impressions are logged once per feed; a new feed starts a new set.
        if (!NullSafety.areEqual(viewModel.lastFeedKey, feedKey)) {
            // This also runs when the key changes to or from null, so a missing controller counts
            // as a feed of its own.
            viewModel.impressionKeys.clear();
            viewModel.lastFeedKey = feedKey;
        }
        // With no controller, hasSpp is true. Otherwise it is true when the controller's linked
        // account is missing.
        boolean hasSpp = feedState != null ? Presence.isMissing(feedState.linkedAccount) : true;
        List rows = snapshot.rows;
        ArrayList feedRows = RuntimeHelpers.newArrayList();
        for (ReshareRow feedRow : (List<ReshareRow>) rows) {
            List recipients = feedRow.destinations;
            // A row with no destination list is turned into a single destination built from the
            // row's own surface, app and enabled flag, with selected matching enabled. This way
            // every row yields at least one option.
            if (recipients.isEmpty()) {
                int enabled = feedRow.enabled ? 1 : 0;
                recipients = Collections.singletonList(new ReshareDestination(feedRow.surface, feedRow.app, enabled != 0, false, Flags.fromInt(enabled)));
            }
            List variants = recipients;
            ArrayList options = RuntimeHelpers.newArrayListFor(variants);
            for (ReshareDestination destination : (List<ReshareDestination>) variants) {
                NullSafety.checkNotNullArgument(destination, 1);
                ReshareOption option = new ReshareOption();
                option.row = feedRow;
                option.destination = destination;
                option.hasSpp = hasSpp;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                options.add(option);
            }
            // The options of each row are appended to one flat list, which becomes the options
            // list of the UI state.
            CollectionAddAll.addAllTo(options, feedRows);
        }
        ReadOnlyList allOptions = ReadOnlyCollections.toReadOnlyList(feedRows);
        StateHolder uiState = viewModel.uiState;
        ArrayList enabledOptions = RuntimeHelpers.newArrayList();
        Iterator enabledIterator = allOptions.iterator();
        while (enabledIterator.hasNext()) {
            Object next = enabledIterator.next();
            ReshareOption option = (ReshareOption) next;
            // An option is counted as enabled only when its destination is enabled and the option
            // is supported. An enabled but unsupported option is left out of the enabled set.
            if (option.destination.enabled && option.isSupported()) {
                enabledOptions.add(next);
            }
        }
        ArrayList enabledKeys = RuntimeHelpers.newArrayListFor(enabledOptions);
        Iterator enabledKeyIterator = enabledOptions.iterator();
        while (enabledKeyIterator.hasNext()) {
            ReshareOption.addKey(enabledKeys, enabledKeyIterator);
        }
        ImmutableKeySet enabledSet = ReadOnlyCollections.toKeySet(enabledKeys);
        ArrayList selectedOptions = RuntimeHelpers.newArrayList();
        Iterator selectedIterator = allOptions.iterator();
        while (selectedIterator.hasNext()) {
            Object next = selectedIterator.next();
            // The selected set ignores support. Every option whose destination is marked selected
            // is included.
            if (((ReshareOption) next).destination.selected) {
                selectedOptions.add(next);
            }
        }
        ArrayList selectedKeys = RuntimeHelpers.newArrayListFor(selectedOptions);
        Iterator selectedKeyIterator = selectedOptions.iterator();
        while (selectedKeyIterator.hasNext()) {
            ReshareOption.addKey(selectedKeys, selectedKeyIterator);
        }
        ImmutableKeySet selectedSet = ReadOnlyCollections.toKeySet(selectedKeys);
        boolean autoReshareEnabled = snapshot.autoReshareEnabled;
        boolean showAddToFeed = snapshot.shouldShowAddToFeed(viewModel.isSharingAllowed, viewModel.isReshareAllowed, viewModel.isDestinationAllowed);
        String header = snapshot.header;
        LoadStatus status = LoadedStatus.INSTANCE;
        // setValue replaces the state outright, without a compareAndSet loop. Any toggle that
        // writeSettings applied earlier is overwritten by the snapshot's selections.
        uiState.setValue(new AlsoShareOnUiState(status, header, allOptions, enabledSet, selectedSet, false, autoReshareEnabled, showAddToFeed));
        for (ReshareOption impressionOption : (Iterable<ReshareOption>) allOptions) {
            String reason;
            // "unsupported_post" takes priority. Another unsupported option gets the table reason,
            // and a supported option has no reason.
            if (impressionOption.isUnsupportedPost()) {
                reason = "unsupported_post";
            } else if (!impressionOption.isSupported()) {
                reason = StringTable.get(531);
            } else {
                reason = null;
            }
            DestinationKey key = impressionOption.key();
            boolean supported = impressionOption.isSupported();
            ReshareDestination destination = impressionOption.destination;
            boolean enabled = destination.enabled;
            // The impression key joins the destination key, the supported flag, the enabled flag
            // and the reason. A row is logged again within the same feed only when one of these
            // values changes.
            String impressionKey = StringBuilders.appendAndBuild(":", reason, RuntimeHelpers.newStringBuilder(key).append(":").append(supported).append(":").append(enabled));
            // The set's add returns false for a key that is already present, so each distinct
            // impression is logged only once per feed.
            if (viewModel.impressionKeys.add(impressionKey)) {
                UserSession userSession = viewModel.session;
                AnalyticsLogger logger = viewModel.analytics;
                String destinationName = DestinationNames.analyticsName(destination);
                AutoReshareLogger.log(logger, userSession, enabled, true, impressionOption.isSupported(), "row_impression", destinationName, reason);
            }
        }
        // The add-to-feed row is logged at most once per hasSpp value within a feed, and only
        // while the new state shows that row.
        if (((AlsoShareOnUiState) uiState.getValue()).showAddToFeed && viewModel.impressionKeys.add(StringConcat.concat("unlinked_feed:", hasSpp))) {
            UserSession userSession = viewModel.session;
            AutoReshareLogger.log(viewModel.analytics, userSession, null, false, hasSpp, "row_impression", "add_to_feed", null);
        }
    }

    /**
     * Opens AutoReshareSheet only when a navigation is pending. The flag is cleared first, so a
     * later resume does nothing unless the flag is set again.
     */
    public static final void maybeNavigate(AlsoShareOnViewModel viewModel) {
        if (viewModel.pendingNavigation) {
            viewModel.pendingNavigation = false;
            ((SheetHost) viewModel.bottomSheetProvider.invoke()).open(viewModel.navigator, AutoReshareSheet.class);
        }
    }

    /**
     * Turns the current UI state back into one ReshareRow per account, grouped in the same
     * first-seen order as groupByAccount, and hands the rows to the feed controller as a new
     * snapshot.
     */
    public static final void publishState(AlsoShareOnViewModel viewModel) {
        AlsoShareOnUiState state = (AlsoShareOnUiState) viewModel.uiState.getValue();
        List options = state.options;
        LinkedHashMap byAccount = RuntimeHelpers.newLinkedHashMap();
        for (Object obj : options) {
            CollectionAdds.add(MapGroups.getOrCreateList(((ReshareOption) obj).row.accountId, byAccount), obj);
        }
        AbstractCollection rows = SizedLists.forMap(byAccount);
        Iterator it = RuntimeHelpers.entryIterator(byAccount);
        while (it.hasNext()) {
            List accountOptions = (List) RuntimeHelpers.nextEntry(it).getValue();
            ArrayList destinations = RuntimeHelpers.newArrayListFor(accountOptions);
            for (ReshareOption option : (List<ReshareOption>) accountOptions) {
                Set selected = state.selected;
                boolean isSelected = selected.contains(option.key());
                boolean supported = option.isSupported();
                ReshareDestination destination = option.destination;
                ReshareDestination updated;
                // An unsupported option keeps the enabled and synced flags it arrived with, and
                // only its selected flag follows the state.
                if (!supported) {
                    updated = new ReshareDestination(destination.surface, destination.app, destination.enabled, destination.synced, isSelected);
                } else {
                    ImmutableKeySet enabledSet = state.enabled;
                    boolean isEnabled = enabledSet.contains(option.key());
                    // A supported option is marked synced only when its key is in both the enabled
                    // set and the selected set. For example, a key that is enabled but not
                    // selected gives enabled true and synced false.
                    boolean isSynced = enabledSet.intersect(selected).contains(option.key());
                    updated = new ReshareDestination(destination.surface, destination.app, isEnabled, isSynced, isSelected);
                }
                destinations.add(updated);
            }
            ReshareRow row = ((ReshareOption) ListOps.first(accountOptions)).row;
            // The row counts as enabled when any of its supported destinations is enabled.
            boolean anyEnabled = false;
            for (Object obj : destinations) {
                ReshareDestination destination = (ReshareDestination) obj;
                if (destination.enabled && DestinationRules.isSupported(row, destination)) {
                    anyEnabled = true;
                    break;
                }
            }
            // Copies the first option's row with the rebuilt destinations and the computed enabled
            // flag. The account's fixed destinations are not part of this list.
            rows.add(ReshareRow.copy(row, null, null, null, null, ReadOnlyCollections.toReadOnlyList(destinations), null, 3007, anyEnabled));
        }
        ReshareFeedController controller = viewModel.feedState;
        // Without a controller the rebuilt rows are dropped, and the UI state stays the only
        // record of the change.
        if (controller != null) {
            boolean autoReshareEnabled = state.autoReshareEnabled;
            ReadOnlyList feedRows = ReadOnlyCollections.toReadOnlyList(rows);
            String header = state.header;
            ReshareFeedSnapshot snapshot = new ReshareFeedSnapshot(header, feedRows, autoReshareEnabled);
            controller.state.setValue(snapshot);
            // The snapshot is stored first and the controller is notified afterwards, so any
            // listener reads the new rows.
            ReshareFeedController.notifyChanged(controller);
        }
    }

    @Override
    public final void onResume() {
        // Resuming is the point where a pending sheet navigation is carried out.
        maybeNavigate(this);
    }

    /**
     * Starts the auto-reshare toggle in this view model's scope through the shared launcher. A
     * null isEnabled is passed through unchanged.
     */
    public final void toggleAutoReshare(Boolean isEnabled) {
        ViewModelLaunchers.launchToggle(isEnabled, this, ViewModelScopes.of(this), 14);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
