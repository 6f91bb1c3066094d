/*
 * Singleton FilterProvider that hands the parser to AppHelpers.parseFromJson and returns whatever
 * that produces.
 */
package app.ui;

public final class ViewMapperThird implements FilterProvider {
    public static final ViewMapperThird INSTANCE = new ViewMapperThird();

    @Override
    public final UploadMetrics resolve(JsonParser2 jsonParser2) {
        return AppHelpers.parseFromJson(jsonParser2);
    }
}
