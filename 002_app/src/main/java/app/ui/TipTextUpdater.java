/*
 * Runnable that sets the tip text on the overlay contour and, while the fragment is loading, also
 * resizes the tip text view from the theme's flashlight hint size attribute.
 */
package app.ui;

import android.util.TypedValue;
import android.widget.TextView;

import com.facebook.smartcapture.components.ContourView;
import com.dalnera.barcelona.R;

public final class TipTextUpdater implements Runnable {
    public final CaptureOverlayFragment2 presenter;
    public final CharSequence tipText;

    public TipTextUpdater(CaptureOverlayFragment2 fragment, CharSequence charSequence) {
        this.presenter = fragment;
        this.tipText = charSequence;
    }

    @Override
    public final void run() {
        CaptureOverlayFragment2 fragment = this.presenter;
        ContourView contourView = fragment.contourView;
        if (contourView != null) {
            contourView.setTextTip(this.tipText);
        }
        if (fragment.loading) {
            ContourView contourView2 = fragment.contourView;
            TextView textView;
            if (contourView2 != null && (textView = contourView2.tipTextView) != null) {
                TypedValue typedValue = new TypedValue();
                fragment.requireContext().getTheme().resolveAttribute(
                        R.attr.sc_flashlight_hint_text_size, typedValue, true);
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in absolute pixels;
                // getDimension converts the resolved theme dimension using the display metrics
                // returned by the hint-size helper.
                textView.setTextSize(0, typedValue.getDimension(
                        LayoutInflaterUtils.getHintTextSize(fragment.requireContext())));
            }
        }
    }
}
