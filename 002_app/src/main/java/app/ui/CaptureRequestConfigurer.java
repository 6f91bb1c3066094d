/*
 * Fills a capture request builder from a parameter map: output targets and the output config come
 * from an optional capture config, the frame rate and capture callback can be overridden by their
 * own keys, and the session request is built from the same parameters. Without a config, no
 * targets are added and the default output config and default frame rate apply.
 */
package app.ui;

import android.hardware.camera2.CameraCaptureSession;

import redex.$StoreFenceHelper;

public class CaptureRequestConfigurer implements CaptureConfigurer {
   public static final CaptureRequestConfigurer INSTANCE = new CaptureRequestConfigurer(0);

   public CaptureRequestConfigurer() {}

   @Override
   public void applyCaptureRequest(CaptureRequestBuilderSource builder, CaptureParameters parameters) {
      CaptureConfig config = (CaptureConfig) parameters.get(CaptureParameters.CONFIG_KEY, null);
      OutputConfig2 outputConfig = DefaultOutputConfig.DEFAULT;
      int frameRate = new CaptureRequestBuilderSource().defaultConfig().frameRate;
      if (config != null) {
         frameRate = config.frameRate;
         builder.addTarget(config.surfaces);
         outputConfig = config.outputConfig;
      }
      builder.outputConfig = OutputConfigFactory.create(outputConfig);
      ParameterHolder state = new CaptureRequestState();
      state.value = parameters;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // A frame-rate entry in the parameters overrides the config's rate, which in turn overrides
      // the default one.
      builder.frameRate = ComposerUtils.asIntValue(parameters.get(CaptureRequestState.FRAME_RATE_KEY, frameRate));
      DefaultCaptureCallback fallbackCallback = new DefaultCaptureCallback(0);
      // Falls back to a default callback when none is given; a null result is rejected before it
      // reaches the builder.
      CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) state.value.get(CaptureRequestState.CALLBACK_KEY, fallbackCallback);
      CallbackHolder callbackHolder = new CallbackHolder();
      if (captureCallback == null) {
         throw RuntimeHelpers.newException("captureCallback is null");
      }
      callbackHolder.callback = captureCallback;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      builder.setCallback(callbackHolder);
      DefaultOutputConfig request = SessionConfigFactory.create(state.value);
      ParameterHolder requestHolder = new ParameterHolder();
      requestHolder.value = request;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      builder.setRequest(requestHolder);
   }

   public CaptureRequestConfigurer(int i) {}
}
