/*
 * Builds two static views of the allowed asset types when the class loads. The first static block
 * fixes four base types in a list. The second block appends each extra type not already present
 * and wraps the merged list in a NotFoundMarker. The blocks run in source order, and the second
 * reads allowedTypes, so reordering them would make it see null.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class AssetTypeRegistry {
    public static final List allowedTypes;
    public static final NotFoundMarker typePolicy;

    static {
        AssetType[] types = {PrimaryAssetType.INSTANCE, SecondaryAssetType.INSTANCE, TertiaryAssetType.INSTANCE, FallbackAssetType.INSTANCE};
        // Arrays.asList gives a fixed-size list backed by the array, so add or remove on
        // allowedTypes throws.
        allowedTypes = Arrays.asList(types);
    }

    static {
        AssetType[] extraTypes = {ExtraAssetType.INSTANCE};
        NotFoundMarker notFoundMarker = NotFoundMarker.DEFAULT;
        AbstractCollection abstractCollection = CollectionUtils4.newArrayList();
        for (AssetType assetType : extraTypes) {
            // contains uses equals, so an extra type equal to a base type is dropped. If
            // ExtraAssetType.INSTANCE matches none of the four, types ends with five entries;
            // otherwise it has four.
            if (!allowedTypes.contains(assetType)) {
                abstractCollection.add(assetType);
            }
        }
        NotFoundMarker notFoundMarker2 = new NotFoundMarker();
        // The base types come first, then the extras in array order.
        notFoundMarker2.types = ListUtils4.concat(allowedTypes, abstractCollection);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        typePolicy = notFoundMarker2;
    }
}
