/*
 * Packs the arguments of one of many composable calls into a two-argument callable, so the call
 * can be handed over and rendered later. A constructor stores a kind number, three loosely typed
 * objects, a boolean and an int of change flags. invoke then casts the three objects to the types
 * the chosen branch needs and calls the matching composable with the composer taken from its
 * arguments. Most branches pass the stored flags through changedFlags, while kinds 22 and 23 lay
 * out their content inline and decide for themselves whether to compose or skip.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import com.dalnera.barcelona.glimmer.ui.GlimmerViewerScreenKt;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchConversationKt;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * All six fields are final and set only in the constructors, so one instance always makes the same
 * call with the same captured references.
 */
public final class ComposeLambdaWrapper2 extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the switch branch in invoke. Values with no case of their own, such as 9, 10,
     * negative numbers or anything above 35, reach the default branch and render a badge.
     */
    public final int kind;
    /**
     * Holds a different type for each kind: a LazyStaggeredGridState for kinds 3 and 4, a
     * LazyListState for 11 and 18, a callback for 5. invoke casts without checking, so a non-null
     * value of the wrong type only surfaces as a ClassCastException when the call runs.
     */
    public final Object primary;
    /**
     * Forwarded as the last boolean argument of most branches; kind 22 hands it to the
     * ToggleButton instead.
     */
    public final boolean enabled;
    /**
     * Second and third captured objects. Which constructor argument lands in each depends on the
     * constructor used and, for the callback constructor, on the kind.
     */
    public final Object secondary;
    public final Object tertiary;
    /**
     * Change bits supplied by the caller. changedFlags sets bit 0 before they reach most
     * composables, while kinds 22 and 23 pass them on unmodified.
     */
    public final int flags;

    @NeverInline
    public ComposeLambdaWrapper2(Object p1, Object p2, Object p3, int p4, int k, boolean p6) {
        super(2);
        this.kind = k;
        this.primary = p1;
        this.enabled = p6;
        this.secondary = p3;
        this.tertiary = p2;
        this.flags = p4;
    }

    /**
     * Java picks this overload over the Object one when all three objects are statically typed
     * Function0, since it is more specific. It places the callbacks so each listed kind's
     * composable receives them in the order given. For kind 5, clickableRow reads secondary,
     * tertiary, primary, which here hold p1, p2, p3.
     */
    public ComposeLambdaWrapper2(Function0 p1, Function0 p2, Function0 p3, int p4, int k, boolean p6) {
        super(2);
        this.kind = k;
        // Kind 5 reads secondary first and primary last, so p1 goes to secondary and p3 to
        // primary.
        if (k == 5) {
            this.secondary = p1;
            this.tertiary = p2;
            this.primary = p3;
            this.enabled = p6;
        } else if (k == 12) {
            this.enabled = p6;
            this.tertiary = p1;
            this.secondary = p2;
            this.primary = p3;
        } else if (k == 13) {
            // Kind 13's insightsActions reads secondary, tertiary, primary, matching the field
            // order used here.
            this.enabled = p6;
            this.secondary = p1;
            this.tertiary = p2;
            this.primary = p3;
        } else {
            this.enabled = p6;
            this.primary = p1;
            // Kind 19's syncScreen reads primary, tertiary, secondary, hence p2 goes to tertiary
            // and p3 to secondary. Other kinds, such as 28, whose actionBar reads primary,
            // secondary, tertiary, keep the straight order.
            if (k == 19) {
                this.tertiary = p2;
                this.secondary = p3;
            } else {
                this.secondary = p2;
                this.tertiary = p3;
            }
        }
        this.flags = p4;
    }

    /**
     * Cases 22 and 23 show the argument roles directly: p1 is cast to UiComposer and p2 is read as
     * an int of change bits. The other branches hand both to ComposeUtil.asComposer to get the
     * composer.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Holds the key given to traceEventEnd in cases 22 and 23.
        int i;
        // Dispatches to the composable selected by kind.
        switch (this.kind) {
            case 0:
                UiComposer composer = ComposeUtil.asComposer(p1, p2);
                boolean z = this.enabled;
                ToggleState2 toggleState2 = (ToggleState2) this.secondary;
                Modifier3 modifier3 = (Modifier3) this.primary;
                ToggleRowComposables.toggleRow((ToggleRowState) this.tertiary, composer, modifier3, toggleState2, changedFlags(this), z);
                break;
            case 1:
                UiComposer composer2 = ComposeUtil.asComposer(p1, p2);
                Function0 function0 = (Function0) this.primary;
                boolean z2 = this.enabled;
                SubListableList subListableList = (SubListableList) this.secondary;
                ScreenSectionComposables.screenSection(composer2, (Modifier3) this.tertiary, function0, subListableList, changedFlags(this), z2);
                break;
            case 2:
                UiComposer composer3 = ComposeUtil.asComposer(p1, p2);
                CardStackScope cardStackScope = (CardStackScope) this.primary;
                boolean z3 = this.enabled;
                Object obj = this.secondary;
                // Kind 2 passes a fixed false ahead of the captured boolean, and its card stack
                // scope goes first, before the composer.
                CommunityCardStack.cardStack(cardStackScope, composer3, (CardStackState) this.tertiary, obj, changedFlags(this), false, z3);
                break;
            // Kinds 3 and 4 share one branch, so both render mediaPickerGrid with identical
            // argument handling.
            case 3:
            case 4:
                UiComposer composer4 = ComposeUtil.asComposer(p1, p2);
                MediaSections mediaSections = (MediaSections) this.tertiary;
                boolean z4 = this.enabled;
                AnimatedMediaPickerGridKt.mediaPickerGrid((LazyStaggeredGridState) this.primary, composer4, mediaSections, (Function1) this.secondary, changedFlags(this), z4);
                break;
            case 5:
                UiComposer composer5 = ComposeUtil.asComposer(p1, p2);
                Function0 function02 = (Function0) this.secondary;
                Function0 function03 = (Function0) this.tertiary;
                Function0 function04 = (Function0) this.primary;
                boolean z5 = this.enabled;
                LabeledRowComposables.clickableRow(composer5, function02, function03, function04, changedFlags(this), z5);
                break;
            case 6:
                UiComposer composer6 = ComposeUtil.asComposer(p1, p2);
                boolean z6 = this.enabled;
                DisplayMode2 displayMode2 = (DisplayMode2) this.secondary;
                Function1 function1 = (Function1) this.primary;
                ExpirySettingsKt.expirySettings(composer6, displayMode2, (Function0) this.tertiary, function1, changedFlags(this), z6);
                break;
            case 7:
                UiComposer composer7 = ComposeUtil.asComposer(p1, p2);
                boolean z7 = this.enabled;
                VideoPlayerController videoPlayerController = (VideoPlayerController) this.secondary;
                PodcastComposables.podcastPlayer(composer7, (PodcastSource) this.primary, videoPlayerController, (Function1) this.tertiary, changedFlags(this), z7);
                break;
            case 8:
                UiComposer composer8 = ComposeUtil.asComposer(p1, p2);
                ProgressHolder progressHolder = (ProgressHolder) this.secondary;
                SubListableList subListableList2 = (SubListableList) this.tertiary;
                boolean z8 = this.enabled;
                ProgressComposables.progressRow(composer8, progressHolder, (QuadFunction) this.primary, subListableList2, changedFlags(this), z8);
                break;
            case 11:
                UiComposer composer10 = ComposeUtil.asComposer(p1, p2);
                LazyListState lazyListState = (LazyListState) this.primary;
                SubListableList subListableList3 = (SubListableList) this.tertiary;
                boolean z10 = this.enabled;
                LazyListComposables.lazyList(lazyListState, composer10, (Function3) this.secondary, subListableList3, changedFlags(this), z10);
                break;
            case 12:
                UiComposer composer11 = ComposeUtil.asComposer(p1, p2);
                boolean z11 = this.enabled;
                GlimmerViewerScreenKt.glimmerViewerControls(composer11, (Function0) this.tertiary, (Function0) this.secondary, (Function0) this.primary, changedFlags(this), z11);
                break;
            case 13:
                UiComposer composer12 = ComposeUtil.asComposer(p1, p2);
                boolean z12 = this.enabled;
                InsightsComposables.insightsActions(composer12, (Function0) this.secondary, (Function0) this.tertiary, (Function0) this.primary, changedFlags(this), z12);
                break;
            case 14:
                UiComposer composer9 = ComposeUtil.asComposer(p1, p2);
                boolean z9 = this.enabled;
                Function1 function12 = (Function1) this.primary;
                ChoiceDialogKt.choiceDialog(composer9, (Function0) this.secondary, (Function0) this.tertiary, function12, changedFlags(this), z9);
                break;
            case 15:
                UiComposer composer13 = ComposeUtil.asComposer(p1, p2);
                SectionItem sectionItem = (SectionItem) this.primary;
                boolean z13 = this.enabled;
                ListSectionComposables.listSection(composer13, (TextStyle5) this.secondary, sectionItem, (Function1) this.tertiary, changedFlags(this), z13);
                break;
            case 16:
                UiComposer composer14 = ComposeUtil.asComposer(p1, p2);
                RowItem rowItem = (RowItem) this.primary;
                boolean z14 = this.enabled;
                SectionLayouts2.rowSection(composer14, (TextStyle5) this.secondary, rowItem, (Function1) this.tertiary, changedFlags(this), z14);
                break;
            case 17:
                UiComposer composer15 = ComposeUtil.asComposer(p1, p2);
                CardItem cardItem = (CardItem) this.primary;
                boolean z15 = this.enabled;
                SectionLayouts2.cardSection(composer15, (TextStyle5) this.secondary, cardItem, (Function1) this.tertiary, changedFlags(this), z15);
                break;
            case 18:
                UiComposer composer24 = ComposeUtil.asComposer(p1, p2);
                LazyListState lazyListState2 = (LazyListState) this.primary;
                boolean z23 = this.enabled;
                ScrollListComposables.scrollList(lazyListState2, composer24, (Function0) this.tertiary, (Function0) this.secondary, changedFlags(this), z23);
                break;
            case 19:
                UiComposer composer16 = ComposeUtil.asComposer(p1, p2);
                boolean z16 = this.enabled;
                SyncScreenKt.syncScreen(composer16, (Function0) this.primary, (Function0) this.tertiary, (Function0) this.secondary, changedFlags(this), z16);
                break;
            case 20:
                UiComposer composer25 = ComposeUtil.asComposer(p1, p2);
                boolean z24 = this.enabled;
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.tertiary;
                // Like kind 2, the sheet gets a fixed false before the captured boolean.
                BottomSheetComposables.modalSheet(composer25, (Modifier3) this.secondary, modalBottomSheetState, (Function3) this.primary, changedFlags(this), false, z24);
                break;
            case 21:
                UiComposer composer26 = ComposeUtil.asComposer(p1, p2);
                ModalBottomSheetState modalBottomSheetState2 = (ModalBottomSheetState) this.secondary;
                boolean z25 = this.enabled;
                SheetActionComposables.sheetActions(composer26, modalBottomSheetState2, (Function0) this.primary, (Function0) this.tertiary, changedFlags(this), z25);
                break;
            case 22:
                UiComposer composer17 = (UiComposer) p1;
                int intValue = ComposeUtil.asInt(p2);
                // The low two bits of the incoming int feed shouldCompose. When it declines, the
                // branch does nothing but call skipToGroupEnd.
                if (ComposeUtil.shouldCompose(composer17, intValue, ComposeFlags.hasChanges(intValue & 3))) {
                    if (ComposerInternalHelper.isTraceInProgress()) {
                        ComposerInternalHelper.traceEventStart(-676980366);
                    }
                    // Builds a vertically centred row padded by TdsSpacing.space3. Its children
                    // are, in order, an action button, an icon row, a spacer and a toggle button.
                    ModifierCompanion companion = Modifier3.Companion;
                    Modifier3 padModifier = PaddingModifiers.padModifier(companion, TdsSpacing.space3);
                    Object nextSlot = composer17.rememberedValue();
                    Object empty = EmptyMarker19.Empty;
                    // A new tag is made with rememberTag only while the slot still holds
                    // EmptyMarker19.Empty; otherwise the cached value is used.
                    Modifier3 modifier3WithFlag = ImageUrlFactory.modifierWithFlag(padModifier, nextSlot == empty ? RememberHelpers.rememberTag(composer17, 217) : nextSlot, false);
                    VerticalAlignment vertical = AlignmentConstants.centerVertically;
                    int flags22 = this.flags;
                    CarouselState carouselState = (CarouselState) this.primary;
                    Object secondary22 = this.secondary;
                    Object tertiary22 = this.tertiary;
                    boolean z17 = this.enabled;
                    RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(AlignmentHelper.defaultAlignment, composer17, vertical, 48);
                    int compositeKeyHashCode = ComposeNodeHelper.getCompositeKeyHashCode(composer17);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer17;
                    PersistentFeedMap currentLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                    Modifier3 nodeModifier = ModifierChain.materialize(composer17, modifier3WithFlag);
                    Function0 constructor = ComposeLambdas.constructor;
                    // A composer without an applier cannot host the row, so this reports it and
                    // throws before startNode is reached.
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The node is started, then given its measure policy, locals, modifier and key
                    // hash before any child is emitted.
                    NodeHelpers.startNode(composer17, composerImpl, constructor);
                    Updater80.updateNode(composer17, measurePolicy, currentLocalMap, nodeModifier, compositeKeyHashCode);
                    Modifier3 padModifier2 = PaddingModifiers.padModifier(ColumnScopeHolder.INSTANCE.align(AlignmentConstants.centerHorizontal, companion), TdsSpacing.space1);
                    // The action button's callback is recreated only when secondary, carouselState
                    // or tertiary changed, or nothing is cached yet. Otherwise the remembered
                    // instance is passed again.
                    boolean changedAll = ChangedKeys.changedAll(composer17, secondary22, carouselState, tertiary22);
                    Object nextSlot2 = composer17.rememberedValue();
                    ActionComposables.renderActionButton(composer17, padModifier2, carouselState, (Function1) (changedAll || nextSlot2 == empty ? ComposeHelpers2.rememberTripleHolder(composer17, carouselState, tertiary22, secondary22, 34) : nextSlot2), flags22, 0, 0);
                    SubListableList items = carouselState.items;
                    // The icons are moved up by giving them a y offset of -8.
                    IconComposables.iconRow(composer17, OffsetModifiers.offset(companion, 0.0f, -8.0f), items, 48, 0);
                    ActionComposables.renderActionSpacer(composer17, carouselState, 0);
                    // Each toggle callback has its own remembered slot and is rebuilt only when
                    // secondary or carouselState changes or the slot is empty.
                    boolean changedFirst = ChangeChecks.changedBoth(composer17, secondary22, carouselState);
                    Object nextSlot3 = composer17.rememberedValue();
                    Function0 firstAction = (Function0) (changedFirst || nextSlot3 == empty ? ChangeTracker2.rememberParcelableState(composer17, carouselState, secondary22, 166) : nextSlot3);
                    boolean changedSecond = ChangeChecks.changedBoth(composer17, secondary22, carouselState);
                    Object nextSlot4 = composer17.rememberedValue();
                    Function0 secondAction = (Function0) (changedSecond || nextSlot4 == empty ? ChangeTracker2.rememberParcelableState(composer17, carouselState, secondary22, 167) : nextSlot4);
                    // The toggle button is 36 wide with space4 top padding and receives the
                    // captured boolean.
                    ToggleButtonKt.ToggleButton(composer17, ImageUrlFactory.sizedBy(SheetModifiers.width(PaddingModifiers.padAround(companion, 0.0f, TdsSpacing.space4, 0.0f, 0.0f), 36.0f)),
                            firstAction, secondAction, 0, 16, z17, false);
                    if (ComposerInternalHelper.isTraceActive(composerImpl)) {
                        i = -611415314;
                        ComposerInternalHelper.traceEventEnd(i);
                    }
                    break;
                }
                composer17.skipToGroupEnd();
                break;
            case 23:
                UiComposer composer19 = (UiComposer) p1;
                int intValue2 = ComposeUtil.asInt(p2);
                // The hint given to shouldCompose is true unless the low two bits equal exactly 2.
                // For example, an int of 3 gives 3 & 3 = 3, so true, while 2 gives false.
                if (ComposeUtil.shouldCompose(composer19, intValue2, ComposeUtil.notEqual(intValue2 & 3, 2))) {
                    if (ComposerInternalHelper.isTraceInProgress()) {
                        ComposerInternalHelper.traceEventStart(-25422161);
                    }
                    int i2 = this.flags;
                    SuspendFunction2 contentFunction = (SuspendFunction2) this.primary;
                    Object obj2 = this.tertiary;
                    boolean changedInstance = composer19.changedInstance(obj2);
                    Object nextSlot5 = composer19.rememberedValue();
                    // The header gets a null modifier, a click callback remembered per tertiary
                    // instance (rebuilt by rememberWithKey when changedInstance reports a new
                    // object), the secondary callback and the primary content. A 28-unit spacer is
                    // emitted right after it.
                    SportsComposables.sportsHeader(composer19, null, (Function0) (changedInstance || nextSlot5 == EmptyMarker19.Empty ? ChangeTracker2.rememberWithKey(composer19, obj2, 673) : nextSlot5),
                            (Function0) this.secondary, contentFunction, i2, 0, 32, this.enabled);
                    ImageUrlFactory.spacer(composer19, Modifier3.Companion, 28.0f);
                    if (ComposerInternalHelper.isTraceInProgress()) {
                        i = 36479169;
                        ComposerInternalHelper.traceEventEnd(i);
                    }
                    break;
                }
                composer19.skipToGroupEnd();
                break;
            case 24:
                UiComposer composer20 = ComposeUtil.asComposer(p1, p2);
                // Kind 24 keeps a String array in tertiary, which goes to galleryPicker as its
                // last object argument.
                String[] rawValues = (String[]) this.tertiary;
                boolean z19 = this.enabled;
                GalleryScreens.galleryPicker(composer20, (Function0) this.secondary, (Function1) this.primary, rawValues, changedFlags(this), z19);
                break;
            case 25:
                UiComposer composer27 = ComposeUtil.asComposer(p1, p2);
                boolean z26 = this.enabled;
                Function1 function13 = (Function1) this.primary;
                ConfirmDialogKt.confirmDialog(composer27, (Function0) this.secondary, (Function0) this.tertiary, function13, changedFlags(this), z26);
                break;
            case 26:
                UiComposer composer28 = ComposeUtil.asComposer(p1, p2);
                FeedItemModel feedItemModel = (FeedItemModel) this.primary;
                boolean z27 = this.enabled;
                Function0 function05 = (Function0) this.secondary;
                FeedItemComposables.feedItem(composer28, (FeedItemConfig) this.tertiary, feedItemModel, function05, changedFlags(this), z27);
                break;
            case 27:
                UiComposer composer29 = ComposeUtil.asComposer(p1, p2);
                CounterScope counterScope = (CounterScope) this.secondary;
                boolean z28 = this.enabled;
                CounterComposables.counterBadge(counterScope, composer29, (Integer) this.tertiary, (Function0) this.primary, changedFlags(this), z28);
                break;
            case 28:
                UiComposer composer30 = ComposeUtil.asComposer(p1, p2);
                boolean z29 = this.enabled;
                ActionBarComposables.actionBar(composer30, (Function0) this.primary, (Function0) this.secondary, (Function0) this.tertiary, changedFlags(this), z29);
                break;
            case 29:
                UiComposer composer21 = ComposeUtil.asComposer(p1, p2);
                HatchBrowserController hatchBrowserController = (HatchBrowserController) this.primary;
                ClickHandler5 clickHandler5 = (ClickHandler5) this.secondary;
                StateHolder6 stateHolder6 = (StateHolder6) this.tertiary;
                boolean z20 = this.enabled;
                HatchBrowserDestinationKt.browserDestination(composer21, stateHolder6, clickHandler5, hatchBrowserController, changedFlags(this), z20);
                break;
            case 30:
                UiComposer composer22 = ComposeUtil.asComposer(p1, p2);
                HatchChatClient hatchChatClient = (HatchChatClient) this.tertiary;
                boolean z21 = this.enabled;
                // The chat screen's second argument is always null here.
                ChatScreenKt.chatScreen(composer22, null, hatchChatClient, (Function1) this.secondary, (Function1) this.primary, changedFlags(this), z21);
                break;
            case 31:
                UiComposer composer31 = ComposeUtil.asComposer(p1, p2);
                LazyListState lazyListState3 = (LazyListState) this.tertiary;
                ConversationModel conversationModel = (ConversationModel) this.secondary;
                boolean z30 = this.enabled;
                HatchConversationKt.conversationList(lazyListState3, composer31, conversationModel, (Function0) this.primary, changedFlags(this), z30);
                break;
            case 32:
                UiComposer composer32 = ComposeUtil.asComposer(p1, p2);
                Modifier3 modifier32 = (Modifier3) this.secondary;
                boolean z31 = this.enabled;
                SlotLayoutComposables.slotLayout(composer32, modifier32, (SuspendFunction2) this.tertiary, (SuspendFunction2) this.primary, changedFlags(this), z31);
                break;
            case 33:
                UiComposer composer33 = ComposeUtil.asComposer(p1, p2);
                ReactionState reactionState = (ReactionState) this.primary;
                ContentSlot contentSlot = (ContentSlot) this.secondary;
                boolean z32 = this.enabled;
                ReactionComposables.reactionBar(composer33, reactionState, contentSlot, (QuadFunction) this.tertiary, changedFlags(this), z32);
                break;
            case 34:
                UiComposer composer34 = ComposeUtil.asComposer(p1, p2);
                ReactionConfig reactionConfig = (ReactionConfig) this.tertiary;
                ReactionListState reactionListState = (ReactionListState) this.primary;
                ContentSlot contentSlot2 = (ContentSlot) this.secondary;
                boolean z33 = this.enabled;
                ReactionComposables.reactionSheet(composer34, reactionListState, reactionConfig, contentSlot2, changedFlags(this), z33);
                break;
            case 35:
                UiComposer composer23 = ComposeUtil.asComposer(p1, p2);
                ZoneModel zoneModel = (ZoneModel) this.secondary;
                boolean z22 = this.enabled;
                SlotComposables.zoneSlot(composer23, zoneModel, (Function0) this.tertiary, (Function0) this.primary, changedFlags(this), z22);
                break;
            // Catches every kind not matched above and reads tertiary as an Integer and primary as
            // a QuadFunction. An instance with an unlisted kind must hold those types or the casts
            // fail.
            default:
                UiComposer composer35 = ComposeUtil.asComposer(p1, p2);
                Integer integer = (Integer) this.tertiary;
                boolean z34 = this.enabled;
                BadgeComposables.badge(composer35, (Modifier3) this.secondary, integer, (QuadFunction) this.primary, changedFlags(this), z34);
                break;
        }
        // Every branch ends here, so callers get Unit.INSTANCE whatever the kind.
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0 of the stored flags before RecomposeFlags.updateChangedFlags, so each delegated
     * call sees that bit set. For example, stored flags of 6 become 7 before the update.
     */
    public static int changedFlags(ComposeLambdaWrapper2 composeLambdaWrapper2) {
        return RecomposeFlags.updateChangedFlags(composeLambdaWrapper2.flags | 1);
    }
}
