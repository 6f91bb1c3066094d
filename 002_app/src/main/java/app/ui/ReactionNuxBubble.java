/*
 * Draws a floating reaction bubble: an end-aligned box of size 38 that holds a drawn layer, an
 * emoji text and two clipped copies of the same icon, all inside a node positioned by a custom
 * layout action. Argument changes are folded into dirty bits. When the body runs, it takes a
 * remembered timestamp and the RTL flag, and rebuilds BubbleLayoutAction and DrawActionLambda2
 * only when their inputs change. Most child modifiers are keyed on the state through remembered
 * holders. The inner box reuses the setter chain obtained for the outer node, and the scope's
 * updateBlock receives an ItemsLambda with the arguments.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.reactions.ui.ReactionNuxFloatingBubbleState;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReactionNuxBubble {
    public static final long cryEmojiSize = ColorUtils2.toSp(26);
    /**
     * This evaluates to 9 + 4 + 28 = 41.0f.
     */
    public static final float bubbleSize = 9.0f + 4.0f + 14.0f * 2.0f;
    public static final DraftSettingsToken bubbleEnterSpec = ImageUrlFactory.createSpringSpec(null, 0.6f, 246.74f);
    public static final DraftSettingsToken bubbleExitSpec = ImageUrlFactory.createSpringSpec(null, 0.7f, 194.96f);
    public static final DraftSettingsToken bubbleIdleSpec = ImageUrlFactory.createSpringSpec(null, 0.75f, 246.74f);

    public static final void renderBubble(
            Composer composer,
            Modifier2 modifier,
            ReactionNuxFloatingBubbleState state,
            ImageUrl iconUrl,
            Function0 onClick,
            int dirty2,
            int changed,
            int changed1
    ) {
        Modifier2 chain = modifier;

        // bubbleFlag is computed before the restart group opens. It feeds the layout action, both
        // measure policies and the second icon's alignment.
        boolean stateChanged = ChangeTracker2.changedStateAndFunction(state, onClick);
        int bubbleFlag = stateChanged ? 1 : 0;

        composer.startRestartGroup(-1244480915);

        int dirty;
        // Each slot is compared only when the caller left it zero: state 6, iconUrl 0x30, onClick
        // 0x180, dirty2 0xc00 and modifier 0x6000. Bit 0x10 of changed1 marks the modifier as
        // defaulted, which fills its slot and later replaces it with Modifier2.Companion.
        if ((changed & 0x6) == 0) {
            dirty = ChangeTracker2.toChangedBits(ComposerHelpers.readChangedObjectFlagged(composer, state, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedUrl(composer, iconUrl);
        }

        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedFunctionB(composer, onClick);
        }

        if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.intChangeFlag1024(composer, dirty2);
        }

        if ((changed1 & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectJ(composer, modifier);
        }

        // The mask 0x2493 is compared against 0x2492. When the body is rejected, skipToGroupEnd
        // replaces it.
        boolean readable = ComposerUtils.shouldRecompose(composer,
                dirty,
                ComposerUtils.changedMask(dirty & 0x2493, 0x2492));

        if (readable) {
            if ((changed1 & 0x10) != 0) {
                chain = Modifier2.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1434603692);
            }

            // now feeds the draw action, and counterClockwise feeds both the layout and draw
            // actions. A change in either therefore rebuilds the action that depends on it.
            long now = ImageUrlFactory.rememberTimestamp(composer);
            boolean counterClockwise = MapUtils.isRtlLayout(composer);

            boolean localStateChanged = BooleanHelper.hasChangedFlags(dirty) | BooleanHelper.hasChangedMask(dirty);
            int stateMask = dirty & 0xe;

            // BubbleLayoutAction is rebuilt when the flag checks report change, when the state
            // slot equals 4 or composer.changed(state) holds with bit 8 set, or when the slot is
            // empty.
            boolean layoutChanged = ComposeFactory.changedObjectsFlag(composer, localStateChanged,
                    stateMask == 0x4 || (dirty & 0x8) != 0 && composer.changed(state), counterClockwise);
            Object rememberedValue = composer.rememberedValue();
            if (layoutChanged || rememberedValue == ComposerEmpty.empty) {
                rememberedValue = new BubbleLayoutAction(dirty2, bubbleFlag, state, onClick, counterClockwise);
                composer.updateRememberedValue(rememberedValue);
            }

            Modifier2 bubbleSizeModifier = ArcCalculator.withLayout(chain, (Function1) rememberedValue);

            // Outer layout node
            int outerStateChanged = stateMask != 0x4 && ((dirty & 0x8) == 0 || !composer.changed(state)) ? 0 : 1;
            // The same state test is repeated before each state-keyed holder, with arguments 112
            // for the outer node, 113 for the box, 114 for the emoji, 115 for the first icon, and
            // 116 and 117 for the second icon. A holder is recreated only when the state changed
            // or its slot holds ComposerEmpty.empty.
            Object outerHolder = composer.rememberedValue();
            Modifier2 outerModifier = ImageUrlFactory.applyKeyedModifier(bubbleSizeModifier,
                    outerStateChanged != 0 || outerHolder == ComposerEmpty.empty ? ButtonDefaults.rememberObjectIntHolder(composer, state, 112) : outerHolder);
            MeasurePolicy2 outerPolicy = ImageUrlFactory.measurePolicyFor(bubbleFlag != 0);
            int hash = ImageUrlFactory.normalizedInt(CompositionLocals2.compositionKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 outerMaterialized = ModifierChain.materializeModifier(composer, outerModifier);
            Function0 factory = ComposeLambdas.emptyBlock;
            // A null applier ends the function with the thrown result of
            // ExceptionFactory2.createAndThrow before any node is set.
            if (composerImpl.applier == null) {
                CompositionLocals2.ensureNodeAvailable();
                throw ExceptionFactory2.createAndThrow();
            }

            ComposeNodeSetter.setComposeNode(composer, composerImpl, factory);
            BinaryFunction measurePolicySetter = ComposeLambdas.measurePolicySetter;
            // Each setter call returns the next setter: measure policy, then locals, then key
            // hash, then modifier. The inner box updates through the same chain instead of
            // deriving its own.
            BinaryFunction localsSetter = ImageUrlFactory.setMeasurePolicy(composer, outerPolicy, measurePolicySetter);
            BinaryFunction keyHashSetter = ComposerHelpers.setLocalsAndKeyHash(composer, localMap, localsSetter, hash);
            Function1 keyHashApplier = ComposeLambdas.keyHashApplier;
            BinaryFunction modifierSetter = ChangeTracker2.setModifier(composer, outerMaterialized, keyHashApplier);

            // Inner box holding the bubble, aligned to the end
            Alignment alignment = Alignment4.centerEnd;
            ModifierCompanion companion = Modifier2.Companion;
            // The box is fixed at 38.0f, and the drawn layer below uses 38 + 41 * 2 = 120.0f.
            Modifier2 boxSizeModifier = SizeModifiers.withSize(companion, 38.0f);
            int boxStateChanged = stateMask != 0x4 && ((dirty & 0x8) == 0 || !composer.changed(state)) ? 0 : 1;
            Object boxHolder = composer.rememberedValue();
            Modifier2 boxModifier = ImageUrlFactory.applyKeyedModifier(boxSizeModifier,
                    boxStateChanged != 0 || boxHolder == ComposerEmpty.empty ? ButtonDefaults.rememberObjectIntHolder(composer, state, 113) : boxHolder);
            MeasurePolicy2 boxPolicy = MeasurePolicies.forAlignment(alignment, bubbleFlag != 0);
            int boxHash = ChangeTracker2.currentKeyHash(composer);
            CompositionLocalMap boxLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 boxMaterialized = ModifierChain.materializeModifier(composer, boxModifier);
            ComposeNodeSetter.setComposeNode(composer, composerImpl, factory);
            NodeUpdater.updateNode(composer, boxPolicy, measurePolicySetter);
            NodeUpdater.updateNode(composer, boxLocalMap, localsSetter);
            ChangeTracker2.setKeyHash(composer, keyHashApplier, keyHashSetter, boxHash);
            NodeUpdater.updateNode(composer, boxMaterialized, modifierSetter);

            // Drawn ring around the bubble
            Modifier2 ringModifier = SizeModifiers.padAllFixed(companion, 38.0f + bubbleSize * 2.0f);
            Object ringHolder = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            Modifier2 ringKeyed = ImageUrlFactory.applyKeyedModifier(ringModifier,
                    ringHolder == empty ? ComposeFactory.rememberDefaultMutable(composer, 60) : ringHolder);
            // The draw action captures the state, the constant 6, now and counterClockwise, so it
            // is rebuilt when the timestamp, the state or the direction changes.
            boolean drawChanged = ComposeFactory.changedObjectsFlag(composer, composer.changedLong(now),
                    stateMask == 0x4 || (dirty & 0x8) != 0 && composer.changed(state), counterClockwise);
            Object drawAction = composer.rememberedValue();
            if (drawChanged || drawAction == empty) {
                drawAction = new DrawActionLambda2(state, 6, now, counterClockwise);
                composer.updateRememberedValue(drawAction);
            }

            ChangeTracker2.updateModifierAndCallback(composer, ringKeyed, drawAction);

            long emojiSize = cryEmojiSize;
            int emojiStateChanged = stateMask != 0x4 && ((dirty & 0x8) == 0 || !composer.changed(state)) ? 0 : 1;
            Object emojiHolder = composer.rememberedValue();
            TextComposable2.textWithEmoji(composer,
                    ImageUrlFactory.applyKeyedModifier(companion,
                            emojiStateChanged != 0 || emojiHolder == empty ? ComposeFactory.rememberStateRef(composer, state, 114) : emojiHolder),
                    "\ud83d\ude2d", 3078, emojiSize);

            // First icon
            Object iconDrawHolder = NodeGroups.endNodeAndRemembered(composer, composerImpl, true);
            // iconDrawHolder comes from NodeGroups.endNodeAndRemembered and is replaced through
            // ComposeFactory.rememberDrawBlock only when it equals ComposerEmpty.empty.
            Modifier2 iconKeyed = ImageUrlFactory.applyKeyedModifierAlt(companion,
                    iconDrawHolder == empty ? ComposeFactory.rememberDrawBlock(composer, 44) : iconDrawHolder);
            int iconStateChanged = stateMask != 0x4 && ((dirty & 0x8) == 0 || !composer.changed(state)) ? 0 : 1;
            Object iconHolder = composer.rememberedValue();
            Modifier2 iconModifier = SizeModifiers.padHorizontal16(ImageUrlFactory.applyKeyedModifier(iconKeyed,
                    iconStateChanged != 0 || iconHolder == empty ? ButtonDefaults.rememberObjectIntHolder(composer, state, 115) : iconHolder));
            Shape2 full = TdsShape.full;
            Modifier2 clippedIcon = ShapeModifier.clipWithShape(iconModifier, full);
            // urlBits is derived once from dirty and shared by both image calls.
            int urlBits = ColorUtil2.spacingBitsA(dirty);
            ImageRenderer3.renderImage(composer, clippedIcon, iconUrl, urlBits);

            // Second icon, aligned to the end
            int secondStateChanged = stateMask != 0x4 && ((dirty & 0x8) == 0 || !composer.changed(state)) ? 0 : 1;
            // The second icon uses padHorizontal22 instead of padHorizontal16 and is aligned
            // centerEnd using bubbleFlag.
            Object secondHolder = composer.rememberedValue();
            Modifier2 secondKeyed = ImageUrlFactory.applyKeyedModifierAlt(companion,
                    secondStateChanged != 0 || secondHolder == empty ? ButtonDefaults.rememberObjectIntHolder(composer, state, 116) : secondHolder);
            int secondSizeStateChanged = stateMask != 0x4 && ((dirty & 0x8) == 0 || !composer.changed(state)) ? 0 : 1;
            Object secondSizeHolder = composer.rememberedValue();
            ImageRenderer3.renderImage(
                    composer,
                    SizeModifiers.alignModifier(
                            alignment,
                            ShapeModifier.clipWithShape(SizeModifiers.padHorizontal22(ImageUrlFactory.applyKeyedModifier(secondKeyed,
                                    secondSizeStateChanged != 0 || secondSizeHolder == empty ? ButtonDefaults.rememberObjectIntHolder(composer, state, 117) : secondSizeHolder)), full),
                            bubbleFlag != 0),
                    iconUrl,
                    urlBits
            );
            // The trace event ends only when ComposerTracing.isSkipFrame returns true for
            // composerImpl.
            if (ComposerTracing.isSkipFrame(composerImpl, true)) {
                ComposerTracing.traceEventEnd(117848211);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // ItemsLambda receives the resolved modifier chain and the caller's unchanged dirty2,
        // changed and changed1.
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ItemsLambda(iconUrl, state, onClick, chain, dirty2, changed, changed1, 8);
        }
    }
}
