/*
 * Two composable sections that build nested layout nodes with the restart-group protocol:
 * parameter change bits, a skip path, and a rerun block registered on exit. TitledSection emits a
 * padded outer row. That row holds an inner row, clipped and filled with the surface color,
 * containing two clickable text items separated by a fill spacer, followed by a third clickable
 * item with its own background. The first two click handlers capture a value read from a
 * composition local together with function0, while the third captures function0 alone.
 * buttonSection emits a spacer, an intrinsic-min-height row, and another spacer. The row holds a
 * text label and then either an ActionRow or a ListItem, chosen by a platform check against a
 * logger read from a composition local.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TitledSectionComposables {
    /**
     * The change slots are function0 (6) and modifier3 (48). The bit of value 2 in i2 marks
     * modifier3 as defaulted.
     */
    public static final void TitledSection(Composer composer, Modifier3 modifier3, Function0 function0, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        Preconditions.checkIndex(function0, 0);
        composer.startRestartGroup(-846798253);
        int i3;
        if ((i & 6) == 0) {
            i3 = i | HashUtils3.changedFunctionA(composer, function0);
        } else {
            i3 = i;
        }
        int defaultsMask = i2 & 2;
        if (defaultsMask != 0) {
            // A defaulted modifier gets both bits of its slot set, so changedModifier is not
            // consulted for it.
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= HashUtils3.changedModifier(composer, modifier3);
        }
        if (CollectionUtils4.shouldExecute(composer, i3, HashUtils3.changedMask(i3))) {
            if (defaultsMask != 0) {
                // The default is applied only when the body runs. modifier32 is what the rerun
                // block captures, so it is Companion only if the default was applied in this pass.
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-2064183868);
            }
            LocalKey localKey = AndroidCompositionLocals_androidKt.A01;
            ComposerInstance composerInstance = (ComposerInstance) composer;
            // consume is read once and shared by both inner click handlers. A change in its
            // instance, together with function0's slot, decides whether their lambdas are rebuilt.
            Object consume = CompositionLocalConsumer.consume(localKey, composerInstance);
            Modifier3 wrapWithSession = SessionProvider2.wrapWithSession(composer, modifier32);
            float f = TdsSpacing.space4;
            // The same spacing token pads the outer row on every side and also goes to
            // AlignmentHelper.paddingSpec for its measure policy.
            Modifier3 paddedModifier = PaddingModifiers.paddingAll(wrapWithSession, f);
            RowMeasuredLinear rowMeasuredLinear = AlignmentHelper.paddingSpec(f);
            VerticalAlign verticalAlign = AlignmentConstants.CENTER;
            LayoutPolicy rowMeasurePolicyOf = RowLayout.rowMeasurePolicyOf(rowMeasuredLinear, composer, verticalAlign, 0);
            // The outer node's key is the normalized composite key hash, while the inner node
            // later uses currentKeyHash.
            int keyHash = ImageUrlFactory.normalizeHash(ComposeNodeHelper.compositeKeyHash(composer));
            PersistentFeedMap currentLocalScope = ComposerInstance.getCurrentLocalScope(composerInstance);
            Modifier3 materializeModifier = ComposeUtils8.materializeModifier(composer, paddedModifier);
            Function0 constructor = NodeSetters.constructor;
            // A node cannot be started without an applier, so this reports the problem and throws
            // first.
            if (composerInstance.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeFactory.startNode(composer, composerInstance, constructor);
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // Each helper returns the setter that the next one receives. The inner node later
            // passes these same setters back through NodeUpdater3.update and setCompositeKey, in
            // the same order.
            NodeSetter policySetter = ImageUrlFactory.updateMeasurePolicy(composer, rowMeasurePolicyOf, setMeasurePolicy);
            NodeSetter scopeSetter = ComposeChangeBits.updateLocalScope(composer, currentLocalScope, policySetter, keyHash);
            Function1 nodeCallback = NodeSetters.nodeCallback;
            NodeSetter modifierSetter = ComposerHelpers.updateModifier(composer, materializeModifier, nodeCallback);
            EmptyModifier companion = Modifier3.Companion;
            FillElement fillElement = SheetModifiers.fillElement;
            ShapeValue small = TdsShape.small;
            // The inner row fills its space, is clipped to the small shape token, and then gets a
            // background of the surface color with DefaultColor.INSTANCE as its shape.
            Modifier3 clip = ClipModifiers.clip(fillElement, small);
            long surfaceColor = ComposeModifiers.surfaceColor(composer);
            ShapeValue defaultShape = DefaultColor.INSTANCE;
            Modifier3 background = BackgroundModifiers.background(clip, defaultShape, surfaceColor);
            // The inner row reuses the same vertical alignment but builds its own measure policy,
            // key and modifier.
            LayoutPolicy rememberRowMeasurePolicy = ComposeUtils2.rowMeasurePolicy(composer, verticalAlign, 0);
            int keyHash2 = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap currentLocalScope2 = ComposerInstance.getCurrentLocalScope(composerInstance);
            Modifier3 materializeModifier2 = ComposeUtils8.materializeModifier(composer, background);
            NodeFactory.startNode(composer, composerInstance, constructor);
            NodeUpdater3.update(composer, rememberRowMeasurePolicy, setMeasurePolicy);
            NodeUpdater3.update(composer, currentLocalScope2, policySetter);
            ComposerHelpers.setCompositeKey(composer, nodeCallback, scopeSetter, keyHash2);
            NodeUpdater3.update(composer, materializeModifier2, modifierSetter);
            String string = StringResources.getString(composer, 2131955270);
            ComposeSpacer emptyUrl = ImageUrlFactory.emptyUrl(0);
            boolean changedInstance = composer.changedInstance(consume);
            // i6 isolates function0's change slot, and hasFlag(i6, 4) tests the bit of value 4
            // within it.
            int i6 = i3 & 14;
            boolean changed = changedInstance | CollectionUtils4.hasFlag(i6, 4);
            Object remembered = composer.rememberedValue();
            // The remembered slot is read each time. It is replaced with a new LambdaFactory
            // lambda over consume and function0, using argument 4, when either of them changed or
            // the slot is empty; otherwise the stored lambda is reused.
            Modifier3 modifier33 = ComposeModifierHelpers.clickableWith(companion, emptyUrl, changed || remembered == RememberSentinel.EMPTY ? LambdaFactory.create(composer, consume, function0, 4) : remembered);
            Integer integer = Constants2.FIRST_VALUE;
            PagerTextFields.textItem(composer, modifier33, integer, string);
            // A spacer carrying the fill element sits between the two items of the inner row.
            AnimationHelper2.spacerFill(composer, fillElement);
            String string2 = StringResources.getString(composer, 2131955267);
            ComposeSpacer emptyUrl2 = ImageUrlFactory.emptyUrl(0);
            // This uses the same rebuild test as the first item, but its lambda is built with
            // argument 5, so the two handlers are distinct.
            boolean changed2 = composer.changedInstance(consume) | CollectionUtils4.hasFlag(i6, 4);
            Object remembered2 = composer.rememberedValue();
            PagerTextFields.textItem(composer, ComposeModifierHelpers.clickableWith(companion, emptyUrl2, changed2 || remembered2 == RememberSentinel.EMPTY ? LambdaFactory.create(composer, consume, function0, 5) : remembered2), integer, string2);
            // This closes the inner row, so the third item below belongs to the outer row.
            ComposerInstance.endGroup(composerInstance, true);
            String string3 = StringResources.getString(composer, 2131957664);
            Modifier3 background2 = BackgroundModifiers.background(ClipModifiers.clip(fillElement, small), defaultShape, ComposeModifiers.surfaceColor(composer));
            ComposeSpacer emptyUrl3 = ImageUrlFactory.emptyUrl(0);
            // This handler captures only function0, so function0's slot bit alone decides whether
            // it is rebuilt.
            boolean changed3 = CollectionUtils4.hasFlag(i6, 4);
            Object remembered3 = composer.rememberedValue();
            // This item passes SECOND_VALUE where the first two pass FIRST_VALUE.
            PagerTextFields.textItem(composer, ComposeModifierHelpers.clickableWith(background2, emptyUrl3, changed3 || remembered3 == RememberSentinel.EMPTY ? ComposeUtils.createLambda(composer, function0, 202) : remembered3), Constants2.SECOND_VALUE, string3);
            if (ComposerTracing.hasRecomposed(composerInstance, true)) {
                ComposerTracing.endTrace(383601548);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            // The block receives the original i and i2, so a rerun goes through the same
            // defaulting.
            wr.block = ContentBlock3.create(modifier32, function0, i, i2, 44);
        }
    }

    /**
     * function0 is the only parameter and occupies the first slot of i.
     */
    public static final void buttonSection(Composer composer, Function0 function0, int i) {
        composer.startRestartGroup(1704239245);
        int changedFunctionA;
        if ((i & 6) == 0) {
            changedFunctionA = HashUtils3.changedFunctionA(composer, function0) | i;
        } else {
            changedFunctionA = i;
        }
        if (CollectionUtils4.shouldExecute(composer, changedFunctionA, ComposeHelpers.changedMaskForFunction(changedFunctionA))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-917425028);
            }
            EmptyModifier companion = Modifier3.Companion;
            // The outer node's policy, key, scope and modifier are gathered before startNode,
            // because the update calls that follow need them.
            LayoutPolicy columnPolicy = ComposeUtils.measurePolicy(composer, 0);
            int keyHash = ImageUrlFactory.normalizeHash(ComposeNodeHelper.compositeKeyHash(composer));
            ComposerInstance composerInstance = (ComposerInstance) composer;
            PersistentFeedMap currentLocalScope = ComposerInstance.getCurrentLocalScope(composerInstance);
            Modifier3 materializeModifier = ComposeUtils8.materializeModifier(composer, companion);
            Function0 constructor = NodeSetters.constructor;
            if (composerInstance.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeFactory.startNode(composer, composerInstance, constructor);
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeSetter policySetter = ImageUrlFactory.updateMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            NodeSetter scopeSetter = ComposeChangeBits.updateLocalScope(composer, currentLocalScope, policySetter, keyHash);
            Function1 nodeCallback = NodeSetters.nodeCallback;
            NodeSetter modifierSetter = ComposerHelpers.updateModifier(composer, materializeModifier, nodeCallback);
            float space3 = TdsSpacing.space3;
            // This spacer sets only its fourth padding value to space3. The spacer after the row
            // sets only its second.
            AnimationHelper2.spacer(composer, PaddingModifiers.paddingEach(companion, 0.0f, 0.0f, 0.0f, space3));
            FillElement fillElement = SheetModifiers.fillElement;
            // The row's height is its minimum intrinsic height, and it is sized with
            // SheetModifiers.fillElement.
            Modifier3 modifier3 = IntrinsicModifiers.height(SizeKind.Min, fillElement);
            LayoutPolicy rowPolicy = ComposeUtils.defaultMeasurePolicy(composer);
            int keyHash2 = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap currentLocalScope2 = ComposerInstance.getCurrentLocalScope(composerInstance);
            Modifier3 materializeModifier2 = ComposeUtils8.materializeModifier(composer, modifier3);
            NodeFactory.startNode(composer, composerInstance, constructor);
            NodeUpdater3.update(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater3.update(composer, currentLocalScope2, policySetter);
            ComposerHelpers.setCompositeKey(composer, nodeCallback, scopeSetter, keyHash2);
            // enterScope applies the row's materialized modifier through modifierSetter and
            // returns the Alpha whose align wraps the label's modifier.
            Alpha alpha = ImageUrlFactory.enterScope(composer, materializeModifier2, modifierSetter);
            String string = StringResources.getString(composer, 2131955269);
            long textColor = ImageUrlFactory.defaultTextColor(composer);
            TextStyle0 textStyle = ImageUrlFactory.bodyTextStyle(composer);
            // The label takes its string from resources, the default text color and the body text
            // style, with padding values space3 and space8.
            TextComposable.plainText(composer, alpha.align(PaddingModifiers.paddingEach(companion, space3, 0.0f, TdsSpacing.space8, 0.0f)), textStyle, string, textColor);
            // Each branch opens a replaceable group with its own key, so switching between
            // ActionRow and ListItem does not reuse the other's slots. Both show the same string
            // and call function0.
            if (PlatformCheck.isEnabled(composer, (AnalyticsLogger9) CompositionLocalConsumer.consume(CompositionLocalKeys.LOGGER_KEY, composerInstance))) {
                composer.startReplaceableGroup(-2050542568);
                String string2 = StringResources.getString(composer, 2131955268);
                // function0's change bits (changedFunctionA & 14) are passed unchanged in the
                // callee's first slot.
                ActionRowComposables.ActionRow(composer, PaddingModifiers.paddingEach(companion, 0.0f, 0.0f, TdsSpacing.space4, 0.0f), string2, function0, changedFunctionA & 14);
            } else {
                composer.startReplaceableGroup(-2050279688);
                String string3 = StringResources.getString(composer, 2131955268);
                ListItemComposables.ListItem(null, composer, PaddingModifiers.paddingEach(companion, 0.0f, 0.0f, TdsSpacing.space4, 0.0f), null, string3, function0, changedFunctionA & 14, 120,
                        false, false);
            }
            // endNodeGroup closes the row, and its result is passed to hasRecomposed to decide
            // whether to end the trace.
            boolean traceFlag = ComposerHelpers.endNodeGroup(composerInstance, false);
            AnimationHelper2.spacer(composer, PaddingModifiers.paddingEach(companion, 0.0f, space3, 0.0f, 0.0f));
            if (ComposerTracing.hasRecomposed(composerInstance, traceFlag)) {
                ComposerTracing.endTrace(835046256);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            // The block captures function0 and i so a rerun calls buttonSection with them.
            wr.block = new SectionRecomposer(function0, i, 42);
        }
    }
}
