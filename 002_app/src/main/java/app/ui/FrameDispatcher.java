/*
 * Routes frame lifecycle callbacks to one of several targets chosen by kind: 0 drives a
 * SurfaceSession, 1 an AsyncFrameTask, 2 a SurfaceSession2, 3 a MediaGraphDelegate that forwards
 * to its own listener, and 4 a MediaGraphPresenter with its data channel. For kind 4 a frame runs
 * in two phases: onFrameUpdate advances the model, prunes texture nodes, updates active nodes and
 * queues ackables on the channel's pending list, and onFrameDispatch later drains that list and
 * fires acknowledgements. For kind 0 onFrameUpdate installs an empty pending map that
 * onFrameDispatch takes and runs. A kind with no branch in a callback makes that callback do
 * nothing.
 */
package app.ui;

import android.graphics.SurfaceTexture;

import com.facebook.onecamera.components.mediagraph.mediacomposition.IgluDynamicMediaGraph;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Holds no state beyond its two final fields; each callback casts target according to kind, so a
 * target whose class does not match its kind fails with ClassCastException on the first callback
 * that handles that kind.
 */
public final class FrameDispatcher implements FrameListener {
   /**
    * Selects the branch in each callback; a value outside 0 to 4 makes every callback a no-op.
    */
   public final int kind;
   public final Object target;

