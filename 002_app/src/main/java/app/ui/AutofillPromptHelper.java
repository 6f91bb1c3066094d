/*
 * Decides whether an autofill prompt may be shown for a form event, then acts on that decision.
 * showPrompt runs a chain of checks that yields a PromptDecision: visibility, an optional gate
 * reset, matching payment fields, and the availability of contacts or card fields. The decision is
 * either enabled or carries a skip code. An enabled decision writes the prompt status and form
 * context into the default state, and into the secondary state when one exists, then shows a
 * pending prompt or dismisses. A disabled one tears the prompt UI down through cancelPrompts and
 * logs the skip code.
 */
package app.ui;

public abstract class AutofillPromptHelper {
    public static final void showPrompt(final FormContext formContext, final InspectorState inspectorState) {
        final Integer reason = formContext.reason;
        // The returned session is not used here; a fresh one is fetched again before the field
        // filtering below.
        inspectorState.getState(true);
        final SettingsSource settingsSource = inspectorState.settingsSource;
        final PaymentState sessionState = inspectorState.sessionState;
        final PromptConfig promptConfig = sessionState.promptConfig;
        PromptDecision promptDecision;
        // The labeled blocks stand in for nested returns: breaking out of skip records a skip
        // code, and breaking out of resolveDecision keeps the enabled decision.
        resolveDecision: {
            Integer skipReason;
            skip: {
                if (!VisibilityCheck.isVisible(settingsSource, promptConfig, true)) {
                    skipReason = Constants2.CODE_0D;
                }
                else {
                    // The gate is reset only when no lock is held and either the respect-lock flag
                    // is off or the field state's lock config is disabled; a held lock leaves the
                    // gate untouched.
                    if (!PromptGuard.isLocked(inspectorState)) {
                        final FieldState fieldState = sessionState.fieldState;
                        if (!SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) settingsSource, AutofillFlags.RESPECT_LOCK_CONFIG, true) || !fieldState.lockConfig.enabled) {
                            AutofillGate.resetGate(settingsSource, sessionState.fieldKeys);
                        }
                    }
                    final AutofillSession state = inspectorState.getState(true);
                    // If filtering the session's payment fields by the form's reason leaves
                    // nothing, the decision falls through to skip code CODE_0M.
                    if (PaymentFieldFilter.isNotEmpty(PaymentFieldFilter.filter(state, reason))) {
                        // A gated reason still needs at least one saved contact. An ungated one
                        // needs required card fields or a pending card, and that test runs only
                        // when payment callbacks exist. Either failure skips with CODE_15.
                        if (AutofillGate.shouldGate(inspectorState, reason)) {
                            if (!CollectionChecks.hasItems(ContactMatcher.savedContacts(inspectorState))) {
                                skipReason = Constants2.CODE_15;
                                break skip;
                            }
                        }
                        else {
                            final PaymentCallbacks paymentCallbacks = inspectorState.paymentCallbacks;
                            if (paymentCallbacks != null && !CollectionChecks.hasItems(CardFieldPolicy.requiredFields(paymentCallbacks.cardState)) && PromptGuard.findPendingCard(inspectorState) == null) {
                                skipReason = Constants2.CODE_15;
                                break skip;
                            }
                        }
                        promptDecision = new PromptDecision(null, true);
                        break resolveDecision;
                    }
                    skipReason = Constants2.CODE_0M;
                }
            }
            promptDecision = new PromptDecision(skipReason, false);
        }
        if (promptDecision.enabled) {
            // The chained assignment stores CODE_01 in the default prompt state and keeps it in
            // status, so the secondary state receives the same value.
            final Integer status = inspectorState.defaultState.promptState.status = Constants2.CODE_01;
            final AutofillSession secondaryState = inspectorState.getSecondaryState();
            if (secondaryState != null) {
                secondaryState.promptState.status = status;
            }
            final PaymentCallbacks paymentCallbacks = inspectorState.paymentCallbacks;
            if (paymentCallbacks != null) {
                if (SettingsSource.isEnabled(inspectorState.settingsSource, true)) {
                    final PaymentState currentSessionState = inspectorState.sessionState;
                    // With settings enabled, any difference between the session's current and
                    // previous value cancels the prompts instead of showing one.
                    if (!Preconditions.areEqual(currentSessionState.currentValue, currentSessionState.previousValue)) {
                        cancelPrompts(inspectorState);
                        return;
                    }
                }
                inspectorState.defaultState.promptState.formContext = formContext;
                final AutofillSession secondaryPromptState = inspectorState.getSecondaryState();
                if (secondaryPromptState != null) {
                    secondaryPromptState.promptState.formContext = formContext;
                }
                // The pending prompt is shown only when the active section's reason is not gated
                // and no tracker source is active; every other path dismisses.
                if (!AutofillGate.shouldGate(inspectorState, InspectorState.getSection(inspectorState, true).reason)) {
                    final CardDetailsController trackerSource = inspectorState.trackerSource;
                    if (trackerSource == null || !trackerSource.isActive()) {
                        paymentCallbacks.showPending();
                        return;
                    }
                }
                paymentCallbacks.dismiss();
                return;
            }
            return;
        }
        cancelPrompts(inspectorState);
        final Integer skipReason = promptDecision.reason;
        if (skipReason == null) {
            // A disabled decision is expected to carry a skip code; a missing one is reported as a
            // soft error and no skip is logged.
            SoftErrors.report(inspectorState.errorSink, "No Prompt reason can't be null");
            return;
        }
        PromptSkipLogger.log(formContext, inspectorState, skipReason, null);
    }

    /**
     * Dismisses the payment callbacks and clears the tracker source, each only when present, so it
     * also works on a partly set-up state.
     */
    public static final void cancelPrompts(final InspectorState inspectorState) {
        final PaymentCallbacks paymentCallbacks = inspectorState.paymentCallbacks;
        if (paymentCallbacks != null) {
            paymentCallbacks.dismiss();
        }
        final CardDetailsController trackerSource = inspectorState.trackerSource;
        if (trackerSource != null) {
            trackerSource.clear();
        }
    }
}
