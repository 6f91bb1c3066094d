/*
 * Declares the parsing steps ComponentQueryResponseParser drives: splitting a response into
 * fragments, then reading metadata, initial response and extensions.
 */
package app.ui;

import java.util.List;

public interface ComponentQueryParserContract {

    Pair2 parseInitialResponse(ComponentQueryDescriptor descriptor, Object query);

    ComponentQueryDescriptor parseMetadata(Object query);

    List parseFragments(BindingResult binding);

    Pair2 parseExtensions(ComponentQueryDescriptor descriptor, Object query, int index);
}
