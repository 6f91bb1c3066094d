/*
 * Builds and fills a photo preview view. inflatePreview inflates the layout, keeps its frame,
 * image, call-to-action container and text in a PreviewTag, and attaches that tag to the root;
 * bindPreview takes such a tag and applies an aspect ratio, a file-based image, and either a fixed
 * call-to-action state or a touch listener.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.dalnera.api.schemas.BrandedContentProjectMetadataIntf;
import com.dalnera.barcelona.R;
import com.dalnera.ui.widget.framelayout.MediaFrameLayout;

import redex.$StoreFenceHelper;

public abstract class PhotoPreviewViews {
    /**
     * The image is set only when imageUrl is non-null, built from a File at that path with -1 for
     * both sizes and the given logger.
     */
    public static final void bindPreview(final AnalyticsLogger10 analyticsLogger10, final PendingMedia pendingMedia, final PreviewTag previewTag, final float aspectRatio) {
        C4S.A0R(analyticsLogger10);
        final MediaFrameLayout frame = previewTag.frame;
        frame.aspectRatio = aspectRatio;
        final String imageUrl = pendingMedia.imageUrl;
        if (imageUrl != null) {
            previewTag.image.setUrl(new ImageRequestConfig(null, null, analyticsLogger10, null, ImageInfoUtils.createImageUrl(ObjectHelpers.newFileFromPath(imageUrl), -1, -1), ImageSourceType.UNIDENTIFIED, null, 1, false, false, false));
        }
        final BrandedContentProjectMetadataIntf brandedContent = pendingMedia.brandedContent;
        TreeNode4 schemaData = null;
        boolean hasMetadata = false;
        if (brandedContent != null) {
            schemaData = SchemaUtils.getSchemaData(brandedContent, -1094274962);
            hasMetadata = true;
        }
        // emptyCta is true only when branded content exists and its string field is present with
        // length zero; a null string or no branded content leaves it false.
        boolean emptyCta = false;
        if (hasMetadata) {
            final String stringObject = schemaData.getStringObject(362868321);
            if (stringObject != null && stringObject.length() == 0) {
                emptyCta = true;
            }
        }
        final ViewGroup ctaContainer = previewTag.ctaContainer;
        // The empty call-to-action path sets the container state and fixed text, then returns
        // early, so no touch listener is installed; every other path reaches the listener.
        if (emptyCta) {
            ViewUtils4.applyVisibilityState(ctaContainer, 0, -547943712);
            previewTag.ctaText.setText(2131963894);
            return;
        }
        ViewUtils4.applyVisibility(ctaContainer, -294149546);
        // The listener gets threshold 50, and its callback, referring to the same frame, is set
        // after the listener is attached.
        final LayoutTouchListener layoutTouchListener = new LayoutTouchListener();
        layoutTouchListener.threshold = 50.0f;
        frame.setOnTouchListener(layoutTouchListener);
        layoutTouchListener.callback = new TouchCallback(null, frame, null);
    }

    public static final View inflatePreview(final ViewGroup viewGroup) {
        final View inflateLayout = ViewUtils.inflateLayout(LayoutInflaterUtils.layoutInflaterFrom(viewGroup), viewGroup, R.layout.layout_photo_preview, false);
        final PreviewTag tag = new PreviewTag();
        ViewUtils4.applyVisibility(inflateLayout.requireViewById(R.id.preview_image_spinner), 1413964087);
        tag.frame = (MediaFrameLayout)inflateLayout.requireViewById(R.id.preview_image_frame);
        tag.image = LayoutInflaterUtils.findImageView(inflateLayout, R.id.preview_image);
        tag.ctaContainer = LayoutInflaterUtils.findViewById(inflateLayout, R.id.metadata_cta_view);
        tag.ctaText = ViewUtils.findTextView(inflateLayout, R.id.cta_text);
        // This write comes after every PreviewTag field is assigned and before setTag attaches the
        // tag to the view.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        inflateLayout.setTag((Object)tag);
        return inflateLayout;
    }
}
