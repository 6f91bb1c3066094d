/*
 * Groups a PlayerParams, MediaItem12 and ServiceConfig as public mutable fields.
 */
package app.ui;

public final class ServiceRefs {

    public PlayerParams logger;

    public MediaItem12 tracker;

    public ServiceConfig config;
}
