/*
 * Renders one of six composable content blocks, chosen by variant. Variant 0 is a bottom sheet
 * host. Variant 1 is a column of up to five upsell rows with dividers. Variant 2 is a text field
 * built from a field config, and variant 3 wraps variant 2 in an animated switcher. Variant 4 is a
 * text field wired to a controller, and any other value gives a category tab strip. Each branch
 * first turns the third argument into change flags and calls skipToGroupEnd when shouldRecompose
 * says no. Otherwise it casts the captured fields, reuses remembered callbacks unless their inputs
 * changed, and passes everything to the target composable.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Instances act as three-argument lambdas: invoke receives a per-variant value, the Composer and
 * the boxed change flags, in that order.
 */
public final class ComposerContentRenderer extends ArityLambda implements Function3 {
    /**
     * Picks the branch in invoke: 0 to 4 select their own cases, and every other value, negative
     * ones included, falls through to the category tab branch.
     */
    public final int variant;
    /**
     * The seven Object captures carry different types per variant; each branch casts the ones it
     * reads, so a value of the wrong type fails with ClassCastException only when that branch
     * runs.
     */
    public final Object seventh;
    public final Object fifth;
    public final Object second;
    public final Object third;
    /**
     * Passed on to every branch. Variants 2 and 4 use it as horizontal padding, and variant 1 uses
     * it as the first edge inset of each divider.
     */
    public final float padding;
    public final Object sixth;
    public final Object first;
    public final Object fourth;

    /**
     * Variant 3 builds a variant 2 instance by passing its own fields back in the same positions,
     * so variants 2 and 3 must keep reading the same field for the same role.
     */
    public ComposerContentRenderer(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, float padding, int variant) {
        this.variant = variant;
        this.seventh = seventh;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.padding = padding;
        this.sixth = sixth;
        this.first = first;
        this.fourth = fourth;
        // Arity 3 matches the three parameters of invoke.
        super(3);
    }

