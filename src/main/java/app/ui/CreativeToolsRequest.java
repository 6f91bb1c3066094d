/*
 * Empty abstract class that adds no members and cannot be instantiated directly.
 */
package app.ui;

public abstract class CreativeToolsRequest {}
