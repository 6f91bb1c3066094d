/*
 * Holds shared animation presets built once in the static initializer and assembles paired enter
 * and exit transitions from them. createTransition joins a timing spec taken from enterSpec or
 * exitSpec with a slide whose direction function is chosen by the reverse flag, so one call yields
 * matching forward or backward motion.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class TransitionPresets {
    public static final AnimationSpec enterSpec;
    public static final AnimationSpec exitSpec;
    public static final AnimationSpec fadeSpec;
    public static final AnimationSpec fadeOutSpec;
    public static final Function1 forwardSpec;
    public static final Function1 reverseSpec;
    public static final java.util.Map mapA;
    public static final java.util.Map mapB;
    public static final java.util.Map mapC;
    public static final java.util.Map mapD;
    public static final java.util.Map mapE;

    static {
        // Static order matters where one value is derived from another: mapD filters mapC, so mapC
        // must be built first.
        ContextKey context = AnimationSpecs.standardContext;
        // enterSpec and exitSpec are built from identical arguments as separate objects; fadeSpec
        // alone uses the slow context.
        enterSpec = ImageUrlFactory.createSpec(context, 150, 0);
        exitSpec = ImageUrlFactory.createSpec(context, 150, 0);
        forwardSpec = ImageUrlFactory.createEffect(389);
        reverseSpec = ImageUrlFactory.createEffect(390);
        mapA = ModelFactories.filterMapByIndex(ModelFactories.filterMapByValue(FilterUtils.wrap(new Filter(175)), 176), 346);
        fadeSpec = ImageUrlFactory.createSpec(AnimationSpecs.slowContext, 250, 0);
        mapB = ModelFactories.filterMapByIndex(ModelFactories.filterMapByValue(FilterUtils.wrap(new Filter(171)), 172), 343);
        fadeOutSpec = ImageUrlFactory.createSpec(context, 200, 0);
        mapC = ModelFactories.filterMapByIndex(ModelFactories.filterMapByValue(FilterUtils.wrap(new Filter(173)), 174), 344);
        mapD = ModelFactories.filterMapByIndex(mapC, 345);
        mapE = ModelFactories.filterMapByIndex(ModelFactories.filterMapByValue(FilterUtils.wrap(new Filter(177)), 178), 347);
    }

    /**
     * reverse swaps the two slide effects: with reverse false the enter side uses forwardSpec and
     * the exit side reverseSpec, and with reverse true the opposite. scope.prepare() runs before
     * any part is built.
     */
    public static final TransitionData createTransition(TransitionScope scope, boolean reverse) {
        AnimationSpec fade = FlowCollector7.INSTANCE;
        scope.prepare();
        Function1 primaryEnter = reverse ? reverseSpec : forwardSpec;
        Function1 primaryExit = reverse ? forwardSpec : reverseSpec;
        AnimationSpec enter = enterSpec;
        EnterTransition enterFade = PagingBuilder.enter(enter);
        TransitionEffect enterWithSlide = PagingBuilder.slideIn(primaryEnter, 1);
        // Each side pairs its timing spec with a slide, and Transition2.combine joins the enter
        // and exit halves into the returned data.
        EnterDecrementResult enterTransition = enterFade.with(enterWithSlide);
        AnimationSpec exit = exitSpec;
        ExitTransition exitFade = PagingBuilder.exit(exit);
        TransitionEffect exitWithSlide = PagingBuilder.slideOut(primaryExit, 1);
        ExitDecrementResult exitTransition = exitFade.with(exitWithSlide);
        return Transition2.combine(enterTransition, exitTransition);
    }
}
