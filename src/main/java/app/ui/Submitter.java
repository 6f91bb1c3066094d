/*
 * Contract that submits a whole list in one call.
 */
package app.ui;

import java.util.List;

public interface Submitter {
    void submit(List list);
}
