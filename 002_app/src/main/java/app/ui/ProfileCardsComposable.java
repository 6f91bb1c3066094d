/*
 * Packs five separate composable bodies into one two-argument lambda class. The constructor stores
 * ten untyped slots, a string and a kind, and invoke switches on kind, casting the slots to
 * whatever the chosen body needs. Every branch unboxes the changed-flags argument and either skips
 * to the group end or emits UI, bracketing the work with tracing calls when tracing is active.
 * Callbacks handed down are kept in the composer's remembered slots and rebuilt only when a value
 * they capture changes or the slot still holds the EMPTY marker. Each branch returns Unit.INSTANCE
 * unless an applier check throws.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.profile.cards.model.ProfileCard;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$CommunityPrompt;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileCardsComposable extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the body that invoke runs: 0 launches the insights content, 1 hosts a bottom sheet,
     * 2 builds a searchable column, 3 renders one profile card, and any other value builds the row
     * driven by ShareSheetState at the end of the switch.
     */
    public final int kind;
    /**
     * Used by every body; in the default body a null value changes the title resource, the button
     * label and the flag given to BottomActions.
     */
    public final String text;
    /**
     * The ten Object slots carry no fixed type and each branch casts them its own way, so the same
     * slot differs by kind: first is a CompositionView for kind 1 but a Function1 for kind 3.
     * Callers must fill the slots in the order the chosen branch reads them, or the casts fail
     * with ClassCastException.
     */
    public final Object seventh;
    public final Object second;
    public final Object third;
    public final Object first;
    public final Object eighth;
    public final Object fifth;
    public final Object sixth;
    public final Object fourth;
    public final Object tenth;
    public final Object ninth;

    /**
     * Passes 2 to LambdaBase, matching the two parameters invoke takes, and otherwise only stores
     * its arguments.
     */
    public ProfileCardsComposable(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, String text, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        this.seventh = seventh;
        this.second = second;
        this.third = third;
        this.first = first;
        this.eighth = eighth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
        this.tenth = tenth;
        this.ninth = ninth;
    }

    /**
     * The first argument is cast to UiComposer and the second is the boxed changed-flags integer,
     * which each branch unboxes with CollectionUtils4.unboxChanged before deciding whether to run.
     */
    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0: {
                UiComposer composer2 = (UiComposer) composer;
                int i = CollectionUtils4.unboxChanged(obj);
                // When shouldExecute returns false the branch calls skipToGroupEnd, so the output
                // composed earlier is kept and none of the slots are read.
                if (CollectionUtils4.shouldExecute(composer2, i, ChangedFlags.hasChanges(i))) {
                    // The tracing calls run only while tracing is active, so an ordinary
                    // composition pays just for the isTracingActive checks.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1582165416);
                    }
                    float elevation = SpacingDefaults2.currentElevation(composer2);
                    InsightsLauncher launcher = InsightsLauncher.INSTANCE;
                    // All ten slots, the text and the elevation read from the composer are
                    // forwarded into InsightsContent, which is wrapped as a composable lambda
                    // under a fixed key so the composer can track it across recompositions; the
                    // string key and 438 go to show unchanged.
                    launcher.show(composer2, "ig_text_app_post_insights", ComposableLambdaFactory.create(composer2, new InsightsContent(this.ninth, this.seventh, this.eighth, this.sixth, this.first, this.fifth, this.second, this.tenth, this.fourth, this.third, this.text, elevation, 0), 798794628), 438);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-731561482);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer3 = (UiComposer) composer;
                int i2 = CollectionUtils4.unboxChanged(obj);
                if (CollectionUtils4.shouldExecute(composer3, i2, ChangedFlags.hasChanges(i2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-866814866);
                    }
                    // Kind 1 reads first as the CompositionView, second as a MutableState, seventh
                    // as a BuyFormatter and tenth as the BuyCallbacks.
                    CompositionView compositionView = (CompositionView) this.first;
                    MutableState oqe = (MutableState) this.second;
                    BuyFormatter formatter = (BuyFormatter) this.seventh;
                    BuyCallbacks callbacks = (BuyCallbacks) this.tenth;
                    Object obj2 = this.fourth;
                    // The dismiss callback captures fourth, so it is rebuilt only when
                    // changed(fourth) is true or on first composition, when rememberedValue still
                    // returns the EMPTY marker.
                    boolean zChanged = composer3.changed(obj2);
                    Object objRememberedValue = composer3.rememberedValue();
                    if (zChanged || objRememberedValue == EmptyMarker19.EMPTY) {
                        objRememberedValue = new SheetDismissCallback(obj2, 1);
                        composer3.updateRememberedValue(objRememberedValue);
                    }
                    SheetCallbacks sheetCallbacks = (SheetCallbacks) (RememberedCallback) objRememberedValue;
                    BuyItemState buyItemState = (BuyItemState) this.eighth;
                    String str = this.text;
                    // Only the sheetState field of the SheetHolder in ninth is used.
                    ModalBottomSheetState bottomSheetState = ((SheetHolder) this.ninth).sheetState;
                    FeedRenderTracker feedRenderTracker = (FeedRenderTracker) this.third;
                    BuyPaymentState buyPaymentState = (BuyPaymentState) this.fifth;
                    boolean zChanged2 = composer3.changed(obj2);
                    Object objRememberedValue2 = composer3.rememberedValue();
                    // onEvent is also keyed on fourth; on a miss it comes from
                    // ComposeLambdaFactory.rememberCallback with selector 23 rather than being
                    // stored by an updateRememberedValue call here.
                    Function1 onEvent = (Function1) (RememberedCallback) (zChanged2 || objRememberedValue2 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberCallback(composer3, obj2, 23) : objRememberedValue2);
                    Object obj4 = this.sixth;
                    // The ViewAction captures both sixth and the CompositionView, so changedBoth
                    // tests the two keys together and a change to either one rebuilds it.
                    boolean zChangedBoth = CollectionUtils4.changedBoth(composer3, obj4, compositionView);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    if (zChangedBoth || objRememberedValue3 == EmptyMarker19.EMPTY) {
                        objRememberedValue3 = new ViewAction(14, compositionView, obj4);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 onDismiss = (Function0) objRememberedValue3;
                    // The sheet callbacks, sheet state and event callback go through ParamChecks
                    // before any of them is captured into SharedContent.
                    ParamChecks.checkCallbacks(sheetCallbacks);
                    ParamChecks.checkSheetState(bottomSheetState);
                    ParamChecks.checkFunction(onEvent);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1201862657);
                    }
                    // The session and analytics logger are read from the composer at this point,
                    // so SharedContent holds the values current in this composition.
                    UserSession session = SessionProvider5.currentSession(composer3);
                    AnalyticsLogger10 logger = (AnalyticsLogger10) IteratorUtils.currentLogger(composer3);
                    // SharedContent bundles twelve values; the content handler below is remembered
                    // again whenever changed(sharedContent) reports a difference from the value
                    // seen last time.
                    SharedContent sharedContent = new SharedContent(oqe, compositionView, buyItemState, feedRenderTracker, buyPaymentState, callbacks, formatter, logger, session, bottomSheetState, onEvent, sheetCallbacks);
                    Alignment4 sheetModifier = AlignmentConstants.scaleSmall;
                    boolean zChanged3 = composer3.changed(sharedContent);
                    Object objRememberedValue4 = composer3.rememberedValue();
                    // The sheet is rendered on the small alignment constant with text as its
                    // string argument, the ViewAction as the Function0 argument and the remembered
                    // content handler; 384, 56 and false are passed through unchanged.
                    SheetHost.render(null, composer3, sheetModifier, compositionView, str, null, onDismiss, (Function1) (zChanged3 || objRememberedValue4 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberContentHandler(composer3, sharedContent, 9) : objRememberedValue4), 384, 56, false);
                    // The two endTracing calls close the inner section opened before the session
                    // lookup and then the outer one opened at the top of the branch.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-76270635);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1067325152);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiComposer composer4 = (UiComposer) composer;
                int i4 = CollectionUtils4.unboxChanged(obj);
                // Kind 2 tests only the two lowest bits of the changed flags (i4 & 3) through
                // BitFlags.isSet instead of ChangedFlags.hasChanges; the default branch uses the
                // same test.
                if (CollectionUtils4.shouldExecute(composer4, i4, BitFlags.isSet(i4 & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1198926431);
                    }
                    float elevation2 = SpacingDefaults2.currentElevation(composer4);
                    CompositionKeyType top = Alignments.top;
                    Function0 onBack = (Function0) this.third;
                    SubListableList subListableList = (SubListableList) this.sixth;
                    SelectionState selectionState = (SelectionState) this.eighth;
                    ContentModel contentModel = (ContentModel) this.seventh;
                    Object obj5 = this.fourth;
                    Object obj6 = this.ninth;
                    Object obj7 = this.first;
                    Object obj8 = this.tenth;
                    String str = this.text;
                    Object obj9 = this.second;
                    ModifierCompanion companion = Modifier3.Companion;
                    // The column node is built by hand: its measure policy from the top alignment,
                    // the composite key, the current local map and the materialized modifier are
                    // gathered first and written into the node right after startNode.
                    LayoutPolicy columnPolicy = ComposeHelpers.columnPolicy(composer4, top);
                    int compositeKey = ComposeLambdas.compositeKey(composer4);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer4;
                    LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
                    Modifier3 columnModifier = ModifierChain.materialize(composer4, companion);
                    Function0 function0 = EmptyLambda.NOOP;
                    // A null applier means the composer cannot create nodes here, so the branch
                    // reports it through invalidApplier and throws before starting the node.
                    if (composerImpl.applier == null) {
                        ComposeLambdas.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.startNode(composer4, composerImpl, function0);
                    NodeSetters.setAll(composer4, columnPolicy, localMap, columnModifier, compositeKey);
                    // Inside the column the top bar is padded horizontally by the current
                    // elevation and gets Constants2.DONE and the third slot as its Function0.
                    TopBar.render(composer4, PaddingModifiers.padding(companion, elevation2, 0.0f), Constants2.DONE, onBack, HeaderDefaults.TITLE);
                    Alignment4 fillModifier = AlignmentConstants.scaleLarge;
                    AnimationHelper2.dividerWith(composer4, fillModifier);
                    boolean zChanged = composer4.changed(obj5);
                    Object objRememberedValue = composer4.rememberedValue();
                    // The query callback captures fourth and is rebuilt only when that value
                    // changes; SearchField also receives the content model, selection state and
                    // list from the seventh, eighth and sixth slots.
                    Function1 onQueryChange = (Function1) (RememberedCallback) (zChanged || objRememberedValue == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberCallback(composer4, obj5, 33) : objRememberedValue);
                    SearchField.render(composer4, PaddingModifiers.padding(fillModifier, elevation2, 0.0f), contentModel, selectionState, onQueryChange, subListableList, 0, 0);
                    HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                    Object objRememberedValue2 = composer4.rememberedValue();
                    // The selector is remembered without a key, so it is created once on first
                    // composition and reused after that; the row lambda captures second, ninth,
                    // first, tenth, fourth and text.
                    ColumnList.render(composer4, centerHorizontally, fillModifier, contentModel, (Function1) (objRememberedValue2 == EmptyMarker19.EMPTY ? ComposeUtils.rememberSelector(composer4, 70) : objRememberedValue2), ComposableLambdaFactory.create(composer4, new RowContent(obj9, obj6, obj7, obj8, obj5, str, 0), -700114712), 1573296);
                    // endGroup closes the column node, so the overlay rendered next is a sibling
                    // of the column rather than a child of it.
                    UiComposerImpl.endGroup(composerImpl, true);
                    OverlayState overlayState = (OverlayState) this.fifth;
                    OverlayHost.render(composer4, AlignmentConstants.scaleSmall, overlayState);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1630003735);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer composer5 = (UiComposer) composer;
                int i6 = CollectionUtils4.unboxChanged(obj);
                if (CollectionUtils4.shouldExecute(composer5, i6, ChangedFlags.hasChanges(i6))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1793581151);
                    }
                    // Kind 3 builds one profile card. The boolean z is false only for a
                    // CommunityPrompt card, and any other ProfileCard gets true.
                    Alignment4 centerEnd = AlignmentConstants.scaleSmall;
                    CardLayoutInfo cardLayoutInfo = (CardLayoutInfo) this.third;
                    ProfileCard profileCard = (ProfileCard) this.eighth;
                    boolean z = !(profileCard instanceof ProfileCard$CommunityPrompt);
                    SubListableList subListableList = (SubListableList) this.fourth;
                    // The changed checks are chained with OR through the list, content model and
                    // card, text, scroll controller and click callback, so anyChanged is true if
                    // any of these six inputs differs; a new text alone, for example, still
                    // rebuilds the click handler.
                    boolean listChanged = composer5.changed(subListableList);
                    ContentModel contentModel = (ContentModel) this.sixth;
                    boolean cardChanged = ChangedFlags.changedCardOr(composer5, contentModel, profileCard, listChanged);
                    String str = this.text;
                    boolean textChanged = CollectionUtils4.changedOr(composer5, str, cardChanged);
                    ScrollController2 scrollController = (ScrollController2) this.second;
                    boolean scrollChanged = CollectionUtils4.changedOr(composer5, scrollController, textChanged);
                    Function0 onClick = (Function0) this.seventh;
                    boolean anyChanged = CollectionUtils4.changedOr(composer5, onClick, scrollChanged);
                    Object objRememberedValue5 = composer5.rememberedValue();
                    if (anyChanged || objRememberedValue5 == EmptyMarker19.EMPTY) {
                        objRememberedValue5 = new CardClickHandler(scrollController, profileCard, contentModel, subListableList, onClick, str, 10);
                        composer5.updateRememberedValue(objRememberedValue5);
                    }
                    // The click handler and z are applied to a card modifier built from the small
                    // alignment constant and the layout info in third.
                    Modifier3 modifier3A00 = CardLayoutHelper.cardModifier(centerEnd, cardLayoutInfo, (Function1) objRememberedValue5, z);
                    Function0 function01 = (Function0) this.ninth;
                    Function0 function02 = (Function0) this.tenth;
                    Function1 function1 = (Function1) this.first;
                    ImageUrl imageUrl = (ImageUrl) this.fifth;
                    // renderInGroup emits the card content under a fixed key, and its true result
                    // triggers the endTracing call.
                    if (ComposerFlags.renderInGroup(composer5, modifier3A00, new CardContent(contentModel, cardLayoutInfo, profileCard, imageUrl, scrollController, str, onClick, function01, function02, function1, subListableList), -562966977)) {
                        ComposerTracing.endTracing(1601784761);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer6 = (UiComposer) composer;
                int i8 = CollectionUtils4.unboxChanged(obj);
                // The default kind builds a row spaced between its ends and centered vertically,
                // holding a header, then a box with either a waiting message or the full content,
                // and an optional primary button.
                if (CollectionUtils4.shouldExecute(composer6, i8, BitFlags.isSet(i8 & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-219099053);
                    }
                    float elevation3 = SpacingDefaults2.currentElevation(composer6);
                    ModifierCompanion companion = Modifier3.Companion;
                    Alignment4 centerEnd2 = AlignmentConstants.scaleSmall;
                    String str2 = this.text;
                    Function0 function02 = (Function0) this.seventh;
                    StateHolder6 stateHolder6 = (StateHolder6) this.second;
                    ScrollConnection scrollConnection = (ScrollConnection) this.third;
                    DrawScope2 drawScope2 = (DrawScope2) this.first;
                    Function0 function03 = (Function0) this.eighth;
                    List list = (List) this.fifth;
                    List list2 = (List) this.sixth;
                    Object obj6 = this.fourth;
                    Object obj7 = this.tenth;
                    Object obj8 = this.ninth;
                    Arrangement3 spaceBetween = PaddingFactory.spaceBetween;
                    CompositionKeyType vertical = Alignments.centerVertically;
                    LayoutPolicy rowPolicy = RowLayout.rowPolicy(spaceBetween, composer6, vertical, 0);
                    // The row's composite key hash is converted with ImageUrlFactory.hashToInt
                    // before the node setters store it.
                    int i9 = ImageUrlFactory.hashToInt(ComposeLambdas.compositeKeyHash(composer6));
                    UiComposerImpl composerImpl = (UiComposerImpl) composer6;
                    LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
                    Modifier3 rowModifier = ModifierChain.materialize(composer6, centerEnd2);
                    Function0 function04 = EmptyLambda.NOOP;
                    if (composerImpl.applier == null) {
                        ComposeLambdas.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.startNode(composer6, composerImpl, function04);
                    SuspendFunction2 setPolicy = EmptyLambda.NOOP_SUSPEND;
                    // The setters are chained, each call taking the setter made before it, and the
                    // results are reused for the box and content nodes below so all three nodes
                    // are set up the same way.
                    SuspendFunction2 setLocalMap = ImageUrlFactory.setPolicy(composer6, rowPolicy, setPolicy);
                    SuspendFunction2 setKeyHash = NodeUpdater.setLocalMap(composer6, localMap, setLocalMap, i9);
                    Function1 setModifierFunction = EmptyLambda.NOOP_ONE_ARG;
                    SuspendFunction2 setModifier = ComposerHelpers.setModifier(composer6, rowModifier, setModifierFunction);
                    // The title depends on whether there is text and on the loaded state.
                    int titleRes;
                    // Worked cases: null text gives 2131973879; non-null text gives 2131973901
                    // when the state is not ready or is ready and eligible; only a ready,
                    // ineligible state gives 2131973907.
                    if (str2 == null) {
                        titleRes = 2131973879;
                    } else if (ComposeHelpers.stateOf(stateHolder6).isReady) {
                        boolean eligible = ComposeHelpers.stateOf(stateHolder6).isEligible;
                        titleRes = 2131973907;
                        if (eligible) {
                            titleRes = 2131973901;
                        }
                    } else {
                        titleRes = 2131973901;
                    }
                    Integer loading = Constants2.LOADING;
                    // The header bar gets LOADING, the seventh slot as its Function0 and a
                    // TitleText lambda carrying the chosen title resource.
                    TopBar.render(composer6, PaddingModifiers.padding(AlignmentConstants.scaleLarge, elevation3, 0.0f), loading, function02, ComposableLambdaFactory.create(composer6, new TitleText(titleRes, 65), 1859681716));
                    AnimationHelper2.divider(composer6);
                    // A divider and a space6 spacer separate the header from the box that follows.
                    ImageUrlFactory.spacer(composer6, companion, TdsSpacing.space6);
                    LayoutPolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
                    int i10 = ComposerHelpers.currentCompositeKey(composer6);
                    LocalValueMap boxLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                    Modifier3 boxModifier = ModifierChain.materialize(composer6, centerEnd2);
                    ComposerSetter.startNode(composer6, composerImpl, function04);
                    // The box node reuses the row's setter chain, so its policy, local map and key
                    // hash are written the same way.
                    NodeSetters.set(composer6, boxPolicy, setPolicy);
                    NodeSetters.set(composer6, boxLocalMap, setLocalMap);
                    ComposerHelpers.setCompositeKeyHash(composer6, setModifierFunction, setKeyHash, i10);
                    ArrangementHolder arrangementHolderA0F = IteratorUtils.columnScope(composer6, boxModifier, setModifier);
                    // Until the state is ready the box shows only a message in the secondary text
                    // color, padded by the elevation and weighted within the row scope; the
                    // content below runs only once isReady is true.
                    if (!((ShareSheetState) ComposeHelpers.stateInGroup(composer6, stateHolder6, 814216479)).isReady) {
                        // Each branch opens a replaceable group with its own key, so switching
                        // branches replaces the earlier content instead of reusing its slots.
                        composer6.startReplaceableGroup(814083581);
                        String message = StringResources3.getString(composer6, 2131973906);
                        long color = ImageUrlFactory.secondaryTextColor(composer6);
                        TextComponents.text(composer6, PaddingModifiers.padding(IteratorUtils.weight(arrangementHolderA0F, companion), elevation3, 0.0f), message, 3072, color, TextStyles.body());
                    } else {
                        composer6.startReplaceableGroup(814537173);
                        UiComposerImpl.endGroup(composerImpl, false);
                        // The content area gets nested scrolling from third and drawing from
                        // first, then padding of the elevation at start and end, zero on top, and
                        // a bottom of 60 when the state has a footer or 16 without one.
                        Modifier3 contentModifier = PaddingModifiers.paddingEach(DrawModifiers.withDraw(drawScope2, ScrollModifiers.nestedScroll(companion, scrollConnection, null), true), elevation3, 0.0f, elevation3, ComposeHelpers.stateOf(stateHolder6).hasFooter ? 60.0F : 16.0F);
                        LayoutPolicy contentPolicy = RowLayout.rowPolicy(spaceBetween, composer6, vertical, 0);
                        int i11 = ComposerHelpers.currentCompositeKey(composer6);
                        LocalValueMap contentLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                        Modifier3 materializedContent = ModifierChain.materialize(composer6, contentModifier);
                        ComposerSetter.startNode(composer6, composerImpl, function04);
                        NodeSetters.set(composer6, contentPolicy, setPolicy);
                        NodeSetters.set(composer6, contentLocalMap, setLocalMap);
                        ComposerHelpers.setCompositeKeyHash(composer6, setModifierFunction, setKeyHash, i11);
                        String str3 = ((ShareSheetState) ComposeHelpers.stateAfterModifier(composer6, stateHolder6, materializedContent, setModifier)).title;
                        String subtitle = ComposeHelpers.stateOf(stateHolder6).subtitle;
                        boolean z4 = ComposeHelpers.stateOf(stateHolder6).hasFooter;
                        boolean z5 = ComposeHelpers.stateOf(stateHolder6).isCompact;
                        // The two counts handed to FeedsListSections are the sizes of the fifth
                        // and sixth slot lists.
                        int size = list.size();
                        int size2 = list2.size();
                        // The image list is rebuilt only when list2 changes; rows with a null
                        // imageUrl are dropped, so three header rows with one missing URL yield
                        // two images.
                        boolean zChanged3 = composer6.changed(list2);
                        Object objRememberedValue6 = composer6.rememberedValue();
                        if (zChanged3 || objRememberedValue6 == EmptyMarker19.EMPTY) {
                            AbstractCollection abstractCollectionA0v = CollectionUtils4.newList();
                            for (HeaderRow row : (List<HeaderRow>) list2) {
                                ImageUrl imageUrl = row.imageUrl;
                                if (imageUrl != null) {
                                    abstractCollectionA0v.add(imageUrl);
                                }
                            }
                            objRememberedValue6 = ComposeUtils.rememberImageList(composer6, abstractCollectionA0v);
                        }
                        SubListableList subListableList3 = (SubListableList) objRememberedValue6;
                        boolean z6 = ComposeHelpers.stateOf(stateHolder6).isEligible;
                        // The three StateSetters all capture fourth, with selectors 8, 9 and 10;
                        // each is remembered on its own and rebuilt when changedInstance reports a
                        // different instance.
                        boolean zChanged4 = composer6.changedInstance(obj6);
                        Object objRememberedValue7 = composer6.rememberedValue();
                        if (zChanged4 || objRememberedValue7 == EmptyMarker19.EMPTY) {
                            objRememberedValue7 = new StateSetter(obj6, 8);
                            composer6.updateRememberedValue(objRememberedValue7);
                        }
                        Function1 function1 = (Function1) objRememberedValue7;
                        boolean zChanged5 = composer6.changedInstance(obj6);
                        Object objRememberedValue8 = composer6.rememberedValue();
                        if (zChanged5 || objRememberedValue8 == EmptyMarker19.EMPTY) {
                            objRememberedValue8 = new StateSetter(obj6, 9);
                            composer6.updateRememberedValue(objRememberedValue8);
                        }
                        Function1 function12 = (Function1) objRememberedValue8;
                        boolean zChanged6 = composer6.changedInstance(obj6);
                        Object objRememberedValue9 = composer6.rememberedValue();
                        if (zChanged6 || objRememberedValue9 == EmptyMarker19.EMPTY) {
                            objRememberedValue9 = new StateSetter(obj6, 10);
                            composer6.updateRememberedValue(objRememberedValue9);
                        }
                        Function1 function13 = (Function1) objRememberedValue9;
                        // The link handler captures text and tenth, so a change to either one
                        // rebuilds it.
                        boolean zChangedObjectAndInt = CollectionUtils4.changedObjectAndInt(composer6, obj7, str2);
                        Object objRememberedValue10 = composer6.rememberedValue();
                        if (zChangedObjectAndInt || objRememberedValue10 == EmptyMarker19.EMPTY) {
                            objRememberedValue10 = new TextLinkHandler(str2, obj7, 35);
                            composer6.updateRememberedValue(objRememberedValue10);
                        }
                        // The sections receive title, subtitle, the three setters, the link
                        // handler, the image list, both counts, and the footer, eligibility and
                        // compact flags from the state.
                        FeedsListSections.render(composer6, str3, subtitle, function1, function12, function13, (Function1) objRememberedValue10, subListableList3, size, size2, 0, 0, 0, z4, z6, z5);
                        ComposeComponents.sectionHeader(composer6, StringResources3.getString(composer6, 2131973902), 0);
                        // The actions section is shown only when the state is eligible, nothing is
                        // selected, and actions are loading or already present; every other case
                        // goes to the bottom actions, so an eligible state with one selected item
                        // takes the else branch.
                        if (ComposeHelpers.stateOf(stateHolder6).isEligible && ComposeHelpers.stateOf(stateHolder6).selected.isEmpty()
                                && (ComposeHelpers.stateOf(stateHolder6).isLoadingActions || !ComposeHelpers.stateOf(stateHolder6).actions.isEmpty())) {
                            composer6.startReplaceableGroup(1478349070);
                            // Both action callbacks capture fourth, text and ninth and are rebuilt
                            // when changedKII reports a change in any of the three.
                            boolean zChangedKII = MapUtils.changedKII(composer6, obj6, str2, obj8);
                            Object objRememberedValue11 = composer6.rememberedValue();
                            if (zChangedKII || objRememberedValue11 == EmptyMarker19.EMPTY) {
                                objRememberedValue11 = new ClickAction11(obj8, obj6, str2, 16);
                                composer6.updateRememberedValue(objRememberedValue11);
                            }
                            Function0 function05 = (Function0) objRememberedValue11;
                            AlertButton.render(composer6, ComposeComponents.defaultPadding(composer6), function05, 0, 0);
                            ComposeComponents.sectionHeader(composer6, StringResources3.getString(composer6, 2131973909), 0);
                            // Present actions take priority over the loading placeholder;
                            // otherwise an empty group is opened and closed.
                            if (!ComposeHelpers.stateOf(stateHolder6).actions.isEmpty()) {
                                SubListableList subListableList4 = ((ShareSheetState) ComposeHelpers.stateInGroup(composer6, stateHolder6, 1478916370)).actions;
                                boolean zChangedKII2 = MapUtils.changedKII(composer6, obj6, str2, obj8);
                                Object objRememberedValue12 = composer6.rememberedValue();
                                if (zChangedKII2 || objRememberedValue12 == EmptyMarker19.EMPTY) {
                                    objRememberedValue12 = new ConsentLambda(obj8, obj6, str2, 15);
                                    composer6.updateRememberedValue(objRememberedValue12);
                                }
                                ComposeComponents.actionRow(composer6, (Function1) objRememberedValue12, subListableList4, 0);
                                UiComposerImpl.endGroup(composerImpl, false);
                            } else if (ComposeHelpers.stateOf(stateHolder6).isLoadingActions) {
                                composer6.startReplaceableGroup(1479384222);
                                EmptyListItem item = new EmptyListItem();
                                LazyListHelpers.placeholder(composer6, PaddingModifiers.padding(companion, TdsSpacing.space4, 0.0f), item, 10);
                                UiComposerImpl.endGroup(composerImpl, false);
                            } else {
                                composer6.startReplaceableGroup(1479595115);
                                UiComposerImpl.endGroup(composerImpl, false);
                            }
                            // Closes the actions group opened with key 1478349070.
                            UiComposerImpl.endGroup(composerImpl, false);
                        } else {
                            composer6.startReplaceableGroup(1479646265);
                            boolean z10;
                            // z10 is true only for non-null text with an eligible state, while z11
                            // is eligibility alone.
                            if (str2 != null) {
                                boolean eligible = ComposeHelpers.stateOf(stateHolder6).isEligible;
                                z10 = true;
                                if (!eligible) {
                                    z10 = false;
                                }
                            } else {
                                z10 = false;
                            }
                            boolean z11 = ComposeHelpers.stateOf(stateHolder6).isEligible;
                            SubListableList selected = ComposeHelpers.stateOf(stateHolder6).selected;
                            // The three bottom callbacks capture different keys: the ClickAction11
                            // captures fourth, text and ninth, the selector-30 action fourth
                            // alone, and the ContentSlot text and fourth.
                            boolean zChangedKII4 = MapUtils.changedKII(composer6, obj6, str2, obj8);
                            Object objRememberedValue16 = composer6.rememberedValue();
                            if (zChangedKII4 || objRememberedValue16 == EmptyMarker19.EMPTY) {
                                objRememberedValue16 = new ClickAction11(obj8, obj6, str2, 17);
                                composer6.updateRememberedValue(objRememberedValue16);
                            }
                            Function0 function07 = (Function0) objRememberedValue16;
                            boolean zChanged9 = composer6.changedInstance(obj6);
                            Object objRememberedValue17 = composer6.rememberedValue();
                            Function0 function08 = (Function0) (zChanged9 || objRememberedValue17 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberAction(composer6, obj6, 30) : objRememberedValue17);
                            boolean zChanged10 = ComposerFlags.changedPair(composer6, obj6, str2);
                            Object objRememberedValue18 = composer6.rememberedValue();
                            if (zChanged10 || objRememberedValue18 == EmptyMarker19.EMPTY) {
                                objRememberedValue18 = new ContentSlot(str2, obj6, 28);
                                composer6.updateRememberedValue(objRememberedValue18);
                            }
                            BottomActions.render(composer6, function07, function08, (SuspendFunction2) objRememberedValue18, selected, 0, 0, z10, z11);
                            UiComposerImpl.endGroup(composerImpl, false);
                        }
                        // The primary button is drawn only when buttonStatus is not UNSET, and z13
                        // is true while that status equals LOADING.
                        if (((ShareSheetState) ComposeHelpers.stateAfterGroupEnd(composerImpl, stateHolder6, true)).buttonStatus != Constants2.UNSET) {
                            boolean z13 = ComposeLambdaFactory.isEqual(((ShareSheetState) ComposeHelpers.stateInGroup(composer6, stateHolder6, 818528175)).buttonStatus, loading);
                            // The button is aligned in the row scope after an insets padding and
                            // padded horizontally by the elevation plus 16.
                            Modifier3 m0N = PaddingModifiers.padding(IteratorUtils.align(arrangementHolderA0F, ComposeLayoutHelper.insetsPadding(composer6, null, companion, 1)), elevation3 + 16.0F, 0.0f);
                            int buttonRes;
                            // Label choice: a DONE status gives 2131973908 whatever the text;
                            // otherwise null text gives 2131973879, the same id as the null-text
                            // title, and any other case gives 2131960814.
                            if (ComposeHelpers.stateOf(stateHolder6).buttonStatus == Constants2.DONE) {
                                composer6.startReplaceableGroup(819158777);
                                buttonRes = 2131973908;
                            } else if (str2 == null) {
                                composer6.startReplaceableGroup(819402654);
                                buttonRes = 2131973879;
                            } else {
                                composer6.startReplaceableGroup(819617546);
                                buttonRes = 2131960814;
                            }
                            // The eighth slot is the button's Function0 and z13 its final flag.
                            ComposeComponents.primaryButton(composer6, m0N, ComposeUtils.resolveString(composer6, composerImpl, buttonRes, false), function03, 0, 0, z13);
                        } else {
                            composer6.startReplaceableGroup(819712437);
                        }
                    }
                    // This endGroup closes the box, and endNodeAndTrace then closes the row node;
                    // its true result triggers the final endTracing.
                    UiComposerImpl.endGroup(composerImpl, false);
                    if (NodeUpdater.endNodeAndTrace(composerImpl, true)) {
                        ComposerTracing.endTracing(-1170205748);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
