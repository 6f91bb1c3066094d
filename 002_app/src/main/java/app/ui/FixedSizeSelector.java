/*
 * Returns a preconfigured preview size and picture size, whatever sizes the camera reports and
 * whatever dimensions are requested, and never a video size. fixedSizes must be assigned before
 * any selection call, or dereferencing it throws NullPointerException. Photo-only and video-only
 * requests always throw.
 */
package app.ui;

import com.facebook.smartcapture.camera.sizesetter.FixedSizes;
import com.facebook.smartcapture.camera.sizesetter.Size;

import java.util.List;

public final class FixedSizeSelector implements SizeSelector {
   public FixedSizes fixedSizes;

   @Override
   public final SizeSelection selectCaptureSizes(List pictureSizes, List previewSizes, int width, int height) {
      FixedSizes sizes = this.fixedSizes;
      // In FixedSizes, A01 holds the preview size and A00 the picture size. Inside each Size, A01
      // is read as the width and A00 as the height.
      Size preview = sizes.A01;
      int previewWidth = preview.A01;
      int previewHeight = preview.A00;
      PreviewSize previewSize = new PreviewSize(previewWidth, previewHeight);
      Size picture = sizes.A00;
      int pictureWidth = picture.A01;
      int pictureHeight = picture.A00;
      PreviewSize pictureSize = new PreviewSize(pictureWidth, pictureHeight);
      return new SizeSelection(previewSize, pictureSize, null);
   }

   @Override
   public final SizeSelection selectPhotoSizes(List videoSizes, List previewSizes, int width, int height) {
      throw PaintFactory.createException("Only photo mode is used");
   }

   /**
    * Identical to selectCaptureSizes: capabilities, rotation and all candidate lists are ignored.
    */
   @Override
   public final SizeSelection selectSizes(CameraCapabilities capabilities, CameraCapabilities otherCapabilities, List pictureSizes, List videoSizes, List previewSizes, int width, int height, int rotation) {
      FixedSizes sizes = this.fixedSizes;
      Size preview = sizes.A01;
      int previewWidth = preview.A01;
      int previewHeight = preview.A00;
      PreviewSize previewSize = new PreviewSize(previewWidth, previewHeight);
      Size picture = sizes.A00;
      int pictureWidth = picture.A01;
      int pictureHeight = picture.A00;
      PreviewSize pictureSize = new PreviewSize(pictureWidth, pictureHeight);
      return new SizeSelection(previewSize, pictureSize, null);
   }

   @Override
   public final SizeSelection selectVideoSizes(List previewSizes, int width, int height) {
      throw PaintFactory.createException("Only photo mode is used");
   }
}
