/*
 * Reads the data for one fixed field id and schema name from the followed-interest feed, derives
 * its required-field view, and wraps both in an ImageSpanHolder.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.TextAppFollowedInterestFeed;

public abstract class FollowedInterestFeedMapper {
    public static final ImageSpanHolder mapFollowedInterestFeed(TextAppFollowedInterestFeed textAppFollowedInterestFeed) {
        GraphQLData data = textAppFollowedInterestFeed.getFieldData(90808465, "ig4a-instagram-schema");
        // The field id and schema name must match the ones used in the getFieldData call above.
        RequiredFields requiredData = CollectionUtils4.getRequiredData(data, "ig4a-instagram-schema", 90808465);
        return new ImageSpanHolder(requiredData, data);
    }
}
