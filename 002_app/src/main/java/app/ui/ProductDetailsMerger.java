/*
 * Combines, reads and serializes product detail dictionaries through three static methods that
 * share no state. mergeProductDetails lays an update dict over a base dict through
 * ProductDetailsBuilder. A null field in the update keeps the base value. Nested dicts are either
 * rebuilt sub-field by sub-field here or passed to dedicated merger classes. getFieldByHash
 * returns one raw field chosen by an integer key. toFieldMap writes each present field into a map
 * under its snake_case key.
 */
package app.ui;

import com.dalnera.api.schemas.AggregatedRatingDict;
import com.dalnera.api.schemas.AggregatedRatingDictImpl;
import com.dalnera.api.schemas.CommerceReviewStatisticsDict;
import com.dalnera.api.schemas.CommerceReviewStatisticsDictIntf;
import com.dalnera.api.schemas.ImageQualityMetadataDict;
import com.dalnera.api.schemas.ImageQualityMetadataDictIntf;
import com.dalnera.api.schemas.LinkWithText;
import com.dalnera.api.schemas.LoyaltyToplineInfoDict;
import com.dalnera.api.schemas.LoyaltyToplineInfoDictImpl;
import com.dalnera.api.schemas.ProductAffiliateInformationDict;
import com.dalnera.api.schemas.ProductArtsLabelsDict;
import com.dalnera.api.schemas.ProductArtsLabelsDictIntf;
import com.dalnera.api.schemas.ProductCheckoutPropertiesDictIntf;
import com.dalnera.api.schemas.ProductDiscountsDict;
import com.dalnera.api.schemas.ProductDiscountsDictImpl;
import com.dalnera.api.schemas.SellerBadgeDict;
import com.dalnera.api.schemas.SellerBadgeDictIntf;
import com.dalnera.api.schemas.UntaggableReason;
import com.dalnera.api.schemas.UntaggableReasonIntf;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainer;
import com.dalnera.user.model.ProductDetailsProductItemDict;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Abstract and holding only static methods, so callers use it without creating instances.
 */
