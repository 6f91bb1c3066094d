/*
 * Holds the single DefaultConsentController instance that ConsentController.DEFAULT reuses.
 */
package app.ui;

@Deprecated
public interface DeprecatedConsentController extends ConsentController {
  public static final DeprecatedConsentController INSTANCE = new DefaultConsentController();
}
