/*
 * Builds Android drawables for decoded images by picking a path from the image's runtime type.
 * Single-frame images, and animated images when animateFallback is set, go through a Fresco
 * AnimatedFactoryV2Impl built from this object's settings. Wrapped bitmaps become a
 * BitmapModelDrawable, and every other image yields null. The constructor fixes all settings, so
 * each call to createDrawable reads the same configuration.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

/**
 * Immutable after construction; createDrawable builds a new AnimatedFactoryV2Impl from these
 * fields on each call.
 */
public final class AnimatedDrawableFactoryImpl implements ImageDrawableFactory {
    public final FrameBitmapCreator frameCache;
    public final FrameCacheSettings bitmapFrameCache;
    public final AnimationExecutorSupplier executorSupplier;
    public final boolean useAnimationBackend;
    public final boolean isLoggingEnabled;
    public final boolean cacheFrames;
    public final boolean animateFallback;
    public final int frameIntervalMs;
    public final int frameRate;

    /**
     * Parameter z only reaches DefaultFrameBitmapCreator, and the frame cache settings are always
     * (1, 2, 1); i and i2 are overridden by bits in i3.
     */
    public AnimatedDrawableFactoryImpl(AnimationExecutorSupplier animationExecutorSupplier, int i, int i2, int i3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        FrameBitmapCreator bitmapCreator;
        FrameCacheSettings frameCacheSettings;
        bitmapCreator = new DefaultFrameBitmapCreator(z);
        frameCacheSettings = new DefaultFrameCacheSettings(1, 2, 1);
        int i4 = i;
        int i5 = i2;
        ParamChecks.checkIndex(animationExecutorSupplier, 3);
        // Set bits in the mask select the default values.
        i4 = (i3 & 256) != 0 ? 1000 : i4;
        // Example: i3 = 768 sets both bits, so the interval becomes 1000 and the rate 30. With i3
        // = 256 only the interval is replaced and the rate stays i2.
        i5 = (i3 & 512) != 0 ? 30 : i5;
        this.frameCache = bitmapCreator;
        this.bitmapFrameCache = frameCacheSettings;
        this.executorSupplier = animationExecutorSupplier;
        this.useAnimationBackend = z2;
        this.isLoggingEnabled = z3;
        this.cacheFrames = z4;
        this.animateFallback = z5;
        this.frameIntervalMs = i4;
        this.frameRate = i5;
    }

    @Override
    public final Drawable createDrawable(Resources resources, ImageTarget target, DecodedImage decodedImage) {
        Drawable drawable;
        BitmapModelDrawable wrappedDrawable = null;
        ParamChecks.checkIndex(resources, 0);
        ParamChecks.checkIndex(decodedImage, 1);
        ParamChecks.checkIndex(target, 2);
        // SingleFrameImage skips these checks and goes straight to the animated path below.
        if (!(decodedImage instanceof SingleFrameImage)) {
            boolean isAnimated = decodedImage instanceof AnimatedDecodedImage;
            drawable = null;
            if (!isAnimated) {
                // A wrapped bitmap is drawn statically and never reaches the animation factory.
                if (decodedImage instanceof ImageWrapper) {
                    Matrix matrix = MatrixConstants.IDENTITY;
                    BitmapReference bitmapReference = ((ImageWrapper) decodedImage).bitmap;
                    BitmapModel bitmapModel = new BitmapModel(bitmapReference);
                    return new BitmapModelDrawable(bitmapModel);
                }
                return drawable;
            }
            // An animated image uses the animation path only when animateFallback was set, and
            // otherwise returns null.
            if (!this.animateFallback) {
                return drawable;
            }
        }
        FrameBitmapCreator bitmapCreator = this.frameCache;
        FrameCacheSettings frameCacheSettings = this.bitmapFrameCache;
        // The executor supplier, frame rate and interval come from the constructor. Caching frames
        // adds a FrameCacheStrategy, and without it that argument is null.
        AnimatedFactoryV2Impl animatedFactoryV2Impl = new AnimatedFactoryV2Impl(bitmapCreator, frameCacheSettings, this.executorSupplier, true, true, this.frameRate, this.frameIntervalMs, null, this.useAnimationBackend, new AnimationConfig(), this.isLoggingEnabled, this.cacheFrames ? new FrameCacheStrategy(CacheConfig.INSTANCE) : null, false, false);
        PipelineContext.ensureInitialized();
        AnimatedDrawableProvider drawableProvider = animatedFactoryV2Impl.A03;
        // The provider is built only when the factory holds none, and it is stored back into the
        // factory together with any frame cache provider created here.
        if (drawableProvider == null) {
            FrameScheduler frameScheduler = FrameScheduler.INSTANCE;
            FrameTaskScheduler scheduler = animatedFactoryV2Impl.A02;
            if (scheduler == null) {
                // Without a preset scheduler, frames are scheduled on the supplier's executor.
                scheduler = new ExecutorFrameTaskScheduler(animatedFactoryV2Impl.A0A.getExecutor());
            }
            FrameLoaderFactory frameLoaderFactory = FrameLoaderFactory.INSTANCE;
            ImageCache imageCache = ImageCacheProvider.INSTANCE;
            FrameCacheProvider frameCacheProvider = animatedFactoryV2Impl.A04;
            if (frameCacheProvider == null) {
                frameCacheProvider = new FrameCacheProviderImpl(animatedFactoryV2Impl);
                animatedFactoryV2Impl.A04 = frameCacheProvider;
            }
            drawableProvider = new AnimatedDrawableProvider(frameScheduler, frameLoaderFactory, imageCache, new ValueHolder(true, 0), new ValueHolder(true, 0), new ValueHolder(animatedFactoryV2Impl.A00, 0), new ValueHolder(animatedFactoryV2Impl.A01, 0), RealtimeSinceBootClock.A00, animatedFactoryV2Impl.A06, animatedFactoryV2Impl.A07, frameCacheProvider, animatedFactoryV2Impl.A08, animatedFactoryV2Impl.A09, scheduler, ExecutionContext.current(), animatedFactoryV2Impl.A0B, animatedFactoryV2Impl.A0C);
            animatedFactoryV2Impl.A03 = drawableProvider;
        }
        // Providers that are also ImageDrawableFactory get the full resources and target, and the
        // others only see the decoded image.
        if (drawableProvider instanceof ImageDrawableFactory) {
            drawable = drawableProvider.createDrawable(resources, target, decodedImage);
        } else {
            drawable = drawableProvider.createFallbackDrawable(decodedImage);
        }
        // wrappedDrawable is still null here, so a null result from the provider is passed on.
        if (drawable == null) {
            return wrappedDrawable;
        }
        // Starting here means callers receive an already running animation.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        return drawable;
    }
}
