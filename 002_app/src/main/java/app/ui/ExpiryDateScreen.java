/*
 * Builds the sheet for typing a card's security code, its expiry, or both. buildContent reads the
 * code, loading, expiry and submitting states and remembers a code callback and an expiry
 * formatter, each inside a context group. It checks the code against the card's rules and the
 * expiry against a month/year pattern, and mode decides which of those checks enables confirm. The
 * current expiry, code and expected code length go to ExpiryBody.
 */
package app.ui;

import com.bratetor.w3c.CardDetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExpiryDateScreen extends SheetComponent {

    public IntegerBox securityCodeState;
    public IntegerBox expiryState;
    public IntegerBox loadingState;
    public IntegerBox submittingState;
    public InspectorState model;
    public Options securityCodeField;
    public Options expiryField;
    public CardDetails card;
    /**
     * Must be non-null; it is unboxed with intValue() and only 0, 1 and 2 are accepted.
     */
    public Integer mode;
    public Function0 onDismiss;
    public Function0 onBack;

    @Override
    public final SheetContent buildContent(BuildContext context) {
        context.startGroup(1826873397, 0);
        String securityCode;
        try {
            securityCode = SheetComponent.readString(securityCodeState, context);
            if (securityCode == null) {
                securityCode = "";
            }
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        context.startGroup(1826873398, 0);
        Boolean loadingValue;
        try {
            loadingValue = SheetComponent.readBoolean(loadingState, context);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        boolean loading = BooleanUtils.isTrue(loadingValue);
        context.startGroup(1826873399, 0);
        Function1 codeCallback;
        try {
            codeCallback = SheetComponent.rememberFunction(context, new ExpiryCallback(this, 10));
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        context.startGroup(1826873400, 0);
        // A missing expiry stays empty, which fails the expiry check below.
        String expiry = "";
        try {
            String value = SheetComponent.readString(expiryState, context);
            if (value != null) {
                expiry = value;
            }
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        context.startGroup(1826873401, 0);
        Function1 formatCallback;
        try {
            // The formatter is built with the expiry read in this same build.
            formatCallback = SheetComponent.rememberFunction(context, new ExpiryFormatter(context, this, expiry, 0));
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        context.startGroup(1826873402, 0);
        Boolean submittingValue;
        try {
            submittingValue = SheetComponent.readBoolean(submittingState, context);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        boolean submitting = BooleanUtils.isTrue(submittingValue);
        CardDetails details = card;
        // The expected code length is passed to the body.
        int codeLength = CardValidator.securityCodeLength(details);
        boolean valid = CardValidator.isSecurityCodeValid(details, securityCode);
        // Expiry must be MM/YY.
        boolean expiryValid = false;
        // The length check and the pattern together require a two-digit month from 01 to 12, a
        // slash and two digits; for example, "1/234" has five characters but fails the pattern,
        // and a month of 13 fails.
        if (expiry.length() == 5 && RegexFactory.compile("(0[1-9]|1[0-2])/[0-9]{2}$").matches(expiry)) {
            expiryValid = true;
        }
        int intValue = mode.intValue();
        // Mode 0 keeps code validity alone, mode 1 uses expiry validity alone, mode 2 needs both,
        // and any other value throws.
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue != 2) {
                    throw CommonUtils.noWhenBranchMatched();
                }
                valid = valid && expiryValid;
            } else {
                valid = expiryValid;
            }
        }
        InspectorState m = model;
        ButtonAction primaryAction = new ButtonAction(this, 5);
        Integer cancelRes = 2131951653;
        ButtonAction secondaryAction = new ButtonAction(this, 6);
        ExpiryBody body = new ExpiryBody(codeCallback, formatCallback, this, context, expiry, securityCode, codeLength,
                0, loading);
        Integer firstOrdinal = Ordinals.ORDINAL_0;
        long background = SpacingFactory.standard();
        long spacing = SpacingFactory.dpInt(5);
        // Submitting, not loading, fills the loading position, and the remaining flags are
        // constants.
        return new BottomSheetContent(m, null, null, null, null, null, null, null, null, firstOrdinal, cancelRes,
                null, null, null, null, primaryAction, secondaryAction, body, 2131951793, 2131951635, background,
                spacing, submitting, valid, true, false, false, false, false, false);
    }

    public ExpiryDateScreen() {
        super(0);
    }
}
