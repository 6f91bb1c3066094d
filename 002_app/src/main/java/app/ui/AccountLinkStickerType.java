/*
 * Shared StickerType3 constant, reached through INSTANCE, with id 3 and type name ACCOUNT_LINK.
 */
package app.ui;

public final class AccountLinkStickerType extends StickerType3 {
    public static final AccountLinkStickerType INSTANCE = new AccountLinkStickerType();

    public AccountLinkStickerType() {
        super(3, "ACCOUNT_LINK");
    }
}
