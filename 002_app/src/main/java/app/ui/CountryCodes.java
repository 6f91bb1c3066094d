/*
 * Holds a fixed table of region codes paired with international dialing codes, a default entry,
 * and three string helpers. The static initializer builds the table once, when the class is first
 * loaded, by copying eight 27-entry chunks into a 229-slot array and then handing the last 13
 * entries to SharedUtils.concatToList. flagEmoji turns a letter code into flag symbols.
 * buildPhoneNumber strips both of its inputs with digitsOnly and joins them only when each part
 * falls inside a fixed length range.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.List;

/**
 * Has only static members and is declared abstract, so it cannot be instantiated directly.
 */
public abstract class CountryCodes {
   /**
    * Built as a separate object from the "US" entry in countryCodes, though with the same values;
    * whether the two compare equal depends on StringIntKey.
    */
   public static final StringIntKey defaultCountry = createCountry("US", 1);
   /**
    * The entries are listed in ascending dial-code order, and some dial codes are shared: CA and
    * US use 1, KZ and RU use 7, RE and YT use 262. A dial code alone therefore does not identify
    * one entry.
    */
   public static final List countryCodes;

   static {
      // The 229 slots equal eight chunks of 27, which is 216, plus the 13 entries passed at the
      // end.
      StringIntKey[] countries = new StringIntKey[229];
      // Each arraycopy moves 27 entries from a temporary array, and the destination offset grows
      // by 27 each time (0, 27, ... 189). A wrong count or offset would make arraycopy throw
      // IndexOutOfBoundsException, or would leave null slots or overwrite earlier entries.
      System.arraycopy(new StringIntKey[]{createCountry("CA", 1), createCountry("US", 1), createCountry("KZ", 7), createCountry("RU", 7), createCountry("EG", 20), createCountry("ZA", 27),
            createCountry("GR", 30), createCountry("NL", 31), createCountry("BE", 32), createCountry("FR", 33), createCountry("ES", 34), createCountry("HU", 36), createCountry("IT", 39),
            createCountry("RO", 40), createCountry("CH", 41), createCountry("AT", 43), createCountry("GB", 44), createCountry("DK", 45), createCountry("SE", 46), createCountry("NO", 47),
            createCountry("PL", 48), createCountry("DE", 49), createCountry("PE", 51), createCountry("MX", 52), createCountry("CU", 53), createCountry("AR", 54), createCountry("BR", 55)},
            0, countries, 0, 27);
      System.arraycopy(new StringIntKey[]{createCountry("CL", 56), createCountry("CO", 57), createCountry("VE", 58), createCountry("MY", 60), createCountry("AU", 61),
            createCountry("ID", 62), createCountry("PH", 63), createCountry("NZ", 64), createCountry("SG", 65), createCountry("TH", 66), createCountry("JP", 81), createCountry("KR", 82),
            createCountry("VN", 84), createCountry("CN", 86), createCountry("TR", 90), createCountry("IN", 91), createCountry("PK", 92), createCountry("AF", 93), createCountry("LK", 94),
            createCountry("MM", 95), createCountry("IR", 98), createCountry("SS", 211), createCountry("MA", 212), createCountry("DZ", 213), createCountry("TN", 216),
            createCountry("LY", 218), createCountry("GM", 220)}, 0, countries, 27, 27);
      System.arraycopy(new StringIntKey[]{createCountry("SN", 221), createCountry("MR", 222), createCountry("ML", 223), createCountry("GN", 224), createCountry("CI", 225),
            createCountry("BF", 226), createCountry("NE", 227), createCountry("TG", 228), createCountry("BJ", 229), createCountry("MU", 230), createCountry("LR", 231),
            createCountry("SL", 232), createCountry("GH", 233), createCountry("NG", 234), createCountry("TD", 235), createCountry("CF", 236), createCountry("CM", 237),
            createCountry("CV", 238), createCountry("ST", 239), createCountry("GQ", 240), createCountry("GA", 241), createCountry("CG", 242), createCountry("CD", 243),
            createCountry("AO", 244), createCountry("GW", 245), createCountry("SC", 248), createCountry("SD", 249)}, 0, countries, 54, 27);
      System.arraycopy(new StringIntKey[]{createCountry("RW", 250), createCountry("ET", 251), createCountry("SO", 252), createCountry("DJ", 253), createCountry("KE", 254),
            createCountry("TZ", 255), createCountry("UG", 256), createCountry("BI", 257), createCountry("MZ", 258), createCountry("ZM", 260), createCountry("MG", 261),
            createCountry("RE", 262), createCountry("YT", 262), createCountry("ZW", 263), createCountry("NA", 264), createCountry("MW", 265), createCountry("LS", 266),
            createCountry("BW", 267), createCountry("SZ", 268), createCountry("KM", 269), createCountry("SH", 290), createCountry("ER", 291), createCountry("AW", 297),
            createCountry("FO", 298), createCountry("GL", 299), createCountry("GI", 350), createCountry("PT", 351)}, 0, countries, 81, 27);
      System.arraycopy(new StringIntKey[]{createCountry("LU", 352), createCountry("IE", 353), createCountry("IS", 354), createCountry("AL", 355), createCountry("MT", 356),
            createCountry("CY", 357), createCountry("FI", 358), createCountry("BG", 359), createCountry("LT", 370), createCountry("LV", 371), createCountry("EE", 372),
            createCountry("MD", 373), createCountry("AM", 374), createCountry("BY", 375), createCountry("AD", 376), createCountry("MC", 377), createCountry("SM", 378),
            createCountry("UA", 380), createCountry("RS", 381), createCountry("ME", 382), createCountry("XK", 383), createCountry("HR", 385), createCountry("SI", 386),
            createCountry("BA", 387), createCountry("MK", 389), createCountry("CZ", 420), createCountry("SK", 421)}, 0, countries, 108, 27);
      System.arraycopy(new StringIntKey[]{createCountry("LI", 423), createCountry("FK", 500), createCountry("BZ", 501), createCountry("GT", 502), createCountry("SV", 503),
            createCountry("HN", 504), createCountry("NI", 505), createCountry("CR", 506), createCountry("PA", 507), createCountry("PM", 508), createCountry("HT", 509),
            createCountry("GP", 590), createCountry("BO", 591), createCountry("GY", 592), createCountry("EC", 593), createCountry("GF", 594), createCountry("PY", 595),
            createCountry("MQ", 596), createCountry("SR", 597), createCountry("UY", 598), createCountry("CW", 599), createCountry("TL", 670), createCountry("BN", 673),
            createCountry("NR", 674), createCountry("PG", 675), createCountry("TO", 676), createCountry("SB", 677)}, 0, countries, 135, 27);
      System.arraycopy(new StringIntKey[]{createCountry("VU", 678), createCountry("FJ", 679), createCountry("PW", 680), createCountry("WF", 681), createCountry("CK", 682),
            createCountry("NU", 683), createCountry("WS", 685), createCountry("KI", 686), createCountry("NC", 687), createCountry("TV", 688), createCountry("PF", 689),
            createCountry("TK", 690), createCountry("FM", 691), createCountry("MH", 692), createCountry("KP", 850), createCountry("HK", 852), createCountry("MO", 853),
            createCountry("KH", 855), createCountry("LA", 856), createCountry("BD", 880), createCountry("TW", 886), createCountry("MV", 960), createCountry("LB", 961),
            createCountry("JO", 962), createCountry("SY", 963), createCountry("IQ", 964), createCountry("KW", 965)}, 0, countries, 162, 27);
      System.arraycopy(new StringIntKey[]{createCountry("SA", 966), createCountry("YE", 967), createCountry("OM", 968), createCountry("PS", 970), createCountry("AE", 971),
            createCountry("IL", 972), createCountry("BH", 973), createCountry("QA", 974), createCountry("BT", 975), createCountry("MN", 976), createCountry("NP", 977),
            createCountry("TJ", 992), createCountry("TM", 993), createCountry("AZ", 994), createCountry("GE", 995), createCountry("KG", 996), createCountry("UZ", 998),
            createCountry("BS", 1242), createCountry("BB", 1246), createCountry("AI", 1264), createCountry("AG", 1268), createCountry("VG", 1284), createCountry("VI", 1340),
            createCountry("KY", 1345), createCountry("BM", 1441), createCountry("GD", 1473), createCountry("TC", 1649)}, 0, countries, 189, 27);
      // The last 13 entries are passed along with the filled array and the count 216; 216 + 13
      // fills all 229 slots.
      countryCodes = SharedUtils.concatToList(new StringIntKey[]{createCountry("MS", 1664), createCountry("MP", 1670), createCountry("GU", 1671), createCountry("AS", 1684), createCountry("SX", 1721),
            createCountry("LC", 1758), createCountry("DM", 1767), createCountry("VC", 1784), createCountry("PR", 1787), createCountry("DO", 1809), createCountry("TT", 1868),
            createCountry("KN", 1869), createCountry("JM", 1876)}, countries, 0, 216, 13);
   }

