/*
 * Binds a list of media items to the rows of a carousel thumbnail strip. onCreateViewHolder
 * inflates each row once and caches its child views in the holder. onBindViewHolder sizes the
 * thumbnail frame from the item's aspect ratio, loads its image, and sets the delete, selection,
 * video, tag and alt-text controls. The fields are read again on every bind, so changing them
 * shows only after the affected rows are rebound; setSelectedIndex does this for the two rows
 * whose selection changes. When fragmentHolder is set, the tag button's icon and label come from
 * that fragment's tag maps, keyed by the item's media key.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.util.AbstractCollection;
import java.util.List;

public final class CarouselThumbnailAdapter extends ItemAdapterBase {
    /**
     * Passed as the logger argument of each image request built in onBindViewHolder.
     */
    public AnalyticsLogger currentUser;
    public FragmentHolder fragmentHolder;
    /**
     * Holds MediaModel entries. Bind, getItemId and setSelectedIndex all index into it by adapter
     * position.
     */
    public List items;
    /**
     * The delete button shows on every row only when the item count is strictly greater than this
     * value. For example, with a value of 2, three items show it and two items hide it.
     */
    public int maxVisibleCount;
    /**
     * The row at this position shows its selection view. Every other row sets it to invisible (4),
     * so the view keeps its layout space.
     */
    public int selectedIndex;
    public boolean showAltText;
    public boolean tagPeopleEnabled;
    /**
     * A positive value is a width in pixels and selects the fixed-width layout branch in bind.
     * Zero or a negative value selects the density-based fallback instead.
     */
    public int thumbnailWidth;

    @Override
    public final void onViewRecycled(ViewHolderBase viewHolderBase) {
        // Clearing the drawable keeps a reused holder from showing the previous item's image while
        // the new one loads. It also leaves the image empty when the next item has no URL.
        CarouselThumbnailViewHolder carouselThumbnailViewHolder = (CarouselThumbnailViewHolder) viewHolderBase;
        Preconditions.requireNonNull(carouselThumbnailViewHolder);
        carouselThumbnailViewHolder.thumbnailImage.setImageDrawable(null);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        int iconRes;
        CarouselThumbnailViewHolder holder = (CarouselThumbnailViewHolder) viewHolder;
        Preconditions.checkIndex((Object) holder, 0);
        List items = this.items;
        MediaModel item = (MediaModel) items.get(position);
        ItemSectionRecord metadata = item.metadata;
        String mediaKey = metadata.mediaKey;
        // Treated as width over height, since both branches compute height as width divided by
        // this ratio.
        float aspectRatio = AspectRatioHelper.getAspectRatio(null, new NodeWrapper(item), false);
        View requireView = holder.thumbnailFrame;
        float displayDensity = CommonUtils.getDisplayDensity(requireView.getContext());
        int width = this.thumbnailWidth;
        // Stays 1 in fixed-width mode and drops to 0 when the fallback width is used; the branch
        // below tests it.
        int i = 1;
        // without a fixed width the thumbnail falls back to 240dp
        if (width <= 0) {
            i = 0;
            width = (int) (240.0f * displayDensity);
        }
        ViewGroup.LayoutParams layoutParams = requireView.getLayoutParams();
        boolean isLandscape = false;
        // Only a ratio strictly above 1 counts as landscape, so a square item takes the portrait
        // path.
        if (aspectRatio > 1.0f) {
            isLandscape = true;
        }
        // In the fixed-width branch, height follows the ratio exactly: width 300 with ratio 1.5
        // gives 200, and ratio 0.75 gives 400. The content view gets the same size and no end
        // margin. The overlays are hidden, and so is the selection view, though the selection view
        // is set again further down from selectedIndex.
        if (i != 0) {
            int i2 = (int) (((float) width) / aspectRatio);
            layoutParams.width = width;
            layoutParams.height = i2;
            View view = holder.contentView;
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
                if (marginLayoutParams != null) {
                    marginLayoutParams.width = width;
                    marginLayoutParams.height = i2;
                    marginLayoutParams.setMarginEnd(0);
                }
            }
            VisibilityUtils.resetVisibility(null, view, 864434436);
            VisibilityUtils.setGone(holder.roundedOverlay, -996256733);
            VisibilityUtils.setGone(holder.outerRoundedOverlay, -1086182548);
            VisibilityUtils.setGone(holder.selectionView, 995565095);
            holder.thumbnailImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // In the fallback branch, landscape items get a shorter frame fitted inside it: at
            // density 2 the width is 480, and ratio 2 gives height 240. Other items get a square
            // center crop. The rounded overlays are shown (0) only for non-landscape items and
            // gone (8) for landscape ones.
            layoutParams.width = width;
            if (isLandscape) {
                layoutParams.height = (int) (((float) width) / aspectRatio);
                holder.thumbnailImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                layoutParams.height = width;
                holder.thumbnailImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            VisibilityUtils.setVisibility(holder.roundedOverlay, isLandscape ? 8 : 0, -57161143);
            VisibilityUtils.setVisibility(holder.outerRoundedOverlay, isLandscape ? 8 : 0, 1213271237);
        }
        // The modified params must be set back so the frame is laid out again at the new size.
        requireView.setLayoutParams(layoutParams);
        ImageUrl fromUrl = MediaUtils.getImageUrl(item);
        boolean hasImage = true;
        // Falls back to the metadata's fallback URL. With neither URL, no image request is made.
        if (fromUrl == null) {
            String str = metadata.fallbackImageUrl;
            if (str != null) {
                fromUrl = ImageUrlFactory.createFromUrl(str);
            } else {
                hasImage = false;
            }
        }
        if (hasImage) {
            IgImageView thumbnailImage = holder.thumbnailImage;
            AnalyticsLogger logger = this.currentUser;
            thumbnailImage.setUrl(new ImageRequestConfig(null, null, logger, null, fromUrl, ImageSourceType.UNIDENTIFIED, null, 1, false, false, false));
        }
        VisibilityUtils.setVisibility(holder.videoIndicator, MapUtils.toVisibility(item.isVideo()), -609894581);
        // The same result applies to every row, so all delete buttons appear or disappear
        // together.
        boolean z2 = items.size() > this.maxVisibleCount;
        View deleteButton = holder.deleteButton;
        VisibilityUtils.setVisibility(deleteButton, z2 ? 0 : 8, 258971222);
        VisibilityUtils.setVisibility(holder.selectionView, position == this.selectedIndex ? 0 : 4, 439765605);
        View contentView = holder.contentView;
        // Both listeners take the same item, holder and adapter and differ only in the last
        // argument. That argument separates the content tap from the delete tap.
        ClickBinder.bind(new ClickActionListener(item, holder, this, 30), contentView);
        ClickBinder.bind(new ClickActionListener(item, holder, this, 31), deleteButton);
        contentView.setOnLongClickListener(LongClickHandlers.CONSUME);
        FragmentHolder fragmentHolder = this.fragmentHolder;
        // The tag and alt-text buttons are updated only when fragmentHolder is set. Otherwise they
        // keep whatever state the holder last had.
        if (fragmentHolder != null) {
            if (this.tagPeopleEnabled) {
                View tagPeopleButton = holder.tagPeopleButton;
                VisibilityUtils.setVisibility(tagPeopleButton, 0, 1306304310);
                ImageView tagPeopleIcon = holder.tagPeopleIcon;
                EditMediaInfoFragment editMediaInfoFragment = fragmentHolder.fragment;
                // With products enabled, non-empty user tags or people tags give the people icon.
                // Failing both, product tags give the shopping bag, and otherwise the add icon
                // shows. For example, no user or people tags and two products give the bag. With
                // products disabled, the icon is always the people icon.
                if (EditMediaInfoFragment.isProductsEnabled(editMediaInfoFragment)) {
                    AbstractCollection list = (AbstractCollection) editMediaInfoFragment.userTags.get(mediaKey);
                    AbstractCollection list2 = (AbstractCollection) editMediaInfoFragment.peopleTags.get(mediaKey);
                    AbstractCollection list3 = (AbstractCollection) editMediaInfoFragment.productTags.get(mediaKey);
                    MediaModel mediaModel = editMediaInfoFragment.currentMedia;
                    if (mediaModel != null) {
                        MediaUtils.getOwnerProfile(editMediaInfoFragment.getUserSession(), mediaModel);
                    }
                    editMediaInfoFragment.getUserSession();
                    MediaModel mediaModel2 = (MediaModel) ListUtils.unwrapReference(editMediaInfoFragment.mediaRef);
                    if (mediaModel2 != null) {
                        mediaModel2.refresh();
                    }
                    // A missing user-tag list counts as empty, and a missing people-tag or
                    // product-tag list counts as having no tags.
                    boolean isEmpty = list == null ? true : list.isEmpty();
                    boolean hasTags2 = list2 == null ? false : !list2.isEmpty();
                    boolean hasProducts = list3 != null && !list3.isEmpty();
                    if (!isEmpty) {
                        iconRes = R.drawable.instagram_user_prism_filled_12;
                    } else {
                        iconRes = hasProducts ? R.drawable.instagram_shopping_bag_filled_24 : R.drawable.instagram_add_outline_24;
                        if (hasTags2) {
                            iconRes = R.drawable.instagram_user_prism_filled_12;
                        }
                    }
                } else {
                    iconRes = R.drawable.instagram_user_prism_filled_12;
                }
                tagPeopleIcon.setImageResource(iconRes);
                TextView tagPeopleText = holder.tagPeopleText;
                EditMediaInfoFragment editMediaInfoFragment2 = fragmentHolder.fragment;
                AbstractCollection list4 = (AbstractCollection) editMediaInfoFragment2.userTags.get(mediaKey);
                AbstractCollection list5 = (AbstractCollection) editMediaInfoFragment2.peopleTags.get(mediaKey);
                AbstractCollection list6 = (AbstractCollection) editMediaInfoFragment2.productTags.get(mediaKey);
                MediaModel mediaModel3 = editMediaInfoFragment2.currentMedia;
                if (mediaModel3 != null) {
                    ItasModel firstItasModel = (ItasModel) ItasUtils.mapFirstMatch(editMediaInfoFragment2.getUserSession(), ItasQueryFactory.createItasQuery(mediaModel3), ItasScopes.DEFAULT_SCOPE);
                    if (firstItasModel != null) {
                        firstItasModel.eventLogger.logEvent(3355);
                    }
                }
                editMediaInfoFragment2.getUserSession();
                MediaModel mediaModel4 = (MediaModel) ListUtils.unwrapReference(editMediaInfoFragment2.mediaRef);
                if (mediaModel4 != null) {
                    NullSentinel.dispatch(mediaModel4.getConfigString(1205857574, "itas-android"), new Deferred(202), -149945238);
                }
                boolean isEmpty3 = list4 == null ? true : list4.isEmpty();
                boolean hasTags4 = list5 == null ? false : !list5.isEmpty();
                boolean noProducts = list6 == null || list6.isEmpty();
                String quantityText = null;
                // Stays true, meaning the label is a people count, unless one of the no-people
                // cases below picks another label.
                boolean countPeople = true;
                // With products enabled, products present and no people, the label is a plural
                // product count, or a string resource when no context or resources are available.
                // Products together with people fall through to the people count. With no products
                // and no people, a different string resource is used. With products disabled and
                // no people, the label is read with getString.
                if (EditMediaInfoFragment.isProductsEnabled(editMediaInfoFragment2)) {
                    if (!noProducts) {
                        if (isEmpty3 && !hasTags4) {
                            int size = list6.size();
                            Context context = editMediaInfoFragment2.getContext();
                            if (context != null) {
                                Resources resources = context.getResources();
                                if (resources != null) {
                                    quantityText = ViewHelpers.getQuantityText(resources, size, R.plurals.num_products_formatted);
                                }
                            }
                            if (quantityText == null) {
                                quantityText = ViewUtils.getStringResource(editMediaInfoFragment2, 2131967394);
                            }
                            countPeople = false;
                        }
                    } else if (isEmpty3 && !hasTags4) {
                        quantityText = ViewUtils.getStringResource(editMediaInfoFragment2, 2131970869);
                        countPeople = false;
                    }
                } else if (isEmpty3 && !hasTags4) {
                    quantityText = editMediaInfoFragment2.getString(2131967394);
                    Preconditions.checkNotNull(quantityText);
                    countPeople = false;
                }
                // The count adds user tags and people tags. For example, 2 user tags and 1 people
                // tag pass 3 to the plural. A missing context, missing resources or a null plural
                // result falls back to a string resource.
                if (countPeople) {
                    int peopleCount = list4 != null ? list4.size() : 0;
                    if (hasTags4) {
                        peopleCount += list5.size();
                    }
                    Context context2 = editMediaInfoFragment2.getContext();
                    Resources resources2;
                    if (context2 == null || (resources2 = context2.getResources()) == null
                            || (quantityText = ViewHelpers.getQuantityText(resources2, peopleCount, R.plurals.x_people)) == null) {
                        quantityText = ViewUtils.getStringResource(editMediaInfoFragment2, 2131967394);
                    }
                }
                tagPeopleText.setText(quantityText);
                // The first argument, 12 here and 13 for alt text, selects which action the shared
                // listener type runs.
                ClickBinder.bind(new FragmentClickListener(12, fragmentHolder, holder, this, item), tagPeopleButton);
            } else {
                VisibilityUtils.setGone(holder.tagPeopleButton, -1295733891);
            }
            // Alt text is hidden for videos and when showAltText is false. The early return ends
            // the bind there.
            if (!this.showAltText || item.isVideo()) {
                VisibilityUtils.setGone(holder.altTextButton, 419941687);
                return;
            }
            View altTextButton = holder.altTextButton;
            VisibilityUtils.setVisibility(altTextButton, 0, -1059806141);
            holder.altTextIcon.setImageResource(R.drawable.instagram_text_outline_12);
            ClickBinder.bind(new FragmentClickListener(13, fragmentHolder, holder, this, item), altTextButton);
        }
    }

    @Override
    public final int getItemCount() {
        int startTrace = TraceTokens.startTrace(2111564536);
        int size = this.items.size();
        TraceTokens.endTrace(-125964301, startTrace);
        return size;
    }

    @Override
    public final long getItemId(int i) {
        int startTrace = TraceTokens.startTrace(-1544599359);
        // The id is derived from the media key's hash, so an item keeps its id when it moves. Two
        // keys with equal hashes produce equal ids.
        long hashCode = (long) ((MediaModel) this.items.get(i)).metadata.mediaKey.hashCode();
        TraceTokens.endTrace(1833246074, startTrace);
        return hashCode;
    }

    public final void setSelectedIndex(int i) {
        int i2 = this.selectedIndex;
        // Out-of-range or unchanged indices are ignored. For example, moving from 1 to 3 with five
        // items rebinds rows 1 and 3 only, clearing the old selection and drawing the new one.
        if (i >= 0 && i < this.items.size() && i != i2) {
            this.selectedIndex = i;
            notifyItemChanged(i2);
            notifyItemChanged(i);
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions.checkIndex((Object) viewGroup, 0);
        // The row is inflated without attaching it to the parent. The lookups below cache each
        // child in the holder so bind does not search the tree. requireViewById throws if an id is
        // missing from the layout.
        View inflate = ViewUtils.inflate(LayoutInflaterUtils.getLayoutInflater(viewGroup), viewGroup, R.layout.row_edit_carousel_thumbnail, false);
        CarouselThumbnailViewHolder carouselThumbnailViewHolder = new CarouselThumbnailViewHolder(inflate);
        carouselThumbnailViewHolder.thumbnailFrame = inflate.requireViewById(R.id.thumbnail_image_frame);
        carouselThumbnailViewHolder.thumbnailImage = LayoutInflaterUtils.findImageView(inflate, R.id.carousel_thumbnail_image);
        carouselThumbnailViewHolder.roundedOverlay = inflate.requireViewById(R.id.thumbnail_rounded_overlay);
        carouselThumbnailViewHolder.outerRoundedOverlay = inflate.requireViewById(R.id.thumbnail_outer_rounded_overlay);
        carouselThumbnailViewHolder.deleteButton = inflate.requireViewById(R.id.carousel_thumbnail_delete);
        carouselThumbnailViewHolder.videoIndicator = inflate.requireViewById(R.id.carousel_thumbnail_video_indicator);
        carouselThumbnailViewHolder.selectionView = inflate.requireViewById(R.id.carousel_thumbnail_selection);
        carouselThumbnailViewHolder.tagPeopleButton = inflate.requireViewById(R.id.thumbnail_tag_people_button);
        carouselThumbnailViewHolder.tagPeopleIcon = ViewHelpers.findSimpleImageView(inflate, R.id.tag_people_icon);
        carouselThumbnailViewHolder.tagPeopleText = MapUtils.findTextView(inflate, R.id.tag_people_text);
        carouselThumbnailViewHolder.altTextButton = inflate.requireViewById(R.id.thumbnail_alt_text_button);
        carouselThumbnailViewHolder.altTextIcon = ViewHelpers.findSimpleImageView(inflate, R.id.alt_text_icon);
        return carouselThumbnailViewHolder;
    }
}
