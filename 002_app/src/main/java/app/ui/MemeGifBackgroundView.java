/*
 * Renders a GIF loaded from a url as a full-size, clipped background and overlays a gradient, an
 * edge-motion animation and click handling. RenderMemeGifBackground first folds per-argument
 * change bits into dirty and resolves defaulted arguments. If playback settings are not set, it
 * emits only an empty box. Otherwise it keeps a chain of remembered values in a fixed order: GIF
 * source, layout target, frame state, frame listener, playback effect, gradient brush, edge
 * motion, phase effect and interaction state. These are all passed into MemeGifContent.
 * drawEdgeFades is the draw-time helper that paints a shifted image and then its bottom and top
 * edge fades.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import com.dalnera.barcelona.creation.meme.background.MemeGifEdgeMotion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class MemeGifBackgroundView {
    /**
     * Two shared Target instances that differ only in the filled flag. Reusing them means the
     * remembered target keeps the same identity across recompositions unless filled flips.
     */
    public static final Target filledLayout;
    public static final Target wrappedLayout;

    static {
        ImageRequestBuilder filledBuilder = Target.newBuilder();
        filledBuilder.filled = true;
        filledLayout = new Target(filledBuilder);
        ImageRequestBuilder wrappedBuilder = Target.newBuilder();
        wrappedBuilder.filled = false;
        wrappedLayout = new Target(wrappedBuilder);
    }

    /**
     * Each argument owns three bits of changed and dirty: url in slot 0 (mask 14), width in 1,
     * height in 2, attachment in 3, filled in 4, modifier in 5, phase in 6, onClick in 7 and
     * enabled in 8. Bits 32, 64, 128 and 256 of defaults mark modifier, phase, onClick and enabled
     * as omitted by the caller.
     */
    public static final void RenderMemeGifBackground(Composer composer, Modifier3 modifier, Attachment2 attachment, AnimationPhase phase, String url, Function0 onClick, int width, int height, int changed, int defaults, boolean filled, boolean enabled) {
        Modifier3 currentModifier = modifier;
        AnimationPhase currentPhase = phase;
        Function0 currentOnClick = onClick;
        Preconditions.checkNotNull(url, 0);
        composer.EtO(1121620818);
        int dirty;
        // When the caller leaves a slot's two low bits clear, that argument's state is unknown.
        // The composer then compares the value itself and ORs the result into dirty.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.stringChangeFlag2(composer, url) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeHelpers.intChangeFlag16(composer, width);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposeHelpers.intChangeFlag128(composer, height);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.objectChangeFlag1024(composer, attachment);
        }
        if ((changed & 24576) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag8192(composer, filled);
        }
        // An omitted modifier marks slot 5 with 196608, both of its low bits, instead of comparing
        // the argument. Phase uses the same scheme with 1572864 in slot 6.
        int modifierDefault = defaults & 32;
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((changed & 196608) == 0) {
                modifierFlag = ComposeChangeBits.objectChangeFlag65536(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        int phaseDefault = defaults & 64;
        int phaseFlag = 1572864;
        if (phaseDefault == 0) {
            if ((changed & 1572864) == 0) {
                phaseFlag = ComposeHelpers.intChangeFlag524288(composer, ComposeHelpers.ordinalOf(phase));
                dirty |= phaseFlag;
            }
        } else {
            dirty |= phaseFlag;
        }
        if ((changed & 12582912) == 0) {
            int onClickFlag;
            // onClick records 8388608 when composer.ALk reports a difference and 4194304
            // otherwise. An omitted onClick always records 4194304, because its real value is
            // computed further down from the attachment.
            if ((defaults & 128) == 0) {
                boolean onClickChanged = composer.ALk(onClick);
                onClickFlag = 8388608;
                if (!onClickChanged) {
                    onClickFlag = 4194304;
                }
            } else {
                onClickFlag = 4194304;
            }
            dirty |= onClickFlag;
        }
        if ((changed & 100663296) == 0) {
            int enabledFlag;
            if ((defaults & 256) == 0) {
                boolean enabledChanged = composer.ALj(enabled);
                enabledFlag = 67108864;
                if (!enabledChanged) {
                    enabledFlag = 33554432;
                }
            } else {
                enabledFlag = 33554432;
            }
            dirty |= enabledFlag;
        }
        ScopeUpdate scopeUpdate;
        MemeGifRecompose recompose;
        // All composition work happens only under this check. Otherwise Erx is called and the
        // method falls through to re-register its recompose block.
        if (ComposerFlags.isChangedOrDefault(composer, dirty, ComposeChangeBits.hasChanges(dirty))) {
            composer.Eso();
            // When bit 0 of changed is set and BC1 returns false, defaults are not recomputed;
            // applyDefaults adjusts dirty instead. The enabled slot is still cleared if enabled
            // was omitted.
            if ((changed & 1) != 0 && !composer.BC1()) {
                dirty = ComposeSupport.applyDefaults(composer, defaults, dirty);
                if ((defaults & 256) != 0) {
                    // 0xf1ffffff clears bits 25 to 27, the whole enabled slot.
                    dirty &= 0xf1ffffff;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.EMPTY;
                }
                if (phaseDefault != 0) {
                    currentPhase = AnimationPhase.TOP;
                }
                if ((defaults & 128) != 0) {
                    boolean attachmentDirty = BooleanHelper.isSlot3Dirty(dirty);
                    Object remembered = composer.EUR();
                    // The default onClick is rebuilt from the attachment only when the attachment
                    // slot is dirty or nothing is remembered yet. 0xfe3fffff then clears bits 22
                    // to 24, the onClick slot.
                    currentOnClick = (Function0) (attachmentDirty || remembered == EmptyMarker19.EMPTY ? LambdaFactory.rememberCallback(composer, attachment, 23) : remembered);
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 256) != 0) {
                    // An omitted enabled is derived from the attachment, so it follows the
                    // attachment rather than staying fixed.
                    enabled = ComposerFlags.defaultFlagFor(attachment);
                    dirty &= 0xf1ffffff;
                }
            }
            if (ComposeUtils.isTracing(composer)) {
                ComposerTracing.traceEventStart(621251475);
            }
            // Without playback settings, only an empty box sized by the modifier is emitted and
            // the method returns early, skipping every remembered GIF value. A MemeGifRecompose is
            // still registered so the call reruns with the same arguments.
            if (!HashUtils3.isSet(PlaybackSettings.current(composer))) {
                composer.EtM(-639429554);
                // dirty >> 15 & 14 moves the modifier's bits 16 to 18 down to bits 1 to 3, where
                // emptyBox reads its first argument's state.
                BoxLayout.emptyBox(composer, currentModifier, dirty >> 15 & 14);
                if (ComposerHelpers.endGroupTraced(composer, false)) {
                    ComposerTracing.traceEventEnd(-2021978012);
                }
                scopeUpdate = composer.AYy();
                if (scopeUpdate != null) {
                    recompose = new MemeGifRecompose(currentModifier, attachment, currentPhase, url, currentOnClick, width, height, changed, defaults, 0, filled, enabled);
                    scopeUpdate.block = recompose;
                    return;
                }
                return;
            }
            ComposerHelpers.startGroup(composer, -639396880, false);
            int urlBits = dirty & 14;
            // The source depends on url, width and height, so a dirty slot for any of them
            // rebuilds it. For example, a width change from 200 to 400 creates a new source whose
            // map carries 400.
            boolean sourceChanged = ComposeHelpers.isMaskedSlot0Changed(urlBits) | ComposeChangeBits.isSlot1Dirty(dirty);
            boolean sourceInvalid = BooleanHelper.isSlot2Dirty(dirty) | sourceChanged;
            Object source = composer.EUR();
            if (sourceInvalid || source == EmptyMarker19.EMPTY) {
                // The request map holds "gif" under one pooled key, and width and height under two
                // others.
                source = GifSources.create(url,
                        MapHelpers.mapOf(ComposerFlags.pairOf(StringPool.get(174), "gif"), PairHelpers.pairOf(StringPool.get(273), width),
                        PairHelpers.pairOf(StringPool.get(272), height)));
                composer.EzV(source);
            }
            GifSource gifSource = (GifSource) source;
            // 57344 masks bits 13 to 15, the filled slot.
            int filledBits = 57344 & dirty;
            boolean filledChanged = ComposeHelpers.isMaskedSlot4Changed(filledBits);
            Object target = composer.EUR();
            if (filledChanged || target == EmptyMarker19.EMPTY) {
                if (filled) {
                    target = filledLayout;
                } else {
                    target = wrappedLayout;
                }
                composer.EzV(target);
            }
            Target layoutTarget = (Target) target;
            boolean urlChanged = ComposeHelpers.isMaskedSlot0Changed(urlBits);
            Object frameState = composer.EUR();
            // Frame state and listener are keyed only on url, so changing filled or size keeps the
            // current frame state. The listener wraps that same frameState, and both are replaced
            // together when url changes.
            if (urlChanged || frameState == EmptyMarker19.EMPTY) {
                frameState = new FrameState(0);
                ((ComposerImpl) composer).A0a(frameState);
            }
            boolean listenerInvalid = ComposeHelpers.isMaskedSlot0Changed(urlBits);
            Object listener = composer.EUR();
            if (listenerInvalid || listener == EmptyMarker19.EMPTY) {
                listener = new FrameListener(frameState, 0);
                composer.EzV(listener);
            }
            GifPainter gifPainter = GifLoader.load(composer, null, null, (GifListener) listener, layoutTarget, gifSource, "MemeGifBackground", 6, 104, false);
            Boolean filledKey = filled;
            // The playback effect is rebuilt when frameState's identity changes or when the filled
            // slot equals 16384, the value marking filled as changed.
            boolean effectInvalid = composer.ALk(frameState) | filledBits == 16384;
            Object effect = composer.EUR();
            if (effectInvalid || effect == EmptyMarker19.EMPTY) {
                effect = new PlaybackEffect(5, frameState, filled);
                composer.EzV(effect);
            }
            // The disposable effect is keyed on filled and frameState, so toggling filled disposes
            // the old effect and starts the new one.
            EffectHelpers.disposableEffect(composer, effect, filledKey, frameState);
            Object brush = composer.EUR();
            Object empty = EmptyMarker19.EMPTY;
            // The gradient has no keys: it is built on the first composition and reused
            // afterwards.
            if (brush == empty) {
                // The curve is 0 at both ends and 0.54 between 0.25 and 0.75, so the gradient is
                // symmetric about the middle.
                List points = Arrays.asList(new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(0.25f, 0.54f), new CurvePoint(0.75f, 0.54f),
                        new CurvePoint(1.0f, 0.0f)});
                ArrayList stops = ListHelpers.sizedList(points);
                for (CurvePoint point : (List<CurvePoint>) points) {
                    Float progress = point.progress;
                    long baseColor = ColorConstants.baseColor;
                    stops.add(ComposeSupport.colorStop(progress, point.value, baseColor));
                }
                ColorStop[] stopArray = (ColorStop[]) stops.toArray(new ColorStop[0]);
                brush = GradientBrush.fromStops(Arrays.copyOf(stopArray, stopArray.length));
                composer.EzV(brush);
            }
            GradientBrush gradient = (GradientBrush) brush;
            Object motionValue = composer.EUR();
            // The edge motion is created once, with its animation and edge position starting at
            // the offset for the initial phase. Later phase changes reach it only through
            // EdgeMotionEffect.
            if (motionValue == empty) {
                Preconditions.checkNotNull(currentPhase, 0);
                MemeGifEdgeMotion motion = new MemeGifEdgeMotion();
                motionValue = motion;
                motion.edgeAnimation = Animatables.of(EdgeOffsets.forPhase(currentPhase));
                motion.dragAnimation = Animatables.create();
                float edgeOffset = EdgeOffsets.forPhase(currentPhase);
                motion.edgePosition = new ParcelableSnapshotMutableFloatState(edgeOffset);
                // This write to a volatile field orders the field stores above before the motion
                // object is stored in the composition.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).A0a(motionValue);
            }
            MemeGifEdgeMotion edgeMotion = (MemeGifEdgeMotion) motionValue;
            // A dirty phase slot creates a new EdgeMotionEffect for the new phase. The launched
            // effect keyed on currentPhase then runs it against the same edgeMotion.
            boolean phaseChanged = ComposeChangeBits.isSlot6Dirty(dirty);
            Object phaseEffect = composer.EUR();
            if (phaseChanged || phaseEffect == empty) {
                phaseEffect = new EdgeMotionEffect(edgeMotion, currentPhase, null, 25);
                composer.EzV(phaseEffect);
            }
            Object interaction = ComposeSupport.launchedEffect(composer, phaseEffect, currentPhase);
            // The value returned by launchedEffect is treated as the next remembered slot. An
            // InteractionStateImpl is created only when that value is EMPTY.
            if (interaction == empty) {
                interaction = new InteractionStateImpl();
                ((ComposerImpl) composer).A0a(interaction);
            }
            InteractionState interactionState = (InteractionState) interaction;
            LayoutInfo layoutInfo = SessionProvider2.currentLayoutInfo(composer);
            // The box fills the modifier's size, paints the base color and clips, then hands every
            // remembered value plus width, height and enabled to MemeGifContent.
            if (ComposeHelpers.composeBoxTraced(composer, ClipHelper.clip(ImageUrlFactory.withBackground(ModifierChain2.fillSize(currentModifier), ColorConstants.baseColor)),
                    new MemeGifContent(gradient, interactionState, gifPainter, layoutInfo, currentPhase, edgeMotion, currentOnClick, width, height, enabled), -517367748)) {
                ComposerTracing.traceEventEnd(2025210906);
            }
        } else {
            composer.Erx();
        }
        scopeUpdate = composer.AYy();
        if (scopeUpdate == null) {
            return;
        }
        recompose = new MemeGifRecompose(currentModifier, attachment, currentPhase, url, currentOnClick, width, height, changed, defaults, 1, filled, enabled);
        scopeUpdate.block = recompose;
    }

    /**
     * The canvas is shifted down by offsetY, the painter is drawn in color, and then the bottom
     * and top edges are faded using fadeHeight for both extents.
     */
    public static final void drawEdgeFades(DrawScope drawScope, Painter3 painter, EdgeFadeSpec edgeFadeSpec, float fadeHeight, float offsetY, long color) {
        PaintHandle paintHandle = ((CanvasBridge) drawScope.BGB()).transform;
        paintHandle.translate(0.0f, offsetY);
        try {
            painter.draw(null, drawScope, color);
            EdgeFadeHelper.drawEdge(edgeFadeSpec.bottom, drawScope, AnimationPhase.BOTTOM, new EdgeFadeLambda(color, painter, 8), fadeHeight, fadeHeight);
            EdgeFadeHelper.drawEdge(edgeFadeSpec.top, drawScope, AnimationPhase.TOP, new EdgeFadeLambda(color, painter, 9), fadeHeight, fadeHeight);
        } finally {
            // The finally block undoes the translation even if a draw call throws, so later
            // drawing in the same scope is not left offset.
            paintHandle.translate(-0.0f, -offsetY);
        }
    }
}
