/*
 * Builds a toast around the inflated igds_prism_toast layout, with the given text and duration, an
 * optional alpha background, and centered placement.
 */
package app.ui;

import android.content.Context;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

public final class ToastFactory {
    public ToastFactory() {
    }

    public final DebugToastBuilder makeToast(Context context, CharSequence charSequence2, int i, boolean z) {
        View view;
        LayoutInflater inflater = LayoutInflaterUtils.getInflater(context);
        try {
            view = inflater.inflate(R.layout.igds_prism_toast, null, false);
        } catch (InflateException e) {
            // Retry with a fallback theme applied
            ContextWrapper4.logInflateError(context, e);
            // After an InflateException the error is logged and a fallback style is forced onto
            // the context's theme, then inflation is retried once. A second failure propagates,
            // and the theme change stays on the caller's context.
            context.getTheme().applyStyle(ContextWrapper4.getFallbackThemeResId(), true);
            view = inflater.inflate(R.layout.igds_prism_toast, null, false);
        }
        if (z) {
            // z selects the 95-alpha background drawable; without it the layout keeps its own
            // background.
            ViewUtils4.applyBackground(context.getDrawable(R.drawable.igds_prism_toast_95_alpha_background), view, -618108496);
        }
        ViewUtils.findViewById(view, R.id.text_view).setText(charSequence2);
        DebugToastBuilder toast = new DebugToastBuilder(context);
        toast.context = context;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        toast.setDuration(i);
        // Gravity 17 is Gravity.CENTER, with no x or y offset.
        toast.setGravity(17, 0, 0);
        toast.setView(view);
        // The same event is logged for every toast built.
        EventLogger10.logEvent(192);
        view.getBackground();
        return toast;
    }

    public ToastFactory(int i) {
    }
}
