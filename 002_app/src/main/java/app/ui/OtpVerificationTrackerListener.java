/*
 * Connects OTP verification screen events to an OtpVerificationViewModel. Tracking callbacks log
 * lead-gen events through the view model's config schema, and SMS retriever results set that
 * schema's status or warning. The resend, back-navigation, SMS-switch and submit actions change
 * view-model state or dispatch sends. The keypad, layout, sheet and bottom-button callbacks are
 * empty here. The three public fields are set from outside. viewModel is used unchecked, while a
 * null activity skips the handshake and navigation steps. The resend path follows the same
 * three-way result handling as the conditional-question listener, but uses the view model's
 * shouldResetState flag as its gate and a four-digit default code length.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class OtpVerificationTrackerListener implements OtpVerificationTracker {
    public FragmentActivity activity;
    public HandshakeLauncher handshakeLauncher;
    public OtpVerificationViewModel viewModel;

    @Override
    public final void logVerificationImpression() {
        OtpVerificationViewModel otpVerificationViewModel = this.viewModel;
        // The share-sheet target's ordinal picks the event. 0 logs the plain OTP impression, 1
        // logs the WhatsApp one, and any other ordinal throws the unexpected-ordinal error.
        int ordinal = ((ShareSheetState) otpVerificationViewModel.shareSheetFlow.getValue()).target.ordinal();
        LazyVariableExperiment lazyVariableExperiment;
        String flowName;
        String eventName;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw ErrorFactory.unexpectedOrdinal();
            }
            lazyVariableExperiment = otpVerificationViewModel.configSchema;
            flowName = lazyVariableExperiment.flowName;
            eventName = "lead_gen_wa_otp_verification_impression";
        } else {
            lazyVariableExperiment = otpVerificationViewModel.configSchema;
            flowName = lazyVariableExperiment.flowName;
            eventName = "lead_gen_otp_verification_impression";
        }
        // Both branches read the same config schema and its flowName, so only the event name
        // differs between them.
        LeadGenLogging.logSourceData(lazyVariableExperiment, flowName, eventName, "impression");
    }

    @Override
    public final void logSmsRetrieverAbandoned() {
        LazyVariableExperiment lazyVariableExperiment = this.viewModel.configSchema;
        LeadGenLogging.logSourceData(lazyVariableExperiment, lazyVariableExperiment.sessionId, "lead_gen_sms_retriever_abandoned", "click");
    }

    @Override
    public final void logSmsCodeReceived() {
        LazyVariableExperiment lazyVariableExperiment = this.viewModel.configSchema;
        LeadGenLogging.logSourceData(lazyVariableExperiment, lazyVariableExperiment.sessionId, "lead_gen_sms_retriever_code_received", "impression");
    }

    @Override
    public final void logSmsStatusCodeReceived(String str) {
        // The status code goes through Checks.requireNonNull before it is logged.
        Checks.requireNonNull(str);
        LazyVariableExperiment lazyVariableExperiment = this.viewModel.configSchema;
        String str2 = lazyVariableExperiment.sessionId;
        // The status code is attached as a single map entry whose key comes from the shared string
        // table.
        Map mapOf = MapFactory.mapOf(StringTable.getString(332), str);
        LazyVariableExperiment.logEventWithMap(LazyVariableExperiment.createParams(lazyVariableExperiment, null, null), lazyVariableExperiment, str2, "lead_gen_sms_retriever_received_status_code", "impression", mapOf);
    }

    @Override
    public final void onSmsRetrieverSuccess(boolean z, String str) {
        // Success and failure both pass their flag and text straight to the config schema, as
        // status and warning respectively.
        this.viewModel.configSchema.setStatus(z, str);
    }

    @Override
    public final void onSmsRetrieverFailure(boolean z, String str) {
        this.viewModel.configSchema.setWarning(z, str);
    }

    @Override
    public final void logSmsRetrieverTimeout() {
        LazyVariableExperiment lazyVariableExperiment = this.viewModel.configSchema;
        LeadGenLogging.logSourceData(lazyVariableExperiment, lazyVariableExperiment.sessionId, "lead_gen_sms_retriever_timeout", "impression");
    }

    @Override
    public final void logSmsWrongLengthCode() {
        LazyVariableExperiment lazyVariableExperiment = this.viewModel.configSchema;
        LeadGenLogging.logSourceData(lazyVariableExperiment, lazyVariableExperiment.sessionId, "lead_gen_sms_retriever_wrong_length_code", "impression");
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public final void onKeypadHidden() {
    }

    @Override
    public final void logAutoVerificationTriggered() {
        LazyVariableExperiment lazyVariableExperiment = this.viewModel.configSchema;
        // Logged as a click under the schema's session id, with no further state change.
        LeadGenLogging.logSourceData(lazyVariableExperiment, lazyVariableExperiment.sessionId, "lead_gen_otp_auto_verification_triggered", "click");
    }

    @Override
    public final void onVerifyWithAnotherPhone() {
        OtpVerificationViewModel otpVerificationViewModel = this.viewModel;
        // In the post-submission phone verification flow the whole method does nothing: no event
        // is logged and there is no navigation.
        if (otpVerificationViewModel.verificationFlow != VerificationFlow.ONSITE_PHONE_VERIFICATION_POST_SUBMISSION) {
            LazyVariableExperiment lazyVariableExperiment = otpVerificationViewModel.configSchema;
            String sourceId = otpVerificationViewModel.phoneNumberSource.get();
            String sessionId = lazyVariableExperiment.sessionId;
            // Unlike the channel-aware variant, the event name here is always the plain OTP one.
            LeadGenLogging.logWithParams(LazyVariableExperiment.createParams(lazyVariableExperiment, null, sourceId), lazyVariableExperiment, sessionId, "lead_gen_otp_verification_verify_with_another_phone_number");
            ComponentActivity componentActivity = this.activity;
            if (componentActivity != null) {
                // The back navigator comes from the activity's C3p call. The activity and the
                // navigator are each null-checked, so either being absent skips navigation, but
                // the event has already been logged.
                BackNavigator backNavigator = componentActivity.C3p();
                if (backNavigator != null) {
                    backNavigator.navigateBack();
                }
            }
        }
    }

    /**
     * Resends a verification code. The sendCode result picks the path: SKIPPED only invokes
     * function0, ALREADY_SENT clears pending state and may restart a retriever, and any other
     * result dispatches a new send that carries function0 inside its callback.
     */
    @Override
    public final void onSendCodeAgain(CodeLength codeLength, VerificationChannel channel, String str, Function0 function0, boolean z) {
        CodeLength codeLength2 = codeLength;
        // z only controls whether the resend click is logged. The send logic below runs either
        // way.
        if (z) {
            VerificationChannel channel2 = VerificationChannel.WHATSAPP;
            OtpVerificationViewModel otpVerificationViewModel = this.viewModel;
            LazyVariableExperiment lazyVariableExperiment = otpVerificationViewModel.configSchema;
            String sourceId = otpVerificationViewModel.phoneNumberSource.get();
            String sessionId = lazyVariableExperiment.sessionId;
            LeadGenLogging.logWithParams(LazyVariableExperiment.createParams(lazyVariableExperiment, null, sourceId), lazyVariableExperiment, sessionId, channel == channel2 ? "lead_gen_wa_otp_verification_send_code_again" : "lead_gen_otp_verification_send_code_again");
        }
        VerificationChannel channel3 = VerificationChannel.WHATSAPP;
        // For WhatsApp, with the handshake enabled and an activity attached, the handshake is
        // launched and logged. There is no return, so control falls through to the normal send
        // below.
        if (channel == channel3) {
            OtpVerificationViewModel otpVerificationViewModel2 = this.viewModel;
            if (otpVerificationViewModel2.handshakeEnabled) {
                FragmentActivity activity2 = this.activity;
                if (activity2 != null) {
                    this.handshakeLauncher.launch(activity2, new SelectionCallback(codeLength, this, channel, str, 15));
                    LazyVariableExperiment lazyVariableExperiment2 = otpVerificationViewModel2.configSchema;
                    LeadGenLogging.logSourceData(lazyVariableExperiment2, lazyVariableExperiment2.sessionId, "lead_gen_wa_otp_verification_send_handshake", "click");
                }
            }
        }
        OtpVerificationViewModel otpVerificationViewModel3 = this.viewModel;
        SendCodeController sendCodeController = otpVerificationViewModel3.sendCodeController;
        boolean retryAllowed = otpVerificationViewModel3.isRetryAllowed;
        // The deferred action is built from the channel and the view model, without str. It goes
        // to sendCode together with the retry flag.
        Integer sendCode = sendCodeController.sendCode(channel, new DeferredAction(14, channel, otpVerificationViewModel3), retryAllowed);
        if (sendCode != SendCodeResult.SKIPPED) {
            if (sendCode != SendCodeResult.ALREADY_SENT) {
                // shouldResetState acts as the gate here. When it is true, the channel change is
                // applied with the pending phone and the pending state is cleared before
                // dispatching.
                if (otpVerificationViewModel3.shouldResetState) {
                    OtpVerificationViewModel.applyChannelChange(channel, otpVerificationViewModel3, otpVerificationViewModel3.pendingPhone);
                    OtpVerificationViewModel.resetPending(null, otpVerificationViewModel3, false);
                }
                LaunchScope scopeOf = ScopeProvider.scopeOf(otpVerificationViewModel3);
                String str2 = otpVerificationViewModel3.sessionKey;
                // A null session key is sent as an empty string.
                if (str2 == null) {
                    str2 = "";
                }
                String sourceTag = otpVerificationViewModel3.sourceTag;
                // A null codeLength here is dispatched as FOUR_DIGITS. For example, a resend with
                // no length requested sends a four-digit code request.
                if (codeLength == null) {
                    codeLength2 = CodeLength.FOUR_DIGITS;
                }
                // function0 is handed to the dispatch callback instead of being called here. The
                // return keeps the invoke at the end from also running.
                sendCodeController.dispatchSend(otpVerificationViewModel3.verificationFlow, codeLength2, channel, str2, sourceTag, str, new DispatchingCallback(channel, function0, otpVerificationViewModel3, str, 16), scopeOf);
                return;
            }
            // ALREADY_SENT path: no new send happens, but the pending state is cleared.
            OtpVerificationViewModel.resetPending(null, otpVerificationViewModel3, false);
            // When shouldResetState is set, the retriever matching the channel (WhatsApp or SMS)
            // is started again for str.
            if (otpVerificationViewModel3.shouldResetState) {
                (channel == channel3 ? otpVerificationViewModel3.whatsAppRetriever : otpVerificationViewModel3.smsRetriever).start(str);
            }
        }
        // Reached for SKIPPED and ALREADY_SENT, so the caller's completion runs at once in those
        // cases.
        function0.invoke();
    }

    /**
     * Empty on this screen, as are the sheet-expanded and bottom-button callbacks below.
     */
    @Override
    public final void onLayoutRefresh() {
    }

    @Override
    public final void onVerificationResult(CodeLength codeLength, VerificationChannel channel, Integer remainingAttempts, String code, String phone) {
        // The phone value is checked with Checks.requireNonNullValue, and then all five values go
        // to the view model's submitResult.
        Checks.requireNonNullValue(phone);
        this.viewModel.submitResult(codeLength, channel, remainingAttempts, code, phone);
    }

    @Override
    public final void onSheetExpanded() {
    }

    @Override
    public final void onBottomButtonShown() {
    }

    @Override
    public final void onBottomButtonHidden() {
    }

    @Override
    public final void onBottomButtonRefresh() {
    }

    @Override
    public final void onVerifyWithSms() {
        OtpVerificationViewModel otpVerificationViewModel = this.viewModel;
        VerificationChannel channel = VerificationChannel.SMS;
        ListFlow listFlow = otpVerificationViewModel.shareSheetMutable;
        Object value;
        ShareSheetState shareSheetState;
        // Retry until the state is atomically switched to the SMS channel
        do {
            value = listFlow.getValue();
            shareSheetState = (ShareSheetState) value;
        } while (!listFlow.accept(value, ShareSheetState.create(channel, shareSheetState.extras, shareSheetState.shareEnabled)));
        LazyVariableExperiment lazyVariableExperiment = otpVerificationViewModel.configSchema;
        String sourceId = otpVerificationViewModel.phoneNumberSource.get();
        String sessionId = lazyVariableExperiment.sessionId;
        // Logged only after the switch has succeeded, with the phone-number source in the
        // parameters.
        LeadGenLogging.logWithParams(LazyVariableExperiment.createParams(lazyVariableExperiment, null, sourceId), lazyVariableExperiment, sessionId, "lead_gen_wa_otp_verification_verify_with_sms");
    }
}
