/*
 * Resolves the UserSession from the override provider if one is set, else from the default one. It
 * then installs a MessageQueueHook at once when the predicate returns false, or schedules a
 * ClockTask instead.
 */
package app.ui

class MessageQueueInterceptorInitializer(
    private val shouldScheduleInterceptor: (UserSession) -> Boolean = InitializerPredicate(17)
) : AppInitializer() {
  override fun getName(): String = "MessageQueueInterceptorInitializer"

  override fun run() {
    val userSession =
        (ServiceRegistry.overrideProvider ?: ServiceRegistry.defaultProvider)
            .resolve(AppContext.instance, ServiceKey(UserSession::class.java), 5)
            .get() as UserSession
    if (!shouldScheduleInterceptor(userSession)) {
      MessageQueueHook(userSession).install()
    } else {
      ClockProvider.getInstance().schedule(ClockTask(userSession))
    }
  }
}
