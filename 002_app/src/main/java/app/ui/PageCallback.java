/*
 * Handles ViewPager2 page events (scroll-state changes, selections and scroll offsets) in one
 * abstract class that branches on the runtime subclass of this. ViewPagerState opens a performance
 * marker through PageTracker when a forward selection lands on an unloaded page, and checks or
 * cancels it once the pager goes idle. TaggedValueHolder casts its value according to kind and
 * updates a sheet, pager, carousel or segmented tab layout. ItemListHolder4 forwards each event to
 * its list of callbacks. State shared between the three methods lives on the subclass instances:
 * isEnabled and position are written by one callback and read by another, and so are the tab
 * layout's scrollState and previousScrollState.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.litho.BaseMountingView;
import com.facebook.litho.ComponentTree;
import com.dalnera.barcelona.R;
import com.dalnera.igds.components.segmentedtabs.IgSegmentedTabLayout2;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Locale;

import redex.$StoreFenceHelper;

/**
 * Each method tests subclasses in a fixed order and acts on the first match, so a subclass that
 * matches none of them gets no behaviour.
 */
public abstract class PageCallback {
    /**
     * i is the new scroll state: 0 is idle, 1 is dragging and 2 is settling.
     */
    public void onPageScrollStateChanged(final int i) {
        if (this instanceof ViewPagerState) {
            final ViewPagerState viewPagerState = (ViewPagerState) this;
            // isEnabled is recomputed on every state change, so onPageSelected sees it true only
            // if the latest state passed isAtState(i, 2).
            viewPagerState.isEnabled = CollectionUtils4.isAtState(i, 2);
            // The open marker is checked against the page that is actually shown only when the
            // pager comes to rest.
            if (i == 0) {
                final ViewPager2 viewPager2 = viewPagerState.pager;
                int i2 = viewPager2.A00;
                // A missing section gives a null page state, which must still equal the tracker's
                // stored state for the marker to survive.
                PageSection section = SheetContextUtils.findSectionAt(viewPagerState.scrollCallback, i2);
                PageState pageState = section != null ? section.pageState : null;
                final PageTracker pageTracker = viewPagerState.pageListener;
                Integer num = pageTracker.markerId;
                // The marker is kept only if one is open and both the index and the page state
                // still equal the values recorded in onPageSelected; otherwise it is cancelled
                // with the value 4.
                if (num == null || i2 != pageTracker.pageIndex || pageState != pageTracker.pageState) {
                    PageTracker.cancelMarker(pageTracker, (short) 4);
                    return;
                } else {
                    // The dispatcher carries this state and the open marker id into the commit
                    // task, which is filled in and then run straight away on this thread.
                    final LambdaDispatcher3 lambdaDispatcher3 = new LambdaDispatcher3(46, viewPagerState, num);
                    NullChecks.requireNonNull(viewPager2);
                    final PagerCommitTask pagerCommitTask = new PagerCommitTask();
                    pagerCommitTask.pager = viewPager2;
                    pagerCommitTask.listener = lambdaDispatcher3;
                    // Store fence so the task's fields are published before it runs
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    pagerCommitTask.run();
                }
            }
        } else if (this instanceof TaggedValueHolder) {
            final TaggedValueHolder taggedValueHolder = (TaggedValueHolder) this;
            // kind decides which type value is cast to, so a kind that does not match its value's
            // type fails with ClassCastException.
            switch (taggedValueHolder.kind) {
                // Every state change, idle included, deactivates the sheet controller.
                case 0:
                    ((SheetController) taggedValueHolder.value).setActive(false);
                    break;
                case 1:
                    // Only the idle state triggers A02 on the pager.
                    if (i == 0) {
                        ((ViewPager2) taggedValueHolder.value).A02();
                    }
                    break;
                case 2:
                default:
                    break;
                case 3:
                    // The carousel state is stored as a view tag, so a view with no tag or a tag
                    // of another type is left alone.
                    Object tag = ((View) taggedValueHolder.value).getTag(R.id.mini_pdp_dynamic_carousel_refs);
                    if (tag instanceof CarouselState3) {
                        CarouselState3 carouselState3 = (CarouselState3) tag;
                        if (carouselState3 != null) {
                            // Idle deactivates the carousel, dragging activates it, other states leave it as is
                            boolean active = false;
                            if (i != 0) {
                                active = true;
                                if (i != 1) {
                                    // Trace: i=0 leaves active false, i=1 sets it to true, and i=2
                                    // returns here.
                                    return;
                                }
                            }
                            carouselState3.isActive = active;
                        }
                    }
                    break;
                case 4:
                    final IgSegmentedTabLayout2 igSegmentedTabLayout2 = (IgSegmentedTabLayout2) taggedValueHolder.value;
                    // Keeping the previous state lets onPageScrolled tell a settle that follows a
                    // drag from one that does not.
                    igSegmentedTabLayout2.previousScrollState = igSegmentedTabLayout2.scrollState;
                    igSegmentedTabLayout2.scrollState = i;
                    break;
            }
        } else if (this instanceof ItemListHolder4) {
            final ItemListHolder4 itemListHolder4 = (ItemListHolder4) this;
            try {
                // The loop runs over the live list, so a callback that adds or removes entries
                // during dispatch can raise ConcurrentModificationException, which is rethrown
                // with a clearer message.
                for (PageCallback callback : (List<PageCallback>) itemListHolder4.items) {
                    callback.onPageScrollStateChanged(i);
                }
            } catch (ConcurrentModificationException e) {
                throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
        }
    }

    public void onPageSelected(final int i) {
        if (this instanceof ViewPagerState) {
            final ViewPagerState viewPagerState = (ViewPagerState) this;
            // Example: with position 2 and isEnabled true, selecting 3 goes on, while selecting 1
            // or 2 skips to the bookkeeping below.
            if (viewPagerState.isEnabled && i > viewPagerState.position) {
                PageSection section = SheetContextUtils.findSectionAt(viewPagerState.scrollCallback, i);
                if (section != null) {
                    final PageTracker pageTracker = viewPagerState.pageListener;
                    // Sections that are already loaded, or still LOADING, start no marker.
                    if (!section.loaded) {
                        final PageState pageState = section.pageState;
                        if (pageState != PageState.LOADING) {
                            // Any earlier marker is cancelled before the tracker's id, index and
                            // state are replaced; these three are what onPageScrollStateChanged
                            // compares when the pager goes idle.
                            PageTracker.cancelMarker(pageTracker, (short) 4);
                            // Ids come from a counter shared through PageTracker, so each marker
                            // that is started gets a fresh id.
                            int markerId = PageTracker.markerIds.incrementAndGet();
                            pageTracker.markerId = markerId;
                            pageTracker.pageIndex = i;
                            pageTracker.pageState = pageState;
                            final MarkerLogger markerLogger = ExperimentHolder.get();
                            markerLogger.markerStart(830552744, markerId);
                            // Annotations are added only when the logger reports the marker as on.
                            if (markerLogger.isMarkerOn(830552744, markerId)) {
                                markerLogger.markerAnnotate(830552744, markerId, "ad_id", pageTracker.adId);
                                markerLogger.markerAnnotate(830552744, markerId, "form_id", pageTracker.formId);
                                markerLogger.markerAnnotate(830552744, markerId, "page_index", i);
                                markerLogger.markerAnnotate(830552744, markerId, "page_type", pageState.toString());
                                markerLogger.markerAnnotate(830552744, markerId, "rendering_style", pageTracker.bottomSheet ? "bottom_sheet" : "full_screen");
                                final MarkerCallback markerCallback = pageTracker.markerCallback;
                                if (markerCallback != null) {
                                    markerCallback.onMarkerStarted();
                                }
                            }
                        }
                    }
                }
            }
            // Both fields are reset on every selection, whether or not a marker started, so the
            // next forward check compares against this page.
            viewPagerState.isEnabled = false;
            viewPagerState.position = i;
        } else if (this instanceof TaggedValueHolder) {
            final TaggedValueHolder taggedValueHolder = (TaggedValueHolder) this;
            switch (taggedValueHolder.kind) {
                case 0:
                    ((SheetController) taggedValueHolder.value).setActive(false);
                    break;
                case 1:
                    final ViewPager2 selectedPager = (ViewPager2) taggedValueHolder.value;
                    // A02 and A09 are touched only when the index really changes, so selecting the
                    // same index again does nothing.
                    if (selectedPager.A00 != i) {
                        selectedPager.A00 = i;
                        selectedPager.A09.A00();
                    }
                    break;
                case 2:
                    final ViewPager2 viewPager2 = (ViewPager2) taggedValueHolder.value;
                    // If focus stays inside the pager after clearing, focus is requested on A04
                    // instead.
                    viewPager2.clearFocus();
                    if (viewPager2.hasFocus()) {
                        viewPager2.A04.requestFocus(2);
                        break;
                    }
                    break;
                case 3:
                    final View view = (View) taggedValueHolder.value;
                    Object tag = view.getTag(R.id.mini_pdp_dynamic_carousel_refs);
                    if (tag instanceof CarouselState3) {
                        final CarouselState3 carouselState3 = (CarouselState3) tag;
                        // Selections are ignored unless dragging has marked the carousel active.
                        if (carouselState3 != null && carouselState3.isActive) {
                            carouselState3.lastPosition = i;
                            // Trace: at i=0 leftProgress becomes 1; rightProgress is 1 only at the
                            // last index of an adapter with more than one item, for example i=4 of
                            // 5 items; a null adapter or a single item leaves it at 0.
                            float rightProgress = 1.0f;
                            float leftProgress = 0.0f;
                            if (i == 0) {
                                leftProgress = 1.0f;
                            }
                            final ItemAdapterBase itemAdapterBase = carouselState3.host.pager.adapter;
                            int itemCount;
                            if (itemAdapterBase == null || (itemCount = itemAdapterBase.getItemCount()) <= 1 || i < itemCount - 1) {
                                rightProgress = 0.0f;
                            }
                            // Padding is left untouched when both progress values are unchanged.
                            if (leftProgress == carouselState3.leftProgress && rightProgress == carouselState3.rightProgress) {
                                return;
                            }
                            carouselState3.leftProgress = leftProgress;
                            carouselState3.rightProgress = rightProgress;
                            CarouselLayoutHelper.applyCarouselPadding(view, carouselState3);
                        }
                    }
                    break;
                default:
                    break;
            }
        } else if (this instanceof ItemListHolder4) {
            final ItemListHolder4 itemListHolder4 = (ItemListHolder4) this;
            try {
                for (PageCallback callback : (List<PageCallback>) itemListHolder4.items) {
                    callback.onPageSelected(i);
                }
            } catch (ConcurrentModificationException e) {
                throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
        }
    }

    /**
     * i is the first visible page, f is the fraction of the way to the next page, and i2 is a
     * pixel offset that is passed through to the tab strip.
     */
    public void onPageScrolled(final int i, final float f, final int i2) {
        if (this instanceof WeakRefCallbackHolder) {
            // The owner is held weakly, so once it has been collected the callback does nothing.
            ComponentTree componentTree = (ComponentTree) ((WeakRefCallbackHolder) this).ownerRef.get();
            if (componentTree != null) {
                BaseMountingView mountingView = componentTree.A0L;
                if (mountingView != null) {
                    mountingView.Df4(MountEvent.SCROLL);
                }
            }
        } else if (this instanceof TransformingPageCallback) {
            final TransformingPageCallback transformingPageCallback = (TransformingPageCallback) this;
            if (transformingPageCallback.transformer != null) {
                // Each attached child gets its position relative to the scroll: its page offset
                // minus i minus f. A child at offset 3 with i=2 and f=0.25 gets 0.75.
                float f2 = -f;
                int i3 = 0;
                while (true) {
                    final PagerLayoutManager layoutManager = transformingPageCallback.layoutManager;
                    if (i3 >= layoutManager.childCount()) {
                        return;
                    }
                    final View childAt = layoutManager.childAt(i3);
                    // A null child means childCount and childAt disagree, and this is reported as
                    // an illegal state.
                    if (childAt == null) {
                        throw CollectionUtils4.newIllegalState(String.format(Locale.US, "LayoutManager returned a null child at pos %d/%d while transforming pages", Integer.valueOf(i3), Integer.valueOf(layoutManager.childCount())));
                    }
                    float pageOffset = PaintFactory.forView(childAt).getPageOffset() - i + f2;
                    final OffsetPageTransformer pageTransformer = (OffsetPageTransformer) transformingPageCallback.transformer;
                    ViewParent parent = childAt.getParent();
                    ViewParent parent2 = parent.getParent();
                    // A page that is not in a RecyclerView inside a ViewPager2 breaks out to the
                    // exception after the loop; the normal end returns from inside the loop.
                    if (!(parent instanceof RecyclerView) || !(parent2 instanceof ViewPager2)) {
                        break;
                    }
                    ViewPager2 viewPager2 = (ViewPager2) parent2;
                    // The translation is offsetFactor times the offset, so a factor of 100 and an
                    // offset of 0.75 give 75.
                    float f3 = pageTransformer.offsetFactor * pageOffset;
                    if (viewPager2.getOrientation() == 0) {
                        // In a horizontal pager whose layout direction is right-to-left, the
                        // translation is mirrored.
                        if (((PagerLayoutManager) viewPager2.A02).hostView.getLayoutDirection() == 1) {
                            f3 = -f3;
                        }
                        ViewUtils4.setTranslationX(childAt, f3, 1491144012);
                    } else {
                        ViewUtils4.setTranslationY(childAt, f3, 1363271858);
                    }
                    i3++;
                }
                throw CollectionUtils4.newIllegalState("Expected the page view to be managed by a ViewPager2 instance.");
            }
        } else if (this instanceof TaggedValueHolder) {
            TaggedValueHolder taggedValueHolder = (TaggedValueHolder) this;
            // Only kind 4, the segmented tab layout, reacts to scrolling.
            if (taggedValueHolder.kind != 4) {
                return;
            }
            IgSegmentedTabLayout2 igSegmentedTabLayout2 = (IgSegmentedTabLayout2) taggedValueHolder.value;
            int i4 = igSegmentedTabLayout2.scrollState;
            // z is true while dragging, or while settling right after a drag; a settle that did
            // not follow a drag leaves the tab strip where it is.
            boolean z = false;
            if (i4 == 1) {
                z = true;
            } else if (i4 == 2) {
                z = true;
                if (igSegmentedTabLayout2.previousScrollState != 1) {
                    z = false;
                }
            }
            if (z) {
                // Scroll the tab strip between the current and the next tab, keeping them centered
                float f4 = i + f;
                // ceil picks the next tab whenever f is above zero and the same tab at f=0; for
                // example, i=2 and f=0.3 give tab 3.
                int iRoundToPosition = (int) Math.ceil(f4);
                TabStripView tabStripView = igSegmentedTabLayout2.tabStrip;
                View childAt2 = tabStripView.getChildAt(iRoundToPosition);
                View childAt3 = tabStripView.getChildAt(i);
                // Each value is the scroll that centres that tab. The result blends them by f: at
                // f=0.25 it takes three quarters of tab i's value and one quarter of the next
                // tab's.
                float f5 = (igSegmentedTabLayout2.getWidth() - childAt3.getWidth()) / 2;
                float width = (igSegmentedTabLayout2.getWidth() - childAt2.getWidth()) / 2;
                float left = childAt3.getLeft() - f5;
                ViewUtils4.scrollTo(igSegmentedTabLayout2, (int) (((childAt2.getLeft() - width) * f) + ((1.0f - f) * left)), 0, 479743018);
                // After the layout has scrolled, the strip also receives the raw scroll values.
                tabStripView.dispatchScrolled(i, f, i2);
            }
        } else if (this instanceof ItemListHolder4) {
            final ItemListHolder4 itemListHolder4 = (ItemListHolder4) this;
            try {
                for (PageCallback callback : (List<PageCallback>) itemListHolder4.items) {
                    callback.onPageScrolled(i, f, i2);
                }
            } catch (ConcurrentModificationException e) {
                throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
        }
    }
}
