/*
 * Abstract base holding one public RequestHeader field named config.
 */
package app.ui;

public abstract class ConfigHolder9 {
    public RequestHeader config;
}
