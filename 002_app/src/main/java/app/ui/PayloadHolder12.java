package app.ui;

public final class PayloadHolder12 {
    /**
     * Set once at construction; nothing here rejects null.
     */
    public final LeadGenFieldController payload;

    public PayloadHolder12(LeadGenFieldController controller) {
        this.payload = controller;
    }
}
