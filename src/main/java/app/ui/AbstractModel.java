/*
 * An abstract ModelBase subtype that adds no members.
 */
package app.ui;

public abstract class AbstractModel extends ModelBase {}
