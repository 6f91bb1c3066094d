/*
 * TextView that slides in as a coloured message bar and slides out again, tracking whether it is
 * up in visibilityState. Each constructor funnels into init, which loads the two slide animations
 * and attaches a listener to the slide-up one. show cancels any pending hideRunnable, retracts a
 * bar that is already up, then restyles the view and slides it down. hide and hideIfShowing go
 * through animateOut, which records the bar as hidden even when no animation runs.
 */
package com.dalnera.registration.ui;

import X.LogLevel;
import X.ConfigLookup;
import X.Preconditions;
import X.NotificationAnimationListener;
import X.NotificationHideRunnable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dalnera.barcelona.R;

public final class NotificationBar extends TextView {
    public Animation slideDownAnimation;
    public Context context;
    public final Runnable hideRunnable = new NotificationHideRunnable(this);
    public Animation slideUpAnimation;
    /**
     * Starts as hidden, so hide and hideIfShowing do nothing until show has run.
     */
    public Integer visibilityState = LogLevel.HIDDEN;

    public NotificationBar(Context context) {
        Preconditions.checkParameter(context);
        super(context);
        init(context);
    }

    public NotificationBar(Context context, AttributeSet attributeSet) {
        Preconditions.checkParameter(context);
        super(context, attributeSet);
        init(context);
    }

    public NotificationBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        Preconditions.checkParameter(context);
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    private final void init(Context context) {
        this.context = context;
        this.slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.notification_slide_down);
        Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.notification_slide_up);
        this.slideUpAnimation = loadAnimation;
        // The listener is attached only when the slide-up animation loaded; the slide-down
        // animation gets none.
        if (loadAnimation != null) {
            loadAnimation.setAnimationListener(new NotificationAnimationListener(this, 1));
        }
    }

    public static final void animateOut(NotificationBar notificationBar) {
        // Without a context no animation is started, but the state still flips to hidden.
        if (notificationBar.context != null) {
            notificationBar.startAnimation(notificationBar.slideUpAnimation);
        }
        notificationBar.visibilityState = LogLevel.HIDDEN;
    }

    public final void hideIfShowing() {
        if (this.visibilityState == LogLevel.SHOWN) {
            animateOut(this);
        }
    }

    public final void hide() {
        if (this.visibilityState != LogLevel.HIDDEN) {
            removeCallbacks(this.hideRunnable);
            animateOut(this);
        }
    }

    public final void show(String text, int backgroundColor, int textColor) {
        removeCallbacks(this.hideRunnable);
        // A bar that is already up is animated out first, then reused at once for the new text.
        if (this.visibilityState != LogLevel.HIDDEN) {
            animateOut(this);
        }
        this.visibilityState = LogLevel.SHOWN;
        setText(text);
        setTextColor(textColor);
        setBackground(ConfigLookup.colorDrawable(backgroundColor));
        // 0 is View.VISIBLE; the view is made visible before the slide-down starts.
        setVisibility(0);
        startAnimation(this.slideDownAnimation);
    }
}
