/*
 * Configures a full-screen fragment shown with a bottom sheet dialog theme. Layout specs for its
 * host, screen, progress, details and dialog views, plus an error color and a string resource, are
 * gathered into one EmitterBundle. Everything is built in the constructor and stored in a final
 * field, so the bundle stays fixed for the fragment's lifetime.
 */
package app.ui;

import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

public final class InstallBottomSheet extends BaseFullScreenFragment {
    public final AppInfo dialogCallbacks = new AppInfoImpl(11);
    public final DismissCallback dismissListener2 = new InstallDismissListener(this, 0);
    public final EmitterBundle installConfig;

    public InstallBottomSheet() {
        HostLayoutSpec hostLayoutSpec = new HostLayoutSpec(R.layout.barcelona_install_host_layout, R.style.BarcelonaAppBottomSheetDialogTheme);
        ScreenLayoutSpec screenLayoutSpec = new ScreenLayoutSpec(null, null, null, R.layout.barcelona_install_screen_layout, 240);
        ProgressLayoutSpec progressLayoutSpec = new ProgressLayoutSpec(R.layout.barcelona_install_progress_screen_layout);
        DetailsLayoutSpec detailsLayoutSpec = new DetailsLayoutSpec(R.layout.barcelona_install_details_screen_layout);
        DialogLayoutSpec dialogLayoutSpec = new DialogLayoutSpec(R.layout.barcelona_install_dialog_layout, R.style.BarcelonaTheme_InstallDialog);
        // The error color is read through InstallSheetFragment.getErrorColor with this fragment
        // while it is still being constructed.
        int n = InstallSheetFragment.getErrorColor(this);
        ErrorColorSpec errorColorSpec = new ErrorColorSpec();
        errorColorSpec.color = n;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        StringResSpec stringResSpec = new StringResSpec(0);
        stringResSpec.stringRes = 2131957672;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.installConfig = new EmitterBundle(dialogLayoutSpec, hostLayoutSpec, stringResSpec, detailsLayoutSpec, errorColorSpec, null, screenLayoutSpec, progressLayoutSpec);
    }
}
