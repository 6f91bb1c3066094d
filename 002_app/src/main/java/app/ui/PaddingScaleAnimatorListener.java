/*
 * Animator listener that, when its animation ends, updates the session's preference store and then
 * resets an ImageView. It increments a counter through AnalyticsSessionHelper and writes the
 * current time, both keyed by GatewayDefaults property infos. It then restores the padding
 * captured at construction, sets a fixed drawable and reapplies the captured scale type. Every
 * input is fixed at construction, so one instance always applies the same end state.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.dalnera.barcelona.R;

public final class PaddingScaleAnimatorListener extends AnimatorListenerAdapter {
    public final AnimationHost host;
    /**
     * Cast to ImageView in onAnimationEnd, so it must be an ImageView or that cast throws
     * ClassCastException.
     */
    public final View target;
    /**
     * These four values and scaleType are applied unchanged when the animation ends.
     */
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;
    public final ImageView.ScaleType scaleType;

    public PaddingScaleAnimatorListener(View view, ImageView.ScaleType type, AnimationHost host, int left, int top, int right, int bottom) {
        super();
        this.host = host;
        this.target = view;
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        this.scaleType = type;
    }

    /**
     * Preference writes happen before the view changes; the counter uses infos with index 0 and
     * the timestamp uses infos[1].
     */
    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(this.host.userSession);
        Checks.checkIndex(prefs, 0);
        DeeplinkGateway gateway = GatewayDefaults.primaryGateway;
        PropertyInfo[] infos = GatewayDefaults.propertyInfos;
        AnalyticsSessionHelper.incrementIntField(prefs, gateway, infos, 0);
        long currentTimeMillis = System.currentTimeMillis();
        DeeplinkGateway timestampGateway = GatewayDefaults.secondaryGateway;
        PropertyInfo timestampInfo = infos[1];
        timestampGateway.writeTimestamp(prefs, currentTimeMillis, timestampInfo);
        ImageView view = (ImageView) this.target;
        view.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
        view.setImageResource(R.drawable.instagram_3d_ar_text_gen_ai_outline_24);
        view.setScaleType(this.scaleType);
    }
}
