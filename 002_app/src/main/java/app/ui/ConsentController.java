/*
 * Declares a consent controller contract covering observer registration, opening a session from a
 * SessionConfig, a listener, a mode and a legacy flag, with DEFAULT pointing at
 * DeprecatedConsentController.INSTANCE.
 */
package app.ui;

public interface ConsentController {
  public static final ConsentController DEFAULT = DeprecatedConsentController.INSTANCE;

  void addObserver(Decoder2 decoder);

  MediaSourceHost2 openSession(SessionConfig config);

  void removeObserver(ExtractorFactory extractorFactory);

  @Deprecated
  void setLegacyEnabled(boolean enabled);

  void setListener(ControllerListener listener);

  void setMode(int mode);
}
