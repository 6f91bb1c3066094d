package app.ui;

public abstract class ColorParser {
    // Parses RRGGBB or AARRGGBB hex, with or without '#'; falls back to opaque black.
    public static final long parseColor(String string) {
        // 4278190080 is 0xFF000000, opaque black, returned for any length other than 6 or 8.
        long color = 4278190080L;
        try {
            String hex = StringUtils2.ensurePrefix("#", string);
            int length = hex.length();
            if (length != 6) {
                // Eight digits keep their own alpha byte; an unparsable value still yields black.
                if (length == 8) {
                    Number number = NumberParsing.toLongOrNull(hex, 16);
                    if (number != null) {
                        color = number.longValue();
                    }
                }
                return color;
            }
            Number number = NumberParsing.toLongOrNull(hex, 16);
            // Six digits carry no alpha, so 0xFF is forced on. For example FF0000 becomes
            // 0xFFFF0000.
            return 0xff000000L | (number != null ? number.longValue() : 4278190080L);
        } catch (NumberFormatException e) {
            return 4278190080L;
        }
    }
}
