/*
 * Mutable pair holding a PrefetchRequest2 as primary and an AudioSource as secondary.
 */
package app.ui;

public final class ConfigHolder5 {
    public PrefetchRequest2 primary;
    public AudioSource secondary;
}
