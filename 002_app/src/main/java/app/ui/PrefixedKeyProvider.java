/*
 * Builds an impression key by appending prefix to the baseUrl of the target's MediaModel4 payload,
 * so baseUrl "v/1" with prefix "_a" gives "v/1_a".
 */
package app.ui;

public final class PrefixedKeyProvider implements ImpressionKeyProvider {
    public final String prefix;

    public PrefixedKeyProvider(String prefix2) {
        this.prefix = prefix2;
    }

    @Override
    public final String provideKey(ImpressionTarget target) {
        return ((MediaModel4) target.payload).mediaInfo.baseUrl.concat(this.prefix);
    }
}
