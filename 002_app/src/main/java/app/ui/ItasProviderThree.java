/*
 * Provider whose create validates the config context, builds a field reader and matching component
 * context for "itas-android" with one fixed number, and returns an ItasQueryStoreThree.
 */
package app.ui;

public final class ItasProviderThree implements ItasProvider {
    public ItasProviderThree() {}

    @Override
    public final Object create(ConfigContext configContext) {
        Preconditions.checkArgNotNull(configContext);
        FieldReader2 fieldReader = configContext.fieldReaderFor("itas-android", -1878537766);
        ComponentContext3 componentContext = CollectionUtils4.contextFor(fieldReader, "itas-android", -1878537766);
        return new ItasQueryStoreThree(componentContext, fieldReader);
    }

    public ItasProviderThree(int i) {}
}
