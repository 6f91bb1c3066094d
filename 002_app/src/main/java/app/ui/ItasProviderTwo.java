/*
 * Provider whose create validates the config context, builds a field reader and matching component
 * context for "itas-android" with one fixed number, then returns an ItasQueryStoreTwo.
 */
package app.ui;

public final class ItasProviderTwo implements ItasProvider {
    public ItasProviderTwo() {}

    @Override
    public final Object create(ConfigContext configContext) {
        Preconditions.checkArgNotNull(configContext);
        FieldReader2 fieldReader = configContext.fieldReaderFor("itas-android", 438230702);
        ComponentContext3 componentContext = CollectionUtils4.contextFor(fieldReader, "itas-android", 438230702);
        return new ItasQueryStoreTwo(componentContext, fieldReader);
    }

    public ItasProviderTwo(int i) {}
}
