/*
 * Looks up a config value for an experiment group. The id fixed at construction selects one of six
 * config keys, and resolve passes the group, the stored ConfigReader and that key to
 * ObjectHelpers.getMobileConfigBool. get() hands this instance to ResolverSupport.
 */
package app.ui;

public final class ConstantIdProvider implements ExperimentResolver, ValueSupplier2 {
    public final int $id;
    public final Object $this;

    public ConstantIdProvider(final ConfigReader configReader, final int $id) {
        this.$id = $id;
        this.$this = configReader;
    }

    @Override
    public final Object get() {
        return ResolverSupport.get(this);
    }

    @Override
    public final Object resolve(ExperimentGroup group) {
        final long configKey;
        // Each variant reads its own config parameter
        switch ($id) {
            case 0:
                configKey = 36323212732744857L;
                break;
            case 1:
                configKey = 36323212733400218L;
                break;
            case 2:
                configKey = 36323212734579874L;
                break;
            case 3:
                configKey = 36323212734907557L;
                break;
            case 4:
                configKey = 36321902767848841L;
                break;
            // Any id outside 0 to 4, including a negative one, uses this last key.
            default:
                configKey = 36321902770142618L;
                break;
        }
        return ObjectHelpers.getMobileConfigBool(group, (ConfigReader) this.$this, configKey);
    }
}
