/*
 * Wraps a paged ad-media response: two item lists, paging values (page count, total, next page,
 * cursor, request id), several boxed flags, and nested ad-info and tracking trees. At first the
 * two list getters read straight from the tree on every call. After loadFromContext runs
 * loadItems, each list is replaced by one built by passing every element through
 * ComposeRenderHelpers with the helper, and the getters return those cached lists instead. Query
 * params and the tree updater come from AdMediaResponseUtil applied to this object.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoMediaIdToBrandSafetyContentBlocklistBitmapMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AdMediaResponse extends HybridModelBaseAlt implements AdMediaResponseInterface {
    /**
     * Null until loadItems runs; while it is null, getMediaItems reads the list from the tree
     * under key -1695838839.
     */
    public List mediaItems;
    /**
     * Follows the same null-until-loaded rule as mediaItems, with tree key 421315382 as the
     * fallback.
     */
    public List secondaryMediaItems;

    public AdMediaResponse(HybridData hybridData) {
        super(hybridData);
    }

    public final void loadItems(AdSyncHelper adSyncHelper) {
        ArgumentChecks.requireNonNull(adSyncHelper);
        // On a first call mediaItems is still null, so this reads the raw tree list; on a second
        // call it walks the list that was already converted.
        List mediaItems = getMediaItems();
        ArrayList collectedMedia = ListFactory5.newArrayListFor(mediaItems);
        Iterator it = mediaItems.iterator();
        while (it.hasNext()) {
            // The loop does not call next, so attachAndCollect has to advance the iterator each
            // time or the loop never ends.
            ComposeRenderHelpers.attachAndCollect(adSyncHelper, collectedMedia, it);
        }
        this.mediaItems = collectedMedia;
        // This runs after mediaItems is already assigned, so an exception in the second loop
        // leaves mediaItems converted and secondaryMediaItems unchanged.
        List secondaryMediaItems = getSecondaryMediaItems();
        ArrayList collectedSecondary = ListFactory5.newArrayListFor(secondaryMediaItems);
        Iterator it2 = secondaryMediaItems.iterator();
        while (it2.hasNext()) {
            ComposeRenderHelpers.attachAndCollect(adSyncHelper, collectedSecondary, it2);
        }
        this.secondaryMediaItems = collectedSecondary;
    }

    @Override
    public final List getMediaItems() {
        List list = this.mediaItems;
        // Example: before loading, every call goes to getTreeListByHashCode; after loadItems,
        // every call returns the same cached ArrayList.
        return list == null ? getTreeListByHashCode(-1695838839, AdMediaItem.class) : list;
    }

    @Override
    public final Integer getPageCount() {
        return getOptionalIntValueByHashCode(455116993);
    }

    @Override
    public final String getCursor() {
        return getStringValueByHashCode(1759802346);
    }

    @Override
    public final Integer getTotalCount() {
        return getOptionalIntValueByHashCode(-892744123);
    }

    @Override
    public final Integer getNextPage() {
        return getOptionalIntValueByHashCode(1933000113);
    }

    @Override
    public final Object getField(int i) {
        return AdMediaResponseUtil.getField(this, i);
    }

    @Override
    public final AdInfo getAdInfo() {
        return (AdInfo) getTreeValueByHashCode(1133561537, WwwMigrationDataTree.class);
    }

    @Override
    public final Boolean isSponsored() {
        return getOptionalBooleanValueByHashCode(259516574);
    }

    @Override
    public final List getBlocklistMaps() {
        return getOptionalTreeListByHashCode(1958431400, ImmutablePandoMediaIdToBrandSafetyContentBlocklistBitmapMap.class);
    }

    @Override
    public final Map getExtraData() {
        return null;
    }

    @Override
    public final Boolean isPromoted() {
        return getOptionalBooleanValueByHashCode(-1178531160);
    }

    @Override
    public final List getSecondaryMediaItems() {
        List list = this.secondaryMediaItems;
        return list == null ? getTreeListByHashCode(421315382, SecondaryMediaItem.class) : list;
    }

    @Override
    public final Integer getRequestId() {
        return getOptionalIntValueByHashCode(883849137);
    }

    @Override
    public final TrackingInfo getTrackingInfo() {
        return (TrackingInfo) getTreeValueByHashCode(-645461837, TrackingInfoImpl.class);
    }

    @Override
    public final Boolean isFiltered() {
        return getOptionalBooleanValueByHashCode(600787369);
    }

    @Override
    public final Boolean isLoaded() {
        return getOptionalBooleanValueByHashCode(409022011);
    }

    @Override
    public final void loadFromContext(AdSyncHelper adSyncHelper) {
        // Only the two lists are converted; every other getter still reads the tree directly.
        loadItems(adSyncHelper);
    }

    @Override
    public final Map getQueryParams(TraversalOptions traversalOptions) {
        return AdMediaResponseUtil.getQueryParams(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater(TraversalOptions traversalOptions) {
        ArgumentChecks.requireNonNull(traversalOptions);
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, AdMediaResponseUtil.getQueryParams(traversalOptions, this));
    }

    @Override
    public final String getTypeName() {
        return "XDTAdMediaResponse";
    }
}
