/*
 * Exposes a PlayerModel child and a boolean flag read from the wrapped node.
 */
package app.ui;

public final class SettingsHolder extends ModelBase4 {
    public final PlayerModel getPlayer() {
        TreeJsonSerializer node = ViewUtils.findChild(source, 1470757585);
        ComponentContext3 context = CollectionUtils4.createContext("itas-android", 1470757585);
        // Unlike the cached getters of the other holders, this builds a new PlayerModel with a
        // fresh "itas-android" context on every call.
        return new PlayerModel(context, node);
    }

    public final boolean isEnabled() {
        // The flag is read straight from the node on each call, with nothing cached.
        return ActionBarBinder.isFlagSet(source, FieldKeys.keyAt(199), -1587251925);
    }

    public SettingsHolder(ComponentContext3 componentContext3, TreeJsonSerializer node) {
        super(componentContext3, node);
    }
}
