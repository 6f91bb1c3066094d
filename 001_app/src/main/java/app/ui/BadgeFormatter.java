/*
 * Turns a rule match into a short readable badge line and renders fact values for display.
 * describeRule prefers the rule's stored description and falls back to describe, which fills a
 * template through NamedFormatter. Rule ids, fact names and string values taken from the match go
 * through sanitizeText first. formatValue then renders each value by its type, using toDecimal so
 * numbers can be rounded and grouped. All members are static, and the three patterns are shared by
 * every caller.
 */
package app.ui;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Map;

public abstract class BadgeFormatter {

    public static final RegexPattern allowedText = new RegexPattern("");

    public static final RegexPattern allowedHost = new RegexPattern("");

    /**
     * Case-insensitive host fragments; a hit anywhere in a text or host makes the sanitizers and
     * describeRule reject it.
     */
    public static final RegexPattern blockedHosts = new RegexPattern("examplecdn|examplemedia|examplebox|examplecontent", RegexFlag.IGNORE_CASE);

    /**
     * Returns the default-badge text when no rule matched. Otherwise the fact's label comes from
     * DimensionLabels, keyed by the sanitized fact name, and falls back to that name. Only String
     * values are sanitized before formatValue renders them, with the fact name as key.
     */
    public static final String describe(BadgeMatch match) {
        String ruleId = match.ruleId;
        if (ruleId == null) {
            return "No rule matched — default badge";
        } else {
            String ruleId2 = sanitizeText(ruleId);
            String factName = match.factName;
            ValuePair[] s;
            String str;
            if (factName == null) {
                s = CollectionBuilders.pairsOf("rule", ruleId2);
                str = "Matched (rule {rule})";
            } else {
                factName = sanitizeText(factName);
                Object labelValue = DimensionLabels.labels.get(factName);
                ValuePair factLabel = CommonHelpers.pair("fact_label", labelValue == null ? factName : labelValue);
                Object factValue = match.factValue;
                s = CollectionBuilders.pairsOf("rule", ruleId2, factLabel, CommonHelpers.pair("value", formatValue(factName, factValue instanceof String ? sanitizeText((String) factValue) : factValue)));
                str = "{fact_label} is {value} (rule {rule})";
            }

            return NamedFormatter.format(str, s);
        }
    }

    /**
     * Uses the rule's own description only when it has no "//" and no blocked fragment. A missing
     * or rejected description falls back to the describe sentence. Expects match.descriptions to
     * be non-null.
     */
    public static final String describeRule(BadgeMatch match) {
        String ruleId = match.ruleId;
        if (ruleId == null) {
            return "No rule matched — default badge";
        } else {
            Map descriptions = match.descriptions;
            String description = (String) descriptions.get(ruleId);
            if (description != null && !StringSupport.contains(description, "//", false) && !blockedHosts.containsMatchIn(description)) {
                return NamedFormatter.format("{description}", CollectionBuilders.pairsOf("description", description));
            } else {
                return describe(match);
            }
        }
    }

    /**
     * Keeps the value only when allowedText accepts it and blockedHosts finds nothing in it; any
     * other value becomes the "[redacted]" marker, which formatValue returns unchanged.
     */
    public static final String sanitizeText(String value) {
        return allowedText.matches(value) && !blockedHosts.containsMatchIn(value) ? value : "[redacted]";
    }

    /**
     * Same check as sanitizeText but with the host pattern, and any host containing "//" is also
     * rejected.
     */
    public static final String sanitizeHost(String host) {
        return allowedHost.matches(host) && !StringSupport.contains(host, "//") && !blockedHosts.containsMatchIn(host) ? host : "[redacted]";
    }

