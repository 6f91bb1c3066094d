/*
 * Immutable bundle of insets, optional settings, an integer mode and an enabled flag. equals
 * compares all four, while hashCode mixes a seed from HashSeed with the insets, the enabled flag
 * and the settings. Equal objects hash alike only as long as HashSeed.getSeed returns the same
 * value across calls.
 */
package app.ui;

public final class SourceConfig2 {
    public final EdgeInsets2 source;
    public final Integer mode;
    public final boolean enabled;
    public final SourceSettings config;

    public SourceConfig2(EdgeInsets2 insets, SourceSettings cfg, Integer modeValue, boolean flag) {
        this.source = insets;
        this.mode = modeValue;
        this.enabled = flag;
        this.config = cfg;
    }

    /**
     * The default uses ChampionStringHelper.defaultInsets(), no settings, Constants2.DEFAULT_VALUE
     * as mode, and disabled.
     */
    public SourceConfig2() {
        this(ChampionStringHelper.defaultInsets(), (SourceSettings) null, Constants2.DEFAULT_VALUE, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SourceConfig2)) {
                return false;
            } else {
                SourceConfig2 sourceConfig = (SourceConfig2) other;
                // Compares source, mode, enabled and config.
                if (!this.source.equals(sourceConfig.source) || !Preconditions.areEqual(this.mode, sourceConfig.mode) || this.enabled != sourceConfig.enabled || !Preconditions.areEqual(this.config, sourceConfig.config)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // mode does not feed the hash.
        int sourceHash = CollectionUtils4.hashObject(this.source);
        int seed = HashSeed.getSeed();
        int mixed = HashMixer.mixInt(((sourceHash + seed) * 31 * 31 + 1231) * 31, 2544382);
        return (HashUtils3.hashBooleanMix(this.enabled, mixed) + HashUtils3.hashObjectOrZero(this.config)) * 31 + seed;
    }
}
