/*
 * Mutable draft of contact-form fields. The no-argument constructor sets every field to null
 * except subscribed, which takes a shared default; the int form leaves subscribed null as well.
 */
package app.ui;

public final class FormDraft {
    public String address;

    public String notes;
    public String firstName;
    public String lastName;
    public String email;
    public String phone;
    public Long birthday;
    public Boolean subscribed;


    public FormDraft() {
        Boolean subscribedDefault = ComposeUtils.getDefaultEnabled();
        this.firstName = null;
        this.lastName = null;
        this.email = null;
        this.phone = null;
        this.birthday = null;
        this.subscribed = subscribedDefault;
        this.address = null;
        this.notes = null;
    }

    // Leaves every field unset.
    public FormDraft(int i) {
    }
}
