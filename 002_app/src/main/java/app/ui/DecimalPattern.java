package app.ui;

public abstract class DecimalPattern {
    /**
     * Accepts "12" and "3.50". Rejects ".5", "5.", "-1" and the empty string.
     */
    public static final RegexPattern DECIMAL_PATTERN = BundleUtils2.newNamedHolder("^[0-9]+(\\.[0-9]+)?$");
}
