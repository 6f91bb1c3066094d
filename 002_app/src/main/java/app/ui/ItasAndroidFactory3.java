/*
 * ItasProvider that opens a reader for a named config and wraps it in an ItasRootQuery, with a
 * context built from that reader.
 */
package app.ui;

public final class ItasAndroidFactory3
implements ItasProvider {
    public ItasAndroidFactory3() {
    }

    @Override
    public final Object create(ConfigContext configContext) {
        FieldReader2 fieldReader;
        NullChecks.checkNotNullParameter(configContext);
        fieldReader = configContext.openReader("itas-android", -2138890355);
        // The name and number match the openReader call, so the reader and its context stay
        // paired.
        ComponentContext3 componentContext = CollectionUtils4.createContextFor(fieldReader, "itas-android", -2138890355);
        return new ItasRootQuery(componentContext, fieldReader);
    }

    /**
     * The int argument is ignored, so this builds the same factory as the no-argument constructor.
     */
    public ItasAndroidFactory3(int kind) {
    }
}
