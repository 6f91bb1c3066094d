/*
 * ChatInteractive subtype with fragment and span lists, text fragments and a TextFormat.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTextFragments;

import java.util.List;

public interface TextHolder3 extends ChatInteractive {
    List getFragments();

    TextAppTextFragments getTextFragments();

    List getSpans();

    TextFormat getFormat();
}
