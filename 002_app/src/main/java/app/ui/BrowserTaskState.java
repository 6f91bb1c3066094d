/*
 * Mutable holder pairing a model with a handle, both public and null until assigned.
 */
package app.ui;

public final class BrowserTaskState {
    public MapHolder4 model;
    public ServiceContext2 handle;
}
