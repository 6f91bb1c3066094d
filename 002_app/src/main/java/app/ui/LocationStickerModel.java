/*
 * Holds a location sticker built from a venue's location dictionary, with flags for the map and
 * coordinate styles and an optional text-tool count. toReelAsset picks its asset names from three
 * cases: a set text-tool count, the "refresh" variant, or any other variant, with "redesign"
 * getting its own list. The map and coordinate names appear only in the refresh list, and only
 * when the location has both latitude and longitude. getLocation throws when no location is set,
 * so a default-constructed model fails in toReelAsset while either flag is still true.
 */
package app.ui;

import com.dalnera.api.schemas.LocationDictIntf;
import com.dalnera.model.reelassets.ReelAsset;
import com.dalnera.model.venue.Venue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LocationStickerModel extends BaseStickerModel {
    public LocationDictIntf location;
    public boolean showCoordinates = true;
    public boolean showMap = true;
    public Integer textToolCount;
    public String variant;

    public LocationStickerModel() {
        // Default constructor
    }

    public LocationStickerModel(Venue venue, Integer textToolCount, String variant, boolean showMap, boolean showCoordinates) {
        this();
        // Dereferences venue, so a null venue fails here; location can still be left null if the
        // venue carries none.
        this.location = venue.locationDict;
        this.textToolCount = textToolCount;
        this.variant = variant;
        this.showMap = showMap;
        this.showCoordinates = showCoordinates;
    }

    @Override
    public final StickerType getStickerType() {
        return StickerType.LOCATION;
    }

    @Override
    public final ReelAsset toReelAsset() {
        ReelAsset asset = CanvasDrawUtils2.createStaticStickersAsset();
        List list;
        // A set count makes the text-tool branch win over every variant.
        boolean hasTextTool = CollectionUtils4.isSet(this.textToolCount);
        // Short-circuit evaluation calls getLocation only when the flag is true, so with both
        // flags false a missing location does not throw.
        boolean canShowMap = this.showMap && getLocation().getLatitude() != null && getLocation().getLongitude() != null;
        boolean canShowCoordinates = this.showCoordinates && getLocation().getLatitude() != null && getLocation().getLongitude() != null;

        if (hasTextTool) {
            ArrayList assetList = ImageUrlFactory.newListWithCapacity(3);
            list = assetList;
            // The same subtle text-tool name is added three times, giving a three-entry list.
            for (int i = 0; i < 3; ++i) {
                assetList.add("location_sticker_text_tool_attached_subtle");
            }
        } else {
            if ("refresh".equals(this.variant)) {
                // Example: refresh with both flags and full coordinates gives five names; with
                // latitude missing, only the first three remain.
                CappedList items = new CappedList<String>(10);
                items.add("location_sticker_refresh_default");
                items.add("location_sticker_refresh_transparent");
                items.add("location_sticker_refresh_pride");
                if (canShowMap) {
                    items.add("location_sticker_refresh_map");
                }
                if (canShowCoordinates) {
                    items.add("location_sticker_refresh_coordinates");
                }
                list = ListFactory2.toList(items);
            } else {
                // With no text tool and no refresh, "redesign" gets six names, and any other
                // variant, null included, gets the four base names.
                list = Arrays.asList("redesign".equals(this.variant) ? new String[]{
                        "location_sticker_redesign_default",
                        "location_sticker_redesign_subtle",
                        "location_sticker_redesign_rainbow",
                        "location_sticker_redesign_hero",
                        "location_sticker_redesign_vibrant",
                        "location_sticker_redesign_monotone"
                } : new String[]{
                        "location_sticker_vibrant",
                        "location_sticker_subtle",
                        "location_sticker_rainbow",
                        "location_sticker_hero"
                });
            }
        }

        BaseStickerModel.populateAssets(this, asset, list);
        return asset;
    }

    public final LocationDictIntf getLocation() {
        LocationDictIntf locationDict = this.location;
        if (locationDict == null) {
            NullChecks.checkInitialized("locationDict");
            throw ExceptionFactory.createAndThrow();
        }
        return locationDict;
    }
}
