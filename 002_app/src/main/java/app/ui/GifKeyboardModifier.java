/*
 * Attaches a keyboard content receiver that intercepts GIF input for the given content, switched
 * by an enabled flag. enabled and content are compared into dirty bits. When work is needed, a
 * remembered interceptor built around a BooleanStateProvider is passed, together with content, to
 * PlatformTextInputModifierNodeKt.A02. Both the run path and the skip path install the restart
 * scope through ExpiryLambda with the same arguments.
 */
package app.ui;

import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;

import com.dalnera.barcelona.creation.ui.KeyboardGifContentReceiverKt$keyboardGifMimeInterceptor$1;

public abstract class GifKeyboardModifier {
   public static final void applyGifKeyboardReceiver(Composer composer, SuspendFunction2 content, int changed, boolean enabled) {
      // content must not be null, and this check runs before the restart group starts, so a null
      // argument opens no group.
      Preconditions.requireNonNullValue(content);
      composer.startRestartGroup(1229661079);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ComposeHelpers.changedBoolean2(composer, enabled) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeChangeBits.changed16(composer, content);
      }

      if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.notEqual(dirty & 0x13, 18))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-457411673);
         }

         boolean enabledChanged = SessionProvider5.lowBitsEqual(dirty, 4);
         Object remembered = composer.rememberedValue();
         // The interceptor is recreated only when the enabled flag changes.
         if (enabledChanged || remembered == EmptyMarker19.EMPTY) {
            BooleanStateProvider provider = new BooleanStateProvider(enabled, 3);
            remembered = new KeyboardGifContentReceiverKt$keyboardGifMimeInterceptor$1(provider);
            ((ComposerImpl)composer).updateRemembered(remembered);
         }

         // dirty & 0x70 forwards only content's slot, which is the second slot here after enabled.
         PlatformTextInputModifierNodeKt.A02(composer, (ChatRequestHandler)remembered, content, dirty & 0x70);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(207885939);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.currentScopeUpdate();
      if (scope != null) {
         ExpiryLambda.install(scope, content, changed, 4, enabled);
      }
   }
}
