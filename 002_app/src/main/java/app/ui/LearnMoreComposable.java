/*
 * Emits a rounded, filled surface laid out by a row policy. It holds a header with a title, a
 * setStringState call for str and a button wired to function02, then a divider and a body text
 * whose learn_more_span link runs function0. compact chooses between two body messages, and
 * highlighted chooses between two title colors. A changed-flags mask decides whether the body runs
 * and is repacked into textFlags and linkFlags for the nested calls. The annotated text and its
 * click handler are cached in remembered slots and rebuilt only when their inputs change.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LearnMoreComposable {
    /**
     * Slots are text 6, compact 48, highlighted 384, function0 3072, function02 24576 and modifier
     * 196608. Only the modifier can be defaulted, through bit 32 of defaultsStarted.
     */
    public static final void renderLearnMore(RuntimeComposer composer, Modifier2 androidx_compose_ui_Modifier, String str, Function0 function0, Function0 function02, int changed, int defaultsStarted, boolean compact, boolean highlighted) {
        Modifier2 modifier = androidx_compose_ui_Modifier;
        composer.startRestartGroup(-41617582);
        // Collect the changed-flags of every parameter
        int changed2 = (changed & 6) == 0 ? ChangeTracker.changedString(composer, str) | changed : changed;
        if ((changed & 48) == 0) {
            changed2 |= ComposerFlags.boolChangeFlag16(composer, compact);
        }
        if ((changed & 384) == 0) {
            changed2 |= ComposerFlags.boolChangeFlag128(composer, highlighted);
        }
        if ((changed & 3072) == 0) {
            changed2 |= ComposerHelpers.changedBitForObjectB(composer, function0);
        }
        if ((changed & 24576) == 0) {
            changed2 |= ChangeTracker.changedCallback(composer, function02);
        }
        int modifierDefault = defaultsStarted & 32;
        if (modifierDefault != 0) {
            changed2 |= 196608;
        } else if ((changed & 196608) == 0) {
            changed2 |= ComposerHelpers.changedBitForObjectK(composer, androidx_compose_ui_Modifier);
        }
        // A true result emits the surface; false skips to the group end and keeps the previous
        // output.
        if (ComposerUtils.shouldSkip(composer, changed2, ComposerHelpers.isChangedBitsDifferentA(changed2))) {
            if (modifierDefault != 0) {
                modifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-2082852141);
            }
            // Outer surface with a large rounded background
            FillModifier fillModifier = SizeModifiers.fillModifier;
            // fillModifier is chained after the caller's modifier, and the same instance is reused
            // as the header node's modifier.
            Modifier2 filled = modifier.then(fillModifier);
            long surfaceColor = SurfaceModifiers.surfaceColor(composer);
            Modifier2 surface = SurfaceModifiers.wrapSurface(BackgroundModifiers.background(filled, TdsShape.large, surfaceColor));
            LayoutArrangement arrangement = Arrangements.defaultArrangement;
            AxisAlignment centerVertical = Alignment4.centerVertical;
            // Children of the outer node are centred vertically with the default arrangement.
            LayoutMeasurePolicy createLayoutPolicy = RowLayout.createLayoutPolicy(arrangement, composer, centerVertical, 0);
            int hashOfKey = ImageUrlFactory.hashOfKey(CompositionLocals2.currentCompositeKeyHash(composer));
            RuntimeComposerImpl livePolicyBinding = (RuntimeComposerImpl) composer;
            LocalValueMap compositionLocals = RuntimeComposerImpl.currentLocals(livePolicyBinding);
            Modifier2 chainModifier = ModifierChain.chainModifier(composer, surface);
            Function0 constructor = ComposeLambdas.noOpBlock;
            // Emitting a node requires an applier; without one the call throws.
            if (livePolicyBinding.applier == null) {
                CompositionLocals2.throwIfNoApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeEmitter.startNode(composer, livePolicyBinding, constructor);
            TwoArgCallback setMeasurePolicy = ComposeLambdas.noOpFunction2;
            TwoArgCallback rememberUpdater = ImageUrlFactory.rememberUpdater(composer, createLayoutPolicy, setMeasurePolicy);
            TwoArgCallback rememberNullableMapping = ComposerHelpers.rememberNullableMapping(composer, compositionLocals, rememberUpdater, hashOfKey);
            Function1 setModifier = ComposeLambdas.noOpFunction1;
            // rememberEffectResult sets the outer node's modifier here, and it is passed again for
            // the header and spaced-row modifiers.
            TwoArgCallback rememberEffectResult = ColorUtil2.rememberEffectResult(composer, setModifier);
            NodeUpdater.set(composer, chainModifier, rememberEffectResult);
            // shifted drops the text's slot so each later slot lines up one position lower.
            // textFlags is built by packChangedBits from shifted, the text bits (changed2 & 14)
            // and the full mask.
            int shifted = changed2 >> 3;
            int textFlags = ComposeCompare.packChangedBits(shifted, changed2 & 14, changed2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1938656750);
            }
            // Header row: title and advertiser text next to the button
            ModifierCompanion androidx_compose_ui_Modifier2 = Modifier2.Companion;
            // The header node fills with fillModifier under the row policy. Its scope, returned by
            // setModifierAndGetScope, builds the inner row's modifier with space2 on the third
            // edge argument.
            LayoutMeasurePolicy createRowPolicy = ComposeFactory.createRowPolicy(composer);
            int currentCompositeKey = ChangeTracker2.currentCompositeKey(composer);
            LocalValueMap compositionLocals2 = RuntimeComposerImpl.currentLocals(livePolicyBinding);
            Modifier2 chainModifier2 = ModifierChain.chainModifier(composer, fillModifier);
            if (livePolicyBinding.applier == null) {
                CompositionLocals2.throwIfNoApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeEmitter.startNode(composer, livePolicyBinding, constructor);
            NodeUpdater.set(composer, createRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, compositionLocals2, rememberUpdater);
            ChangeTracker2.updateCompositeKeyHash(composer, setModifier, rememberNullableMapping, currentCompositeKey);
            LayoutScope rowScope = ImageUrlFactory.setModifierAndGetScope(composer, chainModifier2, rememberEffectResult);
            float space2 = TdsSpacing.space2;
            Modifier2 rowModifier = rowScope.columnModifier(PaddingModifiers.paddingEdges(androidx_compose_ui_Modifier2, 0.0F, 0.0F, space2, 0.0F));
            // Inside the header row, items are centred vertically with space1 between them.
            LayoutMeasurePolicy createSpacedRowPolicy = ComposeFactory.createSpacedRowPolicy(composer, centerVertical, TdsSpacing.space1, 0);
            int hashOfKey2 = ChangeTracker2.currentCompositeKey(composer);
            LocalValueMap compositionLocals3 = RuntimeComposerImpl.currentLocals(livePolicyBinding);
            Modifier2 chainModifier3 = ModifierChain.chainModifier(composer, rowModifier);
            NodeEmitter.startNode(composer, livePolicyBinding, constructor);
            NodeUpdater.set(composer, createSpacedRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, compositionLocals3, rememberUpdater);
            ChangeTracker2.updateCompositeKeyHash(composer, setModifier, rememberNullableMapping, hashOfKey2);
            NodeUpdater.set(composer, chainModifier3, rememberEffectResult);
            String stringResource = StringResources.stringResource(composer, 2131953998);
            TextStyle3 currentTextStyle = ImageUrlFactory.currentTextStyle(composer);
            // highlighted picks which of two remembered color values the title uses, each under
            // its own key.
            long colorVector = highlighted ? ChangeTracker2.rememberLongA(composer, 1990545876) : ChangeTracker2.rememberLongB(composer, 1990547410);
            // Skipping is switched off around the title and setStringState calls and switched back
            // on before the button.
            RuntimeComposerImpl.setSkipping(livePolicyBinding, false);
            TextComposable2.renderTextWithStyle(composer, currentTextStyle, stringResource, colorVector);
            ListOfFloatsFactory.setStringState(composer, ImageUrlFactory.currentStateHolder(composer), str, textFlags);
            RuntimeComposerImpl.setSkipping(livePolicyBinding, true);
            String buttonTitle = StringResources.stringResource(composer, 2131959499);
            // function02 is the button's callback. (textFlags >> 6) & 14 passes on the bits two
            // slots up in textFlags.
            ButtonComposable4.renderButton(composer, ButtonColorFactory.createButtonColors(composer, 1, 0L), buttonTitle, function02, (textFlags >> 6) & 14);
            if (ComposerTracing.shouldTrace(livePolicyBinding, true)) {
                ComposerTracing.traceEventEnd(2126150263);
            }
            // The divider between header and body is padded by space2 on the second axis argument.
            Divider3.dividerWithModifier(composer, PaddingModifiers.paddingTwoAxes(androidx_compose_ui_Modifier2, 0.0F, space2));
            // linkFlags keeps the text and compact slots (changed2 & 126) and moves function0's
            // slot from the 3072 position into the 896 position. For example, a function0 slot of
            // 2048 becomes 256.
            int linkFlags = (shifted & 896) | (changed2 & 126);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(945571659);
            }
            // Body text with a tappable "learn more" span
            String linkLabel = StringResources.stringResource(composer, 2131953999);
            int messageRes;
            Object[] formatArgs;
            // In compact mode the message is formatted with only the link label. Otherwise the
            // caller's text comes first and the link label second, each case under its own
            // replaceable group key.
            if (compact) {
                composer.startReplaceableGroup(1389358174);
                messageRes = 2131954003;
                formatArgs = new Object[]{linkLabel};
            } else {
                composer.startReplaceableGroup(1389517948);
                messageRes = 2131954000;
                formatArgs = new Object[]{str, linkLabel};
            }
            String formattedStringResource = StringResources.formattedStringResource(composer, formatArgs, messageRes);
            // The cache reads the next remembered slot directly. The span is tagged
            // learn_more_span, the same string passed to withTag below.
            boolean textChanged = composer.changed(formattedStringResource);
            Object rememberedText = ComposerGroups.nextRememberedValue(composer, livePolicyBinding, false);
            Object EMPTY = ComposerEmpty.EMPTY;
            // The annotated text is built when this slot holds nothing yet or the formatted text
            // changed.
            if (textChanged || rememberedText == EMPTY) {
                LinkTextStyles defaultStyles = LinkTextStyles.defaultStyles;
                rememberedText = LinkTextStyles.buildLinkText(null, FontFamilies.defaultFamily, formattedStringResource, linkLabel, "learn_more_span", ConstantsTable.lookupString(16), ColorConstants.textColor, false, false);
                composer.updateRememberedValue(rememberedText);
            }
            // The cast expects this slot to hold only what buildLinkText stored.
            AnnotatedText annotatedText = (AnnotatedText) rememberedText;
            TaggedModifier tagModifier = SessionProvider2.withTag("learn_more_span");
            TextStyle3 baseStyle = ImageUrlFactory.currentTextStyle(composer);
            long linkColor = ImageUrlFactory.currentColorLong(composer);
            TextStyle3 defaultStyle = TextStyle3.Default;
            long defaultColorValue = ColorDefaults.defaultColorValue;
            long textColor = ColorConstants.textColor;
            // The link style is the current text style merged with one built from the current
            // color, ColorDefaults.defaultColorValue and ColorConstants.textColor.
            TextStyle3 linkStyle = baseStyle.merge(new TextStyle3(null, null, null, null, null, null, 0, 0, linkColor, defaultColorValue, defaultColorValue, textColor, defaultColorValue));
            // A callback slot of 256 forces a rebuild without asking. A slot of 0 gives 0 ^ 384 =
            // 384 > 256, so composer.changed(function0) decides. A slot of 128 gives 256, which is
            // not above 256, so the stored handler is kept.
            boolean callbackChanged = (((linkFlags & 896) ^ 384) > 256 && composer.changed(function0)) || (linkFlags & 384) == 256;
            Object clickHandler = composer.rememberedValue();
            if (callbackChanged || clickHandler == EMPTY) {
                // The new handler captures annotatedText and function0 together and is stored in
                // the remembered slot.
                clickHandler = new LinkClickHandler(20, annotatedText, function0);
                composer.updateRememberedValue(clickHandler);
            }
            TextComposable3.renderLink(composer, null, annotatedText, linkStyle, (Function1) clickHandler, tagModifier, 54, 1040252);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(675478774);
            }
            // This closes the trace opened for the whole surface; the preceding end closes the
            // body's trace.
            if (ComposerTracing.shouldTrace(livePolicyBinding, true)) {
                ComposerTracing.traceEventEnd(-1203803714);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the resolved modifier, compact, highlighted and the original
        // masks so the surface can be composed again.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableUpdater(modifier, str, function0, function02, changed, defaultsStarted, 7, compact, highlighted);
        }
    }
}
