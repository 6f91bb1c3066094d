/*
 * Registers the meme editor screen as a navigation module under a fixed name, "meme_editor", and
 * scope SAME_APP. The key class and tag are computed once in the constructor and returned
 * unchanged by the getters. getModule builds a destination from the caller's context, this module
 * and a new MemeEditorSupplier.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.MemeEditorKey;

public final class MemeEditorModule implements ModuleProvider {
    public final PresenterHolder3 store;
    public final ClassKey2 keyType;
    public final String keyTag;
    public final AccountSwitcher2 parent;

    public MemeEditorModule(AccountSwitcher2 parent, PresenterHolder3 store) {
        this.parent = parent;
        this.store = store;
        // The MemeEditorKey holder is built here once per module and returned by getResources, so
        // later calls do not rebuild it.
        this.keyType = ObjectHelpers.newClassHolder(MemeEditorKey.class);
        // The tag comes from this instance's class name and is what getName returns.
        this.keyTag = InteropHelpers.getClassName(this);
    }

    @Override
    public final NavDestination getModule(NavContext d) {
        Preconditions.requireNonNull(d);
        // A new supplier is created on each call, so destinations do not share one.
        return BooleanUtils.createDestination(d, this, new MemeEditorSupplier(this, 2), 1359419256);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final ClassKey2 getResources() {
        return this.keyType;
    }

    @Override
    public final String getName() {
        return this.keyTag;
    }

    @Override
    public final String getModuleName() {
        return "meme_editor";
    }
}
