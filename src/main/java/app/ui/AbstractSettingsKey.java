/*
 * An abstract class with no members, usable only through subclasses.
 */
package app.ui;

public abstract class AbstractSettingsKey {
}
