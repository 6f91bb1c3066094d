/*
 * A three-argument callback that adds a URL span for the given url and its start and end indices
 * to a shared AnnotatedBuilder. The span is styled with the stored offset, the default color in
 * two places and the highlight color. Every call adds to the same builder, so one span accumulates
 * per invocation.
 */
package app.ui;

import X.C4S;
import X._0ZS;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TimedTextDrawLambda extends LambdaBase implements Function3 {
    public final AnnotatedBuilder textDrawer;
    public final long offsetMs;

    public TimedTextDrawLambda(AnnotatedBuilder annotatedBuilder, long offsetMs) {
        super(3);
        this.textDrawer = annotatedBuilder;
        this.offsetMs = offsetMs;
    }

    @Override
    public final Object invoke(Object urlArg, Object startArg, Object endArg) {
        String url = (String) urlArg;
        // start and end arrive boxed and are unboxed by asInt before use.
        int start = CollectionUtils4.asInt(startArg);
        int end = CollectionUtils4.asInt(endArg);
        C4S.A0Y(url);
        AnnotatedBuilder builder = this.textDrawer;
        long offset = this.offsetMs;
        long defaultColor = ColorPalette5.defaultColor;
        long highlightColor = ColorValue3.highlightColor;
        WebUrlSpans.addUrlSpan(builder, new _0ZS(null, null, null, null, null, null, null, null, null, null, offset, defaultColor, defaultColor, highlightColor), url, start, end);
        return Unit.INSTANCE;
    }
}
