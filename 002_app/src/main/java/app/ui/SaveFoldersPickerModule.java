/*
 * Registers the save-folders picker screen, keyed by the SaveFoldersPickerKey class. It mirrors
 * NewSaveFolderModule but builds SaveFoldersContentLambda with 3 and passes a different int to
 * createPipeline.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.SaveFoldersPickerKey;

public final class SaveFoldersPickerModule implements ModuleProvider {
    public final AccountSwitcher2 navigationHost;
    public final ClassKey2 keyType;

    public SaveFoldersPickerModule(AccountSwitcher2 navigationHost) {
        this.navigationHost = navigationHost;
        this.keyType = ObjectHelpers.newClassHolder(SaveFoldersPickerKey.class);
    }

    @Override
    public final NavDestination createScreen(NavContext d) {
        // The NavDestination is built from the context, this module, the content lambda and a
        // fixed int.
        Preconditions.checkIndex(d, 0);
        return InteropUtils.createPipeline(d, this, new SaveFoldersContentLambda(this, 3), 381125013);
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
        // This module name and the key type are what set it apart from NewSaveFolderModule,
        // besides the pipeline arguments.
        return "save_folders_picker";
    }
}
