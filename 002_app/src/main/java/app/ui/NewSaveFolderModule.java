/*
 * Registers the new-save-folder screen for navigation, keyed by the NewSaveFolderKey class.
 * createScreen builds a destination through InteropUtils.createPipeline with a content lambda. The
 * scope is the same app, and no fallback URL is given.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.NewSaveFolderKey;

public final class NewSaveFolderModule implements ModuleProvider {
    public final AccountSwitcher2 navigationHost;
    public final ClassKey2 keyType;

    public NewSaveFolderModule(AccountSwitcher2 navigationHost) {
        this.navigationHost = navigationHost;
        this.keyType = ObjectHelpers.newClassHolder(NewSaveFolderKey.class);
    }

    @Override
    public final NavDestination createScreen(NavContext d) {
        Preconditions.checkIndex(d, 0);
        // The same lambda class is built here with 1 and with 3 in SaveFoldersPickerModule, and it
        // receives this module.
        return InteropUtils.createPipeline(d, this, new SaveFoldersContentLambda(this, 1), -1244693397);
    }

    @Override
    public final AppScope getScope() {
        return AppScope.SAME_APP;
    }

    @Override
    public final ClassKey2 getKeyType() {
        return this.keyType;
    }

    @Override
    public final String getFallbackUrl() {
        return null;
    }

    @Override
    public final String getModuleName() {
        return "new_save_folder";
    }
}
