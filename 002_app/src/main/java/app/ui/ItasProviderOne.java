/*
 * Provider whose create validates the config context, builds a field reader and matching component
 * context for "itas-android" with one fixed number, and returns an ItasQueryStoreOne.
 */
package app.ui;

public final class ItasProviderOne implements ItasProvider {
    public ItasProviderOne() {}

    @Override
    public final Object create(ConfigContext configContext) {
        Preconditions.checkArgNotNull(configContext);
        FieldReader2 fieldReader = configContext.fieldReaderFor("itas-android", -1768783079);
        ComponentContext3 componentContext = CollectionUtils4.contextFor(fieldReader, "itas-android", -1768783079);
        return new ItasQueryStoreOne(componentContext, fieldReader);
    }

    public ItasProviderOne(int i) {}
}
