/*
 * Parses strings into Double, Float or BigDecimal and returns null instead of throwing when the
 * text is not a number. It also holds small string helpers for analytics events and blank checks.
 * The Double and Float parsers first run isNumericString, a hand-written scanner over the trimmed
 * string, and only then call the JDK parser. The BigDecimal parser uses its own stricter grammar,
 * with no whitespace, hex or special values. Any NumberFormatException that still escapes is
 * caught and becomes null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.reels.prompt.model.PromptStickerModel;

import java.math.BigDecimal;

public abstract class StringNumbers extends StringNumbersBase {
  /**
   * Returns null both when the scanner rejects s and when Double.parseDouble throws, so "abc" and
   * "" give null while " 2.5 " gives 2.5.
   */
  public static final Double parseDoubleOrNull(String s) {
    Preconditions.checkNotNullParameter(s, 0);
    try {
      if (isNumericString(s)) {
        return Double.parseDouble(s);
      }
    } catch (NumberFormatException unused) {
    }
    return null;
  }

  public static final Float parseFloatOrNull(String s) {
    Preconditions.checkNotNull(s);
    try {
      if (isNumericString(s)) {
        return Float.parseFloat(s);
      }
    } catch (NumberFormatException unused) {
    }
    return null;
  }

  public static final BigDecimal parseBigDecimalOrNull(String s) {
    Preconditions.checkNotNullParameter(s, 0);
    try {
      int length = s.length();
      boolean valid;
      // Accepts [sign] digits [. digits] [(e|E) [sign] digits]
      check: {
        if (length == 0) {
          valid = false;
          break check;
        }
        // An optional leading sign is skipped, and start marks where digits must begin, so the
        // length checks below count only digits and the point.
        int start = (s.charAt(0) == '-' || s.charAt(0) == '+') ? 1 : 0;
        int i = start;
        while (i < length && Character.isDigit(s.charAt(i))) {
          i++;
        }
        if (i == length) {
          // A string of only digits is valid if at least one digit follows the sign: "+12" passes,
          // while "+" has 0 digits and fails.
          valid = i - start > 0;
          break check;
        }
        if (s.charAt(i) == '.') {
          i++;
          if (i == length) {
            // A trailing point needs a digit before it: "1." gives i - start = 2 and passes, while
            // "." and "-." give 1 and fail.
            valid = i - start > 1;
            break check;
          }
          while (i < length && Character.isDigit(s.charAt(i))) {
            i++;
          }
        }
        // Reaching the end after the fraction accepts forms such as ".5" and "1.25".
        if (i == length) {
          valid = true;
          break check;
        }
        if (s.charAt(i) != 'e' && s.charAt(i) != 'E') {
          valid = false;
          break check;
        }
        int j = i + 1;
        // The exponent marker must be followed by something, so "1e" fails here.
        if (j == length) {
          valid = false;
          break check;
        }
        if (s.charAt(j) == '+' || s.charAt(j) == '-') {
          j = i + 2;
        }
        // A sign alone after the marker, as in "1e+", leaves j at the end and fails.
        if (j == length) {
          valid = false;
          break check;
        }
        while (j < length && Character.isDigit(s.charAt(j))) {
          j++;
        }
        // Only exponent digits may remain: "1e+5" reaches the end, while "1e5x" stops at x and
        // fails.
        valid = j == length;
      }
      // The BigDecimal constructor still validates the text, and any NumberFormatException it
      // throws becomes null through the catch.
      if (valid) {
        return new BigDecimal(s);
      }
    } catch (NumberFormatException unused) {
    }
    return null;
  }

  // Checks whether s has the format accepted by Double.parseDouble, including hex literals, NaN and Infinity
  public static final boolean isNumericString(String s) {
    // Leading and trailing characters at or below the space character are skipped, so "\t1.5\n" is
    // scanned as "1.5"; an empty or blank string returns false.
    int end = s.length() - 1;
    int start;
    for (start = 0; start <= end && s.charAt(start) <= ' '; start++) {
    }
    if (start > end) {
      return false;
    }
    for (; end > start && s.charAt(end) <= ' '; end--) {
    }
    if (s.charAt(start) == '+' || s.charAt(start) == '-') {
      start++;
    }
    // Something must remain after the optional sign, so "-" alone returns false.
    if (start > end) {
      return false;
    }
    int pos;
    boolean hex;
    mantissa: {
      // A lone "0" is accepted at once, and "0x" or "0X" switches to the hexadecimal mantissa
      // scan.
      if (s.charAt(start) == '0') {
        int next = start + 1;
        if (next > end) {
          return true;
        }
        if ((s.charAt(next) | 0x20) == 'x') {
          int digitsStart = pos = start + 2;
          for (; pos <= end; pos++) {
            char c = s.charAt(pos);
            // Both subtractions are masked to 16 bits, so characters below '0' or 'a' wrap to
            // large values; the loop stops at the first character that is neither a digit nor a
            // letter a to f in either case.
            if ((c - '0' & 0xffff) >= 10 && ((c | 0x20) - 'a' & 0xffff) >= 6) {
              break;
            }
          }
          boolean hasIntDigits = digitsStart != pos;
          if (pos <= end) {
            boolean hasFracDigits;
            if (s.charAt(pos) == '.') {
              int fracStart = ++pos;
              for (; pos <= end; pos++) {
                char c = s.charAt(pos);
                if ((c - '0' & 0xffff) >= 10 && ((c | 0x20) - 'a' & 0xffff) >= 6) {
                  break;
                }
              }
              hasFracDigits = fracStart != pos;
            } else {
              hasFracDigits = false;
            }
            // A hex mantissa needs digits before or after the point, so "0x.p1" fails here.
            if (!hasIntDigits && !hasFracDigits) {
              return false;
            }
            // Characters left after the mantissa go to the exponent check, which then demands 'p';
            // for "0x1.8p1" pos stops on the 'p'.
            if (pos != -1 && pos <= end) {
              hex = true;
              break mantissa;
            }
          }
          // A hexadecimal literal needs a binary exponent
          return false;
        }
      }
      hex = false;
      // Decimal mantissa: digits, then an optional point and more digits, using the same wrapped
      // digit test.
      for (pos = start; pos <= end && (s.charAt(pos) - '0' & 0xffff) < 10; pos++) {
      }
      boolean hasIntDigits = start != pos;
      if (pos <= end) {
        boolean hasFracDigits;
        if (s.charAt(pos) == '.') {
          int fracStart = ++pos;
          for (; pos <= end && (s.charAt(pos) - '0' & 0xffff) < 10; pos++) {
          }
          hasFracDigits = fracStart != pos;
        } else {
          hasFracDigits = false;
        }
        // With no digits on either side, only NaN or Infinity is allowed, chosen by the remaining
        // length: end == pos + 2 means three characters, and end == pos + 7 means eight.
        if (!hasIntDigits && !hasFracDigits) {
          String special;
          if (end == pos + 2) {
            special = "NaN";
          } else {
            if (end != pos + 7) {
              return false;
            }
            special = "Infinity";
          }
          // When the word matches at pos, pos jumps past end so the string is accepted below;
          // "-Infinity" passes because the sign was already skipped.
          if (StringUtils3.indexOf(s, special, pos, false) != pos) {
            return false;
          }
          pos = end + 1;
        }
      }
      if (pos == -1) {
        return false;
      }
      if (pos > end) {
        return true;
      }
    }
    // Exponent part: 'p' for hex, 'e' for decimal; decimal may also end in a d/f suffix
    int expPos = pos + 1;
    // OR with 0x20 lower-cases ASCII letters, so 'E', 'P', 'D' and 'F' match as well.
    int marker = s.charAt(pos) | 0x20;
    if (marker != (hex ? 'p' : 'e')) {
      if (!hex) {
        // For decimals, 'd' or 'f' is accepted only as the very last character: "1.5f" passes,
        // while "1.5fx" falls through to false.
        if (marker != 'd' && marker != 'f') {
          return false;
        }
        if (expPos > end) {
          return true;
        }
      }
      return false;
    }
    // The marker must be followed by something, and a sign must be followed by more, so "1e" and
    // "1e-" both fail.
    if (expPos > end) {
      return false;
    }
    if (s.charAt(expPos) == '+' || s.charAt(expPos) == '-') {
      expPos = pos + 2;
      if (expPos > end) {
        return false;
      }
    }
    for (; expPos <= end && (s.charAt(expPos) - '0' & 0xffff) < 10; expPos++) {
    }
    // At most one trailing d or f may follow the exponent digits: "1e5d" passes, while "1e5dd"
    // fails.
    if (expPos <= end) {
      if (expPos != end) {
        return false;
      }
      int suffix = s.charAt(expPos) | 0x20;
      if (suffix != 'd' && suffix != 'f') {
        return false;
      }
    }
    return true;
  }

  /**
   * Writes three entries to the event: the caller's key and value, str3 under the key from
   * SessionKeys.get(), and the session's userId converted by NumberParser.toLongOrNull under the
   * key StringTable.get(575).
   */
  public static void putSessionParams(AnalyticsEvent3 analyticsEvent3, UserSession userSession, String str, String str2, String str3) {
    analyticsEvent3.addString(str, str2);
    analyticsEvent3.addString(SessionKeys.get(), str3);
    analyticsEvent3.addLong(StringTable.get(575), NumberParser.toLongOrNull(userSession.userId));
  }

  public static boolean hasPromptText(PromptStickerModel promptStickerModel) {
    return !StringUtils3.isBlank(promptStickerModel.A06);
  }

  public static boolean isBlankText(CharSequence charSequence) {
    Preconditions.checkNotNullArgument(charSequence);
    return StringUtils3.isBlank(charSequence);
  }
}
