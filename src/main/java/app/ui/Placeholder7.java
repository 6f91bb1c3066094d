/*
 * Empty class with a no-argument constructor and an int constructor; neither stores anything.
 */
package app.ui;

public final class Placeholder7 {
    public Placeholder7( ) {}
    public Placeholder7( int arg) {}
}
