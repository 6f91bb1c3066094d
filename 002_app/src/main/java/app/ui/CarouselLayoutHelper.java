/*
 * Animates a carousel host view between a collapsed state and an expanded state, driven by a
 * progress value from 0 to 1. The progress is kept in a CarouselState3 stored as a tag on the
 * host. setCarouselProgress clamps and stores the progress and resizes the host by interpolating
 * from startSize up to the view width. It then calls applyCarouselPadding to recompute the inner
 * RecyclerView's horizontal padding and scrolls back to the saved item. Only at either end of the
 * range does it sync the image pager, adapter, counter and dots. On every update it also shrinks
 * the shared outline radius and fades the leading and trailing views.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnera.barcelona.R;
import com.dalnera.ui.widget.pageindicator.CirclePageIndicator;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Holds no state of its own; everything it reads and writes lives in the CarouselState3 passed in
 * or found on the view's tag.
 */
public final class CarouselLayoutHelper {
    public static final CarouselLayoutHelper INSTANCE = new CarouselLayoutHelper(0);

    public CarouselLayoutHelper() {}

    /**
     * Does nothing when the state has no carouselView. The item size interpolates linearly, so
     * with width 1000, startSize 600 and progress 0.5, targetSize is 800. In the centered case
     * each side then gets (1000 - 800) / 2 * 0.5 = 50, and padding reaches 0 at full progress.
     */
    public static final void applyCarouselPadding(View view, CarouselState3 carouselState3) {
        RecyclerView recyclerView = carouselState3.carouselView;
        if (recyclerView != null) {
            float progress = CoerceKt.coerceToUnitFloat(carouselState3.progress);
            int width = view.getWidth();
            // A view that has not been laid out yet reports width 0, so the screen width is used
            // instead.
            if (width <= 0) {
                width = view.getResources().getDisplayMetrics().widthPixels;
            }
            int startSize = carouselState3.startSize;
            int targetSize = (int) (startSize + (width - startSize) * progress);
            int startPadding;
            int endPadding;
            if (carouselState3.centered) {
                startPadding = (int) ((width - targetSize) / 2.0f * (1.0f - progress));
                if (startPadding < 0) {
                    startPadding = 0;
                }
                endPadding = startPadding;
            } else {
                // The side inset shrinks linearly and reaches 0 at progress 1.
                int sideInset = (int) (carouselState3.sideInset * (1.0f - progress));
                int centeredInset = (int) ((width - targetSize) / 2.0f);
                if (centeredInset < 0) {
                    centeredInset = 0;
                }
                int trailingInset = CollectionUtils.subtractClamp(width - sideInset, targetSize, 0);
                // With leadingFactor 1 and trailingFactor 0, start becomes sideInset and end
                // becomes trailingInset. Swapping the factors swaps the two sides. With both at 0,
                // both sides get the centered inset.
                float base = centeredInset;
                float leadingDelta = sideInset - centeredInset;
                float trailingDelta = trailingInset - centeredInset;
                // Blend between the side-aligned and centered insets using the layout direction factors.
                startPadding = (int) (leadingDelta * carouselState3.leadingFactor + base + trailingDelta * carouselState3.trailingFactor);
                // Factor combinations can produce negative values, so both paddings are floored at
                // zero.
                if (startPadding < 0) {
                    startPadding = 0;
                }
                endPadding = (int) (base + trailingDelta * carouselState3.leadingFactor + leadingDelta * carouselState3.trailingFactor);
                if (endPadding < 0) {
                    endPadding = 0;
                }
            }
            // Only start and end padding are set; top and bottom are forced to 0, and start/end
            // follow the layout direction.
            recyclerView.setPaddingRelative(startPadding, 0, endPadding, 0);
        }
    }

