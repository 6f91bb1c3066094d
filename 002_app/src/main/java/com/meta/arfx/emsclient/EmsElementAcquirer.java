/*
 * Plain holder for three mutable public references: an element repository, an element store and a
 * scope holder.
 */
package com.meta.arfx.emsclient;

import X.CoroutineScopeHolder;
import X.ElementRepository;
import X.ElementStore;

public final class EmsElementAcquirer {
    public ElementRepository elementRepository;
    public ElementStore elementStore;
    public CoroutineScopeHolder context;
}
