/*
 * Wraps GraphQLData in a PluginDataWrapper and checks it for null after the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelA8 extends PluginDataWrapper {
	public GraphQLDataModelA8(GraphQLData graphQLData) {
		super(graphQLData);
		Preconditions.requireNonNull(graphQLData);
	}
}
