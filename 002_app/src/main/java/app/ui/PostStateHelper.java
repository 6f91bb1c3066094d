/*
 * Composable helpers for a gated education sheet. rememberSessionGate resolves a PostStatus from
 * an icon key, checks through SessionGate whether that status is enabled for the current
 * UserSession, and only then remembers an ActionBinding. renderGatedContent draws the sheet from
 * that binding. Both read composer slots positionally, so the order of changed and rememberedValue
 * calls must stay stable between compositions.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PostStateHelper {
   public static final ActionBinding rememberSessionGate(Composer composer, IconRef iconRef, String owner, int flags) {
      ActionBinding binding = null;
      resolve: {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1988581434);
         }

         // A null iconRef or an unresolved key gives a null status, and the method then returns
         // null.
         PostStatus status = LinkTextStyles.resolveStyle(iconRef != null ? iconRef.getIconKey() : null);
         // Keeps the three change bits that the caller passes for owner.
         int ownerFlags = flags & 14;
         // Closed at the endGroup after the labelled block, which every early break also reaches,
         // so the group stack stays balanced.
         composer.startReplaceGroup(1396067393);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(548772202);
         }

         if (status == null) {
            if (!ComposerTracing.isTracingActive()) {
               break resolve;
            }

            ComposerTracing.traceEnd(112088094);
            break resolve;
         }

         LocalKey key = SessionLocal.KEY;
         ComposerImpl impl = (ComposerImpl) composer;
         UserSession session = (UserSession) CompositionLocalConsumer.consume(key, ComposerImpl.resolveSessionKey(impl));
         boolean gateChanged = composer.changed(session);
         int ordinal = status.ordinal();
         // The gate is recomputed only when the session or the status ordinal changed, or on first
         // composition (EmptyMarker19).
         boolean inputsChanged = gateChanged | composer.changed(ordinal);
         Object gateWrapper = composer.rememberedValue();
         if (inputsChanged || gateWrapper == EmptyMarker19.INSTANCE) {
            SessionGate gate = SessionGate.INSTANCE;
            Preconditions.checkParameterNotNull(session, 0);
            gateWrapper = gate.isEnabled(session, PostStatusFlags.toFlag(status));
            composer.updateRememberedValue(gateWrapper);
         }

         // A disabled gate leaves binding null, so callers must handle a null result.
         if (!(Boolean) gateWrapper) {
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(387884601);
            }

            break resolve;
         }

         LocationHideController state = RecsEducationSheet.rememberEducationSheetState(composer);
         boolean ownerChanged;
         // Traces of ownerFlags: 4 gives 4^6=2 and 4&6=4, so the owner counts as changed. 2 gives
         // 4 and then 2, so it is unchanged. 0 gives 6>4, so the composer is asked.
         if ((ownerFlags ^ 6) > 4 && composer.changed(owner)) {
            ownerChanged = true;
         } else {
            ownerChanged = false;
            if ((ownerFlags & 6) == 4) {
               ownerChanged = true;
            }
         }

         // The binding is rebuilt when owner, status, sheet state or session changes. Each changed
         // call uses a slot, so the repeated ordinal and session checks must stay.
         boolean anyChanged = ownerChanged | composer.changed(ordinal) | composer.changed(state) | composer.changed(session);
         Object remembered = composer.rememberedValue();
         if (anyChanged || remembered == EmptyMarker19.INSTANCE) {
            LambdaWrapper1 onEnable = new LambdaWrapper1(39, status, session);
            remembered = new ActionBinding(status, state, owner, onEnable);
            impl.recordInvalidation(remembered);
         }

         binding = (ActionBinding) remembered;
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1481345441);
         }
      }

      ComposerImpl.endGroup((ComposerImpl) composer, false);
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.traceEnd(1485013239);
      }

      return binding;
   }

   /**
    * The binding must be non-null, because its source is read unconditionally. Bit 2 of mask means
    * onClick was omitted, and a remembered default is used.
    */
   public static final void renderGatedContent(Composer composer, ActionBinding binding, Function0 onClick, Function1 onChange, int flags, int mask) {
      Function0 clickHandler = onClick;
      Preconditions.checkNotNull(onChange);
      composer.startRestartGroup(1598427661);
      // Change-tracking bits for each parameter
      int changedFlags;
      // If the caller gave no change bits for binding, the composer is asked: 4 means changed, 2
      // means same.
      if ((flags & 6) == 0) {
         changedFlags = (composer.changed(binding) ? 4 : 2) | flags;
      } else {
         changedFlags = flags;
      }

      int clickDefault = mask & 2;
      if (clickDefault != 0) {
         changedFlags |= 48;
      } else if ((flags & 48) == 0) {
         changedFlags |= composer.changedInstance(onClick) ? 32 : 16;
      }

      if ((flags & 384) == 0) {
         changedFlags |= composer.changedInstance(onChange) ? 256 : 128;
      }

      // 147 masks bit 1 plus the "same" bits 2, 16 and 128. For example, all three parameters
      // unchanged gives 146, and only then may the body be skipped.
      if (composer.shouldRecompose(changedFlags & 1, (changedFlags & 147) != 146)) {
         if (clickDefault != 0) {
            // The default click handler is created once and reused across recompositions.
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker19.INSTANCE) {
               remembered = new LambdaWrapper2(57);
               composer.updateRememberedValue(remembered);
            }

            clickHandler = (Function0) remembered;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1910981044);
         }

         LocationHideController state = binding.source;
         // Each parameter's change bits move up one 3-bit slot. onClick's 16/32 become 128/256 and
         // onChange's 128/256 become 1024/2048, matching their EducationSheet positions.
         RecsEducationSheet.EducationSheet(composer, binding.owner, state, clickHandler, onChange, changedFlags << 3 & 896 | changedFlags << 3 & 7168, 0);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(2132728929);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the resolved clickHandler, so a recomposition reuses the
         // remembered default.
         scope.block = new Wrappers(mask, flags, 3, onChange, binding, clickHandler);
      }
   }
}
