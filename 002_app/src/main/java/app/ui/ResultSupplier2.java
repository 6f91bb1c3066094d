/*
 * Supplies a ProducerResult each time get is called.
 */
package app.ui;

public interface ResultSupplier2 {
    ProducerResult get();
}
