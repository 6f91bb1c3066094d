/*
 * Exposes two child nodes of a GraphQLData node as typed models. Each getter returns BTy's entry,
 * mapping NullSentinel.INSTANCE to null. On a miss it builds the model from C54's data when
 * present and passes the result to ER4 under the same key and class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SearchResultsModel extends GraphQLModelBase2 {
  /**
   * Rejects null before the base constructor runs.
   */
  public SearchResultsModel(GraphQLData input) {
    Preconditions.requireNonNull(input);
    super(input);
  }

  public final SearchHitsModel getSearchHits() {
    GraphQLData input = this.innerData;
    Class cls = getClass();
    // Cached child model, or NullSentinel.INSTANCE for a cached null
    Object obj = input.BTy(-1354842768, cls);
    if (obj != null) {
      if (obj == NullSentinel.INSTANCE) {
        return null;
      }
      return (SearchHitsModel) obj;
    }
    GraphQLData childData = input.C54(-1354842768);
    SearchHitsModel searchHits = null;
    if (childData != null) {
      searchHits = new SearchHitsModel(childData);
    }
    // A null result is recorded too, so later calls for an absent child take the sentinel branch.
    input.ER4(cls, searchHits, -1354842768);
    return searchHits;
  }

  public final SearchMetaModel getSearchMeta() {
    GraphQLData input = this.innerData;
    Class cls = getClass();
    // Cached child model, or NullSentinel.INSTANCE for a cached null
    Object obj = input.BTy(-885478841, cls);
    if (obj != null) {
      if (obj == NullSentinel.INSTANCE) {
        return null;
      }
      return (SearchMetaModel) obj;
    }
    // The key here must match the BTy and ER4 calls in this getter.
    GraphQLData childData = input.C54(-885478841);
    SearchMetaModel searchMeta = null;
    if (childData != null) {
      searchMeta = new SearchMetaModel(childData);
    }
    input.ER4(cls, searchMeta, -885478841);
    return searchMeta;
  }
}
