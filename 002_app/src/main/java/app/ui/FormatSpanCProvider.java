/*
 * Supplies a shared SpanProvider that ignores its context and returns an immutable one-element
 * list holding a new FormatSpanC(0).
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class FormatSpanCProvider implements SpanProvider {
    public static final FormatSpanCProvider INSTANCE = new FormatSpanCProvider();

    @Override
    public final List createSpans(SpanContext spanContext) {
        return Collections.singletonList(new FormatSpanC(0));
    }
}
