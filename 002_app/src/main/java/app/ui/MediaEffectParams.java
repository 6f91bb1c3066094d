/*
 * An immutable set of effect parameters, mostly optional boxed numbers and strings, with
 * field-by-field equals and a matching hashCode that uses the multiplier 31. The constructor
 * stores each argument into the field of the same name, and no field changes after construction.
 */
package app.ui;

public final class MediaEffectParams {
    public final Integer alpha;
    public final String colorHex;
    public final String fontName;
    public final Integer height;
    public final Integer kind;
    public final String label;
    public final Integer offsetX;
    public final Integer offsetY;
    public final Integer order;
    public final Integer radius;
    public final Float strength;
    public final String title;
    public final Integer width;

    /**
     * The parameter order differs from the field order. strength comes first, and the four strings
     * (title, label, fontName, colorHex) come last, so callers must follow this signature rather
     * than the field list. Arguments are stored as given, with no checks.
     */
    public MediaEffectParams(Float strength, Integer kind, Integer width, Integer alpha, Integer height, Integer radius, Integer offsetX, Integer offsetY, Integer order, String title, String label, String fontName, String colorHex) {
        this.title = title;
        this.kind = kind;
        this.label = label;
        this.width = width;
        this.fontName = fontName;
        this.colorHex = colorHex;
        this.alpha = alpha;
        this.height = height;
        this.radius = radius;
        this.strength = strength;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.order = order;
    }

    /**
     * The identity check returns true, and an object that is not a MediaEffectParams returns
     * false. title is compared by calling equals on this object's title, so this side's title must
     * not be null here. kind is compared directly, and the remaining fields go through
     * Equality.areEqual. The first difference returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof MediaEffectParams)) {
                return false;
            }
            MediaEffectParams mediaEffectParams = (MediaEffectParams) other;
            if (!title.equals(mediaEffectParams.title)) {
                return false;
            }
            if (kind != mediaEffectParams.kind) {
                return false;
            }
            if (!Equality.areEqual(label, mediaEffectParams.label)) {
                return false;
            }
            if (!Equality.areEqual(width, mediaEffectParams.width)) {
                return false;
            }
            if (!Equality.areEqual(fontName, mediaEffectParams.fontName)) {
                return false;
            }
            if (!Equality.areEqual(colorHex, mediaEffectParams.colorHex)) {
                return false;
            }
            if (!Equality.areEqual(alpha, mediaEffectParams.alpha)) {
                return false;
            }
            if (!Equality.areEqual(height, mediaEffectParams.height)) {
                return false;
            }
            if (!Equality.areEqual(radius, mediaEffectParams.radius)) {
                return false;
            }
            if (!Equality.areEqual(strength, mediaEffectParams.strength)) {
                return false;
            }
            if (!Equality.areEqual(offsetX, mediaEffectParams.offsetX)) {
                return false;
            }
            if (!Equality.areEqual(offsetY, mediaEffectParams.offsetY)) {
                return false;
            }
            if (!Equality.areEqual(order, mediaEffectParams.order)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts from the title hash and mixes in kind through EnumHashing.combine with
     * EffectKind.describe. For each of the remaining eleven fields it multiplies by 31 and adds
     * that field's hash, in the same order equals uses. Int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int titleHash = HashUtils.stringHash(this.title);
        Integer kind = this.kind;
        return ((((((((((EnumHashing.combine(kind, EffectKind.describe(kind), titleHash) + HashHelpers.hashNullableString(this.label)) * 31 + HashHelpers.hashNullable(this.width)) * 31
                + HashHelpers.hashNullableString(this.fontName)) * 31 + HashHelpers.hashNullableString(this.colorHex)) * 31 + HashHelpers.hashNullable(this.alpha)) * 31 + HashHelpers.hashNullable(this.height)) * 31 + HashHelpers.hashNullable(this.radius))
                * 31 + HashHelpers.hashNullable(this.strength)) * 31 + HashHelpers.hashNullable(this.offsetX)) * 31 + HashHelpers.hashNullable(this.offsetY)) * 31 + HashHelpers.hashNullableLast(this.order);
    }
}
