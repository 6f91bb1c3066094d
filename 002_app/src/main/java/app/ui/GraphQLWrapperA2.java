/*
 * GraphQLData wrapper with two memoized child getters, one for SummaryModel and one for
 * DetailsModel. Each getter is bound to its own key and follows the same lookup, build and store
 * sequence.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapperA2
extends GraphQLModelBase2 {
    public GraphQLWrapperA2(GraphQLData graphQLData) {
        super(graphQLData);
        NullChecks.checkNotNullParameter(graphQLData);
    }

    public final SummaryModel getCachedSummary() {
        GraphQLData graphQLData = this.innerData;
        Class clazz = this.getClass();
        // BTy is asked first with the key and class. A non-null answer is returned, with
        // NullSentinel.INSTANCE mapped to null and no C54 read.
        Object cached = graphQLData.BTy(1321353736, clazz);
        SummaryModel summaryModel = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            // Only when BTy gives null is C54 read with the same key. A null child leaves
            // summaryModel null, and ER4 still receives it.
            GraphQLData childData = graphQLData.C54(1321353736);
            if (childData != null) {
                summaryModel = new SummaryModel(childData);
            }
            cached = summaryModel;
            graphQLData.ER4(clazz, summaryModel, 1321353736);
        }
        return (SummaryModel)cached;
    }

    public final DetailsModel getCachedDetails() {
        GraphQLData graphQLData = this.innerData;
        Class clazz = this.getClass();
        // Same sequence as the summary getter under its own key, so the two entries are looked up
        // and stored separately.
        Object cached = graphQLData.BTy(535743899, clazz);
        DetailsModel detailsModel = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData childData = graphQLData.C54(535743899);
            if (childData != null) {
                detailsModel = new DetailsModel(childData);
            }
            cached = detailsModel;
            graphQLData.ER4(clazz, detailsModel, 535743899);
        }
        return (DetailsModel)cached;
    }
}
