/*
 * Collapses each run of whitespace into one space, then trims the result through trimmedOrNull;
 * for example, "  a \n b " becomes "a b".
 */
package app.ui;

public abstract class WhitespaceNormalizer {
   public static final RegexMatcher whitespacePattern = ObjectHelpers.newNamedHolder("\\s+");

   public static final String normalizeWhitespace(String text) {
      return PdpPresentations.trimmedOrNull(whitespacePattern.replaceAll(text, " "));
   }
}
