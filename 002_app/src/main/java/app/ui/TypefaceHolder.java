/*
 * Holds one JsonSerializer2 that ViewHelper.createSourceForIndex creates once at class load.
 */
package app.ui;

public abstract class TypefaceHolder {
    public static final JsonSerializer2 typefaceLoader = ViewHelper.createSourceForIndex(236);
}