    /**
     * null gives "unavailable". Numbers are rounded, grouped and given a unit suffix. Strings get
     * a format label or have underscores turned into spaces. Any other type uses toString.
     */
    public static final String formatValue(String key, Object value) {
        if (value == null) {
            return "unavailable";
        } else if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue() ? "yes" : "";
        } else if (value instanceof Number) {
            BigDecimal decimal = toDecimal((Number) value);
            String number;
            if (decimal == null) {
                number = "unavailable";
            } else {
                // Only fractional types are rounded, to two places and half up, before trailing
                // zeros are stripped: a Double 1.005 becomes 1.01, and 3.0 becomes 3.00, then "3".
                if (value instanceof Double || value instanceof Float || value instanceof BigDecimal) {
                    decimal = decimal.setScale(2, RoundingMode.HALF_UP);
                }

                String plain;
                if (decimal.signum() == 0) {
                    plain = "0";
                } else {
                    BigDecimal stripped;
                    if (decimal.signum() == 0) {
                        stripped = new BigDecimal(BigInteger.ZERO, 0);
                    } else {
                        stripped = decimal.stripTrailingZeros();
                    }
                    plain = stripped.toPlainString();
                }

                // Groups the integer digits in threes, keeping sign and fraction.
                boolean negative = plain.startsWith("-");
                String digits = negative ? plain.substring(1) : plain;
                int dot = StringSupport.indexOf(digits, '.', 0);
                String integerPart = dot < 0 ? digits : digits.substring(0, dot);
                int integerLength = integerPart.length();
                StringBuilder builder = new StringBuilder(plain.length() + integerLength / 3);
                if (negative) {
                    builder.append('-');
                }
                // A comma goes before each digit whose count of remaining integer digits is a
                // multiple of three. For "-1234567.5" there are seven integer digits, so commas
                // land before indexes 1 and 4, giving "-1,234,567.5".
                for (int i = 0; i < integerLength; i++) {
                    if (i > 0 && (integerLength - i) % 3 == 0) {
                        builder.append(',');
                    }
                    builder.append(integerPart.charAt(i));
                }
                if (dot >= 0) {
                    builder.append(digits, dot, digits.length());
                }
                number = builder.toString();
            }

            // The suffix comes from UnitSuffixes under a key picked from the end of the fact name;
            // a missing entry adds nothing.
            Map suffixes = UnitSuffixes.suffixes;
            String suffixKey;
            if (key.endsWith("")) {
                suffixKey = "";
            } else if (key.endsWith("")) {
                suffixKey = "";
            } else {
                suffixKey = key.endsWith("_bytes") ? "_bytes" : "";
            }

            String suffix = (String) suffixes.get(suffixKey);
            if (suffix == null) {
                suffix = "";
            }

            return StringUtils2.concat(number, suffix);
        } else if (value instanceof String) {
            if (value.equals("[redacted]")) {
                return (String) value;
            } else {
                if (key.equals("format")) {
                    String label = (String) FormatLabels.labels.get(value);
                    if (label != null) {
                        return label;
                    }
                }

                // Unlabelled strings read as words: "heif_image" becomes "heif image".
                return ((String) value).replace('_', ' ');
            }
        } else {
            return value.toString();
        }
    }

    /**
     * NaN and infinite values return null, which formatValue shows as "unavailable". Doubles and
     * floats go through their shortest decimal string, so 0.1 stays exactly 0.1 instead of its
     * binary expansion. BigDecimal is returned as is, and every other Number goes through
     * longValue.
     */
    public static final BigDecimal toDecimal(Number number) {
        if (number instanceof Double) {
            if (Double.isNaN(number.doubleValue()) || Double.isInfinite(number.doubleValue())) {
                return null;
            }

            return new BigDecimal(String.valueOf(number.doubleValue()));
        } else if (number instanceof Float) {
            if (Float.isNaN(number.floatValue()) || Float.isInfinite(number.floatValue())) {
                return null;
            }

            return new BigDecimal(String.valueOf(number.floatValue()));
        } else {
            if (number instanceof BigDecimal) {
                return (BigDecimal) number;
            }

            return BigDecimal.valueOf(number.longValue());
        }
    }
}
