/*
 * Converts a value into a Country in two steps: the shared converters' locale converter turns the
 * value into a Locale, and the new Country then wraps that locale.
 */
package app.ui;

import com.facebook.common.locale.Country;
import com.facebook.common.locale.LocaleMember;

import java.util.Locale;

import redex.$StoreFenceHelper;

public final class CountryLocaleConverter extends ValueConverter {

   public final LocaleConverters converter;

   public CountryLocaleConverter(final LocaleConverters converter) {
      super(0);
      this.converter = converter;
   }

   @Override
   public final Object convert(Object original) {
      Locale value = (Locale) this.converter.stringConversions.localeConverter.convertValue(original);

      LocaleMember country = new Country();
      country.A00 = value;
      // This volatile write orders the store into A00 before the new Country is returned.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return country;
   }
}
