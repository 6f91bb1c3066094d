/*
 * Extends TypedNodeApi with GraphQLData views, the node's field-value map, and a tree updater.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public interface BaseValueSource extends TypedNodeApi {
  GraphQLData getGraphQLData(int id, String name);

  Map getFieldValues();

  TreeUpdaterJNI createTreeUpdater();
}
