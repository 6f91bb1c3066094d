package app.ui;

import android.content.Context;

/**
 * A dialog that lets its host consume the back press; otherwise
 * falls back to the default behaviour.
 */
public final class BackAwareDialog extends BackAwareDialogBase {

    public final InstallSheetFragment host;

    public BackAwareDialog(Context context, InstallSheetFragment fragment, int themeResId) {
        super(context, themeResId);
        this.host = fragment;
    }

    @Override
    public final void onBackPressed() {
        InstallSheetFragment fragment = host;
        SelectionListener4 selectionListener = fragment.getBottomSheetLayouts().state.backHandler;
        FragmentManagerCompat fm = ViewUtils3.getChildFragmentManagerNonNull(fragment);
        fragment.getBottomSheetLayouts();
        // The default back behaviour runs only if the host's back handler does not report the
        // child fragment manager as selected.
        if (!selectionListener.isSelected(fm)) {
            super.onBackPressed();
        }
    }
}
