/*
 * Holds a layout value that is either given directly or parsed from the tree of a JSON render
 * response.
 */
package app.ui;

public final class ResolvedPair {
    public final LayoutBase fallbackValue;
    public final LayoutBase measuredValue;

    public ResolvedPair() {
        // Delegating with two nulls makes the other constructor throw "Required value was null.".
        this(null, null);
        throw ExceptionFactory.createAndThrow();
    }

    public ResolvedPair(LayoutBase value, String json) {
        LayoutBase parsed;
        Object res;
        measuredValue = value;
        // Without a value, the JSON is required and parsed, its tree must be present, and
        // measuredValue stays null; with a value, both fields hold it.
        if (value == null) {
            GarvoriaDataParser parser1 = GarvoriaDataParser.PARSER;
            if (json == null) throw new IllegalStateException("Required value was null.");
            res = JsonParseUtil.parse(parser1, json);
            Preconditions.checkNotNull(res);
            parsed = ((GarvoriaRenderResponse) res).tree;
            if (parsed == null) throw new IllegalStateException("Required value was null.");
            fallbackValue = parsed;
            return;
        }
        fallbackValue = value;
    }
}
