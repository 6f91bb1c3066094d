/*
 * Converts an UpcomingEvent into an UpcomingEventModel by exporting it as GraphQL data under a
 * fixed numeric id and schema name. The same pair is used to parse that data back into a context.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.user.model.UpcomingEvent;

public abstract class UpcomingEventFactory {
    public static final UpcomingEventModel fromUpcomingEvent(UpcomingEvent upcomingEvent) {
        GraphQLData data = upcomingEvent.asGraphQLData(-1419270184, "ig4a-instagram-schema");
        ComponentContext3 context = CollectionUtils4.parseModel(data, "ig4a-instagram-schema", -1419270184);
        return new UpcomingEventModel(context, data);
    }
}
