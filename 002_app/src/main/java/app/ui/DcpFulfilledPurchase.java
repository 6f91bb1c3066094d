/*
 * Pairs a purchase with its fulfillment; toString builds a labelled string through
 * CollectionUtils4 helpers, with each value set off by single quotes.
 */
package app.ui;

public final class DcpFulfilledPurchase {
  public Purchase purchase;
  public Fulfillment fulfillment;

  @Override
  public final String toString() {
        StringBuilder sb = CollectionUtils4.startLabeledBuilder(this.purchase, "DcpFulfilledPurchase(purchase='");
    sb.append("', fulfillment='").append(this.fulfillment);
    return CollectionUtils4.finishLabeled("')", sb);
  }
}
