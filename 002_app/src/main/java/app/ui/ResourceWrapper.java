/*
 * Holds a ResourceSource under a marker interface; no behaviour is shown.
 */
package app.ui;

public final class ResourceWrapper implements DeprecatedMarkerInterfaceI {
	public final ResourceSource source;

	public ResourceWrapper(ResourceSource _source) {
		this.source = _source;
	}
}
