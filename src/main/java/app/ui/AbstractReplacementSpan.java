/*
 * Abstract base extending ReplacementSpan that adds no members of its own.
 */
package app.ui;

import android.text.style.ReplacementSpan;

public abstract class AbstractReplacementSpan extends ReplacementSpan {
}
