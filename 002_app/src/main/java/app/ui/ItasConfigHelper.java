/*
 * Builds an ItasConfig from a challenge item's config data and a key made from the same string and
 * number, and can post that config inside a SerpQuery on an event bus.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class ItasConfigHelper {
    public static final ItasConfig getItasConfig(ChallengeItem challengeItem) {
        GraphQLData graphQLData = challengeItem.getConfigData(-1866090176, "itas-android");
        ComponentContext3 key = CollectionUtils4.getConfigKey("itas-android", -1866090176);
        return new ItasConfig(key, graphQLData);
    }

    public static void postItasConfig(EventBus4 eventBus4, ChallengeItem challengeItem, int i) {
        ItasConfig itasConfig = getItasConfig(challengeItem);
        SerpQuery serpQuery = new SerpQuery();
        serpQuery.config = itasConfig;
        // Any nonzero i sets the flag; zero clears it.
        serpQuery.flag = i != 0;
        eventBus4.post(serpQuery);
    }
}
