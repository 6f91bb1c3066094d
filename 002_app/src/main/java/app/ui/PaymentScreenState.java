/*
 * Mutable holder for a payment screen's header, actions and footer; both constructors leave every
 * field null.
 */
package app.ui;

public final class PaymentScreenState {
  public SettingsPayload header = null;
  
	public PaymentActions actions = null;
  public MediaFields footer = null;

  public PaymentScreenState() {
  }

  public PaymentScreenState(int i) {
  }
}
