/*
 * Immutable holder pairing a session config factory with an output config, serving as a session
 * config provider.
 */
package app.ui;

public final class CaptureSessionConfig implements SessionConfigProvider {
   public final SessionConfigFactory cameraSession;
   public final OutputConfig2 outputConfig;

   public CaptureSessionConfig(SessionConfigFactory cameraSession, OutputConfig2 outputConfig) {
      this.cameraSession = cameraSession;
      this.outputConfig = outputConfig;
   }
}
