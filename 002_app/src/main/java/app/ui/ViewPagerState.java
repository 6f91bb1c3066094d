/*
 * Mutable holder that pairs a ViewPager2 with its enabled flag, position and callbacks. It has no
 * behaviour of its own.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerState extends PagerCallback {
    public boolean isEnabled;
    public ViewPager2 pager;
    public ConditionalQuestionViewModel scrollCallback;
    public int position;
    public PageListenerAdapter pageListener;
}
