/*
 * Combines, reads and serializes WorldLocationPagesInfo values. merge builds a new
 * WorldLocationPagesInfoImpl where each of the four fields comes from the second argument when
 * non-null and from the first otherwise. getField returns one field chosen by an integer id, and
 * toMap writes all four fields under snake_case keys into a LinkedHashMap.
 */
package app.ui;

import com.dalnera.api.schemas.WorldLocationPagesInfo;
import com.dalnera.api.schemas.WorldLocationPagesInfoImpl;

import java.util.LinkedHashMap;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class WorldLocationPagesInfoUtil {
    public static WorldLocationPagesInfoImpl merge(WorldLocationPagesInfo worldLocationPagesInfo, WorldLocationPagesInfo worldLocationPagesInfo2) {
        String coverPhoto = worldLocationPagesInfo.getCoverPhoto();
        String iconicEntryPointDeeplink = worldLocationPagesInfo.getIconicEntryPointDeeplink();
        Integer postCount = worldLocationPagesInfo.getPostCount();
        String worldId = worldLocationPagesInfo.getWorldId();
        if (worldLocationPagesInfo2.getCoverPhoto() != null) {
            coverPhoto = worldLocationPagesInfo2.getCoverPhoto();
        }
        if (worldLocationPagesInfo2.getIconicEntryPointDeeplink() != null) {
            iconicEntryPointDeeplink = worldLocationPagesInfo2.getIconicEntryPointDeeplink();
        }
        // For example, if the first info has postCount 5 and the second has null, the result keeps
        // 5; if the second has 7, the result gets 7. A null in the second never clears a value.
        if (worldLocationPagesInfo2.getPostCount() != null) {
            postCount = worldLocationPagesInfo2.getPostCount();
        }
        if (worldLocationPagesInfo2.getWorldId() != null) {
            worldId = worldLocationPagesInfo2.getWorldId();
        }
        WorldLocationPagesInfoImpl impl = new WorldLocationPagesInfoImpl("XDTWorldLocationPagesInfo");
        impl.coverPhoto = coverPhoto;
        impl.iconicEntryPointDeeplink = iconicEntryPointDeeplink;
        impl.postCount = postCount;
        impl.worldId = worldId;
        // Store fence so the fields set above are published safely.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }

    public static Object getField(WorldLocationPagesInfo worldLocationPagesInfo, int i) {
        // The nested checks act as a switch over four ids, each returning one getter's value; any
        // other id throws the exception from ExceptionHelper.illegalFieldId.
        if (i != -468806258) {
            if (i != 36230376) {
                if (i != 178851754) {
                    if (i != 1946899632) {
                        throw ExceptionHelper.illegalFieldId(i);
                    }
                    return worldLocationPagesInfo.getPostCount();
                }
                return worldLocationPagesInfo.getCoverPhoto();
            }
            return worldLocationPagesInfo.getWorldId();
        }
        return worldLocationPagesInfo.getIconicEntryPointDeeplink();
    }

    public static Map toMap(WorldLocationPagesInfo info) {
        LinkedHashMap map = ComposerUtils.newLinkedHashMap();
        // Unlike the typed CTA fields in MediaCtaMerger, every field here goes to the put helpers
        // with no null check at this level, so null handling is left to JsonMapHelper.put and
        // MapHelper.putAndReturn.
        JsonMapHelper.put("cover_photo", info.getCoverPhoto(), map);
        JsonMapHelper.put("iconic_entry_point_deeplink", info.getIconicEntryPointDeeplink(), map);
        JsonMapHelper.put("post_count", info.getPostCount(), map);
        return MapHelper.putAndReturn("world_id", info.getWorldId(), map);
    }
}
