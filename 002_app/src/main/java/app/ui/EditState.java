/*
 * Mutable value holding a text style and a boxed mode number, compared and hashed by both fields.
 */
package app.ui;

public final class EditState {
    public static final EditState initHolder = null;

    public TextStyle7 style;
    public Integer mode;

    static {
        int defaultMaxLines = TextStyle7.DEFAULT_MAX_LINES;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditState)) return false;
        EditState that = (EditState) other;
        return Preconditions.areEqual(style, that.style) && mode == that.mode;
    }

    /**
     * style may be null here, but mode is unboxed and must be set. Mode 1 mixes in
     * "CAPTION_STYLE_APPLIED" and any other value mixes in "EDIT".
     */
    @Override
    public final int hashCode() {
        int result = CollectionUtils4.hashStartNullable(style);
        int modeValue = mode.intValue();
        return InteropHelpers.hashCombine((modeValue != 1 ? "EDIT" : "CAPTION_STYLE_APPLIED"), modeValue, result);
    }
}
