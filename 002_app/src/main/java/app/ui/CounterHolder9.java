package app.ui;

/**
 * Exposes a nested CountHolder3 value, returned as the counter.
 */
public interface CounterHolder9 extends PluginMarker {
    CountHolder3 getCounter();
}
