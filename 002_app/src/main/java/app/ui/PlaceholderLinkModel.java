/*
 * Typed view over a GraphQLData with two nullable link getters, each keyed by a fixed int and this
 * class. When BTy returns null, a getter wraps C54's data, or keeps null, and passes the result to
 * ER4. NullSentinel.instance from BTy is returned as null, and any other value is cast and
 * returned.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PlaceholderLinkModel extends PluginDataWrapper {
    public PlaceholderLinkModel(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }

    /**
     * Returns null for the sentinel or when C54 finds no data.
     */
    public final FirstLinkModel getFirstLink() {
        Object value;
        GraphQLData innerData = this.innerData;
        Class clazz = getClass();
        value = innerData.BTy(-233188745, clazz);
        FirstLinkModel link = null;
        if (value != null) {
            if (value == NullSentinel.instance) {
                return null;
            }
        } else {
            GraphQLData data = innerData.C54(-233188745);
            if (data != null) {
                link = new FirstLinkModel(data);
            }
            value = link;
            innerData.ER4(clazz, link, -233188745);
        }
        return (FirstLinkModel) value;
    }

    /**
     * Same pattern as getFirstLink under its own key, producing a SecondLinkModel.
     */
    public final SecondLinkModel getSecondLink() {
        Object value;
        GraphQLData innerData = this.innerData;
        Class clazz = getClass();
        value = innerData.BTy(1457830152, clazz);
        SecondLinkModel link = null;
        if (value != null) {
            if (value == NullSentinel.instance) {
                return null;
            }
        } else {
            GraphQLData data = innerData.C54(1457830152);
            if (data != null) {
                link = new SecondLinkModel(data);
            }
            value = link;
            innerData.ER4(clazz, link, 1457830152);
        }
        return (SecondLinkModel) value;
    }
}
