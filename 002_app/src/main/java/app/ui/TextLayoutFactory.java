/*
 * Builds configured TextLayout objects through a TextLayoutBuilder, and remembers a BadgeMeasure
 * across compositions. createLayout copies each style argument onto the layout and resolves the
 * long dimension values into numbers through the ProviderSource2. It then applies the modifier,
 * validates the required props and builds. The other create*Layout methods call createLayout with
 * fixed values for most arguments. They differ in gravity, shadowColor, shadowOffset, scale, the
 * widths passed, and whether a subtitle or truncation mode is given.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.BitSet;

import redex.$StoreFenceHelper;

public abstract class TextLayoutFactory {
    public static final TextLayout createLayout(Typeface typeface, TextUtils.TruncateAt truncateAt, CharSequencePredicate charSequencePredicate, Loader2 loader, ProviderSource2 providerSource, Modifier2 modifier2, DimensionValue dimensionValue, CharSequence charSequence, CharSequence charSequence2, Integer num, Integer num2, float f, int i, int i2, int i3, int i4, long j, long j2, long j3, long j4, long j5, long j6, boolean z, boolean z2, boolean z3) {
        ComponentContext componentContext = providerSource.getProvider();
        TextLayout layout = new TextLayout();
        TextLayoutBuilder builder = new TextLayoutBuilder(layout, componentContext);
        // propNames lists text as the only required prop, and bit 0 of initFlags records that it
        // was set once layout.text is assigned. validateProps checks these two together before
        // build.
        builder.propNames = new String[]{"text"};
        builder.initFlags = new BitSet(1);
        builder.layout = layout;
        builder.context = componentContext;
        builder.initFlags.clear();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        layout.text = charSequence;
        builder.initFlags.set(0);
        layout.loader = loader;
        layout.lineCount = i;
        // The values j through j6 are resolved in turn into leftInset, letterSpacing, lineSpacing,
        // extraSpacing, shadowRadius and fontSize.
        int resolve = providerSource.resolve(j);
        TextLayout textLayout = builder.layout;
        textLayout.leftInset = resolve;
        textLayout.gravity = i2;
        textLayout.typeface = typeface;
        textLayout.textColor = -7829368;
        float resolve2 = providerSource.resolve(j2);
        builder.layout.letterSpacing = resolve2;
        float resolve3 = providerSource.resolve(j3);
        builder.layout.lineSpacing = resolve3;
        float resolve4 = providerSource.resolve(j4);
        builder.layout.extraSpacing = resolve4;
        float resolve5 = providerSource.resolve(j5);
        builder.layout.shadowRadius = resolve5;
        builder.layout.minWidth = num;
        builder.layout.maxWidth = num2;
        builder.layout.scale = f;
        builder.layout.singleLine = z;
        builder.layout.shadowColor = i3;
        builder.layout.shadowOffset = i4;
        float resolve6 = providerSource.resolve(j6);
        TextLayout textLayout2 = builder.layout;
        textLayout2.fontSize = resolve6;
        // fontScale is written only when a DimensionValue is given; otherwise the layout keeps its
        // existing value.
        if (dimensionValue != null) {
            float resolve7 = providerSource.resolve(dimensionValue.rawValue);
            textLayout2 = builder.layout;
            textLayout2.fontScale = resolve7;
        }
        textLayout2.enableFlag = z2;
        textLayout2.fallbackFlag = z3;
        // A null subtitle or a null truncation mode leaves the layout's existing value in place.
        if (charSequence2 != null) {
            textLayout2.subtitle = charSequence2;
        }
        if (truncateAt != null) {
            textLayout2.truncateAt = truncateAt;
        }
        ((ComponentDescriptor) ((ProcessorBase) builder).descriptor).cachedKey = null;
        textLayout2.predicate = charSequencePredicate;
        ModifierHelper.applyModifiers(builder, modifier2);
        ProcessorBase.validateProps(builder.initFlags, builder.propNames);
        builder.build();
        // The result is read from builder.layout rather than the local layout, so the caller gets
        // whatever the builder holds after build.
        TextLayout result = builder.layout;
        NullChecks.checkNotNull(result);
        return result;
    }

    /**
     * Uses gravity 0, shadowColor 0, shadowOffset 1, scale 1.0 and maxWidth num. No subtitle,
     * truncation, predicate, loader or minWidth is passed.
     */
    public static final TextLayout createShortLayout(Typeface typeface, ProviderSource2 providerSource, Modifier2 modifier2, CharSequence charSequence, Integer num, int i, long j, long j2, long j3, long j4, long j5, long j6) {
        return createLayout(typeface, null, null, null, providerSource, modifier2, null, charSequence, null, null, num, 1.0f, i, 0, 0, 1, j, j2, j3, j4, j5, j6, false, true, true);
    }

    /**
     * Same as createShortLayout except that shadowOffset is Integer.MAX_VALUE.
     */
    public static final TextLayout createMaxWidthLayout(Typeface typeface, ProviderSource2 providerSource, Modifier2 modifier2, CharSequence charSequence, Integer num, int i, long j, long j2, long j3, long j4, long j5, long j6) {
        return createLayout(typeface, null, null, null, providerSource, modifier2, null, charSequence, null, null, num, 1.0f, i, 0, 0, Integer.MAX_VALUE, j, j2, j3, j4, j5, j6, false, true, true);
    }

    /**
     * Same as createMaxWidthLayout but with gravity 1.
     */
    public static final TextLayout createCenteredLayout(Typeface typeface, ProviderSource2 providerSource, Modifier2 modifier2, CharSequence charSequence, Integer num, int i, long j, long j2, long j3, long j4, long j5, long j6) {
        return createLayout(typeface, null, null, null, providerSource, modifier2, null, charSequence, null, null, num, 1.0f, i, 1, 0, Integer.MAX_VALUE, j, j2, j3, j4, j5, j6, false, true, true);
    }

    /**
     * Like createMaxWidthLayout, but also passes num as minWidth and num2 as maxWidth.
     */
    public static final TextLayout createSecondLineLayout(Typeface typeface, ProviderSource2 providerSource, Modifier2 modifier2, CharSequence charSequence, Integer num, Integer num2, int i, long j, long j2, long j3, long j4, long j5, long j6) {
        return createLayout(typeface, null, null, null, providerSource, modifier2, null, charSequence, null, num, num2, 1.0f, i, 0, 0, Integer.MAX_VALUE, j, j2, j3, j4, j5, j6, false, true, true);
    }

    /**
     * Adds the subtitle, uses scale 1.2 instead of 1.0, and takes shadowOffset from i2 instead of
     * a constant.
     */
    public static final TextLayout createSubtitleLayout(Typeface typeface, ProviderSource2 providerSource, Modifier2 modifier2, CharSequence charSequence, CharSequence charSequence2, Integer num, int i, int i2, long j, long j2, long j3, long j4, long j5, long j6) {
        return createLayout(typeface, null, null, null, providerSource, modifier2, null, charSequence, charSequence2, null, num, 1.2f, i, 0, 0, i2, j, j2, j3, j4, j5, j6, false, true, true);
    }

    /**
     * Passes the truncation mode and both widths, uses gravity 1, takes shadowColor from i2, and
     * sets shadowOffset to Integer.MAX_VALUE.
     */
    public static final TextLayout createEllipsizedLayout(Typeface typeface, TextUtils.TruncateAt truncateAt, ProviderSource2 providerSource, Modifier2 modifier2, CharSequence charSequence, Integer num, Integer num2, int i, int i2, long j, long j2, long j3, long j4, long j5, long j6) {
        return createLayout(typeface, truncateAt, null, null, providerSource, modifier2, null, charSequence, null, num, num2, 1.0f, i, 1, i2, Integer.MAX_VALUE, j, j2, j3, j4, j5, j6, false, true, true);
    }

    /**
     * Returns a BadgeMeasure remembered in the composition. It is rebuilt only when the typeface
     * cache, density, direction or size changed, or when nothing was stored yet. Bit 0 of
     * defaultFlags replaces size with 8; for example, create(r, 12, 0, 1) builds with size 8.
     */
    public static final BadgeMeasure create(ComposeRecorder recorder, int size, int changedFlags, int defaultFlags) {
        boolean sizeChanged = true;
        if ((defaultFlags & 1) != 0) {
            size = 8;
        }
        // The begin and end trace calls run only while tracing is active, and they bracket the
        // lookup and remember steps.
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(218784619);
        }
        LocalKey typefaceKey = CompositionLocals.LOCAL_TYPEFACE;
        ComposeRecorderImpl recorderImpl = (ComposeRecorderImpl) recorder;
        TypefaceCache typefaceCache = (TypefaceCache) LocalResolver.resolve(typefaceKey, ComposeRecorderImpl.currentLocals(recorderImpl));
        DensityScope densityScope = (DensityScope) LocalResolver.resolve(CompositionLocals.LOCAL_DENSITY, ComposeRecorderImpl.currentLocals(recorderImpl));
        DirectionMode directionMode = (DirectionMode) LocalResolver.resolve(CompositionLocals.LOCAL_DIRECTION, ComposeRecorderImpl.currentLocals(recorderImpl));
        // The measure is rebuilt when any input changed
        boolean invalid = recorder.changed(typefaceCache) | recorder.changed(densityScope) | recorder.changedInt(directionMode.ordinal())
                | (((changedFlags & 0xe ^ 6) <= 4 || !recorder.changedInt(size)) && (changedFlags & 6) != 4 ? false : sizeChanged);
        // A stored value equal to ComposerEmpty.EMPTY means nothing was remembered yet, so a
        // measure is built and stored even when no input changed.
        Object remembered = recorder.rememberedValue();
        if (invalid || remembered == ComposerEmpty.EMPTY) {
            remembered = new BadgeMeasure(typefaceCache, densityScope, directionMode, size);
            recorderImpl.storeValue(remembered);
        }
        BadgeMeasure badgeMeasure = (BadgeMeasure) remembered;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(2033026127);
        }
        return badgeMeasure;
    }
}
