/*
 * Shows a payment or autofill prompt on the main thread and logs what happens. showPrompt works
 * out whether the prompt is suppressed and which WebViewRef it is bound to, then calls
 * showPromptNow directly or posts a ShowPromptTask. showPromptNow drops the prompt when it is
 * suppressed, when the selection has moved off that web view, or when a visible prompt of the same
 * type is already up; otherwise it records the prompt as inspectorState.currentPrompt, sets owner
 * fields on the default and active state according to prompt type, and shows it. onPromptShown
 * then sends render and shown events chosen by prompt type, and showPromptNow logs a per-type
 * failure when the show or that logging throws IllegalStateException.
 */
package app.ui;

import android.view.View;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;

import java.util.Map;

public abstract class PaymentPromptHelper {
    /**
     * z is the suppress flag: true only for prompt type CONST_0Y when FormFocusCheck passes for
     * the form source and the config's showFlag, and showPromptNow then returns before doing
     * anything.
     */
    public static final void showPrompt(FormContext formContext, PaymentPromptType paymentPromptType, InspectorState inspectorState, PromptHolder promptHolder, AutofillEventLogger autofillEventLogger) {
        boolean z = false;
        if (promptHolder.prompt.getPromptType() == Constants.CONST_0Y && FormFocusCheck.check(formContext.source, inspectorState.sessionState.promptConfig.showFlag)) {
            z = true;
        }
        WebViewRef webViewRef = null;
        // The prompt is tied to the session's web view only when the feature check passes; with
        // null, showPromptNow skips its selection check.
        if (InspectorState.isFeatureEnabled(inspectorState) != false) {
            webViewRef = inspectorState.sessionState.webView;
        }
        Integer num = Constants.CONST_00;
        if (PromptRules.isApplicable(new PromptTypeModel(paymentPromptType, null, num, num), inspectorState.getDefaultState())) {
            promptHolder.prompt.getPromptType();
        }
        // The prompt has to be shown from the main thread
        if (CommonUtils.isMainThread()) {
            showPromptNow(formContext, paymentPromptType, inspectorState, promptHolder, autofillEventLogger, webViewRef, z);
        } else {
            // Off the main thread, the same arguments, including the z and webViewRef computed
            // here, go into a ShowPromptTask run by UiExecutor.
            UiExecutor.execute(new ShowPromptTask(formContext, paymentPromptType, inspectorState, promptHolder, autofillEventLogger, webViewRef, z));
        }
    }

