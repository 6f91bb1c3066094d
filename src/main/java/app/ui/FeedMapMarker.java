/*
 * Empty marker interface that carries no members, only a type identity.
 */
package app.ui;

public interface FeedMapMarker {}
