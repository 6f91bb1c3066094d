/*
 * Property reference over BeatSyncProject's generatedIntensity; get casts the object to a
 * BeatSyncProject and returns that field, so other types fail the cast.
 */
package app.ui;

public final class GeneratedIntensityProperty extends PropertyReferenceBase {
    public static final GeneratedIntensityProperty INSTANCE = new GeneratedIntensityProperty();

    public GeneratedIntensityProperty() {
        super(BeatSyncProject.class, "generatedIntensity",
                "getGeneratedIntensity()Linstagram/creation/project/v1/types/BeatIntensity;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((BeatSyncProject) obj).generatedIntensity;
    }
}
