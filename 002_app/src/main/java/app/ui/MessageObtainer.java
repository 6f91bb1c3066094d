/*
 * Hands out PooledMessage wrappers around Handler messages, reusing wrappers from a static list
 * shared by all instances. Each obtainMessage variant takes a wrapper, fills it with a message
 * from this obtainer's handler and records this obtainer as its owner.
 */
package app.ui;

import android.os.Handler;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class MessageObtainer implements MessageFactory {
  public static final List POOL = ImageUrlFactory.newList(50);
  public final Handler handler;

  @NeverInline
  public static PooledMessage acquire() {
    // Synchronized on the shared list because every instance draws from it; the wrapper is taken
    // from the end, and an empty pool creates a fresh one.
    synchronized (POOL) {
      if (!POOL.isEmpty()) {
        return (PooledMessage) POOL.remove(POOL.size() - 1);
      }
      return new PooledMessage(0);
    }
  }

  @Override
  public final PooledMessage obtainMessage(Object target, int what) {
    PooledMessage pooled = acquire();
    pooled.message = this.handler.obtainMessage(what, target);
    pooled.owner = this;
    return pooled;
  }

  @Override
  public final PooledMessage obtainMessage(Object target, int what, int arg1, int arg2) {
    PooledMessage pooled = acquire();
    pooled.message = this.handler.obtainMessage(what, arg1, arg2, target);
    pooled.owner = this;
    return pooled;
  }

  @Override
  public final PooledMessage obtainMessage(int what, int arg1, int arg2) {
    PooledMessage pooled = acquire();
    pooled.message = this.handler.obtainMessage(what, arg1, arg2);
    pooled.owner = this;
    return pooled;
  }

  public MessageObtainer(Handler handler) {
    this.handler = handler;
  }
}