    /**
     * Each early return leaves currentPrompt unchanged and logs nothing; from the point
     * currentPrompt is replaced onward, the prompt counts as current even if showing it fails.
     */
    public static final void showPromptNow(FormContext formContext, PaymentPromptType paymentPromptType, InspectorState inspectorState, PromptHolder promptHolder, AutofillEventLogger autofillEventLogger, WebViewRef webViewRef, boolean z) {
        if (z) {
            return;
        }
        // Repeats the CONST_0Y focus check with showFlag read now, which can differ from the value
        // read in showPrompt when this runs later from a ShowPromptTask.
        if (promptHolder.prompt.getPromptType() == Constants.CONST_0Y) {
            boolean showFlag = inspectorState.sessionState.promptConfig.showFlag;
            if (FormFocusCheck.check(formContext.source, showFlag)) {
                return;
            }
        }
        // If the prompt was bound to a web view and the selection is no longer that one, the
        // prompt is dropped.
        if (webViewRef != null && !Preconditions.areEqual(inspectorState.sessionState.selection, webViewRef)) {
            return;
        }
        PromptHolder currentPrompt = inspectorState.currentPrompt;
        // A visible prompt of the same type is kept and the new one dropped; a visible prompt of a
        // different type is dismissed to make way.
        if (currentPrompt != null && ((ScanResult) currentPrompt).visible) {
            if (currentPrompt.prompt.getPromptType() == promptHolder.prompt.getPromptType()) {
                return;
            }
            currentPrompt.dismiss();
        }
        View view = inspectorState.rootView;
        PromptScroller.scrollToView(inspectorState.context, view);
        // currentPrompt is replaced before the type switches and before show, so it points to the
        // new prompt even if show throws below, and onPromptShown's type 16 branch reads it as the
        // prompt just shown.
        inspectorState.currentPrompt = promptHolder;
        // Types 0, 1, 2 and 10 record formContext as owner on syncCursor and cursorC; types 3 to
        // 5, 9, 11, 14 to 16, 19, 20, 24, 25 and 27 use cursorB and sectionFlags. Each write goes
        // to the default state and, when present, the active state. The remaining types from 0 to
        // 29 set nothing, and any value outside that range throws.
        switch (promptHolder.prompt.getPromptType().intValue()) {
            case 0:
            case 1:
            case 2:
            case 10:
                if (promptHolder.prompt.tracksOwner()) {
                    inspectorState.defaultState.syncCursor.owner = formContext;
                    ComposerState activeState = inspectorState.getActiveState();
                    if (activeState != null) {
                        activeState.syncCursor.owner = formContext;
                    }
                }
                if (promptHolder.prompt.tracksOtherOwner()) {
                    inspectorState.defaultState.cursorC.otherOwner = formContext;
                    ComposerState activeState2 = inspectorState.getActiveState();
                    if (activeState2 != null) {
                        activeState2.cursorC.otherOwner = formContext;
                    }
                }
                break;
            case 3:
            case 4:
            case 5:
            case 9:
            case 11:
            case 14:
            case 15:
            case 16:
            case 19:
            case 20:
            case 24:
            case 25:
            case 27:
                if (promptHolder.prompt.tracksOwner()) {
                    inspectorState.defaultState.cursorB.owner = formContext;
                    ComposerState activeState3 = inspectorState.getActiveState();
                    if (activeState3 != null) {
                        activeState3.cursorB.owner = formContext;
                    }
                }
                if (promptHolder.prompt.tracksOtherOwner()) {
                    inspectorState.defaultState.sectionFlags.otherOwner = formContext;
                    ComposerState activeState4 = inspectorState.getActiveState();
                    if (activeState4 != null) {
                        activeState4.sectionFlags.otherOwner = formContext;
                    }
                }
                break;
            case 6:
            case 7:
            case 8:
            case 12:
            case 13:
            case 17:
            case 18:
            case 21:
            case 22:
            case 23:
            case 26:
            case 28:
            case 29:
                break;
            default:
                throw CollectionUtils.unexpectedBranch();
        }
        Integer promptType = promptHolder.prompt.getPromptType();
        // Type and payment source are read once here and reused in the catch block, so the failure
        // branches use the same values as the success path.
        PaymentSource paymentSource = promptHolder.prompt.getPaymentSource();
        int intValue = promptType.intValue();
        Integer num;
        // Picks the value passed into the prompt model: CONST_01 for types 0, 1, 2, 8, 10, 12 and
        // 13, CONST_00 for every other type from 3 to 29. For example, type 8 sets no owner above
        // but still gets CONST_01 here.
        switch (intValue) {
            case 0:
            case 1:
            case 2:
            case 8:
            case 10:
            case 12:
            case 13:
                num = Constants.CONST_01;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 11:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                num = Constants.CONST_00;
                break;
            default:
                throw CollectionUtils.unexpectedBranch();
        }
        // Only IllegalStateException is caught, whether it comes from show, from onPromptShown or
        // from the dispatch; other exceptions propagate to the caller.
        try {
            promptHolder.show();
            onPromptShown(formContext, ModelFactory.createPromptTypeModel(paymentPromptType, paymentSource, num, Constants.CONST_00), inspectorState, promptType, promptHolder.prompt.getLoggingParams(), false);
            // The logger passed in, if any, is dispatched only after the prompt is shown and its
            // events are sent.
            if (autofillEventLogger != null) {
                AutofillEventLogger.dispatch(inspectorState, autofillEventLogger);
                return;
            }
            return;
        } catch (IllegalStateException e) {
            // Each failure is first reported to PromptDiagnostics with the exception appended to
            // the message, then a type-specific event is logged. Types 2, 7, 11, 12, 13, 17, 21,
            // 22, 26, 28 and 29 log nothing more.
            PromptDiagnostics.reportError(inspectorState.animator, MessageJoiner.join("fail to show bottomsheet ", e));
            switch (intValue) {
                case 0:
                case 1:
                case 10:
                    // Types 0, 1 and 10 log a PromptBinder failure with CONST_0C, the same call
                    // ContactSaveHelper makes with CONST_0j when no prompt is found.
                    PromptBinder.logFailure(formContext, inspectorState, Constants.CONST_0C);
                    return;
                case 3:
                case 4:
                case 27:
                    SavePromptLogger.logPromptError(formContext, inspectorState, Constants.CONST_03, null);
                    return;
                // Unlike 3, 4 and 27, which return, types 5, 9 and 25 break after the save error,
                // so the failed-prompt event after the switch is also sent for them.
                case 5:
                case 9:
                case 25:
                    SavePromptLogger.logPromptError(formContext, inspectorState, Constants.CONST_03, null);
                    break;
                case 6:
                    break;
                case 8:
                    ErrorPromptLogger.logError(paymentPromptType, inspectorState, null, null, e.getMessage());
                    return;
                // Type 14 sends the same request event as its success path in onPromptShown, with
                // CONST_0C in place of CONST_01 and an added fail_reason of "exception".
                case 14: {
                    Integer num2 = Constants.CONST_00;
                    Integer num3 = Constants.CONST_0C;
                    AutofillEvent event = InspectorState.createRequest(inspectorState, num2, Constants.CONST_0G, num2, num3);
                    event.putParam("network_type", InspectorState.getNetworkType(inspectorState));
                    event.putParam("fail_reason", "exception");
                    InspectorState.send(inspectorState, event);
                    return;
                }
                case 15:
                    // Types 15 and 18 hand the failure to their own reporters with the Exception
                    // reason.
                    ListRecordFactory.reportFailure(FailureReason.Exception, inspectorState);
                    return;
                case 16: {
                    Integer num2 = Constants.CONST_00;
                    // Type 16 uses the same outcome event as its success path, with CONST_0C in
                    // place of CONST_01 and fail_reason in place of num_cards.
                    AutofillEvent event = PromptOutcomeBuilder.create(inspectorState, num2, num2, Constants.CONST_0C);
                    event.putParam("fail_reason", "exception");
                    InspectorState.send(inspectorState, event);
                    return;
                }
                case 18:
                    ThreadActions.reportFailure(FailureReason.Exception, inspectorState);
                    return;
                case 19: {
                    String message = e.getMessage();
                    SectionFlags sectionFlags = inspectorState.defaultState.sectionFlags;
                    // The error code depends on the payment source: CONST_0Q for VirtualCardRetry
                    // and CONST_0P otherwise, the same choice onPromptShown makes on success.
                    Integer num2 = paymentSource == PaymentSource.VirtualCardRetry ? Constants.CONST_0Q : Constants.CONST_0P;
                    String str = sectionFlags.titleText;
                    String str2 = sectionFlags.iconUrl;
                    Boolean bool = sectionFlags.primaryEnabled;
                    Boolean bool2 = sectionFlags.secondaryEnabled;
                    PromptRequestFactory.showErrorPrompt(inspectorState, bool, bool2, num2, str, str2, null, null, message);
                    return;
                }
                case 20: {
                    String message = e.getMessage();
                    SectionFlags sectionFlags = inspectorState.defaultState.sectionFlags;
                    Integer num2 = Constants.CONST_0S;
                    String str = sectionFlags.titleText;
                    String str2 = sectionFlags.subtitleText;
                    String str3 = sectionFlags.bodyText;
                    Boolean bool = sectionFlags.primaryEnabled;
                    Boolean bool2 = sectionFlags.secondaryEnabled;
                    PromptRequestFactory.showErrorPrompt(inspectorState, bool, bool2, num2, str, null, str2, str3, message);
                    return;
                }
                case 23:
                case 24: {
                    String message = e.getMessage();
                    SectionFlags sectionFlags = inspectorState.defaultState.sectionFlags;
                    // Type 23 maps to CONST_0V and type 24 to CONST_0R; the title, body and both
                    // flags come from sectionFlags, with the exception message last.
                    Integer num2 = intValue == 23 ? Constants.CONST_0V : Constants.CONST_0R;
                    String str = sectionFlags.titleText;
                    String str2 = sectionFlags.bodyText;
                    Boolean bool = sectionFlags.primaryEnabled;
                    Boolean bool2 = sectionFlags.secondaryEnabled;
                    PromptRequestFactory.showErrorPrompt(inspectorState, bool, bool2, num2, str, null, null, str2, message);
                    return;
                }
                default:
                    return;
            }
            // Types 5, 6, 9 and 25 also log the failed prompt
            Integer num2 = Constants.CONST_00;
            AutofillEvent event = AutofillEventFactory.create(inspectorState, num2, Constants.CONST_0j, num2, Constants.CONST_0C);
            // The form context is resolved from the event, and that resolved context, not
            // formContext, supplies the form fields.
            FormContext eventContext = InspectorState.resolveFormContext(inspectorState, event);
            PromptLogger.addPromptFields(new PromptTypeModel(paymentPromptType, null, num2, num2), event, null, null);
            FormFieldLogger.addFormContext(eventContext, inspectorState, event);
            SessionFieldLogger.addSessionFields(inspectorState, event);
            InspectorState.send(inspectorState, event);
        }
    }

