/*
 * Supplies a transport as a BoardState through one getter.
 */
package app.ui;

public interface TransportProvider {
    BoardState getTransport();
}
