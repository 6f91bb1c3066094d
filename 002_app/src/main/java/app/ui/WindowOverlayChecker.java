/*
 * Decides whether a view's window counts as visible by its window type, following sub-windows to
 * their parent among the given root views. A hidden anchor is never visible, and a base
 * application window always is. Other application windows need a visible base window with the same
 * token. Sub-windows defer to the root view that owns their parent token, recursing no more times
 * than there are root views. Views without window layout params and types outside these ranges
 * count as visible.
 */
package app.ui;

import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Checks whether a window view is visible, following its parent windows. */
public abstract class WindowOverlayChecker {

    /**
     * These ranges match the platform's first and last sub-window types and first and last
     * application window types.
     */
    public static final IntRange3 subWindowTypeRange = new IntRange3(1000, 1999);
    public static final IntRange3 applicationWindowTypeRange = new IntRange3(1, 99);

    public static final boolean isOverlayVisible(View anchor, List rootViewList, int recursionDepth) {
        // Step 1: check anchor visibility
        if (anchor.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Step 2: check if anchor is an application window (type == 1)
        ViewGroup.LayoutParams lp = anchor.getLayoutParams();
        int windowType;
        if (lp instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) lp;
            windowType = (params != null) ? params.type : 0;
        } else {
            windowType = 0;
        }
        // Type 1 is the platform's base application window type, which needs no further checks.
        if (windowType == 1) {
            return true;
        }
        // Step 3: check if anchor is in application window type range (1-99)
        IntRange4 appRange = applicationWindowTypeRange;
        int appStart = appRange.first;
        int appEnd = appRange.last;
        if (appStart <= windowType && appEnd >= windowType) {
            // Search rootViewList for another application window (type=1)
            // sharing the same token as anchor
            boolean anyCollection = rootViewList instanceof Collection;
            // An empty list means no base window can vouch for the anchor, so it is not visible.
            if (anyCollection && ((Collection) rootViewList).isEmpty()) {
                return false;
            }
            Iterator iterator = rootViewList.iterator();
            while (iterator.hasNext()) {
                View v = PaintFactory.nextView(iterator);
                // check visibility
                if (v.getVisibility() != View.VISIBLE) {
                    continue;
                }
                // check window type == 1
                ViewGroup.LayoutParams vlp = v.getLayoutParams();
                if (!(vlp instanceof WindowManager.LayoutParams)) continue;
                WindowManager.LayoutParams vParams = (WindowManager.LayoutParams) vlp;
                // Only visible root views that are themselves base application windows can vouch
                // for the anchor.
                if (vParams == null || vParams.type != 1) continue;
                // check token == anchor's token
                ViewGroup.LayoutParams vlp2 = v.getLayoutParams();
                IBinder vToken = (vlp2 instanceof WindowManager.LayoutParams)
                        ? ((WindowManager.LayoutParams) vlp2 != null ? ((WindowManager.LayoutParams) vlp2).token : null)
                        : null;
                ViewGroup.LayoutParams anchorLp = anchor.getLayoutParams();
                IBinder anchorToken = (anchorLp instanceof WindowManager.LayoutParams)
                        ? ((WindowManager.LayoutParams) anchorLp != null ? ((WindowManager.LayoutParams) anchorLp).token : null)
                        : null;
                // Tokens are compared by reference, and two null tokens also compare equal, so a
                // base window without a token matches an anchor without one.
                if (vToken == anchorToken) {
                    return true;
                }
            }
            return false;
        }
        // Step 4: check if anchor is in sub-window type range (1000-1999)
        IntRange4 subRange = subWindowTypeRange;
        int subStart = subRange.first;
        int subEnd = subRange.last;
        if (subStart <= windowType && subEnd >= windowType) {
            // Find another view whose window token is the anchor's parent token, then check that view
            if (recursionDepth < rootViewList.size()) {
                View matchedView = null;
                for (Object obj : rootViewList) {
                    View v = (View) obj;
                    if (v == anchor) continue;
                    // A root view matches when its attached window token equals the token in the
                    // anchor's params, which is the parent window for a sub-window. The anchor
                    // itself is skipped, and the first match wins.
                    IBinder vToken = v.getWindowToken();
                    ViewGroup.LayoutParams anchorLp = anchor.getLayoutParams();
                    IBinder anchorToken = (anchorLp instanceof WindowManager.LayoutParams)
                            ? ((WindowManager.LayoutParams) anchorLp != null ? ((WindowManager.LayoutParams) anchorLp).token : null)
                            : null;
                    if (vToken == anchorToken) {
                        matchedView = v;
                        break;
                    }
                }
                if (matchedView != null) {
                    return isOverlayVisible(matchedView, rootViewList, recursionDepth + 1);
                }
            }
            return false;
        }
        // Type 0, given to views without window params, lands here, as do types outside both
        // ranges, such as 2000 and above.
        return true;
    }
}
