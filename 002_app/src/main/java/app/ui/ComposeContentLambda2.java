/*
 * Renders one of six Compose fragments from a single two-argument lambda, choosing the fragment by
 * switchKind. The four stored values (label, subtitle, model, context) mean different things in
 * each branch, and each branch casts model and context to its own types. Kinds 1 to 4 and the
 * default branch follow the same pattern: check the changed bits and skip the group if nothing
 * needs recomposing, otherwise start tracing, create or reuse layout nodes, and keep callbacks and
 * holders in the composer's remembered slots. Those cached objects are rebuilt only when their
 * inputs change or the slot is empty. Kind 0 emits no nodes and instead returns a two-item list of
 * picker sections; every other kind returns Unit.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A two-parameter function object whose behaviour is fixed at construction by switchKind. Kind 0
 * builds picker sections, kind 1 a clickable hint row over a scrolling text column, kind 2 a
 * header/body/footer settings block, kind 3 a label row with an edit button, and kind 4 a shopping
 * badge sheet. Every other value, including negatives, reaches the list-item branch in invoke's
 * default case.
 */
public final class ComposeContentLambda2 extends LambdaBase implements LambdaFunction2 {
    /**
     * Selects the branch in invoke and cannot change after construction, so one instance always
     * renders the same kind of content.
     */
    public final int switchKind;
    public final String label;
    /**
     * Untyped and cast per branch: a click callback for kind 1, a settings message for kind 2, a
     * view model for kind 4, a hint model for the default branch, and a display-mode marker for
     * kind 0.
     */
    public final Object model;
    /**
     * Untyped and cast per branch: an icon model for kind 1, the base Modifier3 for kind 2, a
     * ListItemUIContent for the default branch, and the ModeIcon for kind 0. Kinds 3 and 4 only
     * hand it on to cached callbacks.
     */
    public final Object context;
    public final String subtitle;

    /**
     * Stores every argument exactly as given, with no swapping.
     */
    public ComposeContentLambda2(Object context, Object model, String label, String subtitle, int switchKind) {
        // The 2 matches the two parameters that invoke takes, the composer and the changed flags.
        super(2);
        this.switchKind = switchKind;
        this.label = label;
        this.model = model;
        this.context = context;
        this.subtitle = subtitle;
    }

    /**
     * Takes a typed Android Context and a Function0 model; for kind 1 it swaps label and subtitle
     * as it stores them.
     */
    public ComposeContentLambda2(Context context, String label, String subtitle, Function0 model, int switchKind) {
        super(2);
        this.switchKind = switchKind;
        if (switchKind != 1) {
            this.label = label;
            this.model = model;
            this.context = context;
            this.subtitle = subtitle;
        } else {
            this.model = model;
            this.context = context;
            this.subtitle = label;
            this.label = subtitle;
        }
    }

