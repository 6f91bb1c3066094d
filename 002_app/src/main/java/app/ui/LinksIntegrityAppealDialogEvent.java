/*
 * Lists three links-integrity appeal dialog events (impression, dismissal and account-status
 * click), each holding the fixed string that getValue returns.
 */
package app.ui;

public enum LinksIntegrityAppealDialogEvent implements EventSource3 {
    LINKS_INTEGRITY_APPEAL_DIALOG_IMPRESSION("links_integrity_appeal_dialog_impression"),
    LINKS_INTEGRITY_APPEAL_DIALOG_DISMISS("links_integrity_appeal_dialog_dismiss"),
    LINKS_INTEGRITY_APPEAL_DIALOG_ACCOUNT_STATUS_CLICK("links_integrity_appeal_dialog_account_status_click");

    public final String value;

    LinksIntegrityAppealDialogEvent(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
