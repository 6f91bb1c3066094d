/*
 * Binds tagging info to a holder's views. It posts a deferred runnable to the host's handler,
 * loads the image URL into the image view, sets the frame's aspect ratio, attaches the click
 * target and sets a text resource chosen by search mode. A null image URL throws after the post
 * has been queued.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.tagging.activity.mediatagging.MediaTaggingInfo;
import com.dalnera.ui.widget.framelayout.MediaFrameLayout;

public abstract class TaggingViewBinder {
    public static final void bindTaggingView(ModuleInfo moduleInfo, ClickTarget clickTarget, TaggingHolder taggingHolder, MediaTaggingInfo mediaTaggingInfo, TagSearchMode tagSearchMode) {
        Preconditions.requireNonNullModule(moduleInfo);
        Preconditions.requireNonNullTarget(clickTarget);
        ViewHost viewHost = taggingHolder.host;
        // Posted before the URL check, so it runs even when the method then throws.
        viewHost.handler.post(new DeferredViewRunner(viewHost, 2));
        IgImageView igImageView = taggingHolder.imageView;
        ImageUrl imageUrl = mediaTaggingInfo.imageUrl;
        if (imageUrl != null) {
            ViewHelpers2.setImageUrlForModule(moduleInfo, imageUrl, igImageView, 1);
            ((MediaFrameLayout) taggingHolder.frameLayout).aspectRatio = MediaTaggingUtil.getAspectRatio(mediaTaggingInfo);
            SwitchingClickListener2.attach(igImageView, clickTarget, 14);
            // Ordinal 0, or any ordinal above 2, keeps this default resource. Ordinals 1 and 2
            // pick their own.
            int i = 2131970886;
            switch (tagSearchMode.ordinal()) {
                case 0:
                default:
                    break;
                case 1:
                    i = 2131970892;
                    break;
                case 2:
                    i = 2131970893;
                    break;
            }
            LayoutInflaterUtils.setTextResource(igImageView.getContext(), igImageView, i);
            return;
        }
        throw ViewUtils.createNullImageException();
    }
}
