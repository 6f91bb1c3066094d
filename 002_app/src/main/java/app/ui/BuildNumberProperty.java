/*
 * Property reference for an AuthoringClient's buildNumber; get reads the long field and returns it
 * boxed through Long.valueOf, never null.
 */
package app.ui;

public final class BuildNumberProperty extends PropertyReferenceBase {
    public static final BuildNumberProperty INSTANCE = new BuildNumberProperty();

    public BuildNumberProperty() {
        super(AuthoringClient.class, "buildNumber", "getBuildNumber()J", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((AuthoringClient) obj).buildNumber);
    }
}
