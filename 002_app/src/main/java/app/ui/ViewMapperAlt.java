/*
 * Singleton FilterProvider whose resolve returns AppHelpers.parseFromJson applied to the given
 * parser, with no further check.
 */
package app.ui;

public final class ViewMapperAlt implements FilterProvider {
    public static final ViewMapperAlt INSTANCE = new ViewMapperAlt();

    @Override
    public final UploadMetrics resolve(JsonParser2 jsonParser2) {
        return AppHelpers.parseFromJson(jsonParser2);
    }
}
