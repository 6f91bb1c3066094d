/*
 * Groups the launch extras as a Bundle, together with a source description and a tag.
 */
package app.ui;

import android.os.Bundle;

public final class LaunchArgs {
    public Bundle extras;
    public SourceInfo source;
    public String tag;
}
