/*
 * Suspend lambda that runs KaomojiMatcher.INSTANCE.findWords on the text it was built with and
 * returns that result. The playback coroutine in PostTextKt$PostText$4$1 runs it on the IO
 * dispatcher and casts the result to a List.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.KaomojiMatcher;
import X._02bj;
import X._02bn;
import X._03jb;
import X._0Tmh;

import kotlin.Unit;

public final class PostTextKt$PostText$4$1$matches$1 extends _02bj implements _0Tmh {
    public final String text;

    public PostTextKt$PostText$4$1$matches$1(String str, _02bn continuation) {
        super(2, continuation);
        this.text = str;
    }

    @Override
    public final _02bn create(Object obj, _02bn continuation) {
        return new PostTextKt$PostText$4$1$matches$1(this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy, so no state carries over between runs.
        return new PostTextKt$PostText$4$1$matches$1(this.text, (_02bn) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        _03jb.A01(obj);
        return KaomojiMatcher.INSTANCE.findWords(this.text);
    }
}
