/*
 * Adapts OTP verification callbacks for a lead-gen form. Most tracking and action calls go
 * unchanged to a LeadGenFormPresenter, while the layout callbacks show or hide the OTP fragment's
 * scroll view and bottom button directly. The constructor stores one presenter as both primary and
 * delegate, so every presenter-bound call reaches the same object, and the fragment supplies the
 * views. The auto-verification event is logged here from the presenter's view-model config schema
 * instead of being forwarded. Keypad hiding calls the presenter's hideKeypad.
 */
package app.ui;

import androidx.core.widget.NestedScrollView;

import com.dalnera.igds.components.bottombutton.IgdsBottomButtonLayout;

import kotlin.jvm.functions.Function0;

public final class DelegatingOtpVerificationListener implements DialogController, OtpVerificationTracker {
    public final LeadGenFormPresenter primary;
    public final LeadGenOtpFragment layoutHolder;
    /**
     * Holds the same reference as primary, because the constructor assigns both from one argument.
     * Forwarded calls and direct calls therefore act on one presenter.
     */
    public final LeadGenFormPresenter delegate;

    public DelegatingOtpVerificationListener(LeadGenFormPresenter primary, LeadGenOtpFragment layoutHolder) {
        this.primary = primary;
        this.layoutHolder = layoutHolder;
        this.delegate = primary;
    }

    @Override
    public final void logVerificationImpression() {
        this.delegate.logVerificationImpression();
    }

    @Override
    public final void logSmsRetrieverAbandoned() {
        this.delegate.logSmsRetrieverAbandoned();
    }

    @Override
    public final void logSmsCodeReceived() {
        this.delegate.logSmsCodeReceived();
    }

    @Override
    public final void logSmsStatusCodeReceived(String str) {
        // The status code goes through Checks.requireNonNull before it reaches the presenter.
        Checks.requireNonNull(str);
        this.delegate.logSmsStatusCodeReceived(str);
    }

    @Override
    public final void onSmsRetrieverSuccess(boolean z, String str) {
        this.delegate.onSmsRetrieverSuccess(z, str);
    }

    @Override
    public final void onSmsRetrieverFailure(boolean z, String str) {
        this.delegate.onSmsRetrieverFailure(z, str);
    }

    @Override
    public final void logSmsRetrieverTimeout() {
        this.delegate.logSmsRetrieverTimeout();
    }

    @Override
    public final void logSmsWrongLengthCode() {
        this.delegate.logSmsWrongLengthCode();
    }

    @Override
    public final void onKeypadHidden() {
        this.primary.hideKeypad();
    }

    @Override
    public final void logAutoVerificationTriggered() {
        // This goes through primary's state to reach the view model's config schema, and logs with
        // its session id instead of forwarding to the delegate.
        LazyVariableExperiment lazyVariableExperiment = this.primary.state.viewModel.configSchema;
        LeadGenLogging.logSourceData(lazyVariableExperiment, lazyVariableExperiment.sessionId, "lead_gen_otp_auto_verification_triggered", "click");
    }

    @Override
    public final void onVerifyWithAnotherPhone() {
        this.delegate.onVerifyWithAnotherPhone();
    }

    @Override
    public final void onSendCodeAgain(CodeLength codeLength, VerificationChannel channel, String str, Function0 function0, boolean z) {
        this.delegate.onSendCodeAgain(codeLength, channel, str, function0, z);
    }

    @Override
    public final void onLayoutRefresh() {
        LeadGenOtpFragment fragment = this.layoutHolder;
        NestedScrollView nestedScrollView = fragment.scrollView;
        // The scroll view and the bottom button are each null-checked, so a view the fragment does
        // not hold is skipped and the other view is still updated.
        if (nestedScrollView != null) {
            VisibilityHelper.showView(nestedScrollView, 1504112506);
        }
        IgdsBottomButtonLayout igdsBottomButtonLayout = fragment.bottomButton;
        if (igdsBottomButtonLayout != null) {
            // 8 and 0 are Android's GONE and VISIBLE. The bottom button leaves the layout when
            // shouldHideBottomButton returns true for this fragment, and is visible otherwise.
            VisibilityHelper.setVisibility(igdsBottomButtonLayout, LeadGenOtpFragment.shouldHideBottomButton(fragment) ? 8 : 0, 477851012);
        }
    }

    @Override
    public final void onVerificationResult(CodeLength codeLength, VerificationChannel channel, Integer remainingAttempts, String code, String phone) {
        // The phone value is passed through Checks.requireNonNullValue before the five arguments
        // are forwarded unchanged.
        Checks.requireNonNullValue(phone);
        this.delegate.onVerificationResult(codeLength, channel, remainingAttempts, code, phone);
    }

    @Override
    public final void onSheetExpanded() {
        // The fragment is assigned here without a cast, so it is usable as a
        // LeadGenFormViewHolder. While the sheet is expanded, both its scroll view and its bottom
        // button are hidden.
        LeadGenFormViewHolder viewHolder = this.layoutHolder;
        NestedScrollView nestedScrollView = viewHolder.scrollView;
        if (nestedScrollView != null) {
            VisibilityHelper.hideView(nestedScrollView, 851120705);
        }
        IgdsBottomButtonLayout igdsBottomButtonLayout = viewHolder.bottomButton;
        if (igdsBottomButtonLayout != null) {
            VisibilityHelper.hideView(igdsBottomButtonLayout, 1501863006);
        }
    }

    @Override
    public final void onBottomButtonShown() {
        LeadGenFormViewHolder viewHolder = (LeadGenFormViewHolder) this.layoutHolder;
        IgdsBottomButtonLayout igdsBottomButtonLayout = viewHolder.bottomButton;
        if (igdsBottomButtonLayout != null) {
            VisibilityHelper.hideView(igdsBottomButtonLayout, 836544381);
        }
    }

    @Override
    public final void onBottomButtonHidden() {
        LeadGenFormViewHolder viewHolder = (LeadGenFormViewHolder) this.layoutHolder;
        IgdsBottomButtonLayout igdsBottomButtonLayout = viewHolder.bottomButton;
        if (igdsBottomButtonLayout != null) {
            VisibilityHelper.showView(igdsBottomButtonLayout, -725347887);
        }
    }

    @Override
    public final void onBottomButtonRefresh() {
        // Refresh only touches the bottom button, through the same null-checked visibility helper
        // as the other bottom-button callbacks.
        LeadGenFormViewHolder viewHolder = (LeadGenFormViewHolder) this.layoutHolder;
        IgdsBottomButtonLayout igdsBottomButtonLayout = viewHolder.bottomButton;
        if (igdsBottomButtonLayout != null) {
            VisibilityHelper.hideView(igdsBottomButtonLayout, 1045467663);
        }
    }

    @Override
    public final void onVerifyWithSms() {
        this.delegate.onVerifyWithSms();
    }
}
