/*
 * Composes bio link content in one of two modes chosen by kind. A nonzero kind renders a single
 * UserBioLink as a sticker item with a title, a formatted subtitle and a remembered SessionLambda
 * as content. Kind 0 passes every stored field and its third argument into a BioLinksListContent
 * that is handed to provideValues. Fields are held as Object and cast to the types the active
 * branch needs, so an instance works only with values that match its kind. Either branch calls
 * only Erx when the change bits allow a skip.
 */
package app.ui;

import com.dalnera.barcelona.profile.multiplelinks.model.UserBioLink;
import com.dalnera.common.session.UserSession;

import X._0VN;
import X._0WY;

import kotlin.Unit;

public final class UserBioLinkContent extends LambdaBase implements ColorPalette3 {
   /**
    * Selects the branch in invoke: nonzero renders one link, and zero builds the list content.
    */
   public final int kind;
   public final boolean showHeader;
   public final Object colorScheme;
   public final Object theme;
   public final Object onClick;
   public final Object colorState;
   public final Object onEdit;
   public final Object bioLinkTheme;
   public final Object userSession;

   public UserBioLinkContent(
      Object userSession,
      Object onClick,
      Object theme,
      Object colorState,
      Object onEdit,
      Object colorScheme,
      Object bioLinkTheme,
      int kind,
      boolean showHeader
   ) {
      super(5);
      this.kind = kind;
      this.showHeader = showHeader;
      this.colorScheme = colorScheme;
      this.theme = theme;
      this.onClick = onClick;
      this.colorState = colorState;
      this.onEdit = onEdit;
      this.bioLinkTheme = bioLinkTheme;
      this.userSession = userSession;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object composerArg, Object changedArg) {
      _0VN composer;
      int traceKey;
      if (this.kind != 0) {
         // first must be a StickerRenderContext and third a UserBioLink; requireNonNull rejects a
         // null link before any change check runs.
         StickerRenderContext scope = (StickerRenderContext) first;
         int index = CollectionUtils4.unboxInt(second);
         UserBioLink link = (UserBioLink) third;
         composer = (_0VN) composerArg;
         int changed = ComposerHelpers.unboxIntChecked(changedArg, scope);
         ArgChecks.requireNonNull(link);
         int dirty;
         // Scope, index and link are each checked on the composer only when the caller left that
         // slot's bits at zero.
         if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedValue(composer, scope) | changed;
         } else {
            dirty = changed;
         }

         if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.intChangeFlag16(composer, index);
         }

         if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObject(composer, link);
         }

         if (!CollectionUtils4.skipUnchanged(composer, dirty, ComposeChangeBits.isChangedBitsDifferent(dirty))) {
            composer.Erx();
         } else {
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceBegin(1664562335);
            }

            StickerTheme theme = (StickerTheme) this.theme;
            Function2Holder onEdit = (Function2Holder) this.onEdit;
            Integer boxedIndex = index;
            // onEdit must be a DispatchLambda33. It is invoked twice with the same index and link;
            // the first result becomes title, and the second is passed through secondFormatter to
            // become subtitle.
            DispatchLambda33 linkFn = (DispatchLambda33) onEdit;
            String title = (String) linkFn.invoke(boxedIndex, link);
            Frame2 formatters = (Frame2) this.bioLinkTheme;
            String linkText = (String) linkFn.invoke(boxedIndex, link);
            String subtitle = formatters.secondFormatter.format(linkText);
            boolean showHeader = this.showHeader;
            SubListableList items = (SubListableList) this.colorScheme;
            ColorStateHolder colorState = (ColorStateHolder) this.colorState;
            UserSession session = (UserSession) this.userSession;
            // SessionLambda captures link, session, colorState, onClick, items, index and
            // showHeader, and it is remembered under a constant key.
            Function2Holder onClick = (Function2Holder) this.onClick;
            // dirty & 0xe keeps only the scope's change bits, and 0x6000000 is added before the
            // call.
            StickerItemKt.renderStickerItem(
               scope,
               composer,
               null,
               null,
               theme,
               null,
               title,
               subtitle,
               ComposableLambdas.rememberLambda(
                  composer,
                  new SessionLambda(link, session, colorState, onClick, items, index, showHeader),
                  -1180494310
               ),
               dirty & 0xe | 0x6000000,
               104,
               showHeader
            );
            if (ComposerTracing.isTracingActive()) {
               traceKey = -157798617;
               ComposerTracing.traceEnd(traceKey);
            }
         }
      } else {
         // This branch takes its item from third; index and scope play no part in it.
         Unboxing.unboxUnused(second);
         composer = (_0VN) composerArg;
         int changed = ComposerHelpers.unboxIntAfterCheck(changedArg, third);
         // Only the 0x180 slot is checked, for third.
         if ((changed & 0x180) == 0) {
            changed = ComposeChangeBits.changedBitForObject(composer, third) | changed;
         }

         if (!CollectionUtils4.skipUnchanged(composer, changed, CollectionUtils4.maskedEquals(changed & 0x481, 1152))) {
            composer.Erx();
         } else {
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceBegin(-1458763341);
            }

            // An empty _0WY array is passed along with the list content.
            _0WY[] providedValues = new _0WY[0];
            boolean showHeader = this.showHeader;
            Object colorScheme = this.colorScheme;
            Object theme = this.theme;
            Object onClick = this.onClick;
            Object colorState = this.colorState;
            Object onEdit = this.onEdit;
            Object bioLinkTheme = this.bioLinkTheme;
            Object userSession = this.userSession;
            // BioLinksListContent receives the stored fields, third, 1 and showHeader; the trace
            // end runs only when provideValues returns true.
            if (InteropUtils.provideValues(composer, new BioLinksListContent(theme, colorState, bioLinkTheme, onEdit, colorScheme, userSession, third, onClick, 1, showHeader), providedValues, -2129070975)) {
               traceKey = -320594748;
               ComposerTracing.traceEnd(traceKey);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
