/*
 * Shows a bottom sheet built from a BottomSheet model. onCreate stores the user session,
 * onCreateView inflates the shared crossposting layout, and onViewCreated fills its IgdsHeadline
 * with a title, a body, up to four bullet rows and two buttons. Each title, body, bullet icon and
 * secondary label comes from the model's args when there it is non-null and non-empty, and
 * otherwise from the model's own defaults. If model is still null when the view is created, the
 * layout stays unfilled and notifyShown is not called. The headline field holds the view only from
 * onViewCreated until onDestroyView.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.bulletcell.IgdsBulletCell;
import com.dalnera.igds.components.headline.IgdsHeadline;

import java.util.ArrayList;
import java.util.List;

public final class CrosspostingLinkageMigrationBottomsheetFragment extends IgFragment {
    public Activity activity;
    public IgdsHeadline headline;
    /**
     * Never assigned in this class; while it is null, onViewCreated puts nothing into the layout.
     */
    public BottomSheet model;
    public UserSession userSession;

    public CrosspostingLinkageMigrationBottomsheetFragment() {
    }

    public CrosspostingLinkageMigrationBottomsheetFragment(int i) {
    }

    @Override
    public AnalyticsLogger9 getUserSession() {
        // The session exists only after onCreate has run; an earlier call takes the failure path
        // and throws.
        UserSession userSession = this.userSession;
        if (userSession != null) {
            return userSession;
        }
        ObjectHelpers.failUserSession();
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public String getModuleName() {
        return "crossposting_linkage_migration_bottomsheet_fragment";
    }

    @Override
    public void onCreate(Bundle bundle) {
        int reflectionOffset_onCreate = TraceTokens.startTrace(1318468443);
        super.onCreate(bundle);
        // Stored here so getUserSession can return it for the rest of the fragment's life.
        this.userSession = MiscUtils.getSessionFromFragment(this, AccountCheckRegistry.DEFAULT);
        TraceTokens.endTrace(-1799609088, reflectionOffset_onCreate);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int reflectionOffset_onCreateView = TraceTokens.startTrace(1411913227);
        Preconditions.checkIndex(layoutInflater, 0);
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.crossposting_igds_bottomsheet_fragment, viewGroup, false);
        TraceTokens.endTrace(-628931721, reflectionOffset_onCreateView);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        int reflectionOffset_onDestroyView = TraceTokens.startTrace(389952579);
        super.onDestroyView();
        // Drops the reference so the destroyed view is not kept alive; onViewCreated looks the
        // headline up again for each new view.
        this.headline = null;
        TraceTokens.endTrace(-1000865071, reflectionOffset_onDestroyView);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions.checkIndex(view, 0);
        super.onViewCreated(view, bundle);
        BottomSheet bottomSheet = this.model;
        if (bottomSheet != null) {
            // requireViewById throws rather than returning null when the inflated layout lacks
            // this id.
            this.headline = (IgdsHeadline) requireView().requireViewById(R.id.bottomsheet_headline);
            Context requireContext = requireContext();
            IgdsHeadline igdsHeadline = this.headline;
            if (igdsHeadline != null) {
                View headlineView = igdsHeadline.findViewById(igdsHeadline.getHeadlineId());
                if (headlineView != null) {
                    AnalyticsHelpers.applyBottomMargin(requireContext, headlineView);
                }
            }
            IgdsHeadline igdsHeadline2 = this.headline;
            if (igdsHeadline2 != null) {
                igdsHeadline2.A04 = false;
                BottomSheetArgs bottomSheetArgs = bottomSheet.args;
                String str2 = bottomSheetArgs != null ? bottomSheetArgs.title : null;
                // A null or zero-length title counts as absent, so defaultTitle() is used.
                if (str2 == null || str2.length() == 0) {
                    str2 = bottomSheet.defaultTitle();
                }
                igdsHeadline2.setHeadline(str2, null);
            }
            IgdsHeadline igdsHeadline3 = this.headline;
            if (igdsHeadline3 != null) {
                BottomSheetArgs bottomSheetArgs2 = bottomSheet.args;
                String str = null;
                if (bottomSheetArgs2 != null) {
                    str = bottomSheetArgs2.bodyMarkdownText;
                }
                // The body is the args' markdown run through the model's formatter; a null or
                // empty result falls back to defaultBodyText().
                CharSequence format = TextFormatter.format(bottomSheet.textFormatter, str);
                if (format == null || format.length() == 0) {
                    format = bottomSheet.defaultBodyText();
                }
                igdsHeadline3.setBody(format, null);
            }
            Context requireContext2 = requireContext();
            // Rows are collected in call order, so they appear as bullet 1 through bullet 4.
            BulletListBuilder bulletListBuilder = new BulletListBuilder(requireContext2, true, false, false);
            Spanned bodyText1 = bottomSheet.bodyText1();
            BottomSheetArgs args = bottomSheet.args;
            String iconName1;
            String iconStyle1;
            int icon1;
            // Icons given in the arguments take precedence over the sheet's defaults.
            if (args != null && (iconName1 = args.bulletIcon1) != null && iconName1.length() != 0 && (iconStyle1 = args.bulletIconStyle1) != null && iconStyle1.length() != 0) {
                icon1 = IconResolver.getDrawableId(iconName1, iconStyle1);
            } else {
                icon1 = bottomSheet.bodyIcon1();
            }
            // Bullets 1 and 2 are added unconditionally, even when their text is empty or their
            // icon is 0.
            bulletListBuilder.addBullet(null, null, bodyText1, icon1);
            Spanned bodyText2 = bottomSheet.bodyText2();
            String iconName2;
            String iconStyle2;
            int icon2;
            if (args != null && (iconName2 = args.bulletIcon2) != null && iconName2.length() != 0 && (iconStyle2 = args.bulletIconStyle2) != null && iconStyle2.length() != 0) {
                icon2 = IconResolver.getDrawableId(iconName2, iconStyle2);
            } else {
                icon2 = bottomSheet.bodyIcon2();
            }
            bulletListBuilder.addBullet(null, null, bodyText2, icon2);
            CharSequence bodyText3 = bottomSheet.bodyText3();
            String iconName3;
            String iconStyle3;
            int icon3;
            if (args != null && (iconName3 = args.bulletIcon3) != null && iconName3.length() != 0 && (iconStyle3 = args.bulletIconStyle3) != null && iconStyle3.length() != 0) {
                icon3 = IconResolver.getDrawableId(iconName3, iconStyle3);
            } else {
                icon3 = bottomSheet.bodyIcon3();
            }
            // Bullet 3 needs both text and a non-zero icon. For example, if it has text, args give
            // no icon and bodyIcon3() returns 0, the row is dropped.
            if (bodyText3.length() > 0 && icon3 != 0) {
                bulletListBuilder.addBullet(null, null, bodyText3, icon3);
            }
            CharSequence bodyText4 = bottomSheet.bodyText4();
            String iconName4;
            String iconStyle4;
            int icon4;
            if (args != null && (iconName4 = args.bulletIcon4) != null && iconName4.length() != 0 && (iconStyle4 = args.bulletIconStyle4) != null && iconStyle4.length() != 0) {
                icon4 = IconResolver.getDrawableId(iconName4, iconStyle4);
            } else if (bottomSheet instanceof SettingsBottomSheet) {
                icon4 = R.drawable.instagram_settings_outline_24;
            } else {
                icon4 = 0;
            }
            if (bodyText4.length() > 0 && icon4 != 0) {
                bulletListBuilder.addBullet(null, null, bodyText4, icon4);
            }
            IgdsHeadline igdsHeadline4 = this.headline;
            if (igdsHeadline4 != null) {
                List<IgdsBulletCell> bulletCells = bulletListBuilder.build();
                ArrayList copyToArrayList = LambdaBase.copyToArrayList(bulletCells);
                // Each built cell gets LinkMovementMethod so that links inside its spanned text
                // respond to taps.
                for (IgdsBulletCell item : bulletCells) {
                    item.setMovementMethod(null, LinkMovementMethod.getInstance());
                    copyToArrayList.add(item);
                }
                igdsHeadline4.setBulletList(copyToArrayList);
            }
            IgdsHeadline igdsHeadline5 = this.headline;
            if (igdsHeadline5 != null) {
                // Args cannot override the primary label, unlike the title and the secondary text;
                // it always comes from primaryButtonLabel().
                igdsHeadline5.setPrimaryActionButton(bottomSheet.primaryButtonLabel().toString(), true, new ClickDispatcher7(this, 51));
            }
            IgdsHeadline igdsHeadline6 = this.headline;
            if (igdsHeadline6 != null) {
                // Reuses the args read above; a null or empty value falls back to
                // defaultSecondaryButtonText().
                String str3 = args != null ? args.secondaryButtonText : null;
                if (str3 == null || str3.length() == 0) {
                    str3 = bottomSheet.defaultSecondaryButtonText();
                }
                igdsHeadline6.setSecondaryActionTextButton(str3, new ClickDispatcher7(this, 52));
            }
            // Runs last, after every part is set, and only when a model was present.
            bottomSheet.notifyShown();
        }
    }
}
