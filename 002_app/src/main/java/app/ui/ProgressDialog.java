/*
 * Non-cancelable dialog that shows a progress layout with an optional message. show and dismiss do
 * nothing when the dialog's context resolves to an activity that is finishing or destroyed. A
 * context with no resolvable activity proceeds normally.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dalnera.barcelona.R;

import dalvik.annotation.optimization.NeverInline;

public final class ProgressDialog extends Dialog {
    public ProgressDialog(Context context) {
        super(context, R.style.IgDialog);
        Preconditions.checkIndex(context, 0);
        setContentView(R.layout.progress_dialog);
        setCancelable(false);
    }

    public final void setMessage(String str) {
        TextView textView = (TextView) findViewById(R.id.message);
        ViewUtils4.setVisibility(textView, -1424730255);
        textView.setText(str);
    }

    @Override
    @NeverInline
    public final void dismiss() {
        Context context = getContext();
        Preconditions.checkNotNull(context);
        Activity resolveActivity = ActivityHelper.resolveActivity(context);
        // A dismiss requested while the activity is finishing or destroyed returns without calling
        // the superclass, so the dialog is left as it is.
        if (resolveActivity != null && (resolveActivity.isDestroyed() || resolveActivity.isFinishing())) {
            return;
        }
        super.dismiss();
    }

    @Override
    public final void show() {
        Context context = getContext();
        Preconditions.checkNotNull(context);
        Activity resolveActivity = ActivityHelper.resolveActivity(context);
        if (resolveActivity != null && (resolveActivity.isDestroyed() || resolveActivity.isFinishing())) {
            return;
        }
        super.show();
    }
}