public abstract class ProductDetailsMerger {
    // Copies intf and applies every non-null field of intf2; nested dicts present on both sides are merged field by field.
    public static ProductDetailsProductItemDict mergeProductDetails(ProductDetailsProductItemDictIntf intf, ProductDetailsProductItemDictIntf intf2) {
        // The builder starts from intf. Every block below overwrites a builder field only when
        // intf2 supplies a non-null value, so a merge can never clear a field back to null. intf2
        // must be non-null because its getters are called without a check.
        ProductDetailsBuilder builder = new ProductDetailsBuilder(intf);
        // Builder fields are named differently from the getters that feed them: the affiliate base
        // commission rate is stored in price, and the affiliate deeplink URI in title. When
        // editing, match the builder field, not the getter name.
        if (intf2.getAffiliateBaseCommissionRate() != null) {
           builder.price = intf2.getAffiliateBaseCommissionRate();
        }

        if (intf2.getAffiliateDeeplinkUri() != null) {
           builder.title = intf2.getAffiliateDeeplinkUri();
        }


        // Affiliate information goes through AffiliateInfoMerger only when the builder already
        // holds a value. Otherwise the new value is stored as it is.
        if (intf2.getAffiliateInformation() != null) {
            ProductAffiliateInformationDict  newInfo = intf2.getAffiliateInformation();
            ProductAffiliateInformationDict  currentInfo = builder.affiliateInfo;

            builder.affiliateInfo = currentInfo != null && newInfo != null ? AffiliateInfoMerger.merge(currentInfo, newInfo): newInfo;
        }

        if (intf2.getAggregatedRating() != null) {
            AggregatedRatingDict newRating = intf2.getAggregatedRating();
            AggregatedRatingDict currentRating = builder.aggregatedRating;

            AggregatedRatingDict merged = newRating;
            // Each sub-field takes the new value when it is non-null and otherwise keeps the
            // current one. Current (value 4.5, count 10) merged with new (value null, count 12)
            // gives value 4.5 and count 12.
            if (currentRating != null && newRating != null) {
               Integer ratingCount = currentRating.getRatingCount();
               Double value = currentRating.getValue();

               if (newRating.getRatingCount() != null) {
                    ratingCount = newRating.getRatingCount();
               }

               if (newRating.getValue() != null) {
                    value = newRating.getValue();
               }

               // The constructor takes the value first and the count second, the reverse of the
               // order they are read above.
               merged =  new AggregatedRatingDictImpl(value, ratingCount);
            }
            // When the builder held no rating, merged is still newRating, so the update is stored
            // unchanged.
            builder.aggregatedRating = merged;
        }

        if (intf2.getArtsLabels() != null) {
            ProductArtsLabelsDictIntf newLabels = intf2.getArtsLabels();
            ProductArtsLabelsDictIntf currentLabels = builder.artsLabels;
            ProductArtsLabelsDictIntf merged = newLabels;

            // Labels are replaced as a whole list, not concatenated. Current [a, b] with new [c]
            // gives [c], while a null new list keeps [a, b].
            if (currentLabels != null && newLabels != null) {
                List  labels = currentLabels.getLabels();
                if (newLabels.getLabels() != null) {
                    labels = newLabels.getLabels();
                }

                // A fresh dict is built so neither input is altered. Its fields are assigned
                // directly after construction.
                ProductArtsLabelsDict labelsDict = new ProductArtsLabelsDict("XDTProductArtsLabelsDict");
                merged = labelsDict;
                labelsDict.labels = labels;
                // This volatile write comes after the plain field stores. Under the Java memory
                // model those stores cannot move past it, so the dict's fields are written before
                // it is handed to the builder.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            builder.artsLabels = merged;   
        }


        // The AWPT deeplink URI is kept in deepLink.
        if (intf2.getAwptDeeplinkUri() != null) {
            builder.deepLink = intf2.getAwptDeeplinkUri();
        }

        // In the next three blocks, the story-sharing flag goes to inStock, the RnR visibility
        // flag to isNew, and the structured-attributes flag to isOnSale. A Boolean false counts as
        // present, so a false in intf2 overrides a true from intf.
        if (intf2.getCanShareToStory() != null) {
            builder.inStock = intf2.getCanShareToStory();
        }

        if (intf2.getCanViewerSeeRnr() != null) {
            builder.isNew = intf2.getCanViewerSeeRnr();
        }

        if (intf2.getCanViewerSeeStructuredAttributes() != null) {
            builder.isOnSale = intf2.getCanViewerSeeStructuredAttributes();
        }

        

        // checkout_info and checkout_properties share a dict type and CheckoutPropertiesMerger but
        // go to separate builder fields, checkoutProps and checkoutPropsSecondary, so one never
        // overwrites the other.
        if (intf2.getCheckoutInfo() != null) {
            ProductCheckoutPropertiesDictIntf newInfo = intf2.getCheckoutInfo();
            ProductCheckoutPropertiesDictIntf currentInfo = builder.checkoutProps;
            builder.checkoutProps = currentInfo != null && newInfo != null ? CheckoutPropertiesMerger.merge(currentInfo, newInfo): newInfo;
        }

        if (intf2.getCheckoutProperties() != null) {
            ProductCheckoutPropertiesDictIntf newProperties = intf2.getCheckoutProperties();
            ProductCheckoutPropertiesDictIntf currentProperties = builder.checkoutPropsSecondary;
            builder.checkoutPropsSecondary = currentProperties != null && newProperties != null ? CheckoutPropertiesMerger.merge(currentProperties, newProperties): newProperties;
        }

        // The checkout style value is stored in shippingInfo.
        if (intf2.getCheckoutStyle() != null) {
            builder.shippingInfo = intf2.getCheckoutStyle();
        }


        if (intf2.getCommerceReviewStatistics() != null) {
            CommerceReviewStatisticsDictIntf newStats  = intf2.getCommerceReviewStatistics();
            CommerceReviewStatisticsDictIntf currentStats = builder.reviewStatistics;
            // merged starts as null here, unlike the other nested blocks, but both branches below
            // assign it before it is stored.
            CommerceReviewStatisticsDictIntf merged = null;

            // Each statistic falls back to the current value separately. Current (average 4.0, 20
            // reviews, distribution D) merged with new (average 4.2, null count, null
            // distribution) gives average 4.2, 20 reviews and distribution D.
            if (currentStats != null && newStats != null) {
                Double averageRating  = currentStats.getAverageRating();
                List  ratingDistribution  = currentStats.getRatingDistribution();
                Integer reviewCount  = currentStats.getReviewCount();

                if (newStats.getAverageRating() != null) {
                    averageRating = newStats.getAverageRating();
                }

                if (newStats.getRatingDistribution() != null) {
                    ratingDistribution = newStats.getRatingDistribution();
                }

                if (newStats.getReviewCount() != null) {
                    reviewCount = newStats.getReviewCount();
                }

                // The constructor takes average rating, review count, then rating distribution.
                // This differs from the read order above, so keep the arguments aligned when
                // adding a statistic.
                merged = new CommerceReviewStatisticsDict(averageRating, reviewCount, ratingDistribution);
              
            } else {
                merged = newStats;
            }

            builder.reviewStatistics = merged;
        }

        // The compound product id goes into sellerId. The current price and its amount and
        // stripped forms go into brand, color and size respectively.
        if (intf2.getCompoundProductId() != null) {
            builder.sellerId = intf2.getCompoundProductId();
        }

        if (intf2.getCurrentPrice() != null) {
            builder.brand = intf2.getCurrentPrice();
        }

        
        if (intf2.getCurrentPriceAmount() != null) {
            builder.color = intf2.getCurrentPriceAmount();
        }

        
        if (intf2.getCurrentPriceStripped() != null) {
            builder.size = intf2.getCurrentPriceStripped();
        }

        // Debug info is stored in material and the description in category.
        if (intf2.getDebugInfo() != null) {
            builder.material = intf2.getDebugInfo();
        }


        if (intf2.getDescription() != null) {
            builder.category = intf2.getDescription();
        }


        if (intf2.getDiscountInformation() != null) {
            ProductDiscountsDict newDiscounts  = intf2.getDiscountInformation();
            ProductDiscountsDict currentDiscounts  = builder.discounts;
            ProductDiscountsDict merged = newDiscounts;

            // As with labels, the discount list is replaced whole when the new one is non-null and
            // kept otherwise.
            if (currentDiscounts != null && newDiscounts != null) {
                List  discounts  = currentDiscounts.getDiscounts();

                if (newDiscounts.getDiscounts() != null) {
                    discounts = newDiscounts.getDiscounts();
                }

                ProductDiscountsDictImpl discountsDict = new ProductDiscountsDictImpl("XDTProductDiscountsDict");
                merged = discountsDict;
                discountsDict.discounts = discounts;
                // Same ordering write as for the labels dict, placed after the discount list is
                // assigned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            builder.discounts = merged;
        }



        
        // The external URL, full price and full price amount go to slug, shareUrl and webUrl.
        // fullPriceStripped and hasVariants keep matching names.
        if (intf2.getExternalUrl() != null) {
            builder.slug = intf2.getExternalUrl();
        }

        if (intf2.getFullPrice() != null) {
            builder.shareUrl = intf2.getFullPrice();
        }

        
        if (intf2.getFullPriceAmount() != null) {
            builder.webUrl = intf2.getFullPriceAmount();
        }

        if (intf2.getFullPriceStripped() != null) {
            builder.fullPriceStripped = intf2.getFullPriceStripped();
        }

        if (intf2.getHasVariants() != null) {
            builder.hasVariants = intf2.getHasVariants();
        }

        // The saved-by-viewer flag goes to isFeatured and the editable-on-mobile flag to
        // isPrivate.
        if (intf2.getHasViewerSaved() != null) {
            builder.isFeatured = intf2.getHasViewerSaved();
        }

        if (intf2.getIgIsProductEditableOnMobile() != null) {
            builder.isPrivate = intf2.getIgIsProductEditableOnMobile();
        }

        if (intf2.getImageQualityMetadata() != null) {
            ImageQualityMetadataDictIntf newMetadata  = intf2.getImageQualityMetadata();
            ImageQualityMetadataDictIntf currentMetadata  = builder.imageQuality;
            ImageQualityMetadataDictIntf merged = newMetadata;

            // Guidelines and issues are decided independently. New guidelines with null new issues
            // give the new guidelines together with the current issues list.
            if (currentMetadata != null && newMetadata != null) {
                List  guidelines  = currentMetadata.getGuidelines();
                List issues  = currentMetadata.getIssues();

                if (newMetadata.getGuidelines() != null) {
                    guidelines = newMetadata.getGuidelines();
                }

                if (newMetadata.getIssues() != null) {
                    issues = newMetadata.getIssues();
                }

                // The type string for this dict comes from StringTable instead of a literal as in
                // the labels and discounts dicts. Both are passed to the constructor the same way.
                String str = StringTable.getString(434);
                ImageQualityMetadataDict metadataDict = new ImageQualityMetadataDict(str);
                merged = metadataDict;
                metadataDict.guidelines = guidelines;
                metadataDict.issues = issues;
                // Ordering write after both list fields are assigned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }

            builder.imageQuality = merged;
        }

        
        // The instance id is stored in description and the instantiation timestamp in
        // createdAtTime.
        if (intf2.getInstanceId() != null) {
            builder.description = intf2.getInstanceId();
        }

        if (intf2.getInstantiationTimestamp() != null) {
            builder.createdAtTime = intf2.getInstantiationTimestamp();
        }

        
        // The next seven Boolean blocks feed isGiftable, isPreorderable, isBackorderable,
        // isReturnable, isExchangeable, isDigital and isTaxable, in that order. An explicit false
        // replaces the base value.
        if (intf2.isAffiliateProduct() != null) {
            builder.isGiftable = intf2.isAffiliateProduct();
        }

        
        if (intf2.isEnabledForHpp() != null) {
            builder.isPreorderable = intf2.isEnabledForHpp();
        }

        
        if (intf2.isEnteredInDrawing() != null) {
            builder.isBackorderable = intf2.isEnteredInDrawing();
        }

        if (intf2.isInStock() != null) {
            builder.isReturnable = intf2.isInStock();
        }

        if (intf2.isLowStock() != null) {
            builder.isExchangeable = intf2.isLowStock();
        }

        if (intf2.isNonOnboardedAffiliatePdpTestSegment() != null) {
            builder.isDigital = intf2.isNonOnboardedAffiliatePdpTestSegment();
        }

        if (intf2.isUkEuProductPricingCompliant() != null) {
            builder.isTaxable = intf2.isUkEuProductPricingCompliant();
        }

        if (intf2.getLoyaltyInfo() != null) {
            LoyaltyToplineInfoDict newLoyalty  = intf2.getLoyaltyInfo();
            LoyaltyToplineInfoDict currentLoyalty  = builder.loyaltyInfo;
            LoyaltyToplineInfoDict merged = newLoyalty;

            // enrolled and loyaltyText each take the new value when it is non-null. Current (true,
            // text T) merged with new (false, null) gives (false, T).
            if (currentLoyalty != null && newLoyalty != null) {
                Boolean  enrolled  = currentLoyalty.isEnrolled();
                String  loyaltyText  = currentLoyalty.getLoyaltyText();

                if (newLoyalty.isEnrolled() != null) {
                    enrolled = newLoyalty.isEnrolled();
                }

                if (newLoyalty.getLoyaltyText() != null) {
                    loyaltyText = newLoyalty.getLoyaltyText();
                }

                
                // Another StringTable type string, used the same way as the image quality one.
                String str = StringTable.getString(440);
                LoyaltyToplineInfoDictImpl loyaltyDict = new LoyaltyToplineInfoDictImpl(str);
                merged = loyaltyDict;
                loyaltyDict.enrolled = enrolled;
                loyaltyDict.loyaltyText = loyaltyText;
                // Ordering write after enrolled and loyaltyText are set.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            builder.loyaltyInfo = merged;
        }

        // main_image
        if (intf2.getMainImage() != null) {
            // The main image is merged through ImageContainerMerger into primaryImages when both
            // sides exist. Otherwise the new container is taken.
            ProductImageContainer newImage  = intf2.getMainImage();
            ProductImageContainer currentImage  = builder.primaryImages;
            builder.primaryImages = currentImage != null && newImage != null ? ImageContainerMerger.merge(currentImage, newImage): newImage;
        }

        
        // The main image id is stored in thumbnailUrl.
        if (intf2.getMainImageId() != null) {
            builder.thumbnailUrl = intf2.getMainImageId();
        }

        
        // merchant is read once into a local, while the other blocks call their getter twice. It
        // is stored in priceRange.
        LinkedAccount merchant = intf2.getMerchant();
        if (merchant != null) {
            builder.priceRange = merchant;
        }

        if (intf2.getName() != null) {
            builder.name = intf2.getName();
        }

        // In this run of blocks, the native PDP bar flag goes to hasReviews, the per-unit price to
        // currencyCode, and the price to vendorName.
        if (intf2.getNativePdpBarEligible() != null) {
            builder.hasReviews = intf2.getNativePdpBarEligible();
        }

        if (intf2.getPerUnitPrice() != null) {
            builder.currencyCode = intf2.getPerUnitPrice();
        }

        if (intf2.getPrice() != null) {
            builder.vendorName = intf2.getPrice();
        }

        // The appeal review status goes to variantInfo and the destination type to stockInfo.
        if (intf2.getProductAppealReviewStatus() != null) {
            builder.variantInfo = intf2.getProductAppealReviewStatus();
        }

        if (intf2.getProductDestinationType() != null) {
            builder.stockInfo = intf2.getProductDestinationType();
        }
        
        // The product id is stored in sku.
        if (intf2.getProductId() != null) {
            builder.sku = intf2.getProductId();
        }

        // The product image list is stored in variants and replaced whole, not merged element by
        // element.
        if (intf2.getProductImages() != null) {
            builder.variants = intf2.getProductImages();
        }

        // The recommended size goes to shortDescription, the retailer id to permalink, the review
        // status to optionInfo, and the rich text description to media.
        if (intf2.getRecommendedSize() != null) {
            builder.shortDescription = intf2.getRecommendedSize();
        }

        if (intf2.getRetailerId() != null) {
            builder.permalink = intf2.getRetailerId();
        }

        if (intf2.getReviewStatus() != null) {
            builder.optionInfo = intf2.getReviewStatus();
        }

        if (intf2.getRichTextDescription() != null) {
            builder.media = intf2.getRichTextDescription();
        }

        if (intf2.getSellerBadge() != null) {
            SellerBadgeDictIntf newBadge  = intf2.getSellerBadge();
            SellerBadgeDictIntf currentBadge  = builder.sellerBadge;
            SellerBadgeDictIntf merged = newBadge;

            // The badge's four sub-fields each take the new value when it is non-null. The
            // subtitles list is replaced whole, like the other lists.
            if (currentBadge != null && newBadge != null) {
                String  description  = currentBadge.getDescription();
                String  name  = currentBadge.getName();
                List subtitles  = currentBadge.getSubtitles();
                BadgeTier tier  = currentBadge.getTier();

                if (newBadge.getDescription() != null) {
                    description = newBadge.getDescription();
                }

                if (newBadge.getName() != null) {
                    name = newBadge.getName();
                }

                if (newBadge.getSubtitles() != null) {
                    subtitles = newBadge.getSubtitles();
                }

                if (newBadge.getTier() != null) {
                    tier = newBadge.getTier();
                }

                // Built with a literal type string, then filled field by field before the ordering
                // write.
                SellerBadgeDict badgeDict = new SellerBadgeDict("XDTSellerBadgeDict");
                merged = badgeDict;
                badgeDict.description = description;
                badgeDict.name = name;
                badgeDict.subtitles = subtitles;
                badgeDict.tier = tier;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }

            builder.sellerBadge = merged;
        }

        // The size calibration score is kept in shippingOptions.
        if (intf2.getSizeCalibrationScore() != null) {
            //size_calibration_score
            builder.shippingOptions = intf2.getSizeCalibrationScore();
        }

        // The review count for the size calibration score keeps a matching builder field name.
        if (intf2.getSizeCalibrationScoreNumReviews() != null) {
            builder.sizeCalibrationScoreNumReviews = intf2.getSizeCalibrationScoreNumReviews();
        }

        // The tagging source type is kept in taxInfo.
        if (intf2.getTaggingSourceType() != null) {
            // tagging_source_type
            builder.taxInfo = intf2.getTaggingSourceType();
        }

        // thumbnail_image
        if (intf2.getThumbnailImage() != null) {
            // The thumbnail is merged like the main image, but into secondaryImages.
            ProductImageContainer newThumbnail  = intf2.getThumbnailImage();
            ProductImageContainer currentThumbnail  = builder.secondaryImages;
            builder.secondaryImages = currentThumbnail != null && newThumbnail != null ? ImageContainerMerger.merge(currentThumbnail, newThumbnail): newThumbnail;
        }

        if (intf2.getUciInvalidationCode() != null) {
            builder.uciInvalidationCode = intf2.getUciInvalidationCode();
        }

        if (intf2.getUntaggableReason() != null) {
            // untaggable_reason
            UntaggableReasonIntf newReason = intf2.getUntaggableReason();
            UntaggableReasonIntf currentReason = builder.untaggableReason;
            UntaggableReasonIntf  untaggableReason = newReason;
            // Both links go through LinkWithText.mergeWith when each side has one. Description,
            // category and title are simply replaced by non-null new values.
            if (currentReason != null && newReason != null) {
                LinkWithText  actionLink  = currentReason.getActionLink();
                String description  = currentReason.getDescription();
                LinkWithText  helpLink  = currentReason.getHelpLink();
                UntaggableCategory category  = currentReason.getCategory();
                String title  = currentReason.getTitle();

                if (newReason.getActionLink() != null) {
                    LinkWithText newActionLink  = newReason.getActionLink();
                    actionLink = actionLink != null && newActionLink != null ? actionLink.mergeWith(newActionLink) : newActionLink;
                }

                if (newReason.getDescription() != null) {
                    description = newReason.getDescription();
                }

                if (newReason.getHelpLink() != null) {
                    LinkWithText newHelpLink  = newReason.getHelpLink();
                    helpLink = helpLink != null && newHelpLink != null ? helpLink.mergeWith(newHelpLink) : newHelpLink;
                }

                // If the new category is null and the new title is "X", the result keeps the
                // current category and takes the title "X".
                UntaggableCategory mergedCategory = newReason.getCategory() != null ? newReason.getCategory() : category;
                
                String mergedTitle = (newReason.getTitle() == null) ? title : newReason.getTitle();
                // The constructor takes category, action link, help link, description, then title.
                // This differs from the order the values are read.
                untaggableReason = new UntaggableReason(mergedCategory, actionLink, helpLink, description, mergedTitle);
            }

            builder.untaggableReason = untaggableReason;
        }

        // Variant values are stored in variantOptions and replaced whole.
        if (intf2.getVariantValues() != null) {
            builder.variantOptions = intf2.getVariantValues();
        }

        // Builds the returned dict from everything accumulated in the builder, including the
        // untouched values copied from intf.
        ProductDetailsProductItemDict element = builder.toDetailsItem();

        return element;
    }

    // Returns the field whose key has the given hash code.
    public static Object getFieldByHash(ProductDetailsProductItemDictIntf intf, int i) {
        // Each case returns the getter's raw value, which may be null. A null result therefore
        // means the field is unset, never that the key is unknown. A field added to the dict needs
        // its own case here to be readable by key.
        switch (i) {
            case -2101995259:
                return intf.getInstanceId();
            case -2095434588:
                return intf.getInstantiationTimestamp();
            case -1995945578:
                return intf.isLowStock();
            case -1890833401:
                return intf.getCheckoutInfo();
            case -1889567899:
                return intf.getRecommendedSize();
            case -1840544998:
                return intf.getDebugInfo();
            case -1754825644:
                return intf.getTaggingSourceType();
            case -1724546052:
                return intf.getDescription();
            case -1711795453:
                return intf.getCurrentPrice();
            case -1699805941:
                return intf.getIgIsProductEditableOnMobile();
            case -1599733110:
                return intf.getUciInvalidationCode();
            case -1513590994:
                return intf.getDiscountInformation();
            case -1432108342:
                return intf.getRetailerId();
            case -1385596165:
                return intf.getExternalUrl();
            case -1352641032:
                return intf.getAffiliateBaseCommissionRate();
            case -1161817531:
                return intf.getAffiliateDeeplinkUri();
            case -1067277257:
                return intf.isUkEuProductPricingCompliant();
            case -1033709028:
                return intf.getVariantValues();
            case -971305057:
                return intf.getHasViewerSaved();
            case -752841999:
                return intf.isInStock();
            case -659684201:
                return intf.getAggregatedRating();
            case -603657224:
                return intf.getAwptDeeplinkUri();
            case -593451687:
                return intf.getProductAppealReviewStatus();
            case -575829837:
                return intf.getCurrentPriceStripped();
            case -505296440:
                return intf.getMerchant();
            case -467471393:
                return intf.isEnabledForHpp();
            case -450506855:
                return intf.getFullPrice();
            case -415525667:
                return intf.getFullPriceStripped();
            case -275245112:
                return intf.getProductImages();
            case -113072286:
                return intf.getSizeCalibrationScoreNumReviews();
            case -97885932:
                return intf.getCurrentPriceAmount();
            case -46281414:
                return intf.getAffiliateInformation();
            case 3373707:
                return intf.getName();
            case 15626979:
                return intf.getSellerBadge();
            case 30415085:
                return intf.getRichTextDescription();
            case 45804691:
                return intf.getHasVariants();
            case 106934601:
                return intf.getPrice();
            case 119971555:
                return intf.getUntaggableReason();
            case 301470983:
                return intf.getLoyaltyInfo();
            case 354229288:
                return intf.isAffiliateProduct();
            case 601238911:
                return intf.getCompoundProductId();
            case 643988486:
                return intf.getCommerceReviewStatistics();
            case 666790414:
                return intf.getNativePdpBarEligible();
            case 798171989:
                return intf.getMainImage();
            case 802585392:
                return intf.getPerUnitPrice();
            case 962104859:
                return intf.getProductDestinationType();
            case 1102352385:
                return intf.isEnteredInDrawing();
            case 1206018745:
                return intf.getReviewStatus();
            case 1402868293:
                return intf.getMainImageId();
            case 1523138936:
                return intf.getCheckoutStyle();
            case 1581109055:
                return intf.getSizeCalibrationScore();
            case 1647498451:
                return intf.getImageQualityMetadata();
            case 1753008747:
                return intf.getProductId();
            case 1808133294:
                return intf.getArtsLabels();
            case 1833004990:
                return intf.getFullPriceAmount();
            case 1925463788:
                return intf.getCanViewerSeeRnr();
            case 1973510619:
                return intf.isNonOnboardedAffiliatePdpTestSegment();
            case 2021764556:
                return intf.getCheckoutProperties();
            case 2039092411:
                return intf.getCanViewerSeeStructuredAttributes();
            case 2074606664:
                return intf.getThumbnailImage();
            case 2126971616:
                return intf.getCanShareToStory();
            default:
                // Any key that is not listed throws the exception built by HashUtils3.unknownHash
                // instead of returning null.
                throw HashUtils3.unknownHash(i);
        }
    }

    /**
     * traversalOptions is used twice: to create the map and to serialize the nested merchant. All
     * other fields are written without it.
     */
    public static java.util.Map toFieldMap(TraversalOptions traversalOptions, ProductDetailsProductItemDictIntf intf) {
       
        // ComposeUtils chooses the map implementation from traversalOptions. Every entry below is
        // added to this one instance.
        AbstractMap fieldMap = ComposeUtils.createFieldMap(traversalOptions);

        // putIfNotNull takes key, value, map, while putModelIfPresent takes value, key, map. Keep
        // each call's argument order when adding fields.
        GraphQLModelHelpers.putIfNotNull("affiliate_base_commission_rate",intf.getAffiliateBaseCommissionRate(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("affiliate_deeplink_uri",intf.getAffiliateDeeplinkUri(), fieldMap);
        GraphQLModelHelpers.putModelIfPresent(intf.getAffiliateInformation(), "affiliate_information", fieldMap);
        GraphQLModelHelpers.putModelIfPresent(intf.getAggregatedRating(), "aggregated_rating", fieldMap);
        GraphQLModelHelpers.putModelIfPresent(intf.getArtsLabels(), "arts_labels", fieldMap);
        GraphQLModelHelpers.putIfNotNull("awpt_deeplink_uri",intf.getAwptDeeplinkUri(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("can_share_to_story", intf.getCanShareToStory(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("can_viewer_see_rnr",intf.getCanViewerSeeRnr(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("can_viewer_see_structured_attributes",intf.getCanViewerSeeStructuredAttributes(), fieldMap);
        GraphQLModelHelpers.putModelIfPresent(intf.getCheckoutInfo(), "checkout_info",  fieldMap);
        GraphQLModelHelpers.putModelIfPresent(intf.getCheckoutProperties(), "checkout_properties", fieldMap);
        // Some model-typed fields are null-checked here and written with MapUtils.putModelPresent,
        // so an absent value leaves no key in the map.
        ShippingInfo  checkoutStyle  = intf.getCheckoutStyle();
        if (checkoutStyle != null) {
            MapUtils.putModelPresent(checkoutStyle,  "checkout_style", fieldMap);
        }

        GraphQLModelHelpers.putModelIfPresent(intf.getCommerceReviewStatistics(), "commerce_review_statistics", fieldMap);
        GraphQLModelHelpers.putIfNotNull("compound_product_id",intf.getCompoundProductId(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("current_price",intf.getCurrentPrice(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("current_price_amount",intf.getCurrentPriceAmount(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("current_price_stripped",intf.getCurrentPriceStripped(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("debug_info",intf.getDebugInfo(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("description",intf.getDescription(), fieldMap);
        GraphQLModelHelpers.putModelIfPresent(intf.getDiscountInformation(), "discount_information", fieldMap);

        GraphQLModelHelpers.putIfNotNull("external_url",intf.getExternalUrl(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("full_price",intf.getFullPrice(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("full_price_amount",intf.getFullPriceAmount(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("full_price_stripped",intf.getFullPriceStripped(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("has_variants",intf.getHasVariants(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("has_viewer_saved",intf.getHasViewerSaved(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("ig_is_product_editable_on_mobile",intf.getIgIsProductEditableOnMobile(), fieldMap);
        GraphQLModelHelpers.putModelIfPresent(intf.getImageQualityMetadata(), "image_quality_metadata", fieldMap);
        GraphQLModelHelpers.putIfNotNull("instance_id",intf.getInstanceId(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("instantiation_timestamp",intf.getInstantiationTimestamp(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("is_affiliate_product",intf.isAffiliateProduct(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("is_enabled_for_hpp",intf.isEnabledForHpp(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("is_entered_in_drawing",intf.isEnteredInDrawing(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("is_in_stock",intf.isInStock(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("is_low_stock",intf.isLowStock(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("is_non_onboarded_affiliate_pdp_test_segment",intf.isNonOnboardedAffiliatePdpTestSegment(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("is_uk_eu_product_pricing_compliant",intf.isUkEuProductPricingCompliant(), fieldMap);
        GraphQLModelHelpers.putModelIfPresent(intf.getLoyaltyInfo(), "loyalty_info", fieldMap);
        // Image containers are written with SerializationHelpers.putUnlockedValue instead of the
        // model helpers. A null container adds no key.
        ProductImageContainer  mainImage  = intf.getMainImage();
        if (mainImage != null) {
            SerializationHelpers.putUnlockedValue(mainImage, "main_image", fieldMap);
        }
        GraphQLModelHelpers.putIfNotNull("main_image_id",intf.getMainImageId(), fieldMap);
        LinkedAccount  merchant  = intf.getMerchant();
        if (merchant != null) {
            // Only the merchant receives traversalOptions, so the nested account is serialized
            // with the same options as this map.
            SerializationHelpers.putNestedModelValue(traversalOptions, merchant, "merchant", fieldMap);
        }
        GraphQLModelHelpers.putIfNotNull("name",intf.getName(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("native_pdp_bar_eligible",intf.getNativePdpBarEligible(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("per_unit_price",intf.getPerUnitPrice(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("price",intf.getPrice(), fieldMap);
        VariantOptionInfo appealReviewStatus  = intf.getProductAppealReviewStatus();
        if (appealReviewStatus != null) {
            MapUtils.putModelPresent(appealReviewStatus,  "product_appeal_review_status", fieldMap);
        }
        StockInfo  destinationType  = intf.getProductDestinationType();
        if (destinationType != null) {
            MapUtils.putModelPresent(destinationType,  "product_destination_type", fieldMap);
        }
        GraphQLModelHelpers.putIfNotNull("product_id",intf.getProductId(), fieldMap);
        List  productImages  = intf.getProductImages();
        if (productImages != null) {
            // The list is copied before serializing. The map gets a new list of serialized
            // elements, not the model objects, and a null list leaves the key absent.
            List copy = ListUtils4.copyList(productImages);
            ArrayList serializedElements = ListFactory2.createArrayList(copy);
            Iterator it = copy.iterator();
            // The loop never calls next() itself, so addNextSerialized must advance the iterator
            // on every call for the loop to end.
            while (it.hasNext()) {
                ModelParsingHelpers.addNextSerialized(serializedElements, it);
            }
            // This is written with a direct put, not a helper, so it always adds the key once the
            // list is non-null, even when the list is empty.
            fieldMap.put("product_images", serializedElements);
        }
        GraphQLModelHelpers.putIfNotNull("recommended_size",intf.getRecommendedSize(), fieldMap);
        GraphQLModelHelpers.putIfNotNull("retailer_id",intf.getRetailerId(), fieldMap);
        VariantOptionInfo  reviewStatus  = intf.getReviewStatus();
        if (reviewStatus != null) {
            MapUtils.putModelPresent(reviewStatus,  "review_status", fieldMap);
        }
        // The list helper takes the key first, like putIfNotNull, unlike putModelIfPresent.
        GraphQLModelHelpers.putModelListIfPresent("rich_text_description", intf.getRichTextDescription(), fieldMap);
        GraphQLModelHelpers.putModelIfPresent(intf.getSellerBadge(), "seller_badge", fieldMap);
        // The size calibration score and tagging source type are model-typed and written through
        // the same null-checked MapUtils path as the checkout style.
        ShippingOptions  sizeCalibrationScore  = intf.getSizeCalibrationScore();
        if (sizeCalibrationScore != null) {
            MapUtils.putModelPresent(sizeCalibrationScore,  "size_calibration_score", fieldMap);
        }
        GraphQLModelHelpers.putIfNotNull("size_calibration_score_num_reviews",intf.getSizeCalibrationScoreNumReviews(), fieldMap);
        TaxInfo  taggingSourceType  = intf.getTaggingSourceType();
        if (taggingSourceType != null) {
            MapUtils.putModelPresent(taggingSourceType,  "tagging_source_type", fieldMap);
        }
        ProductImageContainer  thumbnailImage  = intf.getThumbnailImage();
        if (thumbnailImage != null) {
            // The thumbnail uses the same unlocked-value helper as the main image, under its own
            // key.
            SerializationHelpers.putUnlockedValue(thumbnailImage, "thumbnail_image", fieldMap);
        }
        GraphQLModelHelpers.putIfNotNull("uci_invalidation_code",intf.getUciInvalidationCode(), fieldMap);
        GraphQLModelHelpers.putModelIfPresent(intf.getUntaggableReason(), "untaggable_reason", fieldMap);

        // variant_values is written last, and the method returns whatever putListEntryAlt returns.
        return SerializationHelpers.putListEntryAlt("variant_values", intf.getVariantValues(), fieldMap);
    }
}
