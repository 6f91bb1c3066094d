/*
 * Captures every argument of TranscriptPreviewComposable.render, except the composer, so the same
 * call can later run as a two-argument composable body. The constructor only stores its arguments.
 * Parameter types are kept at the boundary, but most fields are held as Object, and invoke casts
 * each one back to its declared type. On each invoke the composer is obtained from both incoming
 * arguments. Then every captured value goes to render in the order render expects, with the six
 * captured change words passed through ChangedFlags first. The call returns Unit, since the body's
 * only job is to emit the transcript preview.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Each field is final and assigned once, so repeated invokes on one instance always hand render
 * the same values; only the composer and the processed change words can differ between calls.
 */
public final class TranscriptPreviewContent extends LambdaBase implements ComposableBody2 {
    public final int lambdaType;
    /**
     * title, subtitle and footer are stored as String and reach render without a cast, between
     * value and action0.
     */
    public final String title;
    public final Object contentSlot;
    /**
     * The twenty-one flags, flag0 to flag20, are passed to render last and in numeric order,
     * whatever order the fields are declared in.
     */
    public final boolean flag0;
    public final Object theme;
    public final Object avatarSpec;
    public final boolean flag1;
    public final boolean flag2;
    public final Object content;
    /**
     * handler0 to handler9 hold one-argument functions and action0 to action4 zero-argument ones;
     * render takes the five actions first, then the ten handlers, each group in numeric order.
     */
    public final Object handler0;
    /**
     * slot0 and slot1 hold two-argument composable bodies, passed after the handlers and just
     * before the three-argument content.
     */
    public final Object slot0;
    public final Object handler1;
    public final Object handler2;
    public final Object handler3;
    public final Object modifier;
    public final Object handler4;
    public final boolean flag3;
    public final boolean flag4;
    public final Object handler5;
    public final Object action0;
    public final Object action1;
    public final Object action2;
    public final Object handler6;
    public final boolean flag5;
    public final boolean flag6;
    public final boolean flag7;
    public final boolean flag8;
    public final boolean flag9;
    public final boolean flag10;
    public final boolean flag11;
    public final boolean flag12;
    public final boolean flag13;
    public final boolean flag14;
    public final Object handler7;
    public final boolean flag15;
    /**
     * value is kept as a boxed Integer and handed on as one, without unboxing.
     */
    public final Object value;
    public final Object handler8;
    public final boolean flag16;
    public final boolean flag17;
    public final Object floatProvider;
    public final Object model;
    public final Object action3;
    public final boolean flag18;
    public final boolean flag19;
    public final Object action4;
    public final Object handler9;
    public final boolean flag20;
    public final Object blurCapture;
    public final Object slot1;
    public final String subtitle;
    public final String footer;
    public final Object musicPlayback;
    public final Object shareDelegate;
    /**
     * Six change words and two default words are captured from the caller; invoke passes changed0
     * through updateForced and changed1 to changed5 through update, while defaults0 and defaults1
     * go unchanged.
     */
    public final int changed0;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;
    public final int changed5;
    public final int defaults0;
    public final int defaults1;

