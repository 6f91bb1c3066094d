/*
 * Builds an ItasQuery from a media model's data under that same key.
 */
package app.ui;

public abstract class ItasQueryFactory2 {
    public static final ItasQuery createItasQuery(MediaModel4 model) {
        return new ItasQuery(model.getGraphQLData(-1375849099, "itas-android"));
    }
}
