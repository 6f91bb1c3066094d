/*
 * Holds two restartable composables. Each folds its arguments' change states into a bit set, runs
 * its body only when something changed, and registers a block that re-invokes it with the same
 * arguments. SearchBar links a remembered text host to the query through two effects and renders a
 * text field with a placeholder. ErrorMessage emits a box node, optionally with text, then its
 * content.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SearchComponents {

    public static final void SearchBar(ComposeContext composer, Modifier3 modifier, QueryValue query, String placeholder, Function1 onQueryChange, int i, int i2) {
        Modifier3 modifier2 = modifier;
        String placeholder2 = placeholder;
        boolean mergeSemantics = ComposeChecks.checkArgs(query, onQueryChange);
        composer.startRestartGroup(-100609034);
        // Collect the change bits of each parameter so the composer can skip unchanged calls.
        int i3;
        // Each parameter owns a group of bits. A zero masked group means the caller passed no
        // known state, so the argument itself is compared.
        if ((i & 6) == 0) {
            i3 = ParamBits.slot0Bits(composer, query) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ParamChanges.lambdaBits(composer, onQueryChange);
        }
        // Bits 4 and 8 of i2 flag a defaulted modifier and placeholder. A defaulted argument needs
        // no comparison, so its bits are set directly.
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ParamChanges.slot2Bits(composer, modifier);
        }
        int defaultPlaceholder = i2 & 8;
        if (defaultPlaceholder != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ParamChanges.slot3Bits(composer, placeholder);
        }
        if (ComposeChecks.shouldCompose(composer, i3, ParamChanges.needsRun(i3))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.EMPTY;
            }
            if (defaultPlaceholder != 0) {
                placeholder2 = "";
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1648117796);
            }
            Object remembered = composer.rememberedValue();
            Object obj = EmptyMarker19.empty;
            ClickHandler5 li = (ClickHandler5) ComposerFlags.rememberClickHandler(composer, remembered, obj);
            // This resource text is attached through the semantics lambda, and that lambda is
            // rebuilt when the text changes.
            String localContext = StringResources3.getString(composer, 2131953653);
            String text = query.content.text;
            BannerStateHolder host = DisposableUtils.remember(composer, text, 0, 2);
            MutableState latestOnQueryChange = UpdatedStates.rememberLatest(composer, onQueryChange);
            boolean hostChanged = composer.changed(host);
            // Masking with 14 keeps bits 1 to 3, the query's change state. Both effects treat a
            // value of 4 as a query change.
            int queryBits = i3 & 14;
            // The text effect is recreated when the host changes, when the query is flagged
            // changed, or when nothing is cached yet. It is keyed on text.
            boolean textEffectChanged = hostChanged | ComposeChecks.equalsInt(queryBits, 4);
            Object textEffect = composer.rememberedValue();
            ImageUrlFactory.launchedEffect(composer, textEffectChanged || textEffect == obj ? ActionStateHelper.createEffect(composer, host, query, 21) : textEffect, text);
            boolean hostChanged2 = composer.changed(host);
            boolean collectChanged = ComposeUtils.changedOrAny(composer, latestOnQueryChange, ComposeChecks.equalsInt(queryBits, 4), hostChanged2);
            Object collectEffect = composer.rememberedValue();
            // The collect effect follows the same rule and also depends on the latest
            // onQueryChange holder. It runs keyed on the host.
            if (collectChanged || collectEffect == obj) {
                collectEffect = new EffectBlock(host, query, latestOnQueryChange, null, 25);
                composer.updateRememberedValue(collectEffect);
            }
            ImageUrlFactory.launchedEffectOn(composer, collectEffect, host);
            Modifier3 htmlText = ModifierFactory.withHandler(modifier2, li);
            boolean hintChanged = composer.changed(localContext);
            Object semanticsBlock = composer.rememberedValue();
            Modifier3 htmlText2 = ImageUrlFactory.withSemantics(htmlText, hintChanged || semanticsBlock == obj ? ComposeFactory.semanticsLambda(composer, localContext, 23) : semanticsBlock, mergeSemantics);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1770710190);
            }
            TextStyle5 baseStyle = ImageUrlFactory.currentTextStyle(composer);
            long color = ((ColorValue3) LocalValues.current(ChoiceTextStyleKey.local, (ComposeContextImpl) composer)).value;
            TextStyle5 defaultStyle = TextStyle5.DEFAULT;
            long unspecified = ColorPalette5.unspecified;
            long defaultColor = ColorValue3.defaultColor;
            // Only the color is taken from the ChoiceTextStyleKey local. The remaining fields are
            // null, zero, unspecified or default.
            TextStyle5 istart = baseStyle.merge(new TextStyle5(null, null, null, null, null, null, 0, 0, color, unspecified, unspecified, defaultColor, unspecified));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1911994075);
            }
            long accentColor = ThemeProvider2.current(composer).accentColor;
            TextColorValue n = new TextColorValue(accentColor);
            Boolean autoCorrect = ExpiryTextFieldState.DEFAULT.autoCorrect;
            ExpiryTextField.render(new ExpiryTextFieldState(null, autoCorrect, null, 3, 0, -1), null, new PlaceholderBox(host, placeholder2, 0), null, host, composer, htmlText2, n, istart, 0, 22428);
            Unit unit = Unit.INSTANCE;
            Object disposeEffect = composer.rememberedValue();
            // Keyed on Unit, so the disposable effect is set up once while this call stays in
            // composition. Its lambda, built only on first composition, receives the click
            // handler.
            if (ComposeLambdaFactory.runDisposableEffect(composer, disposeEffect == obj ? EffectLambdas.create(composer, li, 33) : disposeEffect, unit)) {
                ComposerTracing.endTrace(-2031321740);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null result leaves nothing to register. Otherwise the block re-runs SearchBar with the
        // resolved modifier and placeholder and the original bit sets.
        ScopeUpdate block = composer.endRestartGroup();
        if (block != null) {
            block.block = new ThreadsSectionUpdater(modifier2, onQueryChange, query, placeholder2, i, i2, 9);
        }
    }

    public static final void ErrorMessage(ComposeContext composer, TextStyle5 style, String text, BoxContent content, int i, boolean z) {
        composer.startRestartGroup(64077273);
        int i1;
        if ((i & 6) == 0) {
            i1 = ComposerFlags.booleanBits(composer, z) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= ParamBits.slot1Bits(composer, style);
        }
        if ((i & 384) == 0) {
            i1 |= ParamChanges.slot2Bits(composer, text);
        }
        if ((i & 3072) == 0) {
            i1 |= ParamChanges.slot3InstanceBits(composer, content);
        }
        // 1171 keeps bit 0 plus bits 1, 4, 7 and 10. The body runs unless the masked value is
        // exactly 1170, which means bit 0 is clear and all four of those bits are set.
        if (ComposeChecks.shouldCompose(composer, i1, ComposeChecks.differs(i1 & 1171, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-714794200);
            }
            EmptyModifier modifier3 = Modifier3.EMPTY;
            LayoutPolicy policy = ImageUrlFactory.boxMeasurePolicy(false);
            int keyHash = CompositeKeys.currentKeyHash(composer);
            ComposeContextImpl regs = (ComposeContextImpl) composer;
            LocalMap sessionId = ComposeContextImpl.currentLocalMap(regs);
            Modifier3 application = ModifierMaterializer.materialize(composer, modifier3);
            Function0 constructor = NodeConstructors.constructor;
            // Inserting a node needs an applier. Without one, the call reports it and throws.
            if (regs.applier == null) {
                CompositeKeys.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeInserter.startNode(composer, regs, constructor);
            NodeSetters.setAll(composer, policy, sessionId, application, keyHash);
            // Both branches open a replace group with the same key, so the group layout matches
            // whether or not text is shown.
            if (!z) {
                composer.startReplaceGroup(978725487);
                // Shifting left by 9 and masking with 57344 moves style's change bits from bits 4
                // to 6 into bits 13 to 15 of the text call's bit set.
                TextComponents.text(composer, null, style, text, 0, ComposableLambdas.lambdaFor(composer, 978640919, i1), i1 << 9 & 57344, 49150, 0L);
            } else {
                composer.startReplaceGroup(978725487);
            }
            ComposeContextImpl.endNode(regs, false);
            // Shifting right by 9 moves content's bits 10 to 12 down to bits 1 to 3 for the
            // content call.
            ContentInvoker.invokeContent(regs, composer, content, i1 >> 9);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-224308874);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate block = composer.endRestartGroup();
        if (block != null) {
            // The restart block keeps style, text, content, z and the original bit set, so it
            // recomposes with the same arguments.
            block.block = new TaggedComposeLambda(style, content, text, i, 3, z);
        }
    }

}
