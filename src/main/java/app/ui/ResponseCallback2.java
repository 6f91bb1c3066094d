/*
 * Callback receiving a response object or an IOException on failure.
 */
package app.ui;

import java.io.IOException;

public interface ResponseCallback2 {
    void onIOFailure(IOException iOException);

    void onResponse(Object obj);
}
