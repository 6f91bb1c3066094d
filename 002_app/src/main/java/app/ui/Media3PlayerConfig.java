/*
 * Describes a player backend that reports itself as non-legacy, supported and available, carries
 * two feature switches, and builds a new holder for each player request. The switches are fixed at
 * construction and copied into each holder that createPlayer returns.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Media3PlayerConfig implements PlayerFactory {
      public final boolean primaryEnabled;
      public final boolean secondaryEnabled;
      public final Function0 callback;

      /**
       * Bits of i override the flags: bit 16 forces primaryEnabled false and bit 64 forces
       * secondaryEnabled false, whatever z and z2 say; for example i = 80 clears both and i = 0
       * keeps both.
       */
      public Media3PlayerConfig(int i, boolean z, boolean z2) {
            EmojiCatalogFunction function = ViewMathUtils.newFunction(123);
            if ((i & 16) != 0) {
                  z = false;
            }
            z2 = (i & 64) != 0 ? false : z2;
            this.primaryEnabled = z;
            this.secondaryEnabled = z2;
            this.callback = function;
      }

      @Override
      public final PlayerHolder createPlayer(PlayerRequest request) {
            boolean z = this.primaryEnabled;
            boolean z2 = this.secondaryEnabled;
            Function0 function0 = this.callback;
            FormatConverter converter = ObjectHelpers2.converterFor(MediaDefaults.INSTANCE, 13);
            HandlerHolder handlerHolder = new HandlerHolder();
            handlerHolder.request = request;
            handlerHolder.primaryEnabled = z;
            handlerHolder.callback = function0;
            handlerHolder.converter = converter;
            handlerHolder.playbackState = ObjectHelpers2.newState();
            handlerHolder.loadState = ObjectHelpers2.newState();
            // A holder gets the secondary switch only when both this config and the request allow
            // it.
            handlerHolder.secondaryEnabled = request.supported && z2;
            handlerHolder.lazyValue = StringResolver2.newLazy(handlerHolder, 124);
            handlerHolder.implementationName = "Media3";
            return handlerHolder;
      }

      @Override
      public final boolean isLegacy() {
            return false;
      }

      @Override
      public final boolean isSupported() {
            return true;
      }

      @Override
      public final boolean isAvailable() {
            return true;
      }

      @Override
      public final boolean isSecondaryEnabled() {
            return this.secondaryEnabled;
      }

      @Override
      public final boolean isPrimaryEnabled() {
            return this.primaryEnabled;
      }
}
