/*
 * Value listener holding a container, a grid-lines view, a capture session and a crop highlight
 * view; onChanged passes the value to Preconditions.requireNonNull and reads none of these fields.
 */
package app.ui;

import android.view.ViewGroup;

import com.dalnera.creation.base.ui.grid.GridLinesView;

import instagram.features.creation.photo.crop.CropHighlightView;

public final class CropGridListener implements ValueListener {
  public final QuickCaptureSession host;
  public final ViewGroup container;
  public final GridLinesView gridLines;
  public final CropHighlightView cropHighlight;

  public CropGridListener(ViewGroup container, GridLinesView gridLines, QuickCaptureSession host, CropHighlightView cropHighlight) {
    this.host = host;
    this.container = container;
    this.gridLines = gridLines;
    this.cropHighlight = cropHighlight;
  }

  @Override
  public void onChanged(Object value) {
    Preconditions.requireNonNull(value);
  }
}
