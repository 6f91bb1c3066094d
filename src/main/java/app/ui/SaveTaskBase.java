/*
 * Empty abstract type that declares no fields or methods.
 */
package app.ui;

public abstract class SaveTaskBase {}
