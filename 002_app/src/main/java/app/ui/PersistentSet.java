/*
 * A Set that also hands out a Config2 snapshot of itself.
 */
package app.ui;

import java.util.Collection;

public interface PersistentSet<E> extends java.util.Set<E>, Collection<E>, SetFeature, SetMarker {
   Config2 snapshot();
}
