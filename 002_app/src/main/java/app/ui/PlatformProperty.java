/*
 * Property reference for an AuthoringClient's platform; get casts the argument to AuthoringClient
 * and returns its platform field unchanged.
 */
package app.ui;

public final class PlatformProperty extends PropertyReferenceBase {
    public static final PlatformProperty INSTANCE = new PlatformProperty();

    public PlatformProperty() {
        super(AuthoringClient.class, "platform", "getPlatform()Linstagram/creation/project/v1/header/ClientPlatform;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((AuthoringClient) obj).platform;
    }
}
