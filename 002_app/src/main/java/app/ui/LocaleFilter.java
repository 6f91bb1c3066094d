/*
 * Decides whether a locale is allowed. It looks up the locale's toString form in one of two locale
 * sets, then checks a shared flag. isLocaleAllowed picks the set by passing Constants2.ONE to
 * isLocaleInSet, and it allows the locale only while the enabled flag holds false.
 */
package app.ui;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class LocaleFilter {
    /**
     * A raw reference that holds a Boolean. It starts as FALSE, and a true value makes
     * isLocaleAllowed refuse every locale.
     */
    public final AtomicReference enabled;
    public final LocaleSource localeSource;

    public LocaleFilter(LocaleSource localeSource) {
        this.localeSource = localeSource;
        this.enabled = new AtomicReference(Boolean.FALSE);
    }

    /**
     * The source must be a LocaleSetSource, or the cast throws. A selector of 0 reads zeroLocales
     * and any other value reads nonZeroLocales; an unset set throws IllegalStateException, and a
     * null selector fails on unboxing.
     */
    public static final boolean isLocaleInSet(LocaleFilter localeFilter, Integer num, Locale locale) {
        LocaleSetSource localeSetSource = (LocaleSetSource) localeFilter.localeSource;
        Object locales;
        if (num.intValue() != 0) {
            locales = localeSetSource.nonZeroLocales.get();
            if (locales == null) {
                throw new IllegalStateException("Required value was null.");
            }
        } else {
            locales = localeSetSource.zeroLocales.get();
            if (locales == null) {
                throw new IllegalStateException("Required value was null.");
            }
        }
        return ((java.util.Set) locales).contains(locale.toString());
    }

    public final boolean isLocaleAllowed(Locale locale) {
        boolean allowed = false;
        if (isLocaleInSet(this, Constants2.ONE, locale)) {
            Object value = this.enabled.get();
            if (value == null) {
                throw new IllegalStateException("Required value was null.");
            }
            if (!(Boolean) value) {
                allowed = true;
            }
        }
        return allowed;
    }
}
