/*
 * Derives a reaction's accent color from its artwork. Reaction text or the gem drawable is
 * rendered into a 32x32 bitmap, and extractPalette reduces the pixels to a list of dominant OKLab
 * hues. Those lists are kept in a shared LRU cache built with size 64, under string keys.
 * rememberReactionPalette picks the source for each reaction kind inside Compose.
 * rememberLikeCountColor and rememberContrastAdjustedColor turn the hues into colors through
 * findCuspPoint and findMaxChroma, and the latter also shifts lightness with adjustForContrast
 * until a contrast ratio is met. The Compose functions depend on the composer's slot order, so
 * their nextSlot, updateSlot and group calls must keep their sequence.
 */
package com.dalnera.barcelona.reactions.ui;

import X.ErrorFactory;
import X.CollectionHelpers;
import X.StickerUtils;
import X.BooleanHelpers;
import X.AnimationSpecs;
import X.CollectionUtils;
import X.BooleanHelper;
import X.CollectionFactory;
import X.LruCache2;
import X.SessionHelper;
import X.ContentValuesUtils;
import X.Color;
import X.ColorSpaces;
import X.ColorSpace;
import X.ColorConverter;
import X.Composer;
import X.ComposerEmpty;
import X.ComposerTracer;
import X.ColorDefaults;
import X.CoroutineHelper;
import X.ComposerStateAccess;
import X.CollectionUtils2;
import X.MapToList;
import X.ResultHelper;
import X.AdLogger;
import X.ContinuationBuilder;
import X.ContextKeys;
import X.ContinuationProvider;
import X.Result;
import X.CoroutineDispatcher;
import X.Continuation;
import X.BackpressureBufferPolicy;
import X.CoroutineSingletons;
import X.CancellableContinuation;
import X.ContinuationCancelHandler;
import X.Pair;
import X.StateEffect;
import X.ResultUnwrapper;
import X.ListMerger;
import X.FilterFactory;
import X.StickerCleanupCoroutine;
import X.DispatcherProvider;
import X.IntRange;
import X.IndexRange;
import X.ReactionSource;
import X.ComposerScope;
import X.EmptyList2;
import X.ResourceLoader;
import X.ComposeErrors;
import X.Preconditions;
import X.CollectionUtils3;
import X.IndexUtils;
import X.StringReaction;
import X.ColorSolution;
import X.OklchColor;
import X.ContrastParams;
import X.ContinuationImpl7;
import X.StateLambda;
import X.Reaction;
import X.CancellableImpl;
import X.NamedReaction;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ReactionLikeCountColorKt {
    /**
     * Shared by every palette path, keyed by reaction text, reaction keys, "gem" and
     * "super_like_heart", with values read back as palette lists. paletteForText stores even an
     * empty palette, while the gem path stores only a non-empty one.
     */
    public static final LruCache2 cache = new LruCache2(64);

    /**
     * Returns the signed hue difference folded into -180..180, so hues on both sides of 0 degrees
     * compare as neighbours. For example, hue 10 against 350 gives -340, plus 360 is 20; hue 350
     * against 10 gives 340, minus 360 is -20.
     */
    public static final float wrapHueDelta(float hue, float reference) {
        // Java's % keeps the sign of the dividend, so the remainder lies in -360..360 and needs at
        // most one correction of 360 either way.
        float delta = (hue - reference) % 360.0f;
        if (delta > 180.0f) {
            delta -= 360.0f;
        } else if (delta < -180.0f) {
            return delta + 360.0f;
        }
        return delta;
    }

    // Binary search for the largest chroma at this lightness and hue that stays inside the RGB gamut.
    public static final float findMaxChroma(float lightness, float hue) {
        float low = 0.0f;
        float high = 0.5f;
        int i = 0;
        // Sixteen halvings narrow the 0..0.5 range to about 0.5/65536. low only ever takes a
        // chroma that tested in gamut, so if no tested chroma fits, the result stays 0.
        do {
            float chroma = (low + high) / 2.0f;
            double radians = Math.toRadians(hue);
            // a and b are the OKLab axes for this hue and chroma; computeRange supplies b from the
            // same angle and chroma.
            float a = (float) Math.cos(radians) * chroma;
            float b = CollectionUtils2.computeRange(radians, chroma);
            // These rows map OKLab to the cube roots of LMS responses. Cubing them and applying
            // the next matrix gives linear sRGB, whose channels must all lie in 0..1 for the
            // chroma to count as in gamut.
            float l = 0.39633778f * a + lightness + 0.21580376f * b;
            float lCubed = l * l * l;
            float m = lightness - 0.105561346f * a - 0.06385417f * b;
            float mCubed = m * m * m;
            float s = lightness - a * 0.08948418f - b * 1.2914855f;
            float sCubed = s * s * s;
            float red = 4.0767417f * lCubed - 3.3077116f * mCubed + 0.23096994f * sCubed;
            float green = -1.268438f * lCubed + 2.6097574f * mCubed - 0.34131938f * sCubed;
            float blue = lCubed * -0.0041960864f - mCubed * 0.7034186f + sCubed * 1.7076147f;
            if (0.0f <= red && red <= 1.0f && 0.0f <= green && green <= 1.0f && 0.0f <= blue && blue <= 1.0f) {
                low = chroma;
            } else {
                high = chroma;
            }
        } while (++i < 16);
        return low;
    }

    /**
     * Weighted circular mean of the listed buckets' hues. Each bucket hue is taken as a signed
     * offset from reference, the offsets are averaged by bucket weight, and the mean is added back
     * and wrapped. With hues 350 and 10 of equal weight and reference 0, the offsets -10 and +10
     * average to 0, so the result is 0 rather than the linear mean 180. An empty list or a zero
     * total weight divides 0 by 0 and yields NaN.
     */
    public static final float circularMeanHue(List buckets, float[] hues, float[] weights, float reference) {
        Iterator iterator = buckets.iterator();
        float weightedDelta = 0.0f;
        while (iterator.hasNext()) {
            int bucket = CollectionUtils.nextIndex(iterator);
            weightedDelta += wrapHueDelta(hues[bucket], reference) * weights[bucket];
        }
        Iterator weightIterator = buckets.iterator();
        float totalWeight = 0.0f;
        while (weightIterator.hasNext()) {
            totalWeight += weights[CollectionUtils.nextIndex(weightIterator)];
        }
        // Adding 360 before % keeps the result non-negative, since reference plus an average
        // offset of at least -180 stays above -360.
        return (reference + weightedDelta / totalWeight + 360.0f) % 360.0f;
    }

    /**
     * Bridges a Function1 over boxed numbers: the float is boxed as a Double, and the result is
     * read back through Number.doubleValue.
     */
    public static float invokeAsFloat(Function1 function, float value) {
        return (float) ((Number) function.invoke(Double.valueOf(value))).doubleValue();
    }

    // Converts an OKLCH lightness and hue at maximum in-gamut chroma to a packed color.
    public static final long toArgbLong(float lightness, float hue) {
        // Same OKLab to linear sRGB math as findMaxChroma, applied once at the chroma it found, so
        // the channels are in gamut up to float rounding.
        float chroma = findMaxChroma(lightness, hue);
        double radians = Math.toRadians(hue);
        float a = (float) Math.cos(radians) * chroma;
        float b = CollectionUtils2.computeRange(radians, chroma);
        float l = 0.39633778f * a + lightness + 0.21580376f * b;
        float lCubed = l * l * l;
        float m = lightness - 0.105561346f * a - 0.06385417f * b;
        float mCubed = m * m * m;
        float s = lightness - a * 0.08948418f - b * 1.2914855f;
        float sCubed = s * s * s;
        // Each linear channel goes through the fromLinear function of ColorSpaces.OKLAB before
        // fromComponents packs the three with alpha 1.
        ColorSpace colorSpace = ColorSpaces.OKLAB;
        Function1 fromLinear = colorSpace.fromLinear;
        return ColorConverter.fromComponents(colorSpace, invokeAsFloat(fromLinear, 4.0767417f * lCubed - 3.3077116f * mCubed + 0.23096994f * sCubed),
                invokeAsFloat(fromLinear, -1.268438f * lCubed + 2.6097574f * mCubed - 0.34131938f * sCubed),
                invokeAsFloat(fromLinear, lCubed * -0.0041960864f - mCubed * 0.7034186f + sCubed * 1.7076147f), 1.0f);
    }

    /**
     * Remembers the like-count color for a reaction. The first palette hue is lifted to its cusp,
     * which is the lightness with the widest in-gamut chroma, and packed as a Color at that
     * chroma. The slot is recomputed only when the palette list changes; an empty palette stores
     * and returns null.
     */
    public static final Color rememberLikeCountColor(Composer composer, ReactionSource reactionSource, int i) {
        if (ComposerTracer.isTracing()) {
            ComposerTracer.startTrace(-2074861393);
        }
        // Passes on only the bits of i that belong to reactionSource, the one parameter
        // rememberReactionPalette shares.
        List reactionPalette = rememberReactionPalette(composer, reactionSource, i & 14);
        boolean changed = composer.changed(reactionPalette);
        Object slot = composer.nextSlot();
        if (changed || slot == ComposerEmpty.Empty) {
            // Only the first palette entry is used; every caller treats entries as hue numbers in
            // degrees.
            Number firstHue = (Number) CollectionUtils3.firstOrNull(reactionPalette);
            if (firstHue != null) {
                OklchColor cusp = findCuspPoint(firstHue.floatValue());
                slot = AnimationSpecs.boxColor(toArgbLong(cusp.lightness, cusp.hue));
            } else {
                slot = null;
            }
            composer.updateSlot(slot);
        }
        Color color = (Color) slot;
        if (ComposerTracer.isTracing()) {
            ComposerTracer.endTrace(1812042475);
        }
        return color;
    }

    /**
     * Remembers a contrast-adjusted color. Among the palette's cusp colors, it picks the one whose
     * adjustment against ContrastParams(baseColor, white) reports the lowest lightness value. It
     * then adjusts that cusp against ContrastParams(baseColor, targetColor) and combines the
     * result with the opaque baseColor through Color.copyWithAlpha. It returns null when the
     * palette is empty.
     */
    public static final Color rememberContrastAdjustedColor(Composer composer, ReactionSource reactionSource, int i, long baseColor, long targetColor) {
        if (ComposerTracer.isTracing()) {
            ComposerTracer.startTrace(1487956628);
        }
        List reactionPalette = rememberReactionPalette(composer, reactionSource, i & 14);
        // The slot is invalidated by a change to the palette, baseColor or targetColor. For
        // targetColor, the caller's bits in i & 896 are read first, and composer.changedLong is
        // asked only when they do not settle it.
        boolean changed = composer.changed(reactionPalette) | (((i & 896) ^ 384) > 256 && composer.changedLong(targetColor) || (i & 384) == 256) | composer.changedLong(baseColor);
        Object slot = composer.nextSlot();
        if (changed || slot == ComposerEmpty.Empty) {
            // The palette from rememberReactionPalette must be non-null here.
            Preconditions.checkNotNull(reactionPalette);
            // The selection pass always measures against white, whatever targetColor is.
            long white = ColorDefaults.WHITE.value;
            ContrastParams contrastParams = new ContrastParams(baseColor, white);
            ArrayList cusps = CollectionHelpers.newArrayListFrom(reactionPalette);
            Iterator iterator = reactionPalette.iterator();
            while (iterator.hasNext()) {
                // Builds one cusp per palette hue, in palette order, so the selection below sees
                // them in that order.
                cusps.add(findCuspPoint(ResultHelper.nextFloat(iterator)));
            }
            // Pick the cusp color that needs the smallest lightness adjustment.
            Iterator cuspIterator = cusps.iterator();
            boolean hasNext = cuspIterator.hasNext();
            slot = null;
            Object best;
            if (!hasNext) {
                best = null;
            } else {
                best = cuspIterator.next();
                if (cuspIterator.hasNext()) {
                    float minLightness = adjustForContrast(contrastParams, (OklchColor) best).lightness;
                    do {
                        Object candidate = cuspIterator.next();
                        float lightness = adjustForContrast(contrastParams, (OklchColor) candidate).lightness;
                        // The strict comparison keeps the earlier cusp on ties. A cusp that
                        // already meets the contrast reports lightness 0 from adjustForContrast.
                        if (Float.compare(minLightness, lightness) > 0) {
                            best = candidate;
                            minLightness = lightness;
                        }
                    } while (cuspIterator.hasNext());
                }
            }
            OklchColor bestColor = (OklchColor) best;
            if (bestColor != null) {
                long adjusted = adjustForContrast(new ContrastParams(baseColor, targetColor), bestColor).color;
                slot = AnimationSpecs.boxColor(Color.copyWithAlpha(Color.toOpaque(baseColor), adjusted));
            }
            composer.updateSlot(slot);
        }
        Color color = (Color) slot;
        if (ComposerTracer.isTracing()) {
            ComposerTracer.endTrace(590920445);
        }
        return color;
    }

    /**
     * Converts the OKLCH point to a packed color at maximum chroma and measures its contrast
     * against the background luminance as (brighter + 0.05) / (darker + 0.05). If the ratio
     * already reaches minContrast, it returns the original color with lightness left at 0.
     * Otherwise a bisection moves lightness towards 0 on a light background or towards 1 on a dark
     * one, and it returns the color found there.
     */
    public static final ColorSolution adjustForContrast(ContrastParams contrastParams, OklchColor oklchColor) {
        float lightness = oklchColor.lightness;
        float hue = oklchColor.hue;
        long argbLong = toArgbLong(lightness, hue);
        float luminance = ColorConverter.luminance(argbLong);
        float backgroundLuminance = contrastParams.backgroundLuminance;
        // Example: luminances 0.2 and 1.0 give 1.05 / 0.25 = 4.2.
        float contrast = (Math.max(luminance, backgroundLuminance) + 0.05f) / (Math.min(luminance, backgroundLuminance) + 0.05f);
        float minContrast = contrastParams.minContrast;
        float result = 0.0f;
        if (!(contrast >= minContrast)) {
            boolean isLight = contrastParams.isLight;
            // Pull yellow-green hues towards 75 degrees on light backgrounds.
            if (isLight && !(hue <= 75.0f) && !(hue >= 125.0f)) {
                // Hues 75 to 105 collapse to 75, and hues 105 to 125 ramp back. Hue 100 gives a
                // factor of max(0, -0.25) = 0, so 75; hue 115 gives 40 * 0.5 + 75 = 95. At 125 the
                // factor would reach 1, so the mapping has no jump at the edge of the range.
                hue = (hue - 75.0f) * Math.max(0.0f, (hue - 105.0f) / 20.0f) + 75.0f;
            }
            // failing starts at the original lightness, which is known to miss the ratio. result
            // starts at the extreme expected to pass: 0 on a light background, 1 on a dark one.
            float failing = lightness;
            if (!isLight) {
                result = 1.0f;
            }
            int i = 0;
            // Sixteen bisection steps. result only moves to midpoints that passed the check, and
            // failing only to ones that did not, so the gap shrinks to 1/65536 of its start.
            do {
                float middle = (failing + result) / 2.0f;
                float middleLuminance = ColorConverter.luminance(toArgbLong(middle, hue));
                if ((Math.max(middleLuminance, backgroundLuminance) + 0.05f) / (Math.min(middleLuminance, backgroundLuminance) + 0.05f) >= minContrast) {
                    result = middle;
                } else {
                    failing = middle;
                }
            } while (++i < 16);
            // The returned color uses the hue as possibly remapped above, so its hue can differ
            // from the input's.
            argbLong = toArgbLong(result, hue);
            result = CollectionUtils2.ensureOrder(lightness, result);
        }
        ColorSolution colorSolution = new ColorSolution();
        colorSolution.color = argbLong;
        colorSolution.lightness = result;
        // The volatile write after the fields are set orders those stores before the object is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return colorSolution;
    }

    // Ternary search for the lightness with the highest in-gamut chroma at this hue.
    public static final OklchColor findCuspPoint(float hue) {
        float low = 0.0f;
        float high = 1.0f;
        int i = 0;
        do {
            // Each step drops the third of the interval on the side with the smaller chroma, so 16
            // steps shrink 0..1 to (2/3)^16, about 0.0015. This finds the peak only where chroma
            // rises and then falls along lightness at this hue.
            float third = (high - low) / 3.0f;
            float lowerProbe = low + third;
            float upperProbe = high - third;
            if (findMaxChroma(lowerProbe, hue) < findMaxChroma(upperProbe, hue)) {
                low = lowerProbe;
            } else {
                high = upperProbe;
            }
        } while (++i < 16);
        OklchColor oklchColor = new OklchColor();
        oklchColor.hue = hue;
        // The cusp lightness is the midpoint of the final interval.
        oklchColor.lightness = (low + high) / 2.0f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return oklchColor;
    }

    /**
     * Suspending loader written as an explicit state machine. Label 0 starts loading uri, label 1
     * resumes with the loaded value, and label 2 resumes with the result of post-processing. A
     * null load result ends the call with null.
     */
    public static final Object loadSuperLikeColor(String uri, Continuation continuation) {
        ContinuationImpl7 frame;
        int label;
        // A frame of kind 4 whose label has its top bit set is this call being resumed, so the bit
        // is cleared and the stored label picks where to continue. Any other continuation is
        // wrapped in a fresh frame.
        if (continuation instanceof ContinuationImpl7 && (frame = (ContinuationImpl7) continuation).kind == 4 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new ContinuationImpl7(4, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    // Any label other than 0, 1 or 2 is an illegal state.
                    throw CollectionHelpers.illegalState();
                }
                // Resuming at label 2 rethrows a failure, or else returns the post-processing
                // result as is.
                ResultUnwrapper.throwOnFailure(result);
                return result;
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            // The label is set to 1 before a possible suspension, so a resumption lands after the
            // load.
            frame.label = 1;
            CancellableContinuation deferred = SessionHelper.createDeferred(frame);
            // The same cancellable is put in the request context and, together with the execution
            // result, in a cancel handler on the deferred, tying coroutine cancellation to the
            // load.
            CancellableImpl cancellable = new CancellableImpl(deferred, 1);
            ContinuationBuilder request = ResourceLoader.loadUri(AnimationSpecs.parseUri(uri));
            request.setContext(ContextKeys.CANCELLATION, cancellable);
            Result source = ContinuationProvider.execute(request, cancellable, "reaction_like_count_color");
            // When execute returns null, the deferred is resumed at once with null, and the call
            // then returns null below.
            if (source == null) {
                deferred.resumeWith(null);
            } else {
                deferred.invokeOnCancel(new ContinuationCancelHandler(30, source, cancellable));
            }
            result = deferred.getResult();
            // COROUTINE_SUSPENDED is passed up so the caller suspends; the load result arrives
            // later through frame.result with label 1.
            if (result == suspended) {
                return suspended;
            }
        }
        if (result == null) {
            return null;
        }
        // A non-null load result is handed to StickerCleanupCoroutine on the default dispatcher;
        // label 2 makes the resumption return its value.
        CoroutineDispatcher dispatcher = DispatcherProvider.INSTANCE.getDefault();
        StickerCleanupCoroutine block = new StickerCleanupCoroutine(result, null, 5);
        frame.label = 2;
        Object value = BackpressureBufferPolicy.runInternal(frame, dispatcher, block);
        if (value != suspended) {
            return value;
        }
        return suspended;
    }

    /**
     * Returns the hue palette for a reaction inside composition, choosing the source by reaction
     * kind. LIKE uses state seeded from the "super_like_heart" cache entry, or else from a fixed
     * text rendered by paletteForText, with a StateEffect launched on that state. A NamedReaction
     * uses the gem drawable for GEM and its rendered name otherwise. A StringReaction uses state
     * seeded from the cache entry for its key, or else its fallback's code, or else an empty list.
     * Any other source throws.
     */
    public static final List rememberReactionPalette(Composer composer, ReactionSource reactionSource, int i) {
        if (AnimationSpecs.shouldTrace(composer, -2025871614)) {
            ComposerTracer.startTrace(1611236440);
        }
        Context context = AdLogger.currentContext(composer);
        Reaction type = reactionSource.getType();
        Reaction like = Reaction.LIKE;
        List palette;
        ComposerScope composerScope;
        if (type == like) {
            if (AnimationSpecs.shouldTrace(composer, 139339923)) {
                ComposerTracer.startTrace(-914315992);
            }
            Object slot = composer.nextSlot();
            Object empty = ComposerEmpty.Empty;
            if (slot == empty) {
                Object cached = cache.get("super_like_heart");
                slot = BooleanHelper.stateOf(composer, cached == null ? paletteForText("\ud83d\udc96") : cached);
            }
            MutableState mutableState = (MutableState) slot;
            Unit unit = Unit.INSTANCE;
            Object effect = composer.nextSlot();
            if (effect == empty) {
                effect = new StateEffect(mutableState, null, 5);
                composer.updateSlot(effect);
            }
            AnimationSpecs.launchedEffect(composer, effect, unit);
            // The palette is read from the remembered state, so changes to that state surface on
            // the next composition.
            palette = CoroutineHelper.valueAsList(mutableState);
            if (ComposerTracer.isTracing()) {
                ComposerTracer.endTrace(774925723);
            }
            if (ComposerTracer.endGroupAndCheckTracing(composerScope = (ComposerScope) composer, false)) {
                ComposerTracer.endTrace(1348181617);
            }
        } else {
            composer.startGroup(139383168);
            composerScope = (ComposerScope) composer;
            ComposerScope.endGroup(composerScope, false);
            if (reactionSource instanceof NamedReaction) {
                composer.startGroup(139451616);
                // Recomputes when the caller's bits in i mark reactionSource as changed, or when
                // they leave it undecided and composer.changed reports a change.
                boolean changed = ((i & 14) ^ 6) > 4 && composer.changed(reactionSource) || (i & 6) == 4;
                Object slot = composer.nextSlot();
                if (changed || slot == ComposerEmpty.Empty) {
                    NamedReaction namedReaction = (NamedReaction) reactionSource;
                    if (namedReaction.type == Reaction.GEM) {
                        LruCache2 paletteCache = cache;
                        slot = (List) paletteCache.get("gem");
                        // The gem palette is computed only when "gem" is not cached. A missing
                        // drawable, or one that yields no colors, gives an empty list that is not
                        // cached, so a later recomputation tries again.
                        if (slot == null) {
                            slot = null;
                            Drawable drawable = null;
                            // A missing resource is caught and handled like a null drawable.
                            try {
                                drawable = context.getDrawable(R.drawable.barcelona_assets_gem_fallback_80);
                            } catch (Resources.NotFoundException e) {}
                            if (drawable != null) {
                                // The drawable is drawn into 32x32 ARGB, matching paletteForText,
                                // so extraction always sees 1024 pixels.
                                Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
                                drawable.setBounds(0, 0, 32, 32);
                                drawable.draw(new Canvas(bitmap));
                                List gemPalette = extractPalette(bitmapPixels(bitmap));
                                if (!gemPalette.isEmpty()) {
                                    slot = gemPalette;
                                }
                            }
                            if (slot != null) {
                                paletteCache.put("gem", slot);
                            } else {
                                slot = EmptyList2.INSTANCE;
                            }
                        }
                    } else {
                        slot = paletteForText(namedReaction.name);
                    }
                    composer.updateSlot(slot);
                }
                palette = (List) slot;
                ComposerScope.endGroup(composerScope, false);
            } else {
                // Sources that are neither LIKE, NamedReaction nor StringReaction end here with an
                // exception.
                if (!(reactionSource instanceof StringReaction)) {
                    throw ComposeErrors.throwInvalidKey(composer, composerScope, -1242428521, false);
                }
                composer.startGroup(139743326);
                StringReaction stringReaction = (StringReaction) reactionSource;
                String key = stringReaction.key;
                Reaction fallback = stringReaction.fallback;
                String code;
                if (fallback != null) {
                    code = fallback.code;
                } else {
                    code = null;
                }
                // The remembered state is rebuilt when key or the fallback code changes.
                boolean changed = StickerUtils.changedPair(composer, key, code);
                Object slot = composer.nextSlot();
                if (changed || slot == ComposerEmpty.Empty) {
                    // A cached palette for the key wins over rendering the fallback code.
                    Object cached = cache.get(key);
                    if (cached == null) {
                        if (code != null) {
                            cached = paletteForText(code);
                        } else {
                            cached = EmptyList2.INSTANCE;
                        }
                    }
                    slot = BooleanHelper.stateOf(composer, cached);
                }
                MutableState mutableState = (MutableState) slot;
                // The effect object is re-created when key or the state instance changes, and
                // effectOn is keyed on key and code.
                boolean stateChanged = StickerUtils.changedPair(composer, key, mutableState);
                Object effect = composer.nextSlot();
                if (stateChanged || effect == ComposerEmpty.Empty) {
                    effect = new StateLambda(mutableState, key, null, 39);
                    composer.updateSlot(effect);
                }
                AnimationSpecs.effectOn(composer, effect, key, code);
                // Reading MutableState.getValue during composition subscribes this caller to later
                // writes to the state.
                palette = (List) mutableState.getValue();
                ComposerScope.endGroup(composerScope, false);
            }
            if (ComposerTracer.isTracing()) {
                ComposerTracer.endTrace(-271704342);
            }
        }
        ComposerScope.endGroup(composerScope, false);
        return palette;
    }

    /**
     * Renders text into a 32x32 bitmap and extracts its hue palette, caching the result under the
     * text itself. An empty palette is cached too, so a text that yields no colors is not rendered
     * again while its entry remains.
     */
    public static final List paletteForText(String text) {
        LruCache2 paletteCache = cache;
        List palette = (List) paletteCache.get(text);
        if (palette == null) {
            Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
            // Flag 1 is Paint.ANTI_ALIAS_FLAG; size 28 centered at x 16 fills most of the 32-pixel
            // square.
            Paint paint = new Paint(1);
            paint.setTextSize(28.0f);
            paint.setTextAlign(Paint.Align.CENTER);
            float baseline = CollectionUtils2.centerOffset(32.0f - paint.ascent(), paint.descent());
            new Canvas(bitmap).drawText(text, 16.0f, baseline, paint);
            palette = extractPalette(bitmapPixels(bitmap));
            paletteCache.put(text, palette);
        }
        return palette;
    }

    /**
     * Reduces pixels to a list of dominant hues. Pixels are binned by OKLab hue into 24 buckets of
     * 15 degrees. Buckets are grouped by climbing to local weight peaks, and each group may be
     * split into a core and heavy shoulders lying more than 30 degrees from its mean. Groups are
     * then filtered by weight before their entries are flattened into the result. An empty list
     * means too few colorful pixels.
     */
    public static final List extractPalette(int[] pixels) {
        // bucketWeights sums alpha per bucket; bucketOffsets sums the alpha-weighted signed
        // offsets of pixel hues from each bucket center.
        float[] bucketWeights = new float[24];
        float[] bucketOffsets = new float[24];
        int index = 0;
        float totalAlpha = 0.0f;
        for (int pixel : pixels) {
            // Pixels below half opacity are ignored entirely and do not count towards totalAlpha;
            // every other pixel counts, colorful or not.
            float alpha = (pixel >>> 24) / 255.0f;
            if (!(alpha < 0.5f)) {
                totalAlpha += alpha;
                long color = (long) pixel << 32;
                float max = Math.max(Color.red(color), Math.max(Color.green(color), Color.blue(color)));
                // Skip dark and unsaturated pixels.
                if (!(max < 0.25f)
                        && !((max - Math.min(Color.red(color), Math.min(Color.green(color), Color.blue(color)))) / max < 0.3f)) {
                    // Example: channels 0.2, 0.1, 0.1 are rejected as dark. Channels 0.8, 0.7, 0.7
                    // give (0.8 - 0.7) / 0.8 = 0.125, below 0.3, so they are rejected as
                    // unsaturated.
                    float red = Color.red(color);
                    Function1 toLinear = ColorSpaces.OKLAB.toLinear;
                    float linearRed = invokeAsFloat(toLinear, red);
                    float linearGreen = invokeAsFloat(toLinear, Color.green(color));
                    float linearBlue = invokeAsFloat(toLinear, Color.blue(color));
                    // Linear sRGB to OKLab: cube roots of the LMS mix, then a and b, where
                    // atan2(b, a) gives the hue in -180..180, shifted into 0..360 below.
                    float l = (float) Math.cbrt(0.41222146f * linearRed + 0.53633255f * linearGreen + 0.051445995f * linearBlue);
                    float m = (float) Math.cbrt(0.2119035f * linearRed + 0.6806995f * linearGreen + 0.10739696f * linearBlue);
                    float s = (float) Math.cbrt(linearRed * 0.08830246f + linearGreen * 0.28171885f + linearBlue * 0.6299787f);
                    float hue = (float) Math.toDegrees((float) Math.atan2(l * 0.025904037f + m * 0.78277177f
                            - s * 0.80867577f, 1.9779985f * l - 2.4285922f * m + 0.4505937f * s));
                    if (hue < 0.0f) {
                        hue += 360.0f;
                    }
                    // The % 24 folds a bucket index of 24 back to 0.
                    int bucket = CollectionUtils2.hueBucket(hue, 15.0f) % 24;
                    bucketWeights[bucket] += alpha;
                    // Example: a pixel at hue 20 placed in bucket 1, whose center is 15, adds +5
                    // times its alpha.
                    bucketOffsets[bucket] += wrapHueDelta(hue, bucket * 15.0f) * alpha;
                }
            }
        }
        float totalWeight = 0.0f;
        int bucket = 0;
        do {
            totalWeight += bucketWeights[bucket];
        } while (++bucket < 24);
        List palette;
        // Example: with 400 fully opaque pixels, totalAlpha is 400, so at least 60 alpha must land
        // in buckets; otherwise the palette is empty.
        if (!(totalWeight <= 0.0f) && !(totalWeight < totalAlpha * 0.15f)) {
            float[] bucketHues = new float[24];
            for (int i = 0; i < 24; i++) {
                // A bucket hue is its center plus its mean offset; empty buckets keep the bare
                // center.
                bucketHues[i] = (i * 15.0f) + (bucketWeights[i] > 0.0f ? bucketOffsets[i] / bucketWeights[i] : 0.0f);
            }
            IndexRange range = new IntRange(0, 23);
            ArrayList occupied = CollectionHelpers.newArrayList();
            for (Object o : range) {
                if (bucketWeights[CollectionHelpers.asInt(o)] > 0.0f) {
                    occupied.add(o);
                }
            }
            // Climb from each occupied bucket to its local peak and group buckets by that peak.
            LinkedHashMap peaks = CollectionHelpers.newLinkedHashMap();
            nextBucket:
            for (Object o : occupied) {
                int right = CollectionHelpers.asInt(o);
                while (true) {
                    // level is the weight of the current plateau. The plateau grows first left,
                    // then right, over buckets of exactly equal weight, wrapping around the ring,
                    // and stops at 24 buckets.
                    float level = bucketWeights[right];
                    int left = right;
                    int width = 1;
                    while (true) {
                        int beforeLeft = (left + 24 - 1) % 24;
                        atPeak: {
                            bounded: {
                                if (bucketWeights[beforeLeft] != level) {
                                    do {
                                        int afterRight = (right + 1) % 24;
                                        if (bucketWeights[afterRight] != level) {
                                            break bounded;
                                        }
                                        width++;
                                        right = afterRight;
                                    } while (width < 24);
                                } else {
                                    width++;
                                    left = beforeLeft;
                                    if (width < 24) {
                                        continue;
                                    }
                                }
                                // A plateau covering all 24 buckets has no neighbour outside it
                                // and is keyed as peak 0.
                                if (width == 24) {
                                    left = 0;
                                    break atPeak;
                                }
                            }
                            // Past the plateau, the heavier of the two neighbours is chosen, the
                            // right one on ties. If it exceeds level, the climb restarts from it;
                            // otherwise the plateau is the peak.
                            int neighbour = (left + 24 - 1) % 24;
                            right++;
                            right %= 24;
                            if (bucketWeights[neighbour] > bucketWeights[right]) {
                                right = neighbour;
                            }
                            if (!(bucketWeights[right] <= level)) {
                                break;
                            }
                        }
                        // Each occupied bucket is filed under the left-most bucket of its peak
                        // plateau, and LinkedHashMap keeps peaks in first-reached order. Example:
                        // weights 2, 5, 1 at buckets 3, 4, 5 climb from 3 to 4, where neither 2
                        // nor 1 exceeds 5, so bucket 3 is filed under peak 4.
                        ComposerStateAccess.addTo(ContentValuesUtils.getOrPut(left, peaks), o);
                        continue nextBucket;
                    }
                }
            }
            ArrayList groups = CollectionHelpers.newArrayList();
            Iterator entryIterator = CollectionHelpers.entryIterator(peaks);
            while (entryIterator.hasNext()) {
                Map.Entry entry = CollectionHelpers.nextEntry(entryIterator);
                int peak = CollectionHelpers.asInt(entry.getKey());
                List members = (List) entry.getValue();
                // The group's mean hue is measured around the peak bucket's center, so groups
                // spanning 0 degrees average correctly.
                float meanHue = circularMeanHue(members, bucketHues, bucketWeights, peak * 15.0f);
                // Split off buckets lying more than 30 degrees below or above the mean hue.
                ArrayList lowerShoulder = CollectionHelpers.newArrayList();
                for (Object o : members) {
                    if (wrapHueDelta(CollectionHelpers.asInt(o) * 15.0f, meanHue) < -30.0f) {
                        lowerShoulder.add(o);
                    }
                }
                ArrayList upperShoulder = CollectionHelpers.newArrayList();
                for (Object o : members) {
                    if (wrapHueDelta(CollectionHelpers.asInt(o) * 15.0f, meanHue) > 30.0f) {
                        upperShoulder.add(o);
                    }
                }
                List shoulders = Arrays.asList(new List[]{lowerShoulder, upperShoulder});
                ArrayList heavyShoulders = CollectionHelpers.newArrayList();
                for (Object o : shoulders) {
                    Iterator shoulderIterator = ((List) o).iterator();
                    float shoulderWeight = 0.0f;
                    while (shoulderIterator.hasNext()) {
                        shoulderWeight += bucketWeights[CollectionUtils.nextIndex(shoulderIterator)];
                    }
                    // Shoulders weighing under 10% of the total stay in the core.
                    if (shoulderWeight >= 0.1f * totalWeight) {
                        heavyShoulders.add(o);
                    }
                }
                AbstractCollection core = CollectionHelpers.newArrayList();
                nextMember:
                for (Object o : members) {
                    int member = CollectionHelpers.asInt(o);
                    // Members of a heavy shoulder are left out of the core; with no heavy
                    // shoulders, the scan is skipped.
                    if (!(heavyShoulders instanceof Collection) || !heavyShoulders.isEmpty()) {
                        Iterator shoulderIterator = heavyShoulders.iterator();
                        while (shoulderIterator.hasNext()) {
                            if (CollectionUtils2.nextList(shoulderIterator).contains(member)) {
                                continue nextMember;
                            }
                        }
                    }
                    core.add(o);
                }
                // Parts are the heavy shoulders first, then the core. Empty parts are dropped,
                // such as a core emptied by its shoulders.
                AbstractCollection parts = CollectionUtils3.plus(heavyShoulders, Collections.singletonList(core));
                ArrayList nonEmptyParts = CollectionHelpers.newArrayList();
                for (Object o : parts) {
                    if (!((List) o).isEmpty()) {
                        nonEmptyParts.add(o);
                    }
                }
                ArrayList partGroups = CollectionHelpers.newArrayListFrom(nonEmptyParts);
                Iterator partIterator = nonEmptyParts.iterator();
                while (partIterator.hasNext()) {
                    List part = CollectionUtils2.nextList(partIterator);
                    Iterator weightIterator = part.iterator();
                    float partWeight = 0.0f;
                    while (weightIterator.hasNext()) {
                        partWeight += bucketWeights[CollectionUtils.nextIndex(weightIterator)];
                    }
                    // Each part becomes one group carrying its total weight and its circular mean
                    // hue, taken around the group mean so wrap-around stays correct.
                    BooleanHelpers.addGroup(partWeight, circularMeanHue(part, bucketHues, bucketWeights, meanHue), partGroups);
                }
                ListMerger.addAllTo(partGroups, groups);
            }
            List topGroups = FilterFactory.takeTop(groups, 39);
            ArrayList keptGroups = CollectionHelpers.newArrayList();
            for (Object o : topGroups) {
                int nextIndex = index + 1;
                // index counts the groups seen; a negative value means the int counter overflowed.
                if (index < 0) {
                    IndexUtils.throwIndexOverflow();
                    throw ErrorFactory.createAndThrow();
                }
                float weight = MapToList.weightOf((Pair) o);
                // Always keep the first group, the rest only above 4% of the total weight.
                if (index == 0 || weight >= 0.04f * totalWeight) {
                    keptGroups.add(o);
                }
                index = nextIndex;
            }
            // The result is the kept groups' entries, flattened in kept-group order.
            ArrayList colors = CollectionHelpers.newArrayListFrom(keptGroups);
            palette = colors;
            Iterator groupIterator = keptGroups.iterator();
            while (groupIterator.hasNext()) {
                CollectionUtils2.addAllTo(colors, MapToList.colorsOf(CollectionFactory.nextItem(groupIterator)));
            }
        } else {
            palette = EmptyList2.INSTANCE;
        }
        return palette;
    }

    /**
     * Copies all pixels row by row with a stride equal to the width, so pixel (x, y) lands at y *
     * width + x.
     */
    public static final int[] bitmapPixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }
}
