/*
 * Charset from ValueHelpers.utf8Charset, computed once when the class initializes.
 */
package app.ui;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static final Charset defaultCharset = ValueHelpers.utf8Charset();
}
