/*
 * Builds a CarouselResult for a MediaGridSectionContent descriptor and returns null for any other
 * type. When the renderer context gives a position, the grid is first narrowed to a one-item grid
 * for that unit, provided it is a "single" grid of unit size 1 whose first item has original index
 * 0. If the narrowing fails, the carousel total is dropped instead. The items are then scanned. If
 * any item is LocalMediaSectionContent, a new grid is rebuilt from the image items, and the local
 * items are used only for prefetching. Otherwise the grid is returned as it stands.
 */
package app.ui;

import android.content.Context;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class CarouselMapper implements SessionFactory5 {
    public CarouselMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        HashUtils3.validateInputs(context, serviceContext, descriptor, rendererContext);

        List<ResourceDescriptor> products = null;
        if (!(descriptor instanceof MediaGridSectionContent)) {
            return null;
        }

        MediaGridSectionContent mediaContent = (MediaGridSectionContent) descriptor;
        // Becomes null when a positioned unit cannot be narrowed to its single item.
        MediaGridSectionContent media = mediaContent;
        // A null position skips narrowing entirely and keeps the total. A non-null position ends
        // either with a narrowed grid or with a null total.
        Number index = (Number) rendererContext.position;
        replace:
        if (index != null) {
            int unitIndex = index.intValue();
            Integer unitCount = (Integer) rendererContext.count;
            String unitLayout = rendererContext.layout;
            // Cleared up front, so every exit from the labelled block other than full success
            // leaves media null, and that null drops carouselTotal further down.
            media = null;
            if (unitCount != null) {
                int unitCountInt = unitCount.intValue();
                boolean validLayout = unitLayout != null && (unitLayout.equals("hscroll") || unitLayout.equals("vstack"));
                // Narrowing needs a known unit count, a layout of exactly "hscroll" or "vstack",
                // and 0 <= position < count. For example, position 2 with count 5 passes, while
                // position 5 with count 5 does not.
                if (validLayout && unitIndex >= 0 && unitIndex < unitCountInt) {
                    if ("single".equals(mediaContent.originalLayout)) {
                        Number rawSize = mediaContent.originalUnitSize;
                        // Only a grid that was originally one item per unit is narrowed. A null or
                        // different size falls through with media still null.
                        if (rawSize != null && rawSize.intValue() == 1) {
                            List<ResourceDescriptor> items = mediaContent.items;
                            ResourceDescriptor firstItem = (ResourceDescriptor) ListUtils4.firstItem(items);

                            ResourceDescriptor replacement = null;
                            if (firstItem instanceof RichResponseMediaImagesContent) {
                                RichResponseMediaImagesContent imageMedia = (RichResponseMediaImagesContent) firstItem;
                                Number itemIndex = imageMedia.originalItemIndex;
                                // The first item must claim original index 0. A missing or
                                // different index breaks to the default path with media null.
                                if (itemIndex != null && itemIndex.intValue() == 0) {
                                    replacement = imageMedia;
                                }
                                if (replacement == null) break replace; // to default path

                                // The copy carries over every field except originalItemIndex and
                                // supplies unitIndex in its place, so the unit at position 2 gets
                                // an item indexed 2.
                                replacement = new RichResponseMediaImagesContent(
                                        imageMedia.imageType,
                                        imageMedia.portraitStudioMetadata,
                                        imageMedia.assetQueryStatus,
                                        Integer.valueOf(unitIndex),
                                        imageMedia.contentHash,
                                        imageMedia.followUpPills,
                                        imageMedia.conversationStarterArgs,
                                        imageMedia.previewImage,
                                        imageMedia.fullImage,
                                        imageMedia.darkModePreview,
                                        imageMedia.darkModeFull,
                                        imageMedia.assetQueryInfo
                                );
                            } else if (firstItem instanceof LocalMediaSectionContent) {
                                LocalMediaSectionContent localMedia = (LocalMediaSectionContent) firstItem;
                                Number itemIndex = localMedia.originalItemIndex;
                                if (itemIndex != null && itemIndex.intValue() == 0) {
                                    replacement = localMedia;
                                }
                                if (replacement == null) break replace; // to default path

                                // Same rebuild for local media: every field except
                                // originalItemIndex is carried over, and unitIndex is supplied
                                // instead.
                                replacement = new LocalMediaSectionContent(
                                        localMedia.cta,
                                        Integer.valueOf(unitIndex),
                                        localMedia.localIdentifier,
                                        localMedia.deviceId,
                                        localMedia.mediaPath
                                );
                            } else {
                                // Any other first-item type leaves the grid untouched, which still
                                // nulls the total.
                                break replace; // to default path
                            }

                            // Example: position 2, count 5, layout "hscroll" and an image item
                            // with index 0 give a grid built from 5, "hscroll" and the one
                            // re-indexed item. Setting media keeps the total.
                            products = Collections.singletonList(replacement);
                            mediaContent = new MediaGridSectionContent(unitCount, unitLayout, products);
                            media = mediaContent;
                        }
                    }
                }
            }
        }

        Integer carouselTotal = (Integer) rendererContext.total;
        // Example: a position is given but the first item's original index is 1, so media stays
        // null and the result carries no total. With no position at all, the total is always kept.
        if (index != null && media == null) {
            carouselTotal = null;
        }

        // mediaContent is the one-item grid after a successful narrowing and the original grid
        // otherwise.
        products = mediaContent.items;
        if (!(products instanceof Collection) || !products.isEmpty()) {
            // This outer loop only looks for the first LocalMediaSectionContent. Finding one
            // triggers a rebuild over all items and returns from inside the loop, so scanning
            // never continues past that item.
            for (ResourceDescriptor item : products) {
                if (item instanceof LocalMediaSectionContent) {
                    // Image items are wrapped in order. Local media items are never added, so the
                    // rebuilt grid holds only the image items.
                    List<CarouselItemHolder> holders = CollectionUtils4.newArrayList();
                    for (ResourceDescriptor child : products) {
                        if (child instanceof RichResponseMediaImagesContent) {
                            RichResponseMediaImagesContent mediaItem = (RichResponseMediaImagesContent) child;
                            Preconditions.requireNonNull(mediaItem);
                            CarouselItemHolder holder = new CarouselItemHolder();
                            holder.value = mediaItem;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            holders.add(holder);
                        } else if (child instanceof LocalMediaSectionContent) {
                            LocalMediaSectionContent localMedia = (LocalMediaSectionContent) child;
                            Preconditions.checkNotNull(localMedia);
                            // Any element in config set 1448 makes the call throw the error built
                            // for "getDeviceId" at the first local item. Only an empty set lets
                            // processing go on.
                            Set<Object> deviceIds = ConfigKeys5.getConfigSet(1448);
                            for (Object deviceId : deviceIds) {
                                throw LayoutInflaterUtils.createError("getDeviceId");
                            }
                            String mediaPath = localMedia.mediaPath;
                            // Only local items whose mediaPath is "IMAGE" and whose identifier
                            // passes UriValidator are handed to prefetch. The rest are skipped
                            // without error.
                            if ("IMAGE".equals(mediaPath)) {
                                String localIdentifier = localMedia.localIdentifier;
                                if (UriValidator.INSTANCE.isValid(localIdentifier)) {
                                    NumberParser.prefetch(localIdentifier);
                                }
                            }
                        }
                    }

                    List<ResourceDescriptor> carouselItems = ListFactory2.newArrayList((Collection<CarouselItemHolder>) holders);
                    for (CarouselItemHolder holder : holders) {
                        carouselItems.add(holder.value);
                    }
                    // An empty carouselItems list returns null rather than a CarouselResult with
                    // an empty grid.
                    if (carouselItems.isEmpty()) {
                        return null;
                    }

                    // The rebuilt grid keeps mediaContent's unit size and layout, so after a
                    // narrowing these come from the narrowed grid.
                    MediaGridSectionContent gridContent = new MediaGridSectionContent(
                            mediaContent.originalUnitSize,
                            mediaContent.originalLayout,
                            carouselItems
                    );
                    CarouselResult holder = new CarouselResult();
                    holder.section = gridContent;
                    holder.total = (Integer) carouselTotal;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return holder;
                }
            }
        }

        // Reached when no item is local media, including an empty item list. The grid, narrowed or
        // not, is returned with the total computed above.
        CarouselResult holder = new CarouselResult();
        holder.section = mediaContent;
        holder.total = (Integer) carouselTotal;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored.
     */
    public CarouselMapper(int i) {}
}
