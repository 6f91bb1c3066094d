/*
 * Gives access to one nested button object. getButton returns a non-null BTy result at once,
 * mapping NullSentinel.SENTINEL to null; otherwise it wraps the C54 data in EmptyMarkedNodeA, or
 * uses null when that data is absent, and passes the result to ER4 under the same key and class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ButtonNode extends PluginDataWrapper implements PluginMarker {
    public ButtonNode(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }

    public final EmptyMarkedNodeA getButton() {
        Class cls = ButtonNode.class;
        Object cachedValue = innerData.BTy(-450004177, cls);
        if (cachedValue != null) {
            if (cachedValue == NullSentinel.SENTINEL) {
                cachedValue = null;
            }
            return (EmptyMarkedNodeA) cachedValue;
        }
        GraphQLData nestedData = innerData.C54(-450004177);
        Object wrapped = (nestedData != null) ? new EmptyMarkedNodeA(nestedData) : null;
        innerData.ER4(cls, wrapped, -450004177);
        return (EmptyMarkedNodeA) wrapped;
    }
}
