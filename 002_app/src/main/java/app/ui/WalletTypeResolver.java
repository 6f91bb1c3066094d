package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

/** Resolves wallet type from a raw wallet type ID, comparing case-insensitively. */
public abstract class WalletTypeResolver {

    /**
     * Resolves whether {@code walletTypeId} identifies a wallet or connector. Returns {@link
     * WalletType#WALLET} when the normalised identifier matches any entry in {@code walletTypeIds}
     * (after the same normalisation), {@link WalletType#CONNECTORS} otherwise.
     */
    public static final WalletType resolve(
            final String walletTypeId, final Collection walletTypeIds) {
        // Lower-casing with Locale.ROOT keeps matching independent of the device language. Hyphens
        // and spaces then become underscores, so "Store-Card Wallet" and "store_card_wallet"
        // compare equal.
        final String normalisedInput =
                StringExtUtils.replace(
                        StringExtUtils.replace(
                                ComposeUtils.normalizeText(walletTypeId).toLowerCase(Locale.ROOT),
                                "-",
                                "_",
                                false),
                        " ",
                        "_",
                        false);
        // An empty collection always yields CONNECTORS.
        if (!walletTypeIds.isEmpty()) {
            final Iterator iterator = walletTypeIds.iterator();
            while (iterator.hasNext()) {
                // Each entry goes through the same lower-casing and underscore mapping as the
                // input. Both sides must stay normalised alike, or equal IDs stop matching.
                final String normalisedEntry =
                        StringExtUtils.replace(
                                StringExtUtils.replace(
                                        CommonUtils.nextTrimmedString(iterator).toLowerCase(Locale.ROOT),
                                        "-",
                                        "_",
                                        false),
                                " ",
                                "_",
                                false);
                if (Preconditions.areEqual(normalisedEntry, normalisedInput)) {
                    return WalletType.WALLET;
                }
            }
        }
        return WalletType.CONNECTORS;
    }
}
