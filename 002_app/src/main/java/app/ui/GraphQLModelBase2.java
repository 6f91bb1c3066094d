/*
 * Wraps one GraphQLData and delegates copying, updating, plugin reinterpretation and printing to
 * it. Equality is based on the identity of the wrapped instance.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * A thin wrapper over GraphQLData.
 */
public class GraphQLModelBase2 implements GraphQLModelInterface {

  public final GraphQLData innerData;

  public GraphQLModelBase2(final GraphQLData innerData) {
    NullChecks.checkNotNullParameter(innerData, 0);
    this.innerData = innerData;
  }

  @Override
  public boolean equals(final Object obj) {
    // Equal only when both objects have exactly the same class and wrap the same GraphQLData
    // instance, so wrappers around distinct but matching data are unequal.
    return this == obj || (obj instanceof GraphQLModelBase2 && getClass().equals(obj.getClass()) && innerData == ((GraphQLModelBase2)obj).innerData);
  }

  public final GraphQLData getInnerData__INTERNAL() {
    return innerData;
  }

  /**
   * Combines the class hash with the identity hash of innerData, which keeps it consistent with
   * equals.
   */
  @Override
  public int hashCode() { return getClass().hashCode() * 31 + System.identityHashCode(innerData); }

  public final UserDictBuilder innerCopyBuilder() {
    return innerData.createCopyBuilder();
  }

  public final UserDictBuilder innerUpdater() {
    return innerData.createUpdater();
  }

  /**
   * Compares content through isSameNode, unlike equals; a null argument is passed on as null.
   */
  public final boolean isDeepEqual(final GraphQLModelBase2 that) { return innerData.isSameNode((that != null ? that.innerData : null)); }

  public final GraphQLData reinterpretPlugin(final int fieldId) {
    return innerData.reinterpretAsPlugin(fieldId);
  }

  public final GraphQLData reinterpretPluginOptional(final int fieldId) {
    return innerData.reinterpretAsPluginOptional(fieldId);
  }

  @Override
  public String toString() { return innerData.toString(); }
}
