/*
 * Drives the camera destination tab strip and the gallery sheet below it. onDestinationChanged
 * checks a requested destination against the available set, falling back or launching a modal
 * flow. onDestinationSelected stores the current destination in viewHolder, restyles the labels
 * and scrolls to it. updateGalleryFragment and updateLabelBackgroundProgress follow the sheet
 * animator, adding the gallery fragment for gallery destinations and removing it when the sheet
 * reaches zero. updateTabVisibility and updateDestinations keep the strip's visibility and label
 * views matched to flags, effect kind and destination list. State is shared through the public
 * fields, which must be set before these methods run.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.creation.capture.quickcapture.cameradestinationpicker.ui.LegacyCameraDestinationScrollView;
import com.dalnera.mainactivity.camerabutton.CameraButtonDestinationUtil$Companion;
import com.dalnera.modal.ModalActivity;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CameraDestinationController implements EventFilter {
    public static final List ENTRY_POINTS = Arrays.asList(new AvatarSectionTarget[]{AvatarSectionTarget.BOTTOM_NAV_BAR_PLUS, AvatarSectionTarget.SWIPE});
    public View rootView;
    public ViewGroup container;
    public FrameLayout gallerySheet;
    /**
     * Animates the gallery sheet; a size value of 0 hides the sheet and removes its fragment, and
     * any other value shows it.
     */
    public PropertyAnimator sheetAnimator;
    public IgFragment hostFragment;
    public UserSession userSession;
    public LifecycleCallback selectedDestination;
    /**
     * Holds the observable current destination plus the pending and available sets that
     * onDestinationChanged and updateTabVisibility read.
     */
    public StickerSectionHolder destinationState;
    /**
     * Owns the tab scroll view, the destination currently shown as selected, and the reference to
     * the selected label.
     */
    public DestinationViewHolder viewHolder;
    public EffectTrayViewModel tabStateHolder;
    public QuickCaptureState navigationController;
    public CacheOutputProvider viewModel;
    public EffectSearch experimentGate;
    public TransitionHelper transitionHelper;
    public DestinationStateProvider destinationStateProvider;
    public LaunchParamsHolder launchParams;
    public GalleryLauncher galleryFragmentLauncher;
    public CameraButtonHolder cameraButtonHolder;
    public java.util.Set availableDestinations;
    public Function1 onDestinationChange;
    public Function1 onDestinationSelect;
    /**
     * With experimentGate enabled, updateTabVisibility starts from this value as its suppression
     * flag, so true leaves the strip disabled and GONE.
     */
    public boolean isInitialized;
    public boolean isLocked;
    /**
     * Set by a non-modal change in onDestinationChanged; afterwards, selecting a gallery
     * destination records a swipe entry.
     */
    public boolean hasSwipedDestination;
    /**
     * True makes updateTabVisibility set the strip GONE and skip every other check.
     */
    public boolean isHidden;
    /**
     * Set by attachGalleryView after its first run, so the root view is moved at most once.
     */
    public boolean isGalleryAttached;

    /**
     * Records the entry point for the destination, then logs it to the bottom-nav logger with
     * destinationTags[2] for the bottom-nav plus, main camera button or dynamic tab entry points,
     * or to the clips-tab logger with destinationTags[1] for the clips tab. Separately, the swipe
     * logger with destinationTags[0] also logs when its logged set contains the entry point and
     * the session is assigned. For example, a SWIPE entry point skips the first two loggers and
     * can reach only the swipe logger.
     */
    public static final void logDestinationNavigation(LifecycleCallback destination, CameraDestinationController controller) {
        UserSession session = controller.userSession;
        AvatarSectionTarget avatarSectionTarget = controller.launchParams.params.entryPoint;
        AppHelpers.recordEntryPoint(session, destination, avatarSectionTarget);
        PropertyInfo[] propertyInfoArr = CameraButtonDestinationUtil$Companion.destinationTags;
        if (avatarSectionTarget == AvatarSectionTarget.BOTTOM_NAV_BAR_PLUS || avatarSectionTarget == AvatarSectionTarget.MAIN_CAMERA_BUTTON || avatarSectionTarget == AvatarSectionTarget.HOMECOMING_DYNAMIC_TAB_CAMERA) {
            CameraButtonLogger.bottomNavLogger.logDestination(AiConsentPrefsFactory.forSession(session), destination.destinationId, propertyInfoArr[2]);
        } else if (avatarSectionTarget == AvatarSectionTarget.CLIPS_VIEWER_CLIPS_TAB) {
            CameraButtonLogger.clipsTabLogger.logDestination(AiConsentPrefsFactory.forSession(session), destination.destinationId, propertyInfoArr[1]);
        }
        if (CameraButtonLogger.loggedDestinations.contains(avatarSectionTarget) && ExperimentAssignment.isAssigned(session)) {
            CameraButtonLogger.swipeLogger.logDestination(AiConsentPrefsFactory.forSession(session), destination.destinationId, CameraButtonDestinationUtil$Companion.destinationTags[0]);
        }
    }

    /**
     * Makes the destination current in viewHolder, restyles the labels so only its own looks
     * selected, then scrolls the strip to it now or after layout.
     */
    public static final void onDestinationSelected(LifecycleCallback lifecycleCallback, CameraDestinationController controller) {
        DestinationViewHolder viewHolder = controller.viewHolder;
        // Work tied to a real change runs only when the destination differs: it is stored, the
        // gallery sheet is updated, and a swipe entry is recorded if a non-modal change happened
        // earlier and the new destination is a gallery.
        if (!Checks.areEqual(viewHolder.currentDestination, lifecycleCallback)) {
            Checks.requireNonNull(lifecycleCallback);
            viewHolder.currentDestination = lifecycleCallback;
            controller.updateGalleryFragment();
            if (controller.hasSwipedDestination && (lifecycleCallback instanceof GalleryDestination)) {
                SwipeTracker.forSession(controller.userSession).recordEntry(AvatarSectionTarget.SWIPE);
            }
        }
        Checks.checkIndex(lifecycleCallback, 0);
        int intValue = DestinationViewHolder.indexOf(lifecycleCallback, viewHolder);
        // A negative index means no label exists for the destination, so restyling is skipped but
        // scrolling still runs.
        if (intValue >= 0) {
            LegacyCameraDestinationScrollView legacyCameraDestinationScrollView = viewHolder.scrollView;
            // Labels are restyled only while the strip is VISIBLE (0).
            if (legacyCameraDestinationScrollView.getVisibility() == 0) {
                ViewGroup viewGroup = legacyCameraDestinationScrollView.tabContainer;
                int childCount = viewGroup.getChildCount();
                // First every label is reset to unselected, half opacity and regular typeface; the
                // experiment chooses text-colour alpha over view alpha for the dimming.
                for (int i = 0; i < childCount; i++) {
                    View childAt = viewGroup.getChildAt(i);
                    TextView textView = childAt instanceof IgTextView ? (TextView) childAt : null;
                    if (textView != null) {
                        ViewUtils.setTextSelected(textView, -1327400411, false);
                    }
                    if (AppHelpers.isExperimentEnabled(AppHelpers.getExperiments(viewHolder.session, false), 36315606345062056L)) {
                        if (textView != null) {
                            textView.setTextColor(ColorHelper.withAlpha(textView, 0.5f));
                        }
                    } else if (textView != null) {
                        ViewUtils.setAlpha(textView, 0.5f, 1567172994);
                    }
                    TypefaceProvider typefaceProvider = TypefaceProvider.INSTANCE;
                    if (TypefaceConfig.current.useCustomTypeface()) {
                        if (textView != null) {
                            textView.setTypeface(typefaceProvider.getRegularTypeface(textView.getContext()));
                        }
                    } else if (textView != null) {
                        textView.setTypeface(null, 0);
                    }
                }
                // Then the label at the destination's index gets selected, full opacity and bold,
                // the reverse of the reset above.
                View childAt2 = viewGroup.getChildAt(intValue);
                TextView textView2 = childAt2 instanceof TextView ? (TextView) childAt2 : null;
                if (textView2 != null) {
                    ViewUtils.setTextSelected(textView2, 1107742135, true);
                }
                if (AppHelpers.isExperimentEnabled(AppHelpers.getExperiments(viewHolder.session, false), 36315606345062056L)) {
                    if (textView2 != null) {
                        textView2.setTextColor(ColorHelper.withAlpha(textView2, 1.0f));
                    }
                } else if (textView2 != null) {
                    ViewUtils.setAlpha(textView2, 1.0f, -2084352224);
                }
                TypefaceProvider typefaceProvider2 = TypefaceProvider.INSTANCE;
                if (TypefaceConfig.current.useCustomTypeface()) {
                    if (textView2 != null) {
                        textView2.setTypeface(typefaceProvider2.getBoldTypeface(textView2.getContext()));
                    }
                } else if (textView2 != null) {
                    textView2.setTypeface(null, 1);
                }
                // selectedLabel becomes null if the child at the index is not a TextView.
                viewHolder.labelHolder.selectedLabel = textView2;
            }
        }
        // Scrolling waits while a layout is pending; a laid-out strip animates at once, otherwise
        // a LayoutListener carrying the destination and holder is added to the scroll view so the
        // scroll can follow its layout.
        if (!viewHolder.isPendingLayout) {
            View scrollView = viewHolder.scrollView;
            if (scrollView.isLaidOut()) {
                DestinationViewHolder.animateToDestination(lifecycleCallback, viewHolder, true);
                return;
            }
            ClipsPositionLogger.addOnLayoutListener(scrollView, new LayoutListener(lifecycleCallback, viewHolder));
        }
    }

    /**
     * Switches destinations only when the host fragment is added and the requested destination's
     * class differs from the current one. Non-modal requests update the shared destination state,
     * falling back to SourceType.INSTANCE when unavailable. Modal requests open the creation flow
     * in a modal activity and keep the current destination. In both cases the label at the
     * resulting index becomes the selected label when the index lies within the tab container.
     */
    public static final void onDestinationChanged(LifecycleCallback lifecycleCallback, CameraDestinationController controller) {
        Fragment fragment = controller.hostFragment;
        if (fragment.isAdded()) {
            Class<?> cls = lifecycleCallback.getClass();
            StickerSectionHolder stickerSectionHolder = controller.destinationState;
            if (cls != stickerSectionHolder.destination.value.getClass()) {
                FragmentActivity activity = fragment.getActivity();
                UserSession userSession = controller.userSession;
                Checks.checkIndex(userSession, 1);
                DestinationViewHolder viewHolder;
                if (!(lifecycleCallback instanceof ModalDestination)) {
                    controller.hasSwipedDestination = true;
                    StickerSectionHolder provide = controller.destinationStateProvider.state;
                    Checks.requireNonNullValue(provide);
                    LifecycleCallback target = lifecycleCallback;
                    // Clearing happens before the availability check, so pending entries are
                    // dropped even if the request later falls back.
                    if (provide.destination.value != lifecycleCallback && !((java.util.Set) provide.pendingSet.value).isEmpty()) {
                        provide.pendingSet.setValue(EmptySets.INSTANCE);
                    }
                    java.util.Set set = (java.util.Set) provide.availableSet.value;
                    // Falls back to the default destination when the requested one is not offered.
                    boolean isAvailable = false;
                    // Availability is matched by class, not equality: with available instances of
                    // classes A and B, a request for any B instance counts as available.
                    for (Object item : set) {
                        if (item.getClass() == cls) {
                            isAvailable = true;
                            break;
                        }
                    }
                    if (!isAvailable) {
                        String message = CoreHelpers.concat("destination is not an available destination: ", lifecycleCallback);
                        ErrorReporter.report(StringTable.getString(555), message);
                        target = SourceType.INSTANCE;
                    }
                    ObservableValue destination = provide.destination;
                    if (destination.value != target) {
                        destination.setValue(target);
                    }
                    viewHolder = controller.viewHolder;
                } else {
                    // Without an activity no modal is launched, but the destination state below is
                    // still restored.
                    if (activity != null) {
                        AvatarSectionTarget avatarSectionTarget = AvatarSectionTarget.CAMERA_FORMAT_PICKER;
                        EventLogger.logEvent(411);
                        BundleDecorator bundleDecorator = new BundleDecorator(110);
                        List list = ReelSurfaceConstants.clipsLfvSurfaces;
                        // Arguments start the creation flow at the clips_lfv destination with the
                        // given surfaces, nested navigation tracking, session cleanup on destroy,
                        // the gallery destination bar shown and the staged layer enabled; the
                        // decorator receives the bundle before launch.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(StringTable.getString(206), avatarSectionTarget);
                        bundle.putString("creation_flow_starting_destination", "clips_lfv");
                        String[] stringArray = ModelHelpers.toStringArray(list, 0);
                        bundle.putStringArray(StringTable.getString(82), stringArray);
                        bundle.putBoolean("creation_flow_fallback_nested_nav_tracking", true);
                        bundle.putBoolean("creation_flow_cleanup_session_on_destroy", true);
                        bundle.putBoolean("ARGS_HIDE_GALLERY_DESTINATION_BAR", false);
                        bundle.putBoolean("creation_flow_enabled_staged_layer", true);
                        bundleDecorator.invoke(bundle);
                        ModalLauncher create = ModalLauncher.create(activity, bundle, userSession, ModalActivity.class, StringTable.getString(370));
                        create.prepare();
                        create.show(activity);
                    }
                    // The stored destination is kept, and the holder's current destination is
                    // reset to it so the index lookup below finds the previous label.
                    lifecycleCallback = (LifecycleCallback) stickerSectionHolder.destination.value;
                    viewHolder = controller.viewHolder;
                    Checks.requireNonNull(lifecycleCallback);
                    viewHolder.currentDestination = lifecycleCallback;
                }
                int intValue = DestinationViewHolder.indexOf(lifecycleCallback, viewHolder);
                ViewGroup viewGroup = viewHolder.scrollView.tabContainer;
                boolean z2 = true;
                if (intValue != -1) {
                    // z3 is the helper's bounds answer and z2 the direct 0 <= index < childCount
                    // test; when they disagree and the experiment is on, the direct test wins.
                    // With three labels and index 3, z2 is false, so no label is stored when the
                    // experiment is on.
                    boolean z3 = ComposeLambdaFactory.isIndexInBounds(viewGroup.getChildCount(), intValue);
                    if (intValue < 0 || intValue >= viewGroup.getChildCount()) {
                        z2 = false;
                    }
                    if (z3 != z2 && AppHelpers.isExperimentEnabled(AppHelpers.getSessionExperiments(viewHolder.session), 36326940767967675L)) {
                        z3 = z2;
                    }
                    if (z3) {
                        viewHolder.labelHolder.selectedLabel = viewGroup.getChildAt(intValue);
                    }
                }
            }
        }
    }

    /**
     * Attaches the gallery view, which has effect only on the first call; when the current
     * destination is SourceType the view model's state is read first.
     */
    public static final void onViewResumed(CameraDestinationController controller) {
        if (controller.destinationState.destination.value instanceof SourceType) {
            controller.viewModel.stateFlow.getValue();
        }
        attachGalleryView(controller);
    }

    /**
     * Syncs the label background and gallery sheet to the sheet animator's size value. At 0 the
     * sheet is transparent and GONE and the gallery fragment is removed when possible; any other
     * value makes it opaque and VISIBLE, and exactly 1 also starts a fade-in with duration 500.
     * For example, 0.4 shows the sheet fully opaque with no fade.
     */
    public static final void updateLabelBackgroundProgress(CameraDestinationController controller) {
        float sizeValue = RenderUtils.getSizeValue(controller.sheetAnimator);
        DestinationViewHolder viewHolder = controller.viewHolder;
        Checks.areEqual(viewHolder.currentDestination, GalleryDestination.INSTANCE);
        viewHolder.scrollView.setLabelBackgroundProgress(sizeValue);
        ViewUtils.setAlpha(controller.gallerySheet, sizeValue != 0.0f ? 1.0f : 0.0f, 1781791427);
        FrameLayout frameLayout = controller.gallerySheet;
        ViewUtils.setVisibility(frameLayout, sizeValue == 0.0f ? 8 : 0, 1038789125);
        if (sizeValue == 0.0f) {
            // Removal needs a resumed host and a ready child fragment manager; otherwise the
            // fragment stays until a later zero update meets both.
            Fragment fragment = controller.hostFragment;
            if (fragment.isResumed()) {
                FragmentManagerCompat childFragmentManager = fragment.getChildFragmentManager();
                Checks.checkNotNull(childFragmentManager);
                if (FragmentStateUtils.isFragmentManagerReady(childFragmentManager)) {
                    Fragment findFragmentById = childFragmentManager.findFragmentById(R.id.feed_gallery_fragment_holder);
                    if (findFragmentById != null) {
                        FragmentEditor fragmentEditor = new FragmentEditor(childFragmentManager);
                        fragmentEditor.remove(findFragmentById);
                        fragmentEditor.commit();
                    }
                }
            }
        } else if (sizeValue == 1.0f) {
            ContentDescriptions.fadeIn(frameLayout, 500L);
        }
    }

    /**
     * Moves the root view out of its ViewGroup parent into gallery_grid_parent_container within
     * container, then resets the label background to 0. The flag is set even when the root view
     * has no ViewGroup parent and was not moved, so later calls do nothing either way.
     */
    public static final void attachGalleryView(CameraDestinationController controller) {
        if (controller.isGalleryAttached != true) {
            View view = controller.rootView;
            Checks.requireNonNull(view);
            ViewParent parent = view.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                ViewGroupUtils.removeView(view, viewGroup);
                ClipsSpeedUtil.requireViewById(controller.container, R.id.gallery_grid_parent_container).addView(view);
            }
            controller.viewHolder.scrollView.setLabelBackgroundProgress(0.0f);
            controller.isGalleryAttached = true;
        }
    }

    /**
     * Sets whether the tab strip is shown and enabled. When not hidden, the strip is enabled only
     * if tabs are not suppressed and the effect kind supports them; otherwise it is disabled and
     * stays VISIBLE only for an unsuppressed AlwaysVisibleDestination. With experimentGate off,
     * suppression is always true, so the strip always ends GONE. Example: gate on, isInitialized
     * false and ordinal 2 give an enabled strip; ordinal 4 forces GONE; ordinal 10 leaves it
     * visible only for an AlwaysVisibleDestination.
     */
    public static final void updateTabVisibility(CameraDestinationController controller) {
        boolean z = controller.isHidden;
        boolean visible = true;
        if (z) {
            ViewUtils.setVisibility(controller.viewHolder.scrollView, 8, 1538608100);
        } else {
            boolean tabsSuppressed;
            if (controller.experimentGate.isEnabled()) {
                tabsSuppressed = controller.isInitialized;
            } else {
                tabsSuppressed = true;
            }
            StickerSectionHolder stickerSectionHolder = controller.destinationState;
            DestinationMode defaultMode = DestinationMode.DEFAULT;
            ((java.util.Set) stickerSectionHolder.pendingSet.value).contains(defaultMode);
            EffectSearch effectSearch = controller.experimentGate;
            // experimentGate must be an EffectSearchImpl here or the cast fails; the kind is the
            // first element of its state pair.
            int ordinal = ((EffectKind) ((EffectSearchImpl) effectSearch).stateHolder.pair.first).ordinal();
            // Only some effect kinds show the destination tabs; several others force them hidden.
            boolean supportsTabs;
            switch (ordinal) {
                case 1:
                case 2:
                case 3:
                    supportsTabs = true;
                    break;
                case 0:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 11:
                case 12:
                case 31:
                case 44:
                case 45:
                case 46:
                case 47:
                case 72:
                case 77:
                    supportsTabs = false;
                    tabsSuppressed = true;
                    break;
                // Ordinals outside both lists neither support tabs nor change suppression.
                default:
                    supportsTabs = false;
                    break;
            }
            controller.viewModel.stateFlow.getValue();
            DestinationViewHolder viewHolder;
            if (!tabsSuppressed && supportsTabs) {
                viewHolder = controller.viewHolder;
                viewHolder.animator.animateTo(0.0d);
                ViewUtils.setEnabledState(viewHolder.scrollView, 540064260, true);
            } else {
                viewHolder = controller.viewHolder;
                viewHolder.animator.start();
                ViewUtils.setEnabledState(viewHolder.scrollView, 540064260, false);
                visible = !tabsSuppressed && stickerSectionHolder.destination.value instanceof AlwaysVisibleDestination;
            }
            ViewUtils.setVisibility(viewHolder.scrollView, visible ? 0 : 8, 1538608100);
            // Only the gallery destination keeps a non-zero label background, which
            // updateLabelBackgroundProgress drives.
            if (viewHolder.scrollView.getVisibility() == 0 && !Checks.areEqual(viewHolder.currentDestination, GalleryDestination.INSTANCE)) {
                viewHolder.scrollView.setLabelBackgroundProgress(0.0f);
            }
        }
    }

    /**
     * Reconciles the label views in the tab container with the destination list, keyed by label
     * id, changing views in place where possible. Nothing happens when the list equals the current
     * one. Stale labels are removed, then labels are walked in map order: a match is kept, a new
     * id is inserted at its position, and an existing id found out of place triggers a full
     * rebuild. Example: labels [A, C] with list [A, B, C] inserts B at 1; labels [C, A] with list
     * [A, C] rebuilds.
     */
    public static final void updateDestinations(CameraDestinationController controller, List list) {
        LegacyCameraDestinationScrollView scrollView = controller.viewHolder.scrollView;
        if (!Checks.areEqual(scrollView.destinations, list)) {
            scrollView.destinations = list;
            AbstractMap destinationsById = AppHelpers.newLinkedMap();
            for (LifecycleCallback destination : (List<LifecycleCallback>) list) {
                MapHelpers.putValue(destination, destinationsById, LegacyCameraDestinationScrollView.getLabelId(destination));
            }
            int position = 0;
            IntArrayBuilder staleIndices = new IntArrayBuilder(16);
            int[] emptyInts = IntArrays.EMPTY;
            IdSet existingIds = new IdSet(6);
            ViewGroup viewGroup = scrollView.tabContainer;
            int childCount = viewGroup.getChildCount();
            // Children whose id is not in the map are stale; the ids of the others are kept to
            // detect out-of-order labels later.
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (!destinationsById.containsKey(childAt.getId())) {
                    staleIndices.add(i);
                } else {
                    existingIds.add(childAt.getId());
                }
            }
            int[] indices = staleIndices.items;
            // Removal runs from the highest index down so earlier indices stay valid; with stale
            // indices 1 and 3, removing 3 first keeps index 1 on the same child.
            for (int i = staleIndices.size - 1; -1 < i; i--) {
                ViewGroupUtils.removeChildAt(viewGroup, indices[i]);
            }
            java.util.Set entries = destinationsById.entrySet();
            Checks.checkNotNull(entries);
            for (Object o : entries) {
                int next = position + 1;
                // position goes negative only after integer overflow, which is raised as an error.
                if (position < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw Errors.createAndThrow();
                }
                java.util.Map.Entry entry = (java.util.Map.Entry) o;
                Checks.checkNotNullEntry(entry);
                Object key = entry.getKey();
                Checks.checkNotNull(key);
                Number id = (Number) key;
                Object value = entry.getValue();
                Checks.checkNotNull(value);
                LifecycleCallback destination = (LifecycleCallback) value;
                View childAt = viewGroup.getChildAt(position);
                // Past the last child getChildAt returns null, so the comparison fails and the new
                // label is inserted at the end.
                if (!id.equals(childAt != null ? Integer.valueOf(childAt.getId()) : null)) {
                    // An existing label is out of order: rebuild all labels.
                    if (existingIds.contains(id.intValue())) {
                        Checks.requireNonNull(viewGroup);
                        viewGroup.removeAllViews();
                        for (LifecycleCallback current : (List<LifecycleCallback>) scrollView.destinations) {
                            LabelViews.addTo(scrollView.createLabel(current), viewGroup);
                        }
                        // The rebuilt labels already follow the full list, so the rest of the walk
                        // is skipped.
                        return;
                    }
                    TextView label = scrollView.createLabel(destination);
                    Checks.requireNonNull(viewGroup);
                    viewGroup.addView(label, position);
                }
                position = next;
            }
        }
    }

    /**
     * When experimentGate is on and the current destination is a gallery destination, starts the
     * sheet animator toward 0.01 and, if the host is resumed and the gallery session's child
     * fragment manager is ready with an empty holder, adds a new GalleryFragment. Otherwise the
     * sheet is closed: when the held progress value is not above 0 the views are synced through
     * updateLabelBackgroundProgress, else a non-zero progress animates to 0.
     */
    public final void updateGalleryFragment() {
        if (this.experimentGate.isEnabled() && (this.destinationState.destination.value instanceof GalleryDestination)) {
            PropertyAnimator propertyAnimator = this.sheetAnimator;
            propertyAnimator.setTarget(0.01d, true);
            propertyAnimator.start();
            if (this.hostFragment.isResumed()) {
                QuickCaptureSession quickCaptureSession = this.galleryFragmentLauncher.session;
                IgFragment igFragment = quickCaptureSession.host;
                FragmentManagerCompat childFragmentManager = igFragment.getChildFragmentManager();
                Checks.checkNotNull(childFragmentManager);
                // Checking the holder first keeps a second gallery fragment from being added when
                // one is already there.
                if (FragmentStateUtils.isFragmentManagerReady(childFragmentManager)
                        && childFragmentManager.findFragmentById(R.id.feed_gallery_fragment_holder) == null) {
                    Activity activity = quickCaptureSession.activity;
                    UserSession userSession = quickCaptureSession.userSession;
                    GalleryDataProvider galleryDataProvider = new GalleryDataProvider(activity, igFragment, userSession, null);
                    GalleryFragment create = GalleryFragment.create(quickCaptureSession.moduleName, userSession, false, false, false, false, false);
                    create.dataProvider = galleryDataProvider;
                    create.listener = new GalleryCallbacks(quickCaptureSession);
                    FragmentEditor fragmentEditor = new FragmentEditor(childFragmentManager);
                    fragmentEditor.add(create, StringPool.getString(2715), R.id.feed_gallery_fragment_holder);
                    fragmentEditor.commit();
                    // Executing pending transactions makes the add take effect now, so a later
                    // findFragmentById sees the fragment.
                    childFragmentManager.executePendingTransactions();
                }
            }
        } else {
            PropertyAnimator propertyAnimator2 = this.sheetAnimator;
            if (!(propertyAnimator2.progressHolder.value > 0.0d)) {
                updateLabelBackgroundProgress(this);
                return;
            }
            if (propertyAnimator2.progress != 0.0d) {
                propertyAnimator2.animateTo(0.0d);
            }
        }
    }

    /**
     * Collapses the gallery sheet when its progress is non-zero and always returns true.
     */
    @Override
    public final boolean onBackPressed(Object obj) {
        PropertyAnimator propertyAnimator = this.sheetAnimator;
        if (propertyAnimator.progress != 0.0d) {
            propertyAnimator.animateTo(0.0d);
        }
        return true;
    }

    /**
     * Ignores the event and only records trace marks from fixed tokens.
     */
    @Override
    public final void onEvent(Object obj) {
        int traceToken = TraceTokens.getTraceToken(1619036096);
        TraceTokens.markTrace(95552201, TraceTokens.getTraceToken(-1209334945));
        TraceTokens.markTrace(279926898, traceToken);
    }

    /**
     * Always reports false.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
