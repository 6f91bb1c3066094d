/*
 * Renders a sticker details sheet. A column capped at 600 wide and at the screen height holds a
 * header, a swipeable pager of sticker cards, a page indicator, a credits block and, when
 * possible, a library toggle. A remembered PaintHolder bundles the pager state, a launch scope,
 * the settled-page flow, a current-page int state, three boolean flags and an action machine, and
 * a PagerEffect is launched against it. The holder's current page picks the entry used by the
 * header's use action, the indicator, the credits source and the avatar. Change bits decide
 * between running and skipping, and the restart scope gets the resolved arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import com.dalnera.barcelona.customsticker.data.StickerLibraryRepositoryImpl;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class StickerDetailsPager {
    public static final void showStickerDetails(Composer composer, UiModifier modifier,
            StickerLibraryRepositoryImpl repository, PaintSource paintSource, Function0 onLibraryChanged,
            Function0 onDismiss, Function1 onStickerSelected, int changedFlags, int defaultFlags, boolean interactive) {
        UiModifier actualModifier = modifier;
        StickerLibraryRepositoryImpl actualRepository = repository;
        Function1 actualOnSelected = onStickerSelected;
        int requiredFlags = ArgumentOutlines.requireBothFlags(onLibraryChanged, onDismiss);
        composer.startRestartGroup(-1570564087);
        // Collect the change bits of every parameter.
        int dirty;
        // Each parameter has its own two-bit slot: paintSource at 6, interactive 0x30, modifier
        // 0x180, repository 0xc00, onStickerSelected 0x6000, onLibraryChanged 0x30000 and
        // onDismiss 0x180000.
        if ((changedFlags & 6) == 0) {
            dirty = ComposeOutlines.changedAt0(composer, paintSource) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposerUtils.booleanBitsAt1(composer, interactive);
        }
        // In defaultFlags, 4 marks the modifier, 8 the repository and 0x10 the selection callback
        // as defaulted. A defaulted argument fills its slot instead of being compared.
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedAt2(composer, modifier);
        }
        int repositoryDefault = defaultFlags & 8;
        if (repositoryDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= CommonOutlines.slot3Bits(ComposeChangeBits.changedWithFlags(composer, repository, changedFlags) ? 1 : 0);
        }
        int selectDefault = defaultFlags & 0x10;
        if (selectDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= ComposeOutlines.changedInstanceAt4(composer, onStickerSelected);
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt5(composer, onLibraryChanged);
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt6(composer, onDismiss);
        }
        if (CommonOutlines.shouldExecute(composer, dirty, ComposeChangeBits.isDirty7(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.Companion;
            }
            // A defaulted repository becomes null, which later hides the library toggle.
            if (repositoryDefault != 0) {
                actualRepository = null;
            }
            actualOnSelected = ComposeUtils.rememberIfChanged(onStickerSelected, selectDefault);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1472677227);
            }
            PersistentItems items;
            // The items are copied into a remembered list that is rebuilt only when
            // paintSource.label changes.
            boolean itemsChanged = composer.changed(items = paintSource.label);
            Object rememberedItems = composer.rememberedValue();
            if (itemsChanged || rememberedItems == RememberSentinel.EMPTY) {
                rememberedItems = ComposeUtils.rememberList(composer, CollectionHelpers.toList(items));
            }
            int initialPage = paintSource.initialPage;
            boolean countChanged = composer.changed(rememberedItems);
            Object rememberedCount = composer.rememberedValue();
            // The pager's page-count function is remembered against the copied list, so it is
            // recreated only when that list changes. The pager starts at paintSource.initialPage.
            PagerHolder pager = Pagers.rememberPagerState(composer,
                    (Function0) (countChanged || rememberedCount == RememberSentinel.EMPTY
                            ? ComposerHelpers.rememberFunction(composer, rememberedItems, 175) : rememberedCount),
                    initialPage, 0, 2);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(700635204);
            }
            Object rememberedScope = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // The launch scope is remembered for this call site and handed to the holder.
            LaunchScope launchScope = (LaunchScope) ComposerUtils.rememberScope(composer, rememberedScope, empty);
            boolean holderChanged = CommonOutlines.changedOr(composer, launchScope, ComposeChangeBits.changedInstance(composer, pager));
            Object rememberedHolder = composer.rememberedValue();
            // A new holder is built only on first composition or when the launch scope or pager
            // changed. Its current page starts at initialPage, and the zoomed, loading and
            // dragging flags start false.
            if (holderChanged || rememberedHolder == empty) {
                PageFlow pageFlow = pager.pagerState.settledPage.asFlow();
                PageChangeHandler handler = new PageChangeHandler(pager, null);
                Preconditions.checkNotNull(launchScope, 2);
                Preconditions.checkNotNullValue(pageFlow);
                PaintHolder newHolder = new PaintHolder();
                rememberedHolder = newHolder;
                newHolder.pager = pager;
                newHolder.scope = launchScope;
                newHolder.pageFlow = pageFlow;
                newHolder.handler = handler;
                newHolder.currentPage = new ParcelableSnapshotMutableIntState(initialPage);
                Boolean initialFlag = false;
                StatePolicy policy = StatePolicy.INSTANCE;
                newHolder.zoomed = ActionStateHelper.newMutableState(policy, initialFlag);
                newHolder.loading = ActionStateHelper.newMutableState(policy, initialFlag);
                newHolder.dragging = ActionStateHelper.newMutableState(policy, initialFlag);
                newHolder.initialPage = initialPage;
                PagerAction pagerAction = new PagerAction(rememberedHolder, 43);
                newHolder.actions = new ActionMachine(null, pagerAction);
                // The volatile write before updateValue orders the holder's field writes ahead of
                // storing it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).updateValue(rememberedHolder);
            }
            PaintHolder holder = (PaintHolder) rememberedHolder;
            boolean effectChanged = composer.changed(holder);
            Object effect = composer.rememberedValue();
            // The effect is recreated only when the holder changes, and is then launched against
            // the holder.
            if (effectChanged || effect == empty) {
                effect = new PagerEffect(holder, null, 61);
                composer.updateRememberedValue(effect);
            }
            if (EffectOutlines.launchAndTrace(composer, effect, holder)) {
                ComposeTracing.traceEventEnd(-1401075324);
            }
            // The page is read from the holder's int state rather than from the pager, so the rest
            // of this call follows the holder.
            int currentPage = holder.currentPage.getIntValue();
            int sourceBits = dirty & 0xe;
            // The credits source is rebuilt when the current page or the paintSource change slot
            // calls for it. It keeps the same items with the current page, so the credits follow
            // the page on screen.
            boolean sourceChanged = ImageUrlFactory.changedInt(composer, currentPage, CommonOutlines.matches(sourceBits, 4));
            Object rememberedSource = composer.rememberedValue();
            if (sourceChanged || rememberedSource == empty) {
                rememberedSource = new PaintSource(items, currentPage);
                ((ComposerImpl) composer).updateValue(rememberedSource);
            }
            PaintSource currentSource = (PaintSource) rememberedSource;
            Object rememberedState = composer.rememberedValue();
            // A remembered boolean state, false at first. When set, it hides the indicator, stops
            // paging and is passed to the header and to every card.
            MutableState state = (MutableState) (rememberedState == empty
                    ? ComposeChangeBits.rememberBooleanState(composer, false) : rememberedState);
            boolean busy = ComposeOutlines.isRunning(holder.actions);
            boolean indicatorVisible;
            // indicatorVisible is true only when no action is running and the state is false. A
            // busy machine gives false, idle with the state set gives false, and idle with it
            // clear gives true.
            if (!busy) {
                boolean stateSet = ComposeOutlines.readBool(state);
                indicatorVisible = true;
                if (stateSet) {
                    indicatorVisible = false;
                }
            } else {
                indicatorVisible = false;
            }
            boolean compact = WindowSizes.isCompactScreen(composer);
            boolean clickChanged = ArgumentOutlines.changedBoth(composer, holder, compact);
            Object rememberedClick = composer.rememberedValue();
            // The indicator click lambda is rebuilt when the holder or the compact-screen flag
            // changes.
            if (clickChanged || rememberedClick == empty) {
                ChatEffectLambda clickLambda = new ChatEffectLambda(holder, state, 18, compact);
                rememberedClick = clickLambda;
                composer.updateRememberedValue(clickLambda);
            }
            Function1 onIndicatorClick = (Function1) rememberedClick;
            float screenHeight = ConfigOutlines.configuration(composer).screenHeightDp;
            long offset = ActionStateHelper.firstLineOffset(composer);
            VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
            // Width is capped at 600 with no minimum (NaN), height is capped at the screen height
            // from the configuration, and space4 pads the bottom.
            UiModifier limited = SizeConstraints.widthIn(actualModifier, Float.NaN, 600.0F);
            FillElement fillWidth = SizeConstraints.FILL_WIDTH;
            UiModifier sheetModifier = SizeConstraints.heightIn(
                    SheetModifiers.modifierToIconButton(composer, limited.then(fillWidth)), Float.NaN, screenHeight);
            float space4 = TdsSpacing.space4;
            UiModifier columnModifier = Paddings.padding(sheetModifier, 0.0F, 0.0F, 0.0F, space4);
            LayoutPolicy columnPolicy = ColumnPolicies.of(PaddingFactory.START, composer, alignment, 48);
            int keyHash = ImageUrlFactory.keyHash(NodeChecks.compoundKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalScope localScope = ComposerImpl.localScope(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeChecks.invalidApplier();
                throw Thrower.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, constructor);
            SuspendFunction2 setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            SuspendFunction2 setLocals = ImageUrlFactory.createMeasureFunction(composer, columnPolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = ComposeChangeBits.rememberNullableMapping(composer, localScope, setLocals, keyHash);
            Function1 keyHashHook = NodeOps.KEY_HASH_HOOK;
            SuspendFunction2 setModifier = ComposerHelpers.rememberNodeUpdater(composer, materialized, keyHashHook);
            StackScope boxScope = StackScope.INSTANCE;
            boolean notBusy = !busy;
            Function0 onUse;
            // The use action is null when there is no selection callback or when the current entry
            // has no id. Otherwise a lambda binding that id to the callback is remembered and
            // changes only with the id or the callback.
            if (actualOnSelected == null) {
                composer.startReplaceGroup(1611166159);
                ComposerImpl.endGroup(composerImpl, false);
                onUse = null;
            } else {
                // Reads the entry at the current page to get its id.
                String id = ((StickerEntry) ListOutlines.getInGroup(composer, items, 1611166160, currentPage)).id;
                if (id == null) {
                    composer.startReplaceGroup(1705456148);
                    ComposerImpl.endGroup(composerImpl, false);
                    onUse = null;
                } else {
                    boolean useChanged = ChangeOutlines.startGroupChanged(composer, actualOnSelected, id, 1705456149);
                    Object rememberedUse = composer.rememberedValue();
                    onUse = ActionStateHelper.endGroupReturning(composerImpl, useChanged || rememberedUse == empty
                            ? ComposerHelpers.lambdaWith(composer, id, actualOnSelected, 140) : rememberedUse, false);
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            boolean stateFlag = ComposeOutlines.readBool(state);
            Object rememberedToggle = composer.rememberedValue();
            // The toggle lambda built from the state is remembered on first composition and never
            // rebuilt.
            StickerDetailsHeader.render(composer, null, onUse, onDismiss,
                    (Function1) (rememberedToggle == empty ? ComposeUtils.rememberLambdaFromState(composer, state, 207) : rememberedToggle),
                    dirty >> 3 & 0x70000 | 0x6000, 4, notBusy, stateFlag);
            SpacedArrangement spacing = PaddingFactory.spacedBy(space4);
            UiModifier rowModifier = Paddings.padding(
                    ConfigOutlines.visibleModifier(composer, boxScope.alignBottom(UiModifier.Companion), true), 0.0F,
                    TdsSpacing.space6, 0.0F, 0.0F);
            LayoutPolicy rowPolicy = ColumnPolicies.of(spacing, composer, alignment, 48);
            int rowKeyHash = ComposerHelpers.currentKeyHash(composer);
            LocalScope rowLocals = ComposerImpl.localScope(composerImpl);
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeStarter.startNode(composer, composerImpl, constructor);
            Updaters.set(composer, rowPolicy, setMeasurePolicy);
            Updaters.set(composer, rowLocals, setLocals);
            ComposerHelpers.updateKeyHash(composer, keyHashHook, setKeyHash, rowKeyHash);
            Updaters.set(composer, rowMaterialized, setModifier);
            // Swiping between stickers only when there is more than one and nothing else holds the pager.
            boolean scrollEnabled;
            // Example: with three items, paging is enabled only while the state, zoomed and
            // dragging are all false. A single item never pages.
            if (items.size() > 1 && !ComposeOutlines.readBool(state) && !ComposeOutlines.readBool(holder.zoomed)) {
                boolean dragging = ComposeOutlines.readBool(holder.dragging);
                scrollEnabled = true;
                if (dragging) {
                    scrollEnabled = false;
                }
            } else {
                scrollEnabled = false;
            }
            // Tags the pager modifier with "sticker_details_pager" before adding drag handling
            // driven by the holder.
            UiModifier tagged = TagModifier.tagged(fillWidth, "sticker_details_pager");
            Preconditions.checkNotNull(tagged, 0);
            UiModifier draggable = ComposeDraggable.draggable(tagged, new PointerGestureHandler(holder, 5), holder);
            boolean offsetChanged = composer.changed(offset);
            boolean drawChanged = ComposeUtils.changedAll(composer, holder, CommonOutlines.matches(sourceBits, 4), offsetChanged);
            Object rememberedDraw = composer.rememberedValue();
            // The draw lambda is rebuilt when the holder, the paintSource slot or the first-line
            // offset changes.
            if (drawChanged || rememberedDraw == empty) {
                rememberedDraw = new PagerDrawLambda(19, offset, holder, paintSource);
                composer.updateRememberedValue(rememberedDraw);
            }
            UiModifier pagerModifier = StringOutlines.drawWith(draggable, rememberedDraw);
            Object rememberedKey = composer.rememberedValue();
            // The page-key lambda is remembered once. Each page renders CardContent with the
            // state, the source, the current page, interactive, busy and compact.
            Pagers.render(null, null, null, composer, null, pagerModifier, pager,
                    (Function1) (rememberedKey == empty ? ConfigOutlines.lambdaOf(composer, 230) : rememberedKey),
                    ComposableLambdaFactory.create(composer,
                            new CardContent(state, paintSource, currentPage, interactive, busy, compact), -1202110205),
                    0.0F, 0, 48, requiredFlags, 984, scrollEnabled);
            // The indicator appears only for more than one item. Both branches open a replace
            // group, so the group closed below always matches.
            if (items.size() > 1) {
                composer.startReplaceGroup(-202308220);
                PagerIndicator.render(composer, null, onIndicatorClick, items, currentPage, 0, 16, indicatorVisible, compact);
            } else {
                composer.startReplaceGroup(-202084307);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // The credits use the remembered source for the current page, not the original
            // paintSource.
            CreditsSection.showCredits(composer, Paddings.paddedAligned(fillWidth, space4, 0.0F), currentSource, 0, 0);
            // currentPage must be a valid index into items here.
            AuthorAvatar avatar = ((StickerEntry) items.get(currentPage)).avatar;
            // The toggle shows only when there is both a repository and an avatar on the current
            // entry.
            if (actualRepository != null && avatar != null) {
                // dirty >> 6 & 0x1c70 moves the repository slot (0xc00) to 0x30 and
                // onLibraryChanged's slot (0x30000) to 0xc00, matching their positions in the
                // toggle call.
                StickerLibraryToggle.render(composer, ModifierOutlines.paddedInGroup(composer, fillWidth, space4, 0.0F, -201803912),
                        actualRepository, avatar, onLibraryChanged, dirty >> 6 & 0x1c70, 0);
            } else {
                composer.startReplaceGroup(-201568467);
            }
            if (ComposeChangeBits.endNodeAndTrace(composerImpl, true)) {
                ComposeTracing.traceEventEnd(-1954081788);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Passes the resolved repository and selection callback, together with the remaining
            // arguments and the original flags, to the update block.
            restartScope.updateBlock = new StickerDetailsBlock(actualRepository, actualOnSelected, onLibraryChanged, paintSource,
                    onDismiss, actualModifier, changedFlags, defaultFlags, 19, interactive);
        }
    }
}
