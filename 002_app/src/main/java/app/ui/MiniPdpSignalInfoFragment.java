/*
 * Shows signal info for a PillKind. onViewCreated reads a kind name, a title and a subtitle from
 * the fragment arguments, then resolves missing or blank texts from string resources chosen by the
 * kind. resolveTitle and resolveSubtitle return the given non-blank text first, null when no kind
 * is known, and otherwise a resource string picked by the kind's ordinal. When both texts resolve,
 * the subtitle goes into the action bar and the title into the body text. When either is null, the
 * fragment asks its activity to handle a back press instead.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.igds.components.actionbar.IgdsActionBar;

public final class MiniPdpSignalInfoFragment extends IgFragment {
    public final String moduleName = "commerce_page_signal_info";
    public final LazyValue3 viewModel = ViewModelFactory2.lazyViewModel(this);

    /**
     * Each of ordinals 0 to 3 maps to a string, so a non-null kind always gets a subtitle; any
     * other ordinal throws.
     */
    public static final String resolveSubtitle(Context context, PillKind pillKind, String str) {
        if (str != null && !StringUtils2.isBlank(str)) {
            return str;
        }
        if (pillKind == null) {
            return null;
        }
        switch (pillKind.ordinal()) {
            case 0:
                return context.getString(2131959283);
            case 1:
                return context.getString(2131959285);
            case 2:
                return context.getString(2131959288);
            case 3:
                return context.getString(2131959287);
            default:
                throw BranchErrors.noMatch();
        }
    }

    /**
     * Kinds with ordinal 0 or 2 have no default title and return null, which makes onViewCreated
     * back out unless an explicit title was passed.
     */
    public static final String resolveTitle(Context context, PillKind pillKind, String str) {
        if (str != null && !StringUtils2.isBlank(str)) {
            return str;
        }
        if (pillKind == null) {
            return null;
        }
        switch (pillKind.ordinal()) {
            case 0:
                return null;
            case 1:
                return context.getString(ResourceMapper.map(2131959284));
            case 2:
                return null;
            case 3:
                return context.getString(ResourceMapper.map(2131959286));
            default:
                throw BranchErrors.noMatch();
        }
    }

    @Override
    public AnalyticsLogger9 getUserSession() {
        // The session comes from the lazily created view model.
        return ObjectHelpers.getInteractor(this.viewModel);
    }

    @Override
    public String getModuleName() {
        return this.moduleName;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int reflectionOffset_onCreateView = TraceTokens.startTrace(-52495038);
        Preconditions.checkIndex(layoutInflater, 0);
        View inflateView = ObjectHelpers.inflateView(layoutInflater, viewGroup, R.layout.layout_mini_pdp_signal_info_fragment, false);
        TraceTokens.endTrace(-1278650351, reflectionOffset_onCreateView);
        return inflateView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions.requireNonNull(view);
        super.onViewCreated(view, bundle);
        BaseBundle arguments = this.mArguments;
        String pillKindName;
        PillKind pillKind;
        // An unknown kind name makes valueOf throw. The throw is caught and wrapped, so the kind
        // becomes null instead of crashing the screen.
        if (arguments != null && (pillKindName = arguments.getString(StringTable3.lookupString(709))) != null) {
            Object result;
            try {
                result = PillKind.valueOf(pillKindName);
            } catch (Throwable th) {
                result = ObjectHelpers.newWrappedError(th);
            }
            pillKind = (PillKind) (result instanceof FailureMarker ? null : result);
        } else {
            pillKind = null;
        }
        Context requireContext = requireContext();
        BaseBundle arguments2 = this.mArguments;
        // The resolved title is later shown as the body text, while the subtitle becomes the
        // action bar's text.
        String pillKind3 = resolveTitle(requireContext, pillKind, arguments2 != null ? arguments2.getString(StringTable3.lookupString(707)) : null);
        Context requireContext2 = requireContext();
        BaseBundle arguments3 = this.mArguments;
        String subtitle = resolveSubtitle(requireContext2, pillKind, arguments3 != null ? arguments3.getString(StringTable3.lookupString(710)) : null);
        if (pillKind3 != null && subtitle != null) {
            IgdsActionBar igdsActionBar = (IgdsActionBar) view.findViewById(R.id.mini_pdp_signal_info_action_bar);
            if (igdsActionBar != null) {
                // The action bar gets a left chevron whose clicks go to ClickHandler7, and an
                // empty list of further items.
                igdsActionBar.A00(new ActionBarViewModel(new TextSource(new TextHolder7(subtitle)), new IconAction(new ClickHandler7(this, 137), R.drawable.instagram_chevron_left_outline_24, 2), EmptyList2.EMPTY));
            }
            TextView findTextView = ObjectHelpers.findTextView(view, R.id.mini_pdp_signal_info_body);
            if (findTextView != null) {
                findTextView.setText(pillKind3);
            }
        } else if (isAdded()) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                BackPressDispatcher backPressDispatcher = activity.C3p();
                if (backPressDispatcher != null) {
                    backPressDispatcher.dispatchBackPress();
                    return;
                }
            }
        }
    }
}
