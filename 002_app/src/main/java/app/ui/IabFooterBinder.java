/*
 * Attaches impression tracking to a footer view by building a keyed CtaAction2 with the footer
 * params and a fresh object, adding both footer providers, and binding it through the provider
 * handle.
 */
package app.ui;

import android.view.View;

public final class IabFooterBinder {
    public ProviderHandle providerHandle;
    public PrimaryFooterProvider primaryProvider;
    public SecondaryFooterProvider secondaryProvider;
    public FooterStateHolder stateHolder;

    public final void bindFooter(View view, FooterParams footerParams) {
        Preconditions.requireNonNull(view);
        Object newObject = BundleUtils2.newObject();
        // For example, type promo and id 7 give the key iab_afi_footer__promo_7.
        String string = StringConcat.concat("iab_afi_footer__", footerParams.footerType, "_", footerParams.footerId);
        CtaAction2 ctaAction2 = new CtaAction2(string, footerParams, newObject);
        ctaAction2.addProvider(this.primaryProvider);
        ctaAction2.addProvider(this.secondaryProvider);
        this.providerHandle.bind(view, new ImpressionTarget(ctaAction2));
    }
}
