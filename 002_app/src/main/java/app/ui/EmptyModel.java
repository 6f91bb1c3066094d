/*
 * ModelBase5 subclass that adds no fields or methods of its own.
 */
package app.ui;

public final class EmptyModel extends ModelBase5 {}
