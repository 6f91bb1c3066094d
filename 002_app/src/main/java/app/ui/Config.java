/*
 * Marker interface that adds nothing of its own to ConfigBase.
 */
package app.ui;

public interface Config extends ConfigBase {}
