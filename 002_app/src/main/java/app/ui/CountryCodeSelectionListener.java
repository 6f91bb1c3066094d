/*
 * Turns a picked country into navigation: the country's code and name go into a Builder,
 * MapUtils.buildCountry adds the ISO code, and Navigator2.navigate sends the result through the
 * dispatcher with the callback.
 */
package app.ui;

import com.dalnera.phonenumber.model.CountryCodeData;

public final class CountryCodeSelectionListener implements CountryCodeListener {
    public final GarvoriaCallback2 callback;
    public final Dispatcher3 service;

    /**
     * The arguments come dispatcher first and callback second, the reverse of the field order.
     */
    public CountryCodeSelectionListener(Dispatcher3 dispatcher3, GarvoriaCallback2 garvoriaCallback2) {
        this.callback = garvoriaCallback2;
        this.service = dispatcher3;
    }

    @Override
    public final void onCountrySelected(CountryCodeData countryCodeData) {
        GarvoriaCallback2 garvoriaCallback2 = this.callback;
        Builder builder = new Builder();
        builder.setCountryCode(countryCodeData.countryCode);
        builder.setCountryName(countryCodeData.countryName);
        Navigator2.navigate(this.service, MapUtils.buildCountry(builder, countryCodeData.isoCode, 2), garvoriaCallback2);
    }
}
