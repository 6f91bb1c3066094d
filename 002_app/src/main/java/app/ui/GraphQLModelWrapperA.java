/*
 * Wraps GraphQLData for the plugin base class; null data is rejected only after the super
 * constructor has run.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapperA extends PluginDataWrapper {

	public GraphQLModelWrapperA(GraphQLData data) {
		super(data);
		Preconditions.requireNonNull(data);
	}
}
