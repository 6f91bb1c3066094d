package app.ui;

import redex.$StoreFenceHelper;

/**
 * Data holder for a text pair with enforced length bounds.
 *
 * The creator requires:
 *  - the actual value to equal the expected one
 *  - title non-null, non-blank, at most 64 chars
 *  - body non-null, non-blank, at most 2048 chars
 *
 * Returns null (not throws) on constraint violation.
 */
public final class BoundedText {
    public String title;
    public String body;

    /**
     * Creates a BoundedText if all constraints are satisfied.
     *
     * @param title  display title — max 64 chars
     * @param body   body / description — max 2048 chars
     * @param expected  the value 'actual' must equal
     * @param actual  the value compared against 'expected'
     * @return populated BoundedText, or null if actual != expected,
     *         or title/body are null, blank or exceed max length
     */
    public static final BoundedText create(
            String title,
            String body,
            String expected,
            String actual
    ) {
        Preconditions.requireNonNullArg(actual);

        // A null expected makes equals false, so the call returns null instead of throwing.
        if (!actual.equals(expected)) return null;

        // The null and blank checks must come before the length checks, which would throw on null.
        if (title == null || StringUtils2.isBlank(title)) return null;
        if (body == null || StringUtils2.isBlank(body)) return null;
        // The limits are inclusive and count UTF-16 chars: a 64-char title passes and a 65-char
        // title fails.
        if (title.length() > 64) return null;
        if (body.length() > 2048) return null;

        BoundedText result = new BoundedText();
        result.title = title;
        result.body = body;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoundedText)) return false;
        BoundedText o = (BoundedText) other;
        return Preconditions.areEqual(this.title, o.title)
                && Preconditions.areEqual(this.body, o.body);
    }

    @Override
    public final int hashCode() {
        int h = CollectionUtils4.hashStringValue(this.title);
        return CollectionUtils4.combineStringHash(this.body, h);
    }
}
