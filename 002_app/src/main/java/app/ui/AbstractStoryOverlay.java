/*
 * Abstract map item that also declares OverlayDelegate, passing its host up to MapItem.
 */
package app.ui;

public abstract class AbstractStoryOverlay extends MapItem implements OverlayDelegate {
  public AbstractStoryOverlay(OverlayHost host) {
    super(host);
  }
}
