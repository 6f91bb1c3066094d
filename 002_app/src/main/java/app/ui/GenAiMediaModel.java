/*
 * Gives a typed, read-only view over a non-null GraphQL data tree, where each getter reads one
 * field by its numeric key. Text and the enum are required fields, while the tags, the labels and
 * the nested list are optional and yield null when missing. The nested list is wrapped element by
 * element into GenAiNestedModel and copied into an immutable list.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GenAiMediaModel extends PluginDataWrapper implements MediaModelHolder {
    public GenAiMediaModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final ImmutableList getTagList() {
        return this.innerData.getOptionalScalarList(743090509);
    }

    @Override
    public final ImmutableList getNestedModels() {
        AbstractCollection treeList = this.innerData.getOptionalTreeList(1434652102);
        if (treeList != null) {
            AbstractCollection models = ListFactory2.newSizedList(treeList);
            Iterator it = treeList.iterator();
            while (it.hasNext()) {
                models.add(new GenAiNestedModel(CollectionUtils4.nextData(it)));
            }
            return ImmutableList.copyOf(models);
        }
        return null;
    }

    @Override
    public final String getText() {
        return this.innerData.getRequiredString(-815905284);
    }

    @Override
    public final GraphQLEnumValue getEnumValue() {
        // Passes the UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant alongside the field key, then casts
        // the result to GraphQLEnumValue.
        return (GraphQLEnumValue) this.innerData.getRequiredEnum(GraphQLEnumValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -815886327);
    }

    @Override
    public final String getPrimaryLabel() {
        // Both labels are optional and may be null, unlike getText, which reads a required string.
        return this.innerData.getOptionalString(-940355550);
    }

    @Override
    public final String getSecondaryLabel() {
        return this.innerData.getOptionalString(-937928270);
    }
}
