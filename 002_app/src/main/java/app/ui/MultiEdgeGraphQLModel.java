/*
 * Typed view over a GraphQLData with three getters, each keyed by a fixed int together with this
 * class. Each getter first asks BTy for a value. On null it builds wrapper models from the raw
 * data and hands the result on, through ER4 or TreeNode4.storeListCopy. The two single-edge
 * getters return null when BTy yields NullSentinel.instance.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MultiEdgeGraphQLModel extends PluginDataWrapper {
    public MultiEdgeGraphQLModel(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }

    /**
     * A non-null BTy value is reshaped by CollectionUtils4.asList. Otherwise every node from CPS
     * becomes an ItemEdgeModel, and the list returned by storeListCopy is what gets cast and
     * returned. This getter has no NullSentinel check.
     */
    public final ImmutableList getItemsList() {
        Object value;
        GraphQLData innerData = this.innerData;
        Class clazz = getClass();
        value = innerData.BTy(947936814, clazz);
        if (value != null) {
            value = CollectionUtils4.asList(value);
        } else {
            AbstractCollection nodes = innerData.CPS(947936814);
            AbstractCollection entries = ListFactory2.newList(nodes);
            Iterator iterator = nodes.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionUtils4.nextElement(iterator);
                entries.add(new ItemEdgeModel(data));
            }
            value = TreeNode4.storeListCopy(innerData, clazz, entries, 947936814);
        }
        return ObjectHelpers.castImmutableList(value);
    }

    /**
     * Returns null when BTy yields NullSentinel.instance or when C54 finds no data; in the second
     * case null itself is passed to ER4.
     */
    public final PrimaryEdgeModel getPrimaryEdge() {
        Object value;
        GraphQLData innerData = this.innerData;
        Class clazz = getClass();
        value = innerData.BTy(2011270307, clazz);
        PrimaryEdgeModel edge = null;
        if (value != null) {
            if (value == NullSentinel.instance) {
                return null;
            }
        } else {
            GraphQLData data = innerData.C54(2011270307);
            if (data != null) {
                edge = new PrimaryEdgeModel(data);
            }
            value = edge;
            innerData.ER4(clazz, edge, 2011270307);
        }
        return (PrimaryEdgeModel) value;
    }

    /**
     * Same pattern as getPrimaryEdge under its own key, wrapping the data in SecondaryEdgeModel.
     */
    public final SecondaryEdgeModel getSecondaryEdge() {
        Object value;
        GraphQLData innerData = this.innerData;
        Class clazz = getClass();
        value = innerData.BTy(358079900, clazz);
        SecondaryEdgeModel edge = null;
        if (value != null) {
            if (value == NullSentinel.instance) {
                return null;
            }
        } else {
            GraphQLData data = innerData.C54(358079900);
            if (data != null) {
                edge = new SecondaryEdgeModel(data);
            }
            value = edge;
            innerData.ER4(clazz, edge, 358079900);
        }
        return (SecondaryEdgeModel) value;
    }
}
