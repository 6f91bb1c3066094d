/*
 * Builds the sheet for typing a multi-part code and confirming it. buildContent reads the text,
 * the entry list and the loading, error, count, success and locked states, each inside a context
 * group. It counts the non-empty entries to decide whether confirm is enabled, and a success
 * result switches the message, drops the subtitle and forces confirm on. The text, count and flags
 * go to ConfirmationBody, while the locked flag only feeds the enabled position of the sheet.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ConfirmationScreen extends SheetComponent {

    public IntegerBox countState;
    public IntegerBox errorState;
    public IntegerBox loadingState;
    public IntegerBox successState;
    public IntegerBox lockedState;
    public IntegerBox textState;
    public IntegerBox entriesState;
    public InspectorState model;
    public Function0 onDismiss;
    public Function0 onConfirm;

    @Override
    public final SheetContent buildContent(BuildContext context) {
        // Becomes the confirm-enabled position of the sheet; it is set by the entry count or by
        // success.
        boolean z = false;
        // Every state read runs inside a group that is closed again if the read fails.
        context.startGroup(1306703365, 0);
        String text;
        try {
            text = SheetComponent.readString(textState, context);
            if (text == null) {
                text = "";
            }
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        context.startGroup(1306703366, 0);
        List entries;
        try {
            entries = (List) StateReader.read(entriesState, context);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        // Only the entries read closes its group on success.
        context.endGroup();
        if (entries == null) {
            // A null list counts as empty, so filled stays 0 and confirm stays off unless the code
            // has succeeded.
            entries = EmptyLists.EMPTY;
        }
        context.startGroup(1306703367, 0);
        Boolean loadingValue;
        try {
            loadingValue = SheetComponent.readBoolean(loadingState, context);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        // Comparing the shared true value with each read Boolean makes null count as false.
        Boolean trueValue = CommonUtils.booleanTrue();
        boolean loading = trueValue.equals(loadingValue);
        context.startGroup(1306703368, 0);
        Boolean errorValue;
        try {
            errorValue = SheetComponent.readBoolean(errorState, context);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        boolean hasError = trueValue.equals(errorValue);
        context.startGroup(1306703369, 0);
        Integer count;
        try {
            count = SheetComponent.readInteger(countState, context);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        context.startGroup(1306703370, 0);
        Boolean successValue;
        try {
            successValue = SheetComponent.readBoolean(successState, context);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        boolean succeeded = trueValue.equals(successValue);
        context.startGroup(1306703371, 0);
        Boolean lockedValue;
        try {
            lockedValue = SheetComponent.readBoolean(lockedState, context);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        boolean locked = trueValue.equals(lockedValue);
        if (!(entries instanceof Collection) || !entries.isEmpty()) {
            Iterator iterator = entries.iterator();
            int filled = 0;
            while (iterator.hasNext()) {
                // Only entries with at least one character count; if the count ever wraps negative
                // it throws instead of going on.
                if (CommonUtils.nextString(iterator).length() > 0 && ++filled < 0) {
                    CollectionChecks.throwCountOverflow();
                    throw Thrower.createAndThrow();
                }
            }
            // Example: seven entries with one blank give six filled, which enables confirm when
            // not loading and not yet succeeded; five filled leave it off.
            if (filled >= 6 && !loading && !succeeded) {
                z = true;
            }
        }
        InspectorState m = model;
        int messageRes = 2131951932;
        // Success forces confirm on whatever the count and switches to the success message.
        if (succeeded) {
            messageRes = 2131951922;
            z = true;
        }
        long color = SpacingFactory.unspecified();
        // The subtitle is dropped once the code has succeeded.
        Integer subtitleRes = succeeded ? null : Integer.valueOf(2131951931);
        boolean enabled = !locked;
        ModelBinding binding = new ModelBinding(m);
        FetchAction primaryAction = new FetchAction(this, 11);
        FetchAction secondaryAction = new FetchAction(this, 12);
        ConfirmationBody body = new ConfirmationBody(this, context, count, text, hasError, loading, succeeded);
        Integer firstOrdinal = Ordinals.ORDINAL_0;
        // Here the first flag is false and loading sits after the enabled flag, unlike the card
        // sheets where loading comes first.
        return new BottomSheetContent(m, null, null, binding, null, null, null, null, null, firstOrdinal, subtitleRes,
                null, null, null, null, primaryAction, secondaryAction, body, 2131951937, messageRes, color, color,
                false, z, enabled, loading, false, false, false, false);
    }

    public ConfirmationScreen() {
        super(0);
    }
}
