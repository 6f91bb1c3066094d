/*
 * Declares an empty abstract base type with no members for models.
 */
package app.ui;

public abstract class ModelBase {}