   /**
    * Creates a new object on each call and does not check the code or the dial code.
    */
   public static StringIntKey createCountry(String isoCode, int dialCode) {
      return new StringIntKey(isoCode, dialCode);
   }

   /**
    * Upper-cases the code, shifts each character into the regional-indicator range and joins the
    * results with no separator. For example, "us" becomes 'U' (85) + 127397 = 127482 and 'S' (83)
    * + 127397 = 127480. Both values are above 0xFFFF, so each becomes a surrogate pair and the
    * result is four chars long. Characters are not checked to be letters; each one is shifted by
    * the same amount.
    */
   public static final String flagEmoji(String isoCode) {
      String upperCode = StringHelpers.toUpperCase(isoCode);
      int length = upperCode.length();
      // The list is sized to the code's length because the loop adds exactly one symbol per
      // character.
      AbstractCollection symbols = ComposeUtils.newSizedList(length);
      for (int i = 0; i < length; i++) {
         // Shifts each letter to its regional indicator symbol.
         char[] chars = Character.toChars(upperCode.charAt(i) + 127397);
         symbols.add(new String(chars));
      }
      return JoinHelpers.joinToString("", "", "", symbols);
   }

   /**
    * Keeps, in order, only the characters for which DigitParser.digitValue returns a value, and
    * writes each value back as a string. Every other character is dropped.
    */
   public static final String digitsOnly(String text) {
      AbstractCollection digits = CommonHelpers.newArrayList();
      for (int i = 0; i < text.length(); i++) {
         Integer digit = DigitParser.digitValue(text.charAt(i));
         if (digit != null) {
            digits.add(StringConversions.stringOf(digit));
         }
      }
      return JoinHelpers.joinToString("", "", "", digits);
   }

   /**
    * Returns the prefix digits followed by the number digits, or null. For example, a prefix with
    * 2 digits and a number with 10 digits gives a 12-digit string, while a prefix with 5 digits
    * gives null. Formatting characters in either input do not count toward the lengths, because
    * both inputs pass through digitsOnly first.
    */
   public static final String buildPhoneNumber(String prefix, String number) {
      String prefixDigits = digitsOnly(prefix);
      String numberDigits = digitsOnly(number);
      int prefixLength = prefixDigits.length();
      // The prefix must have 1 to 4 digits.
      if (1 <= prefixLength && prefixLength < 5) {
         int numberLength = numberDigits.length();
         // The number must have 1 to 15 digits.
         if (1 <= numberLength && numberLength < 16) {
            return prefixDigits.concat(numberDigits);
         }
      }
      // Reached when either length check fails, including when either input contains no digits at
      // all.
      return null;
   }
}
