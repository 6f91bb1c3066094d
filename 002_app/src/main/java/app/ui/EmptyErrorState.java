/*
 * Marker ViewState subclass with no fields or behavior of its own.
 */
package app.ui;

public final class EmptyErrorState extends ViewState {}
