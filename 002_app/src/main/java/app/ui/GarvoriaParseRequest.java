/*
 * Request object that carries a Garvoria parse result along with the context, key and parameters
 * held by RequestBase.
 */
package app.ui;

import com.dalnera.common.garvoria.GarvoriaParseResult;

import dalvik.annotation.optimization.NeverInline;

// Wrapper class: contains parsed Garvoria result, request context, parameters, and key
public final class GarvoriaParseRequest extends RequestBase {
    public final GarvoriaParseResult parseResult;

    @NeverInline
    public GarvoriaParseRequest(
            GarvoriaParseResult parseResult,
            RequestContext context,
            String key,
            java.util.Map parameters) {
        super(context, key, parameters);
        // The four null checks run after super, so RequestBase has already received the arguments
        // before any of them is rejected.
        HashUtils3.checkFourNotNull(parseResult, parameters, key, context);
        this.parseResult = parseResult;
    }
}
