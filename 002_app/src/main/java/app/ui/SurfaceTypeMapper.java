/*
 * Maps an entry point to a product type by its recorded enum ordinal. It throws for any ordinal
 * outside 0 to 6.
 */
package app.ui;

/**
 * Maps an entry point to its surface type.
 */
public abstract class SurfaceTypeMapper {

    public static final ProductType4 toSurfaceType(EntryPoint3 entryPoint) {
        // Ordinals 1 and 6 both map to DIRECT_THREAD, and 3 and 4 both map to CLIPS.
        switch (AbstractBindings2.enumOrdinalRecorded(entryPoint)) {
            case 0: return ProductType4.STORY;
            case 1: return ProductType4.DIRECT_THREAD;
            case 2: return ProductType4.LIVE;
            case 3: return ProductType4.CLIPS;
            case 4: return ProductType4.CLIPS;
            case 5: return ProductType4.RTC;
            case 6: return ProductType4.DIRECT_THREAD;
            default: throw CollectionUtils4.unsupportedSurface();
        }
    }
}
