/*
 * Holds the card checkout form as a CcvFormState in a MutableStateFlow and turns UI intents into
 * copies of that state. Each update reads the current value and retries compareAndSet until no
 * other writer changed it in between, so a concurrent change is not lost. Closing or dismissing
 * resets the fields, clears the purchase status and then emits on resetEvents. Config changes are
 * kept in lastConfigChange as well as in the state. A purchase result comes from an async job held
 * in pendingResult, which awaitResult reuses or restarts, and validate derives the form's validity
 * flag from the card validators.
 */
package com.meta.hatch.ui.ccv;

import X.BaseViewModel;
import X.CardValidators;
import X.CcvAnalytics;
import X.CcvFormState;
import X.CcvIntent;
import X.CheckoutConfig;
import X.Checks;
import X.Continuation;
import X.CoroutineBuilders;
import X.CoroutineScope;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DeferredJob;
import X.DeferredJobImpl;
import X.Dispatcher;
import X.EmptyList3;
import X.ImmutableList2;
import X.IntConstants;
import X.MutableStateFlow;
import X.NoBranchMatchedException;
import X.OnClearField;
import X.OnCloseRequested;
import X.OnConfigChanged;
import X.OnDismissed;
import X.OnFormFieldWrite;
import X.PaymentGating;
import X.PaymentNavigator;
import X.PostalCodeRule;
import X.Preconditions;
import X.Primitives;
import X.PurchaseStatus;
import X.ResultUtils;
import X.SingleEventFlow;
import X.ViewModelContinuation;
import X.ViewModelLambda;
import X.ViewModelScopes;

