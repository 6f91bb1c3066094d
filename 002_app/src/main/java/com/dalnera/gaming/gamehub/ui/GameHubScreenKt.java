/*
 * Renders a game hub page from a view model and provides a suspending helper that scrolls a lazy
 * list until an item of a named section is in view. GameHubScreen collects the view model's state
 * streams, derives one section entry per visible tab, and sets up keyed effects for scroll
 * syncing, scroll restoring, jumping to a target section, opening a requested remix and showing
 * the details sheet. It then emits an outer box holding an inner box with the top bar and the lazy
 * list, a floating create button or pending indicator, and the remix details sheet.
 * scrollToSection keeps its progress in a ScrollContinuation frame, so each suspension point
 * resumes with its list state, section key and attempt count restored.
 */
package com.dalnera.gaming.gamehub.ui;

import X.AlignmentValues;
import X.ArgumentChecks;
import X.BitChecks;
import X.BoxPolicies;
import X.BoxScopeImpl;
import X.ChangeChecks;
import X.ChangeFlags;
import X.ChangeMasks;
import X.Checks;
import X.CollectionFactories;
import X.CommonChecks;
import X.ComposeHelpers;
import X.ComposeTracing;
import X.ComposerApi;
import X.ComposerImplementation;
import X.CreateButton;
import X.CreateRemixLambda;
import X.EffectLaunchers;
import X.EmptyModifier;
import X.FeaturedContent;
import X.FeaturedEmpty;
import X.FeaturedFailed;
import X.FeaturedIdle;
import X.FeaturedLoading;
import X.FeaturedState;
import X.FillModifier;
import X.FlowOps;
import X.GameHubListContent;
import X.GameHubScreenRestarter;
import X.GameHubSource;
import X.GameHubTab;
import X.GameHubTopBar;
import X.GamesEmpty;
import X.GamesFailed;
import X.GamesLoaded;
import X.GamesLoading;
import X.ImmutableItems;
import X.InstanceFlags;
import X.ItemVisibility;
import X.LambdaChecks;
import X.LazyLists;
import X.LifecycleEffects;
import X.ListHelpers;
import X.ListItemInfo;
import X.ListStateLambda;
import X.ListStates;
import X.LocalReader;
import X.LocalValues;
import X.MeasurePolicyRef;
import X.MeasuredListItem;
import X.ModelObserver;
import X.ModifierMaterializer;
import X.MyRemixesContent;
import X.MyRemixesEmpty;
import X.MyRemixesFailed;
import X.MyRemixesIdle;
import X.MyRemixesLoading;
import X.MyRemixesState;
import X.NodeCreation;
import X.NodeKeys;
import X.NodeSetters;
import X.NodeUpdates;
import X.ObservedState;
import X.OpenRemixLambda;
import X.OpenTargetLambda;
import X.PaddingInsets;
import X.PaddingModifiers;
import X.PaddingSpec;
import X.Paddings;
import X.PageTracker;
import X.PageTracking;
import X.PendingIndicator;
import X.PrimaryShelfContent;
import X.PrimaryShelfEmpty;
import X.PrimaryShelfFailed;
import X.PrimaryShelfIdle;
import X.PrimaryShelfLoading;
import X.PrimaryShelfState;
import X.RecentContent;
import X.RecentEmpty;
import X.RecentFailed;
import X.RecentLoading;
import X.RecentState;
import X.RefreshState;
import X.RefreshStates;
import X.RememberFlags;
import X.RememberSentinel;
import X.RemixDetailsOpen;
import X.RemixDetailsSheet;
import X.RemixDetailsState;
import X.RemixItem;
import X.RemixOpenLambda;
import X.RemixableContent;
import X.RemixableEmpty;
import X.RemixableFailed;
import X.RemixableIdle;
import X.RemixableLoading;
import X.RemixableState;
import X.RestartScope;
import X.RestoreStatus;
import X.ResultChecks;
import X.RuntimeErrors;
import X.SaveableValues;
import X.ScrollContinuation;
import X.ScrollRestoreLambda;
import X.ScrollSyncLambda;
import X.ScrollToSectionLambda;
import X.SecondaryShelfContent;
import X.SecondaryShelfEmpty;
import X.SecondaryShelfFailed;
import X.SecondaryShelfIdle;
import X.SecondaryShelfLoading;
import X.SecondaryShelfState;
import X.SectionItemModel;
import X.SectionKeys;
import X.SectionStatus;
import X.SetChecks;
import X.SheetEffectLambda;
import X.SheetStates;
import X.ShelfLoader;
import X.ShelfStates;
import X.SideEffects;
import X.SizeModifiers;
import X.SlotChecks;
import X.SnapshotFlows;
import X.SourceFactory;
import X.StateCollector;
import X.StateStream;
import X.StatusFlow;
import X.StringChecks;
import X.SuspendContinuation;
import X.SuspendMarker;
import X.TopBarState;
import X.TraceLogger;
import X.TrackerDefaults;
import X.TwoArgBlock;
import X.UiModifier;
import X.UnmatchedBranchException;
import X.UpdatedStates;
import X.ValueFlow;
import X.VisibilityPredicate;

import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static members: the scrolling helper and the screen composable, with no instance
 * state shared between them.
 */
