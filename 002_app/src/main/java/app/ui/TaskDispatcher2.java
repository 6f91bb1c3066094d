/*
 * Dispatches one of six small actions by kind, casting target and holder to whatever that kind
 * needs: kind 0 removes a frame callback from a host's Choreographer, kinds 1 and 4 insert one
 * entity through an adapter, kinds 2 and 3 bind a thread entity or its key, and every other kind
 * inserts an iterable of entities. Kind 4 and the iterable insert return null; the rest return
 * Unit.
 */
package app.ui;

import android.view.Choreographer;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskDispatcher2 implements ActionTask9, Function1 {
    public final int kind;
    public final Object target;
    public final Object holder;

    @NeverInline
    public TaskDispatcher2(int kind, Object holder, Object target) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object argument) {
        int current = this.kind;
        if(current != 0) {
            if(current != 1) {
                if(current != 2) {
                    if(current != 3) {
                        InsertionBinding binding = (InsertionBinding)this.holder;
                        // Any kind above 4, or a negative one, lands in the insertAll branch,
                        // because only 0 to 4 are tested explicitly.
                        if(current != 4) {
                            Iterable entities = (Iterable)this.target;
                            DatabaseHandle handle = (DatabaseHandle)argument;
                            binding.adapter.insertAll(handle, entities);
                        }
                        else {
                            Object entity = this.target;
                            DatabaseHandle handle = (DatabaseHandle)argument;
                            binding.adapter.insert(handle, entity);
                        }
                        return null;
                    }
                    ThreadRepository repository = (ThreadRepository)this.holder;
                    DatabaseHandle handle = (DatabaseHandle)this.target;
                    ContextSink sink = (ContextSink)argument;
                    ThreadRepository.bindEntityKey(sink, handle, repository);
                }
                else {
                    ThreadRepository repository = (ThreadRepository)this.holder;
                    DatabaseHandle handle = (DatabaseHandle)this.target;
                    ContextSink sink = (ContextSink)argument;
                    ThreadRepository.bindEntity(sink, handle, repository);
                }
            }
            else {
                QueueDispatcher dispatcher = (QueueDispatcher)this.holder;
                Object entity = this.target;
                DatabaseHandle handle = (DatabaseHandle)argument;
                dispatcher.adapter.insert(handle, entity);
            }
        }
        else {
            ((FrameHost)this.target).choreographer.removeFrameCallback(((Choreographer.FrameCallback)this.holder));
        }
        return Unit.INSTANCE;
    }
}
