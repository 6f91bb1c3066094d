/*
 * Holder of a required text value plus a linked analytics item. The constructor passes the text
 * through requireNonNull and leaves linkedItem unset.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class NonNullText extends BaseHolder {
    public final String text;
    public AnalyticsProvider2 linkedItem;

    @NeverInline
    public NonNullText(String text) {
        super();
        Preconditions.requireNonNull(text);
        this.text = text;
    }
}
