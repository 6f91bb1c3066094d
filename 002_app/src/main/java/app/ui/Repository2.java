/*
 * Declares a keyed store that can be queried, listed, cleared, flushed, released and given a
 * timeout.
 */
package app.ui;

import java.util.List;

public interface Repository2 {
    boolean contains(Key key);

    ReplySeam findById(String id);

    RenderedPostIndex findByName(String name);

    List getAll();

    Integer getPriority();

    void clear();

    void flush();

    void release();

    boolean remove(String key);

    void setTimeout(long millis);
}
