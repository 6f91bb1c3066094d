/*
 * Connects OTP verification screen events to a ConditionalQuestionViewModel. Logging callbacks
 * send lead-gen events through the view model's config schema, and SMS retriever results set that
 * schema's status or warning. User actions navigate back, switch the state to SMS, resend a code
 * or submit a result. The three public fields are set from outside and read on each call.
 * viewModel is used without a check, while a null activity makes navigation and the handshake step
 * get skipped. Where WhatsApp is the channel, the event name takes the wa-prefixed form.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class OtpVerificationActionListener implements DialogController {
    /**
     * May be null. In that case the back press and the WhatsApp handshake launch are both skipped.
     */
    public FragmentActivity activity;
    public HandshakeLauncher handshakeLauncher;
    public ConditionalQuestionViewModel viewModel;

    @Override
    public final void logVerificationImpression() {
        ConditionalQuestionViewModel conditionalQuestionViewModel = this.viewModel;
        // The channel is read from the current state snapshot, so the event name matches the
        // channel active when the impression fires.
        VerificationChannel channel = ((OtpVerificationState) conditionalQuestionViewModel.stateFlow.getValue()).channel;
        VerificationChannel verificationChannel = VerificationChannel.WHATSAPP;
        LazyVariableExperiment lazyVariableExperiment = conditionalQuestionViewModel.configSchema;
        // The impression is logged under the schema's flowName, while the other events in this
        // class use sessionId.
        LeadGenLogging.logSourceData(lazyVariableExperiment, lazyVariableExperiment.flowName, channel == verificationChannel ? "lead_gen_wa_otp_verification_impression" : "lead_gen_otp_verification_impression", "impression");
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
        // Success and failure both hand their flag and text straight to the config schema, as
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

    @Override
    public final void onVerifyWithAnotherPhone() {
        ConditionalQuestionViewModel conditionalQuestionViewModel = this.viewModel;
        // The phone-number source value is read first so that it can go into the event parameters.
        String sourceId = conditionalQuestionViewModel.phoneNumberSource.get();
        VerificationChannel channel = ((OtpVerificationState) conditionalQuestionViewModel.stateFlow.getValue()).channel;
        VerificationChannel verificationChannel = VerificationChannel.WHATSAPP;
        LazyVariableExperiment lazyVariableExperiment = conditionalQuestionViewModel.configSchema;
        String sessionId = lazyVariableExperiment.sessionId;
        LeadGenLogging.logWithParams(LazyVariableExperiment.createParams(lazyVariableExperiment, null, sourceId), lazyVariableExperiment, sessionId, channel == verificationChannel ? "lead_gen_wa_otp_verification_verify_with_another_phone_number" : "lead_gen_otp_verification_verify_with_another_phone_number");
        ComponentActivity componentActivity = this.activity;
        // Navigation uses the activity's back press and happens only when an activity is attached.
        // The event is logged either way.
        if (componentActivity != null) {
            componentActivity.onBackPressed();
        }
    }

    /**
     * Resends a verification code. The sendCode result picks one of three paths: SKIPPED does
     * nothing further, ALREADY_SENT resets and may restart a retriever, and any other result
     * dispatches a fresh send. Only the non-dispatch paths invoke function0 directly; on the
     * dispatch path it goes into the callback.
     */
    @Override
    public final void onSendCodeAgain(CodeLength codeLength, VerificationChannel channel, String str, Function0 function0, boolean z) {
        CodeLength codeLength2 = codeLength;
        // z only controls whether the resend click is logged. The send logic below runs either
        // way.
        if (z) {
            VerificationChannel channel2 = VerificationChannel.WHATSAPP;
            ConditionalQuestionViewModel conditionalQuestionViewModel = this.viewModel;
            LazyVariableExperiment lazyVariableExperiment = conditionalQuestionViewModel.configSchema;
            String sourceId = conditionalQuestionViewModel.phoneNumberSource.get();
            String sessionId = lazyVariableExperiment.sessionId;
            LeadGenLogging.logWithParams(LazyVariableExperiment.createParams(lazyVariableExperiment, null, sourceId), lazyVariableExperiment, sessionId, channel == channel2 ? "lead_gen_wa_otp_verification_send_code_again" : "lead_gen_otp_verification_send_code_again");
        }
        VerificationChannel channel3 = VerificationChannel.WHATSAPP;
        // For WhatsApp, with the handshake enabled and an activity attached, the handshake is
        // launched and logged first. There is no return, so control still falls through to the
        // normal send below.
        if (channel == channel3) {
            ConditionalQuestionViewModel conditionalQuestionViewModel2 = this.viewModel;
            if (conditionalQuestionViewModel2.handshakeEnabled) {
                FragmentActivity activity2 = this.activity;
                if (activity2 != null) {
                    this.handshakeLauncher.launch(activity2, new SelectionCallback(codeLength, this, channel, str, 14));
                    LazyVariableExperiment lazyVariableExperiment2 = conditionalQuestionViewModel2.configSchema;
                    LeadGenLogging.logSourceData(lazyVariableExperiment2, lazyVariableExperiment2.sessionId, "lead_gen_wa_otp_verification_send_handshake", "click");
                }
            }
        }
        ConditionalQuestionViewModel conditionalQuestionViewModel3 = this.viewModel;
        SendCodeController sendCodeController = conditionalQuestionViewModel3.sendCodeController;
        boolean retryAllowed = conditionalQuestionViewModel3.isRetryAllowed;
        // sendCode gets the channel, an action built from the view model, channel and str, and the
        // retry flag. Its result decides the branch.
        Integer sendCode = sendCodeController.sendCode(channel, new ThreadParamActionFunction(conditionalQuestionViewModel3, channel, str, 18), retryAllowed);
        if (sendCode != SendCodeResult.SKIPPED) {
            if (sendCode != SendCodeResult.ALREADY_SENT) {
                // When the experiment gate passes for this config and retry flag, the channel and
                // pending phone are applied and the pending state is cleared before dispatching.
                if (ExperimentGate.isEnabled(conditionalQuestionViewModel3.config, retryAllowed)) {
                    ConditionalQuestionViewModel.applyChannel(channel, conditionalQuestionViewModel3, str, conditionalQuestionViewModel3.pendingPhone);
                    ConditionalQuestionViewModel.resetState(null, conditionalQuestionViewModel3, false);
                }
                LaunchScope scopeOf = ScopeProvider.scopeOf(conditionalQuestionViewModel3);
                String str2 = conditionalQuestionViewModel3.sessionKey;
                // A null session key is sent as an empty string.
                if (str2 == null) {
                    str2 = "";
                }
                String sourceTag = conditionalQuestionViewModel3.sourceTag;
                // A null codeLength on this screen is dispatched as EIGHT_DIGITS. For example, a
                // caller passing null with SMS sends an eight-digit request.
                if (codeLength == null) {
                    codeLength2 = CodeLength.EIGHT_DIGITS;
                }
                // function0 is wrapped in the dispatch callback instead of being called here. The
                // return keeps the invoke at the end from also running on this path.
                sendCodeController.dispatchSend(conditionalQuestionViewModel3.verificationFlow, codeLength2, channel, str2, sourceTag, str, new DispatchingCallback(channel, function0, conditionalQuestionViewModel3, str, 15), scopeOf);
                return;
            }
            // ALREADY_SENT path: nothing is sent again, but the pending state is cleared.
            ConditionalQuestionViewModel.resetState(null, conditionalQuestionViewModel3, false);
            // Under the same gate, the retriever matching the channel (WhatsApp or SMS) is started
            // again for str.
            if (ExperimentGate.isEnabled(conditionalQuestionViewModel3.config, retryAllowed)) {
                (channel == channel3 ? conditionalQuestionViewModel3.whatsAppRetriever : conditionalQuestionViewModel3.smsRetriever).start(str);
            }
        }
        // Reached for SKIPPED and ALREADY_SENT, so the caller's completion runs at once in those
        // cases.
        function0.invoke();
    }

    @Override
    public final void onVerificationResult(CodeLength codeLength, VerificationChannel channel, Integer remainingAttempts, String code, String phone) {
        // The phone value is checked with Checks.requireNonNullValue, and then all five values go
        // to the view model's submitResult.
        Checks.requireNonNullValue(phone);
        this.viewModel.submitResult(codeLength, channel, remainingAttempts, code, phone);
    }

    @Override
    public final void onVerifyWithSms() {
        ConditionalQuestionViewModel conditionalQuestionViewModel = this.viewModel;
        VerificationChannel channel = VerificationChannel.SMS;
        ListFlow listFlow = conditionalQuestionViewModel.stateFlow;
        Object value;
        OtpVerificationState otpVerificationState;
        boolean isSending;
        boolean isVerifying;
        // Retry until the state is atomically switched to the SMS channel
        do {
            value = listFlow.getValue();
            otpVerificationState = (OtpVerificationState) value;
            isSending = otpVerificationState.isSending;
            isVerifying = otpVerificationState.isVerifying;
        } while (!listFlow.accept(value, OtpVerificationState.copy(channel, otpVerificationState.phone, isSending, isVerifying, otpVerificationState.attempts)));
        LazyVariableExperiment lazyVariableExperiment = conditionalQuestionViewModel.configSchema;
        String sourceId = conditionalQuestionViewModel.phoneNumberSource.get();
        String sessionId = lazyVariableExperiment.sessionId;
        // Logged only after the state switch has succeeded, with the phone-number source in the
        // parameters.
        LeadGenLogging.logWithParams(LazyVariableExperiment.createParams(lazyVariableExperiment, null, sourceId), lazyVariableExperiment, sessionId, "lead_gen_wa_otp_verification_verify_with_sms");
    }
}
