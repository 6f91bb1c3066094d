/*
 * Carries one product card's text fields, image urls, source type and availability flag as a
 * SectionContent with the layout name "product_item_card". The constructor checks only the product
 * id, title and secondary text. The additional image url list is also dereferenced by hasMedia and
 * equals. hasMedia keeps no cache: each call turns the main and additional urls into descriptor
 * lists and scans them for an image. The card is never dismissible, expandable or a text section.
 * sourceType is read as MARKETPLACE for 1 and CATALOG for any other value, and hashCode and
 * toString share that mapping.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProductItemCardSectionContent implements SectionContent {
    public final String productId;
    public final String title;
    public final String secondaryText;
    public final String imageUrl;
    public final List additionalImageUrls;
    public final String caption;
    public final String detailText;
    public final String badgeText;
    public final Integer sourceType;
    public final boolean isUnavailable;
    public final String footerText;
    public final String extraText;
    public final String noteText;

    /**
     * The arguments arrive in this order: source type, product id, title, secondary text, image
     * url, caption, detail text, badge text, footer text, extra text, note text, additional image
     * urls, unavailable flag. Most are Strings, so a swap compiles without complaint.
     */
    public ProductItemCardSectionContent(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, List list, boolean z) {
        // The three values checked here are the same three that equals compares with direct equals
        // calls.
        CollectionUtils4.checkAllNotNull(str, str2, str3);
        this.productId = str;
        this.title = str2;
        this.secondaryText = str3;
        this.imageUrl = str4;
        this.additionalImageUrls = list;
        this.caption = str5;
        this.detailText = str6;
        this.badgeText = str7;
        this.sourceType = num;
        this.isUnavailable = z;
        this.footerText = str8;
        this.extraText = str9;
        this.noteText = str10;
    }

    @Override
    public final String getLayoutName() {
        return "product_item_card";
    }

    @Override
    public final boolean hasMedia() {
        String str = this.imageUrl;
        // The main image becomes a descriptor list with a fixed JPEG MIME type and no content
        // hash. When imageUrl is null, only a null is wrapped.
        List mainImages = ThrowHelper.listOfNotNull(str != null ? ImageDescriptor.createList(UriParser.parse(str), Constants2.PREVIEW, Constants2.FULL, "image/jpeg", null) : null);
        List list = this.additionalImageUrls;
        AbstractCollection additionalImages = CollectionFactory.newSizedList(list);
        // Each additional url gets its own descriptor list with the same settings, so an empty
        // list adds none. A null list fails on iterator(), so callers must pass a list.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            additionalImages.add(ImageDescriptor.createList(UriParser.parse(CollectionUtils4.nextString(iterator)), Constants2.PREVIEW, Constants2.FULL, "image/jpeg", null));
        }
        // The scan covers the additional lists together with the main one. For example, two
        // additional urls and one main url give three lists to check. The method returns false
        // only when none of them holds an image.
        ArrayList allImages = ListUtils4.plus(additionalImages, mainImages);
        // True as soon as one image list holds an image
        if (!(allImages instanceof Collection) || !allImages.isEmpty()) {
            Iterator iterator2 = allImages.iterator();
            while (iterator2.hasNext()) {
                if (ImageDescriptorList.nextHasImages(iterator2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isTextSection() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductItemCardSectionContent) {
                ProductItemCardSectionContent productItemCardSectionContent = (ProductItemCardSectionContent) obj;
                // The required strings and the url list are compared with equals directly. The
                // optional strings go through Preconditions.areEqual.
                return this.productId.equals(productItemCardSectionContent.productId) && this.title.equals(productItemCardSectionContent.title) && this.secondaryText.equals(productItemCardSectionContent.secondaryText) && Preconditions.areEqual(this.imageUrl, productItemCardSectionContent.imageUrl) && this.additionalImageUrls.equals(productItemCardSectionContent.additionalImageUrls) && Preconditions.areEqual(this.caption, productItemCardSectionContent.caption) && Preconditions.areEqual(this.detailText, productItemCardSectionContent.detailText) && Preconditions.areEqual(this.badgeText, productItemCardSectionContent.badgeText) && this.sourceType == productItemCardSectionContent.sourceType && this.isUnavailable == productItemCardSectionContent.isUnavailable && Preconditions.areEqual(this.footerText, productItemCardSectionContent.footerText) && Preconditions.areEqual(this.extraText, productItemCardSectionContent.extraText) && Preconditions.areEqual(this.noteText, productItemCardSectionContent.noteText);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = CollectionUtils4.stringHashTimes31(this.productId);
        int hash2 = HashUtils3.addStringHash(this.title, hash);
        int hash3 = (HashUtils3.addStringHash(this.secondaryText, hash2) + HashUtils3.stringHashOrZero(this.imageUrl)) * 31;
        int hash4 = (((CollectionUtils4.addHashTimes31(this.additionalImageUrls, hash3) + HashUtils3.stringHashOrZero(this.caption)) * 31 + HashUtils3.stringHashOrZero(this.detailText)) * 31 + HashUtils3.stringHashOrZero(this.badgeText)) * 31;
        Number number = this.sourceType;
        int sourceTypeHash;
        // A null sourceType adds 0. Otherwise the label and the raw value both feed enumHash, so 1
        // hashes under MARKETPLACE and any other value, such as 0 or 7, under CATALOG.
        if (number == null) {
            sourceTypeHash = 0;
        } else {
            int intValue = number.intValue();
            sourceTypeHash = UiHelpers.enumHash(intValue != 1 ? "CATALOG" : "MARKETPLACE", intValue);
        }
        int hash5 = (hash4 + sourceTypeHash) * 31;
        // The remaining fields are folded in with the same multiply-by-31 step, in equals order,
        // ending with noteText.
        return ((HashUtils3.addBooleanTimes31(this.isUnavailable, hash5) + HashUtils3.stringHashOrZero(this.footerText)) * 31 + HashUtils3.stringHashOrZero(this.extraText)) * 31 + HashUtils3.stringHashOrZeroTail(this.noteText);
    }

    @Override
    public final String toString() {
        StringBuilder sb = CollectionUtils4.newBuilderWithString("ProductItemCardSectionContent(productId=", this.productId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(StringLookupTable.lookupString(87));
        sb.append(this.secondaryText);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", additionalImageUrls=");
        sb.append(this.additionalImageUrls);
        sb.append(StringTable4.lookupString(18));
        sb.append(this.caption);
        sb.append(StringTable4.lookupString(87));
        sb.append(this.detailText);
        sb.append(StringConstants.lookupString(59));
        sb.append(this.badgeText);
        sb.append(", sourceType=");
        Number number = this.sourceType;
        // Uses the same mapping as hashCode and prints "null" when sourceType is absent. The two
        // places must change together if source types are added.
        sb.append(number != null ? number.intValue() != 1 ? "CATALOG" : "MARKETPLACE" : "null");
        sb.append(", isUnavailable=");
        sb.append(this.isUnavailable);
        sb.append(StringTable.lookupString(1537));
        sb.append(this.footerText);
        sb.append(StringLookupTable.lookupString(160));
        sb.append(this.extraText);
        return ModelHelpers.finishWithString(StringLookupTable.lookupString(162), this.noteText, sb);
    }
}
