/*
 * Drives one bottom sheet over an activity, using a shared sheetSpring whose position runs from 0
 * (closed) to 1 (open). openFragment checks state and sets up the container, dimmer, touch and
 * drag handling and navigation logging, then adds the fragment in a back-stacked transaction. As
 * the spring moves, onAnimationUpdate translates the container and updateStatusBarColor fades the
 * dimmer and status bar; onAnimationStart records the starting translation, and onAnimationEnd
 * either finishes entry or, at 0, starts cleanup. closeFragment records the dismiss reason and
 * either animates the spring back to 0 or cleans up at once; cleanUpAfterClose undoes the
 * accessibility and window changes, and reset returns every field to idle and notifies the close
 * and release listeners. The host, dimmer and container views are looked up lazily and cached in
 * fields, and the colour backups use 255 to mean "not set".
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.touchinterceptorlayout.TouchInterceptorFrameLayout;
import com.dalnera.igds.components.bottomsheet.BottomSheetFragment;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public final class BottomSheetNavigator extends BottomSheetBase implements SpringAnimationListener {
    /**
     * Origami-style tension 40 and friction 7; it becomes currentSpringConfig, which is applied to
     * sheetSpring and to each SheetDragState spring built in openFragment.
     */
    public static final SpringConfig DEFAULT_SPRING_CONFIG = SpringConfig.fromOrigamiTensionAndFriction(40.0, 7.0);
    /**
     * Each openFragment call creates it anew and binds it to the dimmer unless dimmerOpaque is
     * set; reset clears it.
     */
    public View.OnClickListener backgroundClickListener;
    public View overlayView;
    /**
     * Set to the added fragment near the end of openFragment and cleared by closeFragment, so it
     * is non-null only while a sheet is shown.
     */
    public Fragment currentFragment;
    public TouchInterceptorFrameLayout bottomSheetLayout;
    /**
     * Exists only for DragEligibility fragments outside the tablet default-type path; it is null
     * when a DismissHelper is used instead or the fragment is not drag-eligible.
     */
    public SheetDragState dragHandler;
    public OpenRatioHelper openRatioHelper;
    public DismissHelper dismissHelper;
    public SheetTouchCallback navigationState;
    /**
     * Built once per open in openFragment; closeFragment reads showIcon to decide whether the
     * close animates, and reset sets it back to null.
     */
    public DisplayPolicy animationState;
    public ResultListener resultListener;
    /**
     * Holds either a caller's callback or the PendingOpenCallback for a queued open; closeFragment
     * calls onClosing on it, and reset detaches it before calling onCleared.
     */
    public DismissCallback dismissCallback;
    /**
     * When non-null, it is the dimmer's starting alpha in setupDimmer and it stops
     * onAnimationUpdate from driving the status bar colour.
     */
    public Float initialOpenRatio;
    public boolean backgroundDimEnabled;
    public boolean fullScreen;
    public boolean accessibilityHideOthers;
    public boolean touchEnabled;
    public boolean expanded;
    public boolean swipeEnabled;
    public boolean isDraggable;
    /**
     * True from the start of an animated close until reset; closeFragment uses it to ignore
     * repeated close requests.
     */
    public boolean isClosing;
    public boolean dimmerTouchable;
    public boolean dismissOnOutsideTap;
    public boolean fadeDimmer;
    public boolean interactiveDismiss;
    public boolean dimmerOpaque;
    public boolean finishActivityOnClose;
    public boolean openAnimated;
    public boolean animateExit;
    public boolean hasPendingDismiss;
    /**
     * closeFragment sets it so that onAnimationEnd does not treat the closing animation as a
     * completed open; reset clears it.
     */
    public boolean isOpenComplete;
    public boolean contentFrozen;
    public boolean restoreTransparentBars;
    public boolean restoreStatusBarTransparent;
    public boolean animateEntry;
    public boolean isOpen;
    public boolean keyboardAdjust;
    public boolean reversed;
    public boolean hideStatusBar;
    /**
     * Translation the container had when the current animation began: 0 for openings, the dragged
     * offset for closings; onAnimationUpdate interpolates between it and the container height.
     */
    public float translationBase;
    public TouchInterceptorFrameLayout dimmerView;
    public BottomSheetHost bottomSheetHost;
    /**
     * Latched result of shouldConsumeTouch for the current gesture; it is recomputed on each
     * ACTION_DOWN.
     */
    public boolean touchConsumed;
    public final Activity activity;
    public final View rootView;
    public final Session sessionContext;
    public final int fragmentContainerId;
    public final boolean lockedToBottom;
    public final int containerId;
    public final String fragmentTag;
    /**
     * Weak keys let views that leave the hierarchy be collected; the values are the
     * importantForAccessibility each hidden sibling had before the sheet opened, restored in
     * cleanUpAfterClose.
     */
    public final Map<View, Integer> savedImportanceMap;
    /**
     * Holds entries for ViewGroup siblings only, keyed like savedImportanceMap and restored
     * alongside it.
     */
    public final Map<View, Integer> savedFocusabilityMap;
    /**
     * Reused by shouldConsumeTouch so that each touch test allocates nothing.
     */
    public final int[] screenLocation;
    public final Rect tempRect;
    /**
     * Held weakly so the navigator does not keep the fragment manager alive; openFragment returns
     * false once it has been collected.
     */
    public final WeakReference<FragmentManagerCompat> navigationHostRef;
    /**
     * Navigation source passed to the latest openFragment call; any value other than
     * EnumConstants.DEFAULT triggers the extra styling step at the end of openFragment.
     */
    public Integer lastNavigationSource;
    public final LazyValue fragmentPresenter;
    public final LazyValue lazyDimmer;
    public final LazyValue lazyOverlayView;
    public final VisibilityCallbacks transitionHelper;
    public Integer sheetType;
    /**
     * Reason recorded by the latest closeFragment call; reset maps it to an AutoMode for each
     * listener, then sets it and lastCloseReason back to UNSET.
     */
    public DismissReason closeReason;
    public DismissReason lastCloseReason;
    public boolean clickableOnEnter;
    public boolean dismissEnabled;
    /**
     * reset calls onCloseReason and then onCloseFinished on each entry, in registration order; the
     * LinkedHashSet ignores duplicate registrations.
     */
    public final Set<CloseListener> openListeners;
    /**
     * Each ReleaseListener gets onRelease once per reset, and the set is emptied before those
     * callbacks run.
     */
    public final Set<ReleaseListener> closeListeners;
    /**
     * 255 means no colour is saved; otherwise it holds the status bar colour from before the sheet
     * opened, which restoreWindowFlags puts back.
     */
    public int statusBarColorBackup;
    public int navBarColorBackup;
    /**
     * Colour the status bar is blended toward as the spring nears 1; 255 turns blending off.
     */
    public int dimmedStatusBarColor;
    public boolean cancelable;
    /**
     * Copied into SheetDragState.direction whenever a drag handler is configured.
     */
    public int dragMode;
    public final Handler mainHandler;
    /**
     * Runnables scheduled on mainHandler; cancelPendingCallbacks removes the first one from the
     * handler and then empties the set.
     */
    public final Set<Runnable> pendingCallbacks;
    public final Runnable pendingCloseRunnable;
    public final int[] locationBuffer;
    public SpringConfig currentSpringConfig;
    /**
     * Position 0 means closed and 1 means fully open; openFragment and closeFragment steer the
     * sheet by setting its end value.
     */
    public final Spring sheetSpring;
    /**
     * Passed to the fragment through onFragmentAttached and onFragmentDetached so the fragment can
     * follow the sheet animation.
     */
    public final SpringListenerSet springListeners;

    /**
     * Stores the collaborators and puts every flag, sentinel and the spring into the idle, closed
     * state, with the host view hidden.
     */
    public BottomSheetNavigator(Activity activity, View rootView, FragmentManagerCompat fragmentManager, Session session, String fragmentTag, int fragmentContainerId, int containerId) {
        this.activity = activity;
        this.rootView = rootView;
        this.sessionContext = session;
        this.fragmentContainerId = fragmentContainerId;
        this.lockedToBottom = true;
        this.containerId = containerId;
        this.fragmentTag = fragmentTag;
        savedImportanceMap = new WeakHashMap<>();
        savedFocusabilityMap = new WeakHashMap<>();
        screenLocation = new int[]{0, 0};
        tempRect = new Rect();
        navigationHostRef = new WeakReference<>(fragmentManager);
        // Both the navigation source and the sheet type start as EnumConstants.DEFAULT, the value
        // reset returns sheetType to.
        Integer defaultType = lastNavigationSource = EnumConstants.DEFAULT;
        fragmentPresenter = LazyFactory.lazy(new DelegatingFunction(this, 49));
        lazyDimmer = LazyFactory.lazy(LazyMode.NONE, new DelegatingFunction(this, 44));
        lazyOverlayView = LazyFactory.lazy(new DelegatingFunction(this, 48));
        this.transitionHelper = new VisibilityCallbacks(new ValueSupplier(FeatureGate.INSTANCE, 20), new DelegatingFunction(this, 45), DefaultCallback.INSTANCE, new ValueSupplier(this, 21), new ValueSupplier(this, 22), new DelegatingFunction(this, 46), new ConstantSupplier(13), new DelegatingFunction(this, 47));
        sheetType = defaultType;
        lastCloseReason = closeReason = DismissReason.UNSET;
        clickableOnEnter = true;
        dismissEnabled = true;
        openListeners = new LinkedHashSet<>();
        closeListeners = new LinkedHashSet<>();
        // 255 is the "unset" colour for all three, so the restore steps on close skip these
        // colours until openFragment records real ones.
        statusBarColorBackup = 255;
        navBarColorBackup = 255;
        dimmedStatusBarColor = 255;
        cancelable = true;
        dragMode = 2;
        mainHandler = new Handler(Looper.getMainLooper());
        pendingCallbacks = new LinkedHashSet<>();
        pendingCloseRunnable = new PendingCloseRunnable(this);
        locationBuffer = new int[2];
        // Hides the host (8 is View.GONE) until openFragment makes it visible; this call also
        // creates and caches bottomSheetHost.
        getHost().setVisibility(8);
        currentSpringConfig = DEFAULT_SPRING_CONFIG;
        Spring spring = SpringSystem.getInstance().createSpring();
        // Starts at rest at 0, closed. With overshoot clamping on, the spring stops at its end
        // value instead of bouncing past 0 or 1.
        spring.setCurrentValue(0.0, true);
        spring.setSpringConfig(currentSpringConfig);
        spring.overshootClampingEnabled = true;
        this.sheetSpring = spring;
        this.springListeners = new SpringListenerSet();
        // This listener is what the fragment receives through springListeners; the navigator
        // itself is added to sheetSpring only in openFragment.
        SheetSpringListener sheetSpringListener = new SheetSpringListener(this);
        this.springListeners.listeners.add(sheetSpringListener);
        // Registers two module names in the session's bottom sheet module set; because it is a
        // Set, building a second navigator for the same session adds no duplicates.
        Set<String> bottomSheetModules = AccountLabels.getInstance(null, session).bottomSheetModules;
        bottomSheetModules.add("bottom_sheet_component");
        bottomSheetModules.add("action_sheet_fragment");
    }

    /**
     * Returns the view that drag and positioning use: the drag target when the fragment is
     * DragEligibility, otherwise the fragment's root view, or null when no sheet fragment is
     * current.
     */
    public static final View getFragmentView(BottomSheetNavigator navigator) {
        Fragment currentFragment = navigator.getCurrentFragment();
        if (currentFragment instanceof DragEligibility) {
            return ((DragEligibility) currentFragment).getDragTargetView();
        }
        if (currentFragment != null) {
            return currentFragment.mView;
        }
        return null;
    }

    /**
     * Undoes the sheet's touch, accessibility and window changes at once, then posts the final
     * step to the main looper. The final step therefore runs after the current message, such as
     * the spring callback that led here, has returned.
     */
    private final void scheduleCleanup() {
        cleanUpAfterClose(getCurrentFragment(), this);
        ClosingAction onCloseFinished = new ClosingAction(this, 24);
        new Handler(Looper.getMainLooper()).post(new AfterCloseRunnable(this, onCloseFinished));
    }

    /**
     * Restores the pre-open status bar colour once. Setting the backup back to 255 makes the later
     * call from cleanUpAfterClose a no-op after closeFragment has already run it.
     */
    private final void restoreWindowFlags() {
        int i = statusBarColorBackup;
        if (i != 255) {
            Activity activity = this.activity;
            StatusBarHelper.setStatusBarColor(activity, i);
            // Window transparency is restored only when this config flag is on.
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfigContext(sessionContext)).getBoolean(36318492563941738L)) {
                StatusBarHelper.setStatusBarTransparent(activity, restoreStatusBarTransparent);
            }
            statusBarColorBackup = 255;
        }
    }

    /**
     * Walks from the given view up through its ancestors. At each level it hides every sibling
     * from accessibility and makes it unfocusable, except the view on the path and the overlay
     * container. It saves each sibling's earlier settings so cleanUpAfterClose can restore them.
     */
    private final void hideOtherViewsFromAccessibility(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = group.getChildAt(i);
                if (childAt != view) {
                    if (childAt.getId() != R.id.overlay_layout_container) {
                        savedImportanceMap.put(childAt, Integer.valueOf(childAt.getImportantForAccessibility()));
                        // 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, so the whole
                        // subtree disappears from accessibility until the saved value is put back.
                        childAt.setImportantForAccessibility(4);
                        childAt.setFocusable(false);
                        if (childAt instanceof ViewGroup) {
                            // The focusability set next, 393216, is FOCUS_BLOCK_DESCENDANTS, which
                            // keeps focus from entering the sibling while the sheet is open.
                            savedFocusabilityMap.put(childAt, Integer.valueOf(((ViewGroup) childAt).getDescendantFocusability()));
                            ((ViewGroup) childAt).setDescendantFocusability(393216);
                        }
                    }
                }
            }
        }
        // Recurses with the parent as the new path view so the parent's own siblings are handled
        // too; the walk stops when getParent no longer returns a View.
        if (parent instanceof View) {
            hideOtherViewsFromAccessibility((View) parent);
        }
    }

    /**
     * Called at the start of scheduleCleanup and reverses openFragment's setup; the fragment
     * argument is null when no sheet fragment is current.
     */
    public static final void cleanUpAfterClose(Fragment fragment, BottomSheetNavigator navigator) {
        BottomSheetHost bottomSheetHost = navigator.bottomSheetHost;
        if (bottomSheetHost != null) {
            TouchInterceptorFrameLayout touchInterceptorFrameLayout = (TouchInterceptorFrameLayout) bottomSheetHost.getView();
            if (touchInterceptorFrameLayout != null) {
                // Detaching the touch callbacks first keeps late touches from reaching helpers
                // that are released below.
                touchInterceptorFrameLayout.setTouchCallback(null);
            }
        }
        TouchInterceptorFrameLayout bottomSheetLayout = navigator.bottomSheetLayout;
        if (bottomSheetLayout != null) {
            bottomSheetLayout.setTouchCallback(null);
        }
        boolean traceFlag = TraceFlags.enabled;
        if (Systrace.isTracing()) {
            SystraceSections.begin("IgBottomSheetNavigator::restoreOtherViewsImportantForAccessibilityValues", -672598479);
        }
        try {
            Map<View, Integer> importanceMap = navigator.savedImportanceMap;
            // Restores each saved importance, and for ViewGroups the saved descendant
            // focusability. A ViewGroup missing from savedFocusabilityMap breaks the pairing with
            // savedImportanceMap and throws.
            for (View view : importanceMap.keySet()) {
                Integer importance = importanceMap.get(view);
                if (importance == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                view.setImportantForAccessibility(importance.intValue());
                if (view instanceof ViewGroup) {
                    Integer focusability = navigator.savedFocusabilityMap.get(view);
                    if (focusability == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    ((ViewGroup) view).setDescendantFocusability(focusability.intValue());
                }
            }
            // Clearing both maps makes a second cleanup a no-op and lets the next open record
            // fresh values.
            importanceMap.clear();
            navigator.savedFocusabilityMap.clear();
        } catch (Throwable e) {
            if (Systrace.isTracing()) {
                SystraceSections.end(-1134732006);
            }
            throw e;
        }
        if (Systrace.isTracing()) {
            SystraceSections.end(1557109846);
        }
        // Does nothing if closeFragment has already restored the colour.
        navigator.restoreWindowFlags();
        SheetDragState sheetDragState = navigator.dragHandler;
        if (sheetDragState != null) {
            sheetDragState.release();
        }
        // A DismissHelper exists only when no SheetDragState was built, so this step tells a
        // tablet-style drag-eligible fragment that its sheet has closed.
        if ((navigator.dragHandler == null) && (navigator.dismissHelper != null)) {
            if (fragment instanceof DragEligibility) {
                DragEligibility dragEligibility = (DragEligibility) fragment;
                if (dragEligibility != null) {
                    dragEligibility.onSheetClosed();
                }
            }
        }
        // Drops all per-open helpers so the next openFragment builds new ones for its fragment.
        navigator.dragHandler = null;
        navigator.openRatioHelper = null;
        DismissHelper dismissHelper = navigator.dismissHelper;
        if (dismissHelper != null) {
            dismissHelper.release();
        }
        navigator.dismissHelper = null;
        navigator.navigationState = null;
    }

    /**
     * Proceeds only when the fragment is resumed or the device is not sheet-eligible; otherwise
     * the request is ignored and closeReason is left unchanged.
     */
    public static final void closeFragment(Fragment fragment, BottomSheetNavigator navigator, DismissReason reason) {
        if (fragment.isResumed() || !ColumnCountCalculator.INSTANCE.isSheetEligible(navigator.activity, navigator.sessionContext)) {
            // The reason is recorded before the isClosing check, so a second close during the
            // animation still updates the reason that reset reports.
            navigator.closeReason = reason;
            if (navigator.isClosing) {
                return;
            }
            Fragment openedFragment = navigator.currentFragment;
            if (openedFragment instanceof AnalyticsModuleProvider) {
                FragmentManagerCompat fragmentManagerCompat = navigator.navigationHostRef.get();
                if (fragmentManagerCompat != null) {
                    // Runs only when the open fragment exposes an analytics component and the
                    // fragment manager is still alive.
                    FragmentTransitionHelper.dismissFragment(fragmentManagerCompat, ((AnalyticsModuleProvider) openedFragment).getComponent(), navigator.sessionContext, null);
                }
            }
            if (fragment instanceof BottomSheetFragment) {
                BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) fragment;
                if (bottomSheetFragment.pendingResult != null) {
                    BottomSheetFragment.deliverPendingResult(bottomSheetFragment);
                }
            }
            // From here the sheet counts as closed: clipping is cleared, the drag-handle link is
            // cut, the fragment is forgotten and observers are told, all before the view animates
            // away.
            ClipsPositionLogger.clearClipping(fragment.mView);
            SheetDragState sheetDragState = navigator.dragHandler;
            if (sheetDragState != null) {
                sheetDragState.sheetFragment = null;
            }
            navigator.currentFragment = null;
            // Keeps onAnimationEnd from treating the closing animation as an open completing.
            navigator.isOpenComplete = true;
            DismissCallback dismissCallback = navigator.dismissCallback;
            if (dismissCallback != null) {
                dismissCallback.onClosing();
            }
            Session session = navigator.sessionContext;
            EventBus.getInstance(session).post(new SheetClosedEvent(0));
            ((BottomSheetListener) fragment).onFragmentDetached(navigator.springListeners);
            Activity activity = fragment.getActivity();
            // Finishes the activity only when finishActivityOnClose is set and either the config
            // flag is off or the activity implements ActivityFinishExempt.
            if (navigator.finishActivityOnClose && activity != null
                    && (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfigContext(session)).getBoolean(36327658027441508L)
                    || activity instanceof ActivityFinishExempt)) {
                activity.finish();
            }
            // When a navigation bar colour backup exists, restores that colour and transparency
            // and then marks the backup unset.
            int navBarColor = navigator.navBarColorBackup;
            if (navBarColor != 255) {
                NavBarHelper.setNavBarColor(navigator.activity, navBarColor);
                NavBarHelper.setNavBarTransparent(navigator.activity, navigator.restoreTransparentBars);
                navigator.navBarColorBackup = 255;
            }
            DisplayPolicy displayPolicy = navigator.animationState;
            // With no DisplayPolicy, or with showIcon false, there is no exit animation: the bars
            // are restored and cleanup is scheduled at once.
            if (displayPolicy == null || !displayPolicy.showIcon) {
                navigator.restoreWindowFlags();
                navigator.scheduleCleanup();
                return;
            }
            // Otherwise the spring animates to 0, and onAnimationEnd starts cleanup when it
            // settles.
            navigator.isClosing = true;
            Spring spring = navigator.sheetSpring;
            spring.setEndValue(0.0);
            // A spring already at 0 would not animate, so the end handling is called directly to
            // make sure cleanup still happens.
            if (spring.currentState.position == 0.0) {
                navigator.onAnimationEnd(spring);
            }
            SheetDragState dragHandler = navigator.dragHandler;
            if (dragHandler != null) {
                // Sends the drag handler's own spring toward 0 as well, so its state matches the
                // closing sheet.
                dragHandler.spring.setEndValue(0.0);
            }
        }
    }

    /**
     * Spring step that fades the dimmer with the spring position. On compact screens it also fades
     * the overlay views or blends the status bar colour.
     */
    public static final void updateStatusBarColor(Spring spring, BottomSheetNavigator navigator) {
        float currentValue = (float) spring.currentState.position;
        DisplayPolicy displayPolicy = navigator.animationState;
        if (displayPolicy != null) {
            Activity activity = navigator.activity;
            if (displayPolicy.shouldShow(activity, navigator.sessionContext)) {
                double endValue = spring.endValue;
                // Acts only while the spring heads to exactly 1 (full open) or 0 (close) and the
                // content is not frozen; other end values leave these views unchanged.
                if ((endValue == 0.0d || endValue == 1.0d) && !navigator.contentFrozen) {
                    // Dimmer alpha equals the spring position: transparent when closed and fully
                    // opaque when open.
                    TouchInterceptorFrameLayout dimmerView = navigator.getDimmerView();
                    if (dimmerView != null) {
                        TracedViewUtils.setAlphaCompat(dimmerView, currentValue, 1035830398);
                    }
                    // On compact layouts, the overlay views fade when the gate is on; otherwise
                    // the status bar colour is blended.
                    if (BottomSheetBase.isCompact(activity)) {
                        if (FeatureGate.isEnabled()) {
                            View view = navigator.overlayView;
                            if (view != null) {
                                TracedViewUtils.setAlphaCompat(view, currentValue, -1959286841);
                            }
                            View view2 = (View) navigator.lazyOverlayView.getValue();
                            if (view2 != null) {
                                TracedViewUtils.setAlphaCompat(view2, currentValue, -1741557120);
                            }
                        } else {
                            int i2 = navigator.statusBarColorBackup;
                            // Blending needs both the pre-open colour and the dimmed target to be
                            // set, that is, not 255.
                            if (i2 != 255) {
                                int i3 = navigator.dimmedStatusBarColor;
                                if (i3 != 255) {
                                    // Blend both colours in linear space (gamma 2.2) and convert back.
                                    float f = ((i2 >> 24) & 255) / 255.0f;
                                    // Each RGB channel of the saved colour (pow to pow3) and of
                                    // the target (pow4 to pow6) is scaled to 0..1 and raised to
                                    // 2.2.
                                    float pow = (float) Math.pow(((i2 >> 16) & 255) / 255.0f, 2.2d);
                                    float pow2 = (float) Math.pow(((i2 >> 8) & 255) / 255.0f, 2.2d);
                                    float pow3 = (float) Math.pow((i2 & 255) / 255.0f, 2.2d);
                                    float pow4 = (float) Math.pow(((i3 >> 16) & 255) / 255.0f, 2.2d);
                                    float pow5 = (float) Math.pow(((i3 >> 8) & 255) / 255.0f, 2.2d);
                                    float pow6 = (float) Math.pow((i3 & 255) / 255.0f, 2.2d);
                                    // Interpolates linearly by the spring position, then converts
                                    // back with exponent 1/2.2. For a channel going from 0 to 255
                                    // at position 0.5, the mix is 0.5, 0.5^(1/2.2) ≈ 0.73, and the
                                    // channel becomes 186 rather than 128.
                                    float pow7 = ((float) Math.pow(pow + ((pow4 - pow) * currentValue), 0.45454545454545453d)) * 255.0f;
                                    float pow8 = ((float) Math.pow(pow2 + ((pow5 - pow2) * currentValue), 0.45454545454545453d)) * 255.0f;
                                    float pow9 = ((float) Math.pow(pow3 + (currentValue * (pow6 - pow3)), 0.45454545454545453d)) * 255.0f;
                                    // Alpha is interpolated without gamma, so going from 0 to 128
                                    // at position 0.5 gives 64, and the result is shifted into the
                                    // top byte.
                                    int alpha = Math.round((f + ((((i3 >> 24) & 255) / 255.0f) - f) * currentValue) * 255.0f) << 24;
                                    StatusBarHelper.setStatusBarColor(activity, (Math.round(pow7) << 16) | alpha | (Math.round(pow8) << 8) | Math.round(pow9));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called after each translation update, but does work only when open listeners are registered
     * and the current fragment is drag-eligible with a created view.
     */
    public static final void updateFragmentPosition(BottomSheetNavigator navigator) {
        Set<CloseListener> listeners = navigator.openListeners;
        if (!listeners.isEmpty()) {
            Fragment currentFragment = navigator.getCurrentFragment();
            if ((currentFragment instanceof DragEligibility) && currentFragment.mView != null) {
                View dragTargetView = ((DragEligibility) currentFragment).getDragTargetView();
                if (dragTargetView != null) {
                    dragTargetView.getLocationInWindow(navigator.locationBuffer);
                    dragTargetView.getTranslationY();
                    View bottomSheetLayout = navigator.getBottomSheetLayout();
                    if (bottomSheetLayout != null) {
                        bottomSheetLayout.getTranslationY();
                    }
                    for (Object listener : CollectionUtils.toList(listeners)) {
                    }
                }
            }
        }
    }

    /**
     * Gives the dimmer an opaque black background (-16777216 is 0xFF000000) and starts its alpha
     * at initialOpenRatio, or at 0 when none is set.
     */
    public static final void setupDimmer(BottomSheetNavigator navigator) {
        ColorDrawable colorDrawable = new ColorDrawable(-16777216);
        TouchInterceptorFrameLayout dimmerView = navigator.getDimmerView();
        if (dimmerView != null) {
            TracedViewUtils.setBackgroundCompat(colorDrawable, dimmerView, 1318304944);
        }
        TouchInterceptorFrameLayout dimmerView2 = navigator.getDimmerView();
        if (dimmerView2 != null) {
            Float f = navigator.initialOpenRatio;
            TracedViewUtils.setAlphaCompat(dimmerView2, f != null ? f.floatValue() : 0.0f, 1749511683);
        }
    }

    /**
     * Returns the navigator to its idle, constructed state after a close; the work holds the
     * navigator's monitor, so two resets cannot run at the same time.
     */
    public static final void reset(BottomSheetNavigator navigator) {
        synchronized (navigator) {
            Session session = navigator.sessionContext;
            // Overlay alpha is reset only for user sessions where the gate is enabled.
            if ((session instanceof UserSession) && OverlayAlphaGate.isEnabled((UserSession) session)) {
                View view = navigator.overlayView;
                if (view != null) {
                    TracedViewUtils.resetAlpha(view, -752285862);
                }
                View view2 = (View) navigator.lazyOverlayView.getValue();
                if (view2 != null) {
                    TracedViewUtils.resetAlpha(view2, -1604730889);
                }
            }
            // Reverses the transition helper's setup from openFragment: it releases the outline,
            // turns clipping back on for the group it had turned off, runs the stored observer
            // removal and detaches any attached view.
            VisibilityCallbacks helper = navigator.transitionHelper;
            helper.outlineHelper.release();
            ViewGroup viewGroup = helper.clipGroup;
            if (viewGroup != null) {
                TracedViewUtils.setClipToOutline(viewGroup, -758260949, true);
            }
            helper.clipGroup = null;
            Function0 function0 = helper.cleanup;
            if (function0 != null) {
                function0.invoke();
            }
            helper.cleanup = null;
            View view3 = helper.attachedView;
            if (view3 != null) {
                ViewParent parent = view3.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view3);
                }
            }
            helper.attachedView = null;
            navigator.overlayView = null;
            // Removes every sheetSpring listener, including the navigator itself, which
            // openFragment adds again on the next open.
            navigator.sheetSpring.listeners.clear();
            navigator.animationState = null;
            TouchInterceptorFrameLayout bottomSheetLayout = navigator.bottomSheetLayout;
            if (bottomSheetLayout != null) {
                TracedViewUtils.setTranslationYCompat(bottomSheetLayout, 0.0f, 1402465539);
            }
            navigator.isClosing = false;
            View dimmerView = navigator.getDimmerView();
            if (dimmerView != null) {
                dimmerView.setClickable(false);
            }
            navigator.backgroundClickListener = null;
            navigator.resultListener = null;
            navigator.isDraggable = false;
            View bottomSheetLayout2 = navigator.bottomSheetLayout;
            if (bottomSheetLayout2 != null) {
                // Measuring with exact 0 by 0 specs sets the container's measured size to zero
                // before the host is hidden.
                bottomSheetLayout2.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
            }
            // 8 is View.GONE.
            navigator.getHost().setVisibility(8);
            navigator.translationBase = 0.0f;
            navigator.isOpen = false;
            navigator.hideStatusBar = false;
            navigator.reversed = false;
            navigator.isOpenComplete = false;
            navigator.dismissOnOutsideTap = false;
            Integer num = navigator.sheetType;
            Integer num2 = EnumConstants.DEFAULT;
            // A non-default sheet type styled the cached container differently, so the cache is
            // dropped and getBottomSheetLayout styles the container again on next use.
            if (num != num2) {
                navigator.bottomSheetLayout = null;
            }
            navigator.setSheetType(num2);
            navigator.backgroundDimEnabled = false;
            navigator.clickableOnEnter = true;
            navigator.expanded = false;
            navigator.cancelPendingCallbacks();
            navigator.hasPendingDismiss = false;
            Set<CloseListener> onCloseListeners = navigator.openListeners;
            // Iterates over a copy so listeners may change the set from their callbacks; each
            // listener gets the mapped close source and then onCloseFinished.
            for (CloseListener closeListener : new LinkedHashSet<>(onCloseListeners)) {
                AutoMode closeSource;
                // Maps by the ordinal of closeReason. Ordinals 1, 8, 17 and 18 all count as
                // background swipes, and 3, 4, 5 and 13 as background taps. Any ordinal not listed
                // falls back to AUTO.
                switch (navigator.closeReason.ordinal()) {
                    case 0:
                        closeSource = AutoMode.BACK_BUTTON_PRESS;
                        break;
                    case 1:
                    case 8:
                    case 17:
                    case 18:
                        closeSource = AutoMode.BACKGROUND_SWIPE;
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 13:
                        closeSource = AutoMode.BACKGROUND_TAP;
                        break;
                    case 7:
                        closeSource = AutoMode.SYSTEM_BACK_PRESS;
                        break;
                    case 10:
                        closeSource = AutoMode.WEBVIEW_SWIPE;
                        break;
                    case 11:
                        closeSource = AutoMode.HEADER_SWIPE;
                        break;
                    case 14:
                        closeSource = AutoMode.CAPTION_TAP;
                        break;
                    case 15:
                        closeSource = AutoMode.CAPTION_SWIPE;
                        break;
                    default:
                        closeSource = AutoMode.AUTO;
                        break;
                }
                closeListener.onCloseReason(closeSource);
                closeListener.onCloseFinished();
            }
            onCloseListeners.clear();
            // The field is cleared before onCleared runs, so a callback that sets a new
            // dismissCallback while running keeps it.
            DismissCallback dismissCallback = navigator.dismissCallback;
            navigator.dismissCallback = null;
            if (dismissCallback != null) {
                dismissCallback.onCleared();
            }
            Set<ReleaseListener> releaseListeners = navigator.closeListeners;
            // The set is emptied before the callbacks run, so listeners added during onRelease
            // stay registered for the next close.
            Set<ReleaseListener> releaseListenersCopy = new LinkedHashSet<>(releaseListeners);
            releaseListeners.clear();
            for (ReleaseListener releaseListener : releaseListenersCopy) {
                releaseListener.onRelease();
            }
            // Both reasons go back to UNSET so the next close starts clean.
            navigator.lastCloseReason = navigator.closeReason = DismissReason.UNSET;
        }
    }

    /**
     * Looks up a soft error event for the message and reports it; nothing happens when the lookup
     * returns null.
     */
    public static final void reportError(String str) {
        SoftErrorReport event = ConfigManager.INSTANCE.getEvent(str, 245701013);
        if (event != null) {
            event.report();
        }
    }

    /**
     * Decides once per gesture whether the host consumes touches. A non-draggable sheet consumes
     * everything; a draggable one consumes only gestures that start inside the fragment's drag
     * target. The answer is latched in touchConsumed for the rest of the gesture.
     */
    public static final boolean shouldConsumeTouch(MotionEvent motionEvent, Fragment fragment, BottomSheetNavigator navigator) {
        // For any event other than ACTION_DOWN (0), keeps consuming if the gesture was already
        // claimed.
        if (navigator.touchConsumed && motionEvent.getActionMasked() != 0) {
            return true;
        }
        if (!navigator.isDraggable) {
            navigator.touchConsumed = true;
            return true;
        }
        View view;
        if (fragment instanceof DragEligibility) {
            view = ((DragEligibility) fragment).getDragTargetView();
        } else {
            view = fragment.mView;
        }
        boolean outside;
        // With no view to test, the touch counts as inside and is consumed.
        if (view == null) {
            outside = false;
        } else {
            int[] location = navigator.screenLocation;
            view.getLocationOnScreen(location);
            Rect rect = navigator.tempRect;
            int left = location[0];
            // Builds the view's bounds in screen space to match the raw touch coordinates.
            // Example: a view at (0, 1200) sized 1080 by 800 spans y 1200 to 2000, so a touch at
            // rawY 1100 is outside and not consumed.
            rect.set(left, location[1], view.getWidth() + left, location[1] + view.getHeight());
            outside = !rect.contains(Math.round(motionEvent.getRawX()), Math.round(motionEvent.getRawY()));
        }
        return navigator.touchConsumed = !outside;
    }

    /**
     * A standard sheet is the default type on a tablet layout; openFragment dims the status bar
     * for it.
     */
    @NeverInline
    public static final boolean isStandardSheet(BottomSheetNavigator navigator) {
        return navigator.sheetType == EnumConstants.DEFAULT && ColumnCountCalculator.useTabletLayout(navigator.activity, navigator.sessionContext);
    }

    /**
     * Opens the fragment as the sheet's content and returns true once it is added to the back
     * stack, or false when the open is refused or the add fails. A statusBarColor of 255 means no
     * explicit colour, and flags are passed to applyFlags.
     */
    @Override
    public final boolean openFragment(Fragment fragment, DataObject dataObject, Integer num, int statusBarColor, int flags, boolean z) {
        lastNavigationSource = num;
        // The status bar is dimmed when the caller asks for it through z or when the sheet is a
        // standard tablet sheet.
        boolean dimStatusBar = z || isStandardSheet(this);
        FragmentManagerCompat fragmentManagerCompat = navigationHostRef.get();
        if (fragmentManagerCompat == null) {
            return false;
        }
        // When a sheet is already open, it is dismissed first, and the new request is stored in
        // dismissCallback as a PendingOpenCallback, which the close path calls.
        if (isOpen && ColumnCountCalculator.INSTANCE.isSheetEligible(activity, sessionContext)) {
            dismissCallback = new PendingOpenCallback(fragment, dataObject, this, num, statusBarColor, flags, dimStatusBar);
            lastCloseReason = DismissReason.DISMISS_CALL;
            dismissCurrentSheet();
        }
        Boolean openAfterShortcut = dataObject != null ? dataObject.getBoolean("open_after_shortcut_create") : null;
        boolean openAfterShortcutCreate = openAfterShortcut != null && openAfterShortcut;
        // Continues only when the sheet is not open, the manager's state is not saved and
        // hasPendingOps reports true, or whenever open_after_shortcut_create is true in
        // dataObject.
        if (!(!isOpen && !FragmentStateChecks.isStateSaved(fragmentManagerCompat) && FragmentStateChecks.hasPendingOps(fragmentManagerCompat) || openAfterShortcutCreate)) {
            return false;
        }
        activity.getResources().getConfiguration();
        Bundle bundle = fragment.mArguments;
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Adds the session to the arguments unless the bundle already has a string under the key
        // read from StringTable.
        if (bundle.getString(StringTable.get(25)) == null) {
            SessionBundleUtil.putSession(bundle, sessionContext);
        }
        if (dataObject != null) {
            // The extra data goes into the arguments under this key, serialized by
            // BundleSerializer.
            bundle.putSerializable("BottomSheetNavigator.ARG_EXTRA_BUNDLE", BundleSerializer.serialize(dataObject));
        }
        fragment.setArguments(bundle);
        if (fragment.getTargetFragment() != null) {
            DefaultLogger.logInfo(getClass().getSimpleName(), "Currently we don't support setTargetFragment(T38697510), instead use BottomSheetResultHandler.");
        }
        // Created once per open; reset clears it. Setting interactiveDismiss turns off the
        // canInteract value passed in.
        if (animationState == null) {
            PerfMarker.mark(213036);
            boolean canInteract = !interactiveDismiss;
            PerfMarker.mark(213036);
            animationState = new DisplayPolicy(sheetType, canInteract, true, dimStatusBar);
        }
        // Taps on the dimmer go through this handler, unless the dimmer is opaque, in which case
        // no click listener is bound.
        backgroundClickListener = new BackgroundClickHandler(this, 1);
        if (!dimmerOpaque) {
            TouchInterceptorFrameLayout dimmerView = getDimmerView();
            if (dimmerView != null) {
                ViewClickBinder.bind(backgroundClickListener, dimmerView);
            }
        }
        View dimmerView2 = getDimmerView();
        if (dimmerView2 != null) {
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which hides the dimmer itself from
            // accessibility.
            dimmerView2.setImportantForAccessibility(2);
        }
        // The first lookup also styles the container for the sheet type. If the container is
        // missing, this is reported and the height setup is skipped.
        View bottomSheetLayout = getBottomSheetLayout();
        if (bottomSheetLayout == null) {
            reportError("bottom sheet container is null");
        } else {
            ViewGroup.LayoutParams layoutParams = bottomSheetLayout.getLayoutParams();
            Integer valueOf = layoutParams != null ? Integer.valueOf(layoutParams.height) : null;
            int sheetHeight;
            if (fragment instanceof DragEligibility) {
                DragEligibility dragEligibility = (DragEligibility) fragment;
                Session sheetSession = sessionContext;
                // Requires the initial ratio to be at most the maximum for this session: an
                // initial 0.5 with a maximum of 0.9 is accepted, while 0.95 with 0.9 throws.
                if (!(dragEligibility.getInitialOpenRatio() <= dragEligibility.getMaxOpenRatio(sheetSession))) {
                    throw new IllegalArgumentException("Initial opening ratio cannot be greater than maximum opening ratio.");
                }
                NavigationArgs navigationArgs = new NavigationArgs(false, 0.0d, 0.0d);
                this.openRatioHelper = new OpenRatioHelper(fragment, dragEligibility, this, navigationArgs);
                PerfMarker.mark(213036);
                // A tablet layout with the default type gets a DismissHelper with floating-window
                // elevation and no SheetDragState. Every other case builds a SheetDragState driven
                // by its own spring and gesture detector.
                if (ColumnCountCalculator.useTabletLayout(activity, sheetSession) && sheetType == EnumConstants.DEFAULT) {
                    WeakReference<Activity> activityRef = new WeakReference<>(activity);
                    int dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.abc_floating_window_z);
                    DismissHelper helper = new DismissHelper();
                    helper.session = sheetSession;
                    helper.activityRef = activityRef;
                    helper.container = bottomSheetLayout;
                    helper.sheet = dragEligibility;
                    helper.elevation = dimensionPixelSize;
                    helper.animatorHolder = AnimatorFactory.create(helper, false, true);
                    helper.layoutCallback = new DismissHelperCallback(helper, 1);
                    dismissHelper = helper;
                } else {
                    double defaultSize = SheetDragState.DEFAULT_SIZE;
                    WeakReference<Activity> activityRef = new WeakReference<>(activity);
                    OpenRatioHelper openRatioHelper2 = this.openRatioHelper;
                    if (openRatioHelper2 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    Integer num3 = this.sheetType;
                    SheetDragState sheetDragState = new SheetDragState();
                    sheetDragState.activityRef = activityRef;
                    sheetDragState.container = bottomSheetLayout;
                    sheetDragState.sheet = dragEligibility;
                    sheetDragState.openRatioHelper = openRatioHelper2;
                    sheetDragState.session = sheetSession;
                    sheetDragState.sheetType = num3;
                    // The touch and settle states start at 1; direction starts at 2 and is
                    // replaced from dragMode below.
                    sheetDragState.touchState = 1;
                    sheetDragState.settleState = 1;
                    Context context = bottomSheetLayout.getContext();
                    GestureDetector gestureDetector = sheetDragState.gestureDetector = new GestureDetector(context, sheetDragState);
                    Spring spring = SpringSystem.getInstance().createSpring();
                    spring.overshootClampingEnabled = true;
                    sheetDragState.spring = spring;
                    sheetDragState.cancelable = true;
                    sheetDragState.direction = 2;
                    sheetDragState.navMode = AutoMode.UNKNOWN;
                    // Drag and snap configuration are computed lazily, on first use.
                    sheetDragState.lazyDragConfig = LazyFactory.lazy(new DragStateLambda(sheetDragState, 46));
                    sheetDragState.lazySnapConfig = LazyFactory.lazy(new DragStateLambda(sheetDragState, 47));
                    // Long press is off, so a held finger keeps dragging instead of firing a long
                    // press.
                    gestureDetector.setIsLongpressEnabled(false);
                    DragTracking dragTracking = new DragTracking();
                    dragTracking.currentEvent = null;
                    dragTracking.previousEvent = null;
                    dragTracking.deltaX = 0.0F;
                    dragTracking.deltaY = 0.0F;
                    sheetDragState.dragTracking = dragTracking;
                    sheetDragState.dragBounds = dragEligibility.createDragBounds(context);
                    sheetDragState.animatorHolder = AnimatorFactory.create(sheetDragState, false, true);
                    sheetDragState.dragCallbacks = new DragCallbacks(sheetDragState);
                    // The drag threshold defaults to 150 px and is replaced by a framework
                    // dimension when a resource under the looked-up names exists in the android
                    // package (identifier > 0).
                    sheetDragState.thresholdPx = 150;
                    Resources resources = context.getResources();
                    String resourceType = StringTable.get(530);
                    int identifier = resources.getIdentifier(StringTable.get(2365), resourceType, "android");
                    if (identifier > 0) {
                        sheetDragState.thresholdPx = context.getResources().getDimensionPixelSize(identifier);
                    }
                    dragHandler = sheetDragState;
                }
                // Copies the navigator's current spring config and flags onto the drag handler
                // when one exists, so it follows this open's settings.
                SheetDragState configuredDragHandler = dragHandler;
                if (configuredDragHandler != null) {
                    configuredDragHandler.spring.setSpringConfig(currentSpringConfig);
                    configuredDragHandler.stickyFlag = dimmerOpaque;
                    configuredDragHandler.interactive = interactiveDismiss;
                    configuredDragHandler.cancelable = cancelable;
                    configuredDragHandler.swipeFlag = swipeEnabled;
                    configuredDragHandler.touchListener = navigationState;
                    configuredDragHandler.outsideTapFlag = dismissOnOutsideTap;
                    configuredDragHandler.direction = dragMode;
                    configuredDragHandler.touchableFlag = fullScreen;
                    configuredDragHandler.touchBlocked = keyboardAdjust;
                }
                // Uses the height the fragment asks for. Fragments that are not drag-eligible wrap
                // their content (-2 is WRAP_CONTENT) and get no drag handler.
                sheetHeight = dragEligibility.getSheetHeight();
                layoutParams.height = sheetHeight;
            } else {
                layoutParams.height = -2;
                sheetHeight = -2;
                dragHandler = null;
            }
            // setLayoutParams requests a new layout, so it is called only when the height was
            // unknown or has changed.
            if (valueOf == null || valueOf.intValue() != sheetHeight) {
                bottomSheetLayout.setLayoutParams(layoutParams);
            }
        }
        TouchInterceptorFrameLayout dimmerView3 = getDimmerView();
        if (dimmerView3 != null) {
            // Dimmer touches go to the shared pass-through listener and to a SheetTouchHandler
            // bound to this navigator.
            dimmerView3.setListeners(PassThroughTouchListener.INSTANCE, new SheetTouchHandler(this, 1));
        }
        View bottomSheetLayout2 = getBottomSheetLayout();
        if (bottomSheetLayout2 != null) {
            // A draggable sheet's container is not clickable, so touches reach the drag handling;
            // a non-draggable container absorbs them.
            bottomSheetLayout2.setClickable(!isDraggable);
        }
        Context context2 = getHost().getView().getContext();
        // Both host touch listeners share one GestureDetector driven by GestureHandler and differ
        // only in their mode argument, 0 and 1.
        GestureHandler gestureHandler = new GestureHandler(this);
        GestureDetector gestureDetector = new GestureDetector(context2, gestureHandler);
        ((TouchInterceptorFrameLayout) getHost().getView()).setListeners(new SheetTouchListener(gestureDetector, fragment, this, 0), new SheetTouchListener(gestureDetector, fragment, this, 1));
        PerfMarker.mark(213036);
        getHost().getView();
        // Only a non-draggable sheet hides the rest of the window from accessibility;
        // cleanUpAfterClose restores it.
        if (!isDraggable) {
            boolean traceFlag = TraceFlags.enabled;
            if (Systrace.isTracing()) {
                SystraceSections.begin("IgBottomSheetNavigator::markOtherViewsNotImportantForAccessibility", -1344524226);
            }
            try {
                hideOtherViewsFromAccessibility(getHost().getView());
            } catch (Throwable e) {
                if (Systrace.isTracing()) {
                    SystraceSections.end(932735890);
                }
                throw e;
            }
            if (Systrace.isTracing()) {
                SystraceSections.end(-353032507);
            }
        }
        // With accessibilityHideOthers set, the container also gets a SheetTouchHandler as its
        // touch callback.
        if (this.accessibilityHideOthers) {
            TouchInterceptorFrameLayout bottomSheetLayoutAccessibility = getBottomSheetLayout();
            if (bottomSheetLayoutAccessibility != null) {
                bottomSheetLayoutAccessibility.setTouchCallback(new SheetTouchHandler(bottomSheetLayoutAccessibility, this));
            }
        }
        // The navigator starts listening to sheetSpring here, and reset removes it again.
        sheetSpring.addListener(this);
        openAnimated = false;
        ((BottomSheetListener) fragment).onFragmentAttached(springListeners);
        // 0 is View.VISIBLE.
        getHost().setVisibility(0);
        String clickPoint;
        String threadSessionId;
        String mediaId;
        String rankingInfoToken;
        // Optional extra values for the navigation event; each is null when dataObject is absent.
        if (dataObject != null) {
            clickPoint = dataObject.getString("BottomSheetNavigator.ARG_CLICK_POINT");
            threadSessionId = dataObject.getString("BottomSheetNavigator.ARG_THREAD_SESSION_ID");
            mediaId = dataObject.getString("BottomSheetNavigator.MEDIA_ID");
            rankingInfoToken = dataObject.getString("BottomSheetNavigator.MEDIA_RANKING_INFO_TOKEN");
        } else {
            clickPoint = null;
            threadSessionId = null;
            mediaId = null;
            rankingInfoToken = null;
        }
        Integer defaultType = EnumConstants.DEFAULT;
        AccountLabels labels = AccountLabels.getInstance(null, this.sessionContext);
        AnalyticsModule module = NavigationModules.INSTANCE.getCurrentModule(this.activity);
        // Navigation logging runs only when a current analytics module exists; the back-stack
        // depth is read before this sheet's transaction is added.
        if (module != null) {
            FragmentManagerCompat activityFragmentManager = ((FragmentActivity) activity).A03.A00.A03;
            int backStackDepth = activityFragmentManager.getBackStackEntryCount();
            String defaultClickPoint = "button";
            boolean traceFlag = TraceFlags.enabled;
            if (Systrace.isTracing()) {
                SystraceSections.begin("NavigationTracker.reportStartNavigation", 1669472749);
            }
            try {
                NavigationTrackerInit.ensureInitialized();
                labels.navigationStartTime = AwakeTimeSinceBootClock.INSTANCE.now();
                // "button" is the default click point, so it is stored as null and left out of the
                // event, while the source and the logged entry fall back to "button".
                if ("button".equals(clickPoint)) {
                    clickPoint = null;
                }
                AnalyticsEvent navigationEvent = AnalyticsEvent.create(module, "navigation");
                if (clickPoint != null) {
                    navigationEvent.addString("click_point", clickPoint);
                }
                navigationEvent.addInt("nav_depth", backStackDepth);
                labels.navigationEvent = navigationEvent;
                long startTime = labels.navigationStartTime;
                labels.pendingNavigation = new PendingNavigation(module, clickPoint, startTime);
                String source = clickPoint;
                if (clickPoint == null) {
                    source = "button";
                }
                if (NavigationSourceHolder.enabled) {
                    NavigationSourceHolder.lastSource = source;
                }
                AnalyticsEvent currentEvent = labels.navigationEvent;
                if (currentEvent != null) {
                    currentEvent.addBoolean("contained_within_bottom_sheet", true);
                    if (mediaId != null) {
                        currentEvent.addString("media_id", mediaId);
                    }
                    if (rankingInfoToken != null) {
                        currentEvent.addString("ranking_info_token", rankingInfoToken);
                    }
                    if (threadSessionId != null) {
                        currentEvent.addString("thread_session_id", threadSessionId);
                    }
                }
                if (labels.notifyListener) {
                    labels.navigationListener.onNavigationStarted(module, clickPoint, backStackDepth);
                }
                NavigationObserver observer = NavigationObservers.current;
                if (observer != null) {
                    String moduleName = module.getModuleName();
                    String moduleNameV2 = module.getModuleNameV2();
                    // Uses the V2 module name when there is one, otherwise the plain module name.
                    String resolvedModuleName = moduleNameV2 == null ? module.getModuleName() : moduleNameV2;
                    module.hashCode();
                    String sessionId = labels.sessionIdProvider.getSessionId();
                    String resolvedClickPoint = clickPoint != null ? clickPoint : defaultClickPoint;
                    NavigationLogger logger = (NavigationLogger) observer;
                    NavigationLogState logState = logger.state;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    NavigationLogger.log(new NavigationEntry(logState, moduleName, resolvedModuleName, sessionId, resolvedClickPoint, uptimeMillis), logger);
                }
            } catch (Throwable e) {
                if (Systrace.isTracing()) {
                    SystraceSections.end(1479551139);
                }
                throw e;
            }
            if (Systrace.isTracing()) {
                SystraceSections.end(132981468);
            }
        }
        this.currentFragment = fragment;
        for (Object listener : this.openListeners) {
        }
        // Announces the open on the session's event bus; closeFragment posts the matching
        // SheetClosedEvent.
        EventBus.getInstance(this.sessionContext).post(new SheetOpenEvent(0));
        SectionTracer.begin("IgBottomSheetNavigator.openFragment", 481537635);
        SheetFragmentTransaction transaction;
        try {
            transaction = new SheetFragmentTransaction(fragmentManagerCompat);
        } catch (Throwable e) {
            SectionTracer.end(-1346600703);
            throw e;
        }
        int sheetContainerId = this.fragmentContainerId;
        boolean added;
        try {
            // The shortcut case commits synchronously with commitNow; otherwise the commit is
            // queued and flushed just below.
            if (openAfterShortcutCreate) {
                String tag = this.fragmentTag;
                transaction.addFragment(fragment, tag, sheetContainerId);
                transaction.addToBackStack(tag);
                transaction.commitNow();
            } else {
                String tag = this.fragmentTag;
                transaction.addFragment(fragment, tag, sheetContainerId);
                transaction.addToBackStack(tag);
                transaction.commit();
            }
            try {
                // If the flush throws IllegalArgumentException, the failure is reported, and the
                // open counts as successful only if the container now holds this exact fragment.
                fragmentManagerCompat.executePendingTransactions();
                added = true;
            } catch (IllegalArgumentException e) {
                reportError("bottom sheet open flush failed");
                added = fragmentManagerCompat.findFragmentById(sheetContainerId) == fragment;
            }
        } catch (Throwable e) {
            SectionTracer.end(-1346600703);
            throw e;
        }
        // Each exit path ends the trace section begun above with its own marker.
        if (!added) {
            SectionTracer.end(-2083794427);
            return false;
        }
        SectionTracer.end(1157927344);
        // AppInstallChecker's pending state for the activity is cleared unless the fragment is
        // drag-eligible and keepsKeyboardOpen returns true.
        if (!(fragment instanceof DragEligibility) || !((DragEligibility) fragment).keepsKeyboardOpen()) {
            AppInstallChecker.clearPendingState(activity);
        }
        VisibilityCallbacks xVar = this.transitionHelper;
        boolean z5 = fragment instanceof SheetFragmentCallbacks;
        // The outline transition applies only to SheetFragmentCallbacks fragments, when the first
        // three checks pass and the fourth fails.
        if (z5 && ((Boolean) xVar.checkA.invoke()).booleanValue() && ((Boolean) xVar.checkB.invoke()).booleanValue() && ((Boolean) xVar.checkC.invoke()).booleanValue() && !((Boolean) xVar.checkD.invoke()).booleanValue()) {
            ViewGroup viewGroup = (ViewGroup) xVar.groupProvider.invoke();
            if (viewGroup != null) {
                OutlineHelpers.attach(viewGroup, xVar.outlineHelper);
                // If the group clipped to its outline, clipping is turned off and the group is
                // remembered so reset can turn it back on.
                if (viewGroup.getClipToOutline()) {
                    TracedViewUtils.setClipToOutline(viewGroup, 1518978588, false);
                    xVar.clipGroup = viewGroup;
                }
                // Any earlier observer is removed before a new view-lifecycle observer is
                // registered; the new removal is kept in cleanup for reset.
                Function0 function0 = xVar.cleanup;
                if (function0 != null) {
                    function0.invoke();
                }
                ViewLifecycleObserver lifecycleObserver = new ViewLifecycleObserver(1, fragment, xVar);
                fragment.mViewLifecycleOwnerLiveData.observe(fragment, lifecycleObserver);
                xVar.cleanup = new ObserverRemoval(6, fragment, lifecycleObserver);
            }
        }
        // When no colour was given but the bar should dim and is not already black, 50%
        // transparent black is used.
        if (statusBarColor == 255 && dimStatusBar && StatusBarHelper.getStatusBarColor(activity) != activity.getColor(R.color.bds_black)) {
            statusBarColor = activity.getColor(R.color.bds_black_50_transparent);
        }
        // Saves the current colour and window flags as the backup and the chosen colour as the dim
        // target; updateStatusBarColor blends between them, and restoreWindowFlags restores the
        // backup.
        if (statusBarColor != 255) {
            this.statusBarColorBackup = StatusBarHelper.getStatusBarColor(this.activity);
            this.dimmedStatusBarColor = statusBarColor;
            this.restoreStatusBarTransparent = StatusBarHelper.getWindowFlags(this.activity);
        }
        applyFlags(flags);
        // From here the sheet counts as open until reset clears the flag.
        this.isOpen = true;
        if (z5) {
            SheetFragmentCallbacks sheetFragment = (SheetFragmentCallbacks) fragment;
            // A fragment with a drag handle is linked to the drag handler; closeFragment unlinks
            // it.
            if (sheetFragment.hasDragHandle()) {
                SheetDragState sheetDragState2 = dragHandler;
                if (sheetDragState2 != null) {
                    sheetDragState2.sheetFragment = sheetFragment;
                }
            }
        }
        // For a non-default navigation source, sheet styling is applied once both the container
        // and the fragment view exist.
        if (lastNavigationSource != defaultType && isOpen) {
            View view2 = getFragmentView(this);
            if (view2 != null) {
                view2.getBackground();
            }
            View bottomSheetLayout3 = getBottomSheetLayout();
            if (bottomSheetLayout3 != null && getFragmentView(this) != null) {
                PerfMarker.mark(213036);
                applySheetStyling(true);
                bottomSheetLayout3.setClickable(!isDraggable);
            }
        }
        return true;
    }

    /**
     * Finds the dimmer in the host on the first call and caches it, starting it transparent with a
     * content description and an accessibility role. While it is not found, the field stays null
     * and the lookup repeats on the next call.
     */
    public final TouchInterceptorFrameLayout getDimmerView() {
        TouchInterceptorFrameLayout touchInterceptorFrameLayout = dimmerView;
        if (touchInterceptorFrameLayout == null) {
            touchInterceptorFrameLayout = (TouchInterceptorFrameLayout) getHost().getView().findViewById(R.id.background_dimmer);
            if (touchInterceptorFrameLayout != null) {
                TracedViewUtils.setAlphaCompat(touchInterceptorFrameLayout, 0.0f, 983989413);
                touchInterceptorFrameLayout.setContentDescription(touchInterceptorFrameLayout.getContext().getString(2131957293));
                AccessibilityUtils.setRole(touchInterceptorFrameLayout, EnumConstants.ACCESSIBILITY_MODE);
            }
        }
        dimmerView = touchInterceptorFrameLayout;
        return touchInterceptorFrameLayout;
    }

    /**
     * Finds the container in the host on the first call, styles it for the sheet type and screen,
     * and caches it; reset may drop the cache so that styling runs again.
     */
    public final TouchInterceptorFrameLayout getBottomSheetLayout() {
        TouchInterceptorFrameLayout layout = bottomSheetLayout;
        if (layout == null) {
            Configuration configuration = activity.getResources().getConfiguration();
            layout = (TouchInterceptorFrameLayout) getHost().getView().findViewById(fragmentContainerId);
            if (layout != null) {
                TracedViewUtils.setTranslationXCompat(layout, 0.0f, 1789063332);
                Context context = layout.getContext();
                Session session = this.sessionContext;
                boolean useTabletLayout = ColumnCountCalculator.useTabletLayout(context, session);
                TabletSheetStyler styler = TabletSheetStyler.INSTANCE;
                Integer type = sheetType;
                // Centered sheets on tablet layouts sit at the bottom centre (gravity 81) with a
                // computed width.
                if (type == EnumConstants.CENTERED && useTabletLayout) {
                    ClipsPositionLogger.setGravity(layout, 81);
                    float screenWidth = ClipsPositionLogger.dpToPx(context, configuration.screenWidthDp);
                    float screenHeight = ClipsPositionLogger.dpToPx(context, configuration.screenHeightDp);
                    boolean isUserSession = session instanceof UserSession;
                    int sheetWidth;
                    // When the tablet flags and the config check all pass, the width is 0.618 of
                    // the screen width, so a 1600 px wide screen gives 988.
                    if (isUserSession && PlatformFlags.tabletEnabled && PlatformFlags.isSupportedWidth(DpConverter.convert(configuration.screenWidthDp))
                            && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigReader((UserSession) session, false)).getBooleanForScope(ConfigScope.SHEET, 36326622936913761L)) {
                        sheetWidth = (int) (screenWidth * 0.618f);
                    } else {
                        UserSession userSession = isUserSession ? (UserSession) session : null;
                        // Otherwise the width is 9:16 of the height left after the vertical inset
                        // on both sides, or the full width when the screen is narrower than 9:16.
                        // Example: 1600 by 1000 px with 50 px insets gives 900 × 0.5625 = 506.
                        float aspectRatio = screenWidth / screenHeight;
                        float availableHeight = screenHeight - ColumnCountCalculator.getVerticalInset(context, userSession) * 2.0f;
                        sheetWidth = (int) (aspectRatio > 0.5625f ? availableHeight * 0.5625f : screenWidth);
                    }
                    ClipsPositionLogger.setWidth(layout, sheetWidth);
                    // The max height is the larger of the default minimum height and 12 dp.
                    ClipsPositionLogger.setMaxHeight(layout, Math.max(ClipsPositionLogger.getDefaultMinHeight(context), (int) ClipsPositionLogger.dpToPx(context, 12)));
                    int navBarOffset = 0;
                    ClipsPositionLogger.setMinHeight(layout, 0);
                    Activity hostActivity = context instanceof Activity ? (Activity) context : null;
                    boolean hasNavBarInset = false;
                    if (isUserSession) {
                        UserSession userSession2 = (UserSession) session;
                        // When these flags hold for a user session, no nav-bar offset is added.
                        if (PlatformFlags.enabled && (ExperimentGate.isPrimary(userSession2) || PlatformFlags.enabled && PlatformFlags.tabletEnabled
                                && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigReader(userSession2, false)).getBoolean(36326622936848224L))) {
                            hasNavBarInset = true;
                        }
                    }
                    if (hostActivity != null && !hasNavBarInset) {
                        ColumnCountCalculator calculator = ColumnCountCalculator.INSTANCE;
                        Resources resources = hostActivity.getResources();
                        if (resources != null) {
                            Configuration activityConfiguration = resources.getConfiguration();
                            if (activityConfiguration != null && PlatformFlags.isSupportedWidth(DpConverter.convert(activityConfiguration.screenWidthDp))) {
                                View navBar = null;
                                try {
                                    navBar = hostActivity.findViewById(R.id.ls_vertical_nav_bar_stub);
                                } catch (Exception e) {
                                    // Without a nav bar view the offset stays 0.
                                }
                                // Only a real nav bar that is visible and has a nonzero width (not
                                // a ViewStub) shifts the sheet right by half the value
                                // getNavBarHeight returns; 120 gives 60 px, using integer
                                // division.
                                if (navBar != null && !(navBar instanceof ViewStub) && navBar.getVisibility() == 0 && navBar.getWidth() > 0) {
                                    navBarOffset = calculator.getNavBarHeight(hostActivity);
                                }
                            }
                        }
                    }
                    TracedViewUtils.setTranslationXCompat(layout, navBarOffset / 2, 1666031074);
                    TracedViewUtils.setBackgroundCompat(null, layout, 146275226);
                } else if (type == EnumConstants.DEFAULT && useTabletLayout) {
                    styler.applyTabletStyle(context, configuration, layout, session);
                    TracedViewUtils.setBackgroundCompat(context.getDrawable(R.drawable.igds_bottom_sheet_background_prism_tablet), layout, 433280748);
                } else {
                    boolean largeScreenEnabled = PlatformFlags.enabled;
                    String castError = StringTable.get(4);
                    boolean clearBackground = false;
                    if (largeScreenEnabled && session instanceof UserSession) {
                        UserSession userSession = (UserSession) session;
                        clearBackground = ExperimentGate.isPrimary(userSession) || ExperimentGate.isSecondary(userSession);
                    }
                    ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                    if (layoutParams == null) {
                        // Non-null layout params are needed for the FrameLayout cast; the error
                        // message comes from StringTable.
                        throw new NullPointerException(castError);
                    }
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                    params.width = -1;
                    params.gravity = 80;
                    params.setMarginEnd(0);
                    params.setMarginStart(0);
                    layout.setLayoutParams(params);
                    ClipsPositionLogger.setPadding(layout, 0, 0, 0, 0);
                    if (clearBackground) {
                        TracedViewUtils.setBackgroundCompat(null, layout, -103246485);
                    }
                }
                // The container is made visible once it is styled.
                TracedViewUtils.setVisibilityCompat(layout, 0, 1198498961);
            }
        }
        bottomSheetLayout = layout;
        return layout;
    }

    /**
     * Chooses the host view from containerId, then the bottom_sheet_container id, then the root
     * itself, and caches the host created from it.
     */
    public final BottomSheetHost getHost() {
        BottomSheetHost host = bottomSheetHost;
        if (host == null) {
            View root = rootView;
            View findViewById = root.findViewById(containerId);
            if (findViewById == null) {
                findViewById = root.findViewById(R.id.bottom_sheet_container);
                if (findViewById == null) {
                    findViewById = root;
                }
            }
            host = BottomSheetHostFactory.create(findViewById, false);
        }
        bottomSheetHost = host;
        return host;
    }

    public final void cancelPendingCallbacks() {
        Set<Runnable> callbacks = pendingCallbacks;
        if (!callbacks.isEmpty()) {
            mainHandler.removeCallbacks((Runnable) CollectionUtils.first(callbacks));
            callbacks.clear();
        }
    }

    /**
     * Maps true to drag mode 1 and false to 2; it has no effect without a SheetDragState.
     */
    public final void setDragDirection(boolean animateIn) {
        SheetDragState sheetDragState = dragHandler;
        if (sheetDragState != null) {
            sheetDragState.dragMode = animateIn ? 1 : 2;
        }
    }

    /**
     * Records where the animation starts. Opening (end value 1) starts from translation 0 and
     * makes the dimmer clickable according to clickableOnEnter. Any other end value starts from
     * the container's current translationY, so a sheet dragged 200 px down closes from 200.
     */
    @Override
    public final void onAnimationStart(Spring spring) {
        double endValue = spring.endValue;
        float translation = 0.0f;
        if (endValue == 1.0d) {
            View dimmerView = getDimmerView();
            if (dimmerView != null) {
                dimmerView.setClickable(clickableOnEnter);
            }
        } else {
            View bottomSheetLayout = getBottomSheetLayout();
            if (bottomSheetLayout != null) {
                translation = bottomSheetLayout.getTranslationY();
            }
        }
        translationBase = translation;
    }

    /**
     * Settling at 0 finishes a close through scheduleCleanup. Any other end marks the enter
     * transition complete and resets the drag state, passing the event on when that state is
     * interactive.
     */
    @Override
    public final void onAnimationEnd(Spring spring) {
        if (spring.endValue == 0.0d) {
            scheduleCleanup();
        } else {
            PageLoadDispatcher.INSTANCE.markTransition("transition/bottom_sheet", "enter_end");
            SheetDragState sheetDragState = dragHandler;
            if (sheetDragState != null) {
                sheetDragState.reset();
                if (sheetDragState.interactive) {
                    sheetDragState.onAnimationEnd(spring);
                }
            }
            if (isOpen && !isOpenComplete) {
                for (Object listener : CollectionUtils.toList(openListeners)) {
                }
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Spring spring) {
    }

    /**
     * Moves the container with the spring: translationY = (1 − p) × (height − base) + base, so p =
     * 1 puts it at base and p = 0 a full height lower. With height 800, base 0 and p = 0.25, it
     * sits at 600; closing from base 200 at p = 0.5 gives 500.
     */
    @Override
    public final void onAnimationUpdate(Spring spring) {
        float currentValue = (float) spring.currentState.position;
        // The status bar and dimmer follow the spring only when no initial open ratio was set.
        if (initialOpenRatio == null) {
            updateStatusBarColor(spring, this);
        }
        View view = getBottomSheetLayout();
        if (view != null) {
            double endValue = spring.endValue;
            // A close is animated only when the policy's showIcon is set and an open only when
            // showBanner is set; other end values leave the translation unchanged, and a missing
            // policy throws.
            if (endValue == 0.0d) {
                DisplayPolicy policy = animationState;
                if (policy == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                if (!policy.showIcon) {
                    return;
                }
            } else {
                if (endValue != 1.0d) {
                    return;
                }
                DisplayPolicy policy = animationState;
                if (policy == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                if (!policy.showBanner) {
                    return;
                }
            }
            float remaining = 1.0f - currentValue;
            float height = view.getHeight();
            float base = translationBase;
            TracedViewUtils.setTranslationYCompat(view, remaining * (height - base) + base, 557042855);
            updateFragmentPosition(this);
            return;
        }
        // Reached only when the container cannot be found.
        reportError("bottom sheet container is null");
    }
}
