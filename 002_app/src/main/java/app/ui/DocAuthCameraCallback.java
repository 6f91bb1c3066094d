/*
 * Routes camera events to one of two document-capture fragments, chosen by kind: 0 selects
 * DocAuthFragmentA and any other value selects DocAuthFragmentB. An error is forwarded to a
 * callback resolved through the fragment's gateway. When the camera is ready, the node is stored
 * on the fragment, the DocAuthManager's bytes per pixel is set, and the camera is opened through
 * the fragment's preview controller with an NV21 format request. Both branches do the same work
 * and differ only in fragment type and in the callback kind passed on.
 */
package app.ui;

import android.graphics.ImageFormat;

import androidx.fragment.app.Fragment;

import com.facebook.smartcapture.docauth.DocAuthManager;

public final class DocAuthCameraCallback implements CameraStateListener {
   public final int kind;
   public final Object owner;

   public DocAuthCameraCallback(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onError(Exception e) {
      // owner must be the fragment type that matches kind, or the cast below throws
      // ClassCastException.
      int currentKind = this.kind;
      Preconditions.requireNonNull(e);
      Object target = this.owner;
      Fragment fragment;
      DeeplinkGateway gateway;
      PropertyRef[] properties;
      if (currentKind != 0) {
         DocAuthFragmentB docAuthFragmentB = (DocAuthFragmentB) target;
         fragment = docAuthFragmentB;
         gateway = docAuthFragmentB.gateway;
         properties = DocAuthFragmentB.properties;
      } else {
         DocAuthFragmentA docAuthFragmentA = (DocAuthFragmentA) target;
         fragment = docAuthFragmentA;
         gateway = docAuthFragmentA.gateway;
         properties = DocAuthFragmentA.properties;
      }

      // The callback is resolved through properties[1]. A null result means the exception is
      // dropped.
      ErrorCallback5 errorCallback = (ErrorCallback5) gateway.resolve(fragment, properties[1]);
      if (errorCallback != null) {
         errorCallback.onError(e);
      }
   }

   @Override
   public final void onCameraReady(TreeNode node) {
      int currentKind = this.kind;
      Preconditions.checkIndex(node, 0);
      Object target = this.owner;
      Fragment fragment;
      CameraController controller;
      Request request;
      int callbackKind;
      if (currentKind != 0) {
         DocAuthFragmentB docAuthFragmentB = (DocAuthFragmentB) target;
         fragment = docAuthFragmentB;
         docAuthFragmentB.cameraNode = node;
         // 17 is ImageFormat.NV21, whose getBitsPerPixel is 12, so the integer division below by 8
         // gives 1.
         int bitsPerPixel = ImageFormat.getBitsPerPixel(17);
         DocAuthManager manager = (DocAuthManager) docAuthFragmentB.cameraManagerHolder.resolve(fragment, DocAuthFragmentB.properties[0]);
         if (manager != null) {
            manager.bytesPerPixel = bitsPerPixel / 8;
         }

         RequestBuilder2 builder = new RequestBuilder2(0);
         builder.set(CameraSettingKey.FORMAT, 17);
         CameraPreview preview = docAuthFragmentB.preview;
         // The preview must already be attached when the camera is ready. Otherwise the missing
         // cameraPreview field is reported and an exception is thrown.
         if (preview == null) {
            Preconditions.requireField("cameraPreview");
            throw ExceptionFactory.createAndThrow();
         }

         controller = preview.controller;
         request = builder.build();
         callbackKind = 9;
      } else {
         DocAuthFragmentA docAuthFragmentA = (DocAuthFragmentA) target;
         fragment = docAuthFragmentA;
         docAuthFragmentA.cameraNode = node;
         int bitsPerPixel = ImageFormat.getBitsPerPixel(17);
         DocAuthManager manager = (DocAuthManager) docAuthFragmentA.cameraManagerHolder.resolve(fragment, DocAuthFragmentA.properties[0]);
         if (manager != null) {
            manager.bytesPerPixel = bitsPerPixel / 8;
         }

         RequestBuilder2 builder = new RequestBuilder2(0);
         builder.set(CameraSettingKey.FORMAT, 17);
         CameraPreview preview = docAuthFragmentA.preview;
         if (preview == null) {
            Preconditions.requireField("cameraPreview");
            throw ExceptionFactory.createAndThrow();
         }

         controller = preview.controller;
         request = builder.build();
         callbackKind = 8;
      }

      // Reached from either branch only after it has assigned controller and request; a missing
      // preview throws before this line.
      controller.openCamera(new CameraResultCallback(fragment, callbackKind), request);
   }
}
