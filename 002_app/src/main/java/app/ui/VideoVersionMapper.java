/*
 * Turns a video version into VideoVersionData by requesting its GraphQL data with a fixed id and
 * tag.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.VideoVersionIntf;

public abstract class VideoVersionMapper {

    public static VideoVersionData toVideoVersion(VideoVersionIntf target) {
        Preconditions.checkIndex(target, 0);
        GraphQLData data = target.getGraphQLData(-1989324128, "itas-android");
        return new VideoVersionData(data);
    }
}
