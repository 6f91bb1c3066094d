package app.ui;

/**
 * View model holding a flight data repository, null until assigned.
 */
public final class ViewStateHolder extends ViewModelBase {
    public FlightDataRepository state;
}
