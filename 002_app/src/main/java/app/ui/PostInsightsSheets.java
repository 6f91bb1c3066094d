/*
 * Two composables for a post-insights bottom sheet. showPostInsightsSheet holds a saveable media
 * id seeded from str, fetches a PostInsightsViewModel keyed by that id, collects its state, maps
 * the summary items into a list and looks up a cached thread under str2 that contains the post.
 * All of these, together with the callbacks and sheet state, go to InsightsContentBlock for
 * rendering. showInsightsSheetContent builds an InsightsContentViewModel for one thread, resolves
 * the account's display name and avatar, and renders through InsightsSheetComponents. Both open a
 * restart group, merge the caller's change flags with the composer's, run or skip the body, and
 * register an update block holding their arguments.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PostInsightsSheets {
    /**
     * i packs per-argument change bits from the caller, and i2 marks defaulted parameters: bit 8
     * for modifier, and 0x10, 0x20 and 0x40 for function1, function12 and function13. str seeds
     * the media id and is matched against thread item ids, while str2 is the thread-cache key.
     */
    public static final void showPostInsightsSheet(Composer composer, ComposeModifier modifier, String str, String str2,
            Function0 function0, Function1 function1, Function1 function12, Function1 function13, int i, int i2) {
        ComposeModifier currentModifier = modifier;
        Function1 firstCallback = function1;
        Function1 secondCallback = function12;
        Function1 thirdCallback = function13;
        // paramCheck is 1 or 0; it is reused as the argument to the mediaId null check and handed
        // to the restart block.
        int paramCheck = ComposeChecks.checkParameters(str, str2, function0) ? 1 : 0;
        // The group opened here is closed by endRestartGroup on both the run and the skip paths.
        composer.startRestartGroup(1999966441);
        int dirty;
        // For each argument, zero caller bits in its slot mean the composer is asked whether the
        // value changed and the answer is ORed into dirty; non-zero bits are taken as given.
        if ((i & 6) == 0) {
            dirty = ChangedFlags.changedFirst(composer, str) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ChangedFlags.changedSecond(composer, str2);
        }
        if ((i & 0x180) == 0) {
            dirty |= ChangedFlags.changedThird(composer, function0);
        }
        int defaultModifier = i2 & 8;
        // A defaulted parameter gets its slot filled with the slot's full mask (0xc00 here) and is
        // never compared.
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= ComposeFlags.changedFourthArgument(composer, modifier);
        }
        int defaultFirstCallback = i2 & 0x10;
        if (defaultFirstCallback != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= ChangedFlags.changedFifth(composer, function1);
        }
        int defaultSecondCallback = i2 & 0x20;
        // 196608 is 0x30000, the sixth slot's mask, and 1572864 below is 0x180000, the seventh
        // slot's mask, so defaulted callbacks are marked the same way as the modifier.
        int sixthFlags = 196608;
        if (defaultSecondCallback == 0) {
            if ((0x30000 & i) == 0) {
                sixthFlags = ComposeFlags.changedSixthArgument(composer, function12);
                dirty |= sixthFlags;
            }
        } else {
            dirty |= sixthFlags;
        }
        int defaultThirdCallback = i2 & 0x40;
        int seventhFlags = 1572864;
        if (defaultThirdCallback == 0) {
            if ((0x180000 & i) == 0) {
                seventhFlags = ComposeFlags.changedSeventhArgument(composer, function13);
                dirty |= seventhFlags;
            }
        } else {
            dirty |= seventhFlags;
        }
        // Everything up to endRestartGroup runs only when shouldExecute returns true; otherwise
        // skipToGroupEnd keeps the previous output.
        if (CommonHelpers.shouldExecute(composer, dirty, ComposeFlags.hasUnstableArguments(dirty))) {
            // Defaults are resolved only on the run path, so after a skip the restart block
            // captures the passed modifier and callbacks rather than the defaults.
            if (defaultModifier != 0) {
                currentModifier = ComposeModifier.Companion;
            }
            if (defaultFirstCallback != 0) {
                // A defaulted callback reuses the value remembered at this slot and falls back to
                // rememberLambda only while the slot still holds ComposerEmpty.EMPTY.
                Object remembered = composer.rememberedValue();
                firstCallback = (Function1) (remembered == ComposerEmpty.EMPTY ? ComposeUtils.rememberLambda(composer, 417) : remembered);
            }
            if (defaultSecondCallback != 0) {
                Object remembered = composer.rememberedValue();
                secondCallback = (Function1) (remembered == ComposerEmpty.EMPTY ? ComposeUtils.rememberLambda(composer, 418) : remembered);
            }
            if (defaultThirdCallback != 0) {
                Object remembered = composer.rememberedValue();
                thirdCallback = (Function1) (remembered == ComposerEmpty.EMPTY ? ComposeUtils.rememberLambda(composer, 419) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-465964903);
            }
            UserSession session = SessionLocals.getSession(composer);
            // str is both the initial value and the only input of the saveable state, and the
            // initializer is rebuilt whenever str's slot reports a change.
            Object[] inputs = {str};
            int firstFlags = dirty & 0xe;
            boolean firstChanged = ComposeHelpers.isFirstArgumentChanged(firstFlags);
            Object initializer = composer.rememberedValue();
            if (firstChanged || initializer == ComposerEmpty.EMPTY) {
                initializer = new StringStateInitializer(str, 22);
                composer.updateRememberedValue(initializer);
            }
            MutableState state = (MutableState) SaveableStates.rememberSaveable(composer, (Function0) initializer, inputs, 0);
            // The view model is keyed by the current media id, for example "post_insights:123" for
            // id 123, so different posts request different view models from the same owner.
            String key = Strings.concat("post_insights:", StateValues.getString(state));
            String mediaId = StateValues.getString(state);
            // Both the session and the media id are checked before the factory is filled.
            Preconditions.checkNotNullParameter(session, 0);
            Preconditions.checkNotNullParameter(mediaId, paramCheck);
            PostInsightsViewModelFactory factory = new PostInsightsViewModelFactory();
            factory.session = session;
            factory.mediaId = mediaId;
            ViewModelOwner owner = ComposeUtils.getViewModelOwner(composer);
            // Composing outside any view-model owner throws the exception built by
            // missingViewModelOwner.
            if (owner == null) {
                throw RuntimeHelpers.missingViewModelOwner();
            }
            PostInsightsViewModel viewModel = (PostInsightsViewModel) ViewModels.get(factory, owner,
                    ComposeFlags.defaultCreationExtras(owner), PostInsightsViewModel.class, key);
            CollectedState insightsState = FlowStates.collectAsState(composer, viewModel.stateFlow, 0);
            ModalBottomSheetState sheetState = BottomSheetStates.rememberModalBottomSheetState(composer);
            Object rememberedScope = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) ComposeHelpers.rememberCoroutineScope(composer, rememberedScope, emptyMarker);
            InsightsSummary summary = ((InsightsState) insightsState.getValue()).summary;
            CachedThread thread = null;
            // The mapped list is recomputed only on first composition or when the summary's items
            // object changes. A missing summary, missing items or a null mapping result all store
            // EmptyItemLists.EMPTY instead of null.
            boolean itemsChanged = composer.changed(summary != null ? summary.items : null);
            Object rememberedItems = composer.rememberedValue();
            if (itemsChanged || rememberedItems == emptyMarker) {
                InsightsSummary currentSummary = ((InsightsState) insightsState.getValue()).summary;
                ItemList summaryItems;
                if (currentSummary == null || (summaryItems = currentSummary.items) == null
                        || (rememberedItems = SectionMapper.map(summaryItems)) == null) {
                    rememberedItems = EmptyItemLists.EMPTY;
                }
                composer.updateRememberedValue(rememberedItems);
            }
            ItemList items = (ItemList) rememberedItems;
            LazyListState listState = LazyListStates.remember(composer);
            boolean secondChanged = ComposeFlags.isSecondArgumentChanged(dirty);
            // The thread lookup reruns on first composition or when str or str2 reports a change.
            boolean keysChanged = ComposeHelpers.isFirstArgumentChanged(firstFlags) | secondChanged;
            Object rememberedThread = composer.rememberedValue();
            if (keysChanged || rememberedThread == emptyMarker) {
                // The session-scoped cache map is read under its own monitor, so this read
                // serializes with any code that synchronizes on the same map.
                AbstractMap threads = ((ThreadCacheHolder) session.getScoped(ThreadCacheHolder.class, SessionKeys.THREAD_CACHE_KEY)).threads;
                CachedThread cached;
                synchronized (threads) {
                    cached = (CachedThread) threads.get(str2);
                }
                // Only reuse the cached thread when it contains the requested post
                lookup: {
                    if (cached != null) {
                        ItemList threadItems = cached.itemsPair.items;
                        // An empty collection leaves thread null. Otherwise items are walked until
                        // one has an itemId equal to str; for example, with items a and b and str
                        // b, the match is on the second item. Running out of items also leaves
                        // thread null.
                        if (!(threadItems instanceof Collection) || !threadItems.isEmpty()) {
                            Iterator iterator = threadItems.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break lookup;
                                }
                            } while (!str.equals(((PostItemModel) iterator.next()).itemId));
                            thread = cached;
                        }
                    }
                }
                // A null result is remembered too, so a miss is not retried until str or str2
                // changes.
                rememberedThread = thread;
                composer.updateRememberedValue(rememberedThread);
            }
            CachedThread matchedThread = (CachedThread) rememberedThread;
            HeaderStateHolder headerState = (HeaderStateHolder) ComposeFlags.rememberHeaderState(composer, emptyMarker, 0);
            ScrollAwayHeaderState scrollState = ScrollAwayHeaderStates.create(composer, headerState.getFlow(),
                    SessionLocals.getSessionState(composer).resolveOrDefault(InsightsSheetComponents.DEFAULT_KEY), 12, false);
            // The resolved modifier and every value computed above, including the callbacks in
            // their resolved form, are handed to InsightsContentBlock; endTrace runs only when
            // composeWithModifier returns true.
            if (ComposeChecks.composeWithModifier(composer, ModifierResolver.resolve(composer, currentModifier),
                    new InsightsContentBlock(listState, headerState, state, insightsState, scrollState, matchedThread, viewModel,
                    session, sheetState, str, function0, secondCallback, firstCallback, thirdCallback, items, coroutineScope),
                    -1354518919)) {
                ComposerTracing.endTrace(1483628271);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; when it does not, the update block stores the arguments
        // together with i, i2 and paramCheck.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PostInsightsSheetUpdate(currentModifier, function0, secondCallback, firstCallback,
                    thirdCallback, str, str2, i, i2, paramCheck);
        }
    }

    /**
     * Slots here follow a different order: thread first, str second, scrollAwayState third, then
     * function1, function12, function13 and insightsRequest. This is why isThirdArgumentChanged
     * below tracks scrollAwayState.
     */
    public static final void showInsightsSheetContent(Composer composer, ScrollAwayHeaderState scrollAwayState, CachedThread thread,
            InsightsRequest insightsRequest, String str, Function1 function1, Function1 function12, Function1 function13, int i) {
        composer.startRestartGroup(-1829743500);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ChangedFlags.changedFirst(composer, thread) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ChangedFlags.changedSecond(composer, str);
        }
        if ((i & 0x180) == 0) {
            dirty |= ComposeFlags.changedThirdArgument(composer, scrollAwayState);
        }
        if ((i & 0xc00) == 0) {
            dirty |= ComposeFlags.changedFourthInstance(composer, function1);
        }
        if ((i & 0x6000) == 0) {
            dirty |= ChangedFlags.changedFifth(composer, function12);
        }
        if ((0x30000 & i) == 0) {
            dirty |= ComposeFlags.changedSixthArgument(composer, function13);
        }
        if ((0x180000 & i) == 0) {
            dirty |= ComposeFlags.changedSeventhInstance(composer, insightsRequest);
        }
        // The skip test here is explicit: the second argument is true when dirty & 0x92493 differs
        // from 599186, which is 0x92492.
        if (CommonHelpers.shouldExecute(composer, dirty, CommonHelpers.notEqual(0x92493 & dirty, 599186))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1786240999);
            }
            UserSession session = SessionAccess.getUserSession(composer, 0);
            // thread must be non-null before it goes into the factory.
            Preconditions.checkNotNullParameter(thread, 1);
            InsightsContentViewModelFactory factory = new InsightsContentViewModelFactory();
            factory.session = session;
            factory.thread = thread;
            ViewModelOwner owner = ComposeUtils.getViewModelOwner(composer);
            if (owner == null) {
                throw RuntimeHelpers.missingViewModelOwner();
            }
            InsightsContentViewModel viewModel = (InsightsContentViewModel) KotlinViewModels.getByClass(factory, owner,
                    ComposeFlags.defaultCreationExtras(owner), null, KClasses.of(InsightsContentViewModel.class));
            CollectedState contentState = FlowCollectors.collectWithLifecycle(composer, null, null, viewModel.pageState, 0, 7);
            boolean sessionChanged = composer.changed(session);
            Object rememberedAccount = composer.rememberedValue();
            // The linked account is recomputed only when the session changes.
            if (sessionChanged || rememberedAccount == ComposerEmpty.EMPTY) {
                rememberedAccount = CurrentUsers.forSession(session);
                composer.updateRememberedValue(rememberedAccount);
            }
            LinkedAccount linkedAccount = (LinkedAccount) rememberedAccount;
            ItemList source = ((InsightsContentState) contentState.getValue()).source;
            AccountEntry entry = linkedAccount.entry;
            String displayName = entry.displayName;
            // A missing display name becomes an empty string, and a missing avatar a null url.
            if (displayName == null) {
                displayName = "";
            }
            ImageUrl avatarUrl = entry.avatarUrl;
            String url = avatarUrl != null ? avatarUrl.getUrl() : null;
            ComposeModifierCompanion companion = ComposeModifier.Companion;
            Preconditions.checkNotNullParameter(scrollAwayState, 1);
            // function1 must be non-null because HeaderScrollModifier receives it together with
            // scrollAwayState; the content is first clipped to TdsShape.none.
            Preconditions.checkNotNullValue(function1);
            ComposeModifier contentModifier = ModifierChains.chain(ClipHelper.clipToShape(companion, TdsShape.none),
                    new HeaderScrollModifier(6, scrollAwayState, function1));
            // booleanOrDefault is given true as the fallback for entry.showBadge.
            boolean showBadge = CommonHelpers.booleanOrDefault(entry.showBadge, true);
            boolean enabled = ((InsightsContentState) contentState.getValue()).enabled;
            boolean visible = ((InsightsContentState) contentState.getValue()).visible;
            boolean viewModelChanged = composer.changed(viewModel);
            Object rememberedAction = composer.rememberedValue();
            // The view-model action is rebuilt only when viewModel changes, and the header action
            // only when scrollAwayState's slot reports a change; otherwise both keep one identity
            // across recompositions.
            if (viewModelChanged || rememberedAction == ComposerEmpty.EMPTY) {
                rememberedAction = new ViewModelAction(viewModel, 50);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 onAction = (Function0) (ActionFunction) rememberedAction;
            boolean stateChanged = ComposeChecks.isThirdArgumentChanged(dirty);
            Object rememberedHeaderAction = composer.rememberedValue();
            if (stateChanged || rememberedHeaderAction == ComposerEmpty.EMPTY) {
                rememberedHeaderAction = new HeaderStateAction(scrollAwayState, 88);
                composer.updateRememberedValue(rememberedHeaderAction);
            }
            // The change flags are re-packed for render's parameter order. For example, dirty >>
            // 12 & 0x380 moves insightsRequest's bits from 0x380000 down to 0x380, and dirty >> 15
            // & 0xe moves function13's bits from 0x70000 down to 0xe.
            InsightsSheetComponents.render(composer, contentModifier, insightsRequest, str, displayName, url, onAction,
                    (Function0) rememberedHeaderAction, function12, function13, source,
                    RuntimeHelpers.combineFlags(dirty << 15, dirty & 0x70), dirty >> 15 & 0xe | dirty >> 12 & 0x380, 0,
                    showBadge, enabled, visible);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(423749373);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The update block is given the same arguments and the original i.
            restartScope.updateBlock = new InsightsContentUpdate(scrollAwayState, thread, insightsRequest, function1, function12,
                    function13, str, i, 1);
        }
    }
}
