/*
 * Empty abstract class with no fields or methods, usable only as a common supertype.
 */
package app.ui;

public abstract class MediaBase {
}
