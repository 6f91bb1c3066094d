/*
 * Builds one of seven composer-driven layouts, picked by switchId 0 to 6, and returns Unit; any
 * other id returns null. The five captured fields are set once by the constructor and cast per
 * case to the types that case needs, most often a StateHolder5 whose value chooses the branches
 * that render, plus Function0 or Function1 callbacks handed to child composables. Each case
 * unboxes the changed flags, asks ComposerUtils whether to build, and either emits its layout or
 * calls skipToGroupEnd. Emitting follows a fixed order: open a layout node, write its measure
 * policy, locals, key hash and modifier, emit the children, then run a closing call that decides
 * whether tracing ends. Callbacks passed to children are cached in the composer's remembered slots
 * and rebuilt only when their inputs report a change or the slot still holds ComposerEmpty.EMPTY.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds a case selector and five untyped captures whose meaning depends on that selector; an
 * instance built with a switchId outside 0 to 6 returns null from invoke without reading its
 * arguments.
 */
public final class ComposeLambda4 extends LambdaBase implements TwoArgFunction {
    /**
     * Read by the switch in invoke on every call and final, so one instance always builds the same
     * case.
     */
    public final int switchId;
    /**
     * Cast per case: passed untyped to ComposableLambdaImpl2 in case 0, a Function1 for the
     * learn-more link in case 1, a ComposerSettings for slotContent in cases 2 and 4, the second
     * Function0 in case 3, the LinkData3 in case 5 and the box's Function0 in case 6.
     */
    public final Object captured2;
    /**
     * Used as the remember key and callback target in cases 0, 2, 3, 4 and 6, as both remember key
     * and ViewModelHolder4 in case 1, and as scopeKey in case 5.
     */
    public final Object captured4;
    /**
     * A Function0 handed to the outer box or dialog in cases 0, 1, 2 and 4; scopeKey in case 3,
     * dependency in case 5 and the androidx MutableState in case 6.
     */
    public final Object captured1;
    /**
     * scopeKey in cases 0 and 4, a Dismissible2 in cases 1 and 2, the first Function0 in case 3,
     * the AnnotatedText in case 5 and the SheetScope in case 6.
     */
    public final Object captured0;
    /**
     * A StateHolder5 whose value is read as a different state type per case in every case except
     * 5, where it is the Function0 for the secondary button.
     */
    public final Object captured3;

    /**
     * Parameter order (switchId, captured0, captured3, captured2, captured4, captured1) differs
     * from the field order, so callers must follow this positional order; a swapped pair shows up
     * only later as a ClassCastException or a wrong callback inside invoke.
     */
    public ComposeLambda4(int switchId, Object captured0, Object captured3, Object captured2, Object captured4, Object captured1) {
        // Passes 2 up to LambdaBase; invoke below takes exactly two arguments.
        super(2);
        this.switchId = switchId;
        this.captured2 = captured2;
        this.captured4 = captured4;
        this.captured1 = captured1;
        this.captured0 = captured0;
        this.captured3 = captured3;
    }

