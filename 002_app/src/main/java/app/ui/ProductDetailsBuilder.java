/*
 * Copies every field of a ProductDetailsProductItemDictIntf into public mutable fields, lets
 * callers overwrite any of them, then assembles a new ProductDetailsProductItemDict from the
 * current values. The constructor reads each field once through the source's accessor.
 * toDetailsItem reads the fields back into locals and passes them to the dict constructor grouped
 * by kind, not in declaration order: nested objects first, then Boolean flags, then the three
 * numbers, then strings, then lists.
 */
package app.ui;

import com.dalnera.api.schemas.AggregatedRatingDict;
import com.dalnera.api.schemas.CommerceReviewStatisticsDictIntf;
import com.dalnera.api.schemas.ImageQualityMetadataDictIntf;
import com.dalnera.api.schemas.LoyaltyToplineInfoDict;
import com.dalnera.api.schemas.ProductAffiliateInformationDict;
import com.dalnera.api.schemas.ProductArtsLabelsDictIntf;
import com.dalnera.api.schemas.ProductCheckoutPropertiesDictIntf;
import com.dalnera.api.schemas.ProductDiscountsDict;
import com.dalnera.api.schemas.SellerBadgeDictIntf;
import com.dalnera.api.schemas.UntaggableReasonIntf;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainer;
import com.dalnera.user.model.ProductDetailsProductItemDict;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

import java.util.List;

public class ProductDetailsBuilder {
   /**
    * The item the builder was created from, stored as given; toDetailsItem never reads it, so
    * edits made after construction reach the result only through the copied fields.
    */
   public final ProductDetailsProductItemDictIntf sourceItem;
   /**
    * Boxed Double, so a price the source leaves null stays null in the built item instead of
    * becoming 0.
    */
   public Double price;
   /**
    * title and name come from different accessors, AiE and getName, and are stored separately;
    * neither is derived from the other.
    */
   public String title;
   public ProductAffiliateInformationDict affiliateInfo;
   public AggregatedRatingDict aggregatedRating;
   public ProductArtsLabelsDictIntf artsLabels;
   public String sellerId;
   /**
    * Boolean flags such as this are tri-state: a null from the source is carried through to the
    * built item, not turned into false.
    */
   public Boolean inStock;
   public Boolean isNew;
   public Boolean isOnSale;
   public ProductCheckoutPropertiesDictIntf checkoutProps;
   /**
    * Filled from a separate accessor of the same type as checkoutProps; the two stay apart and are
    * passed as adjacent arguments, checkoutProps first.
    */
   public ProductCheckoutPropertiesDictIntf checkoutPropsSecondary;
   public ShippingInfo shippingInfo;
   public CommerceReviewStatisticsDictIntf reviewStatistics;
   public String brand;
   public String color;
   public String size;
   public String material;
   public String category;
   public String countryOfOrigin;
   public ProductDiscountsDict discounts;
   public String slug;
   public String shareUrl;
   public String webUrl;
   /**
    * shareUrl, webUrl and deepLink are adjacent String fields from neighbouring accessors, and
    * toDetailsItem keeps them in this relative order.
    */
   public String deepLink;
   public Boolean hasVariants;
   public Boolean isFeatured;
   public Boolean isPrivate;
   public ImageQualityMetadataDictIntf imageQuality;
   public String description;
   /**
    * Stored as the boxed Long the source returns, with no unit conversion or default applied here.
    */
   public Long createdAtTime;
   public Boolean isGiftable;
   public Boolean isPreorderable;
   public Boolean isBackorderable;
   public Boolean isReturnable;
   public Boolean isExchangeable;
   public Boolean isDigital;
   public Boolean isTaxable;
   public LoyaltyToplineInfoDict loyaltyInfo;
   /**
    * Same type as secondaryImages but read from its own accessor; toDetailsItem passes
    * primaryImages just before secondaryImages.
    */
   public ProductImageContainer primaryImages;
   public String thumbnailUrl;
   public LinkedAccount linkedAccount;
   public String name;
   public Boolean hasReviews;
   public String currencyCode;
   public String vendorName;
   /**
    * Shares its type with optionInfo, so swapping the two would still compile; toDetailsItem
    * passes variantInfo just before optionInfo.
    */
   public VariantOptionInfo variantInfo;
   public StockInfo stockInfo;
   public String sku;
   /**
    * List fields hold the reference the accessor returned, without copying, and toDetailsItem
    * hands that same reference to the new dict.
    */
   public List variants;
   public String shortDescription;
   public String permalink;
   public VariantOptionInfo optionInfo;
   public List media;
   public SellerBadgeDictIntf sellerBadge;
   public ShippingOptions shippingOptions;
   /**
    * Boxed Integer, so a null quantity stays distinct from zero.
    */
   public Integer quantity;
   public TaxInfo taxInfo;
   public ProductImageContainer secondaryImages;
   public String sourceUrl;
   public UntaggableReasonIntf untaggableReason;
   /**
    * Copied last and passed last, after variants and media.
    */
   public List tags;

