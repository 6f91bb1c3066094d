/*
 * Supplies a shared SpanProvider that ignores its context and returns an immutable one-element
 * list holding a new FormatSpanD(0).
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class FormatSpanDProvider implements SpanProvider {
    public static final FormatSpanDProvider INSTANCE = new FormatSpanDProvider();

    @Override
    public final List createSpans(SpanContext spanContext) {
        return Collections.singletonList(new FormatSpanD(0));
    }
}
