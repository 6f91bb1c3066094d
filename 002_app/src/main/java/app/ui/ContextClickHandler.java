/*
 * Wraps a one-argument callback whose variant picks the behaviour. Variants 0 and 1 turn the
 * argument into a string and open it as a link with the stored Context and session. Any other
 * variant returns a new variant-1 LinkAction built from the stored values.
 */
package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextClickHandler extends BaseLambda implements Function1 {
    public final int variant;
    public final Object extra;
    public final Object context;
    public final Object session;

    public ContextClickHandler(int variant, Object context, Object session, Object extra) {
        this.variant = variant;
        this.extra = extra;
        this.context = context;
        this.session = session;
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        int kind = variant;
        if (kind != 0) {
            if (kind != 1) {
                Object contextValue = context;
                Object extraValue = extra;
                Object sessionValue = session;
                // The stored values are passed in a different order, as extra, session, context.
                return new LinkAction(1, extraValue, sessionValue, contextValue);
            }
            String link = Outlines.asString(value);
            // extra is only checked here; the link opens with context and session alone.
            Outlines.checkValue(extra);
            UiOutlines.openLink((Context) context, (SessionRef) session, link);
            return Unit.INSTANCE;
        }
        String link = Outlines.asString(value);
        Outlines.checkValue(extra);
        UiOutlines.openLink((Context) context, (SessionRef) session, link);
        return Unit.INSTANCE;
    }
}
