/*
 * Runs one form submission for a request, but only when both the proceed and submit checks pass.
 * Without form data it shows loading and clicks the page's submit button. With form data it picks
 * a selector and hands it to FormSubmitter, or reports submit_unavailable when there is none.
 */
package app.ui;

import java.util.List;

public final class FormSubmitTask implements Runnable {
    public final WebsiteExecutionOwner owner;
    public final SubmitRequest request;
    public final CartSession session;
    public final FormData formData;

    public FormSubmitTask(FormData formData, SubmitRequest submitRequest, WebsiteExecutionOwner owner, CartSession session) {
        this.owner = owner;
        this.request = submitRequest;
        this.session = session;
        this.formData = formData;
    }

    @Override
    public void run() {
        WebsiteExecutionOwner owner = this.owner;
        SubmitRequest submitRequest = this.request;
        // The && short-circuits, so canSubmit is not called when canProceed returns false.
        if (WebsiteExecutionOwner.canProceed(submitRequest, owner) && WebsiteExecutionOwner.canSubmit(submitRequest, owner, this.session)) {
            SubmitCallback submitCallback = new SubmitCallback(1, submitRequest, owner);
            FormData formData = this.formData;
            if (formData == null) {
                // The request is flagged as submitting before the loading UI appears and the click
                // is made.
                submitRequest.submitting = true;
                LoadingHandler loadingHandler = owner.loadingHandler;
                if (loadingHandler != null) {
                    loadingHandler.showLoading();
                }
                this.session.clickSelector(submitCallback, new CssSelectorSpec("button[type=submit], input[type=submit]"));
                // The early return keeps the form-data path below from running after the click.
                return;
            }
            List list = formData.fieldGroups;
            FieldGroup fieldGroup;
            String str;
            // The first field group wins when one exists, and its selector is used even if null.
            // Only a null list or a null first element falls back to submitSelector.
            if (list != null && (fieldGroup = (FieldGroup) ListUtils4.firstOrNull(list)) != null) {
                str = fieldGroup.selector;
            } else {
                str = formData.submitSelector;
            }
            if (str != null) {
                FormSubmitter.submit(submitCallback, this.session, str, new DispatchTask8(submitRequest, owner, 1), new DispatchTask8(submitRequest, owner, 2), new FieldFormatter(0), null, null, false);
            } else {
                // This is reached when no selector could be found, including when the first
                // group's selector is null.
                WebsiteExecutionOwner.reportFailure(submitRequest, owner, "submit_unavailable", false);
            }
        }
    }
}
