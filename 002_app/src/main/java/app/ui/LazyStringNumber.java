/*
 * A Number that keeps its value as text and parses it on every numeric access. equals and hashCode
 * compare the text itself, so "1" and "1.0" are not equal even though both parse to 1.
 */
package app.ui;

public final class LazyStringNumber extends Number {
    public String value;

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LazyStringNumber) && this.value.equals(((LazyStringNumber) obj).value));
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final int intValue() {
        // Tries int, then long cast to int, then BigDecimalParser. For example, "3000000000" fails
        // as an int, parses as a long and truncates to -1294967296, while "2.5" fails both and
        // falls through to BigDecimalParser.
        try {
            try {
                return Integer.parseInt(this.value);
            } catch (NumberFormatException e) {
                return (int) Long.parseLong(this.value);
            }
        } catch (NumberFormatException e2) {
            return BigDecimalParser.parse(this.value).intValue();
        }
    }

    @Override
    public final long longValue() {
        try {
            // Text that is not a plain integer, such as "2.5", falls back to BigDecimalParser.
            return Long.parseLong(this.value);
        } catch (NumberFormatException e) {
            return BigDecimalParser.parse(this.value).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
