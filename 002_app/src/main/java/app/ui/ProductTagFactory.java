package app.ui;

import android.graphics.PointF;

import com.dalnera.model.shopping.ProductTag;
import com.dalnera.tagging.api.model.MediaSuggestedProductTag;
import com.dalnera.tagging.model.Tag;
import com.dalnera.user.model.Product;

/**
 * Factory for creating ProductTag instances with proper inheritance of properties from existing tags.
 */
public abstract class ProductTagFactory {
    /**
     * Creates a new ProductTag with proper properties inherited from existing tags when available.
     * 
     * @param pointF The position for the new tag
     * @param existingTag The existing tag to inherit properties from, or null if creating new
     * @param suggestedTag The suggested tag product if this is from a suggestion, or null
     * @param product The product for this tag
     * @param stringInput Label for the tag; when null, the existing tag's label is used
     * @return A new ProductTag with appropriate properties set
     */
    public static final ProductTag createTag(
            PointF pointF,
            ProductTag existingTag,
            MediaSuggestedProductTag suggestedTag,
            Product product,
            String stringInput) {
        // A null position fails here, before any tag is built.
        Preconditions.requireNonNullArg(pointF);

        // Create new Tag with basic properties
        ProductTag result = new ProductTag(0);
        ((Tag)result).position = pointF;
        result.productDetails = product.details;
        // The label passed in wins; the existing tag's label is only a fallback.
        result.label = stringInput != null ? stringInput : (existingTag != null ? existingTag.label : null);

        // Either inherit properties from existing tag or use defaults/suggested values
        if (existingTag != null) {
            // When there is an existing tag, suggestedTag is ignored and the old sources are kept.
            // These fields are assigned by reference, not copied.
            result.status = existingTag.status;
            result.taggingSource = existingTag.taggingSource;
            result.suggestionSource = existingTag.suggestionSource;
            result.suggestionId = existingTag.suggestionId;
            result.metadata = existingTag.metadata;
            result.extras = existingTag.extras;
            result.attribution = existingTag.attribution;
        } else {
            // A new tag counts as accepted only when a suggestion matched, and status keeps the
            // constructor's value.
            result.taggingSource = suggestedTag == null ? "manual" : "suggestion_accepted";
            result.suggestionSource = suggestedTag != null ? suggestedTag.suggestionSource : null;
            result.suggestionId = suggestedTag != null ? suggestedTag.suggestionId : null;
        }

        return result;
    }
}
