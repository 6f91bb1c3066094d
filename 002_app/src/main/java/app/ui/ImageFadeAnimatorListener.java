/*
 * Handles the two ways an image animation can stop. On cancel, it makes the drawable fully opaque,
 * passes each view to ViewUtils4.hideView and removes imageView from container. On normal end, it
 * sets primaryView to full opacity at once, fades in the optional views over 150 ms and posts an
 * ImageRevealRunnable. Both paths invoke the fragment's dismissCallback and then set it to null on
 * the fragment. That shared field is how the listener signals the ImageLightboxFragment.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.dalnera.common.ui.widget.imageview.IgImageView;

import kotlin.jvm.functions.Function0;

public final class ImageFadeAnimatorListener extends AnimatorListenerAdapter {
    public final Drawable drawable;
    public final View primaryView;
    public final View secondaryView;
    public final View tertiaryView;
    public final IgImageView imageView;
    public final ImageLightboxFragment state;
    public final View container;

    /**
     * drawable, secondaryView and tertiaryView may be null and are checked before use.
     * primaryView, imageView and state are used directly, so they must be non-null. container must
     * be a ViewGroup, because the cancel path casts it to remove imageView.
     */
    public ImageFadeAnimatorListener(Drawable drawable, View primaryView, View secondaryView, View tertiaryView, View container, ImageLightboxFragment state, IgImageView imageView) {
        super();
        this.drawable = drawable;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.imageView = imageView;
        this.state = state;
        this.container = container;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Drawable d = this.drawable;
        if (d != null) {
            // 255 is the top of the Drawable alpha range, so the drawable is fully opaque
            // whichever way the animation stops.
            d.setAlpha(255);
        }
        ViewUtils4.hideView(this.primaryView, 911543902);
        if (this.secondaryView != null) {
            ViewUtils4.hideView(this.secondaryView, 1581202759);
        }
        if (this.tertiaryView != null) {
            ViewUtils4.hideView(this.tertiaryView, -337058568);
        }
        ((ViewGroup) this.container).removeView(this.imageView);
        ImageLightboxFragment imageLightboxFragment = this.state;
        Function0 function0 = imageLightboxFragment.dismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
        // Clearing after the call matters because a cancelled Animator then also calls
        // onAnimationEnd; that handler finds null and does not invoke the callback a second time.
        imageLightboxFragment.dismissCallback = null;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Drawable d = this.drawable;
        if (d != null) {
            d.setAlpha(255);
        }
        // Only primaryView jumps straight to alpha 1.0; the optional views below fade in over 150
        // ms.
        ViewUtils4.setViewAlpha(this.primaryView, 1.0f, 1229636540);
        if (this.secondaryView != null) {
            // If any step of the ViewPropertyAnimator chain returns null, the fade for that view
            // is skipped without error.
            ViewPropertyAnimator va = this.secondaryView.animate();
            if (va != null) {
                ViewPropertyAnimator va2 = va.alpha(1.0f);
                if (va2 != null) {
                    ViewPropertyAnimator va3 = va2.setDuration(150L);
                    if (va3 != null) {
                        va3.start();
                    }
                }
            }
        }
        if (this.tertiaryView != null) {
            ViewPropertyAnimator va4 = this.tertiaryView.animate();
            if (va4 != null) {
                ViewPropertyAnimator va5 = va4.alpha(1.0f);
                if (va5 != null) {
                    ViewPropertyAnimator va6 = va5.setDuration(150L);
                    if (va6 != null) {
                        va6.start();
                    }
                }
            }
        }
        // View.post runs ImageRevealRunnable later on the UI thread, after this callback returns,
        // with the same container and imageView.
        this.imageView.post(new ImageRevealRunnable(this.container, this.imageView));
        ImageLightboxFragment imageLightboxFragment = this.state;
        Function0 function0 = imageLightboxFragment.dismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
        imageLightboxFragment.dismissCallback = null;
    }
}
