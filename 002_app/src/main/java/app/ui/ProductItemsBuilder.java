/*
 * Builds list items from a section's feed items. Each item gets a media object, a gap config
 * carrying a running position, and a tracking token. Items without media get media built from
 * their product details through the session's ads cache. The flag z decides whether product
 * details are attached directly or only when the media has no product tag and no ad info.
 * Positions continue from the adapter's current item count.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainer;
import com.dalnera.user.model.ProductDetailsProductItemDict;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ProductItemsBuilder {
    public ControllerHolder adapter;
    public ShoppingAdsChainingFetcher mediaLoader;
    public LazyValue3 footerSource;
    public LazyValue3 headerSource;
    public long lastFetchTime;
    public TransferObserver cache;
    public volatile boolean isLoading;
    public UserSession session;

    public final ArrayList buildItems(SectionModel2 sectionModel, boolean z) {
        ArrayList arrayList;
        int i;
        ControllerHolder controllerHolder = this.adapter;
        // The start position is the adapter's item count, or 0 when no adapter is set.
        if (controllerHolder != null) {
            i = controllerHolder.controller.getItemCount();
        } else {
            i = 0;
        }
        List list = sectionModel.getItems();
        if (list != null) {
            AbstractCollection newArrayList = BundleUtils2.newArrayList(list);
            // When nothing is shown yet, the list is non-empty and the config flag is on,
            // numbering starts at 1 instead of 0.
            if (i == 0 && !newArrayList.isEmpty() && CollectionUtils4.isEnabled(CollectionUtils4.getConfig(this.session, false), 36323972941432998L)) {
                i = 1;
            }
            arrayList = CollectionUtils4.newArrayList();
            for (FeedItem feedItem : (AbstractCollection<FeedItem>) newArrayList) {
                ProductDetailsProductItemDict productDetails = feedItem.productDetails;
                PromoBanner promoBanner = feedItem.promoBanner;
                String sellerLabel = promoBanner != null ? promoBanner.sellerLabel : null;
                MediaModel4 media = feedItem.getMedia();
                boolean checkAdInfo = false;
                // Without media, an item needs product details with a non-null id, or it is
                // skipped.
                if (media == null) {
                    if (productDetails == null) {
                        continue;
                    }
                    String id = productDetails.id;
                    if (id == null) {
                        continue;
                    }
                    ItemSectionRecord metadata;
                    // When z is set, the metadata passes image, challenge, app store link and
                    // details into createMedia; otherwise createMedia gets null metadata.
                    if (z) {
                        metadata = new ItemSectionRecord(id);
                        ProductImageContainer productImageContainer = productDetails.productImageContainer;
                        metadata.image = productImageContainer != null ? productImageContainer.getImage() : null;
                        metadata.challenge = productDetails.challenge;
                        String appStoreUrl = productDetails.appStoreUrl;
                        metadata.appStoreLinks = appStoreUrl != null ? Collections.singletonList(AdLinkFactory.createAppStoreLinkDirect(appStoreUrl)) : null;
                        metadata.productDetails = productDetails;
                    } else {
                        metadata = null;
                    }
                    media = AdsCache.forSession(this.session).createMedia(metadata, id);
                    // With z set, media that already has a product tag or ad info skips the
                    // setters below.
                    if (z && (ProductTagLookup.find(MediaInfoAccessor.of(media)) != null || media.metadata.adInfo != null)) {
                        checkAdInfo = true;
                    } else {
                        ProductImageContainer productImageContainer2 = productDetails.productImageContainer;
                        if (productImageContainer2 != null) {
                            media.setImage(productImageContainer2.getImage());
                        }
                        ChallengeItem challenge = productDetails.challenge;
                        // The challenge is set, even as null, whenever there is a challenge or a
                        // seller label.
                        if (challenge != null || sellerLabel != null) {
                            media.setChallenge(challenge);
                        }
                        String appStoreUrl2 = productDetails.appStoreUrl;
                        if (appStoreUrl2 != null) {
                            media.setAppStoreLinks(Collections.singletonList(AdLinkFactory.createAppStoreLinkDirect(appStoreUrl2)));
                        }
                        media.setProductDetails(productDetails);
                        if (!z) {
                            media.setProductDetails(productDetails);
                        } else {
                            checkAdInfo = true;
                        }
                    }
                } else if (productDetails == null) {
                    // Media without product details is kept only when it has a product tag.
                    if (ProductTagLookup.find(MediaInfoAccessor.of(media)) == null) {
                        continue;
                    }
                } else if (!z) {
                    media.setProductDetails(productDetails);
                } else {
                    checkAdInfo = true;
                }
                // Attach product details only when the media has neither a product tag nor ad info.
                if (checkAdInfo && ProductTagLookup.find(MediaInfoAccessor.of(media)) == null && media.metadata.adInfo == null) {
                    media.setProductDetails(productDetails);
                }
                // Each item gets its own gap config, carrying its position i.
                GapConfig gapConfig = new GapConfig(null, 0, 0, 0, 131071, false, false, false);
                gapConfig.setItemCount(i);
                String resolveText;
                // Product items use an empty tracking token; other media must resolve one from
                // their badge, or the build throws IllegalStateException.
                if (productDetails != null) {
                    resolveText = "";
                } else {
                    resolveText = BadgeTextResolver.resolveText(BadgeModelAdapter.wrap(media));
                    if (resolveText == null) {
                        throw CollectionUtils4.newIllegalState("Sponsored Media must have a tracking token");
                    }
                }
                ProductListItem hda = new ProductListItem();
                hda.media = media;
                hda.gapConfig = gapConfig;
                hda.trackingToken = resolveText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // i advances only for items that are added, so with 3 items already in the
                // adapter, two new items get positions 3 and 4.
                i++;
                arrayList.add(hda);
            }
        } else {
            // A section with no item list yields an empty list.
            arrayList = CollectionUtils4.newArrayList();
        }
        return arrayList;
    }
}
