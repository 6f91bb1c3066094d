/*
 * Builds a LinkPreviewModel for a link inside a composition. It loads an attachment for the link
 * through a remembered KeyedJob, takes the author from that attachment, and wraps the click
 * behaviour in a remembered GizmoCardAction. The loader and the action are rebuilt only when their
 * inputs change, so recompositions reuse them. The loader and loaded state are set up before the
 * null check, so they are remembered even when link is null and the method returns null.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class LinkPreviewModelFactory {
   /**
    * Opens a replace group that each return path closes, one through endGroupEarly and one through
    * endGroup.
    */
   public static final LinkPreviewModel buildLinkPreviewModel(Composer composer, ActionHandler15 actionHandler, StringPair link, String sourceText, String moduleName, String optionalText, Function0 onClick, int defaults) {
      String resolvedOptionalText = optionalText;
      Function0 resolvedOnClick = onClick;
      composer.startReplaceGroup(-614594820);
      GlimmerAuthorModel author = null;
      // Bit 0x10 of defaults drops optionalText and bit 0x20 drops onClick; for example, defaults
      // 0x30 replaces both arguments with null.
      if ((defaults & 0x10) != 0) {
         resolvedOptionalText = null;
      }

      if ((defaults & 0x20) != 0) {
         resolvedOnClick = null;
      }

      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.traceStart(1191254417);
      }

      Context context = SessionProvider5.getContext(composer);
      UserSession session = SessionProvider5.getUserSession(composer);
      Object remembered = composer.rememberedValue();
      Object empty = EmptyMarker19.EMPTY;
      CoroutineScopeHolder scope = (CoroutineScopeHolder) ComposeHelpers.rememberSessionOr(composer, remembered, empty);
      // The loaded state is keyed by link.second, or by null when there is no link.
      String key = link != null ? link.second : null;
      // The loader is recreated when the session or link changes, or on first composition when the
      // slot still holds the empty marker.
      boolean loaderChanged = CollectionUtils4.changedOr(composer, session, ComposeChangeBits.changedObject(composer, link));
      Object loader = composer.rememberedValue();
      if (loaderChanged || loader == empty) {
         loader = new KeyedJob(link, session, null, 7);
         composer.updateRememberedValue(loader);
      }

      MutableState state = BannerStates.rememberLoadedState(composer, null, key, (SuspendBlock) loader);
      // Null link: tracing and the group are closed before returning, so the composer stays
      // balanced.
      if (link == null) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1015437546);
         }

         ImageUrlFactory.endGroupEarly(composer, false);
         return null;
      }

      String label = link.first;
      // author stays null while the state holds no attachment.
      GlimmerAttachmentModel attachment = (GlimmerAttachmentModel) state.getValue();
      if (attachment != null) {
         author = attachment.author;
      }

      boolean moduleChanged = ComposeChangeBits.changedObject(composer, moduleName);
      // A change in the context, state, session, link, scope, click callback, module name, action
      // handler, source text or optional text forces a new GizmoCardAction.
      boolean actionChanged = CollectionUtils4.changedOr(composer, context,
            ComposeChangeBits.changedAll(composer, state, session, link, CollectionUtils4.changedAnyOf(composer, scope, ComposeChangeBits.changedObject(composer, resolvedOnClick), moduleChanged))) | ComposeChangeBits.changedObject(composer, actionHandler)
            | ComposeChangeBits.changedObject(composer, sourceText) | ComposerHelpers.changedNullable(composer, resolvedOptionalText);
      Object action = composer.rememberedValue();
      if (actionChanged || action == empty) {
         action = new GizmoCardAction(context, state, actionHandler, link, session, moduleName, sourceText, resolvedOptionalText, resolvedOnClick, scope);
         composer.updateRememberedValue(action);
      }

      // The remembered action becomes the model's click callback.
      Function0 onOpen = (Function0) action;
      Preconditions.checkNotNull(onOpen);
      LinkPreviewModel model = new LinkPreviewModel();
      model.label = label;
      model.author = author;
      model.onClick = onOpen;
      if (ComposeModifierHelpers.fenceAndCheckChanged()) {
         ComposerTracing.traceEnd(2094243475);
      }

      ImageUrlFactory.endGroup(composer);
      return model;
   }
}
