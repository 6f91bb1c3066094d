/*
 * A marker event holder that carries no data and compares by identity.
 */
package app.ui;

public final class EmptyEventHolder implements EventHolder {
}