    /**
     * num2 is the prompt type and can be null; z is passed through to the prompt-field and
     * shown-event loggers. The render log at the top runs when the state does not match
     * formContext.type or the gated setting reads false.
     */
    public static final void onPromptShown(FormContext formContext, PromptTypeModel promptTypeModel, InspectorState inspectorState, Integer num2, Map map, boolean z) {
        if (!StateMatcher.matchesType(inspectorState.getState(true), formContext.type) || !SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) inspectorState.settingsSource, FeatureKeys.featureKey, true)) {
            RenderLogger.logRender(promptTypeModel, inspectorState, Constants.CONST_01);
            AnimatorHandle animator = inspectorState.animator;
            ComposerState state = inspectorState.getState(true);
            PromptConfig promptConfig = inspectorState.sessionState.promptConfig;
            PromptDiagnostics.logPromptEvent(inspectorState.settingsSource, promptConfig, formContext, promptTypeModel, state, animator, "onPromptRendered");
        }
        // When A02 is nonzero, exactly one event is sent and the method returns, so none of the
        // per-type logging or sectionFlags updates below run.
        if (promptTypeModel.A02.intValue() != 0) {
            AutofillEvent event;
            // Type 8 builds its event from the otherOwner on getState(true)'s cursorC rather than
            // from formContext, with a fresh prompt model that has no payment source.
            if (num2 != null && num2.intValue() == 8) {
                PaymentPromptType paymentPromptType = promptTypeModel.A00;
                Integer num3 = Constants.CONST_00;
                Integer num4 = Constants.CONST_1E;
                Integer num5 = Constants.CONST_01;
                event = AutofillEventFactory.create(inspectorState, num3, num4, num3, num5);
                FormContext cursorOwner = inspectorState.getState(true).cursorC.otherOwner;
                ContextFieldsBuilder.addContextFields(cursorOwner, inspectorState, event);
                PromptLogger.addPromptFields(ModelFactory.createPromptTypeModel(paymentPromptType, null, num5, num3), event, false, null);
                FormDetectionLogger.addFormDetection(cursorOwner, event);
                SessionFieldLogger.addSessionFields(inspectorState, event);
            } else {
                Integer num3 = Constants.CONST_00;
                event = AutofillEventFactory.create(inspectorState, num3, Constants.CONST_0Y, num3, Constants.CONST_01);
                ContextFieldsBuilder.addContextFields(formContext, inspectorState, event);
                PaymentFieldsLogger.addPaymentFields(inspectorState, event);
                // The caller's logging params are merged into the event before the prompt and form
                // fields are added.
                event.putAllParams(map);
                PromptLogger.addPromptFields(promptTypeModel, event, z, null);
                FormFieldLogger.addFormFields(formContext, inspectorState, event, null);
                PromptExtrasLogger.addExtras(formContext, inspectorState, event);
            }
            InspectorState.send(inspectorState, event);
            return;
        }
        // With A02 zero, each type picks its logging: 5, 9 and 25 log the shown save prompt and
        // start the payment with one shared code (CONST_00, CONST_01 and CONST_0N); 6 only starts
        // a Payment; 17 and 26 log nothing here; other types and a null type log the shown prompt
        // with a null code.
        if (num2 != null) {
            switch (num2.intValue()) {
                case 5: {
                    Integer num3 = Constants.CONST_00;
                    SavePromptLogger.logPromptShown(formContext, promptTypeModel, inspectorState, num3, map, z);
                    PaymentStarter.start(promptTypeModel.A00, inspectorState, num3);
                    break;
                }
                case 6:
                    PaymentStarter.start(PaymentPromptType.Payment, inspectorState, Constants.CONST_00);
                    break;
                case 9: {
                    Integer num3 = Constants.CONST_01;
                    SavePromptLogger.logPromptShown(formContext, promptTypeModel, inspectorState, num3, map, z);
                    PaymentStarter.start(promptTypeModel.A00, inspectorState, num3);
                    break;
                }
                case 11:
                    SavePromptLogger.logPromptShown(formContext, promptTypeModel, inspectorState, Constants.CONST_00, map, z);
                    break;
                case 14: {
                    Integer num3 = Constants.CONST_00;
                    Integer num4 = Constants.CONST_01;
                    AutofillEvent event = InspectorState.createRequest(inspectorState, num3, Constants.CONST_0G, num3, num4);
                    event.putParam("network_type", InspectorState.getNetworkType(inspectorState));
                    InspectorState.send(inspectorState, event);
                    break;
                }
                case 15: {
                    Integer num3 = Constants.CONST_00;
                    AutofillEvent event = ListRecordFactory.createEvent(inspectorState, num3, num3, Constants.CONST_01);
                    InspectorState.send(inspectorState, event);
                    break;
                }
                case 16: {
                    PromptHolder currentPrompt = inspectorState.currentPrompt;
                    PromptItem prompt = null;
                    if (currentPrompt != null) {
                        prompt = currentPrompt.prompt;
                    }
                    int cardCount;
                    // num_cards comes from the current prompt only when it is a CardListPrompt,
                    // and is 0 otherwise, including when there is no current prompt.
                    if (prompt instanceof CardListPrompt) {
                        cardCount = ((CardListPrompt) prompt).cardCount;
                    } else {
                        cardCount = 0;
                    }
                    Integer num3 = Constants.CONST_00;
                    AutofillEvent event = PromptOutcomeBuilder.create(inspectorState, num3, num3, Constants.CONST_01);
                    event.putParam("num_cards", String.valueOf(cardCount));
                    InspectorState.send(inspectorState, event);
                    break;
                }
                case 17:
                    break;
                case 18: {
                    Integer num3 = Constants.CONST_00;
                    AutofillEvent event = ThreadActions.createEvent(inspectorState, num3, num3, Constants.CONST_01);
                    InspectorState.send(inspectorState, event);
                    break;
                }
                case 25: {
                    Integer num3 = Constants.CONST_0N;
                    SavePromptLogger.logPromptShown(formContext, promptTypeModel, inspectorState, num3, map, z);
                    PaymentStarter.start(promptTypeModel.A00, inspectorState, num3);
                    Integer num4 = Constants.CONST_00;
                    SaveEventLogger.log(inspectorState, num4, Constants.CONST_0b, num4, Constants.CONST_01, null);
                    break;
                }
                case 26:
                    break;
                default:
                    SavePromptLogger.logPromptShown(formContext, promptTypeModel, inspectorState, null, map, z);
                    break;
            }
        } else {
            SavePromptLogger.logPromptShown(formContext, promptTypeModel, inspectorState, null, map, z);
        }
        // For a Payment model with A03 equal to CONST_00 and a known type, the type is recorded
        // and the prompt count reset to 0 on the default state and on any active state.
        if (promptTypeModel.A00 == PaymentPromptType.Payment && promptTypeModel.A03 == Constants.CONST_00 && num2 != null) {
            SectionFlags sectionFlags = inspectorState.defaultState.sectionFlags;
            sectionFlags.promptType = num2;
            ComposerState activeState = inspectorState.getActiveState();
            if (activeState != null) {
                activeState.sectionFlags.promptType = num2;
            }
            sectionFlags.promptCount = 0;
            ComposerState activeState2 = inspectorState.getActiveState();
            if (activeState2 != null) {
                activeState2.sectionFlags.promptCount = 0;
            }
        }
        PaymentSource paymentSource = promptTypeModel.A01;
        SectionFlags sectionFlags = inspectorState.defaultState.sectionFlags;
        // Types 19, 20, 23 and 24 also send a request with CONST_01 built from the values in
        // sectionFlags; 19 and 20 send from their own cases, 23 and 24 share the call after the
        // switch, and any other type returns with nothing sent.
        if (num2 != null) {
            Integer num3;
            switch (num2.intValue()) {
                case 19: {
                    Integer num4 = paymentSource == PaymentSource.VirtualCardRetry ? Constants.CONST_0Q : Constants.CONST_0P;
                    String str = sectionFlags.titleText;
                    String str2 = sectionFlags.iconUrl;
                    InspectorState.send(inspectorState, PromptRequestFactory.create(inspectorState, sectionFlags.primaryEnabled, sectionFlags.secondaryEnabled, num4, Constants.CONST_01, str, str2, null, null, null));
                    return;
                }
                case 20: {
                    Integer num4 = Constants.CONST_0S;
                    String str = sectionFlags.titleText;
                    String str2 = sectionFlags.subtitleText;
                    String str3 = sectionFlags.bodyText;
                    InspectorState.send(inspectorState, PromptRequestFactory.create(inspectorState, sectionFlags.primaryEnabled, sectionFlags.secondaryEnabled, num4, Constants.CONST_01, str, null, str2, str3, null));
                    return;
                }
                case 23:
                    num3 = Constants.CONST_0V;
                    break;
                case 24:
                    num3 = Constants.CONST_0R;
                    break;
                default:
                    return;
            }
            String str = sectionFlags.titleText;
            String str2 = sectionFlags.bodyText;
            InspectorState.send(inspectorState, PromptRequestFactory.create(inspectorState, sectionFlags.primaryEnabled, sectionFlags.secondaryEnabled, num3, Constants.CONST_01, str, null, null, str2, null));
        }
    }

    /**
     * Shows a prompt as the Payment type with no logger to dispatch afterwards.
     */
    public static final void showPaymentPrompt(FormContext formContext, InspectorState inspectorState, PromptHolder promptHolder) {
        showPrompt(formContext, PaymentPromptType.Payment, inspectorState, promptHolder, null);
    }
}
