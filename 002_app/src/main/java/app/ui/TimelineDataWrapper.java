/*
 * Wraps a GraphQLData node as a PluginDataWrapper once Preconditions.requireNonNull has been given
 * the node.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/***********************************************************************************************************************
 * 
 *  TimelineDataWrapper - GraphQL data wrapper
 * 
 **********************************************************************************************************************/

public final class TimelineDataWrapper extends PluginDataWrapper {

    //==================================================================================================================
    // Constructor
    //==================================================================================================================

    public TimelineDataWrapper(GraphQLData data) {
        Preconditions.requireNonNull(data);
        // The same data instance goes to the PluginDataWrapper constructor; this subclass adds no
        // fields or behaviour.
        super(data);
    }
}
