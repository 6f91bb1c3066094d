/*
 * Reads a snapshot of a view's root window insets into a WindowInsetsInfo: system bar insets,
 * display cutout rectangles and rounded-corner geometry, each only where the platform level
 * supports it. Results are memoized in a four-slot ring of parallel static arrays, keyed by the
 * WindowInsets instance and the root size.
 */
package app.ui;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class WindowInsetsUtilsKt {
    /**
     * cacheIndex is the next ring slot to overwrite. Slot k of the four arrays together describes
     * one cached entry.
     */
    public static int cacheIndex = 0;
    public static final WindowInsets[] cachedInsets = new WindowInsets[4];
    public static final int[] cachedWidths = new int[4];
    public static final int[] cachedHeights = new int[4];
    public static final WindowInsetsInfo[] cachedInfos = new WindowInsetsInfo[4];
    private static final int CACHE_SIZE = 4;

    public static final void fillRoundedCorners(WindowInsets windowInsets, int[] iArr, int[] iArr2, int[] iArr3) {
        // Rounded corner position queried for each output slot.
        int[] iArr4 = {1, 0, 2, 3};
        for (int i = 0; i < 4; i++) {
            RoundedCorner roundedCorner = windowInsets.getRoundedCorner(iArr4[i]);
            // A missing corner leaves its slot at 0, since new Java int arrays are zero-filled.
            if (roundedCorner != null) {
                iArr[i] = roundedCorner.getRadius();
                iArr2[i] = roundedCorner.getCenter().x;
                iArr3[i] = roundedCorner.getCenter().y;
            }
        }
    }

    public static final WindowInsetsInfo getWindowInsetsInfo(View view) {
        View rootView = view.getRootView();
        if (rootView == null) {
            return null;
        }
        WindowInsets rootWindowInsets = rootView.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        final int width = rootView.getWidth();
        final int height = rootView.getHeight();
        // A root that has not been laid out yields null and is not cached.
        if (width <= 0 || height <= 0) {
            return null;
        }
        // Small ring cache keyed by insets identity and root size.
        int i = 0;
        while (i < 4) {
            // The insets are matched by reference, so an equal but distinct WindowInsets misses.
            // The same insets at a new size, such as 1080x2400 turning into 2400x1080, also misses
            // and computes a new entry.
            if (cachedInsets[i] == rootWindowInsets && cachedWidths[i] == width && cachedHeights[i] == height) {
                return cachedInfos[i];
            }
            i++;
        }
        final int[] iArr = new int[4];
        // From API 30 the system-bar type mask is used; earlier levels fall back to the system
        // window inset getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Insets insets = rootWindowInsets.getInsets(WindowInsets.Type.systemBars());
            iArr[0] = insets.left;
            iArr[1] = insets.top;
            iArr[2] = insets.right;
            iArr[3] = insets.bottom;
        } else {
            iArr[0] = rootWindowInsets.getSystemWindowInsetLeft();
            iArr[1] = rootWindowInsets.getSystemWindowInsetTop();
            iArr[2] = rootWindowInsets.getSystemWindowInsetRight();
            iArr[3] = rootWindowInsets.getSystemWindowInsetBottom();
        }
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        List listEmptyList = displayCutout != null ? displayCutout.getBoundingRects() : null;
        if (listEmptyList == null) {
            listEmptyList = EmptyList2.INSTANCE;
        }
        // Each cutout rectangle takes four floats in left, top, right, bottom order at indices 4k
        // to 4k+3. For example, two rectangles fill eight floats, and no cutout gives an empty
        // array.
        final float[] fArr = new float[listEmptyList.size() * 4];
        int i2 = 0;
        for (Object obj : listEmptyList) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                ThrowHelper.throwOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            Rect rect = (Rect) obj;
            int i4 = i2 * 4;
            fArr[i4] = rect.left;
            fArr[i4 + 1] = rect.top;
            fArr[i4 + 2] = rect.right;
            fArr[i4 + 3] = rect.bottom;
            i2 = i3;
        }
        final int[] iArr2 = new int[4];
        final int[] iArr3 = new int[4];
        final int[] iArr4 = new int[4];
        // Rounded corners exist only from API 31, so before that all three corner arrays stay
        // zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            fillRoundedCorners(rootWindowInsets, iArr2, iArr3, iArr4);
        }
        final int i5 = iArr[0];
        final int i6 = iArr[1];
        final int i7 = iArr[2];
        final int i8 = iArr[3];
        WindowInsetsInfo windowInsetsInfo = new WindowInsetsInfo();
        windowInsetsInfo.width = width;
        windowInsetsInfo.height = height;
        windowInsetsInfo.left = i5;
        windowInsetsInfo.top = i6;
        windowInsetsInfo.right = i7;
        windowInsetsInfo.bottom = i8;
        windowInsetsInfo.cutoutRects = fArr;
        windowInsetsInfo.cornerRadii = iArr2;
        windowInsetsInfo.cornerCentersX = iArr3;
        windowInsetsInfo.cornerCentersY = iArr4;
        // This volatile write sits after the info is filled and before it is published into the
        // shared static arrays, ordering the field stores ahead of the publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        int slot = cacheIndex;
        // The ring wraps, so after slot 3 the next entry overwrites slot 0, which is the oldest.
        cacheIndex = (slot + 1) % CACHE_SIZE;
        cachedInsets[slot] = rootWindowInsets;
        cachedWidths[slot] = width;
        cachedHeights[slot] = height;
        cachedInfos[slot] = windowInsetsInfo;
        return windowInsetsInfo;
    }
}
