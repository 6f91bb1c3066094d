/*
 * Marker interface that adds no members to ItasKey.
 */
package app.ui;

public interface ItasLabeled extends ItasKey {}
