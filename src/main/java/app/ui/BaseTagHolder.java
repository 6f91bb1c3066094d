/*
 * Abstract class with no members, serving only as a common supertype.
 */
package app.ui;

public abstract class BaseTagHolder {
}
