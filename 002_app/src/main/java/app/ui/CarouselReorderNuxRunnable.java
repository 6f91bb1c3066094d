/*
 * Shows a hint over the first carousel thumbnail when the fragment is not dismissed, has a
 * carousel list, both flags are on and the stored seen count is below three. It builds a dimmed,
 * rounded overlay with centered bold text, attaches it to the thumbnail and fades it in. It then
 * schedules the fragment's dismiss runnable for five seconds later and bumps the seen count. The
 * overlay is stored on the fragment so the next run can detach the old one first.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.barcelona.R;
import com.dalnera.common.ui.base.IgTextView;

import instagram.features.creation.fragment.EditMediaInfoFragment;

public final class CarouselReorderNuxRunnable implements Runnable {
    public final EditMediaInfoFragment fragment;

    public CarouselReorderNuxRunnable(EditMediaInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView;
        CarouselThumbnailViewHolder firstThumbnail;
        View thumbnail;
        // The assignment inside the condition captures the carousel list; a dismissed fragment or
        // a null list ends run at once.
        if (!(this.fragment.isDismissed || (recyclerView = this.fragment.carouselRecyclerView) == null)) {
            boolean z = CollectionUtils4.isEnabled(CollectionUtils4.getMobileConfig(this.fragment.getUserSession(), false), 36325716698092008L);
            boolean z2 = CollectionUtils4.isEnabled(AppUtils.createSessionFlagResult(this.fragment, false), 36325716698485228L);
            AiConsentPrefsFactory prefsProvider = AnalyticsSessionHelper.getPrefsProvider(this.fragment);
            // If either flag is off, run returns before the seen count is read or changed.
            if (!z || !z2) {
                return;
            }
            UserPreferences prefs = prefsProvider.prefs;
            // The reorder hint is shown at most three times
            if (prefs.getInt("carousel_reorder_nux_seen_count", 0) < 3) {
                // Only position 0 is used. If that holder is missing or is not a
                // CarouselThumbnailViewHolder, run returns without showing the hint or counting a
                // view.
                ViewHolderBase viewHolder = recyclerView.A0X(0);
                if (!(viewHolder instanceof CarouselThumbnailViewHolder)) {
                    return;
                }
                firstThumbnail = (CarouselThumbnailViewHolder) viewHolder;
                thumbnail = firstThumbnail.thumbnailView;
                View previousNux = this.fragment.carouselReorderNuxView;
                // Detaching the previous overlay first keeps repeated runs from stacking hints on
                // the thumbnail.
                if (previousNux != null) {
                    AnalyticsSessionHelper.detachView(previousNux);
                }
                Context requireContext = this.fragment.requireContext();
                float displayDensity = CommonUtils.getDisplayDensity(requireContext);
                int themeColor = ThemeColors2.getThemeColor(requireContext, R.attr.igds_color_always_light);
                int themeColor2 = ThemeColors2.getThemeColor(requireContext, R.attr.igds_color_shadow_on_media);
                int themeColor3 = ThemeColors2.getThemeColor(requireContext, R.attr.igds_color_media_background);
                // An alpha of 178 out of 255 makes the backdrop about 70% opaque.
                int withAlpha = ColorHelper.withAlpha(themeColor3, 178);
                FrameLayout frameLayout = new FrameLayout(requireContext);
                // -1, -1 is MATCH_PARENT both ways, so the overlay fills its parent frame.
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                ViewUtils4.setBackgroundColor(frameLayout, withAlpha, -981230622);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(withAlpha);
                // The radius is 8 dp in pixels, e.g. 24 px at density 3.0.
                gradientDrawable.setCornerRadius(8.0f * displayDensity);
                ViewUtils4.setBackground(gradientDrawable, frameLayout, -1635113841);
                ViewUtils4.setEnabledFlagged(frameLayout, 1955103741, true);
                IgTextView textView = new IgTextView(requireContext);
                textView.setText(this.fragment.getString(2131957796));
                textView.setTextColor(themeColor);
                textView.setTextSize(14.0f);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                // Gravity 17 is CENTER. The -2, -2 parameters below are WRAP_CONTENT, so the text
                // box is sized to its content and centered in the overlay.
                textView.setGravity(17);
                textView.setShadowLayer(4.0f, 0.0f, 0.0f, themeColor2);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 17;
                textView.setLayoutParams(layoutParams);
                // 16 dp of padding on every side, e.g. 48 px at density 3.0.
                int i = (int) (16.0f * displayDensity);
                textView.setPadding(i, i, i, i);
                frameLayout.addView(textView);
                ClickDispatcher2.bind(frameLayout, this.fragment, 3);
                // The overlay is added only when the thumbnail view is a FrameLayout.
                if (thumbnail instanceof FrameLayout) {
                    ((ViewGroup) thumbnail).addView(frameLayout);
                }
                this.fragment.carouselReorderNuxView = frameLayout;
                // Alpha starts at 0 so the 300 ms fade-in animates from fully transparent.
                ViewUtils4.setAlpha(frameLayout, 0.0f, -1125931822);
                AppUtils.fadeInView(frameLayout).setDuration(300L).start();
                EditMediaInfoFragment editMediaInfoFragment = this.fragment;
                Runnable runnable = editMediaInfoFragment.nuxDismissRunnable;
                // Clears any earlier post of the same dismiss runnable before scheduling it again
                // 5000 ms later.
                frameLayout.removeCallbacks(runnable);
                frameLayout.postDelayed(runnable, 5000L);
                // The count is re-read and stored plus one, e.g. 2 becomes 3, after which the
                // check above blocks further hints.
                int i2 = prefs.getInt("carousel_reorder_nux_seen_count", 0) + 1;
                PrefsEditor edit = prefs.edit();
                edit.putInt("carousel_reorder_nux_seen_count", i2);
                edit.apply();
            }
        }
    }
}
