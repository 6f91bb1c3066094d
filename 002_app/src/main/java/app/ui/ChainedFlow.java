/*
 * Implements Flow as a tag-selected relay: collect picks one of sixteen numbered behaviours (0 to
 * 15) or a default, decides which field is the upstream flow, wraps the caller's emitter in an
 * EventDispatcher3 (a TaggedEmitter for the default), and collects the upstream into that wrapper.
 * Each numbered tag keeps a resumable frame whose flags record whether upstream collection has
 * already started, so re-entry after a suspension only checks the stored result and finishes. Both
 * fields are fixed at construction, and the tag alone decides how they are read. collectFrom is a
 * static entry that collects with a null emitter, and flowOf checks a prior result before
 * returning extra as the upstream.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class ChainedFlow implements Flow {
   /**
    * Selects the branch taken in collect: 0 to 15 pick a numbered case, and any other value,
    * including negative ones, falls to the default branch.
    */
   public final int tag;
   // Depending on the tag, either field may hold the upstream flow.
   public final Object extra;
   /**
    * For tags that call flowOf, this is handed to the dispatcher as its argument; for tags 9 to 11
    * and for the default branch, it is cast to Flow and collected as the upstream.
    */
   public final Object flow;

   /**
    * Stores the three values without checking them, so a field whose type does not fit the tag
    * only fails later, as a ClassCastException at a cast inside collect.
    */
   @NeverInline
   public ChainedFlow(int tag, Object flow, Object extra) {
      this.tag = tag;
      this.flow = flow;
      this.extra = extra;
   }

   /**
    * Casts its argument to ChainedFlow and collects with null in the emitter slot, so whatever
    * dispatcher the tag builds receives null as its emitter; it returns COROUTINE_SUSPENDED or
    * Unit.INSTANCE, exactly as collect does.
    */
   public static final Object collectFrom(Object chained, Continuation continuation) {
      return ((ChainedFlow)chained).collect((Emitter)null, continuation);
   }

   /**
    * Used by thirteen of the sixteen numbered tags (all but 9, 10 and 11): checkFailure runs on
    * the frame's stored result before extra is read, so a failed result stops here and no
    * collection starts. For example, tag 0 on first entry gets extra back as its upstream.
    */
   public static final Flow flowOf(ChainedFlow chained, Object result) {
      ResultUtils.checkFailure(result);
      return (Flow)chained.extra;
   }

   @Override
   public final Object collect(Emitter emitter, Continuation continuation) {
      // Any break out of this block ends in Unit.INSTANCE; a suspension instead returns early from
      // inside it.
      finished: {
         ContinuationImpl frame;
         CoroutineSingletons suspended;
         Flow upstream;
         EventDispatcher3 downstream;
         // Every exit from this block has set upstream, frame, suspended and downstream, and has
         // written state 1 into its frame before the shared collect call.
         subscribe: {
            Object collectArg;
            int collectKind;
            CollectContinuation collectFrame;
            // Tags 0 to 4 leave through this block; they use CollectContinuation frames and pass
            // the emitter before the flow argument.
            plainFrame: {
               SuspendContinuation2 suspendFrame;
               suspendFrameDone: {
                  Object suspendArg;
                  int suspendKind;
                  // Tags 6, 7, 8 and 12 leave through this block with the emitter-first argument
                  // order.
                  forwardOrder: {
                     Object swappedArg;
                     int swappedKind;
                     // Tags 9 to 11 leave through this block; they collect flow as the upstream
                     // and give extra to the dispatcher ahead of the emitter.
                     swappedOrder: {
                        Object result;
                        Object subscriptionArg;
                        int subscriptionKind;
                        SubscriptionSuspendContinuation subscriptionFrame;
                        // Cases that share a frame class use different frame tags
                        // (CollectContinuation 12, 14, 32, 34, 44; SuspendContinuation2 16, 18,
                        // 35, 36, 38, 40, 69; SubscriptionSuspendContinuation 12, 17), so one case
                        // does not reuse a frame that another case created.
                        switch(this.tag) {
                        case 0: {
                           reuseFrame: {
                              // A frame is reused only when it has this case's class and tag and
                              // its flags have the sign bit set. Adding Integer.MIN_VALUE clears
                              // that bit by wrapping, for example 0x80000001 becomes 1, so the
                              // state check below takes the resume path.
                              if(continuation instanceof CollectContinuation) {
                                 collectFrame = (CollectContinuation)continuation;
                                 if(collectFrame.tag == 12 && collectFrame.flags < 0) {
                                    collectFrame.flags += Integer.MIN_VALUE;
                                    break reuseFrame;
                                 }
                              }

                              // Any other continuation, including a frame of the right class with
                              // another tag or with non-negative flags, is wrapped in a fresh
                              // frame that keeps it as the caller.
                              collectFrame = new CollectContinuation(this, continuation, 12);
                           }

                           frame = collectFrame;
                           // The frame's stored outcome: on first entry it goes to flowOf, and on
                           // re-entry it is checked before the case finishes.
                           result = collectFrame.result;
                           suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                           int state = collectFrame.flags;
                           // State 0 starts collection. State 1 means upstream collection was
                           // started earlier and control has come back, so only the result is
                           // checked. Any other state throws.
                           if(state != 0) {
                              if(state != 1) {
                                 throw CollectionUtils4.illegalState();
                              }

                              // The case finishes with Unit only after checkFailure accepts the
                              // result; nothing is collected again on this path.
                              ResultUtils.checkFailure(result);
                              break finished;
                           }

                           // Worked through for tag 0: upstream is extra, the dispatcher is built
                           // with kind 2, the emitter and then flow, and the frame is set to state
                           // 1 before collecting.
                           upstream = flowOf(this, result);
                           collectArg = this.flow;
                           collectKind = 2;
                           break plainFrame;
                        }
                        // Tags 1 to 4 repeat tag 0 and change only the frame tag and dispatcher
                        // kind: 14 and 3, 32 and 9, 34 and 10, 44 and 11.
                        case 1: {
                           reuseFrame: {
                              if(continuation instanceof CollectContinuation) {
                                 collectFrame = (CollectContinuation)continuation;
                                 if(collectFrame.tag == 14 && collectFrame.flags < 0) {
                                    collectFrame.flags += Integer.MIN_VALUE;
                                    break reuseFrame;
                                 }
                              }

                              collectFrame = new CollectContinuation(this, continuation, 14);
                           }

                           frame = collectFrame;
                           result = collectFrame.result;
                           suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                           int state = collectFrame.flags;
                           if(state != 0) {
                              if(state != 1) {
                                 throw CollectionUtils4.illegalState();
                              }

                              ResultUtils.checkFailure(result);
                              break finished;
                           }

                           upstream = flowOf(this, result);
                           collectArg = this.flow;
                           collectKind = 3;
                           break plainFrame;
                        }
                        case 2: {
                           reuseFrame: {
                              if(continuation instanceof CollectContinuation) {
                                 collectFrame = (CollectContinuation)continuation;
                                 if(collectFrame.tag == 32 && collectFrame.flags < 0) {
                                    collectFrame.flags += Integer.MIN_VALUE;
                                    break reuseFrame;
                                 }
                              }

                              collectFrame = new CollectContinuation(this, continuation, 32);
                           }

                           frame = collectFrame;
                           result = collectFrame.result;
                           suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                           int state = collectFrame.flags;
                           if(state != 0) {
                              if(state != 1) {
                                 throw CollectionUtils4.illegalState();
                              }

                              ResultUtils.checkFailure(result);
                              break finished;
                           }

                           upstream = flowOf(this, result);
                           collectArg = this.flow;
                           collectKind = 9;
                           break plainFrame;
                        }
                        case 3: {
                           reuseFrame: {
                              if(continuation instanceof CollectContinuation) {
                                 collectFrame = (CollectContinuation)continuation;
                                 if(collectFrame.tag == 34 && collectFrame.flags < 0) {
                                    collectFrame.flags += Integer.MIN_VALUE;
                                    break reuseFrame;
                                 }
                              }

                              collectFrame = new CollectContinuation(this, continuation, 34);
                           }

                           frame = collectFrame;
                           result = collectFrame.result;
                           suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                           int state = collectFrame.flags;
                           if(state != 0) {
                              if(state != 1) {
                                 throw CollectionUtils4.illegalState();
                              }

                              ResultUtils.checkFailure(result);
                              break finished;
                           }

                           upstream = flowOf(this, result);
                           collectArg = this.flow;
                           collectKind = 10;
                           break plainFrame;
                        }
                        case 4: {
                           reuseFrame: {
                              if(continuation instanceof CollectContinuation) {
                                 collectFrame = (CollectContinuation)continuation;
                                 if(collectFrame.tag == 44 && collectFrame.flags < 0) {
                                    collectFrame.flags += Integer.MIN_VALUE;
                                    break reuseFrame;
                                 }
                              }

                              collectFrame = new CollectContinuation(this, continuation, 44);
                           }

                           frame = collectFrame;
                           result = collectFrame.result;
                           suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                           int state = collectFrame.flags;
                           if(state != 0) {
                              if(state != 1) {
                                 throw CollectionUtils4.illegalState();
                              }

                              ResultUtils.checkFailure(result);
                              break finished;
                           }

                           upstream = flowOf(this, result);
                           collectArg = this.flow;
                           collectKind = 11;
                           break plainFrame;
                        }
                        // Uses a RoutedSuspendContinuation frame, which holds its tag in type and
                        // its outcome in secondary, and builds its kind 17 dispatcher and state
                        // write inline instead of sharing a labelled block.
                        case 5: {
                           RoutedSuspendContinuation routedFrame;
                           reuseFrame: {
                              if(continuation instanceof RoutedSuspendContinuation) {
                                 routedFrame = (RoutedSuspendContinuation)continuation;
                                 if(routedFrame.type == 27 && routedFrame.flags < 0) {
                                    routedFrame.flags += Integer.MIN_VALUE;
                                    break reuseFrame;
                                 }
                              }

                              routedFrame = new RoutedSuspendContinuation(this, continuation, 27);
                           }

                           frame = routedFrame;
                           result = routedFrame.secondary;
                           suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                           int state = routedFrame.flags;
                           if(state != 0) {
                              if(state != 1) {
                                 throw CollectionUtils4.illegalState();
                              }

                              ResultUtils.checkFailure(result);
                              break finished;
                           }

                           upstream = flowOf(this, result);
                           Object routedArg = this.flow;
                           downstream = new EventDispatcher3(17, emitter, routedArg);
                           // State 1 must be written before the collect call, so that re-entry
                           // with this frame finishes instead of subscribing a second time.
                           routedFrame.flags = 1;
                           break subscribe;
                        }
                        // SuspendContinuation2 frames keep their state in resumeFlags and their
                        // outcome in secondaryState. Tags 6, 7, 8 and 12 use frame tags 16, 18,
                        // 35, 69 and dispatcher kinds 18, 19, 20, 25, all in emitter-first order.
                        case 6: {
                           reuseFrame: {
                              if(continuation instanceof SuspendContinuation2) {
                                 suspendFrame = (SuspendContinuation2)continuation;
                                 if(suspendFrame.tag == 16 && suspendFrame.resumeFlags < 0) {
                                    suspendFrame.resumeFlags += Integer.MIN_VALUE;
                                    break reuseFrame;
                                 }
                              }

                              suspendFrame = new SuspendContinuation2(this, continuation, 16);
                           }

                           frame = suspendFrame;
                           result = suspendFrame.secondaryState;
                           suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                           int state = suspendFrame.resumeFlags;
                           if(state != 0) {
                              if(state != 1) {
                                 throw CollectionUtils4.illegalState();
                              }

                              ResultUtils.checkFailure(result);
                              break finished;
                           }

                           upstream = flowOf(this, result);
                           suspendArg = this.flow;
                           suspendKind = 18;
                           break forwardOrder;
                        }
                        case 7: {
                           reuseFrame: {
                              if(continuation instanceof SuspendContinuation2) {
                                 suspendFrame = (SuspendContinuation2)continuation;
                                 if(suspendFrame.tag == 18 && suspendFrame.resumeFlags < 0) {
                                    suspendFrame.resumeFlags += Integer.MIN_VALUE;
                                    break reuseFrame;
                                 }
                              }

                              suspendFrame = new SuspendContinuation2(this, continuation, 18);
                           }

                           frame = suspendFrame;
                           result = suspendFrame.secondaryState;
                           suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                           int state = suspendFrame.resumeFlags;
                           if(state != 0) {
                              if(state != 1) {
                                 throw CollectionUtils4.illegalState();
                              }

                              ResultUtils.checkFailure(result);
                              break finished;
                           }

                           upstream = flowOf(this, result);
                           suspendArg = this.flow;
                           suspendKind = 19;
                           break forwardOrder;
                        }
                        case 8: {
                           reuseFrame: {
                              if(continuation instanceof SuspendContinuation2) {
                                 suspendFrame = (SuspendContinuation2)continuation;
                                 if(suspendFrame.tag == 35 && suspendFrame.resumeFlags < 0) {
                                    suspendFrame.resumeFlags += Integer.MIN_VALUE;
                                    break reuseFrame;
                                 }
                              }

                              suspendFrame = new SuspendContinuation2(this, continuation, 35);
                           }

                           frame = suspendFrame;
                           result = suspendFrame.secondaryState;
                           suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                           int state = suspendFrame.resumeFlags;
                           if(state != 0) {
                              if(state != 1) {
                                 throw CollectionUtils4.illegalState();
                              }

                              ResultUtils.checkFailure(result);
                              break finished;
                           }

                           upstream = flowOf(this, result);
                           suspendArg = this.flow;
                           suspendKind = 20;
                           break forwardOrder;
                        }
                        // Tags 9, 10 and 11 use frame tags 36, 38, 40 and dispatcher kinds 21, 22,
                        // 23, and they read the fields the other way round from the flowOf cases.
                        case 9: {
                           reuseFrame: {
                              if(continuation instanceof SuspendContinuation2) {
                                 suspendFrame = (SuspendContinuation2)continuation;
                                 if(suspendFrame.tag == 36 && suspendFrame.resumeFlags < 0) {
                                    suspendFrame.resumeFlags += Integer.MIN_VALUE;
                                    break reuseFrame;
                                 }
                              }

                              suspendFrame = new SuspendContinuation2(this, continuation, 36);
                           }

                           frame = suspendFrame;
                           result = suspendFrame.secondaryState;
                           suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                           int state = suspendFrame.resumeFlags;
                           if(state != 0) {
                              if(state != 1) {
                                 throw CollectionUtils4.illegalState();
                              }

                              ResultUtils.checkFailure(result);
                              break finished;
                           }

                           // These cases do not call flowOf, so the failure check on the stored
                           // result runs here directly before flow is taken as the upstream.
                           ResultUtils.checkFailure(result);
                           upstream = (Flow)this.flow;
                           swappedArg = this.extra;
                           swappedKind = 21;
                           break swappedOrder;
                        }
                        case 10: {
                           reuseFrame: {
                              if(continuation instanceof SuspendContinuation2) {
                                 suspendFrame = (SuspendContinuation2)continuation;
                                 if(suspendFrame.tag == 38 && suspendFrame.resumeFlags < 0) {
                                    suspendFrame.resumeFlags += Integer.MIN_VALUE;
                                    break reuseFrame;
                                 }
                              }

                              suspendFrame = new SuspendContinuation2(this, continuation, 38);
                           }

                           frame = suspendFrame;
                           result = suspendFrame.secondaryState;
                           suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                           int state = suspendFrame.resumeFlags;
                           if(state != 0) {
                              if(state != 1) {
                                 throw CollectionUtils4.illegalState();
                              }

                              ResultUtils.checkFailure(result);
                              break finished;
                           }

                           ResultUtils.checkFailure(result);
                           upstream = (Flow)this.flow;
                           swappedArg = this.extra;
                           swappedKind = 22;
                           break swappedOrder;
                        }
                        case 11: {
                           reuseFrame: {
                              if(continuation instanceof SuspendContinuation2) {
                                 suspendFrame = (SuspendContinuation2)continuation;
                                 if(suspendFrame.tag == 40 && suspendFrame.resumeFlags < 0) {
                                    suspendFrame.resumeFlags += Integer.MIN_VALUE;
                                    break reuseFrame;
                                 }
                              }

                              suspendFrame = new SuspendContinuation2(this, continuation, 40);
                           }

                           frame = suspendFrame;
                           result = suspendFrame.secondaryState;
                           suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                           int state = suspendFrame.resumeFlags;
                           if(state != 0) {
                              if(state != 1) {
                                 throw CollectionUtils4.illegalState();
                              }

                              ResultUtils.checkFailure(result);
                              break finished;
                           }

                           ResultUtils.checkFailure(result);
                           upstream = (Flow)this.flow;
                           swappedArg = this.extra;
                           swappedKind = 23;
                           break swappedOrder;
                        }
                        case 12: {
                           reuseFrame: {
                              if(continuation instanceof SuspendContinuation2) {
                                 suspendFrame = (SuspendContinuation2)continuation;
                                 if(suspendFrame.tag == 69 && suspendFrame.resumeFlags < 0) {
                                    suspendFrame.resumeFlags += Integer.MIN_VALUE;
                                    break reuseFrame;
                                 }
                              }

                              suspendFrame = new SuspendContinuation2(this, continuation, 69);
                           }

                           frame = suspendFrame;
                           result = suspendFrame.secondaryState;
                           suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                           int state = suspendFrame.resumeFlags;
                           if(state != 0) {
                              if(state != 1) {
                                 throw CollectionUtils4.illegalState();
                              }

                              ResultUtils.checkFailure(result);
                              break finished;
                           }

                           upstream = flowOf(this, result);
                           suspendArg = this.flow;
                           suspendKind = 25;
                           break forwardOrder;
                        }
                        // Gets its frame from the create factory instead of a constructor; the
                        // frame matches on branch 34, keeps its outcome in auxTarget, and this
                        // case builds its kind 28 dispatcher inline.
                        case 13: {
                           RepositoryCallContinuation4 repositoryFrame;
                           reuseFrame: {
                              if(continuation instanceof RepositoryCallContinuation4) {
                                 repositoryFrame = (RepositoryCallContinuation4)continuation;
                                 if(repositoryFrame.branch == 34 && repositoryFrame.flags < 0) {
                                    repositoryFrame.flags += Integer.MIN_VALUE;
                                    break reuseFrame;
                                 }
                              }

                              repositoryFrame = RepositoryCallContinuation4.create(this, continuation, 34);
                           }

                           frame = repositoryFrame;
                           result = repositoryFrame.auxTarget;
                           suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                           int state = repositoryFrame.flags;
                           if(state != 0) {
                              if(state != 1) {
                                 throw CollectionUtils4.illegalState();
                              }

                              ResultUtils.checkFailure(result);
                              break finished;
                           }

                           upstream = flowOf(this, result);
                           Object repositoryArg = this.flow;
                           downstream = new EventDispatcher3(28, emitter, repositoryArg);
                           repositoryFrame.flags = 1;
                           break subscribe;
                        }
                        // SubscriptionSuspendContinuation frames match on kind and store state in
                        // stateBits and the outcome in firstTarget. Tags 14 and 15 use frame kinds
                        // 12 and 17 and dispatcher kinds 31 and 32.
                        case 14: {
                           reuseFrame: {
                              if(continuation instanceof SubscriptionSuspendContinuation) {
                                 subscriptionFrame = (SubscriptionSuspendContinuation)continuation;
                                 if(subscriptionFrame.kind == 12 && subscriptionFrame.stateBits < 0) {
                                    subscriptionFrame.stateBits += Integer.MIN_VALUE;
                                    break reuseFrame;
                                 }
                              }

                              subscriptionFrame = new SubscriptionSuspendContinuation(this, continuation, 12);
                           }

                           frame = subscriptionFrame;
                           result = subscriptionFrame.firstTarget;
                           suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                           int state = subscriptionFrame.stateBits;
                           if(state != 0) {
                              if(state != 1) {
                                 throw CollectionUtils4.illegalState();
                              }

                              ResultUtils.checkFailure(result);
                              break finished;
                           }

                           upstream = flowOf(this, result);
                           subscriptionArg = this.flow;
                           subscriptionKind = 31;
                           // An unlabelled break leaves the switch itself and lands on the
                           // subscription dispatcher after it, not on any labelled block.
                           break;
                        }
                        case 15: {
                           reuseFrame: {
                              if(continuation instanceof SubscriptionSuspendContinuation) {
                                 subscriptionFrame = (SubscriptionSuspendContinuation)continuation;
                                 if(subscriptionFrame.kind == 17 && subscriptionFrame.stateBits < 0) {
                                    subscriptionFrame.stateBits += Integer.MIN_VALUE;
                                    break reuseFrame;
                                 }
                              }

                              subscriptionFrame = new SubscriptionSuspendContinuation(this, continuation, 17);
                           }

                           frame = subscriptionFrame;
                           result = subscriptionFrame.firstTarget;
                           suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                           int state = subscriptionFrame.stateBits;
                           if(state != 0) {
                              if(state != 1) {
                                 throw CollectionUtils4.illegalState();
                              }

                              ResultUtils.checkFailure(result);
                              break finished;
                           }

                           upstream = flowOf(this, result);
                           subscriptionArg = this.flow;
                           subscriptionKind = 32;
                           break;
                        }
                        // Taken for any tag outside 0 to 15: no frame is made, flow is the
                        // upstream, and the TaggedEmitter wraps the holder, the caller's emitter
                        // and extra.
                        default: {
                           // Holder starts out with a marker value before anything is emitted.
                           ValueHolder holder = ValueHolders.newHolder();
                           holder.value = FlowMarkers.UNSET;
                           Flow source = (Flow)this.flow;
                           Object sourceArg = this.extra;
                           // The caller's continuation is passed straight through, so this branch
                           // keeps no resume state and each call with this tag starts a fresh
                           // collection.
                           Object outcome = source.collect(new TaggedEmitter(3, holder, emitter, sourceArg), continuation);
                           // A suspension marker is returned as is; any other outcome is dropped
                           // and Unit is returned instead.
                           if(outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                              return outcome;
                           }

                           break finished;
                        }
                        }

                        // Reached only from tags 14 and 15, whose subscriptionFrame,
                        // subscriptionKind and subscriptionArg were set just before the switch
                        // exited.
                        downstream = new EventDispatcher3(subscriptionKind, emitter, subscriptionArg);
                        subscriptionFrame.stateBits = 1;
                        break subscribe;
                     }

                     // Argument before emitter. Breaking out of suspendFrameDone skips the
                     // emitter-first dispatcher below but still reaches the resumeFlags write,
                     // because tags 9 to 11 also hold a SuspendContinuation2 frame.
                     downstream = new EventDispatcher3(swappedKind, swappedArg, emitter);
                     break suspendFrameDone;
                  }

                  downstream = new EventDispatcher3(suspendKind, emitter, suspendArg);
               }

               // Shared by tags 6 to 12, all of which hold a SuspendContinuation2 frame.
               suspendFrame.resumeFlags = 1;
               break subscribe;
            }

            // Reached only by tags 0 to 4, after their case has set collectKind, collectArg and
            // collectFrame.
            downstream = new EventDispatcher3(collectKind, emitter, collectArg);
            collectFrame.flags = 1;
         }

         // The single collection point for every numbered tag. If the upstream suspends, its
         // marker is returned unchanged, and the frame, already at state 1, finishes the case on
         // re-entry; otherwise control falls through to Unit.
         if(upstream.collect(downstream, frame) == suspended) {
            return suspended;
         }
      }

      // Reached after a collection that did not suspend, after a resumed frame passes its failure
      // check, or after the default branch finishes without suspending.
      return Unit.INSTANCE;
   }
}
