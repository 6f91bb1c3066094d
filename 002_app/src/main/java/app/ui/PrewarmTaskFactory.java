/*
 * View model whose static factory builds a prewarm task.
 */
package app.ui;

import android.content.Context;

public final class PrewarmTaskFactory extends ViewModelBase {
  public SessionFactory7 pool;

  public static final ViewModelFactory2 createPrewarmTask(Context context, AnalyticsProvider2 analyticsProvider, PrewarmCallback prewarmCallback, String firstArg, String secondArg, String thirdArg, String fourthArg, String fifthArg) {
    // analyticsProvider is checked first; the five strings and 0 go to PrewarmCallable, which
    // bindAndBuild pairs with a new TaskConfig.
    Preconditions.requireNonNullValue(analyticsProvider);
    return SharedHelpers2.bindAndBuild(new TaskConfig(), PrewarmTaskFactory.class, new PrewarmCallable(context, analyticsProvider, prewarmCallback, firstArg, secondArg, thirdArg, fourthArg, fifthArg, 0));
  }
}
