package app.ui;

public final class SectionSizeReporter {
    public final OptionsHolder4 listener;
    public final ShoppingAdsGridAdapter session;

    /**
     * Argument order is session first, listener second.
     */
    public SectionSizeReporter(ShoppingAdsGridAdapter session, OptionsHolder4 listener) {
        this.listener = listener;
        this.session = session;
    }

    public final void reportItemCount() {
        // Only reads the item count; the result is not used.
        this.session.items.size();
    }
}
