/*
 * Mutable holder for a request's state kind, a count and an attribute map.
 */
package app.ui;

import java.util.Map;

public final class RequestState3 {

    public RequestStateKind state;
    public int count;
    public Map attributes;
}
