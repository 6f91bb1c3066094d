/*
 * Single-argument function that takes a config event, tags it with the captured asset URL, origin
 * and error strings under fixed keys, and hands the same event back.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ErrorLogLambda extends LambdaBase implements Function1 {
    public final String assetUrl;
    public final String error;
    public final String origin;

    public ErrorLogLambda(String str, String str2, String str3) {
        super(1);
        this.assetUrl = str;
        this.origin = str2;
        this.error = str3;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfigEvent configEvent = ViewMathUtils.asProvider(obj);
        configEvent.annotateString("asset_url", this.assetUrl);
        configEvent.annotateString("origin", this.origin);
        configEvent.annotateString("error", this.error);
        // Returns the annotated event rather than Unit, so the caller receives the event it passed
        // in.
        return configEvent;
    }
}
