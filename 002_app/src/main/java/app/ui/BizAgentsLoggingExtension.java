/*
 * Builds a web view listener for a browser session only when the launching intent asks for
 * biz-agents logging. createListener reads that intent flag and maps the context owner to a holder
 * through sessionProvider. When the holder's service is a UserSession, it wraps a CartTracer for
 * that session in a MarkerSession2, and onResult turns that into the listener. Every other path
 * yields null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class BizAgentsLoggingExtension implements BrowserExtension {
   public Function1 sessionProvider;
   public Function1 onResult;

   public BizAgentsLoggingExtension() {
      Offset3 provider = ObjectHelpers.newIntHolder(46);
      Function1 mapper = ResultMapper.INSTANCE;
      this.sessionProvider = provider;
      this.onResult = mapper;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public final WebViewEventListener createListener(BrowserContext browserContext) {
      // A missing extra defaults to false, so intents without the key get no listener.
      boolean loggingEnabled = browserContext.intent.getBooleanExtra("BrowserLiteIntent.ENABLE_BIZ_AGENTS_LOGGING", false);
      WebViewEventListener listener = null;
      if (loggingEnabled) {
         ComponentHolderG holder = (ComponentHolderG)this.sessionProvider.invoke(browserContext.owner);
         // A null holder, or a service of any other type, ends here with the null listener.
         if (holder != null) {
            ServiceContext2 service = holder.service;
            if (service instanceof UserSession) {
               CartTracer tracer = CartTracer.create((UserSession)service);
               MarkerSession2 markerSession = new MarkerSession2();
               markerSession.tracer = tracer;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               listener = (WebViewEventListener)this.onResult.invoke(markerSession);
            }
         }
      }

      return listener;
   }

   @Override
   public final java.util.Set getSupportedSurfaces() {
      return ObjectHelpers.singletonDefault();
   }

   public BizAgentsLoggingExtension(int ignored) {}
}
