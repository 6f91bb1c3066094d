/*
 * Holds a row view and an IgdsInsetBanner field that the caller assigns after construction.
 */
package app.ui;

import android.view.View;

import com.dalnera.igds.components.banner.IgdsInsetBanner;

public final class InsetBannerHolder extends ViewHolderBase {
    public IgdsInsetBanner insetBanner;

    public InsetBannerHolder(View view) {
        super(view);
    }
}
