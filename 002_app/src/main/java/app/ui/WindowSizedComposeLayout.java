/*
 * Hosts Compose content inside a Window, measuring its single child against that window and
 * centring the child during layout. With an AT_MOST height spec and a WRAP_CONTENT window,
 * measurement first estimates a height limit. It then measures the child with AT_MOST limits
 * reduced by padding. If the child outgrows the available height, the window is stretched to
 * MATCH_PARENT. Insets shrink by the gaps around the child unless wrapsContentHeight is set.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.MutableState;

import X._0VN;
import X._0Xa;
import X.kpk;

public final class WindowSizedComposeLayout extends ComposeHostView implements ParentView, InsetsListener2 {
    public MutableState contentState;
    public Window window;
    public boolean shouldCreateCompositionOnAttachedToWindow;
    public boolean fullscreenRequested;
    public boolean insetsApplied;
    public boolean wrapsContentHeight;

    public WindowSizedComposeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateCompositionOnAttachedToWindow;
    }

    @Override
    public Window getWindow() {
        return window;
    }

    @Override
    public void measureContent(int widthSpec, int heightSpec) {
        View child = getChildAt(0);
        // Without a child the base measurement is used unchanged.
        if (child == null) {
            super.measureContent(widthSpec, heightSpec);
            return;
        }

        int availableWidth = View.MeasureSpec.getSize(widthSpec);
        int availableHeight = View.MeasureSpec.getSize(heightSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int maxHeight = availableHeight;

        // The height limit is re-estimated only for an AT_MOST spec without fullscreen and with a
        // WRAP_CONTENT window; every other case keeps the given height.
        if (heightMode == View.MeasureSpec.AT_MOST && !fullscreenRequested) {
            // If AT_MOST we have to guess the available height
            Window window = this.window;
            // window must be set by this point, since its attributes are read with no null check.
            if (window.getAttributes().height == WindowManager.LayoutParams.WRAP_CONTENT) {
                if (wrapsContentHeight) {
                    // Before API 30 the limit is display height minus the visible frame's top,
                    // plus any overhang below the display. For example, a 2000 display with a
                    // frame from 80 to 2050 gives 80 + 50 = 130 and a limit of 1870.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        window.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                        int displayHeight = outMetrics.heightPixels;
                        Rect windowR = ObjectHelpers2.newRect();
                        window.getDecorView().getWindowVisibleDisplayFrame(windowR);
                        int windowH = windowR.top;
                        if (windowR.bottom > displayHeight) {
                            windowH += windowR.bottom - displayHeight;
                        }
                        maxHeight = displayHeight - windowH;
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
                        // From API 30 up to but not including S_V2 (API 32), LegacyWindowHeight
                        // supplies the limit; on API 32 and later the given height is kept.
                        maxHeight = LegacyWindowHeight.compute(window);
                    }
                } else {
                    // One pixel above the available height lets a child that fills the limit
                    // measure past availableHeight, which the check after setMeasuredDimension
                    // then detects.
                    maxHeight = availableHeight + 1;
                }
            }
        }

        int hPadding = ParcelBooleanReader.horizontalPadding(this);
        int vPadding = ParcelBooleanReader.verticalPadding(this);

        // Padding is taken from the available size and clamped at 0; for example, width 1080 with
        // 48 of horizontal padding leaves the child at most 1032.
        int childWidth = Math.max(0, availableWidth - hPadding);
        int childHeight = Math.max(0, maxHeight - vPadding);

        int wSpecMode = View.MeasureSpec.getMode(widthSpec);
        int hSpecMode = heightMode;

        // UNSPECIFIED specs pass through unchanged, while EXACTLY and AT_MOST both become AT_MOST
        // limits, so the child may end up smaller than this view.
        int childWSpec = (wSpecMode == View.MeasureSpec.UNSPECIFIED) ? widthSpec :
            View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.AT_MOST);

        int childHSpec = (hSpecMode == View.MeasureSpec.UNSPECIFIED) ? heightSpec :
            View.MeasureSpec.makeMeasureSpec(childHeight, View.MeasureSpec.AT_MOST);

        child.measure(childWSpec, childHSpec);

        int finalWidth;
        int finalHeight;

        // AT_MOST takes the child plus padding, capped at the available size; EXACTLY takes the
        // available size, and UNSPECIFIED takes the child plus padding. For example, AT_MOST 1080
        // with a 900 child and 48 padding gives 948.
        switch (wSpecMode) {
            case View.MeasureSpec.AT_MOST:
                finalWidth = Math.min(availableWidth, child.getMeasuredWidth() + hPadding);
                break;
            case View.MeasureSpec.EXACTLY:
                finalWidth = availableWidth;
                break;
            default:
                finalWidth = child.getMeasuredWidth() + hPadding;
                break;
        }

        switch (hSpecMode) {
            case View.MeasureSpec.AT_MOST:
                finalHeight = Math.min(availableHeight, child.getMeasuredHeight() + vPadding);
                break;
            case View.MeasureSpec.EXACTLY:
                finalHeight = availableHeight;
                break;
            default:
                finalHeight = child.getMeasuredHeight() + vPadding;
                break;
        }

        setMeasuredDimension(finalWidth, finalHeight);

        // Recheck if height wrapping is needed
        if (!wrapsContentHeight && (child.getMeasuredHeight() + vPadding) > availableHeight) {
            // Reached only when wrapsContentHeight is false and the child plus vertical padding
            // exceeds availableHeight. A WRAP_CONTENT window then gets system bar backgrounds and,
            // unless fullscreen was requested, is set to MATCH_PARENT both ways.
            WindowManager.LayoutParams attrs = window.getAttributes();
            if (attrs.height == WindowManager.LayoutParams.WRAP_CONTENT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (!fullscreenRequested) {
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    public void layoutContent(boolean changed, int left, int top, int right, int bottom) {
        View child = ParcelIntReader.firstChild(this);
        if (child == null) return;

        int width = right - left;
        int height = bottom - top;

        int hPadding = ParcelBooleanReader.horizontalPadding(this);
        int vPadding = ParcelBooleanReader.verticalPadding(this);

        int childW = child.getMeasuredWidth();
        int childH = child.getMeasuredHeight();
        // Centres the child inside the padded area. For example, width 1080, child 900, padding 48
        // and left padding 24 give 24 + (1080 - 900 - 48) / 2 = 90; a child wider than the space
        // gets a negative offset.
        int childLeft = getPaddingLeft() + ((width - childW - hPadding) / 2);
        int childTop = getPaddingTop() + ((height - childH - vPadding) / 2);

        child.layout(childLeft, childTop, childLeft + childW, childTop + childH);
    }

    @Override
    public void renderContent(_0VN c, int a) {
        c.EtO(1735448596);
        int changed = a;
        if ((a & 6) == 0) {
            changed = ChangeTracker.changedFlags(c, this) | a;
        }
        // The skip decision is left to CollectionUtils4, given changed and whether its low two
        // bits differ from 2; when it declines, c.Erx() runs instead of the content.
        if (CollectionUtils4.shouldCompose(c, changed, CollectionUtils4.differs(changed & 3, 2))) {
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.begin(-459809751);
            }
            ComposeUtils.invokeContent(c, (kpk) contentState.getValue(), 0);
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.end(1922593350);
            }
        } else {
            c.Erx();
        }
        ScopeUpdate updateScope = c.AYy();
        if (updateScope != null) {
            // Stores a DialogContentBlock holding this view and the original a as the scope's
            // restart block.
            updateScope.restartBlock = new DialogContentBlock(this, a, 1);
        }
    }

    @Override
    public _0Xa onApplyWindowInsets(View view, _0Xa insets) {
        // With wrapsContentHeight set, the insets pass through untouched.
        if (wrapsContentHeight) {
            return insets;
        }

        // Needs a child at index 0. Left and top gaps are clamped at 0, while right and bottom
        // come from PaintFactory.remaining against this view's size.
        View child = getChildAt(0);
        int left = Math.max(0, child.getLeft());
        int top = Math.max(0, child.getTop());
        int right = PaintFactory.remaining(getWidth(), child.getRight(), 0);
        int bottom = PaintFactory.remaining(getHeight(), child.getBottom(), 0);

        // Insets are rebuilt through A00.A0F only when some gap is non-zero; otherwise the same
        // object is returned.
        return (left != 0 || top != 0 || right != 0 || bottom != 0) ?
            insets.A00.A0F(left, top, right, bottom) :
            insets;
    }
}
