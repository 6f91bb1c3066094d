/*
 * View model state holding two Measurement fields, four ObservableChain fields, an overlay state,
 * an attributes map and a repository.
 */
package app.ui;

import java.util.HashMap;

public final class ViewStateHolder extends ViewModelBase {
    public Measurement headerMeasure;
    public ObservableChain primary;
    public ObservableChain secondary;
    public ObservableChain tertiary;
    public OverlayState2 overlay;
    public HashMap attributes;
    public ObservableChain quaternary;
    public Measurement footerMeasure;

    public FlightDataRepository state;
}
