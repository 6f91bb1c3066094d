/*
 * Binds a list of product entries into a grid with three row kinds: featured cards, regular
 * product tiles and one trailing loading row. getItemViewType picks the kind from the entry at a
 * position, and a position past the list gives the loading row. onCreateViewHolder inflates the
 * matching layout and sizes it from half the parent width, and onBindViewHolder fills the holder
 * from the entry. The public fields are shared configuration read during create and bind, so they
 * should be set before rows are bound. appendItems and setShowFooter change the list and the
 * footer flag, then send the matching change notifications.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalnera.barcelona.R;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.IgImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProductGridAdapter extends ItemAdapterBase {

    /**
     * Backing entries; must be non-null. Positions 0 to size-1 map to entries, and position size
     * is the loading row when hasFooter is set.
     */
    public List<VariantItem> items;
    public String headerText;
    /**
     * Adds one extra row after the entries; getItemViewType returns 2 for it because getOrNull
     * finds no entry at that position.
     */
    public boolean hasFooter;
    /**
     * Picks between two badge backgrounds on regular tiles; featured cards ignore it.
     */
    public boolean usePivotBadge;
    /**
     * Read at bind time to build strike-through price text, and at holder creation to limit
     * product names to one line.
     */
    public boolean compactNames;
    public SuspendFunction2 onTileClick;
    /**
     * Called with the row view, the entry and the position at the start of each bind, before the
     * adapter sets its own texts, so anything it writes to those same views is overwritten.
     */
    public Function3 itemBinder;
    /**
     * Only whether it is set matters here: together with onLinkClick it decides whether a click
     * callback is built for the row.
     */
    public Function3 featuredBinder;
    /**
     * Invoked with the impression anchor view and the entry on every bind; when it is null the
     * anchor is hidden instead.
     */
    public SuspendFunction2 onImpression;
    public SuspendFunction2 onLinkClick;

    /**
     * Sets the view's height from half of the parent's width (less 16dp) through computeHeight.
     * Does nothing while the parent has no width yet.
     */
    public static final void setHeightFromWidth(final View view, ViewGroup parent,
                                                 Function1 computeHeight) {
        // If the width resolved from the parent is 0 or less, the method returns early and leaves
        // the view's height as inflated; onBindViewHolder later checks for that case.
        int parentWidth = ParcelBooleanReader.resolveWidth(parent, parent.getMeasuredWidth());
        if (parentWidth <= 0) return;
        int context = RenderUtils.dpToPixels(ViewUtils.getContext(parent), 16);
        // Example: a 1000 px parent with 16dp converting to 40 px gives (1000 - 40) / 2 = 480 px
        // per card, which computeHeight turns into the height.
        int cardWidth = (parentWidth - context) / 2;
        if (cardWidth <= 0) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // computeHeight receives the card width boxed as an Integer, and its result is unboxed
        // back to an int.
        lp.height = BoxingHelpers.unboxInt(computeHeight.invoke(Integer.valueOf(cardWidth)));
        view.setLayoutParams(lp);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkIndex(parent, 0);
        // viewType comes from getItemViewType: 1 is a featured card, 2 is the loading row, and
        // anything else is a regular tile.
        switch (viewType) {
            case 1: {
                View view = ViewUtils.inflate(LayoutInflaterUtils.getInflater(parent), parent,
                        R.layout.item_collection_grid_featured_product, false);
                // The whole featured card is sized from the card width, whereas regular tiles size
                // only their image container.
                setHeightFromWidth(view, parent, new SwitchCallback2(parent, 17));
                FeaturedProductViewHolder fvh = new FeaturedProductViewHolder(view);
                fvh.image = (IgImageView) ViewUtils.requireView(view, R.id.featured_product_image);
                fvh.pager = (ViewPager2) ViewUtils.requireView(view, R.id.featured_product_pager);
                fvh.dots = (TabLayout) ViewUtils.requireView(view, R.id.featured_product_dots);
                fvh.title = ViewHelpers3.requireIgTextView(view, R.id.featured_product_title);
                // Optional views come from findViewById and may be null, which the bind code
                // checks for; required views go through the require helpers.
                fvh.badge = (IgTextView) view.findViewById(R.id.featured_product_badge);
                fvh.rating = (IgTextView) view.findViewById(R.id.featured_product_rating);
                fvh.impressionAnchor = view.findViewById(R.id.arts_impression_anchor);
                return fvh;
            }
            case 2: {
                View view = ViewUtils.inflate(LayoutInflaterUtils.getInflater(parent), parent,
                        R.layout.layout_loading_row_wrap_height, false);
                // The loading row holds no data; onBindViewHolder returns at once for this holder
                // type.
                return new MediaViewHolder2(view);
            }
            default: {
                LayoutInflater inflater = LayoutInflaterUtils.getInflater(parent);
                View view = inflater.inflate(R.layout.item_collection_grid_product, parent, false);
                View imageContainer = view.findViewById(R.id.product_image_container);
                Preconditions.requireNonNull(imageContainer);
                setHeightFromWidth(imageContainer, parent, new DispatchFunction17(270));
                // compactNames is read here when the holder is created, so toggling it later
                // leaves existing holders at their old line limit.
                if (compactNames) {
                    IgTextView name = ObjectHelpers.findTextView(view, R.id.product_name);
                    name.setMaxLines(1);
                }
                ProductTileViewHolder vh = new ProductTileViewHolder(view);
                // The bind code reads this container's layout height to decide whether to post the
                // deferred layout runnable.
                vh.imageContainer = ViewUtils.requireView(view, R.id.product_image_container);
                vh.image = (IgImageView) ViewUtils.requireView(view, R.id.product_image);
                vh.name = ViewHelpers3.requireIgTextView(view, R.id.product_name);
                vh.brandName = (IgTextView) view.findViewById(R.id.product_brand_name);
                vh.badge = (IgTextView) view.findViewById(R.id.product_badge);
                vh.merchantAvatar = (IgImageView) view.findViewById(R.id.product_merchant_avatar);
                vh.price = (IgTextView) view.findViewById(R.id.product_price);
                vh.impressionAnchor = view.findViewById(R.id.arts_impression_anchor);
                vh.ratingRow = view.findViewById(R.id.product_rating_row);
                vh.ratingValue = (IgTextView) view.findViewById(R.id.product_rating_value);
                vh.ratingCount = (IgTextView) view.findViewById(R.id.product_rating_count);
                vh.colorRow = view.findViewById(R.id.product_color_row);
                vh.colorSwatches = (ViewGroup) view.findViewById(R.id.product_color_swatches);
                vh.colorLabel = (IgTextView) view.findViewById(R.id.product_color_label);
                vh.image.onLoadListener = new CallbackDispatcher3(vh, 4);
                return vh;
            }
        }
    }

    @Override
    public final void onViewRecycled(ViewHolderBase holder) {
        Preconditions.checkArgumentNotNull(holder);
        // Only featured holders carry a pager. Detaching its adapter releases the carousel adapter
        // that onBindViewHolder builds fresh on every bind with several images.
        if (holder instanceof FeaturedProductViewHolder) {
            ViewPager2 pager = (ViewPager2) holder.itemView.findViewById(R.id.featured_product_pager);
            if (pager != null) {
                pager.setAdapter(null);
            }
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        Preconditions.checkIndex(holder, 0);
        // Loading rows have nothing to bind.
        if (holder instanceof MediaViewHolder2) return;

        // getOrNull gives null for the footer position or an out-of-range position, and the row is
        // then left untouched.
        final VariantItem item = (VariantItem) ListUtils4.getOrNull(this.items, position);
        if (item == null) return;

        final DispatchLambda10 dispatchLambda10;
        // The click callback exists only if onLinkClick or featuredBinder is set. It is then
        // attached only to entries that have a linkTarget; otherwise bind receives null.
        if (this.onLinkClick != null || this.featuredBinder != null) {
            dispatchLambda10 = new DispatchLambda10(this, position, 26);
        } else {
            dispatchLambda10 = null;
        }

        View postTarget;
        Runnable layoutRunnable;
        if (!(holder instanceof FeaturedProductViewHolder)) {
            // Any other holder type is ignored.
            if (!(holder instanceof ProductTileViewHolder)) return;

            ProductTileViewHolder vh = (ProductTileViewHolder) holder;
            SuspendFunction2 impressionHandler = this.onImpression;
            Function3 binder = this.itemBinder;
            boolean usePivot = this.usePivotBadge;
            boolean compact = this.compactNames;

            if (binder != null) {
                View root = vh.itemView;
                Preconditions.checkNotNull(root);
                binder.invoke(root, item, position);
            }

            // The anchor is shown and reported when onImpression is set, and hidden otherwise;
            // featured cards follow the same rule.
            View anchor = vh.impressionAnchor;
            if (anchor != null) {
                if (impressionHandler != null) {
                    ViewUtils4.setVisibleTagged(anchor, 2026350602);
                    impressionHandler.invoke(anchor, item);
                } else {
                    ViewUtils4.setGoneTagged(anchor, -1296795414);
                }
            }

            vh.name.setText(item.title);

            String brand = item.brandName;
            // Null or blank brand names become null so the brand view is hidden (visibility 8 is
            // View.GONE, 0 is View.VISIBLE).
            String brand2 = (brand == null || StringUtils2.isBlank(brand)) ? null : brand;
            IgTextView brandView = vh.brandName;
            if (brandView != null) {
                brandView.setText(brand2);
                ViewUtils4.setVisibilityTagged(brandView, brand2 != null ? 0 : 8, 99913712);
            }

            // priceText stays null unless compactNames is set, so non-compact tiles always hide
            // the price view.
            CharSequence priceText = null;
            if (compact) {
                String original = item.originalPrice;
                String price = item.price;
                String orig2 = (original == null || StringUtils2.isBlank(original)) ? null : original;
                if (price != null && !StringUtils2.isBlank(price)) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    priceText = builder;
                    // For example, originalPrice "$40" and price "$30" give "$40 $30" with only
                    // "$40" struck through. A blank price shows originalPrice alone with no
                    // strike, and if both are blank the view is hidden.
                    if (orig2 != null) {
                        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the strike does not spread
                        // over the space or the price appended after it.
                        builder.append(orig2, new StrikethroughSpan(), 33).append(' ');
                    }
                    builder.append(price);
                } else {
                    priceText = orig2;
                }
            }
            IgTextView priceView = vh.price;
            if (priceView != null) {
                priceView.setText(priceText);
                ViewUtils4.setVisibilityTagged(priceView, priceText != null ? 0 : 8, -985537907);
            }

            View colorRow = vh.colorRow;
            ViewGroup colorSwatches = vh.colorSwatches;
            IgTextView colorLabel = vh.colorLabel;

            VariantSummary variants = item.variants;
            // Set only when the color row is actually filled; it then hides the rating row and
            // skips the rating section below.
            boolean shownVariants = false;
            if (colorRow != null && variants != null) {
                int variantCount = variants.count;
                // The row is considered only with a positive variant count that is no smaller than
                // the number of swatches listed.
                if (variantCount > 0 && variantCount >= variants.swatches.size()) {
                    // takeLast with 5 caps the candidate swatches at five.
                    List<ColorSwatch> raw = ListUtils4.takeLast(variants.swatches, 5);
                    List<ColorSwatch> swatches;
                    String selectedId;
                    boolean hasEllipsis;
                    if (raw.isEmpty()) {
                        swatches = EmptyList2.INSTANCE;
                        hasEllipsis = false;
                        selectedId = null;
                    } else {
                        // Swatches are only shown when every one of them has an image.
                        boolean allValid = true;
                        if (!(raw instanceof Collection) || !raw.isEmpty()) {
                            Iterator<ColorSwatch> it = raw.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                ColorSwatch swatch = it.next();
                                if (swatch.image == null || StringUtils2.isBlank(swatch.image)) {
                                    allValid = false;
                                    break;
                                }
                            }
                        }
                        if (allValid) {
                            swatches = raw;
                            // selectedId is kept only if it equals the id of the last swatch in
                            // raw; otherwise no swatch is marked selected.
                            String selected = variants.selectedId;
                            selectedId = (selected == null || !selected.equals(((ColorSwatch) ListUtils4.lastElement(raw)).id)) ?
                                    null : selected;
                            // Example: 8 variants with 5 swatches leaves 3 unshown, so hasEllipsis
                            // is true and the label later shows the more-colors text with 3.
                            hasEllipsis = (variantCount - raw.size()) > 0;
                        } else {
                            // If any swatch lacks an image, none are drawn and the label falls
                            // back to the total color count.
                            swatches = EmptyList2.INSTANCE;
                            selectedId = null;
                            hasEllipsis = false;
                        }
                    }
                    // Without both the swatch container and the label, the row is not filled and
                    // is hidden further down.
                    if (colorSwatches != null && colorLabel != null) {
                        Resources res = colorRow.getResources();
                        LayoutInflater swatchInflater = LayoutInflaterUtils.getInflater(colorSwatches);
                        // Swatch child views are reused across binds. More are inflated only when
                        // needed and none are removed, so surplus children left by an earlier
                        // entry are hidden in the loop below.
                        while (colorSwatches.getChildCount() < swatches.size()) {
                            colorSwatches.addView(swatchInflater.inflate(R.layout.item_collection_grid_color_swatch, colorSwatches, false));
                        }
                        for (int i = 0; i < colorSwatches.getChildCount(); i++) {
                            View swatchView = colorSwatches.getChildAt(i);
                            // Children beyond the current swatch list get null here and are
                            // hidden.
                            ColorSwatch swatch = (ColorSwatch) ListUtils4.getOrNull(swatches, i);
                            if (swatch == null) {
                                ViewUtils4.setGoneTagged(swatchView, -1116335799);
                            } else {
                                ViewUtils4.setVisibilityTagged(swatchView, 0, -1201771693);
                                ViewUtils4.setSelectedTagged(swatchView, 55754625, Preconditions.areEqual(swatch.id, selectedId));
                                String image = swatch.image;
                                if (image != null) {
                                    IgImageView swatchImage = (IgImageView) swatchView.findViewById(R.id.color_swatch_image);
                                    if (swatchImage != null) {
                                        SearchLogName meta = new SearchLogName(StringLookupTable.lookupString(2));
                                        ViewHelpers4.setImageUrl(meta, ImageUrlFactory.fromUrl(image), swatchImage, false);
                                    }
                                }
                            }
                        }
                        // The swatch container is hidden when no swatches are drawn, leaving only
                        // the count label.
                        ViewUtils4.setVisibilityTagged(colorSwatches, swatches.isEmpty() ? 8 : 0, -798694312);
                        String labelText;
                        // Label choice: no swatches shows the total count, unshown swatches show
                        // the remainder, and an exact fit shows no label.
                        if (swatches.isEmpty()) {
                            labelText = ViewHelpers2.getQuantityText(res, variantCount, R.plurals.commerce_page_grid_tile_color_count);
                        } else if (hasEllipsis) {
                            labelText = ViewHelpers2.getFormattedString(res, variantCount - swatches.size(), R.string.commerce_page_grid_tile_more_colors);
                        } else {
                            labelText = null;
                        }
                        colorLabel.setText(labelText);
                        ViewUtils4.setVisibilityTagged(colorLabel, labelText != null ? 0 : 8, -586363660);
                        // The content description always carries the total count, even when
                        // swatches are drawn.
                        colorRow.setContentDescription(ViewHelpers2.getQuantityText(res, variantCount, R.plurals.commerce_page_grid_tile_color_count));
                        ViewUtils4.setVisibilityTagged(colorRow, 0, -1133006958);
                        if (vh.ratingRow != null) {
                            ViewUtils4.setGoneTagged(vh.ratingRow, 1904462639);
                        }
                        shownVariants = true;
                    }
                }
            }
            // Covers every path where the row was not filled, including null variants, a zero
            // count and missing container views.
            if (!shownVariants && colorRow != null) {
                ViewUtils4.setGoneTagged(colorRow, 1436834105);
            }

            // The rating row is only shown when the color row is not.
            if (!shownVariants) {
                View ratingRowView = vh.ratingRow;
                IgTextView ratingValue = vh.ratingValue;
                IgTextView ratingCount = vh.ratingCount;
                if (ratingRowView != null) {
                    Double rating = item.rating;
                    // The rating row needs showRating, a non-null rating and a rating value view.
                    if (!item.showRating || rating == null || ratingValue == null) {
                        ViewUtils4.setGoneTagged(ratingRowView, 1707195975);
                    } else {
                        Resources res = ratingRowView.getResources();
                        // One decimal in the first locale of the view's configuration; for example
                        // 4.36 becomes "4.4", or "4,4" in a locale that uses a decimal comma.
                        String formatted = String.format(res.getConfiguration().getLocales().get(0), "%.1f", StringResolver2.unwrapNumber(rating));
                        ratingValue.setText(ViewHelpers2.getFormattedString(res, formatted, R.string.commerce_page_grid_tile_rating_value));
                        ratingValue.setContentDescription(ViewHelpers2.getFormattedString(res, formatted, R.string.commerce_page_grid_tile_rating_value_content_description));
                        Integer reviews = item.reviewCount;
                        // A null or zero review count hides the count view, while the rating row
                        // itself still shows.
                        if (reviews != null && reviews > 0) {
                            if (ratingCount != null) {
                                String countStr = ResourceFormatter.formatCount(res, reviews);
                                ratingCount.setText(ViewHelpers2.getFormattedString(res, countStr, R.string.commerce_page_grid_tile_rating_count));
                                ratingCount.setContentDescription(res.getQuantityString(R.plurals.commerce_page_reviews_count, reviews, reviews));
                                ViewUtils4.setVisibilityTagged(ratingCount, 0, -157333381);
                            }
                        } else if (ratingCount != null) {
                            ViewUtils4.setGoneTagged(ratingCount, 1040618991);
                        }
                        ViewUtils4.setVisibilityTagged(ratingRowView, 0, -204942904);
                    }
                }
            }

            String imageUrl = item.imageUrl;
            // imageUrl must be non-null because length() is called on it; an empty URL skips
            // loading and leaves imageLoaded unchanged.
            if (imageUrl.length() > 0) {
                vh.imageLoaded = false;
                IgImageView img = vh.image;
                SearchLogName meta = new SearchLogName(StringLookupTable.lookupString(2));
                ViewHelpers4.setImageUrl(meta, ImageUrlFactory.fromUrl(imageUrl), img, false);
            }

            String merchantUrl = item.merchantAvatarUrl;
            IgImageView merchantView = vh.merchantAvatar;
            if (merchantView != null) {
                // Only null hides the avatar; an empty URL is still passed to the loader.
                if (merchantUrl == null) {
                    ViewUtils4.setGoneTagged(merchantView, -1560961415);
                } else {
                    ViewUtils4.setVisibilityTagged(merchantView, 0, 551591287);
                    SearchLogName meta = new SearchLogName(StringLookupTable.lookupString(2));
                    ViewHelpers4.setImageUrl(meta, ImageUrlFactory.fromUrl(merchantUrl), merchantView, false);
                }
            }

            String badge = item.badgeText;
            IgTextView badgeView = vh.badge;
            if (badge != null) {
                if (badgeView != null) {
                    badgeView.setText(badge);
                    ViewUtils4.setBackgroundResTagged(badgeView, usePivot ? R.drawable.mini_pdp_pivot_badge_bg : R.drawable.mini_pdp_badge_bg, 1781459569);
                    ViewUtils4.setVisibilityTagged(badgeView, 0, 694103058);
                }
            } else if (badgeView != null) {
                ViewUtils4.setGoneTagged(badgeView, -1164499947);
            }

            View root = vh.itemView;
            Preconditions.checkNotNull(root);
            ClickBinder.bind(item.linkTarget != null && dispatchLambda10 != null ?
                    new ClickBinder2(dispatchLambda10, 61) : null, root);

            View container = vh.imageContainer;
            // A positive height means setHeightFromWidth already sized the container at creation.
            // Otherwise (0, or the negative WRAP_CONTENT or MATCH_PARENT values)
            // TileLayoutRunnable is posted to the container so it runs on a later turn of the UI
            // thread.
            if (container.getLayoutParams().height > 0) {
                return;
            }
            postTarget = container;
            layoutRunnable = new TileLayoutRunnable(vh);
        } else {
            // Featured cards reuse the binder and impression steps but ignore usePivotBadge and
            // compactNames.
            FeaturedProductViewHolder vh = (FeaturedProductViewHolder) holder;
            SuspendFunction2 impressionHandler = this.onImpression;
            Function3 binder = this.itemBinder;
            if (binder != null) {
                View root = vh.itemView;
                Preconditions.checkNotNull(root);
                binder.invoke(root, item, position);
            }

            View anchor = vh.impressionAnchor;
            if (anchor != null) {
                if (impressionHandler != null) {
                    ViewUtils4.setVisibleTagged(anchor, 2026350602);
                    impressionHandler.invoke(anchor, item);
                } else {
                    ViewUtils4.setGoneTagged(anchor, -1296795414);
                }
            }

            vh.title.setText(item.title);

            List<String> imageUrls = item.imageUrls;
            // Two or more images use the swiping carousel with dot indicators; zero or one image
            // uses the single hero image.
            if (imageUrls.size() > 1) {
                ViewUtils4.setGoneTagged(vh.image, -1037089629);
                ViewPager2 pager = vh.pager;
                ViewUtils4.setVisibilityTagged(pager, 0, -1374630565);

                ArrayList<MediaItem9> carouselItems = ListFactory2.newMutableList(imageUrls);
                for (String url : imageUrls) {
                    carouselItems.add(new MediaItem9(null, Constants2.defaultValue, url));
                }

                // A new carousel adapter is built on every bind and detached again in
                // onViewRecycled.
                CarouselAdapter2 carouselAdapter = new CarouselAdapter2();
                carouselAdapter.header = null;
                carouselAdapter.items = carouselItems;
                carouselAdapter.listener = null;
                carouselAdapter.callback = null;
                carouselAdapter.selectedIds = ObjectHelpers.newLinkedHashSet();
                carouselAdapter.enabled = true;
                pager.setAdapter(carouselAdapter);

                Context ctx = vh.itemView.getContext();
                GestureDetector detector = new GestureDetector(ctx, new MultiModeGestureListener(vh, 5));
                // Child 0 of a ViewPager2 is its internal RecyclerView, so the gesture detector is
                // attached to that view.
                View recycler = pager.getChildAt(0);
                if (recycler != null) {
                    recycler.setOnTouchListener(new TouchListenerDispatcher(detector, 9));
                }

                TabLayout dots = vh.dots;
                ViewUtils4.setVisibilityTagged(dots, 0, 1691420202);
                CarouselConfig config = new CarouselConfig();
                config.tabLayout = dots;
                config.viewPager = pager;
                config.infinite = true;
                config.autoplay = true;
                config.spec = DefaultSpec.DEFAULT;
                config.apply();
            } else {
                // Pager and dots are hidden so that a recycled card which showed a carousel
                // switches back to the single image.
                ViewUtils4.setGoneTagged(vh.pager, -1575590838);
                ViewUtils4.setGoneTagged(vh.dots, 1433715023);

                IgImageView img = vh.image;
                ViewUtils4.setVisibilityTagged(img, 0, -1269473942);
                // Fallback order is the first image URL, then imageUrl; the result must be
                // non-null for the length check.
                String heroUrl = (String) ListUtils4.firstOrNull(imageUrls);
                if (heroUrl == null) {
                    heroUrl = item.imageUrl;
                }
                if (heroUrl.length() > 0) {
                    SearchLogName meta = new SearchLogName(StringLookupTable.lookupString(2));
                    ViewHelpers2.setImageUrlForModule(meta, ImageUrlFactory.fromUrl(heroUrl), img, 1);
                }
            }

            String badge = item.badgeText;
            IgTextView badgeView = vh.badge;
            if (badge != null) {
                if (badgeView != null) {
                    badgeView.setText(badge);
                    ViewUtils4.setVisibilityTagged(badgeView, 0, -2075707978);
                }
            } else if (badgeView != null) {
                ViewUtils4.setVisibilityTagged(badgeView, 8, 706462627);
            }

            Double rating = item.rating;
            IgTextView ratingView = vh.rating;
            // Rating text appears only when there is no badge, so the two never show together. It
            // uses the default locale, so 4.5 gives "★ 4.5", and the review part is appended
            // whenever the count is non-null, zero included.
            if (rating != null && badge == null) {
                String ratingStr = "\u2605 " + String.format("%.1f", StringResolver2.unwrapNumber(rating));
                Integer reviews = item.reviewCount;
                if (reviews != null) {
                    ratingStr = ratingStr + HashUtils3.concatParts(" (", reviews);
                }
                if (ratingView != null) {
                    ratingView.setText(ratingStr);
                    ViewUtils4.setVisibilityTagged(ratingView, 0, 1260413077);
                }
            } else if (ratingView != null) {
                ViewUtils4.setGoneTagged(ratingView, 1406691914);
            }

            View root = vh.itemView;
            Preconditions.checkNotNull(root);
            ClickBinder.bind(item.linkTarget != null && dispatchLambda10 != null ?
                    new ClickBinder2(dispatchLambda10, 61) : null, root);

            // Same deferred sizing as tiles, but the height is checked on the whole card.
            if (root.getLayoutParams().height > 0) {
                return;
            }
            postTarget = root;
            layoutRunnable = new FeaturedLayoutRunnable(vh);
        }
        // Reached only when the row still lacks a positive height.
        postTarget.post(layoutRunnable);
    }

    @Override
    public final int getItemCount() {
        int marker = TraceTokens.beginTrace(-648842857);
        // One extra row for the footer, so 10 entries with hasFooter gives 11.
        int size = this.items.size() + (this.hasFooter ? 1 : 0);
        TraceTokens.endTrace(-770926434, marker);
        return size;
    }

    @Override
    public final int getItemViewType(int position) {
        int marker = TraceTokens.beginTrace(-832280861);
        VariantItem item = (VariantItem) ListUtils4.getOrNull(this.items, position);
        if (item == null) {
            TraceTokens.endTrace(-622608460, marker);
            return 2;
        }
        // Entries past the list give 2 (loading row); featured entries give 1 and the rest 0,
        // matching the switch in onCreateViewHolder.
        int viewType = item.featured ? 1 : 0;
        TraceTokens.endTrace(1348588382, marker);
        return viewType;
    }

    public final void appendItems(List<? extends VariantItem> newItems, boolean showFooter) {
        int prevSize = this.items.size();
        int oldItemCount = getItemCount();
        // Must run between the two getItemCount calls so that the counts bracket the change.
        this.items.addAll(newItems);
        this.hasFooter = showFooter;
        int newItemCount = getItemCount();
        // The old footer row and the first new row share position prevSize, so that overlap is
        // reported as a change and the rest as a removal or insertion. Example: 10 entries with a
        // footer (11 rows), adding 4 and dropping the footer gives 14 rows: numChanged = min(1, 4)
        // = 1, numRemoved = 0, numInserted = 3, so one change at 10 and 3 inserts at 11.
        int numChanged = Math.min(oldItemCount - prevSize, newItemCount - prevSize);
        int numRemoved = (oldItemCount - prevSize) - numChanged;
        int numInserted = (newItemCount - prevSize) - numChanged;
        if (numChanged > 0) {
            notifyItemRangeChanged(prevSize, numChanged);
        }
        if (numRemoved > 0) {
            notifyItemRangeRemoved(prevSize + numChanged, numRemoved);
        }
        if (numInserted > 0) {
            notifyItemRangeInserted(prevSize + numChanged, numInserted);
        }
    }

    public final void setShowFooter(boolean show) {
        if (this.hasFooter != show) {
            this.hasFooter = show;
            // The footer always sits directly after the last entry.
            int position = this.items.size();
            if (show) {
                notifyItemInserted(position);
            } else {
                notifyItemRemoved(position);
            }
        }
    }

}
