/*
 * Opens a Garvoria screen in a bottom sheet from one of three bundle sources. Afterward, if the
 * activity has a bottom sheet, it adds a dismiss listener that receives the activity, the session
 * and a holder. The holder starts at zero and is filled with the numeric id only on the id path,
 * so on the other two paths the listener sees 0.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig;
import com.dalnera.common.session.UserSession;

/**
 * Three launch paths, tried in order: the StringTable.get(250) bundle, then "garvoria_screen_config",
 * else the "garvoria_data" id.
 */
public final class GarvoriaScreenLauncher implements ActionHandler2 {
    public static final GarvoriaScreenLauncher INSTANCE = new GarvoriaScreenLauncher(0);

    public GarvoriaScreenLauncher() {
    }

    @Override
    public final void launch(Bundle bundle, FragmentActivity fragmentActivity, UserSession userSession, BottomSheetBuilder bottomSheetBuilder) {
        CollectionUtils4.prepareBundle(userSession, fragmentActivity, bundle);
        // Created before the branching so that the dismiss listener added at the end gets the same
        // holder the id path writes to.
        ValueHolder4 newZeroHolderB = ObjectHelpers.newZeroHolderB();
        Bundle bundle2 = bundle.getBundle("garvoria_screen_config");
        Bundle bundle3 = bundle.getBundle(StringTable.get(250));
        IgFragment igFragment;
        BottomSheetManager build;
        if (bundle3 != null) {
            try {
                // A bundle that fails to parse is reported under the "Garvoria" tag and finishes
                // the activity. The return also skips adding the dismiss listener.
                GarvoriaConfig fromBundle = GarvoriaConfig.fromBundle(bundle3);
                igFragment = new GarvoriaFullFragment();
                igFragment.setArguments(bundle3);
                // The builder comes from the parsed config, and the full fragment is passed both
                // to the builder and to show.
                build = GarvoriaSheetBuilderFactory.builderFor(fragmentActivity, fromBundle, userSession, (GarvoriaFullFragment) igFragment).build();
                build.show(fragmentActivity, igFragment);
            } catch (GarvoriaParseException e) {
                Logger8.reportError("Garvoria", e);
                fragmentActivity.finish();
                return;
            }
        } else if (bundle2 == null) {
            // A missing "garvoria_data" reads as 0. An id with no registered config returns quietly,
            // with nothing shown and no listener.
            int i = bundle.getInt("garvoria_data");
            newZeroHolderB.value = i;
            BinderArguments binderArguments = (BinderArguments) ConfigRegistry.forSession(userSession).getConfig(i);
            if (binderArguments != null) {
                BottomSheetRegistry.launchGarvoria(fragmentActivity, GarvoriaActionHandler2.create(null, fragmentActivity, new BinderWrapper(binderArguments), userSession, null), BottomSheetRegistry.defaultHost, null, null, binderArguments, userSession, null);
            } else {
                return;
            }
        } else {
            GarvoriaSheetFragment garvoriaSheetFragment = new GarvoriaSheetFragment();
            igFragment = garvoriaSheetFragment;
            IgGarvoriaScreenConfig fromBundle2 = IgGarvoriaScreenConfig.fromBundle(bundle2, userSession);
            // An unreadable screen config throws IllegalStateException instead of falling through
            // to another path.
            if (fromBundle2 == null) {
                throw ViewUtils.newIllegalStateException();
            }
            AnalyticsLogger9 component = fromBundle2.analyticsLogger;
            Preconditions.assertNotNull(component);
            // From the config come only the title, the layout mode and the three show flags; the
            // other arguments are fixed, among them 50 and false.
            build = BottomSheetRegistry.createSheet(fragmentActivity, component, null, null, garvoriaSheetFragment, fromBundle2.titleText, null, 50, fromBundle2.layoutMode, false, fromBundle2.showHeader, fromBundle2.showToolbar, fromBundle2.showDismissButton).build();
            garvoriaSheetFragment.sheetController = build;
            igFragment.setArguments(bundle2);
            build.show(fragmentActivity, igFragment);
        }
        // The sheet is looked up from the activity rather than taken from a build, because the id
        // path builds no sheet here. If no sheet is found, no listener is added.
        BottomSheetBase bottomSheet = BottomSheetBase.getBottomSheet(fragmentActivity);
        if (bottomSheet != null) {
            bottomSheet.addListener(new GarvoriaDismissListener(0, fragmentActivity, userSession, newZeroHolderB));
        }
    }

    public GarvoriaScreenLauncher(int i) {
    }
}
