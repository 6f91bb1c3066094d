/*
 * Action task that also reports how many arguments it takes.
 */
package app.ui;

public interface ArityFunction extends ActionTask9 {
    int getArity();
}
