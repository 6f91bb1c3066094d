/*
 * Destination for the translation preferences sheet keyed by TranslationPreferencesSheetKey; it
 * takes no constructor arguments and holds no dependencies.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.TranslationPreferencesSheetKey;

public final class TranslationPreferencesSheetDestination implements ModuleProvider {
    public final ClassKey2 key = new ClassKeyFactory(TranslationPreferencesSheetKey.class);

    @Override
    public final NavDestination getModule(NavContext navContext) {
        // Reuses the single static lambda from TranslationPreferencesSheetProvider instead of
        // creating one per call, so the content gets no reference to this destination.
        QuadFunction sheet = TranslationPreferencesSheetProvider.sheet;
        return NavScreenBuilder.build(navContext, this, null, EmptyNavArguments.INSTANCE, sheet, false, false);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final ClassKey2 getResources() {
        return this.key;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final String getModuleName() {
        return "ig_text_app_translation_preferences_sheet";
    }
}
