/*
 * Two steps: prepare takes no input, and parseHeader may throw the media3 ParserException.
 */
package app.ui;

import androidx.media3.common.ParserException;

public interface HeaderParser {
    void prepare();

    void parseHeader() throws ParserException;
}
