/*
 * Derives a text color for a reaction's like count from the dominant hue of the reaction's
 * artwork. A hue comes from drawing an emoji string or a drawable into a 32 by 32 bitmap, reading
 * its ARGB pixels and picking the heaviest of 24 hue buckets; the shared cache keeps each result
 * and stores NaN when none was found. rememberCountTextColor remembers a hue per source, builds an
 * HSV color from it and the saturation and value of onSurface, then blends it toward black or
 * white until it reaches a contrast floor against onPrimary, returning null when no hue is known.
 * awaitDominantHue dispatches a load request for a URI and runs a follow-up block on the
 * dispatcher from DispatcherProvider.
 */
package com.dalnera.barcelona.feed.post.ufi.ui;

import X.BitmapHelpers;
import X.Block;
import X.CancelHandler;
import X.CancellableContinuationImpl;
import X.ColorSpaceList;
import X.CompareHelpers;
import X.ComposeColor;
import X.ComposeColorCompanion;
import X.ComposeErrors;
import X.ComposeHelpers;
import X.ComposeTrace;
import X.Composer;
import X.ComposerChecks;
import X.ContextSwitch;
import X.ContinuationWrapper;
import X.CoreHelpers;
import X.CoroutineHelpers;
import X.CoroutineSingletons;
import X.DispatcherProvider;
import X.Handle;
import X.HueLoadEffect;
import X.IntIterator;
import X.IntRange;
import X.MathHelpers;
import X.NumberHelpers;
import X.PaintHelpers;
import X.Pipeline;
import X.ReactionColor;
import X.ReactionIconSource;
import X.ReactionSource;
import X.ReactionTextSource;
import X.RememberSentinel;
import X.RequestBuilder;
import X.RequestDispatcher;
import X.RequestKeys;
import X.ResultChecks;
import X.ResultContinuation;
import X.StateHelpers;
import X.SuspendContinuation;
import X.TaskDispatcher;
import X.UiHelpers;
import X.ValueCache;
import X.ValueTriple;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ReactionLikeCountColorKt {
    /**
     * Shared by every hue lookup here: keys are reaction text or "gem", values are hues in 0..1,
     * or NaN for text already rendered without a usable hue.
     */
    public static final ValueCache cache = new ValueCache(64);

    /**
     * Passes each of red, green and blue through MathHelpers.lerp with target and fraction, which
     * the contrast search uses as a blend toward black (0) or white (1); the result is always
     * opaque sRGB, so callers must reapply any alpha.
     */
    public static final long lerpColor(float target, float fraction, long color) {
        float red = ComposeColor.red(color);
        float newRed = MathHelpers.lerp(target, ComposeColor.red(color), fraction, red);
        float green = ComposeColor.green(color);
        float newGreen = MathHelpers.lerp(target, ComposeColor.green(color), fraction, green);
        float blue = ComposeColor.blue(color);
        float newBlue = MathHelpers.lerp(target, ComposeColor.blue(color), fraction, blue);
        return ColorKt.A03(ColorSpaceList.SRGB, newRed, newGreen, newBlue, 1.0F);
    }

    /**
     * Called inside composition; returns null until a hue is known. Icon sources resolve their hue
     * synchronously, while text sources keep it in a MutableState that HueLoadEffect is handed, so
     * the returned color can change on a later recomposition.
     */
    public static final ComposeColor rememberCountTextColor(Composer composer, ReactionSource source, int changed, long onSurface, long onPrimary) {
        if (ComposeTrace.isEnabled()) {
            ComposeTrace.begin(932749800);
        }
        if (ComposeTrace.isEnabled()) {
            ComposeTrace.begin(-59212665);
        }
        Context context = ComposeHelpers.currentContext(composer);
        boolean isIconSource = source instanceof ReactionIconSource;
        Float hue = null;
        Number hueNumber;
        if (isIconSource) {
            composer.startReplaceGroup(-455906401);
            boolean sourceChanged = ComposerChecks.changedInstance(composer, source);
            Object remembered = composer.rememberedValue();
            // Hue for an icon source is recomputed only when a different source instance arrives
            // or nothing has been remembered yet.
            if (sourceChanged || remembered == RememberSentinel.EMPTY) {
                ReactionIconSource iconSource = (ReactionIconSource) source;
                resolve: {
                    // GEM icons take their hue from a drawable resource, cached under the fixed
                    // key "gem" instead of the icon text.
                    if (iconSource.color == ReactionColor.GEM) {
                        ValueCache valueCache = cache;
                        Float cachedHue = (Float) valueCache.get("gem");
                        if (cachedHue == null) {
                            Drawable drawable;
                            try {
                                drawable = context.getDrawable(2131230966);
                                if (drawable == null) {
                                    // A missing drawable leaves hue null and caches nothing, so
                                    // the drawing is attempted again the next time this block
                                    // runs.
                                    break resolve;
                                }
                            } catch (Resources.NotFoundException e) {
                                break resolve;
                            }
                            Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
                            drawable.setBounds(0, 0, 32, 32);
                            drawable.draw(new Canvas(bitmap));
                            cachedHue = dominantHue(getBitmapPixels(bitmap));
                            if (cachedHue != null) {
                                valueCache.put("gem", cachedHue);
                                hue = cachedHue;
                            }
                        } else {
                            hue = cachedHue;
                        }
                    } else {
                        hue = getHueOfText(iconSource.text);
                    }
                }
                // A null hue is remembered too, which makes the color step below return null for
                // this source.
                composer.updateRememberedValue(hue);
                remembered = hue;
            }
            hueNumber = (Number) remembered;
            ComposeHelpers.endReplaceGroup(composer);
        } else {
            // Only icon and text sources are handled; any other type throws.
            if (!(source instanceof ReactionTextSource)) {
                throw ComposeErrors.noWhenBranch(composer, 1232217967, false);
            }
            composer.startReplaceGroup(-455600927);
            ReactionTextSource textSource = (ReactionTextSource) source;
            String text = textSource.text;
            ReactionColor color = textSource.color;
            String colorValue;
            if (color != null) {
                colorValue = color.value;
            } else {
                colorValue = null;
            }
            // Keys are the text and the color's value string, so a change in either rebuilds the
            // initial state.
            boolean keysChanged = CoreHelpers.changed(composer, text, colorValue);
            Object remembered = composer.rememberedValue();
            if (keysChanged || remembered == RememberSentinel.EMPTY) {
                // A cached NaN means the text was already rendered without a hue, so it starts as
                // null rather than drawing the color value; the color value is only drawn when the
                // text has no cache entry at all.
                Number initialHue = (Number) cache.get(text);
                if (initialHue != null) {
                    if (Float.isNaN(initialHue.floatValue())) {
                        initialHue = null;
                    }
                } else if (colorValue != null) {
                    initialHue = getHueOfText(colorValue);
                } else {
                    initialHue = null;
                }
                remembered = StateHelpers.rememberMutableState(composer, initialHue);
            }
            MutableState state = (MutableState) remembered;
            // The effect is rebuilt whenever the text or the state object changes, and launched
            // keyed on text and color value so it restarts when either changes.
            boolean effectKeysChanged = CoreHelpers.changed(composer, text, state);
            Object effect = composer.rememberedValue();
            if (effectKeysChanged || effect == RememberSentinel.EMPTY) {
                effect = new HueLoadEffect(state, text, null, 4);
                composer.updateRememberedValue(effect);
            }
            UiHelpers.launchEffect(composer, effect, text, colorValue);
            // Reading the state value here subscribes this composition to later writes, such as
            // ones made by the effect.
            hueNumber = (Number) state.getValue();
            CoreHelpers.endGroup(composer, false);
        }
        if (ComposeTrace.isEnabled()) {
            ComposeTrace.end(-247222288);
        }
        // The color is recomputed when the hue or onPrimary changes, as reported through the
        // changed bitmask.
        boolean colorChanged = composer.changed(hueNumber) | ((changed & 0x380 ^ 0x180) > 256 && composer.changed(onPrimary) || (changed & 0x180) == 256);
        Object remembered = composer.rememberedValue();
        if (colorChanged || remembered == RememberSentinel.EMPTY) {
            if (hueNumber != null) {
                float hueValue = hueNumber.floatValue();
                float surfaceLuminance = ColorKt.A00(onSurface);
                float backgroundLuminance = ColorKt.A00(onPrimary);
                // True only when the luminance comparison yields 1, that is when onPrimary is
                // lighter than onSurface; the text is then pushed toward black at saturation 0.95,
                // otherwise toward white keeping onSurface's saturation.
                boolean darkenText = CompareHelpers.isPositive(backgroundLuminance > surfaceLuminance ? 1 : backgroundLuminance == surfaceLuminance ? 0 : -1);
                ValueTriple hsv = toHsv(onSurface);
                float saturation = CoreHelpers.unboxFloat(hsv.second);
                float value = CoreHelpers.unboxFloat(hsv.third);
                ComposeColorCompanion colorCompanion = ComposeColor.Companion;
                float degrees = hueValue * 360.0F;
                float targetSaturation = darkenText ? 0.95F : saturation;
                long baseColor = colorCompanion.hsv(ColorSpaceList.SRGB, degrees, targetSaturation, value);
                float fraction = 0.0F;
                float target = 1.0F;
                if (darkenText) {
                    target = 0.0F;
                }
                // Contrast uses the (L1 + 0.05) / (L2 + 0.05) ratio with a floor of 3; for
                // luminances 0.2 and 0.1 the ratio is 0.25 / 0.15, about 1.67, so 3 is required.
                float minContrast = Math.max((Math.max(surfaceLuminance, backgroundLuminance) + 0.05F) / (Math.min(surfaceLuminance, backgroundLuminance) + 0.05F), 3.0F);
                float baseLuminance = ColorKt.A00(baseColor);
                if ((Math.max(baseLuminance, backgroundLuminance) + 0.05F) / (Math.min(baseLuminance, backgroundLuminance) + 0.05F) < minContrast) {
                    // Binary search for the smallest blend toward the target that reaches the required contrast.
                    fraction = 1.0F;
                    // low always fails the contrast test and fraction is either 1 or a value that
                    // passed, so 12 halvings leave fraction within 1/4096 above the smallest
                    // passing blend.
                    float low = 0.0F;
                    int step = 0;
                    do {
                        float mid = (low + fraction) / 2.0F;
                        float midLuminance = ColorKt.A00(lerpColor(target, mid, baseColor));
                        if ((Math.max(midLuminance, backgroundLuminance) + 0.05F) / (Math.min(midLuminance, backgroundLuminance) + 0.05F) >= minContrast) {
                            fraction = mid;
                        } else {
                            low = mid;
                        }
                    } while (++step < 12);
                }
                long adjusted = lerpColor(target, fraction, baseColor);
                // Light text is blended a further 0.2 toward white after the contrast search.
                long textColor = !darkenText ? lerpColor(1.0F, 0.2F, adjusted) : adjusted;
                // lerpColor drops alpha, so onSurface's alpha is applied to the final color.
                remembered = UiHelpers.boxColor(ComposeColor.withAlpha(ComposeColor.alpha(onSurface), textColor));
            } else {
                remembered = null;
            }
            composer.updateRememberedValue(remembered);
        }
        ComposeColor color = (ComposeColor) remembered;
        if (ComposeTrace.isEnabled()) {
            ComposeTrace.end(-1180619574);
        }
        return color;
    }

    /**
     * Returns the cached hue for text, or draws the text at size 28 centered in a 32 by 32 bitmap
     * and measures it; the result, or NaN when none, is cached either way, and NaN is returned as
     * null.
     */
    public static final Float getHueOfText(String text) {
        ValueCache valueCache = cache;
        Number cached = (Number) valueCache.get(text);
        float hue;
        if (cached != null) {
            hue = cached.floatValue();
        } else {
            Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
            Paint paint = PaintHelpers.newPaint();
            paint.setTextSize(28.0F);
            paint.setTextAlign(Paint.Align.CENTER);
            // The baseline comes from the box height minus the ascent together with the descent,
            // so glyphs sit within the 32 pixel bitmap.
            float baseline = ComposeHelpers.baselineFor(32.0F - paint.ascent(), paint.descent());
            new Canvas(bitmap).drawText(text, 16.0F, baseline, paint);
            Number dominant = dominantHue(getBitmapPixels(bitmap));
            if (dominant != null) {
                hue = dominant.floatValue();
            } else {
                hue = Float.NaN;
            }
            // NaN marks text without a usable hue so it is not drawn again.
            valueCache.put(text, hue);
        }
        Float boxed = hue;
        return Float.isNaN(boxed.floatValue()) ? null : boxed;
    }

    // Sorts opaque, saturated pixels into 24 hue buckets and returns the weighted hue of the heaviest bucket.
    public static final Float dominantHue(int[] pixels) {
        // Per bucket, the summed alpha of its pixels and the alpha-weighted sum of each pixel's
        // hue offset from the bucket start.
        float[] bucketWeights = new float[24];
        float[] bucketOffsets = new float[24];
        float totalWeight = 0.0F;
        for (int pixel : pixels) {
            float alpha = (pixel >>> 24) / 255.0F;
            // Pixels under half opacity are ignored entirely.
            if (!(alpha < 0.5F)) {
                // Every counted pixel adds to the total, including grey or dark ones, so a mostly
                // neutral image fails the share check below.
                totalWeight += alpha;
                ValueTriple hsv = toHsv(UiHelpers.argbToColor(pixel));
                float hue = CoreHelpers.unboxFloat(hsv.first);
                float saturation = CoreHelpers.unboxFloat(hsv.second);
                float value = CoreHelpers.unboxFloat(hsv.third);
                if (!(saturation < 0.3F) && !(value < 0.25F)) {
                    // The modulo folds a hue of exactly 1.0 into bucket 0, where its offset of 1.0
                    // is pulled back by one to 0 below.
                    int bucket = NumberHelpers.floorTimes(hue, 24.0F) % 24;
                    float offset = hue - bucket / 24.0F;
                    bucketWeights[bucket] += alpha;
                    float previousOffset = bucketOffsets[bucket];
                    if (offset > 0.5F) {
                        offset -= 1.0F;
                    }
                    bucketOffsets[bucket] = previousOffset + offset * alpha;
                }
            }
        }
        Iterator iterator = new IntRange(0, 23).iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        IntIterator intIterator = (IntIterator) iterator;
        int maxBucket = intIterator.nextInt();
        if (iterator.hasNext()) {
            float maxWeight = bucketWeights[maxBucket];
            do {
                int bucket = intIterator.nextInt();
                float weight = bucketWeights[bucket];
                // Strict comparison keeps the lowest-numbered bucket on a tie.
                if (Float.compare(maxWeight, weight) < 0) {
                    maxBucket = bucket;
                    maxWeight = weight;
                }
            } while (iterator.hasNext());
        }
        float maxWeight = bucketWeights[maxBucket];
        if (!(maxWeight <= 0.0F)) {
            float bucketedWeight = 0.0F;
            int bucket = 0;
            do {
                bucketedWeight += bucketWeights[bucket];
            } while (++bucket < 24);
            // Saturated pixels must carry at least 15% of the counted weight; with 100 opaque
            // pixels of which 10 are saturated, 10 is under 15 and null is returned.
            if (!(bucketedWeight < totalWeight * 0.15F)) {
                // Bucket start plus mean offset: two opaque pixels in bucket 5 at hues 5.2/24 and
                // 5.4/24 give weight 2, offset sum 0.6/24, result 5.3/24.
                float result = maxBucket / 24.0F + bucketOffsets[maxBucket] / maxWeight;
                return result < 0.0F ? result + 1.0F : result;
            }
        }
        return null;
    }

    /**
     * Suspending function driven by frame.label: 0 starts the load request, 1 resumes with the
     * loaded result, 2 resumes with the block's result, which is returned as is.
     */
    public static final Object awaitDominantHue(String uri, SuspendContinuation continuation) {
        ResultContinuation frame;
        int label;
        // Reuses the caller's frame when it has tag 2 and its label's top bit set, clearing that
        // bit; otherwise a new frame wraps the continuation.
        if (continuation instanceof ResultContinuation && (frame = (ResultContinuation) continuation).tag == 2 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(2, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CoreHelpers.unexpectedState();
                }
                ResultChecks.throwOnFailure(result);
                return result;
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            frame.label = 1;
            CancellableContinuationImpl cancellable = CoroutineHelpers.intercepted(frame);
            ContinuationWrapper callback = new ContinuationWrapper(cancellable, 1);
            RequestBuilder request = Pipeline.load(UiHelpers.toImageUri(uri));
            request.set(RequestKeys.CALLBACK, callback);
            Handle handle = RequestDispatcher.dispatch(request, callback, "reaction_like_count_color");
            // With no handle the request was not dispatched, so the continuation resumes at once
            // with null and the function returns null.
            if (handle == null) {
                cancellable.resumeWith(null);
            } else {
                // Cancelling the coroutine passes the handle and callback to the cancel handler.
                cancellable.invokeOnCancellation(new CancelHandler(12, handle, callback));
            }
            result = cancellable.getResult();
            if (result == suspended) {
                return suspended;
            }
        }
        if (result == null) {
            return null;
        }
        TaskDispatcher dispatcher = DispatcherProvider.INSTANCE.dispatcher();
        Block block = Block.of(result, null, 12);
        // Label 2 is stored before switching context so a suspended resume returns the block's
        // result directly.
        frame.label = 2;
        Object hue = ContextSwitch.withContext(frame, dispatcher, block);
        if (hue != suspended) {
            return hue;
        }
        return suspended;
    }

    // Returns hue, saturation and value, each in 0..1.
    public static final ValueTriple toHsv(long color) {
        float max = Math.max(ComposeColor.red(color), Math.max(ComposeColor.green(color), ComposeColor.blue(color)));
        float delta = max - Math.min(ComposeColor.red(color), Math.min(ComposeColor.green(color), ComposeColor.blue(color)));
        Float zero = 0.0F;
        // Grey, black and white have no hue: both hue and saturation are reported as 0.
        if (delta <= 0.0F) {
            Float value = max;
            return new ValueTriple(zero, zero, value);
        }
        float red = ComposeColor.red(color);
        float green = ComposeColor.green(color);
        float sector;
        // Red is tested first, so magenta (1, 0, 1) gives sector -1, raw hue -1/6, wrapped to 5/6;
        // pure blue (0, 0, 1) gives sector 4 and hue 2/3.
        if (max == red) {
            sector = (green - ComposeColor.blue(color)) / delta;
        } else {
            float offset;
            int base;
            if (max == green) {
                offset = (ComposeColor.blue(color) - ComposeColor.red(color)) / delta;
                base = 2;
            } else {
                offset = (ComposeColor.red(color) - ComposeColor.green(color)) / delta;
                base = 4;
            }
            sector = offset + base;
        }
        float rawHue = sector / 6.0F;
        Float hue = rawHue < 0.0F ? rawHue + 1.0F : rawHue;
        Float saturation = NumberHelpers.divideOrZero(delta, max);
        Float value = max;
        return new ValueTriple(hue, saturation, value);
    }

    /**
     * Reads every pixel as a packed ARGB int in row order, using the bitmap width as the row
     * stride.
     */
    public static final int[] getBitmapPixels(Bitmap bitmap) {
        int[] pixels = new int[BitmapHelpers.pixelCount(bitmap)];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }
}