import com.meta.hatch.ccv.nativeflow.HatchCheckoutClient;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class HatchCcvViewModel extends BaseViewModel {
    public HatchCheckoutClient checkoutClient;
    /**
     * Last OnConfigChanged intent seen by handleIntent, set before the state update.
     */
    public AtomicReference lastConfigChange;
    public Dispatcher dispatcher;
    /**
     * Emits Unit once per close or dismiss, after the form has been reset and cleared.
     */
    public SingleEventFlow resetEvents;
    public CheckoutConfig checkoutConfig;
    public CcvAnalytics analytics;
    public MutableStateFlow state;
    public PaymentNavigator navigator;
    public PaymentGating gating;
    /**
     * Async job producing the purchase result; volatile so a job started on one thread is seen by
     * awaitResult on another. Null until startResultJob first runs.
     */
    public volatile DeferredJob pendingResult;

    // Copies the state with its validity flag set from the card fields.
    public static final CcvFormState validate(CcvFormState formState) {
        String cardNumber = formState.cardNumber;
        String expiryDate = formState.expiryDate;
        String securityCode = formState.securityCode;
        String postalCode = formState.postalCode;
        PostalCodeRule postalCodeRule = formState.postalCodeRule;
        ImmutableList2 acceptedCardTypes = formState.acceptedCardTypes;
        Checks.checkAllNotNull(0, cardNumber, expiryDate, securityCode);
        Preconditions.requireNotNull(postalCode);
        Preconditions.checkNotNull(acceptedCardTypes);
        // Valid only when card number, expiry and security code each validate to null and the
        // postal rule passes. With no rule the postal code is ignored; a postal code that is blank
        // after trimming passes only if the rule is optional; otherwise it must match the rule's
        // pattern. E.g. an optional rule with postal "  " passes, a required rule with "" fails.
        return CcvFormState.copy(null, null, null, null, null, null, null, formState, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, 133169151, false,
                CardValidators.validateCardNumber(cardNumber, acceptedCardTypes) == null && CardValidators.validateExpiry(expiryDate) == null && CardValidators.validateSecurityCode(securityCode, cardNumber) == null
                && (postalCodeRule == null || (Primitives.trim(postalCode).length() == 0 ? postalCodeRule.optional : CardValidators.validatePostalCode(postalCode, postalCodeRule.pattern) == null)), false);
    }

    // Awaits the pending result, starting a new job when there is none or the previous one gave null.
    public static final Object awaitResult(HatchCcvViewModel model, Continuation continuation) {
        ViewModelContinuation frame;
        int i;
        // Reuses the caller's frame when it is this method's own (tag 30) resuming with the sign
        // bit set, clearing that bit; otherwise wraps the continuation in a new frame.
        if (continuation instanceof ViewModelContinuation && (frame = (ViewModelContinuation) continuation).typeTag == 30 && ((i = frame.label) & 0x80000000) != 0) {
            frame.label = i - Integer.MIN_VALUE;
        } else {
            frame = new ViewModelContinuation(model, continuation, 30, 42);
        }
        Object result = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        startNewJob:
        {
            // Label 1 resumes after awaiting an existing job, label 2 after awaiting a freshly
            // started one, whose result is returned as is even if null.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineUtils.illegalResume();
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                DeferredJob job = model.pendingResult;
                if (job == null) {
                    break startNewJob;
                }
                frame.label = 1;
                result = ((DeferredJobImpl) job).awaitResult(frame);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // A null result from the existing job falls through to start a new job and await it
            // once more; a non-null one is returned without restarting.
            if (result != null) {
                return result;
            }
        }
        startResultJob(model);
        DeferredJob job = model.pendingResult;
        if (job == null) {
            return null;
        }
        frame.label = 2;
        result = ((DeferredJobImpl) job).awaitResult(frame);
        if (result == coroutineSingletons) {
            return coroutineSingletons;
        }
        return result;
    }

    public static final void handleIntent(CcvIntent intent, HatchCcvViewModel model) {
        // Close and dismiss share the reset path at the end; every other intent is handled and
        // returns before it.
        if (!(intent instanceof OnCloseRequested) && !(intent instanceof OnDismissed)) {
            if (intent instanceof OnFormFieldWrite) {
                MutableStateFlow flow = model.state;
                Object current;
                CcvFormState currentState;
                OnFormFieldWrite write;
                // Writes the intent's field id, display value and value into a copy of the current
                // state, retrying if the flow changed between the read and compareAndSet.
                do {
                    Object value;
                    current = value = flow.getValue();
                    currentState = (CcvFormState) value;
                    write = (OnFormFieldWrite) intent;
                } while (!flow.compareAndSet(current,
                        CcvFormState.copy(null, null, null, null, null, null, null, currentState, null, write.fieldId, null, null, null, null,
                        null, null, null, null, null, null, write.displayValue, write.value, null, null, null, 73400319, false,
                        false, false)));
                return;
            }
            if (intent instanceof OnConfigChanged) {
                OnConfigChanged configChanged = (OnConfigChanged) intent;
                model.lastConfigChange.set(configChanged);
                MutableStateFlow flow = model.state;
                Object current;
                CcvFormState currentState;
                do {
                    Object value;
                    current = value = flow.getValue();
                    currentState = (CcvFormState) value;
                } while (!flow.compareAndSet(current, CcvFormState.copyWithConfig(null, configChanged.config, currentState, null, null, null, 67108863)));
                return;
            }
            // Any intent not matched above and not equal to OnClearField throws
            // NoBranchMatchedException.
            if (!Preconditions.areEqual(intent, OnClearField.INSTANCE)) {
                throw new NoBranchMatchedException(0);
            }
            Integer fieldId = IntConstants.RESET;
            // Clearing a field is a form write with field id IntConstants.RESET and null display
            // value and value, so it goes through the same compareAndSet loop.
            handleIntent(new OnFormFieldWrite(fieldId, null, null), model);
            return;
        }
        MutableStateFlow flow = model.state;
        Object value;
        // Retry until the reset state is stored.
        while (!flow.compareAndSet(value = flow.getValue(), CcvFormState.resetFields((CcvFormState) value, 132120575))) {}
        // The fields are reset and the purchase status cleared before resetEvents fires, so
        // listeners see the cleared form.
        clearForm(model);
        model.resetEvents.tryEmit(Unit.INSTANCE);
    }

    /**
     * Sets the purchase status to UNKNOWN and two string fields to empty, retrying compareAndSet
     * until the write succeeds.
     */
    public static final void clearForm(HatchCcvViewModel model) {
        MutableStateFlow flow = model.state;
        Object current;
        CcvFormState currentState;
        do {
            Object value;
            current = value = flow.getValue();
            currentState = (CcvFormState) value;
        } while (!flow.compareAndSet(current, CcvFormState.copyWithStatus(null, PurchaseStatus.UNKNOWN, currentState, null, "", "", 133169130)));
    }

    /**
     * Starts the purchase-result job in the view model's scope on dispatcher and replaces
     * pendingResult with it; awaitResult calls this when there is no usable result.
     */
    public static final void startResultJob(HatchCcvViewModel model) {
        CoroutineScope scope = ViewModelScopes.of(model);
        model.pendingResult = CoroutineBuilders.async(model.dispatcher, new ViewModelLambda(model, null, 18), scope);
    }

    @Override
    public final void reset() {
        MutableStateFlow flow = this.state;
        PurchaseStatus status = PurchaseStatus.UNKNOWN;
        EmptyList3 emptyList = EmptyList3.INSTANCE;
        Integer focusedField = IntConstants.DEFAULT;
        CcvFormState formState = new CcvFormState(0);
        formState.cardNumber = "";
        formState.expiryDate = "";
        formState.securityCode = "";
        formState.postalCode = "";
        formState.purchaseStatus = status;
        formState.acceptedCardTypes = emptyList;
        formState.savedCards = emptyList;
        formState.paymentToken = null;
        formState.billingDetails = null;
        formState.walletInfo = null;
        formState.errorMessage = null;
        formState.cardBrand = null;
        formState.walletType = null;
        formState.maskedCardNumber = null;
        formState.amount = "1.00";
        formState.currency = "USD";
        formState.countryCode = "US";
        formState.walletMethods = emptyList;
        formState.submitted = false;
        formState.postalCodeRule = null;
        formState.walletEnabled = false;
        formState.paypalEnabled = false;
        formState.focusedField = focusedField;
        formState.focusedError = null;
        formState.previewText = null;
        formState.previewState = null;
        formState.purchaseResult = null;
        // The volatile write orders the preceding field stores before the state is published
        // through setValue.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        flow.setValue(formState);
    }
}
