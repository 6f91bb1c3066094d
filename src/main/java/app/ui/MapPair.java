/*
 * Mutable holder for two maps, both null until assigned.
 */
package app.ui;

public final class MapPair {

    public MapPair() {
    }

    public java.util.Map first;
    public java.util.Map second;
}
