/*
 * Exposes one child node as a ThreadSummaryNodeModel. It returns BTy's cached entry (null for
 * NullSentinel.INSTANCE), or on a miss wraps C54's data and passes it to ER4.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadSummaryModel2 extends GraphQLModelBase2 {
  public ThreadSummaryModel2(GraphQLData input) {
    Preconditions.requireNonNull(input);
    super(input);
  }

  public final ThreadSummaryNodeModel getThreadSummary() {
    GraphQLData input = this.innerData;
    Class cls = getClass();
    // Cached child model, or NullSentinel.INSTANCE for a cached null
    Object obj = input.BTy(-1580869583, cls);
    if (obj != null) {
      if (obj == NullSentinel.INSTANCE) {
        return null;
      }
      return (ThreadSummaryNodeModel) obj;
    }
    GraphQLData childData = input.C54(-1580869583);
    ThreadSummaryNodeModel threadSummary = null;
    if (childData != null) {
      threadSummary = new ThreadSummaryNodeModel(childData);
    }
    // The key and class must match the lookup above, or the cache is never reused.
    input.ER4(cls, threadSummary, -1580869583);
    return threadSummary;
  }
}
