/*
 * Adapts a list of media items into a grid of shopping ad tiles in one of three layouts chosen by
 * layoutVariant, with shimmer placeholder rows for positions past the items list.
 * onCreateItemViewHolder inflates the layout for the variant and wires the holder's views and
 * video holder, and for variants 1 and 2 it also builds a feedback icon in code.
 * onBindItemViewHolder fills the holder from items and registers the row with impressionTracker,
 * which onItemViewRecycled undoes. getItemCount caps the count at maxItemCount, and entryPoint
 * serves as an aspect ratio for variants 0 and 2.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrlBase;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.common.ui.widget.imageview.ConstrainedImageView;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.common.ui.widget.imageview.IgProgressImageView;
import com.dalnera.common.ui.widget.imageview.RoundedCornerImageView;
import com.dalnera.igds.components.imagebutton.IgImageButton;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.ui.widget.roundedcornerlayout.RoundedCornerLinearLayout;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ShoppingAdsGridAdapter extends ItemAdapterBase {
    /**
     * Upper bound on the rows shown, applied in getItemCount even when items holds more.
     */
    public int maxItemCount;
    public AnalyticsLogger10 mediaContext;
    public UserSession userSession;
    public AnimatorCoordinator impressionTracker;
    public LayoutHelper layoutHelper;
    public ItemBinder itemBinder;
    /**
     * Selects the layout and holder kind: 0 for the ad grid item, 1 for the product tile, 2 for
     * the grid tile; any other value throws when holders are created.
     */
    public Integer layoutVariant;
    /**
     * Must be non-null whenever a holder is created; variant 0 uses it as the image's dimension
     * ratio and variant 2 parses it into an aspect ratio.
     */
    public String entryPoint;
    /**
     * Passed to binders and click actions and into impression keys; binding requires it non-null.
     */
    public String analyticsTag;
    public List items;
    public java.util.Map itemMap;
    /**
     * Media ids checked against each bound item to mark it selected in variants 0 and 2.
     */
    public java.util.Set selectedIds;
    public SuspendFunction2 eventHandler;

    /**
     * Builds the impression key from a tag read out of node and from the entryPoint argument. An
     * empty entryPoint leaves only the fixed prefix in the builder; otherwise the builder starts
     * from the prefix and entryPoint, combined by newPrefixedBuilder, and ends in an underscore.
     * concatKey then joins the tag with the builder. Both entryPoint and the tag must be non-null,
     * and the tag must be a String or the cast throws.
     */
    public static String buildItemKey(TreeNode4 node, String entryPoint) {
        Preconditions.requireNonNullValue(entryPoint);
        int length = entryPoint.length();
        Object tag = NullSentinel.getFromTree(node, new ValueMapper3(541));
        Preconditions.requireNonNullObject(tag);
        String realTag = (String) tag;
        StringBuilder sb = length == 0 ?
                new StringBuilder("shopping_ads_grid_item_") :
                CollectionUtils4.newPrefixedBuilder("shopping_ads_grid_item_", entryPoint).append("_");
        return CollectionUtils4.concatKey(realTag, sb);
    }

    @Override
    public final void onBindItemViewHolder(ViewHolderBase holder, int position) {
        Preconditions.checkIndex(holder, 0);
        // Only type 0 rows are bound; placeholder rows get no data and no impression tracking.
        if (getItemViewType(position) == 0) {
            List list = this.items;
            MediaModel4 item = (MediaModel4) list.get(position);
            if (holder instanceof ProductsHcmTileViewHolder) {
                ProductsHcmTileViewHolder tileHolder = (ProductsHcmTileViewHolder) holder;
                UserSession session = this.userSession;
                AnalyticsLogger10 logger = this.mediaContext;
                ItemBinder binder = this.itemBinder;
                String tag = this.analyticsTag;
                list.size();
                // The gate is read once so that the container visibility and the click wiring
                // below always agree.
                int showFeedback = MediaGridSurfaceGate.isEnabledForSession(session) ? 1 : 0;
                Preconditions.checkIndex(item, 0);
                Preconditions.requireNonNullSecond(logger);
                Preconditions.requireNonNullThird(binder);
                Preconditions.requireNonNullFourth(tag);
                IgImageView image = tileHolder.image;
                // Clearing the image first keeps a reused tile from showing the previous item's
                // picture; if the item has no usable URL the tile stays blank.
                image.resetImage();
                // The radius is 12dp converted with the density saved at creation; for example,
                // density 3 gives 36 px on every corner.
                float radius = tileHolder.density * 12.0f;
                tileHolder.tileLayout.setCornerRadii(radius, radius, radius, radius);
                ImageInfo imageInfo = item.media.imageInfo;
                if (imageInfo != null) {
                    List urls = imageInfo.getImageUrls();
                    if (urls != null) {
                        // Only the first URL is loaded, and getOrNull yields null for an empty
                        // list, which skips loading.
                        ImageUrlBase url = (ImageUrlBase) ListHelpers.getOrNull(urls, 0);
                        if (url != null) {
                            ImageLoadSource source = ImageLoadSource.UNIDENTIFIED;
                            image.setUrl(new ImageUrlRequest(null, null, logger, null, url, source, null, 1, false, false, false));
                        }
                    }
                }
                // The video holder takes the binder's state for this media id and tag.
                tileHolder.videoHolder.update(binder.getItemState(item.getMediaId(), tag));
                binder.attachView(image, item);
                TileClickAction clickAction = new TileClickAction(item, binder, tag, position, 12);
                ClickListeners.attach(new SessionClickListener(session, null, clickAction), image);
                // The feedback container is shown only when showFeedback is 1.
                ViewVisibility.setVisibility(tileHolder.feedbackContainer, VisibilityUtils.visibleIf(showFeedback), -1390966923);
                View feedbackIcon = tileHolder.feedbackIcon;
                if (showFeedback != 0) {
                    feedbackIcon.setClickable(true);
                    ClickListeners.attach(new FeedbackIconClickAction(10, binder, item, tileHolder), feedbackIcon);
                } else {
                    // Clearing the listener and clickability matters because holders are reused:
                    // otherwise a tile with feedback off would keep the previous item's listener.
                    feedbackIcon.setOnClickListener(null);
                    feedbackIcon.setClickable(false);
                }
            } else if (holder instanceof HcmGridTileViewHolder) {
                HcmGridTileViewHolder gridHolder = (HcmGridTileViewHolder) holder;
                UserSession session = this.userSession;
                AnalyticsLogger10 logger = this.mediaContext;
                ItemBinder binder = this.itemBinder;
                boolean isSelected = this.selectedIds.contains(item.getMediaId());
                gridHolder.bind(logger, session, item, binder, this.analyticsTag, position, isSelected,
                        MediaGridSurfaceGate.isEnabledForSession(session));
            } else if (holder instanceof ShoppingAdsGridViewHolder) {
                boolean isSelected = this.selectedIds.contains(item.getMediaId());
                ShoppingAdsGridViewHolder gridHolder = (ShoppingAdsGridViewHolder) holder;
                UserSession session = this.userSession;
                gridHolder.bind(this.mediaContext, session, item, this.itemBinder, this.analyticsTag, position, isSelected);
            }
            // Tracking runs after the holder-specific binding for every type 0 row, whatever class
            // the holder has.
            AnimatorCoordinator tracker = this.impressionTracker;
            View trackedView = holder.itemView;
            Preconditions.checkIndex(item, 0);
            Integer index = position;
            GraphQLData trackingData = item.getTrackingData(-796038670, "itas-android");
            String tag = this.analyticsTag;
            // The request carries the item, its position and a key built by buildItemKey from the
            // item's tracking data and analyticsTag.
            ImpressionRequest request = ImpressionTarget.createRequest(item, index, buildItemKey(trackingData, tag));
            Preconditions.requireNonNullName(tag);
            // The listener gets the item, this adapter, the tag and the position.
            request.setListener(new MediaItemCallback(item, this, tag, position));
            tracker.track(trackedView, new ImpressionTarget(request));
        }
    }

    @Override
    public final int getItemCount() {
        int traceId = TraceTokens.beginTrace(-771920767);
        // With 10 items and a maximum of 6 the count is 6; with 4 items it is 4. Each beginTrace
        // id is passed to the matching endTrace.
        int min = Math.min(this.items.size(), this.maxItemCount);
        TraceTokens.endTrace(-1363624466, traceId);
        return min;
    }

    @Override
    public final int getItemViewType(int position) {
        int traceId = TraceTokens.beginTrace(1319822819);
        // Positions at or past items.size get type 1, the shimmer placeholder; for example,
        // position 5 with 5 items.
        int viewType = (position >= this.items.size()) ? 1 : 0;
        TraceTokens.endTrace(1183368877, traceId);
        return viewType;
    }

    @Override
    public final ViewHolderBase onCreateItemViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkIndex(parent, 0);
        // Any type other than 0 or 1 throws IllegalArgumentException with the type in the message.
        if (viewType != 0) {
            if (viewType != 1) {
                throw CollectionUtils4.newIllegalArgument(StringUtils.format(StringTable.getString(1749), viewType));
            }
            int shimmerRes;
            // Variants 1 and 2 share one shimmer layout.
            switch (this.layoutVariant.intValue()) {
                case 0:
                    shimmerRes = R.layout.shopping_ads_grid_shimmer_item;
                    break;
                case 1:
                case 2:
                    shimmerRes = R.layout.layout_shopping_products_hcm_shimmer_tile;
                    break;
                default:
                    throw CollectionUtils4.unreachable();
            }
            View shimmerView = ObjectHelpers.inflateView(LayoutInflater.from(parent.getContext()), parent, shimmerRes, false);
            // entryPoint must be non-null here even though the shimmer holder is built from the
            // view alone.
            Preconditions.requireNonNullName(this.entryPoint);
            return new ShoppingGridShimmerViewHolder(shimmerView);
        }
        int layoutRes;
        switch (this.layoutVariant.intValue()) {
            case 0:
                layoutRes = R.layout.shopping_ads_grid_item;
                break;
            case 1:
                layoutRes = R.layout.layout_shopping_products_hcm_tile;
                break;
            case 2:
                layoutRes = R.layout.layout_shopping_products_hcm_grid_tile;
                break;
            default:
                throw CollectionUtils4.unreachable();
        }
        View view = ObjectHelpers.inflateView(LayoutInflater.from(parent.getContext()), parent, layoutRes, false);
        ViewHolderBase viewHolder;
        switch (this.layoutVariant.intValue()) {
            case 0: {
                String ratio = this.entryPoint;
                Preconditions.requireNonNullName(ratio);
                ShoppingAdsGridViewHolder gridHolder = new ShoppingAdsGridViewHolder(view);
                viewHolder = gridHolder;
                gridHolder.container = (ConstraintLayout) ViewUtils.findViewById(view, R.id.shopping_ads_grid_item_container);
                RoundedCornerImageView image = (RoundedCornerImageView) ViewUtils.findViewById(view, R.id.shopping_ads_grid_item_image);
                gridHolder.image = image;
                gridHolder.blurOverlay = (IgProgressImageView) ViewUtils.findViewById(view, R.id.shopping_ads_grid_item_blur_overlay);
                gridHolder.eyeOffIcon = (IgSimpleImageView) ViewUtils.findViewById(view, R.id.shopping_ads_grid_item_eye_off_icon);
                gridHolder.profilePic = (CircularImageView) ViewUtils.findViewById(view, R.id.shopping_ads_grid_item_profile_pic);
                gridHolder.productText = ViewHelpers3.requireIgTextView(view, R.id.shopping_ads_grid_item_product_text);
                gridHolder.username = ViewHelpers3.requireIgTextView(view, R.id.shopping_ads_grid_item_username);
                gridHolder.sponsored = ViewHelpers3.requireIgTextView(view, R.id.shopping_ads_grid_item_sponsored);
                gridHolder.menuButton = (IgSimpleImageView) ViewUtils.findViewById(view, R.id.shopping_ads_grid_item_menu_button);
                ViewCleanupLambda videoCleanup = new ViewCleanupLambda(viewHolder, 52);
                ItemClickLambda bindVideoHolder = new ItemClickLambda(view, 16);
                // The video holder uses the tile image as its surface, with a cleanup lambda that
                // holds the view holder and a click lambda that holds the view.
                VideoPlayerHolder videoPlayerHolder = new VideoPlayerHolder();
                videoPlayerHolder.surface = image;
                videoPlayerHolder.cleanup = videoCleanup;
                videoPlayerHolder.clickHandler = bindVideoHolder;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                gridHolder.videoHolder = videoPlayerHolder;
                gridHolder.lazyView = LazyHelpers.lazyOf(new LazyFactory2(view, 52));
                ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                // The ratio is applied only when the image's layout params are RatioLayoutParams;
                // otherwise entryPoint has no effect on this holder.
                if (layoutParams instanceof RatioLayoutParams) {
                    RatioLayoutParams ratioParams = (RatioLayoutParams) layoutParams;
                    ratioParams.dimensionRatio = ratio;
                    image.setLayoutParams(ratioParams);
                }
                break;
            }
            case 1: {
                ProductsHcmTileViewHolder tileHolder = new ProductsHcmTileViewHolder(view);
                viewHolder = tileHolder;
                // The holder keeps the root to set corner radii at bind time and to set the stroke
                // below, so any other root type throws IllegalStateException.
                if (!(view instanceof RoundedCornerLinearLayout)) {
                    throw CollectionUtils4.illegalState("Expected RoundedCornerLinearLayout root in layout_shopping_products_hcm_tile");
                }
                RoundedCornerLinearLayout tileLayout = (RoundedCornerLinearLayout) view;
                tileHolder.tileLayout = tileLayout;
                RoundedCornerImageView image = (RoundedCornerImageView) ViewUtils.findViewById(view, R.id.products_hcm_tile_image);
                tileHolder.image = image;
                // The density is stored so that binding can convert 12dp without reaching for
                // resources.
                float density = view.getResources().getDisplayMetrics().density;
                tileHolder.density = density;
                LinearLayout feedbackContainer = (LinearLayout) ViewUtils.findViewById(view, R.id.products_hcm_tile_feedback_container);
                tileHolder.feedbackContainer = feedbackContainer;
                Context context = ViewUtils.getViewContext(view);
                IgSimpleImageView feedbackIcon = FeedbackIconFactory.create(context);
                // The feedback icon is created in code, sized 20dp square, and added to the
                // container at the end of this case.
                int sizePx = (int) ClipsPositionLogger.dpToPx(context, 20);
                feedbackIcon.setLayoutParams(new LinearLayout.LayoutParams(sizePx, sizePx));
                tileHolder.feedbackIcon = feedbackIcon;
                IntHolder bindFeedback = ObjectHelpers.newIntHolderB(380);
                UnifiedMapper bindReveal = new UnifiedMapper(78);
                VideoPlayerHolder videoPlayerHolder = new VideoPlayerHolder();
                videoPlayerHolder.surface = image;
                videoPlayerHolder.cleanup = bindFeedback;
                videoPlayerHolder.clickHandler = bindReveal;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                tileHolder.videoHolder = videoPlayerHolder;
                // The stroke is 0.5dp, for example 1 px at density 2, in the theme's stroke color
                // attribute.
                tileLayout.setStrokeWidth(density * 0.5f);
                tileLayout.setStrokeColor(StringResolver2.resolveAttr(context, R.attr.igds_color_stroke));
                feedbackContainer.addView(feedbackIcon);
                break;
            }
            case 2: {
                // The ratio parsed from entryPoint is set on the image button, which must be a
                // ConstrainedImageView for that cast to work.
                float aspectRatio = MediaGridSurfaceGate.parseAspectRatio(this.entryPoint);
                HcmGridTileViewHolder gridHolder = new HcmGridTileViewHolder(view);
                viewHolder = gridHolder;
                IgImageButton imageButton = (IgImageButton) ViewUtils.findViewById(view, R.id.hcm_grid_tile_image);
                gridHolder.imageButton = imageButton;
                gridHolder.brandName = ViewHelpers3.requireIgTextView(view, R.id.hcm_grid_tile_brand_name);
                gridHolder.adLabel = ViewHelpers3.requireIgTextView(view, R.id.hcm_grid_tile_ad_label);
                gridHolder.moreOptions = (IgSimpleImageView) ViewUtils.findViewById(view, R.id.hcm_grid_tile_more_options);
                gridHolder.moreOptionsClickArea = ViewUtils.findViewById(view, R.id.hcm_grid_tile_more_options_click_area);
                gridHolder.bottomGradient = ViewUtils.findViewById(view, R.id.hcm_grid_tile_bottom_gradient);
                gridHolder.blurOverlay = (IgProgressImageView) ViewUtils.findViewById(view, R.id.hcm_grid_tile_blur_overlay);
                gridHolder.eyeOffIcon = (IgSimpleImageView) ViewUtils.findViewById(view, R.id.hcm_grid_tile_eye_off_icon);
                LinearLayout feedbackContainer = (LinearLayout) ViewUtils.findViewById(view, R.id.hcm_grid_tile_feedback_container);
                gridHolder.feedbackContainer = feedbackContainer;
                Context context = ViewUtils.getViewContext(view);
                IgSimpleImageView feedbackIcon = FeedbackIconFactory.create(context);
                int feedbackSizePx = (int) ClipsPositionLogger.dpToPx(context, 20);
                feedbackIcon.setLayoutParams(new LinearLayout.LayoutParams(feedbackSizePx, feedbackSizePx));
                gridHolder.feedbackIcon = feedbackIcon;
                IntHolder bindFeedback = ObjectHelpers.newIntHolderB(379);
                UnifiedMapper bindReveal = new UnifiedMapper(78);
                VideoPlayerHolder videoPlayerHolder = new VideoPlayerHolder();
                videoPlayerHolder.surface = imageButton;
                videoPlayerHolder.cleanup = bindFeedback;
                videoPlayerHolder.clickHandler = bindReveal;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                gridHolder.videoHolder = videoPlayerHolder;
                ((ConstrainedImageView) imageButton).aspectRatio = aspectRatio;
                // The icon is added after its 20dp layout params are set, so the container lays it
                // out at that size.
                feedbackContainer.addView(feedbackIcon);
                break;
            }
            default:
                throw CollectionUtils4.unreachable();
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewHolder;
    }

    @Override
    public final void onItemViewRecycled(ViewHolderBase holder) {
        Preconditions.requireNonNull(holder);
        // Stops impression tracking for this view before the holder is reused for another
        // position.
        this.impressionTracker.untrack(holder.itemView);
    }
}
