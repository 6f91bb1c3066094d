/*
 * Wraps GraphQLData and resolves its music child. On a miss it fetches the child with CPf instead
 * of C54.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryMusicData extends StoryBase {
    public StoryMusicData(GraphQLData graphQLData) {
        super(graphQLData);
        ParamChecks.requireNonNull(graphQLData);
    }

    /**
     * A non-null BTy result is passed through CollectionUtils4.unwrapValue, not compared with
     * NULL_VALUE. On a miss, the CPf result is wrapped in MusicItem with no null test and then
     * stored under the same key.
     */
    public final MusicItem getMusic() {
        GraphQLData graphQLData = this.innerData;
        final Class<StoryMusicData> clazz = (Class<StoryMusicData>)this.getClass();
        final Object cachedObject = graphQLData.BTy(-1817464817, (Class)clazz);
        Object unwrapValue;
        if (cachedObject != null) {
            unwrapValue = CollectionUtils4.unwrapValue(cachedObject);
        }
        else {
            final GraphQLData dataUnchecked = graphQLData.CPf(-1817464817);
            final MusicItem musicItem = new MusicItem(dataUnchecked);
            graphQLData.ER4((Class)clazz, (Object)musicItem, -1817464817);
            unwrapValue = musicItem;
        }
        return (MusicItem)unwrapValue;
    }
}
