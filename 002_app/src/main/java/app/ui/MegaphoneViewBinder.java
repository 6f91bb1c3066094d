/*
 * Binds a promotion's content into a megaphone view holder, and creates the views that hold it.
 * bindMegaphone fills the title, the optional subtitle and the body, then chooses between a single
 * image and a multi-image strip. It then wires the primary, secondary and tertiary actions and
 * finally reports the view to the callbacks. On every bind each optional part is shown or hidden
 * according to its data, so a reused holder shows the current promotion.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;

import java.util.ArrayList;
import java.util.List;

public final class MegaphoneViewBinder implements MegaphoneViewBinder2 {
    /**
     * Shows at most one of the two image views. Callers pass (0, 8) for the single image, (8, 0)
     * for the strip and (8, 8) for neither; 0 and 8 are Android's VISIBLE and GONE values.
     */
    public static final void setVisibilities(MegaphoneViewHolder megaphoneViewHolder, int imageVisibility, int multiImageVisibility) {
        ViewUtils4.setVisibility(megaphoneViewHolder.imageView, imageVisibility, -781824137);
        ViewUtils4.setVisibility(megaphoneViewHolder.multiImageView, multiImageVisibility, -501483442);
    }

    /**
     * Passed into every image request, and read for its module name on the multi-image path, where
     * it must be non-null.
     */
    public AnalyticsLogger10 moduleInfo;
    /**
     * Set to true only, by a bind that finds no primary action, so once set it stays true across
     * later binds.
     */
    public boolean primaryActionHidden;

    @Override
    public final void bind(ViewHolderBase viewHolderBase, QPCallbacks callbacks, QuickPromotionAction action) {
        // The holder is cast, so only a MegaphoneViewHolder, the type that onCreateView creates,
        // may be passed in.
        bindMegaphone(callbacks, action, (MegaphoneViewHolder) viewHolderBase);
    }

    public final void bindMegaphone(QPCallbacks sink, QuickPromotionAction action, MegaphoneViewHolder viewHolder) {
        String key;
        PromotionContent megaphone = action.content;
        TextView titleView = viewHolder.titleView;
        // The title is read from a node looked up in the content data. The title view is shown on
        // every bind, even when the text is null.
        TreeNode4 titleNode = megaphone.data.getGraphQLData(-20758407, "ig4a-instagram-schema");
        Preconditions.checkIndex(titleNode, 0);
        String title = titleNode.getStringObject(3556653);
        titleView.setText(title);
        ViewUtils4.setVisibility(titleView, 0, 1043293623);
        // The subtitle is optional. With no subtitle data the view is hidden rather than left with
        // text from an earlier bind.
        if (megaphone.subtitleData != null) {
            ObjectBase subtitleData = megaphone.subtitleData;
            TextView subtitleView = viewHolder.subtitleView;
            TreeNode4 subtitleNode = subtitleData.getGraphQLData(-20758407, "ig4a-instagram-schema");
            Preconditions.checkIndex(subtitleNode, 0);
            String subtitle = subtitleNode.getStringObject(3556653);
            subtitleView.setText(subtitle);
            ViewUtils4.setVisibility(subtitleView, 0, -915443792);
        } else {
            ViewUtils4.setVisibility(viewHolder.subtitleView, 8, 235747340);
        }
        ViewUtils4.setVisibility(viewHolder.container, 0, 651470957);
        NamedStringHolder namedStringHolder = megaphone.body;
        // The body is hidden when the holder is missing, its value is null or the string is empty;
        // only non-empty text is shown.
        if (namedStringHolder == null || (key = namedStringHolder.value) == null || key.length() == 0) {
            ViewUtils4.setVisibility(viewHolder.bodyView, 8, -2124824419);
        } else {
            TextView bodyView = viewHolder.bodyView;
            bodyView.setText(key);
            ViewUtils4.setVisibility(bodyView, 0, 2003781814);
        }
        ArrayList simpleImageUrls = null;
        List<ImageUrl> imageUrls = megaphone.imageUrls;
        // The URLs are first copied into an immutable list and then mapped one by one, in order,
        // to the simple URL type. A null list leaves simpleImageUrls null, and that selects the
        // single-image path below.
        if (imageUrls != null) {
            ImmutableList<ImageUrl> copy = ImmutableList.copyOf(imageUrls);
            simpleImageUrls = CollectionHelpers.newSizedArrayList(copy);
            for (ImageUrl url : copy) {
                simpleImageUrls.add(SimpleImageUrlMapper.toSimpleImageUrl(url));
            }
        }
        // The image key is compared with equals only on the multi-image path, so it must be
        // non-null whenever URLs are present.
        String imageKey = action.imageKey;
        ImageUrl primaryImageUrl = megaphone.primaryImageUrl;
        ImageUrl fallbackImageUrl = megaphone.fallbackImageUrl;
        // With no list or an empty one, a single image is shown. In dark mode the primary URL is
        // used when present; otherwise the fallback URL is used. In light mode the primary URL is
        // ignored, and with no fallback both image views are hidden.
        if (simpleImageUrls == null || simpleImageUrls.isEmpty()) {
            IgImageView igImageView = viewHolder.imageView;
            if (DarkModeCheck.isDarkMode(ViewUtils.getContext(igImageView)) && primaryImageUrl != null) {
                SimpleImageUrl simpleImageUrl = SimpleImageUrlMapper.toSimpleImageUrl(primaryImageUrl);
                igImageView.setUrl(new ImageRequestConfig(null, null, moduleInfo, null, simpleImageUrl, ImageSourceType.UNIDENTIFIED, null, 1, false, false, false));
                setVisibilities(viewHolder, 0, 8);
            } else if (fallbackImageUrl == null) {
                setVisibilities(viewHolder, 8, 8);
            } else {
                SimpleImageUrl simpleImageUrl = SimpleImageUrlMapper.toSimpleImageUrl(fallbackImageUrl);
                igImageView.setUrl(new ImageRequestConfig(null, null, moduleInfo, null, simpleImageUrl, ImageSourceType.UNIDENTIFIED, null, 1, false, false, false));
                setVisibilities(viewHolder, 0, 8);
            }
        } else {
            // Only reload the image list when the promotion changed.
            if (!imageKey.equals(viewHolder.lastImageKey)) {
                // The holder caches the key before the load starts, so binding the same promotion
                // again skips the reload but still shows the strip.
                viewHolder.lastImageKey = imageKey;
                viewHolder.multiImageView.setImageUris(simpleImageUrls, moduleInfo.getModuleName());
            }
            setVisibilities(viewHolder, 8, 0);
        }
        MegaphoneAction primaryAction = megaphone.primaryAction;
        ImageView imageView = viewHolder.primaryIcon;
        // With a primary action the icon is shown and gets a new listener on every bind. Without
        // one the icon is hidden and the flag records that.
        if (primaryAction != null) {
            ViewUtils4.setVisibility(imageView, 0, -793861494);
            View.OnClickListener onClickListener = new MultiActionClickListener2(28, viewHolder, action, sink);
            ClickBinder.bind(onClickListener, imageView);
        } else {
            ViewUtils4.setVisibility(imageView, 8, -1583709536);
            primaryActionHidden = true;
        }
        TextView secondaryView = viewHolder.secondaryView;
        // The holder may have no secondary view. In that case the secondary action is not read at
        // all.
        if (secondaryView != null) {
            MegaphoneAction secondaryAction = megaphone.secondaryAction;
            if (secondaryAction != null) {
                TreeNode4 secondaryNode = secondaryAction.data.getGraphQLData(-20758407, "ig4a-instagram-schema");
                Preconditions.checkIndex(secondaryNode, 0);
                // A dismiss-kind action never becomes a secondary button. The view is hidden for a
                // dismiss action, a missing action or missing text, and the data node is looked up
                // before the kind is checked.
                if (secondaryAction.kind != ActionKind.DISMISS) {
                    String secondaryText = secondaryNode.getStringObject(3556653);
                    if (secondaryText != null) {
                        ViewUtils4.setVisibility(secondaryView, 0, -8298469);
                        secondaryView.setText(secondaryText);
                        View.OnClickListener onClickListener = new MultiActionClickListener2(sink, action, 29);
                        ClickBinder.bind(onClickListener, secondaryView);
                    } else {
                        ViewUtils4.setVisibility(secondaryView, 8, 2137206432);
                    }
                } else {
                    ViewUtils4.setVisibility(secondaryView, 8, 2137206432);
                }
            } else {
                ViewUtils4.setVisibility(secondaryView, 8, 2137206432);
            }
        }
        TextView tertiaryView = viewHolder.tertiaryView;
        // The tertiary view follows the same show and hide rules as the secondary one. Its
        // listener, which also receives this binder, is bound only when the callbacks are
        // non-null.
        if (tertiaryView != null) {
            MegaphoneAction tertiaryAction = megaphone.tertiaryAction;
            if (tertiaryAction != null) {
                TreeNode4 tertiaryNode = tertiaryAction.data.getGraphQLData(-20758407, "ig4a-instagram-schema");
                Preconditions.checkIndex(tertiaryNode, 0);
                if (tertiaryAction.kind != ActionKind.DISMISS) {
                    String tertiaryText = tertiaryNode.getStringObject(3556653);
                    if (tertiaryText != null) {
                        tertiaryView.setText(tertiaryText);
                        ViewUtils4.setVisibility(tertiaryView, 0, 708044787);
                        if (sink != null) {
                            View.OnClickListener onClickListener = new MegaphoneActionClickListener(11, sink, action, null, this);
                            ClickBinder.bind(onClickListener, tertiaryView);
                        }
                    } else {
                        ViewUtils4.setVisibility(tertiaryView, 8, -840249445);
                    }
                } else {
                    ViewUtils4.setVisibility(tertiaryView, 8, -840249445);
                }
            } else {
                ViewUtils4.setVisibility(tertiaryView, 8, -840249445);
            }
        }
        // The view is reported only after every part is bound. The null check here and the one on
        // the tertiary listener are the only places that allow null callbacks; the primary and
        // secondary listeners get them as passed.
        if (sink != null) {
            sink.onViewed(action);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View inflate = ViewUtils.inflate(inflater, parent, R.layout.generic_v3_megaphone, false);
        // A new holder is stored as the view's tag, so each inflated view carries its own holder
        // for later binds.
        inflate.setTag(new MegaphoneViewHolder(inflate));
        return inflate;
    }
}
