/*
 * Renders a rotating record disc for a cover flow post. getRecordBitmap paints a disc with
 * concentric grooves into an image and caches it. createGradientBrush builds a banded gradient
 * brush, and animateRotation turns a rotation value endlessly. CoverFlowRecord and CoverFlowShadow
 * are composable functions: they keep their brushes, effects and draw lambdas in composer slots
 * and rebuild each one only when its inputs change or its slot is still empty. Each function then
 * registers a restart with the resolved arguments so that its scope can run it again.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.AnimationHelpers;
import X.BitHelpers;
import X.BrushHelpers;
import X.ColorLambdas;
import X.ComposableHelpers;
import X.ComposerHelpers;
import X.CoreHelpers;
import X.CoverFlowContinuation;
import X.CoverFlowRecordRestart;
import X.DirtyHelpers;
import X.EnumValues;
import X.GradientDrawLambda;
import X.InlineCalls;
import X.IteratorHelpers;
import X.ListHelpers;
import X.NodeHelpers;
import X.RecordKey;
import X.RestartHelpers;
import X.RotationEffect;
import X.RotationLambdas;
import X.ShadowLambdas;
import X.ThrowHelper;
import X._00Bg;
import X._00GW;
import X._00Gc;
import X._00HE;
import X._00HH;
import X._00HJ;
import X._00IS;
import X._00JF;
import X._00JG;
import X._00KP;
import X._00KV;
import X._00LQ;
import X._00LW;
import X._00UU;
import X._00VQ;
import X._00Vk;
import X._00Vz;
import X._00WA;
import X._00b9;
import X._00fB;
import X._00fC;
import X._00fJ;
import X._00fQ;
import X._00fU;
import X._00fV;
import X._00fY;
import X._00fZ;
import X._00iI;
import X._00iN;
import X._00jQ;
import X._01iB;
import X._01iS;
import X._01oI;
import X._01oJ;
import X._01qE;
import X._01tZ;
import X._02bn;
import X._02eU;
import X._02ed;
import X._034U;
import X._03jb;
import X._03lT;
import X._03lY;
import X._03zI;
import X._04ak;
import X._06hI;
import X._07hU;
import X._0Tmh;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class CoverFlowRecordKt {
    /**
     * Four positions inside the groove band, measured inward from the outermost groove. For
     * example, 0.2 is one fifth of the way from the outer groove radius toward the inner radius;
     * getRecordBitmap leaves a gap in the grooves at each of these positions.
     */
    public static final float[] sampleFractions = {0.2F, 0.42F, 0.61F, 0.8F};
    /**
     * Shared by every getRecordBitmap call: images are stored here under a RecordKey and looked up
     * again before any drawing is done.
     */
    public static final _00Bg recordCache = new _00Bg(4);

    // Draws the record disc into a bitmap, cached per size, density and colors.
    public static final _02eU getRecordBitmap(_00GW density, int size, long backgroundColor, long grooveColor) {
        _02eU bitmap;
        // A zero or negative size returns null without touching the cache, so callers must handle
        // a null bitmap.
        if (size <= 0) {
            bitmap = null;
        } else {
            float densityValue = density.BBx();
            // The key carries all four inputs that change the picture, so a different size,
            // density or color leads to a separate drawing.
            RecordKey key = new RecordKey();
            key.size = size;
            key.density = densityValue;
            key.backgroundColor = backgroundColor;
            key.grooveColor = grooveColor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            _00Bg cache = recordCache;
            bitmap = (_02eU) cache.A03(key);
            // On a miss, a square image of keySize by keySize pixels is created and drawn into.
            if (bitmap == null) {
                int keySize = key.size;
                _03zI image = _04ak.A01(_00LW.A0I, keySize, keySize, 0);
                // The same float bits go in both plain and shifted form, so the packed size
                // describes a square, for example 200 by 200.
                long sizeBits = Float.floatToRawIntBits(keySize);
                long imageSize = BitHelpers.packBits(sizeBits, sizeBits << 32);
                _00Gc drawScope = new _00Gc();
                _00HE layoutDirection = _00HE.Ltr;
                _00JF canvas = _00JG.A01(image);
                _00HJ drawParams = drawScope.A02;
                // The scope's density, direction, canvas and size are saved here and restored
                // after drawing, so drawScope ends in the state it started in.
                _00GW previousDensity = drawParams.A02;
                _00HE previousLayoutDirection = drawParams.A03;
                _00HH previousCanvas = drawParams.A01;
                long previousSize = drawParams.A00;
                drawParams.A02 = density;
                drawParams.A03 = layoutDirection;
                drawParams.A01 = canvas;
                drawParams.A00 = imageSize;
                canvas.EYQ();
                // The center packs radius into both halves of a long, placing it at (radius,
                // radius); for size 200 that gives radius 100 and center (100, 100).
                float radius = _01iS.A01(imageSize) / 2.0F;
                long radiusBits = Float.floatToRawIntBits(radius);
                long center = radiusBits & 0xffffffffL | radiusBits << 32;
                _03lT.A0E(drawScope, radius, key.backgroundColor, center);
                // Grooves run from 96.5% of the radius inward to 44%; with radius 100, that is
                // from 96.5 down to 44.
                float grooveRadius = radius * 0.965F;
                float innerRadius = 0.44F * radius;
                float[] fractions = sampleFractions;
                // Radii at which no groove is drawn, leaving visible gaps between tracks.
                ArrayList gapRadii = new ArrayList<>(4);
                int index = 0;
                do {
                    // With radius 100, the band is 96.5 − 44 = 52.5, so the gap radii are 96.5 −
                    // 10.5 = 86.0, 74.45, 64.475 and 54.5.
                    ListHelpers.addFloat(gapRadii, grooveRadius - fractions[index] * (grooveRadius - innerRadius));
                } while (++index < 4);
                // This threshold is 0.75 × BBx(), the same as the groove step at the loop's end.
                // Any groove strictly closer than that to a gap radius is skipped, which removes
                // at most two neighbouring grooves per gap.
                float gapThreshold = 1.5F * drawScope.BBx() / 2.0F;
                float strokeWidth = 0.4F * drawScope.BBx();
                _03lY stroke = new _03lY(null, strokeWidth, 0, 0, 30);
                int grooveIndex = 0;
                // The loop walks inward one step at a time and stops once the radius reaches
                // innerRadius, so the innermost groove lies just outside 44% of the radius.
                while (grooveRadius > innerRadius) {
                    skipGroove: {
                        drawGroove: {
                            // If any gap radius lies within gapThreshold, the code breaks to
                            // skipGroove and the draw is bypassed; if the list runs out, it breaks
                            // to drawGroove and the groove is drawn. The index still advances for
                            // skipped grooves.
                            if (!(gapRadii instanceof Collection) || !gapRadii.isEmpty()) {
                                Iterator iterator = gapRadii.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break drawGroove;
                                    }
                                } while (!(Math.abs(IteratorHelpers.nextFloat(iterator) - grooveRadius) < gapThreshold));
                                break skipGroove;
                            }
                        }
                        // Pseudo-random alpha per groove.
                        double noise = Math.sin(grooveIndex * 12.9898) * 43758.5453;
                        // Taking the fractional part of the sine hash gives a value in [0, 1), so
                        // the value passed with grooveColor falls in [0.02, 0.06). The same groove
                        // index always produces the same value, so redrawn bitmaps match.
                        drawScope.AWU(stroke, grooveRadius, 1.0F, 3,
                                _00LQ.A05((float) (noise - Math.floor(noise)) * 0.04F + 0.02F, key.grooveColor), center);
                    }
                    grooveRadius -= 0.75F * drawScope.BBx();
                    grooveIndex++;
                }
                // The rim circle sits half a stroke width inside the radius, which keeps the whole
                // rim stroke within the disc.
                float rimWidth = 1.0F * drawScope.BBx();
                long rimColor = _00LQ.A05(0.14F, key.grooveColor);
                drawScope.AWU(new _03lY(null, rimWidth, 0, 0, 30), radius - rimWidth / 2.0F, 1.0F, 3, rimColor, center);
                canvas.EXP();
                drawParams.A02 = previousDensity;
                drawParams.A03 = previousLayoutDirection;
                drawParams.A01 = previousCanvas;
                drawParams.A00 = previousSize;
                // The finished image is stored before it is returned, so a later call with an
                // equal key skips all the drawing above.
                cache.A08(key, image);
                return image;
            }
        }
        return bitmap;
    }

    public static final _07hU createGradientBrush(long color) {
        // Eleven stops lie symmetric around 0.5: strongShade at 0, 0.5 and 1; lightShade 0.03 to
        // either side of those; and clear from 0.09 to 0.41 and from 0.59 to 0.91. This gives
        // three shaded bands with clear stretches between them.
        _034U[] stops = new _034U[11];
        long strongShade = _00LQ.A05(0.16F, color);
        long lightShade = _00LQ.A05(0.04F, color);
        long clear = _00LQ.A06(color);
        stops[0] = BrushHelpers.colorStop(0.0F, strongShade);
        stops[1] = BrushHelpers.colorStop(0.03F, lightShade);
        stops[2] = BrushHelpers.colorStop(0.09F, clear);
        stops[3] = BrushHelpers.colorStop(0.41F, clear);
        stops[4] = BrushHelpers.colorStop(0.47F, lightShade);
        stops[5] = BrushHelpers.colorStop(0.5F, strongShade);
        stops[6] = BrushHelpers.colorStop(0.53F, lightShade);
        stops[7] = BrushHelpers.colorStop(0.59F, clear);
        stops[8] = BrushHelpers.colorStop(0.91F, clear);
        stops[9] = BrushHelpers.colorStop(0.97F, lightShade);
        stops[10] = BrushHelpers.colorStop(1.0F, strongShade);
        return _01qE.A0B(stops);
    }

    // Spins the record forever, one full turn per 1800 ms.
    public static final _02ed animateRotation(_01iB rotation, _02bn continuation) {
        // If the continuation passed in is this function's own kind 9 state with its high label
        // bit set, this is a resume: the bit is cleared and the state reused. Any other
        // continuation is wrapped in a new state.
        CoverFlowContinuation state;
        int label;
        if (continuation instanceof CoverFlowContinuation && (state = (CoverFlowContinuation) continuation).kind == 9
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new CoverFlowContinuation(9, continuation);
        }
        Object result = state.result;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        snapped: {
            // Label 0 is a fresh start, label 1 resumes after the remainder call, and label 2
            // resumes after the one-turn tween. Each case restores rotation from savedRotation,
            // which is set before every suspension.
            if (currentLabel != 0) {
                if (currentLabel == 1) {
                    rotation = (_01iB) state.savedRotation;
                    _03jb.A01(result);
                    break snapped;
                }
                if (currentLabel != 2) {
                    throw CoreHelpers.illegalResumeState();
                }
                rotation = (_01iB) state.savedRotation;
            }
            _03jb.A01(result);
            // The remainder keeps the starting value under one turn, for example 725 becomes 5;
            // the remainder of a negative value keeps its sign.
            float normalized = _01iB.A00(rotation) % 360.0F;
            Float normalizedValue = new Float(normalized);
            state.savedRotation = rotation;
            state.label = 1;
            if (rotation.A07(normalizedValue, state) == suspended) {
                return suspended;
            }
        }
        Float wrapped;
        do {
            // Each pass targets the current value plus 360, one full turn; a current value of 5
            // gives a target of 365.
            float target = _01iB.A00(rotation) + 360.0F;
            Float targetValue = new Float(target);
            _00iN spec = AnimationHelpers.tweenSpec(_00iI.A02, 1800);
            state.savedRotation = rotation;
            state.label = 2;
            if (_01iB.A01(rotation, spec, targetValue, state) == suspended) {
                return suspended;
            }
            float normalized = _01iB.A00(rotation) % 360.0F;
            wrapped = new Float(normalized);
            state.savedRotation = rotation;
            state.label = 1;
        } while (rotation.A07(wrapped, state) != suspended);
        return suspended;
    }

    public static final void CoverFlowRecord(_01iB rotation, _00UU composer, _00IS modifier, ImageUrl imageUrl,
            int changed, int defaults, long color, boolean shouldPlay) {
        _01iB currentRotation = rotation;
        _00IS currentModifier = modifier;
        composer.ErG(258132794);
        int dirty;
        // Each argument has its own group of bits in changed and dirty: imageUrl in 0x6, color in
        // 0x30, modifier in 0x180, shouldPlay in 0xc00 and rotation in 0xe000. The composer is
        // asked to compare a value only when the caller left its group at zero.
        if ((changed & 6) == 0) {
            dirty = InlineCalls.changedBits(composer, imageUrl) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedLongBits(composer, color);
        }
        // When a default is used, its group is set to 0x180 directly, without any comparison
        // against the composer.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedInstanceBits(composer, modifier);
        }
        int shouldPlayDefault = defaults & 8;
        if (shouldPlayDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedBooleanBits(composer, shouldPlay);
        }
        if ((changed & 0x6000) == 0) {
            int rotationBits;
            // A rotation reported as changed sets 16384 (0x4000), and one not changed sets 8192
            // (0x2000). A default rotation also takes 8192.
            if ((defaults & 0x10) == 0) {
                boolean rotationChanged = BrushHelpers.isAnimatableChanged(composer, rotation, changed);
                rotationBits = 16384;
                if (!rotationChanged) {
                    rotationBits = 8192;
                }
            } else {
                rotationBits = 8192;
            }
            dirty |= rotationBits;
        }
        int changedFlag = 1;
        // The masked dirty value is compared with 9362, and the result is passed to EoC together
        // with bit 0. When EoC returns false, the whole body is skipped through Epq.
        if (composer.EoC(dirty & 1, CoreHelpers.notEqual(dirty & 0x2493, 9362))) {
            composer.Eqh();
            // Otherwise the defaults are filled in: _00IS.A00 for the modifier, false for
            // shouldPlay, and a remembered rotation. The rotation group in dirty is then cleared,
            // so the remembered default does not count as changed.
            if ((changed & 1) != 0 && !composer.BBR()) {
                dirty = ComposableHelpers.skipDefaults(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    currentModifier = _00IS.A00;
                }
                if (shouldPlayDefault != 0) {
                    shouldPlay = false;
                }
                if ((defaults & 0x10) != 0) {
                    currentRotation = (_01iB) ComposerHelpers.rememberAnimatable(composer, composer.ESU(), _00VQ.A00);
                    dirty &= ~0xe000;
                }
            }
            if (AnimationHelpers.isTracing(composer)) {
                _00Vz.A01(1557083079);
            }
            Boolean shouldPlayKey = shouldPlay;
            boolean shouldPlayChanged = ComposerHelpers.isBooleanDirty(dirty);
            // Rotation counts as changed when its group, xor 0x6000, exceeds 16384 and ALa
            // confirms the instance, or when the group equals 16384 exactly.
            int rotationDirty = 0xe000 & dirty ^ 0x6000;
            boolean rotationChanged;
            if (rotationDirty <= 16384 || !composer.ALa(currentRotation)) {
                rotationChanged = false;
                if ((dirty & 0x6000) == 16384) {
                    rotationChanged = true;
                }
            } else {
                rotationChanged = true;
            }
            boolean effectChanged = shouldPlayChanged | rotationChanged;
            Object effect = composer.ESU();
            // The effect is rebuilt only when shouldPlay or rotation changed or the slot still
            // holds the empty marker _00VQ.A00; otherwise the stored instance is passed on.
            if (effectChanged || effect == _00VQ.A00) {
                effect = new RotationEffect(currentRotation, null, 1, shouldPlay);
                composer.ExJ(effect);
            }
            _00WA.A04(composer, shouldPlayKey, currentRotation, (_0Tmh) effect);
            long shadowColor = _00b9.A01(composer).A0F;
            long highlightColor = _00b9.A01(composer).A0H;
            boolean highlightChanged = composer.ALX(highlightColor);
            Object brushValue = composer.ESU();
            // The brush is keyed only on highlightColor, so createGradientBrush runs again only
            // when that color changes.
            if (highlightChanged || brushValue == _00VQ.A00) {
                brushValue = createGradientBrush(highlightColor);
                composer.ExJ(brushValue);
            }
            _01qE brush = (_01qE) brushValue;
            Alignment alignment = _00fJ.A09;
            // The draw lambda is rebuilt when the brush, highlightColor or shadowColor changes.
            boolean drawChanged = BrushHelpers.changedBrushAndColor(composer, brush, highlightColor,
                    composer.ALX(shadowColor));
            Object drawLambda = composer.ESU();
            if (drawChanged || drawLambda == _00VQ.A00) {
                drawLambda = new GradientDrawLambda(brush, 8, shadowColor, highlightColor);
                composer.ExJ(drawLambda);
            }
            // Order matters: the caller's modifier comes first, then the gradient draw, then the
            // color lambda; the box node receives the materialized result.
            _00IS gradientModifier = _01tZ.A01(currentModifier, (Function1) drawLambda);
            boolean colorChanged = ComposerHelpers.isColorDirty(dirty);
            Object colorLambda = composer.ESU();
            _00IS boxModifier = _01tZ.A02(gradientModifier, (Function1) (colorChanged || colorLambda == _00VQ.A00
                    ? ColorLambdas.rememberColorLambda(composer, 30, color) : colorLambda));
            _00KP measurePolicy = _00fQ.A01(alignment, false);
            int keyHash = _00fU.A00(composer);
            _06hI composerImpl = (_06hI) composer;
            _00KV localMap = _06hI.A04(composerImpl);
            _00IS materialized = _00fV.A01(composer, boxModifier);
            Function0 factory = _00fY.A00;
            if (composerImpl.A09 == null) {
                _00fU.A06();
                throw ThrowHelper.createAndThrow();
            }
            NodeHelpers.createNode(composer, composerImpl, factory);
            _00fZ.A01(composer, measurePolicy, localMap, materialized, keyHash);
            _01oJ contentScale = _01oI.A00;
            Integer layerMode = EnumValues.LAYER_MODE;
            _00jQ layerOrigin = new _00jQ(layerMode, 0.34F);
            // This uses the same test as rotationChanged above, so the rotation lambda is rebuilt
            // exactly when the effect would be.
            int rotationLambdaChanged = (rotationDirty <= 16384 || !composer.ALa(currentRotation))
                    && (dirty & 0x6000) != 16384 ? 0 : changedFlag;
            Object rotationLambda = composer.ESU();
            // The image modifier applies the rotating layer first and then the TdsShape.full
            // shape, then adds the shadow color lambda; recordImage draws imageUrl into it.
            _00IS imageModifier = _00fB.A01(_00fC.A03(layerOrigin,
                    (Function1) (rotationLambdaChanged != 0 || rotationLambda == _00VQ.A00
                            ? RotationLambdas.rememberRotationLambda(composer, currentRotation, 49) : rotationLambda)),
                    TdsShape.full);
            boolean shadowChanged = composer.ALX(shadowColor);
            Object shadowLambda = composer.ESU();
            ComposableHelpers.recordImage(composer, _01tZ.A00(imageModifier, (Function1) (shadowChanged
                    || shadowLambda == _00VQ.A00 ? ColorLambdas.rememberColorLambda(composer, 31, shadowColor) : shadowLambda)),
                    contentScale, imageUrl, dirty);
            if (BitHelpers.endNodeTracing(composerImpl)) {
                _00Vz.A00(-1357303739);
            }
        } else {
            composer.Epq();
        }
        _00Vk scope = composer.AYl();
        if (scope != null) {
            // The restart receives the resolved rotation and modifier but the caller's original
            // changed and defaults bits, so a restarted call takes the same default paths.
            scope.A06 = new CoverFlowRecordRestart(currentRotation, currentModifier, imageUrl, changed, defaults, 0, color,
                    shouldPlay);
        }
    }

    public static final void CoverFlowShadow(_00UU composer, _00IS modifier, int changed, int defaults) {
        composer.ErG(-300382800);
        // Here only bit 1 of defaults marks the modifier default, and using it sets the modifier
        // group to 6 without comparing.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = InlineCalls.changedBits(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (composer.EoC(dirty & 1, DirtyHelpers.shouldCompose(dirty))) {
            if (modifierDefault != 0) {
                modifier = _00IS.A00;
            }
            if (_00Vz.A02()) {
                _00Vz.A01(-821671871);
            }
            long shadowColor = _00b9.A01(composer).A0F;
            long highlightColor = _00b9.A01(composer).A0H;
            boolean highlightChanged = composer.ALX(highlightColor);
            Object brushValue = composer.ESU();
            if (highlightChanged || brushValue == _00VQ.A00) {
                brushValue = createGradientBrush(highlightColor);
                composer.ExJ(brushValue);
            }
            _01qE brush = (_01qE) brushValue;
            Object layerLambda = composer.ESU();
            Object empty = _00VQ.A00;
            // The layer lambda has no key: it is created once, when the slot is empty, and reused
            // after that.
            _00IS layerModifier = _00fC.A03(modifier, (Function1) (layerLambda == empty
                    ? ShadowLambdas.rememberLambda(composer, 15) : layerLambda));
            boolean drawChanged = BrushHelpers.changedBrushAndColor(composer, brush, highlightColor,
                    composer.ALX(shadowColor));
            Object drawLambda = composer.ESU();
            // This is the same keying as in CoverFlowRecord, but it builds a GradientDrawLambda
            // with 9 in place of 8.
            if (drawChanged || drawLambda == empty) {
                drawLambda = new GradientDrawLambda(brush, 9, shadowColor, highlightColor);
                composer.ExJ(drawLambda);
            }
            if (BrushHelpers.drawShadowLayer(composer, layerModifier, drawLambda)) {
                _00Vz.A00(1732386352);
            }
        } else {
            composer.Epq();
        }
        _00Vk scope = composer.AYl();
        if (scope != null) {
            // modifier has already been replaced by its default at this point, so the restart
            // receives the resolved value.
            RestartHelpers.updateScope(scope, modifier, changed, defaults, 19);
        }
    }
}
