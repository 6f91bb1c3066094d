/*
 * Wraps non-null GraphQL data and exposes two optional sub-objects: getImage wraps the American
 * football game field and getThumbnail the soccer game field, each returning null when that field
 * is absent.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GenAiSportsGameContent extends PluginDataWrapper implements MediaHolder2 {
    public GenAiSportsGameContent(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public final MediaResponse getImage() {
        GraphQLData contentData = this.innerData.ETd(96321474, "GenAIAmericanFootballGameContent");
        if (contentData != null) {
            return new AmericanFootballGameContent(contentData);
        }
        return null;
    }

    @Override
    public final RangeSource getThumbnail() {
        GraphQLData contentData = this.innerData.ETd(1035972230, "GenAISoccerGameContent");
        if (contentData != null) {
            return new SoccerGameContent(contentData);
        }
        return null;
    }
}
