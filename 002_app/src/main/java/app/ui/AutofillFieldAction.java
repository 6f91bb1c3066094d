/*
 * Runs the autofill action for one field when a new item list arrives, always in a fixed order:
 * gather the fields, stop on a focus event, refresh the section list, then decide whether to fill
 * or stop. After that it tracks the run, updates the field lists and runs the action at
 * fieldIndex. All state is read from, and written back to, the owner's inspector state.
 */
package app.ui;

import java.util.List;

public final class AutofillFieldAction implements ListListener {
    public final int fieldIndex;

    public final ScanParams fieldSpec;

    public final FromageIngestor formOwner;

    public AutofillFieldAction(
            FromageIngestor fromageIngestor,
            ScanParams autofillFieldSpec,
            int actionIndex) {
        this.formOwner = fromageIngestor;
        this.fieldIndex = actionIndex;
        this.fieldSpec = autofillFieldSpec;
    }

    @Override
    public final void onItems(List items) {
        InspectorState fromageIngestor = this.formOwner.inspectorState;
        List getFields = FieldListProvider.collectFields(fromageIngestor, items);
        ScanParams indexOfAutofillField = this.fieldSpec;
        Integer index = this.fieldIndex;
        Preconditions.requireNonNull(fromageIngestor);
        PaymentState paymentState = fromageIngestor.sessionState;
        // A focus event ends the call before any state is touched.
        if (FormFocusCheck.isFormFocusEvent(indexOfAutofillField, paymentState.fieldInfo.focused)) {
            return;
        }
        FormContext fromageRunContext = new FormContext(
                indexOfAutofillField,
                Constants2.DEFAULT_ID);
        if (fromageIngestor.fallbackKey != null) {
            // Applies the field map only when a fallback key exists; without one the context's
            // owner keeps its current fields.
            FieldMapHelper.apply(fromageIngestor.getState(true), fromageRunContext.owner);
        }
        SectionInfo autofillSectionContext = fromageIngestor.sectionA;
        MapperFactory mapProvider = fromageIngestor.listState;
        mapProvider.refresh(autofillSectionContext);
        SessionState autofillState = fromageIngestor.getState(true);
        Preconditions.requireNonNull(autofillState);
        java.util.Map fieldValues = autofillState.params.fieldValues;
        String selectedFieldValue;
        // Only a selectedFieldValue that is present but empty triggers a fill with no value. A
        // missing map, a missing key or any non-empty value falls through to the load check below.
        if (fieldValues != null
                && (selectedFieldValue = ObjectHelpers.getStringFromMap("selectedFieldValue", fieldValues)) != null
                && selectedFieldValue.length() == 0) {
            FieldFiller.fill(fromageRunContext, fromageIngestor, null);
        } else if (!fromageIngestor.getState(true).cache.loaded && !SectionHelper.hasPendingSection(fromageIngestor)) {
            return;
        }
        Analytics2.track(fromageRunContext, fromageIngestor, null);
        // An empty field list leaves the current items in place instead of clearing them.
        if (!getFields.isEmpty()) {
            ContactList autofillFieldListContext = paymentState.fieldList;
            autofillFieldListContext.items = getFields;
        }
        // The flag defaults to true, so pending fields become the active ones unless the flag is
        // explicitly turned off.
        if (SessionMobileConfigParams.readGatedBool(
                (SessionMobileConfigParams) fromageIngestor.settingsSource, UploadExperimentFlags.flag29, true)) {
            paymentState.activeFields = paymentState.pendingFields;
        }
        ActionRunner.run(fromageRunContext, fromageIngestor, index);
    }
}
