/*
 * Runs a subclass's doInBackground through a shared executor and delivers results to the main
 * thread. The constructor pairs a TaskWorker with a TaskFuture that wraps it. execute copies the
 * arguments into the worker and hands the future to the executor. postResult sends a value to the
 * main-looper handler inside a TaskResultMessage.
 */
package app.ui;

import android.os.Looper;
import android.os.Message;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import redex.$StoreFenceHelper;

public abstract class AsyncTaskCompat {
  /**
   * Bound to the main looper in the static block, so messages sent by postResult are handled on
   * the main thread.
   */
  public static final MainThreadHandler mainHandler;
  public static final TaskExecutor executor;
  public final TaskFutureBase future;
  /**
   * execute compares this to IntConstants.FIRST, throws when it holds 1 or 2, and otherwise sets
   * it to IntConstants.SECOND.
   */
  public volatile Integer status = IntConstants.FIRST;
  public final AtomicBoolean started = new AtomicBoolean();
  public final TaskWorker worker;

  static {
    Looper mainLooper = Looper.getMainLooper();
    Preconditions.checkNotNullResult(mainLooper);
    mainHandler = new MainThreadHandler(mainLooper);
    executor = AiAgentsCacheProvider.getExecutor();
  }

  /**
   * The worker is created first because the future wraps it; execute fills worker.params later.
   */
  public AsyncTaskCompat() {
    TaskWorker taskWorker = new TaskWorker(this);
    this.worker = taskWorker;
    this.future = new TaskFuture(taskWorker, this);
  }

  /**
   * The value goes into a one-element array inside a TaskResultMessage, which is sent to
   * mainHandler with message code 1.
   */
  public static final void postResult(AsyncTaskCompat asyncTaskCompat, Object obj) {
    MainThreadHandler handler = mainHandler;
    Object[] objArr = {obj};
    TaskResultMessage resultMessage = new TaskResultMessage();
    resultMessage.task = asyncTaskCompat;
    resultMessage.data = objArr;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    Message obtainMessage = handler.obtainMessage(1, resultMessage);
    Preconditions.checkNotNullResult(obtainMessage);
    obtainMessage.sendToTarget();
  }

  public abstract Object doInBackground(Object... objArr);

  public void onPostExecute(Object obj) {
  }

  public void onPreExecute() {
  }

  /**
   * A status of 1 or 2 throws before anything changes. Otherwise onPreExecute runs on the calling
   * thread before the worker gets its parameters. The argument array is copied, so later writes to
   * the caller's array never reach the worker.
   */
  public final void execute(Object... objArr) {
    Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
    Preconditions.requireNonNullValue(copyOf);
    if (this.status != IntConstants.FIRST) {
      int intValue = this.status.intValue();
      if (intValue == 1) {
        throw ComposerUtils.newException(PaddingProvider.getConstantString(131));
      } else if (intValue == 2) {
        throw ComposerUtils.newException(PaddingProvider.getConstantString(130));
      }
    }
    this.status = IntConstants.SECOND;
    onPreExecute();
    this.worker.params = copyOf;
    executor.onSurfaceChanged(this.future);
  }
}
