/*
 * Renders a header holding a text resource and a button that invokes onSeeAllClick.
 * renderSectionHeader adapts an untyped callback and a top-aligned modifier for
 * renderSectionHeaderContent. That method builds the layout node directly from a measure policy,
 * the composite key hash, the local map and the combined modifier, then emits the text and the
 * button.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class SectionHeader {

    public static void renderSectionHeader(ArrangementHolder arrangementHolder, UiComposer composer,
                                           Modifier2 m, Object onSeeAllClick
                                          ) {
        // The callback must be a Function0 or the cast throws ClassCastException. changed is
        // passed as 0, so both arguments are compared on every call.
        Function0 sectionHeader = (Function0) onSeeAllClick;
        renderSectionHeaderContent(composer, arrangementHolder.alignTo(Alignment4.Top, m), sectionHeader, 0);
    }

    public static final void renderSectionHeaderContent(UiComposer composer, Modifier2 modifier,
                                                        Function0 onSeeAllClick, int changed) {
        ComposeLambdaFactory.checkLambda(onSeeAllClick, modifier);
        composer.startRestartGroup(-504947891);
        int dirty;
        // Slots are onSeeAllClick 0 and modifier 1, and neither has a default.
        if ((changed & 6) == 0) {
            dirty = changed | ChangedFlags.changedInstanceSlot0(composer, onSeeAllClick);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSlot1(composer, modifier);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ChangedFlags.anyDirtyOf2(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-1746469500);
            }
            RowMeasurePolicy policy = ComposeNodeHelper.createPaddingWithAlpha(composer, Alignment4.Default, TdsSpacing.space3);
            int currentCompositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            ComposerInstance composerInstance = (ComposerInstance) composer;
            LocalValueMap localMap = ComposerInstance.getLocalMap(composerInstance);
            Modifier2 combined = ModifierChain.combined(composer, modifier);
            Function0 noOp = ComposeLambdas.NoOp;
            // A composer without an applier cannot host the node, so this fails before the factory
            // and update steps run.
            if (composerInstance.applier == null) {
                CompositionLocals2.invalidNode();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.setFactory(composer, composerInstance, noOp);
            // update runs after setFactory and gives the node its measure policy, local map,
            // modifier and key hash before the text and button are emitted.
            NodeUpdater.update(composer, policy, localMap, combined, currentCompositeKeyHash);
            TextComposable2.text(composer, StringResources.getString(composer, 2131970164), ImageUrlFactory.getLocalTextStyle(composer));
            // Only dirty's slot-0 bits (mask 0xe), which carry the callback's change state, are
            // forwarded to the button.
            ButtonComposables.button(composer, null, ButtonColorFactory.defaultColors(composer), onSeeAllClick,
                    SectionHeaderSingletons.buttonContent, dirty & 0xe, 1006);
            if (ComposerTracing.isTracingFor(composerInstance)) {
                ComposerTracing.end(-205600863);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart installer receives the modifier, the callback and the original changed
            // mask.
            ActionRowUpdater.installWithModifier(endRestartGroup, modifier, onSeeAllClick, changed, 121);
        }
    }

}
