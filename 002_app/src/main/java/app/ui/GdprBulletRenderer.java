/*
 * Turns a list of content segments into text views added to a container, choosing one of four
 * layouts from each segment's style. Segments whose style matches no case are skipped and add
 * nothing.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnera.barcelona.R;

import java.util.List;

public abstract class GdprBulletRenderer {

    public static final void renderBullets(Context context, ViewGroup container, List segments) {
        Preconditions.requireNonNullArgument(container);

        // Every element must be a ContentHolder5 or the cast throws; a null list throws as soon as
        // iteration starts.
        for (Object item : segments) {
            ContentHolder5 segment = (ContentHolder5) item;
            int styleOrdinal = ComposerFlags.enumOrdinalOrMinusOne(segment.style);
            // Error text for the null checks in cases 0 to 2; case 3 takes its message from
            // StringConstants2 instead.
            String msg = StringTable5.getString(0);
            String label = segment.label;
            View view;
            // Ordinals 0 to 3 each pick a layout; any other value, including an unset style,
            // reaches the default.
            switch (styleOrdinal) {
                case 0: {
                    // Inflating with attachToRoot false returns the view without adding it, so the
                    // single addView at the end of the loop is the only place it joins the
                    // container.
                    view = LayoutInflater.from(context).inflate(R.layout.gdpr_subheading_text_view, container, false);
                    Preconditions.requireNonNullWithMessage(view, msg);
                    ((TextView) view).setText(label);
                    break;
                }
                case 1: {
                    view = LayoutInflater.from(context).inflate(R.layout.gdpr_text_view, container, false);
                    Preconditions.requireNonNullWithMessage(view, msg);
                    ((TextView) view).setText(label);
                    break;
                }
                case 2: {
                    view = LayoutInflater.from(context).inflate(R.layout.gdpr_emphasize_text_view, container, false);
                    Preconditions.requireNonNullWithMessage(view, msg);
                    ((TextView) view).setText(label);
                    break;
                }
                case 3: {
                    view = LayoutInflater.from(context).inflate(R.layout.gdpr_bullet_point_paragraph, container, false);
                    Preconditions.requireNonNullWithMessage(view, StringConstants2.getStringByIndex(0));
                    // In this case the label goes into the child with id text_view instead of the
                    // root view.
                    TextView tv = (TextView) ViewUtils.findViewById(view, R.id.text_view);
                    tv.setText(label);
                    break;
                }
                default: {
                    // continue skips addView, so an unmatched segment leaves the container
                    // unchanged.
                    continue;
                }
            }

            container.addView(view);
        }
    }
}
