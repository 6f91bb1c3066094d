/*
 * Singleton FilterProvider that delegates parsing entirely to AppHelpers.parseFromJson and returns
 * its result unchanged.
 */
package app.ui;

public final class ViewMapper implements FilterProvider {
    public static final ViewMapper INSTANCE = new ViewMapper();

    @Override
    public final UploadMetrics resolve(JsonParser2 jsonParser2) {
        return AppHelpers.parseFromJson(jsonParser2);
    }
}
