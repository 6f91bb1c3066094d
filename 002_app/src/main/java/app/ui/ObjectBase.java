/*
 * Makes a typed node into a BaseValueSource. GraphQLData views come from GraphQLDataFactory
 * applied to this node, and both the fields map and the tree updater are built from
 * getFieldValues().
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public abstract class ObjectBase extends ParcelableNote implements BaseValueSource {

  public ObjectBase(String typeName) {
    super(typeName);
  }

  @Override
  public GraphQLData getGraphQLData(int selectionSetCacheKey, String typeName) {
    return GraphQLDataFactory.create(this, typeName, selectionSetCacheKey);
  }

  @Override
  public final FieldReader2 getChildNode(String type, int fragmentCacheKey) {
    // The argument order is swapped, so the cache key goes first to getGraphQLData.
    return getGraphQLData(fragmentCacheKey, type);
  }

  @Override
  public final Map getFieldsMap() {
    return getFieldValues();
  }

  @Override
  public final TreeUpdaterJNI createTreeUpdater() {
    return new TreeUpdaterJNI(this.typeName, this.getFieldValues());
  }

  /**
   * The int is ignored; this behaves like the one-argument constructor.
   */
  public ObjectBase(String typeName, int i) {
    super(typeName);
  }
}
