/*
 * Full-screen install dialog whose layouts, theme, back and continue buttons, title and error
 * colour are fixed in the constructor as an InstallScreenConfig. Static helpers read the entry
 * point, its override and the variant from the fragment arguments, and read the reference id from
 * XavInstallViewModel state, each with its own fallback. onViewCreated sets the result callback on
 * the InstallSheetFragment side and then collects the view model's uiState against the view
 * lifecycle owner.
 */
package app.ui;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class XavInstallFullScreenFragment extends BaseFullScreenFragment {
    public boolean isContinueEnabled;
    public boolean isFirstLaunch;
    public final AppInfo appInfo = new DefaultAppInfo(5);
    public final String LOGGING_MODULE;
    public final LazyValue3 sessionLazy;
    public final FragmentListener listener;
    public final Function1 resultHandler;
    public final InstallScreenConfig installScreenConfig;

    /**
     * The logging module, session lazy, listener and result handler are assigned before the config
     * objects. InstallSheetFragment.getErrorColor is then called with this fragment while its
     * constructor is still running.
     */
    public XavInstallFullScreenFragment() {
        LOGGING_MODULE = "IG4A_XavFbInstallFullScreen";
        sessionLazy = LazySessionFactory.lazyUserSession(this);
        listener = new InstallFragmentListener(this, 5);
        resultHandler = new ResultFunction(this, 1);
        HostScreenConfig hostConfig = new HostScreenConfig(R.layout.xav_install_full_screen_host_layout, R.style.AppBottomSheetDialogFullScreenTheme);
        Integer backButtonId = R.id.back_image_button;
        Integer continueButtonId = R.id.continue_button;
        // Unlike the Barcelona install screen, the continue button id fills the second slot here.
        ScreenLayoutConfig screenConfig = new ScreenLayoutConfig(backButtonId, continueButtonId, null, R.layout.xav_install_full_screen_screen_layout, 192);
        ProgressScreenConfig progressConfig = new ProgressScreenConfig(R.layout.xav_install_full_screen_progress_screen_layout);
        DetailsScreenConfig detailsConfig = new DetailsScreenConfig(R.layout.xav_install_full_screen_details_screen_layout);
        DialogLayoutConfig dialogConfig = new DialogLayoutConfig(R.layout.xav_install_dialog_layout, R.style.Theme_InstallDialog);
        int errorColor = InstallSheetFragment.getErrorColor(this);
        ErrorColorConfig colorConfig = new ErrorColorConfig();
        colorConfig.color = errorColor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TitleConfig titleConfig = new TitleConfig(0);
        titleConfig.titleRes = 2131957669;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        installScreenConfig = new InstallScreenConfig(dialogConfig, hostConfig, titleConfig, detailsConfig, colorConfig, null, screenConfig, progressConfig);
    }

    /**
     * With no arguments or no entry_point_param, EntryPointParser.parse receives "", and its
     * Integer result is returned unchanged.
     */
    public static final Integer getEntryPoint(XavInstallFullScreenFragment fragment) {
        BaseBundle arguments = fragment.mArguments;
        String entryPoint = "";
        if (arguments != null) {
            String string = arguments.getString("entry_point_param", "");
            if (string != null) {
                entryPoint = string;
            }
        }
        return EntryPointParser.parse(entryPoint);
    }

    /**
     * Unlike the other argument readers, this one has no fallback and returns null when the
     * arguments or the key are missing.
     */
    public static final String getEntryPointOverride(XavInstallFullScreenFragment fragment) {
        BaseBundle arguments = fragment.mArguments;
        if (arguments != null) {
            return arguments.getString("entry_point_override_param");
        }
        return null;
    }

    // Returns null when the view model holds an empty value.
    public static final String getReferenceId(XavInstallFullScreenFragment fragment) {
        String referenceId = ((XavInstallViewModel) FragmentUtils.viewModelOf(fragment)).state.referenceId;
        return StringHelpers.length(referenceId) <= 0 ? null : referenceId;
    }

    /**
     * Missing arguments, a missing key or a null value all give "default".
     */
    public static final String getVariant(XavInstallFullScreenFragment fragment) {
        BaseBundle arguments = fragment.mArguments;
        if (arguments != null) {
            String string = arguments.getString("variant_param");
            if (string != null) {
                return string;
            }
        }
        return "default";
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialogOnCreateDialog = super.onCreateDialog(bundle);
        BaseFullScreenFragment.clearDialogDimming(dialogOnCreateDialog);
        dialogOnCreateDialog.setOnShowListener(new DialogShowDispatcher(dialogOnCreateDialog, 4));
        return dialogOnCreateDialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions.requireNonNull(view);
        super.onViewCreated(view, bundle);
        ((InstallSheetFragment) this).resultCallback = new TaskDispatcher9(this, 6);
        UiStateFlow uiState = ((XavInstallViewModel) FragmentUtils.viewModelOf(this)).uiState;
        // Collection is tied to getViewLifecycleOwner(), which is available only once the view
        // exists, so it has to run here and not in an earlier lifecycle method.
        LifecycleCollector.collect(getViewLifecycleOwner(), uiState, this, 6);
    }
}