public abstract class GameHubScreenKt {
    /*
     * Waits on the list's layout, then scrolls step by step until an item of the given section
     * is visible, for at most ten steps.
     */
    public static final Object scrollToSection(LazyListState listState, String sectionKey,
            SuspendContinuation continuation) {
        // The frame holds the resume label plus the list state, section key, attempt count and
        // limit saved across suspensions.
        ScrollContinuation frame;
        int savedLabel;
        // A frame of kind 2 whose label has the top bit set is a resumed call of this function:
        // the bit is cleared and the saved progress reused. Any other continuation is wrapped in a
        // fresh frame, so a first call always starts at label 0.
        if (continuation instanceof ScrollContinuation && (frame = (ScrollContinuation) continuation).kind == 2
                && ((savedLabel = frame.label) & 0x80000000) != 0) {
            frame.label = savedLabel - Integer.MIN_VALUE;
        } else {
            frame = new ScrollContinuation(2, continuation);
        }
        // On resume this holds the value delivered by the awaited call; throwOnFailure rethrows it
        // first if it carries a failure.
        Object result = frame.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Label 0 is a fresh start; 1 resumes after the first visible-items wait; 2 after the A05
        // call with index 0; 3 after the A05 call on the found item, which finishes; 4 after a
        // scroll step, which counts one attempt.
        int label = frame.label;
        int attempt;
        int maxAttempts;
        resumeLoop: {
            startLoop: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label != 4) {
                                    // Any other label means the frame was resumed in a state this
                                    // machine never stores.
                                    throw CommonChecks.illegalResumeState();
                                }
                                // Resuming after a scroll step: the counters and references are
                                // read back from the frame, the attempt is counted here, and the
                                // loop is re-entered only while attempts remain.
                                attempt = frame.savedAttempt;
                                maxAttempts = frame.savedLimit;
                                sectionKey = (String) frame.savedKey;
                                listState = (LazyListState) frame.savedState;
                                ResultChecks.throwOnFailure(result);
                                if (++attempt < maxAttempts) {
                                    break resumeLoop;
                                }
                                return Unit.INSTANCE;
                            }
                            // The final scroll to the found item has completed, so nothing is left
                            // to do.
                            ResultChecks.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        // Resuming after the A05 call with index 0 goes straight to the search
                        // loop with a fresh attempt count.
                        sectionKey = (String) frame.savedKey;
                        listState = (LazyListState) frame.savedState;
                        ResultChecks.throwOnFailure(result);
                        break startLoop;
                    }
                    // Resuming after the first wait falls through to the visible-section check
                    // below, exactly like the non-suspending path.
                    sectionKey = (String) frame.savedKey;
                    listState = (LazyListState) frame.savedState;
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    // Turns snapshot reads made through the list state into a flow and suspends
                    // until its first value passes the predicate. The list state and key are
                    // stored first because a suspension drops the locals.
                    ValueFlow layoutFlow = SnapshotFlows.fromSnapshots(new ListStateLambda(listState, 48));
                    VisibilityPredicate predicate = new VisibilityPredicate(8, null);
                    frame.savedState = listState;
                    frame.savedKey = sectionKey;
                    frame.label = 1;
                    if (FlowOps.awaitFirst(frame, predicate, layoutFlow) == suspended) {
                        return suspended;
                    }
                }
                // Only jump back to the top when no item of the section is visible yet.
                for (ListItemInfo item : (List<ListItemInfo>) ListHelpers.visibleItems(listState)) {
                    Object key = ((MeasuredListItem) item).key;
                    Checks.notNull(sectionKey, 1);
                    Set keys;
                    // Only two section keys are known; each maps to a fixed set of item keys in
                    // SectionKeys.
                    if (sectionKey.equals("game_hub_remixable_games")) {
                        keys = SectionKeys.remixableGames;
                    } else {
                        if (!sectionKey.equals("game_hub_my_remixes")) {
                            continue;
                        }
                        keys = SectionKeys.myRemixes;
                    }
                    if (SetChecks.contains(keys, key)) {
                        break startLoop;
                    }
                }
                // The references are saved before the call so a resume at label 2 can restore
                // them.
                frame.savedState = listState;
                frame.savedKey = sectionKey;
                frame.label = 2;
                if (listState.A05(frame, 0, 0) == suspended) {
                    return suspended;
                }
            }
            // Both the label-2 resume and the no-suspension path begin the search with attempt 0
            // and a limit of 10.
            attempt = 0;
            maxAttempts = 10;
        }
        // Each pass looks again at the currently visible items, because the previous scroll step
        // may have brought new ones into view.
        do {
            // The search yields the first visible item in list order whose key is in the section's
            // set, or null when none matches.
            Iterator iterator = ListHelpers.visibleItems(listState).iterator();
            Object found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                Object key = ((MeasuredListItem) found).key;
                Checks.notNull(sectionKey, 1);
                Set keys;
                if (sectionKey.equals("game_hub_remixable_games")) {
                    keys = SectionKeys.remixableGames;
                } else {
                    if (!sectionKey.equals("game_hub_my_remixes")) {
                        continue;
                    }
                    keys = SectionKeys.myRemixes;
                }
                if (SetChecks.contains(keys, key)) {
                    break;
                }
            }
            ListItemInfo target = (ListItemInfo) found;
            // When a section item is visible, A05 is called with its index and offset 0 and the
            // function ends. The saved references are cleared because label 3 only completes and
            // never reads them.
            if (target != null) {
                int index = ((MeasuredListItem) target).index;
                frame.savedState = null;
                frame.savedKey = null;
                frame.savedLimit = attempt;
                frame.label = 3;
                if (listState.A05(frame, index, 0) == suspended) {
                    return suspended;
                }
                break;
            }
            // When AvQ reports false the search stops without scrolling further and the function
            // returns.
            if (!listState.AvQ()) {
                break;
            }
            // The scroll step size comes from the list state's A03().D2u() value, converted to a
            // float.
            float distance = ComposeHelpers.toFloat(listState.A03().D2u());
            // Counters and references are stored before the suspending scroll so the label-4
            // resume can continue the count.
            frame.savedState = listState;
            frame.savedKey = sectionKey;
            frame.savedLimit = maxAttempts;
            frame.savedAttempt = attempt;
            frame.label = 4;
            if (ScrollExtensionsKt.A02(listState, frame, distance) == suspended) {
                return suspended;
            }
        } while (++attempt < maxAttempts);
        return Unit.INSTANCE;
    }

    /**
     * Composable entry point. i and i2 carry the caller's per-parameter change bits, and i3 marks
     * which of modifier, str, str2 and gameHubSource take their defaults. The restart scope set at
     * the end re-invokes it with the same arguments.
     */
    public static final void GameHubScreen(ComposerApi composer, UiModifier modifier, GameHubViewModel gameHubViewModel,
            GameHubSource gameHubSource, String str, String str2, Function0 function0, Function0 function02,
            Function0 function03, Function0 function04, Function1 function1, Function1 function12, Function1 function13,
            Function1 function14, Function1 function15, Function1 function16, int i, int i2, int i3) {
        UiModifier modifier2 = modifier;
        GameHubSource gameHubSource2 = gameHubSource;
        String str3 = str;
        String str4 = str2;
        // Held as 0 or 1 and reused below as a flag: as a check index, as the endGroup argument
        // and when rebuilding the restarter.
        int argsChecked = CommonChecks.checkBoth(gameHubViewModel, function1) ? 1 : 0;
        Checks.notNull(function12, 2);
        // Compared against the view model's change bits further down to decide whether lambdas
        // that capture the view model must be rebuilt.
        int pairChecked = SlotChecks.checkPair(function13, function14, 3);
        Checks.notNull(function15, 5);
        Checks.notNull(function16, 6);
        Checks.notNull(function0, 7);
        ArgumentChecks.requireAll(function02, function03, function04);
        // Paired with endRestartGroup at the end; the key must stay the same between compositions
        // so the runtime can match this group.
        composer.startRestartGroup(1337104231);
        int dirty;
        // For each parameter slot whose bits in i are zero, the composer is asked for that
        // parameter's change state and the result is ORed into dirty. Slots the caller already
        // filled are kept as given. For example, when i has bits in 0x30, function1 is not
        // queried.
        if ((i & 6) == 0) {
            dirty = i | CommonChecks.changedBits(InstanceFlags.changedBitsForModel(composer, gameHubViewModel, i) ? 1 : 0);
        } else {
            dirty = i;
        }
        // OR'd in for the modifier slot when the composer reports it unchanged; 32 is used when it
        // changed.
        int unchangedSlot1 = 16;
        if ((i & 0x30) == 0) {
            dirty |= InstanceFlags.instanceBitsSlot1(composer, function1);
        }
        if ((i & 0x180) == 0) {
            dirty |= ChangeFlags.instanceBitsSlot2(composer, function12);
        }
        if ((i & 0xc00) == 0) {
            dirty |= ChangeFlags.instanceBitsSlot3(composer, function13);
        }
        // OR'd in for the source slot when its ordinal is unchanged; 16384 is used when it
        // changed.
        int unchangedSlot4 = 8192;
        if ((i & 0x6000) == 0) {
            dirty |= ChangeFlags.instanceBitsSlot4(composer, function14);
        }
        if ((0x30000 & i) == 0) {
            dirty |= InstanceFlags.instanceBitsSlot5(composer, function15);
        }
        if ((0x180000 & i) == 0) {
            dirty |= InstanceFlags.instanceBitsSlot6(composer, function16);
        }
        if ((0xc00000 & i) == 0) {
            dirty |= ChangeFlags.instanceBitsSlot7(composer, function0);
        }
        if ((0x6000000 & i) == 0) {
            dirty |= InstanceFlags.instanceBitsSlot8(composer, function02);
        }
        if ((0x30000000 & i) == 0) {
            dirty |= InstanceFlags.instanceBitsSlot9(composer, function03);
        }
        int dirty1;
        // The second change word starts with function04 and then covers the defaultable
        // parameters.
        if ((i2 & 6) == 0) {
            dirty1 = i2 | InstanceFlags.instanceBitsSlot0(composer, function04);
        } else {
            dirty1 = i2;
        }
        // When the default bit is set, the slot is marked in dirty1 without asking the composer,
        // and the value is replaced with the default once composition runs.
        int defaultModifier = i3 & 0x800;
        if (defaultModifier != 0) {
            dirty1 |= 0x30;
        } else if ((i2 & 0x30) == 0) {
            dirty1 |= composer.changed(modifier) ? 32 : unchangedSlot1;
        }
        int defaultStr = i3 & 0x1000;
        if (defaultStr != 0) {
            dirty1 |= 0x180;
        } else if ((i2 & 0x180) == 0) {
            dirty1 |= InstanceFlags.stringBitsSlot2(composer, str);
        }
        int defaultStr2 = i3 & 0x2000;
        if (defaultStr2 != 0) {
            dirty1 |= 0xc00;
        } else if ((i2 & 0xc00) == 0) {
            dirty1 |= ChangeFlags.stringBitsSlot3(composer, str2);
        }
        int defaultSource = i3 & 0x4000;
        if (defaultSource != 0) {
            dirty1 |= 0x6000;
        } else if ((i2 & 0x6000) == 0) {
            // The source is compared by its ordinal through changedInt, not by reference.
            dirty1 |= composer.changedInt(SlotChecks.ordinalOf(gameHubSource)) ? 16384 : unchangedSlot4;
        }
        boolean shouldCompose;
        // Composition is skipped only when dirty matches 306783378 under its mask and dirty1
        // matches 9362 under its mask. Any other combination forces composition. shouldExecute
        // makes the final decision together with bit 1 of dirty.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirty1 & 0x2493) != 9362) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (composer.shouldExecute(dirty & 1, shouldCompose)) {
            // Defaults are applied only on the executing path. The restarter is still handed i3,
            // so a restart re-applies the same defaults.
            if (defaultModifier != 0) {
                modifier2 = UiModifier.EMPTY;
            }
            if (defaultStr != 0) {
                str3 = null;
            }
            if (defaultStr2 != 0) {
                str4 = null;
            }
            if (defaultSource != 0) {
                gameHubSource2 = null;
            }
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart(1426227434);
            }
            // Each collectAsState call takes a fixed slot in the composition, so these calls must
            // keep the same order on every pass.
            ObservedState gamesState = StateCollector.collectAsState(composer, null, null, gameHubViewModel.gamesState, 0, 7);
            ShelfLoader shelfLoader = gameHubViewModel.shelfLoader;
            ComposerImplementation composerImpl;
            ShelfStates shelves;
            Object restoreStatus;
            // Works out the shelves and the restore status from the optional shelf loader. With no
            // loader both end up null. With a loader, each stream is collected only when present
            // and null is used otherwise. Each branch opens and closes a replace group with its
            // own key, so the slot structure stays consistent whichever branch runs.
            resolveStatus: {
                resolveShelves: {
                    StateStream stream;
                    if (shelfLoader != null && (stream = shelfLoader.shelves) != null) {
                        composer.startReplaceGroup(761971268);
                        ObservedState shelvesState = StateCollector.collectAsState(composer, null, null, stream, 0, 7);
                        composerImpl = (ComposerImplementation) composer;
                        ComposerImplementation.endGroup(composerImpl, false);
                        if (shelvesState != null) {
                            shelves = (ShelfStates) shelvesState.getValue();
                            break resolveShelves;
                        }
                    } else {
                        composerImpl = ComposeHelpers.startReplaceGroupImpl(composer, 2146272829, false);
                    }
                    // Reached either when the loader or its shelves stream is missing, or when
                    // collecting yielded no state object.
                    shelves = null;
                    if (shelfLoader == null) {
                        composer.startReplaceGroup(2146401789);
                        ComposerImplementation.endGroup(composerImpl, false);
                        restoreStatus = null;
                        break resolveStatus;
                    }
                }
                StateStream statusStream = shelfLoader.status;
                if (statusStream != null) {
                    composer.startReplaceGroup(761975428);
                    ObservedState statusState = StateCollector.collectAsState(composer, null, null, statusStream, 0, 7);
                    ComposerImplementation.endGroup(composerImpl, false);
                    if (statusState != null) {
                        restoreStatus = statusState.getValue();
                    } else {
                        restoreStatus = null;
                    }
                } else {
                    composer.startReplaceGroup(2146401789);
                    ComposerImplementation.endGroup(composerImpl, false);
                    restoreStatus = null;
                }
            }
            // The presenter is read once because both its state and its loaded stream are
            // collected.
            MyRemixesPresenter presenter = gameHubViewModel.myRemixesPresenter;
            ObservedState myRemixesState = StateCollector.collectAsState(composer, null, null, presenter.state, 0, 7);
            ObservedState remixableState = StateCollector.collectAsState(composer, null, null,
                    gameHubViewModel.remixablePresenter.state, 0, 7);
            ObservedState remixTabsEnabled = StateCollector.collectAsState(composer, null, null,
                    gameHubViewModel.remixTabsEnabled, 0, 7);
            ObservedState remixDetailsState = StateCollector.collectAsState(composer, null, null,
                    gameHubViewModel.remixDetails.state, 0, 7);
            ObservedState remixToOpenState = StateCollector.collectAsState(composer, null, null,
                    gameHubViewModel.remixToOpen, 0, 7);
            ObservedState myRemixesLoaded = StateCollector.collectAsState(composer, null, null, presenter.loaded, 0, 7);
            ObservedState featuredState = StateCollector.collectAsState(composer, null, null,
                    gameHubViewModel.featuredPresenter.state, 0, 7);
            ObservedState recentState = StateCollector.collectAsState(composer, null, null,
                    gameHubViewModel.recentPresenter.state, 0, 7);
            ObservedState topBarState = StateCollector.collectAsState(composer, null, null,
                    gameHubViewModel.topBar.state, 0, 7);
            StatusFlow createButtonFlow = gameHubViewModel.createButtonVisible;
            // Starts from false until the create-button flow delivers its first value.
            ObservedState createButtonVisible = StateCollector.collectWithInitial(composer, false, createButtonFlow, 48);
            // The view model's change bits. A view model counts as changed when these bits equal
            // pairChecked, or when bit 8 is set and the composer sees a new instance. The same
            // test decides several rebuilds below.
            int modelBits = dirty & 0xe;
            int modelChanged = modelBits != pairChecked
                    && ((dirty & 8) == 0 || !composer.changedInstance(gameHubViewModel)) ? 0 : 1;
            // rememberedValue reads the next remember slot and returns RememberSentinel.EMPTY on
            // the first composition. A new observer is stored then, or when the view model
            // changed. Every remember call in this function is positional, so adding or reordering
            // them shifts the slots.
            Object modelObserver = composer.rememberedValue();
            if (modelChanged != 0 || modelObserver == RememberSentinel.EMPTY) {
                modelObserver = new ModelObserver(gameHubViewModel, 11);
                composer.updateRememberedValue(modelObserver);
            }
            LifecycleEffects.observe(composer, null, gameHubViewModel, (Function1) modelObserver, modelBits | 8, 2);
            PageTracker pageTracker = PageTracking.rememberTracker(composer, TrackerDefaults.standard, 6, 0);
            // The high part of dirty supplies the top bar's change flags after masking below.
            int callbackBits = dirty >> 21;
            // Keeps the latest function0 in a state holder, so the page-tracking lambda can call
            // the current callback without being rebuilt.
            MutableState latestFunction0 = UpdatedStates.remember(composer, function0);
            RefreshState refreshState;
            // A refresh state is only remembered while the featured section is not idle. The two
            // branches use separate group keys, so moving between idle and non-idle does not
            // misalign later slots.
            if (featuredState.getValue() instanceof FeaturedIdle) {
                composer.startReplaceGroup(-2147260810);
                ComposerImplementation.endGroup(composerImpl, false);
                refreshState = null;
            } else {
                composer.startReplaceGroup(762018066);
                refreshState = RefreshStates.remember(composer, 2);
                ComposerImplementation.endGroup(composerImpl, false);
            }
            LazyListState listState = ListStates.rememberListState(composer, 0, 0, 3);
            // This composition-local value is both a change key for, and a capture of, the
            // scroll-sync effect below.
            Object compositionLocalValue = LocalReader.read(AndroidCompositionLocals_androidKt.A05,
                    (ComposerImplementation) composer);
            ObservedState scrollTargetState = StateCollector.collectAsState(composer, null, null,
                    gameHubViewModel.scrollTarget, 0, 7);
            List visibleTabs;
            // The view model's list is used as is unless the remix tabs are disabled. In that case
            // a new filtered list is built and the original is never modified. For example,
            // [REMIXABLE_GAMES, A, MY_REMIXES] with the remix tabs disabled becomes [A].
            List tabs = visibleTabs = gameHubViewModel.tabs;
            boolean remixTabsShown = ChangeFlags.booleanValue(remixTabsEnabled);
            Checks.notNull(tabs, 0);
            // The remix tabs are only listed while they are enabled.
            if (!remixTabsShown) {
                ArrayList filtered = new ArrayList<>();
                for (Object tab : visibleTabs) {
                    if (tab != GameHubTab.REMIXABLE_GAMES && tab != GameHubTab.MY_REMIXES) {
                        filtered.add(tab);
                    }
                }
                visibleTabs = filtered;
            }
            Object games = gamesState.getValue();
            FeaturedState featured = (FeaturedState) featuredState.getValue();
            RecentState recent = (RecentState) recentState.getValue();
            RemixableState remixable = (RemixableState) remixableState.getValue();
            MyRemixesState myRemixes = (MyRemixesState) myRemixesState.getValue();
            Checks.notNull(games, argsChecked);
            Checks.notNull(featured, 3);
            Checks.notNull(recent, pairChecked);
            Checks.notNull(remixable, 5);
            // Collects one SectionItemModel per visible tab that has a status, in tab order.
            AbstractCollection sectionItems = CollectionFactories.newCheckedList(myRemixes, 6);
            // The status comes from the tab's ordinal: 0 remixable, 1 my remixes, 2 games, 3
            // primary shelf, 4 secondary shelf, 5 featured, 6 recent. An idle state, or null
            // shelves, skips the tab with continue, so it gets no entry. Loading maps to LOADING,
            // Failed to FAILED, and Empty to EMPTY. Content maps to EMPTY when its list is empty
            // and to CONTENT otherwise. An unknown state throws UnmatchedBranchException.
            for (GameHubTab tab : (List<GameHubTab>) visibleTabs) {
                SectionStatus status;
                statusResolved: {
                    loading: {
                        hasContent: {
                            List items;
                            switch (tab.ordinal()) {
                                case 0:
                                    if (!remixable.equals(RemixableIdle.INSTANCE)) {
                                        if (!remixable.equals(RemixableLoading.INSTANCE)) {
                                            if (!remixable.equals(RemixableFailed.INSTANCE)) {
                                                if (!remixable.equals(RemixableEmpty.INSTANCE)) {
                                                    if (!(remixable instanceof RemixableContent)) {
                                                        throw new UnmatchedBranchException(0);
                                                    }
                                                    // Content with a list falls through to the shared
                                                    // check after the switch: for example,
                                                    // RemixableContent with no games becomes EMPTY.
                                                    items = ((RemixableContent) remixable).games;
                                                    break;
                                                }
                                                status = SectionStatus.EMPTY;
                                                break statusResolved;
                                            }
                                            status = SectionStatus.FAILED;
                                            break statusResolved;
                                        }
                                        break loading;
                                    }
                                    continue;
                                case 1:
                                    if (!myRemixes.equals(MyRemixesIdle.INSTANCE)) {
                                        if (!myRemixes.equals(MyRemixesLoading.INSTANCE)) {
                                            if (!myRemixes.equals(MyRemixesFailed.INSTANCE)) {
                                                if (!myRemixes.equals(MyRemixesEmpty.INSTANCE)) {
                                                    if (!(myRemixes instanceof MyRemixesContent)) {
                                                        throw new UnmatchedBranchException(0);
                                                    }
                                                    items = ((MyRemixesContent) myRemixes).remixes;
                                                    break;
                                                }
                                                status = SectionStatus.EMPTY;
                                                break statusResolved;
                                            }
                                            status = SectionStatus.FAILED;
                                            break statusResolved;
                                        }
                                        break loading;
                                    }
                                    continue;
                                case 2:
                                    if (!games.equals(GamesLoading.INSTANCE)) {
                                        if (!games.equals(GamesFailed.INSTANCE)) {
                                            if (!games.equals(GamesEmpty.INSTANCE)) {
                                                // Games have no idle case, and a loaded state is
                                                // CONTENT without looking at how many games it
                                                // holds.
                                                if (!(games instanceof GamesLoaded)) {
                                                    throw new UnmatchedBranchException(0);
                                                }
                                                status = SectionStatus.CONTENT;
                                                break statusResolved;
                                            }
                                            status = SectionStatus.EMPTY;
                                            break statusResolved;
                                        }
                                        status = SectionStatus.FAILED;
                                        break statusResolved;
                                    }
                                    status = SectionStatus.LOADING;
                                    break statusResolved;
                                case 3:
                                    // With no shelf loader there are no shelves, and the shelf
                                    // tabs are dropped from the section list.
                                    if (shelves != null) {
                                        PrimaryShelfState primary = shelves.primary;
                                        if (!primary.equals(PrimaryShelfIdle.INSTANCE)) {
                                            if (!primary.equals(PrimaryShelfLoading.INSTANCE)) {
                                                if (!primary.equals(PrimaryShelfFailed.INSTANCE)) {
                                                    if (!primary.equals(PrimaryShelfEmpty.INSTANCE)) {
                                                        if (!(primary instanceof PrimaryShelfContent)) {
                                                            throw new UnmatchedBranchException(0);
                                                        }
                                                        items = ((PrimaryShelfContent) primary).items;
                                                        break;
                                                    }
                                                    status = SectionStatus.EMPTY;
                                                    break statusResolved;
                                                }
                                                status = SectionStatus.FAILED;
                                                break statusResolved;
                                            }
                                            break loading;
                                        }
                                    }
                                    continue;
                                case 4:
                                    if (shelves != null) {
                                        SecondaryShelfState secondary = shelves.secondary;
                                        if (!secondary.equals(SecondaryShelfIdle.INSTANCE)) {
                                            if (!secondary.equals(SecondaryShelfLoading.INSTANCE)) {
                                                if (!secondary.equals(SecondaryShelfFailed.INSTANCE)) {
                                                    if (!secondary.equals(SecondaryShelfEmpty.INSTANCE)) {
                                                        if (!(secondary instanceof SecondaryShelfContent)) {
                                                            throw new UnmatchedBranchException(0);
                                                        }
                                                        items = ((SecondaryShelfContent) secondary).items;
                                                        break;
                                                    }
                                                    status = SectionStatus.EMPTY;
                                                    break statusResolved;
                                                }
                                                status = SectionStatus.FAILED;
                                                break statusResolved;
                                            }
                                            break loading;
                                        }
                                    }
                                    continue;
                                case 5:
                                    if (!featured.equals(FeaturedIdle.INSTANCE)) {
                                        if (!featured.equals(FeaturedLoading.INSTANCE)) {
                                            if (!featured.equals(FeaturedFailed.INSTANCE)) {
                                                if (!featured.equals(FeaturedEmpty.INSTANCE)) {
                                                    if (!(featured instanceof FeaturedContent)) {
                                                        throw new UnmatchedBranchException(0);
                                                    }
                                                    // The featured list is checked inline, and a
                                                    // non-empty one jumps straight to CONTENT.
                                                    if (!((FeaturedContent) featured).items.isEmpty()) {
                                                        break hasContent;
                                                    }
                                                    status = SectionStatus.EMPTY;
                                                    break statusResolved;
                                                }
                                                status = SectionStatus.EMPTY;
                                                break statusResolved;
                                            }
                                            status = SectionStatus.FAILED;
                                            break statusResolved;
                                        }
                                        break loading;
                                    }
                                    continue;
                                case 6:
                                    if (!recent.equals(RecentLoading.INSTANCE)) {
                                        if (!recent.equals(RecentFailed.INSTANCE)) {
                                            if (!recent.equals(RecentEmpty.INSTANCE)) {
                                                if (!(recent instanceof RecentContent)) {
                                                    throw new UnmatchedBranchException(0);
                                                }
                                                // Recent has no idle case either; its content is
                                                // judged by whether its items list is empty.
                                                status = !((RecentContent) recent).items.isEmpty()
                                                        ? SectionStatus.CONTENT : SectionStatus.EMPTY;
                                                break statusResolved;
                                            }
                                            status = SectionStatus.EMPTY;
                                            break statusResolved;
                                        }
                                        status = SectionStatus.FAILED;
                                        break statusResolved;
                                    }
                                    status = SectionStatus.LOADING;
                                    break statusResolved;
                                default:
                                    throw new UnmatchedBranchException(0);
                            }
                            if (items.isEmpty()) {
                                status = SectionStatus.EMPTY;
                                break statusResolved;
                            }
                        }
                        status = SectionStatus.CONTENT;
                        break statusResolved;
                    }
                    status = SectionStatus.LOADING;
                }
                SectionItemModel item = new SectionItemModel();
                item.tab = tab;
                item.status = status;
                // The volatile write orders the stores to tab and status before the item is added
                // to the shared list.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sectionItems.add(item);
            }
            Object scrollTarget = scrollTargetState.getValue();
            // The scroll-sync lambda is rebuilt when the section list, list state, scroll-target
            // state, composition local or view model changes. The effect itself is disposed and
            // restarted when the section list or the current scroll target changes.
            boolean scrollSyncChanged = ChangeMasks.changedAll(composer, sectionItems, listState,
                    CommonChecks.changedEither(composer, scrollTargetState, compositionLocalValue),
                    modelBits == pairChecked || (dirty & 8) != 0 && composer.changedInstance(gameHubViewModel));
            Object scrollSync = composer.rememberedValue();
            if (scrollSyncChanged || scrollSync == RememberSentinel.EMPTY) {
                scrollSync = new ScrollSyncLambda(12, scrollTargetState, listState, compositionLocalValue,
                        gameHubViewModel, sectionItems);
                composer.updateRememberedValue(scrollSync);
            }
            SideEffects.disposableEffect(composer, sectionItems, scrollTarget, (Function1) scrollSync);
            Object rememberedFlag = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // Remembered once: the flag starts as whether the remix tabs were disabled at first
            // composition and is not reset by later recompositions.
            Object tabsHiddenFlag = rememberedFlag == empty
                    ? RememberFlags.rememberFlag(composer, !ChangeFlags.booleanValue(remixTabsEnabled)) : rememberedFlag;
            boolean tabsSyncChanged = ChangeFlags.changedBoth(composer, remixTabsEnabled, listState);
            Object tabsSync = composer.rememberedValue();
            // Runs after every successful composition. Its lambda is rebuilt only when the
            // remix-tabs state or the list state changes.
            SideEffects.sideEffect(composer, (Function0) (tabsSyncChanged || tabsSync == empty
                    ? SlotChecks.tabsFlagSync(composer, remixTabsEnabled, listState, tabsHiddenFlag, 82) : tabsSync));
            Object[] noInputs = new Object[0];
            Object scrollRequestFactory = composer.rememberedValue();
            // With no inputs, this saveable value keeps its first result across recompositions and
            // saved-state restores.
            Object scrollRequestState = SaveableValues.rememberSaveable(composer,
                    (Function0) (scrollRequestFactory == empty ? ComposeHelpers.rememberFactory(composer, 113)
                            : scrollRequestFactory),
                    noInputs, 48);
            Object[] noSourceInputs = new Object[0];
            // Checks only the source slot of dirty1, so a change to other parameters does not
            // rebuild the factory.
            boolean sourceChanged = ChangeMasks.maskChanged(57344, dirty1);
            Object sourceFactory = composer.rememberedValue();
            if (sourceChanged || sourceFactory == empty) {
                sourceFactory = new SourceFactory(gameHubSource2, 23);
                composer.updateRememberedValue(sourceFactory);
            }
            Object savedSource = SaveableValues.rememberSaveable(composer, (Function0) sourceFactory, noSourceInputs, 0);
            RemixableState remixableValue = (RemixableState) remixableState.getValue();
            MyRemixesState myRemixesValue = (MyRemixesState) myRemixesState.getValue();
            Checks.notNull(remixableValue, argsChecked);
            Checks.notNull(myRemixesValue, 2);
            // The section to jump to for the given source, once it has something to show.
            String targetSectionKey = null;
            // No target section is chosen when there is no source. A loading state counts as
            // ready, so a key can be picked before data arrives; contentReady gates the actual
            // scroll.
            if (gameHubSource2 != null) {
                boolean myRemixesLoading = myRemixesValue.equals(MyRemixesLoading.INSTANCE);
                boolean remixableReady = false;
                boolean myRemixesReady;
                myRemixesResolved: {
                    // My remixes are ready while loading, when the content says it should show, or
                    // when at least one remix is not HIDDEN. Idle, Empty and Failed are not ready.
                    // Content with only hidden remixes also stays not ready.
                    if (!myRemixesLoading) {
                        noVisibleRemix: {
                            if (myRemixesValue instanceof MyRemixesContent) {
                                MyRemixesContent content = (MyRemixesContent) myRemixesValue;
                                if (content.shouldShow()) {
                                    myRemixesReady = true;
                                    break myRemixesResolved;
                                }
                                ImmutableItems remixes = content.remixes;
                                if (!remixes.isEmpty()) {
                                    Iterator iterator = remixes.iterator();
                                    // Stops at the first remix whose visibility is not HIDDEN;
                                    // running out of remixes leaves the section not ready.
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noVisibleRemix;
                                        }
                                    } while (((RemixItem) iterator.next()).visibility() == ItemVisibility.HIDDEN);
                                    myRemixesReady = true;
                                    break myRemixesResolved;
                                }
                            } else if (!myRemixesValue.equals(MyRemixesIdle.INSTANCE)
                                    && !myRemixesValue.equals(MyRemixesEmpty.INSTANCE)
                                    && !myRemixesValue.equals(MyRemixesFailed.INSTANCE)) {
                                throw new UnmatchedBranchException(0);
                            }
                        }
                        myRemixesReady = false;
                    } else {
                        myRemixesReady = true;
                    }
                }
                // Remixable games are ready while loading or when the content holds at least one
                // game. Idle, Empty, Failed and empty content are not ready.
                if (!remixableValue.equals(RemixableLoading.INSTANCE)) {
                    if (!(remixableValue instanceof RemixableContent)) {
                        if (!remixableValue.equals(RemixableIdle.INSTANCE)
                                && !remixableValue.equals(RemixableEmpty.INSTANCE)
                                && !remixableValue.equals(RemixableFailed.INSTANCE)) {
                            throw new UnmatchedBranchException(0);
                        }
                    } else if (!((RemixableContent) remixableValue).games.isEmpty()) {
                        remixableReady = true;
                    }
                } else {
                    remixableReady = true;
                }
                // The my-remixes section wins only for the MY_REMIXES source; otherwise the
                // remixable section is used. For example, MY_REMIXES with only hidden remixes and
                // remixable still loading picks "game_hub_remixable_games". With neither ready the
                // key stays null.
                if (gameHubSource2 == GameHubSource.MY_REMIXES && myRemixesReady) {
                    targetSectionKey = "game_hub_my_remixes";
                } else if (remixableReady) {
                    targetSectionKey = "game_hub_remixable_games";
                }
            }
            Object remixableNow = remixableState.getValue();
            Object myRemixesNow = myRemixesState.getValue();
            Object gamesNow = gamesState.getValue();
            Checks.notNull(remixableNow, 0);
            Checks.notNull(myRemixesNow, argsChecked);
            Checks.notNull(gamesNow, 2);
            boolean contentReady;
            // Content is ready only once none of remixable, my remixes or games is in a loading
            // state.
            if (!(remixableNow instanceof RemixableLoading) && !(myRemixesNow instanceof MyRemixesLoading)) {
                contentReady = !(gamesNow instanceof GamesLoading);
            } else {
                contentReady = false;
            }
            // The restore effect is rebuilt when the list state or the saved source changes, but
            // it is launched keyed only on the list state.
            boolean restoreChanged = ChangeFlags.changedBoth(composer, listState, savedSource);
            Object scrollRestore = composer.rememberedValue();
            if (restoreChanged || scrollRestore == empty) {
                scrollRestore = new ScrollRestoreLambda(savedSource, listState, null, 5);
                composer.updateRememberedValue(scrollRestore);
            }
            EffectLaunchers.launchEffect(composer, scrollRestore, listState);
            Boolean contentReadyKey = contentReady;
            // The lambda is rebuilt when the saved source, target key, list state, request state
            // or readiness changes. The effect restarts only when the target key or readiness
            // changes.
            boolean scrollChanged = ChangeChecks.changedAny(composer, savedSource, targetSectionKey, listState,
                    scrollRequestState) | composer.changedBoolean(contentReady);
            Object scrollToTarget = composer.rememberedValue();
            if (scrollChanged || scrollToTarget == empty) {
                scrollToTarget = new ScrollToSectionLambda(listState, savedSource, scrollRequestState, targetSectionKey,
                        null, 0, contentReady);
                composer.updateRememberedValue(scrollToTarget);
            }
            SideEffects.launchEffectForKeys(composer, targetSectionKey, contentReadyKey, (TwoArgBlock) scrollToTarget);
            Object[] targetInputs = {str3};
            Object handledFactory = composer.rememberedValue();
            // Saveable with str3 as its only input, so a new str3 resets this state through its
            // factory.
            MutableState handledTarget = CollectionFactories.rememberSaveableState(composer,
                    handledFactory == empty ? ComposeHelpers.rememberFactory(composer, 112) : handledFactory,
                    targetInputs, 48);
            // The open-target effect restarts whenever any of these five keys changes: the view
            // model, str3, the my-remixes value, the remix to open, or whether the details are
            // open.
            Object[] openInputs = new Object[5];
            openInputs[0] = gameHubViewModel;
            boolean detailsOpen = remixDetailsState.getValue() instanceof RemixDetailsOpen;
            Object myRemixesKey = myRemixesState.getValue();
            Object remixToOpen = remixToOpenState.getValue();
            Boolean detailsOpenKey = detailsOpen;
            openInputs[1] = str3;
            openInputs[2] = myRemixesKey;
            openInputs[3] = remixToOpen;
            openInputs[4] = detailsOpenKey;
            // The lambda also captures the handled flag and the state objects, so it is rebuilt
            // when they or the view model change.
            boolean openChanged = InstanceFlags.changedWithState(composer, myRemixesState, detailsOpen,
                    ChangeFlags.changedPairOr(composer, handledTarget, remixToOpenState,
                            InstanceFlags.keyBitsDirty(dirty1)))
                    | (modelBits == pairChecked || (dirty & 8) != 0 && composer.changedInstance(gameHubViewModel));
            Object openTarget = composer.rememberedValue();
            if (openChanged || openTarget == empty) {
                openTarget = new OpenTargetLambda(gameHubViewModel, remixToOpenState, handledTarget, myRemixesState,
                        str3, null, 0, detailsOpen);
                composer.updateRememberedValue(openTarget);
            }
            SideEffects.launchEffectForKeyArray(composer, (TwoArgBlock) openTarget, openInputs);
            // The sheet effect is keyed on whether the details state is open. Its lambda is
            // rebuilt when the details state or the sheet state changes.
            ModalBottomSheetState sheetState = SheetStates.rememberSheetState(composer);
            Boolean sheetOpen = remixDetailsState.getValue() instanceof RemixDetailsOpen;
            boolean sheetChanged = CommonChecks.changedEither(composer, remixDetailsState, sheetState);
            Object sheetEffect = composer.rememberedValue();
            if (sheetChanged || sheetEffect == empty) {
                sheetEffect = new SheetEffectLambda(sheetState, remixDetailsState, null, 37);
                composer.updateRememberedValue(sheetEffect);
            }
            EffectLaunchers.launchEffect(composer, sheetEffect, sheetOpen);
            // Keeps the latest function16, so the open-remix lambda keeps calling the current
            // callback while being rebuilt only for a new view model.
            MutableState latestFunction16 = UpdatedStates.remember(composer, function16);
            // Unlike the other view-model checks, this one uses changed rather than
            // changedInstance.
            int modelChanged2 = modelBits != pairChecked
                    && ((dirty & 8) == 0 || !composer.changed(gameHubViewModel)) ? 0 : 1;
            Object openRemix = composer.rememberedValue();
            if (modelChanged2 != 0 || openRemix == empty) {
                openRemix = new RemixOpenLambda(22, latestFunction16, gameHubViewModel);
                composer.updateRememberedValue(openRemix);
            }
            Function1 onOpenRemix = (Function1) openRemix;
            Object[] noOpenInputs = new Object[0];
            Object openedFactory = composer.rememberedValue();
            // Saveable with no inputs, so it outlives recompositions and is handed to the
            // open-remix effect below.
            Object openedRemixSaved = SaveableValues.rememberSaveable(composer,
                    (Function0) (openedFactory == empty ? ComposeHelpers.rememberFactory(composer, 111) : openedFactory),
                    noOpenInputs, 48);
            Object remixableKey = remixableState.getValue();
            // The open-remix effect lambda is rebuilt when the saved holder, the open-remix
            // lambda, the remixable state or the matching dirty1 bits change. It is launched keyed
            // on str4 and the current remixable value.
            boolean remixOpenChanged = RememberFlags.changedWithFlags(composer, openedRemixSaved, onOpenRemix,
                    composer.changed(remixableState), InstanceFlags.lambdaBitsDirty(dirty1));
            Object openRemixEffect = composer.rememberedValue();
            if (remixOpenChanged || openRemixEffect == empty) {
                openRemixEffect = new OpenRemixLambda(onOpenRemix, remixableState, openedRemixSaved, str4, null, 6);
                composer.updateRememberedValue(openRemixEffect);
            }
            SideEffects.launchEffectForKeys(composer, str4, remixableKey, (TwoArgBlock) openRemixEffect);
            FillModifier fillModifier = SizeModifiers.fillMaxSize;
            // The caller's modifier comes first, then fill-max-size, then page tracking under the
            // "game_hub_page" name.
            UiModifier filledModifier = modifier2.then(fillModifier);
            TraceLogger.mark("game_hub_page");
            boolean pageEventChanged = composer.changed(latestFunction0);
            Object pageEvent = composer.rememberedValue();
            // The page callback reads function0 through the latest-value holder and is rebuilt
            // only when that holder changes.
            UiModifier trackedModifier = PageTracking.trackPage(filledModifier, pageTracker, "game_hub_page",
                    (Function0) (pageEventChanged || pageEvent == empty
                            ? ComposeHelpers.stateReader(composer, latestFunction0, 815) : pageEvent),
                    0L);
            // Starts emitting the outer box node: its measure policy, the current locals, the key
            // hash and the materialized modifier are set on the new node.
            MeasurePolicyRef boxPolicy = BoxPolicies.forAlignment(AlignmentValues.contentAlignment, false);
            long keyHash = NodeKeys.currentKeyHash(composer);
            // Folds the 64-bit key hash into an int by XORing its halves: 0x0000000100000002 gives
            // 3.
            int keyHashBits = (int) (keyHash ^ keyHash >>> 32);
            LocalValues locals = ComposerImplementation.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, trackedModifier);
            Function0 nodeFactory = NodeSetters.factory;
            // A node can only be created when the composer has an applier; otherwise an error is
            // thrown before anything is emitted.
            if (composerImpl.applier == null) {
                NodeKeys.invalidApplier();
                throw RuntimeErrors.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            TwoArgBlock measurePolicySetter = NodeSetters.measurePolicySetter;
            NodeUpdates.set(composer, boxPolicy, measurePolicySetter);
            TwoArgBlock localsSetter = NodeSetters.localsSetter;
            TwoArgBlock hashUpdate = NodeUpdates.setWithHash(composer, locals, localsSetter, keyHashBits);
            Function1 keyHashSetter = NodeSetters.keyHashSetter;
            TwoArgBlock modifierUpdate = SlotChecks.applyKeyHash(composer, materialized, keyHashSetter);
            // The box scope and empty modifier are kept for aligning the overlay children placed
            // after the inner box.
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            EmptyModifier emptyModifier = UiModifier.EMPTY;
            // The inner box fills the outer one and uses the same node setters. It holds the top
            // bar and the list, and it is closed by the endGroup after the list.
            MeasurePolicyRef innerPolicy = ComposeHelpers.defaultBoxPolicy(composer, 0);
            int innerKeyHash = NodeKeys.currentKeyHashBits(composer, 32);
            LocalValues innerLocals = ComposerImplementation.currentLocals(composerImpl);
            UiModifier innerModifier = ModifierMaterializer.materialize(composer, fillModifier);
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.set(composer, innerPolicy, measurePolicySetter);
            NodeUpdates.set(composer, innerLocals, localsSetter);
            NodeUpdates.applyHash(composer, keyHashSetter, hashUpdate, innerKeyHash);
            NodeUpdates.set(composer, innerModifier, modifierUpdate);
            // The top bar takes its flags from callbackBits masked to 0x3f0 together with dirty1
            // shifted left by 9 and masked to 0x1c00.
            GameHubTopBar.render(composer, null, pageTracker, (TopBarState) topBarState.getValue(), function02,
                    function03, function04, callbackBits & 0x3f0 | dirty1 << 9 & 0x1c00, 32);
            PaddingSpec contentPadding = Paddings.all(16.0F);
            PaddingInsets listPadding = new PaddingInsets(12.0F, 0.0F, 12.0F, 16.0F);
            // The list content holds the State objects themselves, so their values are read when
            // the list runs. The content lambda is rebuilt only when one of these inputs, the
            // shelves, the recent state or the flagged dirty bits change.
            boolean contentChanged = RememberFlags.changedWithFlags(composer, refreshState, featuredState,
                    ChangeFlags.changedTripleOr(composer, remixableState, onOpenRemix, pageTracker,
                            composer.changedInstance(visibleTabs))
                            | composer.changed(myRemixesState) | composer.changed(gamesState)
                            | SlotChecks.hasBits(dirty, 32),
                    modelBits == pairChecked || (dirty & 8) != 0 && composer.changedInstance(gameHubViewModel));
            boolean contentChanged2 = CommonChecks.changedOr(composer, shelves,
                    CommonChecks.changedOr(composer, recentState, ChangeMasks.maskChanged(dirty, 57344), contentChanged),
                    LambdaChecks.lambdaChanged(dirty)) | BitChecks.slotChanged(dirty & 0x380);
            boolean contentChanged3 = InstanceFlags.lambdaBitsDirty(dirty) | contentChanged2;
            Object listContent = composer.rememberedValue();
            if (contentChanged3 || listContent == empty) {
                listContent = new GameHubListContent(argsChecked, remixableState, myRemixesState, gamesState,
                        featuredState, recentState, pageTracker, refreshState, gameHubViewModel, shelves, visibleTabs,
                        onOpenRemix, function1, function15, function14, function12, function13);
                composer.updateRememberedValue(listContent);
            }
            // Lays out the lazy column tagged "game_hub" on the shared list state, so the
            // scrolling effects above act on this list.
            LazyLists.column(contentPadding, listPadding, listState, composer, fillModifier, "game_hub",
                    (Function1) listContent, 199734, 2000);
            // Closes the inner box, so the overlay and the sheet below become children of the
            // outer box, placed after the list.
            ComposerImplementation.endGroup(composerImpl, argsChecked != 0);
            // The create button is shown when its flow says so, or when a non-blank str3 is still
            // unhandled after my remixes have loaded. Otherwise only a pending indicator may
            // appear. For example, with the button hidden and str3 null, the first branch runs.
            if (!ChangeFlags.booleanValue(createButtonVisible) && (str3 == null || StringChecks.isBlank(str3)
                    || ChangeFlags.isSet(handledTarget) || !ChangeFlags.booleanValue(myRemixesLoaded))) {
                // The indicator appears only for the PENDING restore status. With no shelf loader
                // the status is null, and the empty group keeps the slot structure aligned.
                if (restoreStatus == RestoreStatus.PENDING) {
                    // The retry action is bound to the shelf loader and rebuilt when the loader
                    // changes.
                    boolean retryChanged = ComposeHelpers.startGroupAndCheck(composer, shelfLoader, -33657003);
                    Object retry = composer.rememberedValue();
                    Function0 onRetry = (Function0) (retryChanged || retry == empty
                            ? ListHelpers.retryAction(composer, shelfLoader, 41) : retry);
                    PendingIndicator.render(composer, PaddingModifiers.padding(
                            boxScope.align(AlignmentValues.overlayAlignment, emptyModifier), 12.0F, 12.0F),
                            onRetry, 0, 0);
                    ComposerImplementation.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-33368703);
                    ComposerImplementation.endGroup(composerImpl, false);
                }
            } else {
                composer.startReplaceGroup(-33979961);
                // The create-remix lambda captures the view model, so it is rebuilt only when the
                // view model changes.
                int modelChanged3 = modelBits != pairChecked
                        && ((dirty & 8) == 0 || !composer.changedInstance(gameHubViewModel)) ? 0 : 1;
                Object createRemix = composer.rememberedValue();
                if (modelChanged3 != 0 || createRemix == empty) {
                    createRemix = new CreateRemixLambda(gameHubViewModel, 40);
                    composer.updateRememberedValue(createRemix);
                }
                Function0 onCreate = (Function0) createRemix;
                CreateButton.render(composer, PaddingModifiers.padding(
                        boxScope.align(AlignmentValues.overlayAlignment, emptyModifier), 12.0F, 12.0F),
                        onCreate, 0, 0);
                ComposerImplementation.endGroup(composerImpl, false);
            }
            // The details sheet is always emitted and uses the remembered sheet state that the
            // sheet effect drives.
            RemixDetailsSheet.render(composer, null, (RemixDetailsState) remixDetailsState.getValue(), sheetState,
                    "game_hub_remix_details", onOpenRemix, 560, 16);
            // Closes the outer box; tracing ends only when it was started above.
            if (ComposeTracing.endGroupAndCheckTracing(composerImpl, argsChecked != 0)) {
                ComposeTracing.traceEnd(55813329);
            }
        } else {
            // On the skip path no child runs, and the group contents from the previous composition
            // are kept.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be re-run. The restarter receives the resolved
        // arguments and the original change and default words.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GameHubScreenRestarter(gameHubViewModel, function13, function12, modifier2,
                    function16, gameHubSource2, function02, function1, function03, function15, function04, function0,
                    function14, str3, str4, i, i2, i3, argsChecked);
        }
    }
}
