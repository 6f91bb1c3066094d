/*
 * Compose UI for the like pop. LikePopContent and LikePopVisible (via LikePopAnimated) feed
 * CustomLikePop, which remembers animators, scale, visibility and a LikeStateValue and launches an
 * effect that drives them. Once visible, it draws a ParticleBurst for ImageAttachment or
 * StringValue6 attachments or a CustomEmojiPop for NonNullString ones, both shown through
 * LikeTooltip. rememberLikePopState keeps one LikePopState across recompositions, burstParticles
 * holds eight precomputed particle specs, and LikeGif, LikeButton and CottonHeartButton draw a GIF
 * or heart on their own. Every composable but rememberLikePopState builds per-parameter dirty
 * bits, skips when nothing changed and registers a lambda that reruns it.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.interactive.CustomLikePopKt$CustomLikePop$5$1;
import com.dalnera.model.mediasize.GifUrlImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class LikePopUtils {

    /**
     * Final and assigned once, at the end of the static initializer, after all eight ParticleSpec
     * entries have been added in index order.
     */
    public static final List burstParticles;

    // Eight particles spread around the heart; even ones travel further and turn the other way.
    static {
        ArrayList list = CommonHelpers.newArrayList(8);
        int index = 0;
        while (true) {
            // isEven is 1 for indices 0, 2, 4 and 6; it picks the longer distance, the larger size
            // and the negative rotation sign below.
            int parity = index % 2;
            int isEven = 0;
            if (parity == 0) {
                isEven = 1;
            }
            // Deterministic jitter in [-1, 1]: index*7 % 13 gives 0..12, minus 6, over 6. Index 0
            // gives -1, index 1 gives (7-6)/6 = 1/6, and index 2 gives (14%13-6)/6 = -5/6.
            float jitter = (index * 7 % 13 - 6) / 6.0F;
            // The angle in degrees is index*45 - 90 plus up to ±6 of jitter. Index 0 sits at -90 -
            // 6 = -96 and index 2 at 0 - 5 = -5 before conversion to radians.
            double angle = (float) Math.toRadians(index * 360.0 / 8.0 + -90.0 + 6.0F * jitter);
            float dirX = (float) Math.cos(angle);
            float dirY = (float) Math.sin(angle);
            // Packs dirX into the high 32 bits and dirY into the low 32 bits. The mask stops a
            // negative dirY from sign-extending over the x half.
            long direction = (long) Float.floatToRawIntBits(dirX) << 32 | Float.floatToRawIntBits(dirY) & 0xffffffffL;
            float baseDistance = 18.0F;
            if (isEven != 0) {
                baseDistance = 24.0F;
            }
            // Even particles travel 24 ± 2 units and odd ones 18 ± 2; index 0 gets 24 + 2*(-1) =
            // 22.
            float distance = baseDistance + 2.0F * jitter;
            // Every particle starts 10 units out along its direction and ends at its distance
            // along the same line.
            long start = OffsetMath.times(10.0F, direction);
            long end = OffsetMath.times(distance, direction);
            // The control point overshoots the end by a quarter of the travel. For index 0 it
            // lands at 22 + 0.25*(22 - 10) = 25 units out.
            long control = OffsetMath.plus(end, OffsetMath.times(0.25F, OffsetMath.minus(end, start)));
            long zeroBits = Float.floatToRawIntBits(0.0F);
            // Subtracts a packed offset with x 0 and y 10 (same high-x, low-y layout) from the
            // control point, so only its y moves, by -10.
            long lifted = OffsetMath.minus(control, Float.floatToRawIntBits(10.0F) & 0xffffffffL | zeroBits << 32);
            float sign = 1.0F;
            if (isEven != 0) {
                sign = -1.0F;
            }
            float rotationJitter = 5.0F * jitter;
            float particleSize = 6.0F;
            if (isEven != 0) {
                particleSize = 8.0F;
            }
            // The delay is (index*5 % 8) * 12. Since 5 and 8 share no factor, the eight indices
            // get the distinct delays 0, 60, 24, 84, 48, 12, 72 and 36.
            int delay = index * 5 % 8 * 12;
            // Arguments in order are size, jitter*0.08 + 1.1, sign*(18 + 5*jitter),
            // -sign*(5*jitter + 7.5), delay, start, end and lifted. Index 0 gives 8, 1.02, -13,
            // 2.5 and 0 for the first five.
            list.add(new ParticleSpec(particleSize, jitter * 0.08F + 1.1F, sign * (18.0F + rotationJitter),
                    -sign * (rotationJitter + 7.5F), delay, start, end, lifted));
            // The loop covers indices 0 to 7 and publishes the list only after the last entry is
            // added.
            if (++index >= 8) {
                burstParticles = list;
                break;
            }
        }
    }

    /**
     * Returns the LikePopState stored in the current composer slot. A new one is created and
     * stored only when the slot still holds the EMPTY marker, so the same instance survives
     * recomposition.
     */
    public static final LikePopState rememberLikePopState(UiComposer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(1392775467);
        }
        Object changed = composer.rememberedValue();
        if (changed == EmptyMarker19.EMPTY) {
            changed = new LikePopState();
            composer.updateRememberedValue(changed);
        }
        LikePopState state = (LikePopState) changed;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-1867935939);
        }
        return state;
    }

    /**
     * Shows a ParticleBurstContent lambda, built from likeAlpha, likeProgress, the modifier,
     * sourceContent and scale, through LikeTooltip. Parameter slots in changedFlags are
     * likeProgress 0x6, likeAlpha 0x30, scale 0x180, modifier 0xc00 and sourceContent 0x6000.
     */
    public static final void ParticleBurst(Animator4 likeProgress, Animator4 likeAlpha, UiComposer composer,
            Modifier3 modifier, Function3 sourceContent, float scale, int changedFlags, int defaultFlags) {
        Modifier3 finalModifier = modifier;
        composer.startRestartGroup(1857932052);
        int dirty;
        // A slot is compared against the composer only when the caller left its bits at zero;
        // otherwise the caller's bits are kept as they are.
        if ((changedFlags & 6) == 0) {
            dirty = MiscHelpers.firstSlotFlag(
                    ComposerHelpers.readChangedObjectFlagged(composer, likeProgress, changedFlags) ? 1 : 0) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= SharedHelpers.secondSlotFlag(
                    ComposerHelpers.readChangedObjectMasked(composer, likeAlpha, changedFlags) ? 1 : 0);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ComposerFlags.floatChangeFlag128(composer, scale);
        }
        // Bit 8 of defaultFlags means the modifier was omitted. Its slot is then marked 0xc00
        // without any comparison, and Modifier3.Companion is substituted inside the body.
        int modifierDefault = defaultFlags & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectI(composer, modifier);
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= HashUtils3.changedFunctionBit(composer, sourceContent);
        }
        // 0x2493 keeps bit 0 and one bit per slot. The result equals 0x2492 only when bit 0 is
        // clear and every slot carries the unchanged value 2 (the value LikeTooltip uses for an
        // unchanged offset); only then is false passed to shouldExecute.
        if (SharedHelpers.shouldExecute(composer, dirty, SharedHelpers.notEqual(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                finalModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1765708858);
            }
            // Flags 48 mark the content slot, so LikeTooltip does not compare the freshly built
            // lambda. defaultFlags 1 makes LikeTooltip treat the offset as defaulted, so the burst
            // is shown at a zero offset.
            LikeTooltip(composer, ComposableLambdaFactory.composableLambda(composer,
                    new ParticleBurstContent(likeAlpha, likeProgress, finalModifier, sourceContent, scale, 1), 444766558),
                    48, 1, 0L);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1071130862);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda reruns this composable with the same arguments, passing the possibly
        // defaulted modifier and the original flags.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new BurstRecomposeLambda(likeProgress, likeAlpha, finalModifier, sourceContent,
                    scale, changedFlags, defaultFlags, 6);
        }
    }

    /**
     * Follows the same pattern as ParticleBurst with different slots: emojiUrl 0x6, likeState
     * 0x30, emojiPop 0x180, likeProgress 0xc00, scale 0x6000 and modifier 0x30000, the modifier
     * being defaulted by bit 0x20 of defaultFlags. The content is an EmojiPopContent lambda shown
     * at a computed offset.
     */
    public static final void CustomEmojiPop(Animator4 likeProgress, UiComposer composer, Modifier3 modifier,
            LikeStateValue likeState, String emojiUrl, ColorPalette3 emojiPop, float scale, int changedFlags,
            int defaultFlags) {
        Modifier3 finalModifier = modifier;
        composer.startRestartGroup(-889591259);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = HashUtils3.changedString(composer, emojiUrl) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= HashUtils3.changedObjectBit(composer, likeState);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= HashUtils3.changedObjectBitB(composer, emojiPop);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= SharedHelpers.fourthSlotFlag(
                    ComposerHelpers.readChangedObjectMaskedC(composer, likeProgress, changedFlags) ? 1 : 0);
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= ComposerFlags.floatChangeFlag8192(composer, scale);
        }
        int modifierDefault = defaultFlags & 0x20;
        // 196608 is 0x30000, the full flag of the modifier slot, applied as is when the modifier
        // was omitted.
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changedFlags) == 0) {
                modifierFlag = ComposerHelpers.changedBitForObjectK(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        if (SharedHelpers.shouldExecute(composer, dirty, ComposerHelpers.sixParamsChanged(dirty))) {
            if (modifierDefault != 0) {
                finalModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1573575305);
            }
            // Shift the tooltip left by the emoji size.
            long offset = MiscHelpers.packOffset(
                    -ComposerFlags.resolveHS(LocalDensity.key, (UiComposerImpl) composer).roundToPx(46.0F), 0L << 32);
            // defaultFlags 0 makes LikeTooltip use this offset rather than its default. The x part
            // is -46 dp rounded to pixels at the current density, for example -92 at density 2.
            LikeTooltip(composer, ComposableLambdaFactory.composableLambda(composer,
                    new EmojiPopContent(likeProgress, finalModifier, likeState, emojiUrl, emojiPop, scale), 153233819),
                    48, 0, offset);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(2142360533);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new EmojiPopRecompose(likeProgress, finalModifier, likeState, emojiPop, emojiUrl,
                    scale, changedFlags, defaultFlags, 0);
        }
    }

    /**
     * Checks likeState, then forwards to CustomLikePop with animationKey boxed as the key and
     * LikePopKeys.keyFirst as the color. The slots attachment 0x6, animationKey 0x30, likeState
     * 0x180 and modifier 0xc00 line up with CustomLikePop's, so their bits can be passed on.
     */
    public static final void LikePopContent(UiComposer composer, Modifier3 modifier, LikePopState likeState,
            LikeAttachment attachment, int animationKey, int changedFlags, int defaultFlags) {
        Modifier3 finalModifier = modifier;
        NullChecks.checkStateParam(likeState);
        composer.startRestartGroup(-1589663702);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = MiscHelpers.firstSlotFlag(
                    ComposerHelpers.readChangedObjectFlagged(composer, attachment, changedFlags) ? 1 : 0) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposerFlags.intChangeFlag32(composer, animationKey);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectH(composer, likeState);
        }
        int modifierDefault = defaultFlags & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectI(composer, modifier);
        }
        if (SharedHelpers.shouldExecute(composer, dirty, ComposerHelpers.fourParamsChanged(dirty))) {
            if (modifierDefault != 0) {
                finalModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1776242290);
            }
            CustomLikePop(composer, finalModifier, likeState, attachment, animationKey, LikePopKeys.keyFirst,
                    ComposerFlags.maskFlags(dirty, dirty & 0xe | 0x6000));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-932354191);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new EmojiCellBlock(likeState, attachment, finalModifier, animationKey,
                    changedFlags, defaultFlags, 2);
        }
    }

    /**
     * Works like LikePopContent, but with a visibility flag in the 0x30 slot, and forwards to
     * LikePopAnimated with LikePopKeys.keySecond as the color.
     */
    public static final void LikePopVisible(UiComposer composer, Modifier3 modifier, LikePopState likeState,
            LikeAttachment attachment, int changedFlags, int defaultFlags, boolean isVisible) {
        Modifier3 finalModifier = modifier;
        composer.startRestartGroup(-217048989);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = MiscHelpers.firstSlotFlag(
                    ComposerHelpers.readChangedObjectFlagged(composer, attachment, changedFlags) ? 1 : 0) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposerFlags.booleanChangeFlag32(composer, isVisible);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectH(composer, likeState);
        }
        int modifierDefault = defaultFlags & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectI(composer, modifier);
        }
        if (SharedHelpers.shouldExecute(composer, dirty, ComposerHelpers.fourParamsChanged(dirty))) {
            if (modifierDefault != 0) {
                finalModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1144807804);
            }
            LikePopAnimated(composer, finalModifier, likeState, attachment, LikePopKeys.keySecond,
                    ComposerFlags.maskFlags(dirty, dirty & 0xe | 0x6000), isVisible);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(427473528);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DialogRendererLambda(likeState, finalModifier, attachment, changedFlags,
                    defaultFlags, 37, isVisible);
        }
    }

    /**
     * Slots are attachment 0x6, animationKey 0x30, likeState 0x180, modifier 0xc00 and color
     * 0x6000. There is no defaultFlags parameter, so the modifier is never defaulted here.
     */
    public static final void CustomLikePop(UiComposer composer, Modifier3 modifier, LikePopState likeState,
            LikeAttachment attachment, Object animationKey, ColorPalette3 color, int changedFlags) {
        NullChecks.checkModifierParam(modifier);
        composer.startRestartGroup(-2056366491);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = MiscHelpers.firstSlotFlag(
                    ComposerHelpers.readChangedObjectFlagged(composer, attachment, changedFlags) ? 1 : 0) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectA(composer, animationKey);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectH(composer, likeState);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectI(composer, modifier);
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= HashUtils3.changedFunctionBit(composer, color);
        }
        ScopeUpdate endRestartGroup;
        int variant;
        // The hidden path and the drawn-or-skipped path both leave this block with endRestartGroup
        // set and reach the shared registration at the end. variant records which path ran: 7 when
        // hidden, 8 otherwise.
        restart: {
            if (SharedHelpers.shouldExecute(composer, dirty, ComposerHelpers.fiveParamsChanged(dirty))) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(1341547022);
                }
                Object remembered = composer.rememberedValue();
                Object empty = EmptyMarker19.EMPTY;
                // These are remembered in a fixed order: two Animator4 values, a ScaleState, a
                // visibility flag starting false, a LikeStateValue holder and a state holding
                // animationKey. Positional remembering requires this order to stay the same
                // between compositions.
                Animator4 likeProgress = (Animator4) ComposerFlags.rememberAnimator(composer, remembered, empty);
                Animator4 likeAlpha = (Animator4) ComposerHelpers.rememberAnimator(composer, empty);
                ScaleState scaleState = (ScaleState) ComposerHelpers.rememberScaleState(composer,
                        composer.rememberedValue(), empty);
                MutableState visibleState = (MutableState) ComposerHelpers.rememberBooleanState(composer,
                        composer.rememberedValue(), empty, false);
                Object rememberedLikeState = composer.rememberedValue();
                MutableState likeStateValue = (MutableState) (rememberedLikeState == empty
                        ? ComposerFlags.rememberState(composer, new LikeStateValue())
                        : rememberedLikeState);
                MutableState keyState = (MutableState) ComposerHelpers.rememberValueState(composer, empty, animationKey);
                CompositionLocalKey lifecycleOwnerLocal = LifecycleOwnerLocals.localLifecycleOwner;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // isResumed is true when the lifecycle of the local lifecycle owner is at least
                // RESUMED. It is compared below, so crossing that state rebuilds the effect.
                boolean isResumed = ((LifecycleState) LifecycleStateHolder.rememberLifecycleState(composer,
                        ((LifecycleHolder) LocalConsumer.consume(lifecycleOwnerLocal, composerImpl)).getLifecycle())
                        .getValue()).isAtLeast(LifecycleState.RESUMED);
                boolean isNonNullString = attachment instanceof NonNullString;
                Boolean resumedKey = isResumed;
                boolean animatorsChanged = SharedHelpers.changedObjectPair(composer, likeAlpha,
                        ComposerFlags.changedTwoObjects(composer, animationKey, likeProgress));
                // The effect is rebuilt when any of these changed: isResumed, animationKey, either
                // animator, whether the attachment is a NonNullString, or the attachment itself.
                // (dirty & 0xe) == 4 takes the caller's word that the attachment changed; with bit
                // 8 set, the composer compares it directly.
                boolean effectChanged = ComposerFlags.changedBooleans(composer, isResumed,
                        ComposerHelpers.secondParamChanged(dirty) | animatorsChanged, isNonNullString)
                        | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(attachment));
                Object effect = composer.rememberedValue();
                // A new effect object is created only on first composition or when those inputs
                // changed. It captures every remembered state plus likeState, attachment,
                // animationKey, isResumed and isNonNullString.
                if (effectChanged || effect == empty) {
                    effect = new CustomLikePopKt$CustomLikePop$5$1(likeProgress, likeAlpha, scaleState, keyState,
                            visibleState, likeStateValue, likeState, attachment, animationKey, null, isResumed,
                            isNonNullString);
                    composer.updateRememberedValue(effect);
                }
                CommonHelpers.launchedEffect(composer, effect, animationKey, resumedKey);
                // Nothing to draw until the effect marks the pop as visible.
                if (!HashUtils3.readBoolean(visibleState)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-408802227);
                    }
                    // Hidden path: the group is closed here and all drawing below is skipped. With
                    // no restart scope, the method returns without registering a lambda.
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        variant = 7;
                        break restart;
                    }
                    return;
                }
                Object rememberedModifier = composer.rememberedValue();
                // The content modifier is the caller's modifier followed by a remembered default
                // modifier, which is obtained from defaultModifier while the slot is still empty.
                Modifier3 contentModifier = CommonHelpers.then(modifier,
                        rememberedModifier == empty ? ComposeUtils.defaultModifier(composer, 101) : rememberedModifier);
                float scale;
                ComposeContentRenderer renderer;
                int lambdaKey;
                // Chooses by attachment type. ImageAttachment and StringValue6 both draw a
                // ParticleBurst, with a ComposeContentRenderer of variant 5 or 6; NonNullString
                // draws a CustomEmojiPop from its value; any other type throws. Each branch opens
                // its own replaceable group, so switching type does not reuse another branch's
                // slots.
                if (attachment instanceof ImageAttachment) {
                    composer.startReplaceableGroup(-483132099);
                    scale = scaleState.getDurationScale();
                    renderer = new ComposeContentRenderer(attachment, 5);
                    lambdaKey = -214202409;
                    // 24648 is 0x6048. Its 0x6000 part marks the content slot, so ParticleBurst
                    // skips comparing the freshly built lambda, and defaultFlags 0 keeps
                    // contentModifier.
                    ParticleBurst(likeProgress, likeAlpha, composer, contentModifier,
                            ComposableLambdaFactory.composableLambda(composer, renderer, lambdaKey), scale, 24648, 0);
                } else if (!(attachment instanceof StringValue6)) {
                    if (!isNonNullString) {
                        // Reached only when the attachment is none of ImageAttachment,
                        // StringValue6 or NonNullString.
                        throw IllegalStateError.create(composer, composerImpl, -483133207, false);
                    }
                    composer.startReplaceableGroup(-483108721);
                    String emojiUrl = ((NonNullString) attachment).value;
                    CustomEmojiPop(likeProgress, composer, contentModifier, (LikeStateValue) likeStateValue.getValue(),
                            emojiUrl, color, scaleState.getDurationScale(), dirty >> 6 & 0x380 | 0x1000, 0);
                } else {
                    composer.startReplaceableGroup(-483118940);
                    scale = scaleState.getDurationScale();
                    renderer = new ComposeContentRenderer(attachment, 6);
                    lambdaKey = -1985546034;
                    ParticleBurst(likeProgress, likeAlpha, composer, contentModifier,
                            ComposableLambdaFactory.composableLambda(composer, renderer, lambdaKey), scale, 24648, 0);
                }
                if (ComposerTracing.shouldEndTrace(composerImpl, false)) {
                    ComposerTracing.traceEventEnd(-1808674401);
                }
            } else {
                composer.skipToGroupEnd();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            variant = 8;
        }
        // Registers the restart lambda for both exits of the block, carrying the original
        // changedFlags and the path variant.
        endRestartGroup.updateBlock = new DoodleOverlayLambda(animationKey, modifier, attachment, color, likeState,
                changedFlags, variant);
    }

    /**
     * Turns the visibility flag into CustomLikePop's key: Boolean true while visible and null
     * while hidden. Each flip therefore changes the key, which CustomLikePop compares when
     * deciding whether to rebuild its effect.
     */
    public static final void LikePopAnimated(UiComposer composer, Modifier3 modifier, LikePopState likeState,
            LikeAttachment attachment, ColorPalette3 color, int changedFlags, boolean isVisible) {
        NullChecks.checkModifierParam(modifier);
        composer.startRestartGroup(-750992351);
        // changedFlags is reused as the dirty bits, so originalFlags keeps the caller's value both
        // for choosing which slots to compare and for the restart lambda.
        int originalFlags = changedFlags;
        if ((changedFlags & 6) == 0) {
            changedFlags = MiscHelpers.firstSlotFlag(
                    ComposerHelpers.readChangedObjectFlagged(composer, attachment, changedFlags) ? 1 : 0) | originalFlags;
        }
        if ((originalFlags & 0x30) == 0) {
            changedFlags |= ComposerFlags.booleanChangeFlag32(composer, isVisible);
        }
        if ((originalFlags & 0x180) == 0) {
            changedFlags |= ComposerHelpers.changedBitForObjectH(composer, likeState);
        }
        if ((originalFlags & 0xc00) == 0) {
            changedFlags |= ComposerHelpers.changedBitForObjectI(composer, modifier);
        }
        if ((originalFlags & 0x6000) == 0) {
            changedFlags |= HashUtils3.changedFunctionBit(composer, color);
        }
        if (SharedHelpers.shouldExecute(composer, changedFlags, ComposerHelpers.fiveParamsChanged(changedFlags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2075724191);
            }
            Boolean visible = isVisible;
            CustomLikePop(composer, modifier, likeState, attachment, !isVisible ? null : visible, color,
                    changedFlags & 0xff8e);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(365812179);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ChatPrefillLambdaB(color, attachment, modifier, likeState, originalFlags, 5,
                    isVisible);
        }
    }

    /**
     * Renders gifUrl inline at size dp through GifRenderer.renderGifInline. Slots are gifUrl 0x6,
     * size 0x30 and modifier 0x180, the modifier being defaulted by bit 4 of defaultFlags.
     */
    public static final void LikeGif(UiComposer composer, Modifier3 modifier, String gifUrl, float size,
            int changedFlags, int defaultFlags) {
        Modifier3 finalModifier = modifier;
        composer.startRestartGroup(123983979);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = HashUtils3.changedString(composer, gifUrl) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposerFlags.floatChangeFlag16(composer, size);
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectH(composer, modifier);
        }
        boolean fallback = false;
        // 0x93 covers bit 0 plus one bit of each of the three slots; 146 (0x92) means all three
        // are unchanged.
        if (SharedHelpers.shouldExecute(composer, dirty, SharedHelpers.notEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                finalModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1318394078);
            }
            float sizePx = ComposerFlags.resolveHS(LocalDensity.key, (UiComposerImpl) composer).toPx(size);
            int urlFlags = dirty & 0xe;
            boolean urlChanged = urlFlags == 4 ? true : fallback;
            // sizePx is passed as both size arguments of GifUrlImpl, for example 24 dp at density
            // 3 gives 72 and 72. The object is rebuilt only when sizePx changes, the caller
            // flagged gifUrl as changed ((dirty & 0xe) == 4), or on first composition.
            boolean changed = composer.changed(sizePx) | urlChanged;
            Object remembered = composer.rememberedValue();
            if (changed || remembered == EmptyMarker19.EMPTY) {
                remembered = new GifUrlImpl(gifUrl, sizePx, sizePx);
                composer.updateRememberedValue(remembered);
            }
            GifUrlImpl gif = (GifUrlImpl) remembered;
            GifRenderer.renderGifInline(composer, SizeModifiers.padAllRounded(finalModifier, size), ImageScaling.standard,
                    gif, gifUrl, null, 1.0F, urlFlags | 0x6000d80);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(546272175);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new LikeGifRecompose(finalModifier, gifUrl, size, changedFlags, defaultFlags, 2);
        }
    }

    /**
     * Works like LikeGif, but renders through renderGif and takes two optional callbacks. Bits 8
     * and 0x10 of defaultFlags mark primaryAction and secondaryAction as omitted, and omitted
     * callbacks become null.
     */
    public static final void LikeButton(UiComposer composer, Modifier3 modifier, String gifUrl, Function0 primaryAction,
            Function0 secondaryAction, float size, int changedFlags, int defaultFlags) {
        Function0 effectivePrimary = primaryAction;
        Modifier3 finalModifier = modifier;
        NullChecks.checkParam(gifUrl, 0);
        composer.startRestartGroup(-805614795);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = HashUtils3.changedString(composer, gifUrl) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposerFlags.floatChangeFlag16(composer, size);
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectH(composer, modifier);
        }
        int primaryDefault = defaultFlags & 8;
        if (primaryDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectB(composer, primaryAction);
        }
        int secondaryDefault = defaultFlags & 0x10;
        Function0 originalSecondary = secondaryAction;
        if (secondaryDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= HashUtils3.changedFunctionBit(composer, secondaryAction);
        }
        boolean fallback = false;
        Function0 effectiveSecondary;
        if (SharedHelpers.shouldExecute(composer, dirty, SharedHelpers.notEqual(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                finalModifier = Modifier3.Companion;
            }
            // effectiveSecondary starts as null and takes the caller's value only when
            // secondaryAction was supplied; effectivePrimary keeps the caller's value unless
            // primaryAction was omitted.
            effectiveSecondary = null;
            if (primaryDefault != 0) {
                effectivePrimary = null;
            }
            if (secondaryDefault == 0) {
                effectiveSecondary = originalSecondary;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(598449820);
            }
            // GifDiagnostics.shared is reset each time the body runs, but not when the body is
            // skipped.
            GifDiagnostics.shared.reset();
            float sizePx = ComposerFlags.resolveHS(LocalDensity.key, (UiComposerImpl) composer).toPx(size);
            int urlFlags = dirty & 0xe;
            boolean urlChanged = urlFlags == 4 ? true : fallback;
            boolean changed = composer.changed(sizePx) | urlChanged;
            Object remembered = composer.rememberedValue();
            // Uses the same caching as LikeGif: the GifUrlImpl is rebuilt only on a change of
            // sizePx, a flagged URL change, or first composition.
            if (changed || remembered == EmptyMarker19.EMPTY) {
                remembered = new GifUrlImpl(gifUrl, sizePx, sizePx);
                composer.updateRememberedValue(remembered);
            }
            GifUrlImpl gif = (GifUrlImpl) remembered;
            GifRenderer.renderGif(composer, SizeModifiers.padAllRounded(finalModifier, size), null, GifLayouts.standard,
                    null, null, gif, null, gifUrl, null, effectivePrimary, effectiveSecondary,
                    CommonHelpers.orFlags(dirty << 18, urlFlags | 0xc00180), dirty >> 12 & 0xe, 2416, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(997175967);
            }
        } else {
            composer.skipToGroupEnd();
            // On skip the callbacks are not resolved, so the restart lambda receives the caller's
            // primaryAction and secondaryAction unchanged.
            effectiveSecondary = originalSecondary;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SliderRowParams(effectiveSecondary, finalModifier, effectivePrimary, gifUrl,
                    size, changedFlags, defaultFlags, 1);
        }
    }

    /**
     * Draws the filled cotton heart drawable with the theme background colour through a remembered
     * DrawLambda2 draw modifier inside a box. Slots are onClick 0x6 and modifier 0x30, the
     * modifier being defaulted by bit 2 of defaultFlags.
     */
    public static final void CottonHeartButton(UiComposer composer, Modifier3 modifier, Function0 onClick,
            int changedFlags, int defaultFlags) {
        Modifier3 finalModifier = modifier;
        composer.startRestartGroup(-792534760);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = HashUtils3.changedFunctionBitA(composer, onClick) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= HashUtils3.changedObjectBit(composer, modifier);
        }
        boolean fallback = true;
        // 0x13 covers bit 0 and one bit of each of the two slots; 18 (0x12) means both are
        // unchanged.
        if (SharedHelpers.shouldExecute(composer, dirty, SharedHelpers.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                finalModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-873309922);
            }
            Painter3 painterResource = PainterResources.painterResource(composer,
                    R.drawable.threads_icons_cotton_heart_filled_24, 0, false);
            long backgroundColor = ThemeColors5.of(composer).backgroundColor;
            // The draw lambda is rebuilt when the painter or background colour changes, when the
            // caller flagged onClick as changed ((dirty & 0xe) == 4), or on first composition.
            boolean changed = SharedHelpers.changedPainterFlag(composer, painterResource,
                    composer.changed(backgroundColor), (dirty & 0xe) != 4 ? false : fallback);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == EmptyMarker19.EMPTY) {
                remembered = new DrawLambda2(painterResource, onClick, 10, backgroundColor);
                composer.updateRememberedValue(remembered);
            }
            BoxAlignment.box(composer, ModifierFactory2.drawModifier(finalModifier, (Function1) remembered), 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(715408819);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ButtonLambda(finalModifier, onClick, changedFlags, defaultFlags, 141);
        }
    }

    /**
     * Shows content in an ExpandableContainer with the default alignment, shifted by offset. Slots
     * are offset 0x6 and content 0x30; bit 1 of defaultFlags means offset was omitted and defaults
     * to 0.
     */
    public static final void LikeTooltip(UiComposer composer, ComposableLambdaN content, int changedFlags,
            int defaultFlags, long offset) {
        composer.startRestartGroup(-1804061822);
        int dirty;
        if ((changedFlags & 6) == 0) {
            // The offset slot flag is set by hand: 4 when the composer reports a changed offset,
            // and 2 when it is unchanged or defaulted, so a defaulted offset never counts as
            // changed.
            int offsetFlag;
            if ((defaultFlags & 1) == 0) {
                boolean changed = composer.changed(offset);
                offsetFlag = 4;
                if (!changed) {
                    offsetFlag = 2;
                }
            } else {
                offsetFlag = 2;
            }
            dirty = changedFlags | offsetFlag;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectA(composer, content);
        }
        if (SharedHelpers.shouldExecute(composer, dirty, HashUtils3.twoParamsChanged(dirty))) {
            composer.startDefaults();
            // When bit 0 of changedFlags is set and the composer's defaults are still valid,
            // default handling is skipped and a defaulted offset only has its slot bits cleared.
            // Otherwise a defaulted offset is reset to 0 here.
            if ((changedFlags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaultFlags & 1) != 0) {
                offset = 0L;
                dirty &= ~0xe;
            }
            if (ComposeUtils.isTraceEnabled(composer)) {
                ComposerTracing.traceEventStart(626229566);
            }
            Object density = MiscHelpers.readLocal(LocalDensity.key, composer);
            // The content is wrapped in a TooltipContent lambda together with the LocalDensity
            // value read just above.
            ExpandableContainer.show(composer, AlignmentConstants.defaultAlignment, new GroupInfo8(536, false, false), null,
                    ComposableLambdaFactory.composableLambda(composer, new TooltipContent(6, content, density), -909547035),
                    dirty << 3 & 0x70 | 0x6006, 4, offset);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1136715818);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives offset after defaulting, so a rerun with an omitted
            // offset passes 0.
            endRestartGroup.updateBlock = new ContainerRecompose(content, changedFlags, defaultFlags, 6, offset);
        }
    }
}