    /**
     * Parameter order matches render's argument order, except that the composer is absent and
     * lambdaType sits between defaults1 and the flags.
     */
    public TranscriptPreviewContent(Modifier3 modifier, ContentSlot contentSlot, ShareDelegate shareDelegate,
                                   Theme theme, GizmoBlurCapture blurCapture, TrackFloatProvider floatProvider,
                                   PodcastTranscriptPreviewModel model, AvatarSpec avatarSpec,
                                   MusicPlayback musicPlayback, Integer value, String title, String subtitle,
                                   String footer, Function0 action0, Function0 action1, Function0 action2,
                                   Function0 action3, Function0 action4, Function1 handler0, Function1 handler1,
                                   Function1 handler2, Function1 handler3, Function1 handler4, Function1 handler5,
                                   Function1 handler6, Function1 handler7, Function1 handler8, Function1 handler9,
                                   ComposableBody2 slot0, ComposableBody2 slot1, Function3 content,
                                   int changed0, int changed1, int changed2, int changed3, int changed4,
                                   int changed5, int defaults0, int defaults1, int lambdaType,
                                   boolean flag0, boolean flag1, boolean flag2, boolean flag3, boolean flag4,
                                   boolean flag5, boolean flag6, boolean flag7, boolean flag8, boolean flag9,
                                   boolean flag10, boolean flag11, boolean flag12, boolean flag13, boolean flag14,
                                   boolean flag15, boolean flag16, boolean flag17, boolean flag18, boolean flag19,
                                   boolean flag20) {
        this.lambdaType = lambdaType;
        this.title = title;
        this.contentSlot = contentSlot;
        this.flag0 = flag0;
        this.theme = theme;
        this.avatarSpec = avatarSpec;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.content = content;
        this.handler0 = handler0;
        this.slot0 = slot0;
        this.handler1 = handler1;
        this.handler2 = handler2;
        this.handler3 = handler3;
        this.modifier = modifier;
        this.handler4 = handler4;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.handler5 = handler5;
        this.action0 = action0;
        this.action1 = action1;
        this.action2 = action2;
        this.handler6 = handler6;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.flag7 = flag7;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.flag13 = flag13;
        this.flag14 = flag14;
        this.handler7 = handler7;
        this.flag15 = flag15;
        this.value = value;
        this.handler8 = handler8;
        this.flag16 = flag16;
        this.flag17 = flag17;
        this.floatProvider = floatProvider;
        this.model = model;
        this.action3 = action3;
        this.flag18 = flag18;
        this.flag19 = flag19;
        this.action4 = action4;
        this.handler9 = handler9;
        this.flag20 = flag20;
        this.blurCapture = blurCapture;
        this.slot1 = slot1;
        this.subtitle = subtitle;
        this.footer = footer;
        this.musicPlayback = musicPlayback;
        this.shareDelegate = shareDelegate;
        this.changed0 = changed0;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
        this.changed5 = changed5;
        this.defaults0 = defaults0;
        this.defaults1 = defaults1;
        // The base receives 2, the number of arguments invoke takes, as the four-argument
        // callbacks in this package pass 4.
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer is built from both incoming arguments, and changedArg is used nowhere else;
        // render gets the captured change words rather than the caller's bits.
        UiComposer composer = ComposeHelpers.composerOf(composerArg, changedArg);
        // Each field is copied into a local of its declared type before the call, and these copies
        // do nothing beyond the casts.
        String title = this.title;
        ContentSlot contentSlot = (ContentSlot) this.contentSlot;
        boolean flag0 = this.flag0;
        Theme theme = (Theme) this.theme;
        AvatarSpec avatarSpec = (AvatarSpec) this.avatarSpec;
        boolean flag1 = this.flag1;
        boolean flag2 = this.flag2;
        Function3 content = (Function3) this.content;
        Function1 handler0 = (Function1) this.handler0;
        ComposableBody2 slot0 = (ComposableBody2) this.slot0;
        Function1 handler1 = (Function1) this.handler1;
        Function1 handler2 = (Function1) this.handler2;
        Function1 handler3 = (Function1) this.handler3;
        Modifier3 modifier = (Modifier3) this.modifier;
        Function1 handler4 = (Function1) this.handler4;
        boolean flag3 = this.flag3;
        boolean flag4 = this.flag4;
        Function1 handler5 = (Function1) this.handler5;
        Function0 action0 = (Function0) this.action0;
        Function0 action1 = (Function0) this.action1;
        Function0 action2 = (Function0) this.action2;
        Function1 handler6 = (Function1) this.handler6;
        boolean flag5 = this.flag5;
        boolean flag6 = this.flag6;
        boolean flag7 = this.flag7;
        boolean flag8 = this.flag8;
        boolean flag9 = this.flag9;
        boolean flag10 = this.flag10;
        boolean flag11 = this.flag11;
        boolean flag12 = this.flag12;
        boolean flag13 = this.flag13;
        boolean flag14 = this.flag14;
        Function1 handler7 = (Function1) this.handler7;
        boolean flag15 = this.flag15;
        Integer value = (Integer) this.value;
        Function1 handler8 = (Function1) this.handler8;
        boolean flag16 = this.flag16;
        boolean flag17 = this.flag17;
        TrackFloatProvider floatProvider = (TrackFloatProvider) this.floatProvider;
        PodcastTranscriptPreviewModel model = (PodcastTranscriptPreviewModel) this.model;
        Function0 action3 = (Function0) this.action3;
        boolean flag18 = this.flag18;
        boolean flag19 = this.flag19;
        Function0 action4 = (Function0) this.action4;
        Function1 handler9 = (Function1) this.handler9;
        boolean flag20 = this.flag20;
        GizmoBlurCapture blurCapture = (GizmoBlurCapture) this.blurCapture;
        ComposableBody2 slot1 = (ComposableBody2) this.slot1;
        String subtitle = this.subtitle;
        String footer = this.footer;
        MusicPlayback musicPlayback = (MusicPlayback) this.musicPlayback;
        // shareDelegate is cast inline rather than through a local, and changed0 alone goes
        // through updateForced while changed1 to changed5 use update.
        TranscriptPreviewComposable.render(composer, modifier, contentSlot, (ShareDelegate) this.shareDelegate, theme,
                blurCapture, floatProvider, model, avatarSpec, musicPlayback, value, title, subtitle, footer, action0,
                action1, action2, action3, action4, handler0, handler1, handler2, handler3, handler4, handler5,
                handler6, handler7, handler8, handler9, slot0, slot1, content, ChangedFlags.updateForced(changed0),
                ChangedFlags.update(changed1), ChangedFlags.update(changed2), ChangedFlags.update(changed3),
                ChangedFlags.update(changed4), ChangedFlags.update(changed5), defaults0, defaults1, flag0, flag1,
                flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9, flag10, flag11, flag12, flag13, flag14,
                flag15, flag16, flag17, flag18, flag19, flag20);
        // The call emits the preview and yields no value of its own, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