   /**
    * A null sourceItem throws NullPointerException at the first accessor call, after
    * this.sourceItem has been set but before any copied field is filled. No value read here is
    * checked or defaulted.
    */
   public ProductDetailsBuilder(ProductDetailsProductItemDictIntf sourceItem) {
      this.sourceItem = sourceItem;
      this.price = sourceItem.AiC();
      this.title = sourceItem.AiE();
      this.affiliateInfo = sourceItem.AiH();
      this.aggregatedRating = sourceItem.AiQ();
      this.artsLabels = sourceItem.AlV();
      this.sellerId = sourceItem.Aok();
      this.inStock = sourceItem.Avz();
      this.isNew = sourceItem.AwT();
      this.isOnSale = sourceItem.AwU();
      this.checkoutProps = sourceItem.Az8();
      this.checkoutPropsSecondary = sourceItem.Az9();
      this.shippingInfo = sourceItem.AzB();
      this.reviewStatistics = sourceItem.B1v();
      this.brand = sourceItem.B3B();
      this.color = sourceItem.B98();
      this.size = sourceItem.B99();
      this.material = sourceItem.B9A();
      this.category = sourceItem.BBG();
      this.countryOfOrigin = sourceItem.BCh();
      this.discounts = sourceItem.BEj();
      this.slug = sourceItem.BNJ();
      this.shareUrl = sourceItem.BUG();
      this.webUrl = sourceItem.BUH();
      this.deepLink = sourceItem.BUI();
      this.hasVariants = sourceItem.BYq();
      this.isFeatured = sourceItem.BYy();
      this.isPrivate = sourceItem.BdT();
      this.imageQuality = sourceItem.Bex();
      this.description = sourceItem.Bhj();
      this.createdAtTime = sourceItem.Bhl();
      this.isGiftable = sourceItem.DCq();
      this.isPreorderable = sourceItem.DGy();
      this.isBackorderable = sourceItem.DH3();
      this.isReturnable = sourceItem.DJA();
      this.isExchangeable = sourceItem.DKN();
      this.isDigital = sourceItem.DLO();
      this.isTaxable = sourceItem.DQI();
      this.loyaltyInfo = sourceItem.Bqr();
      this.primaryImages = sourceItem.Br6();
      this.thumbnailUrl = sourceItem.Br7();
      this.linkedAccount = sourceItem.Buf();
      this.name = sourceItem.getName();
      this.hasReviews = sourceItem.Bzx();
      this.currencyCode = sourceItem.C9F();
      this.vendorName = sourceItem.CF1();
      this.variantInfo = sourceItem.CG7();
      this.stockInfo = sourceItem.CGJ();
      this.sku = sourceItem.CGP();
      this.variants = sourceItem.CGU();
      this.shortDescription = sourceItem.CLk();
      this.permalink = sourceItem.CQc();
      this.optionInfo = sourceItem.CR1();
      this.media = sourceItem.CRJ();
      this.sellerBadge = sourceItem.CWM();
      this.shippingOptions = sourceItem.CcF();
      this.quantity = sourceItem.CcG();
      this.taxInfo = sourceItem.CmT();
      this.secondaryImages = sourceItem.Cr5();
      this.sourceUrl = sourceItem.Cx7();
      this.untaggableReason = sourceItem.Cy3();
      this.tags = sourceItem.D0v();
   }

