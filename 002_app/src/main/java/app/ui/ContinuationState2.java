/*
 * Holds the saved state of a suspended call and, when resumed, re-enters the suspend function
 * chosen by kind, passing itself back as the continuation. Each constructor places the call's
 * receiver in one slot. Kinds 0–4 read it from arg1, kind 7 and the default branch read it from
 * arg0, and kind 8 reads it from arg2. Kinds 5 and 6 call static functions with no receiver.
 * invokeSuspend stores the incoming result in a slot, sets the top bit of label, then re-invokes.
 */
package app.ui;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.gestures.AnchoredDraggableNode;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import com.dalnera.barcelona.creation.ui.ComposerTextFieldKt;
import com.dalnera.barcelona.creation.ui.PostEditorBottomBarKt;
import com.dalnera.barcelona.search.bootstrap.api.BcnBootstrapUserSearchApi;
import com.dalnera.barcelona.search.serp.data.SerpSuggestedQueriesRepository;
import com.dalnera.newsfeed.data.ActivityPagedData;

import dalvik.annotation.optimization.NeverInline;

public final class ContinuationState2 extends ContinuationImpl3 {
   public Object arg0;
   public Object arg1;
   public Object arg2;
   /**
    * Resume state; setSuspendFlag sets its sign bit and keeps the lower 31 bits as they were.
    */
   public int label;
   public final int kind;

   @NeverInline
   public ContinuationState2(Object target, _2cf completion, int kind) {
      super(completion);
      this.kind = kind;
      this.arg0 = target;
   }

   public ContinuationState2(int kind, _2cf completion) {
      super(completion);
      this.kind = kind;
   }

   /**
    * Stores target in arg1 rather than arg0, which is the slot kinds 0–4 cast back to their
    * receiver type.
    */
   public ContinuationState2(Object target, _2cf completion, int kind, int marker) {
      super(completion);
      this.kind = kind;
      this.arg1 = target;
   }

   /**
    * Fixes kind to 8 and puts the repository in arg2, the slot that case 8 casts back.
    */
   public ContinuationState2(SerpSuggestedQueriesRepository repository, _2cf completion) {
      super(completion);
      this.kind = 8;
      this.arg2 = repository;
   }

   /**
    * OR-ing in Integer.MIN_VALUE sets only the sign bit, so repeated calls change nothing; for
    * example a label of 1 becomes -2147483647.
    */
   public static void setSuspendFlag(ContinuationState2 state) {
      state.label |= Integer.MIN_VALUE;
   }

   @Override
   public Object invokeSuspend(Object result) {
      // Kinds 0–4 save the result in arg0, kinds 5, 7, 8 and default save it in arg1, and kind 6
      // saves it in arg2, so the slot holding that kind's receiver is never overwritten.
      switch (this.kind) {
         case 0:
            this.arg0 = result;
            setSuspendFlag(this);
            return SeekableTransitionState.A01((SeekableTransitionState)this.arg1, this);
         case 1:
            this.arg0 = result;
            setSuspendFlag(this);
            return SeekableTransitionState.A02((SeekableTransitionState)this.arg1, this);
         case 2:
            this.arg0 = result;
            setSuspendFlag(this);
            return AnchoredDraggableNode.A03((AnchoredDraggableNode)this.arg1, this, 0.0F);
         case 3:
            this.arg0 = result;
            setSuspendFlag(this);
            return ((TransformedTextFieldState)this.arg1).A09(null, this);
         case 4:
            this.arg0 = result;
            setSuspendFlag(this);
            return ((TextFieldSelectionManager)this.arg1).A08(this);
         case 5:
            this.arg1 = result;
            setSuspendFlag(this);
            return ComposerTextFieldKt.collectTextChanges(null, null, this);
         case 6:
            this.arg2 = result;
            setSuspendFlag(this);
            return PostEditorBottomBarKt.observeBottomBarState(null, this, null);
         case 7:
            this.arg1 = result;
            setSuspendFlag(this);
            return ((BcnBootstrapUserSearchApi)this.arg0).fetchBootstrapUsers(null, null, this);
         case 8:
            this.arg1 = result;
            setSuspendFlag(this);
            return ((SerpSuggestedQueriesRepository)this.arg2).fetchSuggestedQueries(null, this);
         // Covers kind 9 and any value not listed above, casting arg0 to ActivityPagedData; any
         // other object there throws ClassCastException.
         default:
            this.arg1 = result;
            setSuspendFlag(this);
            return ((ActivityPagedData)this.arg0).loadPage(null, this);
      }
   }
}
