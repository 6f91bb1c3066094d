/*
 * Turns a string value into a Locale with an empty language and that string as the country; for
 * example, "US" gives a locale whose country is US.
 */
package app.ui;

import java.util.Locale;

public final class LocaleFromStringConverter extends ValueConverter {
   public final LocaleConverters converter;

   public LocaleFromStringConverter(final LocaleConverters converter) {
      super(0);
      this.converter = converter;
   }

   @Override
   public final Object convert(Object value) {
      String country = (String) value;
      return new Locale("", country);
   }
}
