package app.ui;

/** Char sequence holder. */
public final class CharSequenceValue {
    /**
     * text is a CharSequence, so it may be a mutable type that changes after assignment.
     */
    public CharSequence text;
    public Integer code;
    public int index;
}
