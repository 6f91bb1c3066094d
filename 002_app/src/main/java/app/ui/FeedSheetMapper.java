/*
 * Singleton FilterProvider that parses a music model from the given JSON parser and passes it
 * through checkNonNull before returning it.
 */
package app.ui;

public final class FeedSheetMapper implements FilterProvider {
    public static final FeedSheetMapper INSTANCE = new FeedSheetMapper();

    @Override
    public final UploadMetrics resolve(JsonParser2 jsonParser2) {
        UploadMetricsImpl o = MediaHelpers2.parseMusicModel(jsonParser2);
        Preconditions.checkNonNull(o);
        return o;
    }
}
