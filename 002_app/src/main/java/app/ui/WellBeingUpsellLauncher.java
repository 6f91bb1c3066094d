/*
 * Shows a WellBeingUpsellFragment whose only argument is the upsell data parcelable copied from
 * the incoming bundle. The same data object drives the sheet: its flags set the close icon and
 * swipe dismissal. It is also handed, with the session, to both the primary and the secondary
 * action listener. The sheet is built, its fragment is made dismissible and full height with
 * applyLayout, and then it is shown.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.bottomsheet.BottomSheetFragment;

import instagram.features.direct.wellbeing.common.upsell.internal.DirectWellBeingUpsellBottomSheetData;

public final class WellBeingUpsellLauncher implements ActionHandler2 {
    public static final WellBeingUpsellLauncher INSTANCE = new WellBeingUpsellLauncher(0);

    public WellBeingUpsellLauncher() {
    }

    @Override
    public final void launch(Bundle bundle, FragmentActivity fragmentActivity, UserSession userSession, BottomSheetBuilder bottomSheetBuilder) {
        Preconditions.checkNotNull(userSession);
        StringResolver2.setupSheet(1, bottomSheetBuilder, fragmentActivity, bundle);
        // Read as DirectWellBeingUpsellBottomSheetData and put back under the same key in a fresh
        // bundle, so no other incoming keys reach the fragment.
        Parcelable parcelable = BundleHelper2.getParcelable(bundle, DirectWellBeingUpsellBottomSheetData.class, "DIRECT_WELL_BEING_UPSELL_BOTTOM_SHEET_DATA_KEY");
        Fragment wellBeingUpsellFragment = new WellBeingUpsellFragment();
        Bundle newBundle = ObjectHelpers.newBundle();
        newBundle.putParcelable("DIRECT_WELL_BEING_UPSELL_BOTTOM_SHEET_DATA_KEY", parcelable);
        wellBeingUpsellFragment.setArguments(newBundle);
        MultiActionClickListener2 multiActionClickListener2 = new MultiActionClickListener2(37, fragmentActivity, userSession, (DirectWellBeingUpsellBottomSheetData) parcelable);
        ClickDispatcher5 clickDispatcher5 = new ClickDispatcher5(22, userSession, (DirectWellBeingUpsellBottomSheetData) parcelable);
        DirectWellBeingUpsellBottomSheetData directWellBeingUpsellBottomSheetData = (DirectWellBeingUpsellBottomSheetData) parcelable;
        bottomSheetBuilder.showCloseIcon = directWellBeingUpsellBottomSheetData.shouldShowCloseIcon;
        bottomSheetBuilder.primaryActionListener = multiActionClickListener2;
        bottomSheetBuilder.allowSwipeDismiss = directWellBeingUpsellBottomSheetData.shouldAllowSwipeDismiss;
        bottomSheetBuilder.secondaryActionListener = clickDispatcher5;
        // Touch interception and keep-open are set unconditionally, unlike the two flags taken
        // from the data.
        bottomSheetBuilder.interceptTouches = true;
        bottomSheetBuilder.keepOpenOnTouch = true;
        BottomSheetManager build = bottomSheetBuilder.build();
        BottomSheetFragment bottomSheetFragment = build.sheetFragment;
        // These fragment flags are set on the built sheet, and applyLayout runs before show, so
        // the sheet appears with them applied.
        bottomSheetFragment.isDismissible = true;
        bottomSheetFragment.isFullHeight = true;
        bottomSheetFragment.applyLayout();
        build.show(fragmentActivity, wellBeingUpsellFragment);
    }

    public WellBeingUpsellLauncher(int i) {
    }
}
