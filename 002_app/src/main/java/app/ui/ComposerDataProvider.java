/*
 * Supplies composer data for an ad model: title, action bar and banner each come from a lazy value
 * wrapping a ViewModelActionFunction bound to this provider, and the footer is always null.
 */
package app.ui;

import android.content.Context;

public final class ComposerDataProvider implements ComposerDataSource {
    public final Context appContext;
    public final AdModel2 config;
    public final LazyValue3 actionBarLazy;
    public final LazyValue3 banner1;
    public final ActionBarConfigurable repo;
    public final LazyValue3 titleLazy;

    public ComposerDataProvider(Context context, AdModel2 adModel2, ActionBarConfigurable actionBarConfigurable) {
        this.config = adModel2;
        this.repo = actionBarConfigurable;
        this.appContext = context;
        // Case numbers pick what each function builds: 5 for the title, 6 for the action bar, 4
        // for the banner; all three capture this after the context, config and repo fields are
        // set.
        this.titleLazy = LazyFactory.lazy(new ViewModelActionFunction(this, 5));
        this.actionBarLazy = LazyFactory.lazy(new ViewModelActionFunction(this, 6));
        this.banner1 = LazyFactory.lazy(new ViewModelActionFunction(this, 4));
    }
    @Override
    public final AdViewModel getBanner() {
        // The cast holds only if the case-4 function yields an AdViewModel.
        return (AdViewModel) this.banner1.getValue();
    }
    @Override
    public final String getTitle() {
        return ObjectHelpers.getStringValue(this.titleLazy);
    }
    @Override
    public final AdFooter getFooter() {
        return null;
    }
    @Override
    public final BadgeInfo getActionBar() {
        return (BadgeInfo) this.actionBarLazy.getValue();
    }
}
