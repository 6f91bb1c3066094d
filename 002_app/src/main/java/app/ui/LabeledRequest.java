/*
 * RequestBase subclass that adds a mutable label string, which the constructor leaves unset.
 */
package app.ui;

public final class LabeledRequest extends RequestBase {
    public String label;

    public LabeledRequest(RequestContext context, String identifier, java.util.Map parameters) {
        super(context, identifier, parameters);
    }
}
