/*
 * Supplies a shared SpanProvider that ignores its context and returns an immutable one-element
 * list holding a new FormatSpanB(0).
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class FormatSpanBProvider implements SpanProvider {
    public static final FormatSpanBProvider INSTANCE = new FormatSpanBProvider();

    @Override
    public final List createSpans(SpanContext spanContext) {
        return Collections.singletonList(new FormatSpanB(0));
    }
}
