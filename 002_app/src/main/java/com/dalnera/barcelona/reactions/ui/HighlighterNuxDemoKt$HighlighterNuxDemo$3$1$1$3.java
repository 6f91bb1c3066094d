/*
 * Runs one pass of an animated demo as a resumable coroutine: it moves a touch point, drives
 * several animation objects and a floating-bubble state through a fixed order of awaited steps and
 * timed waits, and starts short concurrent actions along the way. Each suspending call stores the
 * next resume point in label and copies the live locals (scope, size, start and target offsets)
 * into fields, so that a later invokeSuspend call can jump into the labelled block whose end comes
 * just before the next step. The size is read once at the start and the target offset once midway.
 * Each run starts from a fresh instance made by create.
 */
package com.dalnera.barcelona.reactions.ui;

import X.BooleanConverter;
import X.BoxedFloats;
import X.CoroutineLauncher3;
import X.CoroutineScopeHolder;
import X.DelayHelper;
import X.IndexedOffsetAction;
import X.IndexedPairAction;
import X.IndexedSuspendAction;
import X.IndexedTouchAction;
import X.IteratorHelpers;
import X.LayoutConstants;
import X.ResultUtils;
import X._00GW;
import X._00SZ;
import X._00TC;
import X._01iB;
import X._02ba;
import X._02bj;
import X._02bn;
import X._02ed;
import X._0Tmh;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One instance is one run of the sequence: label and the saved fields belong to that run alone,
 * and the final fields hold everything the steps read, captured at construction.
 */
public final class HighlighterNuxDemoKt$HighlighterNuxDemo$3$1$1$3 extends _02bj implements _0Tmh {
   /**
    * Holds the coroutine scope given to create; every step writes it back before suspending, and
    * it is set to null before the last wait because no later step launches anything.
    */
   public Object scope;
   /**
    * Snapshot of the size read at the start, kept across suspensions up to label 10; from the step
    * that hands it to the size action onward it is stored as null and never restored.
    */
   public Object savedSize;
   /**
    * Start offset computed at label 0 and carried through every later suspension, though no later
    * step reads it again.
    */
   public long savedStartOffset;
   /**
    * Only meaningful from label 15 on; it is written at the step that first computes the target
    * offset and restored by cases 15 to 24.
    */
   public long savedTargetOffset;
   /**
    * Resume point: 0 means a fresh run, 1 to 24 select the case that restores locals and jumps
    * past the finished step, and 25 (or any other value) falls to the default case and ends the
    * run.
    */
   public int label;
   public final ReactionNuxTouch touch;
   public final _01iB secondaryAnim;
   public final _01iB quinaryAnim;
   public final ReactionNuxFloatingBubbleState bubbleState;
   public final _01iB quaternaryAnim;
   /**
    * Read only at label 0, where half of it becomes the horizontal part of the start offset.
    */
   public final int width;
   /**
    * Invoked once, after the step at label 14, so the target reflects the offset available at that
    * moment rather than at the start of the run.
    */
   public final Function0 offsetProvider;
   public final _01iB tertiaryAnim;
   public final _01iB primaryAnim;
   /**
    * Decides whether endAnim gets the index-23 launch after label 12, and is passed to both
    * IndexedPairAction launches.
    */
   public final boolean showSecondary;
   public final _01iB endAnim;
   /**
    * Invoked once at label 0; later steps use the saved snapshot and do not call it again.
    */
   public final Function0 sizeProvider;
   public final _00GW density;

