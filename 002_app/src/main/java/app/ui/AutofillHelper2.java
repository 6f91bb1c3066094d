/*
 * Configures Android autofill on views: hints get a fresh autofill id and a request posted to the
 * main-thread handler, the hint "none" opts a view out, and ancestor RecyclerViews are marked
 * important.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.autofill.AutofillManager;

import androidx.recyclerview.widget.RecyclerView;

public final class AutofillHelper2 {
    public static final AutofillHelper2 instance = new AutofillHelper2();

    public static final void enableAutofillOnRecyclerParents(View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            // 1 is IMPORTANT_FOR_AUTOFILL_YES; every RecyclerView up the parent chain is marked,
            // not only the nearest one.
            if (parent instanceof RecyclerView) ((View) parent).setImportantForAutofill(1);
        }
    }

    public static final void refreshRecyclerAutofill(View view) {
        enableAutofillOnRecyclerParents(view);
    }

    public static final void applyAutofillHints(Context context, View view, String str) {
        if ("none".equals(str)) {
            // 2 is IMPORTANT_FOR_AUTOFILL_NO; no id, hints or request are set for such a view.
            view.setImportantForAutofill(2);
            return;
        }
        AutofillManager systemService = context.getSystemService(AutofillManager.class);
        if (systemService != null) {
            // Without the AutofillManager service the view keeps its current autofill id.
            view.setAutofillId(systemService.getNextAutofillId());
        }
        view.setImportantForAutofill(1);
        view.setAutofillHints(str);
        AutofillRequestRunnable autofillRequest = new AutofillRequestRunnable(view);
        PaintFactory.handlerFor(ThreadTargets.MAIN).post(autofillRequest);
    }

    public static final void clearAutofillHints(View view) {
        view.setAutofillHints((String) null);
        // 0 is IMPORTANT_FOR_AUTOFILL_AUTO.
        view.setImportantForAutofill(0);
    }

    public final void applyAutofillHintsIfDetached(Context context, View view, String str) {
        // Only views not yet attached to a window are changed.
        if (view.isAttachedToWindow()) return;
        applyAutofillHints(context, view, str);
    }
}
