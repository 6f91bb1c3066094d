/*
 * Mutable holder for a Future, tagged with the MarkerInterfaceK2 interface.
 */
package app.ui;

import java.util.concurrent.Future;

public final class FutureHandle implements MarkerInterfaceK2 {
    public Future future;
}
