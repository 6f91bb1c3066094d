/*
 * Creates a fresh SourceRegistry for each holder and, during construction, registers the component
 * config's sourceDir in it.
 */
package app.ui;

public final class SourceDirHolder {
  public final SourceRegistry sourceRegistry;
  public final ComponentHost component;

  public SourceDirHolder(ComponentHost component) {
    this.component = component;
    SourceRegistry registry = new SourceRegistry();
    this.sourceRegistry = registry;
    registry.register(this.component.getConfig().sourceDir);
  }
}
