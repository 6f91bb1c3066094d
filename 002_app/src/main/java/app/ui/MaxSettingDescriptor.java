/*
 * Setting descriptor whose max key is the definition's name plus ".max" (a name "volume" gives
 * "volume.max"), with a shared integer constant as its default.
 */
package app.ui;

public final class MaxSettingDescriptor extends SettingDescriptorBase {
    @Override
    public final String getMaxKey() {
        return StringUtil.concat(this.definition.getName(), ".max");
    }

    @Override
    public final Integer getDefaultValue() {
        return IntConstants2.defaultValue;
    }

    public MaxSettingDescriptor(SettingDefinition definition) {
        super(definition);
    }
}
