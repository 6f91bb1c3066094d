/*
 * A serializable set of six independent boolean flags, all false until they are set.
 */
package app.ui;

import java.io.Serializable;

public final class FeatureFlags implements Serializable {
    public boolean archived;
    public boolean enabled;
    public boolean muted;
    public boolean pinned;
    public boolean sticky;
    public boolean visible;
}
