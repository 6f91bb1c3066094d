/*
 * Pulls the same keyed GraphQL data out of a media model and wraps it as an ItasDataModel.
 */
package app.ui;

public abstract class ItasDataUtils {
    public static final ItasDataModel wrapItasData(MediaModel4 mediaModel4) {
        return new ItasDataModel(mediaModel4.getGraphQLData(1224209204, "itas-android"));
    }
}
