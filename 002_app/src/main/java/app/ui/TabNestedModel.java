/*
 * Wraps non-null GraphQL data and exposes one nested tree field as a lazily cached wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TabNestedModel extends PluginDataWrapper implements PluginMarker {
  public TabNestedModel(GraphQLData wrappedInstance) {
    NullChecks.requireNonNull(wrappedInstance);
    super(wrappedInstance);
  }

  /**
   * Checks the per-class cache first. On a miss it wraps the tree field, or null when it is
   * absent, and stores that result under the same field key; a cached NullSentinel is returned as
   * null.
   */
  public final GraphQLModelWrapper5 getNestedModel() {
    GraphQLData innerData = this.innerData;
    Class javaClass = this.getClass();
    Object diskObj = innerData.getCachedModel(1017911816, javaClass);
    if (diskObj == null) {
      GraphQLData insideData = innerData.getTreeField(1017911816);
      diskObj = insideData != null ? new GraphQLModelWrapper5(insideData) : null;
      innerData.setCachedModel(javaClass, diskObj, 1017911816);
    } else if (diskObj == NullSentinel.SENTINEL) {
      diskObj = null;
    }

    return (GraphQLModelWrapper5)diskObj;
  }
}
