/*
 * Marker interface that adds nothing of its own to NetworkService.
 */
package app.ui;

public interface NetworkRequestHandler extends NetworkService {}
