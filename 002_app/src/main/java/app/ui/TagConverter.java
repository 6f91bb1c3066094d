/*
 * Turns tagging model objects back into the flat draft records that applyMediaData reads when it
 * rebuilds tags. Each method reads one tag and returns a new record. A position is split into
 * nullable x and y, so a tag without a position gives null coordinates.
 */
package app.ui;

import android.graphics.PointF;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.people.PeopleTag;
import com.dalnera.model.shopping.ProductTag;
import com.dalnera.tagging.model.Tag;
import com.dalnera.user.model.Product;

public abstract class TagConverter {
    /**
     * FeedTaggedUser gets only user id, username, full name and picture URL; its other slots are
     * null.
     */
    public static final FeedPeopleTag toPeopleTagModel(PeopleTag value) {
        Float argF1 = null;
        String userId = value.getUserId();
        String username = value.getUsername();
        String fullName = value.getUser().fullName;
        ImageUrl imageUrl = value.getUser().profilePicUrl;
        Float argF = null;
        // A missing profile picture gives a null URL.
        String url = imageUrl != null ? imageUrl.getUrl() : null;
        FeedTaggedUser taggedUser = new FeedTaggedUser(null, null, null, null, null, userId, username, fullName, url, null);
        // Both coordinates stay null unless the tag has a position.
        PointF pointF = ((Tag) value).position;
        if (pointF != null) {
            argF1 = pointF.x;
            argF = pointF.y;
        }
        boolean pending = value.pending;
        String taggedItemId = value.getTaggedItemId();
        FeedPeopleTag peopleTag = new FeedPeopleTag();
        peopleTag.user = taggedUser;
        peopleTag.x = argF1;
        peopleTag.y = argF;
        peopleTag.pending = pending;
        peopleTag.taggedItemId = taggedItemId;
        return peopleTag;
    }

    /**
     * The product and product.details must be non-null. A missing merchant, affiliate info or
     * status maps to null.
     */
    public static final FeedProductTagData toProductTagModel(ProductTag value) {
        Product product = value.getProduct();
        String productId = value.getProductId();
        String title = value.getTitle();
        Merchant seller = product.merchant;
        String merchantId = seller != null ? seller.getMerchantId() : null;
        PointF pointF = ((Tag) value).position;
        Float argF2 = pointF != null ? Float.valueOf(pointF.x) : null;
        Float argF = pointF != null ? Float.valueOf(pointF.y) : null;
        ProductAffiliateInfo config = product.affiliateInfo;
        // The affiliate id is read from the affiliate info fields with getString and a fixed key.
        String affiliateId = config != null ? config.fields.getString(68906680) : null;
        String brand = value.brand;
        String id = value.sourceId;
        String ownedBy = value.ownedBy;
        String countryCode = value.countryCode;
        String thumbnailImageUrl = value.thumbnailImageUrl;
        String retailerId = product.retailerId;
        ProductStatus status = product.details.getStatus();
        // Status is stored as text; applyMediaData turns that text back into a ProductStatus, with
        // a fallback.
        String statusText = status != null ? status.toString() : null;
        FeedProductTagData data = new FeedProductTagData();
        data.productId = productId;
        data.title = title;
        data.merchantId = merchantId;
        data.x = argF2;
        data.y = argF;
        data.affiliateId = affiliateId;
        data.brand = brand;
        data.sourceId = id;
        data.ownedBy = ownedBy;
        data.countryCode = countryCode;
        data.thumbnailImageUrl = thumbnailImageUrl;
        data.retailerId = retailerId;
        data.status = statusText;
        return data;
    }
}
