/*
 * Composable that renders a component descriptor through a render tree. The tree is built from the
 * component, the current Context and the background flag from RenderConfigLocals.CONFIG,
 * remembered across recompositions, and passed to RenderFactory.render with derived dispatchers
 * and lambdas. When its inputs are unchanged the body is skipped, and the restart block lets the
 * runtime rerun it.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public abstract class PickerComposables {
    public static final Integer DEFAULT_INDEX = Constants2.PICKER_DEFAULT;

    public static final void renderPickerContent(ComposerHandle composer, Modifier3 modifier1, ComponentDescriptor component, int maskedChangeFlags, int flagsMask) {
        Modifier3 modifier = modifier1;
        composer.startRestartGroup(1020750093);
        // bits 0x6 track the component argument, bits 0x30 the modifier argument
        int dirty;
        if ((maskedChangeFlags & 6) == 0) {
            dirty = HashUtils3.changedInstanceFlags(composer, component) | maskedChangeFlags;
        } else {
            dirty = maskedChangeFlags;
        }
        // Bit 2 of flagsMask means the caller left modifier at its default; both modifier bits are
        // then set instead of comparing it, and Modifier3.Companion is used.
        int modifierDefaulted = flagsMask & 2;
        if (modifierDefaulted != 0) {
            dirty |= 48;
        } else if ((maskedChangeFlags & 48) == 0) {
            dirty |= HashUtils3.changedFlags(composer, modifier1);
        }
        // When this returns false, the body is skipped via skipToGroupEnd and the previous output
        // is kept.
        if (CollectionUtils4.shouldExecute(composer, dirty, HashUtils3.skipMask(dirty))) {
            if (modifierDefaulted != 0) {
                modifier = Modifier3.Companion;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(-914579935);
            }
            Context context = SessionProvider5.getContext(composer);
            // The remembered slots below are matched by position, so adding, removing or
            // conditionally skipping a rememberedValue call would mix up the stored values.
            boolean backgroundEnabled = ((LocalRenderConfig) composer.consume(RenderConfigLocals.CONFIG)).backgroundEnabled;
            boolean changed = CollectionUtils4.changedEither(composer, component, context) | composer.changed(backgroundEnabled);
            Object rememberedValue = composer.rememberedValue();
            // The tree is rebuilt only on first composition or when the component, the Context or
            // the background flag changes.
            if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                RenderContext renderContext = new RenderContext(context, null, null);
                RenderTreeBuilder builder = new RenderTreeBuilder(renderContext);
                builder.root = component;
                // With background rendering on, the scope's config is round-tripped through its
                // builder and set on the tree builder.
                if (backgroundEnabled) {
                    int priority = ComponentsConfig.DEFAULT_BACKGROUND_THREAD_PRIORITY;
                    ComponentsConfig config = renderContext.scope.config;
                    builder.setConfig(ComponentsConfig.fromBuilder(ComponentsConfig.toBuilder(config)));
                }
                rememberedValue = builder.build();
                composer.updateRememberedValue(rememberedValue);
            }
            boolean changedInstance = composer.changedInstance(rememberedValue);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance || rememberedValue2 == EmptyMarker19.EMPTY) {
                rememberedValue2 = new RenderDispatcher(rememberedValue, 8);
                composer.updateRememberedValue(rememberedValue2);
            }
            ImageUrlFactory.bindRenderer(composer, rememberedValue2, rememberedValue);
            Object rememberedValue3 = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // These two lambdas take nothing from the inputs, so they are created once and reused
            // on every recomposition.
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ViewActionLambda(430);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function1 = (Function1) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ViewActionLambda(431);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 function12 = (Function1) rememberedValue4;
            boolean changedInstance2 = composer.changedInstance(rememberedValue);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue5 == empty) {
                rememberedValue5 = new RenderDispatcher(rememberedValue, 9);
                composer.updateRememberedValue(rememberedValue5);
            }
            // The flags pass the modifier's change bits (dirty & 0x70) combined with the fixed
            // 0xc06.
            RenderFactory.render(composer, modifier, function1, null, function12, (Function1) rememberedValue5, dirty & 0x70 | 0xc06, 4);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd(1329174908);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition reruns this function through the stored lambda with the same
            // component, mask, modifier and change flags.
            endRestartGroup.block = new ButtonLambda(component, flagsMask, modifier, maskedChangeFlags, 261);
        }
    }
}
