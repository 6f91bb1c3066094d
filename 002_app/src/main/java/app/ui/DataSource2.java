/*
 * A tagged source that says whether it accepts a request and then reads it.
 */
package app.ui;

import java.io.IOException;

public interface DataSource2 {
    boolean accepts(ReadRequest readRequest);

    Object read(ReadRequest readRequest) throws IOException;

    String getTag();
}
