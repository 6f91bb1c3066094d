/*
 * Represents an immutable text style whose fields are set once in the constructor, which also
 * derives resolvedSize from scaleX or, when that is null, from the decoration and font spec
 * through resolveSize. Variants are produced by copyWith, where a bit mask chooses, field by
 * field, whether the new value or the base style's value is kept. The with... helpers and the two
 * sorting methods are thin wrappers that pass a mask clearing only the bits of the fields they
 * change. getItems, getName, getTags, hasContent and isComplex read the list that ListBuilder
 * builds from mode and items, not the items field alone. equals and hashCode cover every stored
 * field, while isSameAs and isStyleEqual compare a narrower set.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TextStyle7 implements Identifiable2 {
    public final String fontFamily;
    public final String label;
    public final FontSpec2 fontSource;
    public final float letterSpacing;
    public final float lineSpacing;
    public final int width;
    public final int height;
    public final String subtitle;
    public final int maxLength;
    public final Integer color;
    public final Alignment3 alignment;
    public final BorderStyle2 decoration;
    public final FontStyle provider;
    public final EffectType mode;
    /**
     * Raw list; the readers in this class combine it with mode through ListBuilder.buildItems
     * instead of reading it directly.
     */
    public final List items;
    public final FilterType2 layout;
    public final Float fontSize;
    public final String extra;
    public final Shadow shape;
    public final EdgeInsets2 background;
    public final boolean bold;
    /**
     * When non-null, this value becomes resolvedSize and resolveSize is not called.
     */
    public final Float scaleX;
    public final Float scaleY;
    public final Float rotation;
    public final Float offsetX;
    public final Float offsetY;
    public final Float blurRadius;
    public final Map extras;
    public final String source;
    public final String target;
    public final Border border;
    public final Float padding;
    public final Float shadow;
    public final Float outline;
    /**
     * Derived in the constructor and never passed in, so each copy made by copyWith recomputes it
     * from the merged scaleX, decoration and fontSource.
     */
    public final float resolvedSize;
    public static final TextStyle7 DEFAULT;
    public static final int DEFAULT_MAX_LINES = 8;
    public static final TextStyle7 CLASSIC;

    /**
     * Picks a size by the ordinal of the border style. Ordinals 1 and 2 use the line-spacing value
     * when the spec has one. Ordinals 3 and 4 set size to -1, so they end in the sizing default
     * whether or not lineSpacing is present, and any other ordinal returns the default at once. A
     * negative value also falls back: getValue() of -2.0 gives defaultSize, while 14.0 gives 14.0.
     */
    public static final float resolveSize(BorderStyle2 border, FontSpec2 spec) {
        float size;
        Preconditions.requireNonNull(spec);
        switch (border.ordinal()) {
            case 1:
            case 2:
                LineSpacingSpec lineSpacing = spec.lineSpacing;
                if (lineSpacing == null) {
                    return spec.sizing.defaultSize;
                }
                size = lineSpacing.getValue();
                break;
            case 3:
            case 4:
                if (spec.lineSpacing == null) {
                    return spec.sizing.defaultSize;
                }
                // -1 is below zero, so the final check turns it into defaultSize.
                size = -1.0f;
                break;
            default:
                return spec.sizing.defaultSize;
        }
        float customSize = UiHelpers2.unboxFloat(size);
        // A negative size means no custom size was given, and the spec's default is used instead.
        return customSize < 0.0f ? spec.sizing.defaultSize : customSize;
    }

    static {
        FontSpec2 defaultSource = FontCatalog2.createStyle("modern_refreshed_v2");
        // The default style's letterSpacing is the font's base scale times 24; CLASSIC below uses
        // 20 with its own font.
        float defaultSize = defaultSource.scale.base * 24.0f;
        Alignment3 Center = Alignment3.CENTER;
        BorderStyle2 NoBorder = BorderStyle2.DISABLED;
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        PaddingValues2 paddingValues = new PaddingValues2(0.0f, 0.0f, 0.0f, 0.0f);
        EmptyMap2 emptyMap = EmptyMap2.INSTANCE;
        // Width and height are -1, lineSpacing is 1.0, and every optional Float is null, so
        // resolvedSize comes from resolveSize with decoration DISABLED; items and extras start as
        // the shared empty instances.
        DEFAULT = new TextStyle7(paddingValues, null, null, null, null, null, Center, NoBorder, defaultSource, null, null, null, null, null, null, null, null, null, null, null, "", "", null, null, null, null, emptyList, emptyMap, defaultSize, 1.0f, -1, -1, -16777216, false);
        FontSpec2 classicSource = FontCatalog2.createStyle("ig_classic");
        // DEFAULT must already exist here, since CLASSIC is a copy of it. Mask -13 is every bit
        // except 0x4 and 0x8, so only fontSource and letterSpacing come from the arguments. The
        // null layout and target are ignored because their bits stay set, so CLASSIC keeps
        // DEFAULT's values for them.
        CLASSIC = withLayout(DEFAULT, null, classicSource, null, null, classicSource.scale.base * 20.0f, -13, false);
    }

    /**
     * Takes every field by position; many neighbouring parameters share a type, such as the run of
     * Float arguments, so a swapped argument still compiles and must be caught by reading.
     */
    public TextStyle7(EdgeInsets2 background, Border border, FilterType2 layout, EffectType mode, Shadow shape, FontStyle provider, Alignment3 alignment, BorderStyle2 decoration, FontSpec2 fontSource, Float fontSize, Float scaleX, Float scaleY, Float rotation, Float offsetX, Float offsetY, Float blurRadius, Float padding, Float shadow, Float outline, Integer color, String fontFamily, String label, String subtitle, String extra, String source, String target, List items, Map extras, float letterSpacing, float lineSpacing, int width, int height, int maxLength, boolean bold) {
        Preconditions.requireNonNullValue(label);
        Preconditions.requireNonNullFont(fontSource);
        this.fontFamily = fontFamily;
        this.label = label;
        this.fontSource = fontSource;
        this.letterSpacing = letterSpacing;
        this.lineSpacing = lineSpacing;
        this.width = width;
        this.height = height;
        this.subtitle = subtitle;
        this.maxLength = maxLength;
        this.color = color;
        this.alignment = alignment;
        this.decoration = decoration;
        this.provider = provider;
        this.mode = mode;
        this.items = items;
        this.layout = layout;
        this.fontSize = fontSize;
        this.extra = extra;
        this.shape = shape;
        this.background = background;
        this.bold = bold;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.blurRadius = blurRadius;
        this.extras = extras;
        this.source = source;
        this.target = target;
        this.border = border;
        this.padding = padding;
        this.shadow = shadow;
        this.outline = outline;
        // scaleX overrides the computed size; for example, withSourceAndSize with scaleX 18.0 and
        // the 0x200000 bit cleared gives resolvedSize 18.0 whatever the decoration.
        this.resolvedSize = scaleX != null ? scaleX.floatValue() : resolveSize(decoration, fontSource);
    }

    /**
     * Builds the item list, removes the entries matched by IndexComparator2(10), and makes the
     * first remaining entry the new mode. Mask -536895489 is every bit except 0x2000, 0x4000 and
     * 0x20000000, so mode, items and target are taken from the arguments. Since withItemsAndFlags
     * passes null for target, the result's target becomes null.
     */
    public final TextStyle7 sortedByLength() {
        ArrayList sorted = ListUtils4.copyToArrayList(ListBuilder.buildItems(this.mode, this.items));
        MutableCollectionUtilsKt.removeAllMatchingInList(sorted, new IndexComparator2(10));
        return withItemsAndFlags(this, (EffectType) ListUtils4.firstOf(sorted), sorted, -536895489);
    }

    /**
     * Follows the same steps as sortedByLength but uses IndexComparator2(12). Its mask -268460033
     * clears 0x2000, 0x4000 and 0x10000000, so here source rather than target becomes null.
     */
    public final TextStyle7 sortedByLanguage() {
        ArrayList sorted = ListUtils4.copyToArrayList(ListBuilder.buildItems(this.mode, this.items));
        MutableCollectionUtilsKt.removeAllMatchingInList(sorted, new IndexComparator2(12));
        return withItemsAndFlags(this, (EffectType) ListUtils4.firstOf(sorted), sorted, -268460033);
    }

    /**
     * Returns the first name found in priority order: the layout's label text, then the provider's
     * name, then the name of the first item whose isNamed() is true. The provider's name is
     * returned even when it is null, which ends the search; the method returns null when nothing
     * applies.
     */
    public final String getName() {
        FilterLabel layoutLabel;
        String str;
        FilterType2 currentLayout = this.layout;
        if (currentLayout != null && (layoutLabel = currentLayout.label) != null && (str = layoutLabel.text) != null) {
            return str;
        }
        FontStyle style = this.provider;
        if (style != null) {
            return style.name;
        }
        Iterator iterator = getItems().iterator();
        while (iterator.hasNext()) {
            EffectType item = (EffectType) iterator.next();
            if (item.isNamed()) {
                return item.name;
            }
        }
        return null;
    }

    /**
     * Never returns null: a null match result is replaced by the shared empty list.
     */
    public final List getTags() {
        List matched = NameCheck.matchNames(this.source, this.target, getItems());
        return matched == null ? EmptyList2.INSTANCE : matched;
    }

    /**
     * Builds the list anew from mode and items on each call; nothing is cached on the instance.
     */
    @NeverInline
    public final List getItems() {
        List items = ListBuilder.buildItems(this.mode, this.items);
        return items;
    }

    /**
     * XOR with true negates isEmpty, so the style has content when it has at least one built item
     * or when either source or target is set.
     */
    public final boolean hasContent() {
        return (getItems().isEmpty() ^ true) || this.source != null || this.target != null;
    }

    // True when the items mix at least two kinds: iconic, named, and neither.
    public final boolean isComplex() {
        List resolved = ListBuilder.buildItems(this.mode, this.items);
        boolean isCollection = resolved instanceof Collection;
        boolean hasIconic = false;
        boolean hasNamed = false;
        boolean hasPlain = false;
        // A List is always a Collection, so this test only skips the scan for an empty list; an
        // empty list finds no kind and the method returns false.
        if (!isCollection || !resolved.isEmpty()) {
            Iterator it = resolved.iterator();
            while (it.hasNext()) {
                if (((EffectType) it.next()).isIconic()) {
                    hasIconic = true;
                    break;
                }
            }
        }
        if (!isCollection || !resolved.isEmpty()) {
            Iterator it2 = resolved.iterator();
            while (it2.hasNext()) {
                if (((EffectType) it2.next()).isNamed()) {
                    hasNamed = true;
                    break;
                }
            }
        }
        if (!isCollection || !resolved.isEmpty()) {
            Iterator it3 = resolved.iterator();
            while (it3.hasNext()) {
                EffectType item = (EffectType) it3.next();
                if (!item.isIconic() && !item.isNamed()) {
                    hasPlain = true;
                    break;
                }
            }
        }
        // Counts the kinds found. An item that is both iconic and named sets two flags, so a
        // single such item already gives 2 and returns true, as does one iconic item beside one
        // plain item.
        int kinds = hasIconic ? 1 : 0;
        if (hasNamed) {
            kinds++;
        }
        return (hasPlain ? kinds + 1 : kinds) >= 2;
    }

    /**
     * Stricter than isSameAs: once that passes, this also requires equal letterSpacing, alignment
     * and resolvedSize, plus equal nullable rotation, padding, shadow and outline. The primitive
     * floats use ==, so NaN never matches itself here, unlike equals, which uses Float.compare.
     */
    public final boolean isStyleEqual(Identifiable2 style) {
        return isSameAs(style) && (style instanceof TextStyle7) && this.letterSpacing == ((TextStyle7) style).letterSpacing && this.alignment == ((TextStyle7) style).alignment && this.resolvedSize == ((TextStyle7) style).resolvedSize && Preconditions.equalsNullable(this.rotation, ((TextStyle7) style).rotation) && Preconditions.equalsNullable(this.padding, ((TextStyle7) style).padding) && Preconditions.equalsNullable(this.shadow, ((TextStyle7) style).shadow) && Preconditions.equalsNullable(this.outline, ((TextStyle7) style).outline);
    }

    /**
     * Returns a copy whose letterSpacing is fontSize when that is set, or the current
     * letterSpacing otherwise. withSize keeps every other field from this style, so with fontSize
     * null the result equals this style.
     */
    @Override
    public final Identifiable2 getParent() {
        Number number = this.fontSize;
        return withSize(this, number == null ? this.letterSpacing : number.floatValue());
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    /**
     * Compares the fields that identify a style: decoration, width, font fingerprint, mode, built
     * items, source, target and provider. The areColorsEqual check, which reads maxLength and
     * width of both sides, runs only when at least one decoration is not DISABLED; when both are
     * DISABLED, those values are not compared.
     */
    @Override
    public final boolean isSameAs(Identifiable2 other) {
        Preconditions.checkIndex(other, 0);
        if (!(other instanceof TextStyle7)) {
            return false;
        }
        TextStyle7 otherStyle = (TextStyle7) other;
        boolean sameDecor = this.decoration == BorderStyle2.DISABLED && otherStyle.decoration == BorderStyle2.DISABLED;
        return this.decoration == otherStyle.decoration && this.width == otherStyle.width && Preconditions.areEqual(this.fontSource.fingerprint(), otherStyle.fontSource.fingerprint()) && this.mode == otherStyle.mode && Preconditions.areEqual(getItems(), otherStyle.getItems()) && Preconditions.areEqual(this.source, otherStyle.source) && Preconditions.areEqual(this.target, otherStyle.target) && this.provider == otherStyle.provider && (sameDecor || ColorHelper.INSTANCE.areColorsEqual(this.maxLength, this.width, otherStyle.maxLength, otherStyle.width));
    }

    // Each bit of mask (and the low two bits of mask2) picks the value of base instead of the argument.
    public static TextStyle7 copyWith(EdgeInsets2 background, TextStyle7 base, Border border, FilterType2 layout, EffectType mode, Shadow shape, FontStyle provider, Alignment3 alignment, BorderStyle2 decoration, FontSpec2 fontSource, Float fontSize, Float scaleX, Float scaleY, Float rotation, Float padding, Float shadow, Float outline, String fontFamily, String label, String subtitle, String extra, String source, String target, List items, Map extras, float letterSpacing, float lineSpacing, int width, int height, int maxLength, int mask, int mask2, boolean bold) {
        // The helpers pass the complement of the bits they change. For example, withSize's -9 is
        // ~0x8, so only letterSpacing takes the argument and every other masked field comes from
        // base.
        if ((mask & 1) != 0) {
            fontFamily = base.fontFamily;
        }
        if ((mask & 2) != 0) {
            label = base.label;
        }
        if ((mask & 4) != 0) {
            fontSource = base.fontSource;
        }
        if ((mask & 8) != 0) {
            letterSpacing = base.letterSpacing;
        }
        if ((mask & 0x10) != 0) {
            lineSpacing = base.lineSpacing;
        }
        if ((mask & 0x20) != 0) {
            width = base.width;
        }
        if ((mask & 0x40) != 0) {
            height = base.height;
        }
        if ((mask & 0x80) != 0) {
            subtitle = base.subtitle;
        }
        if ((mask & 0x100) != 0) {
            maxLength = base.maxLength;
        }
        // No mask bit applies here: color is always copied from base, and bit 0x200 is not read.
        Integer color = base.color;
        if ((mask & 0x400) != 0) {
            alignment = base.alignment;
        }
        if ((mask & 0x800) != 0) {
            decoration = base.decoration;
        }
        if ((mask & 0x1000) != 0) {
            provider = base.provider;
        }
        if ((mask & 0x2000) != 0) {
            mode = base.mode;
        }
        if ((mask & 0x4000) != 0) {
            items = base.items;
        }
        if ((mask & 0x8000) != 0) {
            layout = base.layout;
        }
        if ((mask & 0x10000) != 0) {
            fontSize = base.fontSize;
        }
        if ((mask & 0x20000) != 0) {
            extra = base.extra;
        }
        if ((mask & 0x40000) != 0) {
            shape = base.shape;
        }
        if ((mask & 0x80000) != 0) {
            background = base.background;
        }
        if ((mask & 0x100000) != 0) {
            bold = base.bold;
        }
        if ((mask & 0x200000) != 0) {
            scaleX = base.scaleX;
        }
        if ((mask & 0x400000) != 0) {
            scaleY = base.scaleY;
        }
        if ((mask & 0x800000) != 0) {
            rotation = base.rotation;
        }
        // offsetX, offsetY and blurRadius likewise always come from base; no parameter supplies
        // them, and bits 0x1000000 to 0x4000000 are not read.
        Float offsetX = base.offsetX;
        Float offsetY = base.offsetY;
        Float blurRadius = base.blurRadius;
        if ((mask & 0x8000000) != 0) {
            extras = base.extras;
        }
        String newSource = (mask & 0x10000000) != 0 ? base.source : source;
        String newTarget = (mask & 0x20000000) != 0 ? base.target : target;
        Border newBorder = (mask & 0x40000000) != 0 ? base.border : border;
        // 0x80000000 is the sign bit, so any negative mask keeps base's padding.
        Float newPadding = (mask & 0x80000000) != 0 ? base.padding : padding;
        // Every helper in this class passes mask2 = 3, which keeps both shadow and outline from
        // base.
        Float newShadow = (mask2 & 1) != 0 ? base.shadow : shadow;
        Float newOutline = (mask2 & 2) != 0 ? base.outline : outline;
        // The checks run after merging, so they test the values the new style will hold; a null
        // passed for a field whose bit is set has already been replaced by base's value.
        CollectionUtils4.checkAllNonNull(fontFamily, label, fontSource);
        Preconditions.requireNonNullAlignment(alignment);
        Preconditions.requireNonNullBorder(decoration);
        ArgumentChecks.checkNotNullParameters(items, 14, background);
        Preconditions.checkIndex(extras, 27);
        // The copy goes through the constructor, so resolvedSize is recomputed from the merged
        // scaleX, decoration and fontSource.
        return new TextStyle7(background, newBorder, layout, mode, shape, provider, alignment, decoration, fontSource, fontSize, scaleX, scaleY, rotation, offsetX, offsetY, blurRadius, newPadding, newShadow, newOutline, color, fontFamily, label, subtitle, extra, newSource, newTarget, items, extras, letterSpacing, lineSpacing, width, height, maxLength, bold);
    }

    public static TextStyle7 withOutlined(TextStyle7 textStyle7) {
        // -2049 is ~0x800, so only decoration is replaced, with OUTLINED; resolvedSize can change
        // because it depends on decoration.
        return copyWith(null, textStyle7, null, null, null, null, null, null, BorderStyle2.OUTLINED, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0, 0, 0, -2049, 3, false);
    }

    public static TextStyle7 withSize(TextStyle7 textStyle7, float size) {
        // Mask -9 is ~0x8, so only letterSpacing is set to size; fontSize and scaleX keep base's
        // values.
        return copyWith(null, textStyle7, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, size, 0.0f, 0, 0, 0, -9, 3, false);
    }

    public static TextStyle7 withLayout(TextStyle7 textStyle7, FilterType2 layoutData, FontSpec2 source, String target, Map extras, float size, int mask, boolean bold) {
        // Which of layout, fontSource, target, extras, letterSpacing and bold actually change
        // depends on the caller's mask; CLASSIC's -13 changes only fontSource and letterSpacing.
        return copyWith(null, textStyle7, null, layoutData, null, null, null, null, null, source, null, null, null, null, null, null, null, null,
                null, null, null, null, target, null, extras, size, 0.0f, 0, 0, 0, mask, 3, bold);
    }

    public static TextStyle7 withMode(TextStyle7 textStyle7, EffectType effectType, int mask) {
        // The caller's mask must clear 0x2000 for the given mode to take effect.
        return copyWith(null, textStyle7, null, null, effectType, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0, 0, 0, mask, 3, false);
    }

    public static TextStyle7 withModeAndItems(TextStyle7 textStyle7, EffectType effectType, BorderStyle2 borderStyle2, FontSpec2 fontSpec2, Float scaleY, List list, int width, int height, int maxLength, int mask) {
        // The arguments cover mode, decoration, fontSource, scaleY, items, width, height and
        // maxLength; only those whose bits the caller clears replace base's values.
        return copyWith(null, textStyle7, null, null, effectType, null, null, null, borderStyle2, fontSpec2, null, null, scaleY, null, null, null, null, null,
                null, null, null, null, null, list, null, 0.0f, 0.0f, width, height, maxLength, mask, 3, false);
    }

    public static TextStyle7 withItems(TextStyle7 textStyle7, EffectType effectType, List list) {
        // -24577 is ~0x6000, so mode and items come from the arguments and everything else comes
        // from base.
        return copyWith(null, textStyle7, null, null, effectType, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, list, null, 0.0f, 0.0f, 0, 0, 0, -24577, 3, false);
    }

    public static TextStyle7 withItemsAndFlags(TextStyle7 textStyle7, EffectType effectType, List list, int mask) {
        // Like withItems but with the caller's mask, so other bits may be cleared too, as the sort
        // methods do for source or target.
        return copyWith(null, textStyle7, null, null, effectType, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, list, null, 0.0f, 0.0f, 0, 0, 0, mask, 3, false);
    }

    public static TextStyle7 withProvider(TextStyle7 textStyle7, FontStyle fontStyle) {
        // -4097 is ~0x1000, so only provider is replaced.
        return copyWith(null, textStyle7, null, null, null, null, fontStyle, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0, 0, 0, -4097, 3, false);
    }

    public static TextStyle7 withAlignment(TextStyle7 textStyle7, Alignment3 alignment3, int width, int maxLength, int mask) {
        // Applies alignment, width and maxLength only where the caller's mask clears 0x400, 0x20
        // and 0x100 respectively.
        return copyWith(null, textStyle7, null, null, null, null, null, alignment3, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0.0f, 0.0f, width, 0, maxLength, mask, 3, false);
    }

    public static TextStyle7 withDecoration(TextStyle7 textStyle7, BorderStyle2 borderStyle2, Float rotation, int maxLength, int mask) {
        // Applies decoration, rotation and maxLength only where the mask clears 0x800, 0x800000
        // and 0x100 respectively.
        return copyWith(null, textStyle7, null, null, null, null, null, null, borderStyle2, null, null, null, null, rotation, null, null, null, null,
                null, null, null, null, null, null, null, 0.0f, 0.0f, 0, 0, maxLength, mask, 3, false);
    }

    public static TextStyle7 withSource(TextStyle7 textStyle7, FontSpec2 fontSpec2) {
        // -5 is ~0x4, so only fontSource is replaced, and resolvedSize is recomputed from the new
        // spec unless scaleX is set.
        return copyWith(null, textStyle7, null, null, null, null, null, null, null, fontSpec2, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0, 0, 0, -5, 3, false);
    }

    public static TextStyle7 withSourceAndSize(TextStyle7 textStyle7, FontSpec2 fontSpec2, Float scaleX, int mask) {
        // When the mask clears 0x200000, a non-null scaleX becomes resolvedSize directly.
        return copyWith(null, textStyle7, null, null, null, null, null, null, null, fontSpec2, null, scaleX, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 0.0f, 0.0f, 0, 0, 0, mask, 3, false);
    }

    public static TextStyle7 withLabel(TextStyle7 textStyle7, String str) {
        // -3 is ~0x2, so only label is replaced.
        return copyWith(null, textStyle7, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, str, null, null, null, null, null, null, 0.0f, 0.0f, 0, 0, 0, -3, 3, false);
    }

    public static TextStyle7 withSourceText(TextStyle7 textStyle7, String str) {
        // -268435457 is ~0x10000000, so only source is replaced.
        return copyWith(null, textStyle7, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, str, null, null, null, 0.0f, 0.0f, 0, 0, 0, -268435457, 3, false);
    }

    public static TextStyle7 withExtras(TextStyle7 textStyle7, Map map) {
        // -134217729 is ~0x8000000, so only extras is replaced.
        return copyWith(null, textStyle7, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, map, 0.0f, 0.0f, 0, 0, 0, -134217729, 3, false);
    }

    /**
     * The id is fontFamily, not label.
     */
    @Override
    public final String getId() {
        return this.fontFamily;
    }

    /**
     * Folds each field that equals compares, in the same order, through the usual multiply-by-31
     * chain; resolvedSize is left out, as it is in equals.
     */
    @Override
    public final int hashCode() {
        int hash1 = CollectionUtils4.hashOf(this.fontFamily);
        int hash2 = HashUtils3.combineString(this.label, hash1);
        int hash3 = (((((HashUtils3.combineFloat(HashUtils3.combineFloat(CollectionUtils4.combineHash(this.fontSource, hash2), this.letterSpacing), this.lineSpacing) + this.width) * 31 + this.height) * 31 + HashUtils3.hashNullableString(this.subtitle)) * 31
                + this.maxLength) * 31 + HashUtils3.hashNullable(this.color)) * 31;
        int hash4 = CollectionUtils4.combineHash(this.alignment, hash3);
        int hash5 = ((CollectionUtils4.combineHash(this.decoration, hash4) + HashUtils3.hashNullable(this.provider)) * 31 + HashUtils3.hashNullable(this.mode)) * 31;
        int hash6 = ((((CollectionUtils4.combineHash(this.items, hash5) + HashUtils3.hashNullable(this.layout)) * 31 + HashUtils3.hashNullable(this.fontSize)) * 31 + HashUtils3.hashNullableString(this.extra)) * 31 + HashUtils3.hashNullable(this.shape))
                * 31;
        int hash7 = CollectionUtils4.combineHash(this.background, hash6);
        int hash8 = ((((((HashUtils3.combineBoolean(this.bold, hash7) + HashUtils3.hashNullable(this.scaleX)) * 31 + HashUtils3.hashNullable(this.scaleY)) * 31 + HashUtils3.hashNullable(this.rotation)) * 31
                + HashUtils3.hashNullable(this.offsetX)) * 31 + HashUtils3.hashNullable(this.offsetY)) * 31 + HashUtils3.hashNullable(this.blurRadius)) * 31;
        return (((((CollectionUtils4.combineHash(this.extras, hash8) + HashUtils3.hashNullableString(this.source)) * 31 + HashUtils3.hashNullableString(this.target)) * 31 + HashUtils3.hashNullable(this.border)) * 31 + HashUtils3.hashNullable(this.padding))
                * 31 + HashUtils3.hashNullable(this.shadow)) * 31 + HashUtils3.hashOrZero(this.outline);
    }

    /**
     * Compares every stored field. resolvedSize is omitted because the constructor derives it from
     * scaleX, decoration and fontSource, which are compared. The primitive floats use
     * Float.compare, so two NaN values count as equal here.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyle7)) {
            return false;
        }
        return Preconditions.areEqual(this.fontFamily, ((TextStyle7) other).fontFamily) && this.label.equals(((TextStyle7) other).label) && this.fontSource.equals(((TextStyle7) other).fontSource) && Float.compare(this.letterSpacing, ((TextStyle7) other).letterSpacing) == 0 && Float.compare(this.lineSpacing, ((TextStyle7) other).lineSpacing) == 0 && this.width == ((TextStyle7) other).width && this.height == ((TextStyle7) other).height && Preconditions.areEqual(this.subtitle, ((TextStyle7) other).subtitle) && this.maxLength == ((TextStyle7) other).maxLength && Preconditions.areEqual(this.color, ((TextStyle7) other).color) && this.alignment == ((TextStyle7) other).alignment && this.decoration == ((TextStyle7) other).decoration && this.provider == ((TextStyle7) other).provider && this.mode == ((TextStyle7) other).mode && this.items.equals(((TextStyle7) other).items) && this.layout == ((TextStyle7) other).layout && Preconditions.areEqual(this.fontSize, ((TextStyle7) other).fontSize) && Preconditions.areEqual(this.extra, ((TextStyle7) other).extra) && this.shape == ((TextStyle7) other).shape && this.background.equals(((TextStyle7) other).background) && this.bold == ((TextStyle7) other).bold && Preconditions.areEqual(this.scaleX, ((TextStyle7) other).scaleX) && Preconditions.areEqual(this.scaleY, ((TextStyle7) other).scaleY) && Preconditions.areEqual(this.rotation, ((TextStyle7) other).rotation) && Preconditions.areEqual(this.offsetX, ((TextStyle7) other).offsetX) && Preconditions.areEqual(this.offsetY, ((TextStyle7) other).offsetY) && Preconditions.areEqual(this.blurRadius, ((TextStyle7) other).blurRadius) && this.extras.equals(((TextStyle7) other).extras) && Preconditions.areEqual(this.source, ((TextStyle7) other).source) && Preconditions.areEqual(this.target, ((TextStyle7) other).target) && Preconditions.areEqual(this.border, ((TextStyle7) other).border) && Preconditions.areEqual(this.padding, ((TextStyle7) other).padding) && Preconditions.areEqual(this.shadow, ((TextStyle7) other).shadow) && Preconditions.areEqual(this.outline, ((TextStyle7) other).outline);
    }
}
