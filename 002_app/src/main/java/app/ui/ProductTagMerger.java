/*
 * Merges products chosen in a multi-product picker into a media item's product tags. The ids of
 * the current tags are removed from the bundle's selected-product map before the picker's products
 * are added. The old tags and their positions are indexed by tagged id, and the tag list is
 * rebuilt in picker order, reusing old positions and tag data. Products without an old position
 * get one from a lookup or a default, and the method returns those products.
 */
package app.ui;

import android.graphics.PointF;

import com.dalnera.model.shopping.ProductTag;
import com.dalnera.shopping.intf.productpicker.MultiProductPickerResult;
import com.dalnera.tagging.activity.mediatagging.MediaTaggingInfo;
import com.dalnera.tagging.api.model.MediaSuggestedProductTag;
import com.dalnera.tagging.model.Tag;
import com.dalnera.user.model.Product;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ProductTagMerger {
    public static final ArrayList mergeProducts(MultiProductPickerResult result, TagModeBundle tagModeBundle, MediaTaggingInfo mediaTaggingInfo, boolean staggerPositions) {
        AbstractCollection existingTags = mediaTaggingInfo.productTags;
        ArrayList existingIds = ListFactory2.newSizedArrayList(existingTags);
        Iterator existingIterator = existingTags.iterator();
        // existingIds gathers the tagged id of each current product tag.
        while (existingIterator.hasNext()) {
            Tag.addNextTaggedId(existingIds, existingIterator);
        }
        Map map = result.productsById;
        Preconditions.requireNonNullArg(map);
        AbstractMap selectedProducts = tagModeBundle.selectedProducts;
        // Dropping the old ids first removes products that were tagged but are no longer picked;
        // putAll then adds back every picked product.
        selectedProducts.keySet().removeAll(ListUtils2.asCollection(existingIds));
        selectedProducts.putAll(map);
        AbstractMap positionsById = CollectionUtils4.newHashMap();
        Iterator tagIterator = ViewUtils.iteratorOf(mediaTaggingInfo.productTags);
        while (tagIterator.hasNext()) {
            Tag tag = (Tag) ViewUtils.nextOf(tagIterator);
            PointF pointF = tag.position;
            // Tags without a position are left out, so their products count as new below.
            if (pointF != null) {
                positionsById.put(tag.getTaggedId(), GeometryUtils.newPoint(pointF.x, pointF.y));
            }
        }
        AbstractCollection previousTags = mediaTaggingInfo.productTags;
        AbstractMap tagsById = ObjectHelpers.newLinkedHashMap(MapFactory.mapCapacity(previousTags));
        for (Object previousTag : previousTags) {
            tagsById.put(((Tag) previousTag).getTaggedId(), previousTag);
        }
        // The tag list starts empty here; tagsById keeps the old tags for reuse by product id.
        mediaTaggingInfo.productTags = ObjectHelpers.toMutableCollection(CollectionUtils4.newArrayList());
        List products = result.products;
        ArrayList productIds = ListFactory2.newSizedArrayList(products);
        for (Product product : (List<Product>) products) {
            productIds.add(product.getId());
        }

        CaseFunction positionLookup = new CaseFunction(mediaTaggingInfo, 13);

        // Counts the picked products that already have a position
        boolean isCollection = productIds instanceof Collection;
        int placedCount = 0;
        // productIds is an ArrayList, so this test skips the loop only when the list is empty.
        if (!isCollection || !productIds.isEmpty()) {
            Iterator idIterator = productIds.iterator();
            while (idIterator.hasNext()) {
                // Each hit increments the count; a wrap past Integer.MAX_VALUE to a negative value
                // throws.
                if (positionsById.containsKey(idIterator.next()) && ++placedCount < 0) {
                    CollectionErrors.throwCountOverflow();
                    throw ErrorFactory.createAndThrow();
                }
            }
        }
        AbstractCollection positions = ListFactory2.newSizedArrayList(productIds);
        for (Object productId : productIds) {
            Object position = positionsById.get(productId);
            if (position == null) {
                // The count advances for every product without an old position, whether or not the
                // lookup finds one, so successive new products take successive offsets.
                int nextCount = placedCount + 1;
                position = positionLookup.invoke(productId);
                if (position == null) {
                    if (staggerPositions) {
                        PointF center = new PointF(0.5F, 0.5F);
                        List offsets = TagOffsets.OFFSETS;
                        int size = offsets.size();
                        // With four offsets and placedCount 5, the remainder is 1 and the second
                        // offset is used.
                        int remainder = placedCount % size;
                        // Floor modulo, so the offset index is never negative
                        ValuePair offset = (ValuePair) offsets.get(remainder + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31));
                        float dx = PairHelpers.firstAsFloat(offset);
                        float dy = CollectionHelpers.secondAsFloat(offset);
                        // The offset is added to the center and each coordinate is clamped to
                        // [0.05, 0.95]; an offset of (0.6, -0.1) gives (0.95, 0.4).
                        position = GeometryUtils.newPoint(MathUtils.clamp(center.x + dx, 0.05F, 0.95F), MathUtils.clamp(center.y + dy, 0.05F, 0.95F));
                    } else {
                        // Without staggering, every product with no position lands on the center,
                        // so several tags can overlap.
                        position = new PointF(0.5F, 0.5F);
                    }
                }
                placedCount = nextCount;
            }
            positions.add(position);
        }
        AbstractCollection suggestedTags = mediaTaggingInfo.suggestedProductTags;
        ArrayList suggestions = CollectionHelpers.newArrayListFor(suggestedTags);
        for (Object suggestedTag : suggestedTags) {
            StringListUtils.filterBySource(((MediaSuggestedProductTag) suggestedTag).suggestionSource, suggestedTag, "visual_search", suggestions);
        }
        ArrayList newProducts = CollectionUtils4.newArrayList();
        // zip pairs each picked product with the position computed for it at the same index.
        Iterator pairIterator = ListUtils2.zip(products, positions).iterator();
        while (pairIterator.hasNext()) {
            ValuePair pair = ObjectHelpers.nextPair(pairIterator);
            Product product = (Product) pair.first;
            PointF pointF2 = (PointF) pair.second;
            ProductTag existingTag = (ProductTag) tagsById.get(product.getId());
            Map labels = result.labelsByProductId;
            String stringFromMap = ObjectHelpers.getStringFromMap(product.getId(), labels);

            MediaSuggestedProductTag suggestion = null;
            // The first matching suggestion wins; with no suggestion and no existing tag,
            // createTag marks the tag as manual.
            for (Object candidate : suggestions) {
                Product suggestedProduct = ((MediaSuggestedProductTag) candidate).getProduct();
                if (Preconditions.areEqual(suggestedProduct != null ? suggestedProduct.getId() : null, product.getId())) {
                    suggestion = (MediaSuggestedProductTag) candidate;
                    break;
                }
            }

            ProductTag productTag = ProductTagFactory.createTag(pointF2, existingTag, suggestion, product, stringFromMap);
            mediaTaggingInfo.productTags.add(productTag);
            // Only products absent from the old positions are returned, including those whose
            // position came from the lookup.
            if (!positionsById.containsKey(product.getId())) {
                newProducts.add(product);
            }
        }

        mediaTaggingInfo.suggestedProductTags = SuggestedProductTags.filterSuggestions(mediaTaggingInfo.suggestedProductTags, mediaTaggingInfo.productTags);
        return newProducts;
    }
}
