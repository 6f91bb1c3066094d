/*
 * Builds a BadgeData2 from a media model. It takes the nested node stored under the same key that
 * BadgeData2 uses for its context.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import dalvik.annotation.optimization.NeverInline;

public abstract class BadgeDataFactory {
    @NeverInline
    public static final BadgeData2 create(MediaModel4 config) {
        Preconditions.checkIndex(config, 0);
        GraphQLData nested = config.getNodeByKey(-1814126925, "itas-android");
        return new BadgeData2(nested);
    }
}
