/*
 * Lays out text and caches the results. The static entry points fill in defaulted arguments from a
 * bit mask and from the builder's stored font resolver, density and layout direction, then call
 * resolve. resolve looks up a LayoutCache keyed on all layout parameters and falls back to
 * createFromParams, which measures a fresh paragraph. The cache holds either an LruMap or a single
 * last key and result pair; a builder built with a non-positive size caches nothing.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import java.util.List;

public final class MediaSourceBuilder2 {
    public final TypefaceCache sourceTemplate;
    public final DensityScale headerStyle;
    public final LayoutDirectionValue footerStyle;
    // null when the cache size is not positive
    public final LayoutCache cache;

    public MediaSourceBuilder2(TypefaceCache sourceTemplate, DensityScale headerStyle, LayoutDirectionValue footerStyle, int cacheSize) {
        this.sourceTemplate = sourceTemplate;
        this.headerStyle = headerStyle;
        this.footerStyle = footerStyle;
        this.cache = cacheSize > 0 ? new LayoutCache(cacheSize) : null;
    }

    public static TextLayoutOutput createSource(AnnotatedText text, MediaSourceBuilder2 builder, TextStyle5 style) {
        // 2044 sets bits 4 through 1024, so every argument takes its default: soft wrap on,
        // unlimited lines, no placeholders, unbounded constraints, and the builder's direction,
        // density and font resolver.
        return createSourceFull(text, builder, style, null, null, null, null, 0, 2044, 0L);
    }

    public static TextLayoutOutput createSourceWithLength(AnnotatedText text, MediaSourceBuilder2 builder, TextStyle5 style, long maxInputLength) {
        // 1980 is 2044 without bit 64, so the caller's long is used as the packed constraints
        // while every other argument still takes its default.
        return createSourceFull(text, builder, style, null, null, null, null, 0, 1980, maxInputLength);
    }

    // Each set bit in mask selects the default value of the matching argument
    public static TextLayoutOutput createSourceFull(AnnotatedText text, MediaSourceBuilder2 builder, TextStyle5 style,
                                                    TypefaceCache fontResolver, DensityScale density, LayoutDirectionValue direction,
                                                    List list, int maxLines, int mask, long constraints) {
        // There is no softWrap parameter, so callers can turn soft wrap on only by setting bit 8;
        // when that bit is clear, wrapping is off.
        boolean softWrap = (mask & 8) != 0;
        int maxLinesFinal = (mask & 16) != 0 ? Integer.MAX_VALUE : maxLines;
        List placeholders = (mask & 32) != 0 ? EmptyList2.INSTANCE : list;
        long constraintsFinal = (mask & 64) != 0 ? ConstraintsFactory.create(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE) : constraints;
        LayoutDirectionValue directionFinal = (mask & 128) != 0 ? builder.footerStyle : direction;
        DensityScale densityFinal = (mask & 256) != 0 ? builder.headerStyle : density;
        // The overflow passed to resolve is always 1 on this path.
        return builder.resolve(text, style, (mask & 512) != 0 ? builder.sourceTemplate : fontResolver, densityFinal,
                directionFinal, placeholders, 1, maxLinesFinal, constraintsFinal, softWrap);
    }

    public static final TextLayoutOutput createFromParams(TextLayoutParams params) {
        AnnotatedText text = params.text;
        // Style defaults are resolved against the layout direction before any measuring.
        TextStyle5 style = TextStyleResolver.resolveDefaults(params.style, params.layoutDirection);
        DensityScale density = params.density;
        TypefaceCache fontResolver = params.fontResolver;
        List placeholders = params.placeholders;
        boolean softWrap = params.softWrap;

        // The paragraph is measured here for its max intrinsic width and then used as the base of
        // the final LineIndex2.
        IntrinsicsMeasure defaultParagraph = new IntrinsicsMeasure(text, style, fontResolver, density, placeholders);
        long constraints = params.constraints;
        int minWidth = Constraints.A03(constraints);
        int maxWidthInput;
        // With soft wrap, or with overflow 2, 4 or 5, the width cap comes from the constraints
        // when Constraints.A0C holds; in every other case the width is unbounded.
        if (softWrap || params.overflow == 2 || params.overflow == 4 || params.overflow == 5) {
            if (Constraints.A0C(constraints)) {
                maxWidthInput = Constraints.A01(constraints);
            } else {
                maxWidthInput = Integer.MAX_VALUE;
            }
        } else {
            maxWidthInput = Integer.MAX_VALUE;
        }
        // Without soft wrap, those overflow modes force a single line; for example, softWrap false
        // with overflow 2 gives maxLines 1 whatever params.maxLines holds.
        int maxLines = !softWrap && (params.overflow == 2 || params.overflow == 4 || params.overflow == 5)
                ? 1
                : params.maxLines;

        // When the min and max widths differ, the width is the max intrinsic width rounded up and
        // clamped into that range; for example, an intrinsic width of 120.3 with min 0 and max 100
        // gives 100. When the two are equal, that fixed width is used.
        long layoutConstraints = Constraints.A09(
                0,
                minWidth != maxWidthInput
                        ? CoerceKt.coerceIn((int) Math.ceil(defaultParagraph.maxIntrinsicWidth()), minWidth, maxWidthInput)
                        : maxWidthInput,
                0,
                Constraints.A00(constraints));

        LineIndex2 paragraph = new LineIndex2(defaultParagraph, maxLines, params.overflow, layoutConstraints);
        // Height fills the low 32 bits and width the high 32 bits, both rounded up, and the mask
        // stops a sign-extended height from clobbering the width. For example, width 50.2 and
        // height 20.1 pack as (51 << 32) | 21, which is then fitted to the constraints.
        long size = ConstraintsFactory.constrain(constraints, ((long) (int) Math.ceil(paragraph.height) & 0xffffffffL)
                | ((long) (int) Math.ceil(paragraph.width) << 32));
        return new TextLayoutOutput(paragraph, params, size);
    }

    public static TextLayoutOutput createFromString(MediaSourceBuilder2 builder, TextStyle5 style, LayoutDirectionValue direction, String textValue,
            int overflow, int maxLines, int mask, long constraints) {
        // These bits differ from createSourceFull: 4 sets overflow 1, 8 turns on soft wrap, 16
        // gives unlimited lines, 32 gives unbounded constraints and 64 uses the builder's
        // direction. Density and font resolver always come from the builder.
        int overflowFinal = (mask & 4) != 0 ? 1 : overflow;
        boolean softWrap = (mask & 8) != 0;
        int maxLinesFinal = (mask & 16) != 0 ? Integer.MAX_VALUE : maxLines;
        long constraintsFinal = (mask & 32) != 0 ? ConstraintsFactory.create(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE) : constraints;
        LayoutDirectionValue directionFinal = (mask & 64) != 0 ? builder.footerStyle : direction;
        DensityScale density = builder.headerStyle;
        return builder.resolveWithDefaults(style, builder.sourceTemplate, density, directionFinal, textValue, overflowFinal, maxLinesFinal, constraintsFinal, softWrap);
    }

    public static TextLayoutOutput createDefaultFromString(MediaSourceBuilder2 builder, TextStyle5 style, String textValue) {
        // Among the bits read, 996 sets 4, 32 and 64 but not 8 or 16. The result is overflow 1, no
        // soft wrap, the given maxLines of 1, unbounded constraints and the builder's direction.
        return createFromString(builder, style, null, textValue, 0, 1, 996, 0L);
    }

    public static TextLayoutOutput createLayoutFromString(MediaSourceBuilder2 builder, TextStyle5 style, String textValue) {
        // 1004 is 996 plus bit 8, so this is the same single-line layout with soft wrap on.
        return createFromString(builder, style, null, textValue, 0, 1, 1004, 0L);
    }

    public static TextLayoutOutput createPlainFromString(MediaSourceBuilder2 builder, TextStyle5 style, String textValue) {
        // 1020 adds bit 16, so the maxLines of 0 is ignored and lines are unlimited, with soft
        // wrap on.
        return createFromString(builder, style, null, textValue, 0, 0, 1020, 0L);
    }

    public static TextLayoutOutput createFromStringWithLength(MediaSourceBuilder2 builder, TextStyle5 style, String textValue, long maxInputLength) {
        // 988 is 1020 without bit 32, so the caller's long becomes the constraints; lines are
        // unlimited and soft wrap is on.
        return createFromString(builder, style, null, textValue, 0, 0, 988, maxInputLength);
    }

    // Reuses a cached layout while its fonts are still valid
    public final TextLayoutOutput resolve(AnnotatedText text, TextStyle5 style, TypefaceCache fontResolver, DensityScale density,
            LayoutDirectionValue direction, List list, int overflow, int maxLines, long constraints, boolean softWrap) {
        TextLayoutParams params = new TextLayoutParams(text, style, fontResolver, density, direction, list, maxLines, overflow, constraints, softWrap);
        LayoutCache store = cache;
        TextLayoutOutput cached = null;
        if (store != null) {
            CacheKey key = new CacheKey(params);
            LruMap lruCache = store.lruCache;
            if (lruCache != null) {
                cached = (TextLayoutOutput) lruCache.get(key);
            } else if (Preconditions.areEqual(store.lastKey, key)) {
                cached = store.lastResult;
            }
            if (cached != null) {
                LineIndex2 paragraph = cached.paragraph;
                // A hit whose fonts are stale falls through, gets measured again, and overwrites
                // the entry below.
                if (!paragraph.intrinsics.hasStaleFonts()) {
                    // The cached paragraph is reused as is; only its size is refitted to the
                    // current constraints.
                    long paragraphSize = ConstraintsFactory.constrain(constraints,
                            ((long) (int) Math.ceil(paragraph.height) & 0xffffffffL)
                                    | ((long) (int) Math.ceil(paragraph.width) << 32));
                    return new TextLayoutOutput(paragraph, params, paragraphSize);
                }
            }
        }

        // The fresh result replaces the single slot or goes into the LruMap, matching the lookup
        // path above.
        TextLayoutOutput newResult = createFromParams(params);
        if (store != null) {
            LruMap lruCache = store.lruCache;
            if (lruCache == null) {
                store.lastKey = new CacheKey(params);
                store.lastResult = newResult;
            } else {
                lruCache.put(new CacheKey(params), newResult);
            }
        }
        return newResult;
    }

    public final TextLayoutOutput resolveWithDefaults(TextStyle5 style, TypefaceCache fontResolver, DensityScale density,
            LayoutDirectionValue direction, String textValue, int overflow, int maxLines, long constraints, boolean softWrap) {
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        // Plain strings are wrapped with no spans and no placeholders.
        return resolve(new AnnotatedText(textValue, emptyList), style, fontResolver, density, direction, emptyList, overflow, maxLines, constraints, softWrap);
    }
}
