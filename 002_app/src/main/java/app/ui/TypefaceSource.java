/*
 * An interface extending TypefaceBase and declaring no members of its own.
 */
package app.ui;

public interface TypefaceSource extends TypefaceBase {
}
