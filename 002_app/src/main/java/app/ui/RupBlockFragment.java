/*
 * Shows a block interstitial whose headline and body depend on a RupBlockType and a metaAiVoice
 * flag taken from the arguments. onCreate must find the block type in the arguments or it throws,
 * so onViewCreated can rely on blockType being set. A HARD_BLOCK gets a plain headline and body.
 * Any other type gets a body followed by a tappable help text. openLearnMore opens a help page in
 * an in-app browser for the given session.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.headline.IgdsHeadline;

import java.io.Serializable;

public final class RupBlockFragment extends IgFragment {
    public RupBlockType blockType;
    public boolean metaAiVoice;
    public final String moduleName = "RUPBlockFragment";
    public final LazyValue3 viewModel = ViewModelFactory2.lazyViewModel(this);

    @Override
    public AnalyticsLogger9 getUserSession() {
        return ObjectHelpers.getInteractor(this.viewModel);
    }

    @Override
    public String getModuleName() {
        return this.moduleName;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int reflectionOffset_onCreate = TraceTokens.startTrace(614612879);
        super.onCreate(bundle);
        Bundle requireArguments = requireArguments();
        // The block type is required: without it, onCreate closes its trace and then throws
        // IllegalStateException.
        Serializable serializable = BundleHelpers.getSerializable(requireArguments, RupBlockType.class, "rup_block_type");
        if (serializable != null) {
            this.blockType = (RupBlockType) serializable;
            // The flag is read only after the type was found, so both fields are set together.
            this.metaAiVoice = ObjectHelpers.getBooleanFromBundle(requireArguments, "is_meta_ai_voice");
            TraceTokens.endTrace(-321961221, reflectionOffset_onCreate);
            return;
        }
        IllegalStateException newIllegalState = ViewUtils.newIllegalState();
        TraceTokens.endTrace(-520422105, reflectionOffset_onCreate);
        throw newIllegalState;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int reflectionOffset_onCreateView = TraceTokens.startTrace(-2109155187);
        Preconditions.checkIndex(layoutInflater, 0);
        View inflateView = ObjectHelpers.inflateView(layoutInflater, viewGroup, R.layout.rup_block_interstitial, false);
        TraceTokens.endTrace(604800036, reflectionOffset_onCreateView);
        return inflateView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions.requireNonNull(view);
        super.onViewCreated(view, bundle);
        IgdsHeadline igdsHeadline = (IgdsHeadline) view.requireViewById(R.id.headline);
        RupBlockType rupBlockType = this.blockType;
        if (rupBlockType != null) {
            RupBlockType rupBlockType2 = RupBlockType.HARD_BLOCK;
            boolean z = this.metaAiVoice;
            // Each branch picks one of two string resources for the headline and for the body,
            // based on metaAiVoice.
            if (rupBlockType == rupBlockType2) {
                igdsHeadline.setHeadline(z ? 2131968635 : 2131968636);
                igdsHeadline.setBody(this.metaAiVoice ? 2131968634 : 2131968633);
                return;
            }
            igdsHeadline.setHeadline(z ? 2131968641 : 2131968642);
            int i = this.metaAiVoice ? 2131968640 : 2131968639;
            HelpLinkClickListener helpLinkClickListener = new HelpLinkClickListener(this, 36);
            String string = requireContext().getString(2131968637);
            // The body is the chosen text, a space, and then the help text, so the span applied
            // below can target that trailing help text.
            SpannableStringBuilder newSpannableBuilder = ObjectHelpers.newSpannableBuilder(requireContext().getString(i));
            newSpannableBuilder.append((CharSequence) " ");
            newSpannableBuilder.append((CharSequence) ObjectHelpers.newSpannableBuilder(string));
            Preconditions.requireNonNullText(newSpannableBuilder);
            // The span takes the fragment's color and forwards taps to helpLinkClickListener.
            SpanApplier.applySpan(newSpannableBuilder, new ActionSpan2(AppUtils.getFragmentColor(this), helpLinkClickListener), string, false);
            igdsHeadline.setBody(newSpannableBuilder, null);
            return;
        }
        // Reached only if blockType became null after onCreate; the null field is reported and the
        // method throws.
        Preconditions.requireNonNullField("blockType");
        throw ExceptionFactory.createAndThrow();
    }

    public static final void openLearnMore(Context context, UserSession userSession) {
        // The session must be non-null; IabLauncher opens the page under the
        // RTC_UPGRADE_POLICY_LEARN_MORE terms type.
        Preconditions.requireNonNullValue(userSession);
        new IabLauncher(context, IABOrganicContext.A0G, userSession, AiTermsType.RTC_UPGRADE_POLICY_LEARN_MORE, "https://help.dalnera.com/518372316681740", false).launch();
    }
}
