/*
 * Evaluates one of several small mappings picked by kind, each combining one boolean with one
 * other value into a result such as a nullable value, a set, a ListState or a boolean. invoke
 * converts the boolean argument into flag and stores the other argument in value, both on a new
 * instance of the same kind bound to the passed continuation. It then returns whatever
 * invokeSuspend computes when run at once with Unit.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/** Several merged three-argument suspend lambdas; {@code kind} selects which body runs. */
public final class FlagSuspendLambda extends SuspendLambda implements Function3 {
   /**
    * The call's non-boolean argument, whose type depends on kind: for example a String, an
    * Iterable, a SerpFeedState or a Pair2.
    */
   public Object value;
   public boolean flag;
   public final int kind;

   @NeverInline
   public FlagSuspendLambda(int kind, Continuation continuation) {
      super(3, continuation);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object continuation) {
      int type = this.kind;
      FlagSuspendLambda lambda;
      int nextKind;
      boolean flagValue;
      // Some kinds take the boolean as the first argument, others as the second.
      switch (type) {
         // Kinds 0, 1, 4, 5, 9 and 11 read the flag from the first argument and keep the second as
         // value; kinds 2, 3, 6, 7, 8 and 10 do the reverse.
         case 0:
            nextKind = 0;
            flagValue = ComposerUtils.toBoolean(first);
            lambda = new FlagSuspendLambda(nextKind, (Continuation)continuation);
            lambda.flag = flagValue;
            lambda.value = second;
            return lambda.invokeSuspend(Unit.INSTANCE);
         case 1:
            nextKind = 1;
            flagValue = ComposerUtils.toBoolean(first);
            lambda = new FlagSuspendLambda(nextKind, (Continuation)continuation);
            lambda.flag = flagValue;
            lambda.value = second;
            return lambda.invokeSuspend(Unit.INSTANCE);
         case 2:
            nextKind = 2;
            flagValue = ComposerUtils.toBoolean(second);
            lambda = new FlagSuspendLambda(nextKind, (Continuation)continuation);
            lambda.value = first;
            lambda.flag = flagValue;
            return lambda.invokeSuspend(Unit.INSTANCE);
         case 3:
            nextKind = 3;
            flagValue = ComposerUtils.toBoolean(second);
            lambda = new FlagSuspendLambda(nextKind, (Continuation)continuation);
            lambda.value = first;
            lambda.flag = flagValue;
            return lambda.invokeSuspend(Unit.INSTANCE);
         case 4:
            nextKind = 4;
            flagValue = ComposerUtils.toBoolean(first);
            lambda = new FlagSuspendLambda(nextKind, (Continuation)continuation);
            lambda.flag = flagValue;
            lambda.value = second;
            return lambda.invokeSuspend(Unit.INSTANCE);
         case 5:
            nextKind = 5;
            flagValue = ComposerUtils.toBoolean(first);
            lambda = new FlagSuspendLambda(nextKind, (Continuation)continuation);
            lambda.flag = flagValue;
            lambda.value = second;
            return lambda.invokeSuspend(Unit.INSTANCE);
         case 6:
            nextKind = 6;
            flagValue = ComposerUtils.toBoolean(second);
            lambda = new FlagSuspendLambda(nextKind, (Continuation)continuation);
            lambda.value = first;
            lambda.flag = flagValue;
            return lambda.invokeSuspend(Unit.INSTANCE);
         case 7:
            nextKind = 7;
            flagValue = ComposerUtils.toBoolean(second);
            lambda = new FlagSuspendLambda(nextKind, (Continuation)continuation);
            lambda.value = first;
            lambda.flag = flagValue;
            return lambda.invokeSuspend(Unit.INSTANCE);
         case 8:
            nextKind = 8;
            flagValue = ComposerUtils.toBoolean(second);
            lambda = new FlagSuspendLambda(nextKind, (Continuation)continuation);
            lambda.value = first;
            lambda.flag = flagValue;
            return lambda.invokeSuspend(Unit.INSTANCE);
         case 9:
            nextKind = 9;
            flagValue = ComposerUtils.toBoolean(first);
            lambda = new FlagSuspendLambda(nextKind, (Continuation)continuation);
            lambda.flag = flagValue;
            lambda.value = second;
            return lambda.invokeSuspend(Unit.INSTANCE);
         case 10:
            nextKind = 10;
            flagValue = ComposerUtils.toBoolean(second);
            lambda = new FlagSuspendLambda(nextKind, (Continuation)continuation);
            lambda.value = first;
            lambda.flag = flagValue;
            return lambda.invokeSuspend(Unit.INSTANCE);
         case 11:
            nextKind = 11;
            flagValue = ComposerUtils.toBoolean(first);
            lambda = new FlagSuspendLambda(nextKind, (Continuation)continuation);
            lambda.flag = flagValue;
            lambda.value = second;
            return lambda.invokeSuspend(Unit.INSTANCE);
         // Any kind not listed above, 12 included, builds a kind 12 instance that takes its flag
         // from the first argument.
         default:
            nextKind = 12;
            flagValue = ComposerUtils.toBoolean(first);
            lambda = new FlagSuspendLambda(nextKind, (Continuation)continuation);
            lambda.flag = flagValue;
            lambda.value = second;
            return lambda.invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Each branch first calls throwOnFailure on the resumed result, which throws only if that
      // result holds a failure; the Unit passed by invoke goes through.
      switch (this.kind) {
         case 0:
            boolean isSet = this.flag;
            Object current = this.value;
            ResultKt.throwOnFailure(result);
            return ComposerUtils.combine(isSet, current);
         case 1:
            boolean hasText = this.flag;
            String text = (String)this.value;
            ResultKt.throwOnFailure(result);
            // Kind 1 gives null for a false flag. For a true flag it gives the normalized text, or
            // an empty string when the text is null or normalizing yields null.
            if (!hasText) {
               return null;
            } else {
               if (text != null) {
                  Object converted = TextValues.normalize(text);
                  if (converted != null) {
                     return converted;
                  }
               }

               return "";
            }
         case 2:
            Object candidate = this.value;
            boolean keep = this.flag;
            ResultKt.throwOnFailure(result);
            // Kind 2 lets the value through only when the flag is set.
            return !keep ? null : candidate;
         case 3:
            Iterable items = (Iterable)this.value;
            boolean asSet = this.flag;
            ResultKt.throwOnFailure(result);
            // Kind 3 yields the empty set for a false flag, whatever the items; a true flag turns
            // the items into a set.
            return !asSet ? EmptySet.INSTANCE : CollectionHelpers.toSet(items);
         case 4:
            boolean ignoreLoading = this.flag;
            SerpFeedState feedState = (SerpFeedState)this.value;
            ResultKt.throwOnFailure(result);
            boolean notLoading;
            // Kind 4 answers true whenever the flag is set. Otherwise it answers false while the
            // feed's loadingState is PENDING or IN_PROGRESS, and true for any other state.
            if (!ignoreLoading) {
               Integer loadingState = feedState.loadingState;
               if (loadingState == IntConstants.PENDING || loadingState == IntConstants.IN_PROGRESS) {
                  notLoading = false;
                  return notLoading;
               }
            }

            notLoading = true;
            return notLoading;
         case 5:
            boolean isLoading = this.flag;
            List list = (List)this.value;
            ResultKt.throwOnFailure(result);
            ListState listState;
            // Kind 5 builds either a loading ListState with no items or a non-loading one that
            // holds the given list.
            if (isLoading) {
               listState = new ListState();
               listState.loading = true;
               listState.items = null;
            } else {
               listState = new ListState();
               listState.loading = false;
               listState.items = list;
            }

            // The volatile write orders the two field stores before the new ListState is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return listState;
         case 8:
            SessionHolder37 session = (SessionHolder37)this.value;
            boolean active = this.flag;
            ResultKt.throwOnFailure(result);
            // Kind 8 inverts the flag before mapping the session's zero state, whereas the default
            // branch passes its flag unchanged.
            return FlagMapper.apply(session.getZeroState(), !active);
         case 9:
            boolean allowSecond = this.flag;
            Pair2 pair = (Pair2)this.value;
            ResultKt.throwOnFailure(result);
            boolean firstSet = ComposerUtils.toBoolean(pair.first);
            boolean secondSet = ComposerUtils.toBoolean(pair.second);
            boolean matched;
            // Kind 9 returns true when the pair's first element is true. Otherwise the second
            // element counts only if the flag allows it, so the pair (false, true) gives true with
            // the flag set and false without it.
            if (firstSet) {
               matched = true;
               return matched;
            } else {
               if (allowSecond) {
                  matched = secondSet;
               } else {
                  matched = false;
               }

               return matched;
            }
         case 10:
            ConversationState conversation = (ConversationState)this.value;
            boolean titleHidden = this.flag;
            ResultKt.throwOnFailure(result);
            boolean showTitle;
            // Kind 10 shows the title only when the conversation has one and the flag does not
            // hide it.
            if (conversation.title != null) {
               showTitle = !titleHidden;
               return showTitle;
            }

            showTitle = false;
            return showTitle;
         case 11:
            boolean checkStarted = this.flag;
            LifecycleState lifecycleState = (LifecycleState)this.value;
            ResultKt.throwOnFailure(result);
            // Kind 11 is true only when the flag is set and the lifecycle has not yet reached
            // STARTED.
            if (checkStarted) {
               checkStarted = !lifecycleState.isAtLeast(LifecycleState.STARTED);
            } else {
               checkStarted = false;
            }

            return checkStarted;
         case 12:
            boolean compare = this.flag;
            Object compared = this.value;
            ResultKt.throwOnFailure(result);
            // Kind 12 is true only when the flag is set and the value equals EmptyValue.INSTANCE.
            if (compare) {
               compare = Preconditions.areEqual(compared, EmptyValue.INSTANCE);
            }

            return compare;
         default:
            // Kinds 6, 7 and 13+ share this body.
            Object defaultValue = this.value;
            boolean defaultFlag = this.flag;
            ResultKt.throwOnFailure(result);
            return FlagMapper.apply(defaultValue, defaultFlag);
      }
   }
}
