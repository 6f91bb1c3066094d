/*
 * Tracks whether the soft keyboard covers a root view and tells registered playback controllers
 * when it opens, resizes or closes. The constructor registers the object as a global-layout
 * listener, so onGlobalLayout runs after each layout pass. On API 30 and above it reads IME window
 * insets first; below that, or when no insets exist, it compares a reference screen height with
 * the visible window frame. The keyboardOpen flag is the shared state that decides which of the
 * three notifications fires.
 */
package app.ui;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class KeyboardVisibilityListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public boolean keyboardOpen;
    public final int threshold;
    /**
     * Each notify method holds the list's own lock while iterating, which the synchronized wrapper
     * requires; null entries are skipped.
     */
    public final List<PlaybackController3> listeners = Collections.synchronizedList(new LinkedList<>());

    public KeyboardVisibilityListener2(View rootView, boolean initiallyOpen) {
        this.view = rootView;
        this.keyboardOpen = initiallyOpen;
        // The threshold is 100 scaled by display density, e.g. density 2.75 gives 275.0, which
        // rounds to 275 pixels.
        float scaled = 100.0f * CommonUtils.getDisplayDensity(rootView.getContext());
        // Round half away from zero
        this.threshold = (int) (scaled >= 0.0f ? scaled + 0.5f : scaled - 0.5f);
        // Registering in the constructor makes the listener live as soon as it is built.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void notifyClosed() {
        synchronized (listeners) {
            for (PlaybackController3 listener : listeners) {
                if (listener != null) {
                    listener.play();
                }
            }
        }
    }

    private void notifyResized(int keyboardHeight) {
        synchronized (listeners) {
            for (PlaybackController3 listener : listeners) {
                if (listener != null) {
                    listener.seekTo(keyboardHeight);
                }
            }
        }
    }

    private void notifyOpened(int keyboardHeight) {
        synchronized (listeners) {
            for (PlaybackController3 listener : listeners) {
                if (listener != null) {
                    listener.setSpeed(keyboardHeight);
                }
            }
        }
    }

    /**
     * Returns false only when the view has no window insets, letting onGlobalLayout fall back to
     * frame measurement; otherwise the inset result handles the whole layout pass.
     */
    private boolean handleInsets() {
        WindowInsetsCompat insets = InsetsUtils.getWindowInsets(view);
        if (insets == null) {
            return false;
        }

        WindowInsetsImpl impl = insets.impl;
        // 8 is the IME inset type mask
        boolean imeVisible = impl.isVisible(8);
        Insets imeInsets = impl.getInsetsFor(8);
        int imeHeight = imeInsets.height;
        // A visible keyboard sends opened on first sighting and resized with the current IME
        // height afterwards; a hidden keyboard sends closed only when the flag was still set.
        if (imeVisible) {
            if (keyboardOpen) {
                notifyResized(imeHeight);
            } else {
                keyboardOpen = true;
                notifyOpened(imeHeight);
            }
        } else if (keyboardOpen) {
            keyboardOpen = false;
            notifyClosed();
        }
        return true;
    }

    @Override
    public final void onGlobalLayout() {
        // The short-circuit keeps handleInsets from running below API 30.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && handleInsets()) {
            return;
        }

        Rect visibleFrame = ObjectHelpers2.newRect();
        View view = this.view;
        view.getWindowVisibleDisplayFrame(visibleFrame);

        Object systemService = view.getContext().getSystemService("window");
        // getClass() throws a NullPointerException here if the window service is null, before the
        // cast.
        systemService.getClass();
        Display display = ((WindowManager) systemService).getDefaultDisplay();
        Point screenSize = new Point();

        int height;
        // With root insets the reference is the real display height minus the stable bottom inset;
        // without them the display's reported size is used as is.
        if (view.getRootWindowInsets() != null) {
            display.getRealSize(screenSize);
            height = screenSize.y - view.getRootWindowInsets().getStableInsetBottom();
        } else {
            display.getSize(screenSize);
            height = screenSize.y;
        }

        // Example: reference height 2340 and visible frame bottom 1500 give heightDiff 840, above
        // a 275 threshold, so the keyboard counts as open.
        int heightDiff = height - visibleFrame.bottom;
        if (!keyboardOpen) {
            if (heightDiff > threshold) {
                keyboardOpen = true;
                notifyOpened(heightDiff);
            }
        } else {
            // While open, a difference exactly equal to the threshold changes nothing: neither
            // resize nor close is sent.
            if (heightDiff > threshold) {
                notifyResized(heightDiff);
            } else if (heightDiff < threshold) {
                keyboardOpen = false;
                notifyClosed();
            }
        }
    }
}
