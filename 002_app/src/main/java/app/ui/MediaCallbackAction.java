/*
 * Bundles many small two-argument callbacks into one class. The variant fixed at construction
 * selects which static handler invoke runs, and the three Object fields hold that handler's
 * captured values, whose types differ per variant. Handlers cover account switching, filter
 * parameters, frame-rate tracking, selection logging, a reminder sheet, equal-width tab layout and
 * several composable bodies. The composable variants create further callbacks, remember them in
 * the composer and hand them to renderers; variants 4 and 8 render new instances of variants 3 and
 * 7. Each handler casts the fields to the types it expects, so fields stored in the wrong order
 * fail at the cast.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.unit.Constraints;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.music.common.model.MusicSearchPlaylist;
import com.dalnera.wellbeing.timespent.fragment.TimeSpentReminderFullyBlockingFragment;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import libraries.foa.products.accountswitcher.model.UserAccountInfo;
import libraries.fxcache.model.switcher.FxCalAccountWithSwitcherInfo;

import redex.$StoreFenceHelper;

public final class MediaCallbackAction extends BaseLambda implements BinaryFunction {
    /**
     * Chooses the handler run by invoke: 0 to 11 each map to one case, and any other value falls
     * through to onOptionClicked.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    @NeverInline
    public MediaCallbackAction(int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        super(2);
    }

    /**
     * Builds the playlist-track variant. Both branches store tracks in first and the search
     * context in second, and third gets the playlist, which is the layout composePlaylistTracks
     * (variant 7) reads.
     */
    public MediaCallbackAction(MusicSearchPlaylist playlist, PlaylistSearchContext searchContext, List tracks, int variant) {
        this.variant = variant;
        if (variant != 7) {
            second = searchContext;
            first = tracks;
        } else {
            first = tracks;
            second = searchContext;
        }
        third = playlist;
        super(2);
    }

    /**
     * Handles a tap on an account row in the switcher sheet; second holds SwitcherParams and third
     * the SwitcherNavigation. Does nothing when the row is already selected. Otherwise it logs a
     * badge tap if the row has one, switches to a logged-in account or routes a logged-out one to
     * login, logs the switch and closes the sheet.
     */
    public static Object onAccountSelected(Object self, Object accountArg, Object selectedArg) {
        MediaCallbackAction action = (MediaCallbackAction) self;
        UserAccountInfo info = (UserAccountInfo) accountArg;
        boolean alreadySelected = Outlines.unboxBoolean(selectedArg);
        Checks.requireParam(info, 0);
        if (!alreadySelected) {
            SwitcherNavigation navigation = (SwitcherNavigation) action.third;
            Fragment fragment = navigation.getFragment();
            SwitcherParams params = (SwitcherParams) action.second;
            SessionHolder holder = params.sessionHolder;
            String entryPoint = params.entryPoint;
            String ownerId = params.ownerId;
            // The result is only passed on to the switch log at the end.
            boolean paramsChecked = ParamChecks.checkParams(holder, entryPoint, ownerId);
            Class<SwitcherBadgeStore> storeClass = SwitcherBadgeStore.class;
            UserSession session = Sessions.from(holder);
            SwitcherBadgeStore store = (SwitcherBadgeStore) Outlines.getScoped(session, storeClass, new ScopedFactory(session, 11));
            String userId = info.userId;
            if (userId != null) {
                BadgeState badgeState = store.badgeState;
                if (badgeState != null) {
                    // A badge tap is logged only when the badge state belongs to the same owner
                    // and one of its items carries this account's user id; the first matching item
                    // wins.
                    boolean sameOwner = ownerId.equals(badgeState.ownerId);
                    Object match = null;
                    if (sameOwner) {
                        List items = badgeState.items;
                        for (Object item : items) {
                            if (userId.equals(((BadgeItem) item).userId)) {
                                match = item;
                                break;
                            }
                        }
                        BadgeItem badge = (BadgeItem) match;
                        if (badge != null) {
                            SwitcherLogger logger = store.logger;
                            LogContext logContext = SwitcherBadgeStore.LOG_CONTEXT;
                            SwitcherSurface surface = SwitcherSurface.BOTTOM_SHEET;
                            SwitcherType type = SwitcherType.VERTICAL_ACCOUNT_SWITCHER;
                            BadgeStyle style = BadgeStyle.NUMBERED;
                            int count = badge.count;
                            logger.logBadgeTap(style, surface, type, logContext, badge.badgeKind, count, Counts.countOf(items), null, count);
                        }
                    }
                }
            }
            // Every break out of this block skips both the switch and the switch-event logging
            // below, but the sheet is still closed afterwards.
            switchAccount: {
                if (info.isLoggedIn()) {
                    Context context = fragment.getContext();
                    if (context == null) {
                        break switchAccount;
                    }
                    AccountRegistry registry = AccountRegistry.getInstance(session);
                    if (userId == null) {
                        break switchAccount;
                    }
                    SwitchTarget target;
                    // The lookup, ensureFresh and conversion to a switch target all run while
                    // holding the registry's monitor. If the iterator runs out, found stays null
                    // and the block is left without switching.
                    synchronized (registry) {
                        Iterator iterator = IteratorOutlines.iteratorOf(registry.cache.getAll());
                        Object found;
                        do {
                            boolean hasNext = iterator.hasNext();
                            found = null;
                            if (!hasNext) {
                                break;
                            }
                            found = iterator.next();
                        } while (!userId.equals(((CachedAccount) found).user.id));
                        CachedAccount cached = (CachedAccount) found;
                        AccountUser user;
                        if (cached == null || (user = cached.user) == null) {
                            break switchAccount;
                        }
                        AccountRegistry.ensureFresh(registry);
                        target = AccountRegistry.toSwitchTarget(registry, user);
                    }
                    String accountId = info.accountId;
                    // Records the pending switch in the static PendingSwitch.current before asking
                    // the switcher to move to the target. The record holds the entry point, owner,
                    // account id and the current time in milliseconds as a double.
                    double timestamp = System.currentTimeMillis();
                    PendingSwitchInfo pending = new PendingSwitchInfo();
                    pending.entryPoint = entryPoint;
                    pending.ownerId = ownerId;
                    pending.accountId = accountId;
                    pending.timestamp = timestamp;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    PendingSwitch.current = pending;
                    AccountSwitcher switcher = AccountSwitcher.get(session);
                    String source = StringTable.get(94);
                    ((AccountSwitcherImpl) switcher).switchTo(context, null, session, target, source, false, false);
                } else {
                    // A logged-out account is sent to login through the host activity; if the
                    // fragment has no activity, only an error is reported.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        LoginRouter.open(activity);
                    } else {
                        SwitchEventLogger.INSTANCE.reportError("Unable to route logged-out Threads account to login because activity is null");
                    }
                }
                // Logs the attempt for both branches. The log includes whether the switcher
                // already knows the account id and whether the user id appears among the cached
                // accounts returned by the query.
                AccountSwitcher switcher = AccountSwitcher.get(session);
                String accountId = info.accountId;
                boolean hasAccount = switcher.hasAccount(accountId);
                List accounts = CalAccountCache.get(session).getAccounts(AccountQuery.DEFAULT, "THREADS", AccountFilter.NONE);
                ArrayList accountUserIds = ListOutlines.newListFor(accounts);
                for (FxCalAccountWithSwitcherInfo calAccount : (List<FxCalAccountWithSwitcherInfo>) accounts) {
                    accountUserIds.add(calAccount.userId);
                }
                boolean isCalAccount = accountUserIds.contains(userId);
                AccountApp app = AccountApp.THREADS;
                SwitchEventLogger.INSTANCE.logSwitch(SwitchEventLogger.entryPointOf(entryPoint), app, app, session, accountId, ownerId, info, paramsChecked, hasAccount, isCalAccount);
            }
            // The sheet closes whenever the row was not already selected, even when the switch was
            // abandoned.
            navigation.close(null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Composable body for the in-app browser toolbar, run as variant 3 from composeBrowserScreen.
     * second holds the BrowserState; first and third are captured values fed into the callbacks.
     * Each callback is remembered and rebuilt only when the inputs it captures change or its slot
     * is still empty, so the toolbar receives the same callback objects across recompositions.
     */
    public static Object composeBrowserContent(Object self, Object composerArg, Object changedArg) {
        MediaCallbackAction action = (MediaCallbackAction) self;
        UiComposer composer = (UiComposer) composerArg;
        int changed = Outlines.unboxInt(changedArg);
        if (Outlines.shouldCompose(composer, changed, ComposeFlags.isActive(changed))) {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(1745394422);
            }
            BrowserState state = (BrowserState) action.second;
            BrowserChrome chrome = state.chrome;
            // The primary action depends only on state, so it is rebuilt only when state is a
            // different instance.
            boolean stateChanged = composer.changedInstance(state);
            Object rememberedPrimary = composer.rememberedValue();
            if (stateChanged || rememberedPrimary == Slots.EMPTY) {
                rememberedPrimary = StateCallbacks.of(state, 14);
                composer.updateRememberedValue(rememberedPrimary);
            }
            Function0 primaryAction = (Function0) rememberedPrimary;
            boolean stateChangedAgain = composer.changedInstance(state);
            Object firstValue = action.first;
            boolean firstChanged = Outlines.orChangedInstance(composer, firstValue, stateChangedAgain);
            Object thirdValue = action.third;
            // The result handler captures first, third and state; a change in any of the three
            // rebuilds it.
            boolean anyChanged = Outlines.orChangedInstance(composer, thirdValue, firstChanged);
            Object rememberedResult = composer.rememberedValue();
            if (anyChanged || rememberedResult == Slots.EMPTY) {
                rememberedResult = new TripleCallback(8, firstValue, thirdValue, state);
                composer.updateRememberedValue(rememberedResult);
            }
            Function1 resultHandler = (Function1) rememberedResult;
            boolean pairChanged = ChangeChecks.changedEither(composer, firstValue, state);
            Object rememberedSecondary = composer.rememberedValue();
            // Unlike the other slots, the secondary action is created and stored through
            // rememberCallback rather than updateRememberedValue.
            Function0 secondaryAction = (Function0) (pairChanged || rememberedSecondary == Slots.EMPTY ? ArgOutlines.rememberCallback(composer, firstValue, state, 6) : rememberedSecondary);
            boolean showToolbar = state.showToolbar;
            boolean showProgress = state.showProgress;
            // Checks the same pair as above in the opposite order, this time for the selection
            // handler's own slot.
            boolean reversePairChanged = ChangeChecks.changedEither(composer, state, firstValue);
            Object rememberedSelection = composer.rememberedValue();
            if (reversePairChanged || rememberedSelection == Slots.EMPTY) {
                rememberedSelection = new PairCallback(6, firstValue, state);
                composer.updateRememberedValue(rememberedSelection);
            }
            Function1 selectionHandler = (Function1) rememberedSelection;
            boolean stateChangedLast = composer.changedInstance(state);
            Object rememberedTertiary = composer.rememberedValue();
            if (stateChangedLast || rememberedTertiary == Slots.EMPTY) {
                rememberedTertiary = StateCallbacks.of(state, 15);
                composer.updateRememberedValue(rememberedTertiary);
            }
            BrowserToolbar.render(composer, null, chrome, primaryAction, secondaryAction, (Function0) rememberedTertiary, resultHandler, selectionHandler, 8, 16, showToolbar, showProgress);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end(-624160543);
            }
        } else {
            // When shouldCompose returns false, the body is skipped to its group end, so no
            // callbacks are rebuilt.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 6. When an item was added, it invokes the function in first with a collection built
     * from that item and the collection in third. It then hands value to whatever second holds.
     * value must be non-null; a null addedItem only skips the first call.
     */
    @NeverInline
    public static Object onSelectionChanged(Object self, Object value, Object addedItem) {
        MediaCallbackAction action = (MediaCallbackAction) self;
        Checks.requireNonNull(value);
        if (addedItem != null) {
            ((Function1) action.first).invoke(CollectionOutlines.plus(addedItem, (Collection) action.third));
        }
        MiscOutlines.invokeWith(action.second, value);
        return Unit.INSTANCE;
    }

    /**
     * Variant 12 and any unknown variant. Forwards the tapped row's target to OptionHandler with
     * the context in first, the session holder in second and the option context in third. The
     * boolean argument is checked but not otherwise used.
     */
    @NeverInline
    public static Object onOptionClicked(Object self, Object rowArg, Object flagArg) {
        MediaCallbackAction action = (MediaCallbackAction) self;
        OptionRow row = (OptionRow) rowArg;
        ValueOutlines.checkBoolean(flagArg);
        Checks.requireNonNull(row);
        OptionHandler.INSTANCE.handle((Context) action.first, (SessionHolder) action.second, row.target, (OptionContext) action.third);
        return Unit.INSTANCE;
    }

    /**
     * Variant 7 body. Maps each track to a TrackCell, copies the cells into an immutable list and
     * renders them in a PlaylistCarousel with two remembered PlaylistCallback handlers. The fields
     * follow the four-argument constructor: tracks in first, search context in second, playlist in
     * third.
     */
    public static Object composePlaylistTracks(Object self, Object composerArg, Object changedArg) {
        MediaCallbackAction action = (MediaCallbackAction) self;
        UiComposer composer = (UiComposer) composerArg;
        int changed = Outlines.unboxInt(changedArg);
        if (Outlines.shouldCompose(composer, changed, Outlines.differs(changed & 3, 2))) {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(-623781928);
            }
            List tracks = (List) action.first;
            PlaylistSearchContext searchContext = (PlaylistSearchContext) action.second;
            AbstractCollection cells = ListOutlines.newListFor(tracks);
            // Builds one cell per track in list order; title and subtitle go through the parameter
            // checks before each cell is filled.
            for (PlaylistTrack track : (List<PlaylistTrack>) tracks) {
                ImageUrl coverUrl = track.getCoverUrl();
                String title = track.getTitle();
                String subtitle = track.getSubtitle();
                boolean explicit = track.isExplicit();
                Checks.requireSecond(title);
                Checks.requireParam(subtitle, 2);
                TrackCell cell = new TrackCell();
                cell.coverUrl = coverUrl;
                cell.title = title;
                cell.subtitle = subtitle;
                cell.explicit = explicit;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                cells.add(cell);
            }
            // The cell list is rebuilt on every pass through this body; only the two handlers
            // below are remembered.
            ImmutableItemList items = ImmutableLists.copyOf(cells);
            boolean inputsChanged = ChangeChecks.changedEither(composer, tracks, searchContext);
            MusicSearchPlaylist playlist = (MusicSearchPlaylist) action.third;
            boolean playlistChanged = Outlines.orChangedInstance(composer, playlist, inputsChanged);
            Object rememberedClick = composer.rememberedValue();
            // The click handler (kind 5) is rebuilt when tracks, search context or playlist
            // changed, or while its slot is still empty.
            if (playlistChanged || rememberedClick == Slots.EMPTY) {
                rememberedClick = new PlaylistCallback(playlist, searchContext, tracks, 5);
                composer.updateRememberedValue(rememberedClick);
            }
            Function1 trackClickHandler = (Function1) rememberedClick;
            boolean anyChanged = TripleChangeChecks.changedAny(composer, searchContext, tracks, playlist);
            Object rememberedShown = composer.rememberedValue();
            // The second handler (kind 6) watches the same three inputs through a single three-way
            // check.
            if (anyChanged || rememberedShown == Slots.EMPTY) {
                rememberedShown = new PlaylistCallback(playlist, searchContext, tracks, 6);
                composer.updateRememberedValue(rememberedShown);
            }
            PlaylistCarousel.render(composer, null, trackClickHandler, (Function1) rememberedShown, items, 0, 8);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end(548630144);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 9. Returns the menu item list for the options in second. The list is rebuilt only
     * when the options, the selection model in third or the click target in first changed, or when
     * nothing is remembered yet. Each item carries its position, its label, a selected flag from
     * the selection model and a click callback capturing the target and the option.
     */
    public static Object buildMenuItems(Object self, Object composerArg, Object changedArg) {
        MediaCallbackAction action = (MediaCallbackAction) self;
        UiComposer composer = Outlines.composerOf(composerArg, changedArg);
        if (GroupOutlines.startTracedGroup(composer, 490073551)) {
            ComposeTrace.begin(-2122812689);
        }
        List options = (List) action.second;
        boolean optionsChanged = composer.changed(options);
        SelectionModel selection = (SelectionModel) action.third;
        boolean selectionChanged = Outlines.orChanged(composer, selection, optionsChanged);
        Object clickTarget = action.first;
        boolean anyChanged = Outlines.orChanged(composer, clickTarget, selectionChanged);
        Object menuItems = composer.rememberedValue();
        if (anyChanged || menuItems == Slots.EMPTY) {
            AbstractCollection items = ListOutlines.newListFor(options);
            int index = 0;
            for (Object element : options) {
                int nextIndex = index + 1;
                // index can only turn negative after more than Integer.MAX_VALUE elements wrap it;
                // in that case an overflow error is thrown instead of building an item with a bad
                // index.
                if (index < 0) {
                    IndexErrors.throwIndexOverflow();
                    throw Throwers.createAndThrow();
                }
                MenuOption option = (MenuOption) element;
                String label = option.label;
                boolean selected = selection.isSelected(option);
                ClickCallback onClick = new ClickCallback(75, clickTarget, option);
                Checks.requireParam(label, 1);
                // Items are numbered from 0 in option order, e.g. three options yield indices 0, 1
                // and 2; the label is checked first.
                MenuItem item = new MenuItem(null, null, null, null, label, null, null, null, null, index, false, true, false, false, false,
                        false);
                item.selected = selected;
                item.onClick = onClick;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                items.add(item);
                index = nextIndex;
            }
            // The new list is stored as the remembered value, so the next composition can return
            // it without rebuilding.
            menuItems = RememberOutlines.rememberValue(composer, items);
        }
        if (ComposeTrace.isEnabled()) {
            ComposeTrace.end(-1027551758);
        }
        // The group opened by startTracedGroup is closed on every path, including when the
        // remembered list is reused.
        GroupOutlines.endGroup(composer);
        return menuItems;
    }

    /**
     * Variant 1. Records whether the video track with this id has at least one segment of positive
     * duration, then derives the track's frame rate. It lowers the shared minimum in first when
     * the new rate is smaller. third holds the optional MediaComposition; without it, or without a
     * matching track, hasVideoContent is false.
     */
    public static Object onTrackInspected(Object self, Object trackIdArg, Object statsArg) {
        MediaCallbackAction action = (MediaCallbackAction) self;
        String trackId = (String) trackIdArg;
        TrackStats stats = (TrackStats) statsArg;
        Checks.requireNonNull(trackId);
        Checks.requireSecond(stats);
        MediaComposition composition = (MediaComposition) action.third;
        boolean hasVideoContent = false;
        inspect: {
            if (composition != null) {
                CompositionTrack track = composition.getTrack(TrackType.VIDEO, trackId);
                if (track != null) {
                    ArrayList segments = MiscOutlines.toArrayList(track.segments);
                    if (!(segments instanceof Collection) || !segments.isEmpty()) {
                        Iterator iterator = segments.iterator();
                        // Stops at the first segment whose time range lasts longer than zero;
                        // reaching the end leaves hasVideoContent false.
                        do {
                            if (!iterator.hasNext()) {
                                break inspect;
                            }
                        } while (((TrackSegment) iterator.next()).timeRange.getDuration() <= 0L);
                        hasVideoContent = true;
                    }
                }
            }
        }
        stats.hasVideoContent = hasVideoContent;
        int frameCount = stats.frameCount;
        long durationMs;
        Number frameRate;
        // A rate is computed only when both frame count and duration are positive, which also
        // avoids dividing by zero. E.g. 120 frames over 4000 ms gives 120 * 1000.0 / 4000 = 30.0
        // frames per second.
        if (frameCount > 0 && (durationMs = stats.durationMs) > 0L) {
            frameRate = frameCount * 1000.0 / durationMs;
        } else {
            frameRate = null;
        }
        // keeps the lowest frame rate seen so far
        ValueRef lowestRef = (ValueRef) action.first;
        // A null value in the shared ref means no rate has been recorded yet, so the first
        // non-null rate is stored as is; a null rate never replaces anything.
        Number lowest = (Number) lowestRef.value;
        if (frameRate != null && (lowest == null || frameRate.doubleValue() < lowest.doubleValue())) {
            lowestRef.value = frameRate;
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 4. Provides the browser state's session to its subtree under the name
     * in_app_browser_v2 and renders a new variant-3 instance as the content, passing first and
     * third through unchanged.
     */
    public static Object composeBrowserScreen(Object self, Object composerArg, Object changedArg) {
        MediaCallbackAction action = (MediaCallbackAction) self;
        UiComposer composer = (UiComposer) composerArg;
        int changed = Outlines.unboxInt(changedArg);
        if (Outlines.shouldCompose(composer, changed, ComposeFlags.isActive(changed))) {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(491468335);
            }
            BrowserState state = (BrowserState) action.second;
            UserSession session = state.session;
            Object firstValue = action.first;
            Object thirdValue = action.third;
            SessionProvider.provide(composer, null, session, "in_app_browser_v2", ComposableLambdas.create(composer, new MediaCallbackAction(3, firstValue, state, thirdValue), 2103248244), 24582,
                    12, false);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end(-156624822);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 8. Provides the search context's session and analytics module name, then renders a
     * variant-7 instance built from the same tracks, search context and playlist.
     */
    public static Object composePlaylistScreen(Object self, Object composerArg, Object changedArg) {
        MediaCallbackAction action = (MediaCallbackAction) self;
        UiComposer composer = (UiComposer) composerArg;
        int changed = Outlines.unboxInt(changedArg);
        if (Outlines.shouldCompose(composer, changed, Outlines.differs(changed & 3, 2))) {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(18137571);
            }
            PlaylistSearchContext searchContext = (PlaylistSearchContext) action.second;
            String moduleName = searchContext.analyticsModule.getModuleName();
            UserSession session = searchContext.userSession;
            List tracks = (List) action.first;
            MusicSearchPlaylist playlist = (MusicSearchPlaylist) action.third;
            MusicProvider.provide(composer, session, moduleName, ComposableLambdas.create(composer, new MediaCallbackAction(playlist, searchContext, tracks, 7), 741491609), 1573248, true);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end(423985653);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 5. Finds the first entry in the iterable in third whose id equals the toggled id,
     * paired with its position. It logs the toggle through the ItemLogger in first, with the name,
     * the index, the new checked state and whether the id is in the set in second. Nothing is
     * logged when third is null or no entry matches.
     */
    public static Object onItemToggled(Object self, Object idArg, Object checkedArg) {
        MediaCallbackAction action = (MediaCallbackAction) self;
        String itemId = (String) idArg;
        boolean checked = ArgOutlines.unboxBooleanChecked(checkedArg, itemId);
        Iterable entries = (Iterable) action.third;
        if (entries != null) {
            Iterator iterator = IterableOutlines.withIndex(entries).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!itemId.equals(((SelectableItem) ((IndexedEntry) found).value).id));
            IndexedEntry entry = (IndexedEntry) found;
            if (entry != null) {
                ItemLogger logger = (ItemLogger) action.first;
                java.util.Set selectedIds = (java.util.Set) action.second;
                SelectableItem item = (SelectableItem) entry.value;
                String name = item.name;
                int index = entry.index;
                logger.logSelection(StringOutlines.isInSet(item.id, selectedIds), name, index, checked);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 10. On a page change, stores a PendingAction for the item at that page in the ref
     * held by first and dismisses the reminder sheet. It acts only once: after pendingRef is set,
     * later calls stop at the null check.
     */
    public static Object onReminderPageChanged(Object self, Object pageArg, Object offsetArg) {
        MediaCallbackAction action = (MediaCallbackAction) self;
        int page = ArgOutlines.unboxIntChecked(pageArg, offsetArg);
        TimeSpentReminderFullyBlockingFragment fragment = (TimeSpentReminderFullyBlockingFragment) action.second;
        ReminderSheet sheet = fragment.reminderSheet;
        ValueRef pendingRef = (ValueRef) action.first;
        if (pendingRef.value == null && sheet != null) {
            FragmentActivity activity = fragment.getActivity();
            // Proceeds only when the fragment's sheet is the one registered for its activity host;
            // a fragment without an activity passes null as the host.
            if (ReminderSheet.forHost(activity != null ? SheetHosts.of(activity) : null) == sheet) {
                // The page index selects the item from the list in third; a null item leaves the
                // ref unset, so a later page change can still act.
                Object item = IterableOutlines.getOrNull((ArrayList) action.third, page);
                if (item != null) {
                    pendingRef.value = new PendingAction(89, item, offsetArg);
                    sheet.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 0. Applies one named string parameter. A parameter named igluScript is kept in the
     * ValueRef in third instead of being set on the filter; any other name goes to the
     * FilterTarget in first. A failure from the filter is rethrown as a wrapped error naming the
     * filter from second and the parameter.
     */
    public static Object applyFilterParameter(Object self, Object nameArg, Object valueArg) {
        MediaCallbackAction action = (MediaCallbackAction) self;
        String name = (String) nameArg;
        String value = StringOutlines.asCheckedString(valueArg, name);
        if (name.equals("igluScript")) {
            ((ValueRef) action.third).value = value;
        } else {
            try {
                ((FilterTarget) action.first).setStringParameter(name, value);
            } catch (Exception e) {
                String filterName = ((FilterHolder) action.second).filter.getFilterName();
                throw UiOutlines.wrapError(ErrorStrings.get(283), filterName, name, e);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant to the handler for that case; only case 2 is written inline.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (variant) {
            case 0:
                return applyFilterParameter(this, arg0, arg1);
            case 1:
                return onTrackInspected(this, arg0, arg1);
            case 2:
                {
                    // measures the tabs with equal widths and lays them out
                    TabsLayoutScope scope = (TabsLayoutScope) arg0;
                    long constraints = ((Constraints) arg1).A00;
                    Checks.requireParam(scope, 0);
                    int layoutWidth = Constraints.A01(constraints);
                    // Tabs are subcomposed from the content held in second; the size of the
                    // resulting list is the tab count.
                    List measurables = scope.subcompose(TabSlot.Tabs, (BinaryFunction) second);
                    int count = measurables.size();
                    IntBox tabWidth = new IntBox(0);
                    if (count > 0) {
                        // Each tab gets an equal integer share and the remainder is dropped, e.g.
                        // width 1000 with 3 tabs gives 333 each, leaving 1 unused. With no tabs
                        // the width stays 0.
                        tabWidth.value = layoutWidth / count;
                    }
                    int index = 0;
                    int tabHeight = 0;
                    for (TabIntrinsics measurable : (List<TabIntrinsics>) measurables) {
                        // The row height is the tallest tab's intrinsic height at the shared tab
                        // width.
                        tabHeight = Math.max(measurable.maxIntrinsicHeight(tabWidth.value), tabHeight);
                    }
                    int capacity = SizeOutlines.sizeOrDefault(measurables, 10);
                    ArrayList placeables = new ArrayList<>(capacity);
                    for (TabMeasurable measurable : (List<TabMeasurable>) measurables) {
                        int width = tabWidth.value;
                        // Every tab is measured with constraints built from the shared width twice
                        // and the row height twice.
                        placeables.add(measurable.measure(Constraints.A07(width, width, tabHeight, tabHeight)));
                    }
                    ArrayList positions = new ArrayList<>(count);
                    for (; index < count; index++) {
                        // Positions are recorded in dp: tab i starts at i times the tab width,
                        // e.g. the third tab (index 2) starts at 2 * w.
                        float left = scope.toDp(tabWidth.value) * index;
                        float width = scope.toDp(tabWidth.value);
                        positions.add(new TabPosition(left, width));
                    }
                    BinaryFunction divider = (BinaryFunction) third;
                    Function3 indicator = (Function3) first;
                    // Placement is left to TabsPlacer, which receives the measured tabs, their
                    // positions, the divider from third and the indicator from first; the layout
                    // reports the full width and the row height.
                    TabsPlacer placer = new TabsPlacer(scope, placeables, positions, divider, indicator, tabWidth, tabHeight, layoutWidth, constraints);
                    return scope.layout(AlignmentLineMap.EMPTY, placer, layoutWidth, tabHeight);
                }
            case 3:
                return composeBrowserContent(this, arg0, arg1);
            case 4:
                return composeBrowserScreen(this, arg0, arg1);
            case 5:
                return onItemToggled(this, arg0, arg1);
            case 6:
                return onSelectionChanged(this, arg0, arg1);
            case 7:
                return composePlaylistTracks(this, arg0, arg1);
            case 8:
                return composePlaylistScreen(this, arg0, arg1);
            case 9:
                return buildMenuItems(this, arg0, arg1);
            case 10:
                return onReminderPageChanged(this, arg0, arg1);
            case 11:
                return onAccountSelected(this, arg0, arg1);
            default:
                return onOptionClicked(this, arg0, arg1);
        }
    }
}
