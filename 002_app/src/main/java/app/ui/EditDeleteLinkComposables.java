/*
 * Renders the profile-link editing UI. renderEditDeleteLinks emits its layout node by node: an
 * outer padded container, a clickable column with the link title and body, a row with Edit and
 * Delete text buttons, and a trailing spacer. renderLinkItem shows one link as a fixed-height text
 * field whose line settings depend on a flag. renderLazyList obtains a ProfileLinkEditor from the
 * current ViewModelStoreOwner, collects its state, and passes that state with a remembered effect
 * into list content.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class EditDeleteLinkComposables {
    /**
     * Flag slots: str 0 (title), str2 1 (body), function0 2 (column click), function02 3 (Edit),
     * function03 4 (Delete) and modifier3 5. Bit 32 of i2 marks modifier3 as defaulted.
     */
    public static final void renderEditDeleteLinks(Composer composer, Modifier3 modifier3, String str, String str2, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-184782169);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedFlagSlot0(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedFlagSlot1(composer, str2);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedInstanceFlagSlot2(composer, function0);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedInstanceFlagSlot3(composer, function02);
        }
        if ((i & 24576) == 0) {
            i3 |= HashUtils3.changedInstanceFlagSlot4(composer, function03);
        }
        int i4 = i2 & 32;
        if (i4 != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= ComposeChangeBits.changedFlagSlot5(composer, modifier3);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.notEqual(74899 & i3, 74898))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(240718894);
            }
            // scaleLarge is applied to the outer container and reused as the base of the inner
            // clickable modifier. The caller's modifier therefore reaches only the outer node.
            Alignment4 alignment4 = SheetModifiers.scaleLarge;
            Modifier3 withSpace4Padding = ModifierChain2.withSpace4Padding(modifier32.then(alignment4));
            AnimationSpec2 animationSpec2 = AlignmentHelper.defaultSpec;
            CompositionKeyType compositionKeyType = AlignmentConstants.defaultAlignment;
            MeasurePolicy measurePolicy = AnimationState6.measurePolicy(animationSpec2, composer, compositionKeyType, 0);
            int keyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.compositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, withSpace4Padding);
            Function0 constructor = EmptyLambda.constructor;
            // Emitting a node needs an applier. Without one the helper reports the problem and the
            // throw ends composition.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            // Each node is emitted in a fixed order: create or reuse it, set the measure policy,
            // set the composition locals and key hash, then set the materialized modifier. The
            // setters captured in this first pass are reused for the two nested nodes.
            ComposerSetter.createOrReuseNode(composer, composerImpl, constructor);
            SuspendFunction2 setMeasurePolicy = EmptyLambda.setMeasurePolicy;
            SuspendFunction2 setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, measurePolicy, setMeasurePolicy);
            SuspendFunction2 rememberNullableMapping = ComposeChangeBits.rememberNullableMapping(composer, localMap, setLocalMap, keyHash);
            Function1 initBlock = EmptyLambda.initBlock;
            NodeUpdater3.init(composer, initBlock);
            SuspendFunction2 setModifier = EmptyLambda.setModifier;
            NodeUpdater3.set(composer, materialized, setModifier);
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 clickable = ClickableModifier2.clickableWith(alignment4, function0);
            float f = TdsSpacing.space3;
            // The text column is padded by 0 on the first axis and TdsSpacing.space3 on the
            // second, and clicks on it go to function0.
            Modifier3 padded = PaddingModifiers.paddingAxes(clickable, 0.0f, f);
            MeasurePolicy measurePolicy2 = AnimationState6.measurePolicy(animationSpec2, composer, compositionKeyType, 0);
            int keyHash2 = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap localMap2 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized2 = ModifierChain.materialize(composer, padded);
            ComposerSetter.createOrReuseNode(composer, composerImpl, constructor);
            NodeUpdater3.set(composer, measurePolicy2, setMeasurePolicy);
            NodeUpdater3.set(composer, localMap2, setLocalMap);
            ComposerHelpers.applyKeyHash(composer, initBlock, rememberNullableMapping, keyHash2);
            NodeUpdater3.set(composer, materialized2, setModifier);
            // The title receives slot 0 flags (i3 & 14). The body receives slot 1 flags shifted
            // down by 3, so each text call sees its own bits in its first slot.
            TextComposables.titleText(composer, ImageUrlFactory.titleStyle(composer), str, i3 & 14);
            TextComposables.bodyText(composer, ImageUrlFactory.bodyStyle(composer), str2, (i3 >> 3) & 14, ImageUrlFactory.secondaryColor(composer));
            // Three nodes are opened with createOrReuseNode and three closed. This call closes the
            // text column before the button row opens; the final endNode closes the outer
            // container.
            ComposerImpl.endNode(composerImpl, true);
            // The row spaces its buttons by the same TdsSpacing.space3 used for the column
            // padding.
            MeasurePolicy measurePolicy3 = ComposerHelpers.rowMeasurePolicy(composer, f, 0);
            int keyHash3 = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap localMap3 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized3 = ModifierChain.materialize(composer, companion);
            ComposerSetter.createOrReuseNode(composer, composerImpl, constructor);
            NodeUpdater3.set(composer, measurePolicy3, setMeasurePolicy);
            NodeUpdater3.set(composer, localMap3, setLocalMap);
            ComposerHelpers.applyKeyHash(composer, initBlock, rememberNullableMapping, keyHash3);
            NodeUpdater3.set(composer, materialized3, setModifier);
            // The content description joins title and body: title "Blog" and body "Home" give
            // "Edit link Blog, Home". (i3 >> 9) & 14 brings function02's slot 3 bits down to slot
            // 0, and 48 fills slot 1.
            ButtonComposable4.textButton(null, composer, null, null, null, null, null, "Edit", Strings.concat4("Edit link ", str, ", ", str2), function02, ((i3 >> 9) & 14) | 48, 32508, false, false);
            String deleteDescription = Strings.concat4("Delete link ", str, ", ", str2);
            // Delete follows the same pattern, taking function03's slot 4 bits shifted by 12. Its
            // visible label comes from the string lookup.
            ButtonComposable4.textButton(null, composer, null, null, null, null, null, StringLookupTable.lookupString(33), deleteDescription, function03, ((i3 >> 12) & 14) | 48, 32508, false, false);
            ComposerImpl.endNode(composerImpl, true);
            // The spacer gets TdsSpacing.space3 as its second side value and 0 for the others.
            AnimationHelper2.spacer(composer, PaddingModifiers.paddingSides(companion, 0.0f, f, 0.0f, 0.0f));
            // Closes the outer container; the trace end runs only when the helper reports tracing.
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(242333291);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.restartBlock = new PhotoTileLambda(modifier32, str, str2, function0, function02, function03, i, i2, 11);
        }
    }

    /**
     * Flag slots: str 0 (field text), function1 1 (value change), str2 2, modifier3 3, z 4 and
     * function12 5. Bits 8, 16 and 32 of i2 mark the last three as defaulted.
     */
    public static final void renderLinkItem(Composer composer, Modifier3 modifier3, String str, String str2, Function1 function1, Function1 function12, int i, int i2, boolean z) {
        Modifier3 modifier32 = modifier3;
        Function1 function13 = function12;
        composer.startRestartGroup(1715834990);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedFlagSlot0(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedInstanceFlagSlot1(composer, function1);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedFlagSlot2(composer, str2);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedFlagSlot3(composer, modifier3);
        }
        int i5 = i2 & 16;
        if (i5 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeHelpers.boolChangeFlag8192(composer, z);
        }
        int i6 = i2 & 32;
        if (i6 != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= ComposeChangeBits.changedInstanceFlagSlot5(composer, function12);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.notEqual(74899 & i3, 74898))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            z = ImageUrlFactory.resolveDefaultFlag(i5, z);
            // When function12 is defaulted, a remembered callback is reused. On first composition
            // the callback from rememberDefaultCallback is used instead, and the restart lambda
            // receives whichever was chosen.
            if (i6 != 0) {
                Object remembered = composer.rememberedValue();
                function13 = (Function1) (remembered == EmptyMarker19.EMPTY ? ComposeUtils.rememberDefaultCallback(composer, 342) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2020153574);
            }
            // The modifier is layered in order: wrapped, sized to height 48, given the small-shape
            // background in the surface colour, then padded by space3.
            Modifier3 sized = SheetModifiers.sizeHeight48(ImageUrlFactory.wrapModifier(modifier32));
            long surfaceColor = ImageUrlFactory.surfaceColor(composer);
            Modifier3 background = PaddingModifiers.paddingAll(Shapes.background(sized, TdsShape.small, surfaceColor), TdsSpacing.space3);
            // The semantics lambda depends only on str2, so it is rebuilt when slot 2 reports a
            // change or on first composition.
            boolean urlChanged = ComposeChangeBits.isSlot2Changed(i3);
            Object rememberedSemantics = composer.rememberedValue();
            Modifier3 semantics = SemanticsModifiers.semantics(background, (Function1) (urlChanged || rememberedSemantics == EmptyMarker19.EMPTY ? ComposerHelpers.rememberStringLambda(composer, str2, 111) : rememberedSemantics), false);
            TextStyle5 backgroundColorRange = UiHelpers.getBackgroundColorRange(composer);
            TextColorValue textColors = ComposeUtils3.textColors(composer);
            // z true passes 5 and 2 as TextFieldConfig's last two arguments; z false passes 1 and
            // 7.
            int i7 = 1;
            int i8;
            if (z) {
                i7 = 5;
                i8 = 2;
            } else {
                i8 = 7;
            }
            Boolean b = false;
            TextFieldConfig config = new TextFieldConfig(null, b, null, -1, i7, i8);
            // The field shows str and reports edits to function1. InputActions carries function13,
            // and a remembered two-line lambda of str and str2 supplies extra content.
            Schedulers2.textField(new InputActions(null, function13, null, null, null, null), config, composer, semantics, textColors, backgroundColorRange, str, function1, ComposableLambdaFactory.rememberLambda(composer, new TwoLineTextLambda(str, str2, 8), 792690897), IteratorUtils.combineThreeBits(i3 & 14, 100663296, i3), 15896, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1578325686);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.restartBlock = new SectionUpdateLambda(function13, function1, modifier32, str, str2, i, i2, 8, z);
        }
    }

    /**
     * Flag slots: function0 0 and modifier3 1, with bit 2 of i2 marking the modifier as defaulted.
     */
    public static final void renderLazyList(Composer composer, Modifier3 modifier3, Function0 function0, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        Preconditions.checkNotNullParameter(function0, 0);
        composer.startRestartGroup(-1768815722);
        int i3;
        if ((i & 6) == 0) {
            i3 = i | HashUtils3.changedInstanceFlagSlot0(composer, function0);
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= HashUtils3.changedFlagSlot1(composer, modifier3);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, HashUtils3.shouldExecuteTwoParams(i3))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2039191136);
            }
            // The context, scope, list state and remembered value are gathered in the same order
            // on each composition. Remembered slots match by order, so these calls must stay
            // unconditional and in sequence.
            Context context = SessionProvider5.localContext(composer);
            Object scope = IteratorUtils.rememberScope(composer);
            LazyListState listState = LazyListStateHelper.rememberListState(composer);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            Object rememberSessionOr = ComposeHelpers.rememberSessionOr(composer, remembered, empty);
            Preconditions.checkNotNullParameter(context, 0);
            // The provider carries the context into ViewModelProvider.get. A missing store owner
            // ends composition with the helper's exception.
            ContextStateProvider contextStateProvider = new ContextStateProvider();
            contextStateProvider.context = context;
            ViewModelStoreOwner storeOwner = ComposeUtils.currentStoreOwner(composer);
            if (storeOwner == null) {
                throw ImageUrlFactory.newIllegalStateException();
            }
            ProfileLinkEditor profileLinkEditor = (ProfileLinkEditor) ViewModelProvider.get(contextStateProvider, storeOwner, ComposeChangeBits.defaultExtras(storeOwner), null, ClassReferences.classRef(ProfileLinkEditor.class));
            StateHolder31 stateHolder = StateCollector2.collectAsState(composer, null, null, profileLinkEditor.stateFlow, 0, 7);
            // The effect object is rebuilt on first composition or when the editor, scope or
            // context instance changes. It is not launched here; it is handed to the content
            // lambda.
            boolean changed = UiHelpers.changedObjects(composer, profileLinkEditor, scope, context);
            Object effect = composer.rememberedValue();
            if (changed || effect == empty) {
                effect = new LinkEditorEffect(3, context, scope, profileLinkEditor);
                composer.updateRememberedValue(effect);
            }
            // The content lambda receives the list state, the editor state, function0, the editor,
            // the remembered value and the effect.
            if (ComposeHelpers.applyModifierAltWithKey(composer, ComposeStateValue.applyModifier(composer, modifier32), new LinkListContentLambda(9, listState, stateHolder, function0, profileLinkEditor, rememberSessionOr, effect), 1999459622)) {
                ComposerTracing.traceEnd(-708669680);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.restartBlock = IteratorUtils.newModifierRestartLambda(modifier32, function0, i, i2, 95);
        }
    }
}