    /**
     * Every path, including a skipped group, returns Unit.INSTANCE once the chosen branch has
     * emitted its content or skipped it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        int changedFlags;
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) obj;
                composer = (Composer) obj2;
                changedFlags = CollectionUtils.changedFlags(obj3);
                NullChecks.checkNotNullParameter(modifier, 0);
                // When the flag bits under mask 6 are clear, the caller did not say whether the
                // modifier changed, so the composer is asked directly and its answer is merged
                // into the flags.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ComposeFlags.changedBits(composer, modifier);
                }
                // When shouldRecompose returns false, skipToGroupEnd leaves the content emitted
                // earlier in place and none of the reads below happen.
                if (!CollectionUtils.shouldRecompose(composer, changedFlags, ComposeFlags.hasPendingChanges(changedFlags))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1091921030);
                    }
                    SheetState sheetState = (SheetState) this.sixth;
                    float f = this.padding;
                    SheetStyle sheetStyle = (SheetStyle) this.second;
                    Object thirdValue = this.third;
                    // The Function0 handed to the sheet is rebuilt only when the third value, the
                    // sheet state or the seventh value changed, or when the slot still holds
                    // EMPTY; otherwise the remembered instance is reused.
                    boolean changed = CollectionUtils.changedEither(composer, thirdValue, sheetState);
                    Object seventhValue = this.seventh;
                    boolean changedAny = CollectionUtils.changedInstanceOr(composer, seventhValue, changed);
                    Object rememberedValue = composer.rememberedValue();
                    Function0 rememberedAction = (Function0) (changedAny || rememberedValue == EmptyMarker.EMPTY ? CallbackFactory.rememberTripleAction(composer, thirdValue, sheetState, seventhValue, 13) : rememberedValue);
                    Function0 function0 = (Function0) this.fourth;
                    Object firstValue = this.first;
                    Object fifthValue = this.fifth;
                    // The sheet body is a remembered SheetContentLambda that captures the first,
                    // fifth and seventh values. The modifier's flag bits are shifted left by 6 and
                    // masked with 0x380 before they are combined into the flags argument.
                    BottomSheetHost.show(composer, modifier, sheetStyle, sheetState, rememberedAction, function0,
                            ComposableLambdas.rememberLambda(composer, new SheetContentLambda(5, firstValue, fifthValue, seventhValue), -1402405801), f,
                            changedFlags << 6 & 0x380 | 0xc00000, 64, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(624195533);
                    }
                }
                break;
            }
            case 1: {
                composer = (Composer) obj2;
                changedFlags = CollectionUtils.changedFlags(obj3);
                // Unlike variants 0, 4 and the default, this branch makes no null check on obj;
                // obj only feeds the change test.
                if (!CollectionUtils.shouldRecompose(composer, changedFlags, MapUtils.hasChangedBits(changedFlags, obj))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-2006321096);
                    }
                    ModifierCompanion companion = Modifier.Companion;
                    FillModifier fillModifier = SizeModifiers.FILL_WIDTH;
                    List list = (List) this.fourth;
                    RowConfig rowConfig = (RowConfig) this.third;
                    RowContext rowContext = (RowContext) this.first;
                    Function1 function = (Function1) this.second;
                    BiCallback accountCallback = (BiCallback) this.fifth;
                    Function1 function1 = (Function1) this.seventh;
                    BiCallback secondaryCallback = (BiCallback) this.sixth;
                    float f = this.padding;
                    // Builds a column node by hand. The measure policy, composite key, current
                    // locals and the materialized full-width modifier are gathered first; the node
                    // is then created and each setter is applied.
                    LayoutPolicy columnPolicy = RememberSupport.columnMeasurePolicy(composer, 0);
                    int compositeKey = LayoutSupport.compositeKeyOf(ComposeNodes.currentCompositeKey(composer));
                    ComposerState state = (ComposerState) composer;
                    LocalMap locals = ComposerState.currentLocals(state);
                    Modifier materialized = ModifierMaterializer.materialize(composer, fillModifier);
                    Function0 nodeFactory = NodeCallbacks.NODE_FACTORY;
                    // createNode needs an applier; without one, invalidApplier is called and an
                    // exception is thrown, so no rows are emitted.
                    if (state.applier == null) {
                        ComposeNodes.invalidApplier();
                        throw ComposeErrors.createAndThrow();
                    }
                    NodeCreation.createNode(composer, state, nodeFactory);
                    BiCallback measureSetter = NodeCallbacks.MEASURE_SETTER;
                    // Each setter call returns the next setter in the chain. The row boxes below
                    // reuse measureSetter, localsSetter, keySetter and modifierSetter for their
                    // own nodes.
                    BiCallback localsSetter = LayoutSupport.setMeasurePolicy(composer, columnPolicy, measureSetter);
                    BiCallback keySetter = NodeSupport.setLocals(composer, locals, localsSetter, compositeKey);
                    Function1 nodeUpdater = NodeCallbacks.NODE_UPDATER;
                    BiCallback modifierSetter = GroupSupport.materializeSetter(composer, materialized, nodeUpdater);
                    LayoutSupport.applySpacing(composer, companion, TdsSpacing.space3);
                    // At most five suggestion rows are shown
                    int min = Math.min(list.size(), 5);
                    // Example: a list of 8 items gives min = 5, so rows 0 to 4 render. An empty
                    // list gives 0, and only the empty replace group is opened and closed.
                    composer.startReplaceGroup(-382575963);
                    for (int index = 0; index < min; index++) {
                        UpsellItem item = (UpsellItem) list.get(index);
                        String id = item.getId();
                        // A movable group keyed by the item id lets the composer match each row's
                        // group to its id when the list order changes; two items with the same id
                        // would share a key.
                        composer.startMovableGroup(-382573278, id);
                        // Each row is a full-width box 64 tall, with a test tag built from the
                        // prefix and the id.
                        Modifier rowModifier = TestTags.withTestTag(SizeModifiers.height(fillModifier, 64.0F), "post_chat_follow_upsell_row_", id);
                        LayoutPolicy boxPolicy = LayoutSupport.boxMeasurePolicy(false);
                        int rowKey = GroupSupport.currentHash(composer);
                        LocalMap rowLocals = ComposerState.currentLocals(state);
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeCreation.createNode(composer, state, nodeFactory);
                        NodeUpdater.set(composer, boxPolicy, measureSetter);
                        NodeUpdater.set(composer, rowLocals, localsSetter);
                        GroupSupport.setCompositeKey(composer, nodeUpdater, keySetter, rowKey);
                        BoxScopeHandle scope = ScopeFactory.createScope(composer, rowMaterialized, modifierSetter);
                        // Only two item kinds are handled. Any other UpsellItem subtype reaches
                        // unexpectedBranch, whose result is thrown.
                        if (item instanceof AccountUpsellItem) {
                            composer.startReplaceGroup(-1432736109);
                            FollowUpsellRow.renderAccountItem(composer, null, rowContext, rowConfig, (AccountUpsellItem) item, function, accountCallback, 0, 32);
                        } else {
                            if (!(item instanceof SecondaryUpsellItem)) {
                                throw BranchErrors.unexpectedBranch(composer, state, -1432738543, false);
                            }
                            composer.startReplaceGroup(-1432723030);
                            FollowUpsellRow.renderSecondaryItem(composer, null, rowContext, rowConfig, (SecondaryUpsellItem) item, function1, secondaryCallback, 0, 32);
                        }
                        // Closes the row box node before the divider is added, so the divider is
                        // emitted outside the box but still positioned through the box scope.
                        ComposerState.endNodeGroup(state, false);
                        // Dividers only between rows, not after the last one
                        if (index < min - 1) {
                            // With min = 3, rows 0 and 1 get a divider, and row 2 opens an empty
                            // replace group under a different key. Either way exactly one group is
                            // open, and the endReplaceGroup call below always closes it.
                            composer.startReplaceGroup(-1464348508);
                            // The divider is aligned to the bottom of its row through the box
                            // scope, made full width, given padding as its first edge inset with
                            // the other three at 0, and held to a required height of 0.5.
                            Dividers.horizontal(composer,
                                    TestTags.withTestTag(SizeModifiers.requiredHeight(EdgePadding.apply(scope.align(Alignments.BOTTOM, companion).then(fillModifier), f, 0.0F, 0.0F, 0.0F), 0.5F),
                                            "post_chat_follow_upsell_divider_", item.getId()), LayoutSupport.dividerColor(composer));
                        } else {
                            composer.startReplaceGroup(-1463895877);
                        }
                        GroupSupport.endReplaceGroup(state, false);
                        ComposerState.endMovableGroup(state);
                    }
                    // Closes the column node; unlike the other branches, tracing here ends only
                    // when endTracedGroup returns true.
                    if (NodeSupport.endTracedGroup(state, false)) {
                        ComposerTracing.traceEnd(-722234105);
                    }
                }
                break;
            }
            case 2: {
                composer = (Composer) obj2;
                changedFlags = CollectionUtils.changedFlags(obj3);
                if (!CollectionUtils.shouldRecompose(composer, changedFlags, MapUtils.hasChangedBits(changedFlags, obj))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-590062019);
                    }
                    // The config supplies three things to the field: entries as its item list,
                    // style for the capitalization constant, and text as its value.
                    FieldConfig config = (FieldConfig) this.fourth;
                    ImmutableItems items = config.entries;
                    FieldStyle style = config.style;
                    Integer capitalization;
                    // A null style, or any ordinal other than 1 or 2, falls back to BASE. Ordinal
                    // 1 gives EXTENDED and ordinal 2 gives ALTERNATE.
                    if (style != null) {
                        int ordinal = style.ordinal();
                        if (ordinal == 1) {
                            capitalization = Constants.EXTENDED;
                        } else if (ordinal == 2) {
                            capitalization = Constants.ALTERNATE;
                        } else {
                            capitalization = Constants.BASE;
                        }
                    } else {
                        capitalization = Constants.BASE;
                    }
                    TextOptions options = new TextOptions(capitalization, true, true, true, false);
                    String text = config.text;
                    // A null text becomes an empty string, so the field is always given a non-null
                    // value in this variant.
                    String value = text == null ? "" : text;
                    ModifierCompanion companion = Modifier.Companion;
                    float f = this.padding;
                    Modifier modifier = HorizontalPadding.apply(companion, f);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = EmptyMarker.EMPTY;
                    // This Function1 has no inputs to compare; it is created only while the slot
                    // holds EMPTY and is then reused on every later pass.
                    Function1 function = (Function1) (rememberedValue == empty ? RememberSupport.rememberCallback(composer, 334) : rememberedValue);
                    BiCallback sixthCallback = (BiCallback) this.sixth;
                    BiCallback firstCallback = (BiCallback) this.first;
                    BiCallback fifthCallback = (BiCallback) this.fifth;
                    BiCallback secondCallback = (BiCallback) this.second;
                    BiCallback seventhCallback = (BiCallback) this.seventh;
                    Object thirdValue = this.third;
                    // The Function0 given to the field binds the third value and the config. It is
                    // rebuilt when either instance changed or when its slot is still EMPTY.
                    boolean changed = CollectionUtils.changedInstanceEither(composer, thirdValue, config);
                    Object rememberedValue2 = composer.rememberedValue();
                    ComposerTextField.show(composer, modifier, options, value,
                            (Function0) (changed || rememberedValue2 == empty ? LambdaFactory.rememberBoundAction(composer, thirdValue, config, 55) : rememberedValue2), function,
                            sixthCallback, firstCallback, fifthCallback, secondCallback, seventhCallback, null, items, f, 48, 0, 66843264);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1442596339);
                    }
                }
                break;
            }
            case 3: {
                composer = (Composer) obj2;
                // Here the flags come from changedFlagsWith, which also takes obj, rather than
                // from changedFlags alone.
                changedFlags = GroupSupport.changedFlagsWith(obj3, obj);
                if (!CollectionUtils.shouldRecompose(composer, changedFlags, ArityLambda.hasChangedFlags(changedFlags))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1629080012);
                    }
                    FieldConfig config = (FieldConfig) this.fourth;
                    float f = this.padding;
                    Object sixthValue = this.sixth;
                    Object firstValue = this.first;
                    Object fifthValue = this.fifth;
                    Object secondValue = this.second;
                    Object seventhValue = this.seventh;
                    Object thirdValue = this.third;
                    // The switcher shows its content only while config.entries is non-empty. That
                    // content is a variant 2 renderer built from this instance's fields in the
                    // same positions.
                    boolean visible = ListChecks.isNotEmpty(config.entries);
                    AnimatedSwitcher.show(ContentTransitions.ENTER, ContentTransitions.EXIT, composer,
                            ComposableLambdas.rememberLambda(composer, new ComposerContentRenderer(firstValue, secondValue, thirdValue, config, fifthValue, sixthValue, seventhValue, f, 2), 2113002649), 196608, visible);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1581990521);
                    }
                }
                break;
            }
            case 4: {
                composer = (Composer) obj2;
                changedFlags = CollectionUtils.changedFlags(obj3);
                NullChecks.checkNotNullParameter(obj, 0);
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ComposeFlags.changedBits(composer, obj);
                }
                if (!CollectionUtils.shouldRecompose(composer, changedFlags, ComposeFlags.hasPendingChanges(changedFlags))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-986640230);
                    }
                    FillModifier fillModifier = SizeModifiers.FILL_WIDTH;
                    float f = this.padding;
                    Modifier modifier = InsetModifiers.withInsets(HorizontalPadding.apply(fillModifier, f));
                    Integer capitalization = Constants.BASE;
                    TextOptions options = new TextOptions(capitalization, false, false, true, false);
                    ImmutableItems items = (ImmutableItems) this.third;
                    // The callbacks below follow one pattern. Work out whether any captured input
                    // changed, read the next remembered slot, and create and store a new callback
                    // only when something changed or the slot holds EMPTY. Slots are read in a
                    // fixed order, so adding, removing or reordering these reads shifts which
                    // stored value each read receives.
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = EmptyMarker.EMPTY;
                    Function1 function = (Function1) (rememberedValue == empty ? RememberSupport.rememberCallback(composer, 340) : rememberedValue);
                    TextFieldController controller = (TextFieldController) this.fourth;
                    boolean controllerChanged = composer.changedInstance(controller);
                    FieldCoordinator coordinator = (FieldCoordinator) this.first;
                    // The state callback depends on the coordinator, the items and the controller;
                    // a change in any one of them replaces it.
                    boolean stateChanged = ChangeChecks.changedAny(composer, coordinator, items, controllerChanged);
                    Object stateCallback = composer.rememberedValue();
                    if (stateChanged || stateCallback == empty) {
                        stateCallback = new ComposerStateCallback(coordinator, controller, items, 10);
                        composer.updateRememberedValue(stateCallback);
                    }
                    BiCallback stateAction = (BiCallback) stateCallback;
                    Object sixthValue = this.sixth;
                    boolean sixthChanged = composer.changedInstance(sixthValue);
                    Object fifthValue = this.fifth;
                    // The text callback is keyed on the fifth value, the sixth value and the
                    // controller.
                    boolean textChanged = ComposeFlags.orChangedInstances(composer, fifthValue, controller, sixthChanged);
                    Object textCallback = composer.rememberedValue();
                    if (textChanged || textCallback == empty) {
                        textCallback = new ComposerTextCallback(25, fifthValue, sixthValue, controller);
                        composer.updateRememberedValue(textCallback);
                    }
                    BiCallback textAction = (BiCallback) textCallback;
                    boolean controllerChanged2 = composer.changedInstance(controller);
                    Object seventhValue = this.seventh;
                    boolean valueChanged = CollectionUtils.changedInstanceOr(composer, seventhValue, controllerChanged2);
                    Object valueCallback = composer.rememberedValue();
                    if (valueChanged || valueCallback == empty) {
                        valueCallback = new ComposerValueCallback(13, seventhValue, controller);
                        composer.updateRememberedValue(valueCallback);
                    }
                    BiCallback valueAction = (BiCallback) valueCallback;
                    Object rememberedAction = composer.rememberedValue();
                    // This action has no inputs to compare, so it is created once and kept.
                    BiCallback staticAction = (BiCallback) (rememberedAction == empty ? RememberSupport.rememberAction(composer, 279) : rememberedAction);
                    boolean controllerChanged3 = composer.changedInstance(controller);
                    Object secondValue = this.second;
                    boolean submitChanged = CollectionUtils.changedInstanceOr(composer, secondValue, controllerChanged3);
                    Object submitCallback = composer.rememberedValue();
                    if (submitChanged || submitCallback == empty) {
                        submitCallback = new ComposerSubmitCallback(10, secondValue, controller);
                        composer.updateRememberedValue(submitCallback);
                    }
                    BiCallback submitAction = (BiCallback) submitCallback;
                    boolean controllerChanged4 = composer.changedInstance(controller);
                    Object focusCallback = composer.rememberedValue();
                    // The last callback is keyed on the controller alone.
                    if (controllerChanged4 || focusCallback == empty) {
                        focusCallback = new ComposerFocusCallback(controller, 17);
                        composer.updateRememberedValue(focusCallback);
                    }
                    // Unlike variant 2, this field gets null for both its text and its Function0.
                    // Its events all go through the controller-bound callbacks built above.
                    ComposerTextField.show(composer, modifier, options, null, null, function, stateAction, textAction, valueAction, staticAction, submitAction,
                            (BiCallback) focusCallback, items, f, 196656, 6, 67107328);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-256399921);
                    }
                }
                break;
            }
            default: {
                composer = (Composer) obj2;
                changedFlags = CollectionUtils.changedFlags(obj3);
                NullChecks.checkNotNullParameter(obj, 0);
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ComposeFlags.changedBits(composer, obj);
                }
                if (!CollectionUtils.shouldRecompose(composer, changedFlags, ComposeFlags.hasPendingChanges(changedFlags))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-331247148);
                    }
                    // The seventh value must be an Iterable; ImmutableLists.copyOf turns it into
                    // the immutable tab list on each pass that is not skipped.
                    ImmutableItems tabs = ImmutableLists.copyOf((Iterable) this.seventh);
                    ValueState selectedState = (ValueState) this.third;
                    // The third ValueState supplies the strip's current value, read fresh on each
                    // pass.
                    Object value = selectedState.getValue();
                    Object fifthValue = this.fifth;
                    boolean changed = composer.changed(fifthValue);
                    Object rememberedValue = composer.rememberedValue();
                    // The setter is keyed with composer.changed on the fifth value, not
                    // changedInstance, and is rebuilt when that reports a change or the slot is
                    // EMPTY.
                    Function1 function = (Function1) (changed || rememberedValue == EmptyMarker.EMPTY ? LambdaFactory.rememberSetter(composer, fifthValue, 35) : rememberedValue);
                    ValueState tabState = (ValueState) this.second;
                    boolean changedInstance = composer.changedInstance(tabState);
                    Object rememberedValue2 = composer.rememberedValue();
                    Function1 function1 = (Function1) (changedInstance || rememberedValue2 == EmptyMarker.EMPTY ? CallbackFactory.rememberStateSetter(composer, tabState, 21) : rememberedValue2);
                    Object rememberedValue3 = composer.rememberedValue();
                    // CategoryTabCallbacks takes no captured inputs, so it is created once and
                    // reused.
                    if (rememberedValue3 == EmptyMarker.EMPTY) {
                        rememberedValue3 = new CategoryTabCallbacks(41);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function2 = (Function1) rememberedValue3;
                    RestartableLambda iconLambda;
                    // Only the saved and recent tabs get an icon
                    if (tabState.getValue() != TabType.SAVED && tabState.getValue() != TabType.RECENT) {
                        // Each path uses its own group key. When the tab type moves into or out of
                        // the two icon tabs, the composer sees a different group rather than
                        // reusing the icon lambda's slots, and the strip then gets a null icon.
                        GroupSupport.skipGroup(composer, -414669267, false);
                        iconLambda = null;
                    } else {
                        composer.startReplaceGroup(-415233683);
                        iconLambda = ComposableLambdas.rememberLambda(composer, new CategoryIconLambda(tabState, 3), 341054715);
                        LayoutSupport.endGroup(composer, false);
                    }
                    float f = this.padding;
                    Object sixthValue = this.sixth;
                    Object firstValue = this.first;
                    Object fourthValue = this.fourth;
                    // The content lambda also captures obj, so the value given to this renderer
                    // reaches the content of each tab together with both ValueStates.
                    CategoryTabStrip.show(composer, value, "Basel_TextComposerAnimationCategoryTab", function, function1,
                            function2, iconLambda,
                            ComposableLambdas.rememberLambda(composer, new CategoryContentLambda(firstValue, tabState, fourthValue, selectedState, obj, fifthValue, sixthValue, f, 1), -1395991692), tabs,
                            100860464, 128, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1448322021);
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
