/*
 * Builds a digit string from the number and, in the one case it handles, returns a Luhn-valid
 * extension of it. In every other case the original input is returned unchanged, not the collected
 * digit string.
 */
package app.ui;

public abstract class LuhnChecksum {
   public static final String repairChecksum(String number) {
      StringBuilder digits = ResultUtilBase.newStringBuilder();
      int index = 0;
      int length = number.length();

      while (index < length) {
         ParcelBoolReader.appendDigit(number, digits, index);
         ++index;
      }

      String digitsOnly = digits.toString();
      // A 15-digit number that fails the check gets each trailing digit '0'..'9' tried in turn.
      if (digitsOnly.length() == 15 && !LuhnValidator.isValidLuhn(digitsOnly)) {
         // 48 through 57 are the character codes of '0' to '9', so at most ten candidates are
         // tried. If none passes, the original number is returned.
         int digit = 48;
         do {
            String candidate = StringUtils.appendChar(digitsOnly, (char) digit);
            if (LuhnValidator.isValidLuhn(candidate)) {
               return candidate;
            }
         } while (++digit <= 57);

         return number;
      }

      return number;
   }
}
