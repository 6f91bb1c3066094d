/*
 * Reads the current phase, sets a phase by number, and receives phase changes.
 */
package app.ui;

public interface PhaseController {
    LayoutSpecProvider getPhase();

    void setPhase(int i);

    void onPhaseChanged(PhaseChange change);
}