    /**
     * Dispatches on switchKind. Kinds other than 0 run through the switch and return Unit, while
     * kind 0 skips the switch and returns a list built at the bottom of the method.
     */
    @Override
    public final Object invoke(Object composerInput, Object changed) {
        if (this.switchKind != 0) {
            switch (this.switchKind) {
                case 1: {
                    UiComposer composer = (UiComposer) composerInput;
                    // Turns the changed argument into an int bitmask; the low two bits are
                    // compared against 2 and passed to needsRecompose. For example, changed 6
                    // gives 6 & 3 = 2, so true is passed, while changed 3 gives false.
                    int changedBits = CollectionUtils4.toChangedBits(changed);
                    if (!CollectionUtils4.needsRecompose(composer, changedBits, CollectionUtils4.rangeEquals(changedBits & 3, 2))) {
                        // When recomposition is not needed, the composer keeps the previous output
                        // of this group and nothing below runs.
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(944153332);
                        }
                        ModifierCompanion modifierCompanion = Modifier3.Companion;
                        FillModifier rowModifier = FillModifiers.FILL_ROW;
                        // Kind 1 uses model as the row's click callback, which the Context
                        // constructor stores as a Function0. context is passed through untouched
                        // as the icon model for the hint content.
                        Function0 onClick = (Function0) this.model;
                        Object iconModel = this.context;
                        String subtitleText = this.subtitle;
                        String labelText = this.label;
                        VerticalArrangement topArrangement = Arrangements.TOP;
                        HorizontalAlign startAlign = AlignmentValues.HORIZONTAL_START;
                        // The outer column's measure policy, key hash, locals and materialized
                        // modifier are all worked out before the node is created, so the setters
                        // below can apply them straight to the new or reused node.
                        LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(topArrangement, composer, startAlign, 0);
                        int keyHash = ImageUrlFactory.toKeyHash(CompositionLocals2.getKeyHash(composer));
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        LocalsMap localsMap = UiComposerImpl.currentLocalMap(composerImpl);
                        Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        Function0 nodeFactory = ComposeUIKit.Constructor;
                        // Without an applier no node can be emitted, so the branch reports the
                        // problem and throws instead of going on to build the layout.
                        if (composerImpl.applier == null) {
                            CompositionLocals2.checkApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        NodeHelpers.createOrReuseNode(composer, composerImpl, nodeFactory);
                        LambdaFunction2 setMeasurePolicy = ComposeUIKit.SetMeasurePolicy;
                        LambdaFunction2 setLocals = ImageUrlFactory.setMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
                        LambdaFunction2 setKeyHash = NodeSetters.setLocalMap(composer, localsMap, setLocals, keyHash);
                        Function1 applyKeyHash = ComposeUIKit.ApplyKeyHash;
                        LambdaFunction2 setModifier = ComposeOps.setModifier(composer, materialized, applyKeyHash);
                        ColumnAlign columnAlign = ColumnAlign.INSTANCE;
                        Integer rowWidth = Constants2.WIDTH_FULL;
                        FillModifier contentModifier = FillModifiers.FILL_CONTENT;
                        // Draws the full-width clickable row. Its content is a composable lambda
                        // wrapping HintTextContent, and the integer key identifies that lambda so
                        // it keeps its identity across recompositions.
                        ClickableRow.show(composer, contentModifier, rowWidth, onClick, RowDefaults.DEFAULT,
                                ComposableLambdaFactory.composableLambda(composer, new HintTextContent(subtitleText, labelText, 0, iconModel), 1145931980));
                        SpacerViews.space(composer);
                        // The inner column's modifier is built from the inside out: align it
                        // within the column scope, add interaction handling, enable scrolling with
                        // true, and finally fill the width.
                        Modifier3 scrollModifier = ComposeFactory.fillWidth(ComposeFactory.withScroll(composer,
                                ComposeHelpers.withInteraction(composer, ComposeFactory.align(columnAlign, modifierCompanion, contentModifier)), true));
                        LayoutPolicy innerPolicy = ColumnPolicies.columnPolicy(topArrangement, composer, startAlign, 0);
                        int innerKeyHash = ComposeOps.keyHash(composer);
                        LocalsMap innerLocals = UiComposerImpl.currentLocalMap(composerImpl);
                        Modifier3 innerMaterialized = ModifierMaterializer.materialize(composer, scrollModifier);
                        // The inner column repeats the outer sequence of creating or reusing a
                        // node and then setting its policy, locals, key hash and modifier, this
                        // time with the scroll modifier.
                        NodeHelpers.createOrReuseNode(composer, composerImpl, nodeFactory);
                        Updater3.updateValue(composer, innerPolicy, setMeasurePolicy);
                        Updater3.updateValue(composer, innerLocals, setLocals);
                        ComposeOps.setKeyHash(composer, applyKeyHash, setKeyHash, innerKeyHash);
                        Updater3.updateValue(composer, innerMaterialized, setModifier);
                        TextStyleSpec bodyStyle = ImageUrlFactory.rememberBodyStyle(composer);
                        long textColor = ImageUrlFactory.getDuration(composer);
                        // The remembered body style is copied with emphasis weight and the colour
                        // from getDuration, then used to draw the subtitle text inside the
                        // scrolling column.
                        TextViews.text(composer, TextStyleSpec.copyWith(bodyStyle, FontWeights.EMPHASIS, textColor), subtitleText);
                        // Tracing ends only when isTracingAfterNode reports it, which pairs with
                        // the start that depends on isTracingActive.
                        if (ComposeOps.isTracingAfterNode(composerImpl, true)) {
                            ComposerTracing.traceEventEnd(-1790943100);
                        }
                    }
                    break;
                }
                case 2: {
                    UiComposer composer = (UiComposer) composerInput;
                    int changedBits = CollectionUtils4.toChangedBits(changed);
                    if (!CollectionUtils4.needsRecompose(composer, changedBits, CollectionUtils4.rangeEquals(changedBits & 3, 2))) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(-1778400801);
                        }
                        ModifierCompanion modifierCompanion = Modifier3.Companion;
                        String labelText = this.label;
                        // A standard remember step: the label modifier lambda is rebuilt only when
                        // the label changed or the slot still holds the EMPTY sentinel. Otherwise
                        // the cached value from the slot is reused.
                        boolean labelChanged = composer.changed(labelText);
                        Object cached = composer.rememberedValue();
                        Modifier3 boxModifier = ImageUrlFactory.withContentModifier(modifierCompanion,
                                labelChanged || cached == ComposerEmpty.EMPTY ? ComposeOps.rememberLabelLambda(composer, labelText, 38) : cached, false);
                        // Kind 2 reads the header, description, item list and footer from the
                        // settings message in model, and uses context as the base modifier for
                        // every text block.
                        MetaAiModelSettingsSystemMessage message = (MetaAiModelSettingsSystemMessage) this.model;
                        Modifier3 itemModifier = (Modifier3) this.context;
                        String subtitleText = this.subtitle;
                        LayoutPolicy boxPolicy = LayoutHelpers.boxPolicy(composer, 0);
                        int keyHash = CompositionLocals2.getCompositeKeyHash(composer);
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        LocalsMap localsMap = UiComposerImpl.currentLocalMap(composerImpl);
                        Modifier3 materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        Function0 nodeFactory = ComposeUIKit.Constructor;
                        if (composerImpl.applier == null) {
                            CompositionLocals2.checkApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        NodeHelpers.createOrReuseNode(composer, composerImpl, nodeFactory);
                        // Sets the box's measure policy, locals, modifier and key hash on the node
                        // in one call, unlike the separate setter chain in kind 1.
                        Updater3.updateAll(composer, boxPolicy, localsMap, materialized, keyHash);
                        String header = message.header;
                        // The header is always drawn, padded by the header padding on top of the
                        // item modifier.
                        SectionTexts.drawHeader(composer, PaddingHelpers.paddingAll(itemModifier, SectionTexts.HEADER_PADDING), header, 0, 0);
                        String description = message.description;
                        // A null or blank description is treated as absent. Both outcomes open a
                        // replace group with their own key, so the group structure stays
                        // consistent whichever path runs.
                        if (description != null && !StringChecks.isBlank(description)) {
                            composer.startReplaceGroup(-1717853047);
                            List items = message.items;
                            boolean itemsChanged = composer.changed(items);
                            // A null items list takes the same path as an empty list.
                            Object cachedItems = composer.rememberedValue();
                            // Null or empty lists are replaced by the shared empty list
                            SubListableList itemList = (SubListableList) (itemsChanged || cachedItems == ComposerEmpty.EMPTY
                                    ? LayoutHelpers.rememberList(composer, items == null || items.isEmpty() ? EmptyLists.INSTANCE : items) : cachedItems);
                            // The body text takes the secondary colour for plain text and the
                            // theme link colour for its tagged items.
                            long textColor = ImageUrlFactory.getSecondaryColor(composer);
                            long linkColor = ThemeColors.linkColor(composer);
                            TagText.draw(composer, PaddingHelpers.paddingAll(itemModifier, SectionTexts.BODY_PADDING), description, itemList, 0, 0, textColor, linkColor);
                        } else {
                            // Opens an empty replace group so the endGroup below always has a
                            // matching group to close.
                            composer.startReplaceGroup(-1717343469);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        String footer = message.footer;
                        Modifier3 footerModifier = itemModifier.then(FillModifiers.FILL_WIDTH);
                        long footerColor = description != null && !StringChecks.isBlank(description)
                                ? ComposeOps.colorPrimary(composer, -609577926) : ComposeOps.colorSecondary(composer, -609579460);
                        UiComposerImpl.endGroup(composerImpl, false);
                        // The footer spans the full width on top of the item modifier and also
                        // carries the subtitle text.
                        SectionTexts.drawFooter(composer, footerModifier, footer, subtitleText, 0, 0, footerColor);
                        if (ComposerTracing.isTracingAfterGroup(composerImpl, true)) {
                            ComposerTracing.traceEventEnd(-1238933089);
                        }
                    }
                    break;
                }
                case 3: {
                    UiComposer composer = (UiComposer) composerInput;
                    int changedBits = CollectionUtils4.toChangedBits(changed);
                    // Unlike kinds 1, 2 and 4, this branch computes the skip condition with
                    // ChangeTracker.changedMask rather than testing the low two bits.
                    if (!CollectionUtils4.needsRecompose(composer, changedBits, ChangeTracker.changedMask(changedBits))) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(826965196);
                        }
                        ModifierCompanion modifierCompanion = Modifier3.Companion;
                        // space3 serves twice, as the row's horizontal padding and as the gap
                        // between children in spacedBy, while space2 sets the vertical padding.
                        float horizontalPadding = TdsSpacing.space3;
                        Modifier3 rowModifier = PaddingHelpers.paddingSymmetric(modifierCompanion, horizontalPadding, TdsSpacing.space2);
                        VerticalAlign centerAlign = AlignmentValues.VERTICAL_CENTER;
                        HorizontalArrangement spacing = Arrangements.spacedBy(horizontalPadding);
                        String labelText = this.label;
                        Object modelValue = this.model;
                        Object contextValue = this.context;
                        String subtitleText = this.subtitle;
                        // Children are spaced by horizontalPadding and centred vertically in the
                        // row.
                        LayoutPolicy rowPolicy = RowPolicies.rowPolicy(spacing, composer, centerAlign);
                        int keyHash = CompositionLocals2.getCompositeKeyHash(composer);
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        LocalsMap localsMap = UiComposerImpl.currentLocalMap(composerImpl);
                        Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        Function0 nodeFactory = ComposeUIKit.Constructor;
                        if (composerImpl.applier == null) {
                            CompositionLocals2.checkApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        NodeHelpers.createOrReuseNode(composer, composerImpl, nodeFactory);
                        Updater3.updateAll(composer, rowPolicy, localsMap, materialized, keyHash);
                        Alpha alpha = Alpha.INSTANCE;
                        TextStyleSpec textStyle = ImageUrlFactory.rememberTextStyle(composer);
                        long textColor = ImageUrlFactory.getDuration(composer);
                        TextViews.styledText(composer, alpha.align(modifierCompanion), textStyle, labelText, textColor);
                        // Checks model and context together, and the edit action lambda is rebuilt
                        // only if either changed or its slot is empty. Note that it receives them
                        // in the order context, model.
                        boolean valuesChanged = CollectionUtils4.changedPair(composer, modelValue, contextValue);
                        Object cachedAction = composer.rememberedValue();
                        // The button shows the subtitle text and runs the cached action; null and
                        // 32764 are passed to render unchanged.
                        EditIconButton.render(composer, null, subtitleText,
                                (Function0) (valuesChanged || cachedAction == ComposerEmpty.EMPTY
                                        ? LambdaFactory.createLambdaWithPair(composer, contextValue, modelValue, 19) : cachedAction),
                                32764);
                        if (ComposerTracing.isTracingFor(composerImpl)) {
                            ComposerTracing.traceEventEnd(-1126853225);
                        }
                    }
                    break;
                }
                case 4: {
                    UiComposer composer = (UiComposer) composerInput;
                    int changedBits = CollectionUtils4.toChangedBits(changed);
                    boolean consentGiven = true;
                    if (!CollectionUtils4.needsRecompose(composer, changedBits, CollectionUtils4.rangeEquals(changedBits & 3, 2))) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(-129258261);
                        }
                        // Kind 4 reads its model as the badge view model. The flow collected is
                        // badgeFlow from the screen state's value at the time of this composition.
                        ShoppingBadgeViewModel viewModel = (ShoppingBadgeViewModel) this.model;
                        ValueFlow badgeState = viewModel.badgeState;
                        StateFlowDerefHelper shoppingBadgeState = StateCollector2.collectState(composer, null, null,
                                ((BadgeScreenState) badgeState.getValue()).badgeFlow, 0, 7);
                        // Local UI state is remembered, seeded from the view model's current
                        // preference value.
                        MutableState state = RememberStateKt2.rememberState(composer, ((PreferenceSnapshot) viewModel.preferenceState.getValue()).value);
                        // A badge width of WIDTH_NONE draws nothing at all; only the trace is
                        // closed.
                        if (((ShoppingBadgeState) shoppingBadgeState.getValue()).width == Constants2.WIDTH_NONE) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventEnd(-709734243);
                            }
                        } else {
                            MetaAiInfo style = ((ShoppingBadgeState) shoppingBadgeState.getValue()).style;
                            String subtitleText = this.subtitle;
                            String labelText = this.label;
                            String badgeLabel = ((ShoppingBadgeState) shoppingBadgeState.getValue()).label;
                            SubListableList subListableList = ImmutableListFactory.of(((ShoppingBadgeState) shoppingBadgeState.getValue()).items);
                            ListResult result = (ListResult) state.getValue();
                            if (((ShoppingBadgeState) shoppingBadgeState.getValue()).width != Constants2.WIDTH_FULL) {
                                consentGiven = false;
                            }
                            // Each callback below has its own remembered slot, read in call order.
                            // The composer hands out slots by position, so reordering these steps
                            // or skipping one conditionally would make later reads return a value
                            // of the wrong type.
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object cachedViewModelAction = composer.rememberedValue();
                            if (viewModelChanged || cachedViewModelAction == ComposerEmpty.EMPTY) {
                                cachedViewModelAction = new ViewModelAction(viewModel, 11);
                                composer.updateRememberedValue(cachedViewModelAction);
                            }
                            Function0 action = (Function0) cachedViewModelAction;
                            Object screenState = badgeState.getValue();
                            // This callback depends on the current screen state instance rather
                            // than the view model, so a new BoundMethodRef is created whenever
                            // badgeState emits a different object.
                            boolean screenStateChanged = composer.changedInstance(screenState);
                            Object cachedMethodRef = composer.rememberedValue();
                            if (screenStateChanged || cachedMethodRef == ComposerEmpty.EMPTY) {
                                cachedMethodRef = new BoundMethodRef(screenState, 43);
                                composer.updateRememberedValue(cachedMethodRef);
                            }
                            Function0 action2 = (Function0) (ActionCallback4) cachedMethodRef;
                            // changedInstance is called again rather than reusing
                            // viewModelChanged, because each changed check takes its own slot. Its
                            // result is folded together with the context check into a single
                            // decision.
                            boolean viewModelChangedForHandler = composer.changedInstance(viewModel);
                            Object contextValue = this.context;
                            boolean handlerInputsChanged = CollectionUtils4.changedWithFlag(composer, contextValue, viewModelChangedForHandler);
                            Object cachedHandler = composer.rememberedValue();
                            if (handlerInputsChanged || cachedHandler == ComposerEmpty.EMPTY) {
                                cachedHandler = new ValueChangeHandler(15, contextValue, viewModel);
                                composer.updateRememberedValue(cachedHandler);
                            }
                            Function1 valueChangeAction = (Function1) cachedHandler;
                            // The share/copy-link action is rebuilt when either the view model or
                            // context changes.
                            boolean pairChanged = ComposeHelpers.changedTwoObjects(composer, viewModel, contextValue);
                            Object cachedLinkAction = composer.rememberedValue();
                            if (pairChanged || cachedLinkAction == ComposerEmpty.EMPTY) {
                                cachedLinkAction = new ShareCopyLink(25, contextValue, viewModel);
                                composer.updateRememberedValue(cachedLinkAction);
                            }
                            Function0 action3 = (Function0) cachedLinkAction;
                            boolean viewModelChangedForSlot = composer.changedInstance(viewModel);
                            Object cachedSlot = composer.rememberedValue();
                            Function1 action4 = (Function1) (viewModelChangedForSlot || cachedSlot == ComposerEmpty.EMPTY
                                    ? ComposeHelpers2.rememberCacheSlot(composer, viewModel, 106) : cachedSlot);
                            // The last cached lambda, keyed by the view model, is built inline in
                            // the render call, so its slot is read just before rendering.
                            boolean viewModelChangedForKey = composer.changedInstance(viewModel);
                            Object cachedKeyLambda = composer.rememberedValue();
                            ShoppingBadgeSheet.render(composer, null, style, result, subtitleText, labelText, badgeLabel, action, action2, action3,
                                    valueChangeAction, action4,
                                    (Function1) (viewModelChangedForKey || cachedKeyLambda == ComposerEmpty.EMPTY
                                            ? LambdaFactory.createLambdaWithKey(composer, viewModel, 205) : cachedKeyLambda),
                                    subListableList, 0, 0, 8192, consentGiven);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventEnd(915798754);
                            }
                        }
                    }
                    break;
                }
                default: {
                    UiComposer composer = (UiComposer) composerInput;
                    int changedBits = CollectionUtils4.toChangedBits(changed);
                    if (!CollectionUtils4.needsRecompose(composer, changedBits, ChangeTracker.changedMask(changedBits))) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(1471353625);
                        }
                        // The default branch takes its Android Context from the composer itself,
                        // not from the stored fields.
                        Context uiContext = ComposeFactory.getContext(composer);
                        boolean isDefaultTheme = ChatDefaultThemeFlag.isDefault(composer);
                        boolean contextChanged = composer.changed(uiContext);
                        Object cachedSlot = composer.rememberedValue();
                        // The content slot state is recreated whenever the composer's Context
                        // changes and is stored through updateCachedValue.
                        if (contextChanged || cachedSlot == ComposerEmpty.EMPTY) {
                            cachedSlot = new ContentSlotState();
                            ((UiComposerImpl) composer).updateCachedValue(cachedSlot);
                        }
                        ContentSlot2 fn = (ContentSlot2) cachedSlot;
                        ComposerFlags.checkNotNull(fn);
                        // Each changedOr call folds the previous result forward, so the holder is
                        // rebuilt if the context, hint model, label or subtitle changed. For
                        // example, if only the subtitle changed, subtitleChanged is true and a new
                        // SearchItemHolder is made.
                        boolean contextChangedForHolder = composer.changed(uiContext);
                        SearchHintModel hintModel = (SearchHintModel) this.model;
                        boolean hintChanged = CollectionUtils4.changedOr(composer, hintModel, contextChangedForHolder);
                        String labelText = this.label;
                        boolean labelChanged = CollectionUtils4.changedOr(composer, labelText, hintChanged);
                        String subtitleText = this.subtitle;
                        boolean subtitleChanged = CollectionUtils4.changedOr(composer, subtitleText, labelChanged);
                        Object cachedHolder = composer.rememberedValue();
                        if (subtitleChanged || cachedHolder == ComposerEmpty.EMPTY) {
                            // The holder receives the subtitle before the label, in that argument
                            // order.
                            cachedHolder = new SearchItemHolder(uiContext, hintModel, subtitleText, labelText);
                            composer.updateRememberedValue(cachedHolder);
                        }
                        SearchItemHolder holder = (SearchItemHolder) cachedHolder;
                        ListItemUIContent itemContent = (ListItemUIContent) this.context;
                        QuadFunction defaultItem = ComposeDefaults.DEFAULT_ITEM;
                        // Draws the list item from the holder and the ListItemUIContent in
                        // context. Its action content is a composable lambda that wraps the slot
                        // together with the theme flag; 1769472 and 8 are passed to drawListItem
                        // unchanged.
                        ListItemText.drawListItem(composer, null, holder, itemContent, fn,
                                ComposableLambdaFactory.composableLambda(composer, new ActionContentLambda(8, fn, isDefaultTheme), -430357178),
                                defaultItem, 1769472, 8, isDefaultTheme);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(1095071987);
                        }
                    }
                    break;
                }
            }
            return Unit.INSTANCE;
        }
        // Kind 0 turns its arguments into a composer without the skip check used by the other
        // kinds, and it emits no layout nodes.
        UiComposer composer = CollectionUtils4.toComposer(composerInput, changed);
        if (ImageUrlFactory.shouldTrace(composer, 1927999030)) {
            ComposerTracing.traceEventStart(-1363182581);
        }
        String labelText = this.label;
        Object modelValue = this.model;
        // Only the section that matches the display mode gets the icon stored in context. With
        // model ShowMore the first section carries it; with ShowLess the second does; with any
        // other value both icons are null.
        ModeIcon moreIcon = modelValue == DisplayMode2.ShowMore ? (ModeIcon) this.context : null;
        ModifierCompanion modifierCompanion = Modifier3.Companion;
        // The first section shows the label and has index 0; the second shows the subtitle and has
        // index 1.
        PickerSection pickerSection3 = new PickerSection(modifierCompanion, null, moreIcon, null, labelText, null, null, null, null, 0, true, false, false, false, false, false);
        String subtitleText = this.subtitle;
        ModeIcon lessIcon = modelValue == DisplayMode2.ShowLess ? (ModeIcon) this.context : null;
        SubListableList list = ImmutableListFactory.of(Arrays.asList(new PickerSection[]{pickerSection3,
                new PickerSection(modifierCompanion, null, lessIcon, null, subtitleText, null, null, null, null, 1, true, false, false, false, false, false)}));
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(1507781599);
        }
        // The group is closed before the list is returned, after the optional trace end.
        ImageUrlFactory.endfalseGroup(composer, false);
        // Unlike every other kind, this returns the two-section immutable list rather than Unit.
        return list;
    }
}
