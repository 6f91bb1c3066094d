/*
 * Runs a looping demo as a coroutine: when the enabled flag is set, it first collects a flow built
 * from the visible and dismissed states, then repeatedly creates and runs a fresh instance of the
 * demo-sequence coroutine with the same captured animations, bubble state, touch, providers and
 * flags. The loop starts the next pass only after the previous one ends, and returns
 * COROUTINE_SUSPENDED whenever a pass suspends.
 */
package com.dalnera.barcelona.reactions.ui;

import X.CoroutineUtils;
import X.CoroutineUtils3;
import X.FlowBuilders;
import X.FlowCollect;
import X.IndexedCollectorAction;
import X.IndexedStateLambda;
import X.ResultUtils;
import X._00GW;
import X._01iB;
import X._02bj;
import X._02bn;
import X._02ed;
import X._06pa;
import X._0Tmh;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HighlighterNuxDemoKt$HighlighterNuxDemo$3$1$1 extends _02bj implements _0Tmh {
   public int label;
   public final ReactionNuxTouch touch;
   public final _01iB quinaryAnim;
   /**
    * Captured once at construction and checked only on the first invokeSuspend call; when false,
    * the coroutine ends at once and no pass starts.
    */
   public final boolean enabled$delegate;
   public final ReactionNuxFloatingBubbleState bubbleState;
   public final _01iB quaternaryAnim;
   public final MutableState dismissedState$delegate;
   public final int containerWidth;
   public final _01iB tertiaryAnim;
   public final Function0 offsetProvider;
   public final boolean showSecondary;
   public final Function0 sizeProvider;
   /**
    * Used only to build the observed flow together with the dismissed state.
    */
   public final MutableState visibleState$delegate;
   public final _01iB secondaryAnim;
   public final _01iB primaryAnim;
   public final _00GW density;
   public final _01iB endAnim;

   public HighlighterNuxDemoKt$HighlighterNuxDemo$3$1$1(_01iB primaryAnim, _01iB secondaryAnim, _01iB tertiaryAnim, _01iB quaternaryAnim, _01iB quinaryAnim, _01iB endAnim, MutableState visibleState, MutableState dismissedState, _00GW density, ReactionNuxFloatingBubbleState bubbleState, ReactionNuxTouch touch, _02bn completion, Function0 sizeProvider, Function0 offsetProvider, int containerWidth, boolean enabled, boolean showSecondary) {
      super(2, completion);
      this.enabled$delegate = enabled;
      this.visibleState$delegate = visibleState;
      this.dismissedState$delegate = dismissedState;
      this.sizeProvider = sizeProvider;
      this.containerWidth = containerWidth;
      this.density = density;
      this.touch = touch;
      this.primaryAnim = primaryAnim;
      this.secondaryAnim = secondaryAnim;
      this.tertiaryAnim = tertiaryAnim;
      this.quaternaryAnim = quaternaryAnim;
      this.quinaryAnim = quinaryAnim;
      this.bubbleState = bubbleState;
      this.endAnim = endAnim;
      this.showSecondary = showSecondary;
      this.offsetProvider = offsetProvider;
   }

   @Override
   public final _02bn create(Object value, _02bn completion) {
      boolean enabled = this.enabled$delegate;
      MutableState visibleState = this.visibleState$delegate;
      MutableState dismissedState = this.dismissedState$delegate;
      Function0 sizeProvider = this.sizeProvider;
      int containerWidth = this.containerWidth;
      _00GW density = this.density;
      ReactionNuxTouch touch = this.touch;
      _01iB primaryAnim = this.primaryAnim;
      _01iB secondaryAnim = this.secondaryAnim;
      _01iB tertiaryAnim = this.tertiaryAnim;
      _01iB quaternaryAnim = this.quaternaryAnim;
      _01iB quinaryAnim = this.quinaryAnim;
      ReactionNuxFloatingBubbleState bubbleState = this.bubbleState;
      _01iB endAnim = this.endAnim;
      boolean showSecondary = this.showSecondary;
      Function0 offsetProvider = this.offsetProvider;
      return new HighlighterNuxDemoKt$HighlighterNuxDemo$3$1$1(primaryAnim, secondaryAnim, tertiaryAnim, quaternaryAnim, quinaryAnim, endAnim, visibleState, dismissedState, density, bubbleState, touch, completion, sizeProvider, offsetProvider, containerWidth, enabled, showSecondary);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // CoroutineUtils.recreate receives the completion, the value and this instance, and its
      // result is started with Unit.
      return ((HighlighterNuxDemoKt$HighlighterNuxDemo$3$1$1)CoroutineUtils.recreate(completion, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      _02ed suspended = _02ed.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultUtils.checkResult(result);
            // A disabled demo returns Unit without observing any state or starting a pass.
            if (!this.enabled$delegate) {
               return Unit.INSTANCE;
            }

            MutableState visibleState = this.visibleState$delegate;
            MutableState dismissedState = this.dismissedState$delegate;
            // The flow is built from an IndexedStateLambda over both states with index 14, and is
            // collected with IndexedCollectorAction index 40.
            _06pa stateFlow = FlowBuilders.observe(new IndexedStateLambda(visibleState, dismissedState, 14));
            IndexedCollectorAction collector = new IndexedCollectorAction(40, null);
            this.label = 1;
            // Label 1 is set first so that, after a suspended collect resumes, the default branch
            // runs and control goes into the loop.
            if (FlowCollect.collect(this, collector, stateFlow) == suspended) {
               return suspended;
            }
            break;
         // Handles both label 1 (after collect) and label 2 (after a pass), since both continue
         // into the same loop.
         default:
            ResultUtils.checkResult(result);
            break;
      }

      // Restarts the demo sequence each time it runs to completion.
      HighlighterNuxDemoKt$HighlighterNuxDemo$3$1$1$3 sequence;
      do {
         // Each pass gets a new sequence instance with null completion, so its label and saved
         // fields start from zero instead of carrying over from the previous pass.
         Function0 sizeProvider = this.sizeProvider;
         int containerWidth = this.containerWidth;
         _00GW density = this.density;
         ReactionNuxTouch touch = this.touch;
         _01iB primaryAnim = this.primaryAnim;
         _01iB secondaryAnim = this.secondaryAnim;
         _01iB tertiaryAnim = this.tertiaryAnim;
         _01iB quaternaryAnim = this.quaternaryAnim;
         _01iB quinaryAnim = this.quinaryAnim;
         ReactionNuxFloatingBubbleState bubbleState = this.bubbleState;
         _01iB endAnim = this.endAnim;
         boolean showSecondary = this.showSecondary;
         Function0 offsetProvider = this.offsetProvider;
         sequence = new HighlighterNuxDemoKt$HighlighterNuxDemo$3$1$1$3(primaryAnim, secondaryAnim, tertiaryAnim, quaternaryAnim, quinaryAnim, endAnim, density, bubbleState, touch, null, sizeProvider, offsetProvider, containerWidth, showSecondary);
         this.label = 2;
      } while (CoroutineUtils3.runScoped(this, sequence) != suspended);

      // Only reached when runScoped suspends; on resume, label 2 leads through the default branch
      // back into the loop, starting another pass.
      return suspended;
   }
}
