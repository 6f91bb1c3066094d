/*
 * Property reference for an AuthoringClient's appVersion: get casts its argument to
 * AuthoringClient and returns the appVersion field directly.
 */
package app.ui;

public final class AppVersionProperty extends PropertyReferenceBase {
    public static final AppVersionProperty INSTANCE = new AppVersionProperty();

    public AppVersionProperty() {
        super(AuthoringClient.class, "appVersion", "getAppVersion()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((AuthoringClient) obj).appVersion;
    }
}