   /**
    * Each call builds a new dict from the fields' current values, so one builder can be edited
    * between calls to produce several items.
    */
   public final ProductDetailsProductItemDict toDetailsItem() {
      Double price = this.price;
      String title = this.title;
      ProductAffiliateInformationDict affiliateInfo = this.affiliateInfo;
      AggregatedRatingDict aggregatedRating = this.aggregatedRating;
      ProductArtsLabelsDictIntf artsLabels = this.artsLabels;
      String sellerId = this.sellerId;
      Boolean inStock = this.inStock;
      Boolean isNew = this.isNew;
      Boolean isOnSale = this.isOnSale;
      ProductCheckoutPropertiesDictIntf checkoutProps = this.checkoutProps;
      ProductCheckoutPropertiesDictIntf checkoutPropsSecondary = this.checkoutPropsSecondary;
      ShippingInfo shippingInfo = this.shippingInfo;
      CommerceReviewStatisticsDictIntf reviewStatistics = this.reviewStatistics;
      String brand = this.brand;
      String color = this.color;
      String size = this.size;
      String material = this.material;
      String category = this.category;
      String countryOfOrigin = this.countryOfOrigin;
      ProductDiscountsDict discounts = this.discounts;
      String slug = this.slug;
      String shareUrl = this.shareUrl;
      String webUrl = this.webUrl;
      String deepLink = this.deepLink;
      Boolean hasVariants = this.hasVariants;
      Boolean isFeatured = this.isFeatured;
      Boolean isPrivate = this.isPrivate;
      ImageQualityMetadataDictIntf imageQuality = this.imageQuality;
      String description = this.description;
      Long createdAtTime = this.createdAtTime;
      Boolean isGiftable = this.isGiftable;
      Boolean isPreorderable = this.isPreorderable;
      Boolean isBackorderable = this.isBackorderable;
      Boolean isReturnable = this.isReturnable;
      Boolean isExchangeable = this.isExchangeable;
      Boolean isDigital = this.isDigital;
      Boolean isTaxable = this.isTaxable;
      LoyaltyToplineInfoDict loyaltyInfo = this.loyaltyInfo;
      ProductImageContainer primaryImages = this.primaryImages;
      String thumbnailUrl = this.thumbnailUrl;
      LinkedAccount linkedAccount = this.linkedAccount;
      String name = this.name;
      Boolean hasReviews = this.hasReviews;
      String currencyCode = this.currencyCode;
      String vendorName = this.vendorName;
      VariantOptionInfo variantInfo = this.variantInfo;
      StockInfo stockInfo = this.stockInfo;
      String sku = this.sku;
      List variants = this.variants;
      String shortDescription = this.shortDescription;
      String permalink = this.permalink;
      VariantOptionInfo optionInfo = this.optionInfo;
      List media = this.media;
      SellerBadgeDictIntf sellerBadge = this.sellerBadge;
      ShippingOptions shippingOptions = this.shippingOptions;
      Integer quantity = this.quantity;
      TaxInfo taxInfo = this.taxInfo;
      ProductImageContainer secondaryImages = this.secondaryImages;
      String sourceUrl = this.sourceUrl;
      UntaggableReasonIntf untaggableReason = this.untaggableReason;
      List tags = this.tags;

      // Argument order must match the ProductDetailsProductItemDict constructor. Many neighbours
      // share a type: Strings, Booleans, two VariantOptionInfo, two ProductImageContainer and two
      // checkout properties. A swap among them would compile but put values in the wrong fields.
      return new ProductDetailsProductItemDict(
         shippingInfo,
         stockInfo,
         taxInfo,
         aggregatedRating,
         reviewStatistics,
         imageQuality,
         loyaltyInfo,
         affiliateInfo,
         artsLabels,
         checkoutProps,
         checkoutPropsSecondary,
         discounts,
         variantInfo,
         optionInfo,
         sellerBadge,
         untaggableReason,
         shippingOptions,
         primaryImages,
         secondaryImages,
         linkedAccount,
         inStock,
         isNew,
         isOnSale,
         hasVariants,
         isFeatured,
         isPrivate,
         isGiftable,
         isPreorderable,
         isBackorderable,
         isReturnable,
         isExchangeable,
         isDigital,
         isTaxable,
         hasReviews,
         price,
         quantity,
         createdAtTime,
         title,
         sellerId,
         brand,
         color,
         size,
         material,
         category,
         countryOfOrigin,
         slug,
         shareUrl,
         webUrl,
         deepLink,
         description,
         thumbnailUrl,
         name,
         currencyCode,
         vendorName,
         sku,
         shortDescription,
         permalink,
         sourceUrl,
         variants,
         media,
         tags
      );
   }
}
