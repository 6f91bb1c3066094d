/*
 * Adapts a Fragment to FragmentListener by casting it to MediaPlaybackConfig for scroll calls, so
 * the wrapped fragment must implement that type; tab and resume events are ignored.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class FragmentWrapper implements FragmentListener {
    public final Fragment fragment;

    public FragmentWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
    }

    @Override
    public void onResumed() {
    }

    @Override
    public void scrollBy(int deltaX, int deltaY) {
        ((MediaPlaybackConfig) fragment).onRangeChanged(deltaX, deltaY);
    }

    @Override
    public boolean canScrollUp() {
        // Answers the scroll-up question with the fragment's looping flag.
        return ((MediaPlaybackConfig) fragment).isLooping();
    }
}
