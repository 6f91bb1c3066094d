/*
 * Implements one window-insets listener whose behavior is picked by the type given to the
 * constructor; Dh9 switches on it and casts target to the matching owner. Types 0 to 2 store the
 * insets on a CoordinatorLayout, AppBarLayout or CollapsingToolbarLayout and request layout only
 * when the stored value changed. Type 3 replaces a bottom sheet's edge-to-edge callback. Types 4
 * to 8 copy inset sizes onto holders or rewrite the insets before passing them to a view. Any
 * other type sets a transition root's bottom padding. Return values differ by branch, so callers
 * must not assume the input comes back unchanged.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnera.igds.components.bottomsheet.BottomSheetFragment;

import java.util.Objects;

import redex.$StoreFenceHelper;

public final class WindowInsetsDispatcher implements _07g {
    /**
     * Selects the branch in Dh9; 0 to 8 have their own cases and every other value falls to the
     * default.
     */
    public final int type;

    /**
     * Owner the chosen branch acts on; its required class depends on type, and a mismatch throws
     * ClassCastException in Dh9.
     */
    public final Object target;

    public WindowInsetsDispatcher(Object obj, int i) {
        type = i;
        target = obj;
    }

    /**
     * Receives the view and its new insets and returns the insets to pass on, which may be rebuilt
     * ones or the result of dispatching to another view.
     */
    @Override
    public final _0Xa Dh9(View view, _0Xa windowInsets) {
        View rootView;
        boolean z;
        boolean z2;
        switch (type) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                // Equal insets skip all work, so repeated identical events cause no relayout.
                if (!Objects.equals(coordinatorLayout.A02, windowInsets)) {
                    coordinatorLayout.A02 = windowInsets;
                    // A03 becomes true only for non-null insets whose insetsOf value A03 is
                    // positive; for example 24 sets it and 0 clears it.
                    if (windowInsets != null && PaintFactory.insetsOf(windowInsets).A03 > 0) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    coordinatorLayout.A03 = z2;
                    // The layout may skip drawing only when that flag is false and it has no
                    // background; either one forces drawing.
                    if (z2 || coordinatorLayout.getBackground() != null) {
                        z = false;
                    } else {
                        z = true;
                    }
                    coordinatorLayout.setWillNotDraw(z);
                    // From here on the insets must be non-null, since A00 is read without a check.
                    _0Wp insetsImpl = windowInsets.A00;
                    if (!insetsImpl.A0B()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            // Stops at the first fitting child with a behavior once the insets are consumed
                            if (childAt.getFitsSystemWindows() && BehaviorLookup.behaviorOf(childAt) != null
                                    && insetsImpl.A0B()) {
                                break;
                            }
                        }
                    }
                    // Layout is requested on every change, whether or not the children loop ran.
                    coordinatorLayout.requestLayout();
                    break;
                }
                break;
            case 1:
                AppBarLayout appBarLayout = (AppBarLayout) target;
                _0Xa appBarInsets;
                // Insets are kept only while the bar fits system windows; otherwise null is
                // stored, clearing any earlier value.
                if (appBarLayout.getFitsSystemWindows()) {
                    appBarInsets = windowInsets;
                } else {
                    appBarInsets = null;
                }
                if (!Objects.equals(appBarLayout.A07, appBarInsets)) {
                    appBarLayout.A07 = appBarInsets;
                    boolean topInset;
                    // Drawing is enabled only when A06 is set and getTopInset is positive; a top
                    // inset of 0 leaves willNotDraw true.
                    if (appBarLayout.A06 != null) {
                        topInset = appBarLayout.getTopInset() > 0;
                    } else {
                        topInset = false;
                    }
                    appBarLayout.setWillNotDraw(!topInset);
                    appBarLayout.requestLayout();
                    break;
                }
                break;
            case 2:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
                _0Xa toolbarInsets;
                // Uses the same fits-system-windows rule as case 1.
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    toolbarInsets = windowInsets;
                } else {
                    toolbarInsets = null;
                }
                if (!Objects.equals(collapsingToolbarLayout.A09, toolbarInsets)) {
                    collapsingToolbarLayout.A09 = toolbarInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                // Unlike cases 0 and 1, this returns A09 of the insets instead of the insets
                // themselves, whether or not they changed.
                return windowInsets.A00.A09();
            case 3:
                BCb dialog = (BCb) target;
                HOr previousCallback = dialog.A02;
                // Removes the previous callback from A03.A0l first, so repeated events never leave
                // more than one of these registered.
                if (previousCallback != null) {
                    dialog.A03.A0l.remove(previousCallback);
                }
                // Null insets remove the old callback and register nothing.
                if (windowInsets != null) {
                    View view2 = dialog.A00;
                    Ex5 edgeToEdge = new Ex5();
                    edgeToEdge.A00 = windowInsets;
                    // A02 records whether bit 8192 of the sheet view's system UI visibility is
                    // set.
                    boolean isFlagSet = ModelHelpers.isFlagSet(view2.getSystemUiVisibility() & 8192);
                    edgeToEdge.A02 = isFlagSet;
                    int defaultColor;
                    boolean z3 = false;
                    // Looks for the sheet color in order: the tint from A0M when the behavior has
                    // one, else the view's background tint list, else the color of a plain
                    // ColorDrawable background.
                    Ak8 shapeDrawable = BottomSheetBehavior.A01(view2).A0M;
                    ColorStateList tintList;
                    if (shapeDrawable != null) {
                        tintList = shapeDrawable.A00.A0B;
                    } else {
                        tintList = view2.getBackgroundTintList();
                    }
                    if (tintList != null) {
                        defaultColor = tintList.getDefaultColor();
                    } else if (view2.getBackground() instanceof ColorDrawable) {
                        defaultColor = ((ColorDrawable) view2.getBackground()).getColor();
                    } else {
                        // With no tint and no ColorDrawable, A01 copies the A02 flag and the
                        // callback is registered without any luminance test.
                        edgeToEdge.A01 = isFlagSet;
                        // Publishes the callback's fields before it is shared
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        dialog.A02 = edgeToEdge;
                        dialog.A03.A0L(edgeToEdge);
                        break;
                    }
                    // A color of 0 leaves A01 false; otherwise A01 is true only when the luminance
                    // from Vgo.A01 exceeds 0.5, so 0.7 sets it and exactly 0.5 does not.
                    if (defaultColor != 0) {
                        double luminance = Vgo.A01(defaultColor);
                        z3 = true;
                        if (!(luminance > 0.5d)) {
                            z3 = false;
                        }
                    }
                    edgeToEdge.A01 = z3;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Stored on the dialog before A0L, so the next event can find and remove it.
                    dialog.A02 = edgeToEdge;
                    dialog.A03.A0L(edgeToEdge);
                    break;
                }
                break;
            case 4:
                InsetsHost insetsHost = (InsetsHost) target;
                // Reads A00 directly, so this branch needs non-null insets.
                _0Wp systemInsetsImpl = windowInsets.A00;
                // Only A03, A01 and A02 of A0C are stored, as top, left and right, before
                // updateInsets reads them.
                int firstInset = systemInsetsImpl.A0C().A03;
                Handler handler = InsetsHost.HANDLER;
                insetsHost.top = firstInset;
                insetsHost.left = systemInsetsImpl.A0C().A01;
                insetsHost.right = systemInsetsImpl.A0C().A02;
                InsetsHost.updateInsets(insetsHost);
                break;
            case 5:
                Preconditions.requireNonNullValue(windowInsets);
                InsetsFlagHolder insetsFlagHolder = (InsetsFlagHolder) target;
                insetsFlagHolder.value = ParcelBooleanReader.readInsetValue(windowInsets);
                // Unregisters this listener after the first value is stored, so later inset events
                // no longer update the holder.
                insetsFlagHolder.owner.listeners.remove(this);
                break;
            case 6:
                Preconditions.requireNonNull(view);
                Preconditions.requireNonNullValue(windowInsets);
                TopInsetHolder topInsetHolder = (TopInsetHolder) target;
                // topInset is updated before dispatch, whether or not the holder's view is
                // attached.
                topInsetHolder.topInset = windowInsets.A00.A03().A00;
                View view3 = topInsetHolder.view;
                // Dispatch goes to the holder's view when it is attached to a window, else to the
                // view the event was delivered for.
                if (view3 != null && view3.isAttachedToWindow()) {
                    return _0Uq.A06(view3, windowInsets);
                }
                try {
                    return _0Uq.A06(view, windowInsets);
                } catch (Throwable th) {
                    DefaultLogger.logThrowable(TopInsetHolder.class.toString(), th);
                    break;
                }
            case 7:
                boolean matchesInsets = CollectionUtils4.matchesInsets(view, windowInsets);
                BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) target;
                // Called before bottomSheetContainer is read; if the container is still null
                // afterwards, the check below throws.
                bottomSheetFragment.ensureSheetView();
                View view4 = bottomSheetFragment.bottomSheetContainer;
                applyInset:
                {
                    // The insets may be rewritten only when the container exists and its
                    // fitsSystemWindows equals matchesInsets; otherwise they pass through
                    // unchanged.
                    if (view4 != null && view4.getFitsSystemWindows() == matchesInsets) {
                        // Without fullscreenOverride, rewriting also needs one of bits 2, 512 or 4
                        // in the root view's system UI visibility; with none set, the labeled
                        // block is left early.
                        if (!BottomSheetFragment.getConfig(bottomSheetFragment).fullscreenOverride) {
                            rootView = view.getRootView();
                            Preconditions.requireNonNullArg(rootView);
                            int[] dimens = DimenUtils.dimens;
                            int visibility = rootView.getSystemUiVisibility();
                            if ((visibility & 2) == 0 && (visibility & 512) == 0 && (visibility & 4) == 0) {
                                break applyInset;
                            }
                        }
                        // Filled only while it is 0, so the first nonzero top value is kept; a
                        // zero value lets the next event try again.
                        if (bottomSheetFragment.topInsetCache == 0) {
                            bottomSheetFragment.topInsetCache = windowInsets.A00.A03().A00;
                        }
                        // The resolved value becomes the fourth and only nonzero value of the
                        // rebuilt insets below.
                        int resolveInset = PaintFactory.resolveInset(PaintFactory.insetsOf(windowInsets).A00,
                                bottomSheetFragment.topInsetCache, 0);
                        // When shouldClampTop holds and the value exceeds a quarter of the root
                        // height, the original insets are returned without dispatching; with a
                        // 2000 px root, anything above 500 stops here.
                        if (BottomSheetFragment.shouldClampTop(bottomSheetFragment)
                                && resolveInset > ViewMathUtils.getViewHeight(view.getRootView()) * 0.25f) {
                            return windowInsets;
                        }
                        _0Wg builder = new _0Wg();
                        _0Pk bottomInsets = _0Pk.A00(0, 0, 0, resolveInset);
                        _0Wh builderImpl = builder.A00;
                        builderImpl.A06(bottomInsets);
                        windowInsets = builderImpl.A00();
                    }
                }
                // Every other path dispatches the original or rebuilt insets to the container,
                // which must be non-null by now.
                View view5 = bottomSheetFragment.bottomSheetContainer;
                if (view5 == null) {
                    throw ViewUtils.createIllegalState();
                }
                return _0Uq.A06(view5, windowInsets);
            case 8:
                // Either 1 or 0, used as the first three values of any rebuilt insets.
                int fullscreenFlag = CollectionUtils4.isFullscreen(view, windowInsets) ? 1 : 0;
                ViewInsetsHolder holder = (ViewInsetsHolder) target;
                View view6 = holder.view;
                // A missing view is reported as uninitialized and thrown; the check is repeated
                // before dispatch because the field is read again.
                if (view6 == null) {
                    Preconditions.reportUninitialized("view");
                    throw ExceptionFactory.createAndThrow();
                }
                if (view6.getFitsSystemWindows()) {
                    rootView = view.getRootView();
                    Preconditions.requireNonNullArg(rootView);
                    int[] iArr = DimenUtils.dimens;
                    int systemUiVisibility = rootView.getSystemUiVisibility();
                    // Rebuilds only for a fitting view with bit 2, 512 or 4 set; for example
                    // A0C().A00 of 120 and A03().A00 of 40 give a fourth value of 80.
                    if ((systemUiVisibility & 2) != 0 || (systemUiVisibility & 512) != 0
                            || (systemUiVisibility & 4) != 0) {
                        _0Wp insetsImpl3 = windowInsets.A00;
                        int i3 = insetsImpl3.A0C().A00 - insetsImpl3.A03().A00;
                        _0Wg builder2 = new _0Wg();
                        _0Pk adjustedInsets = _0Pk.A00(fullscreenFlag, fullscreenFlag, fullscreenFlag, i3);
                        _0Wh builderImpl2 = builder2.A00;
                        builderImpl2.A06(adjustedInsets);
                        windowInsets = builderImpl2.A00();
                    }
                }
                View view7 = holder.view;
                if (view7 == null) {
                    Preconditions.reportUninitialized("view");
                    throw ExceptionFactory.createAndThrow();
                }
                return _0Uq.A06(view7, windowInsets);
            default:
                // Types above 8 or below 0 land here, setting the root's bottom padding to the
                // insetsOf value A00 and the other sides to 0.
                Preconditions.requireNonNullValue(windowInsets);
                ((TransitionRunner) target).rootView.setPadding(0, 0, 0, PaintFactory.insetsOf(windowInsets).A00);
                break;
        }
        return windowInsets;
    }
}
