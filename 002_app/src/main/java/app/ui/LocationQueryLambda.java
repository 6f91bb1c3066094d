/*
 * Receives a location string and passes it, together with captured texts, to the handler's
 * showLocationResult, using a session flag to decide which texts are shown.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationQueryLambda extends LambdaBase implements Function1 {
   public final AmaCaptionHandler locationRepo;
   public final String altSubtitle;
   public final int resultCode;
   public final String inputText;
   public final UserSession userSession;
   public final String overrideText;
   public final String subtitleText;
   public final MessageAttachments modelHolder;
   public final String fallbackText;
   public final String hintText;
   public final String footerText;

   public LocationQueryLambda(
      AmaCaptionHandler locationRepo,
      MessageAttachments modelHolder,
      UserSession userSession,
      String inputText,
      String overrideText,
      String fallbackText,
      String hintText,
      String subtitleText,
      String altSubtitle,
      String footerText,
      int resultCode
   ) {
      super(1);
      this.userSession = userSession;
      this.locationRepo = locationRepo;
      this.inputText = inputText;
      this.modelHolder = modelHolder;
      this.overrideText = overrideText;
      this.fallbackText = fallbackText;
      this.hintText = hintText;
      this.subtitleText = subtitleText;
      this.altSubtitle = altSubtitle;
      this.footerText = footerText;
      this.resultCode = resultCode;
   }

   @Override
   public final Object invoke(Object arg) {
      String location = (String)arg;
      // The flag is read on every call, so a change in the session's configuration applies to the
      // next location.
      boolean useLinkUrl = CollectionUtils4.isEnabled(CollectionUtils4.getSessionContext(this.userSession), 36333980215179041L);
      AmaCaptionHandler handler = this.locationRepo;
      String input = this.inputText;
      String primaryText;
      // The primary text is the model's link URL when the flag is on or no override exists;
      // otherwise it is the override text.
      if (useLinkUrl || (primaryText = this.overrideText) == null) {
         primaryText = this.modelHolder.linkUrl;
      }

      String fallback = this.fallbackText;
      String hint = this.hintText;
      String subtitle = this.subtitleText;
      String footer;
      // With the flag on, a missing subtitle falls back to `altSubtitle` and the footer is
      // dropped. With it off, the subtitle is passed as given, even if null, and the footer is
      // kept.
      if (useLinkUrl) {
         if (subtitle == null) {
            subtitle = this.altSubtitle;
         }

         footer = null;
      } else {
         footer = this.footerText;
      }

      // The result code and input text are passed through unchanged, and the last argument is
      // always null.
      handler.showLocationResult(this.resultCode, input, primaryText, fallback, hint, subtitle, footer, location, null);
      return Unit.INSTANCE;
   }
}
