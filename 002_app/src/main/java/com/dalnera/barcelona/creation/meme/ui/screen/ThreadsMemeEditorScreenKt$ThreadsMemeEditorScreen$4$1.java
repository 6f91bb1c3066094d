/*
 * Runs a coroutine block that starts three child coroutines for the meme editor. The block uses
 * the scope argument it receives, and all three children share the same view model and
 * EventLogger. create copies the captured values into a new instance and records the scope. invoke
 * goes through create and then runs invokeSuspend. When the EventLogger is null, invokeSuspend
 * returns Unit without starting anything. Otherwise it starts MediaUpdateBlock, MentionsSync and
 * BackgroundSync, in that order, all with the same context.
 */
package com.dalnera.barcelona.creation.meme.ui.screen;

import X.BackgroundSync;
import X.CollectionHelpers;
import X.CoroutineBuilders;
import X.EventLogger;
import X.MediaUpdateBlock;
import X.MentionsSync;
import X.ModuleSource;
import X.ResultUnwrapper;
import X._02aO;
import X._02ba;
import X._02bj;
import X._02bn;
import X._0Tmh;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.animatedmedia.model.GifHostSession;
import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel;
import com.dalnera.common.session.UserSession;

import java.util.Set;

import kotlin.Unit;

/**
 * The arity of 2 passed to super matches the two-argument invoke below.
 */
public final class ThreadsMemeEditorScreenKt$ThreadsMemeEditorScreen$4$1 extends _02bj implements _0Tmh {
    /**
     * Left null by the constructor, so an instance must come from create before invokeSuspend
     * reads it as the scope to launch into.
     */
    public Object coroutineScope;
    public final EventLogger backgroundMedia;
    public final ThreadsMemeEditorViewModel viewModel;
    public final Set mentions;
    public final GifHostSession gifSession;
    public final UserSession userSession;
    public final ModuleSource uploader;
    public final MutableState captionState;
    public final MutableState selectionState;

    public ThreadsMemeEditorScreenKt$ThreadsMemeEditorScreen$4$1(MutableState mutableState, MutableState mutableState2, EventLogger eventLogger, GifHostSession gifHostSession, ThreadsMemeEditorViewModel threadsMemeEditorViewModel, ModuleSource moduleSource, UserSession userSession, Set set, _02bn continuation) {
        super(2, continuation);
        this.backgroundMedia = eventLogger;
        this.viewModel = threadsMemeEditorViewModel;
        this.mentions = set;
        this.gifSession = gifHostSession;
        this.userSession = userSession;
        this.uploader = moduleSource;
        this.captionState = mutableState;
        this.selectionState = mutableState2;
    }

    @Override
    public final _02bn create(Object obj, _02bn continuation) {
        EventLogger eventLogger = this.backgroundMedia;
        ThreadsMemeEditorViewModel threadsMemeEditorViewModel = this.viewModel;
        Set set = this.mentions;
        GifHostSession gifHostSession = this.gifSession;
        UserSession userSession = this.userSession;
        ModuleSource moduleSource = this.uploader;
        MutableState mutableState = this.captionState;
        MutableState mutableState2 = this.selectionState;
        ThreadsMemeEditorScreenKt$ThreadsMemeEditorScreen$4$1 threadsMemeEditorScreenKt$ThreadsMemeEditorScreen$4$1 = new ThreadsMemeEditorScreenKt$ThreadsMemeEditorScreen$4$1(mutableState, mutableState2, eventLogger, gifHostSession, threadsMemeEditorViewModel, moduleSource, userSession, set, continuation);
        // The first invoke argument becomes the scope that invokeSuspend hands to each launch.
        threadsMemeEditorScreenKt$ThreadsMemeEditorScreen$4$1.coroutineScope = obj;
        return threadsMemeEditorScreenKt$ThreadsMemeEditorScreen$4$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke passes both arguments and this instance through CollectionHelpers.A15, then
        // starts the returned instance with Unit.
        return ((ThreadsMemeEditorScreenKt$ThreadsMemeEditorScreen$4$1) CollectionHelpers.A15(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        _02aO coroutineScope = (_02aO) this.coroutineScope;
        ResultUnwrapper.A01(obj);
        EventLogger eventLogger = this.backgroundMedia;
        // A null logger means none of the three children start, since each of them takes the
        // logger as an argument.
        if (eventLogger == null) {
            return Unit.INSTANCE;
        }
        ThreadsMemeEditorViewModel threadsMemeEditorViewModel = this.viewModel;
        MediaUpdateBlock mediaUpdateBlock = new MediaUpdateBlock(eventLogger, threadsMemeEditorViewModel, null, 17);
        // The same context object is reused for all three launches.
        _02ba context = _02ba.A00;
        // invokeSuspend itself has no suspension point after these calls, so it returns Unit right
        // after the third launch call.
        CoroutineBuilders.A05(context, mediaUpdateBlock, coroutineScope);
        Set set = this.mentions;
        GifHostSession gifHostSession = this.gifSession;
        UserSession userSession = this.userSession;
        ModuleSource moduleSource = this.uploader;
        // MentionsSync receives the uploader, mention set, GIF session and user session along with
        // the logger and view model.
        CoroutineBuilders.A05(context, new MentionsSync(moduleSource, set, eventLogger, gifHostSession, threadsMemeEditorViewModel, userSession, null, 1), coroutineScope);
        MutableState mutableState = this.captionState;
        MutableState mutableState2 = this.selectionState;
        // BackgroundSync is the only child that receives the caption and selection MutableState
        // holders.
        CoroutineBuilders.A05(context, new BackgroundSync(mutableState, eventLogger, mutableState2, threadsMemeEditorViewModel, null, 5), coroutineScope);
        return Unit.INSTANCE;
    }
}
