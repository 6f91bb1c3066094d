/*
 * Exposes three nested link records of one GraphQL model as typed wrappers. Each getter uses its
 * own field key and reads the cache on the underlying data under that key and this class. A cached
 * NullMarker becomes null, and on a miss the getter wraps the nested record if present and caches
 * the outcome. The getters share nothing beyond that cache, so they can be called in any order.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaLinkSet extends PluginDataWrapper {
    public MediaLinkSet(GraphQLData data) {
        super(data);
    }

    /**
     * Returns the FirstLinkNode stored under key 619349139, or null when that record is absent.
     */
    public final FirstLinkNode getLinkOne() {
        GraphQLData innerData = super.innerData;
        Class cls = getClass();
        Object value = innerData.getCachedValue(619349139, cls);
        FirstLinkNode node = null;
        if (value != null) {
            if (value == NullMarker.INSTANCE) {
                value = null;
            }
        } else {
            // A missing nested record leaves node null, and that null is what gets cached and
            // returned.
            GraphQLData data = innerData.getNestedData(619349139);
            if (data != null) {
                node = new FirstLinkNode(data);
            }
            value = node;
            innerData.cacheValue(cls, value, 619349139);
        }
        return (FirstLinkNode) value;
    }

    /**
     * Same steps as getLinkOne, keyed by -2114487016 and wrapping the record in SecondLinkNode.
     */
    public final SecondLinkNode getLinkTwo() {
        GraphQLData innerData = super.innerData;
        Class cls = getClass();
        Object value = innerData.getCachedValue(-2114487016, cls);
        SecondLinkNode node = null;
        if (value != null) {
            if (value == NullMarker.INSTANCE) {
                value = null;
            }
        } else {
            GraphQLData data = innerData.getNestedData(-2114487016);
            if (data != null) {
                node = new SecondLinkNode(data);
            }
            value = node;
            innerData.cacheValue(cls, value, -2114487016);
        }
        return (SecondLinkNode) value;
    }

    /**
     * Same steps again, keyed by -112329693 and wrapping the record in ThirdLinkNode.
     */
    public final ThirdLinkNode getLinkThree() {
        GraphQLData innerData = super.innerData;
        Class cls = getClass();
        Object value = innerData.getCachedValue(-112329693, cls);
        ThirdLinkNode node = null;
        if (value != null) {
            if (value == NullMarker.INSTANCE) {
                value = null;
            }
        } else {
            GraphQLData data = innerData.getNestedData(-112329693);
            if (data != null) {
                node = new ThirdLinkNode(data);
            }
            value = node;
            innerData.cacheValue(cls, value, -112329693);
        }
        return (ThirdLinkNode) value;
    }
}
