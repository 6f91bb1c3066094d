/*
 * Immutable bundle of eleven nullable display options: five strings, two Booleans, two style
 * objects, a layout type and an alignment. The no-argument constructor sets every field to null.
 * equals checks ten fields with null-aware areEqual and compares alignment by reference. hashCode
 * chains all eleven fields with a multiply-by-31 step.
 */
package app.ui;

/**
 * Display options for an item: texts, styles, flags and an alignment value.
 * Every field is optional.
 */
public final class ItemOptions {

    public final String label;
    public final HeaderStyle headerStyle;
    public final BodyStyle bodyStyle;
    public final String subtitle;
    public final String caption;
    public final Boolean enabled;
    public final LayoutType layout;
    public final Boolean visible;
    public final String hint;
    public final String tooltip;
    public final VerifiedType alignment;

    public ItemOptions() {
        this(null, null, null,
                null, null, null, null,
                null, null, null,
                null);
    }

    /**
     * Parameter order differs from field order. Alignment comes first, then styles, layout and
     * Booleans, and the five strings come last, so positional callers must follow this signature
     * rather than the field list.
     */
    public ItemOptions(
            VerifiedType alignment,
            HeaderStyle headerStyle,
            BodyStyle bodyStyle,
            LayoutType layout,
            Boolean enabled,
            Boolean visible,
            String label,
            String subtitle,
            String caption,
            String hint,
            String tooltip
    ) {
        this.label = label;
        this.headerStyle = headerStyle;
        this.bodyStyle = bodyStyle;
        this.subtitle = subtitle;
        this.caption = caption;
        this.enabled = enabled;
        this.layout = layout;
        this.visible = visible;
        this.hint = hint;
        this.tooltip = tooltip;
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemOptions)) return false;
        ItemOptions o = (ItemOptions) other;

        // All fields except alignment go through areEqual, so nulls compare equal to nulls.
        // Alignment uses ==, so two separate instances that are equal by value do not match.
        return Preconditions.areEqual(this.label, o.label)
                && Preconditions.areEqual(this.headerStyle, o.headerStyle)
                && Preconditions.areEqual(this.bodyStyle, o.bodyStyle)
                && Preconditions.areEqual(this.subtitle, o.subtitle)
                && Preconditions.areEqual(this.caption, o.caption)
                && Preconditions.areEqual(this.enabled, o.enabled)
                && Preconditions.areEqual(this.layout, o.layout)
                && Preconditions.areEqual(this.visible, o.visible)
                && Preconditions.areEqual(this.hint, o.hint)
                && Preconditions.areEqual(this.tooltip, o.tooltip)
                && this.alignment == o.alignment;
    }

    @Override
    public final int hashCode() {
        // field ordering: label, headerStyle, bodyStyle, subtitle,
        // caption, enabled, layout, visible, hint, tooltip, alignment
        int h = HashUtils3.hashString(this.label);
        // Each step multiplies the running hash by 31 before adding the next field. A field's hash
        // is therefore scaled by 31 to the power of the number of fields after it, and swapping
        // two field values usually changes the result.
        h = 31 * h + HashUtils3.hashNullable(this.headerStyle);
        h = 31 * h + HashUtils3.hashNullable(this.bodyStyle);
        h = 31 * h + HashUtils3.hashString(this.subtitle);
        h = 31 * h + HashUtils3.hashString(this.caption);
        h = 31 * h + HashUtils3.hashNullable(this.enabled);
        h = 31 * h + HashUtils3.hashNullable(this.layout);
        h = 31 * h + HashUtils3.hashNullable(this.visible);
        h = 31 * h + HashUtils3.hashString(this.hint);
        h = 31 * h + HashUtils3.hashString(this.tooltip);
        h = 31 * h + HashUtils3.hashObject(this.alignment);
        return h;
    }
}
