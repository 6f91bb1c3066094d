/*
 * An abstract class with no members, so it is usable only as a base type.
 */
package app.ui;

public abstract class AbstractInfoBase {
}
