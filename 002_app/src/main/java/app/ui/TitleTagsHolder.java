/*
 * Mutable holder implementing CallbackInterface with a title, subtitle and raw tag list.
 */
package app.ui;

import java.util.List;

public final class TitleTagsHolder implements CallbackInterface {
    public String title;
    public String subtitle;

    public List tags;
}
