/*
 * Mutable holder for a screen's label, subtitle, item list and enabled flag.
 */
package app.ui;

import java.util.List;

public final class ScreenConfig {
    public String label;
    public String subtitle;
    public List items;
    public boolean enabled;
}
