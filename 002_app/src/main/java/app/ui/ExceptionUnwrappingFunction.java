/*
 * Loads cache values through the inherited entryMap. A checked ExecutionException from the load is
 * rethrown as an unchecked ValidationRuntimeException that wraps the exception's cause.
 */
package app.ui;

import java.util.concurrent.ExecutionException;

public final class ExceptionUnwrappingFunction extends CacheDuration implements Function2, CacheLoaderMarker {
  public ExceptionUnwrappingFunction(EntryMap entryMap) {
    super(entryMap);
  }

  @Override
  public final Object apply(Object key) {
    try {
      return entryMap.loadValue(key);
    } catch (ExecutionException e) {
      // Only the cause is wrapped, so the ExecutionException layer is dropped. Any other exception
      // from loadValue propagates unchanged.
      throw new ValidationRuntimeException(e.getCause());
    }
  }
}
