/*
 * Label with required text plus an optional subtitle and count; only the text is checked for null.
 */
package app.ui;

public final class ReelLabel implements StringSource {
    public final Integer count;
    public final String subtitle;
    public final String text;

    public ReelLabel(String str, Integer num, String str2) {
        Preconditions.requireNonNull(str);
        this.text = str;
        this.subtitle = str2;
        this.count = num;
    }
}
