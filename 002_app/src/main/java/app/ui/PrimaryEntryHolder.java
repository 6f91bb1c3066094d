/*
 * Wraps one ChatFooterPromotion in a final field that the constructor sets once.
 */
package app.ui;

public final class PrimaryEntryHolder {
    public final ChatFooterPromotion value;
    public PrimaryEntryHolder(ChatFooterPromotion chatFooterPromotion) {
        this.value = chatFooterPromotion;
    }
}
