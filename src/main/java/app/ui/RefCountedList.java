/*
 * Holds a list with an unmodifiable view that reflects its changes, plus a reference count that
 * release decrements under the object's lock.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RefCountedList
{
    public ArrayList backingList;
    public List listView;
    public int refCount;
    
    public RefCountedList() {
        this.backingList = new ArrayList();
        this.listView = Collections.unmodifiableList(this.backingList);
    }
    
    public final synchronized void release() {
        --this.refCount;
    }
}
