/*
 * Typed view over a GraphQL data tree. The string getters read fields by fixed integer keys:
 * required ones through getRequiredString, and the subtitle through getOptionalString.
 * getNestedModel wraps an optional subtree and stores the result in the data's own cache under
 * this class and the field key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelWithNestedModel extends PluginDataWrapper implements NestedModelParent {
    public ModelWithNestedModel(final GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public String getDerivedString() {
        // Delegates to CommonUtilsKt.getOptionalString with this model instead of reading a field
        // directly.
        return CommonUtilsKt.getOptionalString(this);
    }

    @Override
    public NestedModel getNestedModel() {
        final GraphQLData innerData = this.innerData;
        final Class<? extends ModelWithNestedModel> modelClass = this.getClass();
        final Object cachedModel = innerData.getCachedModel(951530617, modelClass);
        NestedDataModelWrapper nestedDataModelWrapper = null;
        Object o;
        if (cachedModel != null) {
            // A cached NullSentinel.INSTANCE is turned into a null result, the same as an absent
            // subtree.
            if ((o = cachedModel) != NullSentinel.INSTANCE) {
                nestedDataModelWrapper = (NestedDataModelWrapper)o;
            }
        }
        else {
            // On a cache miss, the subtree is read and wrapped only when it is present.
            final GraphQLData graphQLData = innerData.getOptionalTree(951530617);
            if (graphQLData != null) {
                o = new NestedDataModelWrapper(graphQLData);
            }
            else {
                o = null;
            }
            // The result, null included, is handed to putCachedModel before it is returned.
            innerData.putCachedModel(modelClass, o, 951530617);
            nestedDataModelWrapper = (NestedDataModelWrapper)o;
        }
        return (NestedModel)nestedDataModelWrapper;
    }

    @Override
    public String getName() {
        return this.innerData.getRequiredString(2078038526);
    }

    @Override
    public String getUrl() {
        return this.innerData.getRequiredString(1590012271);
    }

    @Override
    public String getUrlFallback() {
        return this.innerData.getRequiredString(1590012519);
    }

    @Override
    public String getTitle() {
        return this.innerData.getRequiredString(870027937);
    }

    @Override
    public String getSubtitle() {
        return this.innerData.getOptionalString(870122115);
    }
}
