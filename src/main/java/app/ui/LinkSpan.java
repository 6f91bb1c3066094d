/*
 * Clickable text span that holds a URL, a label and an underline flag.
 */
package app.ui;

import android.text.style.ClickableSpan;

public abstract class LinkSpan extends ClickableSpan {
    public boolean underlined;
    public String url;
    public String label;
}
