/*
 * An abstract base that holds a map and a ThreadLocal, both created per instance.
 */
package app.ui;

public abstract class ThreadLocalBase {
    public final java.util.Map map = CollectionUtils4.newLinkedHashMap();
    public final ThreadLocal threadLocal = new ThreadLocal();
}
