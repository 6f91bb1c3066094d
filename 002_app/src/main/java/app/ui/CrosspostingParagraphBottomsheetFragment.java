/*
 * Shows a bottom sheet whose body is the model's texts joined into one block of paragraphs rather
 * than bullet rows. onCreate stores the session for getUserSession, and onCreateView inflates the
 * shared crossposting layout. When model is set, onViewCreated fills the IgdsHeadline with a
 * title, the body and two buttons, then calls notifyShown. The title and the secondary button text
 * come from args when non-empty, otherwise from the model's defaults.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.headline.IgdsHeadline;

public final class CrosspostingParagraphBottomsheetFragment extends IgFragment {
    public Activity activity;
    public IgdsHeadline headline;
    public BottomSheet model;
    public UserSession userSession;

    public CrosspostingParagraphBottomsheetFragment() {
    }

    public CrosspostingParagraphBottomsheetFragment(int i) {
    }

    @Override
    public AnalyticsLogger9 getUserSession() {
        // Works only after onCreate has stored the session; an earlier call throws.
        UserSession userSession = this.userSession;
        if (userSession != null) {
            return userSession;
        }
        ObjectHelpers.failUserSession();
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public String getModuleName() {
        return "crossposting_paragraph_bottomsheet_fragment";
    }

    @Override
    public void onCreate(Bundle bundle) {
        int reflectionOffset_onCreate = TraceTokens.startTrace(563423134);
        super.onCreate(bundle);
        this.userSession = MiscUtils.getSessionFromFragment(this, AccountCheckRegistry.DEFAULT);
        TraceTokens.endTrace(-317887782, reflectionOffset_onCreate);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int reflectionOffset_onCreateView = TraceTokens.startTrace(-1765962098);
        Preconditions.checkIndex(layoutInflater, 0);
        View inflate = layoutInflater.inflate(R.layout.crossposting_igds_bottomsheet_fragment, viewGroup, false);
        TraceTokens.endTrace(2080388320, reflectionOffset_onCreateView);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        int reflectionOffset_onDestroyView = TraceTokens.startTrace(-608016132);
        super.onDestroyView();
        // Releases the destroyed view's headline; onViewCreated finds it again for the next view.
        this.headline = null;
        TraceTokens.endTrace(-1700496075, reflectionOffset_onDestroyView);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions.checkIndex(view, 0);
        super.onViewCreated(view, bundle);
        BottomSheet bottomSheet = this.model;
        if (bottomSheet != null) {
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
                String str = bottomSheetArgs != null ? bottomSheetArgs.title : null;
                if (str == null || str.length() == 0) {
                    str = bottomSheet.defaultTitle();
                }
                igdsHeadline2.setHeadline(str, null);
            }
            // Texts 1 and 2 are always joined by a blank line made of two newlines; for example,
            // "A" and "B" give "A\n\nB".
            SpannableStringBuilder append = MiscUtils.newSpannableStringBuilder().append(bottomSheet.bodyText1()).append('\n').append('\n').append(bottomSheet.bodyText2());
            // Texts 3 and 4 are added with the same separator only when non-empty. For example, an
            // empty text 3 and a text 4 of "D" give "A\n\nB\n\nD" with no stray blank lines.
            if (bottomSheet.bodyText3().toString().length() > 0) {
                append.append('\n').append('\n').append(bottomSheet.bodyText3());
            }
            CharSequence bodyText4 = bottomSheet.bodyText4();
            if (bodyText4.length() > 0) {
                append.append('\n').append('\n').append(bodyText4);
            }
            IgdsHeadline igdsHeadline3 = this.headline;
            if (igdsHeadline3 != null) {
                // The args' markdown body is not used here; the body is always built from the
                // model's texts.
                igdsHeadline3.setBody(append, null);
            }
            IgdsHeadline igdsHeadline4 = this.headline;
            if (igdsHeadline4 != null) {
                // The primary label always comes from the model; args cannot replace it.
                igdsHeadline4.setPrimaryActionButton(bottomSheet.primaryButtonLabel().toString(), true, new ClickDispatcher7(this, 53));
            }
            IgdsHeadline igdsHeadline5 = this.headline;
            if (igdsHeadline5 != null) {
                BottomSheetArgs bottomSheetArgs2 = bottomSheet.args;
                String str2 = bottomSheetArgs2 != null ? bottomSheetArgs2.secondaryButtonText : null;
                if (str2 == null || str2.length() == 0) {
                    str2 = bottomSheet.defaultSecondaryButtonText();
                }
                igdsHeadline5.setSecondaryActionTextButton(str2, new ClickDispatcher7(this, 54));
            }
            // Called only when a model was present, after all parts are set.
            bottomSheet.notifyShown();
        }
    }
}
