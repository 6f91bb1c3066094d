/*
 * Defers a call to one of many composable rendering functions, chosen by caseIndex and fed by
 * arguments captured at construction. The constructor stores six untyped argument slots, two
 * booleans and two int flag words. invoke turns its two parameters into a UiComposer with
 * CollectionHelpers.toComposer, then casts the slots to whatever the chosen renderer expects, so
 * what a slot means depends entirely on the case. Every branch passes computeChangedBits(this),
 * flagsB and the two booleans to its renderer, and Unit.INSTANCE is returned once the renderer
 * returns normally.
 */
package app.ui;

import com.dalnera.barcelona.profile.publicviews.model.PublicViewCountShareCardModel;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Slot types are checked only when invoke casts them: a slot of the wrong type for its case throws
 * ClassCastException there, while a null passes the cast and goes on to the renderer.
 */
public final class DispatchingSuspendLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Picks the branch in invoke. Values 3 and 4 share one branch, as do 7 and 8, and any value
     * not listed, negative or above 24, goes to default.
     */
    public final int caseIndex;
    /**
     * The six Object slots have no fixed role: the UiModifier comes from thirdArg in case 0,
     * fifthArg in case 1, sixthArg in case 6 and secondArg in case 14.
     */
    public final Object firstArg;
    public final Object fourthArg;
    /**
     * flagA and flagB are always the last two renderer arguments, but their order varies: cases 0
     * and 1 pass (flagA, flagB), while cases 2, 5 and 6 pass (flagB, flagA).
     */
    public final boolean flagA;
    public final boolean flagB;
    /**
     * Never read directly in invoke; it reaches the renderers only through computeChangedBits.
     */
    public final int flagsA;
    /**
     * Passed unchanged to every renderer, normally right after computeChangedBits(this); case 17
     * puts it before.
     */
    public final int flagsB;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object secondArg;
    public final Object thirdArg;

    public DispatchingSuspendLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, Object sixthArg, int flagsA, int flagsB, int caseIndex, boolean flagA, boolean flagB) {
        // The 2 given to the base constructor matches the two parameters that invoke takes.
        super(2);
        // The parameter order (six slots, flagsA, flagsB, caseIndex, flagA, flagB) differs from
        // the field order, and callers must follow the parameter list.
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.flagA = flagA;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.sixthArg = sixthArg;
        this.fifthArg = fifthArg;
        this.flagB = flagB;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Sets the lowest bit of flagsA before passing it to ChangedFlags.spreadBits, so that bit is
     * present whatever the caller stored: 0 becomes 1 and 6 becomes 7, while 5 stays 5. Each
     * branch of invoke calls it once.
     */
    public static int computeChangedBits(DispatchingSuspendLambda dispatchingSuspendLambda) {
        return ChangedFlags.spreadBits(dispatchingSuspendLambda.flagsA | 1);
    }

    /**
     * invoke uses its two parameters only as input to CollectionHelpers.toComposer, repeated at
     * the top of each branch. Any renderer return value is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    SubListableList items = (SubListableList) firstArg;
                    TrendRowState rowState = (TrendRowState) secondArg;
                    boolean a = flagA;
                    boolean b = flagB;
                    Function1 onChange = (Function1) fifthArg;
                    SuspendFunction2 content = (SuspendFunction2) sixthArg;
                    Function0 onClick = (Function0) fourthArg;
                    // The slots reach the renderer in the order third, fourth, fifth, sixth,
                    // first, second, so the list and the row state come after the three callbacks.
                    TrendCardComposables.renderTrendRow(composer, (UiModifier) thirdArg, onClick, onChange, content, items, rowState, computeChangedBits(this), flagsB, a, b);
                    break;
                }
            case 1:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    Attachment first = (Attachment) firstArg;
                    Attachment second = (Attachment) thirdArg;
                    boolean a = flagA;
                    boolean b = flagB;
                    Function0 onFirst = (Function0) sixthArg;
                    Function0 onSecond = (Function0) fourthArg;
                    // The two Attachment values come from firstArg and thirdArg. sixthArg is the
                    // callback for the first and fourthArg for the second, and secondArg is cast
                    // to SuspendFunction2 inline.
                    MemeEditorToolbar.render(composer, (UiModifier) fifthArg, first, second, onFirst, onSecond, (SuspendFunction2) secondArg, computeChangedBits(this), flagsB, a, b);
                    break;
                }
            case 2:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    TextInputValue value = (TextInputValue) firstArg;
                    boolean b = flagB;
                    boolean a = flagA;
                    // All four Function1 callbacks are cast inline, in slot order second, fourth,
                    // sixth, fifth.
                    ColorList.renderColorList(composer, (UiModifier) thirdArg, value, (Function1) secondArg, (Function1) fourthArg, (Function1) sixthArg, (Function1) fifthArg, computeChangedBits(this), flagsB, b, a);
                    break;
                }
            // Indices 3 and 4 run this single branch and make the same renderCart call.
            case 3:
            case 4:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    SubListableList items = (SubListableList) fifthArg;
                    CartAnalytics analytics = (CartAnalytics) firstArg;
                    boolean a = flagA;
                    boolean b = flagB;
                    Function0 onClick = (Function0) secondArg;
                    SuspendFunction2 header = (SuspendFunction2) fourthArg;
                    SuspendFunction2 footer = (SuspendFunction2) sixthArg;
                    // The items from fifthArg and the analytics from firstArg go last, after the
                    // modifier and the three function slots.
                    CartRenderer.renderCart(composer, (UiModifier) thirdArg, onClick, header, footer, items, analytics, computeChangedBits(this), flagsB, a, b);
                    break;
                }
            case 5:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    MediaContentSource source = (MediaContentSource) firstArg;
                    ContentSlot slot = (ContentSlot) secondArg;
                    UiModifier modifier = (UiModifier) thirdArg;
                    boolean b = flagB;
                    boolean a = flagA;
                    Function1 onChange = (Function1) fourthArg;
                    // The renderer gets the slot before the source, although the source is read
                    // from firstArg and the slot from secondArg. sixthArg comes before fifthArg
                    // among the Function0 arguments.
                    TextOverlayPanel.renderPanel(composer, modifier, slot, source, (Function0) sixthArg, (Function0) fifthArg, onChange, computeChangedBits(this), flagsB, b, a);
                    break;
                }
            case 6:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    SubListableList items = (SubListableList) fourthArg;
                    boolean b = flagB;
                    boolean a = flagA;
                    SuspendFunction2 header = (SuspendFunction2) firstArg;
                    SuspendFunction2 footer = (SuspendFunction2) secondArg;
                    UiModifier modifier = (UiModifier) sixthArg;
                    OptionListConfig config = (OptionListConfig) thirdArg;
                    // Here firstArg and secondArg hold header and footer functions rather than
                    // data, and the list comes from fourthArg.
                    OptionListRenderer.renderOptionList(composer, modifier, (Function0) fifthArg, header, footer, items, config, computeChangedBits(this), flagsB, b, a);
                    break;
                }
            // Indices 7 and 8 run this single branch and make the same renderShareCard call.
            case 7:
            case 8:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    SubListableList items = (SubListableList) thirdArg;
                    Function0 onClick = (Function0) fourthArg;
                    Function1 onSelect = (Function1) secondArg;
                    UiModifier modifier = (UiModifier) fifthArg;
                    boolean b = flagB;
                    boolean a = flagA;
                    // Three Function0 values go in slot order fourth, sixth, first, followed by
                    // the Function1 from secondArg and the list from thirdArg.
                    ShareCardLayoutKt.renderShareCard(composer, modifier, onClick, (Function0) sixthArg, (Function0) firstArg, onSelect, items, computeChangedBits(this), flagsB, b, a);
                    break;
                }
            // Cases 9, 10 and 12 share one slot layout: data in firstArg, an Integer position in
            // secondArg, the modifier in thirdArg, Function1 values in fourthArg and sixthArg, and
            // a Function0 in fifthArg. They differ only in the data type and the renderer.
            case 9:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    RecsSectionData data = (RecsSectionData) firstArg;
                    UiModifier modifier = (UiModifier) thirdArg;
                    boolean a = flagA;
                    Integer position = (Integer) secondArg;
                    boolean b = flagB;
                    Function1 onSelect = (Function1) fourthArg;
                    Function1 onDismiss = (Function1) sixthArg;
                    MagicWordRecsUi.renderRecsSection(composer, modifier, data, position, (Function0) fifthArg, onSelect, onDismiss, computeChangedBits(this), flagsB, a, b);
                    break;
                }
            case 10:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    PodcastRecsData data = (PodcastRecsData) firstArg;
                    UiModifier modifier = (UiModifier) thirdArg;
                    boolean a = flagA;
                    Integer position = (Integer) secondArg;
                    boolean b = flagB;
                    Function1 onSelect = (Function1) fourthArg;
                    Function1 onDismiss = (Function1) sixthArg;
                    PodcastRecsRenderer.renderPodcastRecs(composer, modifier, data, position, (Function0) fifthArg, onSelect, onDismiss, computeChangedBits(this), flagsB, a, b);
                    break;
                }
            // Calls the same shape of renderer as cases 9, 10 and 12, but with a different slot
            // layout. The position comes from firstArg, the item from thirdArg, the modifier from
            // fifthArg and the Function0 from fourthArg, and the Function1 values come from
            // sixthArg and secondArg.
            case 11:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    TappableItem item = (TappableItem) thirdArg;
                    UiModifier modifier = (UiModifier) fifthArg;
                    boolean a = flagA;
                    Integer position = (Integer) firstArg;
                    boolean b = flagB;
                    Function1 onSelect = (Function1) sixthArg;
                    Function1 onDismiss = (Function1) secondArg;
                    TappableItemRenderer.renderTappable(composer, modifier, item, position, (Function0) fourthArg, onSelect, onDismiss, computeChangedBits(this), flagsB, a, b);
                    break;
                }
            case 12:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    CommentInputState state = (CommentInputState) firstArg;
                    UiModifier modifier = (UiModifier) thirdArg;
                    boolean a = flagA;
                    Integer position = (Integer) secondArg;
                    boolean b = flagB;
                    Function1 onSelect = (Function1) fourthArg;
                    Function1 onDismiss = (Function1) sixthArg;
                    CommentWaveformKt.CommentInput(composer, modifier, state, position, (Function0) fifthArg, onSelect, onDismiss, computeChangedBits(this), flagsB, a, b);
                    break;
                }
            case 13:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    ItemNameHolder holder = (ItemNameHolder) thirdArg;
                    Function0 onFirst = (Function0) fourthArg;
                    Function0 onSecond = (Function0) sixthArg;
                    UiModifier modifier = (UiModifier) fifthArg;
                    boolean b = flagB;
                    boolean a = flagA;
                    // Four Function0 callbacks come from fourthArg, sixthArg, firstArg and
                    // secondArg, in that order.
                    ImagePreviewKt.ImagePreview(composer, modifier, holder, onFirst, onSecond, (Function0) firstArg, (Function0) secondArg, computeChangedBits(this), flagsB, b, a);
                    break;
                }
            case 14:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    // sixthArg is passed as a plain Object with no cast, so a value of any type
                    // reaches renderPalette. fourthArg must be a boxed Float or null.
                    Object value = sixthArg;
                    UiModifier modifier = (UiModifier) secondArg;
                    PaletteItem item = (PaletteItem) thirdArg;
                    boolean b = flagB;
                    Float amount = (Float) fourthArg;
                    boolean a = flagA;
                    PaletteRenderer.renderPalette(composer, modifier, item, amount, value, (Function0) firstArg, (AnimatedContentSpec) fifthArg, computeChangedBits(this), flagsB, b, a);
                    break;
                }
            case 15:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    ItemColors colors = (ItemColors) fifthArg;
                    ItemShape shape = (ItemShape) thirdArg;
                    boolean a = flagA;
                    boolean b = flagB;
                    Function1 onSelect = (Function1) secondArg;
                    Function0 onConfirm = (Function0) sixthArg;
                    Function0 onDismiss = (Function0) firstArg;
                    ActionSheetRenderer.renderActionSheet(composer, (UiModifier) fourthArg, shape, colors, onConfirm, onDismiss, onSelect, computeChangedBits(this), flagsB, a, b);
                    break;
                }
            case 16:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    MediaContentSource source = (MediaContentSource) secondArg;
                    UiModifier modifier = (UiModifier) fourthArg;
                    LayoutStyle layoutStyle = (LayoutStyle) sixthArg;
                    boolean b = flagB;
                    ComposeFloatHolder floatHolder = (ComposeFloatHolder) fifthArg;
                    TranscriptColors colors = (TranscriptColors) thirdArg;
                    Boolean expanded = (Boolean) firstArg;
                    boolean a = flagA;
                    // Unlike the other cases, the composer is the second argument, after the
                    // TranscriptColors from thirdArg. expanded is a boxed Boolean from firstArg,
                    // so it may be null here.
                    PodcastTranscriptPreviewKt.PodcastTranscriptSection(colors, composer, modifier, floatHolder, layoutStyle, source, expanded, computeChangedBits(this), flagsB, b, a);
                    break;
                }
            case 17:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    BadgeStyle style = (BadgeStyle) firstArg;
                    LocationBadgeDetails details = (LocationBadgeDetails) secondArg;
                    // flagsB is copied to defaults and passed before computeChangedBits(this), the
                    // reverse of every other case. The details from secondArg also come before the
                    // style from firstArg.
                    int defaults = flagsB;
                    boolean a = flagA;
                    boolean b = flagB;
                    BadgeOptions options = (BadgeOptions) thirdArg;
                    Function1 onSelect = (Function1) sixthArg;
                    SuspendFunction2 content = (SuspendFunction2) fifthArg;
                    BadgeRenderer.renderBadge(composer, details, style, options, onSelect, (Function1) fourthArg, content, defaults, computeChangedBits(this), a, b);
                    break;
                }
            case 18:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    PublicViewCountShareCardModel model = (PublicViewCountShareCardModel) firstArg;
                    ContentSlot slot = (ContentSlot) secondArg;
                    boolean b = flagB;
                    UiModifier modifier = (UiModifier) thirdArg;
                    boolean a = flagA;
                    // The model comes from firstArg, and the three Function0 slots go in the order
                    // fourth, sixth, fifth.
                    ViewCountCardRenderer.renderViewCountCard(composer, modifier, slot, model, (Function0) fourthArg, (Function0) sixthArg, (Function0) fifthArg, computeChangedBits(this), flagsB, b, a);
                    break;
                }
            case 19:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    ExperimentEnumSet experimentEnumSet = (ExperimentEnumSet) thirdArg;
                    Function1 onFirst = (Function1) secondArg;
                    Function1 onSecond = (Function1) sixthArg;
                    UiModifier modifier = (UiModifier) fifthArg;
                    ComposeFloatHolder floatHolder = (ComposeFloatHolder) firstArg;
                    boolean b = flagB;
                    ExperimentRecord experimentRecord = (ExperimentRecord) fourthArg;
                    boolean a = flagA;
                    // The float holder comes from firstArg, the enum set from thirdArg and the
                    // record from fourthArg, and the Function1 values from secondArg and sixthArg.
                    ExperimentRenderer.renderExperiment(composer, modifier, floatHolder, experimentEnumSet, experimentRecord, onFirst, onSecond, computeChangedBits(this), flagsB, b, a);
                    break;
                }
            case 20:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    ContentScope scope = (ContentScope) firstArg;
                    UiModifier modifier = (UiModifier) thirdArg;
                    UiModifier innerModifier = (UiModifier) secondArg;
                    Function0 onFirst = (Function0) fifthArg;
                    Function0 onSecond = (Function0) fourthArg;
                    Function0 onThird = (Function0) sixthArg;
                    boolean a = flagA;
                    boolean b = flagB;
                    // Two modifiers are passed: thirdArg first, then secondArg.
                    MediaCard.drawMediaCard(composer, modifier, innerModifier, scope, onFirst, onSecond, onThird, computeChangedBits(this), flagsB, a, b);
                    break;
                }
            case 21:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    ComposeCardHolder composeCardHolder = (ComposeCardHolder) firstArg;
                    SubListableList subListableList = (SubListableList) thirdArg;
                    ChatTab chatTab = (ChatTab) secondArg;
                    Function1 onSelect = (Function1) fourthArg;
                    boolean a = flagA;
                    UiModifier modifier = (UiModifier) fifthArg;
                    boolean b = flagB;
                    // The chat tab from secondArg comes before the card holder from firstArg, and
                    // the list from thirdArg goes last.
                    ComposeCardRenderer.renderComposeCard(composer, modifier, chatTab, composeCardHolder, (Function0) sixthArg, onSelect, subListableList, computeChangedBits(this), flagsB, a, b);
                    break;
                }
            case 22:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    ChannelInfo channelInfo = (ChannelInfo) thirdArg;
                    ChannelSource channelSource = (ChannelSource) firstArg;
                    CallbackSet callbackSet = (CallbackSet) secondArg;
                    Function0 onClick = (Function0) fourthArg;
                    UiModifier modifier = (UiModifier) fifthArg;
                    ChannelItem channelItem = (ChannelItem) sixthArg;
                    boolean b = flagB;
                    boolean a = flagA;
                    // After the modifier from fifthArg, the remaining slots go in the order sixth,
                    // third, second, first, fourth.
                    ChannelContent.renderChannel(composer, modifier, channelItem, channelInfo, callbackSet, channelSource, onClick, computeChangedBits(this), flagsB, b, a);
                    break;
                }
            case 23:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    SearchState searchState = (SearchState) firstArg;
                    SuspendFunction2 content = (SuspendFunction2) secondArg;
                    QuadFunction leading = (QuadFunction) fourthArg;
                    QuadFunction trailing = (QuadFunction) sixthArg;
                    Function0 onClick = (Function0) fifthArg;
                    boolean b = flagB;
                    boolean a = flagA;
                    // The two QuadFunction values come from fourthArg and sixthArg, with the
                    // search state from firstArg last.
                    SearchRenderer.renderSearch(composer, (UiModifier) thirdArg, onClick, content, leading, trailing, searchState, computeChangedBits(this), flagsB, b, a);
                    break;
                }
            case 24:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    boolean a = flagA;
                    Function0 onFirst = (Function0) fourthArg;
                    Function0 onSecond = (Function0) sixthArg;
                    boolean b = flagB;
                    Integer position = (Integer) thirdArg;
                    HatchLibraryState libraryState = (HatchLibraryState) firstArg;
                    HatchLibraryRepository repository = (HatchLibraryRepository) secondArg;
                    // The repository from secondArg comes before the state from firstArg, and the
                    // position is a boxed Integer from thirdArg.
                    HatchLibraryScreen.render(composer, (UiModifier) fifthArg, repository, libraryState, position, onFirst, onSecond, computeChangedBits(this), flagsB, a, b);
                    break;
                }
            // Runs for every caseIndex not listed, including negatives and values above 24, so an
            // out-of-range index renders expandable content instead of failing. This branch passes
            // the LayoutScope before the composer and no UiModifier.
            default:
                {
                    UiComposer composer = CollectionHelpers.toComposer(obj, obj2);
                    LayoutScope scope = (LayoutScope) firstArg;
                    PageStripItem pageStripItem = (PageStripItem) thirdArg;
                    boolean a = flagA;
                    PageKey pageKey = (PageKey) secondArg;
                    Function0 onFirst = (Function0) fourthArg;
                    Function1 onSelect = (Function1) sixthArg;
                    Function0 onSecond = (Function0) fifthArg;
                    boolean b = flagB;
                    ExpandableContentRenderer.renderExpandableContent(scope, composer, pageKey, pageStripItem, onFirst, onSecond, onSelect, computeChangedBits(this), flagsB, a, b);
                    break;
                }
        }
        // Reached after every case, since each branch ends in break.
        return Unit.INSTANCE;
    }
}
