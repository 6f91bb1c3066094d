/*
 * Shows an alert when the view is tapped. The dialog has a fixed title, a body built from
 * bodyResId, and a positive button whose DialogListener receives the stored title and fragment
 * with selector 5. The work sits between a start and an end trace call, paired by the returned
 * token.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import instagram.features.creation.fragment.EditMediaInfoFragment;

public final class EditMediaInfoClickListener implements View.OnClickListener {
    public final EditMediaInfoFragment fragment;
    public final String title;
    public final int bodyResId;

    public EditMediaInfoClickListener(EditMediaInfoFragment fragment, String title, int bodyResId) {
        this.fragment = fragment;
        this.title = title;
        this.bodyResId = bodyResId;
    }

    @Override
    public final void onClick(View v) {
        int token = TraceTokens.startTrace(765262339);
        EditMediaInfoFragment fragment = this.fragment;
        String title = this.title;
        int bodyResId = this.bodyResId;
        // requireContext throws IllegalStateException if the fragment is not attached.
        Context context = fragment.requireContext();
        AlertBuilder builder = ResultFactory.createAlertBuilder(context);
        builder.setTitle(2131959212);
        FalcoMediaUtils.showFormattedToast(context, builder, bodyResId, 2131959211);
        builder.setPositiveButton(new DialogListener(title, fragment, 5), 2131959827);
        ViewUtils.showDialog(builder);
        TraceTokens.endTrace(-1571847212, token);
    }
}
