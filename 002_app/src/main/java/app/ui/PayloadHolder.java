/*
 * Mutable holder implementing CallbackInterface with a single PromptStickerItem payload.
 */
package app.ui;

public final class PayloadHolder implements CallbackInterface {
    public PromptStickerItem payload;
}
