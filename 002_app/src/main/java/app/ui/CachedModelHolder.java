/*
 * Wraps GraphQL data and gives two typed child models, a header and a question. Each getter first
 * asks the inner data for a value cached for this class under its key, so the child tree is
 * wrapped only once. On a cache miss the getter builds the model from the child tree, or uses null
 * when there is none, and passes the result back to be cached.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedModelHolder extends PluginDataWrapper {
    public CachedModelHolder(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }

    public final HeaderModel getHeaderModel() {
        GraphQLData innerData = this.innerData;
        Class<?> clazz = getClass();
        Object tree = innerData.BTy(-233188745, clazz);
        if (tree != null) {
            // NullSentinel marks a child already found to be absent, so the method returns null
            // without a second lookup. A plain null from BTy means nothing has been cached yet.
            if (tree == NullSentinel.INSTANCE) {
                return null;
            }
            return (HeaderModel) tree;
        }
        GraphQLData tree2 = innerData.C54(-233188745);
        HeaderModel model = tree2 != null ? new HeaderModel(tree2) : null;
        // The result is passed to the cache even when it is null, under the same key and class
        // used by the lookup above.
        innerData.ER4(clazz, model, -233188745);
        return model;
    }

    public final QuestionModel getQuestionModel() {
        GraphQLData innerData = this.innerData;
        Class<?> clazz = getClass();
        Object tree = innerData.BTy(1457830152, clazz);
        if (tree != null) {
            if (tree == NullSentinel.INSTANCE) {
                return null;
            }
            return (QuestionModel) tree;
        }
        GraphQLData tree2 = innerData.C54(1457830152);
        QuestionModel model = tree2 != null ? new QuestionModel(tree2) : null;
        innerData.ER4(clazz, model, 1457830152);
        return model;
    }
}
