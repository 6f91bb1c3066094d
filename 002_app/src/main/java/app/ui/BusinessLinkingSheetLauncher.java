/*
 * Reads nested screen arguments from the bundle and builds a titled sheet, with an icon header,
 * around a GarvoriaSheetFragment, then shows it. Without those arguments the activity is finished
 * and nothing is shown. The built BottomSheetManager is shared by the sheet fragment's listener
 * and by the content fragment's controller.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.bottomsheet.BottomSheetFragment;

/**
 * Shows the business-linking Garvoria screen in a sheet opened to 0.97 of full height. Closing the
 * sheet finishes the activity.
 */
public final class BusinessLinkingSheetLauncher implements ActionHandler2 {
    public static final BusinessLinkingSheetLauncher INSTANCE = new BusinessLinkingSheetLauncher(0);

    public BusinessLinkingSheetLauncher() {
    }

    @Override
    public final void launch(Bundle bundle, FragmentActivity fragmentActivity, UserSession userSession, BottomSheetBuilder bottomSheetBuilder) {
        // A null session fails here, before any sheet setup runs.
        Preconditions.checkParameterNotNull(userSession, 0);
        StringResolver2.setupSheet(1, bottomSheetBuilder, fragmentActivity, bundle);
        Bundle bundle2 = bundle.getBundle("story_business_linking_screen_arguments");
        // A missing "story_business_linking_screen_arguments" bundle ends the flow by finishing
        // the activity, because there is nothing to show.
        if (bundle2 == null) {
            fragmentActivity.finish();
            return;
        }
        GarvoriaSheetFragment garvoriaSheetFragment = new GarvoriaSheetFragment();
        // Only the nested bundle becomes the fragment's arguments; no other keys of the outer
        // bundle are passed on.
        garvoriaSheetFragment.setArguments(bundle2);
        bottomSheetBuilder.title = fragmentActivity.getString(2131973702);
        bottomSheetBuilder.themeRes = R.style.igds_emphasized_title_bold;
        HeaderBuilder headerBuilder = new HeaderBuilder(null, 0, 0);
        headerBuilder.iconRes = R.drawable.instagram_x_pano_outline_24;
        headerBuilder.text = fragmentActivity.getString(2131959079);
        // The header click handler is built on the activity with the argument 6.
        headerBuilder.clickListener = new ClickHandler4(fragmentActivity, 6);
        bottomSheetBuilder.header = headerBuilder.build();
        LayoutInflaterUtils.applyFlag(bottomSheetBuilder, true);
        bottomSheetBuilder.initialOpenRatio = 0.97f;
        bottomSheetBuilder.showDragHandle = true;
        bottomSheetBuilder.isInteractive = true;
        // The content fragment is set on the builder here and is passed again to show below.
        bottomSheetBuilder.contentFragment = garvoriaSheetFragment;
        bottomSheetBuilder.finishActivityOnClose = true;
        BottomSheetManager build = bottomSheetBuilder.build();
        // The fragment listener and the Garvoria fragment's sheet controller are both wired to the
        // built sheet before show is called.
        BottomSheetFragment bottomSheetFragment = build.sheetFragment;
        bottomSheetFragment.addFragmentListener(new SheetFragmentListener(build, bottomSheetFragment));
        garvoriaSheetFragment.sheetController = build;
        build.show(fragmentActivity, garvoriaSheetFragment);
    }

    public BusinessLinkingSheetLauncher(int i) {
    }
}
