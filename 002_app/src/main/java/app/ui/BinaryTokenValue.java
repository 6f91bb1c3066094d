/*
 * Holds one decoded token value, which the reader overwrites in place, and offers typed views of
 * it as text, Number, long, int and boolean. A number is stored as either a long or a double,
 * marked by hasLong or hasDouble; otherwise stringValue is parsed. Conversions that don't fit
 * throw NumberFormatException, and asking for text or a boolean from the wrong kind throws an
 * IOException.
 */
package app.ui;

public final class BinaryTokenValue implements StickerSettings {

    public String stringValue;

    public Integer type = Constants2.NULL_VALUE;
    public boolean isEmbedded;
    public boolean booleanValue;
    public boolean hasLong;
    public boolean hasDouble;
    public long longValue;
    public double doubleValue;

    /**
     * Switches to a new kind and text and clears the number and embedded flags. booleanValue,
     * longValue and doubleValue keep their old contents, so callers set those fields and flags
     * after this call.
     */
    public static final void set(BinaryTokenValue value, Integer type, String text) {
        value.type = type;
        value.stringValue = text;
        value.hasLong = false;
        value.hasDouble = false;
        value.isEmbedded = false;
    }

    /**
     * Numbers are rendered from their stored form, with the long taking precedence over the
     * double, before falling back to the text.
     */
    @Override
    public String getName() {
        try {
            if (this.hasLong) {
                return String.valueOf(this.longValue);
            }
            if (this.hasDouble) {
                return String.valueOf(this.doubleValue);
            }
            String str = this.stringValue;
            if (str != null) {
                return str;
            }
            throw ObjectHelpers.newIOException(this.isEmbedded ? "An embedded stream has no text" : StringUtils.concat("No text at ", TypeNames.describe(this.type)));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Number getValueNumber() {
        if (this.hasLong) {
            return Long.valueOf(this.longValue);
        }
        if (this.hasDouble) {
            return Double.valueOf(this.doubleValue);
        }
        // Text is parsed on demand: NumberParser.parseOrNull is tried first, then
        // Double.parseDouble, which throws for non-numeric text.
        String str = getName();
        Number number = NumberParser.parseOrNull(str);
        if (number == null) {
            number = Double.valueOf(Double.parseDouble(str));
        }
        return number;
    }

    @Override
    public long getTimestamp() {
        if (this.hasLong) {
            return this.longValue;
        }
        if (this.hasDouble) {
            double d = this.doubleValue;
            // A double converts only if it is finite (NaN fails the first test), integral and
            // within [-2^63, 2^63): 3.0 gives 3, while 3.5 throws.
            if (!(Math.abs(d) <= Double.MAX_VALUE) || d != Math.rint(d) || d < -9.223372036854776E18d || d >= 9.223372036854776E18d) {
                throw new NumberFormatException(StringUtils.concat("Not a long: ", d));
            }
            return (long) d;
        }
        return Long.parseLong(getName());
    }

    @Override
    public int getPriority() {
        if (this.hasLong || this.hasDouble) {
            // Narrows through the long conversion and checks the round trip: 2147483648 casts to
            // -2147483648, which differs, so it throws.
            long timestamp = getTimestamp();
            int i = (int) timestamp;
            if (i == timestamp) {
                return i;
            }
            throw new NumberFormatException(StringUtils.concat("Out of int range: ", timestamp));
        }
        return Integer.parseInt(getName());
    }

    @Override
    public boolean isEligible() {
        // True only while the last value token was a null.
        return this.type == Constants2.NULL_VALUE;
    }

    @Override
    public boolean isEnabled() {
        try {
            Integer currentType = this.type;
            if (currentType == Constants2.BOOLEAN) {
                return this.booleanValue;
            }
            throw MediaHelpers.newIOException("No boolean at ", TypeNames.describe(currentType));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
