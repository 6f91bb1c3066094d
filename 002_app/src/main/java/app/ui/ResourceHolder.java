/*
 * Wraps a single resource handle in an unchangeable final field.
 */
package app.ui;

public final class ResourceHolder {
    public final ResourceHandle resource;

    public ResourceHolder(ResourceHandle resourceHandle) {
        this.resource = resourceHandle;
    }
}