    /**
     * Takes the composer and the boxed changed flags. Every case casts composerArg to Composer and
     * later to ComposerImpl, so a different object fails with ClassCastException. Capture casts
     * sit inside the build branch, so a skipped call never checks capture types. Returns
     * Unit.INSTANCE after any handled case and null for an unknown switchId.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Shared across cases and assigned only immediately before ComposerTracing.endTracing, so
        // it never carries a value from one case into another.
        int endKey;
        Composer composer;
        // Every case leaves through break and reaches the Unit return; only default returns early
        // with null.
        switch (switchId) {
            case 0:
                {
                    // The same cast and flag unboxing open every case; this Composer is passed to
                    // every call below.
                    composer = (Composer) composerArg;
                    // Only the low two bits of flags (flags & 3, e.g. 7 & 3 = 3 or 6 & 3 = 2) feed
                    // the mask compared by shouldSkipComposition.
                    int flags = ComposerUtils.unboxChangedFlags(changedArg);
                    // A true result builds the subtree below; a false result falls through to
                    // skipToGroupEnd after this block.
                    if (ComposerUtils.shouldSkipComposition(composer, flags, ComposerUtils.packMask(flags & 3, 2))) {
                        // Trace start is guarded by isTracingActive; the matching end near the
                        // bottom uses the result of the closing call instead, with its own fixed
                        // key.
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(239689472);
                        }
                        ModifierCompanion companion = Modifier2.Companion;
                        // The colour-resolved companion is wrapped by fillMaxWidthModifier and
                        // becomes the outer node's modifier once materialized.
                        Modifier2 modifier = ModifierChain2.fillMaxWidthModifier(ColorResolver.resolveColor(composer, companion));
                        Function0 function = (Function0) captured1;
                        Object dependency = captured4;
                        Object scopeKey = captured0;
                        StateHolder5 state = (StateHolder5) captured3;
                        Object extra = captured2;
                        // The outer node's measure policy, key hash and local map are read before
                        // the node opens, then updateAll writes all of them with the modifier in a
                        // single call.
                        MeasurePolicy measurePolicy = ComposeFactory.createMeasurePolicy(composer, 0);
                        int keyHash = CompositionLocals2.getCurrentKeyHash(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                        // materialize runs against the composer before the node opens; the result
                        // is what updateAll receives.
                        Modifier2 modifier1 = ModifierChain.materialize(composer, modifier);
                        Function0 function1 = ComposeLambdas.EMPTY;
                        // Nothing below runs with a null applier: reportMissingApplier runs first
                        // and the thrown exception leaves invoke.
                        if (composerImpl.applier == null) {
                            CompositionLocals2.reportMissingApplier();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        // Opens the node that updateAll writes into on the next line, so these two
                        // calls must stay in this order.
                        ComposeNodeSetter.setCompositionRoot(composer, composerImpl, function1);
                        NodeUpdater.updateAll(composer, measurePolicy, localMap, modifier1, keyHash);
                        BoxScope boxScope = BoxScope.INSTANCE;
                        Integer integer = IntConstants.SENTINEL_A;
                        ComposeAlignment2 alignment = SizeModifiers.scaleLarge;
                        // The two children are wrapped by composableLambda, each with its own
                        // fixed key: BrowserPanelLambda gets the state and scopeKey,
                        // ComposableLambdaImpl2 the state, dependency and extra; alignment here is
                        // the same scaleLarge reused for the search bar padding.
                        Box.boxLayout(composer, alignment, integer, function,
                                ComposableLambdaFactory.composableLambda(composer, new BrowserPanelLambda(4, state, scopeKey), 471477078),
                                ComposableLambdaFactory.composableLambda(composer, new ComposableLambdaImpl2(1, state, dependency, extra), -1421207532));
                        Divider3.drawDivider(composer);
                        // Reads the envelope from the state on each build, so a state change is
                        // picked up on the next invoke.
                        Envelope envelope = ((StateValue3) state.getValue()).value;
                        // Remember step: the stored ClickHandler8 is reused until
                        // composer.changed(dependency) is true or the slot still holds EMPTY, as
                        // on the first build; then a new handler is built and stored in the slot.
                        boolean changed = composer.changed(dependency);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                            rememberedValue = new ClickHandler8(dependency, 5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 onChange = (Function1) rememberedValue;
                        // The search bar shows the envelope, a string looked up by the integer key
                        // and onChange; its padding uses space4 and 22.0F on the scaleLarge
                        // modifier.
                        SearchComponents.searchBar(composer, PaddingModifiers.padHV(alignment, TdsSpacing.space4, 22.0F), envelope, ResourceStrings.get(composer, 2131953654), onChange, 0,
                                0);
                        // Size 0 draws the label below; any other size only opens a replace group
                        // with a different key, so each branch leaves its own group behind.
                        if (ComposeFactory.sizeOf(((StateValue3) state.getValue()).value) == 0) {
                            composer.startReplaceGroup(1986640265);
                            // Applies a layout modifier through the outer BoxScope before the
                            // label is drawn.
                            ModifierChain2.applyLayoutModifier(boxScope, composer, companion);
                            String label = ResourceStrings.get(composer, 2131953652);
                            TextStyle3 textStyle = ImageUrlFactory.getDefaultTextStyle(composer);
                            long colorLong = ImageUrlFactory.getDefaultColorLong(composer);
                            TextStyle3 textStyle1 = TextStyle3.DEFAULT;
                            long defaultColor = ColorDefaults.DEFAULT_COLOR;
                            long accent = ColorConstants.ACCENT;
                            // mergeStyle overlays a TextStyle3 built from colorLong, the default
                            // colour and the accent colour onto the default text style.
                            TextStyle3 textStyle2 = textStyle.mergeStyle(new TextStyle3(null, null, null, null, null, null, 0, 0, colorLong, defaultColor, defaultColor, accent, defaultColor));
                            // The label is padded with 60.0F and space4 and passed through
                            // ButtonColorHelper.apply before rendering.
                            TextComposable2.renderText(composer, ButtonColorHelper.apply(PaddingModifiers.padHV(companion, 60.0F, TdsSpacing.space4)), textStyle2, label);
                        } else {
                            composer.startReplaceGroup(1987259149);
                        }
                        // The boolean from endGroupsTracing decides whether the trace is ended
                        // with endKey.
                        if (ChangeTracker2.endGroupsTracing(composerImpl, false, true)) {
                            endKey = -784360046;
                            ComposerTracing.endTracing(endKey);
                        }
                        break;
                    }
                    // Reached only when shouldSkipComposition returned false; no capture is read
                    // and no node is emitted.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                {
                    composer = (Composer) composerArg;
                    int flags = ComposerUtils.unboxChangedFlags(changedArg);
                    if (ComposerUtils.shouldSkipComposition(composer, flags, ComposerUtils.packMask(flags & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(1965957586);
                        }
                        // Read once and reused for the box padding and the column's first padding
                        // below.
                        float elevation = ComposeDensity.currentElevation(composer);
                        StateHolder5 state = (StateHolder5) captured3;
                        // status is compared with != against two Integer constants, which tests
                        // object identity rather than numeric value; the attribution renders only
                        // when status is one of those two objects.
                        Integer status = ((UiStateHolder) state.getValue()).status;
                        if (status != IntConstants.SENTINEL_A && status != IntConstants.SENTINEL_B) {
                            composer.startReplaceGroup(980855233);
                        } else {
                            // The attribution branch reads status again through readStateAt with
                            // its own key instead of reusing status; message is read directly from
                            // the state.
                            Integer status1 = ((UiStateHolder) ModifierChain2.readStateAt(composer, state, 980629398)).status;
                            String message = ((UiStateHolder) state.getValue()).message;
                            Object dependency = captured4;
                            boolean changed = composer.changed(dependency);
                            Object rememberedValue = composer.rememberedValue();
                            // The Function0 comes from createActionLambda when dependency changed
                            // or the slot is EMPTY, otherwise the remembered value is reused.
                            AttributionContent.render(composer, status1, message, (Function0) (changed || rememberedValue == ComposerEmpty.EMPTY ? LambdaFactory.createActionLambda(composer, dependency, 20) : rememberedValue), 0);
                        }
                        // composerImpl here comes from getOrCreateComposer rather than a direct
                        // cast as in the other cases.
                        ComposerImpl composerImpl = ImageUrlFactory.getOrCreateComposer(composer, false);
                        Function0 function = (Function0) captured1;
                        // The same captured4 served as the remember key above; here its value also
                        // supplies the icon.
                        ViewModelHolder4 viewModel = (ViewModelHolder4) captured4;
                        Function1 function1 = (Function1) captured2;
                        Dismissible2 dismissible = (Dismissible2) captured0;
                        ModifierCompanion companion = Modifier2.Companion;
                        Arrangement3 arrangement = PaddingFactory.defaultArrangement;
                        Alignment4 alignment = Alignments.CENTER;
                        MeasurePolicy measurePolicy = RowLayout.createRowPolicy(arrangement, composer, alignment, 0);
                        int keyHash = ImageUrlFactory.toKeyHash(CompositionLocals2.getCurrentKeyHashValue(composer));
                        CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                        Modifier2 modifier = ModifierChain.materialize(composer, companion);
                        Function0 function2 = ComposeLambdas.EMPTY;
                        if (composerImpl.applier == null) {
                            CompositionLocals2.reportMissingApplier();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        ComposeNodeSetter.setCompositionRoot(composer, composerImpl, function2);
                        // setPolicy, layoutBlock, compositeKey, setDensity and modifierBlock are
                        // built once for the outer row and reused by every nested node in this
                        // case.
                        TwoArgFunction setPolicy = ComposeLambdas.SET_POLICY;
                        TwoArgFunction layoutBlock = ImageUrlFactory.createLayoutBlock(composer, measurePolicy, setPolicy);
                        // compositeKey is derived from the local map, the layout block and the
                        // outer keyHash, and is passed to each later updateKeyed call.
                        TwoArgFunction compositeKey = ComposerHelpers.rememberNullable(composer, localMap, layoutBlock, keyHash);
                        Function1 setDensity = ComposeLambdas.SET_DENSITY;
                        TwoArgFunction modifierBlock = ChangeTracker2.rememberModifierBlock(composer, modifier, setDensity);
                        // The box is padded by elevation, uses SENTINEL_C and
                        // NavigationIconContent, and its content lambda captures the state and
                        // view model under a fixed key.
                        Box.boxLayoutFixed(composer, ModifierChain2.paddingModifier(companion, elevation), IntConstants.SENTINEL_C, function, NavigationIconContent.INSTANCE,
                                ComposableLambdaFactory.composableLambda(composer, new ComposableLambdaImpl3(6, state, viewModel), -270943286), 806903856);
                        ComposeAlignment2 alignment2 = SizeModifiers.scaleLarge;
                        // Draws a divider aligned with the scaleLarge alignment that later sizes
                        // the icon.
                        Divider3.drawDividerAligned(composer, alignment2);
                        float space4 = TdsSpacing.space4;
                        // The first padding argument adds both spacings, e.g. elevation 8 and
                        // space4 16 give 24, while the second is space4 alone.
                        Modifier2 modifier1 = PaddingModifiers.padHV(companion, elevation + space4, space4);
                        // Column policy with centre alignment and space4; the following calls open
                        // the column and write its policy, locals, keyed hash and modifier in that
                        // order.
                        MeasurePolicy measurePolicy1 = ComposeFactory.createColumnPolicy(composer, alignment, space4, 0);
                        int keyHash1 = ChangeTracker2.currentKeyHashOf(composer);
                        CompositionLocalMap localMap1 = ComposerImpl.getCompositionLocalMap(composerImpl);
                        Modifier2 modifier2 = ModifierChain.materialize(composer, modifier1);
                        ComposeNodeSetter.setCompositionRoot(composer, composerImpl, function2);
                        NodeUpdater.updateSet(composer, measurePolicy1, setPolicy);
                        NodeUpdater.updateSet(composer, localMap1, layoutBlock);
                        ChangeTracker2.updateKeyed(composer, setDensity, compositeKey, keyHash1);
                        NodeUpdater.updateSet(composer, modifier2, modifierBlock);
                        // Rounded background with TdsShape.large and 1.0F, then space4 padding on
                        // every side.
                        Modifier2 modifier3 = PaddingModifiers.padAll(MapUtils.roundedBackground(composer, companion, TdsShape.large, 1.0F), space4);
                        // Inner column uses the smaller space1 as its spacing.
                        MeasurePolicy measurePolicy2 = ComposeFactory.createColumnPolicy(composer, alignment, TdsSpacing.space1, 0);
                        int keyHash2 = ChangeTracker2.currentKeyHashOf(composer);
                        CompositionLocalMap localMap2 = ComposerImpl.getCompositionLocalMap(composerImpl);
                        Modifier2 modifier4 = ModifierChain.materialize(composer, modifier3);
                        ComposeNodeSetter.setCompositionRoot(composer, composerImpl, function2);
                        NodeUpdater.updateSet(composer, measurePolicy2, setPolicy);
                        NodeUpdater.updateSet(composer, localMap2, layoutBlock);
                        ChangeTracker2.updateKeyed(composer, setDensity, compositeKey, keyHash2);
                        NodeUpdater.updateSet(composer, modifier4, modifierBlock);
                        // Header label looked up by its integer key and drawn with the default
                        // modifier.
                        String label = ResourceStrings.get(composer, 2131969860);
                        TextComposable2.renderTextWithModifier(composer, ImageUrlFactory.getDefaultModifier(composer), label);
                        HorizontalAlignment alignment3 = Alignments.START;
                        // Box policy built from the default box alignment with START and the flag
                        // value 48.
                        MeasurePolicy measurePolicy3 = BoxLayout2.createBoxPolicy(PaddingFactory.defaultBoxAlign, composer, alignment3, 48);
                        int keyHash3 = ChangeTracker2.currentKeyHashOf(composer);
                        CompositionLocalMap localMap3 = ComposerImpl.getCompositionLocalMap(composerImpl);
                        Modifier2 modifier5 = ModifierChain.materialize(composer, alignment2);
                        ComposeNodeSetter.setCompositionRoot(composer, composerImpl, function2);
                        NodeUpdater.updateSet(composer, measurePolicy3, setPolicy);
                        NodeUpdater.updateSet(composer, localMap3, layoutBlock);
                        ChangeTracker2.updateKeyed(composer, setDensity, compositeKey, keyHash3);
                        // columnScopeOf receives modifier5 and modifierBlock in place of a
                        // separate updateSet call and returns the scope used to weight the icon.
                        ColumnScope column = ImageUrlFactory.columnScopeOf(composer, modifier5, modifierBlock);
                        // The icon gets the view model's value, the dismissible and a weight of
                        // 1.0F on alignment2.
                        IconHelper.renderIcon(viewModel.value, composer, column.weight(alignment2, 1.0F, true), dismissible, 48, 0);
                        // Empty text leaves an 18.0F padding in place of the icon button;
                        // non-empty text shows the button.
                        if (((UiStateHolder) state.getValue()).text.length() == 0) {
                            composer.startReplaceGroup(1658763992);
                            ModifierChain2.applyPaddingValue(composer, companion, 18.0F);
                        } else {
                            // The button's Function0 is rebuilt through rememberValueBox when
                            // viewModel changed under this key or the slot is EMPTY.
                            boolean changed1 = ComposeFactory.changedWithKey(composer, viewModel, 1658849304);
                            Object rememberedValue1 = composer.rememberedValue();
                            IconButtons.renderIconButton(composer, (Function0) (changed1 || rememberedValue1 == ComposerEmpty.EMPTY ? ActionStateHelper.rememberValueBox(composer, viewModel, 31) : rememberedValue1), 18.0F,
                                    6);
                        }
                        // Runs after the conditional icon button and before the learn-more link,
                        // which receives the Function1 capture.
                        LambdaFactory.setFlags(composerImpl, false, true);
                        LearnMoreLink.renderLearnMore(composer, null, function1, 0, 2);
                        // The boolean from endNodeTracing decides whether the trace is ended with
                        // endKey.
                        if (ChangeTracker2.endNodeTracing(composerImpl, true)) {
                            endKey = -228222265;
                            ComposerTracing.endTracing(endKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                {
                    composer = (Composer) composerArg;
                    int flags = ComposerUtils.unboxChangedFlags(changedArg);
                    // This case uses BooleanHelper.expectedMask for the low bits, as case 4 does,
                    // instead of packMask.
                    if (ComposerUtils.shouldSkipComposition(composer, flags, BooleanHelper.expectedMask(flags & 3))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(-163144303);
                        }
                        float elevation = ComposeDensity.currentElevation(composer);
                        ModifierCompanion companion = Modifier2.Companion;
                        ComposeAlignment2 alignment = SizeModifiers.scaleSmall;
                        Function0 function = (Function0) captured1;
                        Object dependency = captured4;
                        StateHolder5 state = (StateHolder5) captured3;
                        Dismissible2 dismissible = (Dismissible2) captured0;
                        Arrangement3 arrangement = PaddingFactory.defaultArrangement;
                        Alignment4 alignment1 = Alignments.CENTER;
                        MeasurePolicy measurePolicy = RowLayout.createRowPolicy(arrangement, composer, alignment1, 0);
                        int keyHash = ImageUrlFactory.toKeyHash(CompositionLocals2.getCurrentKeyHashValue(composer));
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                        // The outer row's modifier is the scaleSmall alignment itself.
                        Modifier2 modifier = ModifierChain.materialize(composer, alignment);
                        Function0 function1 = ComposeLambdas.EMPTY;
                        if (composerImpl.applier == null) {
                            CompositionLocals2.reportMissingApplier();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        ComposeNodeSetter.setCompositionRoot(composer, composerImpl, function1);
                        TwoArgFunction setPolicy = ComposeLambdas.SET_POLICY;
                        TwoArgFunction layoutBlock = ImageUrlFactory.createLayoutBlock(composer, measurePolicy, setPolicy);
                        TwoArgFunction compositeKey = ComposerHelpers.rememberNullable(composer, localMap, layoutBlock, keyHash);
                        Function1 setDensity = ComposeLambdas.SET_DENSITY;
                        TwoArgFunction modifierBlock = ChangeTracker2.rememberModifierBlock(composer, modifier, setDensity);
                        Integer integer = IntConstants.SENTINEL_A;
                        ComposeAlignment2 alignment2 = SizeModifiers.scaleLarge;
                        // The box is start-padded by elevation on scaleLarge and gets an empty
                        // BoxScopeLambda plus a header lambda capturing state and dependency.
                        Box.boxLayoutSimple(composer, PaddingModifiers.padStartDp(alignment2, elevation), integer, function, BoxScopeLambda.EMPTY,
                                ComposableLambdaFactory.composableLambda(composer, new HeaderContentLambda(4, state, dependency), -363462806));
                        Modifier2 modifier1 = PaddingModifiers.padStartDp(companion, elevation);
                        float space4 = TdsSpacing.space4;
                        // Padding is applied first, then align(alignment2) on the padded modifier.
                        Modifier2 modifier2 = PaddingModifiers.padHV(modifier1, space4, space4).align(alignment2);
                        MeasurePolicy measurePolicy1 = RowLayout.createRowPolicy(arrangement, composer, alignment1, 0);
                        int keyHash1 = ChangeTracker2.currentKeyHashOf(composer);
                        CompositionLocalMap localMap1 = ComposerImpl.getCompositionLocalMap(composerImpl);
                        Modifier2 modifier3 = ModifierChain.materialize(composer, modifier2);
                        ComposeNodeSetter.setCompositionRoot(composer, composerImpl, function1);
                        NodeUpdater.updateSet(composer, measurePolicy1, setPolicy);
                        NodeUpdater.updateSet(composer, localMap1, layoutBlock);
                        ChangeTracker2.updateKeyed(composer, setDensity, compositeKey, keyHash1);
                        NodeUpdater.updateSet(composer, modifier3, modifierBlock);
                        // The second nested row wraps the companion with SurfaceModifier before
                        // aligning it.
                        Modifier2 modifier4 = SurfaceModifier.apply(composer, companion).align(alignment2);
                        MeasurePolicy measurePolicy2 = RowLayout.createRowPolicy(arrangement, composer, alignment1, 0);
                        int keyHash2 = ChangeTracker2.currentKeyHashOf(composer);
                        CompositionLocalMap localMap2 = ComposerImpl.getCompositionLocalMap(composerImpl);
                        Modifier2 modifier5 = ModifierChain.materialize(composer, modifier4);
                        ComposeNodeSetter.setCompositionRoot(composer, composerImpl, function1);
                        NodeUpdater.updateSet(composer, measurePolicy2, setPolicy);
                        NodeUpdater.updateSet(composer, localMap2, layoutBlock);
                        ChangeTracker2.updateKeyed(composer, setDensity, compositeKey, keyHash2);
                        NodeUpdater.updateSet(composer, modifier5, modifierBlock);
                        // The third nested row pads alignment2 by space4 in both arguments.
                        Modifier2 modifier6 = PaddingModifiers.padHV(alignment2, space4, space4);
                        MeasurePolicy measurePolicy3 = RowLayout.createRowPolicy(arrangement, composer, alignment1, 0);
                        int keyHash3 = ChangeTracker2.currentKeyHashOf(composer);
                        CompositionLocalMap localMap3 = ComposerImpl.getCompositionLocalMap(composerImpl);
                        Modifier2 modifier7 = ModifierChain.materialize(composer, modifier6);
                        ComposeNodeSetter.setCompositionRoot(composer, composerImpl, function1);
                        NodeUpdater.updateSet(composer, measurePolicy3, setPolicy);
                        NodeUpdater.updateSet(composer, localMap3, layoutBlock);
                        ChangeTracker2.updateKeyed(composer, setDensity, compositeKey, keyHash3);
                        NodeUpdater.updateSet(composer, modifier7, modifierBlock);
                        // Label for the text field, looked up by its integer key.
                        String label = ResourceStrings.get(composer, 2131955375);
                        TextComposable2.renderTextWithModifier(composer, ImageUrlFactory.getDefaultTextStyleModifier(composer), label);
                        String query = ((TextState) state.getValue()).query;
                        // changedInstance is used for dependency here; ActionLambda5 is rebuilt
                        // and stored when it reports true or on the EMPTY first pass.
                        boolean changed = composer.changedInstance(dependency);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                            rememberedValue = new ActionLambda5(dependency, 22);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 onQueryChange = (Function1) rememberedValue;
                        // The field's modifier adds a space1_5 end padding to alignment2, then a
                        // border built from the dismissible.
                        Modifier2 modifier8 = ModifierBorder.borderModifier(PaddingModifiers.padEndSpace(alignment2, TdsSpacing.space1_5), dismissible);
                        TextStyle3 textStyle = TextStyle3.styleOf(ImageUrlFactory.getDefaultTextColorLong(composer), ImageUrlFactory.getDefaultSpacing(composer));
                        // A new field state is built on every call and is not remembered.
                        ExpiryTextFieldState fieldState = new ExpiryTextFieldState(null, null, null, -1, 5, -1);
                        // The current colour is wrapped in ColorValue2 and passed to the field
                        // alongside the query text and its change handler.
                        long cursorColor = ModifierChain2.currentColor(composer);
                        ExpiryTextField.renderField(fieldState, composer, modifier8, new ColorValue2(cursorColor), textStyle, query, onQueryChange,
                                ComposableLambdaFactory.composableLambda(composer, new ComposeContentLambda4(state, 11), -1801046132), 1572864, 16280, false);
                        // Four identical calls in a row, the same count as the setCompositionRoot
                        // calls in this case; they run before the settings slot is filled.
                        ComposerImpl.setSkipping(composerImpl, true);
                        ComposerImpl.setSkipping(composerImpl, true);
                        ComposerImpl.setSkipping(composerImpl, true);
                        ComposerImpl.setSkipping(composerImpl, true);
                        // captured2 must be a ComposerSettings in this case or the cast fails.
                        ComposeNodeSlotter.slotContent(composer, (ComposerSettings) captured2);
                        // Trace end here depends only on isTracingActive, not on the result of a
                        // closing call.
                        if (ComposerTracing.isTracingActive()) {
                            endKey = -997649340;
                            ComposerTracing.endTracing(endKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                {
                    composer = (Composer) composerArg;
                    int flags = ComposerUtils.unboxChangedFlags(changedArg);
                    if (ComposerUtils.shouldSkipComposition(composer, flags, ComposerUtils.packMask(flags & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(1954681306);
                        }
                        ModifierCompanion companion = Modifier2.Companion;
                        // The outer modifier is an icon-button modifier on scaleLarge with space6
                        // padding on every side.
                        Modifier2 modifier = PaddingModifiers.padAll(ComposeIconButton.iconButton(composer, SizeModifiers.scaleLarge), TdsSpacing.space6);
                        Alignment4 alignment = Alignments.TOP;
                        StateHolder5 state = (StateHolder5) captured3;
                        Object dependency = captured4;
                        Function0 function = (Function0) captured0;
                        Object scopeKey = captured1;
                        Function0 function1 = (Function0) captured2;
                        // Measure policy comes from rememberAlignmentModifier with TOP alignment.
                        MeasurePolicy measurePolicy = ModifierChain2.rememberAlignmentModifier(composer, alignment);
                        int keyHash = ImageUrlFactory.toKeyHash(CompositionLocals2.getCurrentKeyHashValue(composer));
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                        Modifier2 modifier1 = ModifierChain.materialize(composer, modifier);
                        Function0 function2 = ComposeLambdas.EMPTY;
                        if (composerImpl.applier == null) {
                            CompositionLocals2.reportMissingApplier();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        ComposeNodeSetter.setCompositionRoot(composer, composerImpl, function2);
                        TwoArgFunction setPolicy = ComposeLambdas.SET_POLICY;
                        TwoArgFunction layoutBlock = ImageUrlFactory.createLayoutBlock(composer, measurePolicy, setPolicy);
                        TwoArgFunction compositeKey = ComposerHelpers.rememberNullable(composer, localMap, layoutBlock, keyHash);
                        Function1 setDensity = ComposeLambdas.SET_DENSITY;
                        // The outer node sets density through updateFunction and uses the constant
                        // SET_MODIFIER as modifierBlock, instead of rememberModifierBlock as other
                        // cases do; every nested node below then uses this constant.
                        NodeUpdater.updateFunction(composer, setDensity);
                        TwoArgFunction modifierBlock = ComposeLambdas.SET_MODIFIER;
                        NodeUpdater.updateSet(composer, modifier1, modifierBlock);
                        float space4;
                        // topPadding and space4 hold the same value; topPadding is reused as the
                        // only non-zero inset of the lower container.
                        float topPadding = space4 = TdsSpacing.space4;
                        Modifier2 modifier2 = PaddingModifiers.padHV(companion, 0.0F, space4);
                        float space3 = TdsSpacing.space3;
                        // Spacer policy with TOP alignment and space3.
                        MeasurePolicy measurePolicy1 = SpacerFactory.createSpacerPolicy(composer, alignment, space3);
                        int keyHash1 = ChangeTracker2.currentKeyHashOf(composer);
                        CompositionLocalMap localMap1 = ComposerImpl.getCompositionLocalMap(composerImpl);
                        Modifier2 modifier3 = ModifierChain.materialize(composer, modifier2);
                        ComposeNodeSetter.setCompositionRoot(composer, composerImpl, function2);
                        NodeUpdater.updateSet(composer, measurePolicy1, setPolicy);
                        NodeUpdater.updateSet(composer, localMap1, layoutBlock);
                        ChangeTracker2.updateKeyed(composer, setDensity, compositeKey, keyHash1);
                        // modifier3 and modifierBlock go to readStateAndRecord with the state
                        // rather than to NodeUpdater.updateSet; the returned DraftState's label
                        // feeds showConfirm.
                        ActionDialogs.showConfirm(composer, null, ((DraftState) ModifierChain2.readStateAndRecord(composer, state, modifier3, modifierBlock)).label, 0, 2);
                        String label = ResourceStrings.get(composer, 2131955723);
                        TextStyle3 textStyle = ColumnHelper.getTitleStyle(composer);
                        long textSize = ColorUtils2.getDefaultTextSize();
                        // Title line drawn with the title style, default spacing and default text
                        // size.
                        TextComposable2.renderTextRow(composer, null, textStyle, label, 3, 3072, 49010, ImageUrlFactory.getDefaultSpacing(composer), textSize);
                        String label1 = ResourceStrings.get(composer, 2131955720);
                        TextStyle3 textStyle1 = ImageUrlFactory.getMediumTextStyle(composer);
                        long smallTextSize = ColorUtils2.getSmallTextSize();
                        // Body line drawn with the medium style, default colour and the smaller
                        // text size.
                        TextComposable2.renderTextRow(composer, null, textStyle1, label1, 3, 3072, 49010, ImageUrlFactory.getDefaultColorLong(composer), smallTextSize);
                        ComposerImpl.setSkipping(composerImpl, true);
                        Modifier2 modifier4 = PaddingModifiers.padInsets(companion, 0.0F, topPadding, 0.0F, 0.0F);
                        // Spacer layout for the lower container uses space3.
                        MeasurePolicy measurePolicy2 = ChangeTracker2.createSpacerLayout(composer, space3, 0);
                        int keyHash2 = ChangeTracker2.currentKeyHashOf(composer);
                        CompositionLocalMap localMap2 = ComposerImpl.getCompositionLocalMap(composerImpl);
                        Modifier2 modifier5 = ModifierChain.materialize(composer, modifier4);
                        ComposeNodeSetter.setCompositionRoot(composer, composerImpl, function2);
                        NodeUpdater.updateSet(composer, measurePolicy2, setPolicy);
                        NodeUpdater.updateSet(composer, localMap2, layoutBlock);
                        ChangeTracker2.updateKeyed(composer, setDensity, compositeKey, keyHash2);
                        // boxScopeOf takes modifier5 and modifierBlock and returns the scope used
                        // later to align the text.
                        BoxScope boxScope = ColumnHelper.boxScopeOf(composer, modifier5, modifierBlock);
                        // isExpanded is checked here and again for the second block; each check
                        // calls getValue afresh.
                        if (((DraftState) state.getValue()).isExpanded) {
                            // When expanded, the envelope comes from a second read through
                            // readStateAt with its own key.
                            Envelope envelope = ((DraftState) ModifierChain2.readStateAt(composer, state, -2104210104)).value;
                            boolean changed = composer.changed(dependency);
                            Object rememberedValue = composer.rememberedValue();
                            // Two remembered slots are read in sequence, both keyed only on
                            // composer.changed(dependency): this Function1 from createHandler,
                            // then the Function0 from rememberValueBox.
                            Function1 function4 = (Function1) (changed || rememberedValue == ComposerEmpty.EMPTY ? LambdaFactory.createHandler(composer, dependency, 55) : rememberedValue);
                            boolean changed2 = composer.changed(dependency);
                            Object rememberedValue2 = composer.rememberedValue();
                            // The dialog shows the envelope and receives both callbacks plus the
                            // state's isActive flag.
                            ActionDialogs.showDialog(composer, null, envelope, (Function0) (changed2 || rememberedValue2 == ComposerEmpty.EMPTY ? ActionStateHelper.rememberValueBox(composer, dependency, 52) : rememberedValue2),
                                    function4, 0, 8, ((DraftState) state.getValue()).isActive);
                            ComposerImpl.setSkipping(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(-2103829796);
                            // The button label comes from getStringFromRes with the state's
                            // buttonLabel and an integer key.
                            String label2 = ComposeFactory.getStringFromRes(composer, ((DraftState) state.getValue()).buttonLabel, 2131955721);
                            ButtonColors2 colors = ButtonColorFactory.defaultColors(composer);
                            Modifier2 modifier6 = ComposeLayoutHelper.createLayout(composer, null, companion, 1);
                            // changedFlagPair covers function, scopeKey and state together; any
                            // change rebuilds the callback through rememberTripleBox.
                            boolean changed1 = ComposerHelpers.changedFlagPair(composer, function, scopeKey, state);
                            Object rememberedValue1 = composer.rememberedValue();
                            ButtonComposable4.renderButton(composer, modifier6, colors, label2,
                                    (Function0) (changed1 || rememberedValue1 == ComposerEmpty.EMPTY ? ActionStateHelper.rememberTripleBox(composer, state, function, scopeKey, 34) : rememberedValue1));
                            ComposerImpl.setSkipping(composerImpl, false);
                        }
                        if (((DraftState) state.getValue()).isExpanded) {
                            // Expanded state shows a text row aligned TOP in the box scope instead
                            // of a second button.
                            composer.startReplaceGroup(-2103067599);
                            String label3 = ResourceStrings.get(composer, 2131955722);
                            TextStyle3 textStyle2 = ImageUrlFactory.getDefaultTextStyleModifier(composer);
                            long textColor = ImageUrlFactory.getDefaultColorLong(composer);
                            Modifier2 modifier7 = boxScope.align(alignment, companion);
                            // changedBoolsOr covers both Function0 captures; the same pair feeds
                            // rememberTwoCallbacks with 90 here and 91 in the other branch.
                            boolean changed1 = ComposerUtils.changedBoolsOr(composer, function, function1);
                            Object rememberedValue1 = composer.rememberedValue();
                            // The clip-shape modifier carries the two-callback value, then a top
                            // inset of space1 is added before the text is drawn.
                            TextComposable2.renderTextAlpha(composer,
                                    PaddingModifiers.padInsets(ImageUrlFactory.applyClipShape(modifier7,
                                    changed1 || rememberedValue1 == ComposerEmpty.EMPTY ? ActionStateHelper.rememberTwoCallbacks(composer, function, function1, 90) : rememberedValue1), 0.0F,
                                    TdsSpacing.space1, 0.0F, 0.0F), textStyle2, label3, textColor);
                        } else {
                            composer.startReplaceGroup(-2102411918);
                            String label3 = ResourceStrings.get(composer, 2131955722);
                            // Collapsed state shows a coloured button built with 1 and 0L.
                            ButtonColors2 colors1 = ButtonColorFactory.coloredButtonColors(composer, 1, 0L);
                            Modifier2 modifier8 = ComposeLayoutHelper.createLayout(composer, null, companion, 1);
                            boolean changed1 = ComposerUtils.changedBoolsOr(composer, function, function1);
                            Object rememberedValue1 = composer.rememberedValue();
                            ButtonComposable4.renderButton(composer, modifier8, colors1, label3,
                                    (Function0) (changed1 || rememberedValue1 == ComposerEmpty.EMPTY ? ActionStateHelper.rememberTwoCallbacks(composer, function, function1, 91) : rememberedValue1));
                        }
                        // The boolean from skipFlag decides whether the trace is ended with
                        // endKey.
                        if (ComposerHelpers.skipFlag(composerImpl, true)) {
                            endKey = 500735336;
                            ComposerTracing.endTracing(endKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                {
                    composer = (Composer) composerArg;
                    int flags = ComposerUtils.unboxChangedFlags(changedArg);
                    if (ComposerUtils.shouldSkipComposition(composer, flags, BooleanHelper.expectedMask(flags & 3))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(-1019361547);
                        }
                        float elevation = ComposeDensity.currentElevation(composer);
                        ModifierCompanion companion = Modifier2.Companion;
                        // The outer modifier is scaleSmall passed through ButtonColorHelper.apply
                        // and then colour-resolved.
                        Modifier2 modifier = ColorResolver.resolveColor(composer, ButtonColorHelper.apply(SizeModifiers.scaleSmall));
                        Function0 function = (Function0) captured1;
                        Object dependency = captured4;
                        Object scopeKey = captured0;
                        StateHolder5 state = (StateHolder5) captured3;
                        MeasurePolicy measurePolicy = ComposeFactory.createMeasurePolicy(composer, 0);
                        int keyHash = CompositionLocals2.getCurrentKeyHash(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                        Modifier2 modifier1 = ModifierChain.materialize(composer, modifier);
                        Function0 function1 = ComposeLambdas.EMPTY;
                        if (composerImpl.applier == null) {
                            CompositionLocals2.reportMissingApplier();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        ComposeNodeSetter.setCompositionRoot(composer, composerImpl, function1);
                        NodeUpdater.updateAll(composer, measurePolicy, localMap, modifier1, keyHash);
                        String label = ResourceStrings.get(composer, 2131955225);
                        // changedTwoObjects checks dependency and scopeKey; the keyed lambda
                        // receives them in the opposite order, scopeKey first.
                        boolean changed = ComposerFlags.changedTwoObjects(composer, dependency, scopeKey);
                        Object rememberedValue = composer.rememberedValue();
                        Function0 function2 = (Function0) (changed || rememberedValue == ComposerEmpty.EMPTY ? LambdaFactory.createKeyedLambda(composer, scopeKey, dependency, 45) : rememberedValue);
                        // isPrivate is read directly from the state and passed as the dialog's
                        // final argument.
                        boolean isPrivate = ((ProfileEditUiState) state.getValue()).isPrivate;
                        // The dialog row is padded by elevation and 0.0F.
                        TextActionDialogKt.showTextActionDialog(composer, PaddingModifiers.padHV(companion, elevation, 0.0F), label, function, function2, 0, 0, isPrivate);
                        String label1 = ResourceStrings.get(composer, 2131955243);
                        String subtitle = ((ProfileEditUiState) state.getValue()).subtitle;
                        Modifier2 modifier2 = PaddingModifiers.padHV(companion, elevation, 0.0F);
                        float space4 = TdsSpacing.space4;
                        Modifier2 modifier3 = PaddingModifiers.padHV(modifier2, space4, 0.0F);
                        // The current theme's primaryText colour fills the background of the row
                        // below.
                        long backgroundColor = ThemeColors5.current(composer).primaryText;
                        // Built inside out: space4 padding on the elevation-padded companion, a
                        // TdsShape.small background in backgroundColor, height 30.0F, then padding
                        // of space4 and 18.0F.
                        Modifier2 modifier4 = PaddingModifiers.padHV(SizeModifiers.heightOf(Background.background(modifier3, new ColorValue2(backgroundColor), TdsShape.small, 1.0F), 30.0F), space4,
                                18.0F);
                        boolean changed3 = composer.changed(dependency);
                        Object rememberedValue3 = composer.rememberedValue();
                        // The row shows the label and the state's subtitle with an empty string as
                        // a further argument; its Function1 is rebuilt through createTextLambda
                        // when dependency changed or the slot is EMPTY.
                        ComposeButtonRow.renderRow(composer, modifier4, null, label1, subtitle, "",
                                (Function1) (changed3 || rememberedValue3 == ComposerEmpty.EMPTY ? LambdaFactory.createTextLambda(composer, dependency, 22) : rememberedValue3), 0.0F, 0, 0, 0, 0,
                                199680, 0, 16320, true, false, false);
                        // The name falls back through getStringFromRes with an integer key.
                        String label2 = ComposeFactory.getStringFromRes(composer, ((ProfileEditUiState) state.getValue()).name, 2131955224);
                        TextStyle3 textStyle = ImageUrlFactory.getDefaultTextStyle(composer);
                        long textColor = ImageUrlFactory.getDefaultColorLong(composer);
                        // The name text gets elevation padding, then space4 in both arguments.
                        TextComposable2.renderTextWithAlpha(composer, PaddingModifiers.padHV(PaddingModifiers.padHV(companion, elevation, 0.0F), space4, space4), textStyle, label2, textColor);
                        LinkData3 link = ((ProfileEditUiState) state.getValue()).avatar;
                        // The && short-circuit reads link.url only for a non-null link; a non-null
                        // avatar with an empty url falls to the replace group.
                        if (link != null && link.url.length() > 0) {
                            ComposeDialog.showDialog(composer, ModifierChain2.paddingModifierInGroup(composer, companion, elevation, 0.0F, -358444089), link, 0, 0);
                        } else {
                            composer.startReplaceGroup(-358265343);
                        }
                        // Runs after the conditional avatar block and before the settings slot is
                        // filled.
                        ComposerImpl.setSkipping(composerImpl, false);
                        ComposerImpl.setSkipping(composerImpl, true);
                        // captured2 must be a ComposerSettings here as well.
                        ComposeNodeSlotter.slotContent(composer, (ComposerSettings) captured2);
                        // avatar is read again from the state rather than reusing link.
                        LinkData3 link1 = ((ProfileEditUiState) state.getValue()).avatar;
                        // Only null is excluded here, so an avatar with an empty url still reaches
                        // showDialogUnit when isActive is true.
                        if (((ProfileEditUiState) state.getValue()).isActive && link1 != null) {
                            // The dialog's Function0 is rebuilt through rememberLazySlot when
                            // dependency changed under this key or the slot is EMPTY.
                            boolean changed4 = ComposeFactory.changedWithKey(composer, dependency, -1482565382);
                            Object rememberedValue4 = composer.rememberedValue();
                            ComposeDialog.showDialogUnit(composer, link1, (Function0) (changed4 || rememberedValue4 == ComposerEmpty.EMPTY ? ActionStateHelper.rememberLazySlot(composer, dependency, 62) : rememberedValue4), 0);
                        } else {
                            composer.startReplaceGroup(-1482426037);
                        }
                        // The boolean from endTracingIfChanged decides whether the trace is ended
                        // with endKey.
                        if (ComposerTracing.endTracingIfChanged(composerImpl, false)) {
                            endKey = -1809896211;
                            ComposerTracing.endTracing(endKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 5:
                {
                    composer = (Composer) composerArg;
                    int flags = ComposerUtils.unboxChangedFlags(changedArg);
                    if (ComposerUtils.shouldSkipComposition(composer, flags, ComposerUtils.packMask(flags & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(1397393715);
                        }
                        // Here captured3 is a Function0 and captured2 a LinkData3, unlike the
                        // other cases.
                        Function0 function = (Function0) captured3;
                        LinkData3 link = (LinkData3) captured2;
                        AnnotatedText annotatedText = (AnnotatedText) captured0;
                        Object dependency = captured1;
                        Object scopeKey = captured4;
                        ModifierCompanion companion = Modifier2.Companion;
                        Arrangement3 arrangement = PaddingFactory.defaultArrangement;
                        // The outer node uses a policy from ColumnHelper with the default
                        // arrangement.
                        MeasurePolicy measurePolicy = ColumnHelper.createRowPolicy(arrangement, composer, 0);
                        int keyHash = ImageUrlFactory.toKeyHash(CompositionLocals2.getCurrentKeyHashValue(composer));
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                        Modifier2 modifier = ModifierChain.materialize(composer, companion);
                        Function0 function1 = ComposeLambdas.EMPTY;
                        if (composerImpl.applier == null) {
                            CompositionLocals2.reportMissingApplier();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        ComposeNodeSetter.setCompositionRoot(composer, composerImpl, function1);
                        TwoArgFunction setPolicy = ComposeLambdas.SET_POLICY;
                        TwoArgFunction layoutBlock = ImageUrlFactory.createLayoutBlock(composer, measurePolicy, setPolicy);
                        TwoArgFunction compositeKey = ComposerHelpers.rememberNullable(composer, localMap, layoutBlock, keyHash);
                        Function1 setDensity = ComposeLambdas.SET_DENSITY;
                        TwoArgFunction modifierBlock = ChangeTracker2.rememberModifierBlock(composer, modifier, setDensity);
                        Modifier2 modifier1 = PaddingModifiers.padAll(companion, TdsSpacing.space6);
                        // Inner row with space6 padding, TOP alignment and the flag value 48.
                        MeasurePolicy measurePolicy1 = RowLayout.createRowPolicy(arrangement, composer, Alignments.TOP, 48);
                        int keyHash1 = ChangeTracker2.currentKeyHashOf(composer);
                        CompositionLocalMap localMap1 = ComposerImpl.getCompositionLocalMap(composerImpl);
                        Modifier2 modifier2 = ModifierChain.materialize(composer, modifier1);
                        ComposeNodeSetter.setCompositionRoot(composer, composerImpl, function1);
                        NodeUpdater.updateSet(composer, measurePolicy1, setPolicy);
                        NodeUpdater.updateSet(composer, localMap1, layoutBlock);
                        ChangeTracker2.updateKeyed(composer, setDensity, compositeKey, keyHash1);
                        NodeUpdater.updateSet(composer, modifier2, modifierBlock);
                        // Title text comes straight from the link's label.
                        String label = link.label;
                        TextStyle3 textStyle = ColumnHelper.getTitleStyle(composer);
                        long titleColor = ImageUrlFactory.getDefaultSpacing(composer);
                        float space3 = TdsSpacing.space3;
                        // Only the fourth inset is non-zero, set to space3.
                        TextComposable2.renderTextWithAlpha(composer, PaddingModifiers.padInsets(companion, 0.0F, 0.0F, 0.0F, space3), textStyle, label, titleColor);
                        // The session is looked up by the literal key on every call and is not
                        // remembered.
                        AnimatedMediaResults webUrl = SessionProvider2.getSessionFor("web_url");
                        TextStyle3 textStyle1 = ImageUrlFactory.getDefaultTextStyle(composer);
                        long linkColor = ImageUrlFactory.getDefaultColorLong(composer);
                        // composer.changedInstance(annotatedText) is evaluated as an argument
                        // before changedBoolKKI runs; the combined result rebuilds
                        // LinkClickHandler from all four inputs.
                        boolean changed = MapUtils.changedBoolKKI(composer, dependency, scopeKey, link, composer.changedInstance(annotatedText));
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                            rememberedValue = new LinkClickHandler(17, annotatedText, link, scopeKey, dependency);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The link text is drawn with the default style, the remembered click
                        // handler, the session and linkColor.
                        ComposeLink.renderLink(composer, annotatedText, textStyle1, (Function1) rememberedValue, webUrl, linkColor);
                        ComposerImpl.setSkipping(composerImpl, true);
                        Divider3.drawDivider(composer);
                        // Label for the secondary button, looked up by its integer key.
                        String label1 = ResourceStrings.get(composer, 2131967175);
                        ScaffoldState scaffoldState = ButtonShapeProvider.createScaffoldState(composer);
                        Integer integer = IntConstants.SENTINEL_C;
                        // The button is padded by 0.0F and space3 on scaleLarge and calls
                        // captured3 through function.
                        ButtonHelper.renderSecondaryButton(composer, PaddingModifiers.padHV(SizeModifiers.scaleLarge, 0.0F, space3), scaffoldState, integer, label1, function);
                        // The boolean from endTracingIfChanged decides whether the trace is ended
                        // with endKey.
                        if (ComposerTracing.endTracingIfChanged(composerImpl, true)) {
                            endKey = -1015628385;
                            ComposerTracing.endTracing(endKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 6:
                {
                    composer = (Composer) composerArg;
                    int flags = ComposerUtils.unboxChangedFlags(changedArg);
                    if (ComposerUtils.shouldSkipComposition(composer, flags, ComposerUtils.packMask(flags & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(-1547936461);
                        }
                        ComposeAlignment2 alignment = SizeModifiers.scaleSmall;
                        Function0 function = (Function0) captured2;
                        Object dependency = captured4;
                        // captured1 is the androidx MutableState, kept apart from the StateHolder5
                        // in captured3; both the sheet scope and this state reach the sheet
                        // callback.
                        SheetScope sheetScope = (SheetScope) captured0;
                        MutableState state = (MutableState) captured1;
                        StateHolder5 stateHolder = (StateHolder5) captured3;
                        MeasurePolicy measurePolicy = ComposeFactory.createMeasurePolicy(composer, 0);
                        int keyHash = CompositionLocals2.getCurrentKeyHash(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                        Modifier2 modifier = ModifierChain.materialize(composer, alignment);
                        Function0 function1 = ComposeLambdas.EMPTY;
                        if (composerImpl.applier == null) {
                            CompositionLocals2.reportMissingApplier();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        ComposeNodeSetter.setCompositionRoot(composer, composerImpl, function1);
                        NodeUpdater.updateAll(composer, measurePolicy, localMap, modifier, keyHash);
                        Integer integer = IntConstants.SENTINEL_C;
                        // The box uses SENTINEL_C, TitleBarContent and a content lambda capturing
                        // the state holder and dependency.
                        Box.boxLayout(composer, SizeModifiers.scaleLarge, integer, function, TitleBarContent.INSTANCE,
                                ComposableLambdaFactory.composableLambda(composer, new ComposableLambdaImpl3(11, stateHolder, dependency), -755396048));
                        Divider3.drawDivider(composer);
                        DialogOptions options = ProfileScreens.textStyle;
                        // isVisible chooses the section; in either branch the SheetState passed on
                        // comes from a second read through readStateAt with a branch-specific key.
                        if (((SheetState) stateHolder.getValue()).isVisible) {
                            SheetState sheet = (SheetState) ModifierChain2.readStateAt(composer, stateHolder, -72720203);
                            boolean changed = composer.changedInstance(dependency);
                            Object rememberedValue = composer.rememberedValue();
                            // The Function1 is rebuilt through createHandler with 64 when
                            // changedInstance reports a change or the slot is EMPTY.
                            Function1 function2 = (Function1) (changed || rememberedValue == ComposerEmpty.EMPTY ? LambdaFactory.createHandler(composer, dependency, 64) : rememberedValue);
                            // changedObjectAndInt checks sheetScope and the MutableState; a new
                            // ComposableLambdaImpl5 is stored when either changed or on the first
                            // pass.
                            boolean changed2 = ComposerFlags.changedObjectAndInt(composer, sheetScope, state);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed2 || rememberedValue2 == ComposerEmpty.EMPTY) {
                                rememberedValue2 = new ComposableLambdaImpl5(state, sheetScope, 64);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            Function0 function3 = (Function0) rememberedValue2;
                            // dependency is checked again for a third slot; the Function0 from
                            // CallbackFactory.create is passed just before function2.
                            boolean changed3 = composer.changedInstance(dependency);
                            Object rememberedValue3 = composer.rememberedValue();
                            ProfileScreens.AccountSection(composer, null, sheet, function3,
                                    (Function0) (changed3 || rememberedValue3 == ComposerEmpty.EMPTY ? CallbackFactory.create(composer, dependency, 41) : rememberedValue3), function2, 0, 16);
                        } else {
                            SheetState sheet = (SheetState) ModifierChain2.readStateAt(composer, stateHolder, -72375266);
                            boolean changed = composer.changedInstance(dependency);
                            Object rememberedValue = composer.rememberedValue();
                            // HelpSection gets only the sheet and a handler built through
                            // createHandler with 65.
                            ProfileScreens.HelpSection(composer, null, sheet, (Function1) (changed || rememberedValue == ComposerEmpty.EMPTY ? LambdaFactory.createHandler(composer, dependency, 65) : rememberedValue),
                                    0, 4);
                        }
                        // The boolean from rememberSkipFrameCached decides whether the trace is
                        // ended with endKey.
                        if (ComposerHelpers.rememberSkipFrameCached(composerImpl, false)) {
                            endKey = 1475951663;
                            ComposerTracing.endTracing(endKey);
                        }
                        break;
                    }
                    // Reached only when shouldSkipComposition returned false; nothing is cast or
                    // emitted.
                    composer.skipToGroupEnd();
                    break;
                }
            // Unknown ids return null, the only path that skips Unit.INSTANCE.
            default:
                return null;
        }
        // Every handled case, built or skipped, ends here and returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
