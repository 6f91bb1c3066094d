/*
 * Text utilities that strip a fixed indent from each line and apply typography rules to text split
 * by a style.
 */
package app.ui;

public final class TextFormatter2 {
   public String locale;
   public StringBuilder buffer;
   public java.util.Map options;
   public TextStyle2 style;

   // Removes up to targetIndent columns of leading whitespace from every line; tabs advance to the
   // next multiple of four, and any overshoot is padded back with spaces.
   public static final CharSequence indentLines(int targetIndent, CharSequence input) {
      NullChecks.checkParameter(input);
      if (targetIndent == 0) {
         return input;
      }
      StringBuilder builder = BundleUtils2.newStringBuilder();
      int start = 0;
      for (int index = 0; index < input.length(); index++) {
         // At each line start, the text since the previous cut is copied verbatim, then leading
         // spaces and tabs are consumed until targetIndent columns are reached or another
         // character appears.
         if (index == 0 || input.charAt(index - 1) == '\n') {
            builder.append(input.subSequence(start, index));
            int width = 0;
            for (; width < targetIndent && index < input.length(); index++) {
               char current = input.charAt(index);
               if (current != '\t') {
                  if (current != ' ') {
                     break;
                  }
                  width++;
               } else {
                  width += 4 - width % 4;
               }
            }
            // With targetIndent 2, a leading tab counts 4 columns, so 2 spaces are put back; "
            // x" loses only two spaces and keeps " x".
            if (width > targetIndent) {
               builder.append(SearchUtils.repeat(" ", width - targetIndent));
            }
            start = index;
         }
      }
      return builder.append(SequenceUtils.tailFrom(start, input));
   }

   public static final String applyTypography(String text, TextStyle2 style, boolean flag) {
      NullChecks.checkParameter(text);
      // A style with no alignment yields an empty string instead of formatted text.
      if (NullChecks.areEqual(style.alignment, AlignmentMode.NONE)) {
         return "";
      }
      java.util.Map rules = TypographyRules.RULES;
      return TypographyRules.apply(TextSplitter.split(text, style), flag, flag);
   }
}