   public FrameDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Runs the work queued by the last onFrameUpdate for kinds 0 and 4; for kind 3 it forwards to
    * the delegate's listener and then calls onReady, which is not cleared here and so runs on
    * every dispatch while set.
    */
   @Override
   public final void onFrameDispatch(Long timestamp) {
      int mode = this.kind;
      if(mode != 0) {
         if(mode != 3) {
            if(mode == 4) {
               MediaGraphDataChannel channel = ((MediaGraphPresenter)this.target).dataChannel;
               // Takes one entry per pass, at the index lastIndex returns, until the list is
               // empty; onFrameUpdate clears and refills this list, so only ackables queued by the
               // latest update are seen.
               while(true) {
                  ArrayList pending = channel.pending;
                  if(pending.isEmpty()) {
                     return;
                  }
                  Preconditions.checkNotNullArgument(pending);
                  Object removed = pending.remove(ImageUrlFactory.lastIndex(pending));
                  Preconditions.checkNonNull(removed);
                  PresentationAckable ackable = (PresentationAckable)removed;
                  PresentationAckTracker tracker = ackable.ackTracker();
                  if(tracker != null) {
                     boolean stillRegistered;
                     // The ownership check reads the nodes map under the channel monitor, the lock
                     // onFrameUpdate holds while removing nodes, but the callback itself runs
                     // outside it.
                     synchronized(channel) {
                        Object node = channel.nodes.get(tracker.ackId);
                        stillRegistered = CollectionUtils4.isSameAckable(node, ackable);
                     }
                     // The tracker is disarmed and its callback taken and cleared before invoking,
                     // so a given callback is taken from the tracker only once even if it throws
                     // or the node is no longer registered.
                     tracker.ackEnabled = false;
                     Function0 callback = tracker.ackState;
                     if(callback != null) {
                        tracker.ackState = null;
                        // Only ack when the node still owns its slot in the channel.
                        if(stillRegistered) {
                           try {
                              callback.invoke();
                           } catch (RuntimeException | LinkageError e) {
                              // Log the first failure per tracker only.
                              if(!tracker.loggedFailure) {
                                 tracker.loggedFailure = true;
                                 // A RuntimeException or LinkageError from logging is swallowed
                                 // too, so it does not stop the drain of the remaining entries.
                                 try {
                                    Logger9.logWarning("PresentationAck", e, "Presentation ack failed for %s", tracker.ackId);
                                 } catch (RuntimeException | LinkageError ignored) {
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         } else {
            MediaGraphDelegate delegate = (MediaGraphDelegate)this.target;
            FrameListener listener = delegate.listener;
            if(listener != null) {
               listener.onFrameDispatch(timestamp);
            }
            Function0 onReady = delegate.onReady;
            if(onReady != null) {
               onReady.invoke();
               return;
            }
         }
      } else {
         // If no pending map was installed since the last dispatch the field is null and nothing
         // runs.
         VideoInputRegistry registry = ((SurfaceSession)this.target).inputRegistry;
         if(registry != null) {
            InputFramePresenter presenter = registry.pendingCache;
            if(presenter != null) {
               SwitchLambda11 filter = new SwitchLambda11(registry, 2);
               Map snapshot;
               // Under presenter.lock the map is copied and the field nulled, so each installed
               // map is consumed once and the callbacks run without holding the lock.
               synchronized(presenter.lock) {
                  Map current = presenter.pending;
                  snapshot = null;
                  presenter.pending = null;
                  if(current != null) {
                     snapshot = MapHelpers.toMap(current);
                  }
               }
               if(snapshot != null) {
                  Iterator iterator = CollectionUtils4.entryIterator(snapshot);
                  while(iterator.hasNext()) {
                     Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                     Object key = entry.getKey();
                     PendingCallback value = (PendingCallback)entry.getValue();
                     try {
                        // A callback runs only when the filter built from the registry accepts its
                        // key and stored state; a failure in one entry is passed to reportError
                        // and the loop goes on to the next.
                        if(CollectionUtils4.isTrue(filter.invoke(key, value.state))) {
                           value.callback.invoke();
                        }
                     } catch (RuntimeException | LinkageError e) {
                        InputFramePresenter.reportError(presenter, e);
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Every Throwable, checked ones included, goes through rethrow, so it reaches the caller
    * unchanged although the method declares none.
    */
   @Override
   public final void onFrameUpdate(Long timestamp) {
      try {
         int mode = this.kind;
         if(mode != 0) {
            if(mode != 3) {
               if(mode == 4) {
                  // Model and channel work needs a timestamp; a null timestamp skips straight to
                  // the view binding below, which runs for kind 4 either way.
                  if(timestamp != null) {
                     MediaGraphPresenter presenter = (MediaGraphPresenter)this.target;
                     long frameTime = timestamp.longValue();
                     try {
                        // Each trace section is closed on both paths: a failure ends it with one
                        // marker and rethrows, success ends it with another.
                        TraceSection2.beginSection("updateModel", 1867627090);
                        MediaGraphModel model = presenter.model;
                        // The graph reset is carried in resetPending, so if the graph is not yet
                        // available after a rebuild the reset happens on the first frame where it
                        // is.
                        if(model.invalidated) {
                           model.rebuild();
                           presenter.resetPending = true;
                        }
                        IgluDynamicMediaGraph graph = MediaGraphPresenter.getMediaGraph(presenter);
                        if(graph != null && presenter.resetPending) {
                           presenter.resetPending = false;
                           graph.reset();
                        }
                        // Runs after any rebuild and reset, so the frame time is applied to the
                        // current model and graph state.
                        model.advance(frameTime);
                     } catch (Throwable e) {
                        TraceSection2.end(-1461617670);
                        throw e;
                     }
                     TraceSection2.end(845050276);
                     MediaGraphDataChannel channel = presenter.dataChannel;
                     try {
                        TraceSection2.beginSection("updateDataChannel", -1741217738);
                        // A failure releasing obsolete masks is logged and does not stop the rest
                        // of the channel update.
                        try {
                           channel.releaseObsoleteMasks();
                        } catch (Throwable e) {
                           Logger9.logError("MediaGraphDataChannel", "Obsolete mask GL cleanup failed", e);
                        }
                        // Drops any ackables left from an earlier frame, so the next dispatch
                        // acknowledges only nodes updated in this frame.
                        channel.pending.clear();
                        ArrayDeque batchPool;
                        ArrayList batch;
                        // Scratch lists are recycled through batchPool, which is only touched
                        // under the channel monitor; the finally block clears and returns the list
                        // even if a node update throws.
                        synchronized(channel) {
                           batchPool = channel.batchPool;
                           batch = (ArrayList)batchPool.pollLast();
                           if(batch == null) {
                              batch = CollectionUtils4.newArrayList();
                           }
                        }
                        try {
                           int index;
                           synchronized(channel) {
                              ArrayList textureNodes = channel.textureNodes;
                              if(!textureNodes.isEmpty()) {
                                 int size = textureNodes.size();
                                 // Walk backwards so removals keep the remaining indices valid.
                                 while(-1 < --size) {
                                    TextureNode node = (TextureNode)ListHelpers.getAt(textureNodes, size);
                                    String name = node.config.name;
                                    // Detached nodes and nodes whose texture is already released
                                    // fall through to removal: they leave textureNodes, leave the
                                    // nodes map only if still mapped there, and have their
                                    // registry texture cleared when registered.
                                    if(!node.detached) {
                                       SurfaceTexture texture = node.surfaceTexture;
                                       if(texture == null || !texture.isReleased()) {
                                          // A live node is left alone when it is still the mapped
                                          // node for an active name, is inactive, or is
                                          // unregistered; otherwise its cleanup is released unless
                                          // its texture was released meanwhile. Example: an
                                          // active, registered node whose name dropped out of
                                          // activeNames gets cleanup.release() and stays in the
                                          // list.
                                          if(channel.nodes.get(name) == node && ArrayHelpers.contains(name, channel.activeNames) || !node.active
                                                || !node.isRegistered()) {
                                             continue;
                                          }
                                          SurfaceTexture current = node.surfaceTexture;
                                          if(current != null && current.isReleased()) {
                                             continue;
                                          }
                                          node.cleanup.release();
                                          continue;
                                       }
                                    }
                                    textureNodes.remove(size);
                                    Map nodes = channel.nodes;
                                    if(nodes.get(name) == node) {
                                       nodes.remove(name);
                                    }
                                    if(node.isRegistered()) {
                                       channel.host.getTextureRegistry().setTexture(null, name);
                                    }
                                 }
                              }
                              // The version read before the walk makes any change to
                              // channel.version while walking activeNames abort with
                              // ConcurrentModificationException.
                              String[] activeNames = channel.activeNames;
                              long version = channel.version;
                              int length = activeNames.length;
                              index = 0;
                              for(int i = 0; i < length; i++) {
                                 if(version != channel.version) {
                                    throw new ConcurrentModificationException();
                                 }
                                 ChannelNode node = (ChannelNode)channel.nodes.get(activeNames[i]);
                                 if(node instanceof DeferredNode) {
                                    // Updated after the lock is released.
                                    batch.add(node);
                                 } else if(node instanceof AckableNode) {
                                    ((AckableNode)node).update(frameTime);
                                    // Ackable nodes update under the lock, then their tracker is
                                    // re-armed and they join pending for the next onFrameDispatch;
                                    // a name with no node is skipped.
                                    PresentationAckable ackable = (PresentationAckable)node;
                                    PresentationAckTracker tracker = ackable.ackTracker();
                                    if(tracker != null) {
                                       tracker.ackEnabled = true;
                                       tracker.ackState = null;
                                       channel.pending.add(ackable);
                                    }
                                 } else if(node != null) {
                                    node.update(frameTime);
                                 }
                              }
                           }
                           // index starts at 0 from the assignment inside the locked block;
                           // deferred nodes are re-armed and queued on pending the same way as
                           // ackable nodes, so dispatch treats both alike.
                           int count = batch.size();
                           for(; index < count; index++) {
                              DeferredNode node = (DeferredNode)ListHelpers.getAt(batch, index);
                              node.update(frameTime);
                              PresentationAckTracker tracker = node.tracker;
                              if(tracker != null) {
                                 tracker.ackEnabled = true;
                                 tracker.ackState = null;
                                 channel.pending.add(node);
                              }
                           }
                        } finally {
                           batch.clear();
                           synchronized(channel) {
                              batchPool.addLast(batch);
                           }
                        }
                     } catch (Throwable e) {
                        TraceSection2.end(-2017754998);
                        throw e;
                     }
                     TraceSection2.end(-837412871);
                  }
                  // bindHolder runs only when a view binder is attached, with or without a
                  // timestamp.
                  MediaGraphPresenter presenter = (MediaGraphPresenter)this.target;
                  ViewHolderBinder binder = presenter.viewBinder;
                  if(binder != null) {
                     MediaGraphPresenter.bindHolder(binder, presenter);
                     return;
                  }
               }
            } else {
               // Kind 3 forwards the update unchanged, a null timestamp included.
               FrameListener listener = ((MediaGraphDelegate)this.target).listener;
               if(listener != null) {
                  listener.onFrameUpdate(timestamp);
                  return;
               }
            }
         } else {
            VideoInputRegistry registry = ((SurfaceSession)this.target).inputRegistry;
            if(registry != null) {
               InputFramePresenter presenter = registry.pendingCache;
               if(presenter != null) {
                  // A fresh empty map replaces any map the last dispatch did not take; the next
                  // onFrameDispatch consumes it.
                  synchronized(presenter.lock) {
                     presenter.pending = CollectionUtils4.newMap();
                  }
                  return;
               }
            }
         }
      } catch (Throwable thrown) {
         // Writing throw here marks the branch as ending for the compiler; rethrow itself always
         // throws.
         throw rethrow(thrown);
      }
   }

   /**
    * Passes the frame time to the session's frame sink for kinds 0 and 2 and to the delegate's
    * listener for kind 3.
    */
   @Override
   public final void onFrameEnd(long frameTime) {
      int mode = this.kind;
      if(mode != 0) {
         if(mode != 2) {
            if(mode == 3) {
               FrameListener listener = ((MediaGraphDelegate)this.target).listener;
               if(listener != null) {
                  listener.onFrameEnd(frameTime);
               }
            }
         } else {
            FrameSink sink = ((SurfaceSession2)this.target).frameSink;
            if(sink != null) {
               sink.onFrameTime(frameTime);
               return;
            }
         }
      } else {
         FrameSink sink = ((SurfaceSession)this.target).frameSink;
         if(sink != null) {
            sink.onFrameTime(frameTime);
         }
         List ids;
         // The shared static id list is swapped for a new one under its lock and the old list is
         // walked outside it, so each id is taken once; with no ids the shared empty list avoids
         // an allocation.
         synchronized(PendingMarkers.lock) {
            if(PendingMarkers.ids.isEmpty()) {
               ids = EmptyList.instance;
            } else {
               ids = PendingMarkers.ids;
               PendingMarkers.ids = CollectionUtils4.newArrayList();
            }
         }
         Iterator iterator = ids.iterator();
         while(iterator.hasNext()) {
            int id = ComposerHelpers.nextId(iterator);
            AnalyticsLoggerProvider.get().markerEnd(1021067135, id, (short)2);
         }
      }
   }

   /**
    * Kind 0 calls tryRelease and ignores its result; kind 2 releases only when the session is not
    * yet released and its released field is true, the opposite field test from onFrameAttach.
    */
   @Override
   public final void onFrameDetach() {
      int mode = this.kind;
      if(mode != 0) {
         if(mode == 2) {
            SurfaceSession2 session = (SurfaceSession2)this.target;
            if(!SurfaceSession2.isReleased(session) && session.released) {
               SurfaceSession2.releaseSession(session);
            }
         }
         return;
      }
      SurfaceSession.tryRelease((SurfaceSession)this.target);
   }

   @Override
   public final void onFrameAttach() {
      int mode = this.kind;
      if(mode != 0) {
         if(mode == 1) {
            AsyncFrameTask task = (AsyncFrameTask)this.target;
            // The scheduled flag, tested and set under the task monitor, makes further attaches
            // post nothing while it stays true; the looper handle comes from the task's config
            // under MainLooperHandle.Key.
            synchronized(task) {
               if(!task.scheduled) {
                  task.scheduled = true;
                  ConfigKey key = MainLooperHandle.Key;
                  TaskContext context = ((AsyncTaskBase)task).config;
                  MainLooperHandle looperHandle = (MainLooperHandle)context.get(key);
                  MainPostRunnable runnable = new MainPostRunnable(task);
                  ((MainHandlerHolder)looperHandle).handler.post(runnable);
               }
            }
            return;
         }
         if(mode == 2) {
            SurfaceSession2 session = (SurfaceSession2)this.target;
            if(!SurfaceSession2.isReleased(session) && !session.released) {
               SurfaceSession2.releaseSession(session);
            }
         }
      } else {
         SurfaceSession session = (SurfaceSession)this.target;
         // When tryRelease returns false, signaled is set and every thread waiting on session.lock
         // is woken; setting the flag under the lock before notifyAll lets a waiter that checks it
         // under that lock see it after waking.
         if(!SurfaceSession.tryRelease(session)) {
            Object lock = session.lock;
            synchronized(lock) {
               session.signaled = true;
               lock.notifyAll();
            }
            return;
         }
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates as is; T is
      // inferred as RuntimeException at the call site, which satisfies the checked-exception rule,
      // and the declared return is never reached.
      throw (T)thrown;
   }
}
