/*
 * RequestBase subclass that adds a mutable Number value, which the constructor leaves unset.
 */
package app.ui;

public final class NumericRequest extends RequestBase {
    public Number value;

    public NumericRequest(RequestContext context, String identifier, java.util.Map parameters) {
        super(context, identifier, parameters);
    }
}
