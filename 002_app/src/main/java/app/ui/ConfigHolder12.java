/*
 * Mutable holder of public fields; extras starts as EmptyMap.INSTANCE instead of null.
 */
package app.ui;

import java.util.Map;

public final class ConfigHolder12 {
    public Offset handler;
    public ActivityHolder stateMachine;
    public GestureHit dataSource;
    public Map extras = EmptyMap.INSTANCE;
}