    /**
     * Does nothing unless the view carries a CarouselState3 under the dynamic-carousel tag. Input
     * outside 0..1 is clamped first.
     */
    public final void setCarouselProgress(View view, float f) {
        Object tag = view.getTag(R.id.mini_pdp_dynamic_carousel_refs);
        if (tag instanceof CarouselState3) {
            CarouselState3 carouselState3 = (CarouselState3) tag;
            float progress = CoerceKt.coerceInFloat(f, 0.0f, 1.0f);
            // Changes under 0.001 are ignored, so repeating the same value causes no relayout,
            // scroll or pager sync.
            if (!(CollectionUtils.absDifference(progress, carouselState3.progress) < 0.001f)) {
                carouselState3.progress = progress;
                int width = view.getWidth();
                if (width <= 0) {
                    width = view.getResources().getDisplayMetrics().widthPixels;
                }
                int startSize = carouselState3.startSize;
                // Uses the same interpolation as applyCarouselPadding's item size: startSize 600,
                // width 1000 and progress 0.25 give a height of 700.
                int height = (int) (startSize + (width - startSize) * progress);
                RecyclerView recyclerView = carouselState3.carouselView;
                // Must run after progress is stored above, because applyCarouselPadding reads
                // progress from the state rather than taking it as an argument.
                applyCarouselPadding(view, carouselState3);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Layout is requested only when the height actually changes, and is skipped if the
                // view has no layout params yet.
                if (layoutParams != null && layoutParams.height != height) {
                    layoutParams.height = height;
                    view.requestLayout();
                }
                RecyclerView.LayoutManager layoutManager;
                if (recyclerView != null) {
                    layoutManager = recyclerView.A0L;
                } else {
                    layoutManager = null;
                }
                LinearLayoutManager linearLayoutManager = null;
                if (layoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager;
                }
                if (linearLayoutManager != null) {
                    // Re-pins the saved item to the leading edge with zero offset, so the same
                    // item stays in view while the item size changes.
                    linearLayoutManager.scrollToPositionWithOffset(carouselState3.position, 0);
                }
                // Sync the image pager only once the transition has settled.
                if (progress <= 0.0f || progress >= 1.0f) {
                    int position = carouselState3.position;
                    ViewPager2 imagePager = (ViewPager2) view.findViewById(R.id.mini_pdp_image_pager);
                    if (imagePager != null) {
                        Object pagerTag = imagePager.getTag(R.id.mini_pdp_image_pager_position);
                        if (pagerTag instanceof CarouselImageTag) {
                            CarouselImageTag itemAdapter = (CarouselImageTag) pagerTag;
                            // Positions that are negative or past the item list skip the whole
                            // pager sync.
                            if (position >= 0) {
                                List items = itemAdapter.items;
                                if (position < items.size()) {
                                    imagePager.setCurrentItem(position, false);
                                    Function3 bindCallback = itemAdapter.bindCallback;
                                    Function1 listener = itemAdapter.listener;
                                    // Builds a new tag carrying the same items and callbacks but
                                    // the new position, instead of editing the old tag in place.
                                    CarouselImageTag updatedTag = new CarouselImageTag();
                                    updatedTag.items = items;
                                    updatedTag.position = position;
                                    updatedTag.bindCallback = bindCallback;
                                    updatedTag.listener = listener;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    imagePager.setTag(R.id.mini_pdp_image_pager_position, updatedTag);
                                    RecyclerView.Adapter adapter = imagePager.A04.A0I;
                                    // Only a CarouselAdapter2 is told about the selected position;
                                    // any other adapter is left alone.
                                    if (adapter instanceof CarouselAdapter2) {
                                        CarouselAdapter2 carouselAdapter2 = (CarouselAdapter2) adapter;
                                        carouselAdapter2.selectPosition(position);
                                    }
                                    // The counter text and page dots are updated only when there
                                    // is more than one image.
                                    if (items.size() > 1) {
                                        TextView findTextView = ObjectHelpers.findTextView(view, R.id.mini_pdp_image_counter);
                                        if (findTextView != null) {
                                            CounterTextUpdater.update(findTextView, position, items.size());
                                        }
                                        CirclePageIndicator pageIndicator = (CirclePageIndicator) view.findViewById(R.id.mini_pdp_image_dots);
                                        if (pageIndicator != null) {
                                            pageIndicator.setCurrentPage(position);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CarouselOutlineProvider carouselOutlineProvider = carouselState3.outlineProvider;
                // Shrinks the corner radius linearly from baseRadius to zero, so baseRadius 24 at
                // progress 0.5 gives 12.
                carouselOutlineProvider.radius = carouselState3.baseRadius * (1.0f - progress);
                if (recyclerView != null) {
                    int childCount = recyclerView.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = recyclerView.getChildAt(i);
                        // Each child gets the shared provider and clipping only once, but the
                        // reset below runs on every child on every update so the new radius is
                        // picked up.
                        if (child.getOutlineProvider() != carouselOutlineProvider) {
                            ViewUtils4.setOutlineProvider(child, carouselOutlineProvider, -1798763727);
                            ViewUtils4.setClipToOutline(child, -1763408527, true);
                        }
                        ViewUtils4.resetOutline(child, 2122934472);
                    }
                }
                View leadingView = carouselState3.leadingView;
                if (leadingView != null) {
                    ViewUtils4.setAlphaWithToken(leadingView, progress, 1075339717);
                    // Alpha follows progress directly. When fully collapsed (progress 0), the view
                    // is marked not important for accessibility (2); otherwise it returns to auto
                    // (0).
                    leadingView.setImportantForAccessibility(progress > 0.0f ? 0 : 2);
                }
                View trailingView = carouselState3.trailingView;
                if (trailingView != null) {
                    ViewUtils4.setAlphaWithToken(trailingView, progress, 1075339717);
                    trailingView.setImportantForAccessibility(progress > 0.0f ? 0 : 2);
                }
            }
        }
    }

    public CarouselLayoutHelper(int i) {}
}