   /**
    * The 2 given to super matches the two arguments of invoke (the scope value and the
    * completion).
    */
   public HighlighterNuxDemoKt$HighlighterNuxDemo$3$1$1$3(_01iB primaryAnim, _01iB secondaryAnim, _01iB tertiaryAnim, _01iB quaternaryAnim, _01iB quinaryAnim, _01iB endAnim, _00GW density, ReactionNuxFloatingBubbleState bubbleState, ReactionNuxTouch touch, _02bn completion, Function0 sizeProvider, Function0 offsetProvider, int width, boolean showSecondary) {
      super(2, completion);
      this.sizeProvider = sizeProvider;
      this.width = width;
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
      Function0 sizeProvider = this.sizeProvider;
      int width = this.width;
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
      HighlighterNuxDemoKt$HighlighterNuxDemo$3$1$1$3 lambda = new HighlighterNuxDemoKt$HighlighterNuxDemo$3$1$1$3(primaryAnim, secondaryAnim, tertiaryAnim, quaternaryAnim, quinaryAnim, endAnim, density, bubbleState, touch, completion, sizeProvider, offsetProvider, width, showSecondary);
      lambda.scope = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Every invoke creates a new run, so calling it twice gives two independent sequences rather
      // than resuming one.
      return ((HighlighterNuxDemoKt$HighlighterNuxDemo$3$1$1$3)this.create(value, (_02bn)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // On a fresh run this is the value stored by create; on a resume it is whatever the previous
      // step wrote back, which stays the same scope until it is nulled before the last wait.
      CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder)this.scope;
      _02ed suspended = _02ed.COROUTINE_SUSPENDED;
      long startOffset;
      long targetOffset;
      // Each labelled block is left by a break when the coroutine resumes after that step.
      state24: {
         state23: {
            state22: {
               state21: {
                  state20: {
                     state19: {
                        state18: {
                           state17: {
                              state16: {
                                 state15: {
                                    state14: {
                                       state13: {
                                          state12: {
                                             state11: {
                                                Object size;
                                                state10: {
                                                   state9: {
                                                      state8: {
                                                         state7: {
                                                            state6: {
                                                               state5: {
                                                                  state4: {
                                                                     state3: {
                                                                        state2: {
                                                                           // Cases 1 to 10 restore the size and start offset,
                                                                           // 11 to 14 only the start offset (size is null by
                                                                           // then), and 15 to 24 also the target offset.
                                                                           switch (this.label) {
                                                                              case 0: {
                                                                                 // ResultUtils.checkResult is applied to the incoming
                                                                                 // result before anything else runs, in this case and
                                                                                 // in every resumed case.
                                                                                 ResultUtils.checkResult(result);
                                                                                 _00SZ currentSize = (_00SZ)this.sizeProvider.invoke();
                                                                                 size = currentSize;
                                                                                 // Horizontal coordinate is half the width (a width
                                                                                 // of 1080 gives 540.0); the vertical one is the
                                                                                 // size's A00 plus density.Etp applied to 16 plus
                                                                                 // LayoutConstants.extraSpacing, and
                                                                                 // IteratorHelpers.packOffset combines the two into
                                                                                 // one long.
                                                                                 startOffset = IteratorHelpers.packOffset(this.width / 2.0F, currentSize.A00 + this.density.Etp(16.0F + LayoutConstants.extraSpacing));
                                                                                 ReactionNuxTouch touch = this.touch;
                                                                                 // Locals are stored before label is set and the call
                                                                                 // is made, because a suspended call resumes through
                                                                                 // the switch, which reads them only from these
                                                                                 // fields.
                                                                                 this.scope = coroutineScope;
                                                                                 this.savedSize = size;
                                                                                 this.savedStartOffset = startOffset;
                                                                                 this.label = 1;
                                                                                 // If moveTo finishes without suspending, execution
                                                                                 // goes on directly to the primaryAnim step without
                                                                                 // returning through the switch.
                                                                                 if (touch.moveTo(this, startOffset) == suspended) {
                                                                                    return suspended;
                                                                                 }
                                                                                 // Plain break leaves the switch, which continues at
                                                                                 // the primaryAnim step, the same place case 1
                                                                                 // reaches after a resume.
                                                                                 break;
                                                                              }
                                                                              case 1:
                                                                                 startOffset = this.savedStartOffset;
                                                                                 size = this.savedSize;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break;
                                                                              case 2:
                                                                                 startOffset = this.savedStartOffset;
                                                                                 size = this.savedSize;
                                                                                 ResultUtils.checkResult(result);
                                                                                 // From here on each case breaks to its own label;
                                                                                 // case 2 lands after the state2 block, that is at
                                                                                 // the secondaryAnim step.
                                                                                 break state2;
                                                                              case 3:
                                                                                 startOffset = this.savedStartOffset;
                                                                                 size = this.savedSize;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state3;
                                                                              case 4:
                                                                                 startOffset = this.savedStartOffset;
                                                                                 size = this.savedSize;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state4;
                                                                              case 5:
                                                                                 startOffset = this.savedStartOffset;
                                                                                 size = this.savedSize;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state5;
                                                                              case 6:
                                                                                 startOffset = this.savedStartOffset;
                                                                                 size = this.savedSize;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state6;
                                                                              case 7:
                                                                                 startOffset = this.savedStartOffset;
                                                                                 size = this.savedSize;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state7;
                                                                              case 8:
                                                                                 startOffset = this.savedStartOffset;
                                                                                 size = this.savedSize;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state8;
                                                                              case 9:
                                                                                 startOffset = this.savedStartOffset;
                                                                                 size = this.savedSize;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state9;
                                                                              case 10:
                                                                                 startOffset = this.savedStartOffset;
                                                                                 size = this.savedSize;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state10;
                                                                              case 11:
                                                                                 // Size is not restored here because the step that
                                                                                 // suspended at label 11 had already stored null for
                                                                                 // it; the code after this point no longer needs it.
                                                                                 startOffset = this.savedStartOffset;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state11;
                                                                              case 12:
                                                                                 startOffset = this.savedStartOffset;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state12;
                                                                              case 13:
                                                                                 startOffset = this.savedStartOffset;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state13;
                                                                              case 14:
                                                                                 startOffset = this.savedStartOffset;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state14;
                                                                              case 15:
                                                                                 // From label 15 onward the target offset is part of
                                                                                 // the saved state and must be restored alongside the
                                                                                 // start offset.
                                                                                 targetOffset = this.savedTargetOffset;
                                                                                 startOffset = this.savedStartOffset;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state15;
                                                                              case 16:
                                                                                 targetOffset = this.savedTargetOffset;
                                                                                 startOffset = this.savedStartOffset;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state16;
                                                                              case 17:
                                                                                 targetOffset = this.savedTargetOffset;
                                                                                 startOffset = this.savedStartOffset;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state17;
                                                                              case 18:
                                                                                 targetOffset = this.savedTargetOffset;
                                                                                 startOffset = this.savedStartOffset;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state18;
                                                                              case 19:
                                                                                 targetOffset = this.savedTargetOffset;
                                                                                 startOffset = this.savedStartOffset;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state19;
                                                                              case 20:
                                                                                 targetOffset = this.savedTargetOffset;
                                                                                 startOffset = this.savedStartOffset;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state20;
                                                                              case 21:
                                                                                 targetOffset = this.savedTargetOffset;
                                                                                 startOffset = this.savedStartOffset;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state21;
                                                                              case 22:
                                                                                 targetOffset = this.savedTargetOffset;
                                                                                 startOffset = this.savedStartOffset;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state22;
                                                                              case 23:
                                                                                 targetOffset = this.savedTargetOffset;
                                                                                 startOffset = this.savedStartOffset;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state23;
                                                                              case 24:
                                                                                 targetOffset = this.savedTargetOffset;
                                                                                 startOffset = this.savedStartOffset;
                                                                                 ResultUtils.checkResult(result);
                                                                                 break state24;
                                                                              default:
                                                                                 // Covers label 25, which the last wait sets, so
                                                                                 // resuming after that wait just finishes the run
                                                                                 // with Unit.
                                                                                 ResultUtils.checkResult(result);
                                                                                 return Unit.INSTANCE;
                                                                           }
                                                                           this.scope = coroutineScope;
                                                                           this.savedSize = size;
                                                                           this.savedStartOffset = startOffset;
                                                                           this.label = 2;
                                                                           // First step after the touch move: A07 on
                                                                           // primaryAnim with 0.2, awaited before the remaining
                                                                           // animations are set.
                                                                           if (this.primaryAnim.A07(0.2F, this) == suspended) {
                                                                              return suspended;
                                                                           }
                                                                        }
                                                                        this.scope = coroutineScope;
                                                                        this.savedSize = size;
                                                                        this.savedStartOffset = startOffset;
                                                                        this.label = 3;
                                                                        // Secondary, tertiary, quaternary, quinary and end
                                                                        // animations each get A07 with
                                                                        // BoxedFloats.startValue(), one after another, and
                                                                        // bubbleState.reset runs between the quinary and end
                                                                        // steps.
                                                                        if (this.secondaryAnim.A07(BoxedFloats.startValue(), this) == suspended) {
                                                                           return suspended;
                                                                        }
                                                                     }
                                                                     this.scope = coroutineScope;
                                                                     this.savedSize = size;
                                                                     this.savedStartOffset = startOffset;
                                                                     this.label = 4;
                                                                     if (this.tertiaryAnim.A07(BoxedFloats.startValue(), this) == suspended) {
                                                                        return suspended;
                                                                     }
                                                                  }
                                                                  this.scope = coroutineScope;
                                                                  this.savedSize = size;
                                                                  this.savedStartOffset = startOffset;
                                                                  this.label = 5;
                                                                  if (this.quaternaryAnim.A07(BoxedFloats.startValue(), this) == suspended) {
                                                                     return suspended;
                                                                  }
                                                               }
                                                               this.scope = coroutineScope;
                                                               this.savedSize = size;
                                                               this.savedStartOffset = startOffset;
                                                               this.label = 6;
                                                               if (this.quinaryAnim.A07(BoxedFloats.startValue(), this) == suspended) {
                                                                  return suspended;
                                                               }
                                                            }
                                                            this.scope = coroutineScope;
                                                            this.savedSize = size;
                                                            this.savedStartOffset = startOffset;
                                                            this.label = 7;
                                                            // Resuming after this step lands at the endAnim
                                                            // step, via break state6 from case 7.
                                                            if (this.bubbleState.reset(this) == suspended) {
                                                               return suspended;
                                                            }
                                                         }
                                                         this.scope = coroutineScope;
                                                         this.savedSize = size;
                                                         this.savedStartOffset = startOffset;
                                                         this.label = 8;
                                                         if (this.endAnim.A07(BoxedFloats.startValue(), this) == suspended) {
                                                            return suspended;
                                                         }
                                                      }
                                                      this.scope = coroutineScope;
                                                      this.savedSize = size;
                                                      this.savedStartOffset = startOffset;
                                                      this.label = 9;
                                                      // First timed wait; the delayMillis arguments in one
                                                      // run add up to 8790 (400, 550, 620, 200, 620, 600,
                                                      // 150, 200, 500, 450, 550, 3500 and 450).
                                                      if (DelayHelper.delayMillis(this, 400L) == suspended) {
                                                         return suspended;
                                                      }
                                                   }
                                                   // Two touch actions (indices 19 and 21) are started
                                                   // in the run's scope and are not awaited here; the
                                                   // sequence goes straight on to the 550 wait while
                                                   // they run.
                                                   IndexedSuspendAction pressAction = new IndexedSuspendAction(this.touch, null, 19);
                                                   _02ba context = _02ba.A00;
                                                   CoroutineLauncher3.launch(context, pressAction, coroutineScope);
                                                   CoroutineLauncher3.launch(context, new IndexedSuspendAction(this.touch, null, 21), coroutineScope);
                                                   this.scope = coroutineScope;
                                                   this.savedSize = size;
                                                   this.savedStartOffset = startOffset;
                                                   this.label = 10;
                                                   if (DelayHelper.delayMillis(this, 550L) == suspended) {
                                                      return suspended;
                                                   }
                                                }
                                                // The size snapshot is handed to this action, which
                                                // is why savedSize can be dropped from the next
                                                // suspension onward.
                                                IndexedTouchAction sizeAction = new IndexedTouchAction(size, this.touch, null, 37);
                                                CoroutineLauncher3.launch(_02ba.A00, sizeAction, coroutineScope);
                                                this.scope = coroutineScope;
                                                this.savedSize = null;
                                                this.savedStartOffset = startOffset;
                                                this.label = 11;
                                                if (DelayHelper.delayMillis(this, 620L) == suspended) {
                                                   return suspended;
                                                }
                                             }
                                             // BooleanConverter.launchIndexed starts the index-22
                                             // action on touch without waiting for it.
                                             BooleanConverter.launchIndexed(this.touch, coroutineScope, 22);
                                             this.scope = coroutineScope;
                                             this.savedSize = null;
                                             this.savedStartOffset = startOffset;
                                             this.label = 12;
                                             if (DelayHelper.delayMillis(this, 200L) == suspended) {
                                                return suspended;
                                             }
                                          }
                                          // With showSecondary false, endAnim also gets the
                                          // index-23 launch; with it true, this step only waits.
                                          if (!this.showSecondary) {
                                             BooleanConverter.launchIndexed(this.endAnim, coroutineScope, 23);
                                          }
                                          this.scope = coroutineScope;
                                          this.savedSize = null;
                                          this.savedStartOffset = startOffset;
                                          this.label = 13;
                                          if (DelayHelper.delayMillis(this, 620L) == suspended) {
                                             return suspended;
                                          }
                                       }
                                       // Tertiary action 24 and a pair action on primaryAnim and
                                       // secondaryAnim (index 9, with showSecondary) start
                                       // together and are not awaited.
                                       IndexedSuspendAction tertiaryAction = new IndexedSuspendAction(this.tertiaryAnim, null, 24);
                                       _02ba context = _02ba.A00;
                                       CoroutineLauncher3.launch(context, tertiaryAction, coroutineScope);
                                       CoroutineLauncher3.launch(context, new IndexedPairAction(this.primaryAnim, this.secondaryAnim, null, 9, this.showSecondary), coroutineScope);
                                       this.scope = coroutineScope;
                                       this.savedSize = null;
                                       this.savedStartOffset = startOffset;
                                       this.label = 14;
                                       // A single suspending step via DelayHelper.suspendStep
                                       // rather than a timed wait, after which the target offset
                                       // is computed.
                                       if (DelayHelper.suspendStep(this) == suspended) {
                                          return suspended;
                                       }
                                    }
                                    // The offset comes from offsetProvider's _00TC value,
                                    // converted with density by ReactionNuxTouchKt.toTouchOffset;
                                    // it is computed here, after label 14, so it follows any
                                    // change in the provider since the run began.
                                    targetOffset = ReactionNuxTouchKt.toTouchOffset(this.density, ((_00TC)this.offsetProvider.invoke()).A00);
                                    IndexedSuspendAction moveAction = new IndexedSuspendAction(this.touch, null, 25);
                                    _02ba context = _02ba.A00;
                                    CoroutineLauncher3.launch(context, moveAction, coroutineScope);
                                    // The touch gets action 25 and an offset action carrying the
                                    // target, both started at once and not awaited.
                                    CoroutineLauncher3.launch(context, new IndexedOffsetAction(this.touch, null, 7, targetOffset), coroutineScope);
                                    this.scope = coroutineScope;
                                    this.savedSize = null;
                                    this.savedStartOffset = startOffset;
                                    this.savedTargetOffset = targetOffset;
                                    this.label = 15;
                                    if (DelayHelper.delayMillis(this, 600L) == suspended) {
                                       return suspended;
                                    }
                                 }
                                 // Indices 10 and 11 on touch are started 600 apart from the
                                 // previous launches and 150 apart from each other, judging by the
                                 // waits passed around them.
                                 BooleanConverter.launchIndexed(this.touch, coroutineScope, 10);
                                 this.scope = coroutineScope;
                                 this.savedSize = null;
                                 this.savedStartOffset = startOffset;
                                 this.savedTargetOffset = targetOffset;
                                 this.label = 16;
                                 if (DelayHelper.delayMillis(this, 150L) == suspended) {
                                    return suspended;
                                 }
                              }
                              BooleanConverter.launchIndexed(this.touch, coroutineScope, 11);
                              this.scope = coroutineScope;
                              this.savedSize = null;
                              this.savedStartOffset = startOffset;
                              this.savedTargetOffset = targetOffset;
                              this.label = 17;
                              if (DelayHelper.delayMillis(this, 200L) == suspended) {
                                 return suspended;
                              }
                           }
                           // Pair action with index 8 runs while this coroutine awaits the
                           // tertiaryAnim step that follows.
                           IndexedPairAction pairAction = new IndexedPairAction(this.primaryAnim, this.secondaryAnim, null, 8, this.showSecondary);
                           CoroutineLauncher3.launch(_02ba.A00, pairAction, coroutineScope);
                           this.scope = coroutineScope;
                           this.savedSize = null;
                           this.savedStartOffset = startOffset;
                           this.savedTargetOffset = targetOffset;
                           this.label = 18;
                           // tertiaryAnim gets BoxedFloats.startValue() again here, as it did at
                           // label 4.
                           if (this.tertiaryAnim.A07(BoxedFloats.startValue(), this) == suspended) {
                              return suspended;
                           }
                        }
                        this.scope = coroutineScope;
                        this.savedSize = null;
                        this.savedStartOffset = startOffset;
                        this.savedTargetOffset = targetOffset;
                        this.label = 19;
                        // quinaryAnim gets BoxedFloats.endValue(), where the setup steps gave it
                        // startValue.
                        if (this.quinaryAnim.A07(BoxedFloats.endValue(), this) == suspended) {
                           return suspended;
                        }
                     }
                     // quaternaryAnim's index-12 action starts and the run waits 500 before the
                     // bubble progress step.
                     BooleanConverter.launchIndexed(this.quaternaryAnim, coroutineScope, 12);
                     this.scope = coroutineScope;
                     this.savedSize = null;
                     this.savedStartOffset = startOffset;
                     this.savedTargetOffset = targetOffset;
                     this.label = 20;
                     if (DelayHelper.delayMillis(this, 500L) == suspended) {
                        return suspended;
                     }
                  }
                  this.scope = coroutineScope;
                  this.savedSize = null;
                  this.savedStartOffset = startOffset;
                  this.savedTargetOffset = targetOffset;
                  this.label = 21;
                  // A07 is called on the progress member of bubbleState and awaited, before the
                  // bubble actions below start.
                  if (this.bubbleState.progress.A07(BoxedFloats.endValue(), this) == suspended) {
                     return suspended;
                  }
               }
               // Bubble actions 13 and 14 start together and are followed by a 450 wait.
               IndexedSuspendAction showAction = new IndexedSuspendAction(this.bubbleState, null, 13);
               _02ba context = _02ba.A00;
               CoroutineLauncher3.launch(context, showAction, coroutineScope);
               CoroutineLauncher3.launch(context, new IndexedSuspendAction(this.bubbleState, null, 14), coroutineScope);
               this.scope = coroutineScope;
               this.savedSize = null;
               this.savedStartOffset = startOffset;
               this.savedTargetOffset = targetOffset;
               this.label = 22;
               if (DelayHelper.delayMillis(this, 450L) == suspended) {
                  return suspended;
               }
            }
            // Touch action 15 starts, then the run waits 550 before the bubble's next pair of
            // actions.
            BooleanConverter.launchIndexed(this.touch, coroutineScope, 15);
            this.scope = coroutineScope;
            this.savedSize = null;
            this.savedStartOffset = startOffset;
            this.savedTargetOffset = targetOffset;
            this.label = 23;
            if (DelayHelper.delayMillis(this, 550L) == suspended) {
               return suspended;
            }
         }
         // Bubble actions 16 and 17 start together; the 3500 wait that follows is the longest in
         // the run.
         IndexedSuspendAction holdAction = new IndexedSuspendAction(this.bubbleState, null, 16);
         _02ba context = _02ba.A00;
         CoroutineLauncher3.launch(context, holdAction, coroutineScope);
         CoroutineLauncher3.launch(context, new IndexedSuspendAction(this.bubbleState, null, 17), coroutineScope);
         this.scope = coroutineScope;
         this.savedSize = null;
         this.savedStartOffset = startOffset;
         this.savedTargetOffset = targetOffset;
         this.label = 24;
         if (DelayHelper.delayMillis(this, 3500L) == suspended) {
            return suspended;
         }
      }
      // Final launches: bubble action 18 and quinaryAnim action 20, both started just before the
      // last wait.
      IndexedSuspendAction hideAction = new IndexedSuspendAction(this.bubbleState, null, 18);
      _02ba context = _02ba.A00;
      CoroutineLauncher3.launch(context, hideAction, coroutineScope);
      CoroutineLauncher3.launch(context, new IndexedSuspendAction(this.quinaryAnim, null, 20), coroutineScope);
      // No step after this launches anything, so the scope is no longer kept; resuming at label 25
      // reaches the default case, which does not read it.
      this.scope = null;
      this.savedSize = null;
      this.savedStartOffset = startOffset;
      this.savedTargetOffset = targetOffset;
      // Label 25 has no case of its own; a resume after this wait goes through the default branch.
      this.label = 25;
      if (DelayHelper.delayMillis(this, 450L) == suspended) {
         return suspended;
      }
      // Reached when the last wait completes without suspending; otherwise the default case
      // returns the same Unit.
      return Unit.INSTANCE;
   }
}
