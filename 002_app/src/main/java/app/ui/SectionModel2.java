/*
 * Gives a typed view over a section record. Scalar getters read strings straight from innerData.
 * List getters turn raw element data into wrapper models: ItemHolder9 for sections,
 * PrimaryItemHolder for actions and NestedItemHolder for children. Each call builds a fresh
 * ImmutableList, with no caching.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SectionModel2 extends GraphQLModelBase2 implements SectionInfo {
    public SectionModel2(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }

    /**
     * The name is read with C51, while the subtitle uses the CPc accessor with its own key.
     */
    @Override
    public final String getName() {
        return this.innerData.C51(2005113901);
    }

    @Override
    public final void copyNodes() {
        AbstractCollection collection = this.innerData.C4w(1197663442);
        if (collection != null) {
            AbstractCollection newList = ListFactory5.createList(collection);
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                newList.add(new NodeModel(ComposerUtils.nextData(it)));
            }
            // The copied list is not kept
            ImmutableList.copyOf(newList);
        }
    }

    /**
     * When C4w yields null, this returns null rather than an empty list, so callers must check the
     * result.
     */
    @Override
    public final ImmutableList getSections() {
        AbstractCollection collection = this.innerData.C4w(1757018194);
        if (collection != null) {
            AbstractCollection newList = ListFactory5.createList(collection);
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                newList.add(new ItemHolder9(ComposerUtils.nextData(it)));
            }
            return ImmutableList.copyOf(newList);
        }
        return null;
    }

    /**
     * Follows the same null rule as getSections, with each element wrapped in a PrimaryItemHolder.
     */
    @Override
    public final ImmutableList getActions() {
        AbstractCollection collection = this.innerData.C4w(1326925578);
        if (collection != null) {
            AbstractCollection newList = ListFactory5.createList(collection);
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                newList.add(new PrimaryItemHolder(ComposerUtils.nextData(it)));
            }
            return ImmutableList.copyOf(newList);
        }
        return null;
    }

    @Override
    public final String getSubtitle() {
        return this.innerData.CPc(1847552473);
    }

    /**
     * Reads through CPS with no null branch, unlike getSections and getActions. Element order
     * follows the source iterator.
     */
    @Override
    public final ImmutableList getChildren() {
        AbstractCollection collection = this.innerData.CPS(947936814);
        AbstractCollection newList = ListFactory5.createList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            newList.add(new NestedItemHolder(ComposerUtils.nextData(it)));
        }
        return ImmutableList.copyOf(newList);
    }
}
