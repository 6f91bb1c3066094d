/*
 * Bundles fourteen numbered two-argument callbacks plus a default into one class. The constructor
 * stores a case number and one captured object, and invoke switches on that number to pick a body,
 * casting the captured object to the type that body needs. Most cases are UI bodies that take a
 * composer and a packed change-flag int, emit a small tree of boxes, rows or columns holding
 * icons, images and text, and skip the whole group when the flags and composer allow it. Case 0 is
 * a predicate over two visibility states, case 2 applies typeahead results to editor state and may
 * log an impression, and case 12 records a timing marker with a row-count bucket. Every UI case
 * follows the same order: optional trace start, layout policy and locals, applier check, node
 * start, node values, children, then a gated trace end.
 */
package app.ui;

import android.os.Bundle;

import androidx.compose.ui.Alignment;
import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.viewmodel.EditorTypeaheadUseCase;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import dalvik.annotation.optimization.NeverInline;

import instagram.features.direct.wellbeing.common.upsell.internal.DirectWellBeingUpsellBottomSheetData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ComposeContentLambda13 extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the body that invoke runs. Any value outside 0 to 13 falls through to the default
     * body, which reads fragment arguments.
     */
    public final int caseId;
    /**
     * The one value the chosen body closes over. Its runtime type must match what that case casts
     * it to, such as ColorResult for case 0, EditorTypeaheadUseCase for case 2, UserSession for
     * case 12 or a Fragment for the default, or invoke throws ClassCastException.
     */
    public final Object captured;

    /**
     * Pairs a captured object with a case number without checking them, so a mismatch between the
     * two only shows up when invoke casts captured.
     */
    @NeverInline
    public ComposeContentLambda13(Object o, int i) {
        // Passes 2 as the arity, matching the two parameters invoke takes.
        super(2);
        this.caseId = i;
        this.captured = o;
    }

    /**
     * Reads o and o2 differently per case. For the UI cases o is the composer and o2 a boxed int
     * of change flags. Case 0 takes two visibility states, case 2 a query string and its result
     * list, and case 12 a boxed long and a boxed int. Case 0 returns a boxed Boolean; every other
     * completed path returns Unit.INSTANCE, and the default body can throw instead.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        // Declared once above the switch because most cases assign them. traceKey only carries the
        // key passed to endTrace when a case closes its trace.
        UiComposer composer;
        int traceKey;
        switch (this.caseId) {
            case 0: {
                VisibilityState3 visibilityState32 = VisibilityState3.PostExit;
                // Identity comparison against the PostExit constant. Both the initial and the
                // target state must be PostExit, so any other pair gives false at once, without
                // reading the captured state.
                if (o != visibilityState32 || o2 != visibilityState32) {
                    return false;
                }
                // With both states at PostExit the answer comes from the captured result: true
                // while state.dismissed is still false, and false once it is set.
                return !((ColorResult) this.captured).state.dismissed;
            }
            case 1: {
                composer = (UiComposer) o;
                // Unpacks the change flags, whose low two bits drive the skip decision. For
                // example 6 & 3 is 2, so isNotEqualTo yields false and shouldExecute may let the
                // composer skip. 5 & 3 is 1, which forces the body to run.
                int changed2 = CollectionUtils4.unboxChanged(o2);
                if (CollectionUtils4.shouldExecute(composer, changed2, CollectionUtils4.isNotEqualTo(changed2 & 3, 2))) {
                    // Tracing is opened only when active. The matching endTrace further down is
                    // gated by a separate composer check, not by this flag.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1565086063);
                    }
                    ModifierCompanion modifier = Modifier3.Companion;
                    // Only the start edge gets space3 of padding; top, end and bottom stay at
                    // zero.
                    Modifier3 paddingInsets = PaddingModifiers.paddingInsets(modifier, TdsSpacing.space3, 0.0f, 0.0f, 0.0f);
                    Alignment alignment = Alignment4.centerStart;
                    EmojiSource emojiSource = (EmojiSource) this.captured;
                    LayoutPolicy measurePolicy2 = BoxLayout.boxPolicy(alignment, false);
                    // groupKey is derived from the composer's raw key and later handed to
                    // rememberNullableMapping together with the locals.
                    int groupKey = ImageUrlFactory.hashKey(ComposeNodeHelper.rawKey(composer));
                    UiComposerImpl impl2 = (UiComposerImpl) composer;
                    PersistentFeedMap locals = UiComposerImpl.getLocals(impl2);
                    Modifier3 materialized = ModifierChain.chainModifier(composer, paddingInsets);
                    Function0 var = EmptyLambda.noop;
                    // Emitting a node needs an applier. Without one the helper reports the error
                    // and the factory exception is thrown, so startNode never runs on a composer
                    // that cannot apply nodes.
                    if (impl2.applier == null) {
                        ComposeNodeHelper.throwNodeError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.startNode(composer, impl2, var);
                    SuspendFunction2 emptyBlock = EmptyLambda.emptyBlock;
                    // The setters built here from the outer policy, locals and modifier are reused
                    // below as the update actions when the inner node's values are set.
                    SuspendFunction2 materializeMeasure = ImageUrlFactory.materializeMeasure(composer, measurePolicy2, emptyBlock);
                    SuspendFunction2 nullableMapping = ComposerHelpers.rememberNullableMapping(composer, locals, materializeMeasure, groupKey);
                    Function1 emptyAction = EmptyLambda.emptyAction;
                    SuspendFunction2 modifierAction = ChangeTracker2.trackModifier(composer, materialized, emptyAction);
                    Modifier3 horizontalPadded = SizeModifiers.padHorizontal32(modifier);
                    CornerShape small = TdsShape.small;
                    // The inner box decoration is built inside out: 32 of horizontal padding, a
                    // clip to the small shape, a fill in the emoji source's background colour,
                    // then a 0.33 border in the theme outline colour. The border uses the same
                    // small shape, so it follows the clipped corners.
                    Modifier3 borderedModifier = Background.backgroundBorder(ImageUrlFactory.withBorder(ClipHelper.clipShape(horizontalPadded, small), emojiSource.backgroundColor), small, 0.33f, AppTheme.colors(composer).outlineColor);
                    LayoutPolicy emptyPolicy = ImageUrlFactory.emptyPolicy(false);
                    int changedBits = ChangeTracker2.changedBits(composer);
                    PersistentFeedMap locals2 = UiComposerImpl.getLocals(impl2);
                    Modifier3 materialized2 = ModifierChain.chainModifier(composer, borderedModifier);
                    // The second startNode opens the inner box nested in the outer one. Its
                    // policy, locals, change bits and modifier are set in this order before the
                    // icon child is emitted.
                    ComposerSetter.startNode(composer, impl2, var);
                    NodeUpdater.setNodeValue(composer, emptyPolicy, emptyBlock);
                    NodeUpdater.setNodeValue(composer, locals2, materializeMeasure);
                    ChangeTracker2.trackChanges(composer, emptyAction, nullableMapping, changedBits);
                    NodeUpdater.setNodeValue(composer, materialized2, modifierAction);
                    // The icon resource comes from the captured EmojiSource and is drawn with 25
                    // of padding on all sides inside the inner box.
                    Painter3 painterResource = PainterResources.painterResource(composer, emojiSource.iconRes, 0, 2, false);
                    ImageBinder2.renderImage(composer, SizeModifiers.padAllRounded(modifier, 25.0f), painterResource);
                    // The trace is closed only when rememberSkipFrame returns true for this
                    // composer.
                    if (ComposerHelpers.rememberSkipFrame(impl2)) {
                        traceKey = -536743937;
                        ComposerTracing.endTrace(traceKey);
                    }
                } else {
                    // Skipped path: the group's previous output stays in place and no node or
                    // child is emitted.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Receives the query the results were fetched for and the result list. When the
                // list is non-empty and logged, each element is cast to CashtagResult, so it must
                // hold only that type.
                String str = (String) o;
                List list = (List) o2;
                // Computed before any other step. Its only use is as the index argument to
                // checkIndex below: 1 when it matches, 0 otherwise.
                boolean isMatchingQuery = CollectionUtils4.isMatchingQuery(str, list);
                EditorTypeaheadUseCase editorTypeaheadUseCase = (EditorTypeaheadUseCase) this.captured;
                TypeaheadStateFlow state = editorTypeaheadUseCase.stateFlow;
                TextSelection selection = EditorTypeaheadState.stateOf(state);
                // Guards against stale results: unless the editor's current selection is a
                // QuerySelection whose query equals str, the results are dropped. A selection of
                // any other type maps to null, and str.equals(null) is false, so that also returns
                // early. str itself must be non-null.
                if (!str.equals(selection instanceof QuerySelection ? ((QuerySelection) selection).query : null)) {
                    return Unit.INSTANCE;
                }
                ListState3 listState3 = editorTypeaheadUseCase.resultListState;
                // The list state is updated only when it exists and its footer holds this same
                // query. The editor state below is still updated when this check fails.
                if (listState3 != null && str.equals(listState3.footer)) {
                    listState3.items = list;
                    // selected acts as a seen-set: add returns true only the first time a query
                    // goes in. The impression is therefore logged at most once per distinct query,
                    // and never for an empty result list.
                    if (!list.isEmpty() && listState3.selected.add(str)) {
                        ImpressionHelper impressionHelper = editorTypeaheadUseCase.impressionHelper;
                        KeyedCount keyedCount = listState3.cursor;
                        String str2 = listState3.title;
                        // resultSymbols starts from ListFactory2.copyList(list) and then receives
                        // each result's symbol in list order.
                        ArrayList resultSymbols = ListFactory2.copyList(list);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            resultSymbols.add(((CashtagResult) it.next()).symbol);
                        }
                        // Both checks run before the event is built. requireNonNullValue(str2)
                        // means the list state's title must be set, or logging fails here.
                        Preconditions.checkIndex(keyedCount, isMatchingQuery ? 1 : 0);
                        Preconditions.requireNonNullValue(str2);
                        // Builds the impression event from a logger for the helper's session
                        // source. 754 is passed to createEntry unchanged.
                        NavigationEventBuilder createEntry = ObjectHelpers.createEntry(ViewMathUtils.loggerFor(impressionHelper.sessionSource).createEvent("threads_composer_cashtag_results_impression"), 754);
                        // Fields are filled and logEvent is called only for sampled entries. An
                        // unsampled entry leaves this block without writing anything.
                        if (ObjectHelpers.isSampled(createEntry)) {
                            ImpressionHelper.attachContext(createEntry, keyedCount, impressionHelper);
                            createEntry.putString("picker_session_id", str2);
                            // The query length goes in as a boxed long under a looked-up key, so a
                            // three-character query logs 3.
                            createEntry.putLong(StringLookup3.lookupString(8), ObjectHelpers.boxLong(str.length()));
                            Locale ROOT = Locale.ROOT;
                            Preconditions.requireNotNullLocale(ROOT);
                            // Locale.ROOT keeps upper-casing independent of the device locale, so
                            // a Turkish locale, for example, cannot change how i is mapped. The
                            // uppercased query is logged as the prefix only if CashtagRules
                            // accepts it; otherwise the field is written as null.
                            String upperCase = str.toUpperCase(ROOT);
                            if (!CashtagRules.INSTANCE.isValidPrefix(upperCase)) {
                                upperCase = null;
                            }
                            createEntry.putString("query_prefix", upperCase);
                            // num_results counts the whole resultSymbols list, while
                            // result_symbols carries at most its first five entries. With eight
                            // entries the count is 8 and five are sent.
                            createEntry.putLong("num_results", IteratorUtils2.sizeAsLong(resultSymbols));
                            createEntry.putValue("result_symbols", ListUtils4.firstN(resultSymbols, 5));
                            createEntry.logEvent();
                        }
                    }
                }
                // An empty list resets the results with both arguments null. A non-empty list is
                // stored as a new ResultsState.
                if (list.isEmpty()) {
                    editorTypeaheadUseCase.resetResults(null, null);
                } else {
                    Object o3;
                    EditorTypeaheadState editorTypeaheadState;
                    ResultsState resultsState;
                    // Compare-and-set loop: read the current state, build a new ResultsState
                    // holding the query and an immutable copy of the list, and try to swap it in
                    // with accept. If another writer changed the state in between, accept fails
                    // and everything is rebuilt from the fresh value, so concurrent changes to
                    // other fields are not overwritten.
                    do {
                        o3 = state.getValue();
                        editorTypeaheadState = (EditorTypeaheadState) o3;
                        SubListableList copyOf = ImmutableListFactory.copyOf(list);
                        Preconditions.requireNonNullValue(copyOf);
                        resultsState = new ResultsState();
                        resultsState.query = str;
                        resultsState.items = copyOf;
                        // Volatile write after the fields of the new ResultsState are stored. It
                        // orders those stores before the state is published through accept.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } while (!state.accept(o3, EditorTypeaheadState.copyState(resultsState, editorTypeaheadState, null, 7903)));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                composer = (UiComposer) o;
                int changed22 = CollectionUtils4.unboxChanged(o2);
                if (CollectionUtils4.shouldExecute(composer, changed22, CollectionUtils4.isNotEqualTo(changed22 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(318519971);
                    }
                    // Builds a row holding a full-width text and a tappable icon. The captured
                    // Function0 runs when the icon is clicked.
                    Function0 function02 = (Function0) this.captured;
                    ModifierCompanion modifier2 = Modifier3.Companion;
                    LayoutPolicy rowPolicy = ComposeUtils.rowPolicy(composer, 0);
                    int currentKey = ComposeNodeHelper.currentKey(composer);
                    UiComposerImpl impl3 = (UiComposerImpl) composer;
                    PersistentFeedMap locals3 = UiComposerImpl.getLocals(impl3);
                    Modifier3 materialized3 = ModifierChain.chainModifier(composer, modifier2);
                    Function0 var2 = EmptyLambda.noop;
                    if (impl3.applier == null) {
                        ComposeNodeHelper.throwNodeError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.startNode(composer, impl3, var2);
                    // initNode sets the row's policy, locals, modifier and key in one call. The
                    // nested boxes in cases 1, 6 and 11 set each value separately instead.
                    NodeUpdater.initNode(composer, rowPolicy, locals3, materialized3, currentKey);
                    Alpha alpha = Alpha.Instance;
                    String stringResource = StringResources3.stringResource(composer, 2131956491);
                    TextStyle5 textStyle = ImageUrlFactory.textStyle(composer);
                    long color = ImageUrlFactory.textColor(composer);
                    TextComposable2.renderText(composer, alpha.fillWidthModifier(modifier2), textStyle, stringResource, color);
                    // This second resource serves as the icon's content description and as the key
                    // for the remembered value below.
                    String stringResource2 = StringResources3.stringResource(composer, 2131955597);
                    Painter3 painterResource2 = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_ellipsis_outline_24, 0, 2, false);
                    long iconColor = ImageUrlFactory.iconColor(composer);
                    Modifier3 padding = SizeModifiers.padAllRounded(modifier2, TdsSpacing.space4);
                    // Remember pattern: the cached value is recomputed when the description string
                    // has changed or when nothing has been stored yet, which the Empty marker
                    // shows. Otherwise the value stored by the previous composition is reused.
                    boolean changed345 = composer.changed(stringResource2);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed345 || rememberedValue == EmptyMarker19.Empty) {
                        rememberedValue = ChangeTracker2.rememberString(composer, stringResource2, 39);
                    }
                    Modifier3 modifierOrValue = ImageUrlFactory.modifierOrValue(padding, rememberedValue, false);
                    // Click handling is layered on the padded, remembered modifier with the
                    // theme's default ripple and zero insets.
                    Modifier3 clickableModifier = ClickableModifier2.clickableModifier(ThemeDefaults.defaultRipple, modifierOrValue, ImageUrlFactory.zeroInsets(0), function02);
                    // The clickable modifier is aligned to the start and fixed at height 20 before
                    // it reaches the icon button with its painter, description and colour.
                    ButtonHelper.iconButton(composer, SizeModifiers.height(SizeModifiers.alignModifier(Alignment4.startAlign, clickableModifier, false), 20.0f), painterResource2, stringResource2, iconColor);
                    if (ComposerTracing.shouldEndTrace(impl3)) {
                        traceKey = 1905244458;
                        ComposerTracing.endTrace(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                composer = (UiComposer) o;
                int changed222 = CollectionUtils4.unboxChanged(o2);
                if (CollectionUtils4.shouldExecute(composer, changed222, CollectionUtils4.isNotEqualTo(changed222 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(71830775);
                    }
                    Arrangement2 horizontalArrangement = Alignment4.centerArrangement;
                    // Builds a centred box with an icon and label, a small spacer, and a footer
                    // whose text resource is chosen by PresetLabels from the captured header.
                    HeaderModel2 happyHoursHeader = (HeaderModel2) this.captured;
                    ModifierCompanion modifier3 = Modifier3.Companion;
                    // 48 is passed to boxPolicyA unchanged, with the default spacing spec and the
                    // centred arrangement.
                    LayoutPolicy boxPolicyA = BoxLayout2.boxPolicyA(AlignmentHelper.defaultSpec, composer, horizontalArrangement, 48);
                    int currentKey2 = ComposeNodeHelper.currentKey(composer);
                    UiComposerImpl impl4 = (UiComposerImpl) composer;
                    PersistentFeedMap locals4 = UiComposerImpl.getLocals(impl4);
                    Modifier3 materialized4 = ModifierChain.chainModifier(composer, modifier3);
                    Function0 var3 = EmptyLambda.noop;
                    if (impl4.applier == null) {
                        ComposeNodeHelper.throwNodeError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.startNode(composer, impl4, var3);
                    NodeUpdater.initNode(composer, boxPolicyA, locals4, materialized4, currentKey2);
                    Painter3 painterResource3 = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_filter_outline_24, 0, 2, false);
                    String stringResource3 = StringResources3.stringResource(composer, 2131954499);
                    long j2 = ThemeProvider2.getColors(composer).iconColor;
                    // The icon has 14 of padding on all sides, is tinted with the theme icon
                    // colour and is labelled by the string resource.
                    ButtonHelper.iconWithLabel(composer, SizeModifiers.padAllRounded(modifier3, 14.0f), painterResource3, stringResource3, j2);
                    ImageUrlFactory.spacer(composer, modifier3, TdsSpacing.space1_5);
                    // The header value picks a resource id, which is then resolved to the footer
                    // text shown after the space1_5 spacer.
                    FooterRenderer.renderFooter(composer, StringResources3.stringResource(composer, PresetLabels.getTypeLabelResId(happyHoursHeader)), 0);
                    if (ComposerTracing.shouldEndTrace(impl4)) {
                        traceKey = 773327620;
                        ComposerTracing.endTrace(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                composer = (UiComposer) o;
                int changed2222 = CollectionUtils4.unboxChanged(o2);
                if (CollectionUtils4.shouldExecute(composer, changed2222, CollectionUtils4.isNotEqualTo(changed2222 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1633564172);
                    }
                    Arrangement2 horizontalArrangement2 = Alignment4.centerArrangement;
                    // Same structure as case 4 in reverse order: footer text first, a space1
                    // spacer, then a chevron icon with 12 of horizontal padding. The text resource
                    // is chosen from the captured SectionEnum.
                    SectionEnum sectionEnum = (SectionEnum) this.captured;
                    ModifierCompanion modifier4 = Modifier3.Companion;
                    LayoutPolicy boxPolicyB = BoxLayout2.boxPolicyB(AlignmentHelper.defaultSpec, composer, horizontalArrangement2);
                    int currentKey3 = ComposeNodeHelper.currentKey(composer);
                    UiComposerImpl impl5 = (UiComposerImpl) composer;
                    PersistentFeedMap locals5 = UiComposerImpl.getLocals(impl5);
                    Modifier3 materialized5 = ModifierChain.chainModifier(composer, modifier4);
                    Function0 var4 = EmptyLambda.noop;
                    if (impl5.applier == null) {
                        ComposeNodeHelper.throwNodeError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.startNode(composer, impl5, var4);
                    NodeUpdater.initNode(composer, boxPolicyB, locals5, materialized5, currentKey3);
                    FooterRenderer.renderFooter(composer, StringResources3.stringResource(composer, PresetLabels.getSectionLabelResId(sectionEnum)), 0);
                    ImageUrlFactory.spacer(composer, modifier4, TdsSpacing.space1);
                    Painter3 painterResource4 = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_chevron_down_outline_24, 0, 2, false);
                    long iconColor2 = ImageUrlFactory.iconColor(composer);
                    ButtonHelper.iconOnly(composer, SizeModifiers.padHorizontal12(modifier4), painterResource4, iconColor2);
                    if (ComposerTracing.shouldEndTrace(impl5)) {
                        traceKey = -1028274403;
                        ComposerTracing.endTrace(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                composer = (UiComposer) o;
                int changed22222 = CollectionUtils4.unboxChanged(o2);
                if (CollectionUtils4.shouldExecute(composer, changed22222, CollectionUtils4.isNotEqualTo(changed22222 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(345538218);
                    }
                    // labelSet may be null. Every later read guards it, which gives false for the
                    // comparison, a null image URL and empty texts.
                    LabelSet labelSet = ((PlayerSettings) this.captured).listener;
                    // The constant is compared first, so a null primaryText gives false instead of
                    // throwing. This one flag picks the badge, the title field and the second
                    // label resource below.
                    boolean equals = "INSTAGRAM".equals(labelSet != null ? labelSet.primaryText : null);
                    ModifierCompanion modifier5 = Modifier3.Companion;
                    float f = TdsSpacing.space4;
                    // The outer row has space4 of padding on every side. The same value f is
                    // reused as end padding on the avatar box.
                    Modifier3 padding2 = PaddingModifiers.paddingAll(modifier5, f);
                    LayoutPolicy rowPolicy2 = ComposeUtils.rowPolicy(composer, 0);
                    int hashKey = ImageUrlFactory.hashKey(ComposeNodeHelper.rawKey(composer));
                    UiComposerImpl impl6 = (UiComposerImpl) composer;
                    PersistentFeedMap locals6 = UiComposerImpl.getLocals(impl6);
                    Modifier3 materialized6 = ModifierChain.chainModifier(composer, padding2);
                    Function0 var5 = EmptyLambda.noop;
                    if (impl6.applier == null) {
                        ComposeNodeHelper.throwNodeError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.startNode(composer, impl6, var5);
                    SuspendFunction2 emptyBlock2 = EmptyLambda.emptyBlock;
                    SuspendFunction2 materializeMeasure2 = ImageUrlFactory.materializeMeasure(composer, rowPolicy2, emptyBlock2);
                    SuspendFunction2 nullableMapping2 = ComposerHelpers.rememberNullableMapping(composer, locals6, materializeMeasure2, hashKey);
                    Function1 emptyAction2 = EmptyLambda.emptyAction;
                    SuspendFunction2 modifierAction2 = ChangeTracker2.trackModifier(composer, materialized6, emptyAction2);
                    Alpha alpha = Alpha.Instance;
                    Modifier3 padding3 = PaddingModifiers.paddingInsets(modifier5, 0.0f, 0.0f, f, 0.0f);
                    LayoutPolicy boxPolicy = ImageUrlFactory.fillPolicy(false);
                    int changedBits2 = ChangeTracker2.changedBits(composer);
                    PersistentFeedMap locals7 = UiComposerImpl.getLocals(impl6);
                    Modifier3 materialized7 = ModifierChain.chainModifier(composer, padding3);
                    // Opens the avatar box inside the row, then sets its fill policy, locals,
                    // change bits and modifier through the setters built for the row, in this
                    // fixed order.
                    ComposerSetter.startNode(composer, impl6, var5);
                    NodeUpdater.setNodeValue(composer, boxPolicy, emptyBlock2);
                    NodeUpdater.setNodeValue(composer, locals7, materializeMeasure2);
                    ChangeTracker2.trackChanges(composer, emptyAction2, nullableMapping2, changedBits2);
                    NodeUpdater.setNodeValue(composer, materialized7, modifierAction2);
                    ArrangementHolder arrangementHolder = ArrangementHolder.Instance;
                    // The avatar image is loaded from extraText turned into an image URL, sized
                    // with space11 padding and clipped to the full shape.
                    SimpleImageUrl fromImageUrl = ImageUrlFactory.toSimpleImageUrl(labelSet != null ? labelSet.extraText : null);
                    UrlImageLoader.loadImage(composer, ClipHelper.clipShape(SizeModifiers.padAllRounded(modifier5, TdsSpacing.space11), TdsShape.full), fromImageUrl);
                    // Each branch opens a replace group with its own key, so switching between the
                    // two badges replaces the slot contents instead of reusing the other branch's
                    // state.
                    if (equals) {
                        composer.startReplaceGroup(-764475303);
                        Painter3 painterResource5 = PainterResources.painterResource(composer, R.drawable.icon_app_instagram, 0, 2, false);
                        // Both badges share the same bounded modifier (space3_5, xSmall shape,
                        // accent colour) and end alignment inside the box. They differ in painter,
                        // and only the second is tinted, with the theme state colour.
                        Modifier3 materialize5 = BoundsModifier.bounded(SizeModifiers.padAllRounded(modifier5, TdsSpacing.space3_5), TdsShape.xSmall, ImageUrlFactory.accentColor(composer));
                        ImageBinder2.renderImageAligned(composer, arrangementHolder.alignWith(Alignment4.endAlign, materialize5), painterResource5);
                    } else {
                        composer.startReplaceGroup(-763904190);
                        Painter3 painterResource6 = PainterResources.painterResource(composer, R.drawable.instagram_facebook_circle_filled_24, 0, 2, false);
                        Modifier3 materialize6 = BoundsModifier.bounded(SizeModifiers.padAllRounded(modifier5, TdsSpacing.space3_5), TdsShape.xSmall, ImageUrlFactory.accentColor(composer));
                        ButtonHelper.iconTinted(composer, arrangementHolder.alignWith(Alignment4.endAlign, materialize6), painterResource6, ThemeProvider2.getColors(composer).stateColor);
                    }
                    // changed3 records whether the composer reports a change. It is passed into
                    // the title text and later decides whether the group closes with a trace end.
                    int changed3 = ChangeTracker2.hasChanged(impl6, false) ? 1 : 0;
                    Modifier3 fillWidthModifier2 = alpha.fillWidthModifier(modifier5);
                    // The text column fills the width and uses the centre arrangement. It is
                    // started through the same setters as the avatar box.
                    Modifier3 alignWith2 = alpha.alignWith(Alignment4.centerArrangement, fillWidthModifier2);
                    LayoutPolicy columnPolicy2 = ComposeUtils.columnPolicy(composer, 0);
                    int changedBits3 = ChangeTracker2.changedBits(composer);
                    PersistentFeedMap locals8 = UiComposerImpl.getLocals(impl6);
                    Modifier3 materialized8 = ModifierChain.chainModifier(composer, alignWith2);
                    ComposerSetter.startNode(composer, impl6, var5);
                    NodeUpdater.setNodeValue(composer, columnPolicy2, emptyBlock2);
                    NodeUpdater.setNodeValue(composer, locals8, materializeMeasure2);
                    ChangeTracker2.trackChanges(composer, emptyAction2, nullableMapping2, changedBits3);
                    NodeUpdater.setNodeValue(composer, materialized8, modifierAction2);
                    // The title is tertiaryText when the flag is set and secondaryText otherwise.
                    // Either one falls back to an empty string when labelSet or the field is null.
                    String str3 = "";
                    if (equals) {
                        if (labelSet != null) {
                            String str4 = labelSet.tertiaryText;
                            str3 = str4 != null ? str4 : "";
                        }
                    } else {
                        if (labelSet != null) {
                            String str5 = labelSet.secondaryText;
                            str3 = str5 != null ? str5 : "";
                        }
                    }
                    long j4 = TextUnits.getSp15();
                    long j5 = TextUnits.getSp21();
                    FontSpec fontFamily = FontSpec.titleStyleDefault;
                    TextStyle5 textStyle2 = ImageUrlFactory.textStyle(composer);
                    // Title line with space1 of bottom padding, 15 sp font size and 21 sp line
                    // height. The remaining integer arguments are passed through unchanged.
                    TextComposable2.renderTextFull(composer, PaddingModifiers.paddingInsets(modifier5, 0.0f, 0.0f, 0.0f, TdsSpacing.space1), textStyle2, fontFamily, str3, changed3, 199680, 54, 46036, 0L, j4, j5);
                    int labelRes;
                    // The second label comes from one of two string resources, picked by the same
                    // flag, each under its own replace group key.
                    if (equals) {
                        composer.startReplaceGroup(-1763534365);
                        labelRes = 2131954548;
                    } else {
                        composer.startReplaceGroup(-1763403452);
                        labelRes = 2131953963;
                    }
                    String str6 = ComposeUtils.resolveString(composer, impl6, labelRes, false);
                    long j6 = TextUnits.getSp15();
                    long j7 = TextUnits.getSp21();
                    TextStyle5 textStyle3 = ImageUrlFactory.bodyStyle(composer);
                    TextComposable2.renderTextWithColor(composer, textStyle3, str6, j6, j7);
                    // endChangedGroup receives the change flag computed above and decides whether
                    // the trace is closed.
                    if (ChangeTracker2.endChangedGroup(impl6, changed3 != 0)) {
                        traceKey = -402992288;
                        ComposerTracing.endTrace(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                composer = (UiComposer) o;
                int changed222222 = CollectionUtils4.unboxChanged(o2);
                if (CollectionUtils4.shouldExecute(composer, changed222222, CollectionUtils4.isNotEqualTo(changed222222 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1763095932);
                    }
                    SpacingSpec spec = AlignmentHelper.createSpec(TdsSpacing.space1);
                    Arrangement2 horizontalArrangement3 = Alignment4.centerArrangement;
                    // Builds a centred box spaced by space1 holding a check icon and a text drawn
                    // in the captured TextStyle5.
                    TextStyle5 labelStyle = (TextStyle5) this.captured;
                    ModifierCompanion modifier7 = Modifier3.Companion;
                    LayoutPolicy boxPolicyB2 = BoxLayout2.boxPolicyB(spec, composer, horizontalArrangement3);
                    int currentKey4 = ComposeNodeHelper.currentKey(composer);
                    UiComposerImpl impl7 = (UiComposerImpl) composer;
                    PersistentFeedMap locals9 = UiComposerImpl.getLocals(impl7);
                    Modifier3 materialized9 = ModifierChain.chainModifier(composer, modifier7);
                    Function0 var6 = EmptyLambda.noop;
                    if (impl7.applier == null) {
                        ComposeNodeHelper.throwNodeError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.startNode(composer, impl7, var6);
                    NodeUpdater.initNode(composer, boxPolicyB2, locals9, materialized9, currentKey4);
                    Painter3 painterResource7 = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_check_outline_24, 0, 2, false);
                    // The icon tint is read from the current content-colour local, not from the
                    // theme, so it follows whatever colour an enclosing node provides.
                    long j8 = ((ColorValue3) LocalReader.read(ContentColorLocal.local, impl7)).value;
                    ButtonHelper.iconOnly(composer, SizeModifiers.padAllRounded(modifier7, 14.0f), painterResource7, j8);
                    TextComposable2.renderTextSimple(composer, labelStyle, StringResources3.stringResource(composer, 2131953617));
                    if (ComposerTracing.shouldEndTrace(impl7)) {
                        traceKey = -1672079057;
                        ComposerTracing.endTrace(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                composer = (UiComposer) o;
                int changed2222222 = CollectionUtils4.unboxChanged(o2);
                // Unlike most UI cases, the skip test here passes the flags to
                // HashUtils3.changedFlags instead of comparing their low two bits with 2.
                if (CollectionUtils4.shouldExecute(composer, changed2222222, HashUtils3.changedFlags(changed2222222))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1873879669);
                    }
                    ColorScheme7 defaultSizing = AlignmentHelper.defaultSizing;
                    VerticalAlignment topAlign = Alignment4.topAlign;
                    ModifierCompanion modifier8 = Modifier3.Companion;
                    Modifier3 padding4 = PaddingModifiers.paddingUniform(modifier8, TdsSpacing.space8);
                    Function0 function03 = (Function0) this.captured;
                    // Row with top vertical alignment and space8 of padding on all sides. Its
                    // three children are a headline, a body text and an action button.
                    LayoutPolicy rowLayout = RowLayout.rowLayout(defaultSizing, composer, topAlign);
                    int topKey = ComposeNodeHelper.currentKey(composer);
                    UiComposerImpl impl8 = (UiComposerImpl) composer;
                    PersistentFeedMap locals10 = UiComposerImpl.getLocals(impl8);
                    Modifier3 materialized10 = ModifierChain.chainModifier(composer, padding4);
                    Function0 var7 = EmptyLambda.noop;
                    if (impl8.applier == null) {
                        ComposeNodeHelper.throwNodeError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.startNode(composer, impl8, var7);
                    NodeUpdater.initNode(composer, rowLayout, locals10, materialized10, topKey);
                    String stringResource4 = StringResources3.stringResource(composer, 2131956448);
                    // The headline style is built from the theme accent colour, the headline size
                    // and TextUnits.toSp(30).
                    TextStyle5 textStyleOf = TextStyle5.textStyleOf(ThemeProvider2.colorsOf(composer).accent, TextUnits.getHeadlineSp(), TextUnits.toSp(30));
                    float space5 = TdsSpacing.space5;
                    float space2 = TdsSpacing.space2;
                    // The headline gets space5 above and space2 below. The body text then gets
                    // only vertical padding of space2.
                    TextComposable2.renderTextOnly(composer, PaddingModifiers.paddingInsets(modifier8, 0.0f, space5, 0.0f, space2), textStyleOf, stringResource4);
                    String stringResource5 = StringResources3.stringResource(composer, 2131956446);
                    TextStyle5 textStyleOf2 = TextStyle5.textStyleOf(ImageUrlFactory.labelColor(composer), TextUnits.getSp14(), TextUnits.getSp18());
                    TextComposable2.renderTextOnly(composer, PaddingModifiers.paddingAxes(modifier8, 0.0f, space2), textStyleOf2, stringResource5);
                    String stringResource6 = StringResources3.stringResource(composer, 2131956447);
                    Callback10 buttonColors = ButtonColors2.buttonColors(composer);
                    TextStyle5 textStyle4 = ImageUrlFactory.textStyle(composer);
                    // The button's modifier comes from IconFactory.build and gets space4 of
                    // vertical padding. Clicking the button runs the captured Function0.
                    ButtonComposable4.actionButton(composer, PaddingModifiers.paddingAxes(IconFactory.build(composer, null, modifier8, 1), 0.0f, TdsSpacing.space4), textStyle4, buttonColors, stringResource6, function03);
                    if (ComposerTracing.shouldEndTraceFor(impl8, true)) {
                        traceKey = -1150325266;
                        ComposerTracing.endTrace(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                composer = (UiComposer) o;
                int changed22222222 = CollectionUtils4.unboxChanged(o2);
                if (CollectionUtils4.shouldExecute(composer, changed22222222, CollectionUtils4.isNotEqualTo(changed22222222 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1734875160);
                    }
                    ModifierCompanion modifier9 = Modifier3.Companion;
                    Modifier3 alignModifier2 = SizeModifiers.verticalAlignModifier(Alignment4.centerAlign, modifier9, true);
                    // Builds a row of single-character texts from the captured overlay's text, all
                    // in the overlay's style. The text must be non-null, since toCharArray is
                    // called on it.
                    ClipsTextOverlayState clipsTextOverlayState = (ClipsTextOverlayState) this.captured;
                    LayoutPolicy rowPolicy3 = ComposeUtils.rowPolicy(composer, 0);
                    int currentKey5 = ComposeNodeHelper.currentKey(composer);
                    UiComposerImpl impl9 = (UiComposerImpl) composer;
                    PersistentFeedMap locals11 = UiComposerImpl.getLocals(impl9);
                    Modifier3 materialized11 = ModifierChain.chainModifier(composer, alignModifier2);
                    Function0 var8 = EmptyLambda.noop;
                    if (impl9.applier == null) {
                        ComposeNodeHelper.throwNodeError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.startNode(composer, impl9, var8);
                    NodeUpdater.initNode(composer, rowPolicy3, locals11, materialized11, currentKey5);
                    // The per-character loop sits in its own replace group under this constant
                    // key.
                    composer.startReplaceGroup(-2026913581);
                    String str7 = clipsTextOverlayState.text;
                    // The length comes from a fresh char array. For "A12" it is 3 and the loop
                    // emits A, 0 and 0. An empty string emits no children.
                    int length = str7.toCharArray().length;
                    // One text per character, with every digit shown as 0
                    for (int i3 = 0; i3 < length; i3++) {
                        String character = String.valueOf(Character.isDigit(str7.toCharArray()[i3])
                                ? (Object) Integer.valueOf(0)
                                : (Object) Character.valueOf(str7.toCharArray()[i3]));
                        TextComposable2.renderTextSimple(composer, clipsTextOverlayState.style, character);
                    }
                    // anyChangedPair decides whether the trace is closed.
                    if (ChangeTracker2.anyChangedPair(impl9, false, true)) {
                        traceKey = 2113144487;
                        ComposerTracing.endTrace(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                composer = (UiComposer) o;
                int changed222222222 = CollectionUtils4.unboxChanged(o2);
                if (CollectionUtils4.shouldExecute(composer, changed222222222, CollectionUtils4.isNotEqualTo(changed222222222 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(401917281);
                    }
                    ModifierCompanion modifier10 = Modifier3.Companion;
                    Modifier3 alignModifier3 = SizeModifiers.verticalAlignModifier(Alignment4.centerAlign, modifier10, true);
                    // Same per-character row as case 9, driven by the overlay's fontName instead
                    // of its text. For "Font2" the row shows F, o, n, t and 0.
                    ClipsTextOverlayState clipsTextOverlayState2 = (ClipsTextOverlayState) this.captured;
                    LayoutPolicy rowPolicy4 = ComposeUtils.rowPolicy(composer, 0);
                    int currentKey6 = ComposeNodeHelper.currentKey(composer);
                    UiComposerImpl impl10 = (UiComposerImpl) composer;
                    PersistentFeedMap locals12 = UiComposerImpl.getLocals(impl10);
                    Modifier3 materialized12 = ModifierChain.chainModifier(composer, alignModifier3);
                    Function0 var9 = EmptyLambda.noop;
                    if (impl10.applier == null) {
                        ComposeNodeHelper.throwNodeError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.startNode(composer, impl10, var9);
                    NodeUpdater.initNode(composer, rowPolicy4, locals12, materialized12, currentKey6);
                    composer.startReplaceGroup(1840783983);
                    String str8 = clipsTextOverlayState2.fontName;
                    int length2 = str8.toCharArray().length;
                    // One text per character, with every digit shown as 0
                    for (int i5 = 0; i5 < length2; i5++) {
                        String character = String.valueOf(Character.isDigit(str8.toCharArray()[i5])
                                ? (Object) Integer.valueOf(0)
                                : (Object) Character.valueOf(str8.toCharArray()[i5]));
                        TextComposable2.renderTextSimple(composer, clipsTextOverlayState2.style, character);
                    }
                    if (ChangeTracker2.anyChangedPair(impl10, false, true)) {
                        traceKey = 2071175242;
                        ComposerTracing.endTrace(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                composer = (UiComposer) o;
                int changed22222222222 = CollectionUtils4.unboxChanged(o2);
                if (CollectionUtils4.shouldExecute(composer, changed22222222222, CollectionUtils4.isNotEqualTo(changed22222222222 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-925306204);
                    }
                    // The captured Modifier3 becomes the outer column's modifier, so the caller
                    // controls its size and placement.
                    Modifier3 modifier11 = (Modifier3) this.captured;
                    LayoutPolicy columnPolicy3 = ComposeUtils.columnPolicy(composer, 0);
                    int hashKey2 = ImageUrlFactory.hashKey(ComposeNodeHelper.rawKey(composer));
                    UiComposerImpl impl11 = (UiComposerImpl) composer;
                    PersistentFeedMap locals13 = UiComposerImpl.getLocals(impl11);
                    Modifier3 materialized13 = ModifierChain.chainModifier(composer, modifier11);
                    Function0 var10 = EmptyLambda.noop;
                    if (impl11.applier == null) {
                        ComposeNodeHelper.throwNodeError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.startNode(composer, impl11, var10);
                    SuspendFunction2 emptyBlock3 = EmptyLambda.emptyBlock;
                    SuspendFunction2 materializeMeasure3 = ImageUrlFactory.materializeMeasure(composer, columnPolicy3, emptyBlock3);
                    SuspendFunction2 nullableMapping3 = ComposerHelpers.rememberNullableMapping(composer, locals13, materializeMeasure3, hashKey2);
                    Function1 emptyAction3 = EmptyLambda.emptyAction;
                    SuspendFunction2 modifierAction3 = ChangeTracker2.trackModifier(composer, materialized13, emptyAction3);
                    ModifierCompanion modifier12 = Modifier3.Companion;
                    Modifier3 vertical8 = SizeModifiers.padVertical8(modifier12);
                    long j10 = ThemeProvider2.getColors(composer).dividerColor;
                    // The inner box has 8 of vertical padding and a 1.5 border in the divider
                    // colour, using the ArrangementSpec shape.
                    Modifier3 materialized14 = Background.backgroundBorder(vertical8, ArrangementSpec.Instance, 1.5f, j10);
                    LayoutPolicy emptyPolicy2 = ImageUrlFactory.emptyPolicy(false);
                    int changedBits3 = ChangeTracker2.changedBits(composer);
                    PersistentFeedMap locals14 = UiComposerImpl.getLocals(impl11);
                    Modifier3 materialized15 = ModifierChain.chainModifier(composer, materialized14);
                    ComposerSetter.startNode(composer, impl11, var10);
                    NodeUpdater.setNodeValue(composer, emptyPolicy2, emptyBlock3);
                    NodeUpdater.setNodeValue(composer, locals14, materializeMeasure3);
                    ChangeTracker2.trackChanges(composer, emptyAction3, nullableMapping3, changedBits3);
                    NodeUpdater.setNodeValue(composer, materialized15, modifierAction3);
                    Painter3 painterResource8 = PainterResources.painterResource(composer, R.drawable.instagram_delete_outline_24, 0, 2, false);
                    // The delete icon has 24 of horizontal padding and is tinted with the same
                    // divider colour as the border.
                    ButtonHelper.iconOnly(composer, SizeModifiers.padHorizontal24(modifier12), painterResource8, ThemeProvider2.getColors(composer).dividerColor);
                    if (ComposerHelpers.rememberSkipFrame(impl11)) {
                        traceKey = -1482293015;
                        ComposerTracing.endTrace(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Timing callback: o is unboxed to a long duration and o2 to a row count, and
                // nothing is drawn.
                long j12 = CollectionUtils4.unboxLong(o);
                int changed22222222222222 = CollectionUtils4.unboxChanged(o2);
                UserSession userSession = (UserSession) this.captured;
                // Nothing is logged unless PromoExposureChecker reports the session as exposed. An
                // exception from that check counts as not exposed.
                try {
                    if (!PromoExposureChecker.isExposed(userSession)) {
                        return Unit.INSTANCE;
                    }
                } catch (Exception unused) {
                    return Unit.INSTANCE;
                }
                String str8;
                // Puts the row count into a bucket label, with inclusive upper bounds. Anything
                // below 1, including negatives, is "0"; 10 is "1-10"; 57 is "51-100"; 300 is
                // "101-300"; 301 and above is "300+".
                if (changed22222222222222 < 1) {
                    str8 = "0";
                } else if (changed22222222222222 <= 10) {
                    str8 = "1-10";
                } else if (changed22222222222222 <= 50) {
                    str8 = "11-50";
                } else if (changed22222222222222 <= 100) {
                    str8 = "51-100";
                } else if (changed22222222222222 <= 300) {
                    str8 = "101-300";
                } else {
                    str8 = "300+";
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MarkerLogger markerLogger = Environment2.markerLogger;
                // With no marker logger the marker is skipped entirely, and the bucket computed
                // above goes unused.
                if (markerLogger != null) {
                    AtomicInteger counter;
                    int current;
                    int nextMarkerId;
                    // Takes the next instance key by counting down, wrapping to -1 at Integer.MIN_VALUE
                    do {
                        counter = MarkerIds.counter;
                        current = counter.get();
                        nextMarkerId = current - 1;
                        if (current == Integer.MIN_VALUE) {
                            nextMarkerId = -1;
                        }
                    } while (!counter.compareAndSet(current, nextMarkerId));
                    // Start, both annotations and end all use the same marker key and instance id,
                    // so the duration and the bucket attach to this one marker instance.
                    markerLogger.markerStart(815666279, nextMarkerId);
                    markerLogger.markerAnnotate(815666279, nextMarkerId, "qsec_event_encode_us", j12);
                    markerLogger.markerAnnotate(815666279, nextMarkerId, "row_count_bucket", str8);
                    markerLogger.markerEnd(815666279, nextMarkerId);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                composer = (UiComposer) o;
                int changed222222222222 = CollectionUtils4.unboxChanged(o2);
                // The skip test checks the low two bits through ComposeUtils3.isNotTwo.
                if (CollectionUtils4.shouldExecute(composer, changed222222222222, ComposeUtils3.isNotTwo(changed222222222222 & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-328440321);
                    }
                    ModifierCompanion modifier13 = Modifier3.Companion;
                    // The box starts from SizeModifiers.scaleLarge rather than the empty modifier
                    // and has 16 of padding all round. Its children are spaced 16 apart and
                    // centred vertically.
                    Modifier3 padding5 = PaddingModifiers.paddingAll(SizeModifiers.scaleLarge, 16.0f);
                    Arrangement2 centerVertically3 = Alignment4.centerArrangement;
                    SpacingSpec spec2 = AlignmentHelper.createSpec(16.0f);
                    PaymentDetails paymentDetails = (PaymentDetails) this.captured;
                    LayoutPolicy boxPolicyC = BoxLayout2.boxPolicyC(spec2, composer, centerVertically3);
                    int currentKey7 = ComposeNodeHelper.currentKey(composer);
                    UiComposerImpl impl12 = (UiComposerImpl) composer;
                    PersistentFeedMap locals15 = UiComposerImpl.getLocals(impl12);
                    Modifier3 materialized16 = ModifierChain.chainModifier(composer, padding5);
                    Function0 var11 = EmptyLambda.noop;
                    if (impl12.applier == null) {
                        ComposeNodeHelper.throwNodeError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.startNode(composer, impl12, var11);
                    NodeUpdater.initNode(composer, boxPolicyC, locals15, materialized16, currentKey7);
                    Alpha alpha = Alpha.Instance;
                    String str9 = paymentDetails.brand;
                    // The card brand string picks the icon, drawn at size 48 with 32 of horizontal
                    // padding.
                    BrandIconRenderer.renderCardBrandIcon(composer, SizeModifiers.padHorizontal32(modifier13), str9, 48, 0);
                    String str10 = paymentDetails.holderLabel;
                    String holderText = "";
                    String label;
                    // When holderLabel is present, holderName (or an empty string when null) is
                    // combined with it through formatName and a string resource. Without
                    // holderLabel, holderName itself is shown, or an empty string if it is null.
                    // With both null the label is empty.
                    if (str10 != null) {
                        composer.startReplaceGroup(-841808624);
                        String holderName = paymentDetails.holderName;
                        if (holderName != null) {
                            holderText = holderName;
                        }
                        holderText = SessionProvider5.formatName(composer, holderText, str10, 2131961965);
                        // Each branch opens and then closes its replace group, so the group holds
                        // formatName's reads in the first branch and nothing in the second.
                        UiComposerImpl.endGroup(impl12, false);
                        label = holderText;
                    } else {
                        composer.startReplaceGroup(-841801795);
                        UiComposerImpl.endGroup(impl12, false);
                        label = paymentDetails.holderName;
                        if (label == null) {
                            label = holderText;
                        }
                    }
                    // The label fills the width and is drawn after the brand icon.
                    ButtonComposable2.renderLabel(composer, alpha.fillWidthModifier(modifier13), label, 0);
                    if (ComposerTracing.shouldEndTraceFor(impl12, true)) {
                        traceKey = -1686266033;
                        ComposerTracing.endTrace(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                composer = (UiComposer) o;
                int changed2222222222222 = CollectionUtils4.unboxChanged(o2);
                if (CollectionUtils4.shouldExecute(composer, changed2222222222222, CollectionUtils4.isNotEqualTo(changed2222222222222 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-190050435);
                    }
                    // Runs for any other case number: reads the sheet data from the captured
                    // fragment's arguments and renders it. It throws missingArgumentsError when
                    // the bundle or the parcelable under the looked-up key is absent.
                    Fragment fragment = (Fragment) this.captured;
                    Bundle bundle = fragment.mArguments;
                    if (bundle != null) {
                        DirectWellBeingUpsellBottomSheetData directWellBeingUpsellBottomSheetData = (DirectWellBeingUpsellBottomSheetData) bundle.getParcelable(StringLookup4.lookupString(314));
                        if (directWellBeingUpsellBottomSheetData != null) {
                            String str11 = directWellBeingUpsellBottomSheetData.linkText;
                            String str14 = "";
                            Object o4;
                            UiComposerImpl impl;
                            // The link is styled only when link text, URL and action are all
                            // present. If any of them is missing, the raw body is shown as it is,
                            // and the body may be null here.
                            if (str11 == null || directWellBeingUpsellBottomSheetData.linkUrl == null || directWellBeingUpsellBottomSheetData.linkAction == null) {
                                impl = ChangeTracker2.rememberValue(composer, -839680904, false);
                                o4 = directWellBeingUpsellBottomSheetData.body;
                            } else {
                                composer.startReplaceGroup(-839850350);
                                String str12 = directWellBeingUpsellBottomSheetData.body;
                                if (str12 == null) {
                                    str12 = "";
                                }
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-1721476082);
                                }
                                // Builds annotated text from the body, or an empty string when it
                                // is null. The span from the found index to that index plus the
                                // link length gets the subtitle colour and body font. The same
                                // range gets a string annotation tagged with the link text and
                                // described as "Clickable <link> link". With the link found at 10
                                // and four characters long, the span is 10 to 14.
                                StyledTextBuilder builder = ComposeHelpers.newStringBuilder16(str12);
                                // The search is given the body's last index (its checked length
                                // minus 1) as its start position and false as its flag. The span
                                // end is always the found index plus the link length.
                                int indexOfText = StringUtils3.indexOfText(str12, str11, CollectionUtils.lengthChecked(str12, 0) - 1, false);
                                int length3 = str11.length() + indexOfText;
                                long j13 = ThemeProvider2.getColors(composer).subtitleColor;
                                FontSpec fontFamily2 = FontSpec.bodyStyleDefault;
                                long j14 = ColorDefaults.defaultColor;
                                long j15 = ColorValue3.transparentColor;
                                builder.addStyle(new TextSpanStyle(null, null, null, null, fontFamily2, null, null, null, null, null, j13, j14, j14, j15), indexOfText, length3);
                                builder.addStringAnnotation(indexOfText, length3, str11, StringUtils.concat3("Clickable ", str11, " link"));
                                o4 = builder.build();
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.endTrace(888005882);
                                }
                                // Each branch gets the composer implementation differently:
                                // rememberValue with its own key in the plain branch and
                                // rememberText in this one. The column below is emitted through
                                // whichever instance was returned.
                                impl = ImageUrlFactory.rememberText(composer, false);
                            }
                            // o4 is either the plain body String or the built styled text, and
                            // both are used as a CharSequence.
                            CharSequence text2 = (CharSequence) o4;
                            ModifierCompanion modifier15 = Modifier3.Companion;
                            LayoutPolicy columnPolicy4 = ComposeUtils.columnPolicy(composer, 0);
                            int groupKey = ComposeNodeHelper.currentKey(composer);
                            PersistentFeedMap locals16 = UiComposerImpl.getLocals(impl);
                            Modifier3 materialized17 = ModifierChain.chainModifier(composer, modifier15);
                            Function0 var12 = EmptyLambda.noop;
                            if (impl.applier == null) {
                                ComposeNodeHelper.throwNodeError();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.startNode(composer, impl, var12);
                            NodeUpdater.initNode(composer, columnPolicy4, locals16, materialized17, groupKey);
                            Integer num = Constants2.defaultBadge;
                            String str13 = directWellBeingUpsellBottomSheetData.title;
                            // A null title is shown as an empty string.
                            if (str13 != null) {
                                str14 = str13;
                            }
                            int i8 = directWellBeingUpsellBottomSheetData.iconRes;
                            // The icon resource comes from the sheet data and is sized 56.
                            IconSpec iconSpec = new IconSpec(i8, 56.0f);
                            // The click handler is rebuilt only when the fragment or the data
                            // object has changed, or when nothing is remembered yet. updateValue
                            // stores it, so later compositions reuse the same instance.
                            boolean changedTwoObjects = ComposeHelpers.changedTwoObjects(composer, fragment, directWellBeingUpsellBottomSheetData);
                            Object o5 = composer.rememberedValue();
                            if (changedTwoObjects || o5 == EmptyMarker19.Empty) {
                                // 16 is passed as the first argument, followed by the data and the
                                // fragment that the handler closes over.
                                o5 = new LeadGenActionFunction(16, directWellBeingUpsellBottomSheetData, fragment);
                                composer.updateValue(o5);
                            }
                            // Renders the icon, the text, the badge from Constants2.defaultBadge
                            // and the title with the remembered handler. 384 and 261986 are passed
                            // unchanged.
                            ButtonRenderer.render(composer, null, iconSpec, text2, num, str14, (Function1) o5, 384, 261986);
                            if (ComposerTracing.shouldEndTrace(impl)) {
                                traceKey = 1941202208;
                                ComposerTracing.endTrace(traceKey);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached whenever the bundle or the parcelable is null. A missing argument is
                    // treated as an error, not as an empty sheet.
                    throw CoreUtilsMissing.missingArgumentsError();
                }
                // Skip path for the default case. It follows the if block because a body that runs
                // always returns or throws inside it.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
