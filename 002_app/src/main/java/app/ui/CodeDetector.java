/*
 * Holds the fields of a numeric-code detector together with a shared regex.
 */
package app.ui;

import android.content.Context;

import java.util.regex.Pattern;

public final class CodeDetector {
    /**
     * Captures 4 to 10 digits in group 2, bounded by the ends or by non-digits, so runs of 11 or
     * more digits never match.
     */
    public static final Pattern CODE_PATTERN = PaintFactory.compilePattern("(^|\\D)(\\d{4,10})($|\\D)");

    public boolean isEnabled;
    public boolean isRunning;
    public int matchCount;
    public Context context;
    public Pattern pattern;
    public PayloadHolder12 helper;
    public boolean isDetected;
    public DetectionListener listener;
    public BroadcastGroup ocrHelper;
}
