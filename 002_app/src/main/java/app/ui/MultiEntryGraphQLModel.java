/*
 * Typed view over a GraphQLData exposing two lists of wrapper models, each keyed by a fixed int
 * and this class. When BTy returns null, the getter wraps every node from C4w, copies the wrappers
 * into an ImmutableList and passes that list to ER4. NullSentinel.instance from BTy is returned as
 * null, and any other value is cast to ImmutableList.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MultiEntryGraphQLModel extends PluginDataWrapper {
    public MultiEntryGraphQLModel(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }

    /**
     * Returns null both for the sentinel and when C4w yields no collection; an empty collection
     * still gives an empty ImmutableList.
     */
    public final ImmutableList getEntries() {
        Object value;
        GraphQLData innerData = this.innerData;
        Class clazz = getClass();
        value = innerData.BTy(661869171, clazz);
        if (value != null) {
            if (value == NullSentinel.instance) {
                return null;
            }
        } else {
            AbstractCollection nodes = innerData.C4w(661869171);
            if (nodes != null) {
                AbstractCollection entries = ListFactory2.newList(nodes);
                Iterator iterator = nodes.iterator();
                while (iterator.hasNext()) {
                    GraphQLData data = CollectionUtils4.nextElement(iterator);
                    entries.add(new GraphQLModelX2(data));
                }
                value = ImmutableList.copyOf(entries);
            } else {
                value = null;
            }
            // The null result is passed to ER4 just as a built list is.
            innerData.ER4(clazz, value, 661869171);
        }
        return (ImmutableList) value;
    }

    /**
     * Same as getEntries under another key, wrapping nodes in AlternateEntryGraphQLModel.
     */
    public final ImmutableList getAlternateEntries() {
        Object value;
        GraphQLData innerData = this.innerData;
        Class clazz = getClass();
        value = innerData.BTy(781886084, clazz);
        if (value != null) {
            if (value == NullSentinel.instance) {
                return null;
            }
        } else {
            AbstractCollection nodes = innerData.C4w(781886084);
            if (nodes != null) {
                AbstractCollection entries = ListFactory2.newList(nodes);
                Iterator iterator = nodes.iterator();
                while (iterator.hasNext()) {
                    GraphQLData data = CollectionUtils4.nextElement(iterator);
                    entries.add(new AlternateEntryGraphQLModel(data));
                }
                value = ImmutableList.copyOf(entries);
            } else {
                value = null;
            }
            innerData.ER4(clazz, value, 781886084);
        }
        return (ImmutableList) value;
    }
}
