/*
 * Contract that provides Android Resources.
 */
package app.ui;

import android.content.res.Resources;

public interface ResourcesProvider {
    Resources getResources();
}
