/*
 * Draws a play/pause icon button. It shows the pause drawable and description when isPlaying is
 * true, and the play versions otherwise. The click callback is wrapped with the current chat
 * session through rememberSessionCallback and cached in the composer. It is rebuilt when the
 * session changes or its change check fires. The button is a box node with a default box measure
 * policy and one sized icon child in the theme's icon tint. Change tracking covers four slots, and
 * the restart block replays the call with the resolved modifier and size.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class PlayPauseButton {
    public static final void renderPlayPauseButton(
            Composer composer,
            Modifier3 modifier,
            Function0 onClick,
            float iconSize,
            int changed,
            int changed1,
            boolean isPlaying
    ) {
        Preconditions.checkIndex(onClick, 0);
        Composer composer2 = composer;
        composer2.startRestartGroup(-90075934);
        
        // Mask slots are 6 for onClick, 48 for isPlaying, 384 for modifier and 3072 for iconSize.
        // Bits 4 and 8 of changed1 mark the modifier and the size as omitted and force their
        // fields to static values.
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 |= HashUtils3.changedObject(composer2, onClick);
        }
        
        if ((changed & 48) == 0) {
            changed2 |= ComposeHelpers.boolChangeFlag16(composer2, isPlaying);
        }
        
        if ((changed1 & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 384) == 0) {
            changed2 |= ComposeChangeBits.changedAtSlot2(composer2, modifier);
        }
        
        if ((changed1 & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 3072) == 0) {
            changed2 |= ComposeHelpers.floatChangeFlag1024(composer2, iconSize);
        }
        
        boolean shouldExecute = CollectionUtils4.shouldExecute(
            composer2, 
            changed2, 
            CollectionUtils4.maskedEquals(changed2 & 1171, 1170)
        );
        
        if (shouldExecute) {
            if ((changed1 & 4) != 0) {
                modifier = Modifier3.Companion;
            }
            
            // Omitted values are replaced before use. For example, an omitted size becomes 24.0,
            // and that value reaches both sizeModifierOf and the restart block.
            if ((changed1 & 8) != 0) {
                iconSize = 24.0f;
            }
            
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1135328298);
            }
            
            ChatSession2 session = SessionProvider5.currentSession(composer2);
            ArrangementSpec arrangement = ArrangementSpec.DEFAULT;
            ComposeSpacer spacer = ImageUrlFactory.createArrangementSpacer(0);
            
            // The callback is tied to the session read from the composition. A new session must
            // therefore rebuild it even when onClick is unchanged.
            boolean shouldUpdate = composer2.changed(session) | 
                SessionProvider5.sessionChanged(changed2);
            
            Object currentAction = composer2.rememberedValue();
            if (shouldUpdate || currentAction == EmptyMarker19.EMPTY) {
                currentAction = ComposeUtils.rememberSessionCallback(
                    composer2, 
                    session, 
                    onClick, 
                    16
                );
            }
            
            Modifier3 arrangedModifier = ImageUrlFactory.arrangedModifier(
                arrangement, 
                modifier, 
                spacer, 
                currentAction
            );
            
            MeasurePolicy measurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int compositeKey = ComposeNodeHelper.currentCompositeId(composer2);
            ComposerImpl finalComposer = (ComposerImpl) composer2;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(finalComposer);
            
            Modifier3 composedModifier = ModifierChain.composedModifier(
                composer2, 
                arrangedModifier
            );
            
            Function0 nodeFactory = EmptyLambda.emptyBlock;
            
            // A node can only be emitted with an applier. Without one, the node state is checked
            // and an exception is thrown.
            if (finalComposer.applier == null) {
                ComposeNodeHelper.validateNodeState();
                throw ExceptionFactory.createAndThrow();
            }
            
            ComposerSetter.setComposeNode(composer2, finalComposer, nodeFactory);
            NodeUpdater3.updateNode(
                composer2, 
                measurePolicy, 
                localMap, 
                composedModifier, 
                compositeKey
            );
            
            // The drawable and the description resource are chosen by the same condition, so the
            // icon and its spoken label always agree. For example, true gives the pause pair.
            int iconResource = isPlaying 
                ? R.drawable.threads_icons_cotton_pause_filled_24 
                : R.drawable.threads_icons_cotton_play_filled_24;
            
            Painter3 painter = PainterResources.painterOf(composer2, iconResource);
            
            int descriptionResource = isPlaying 
                ? 2131955675 
                : 2131955676;
            
            String contentDescription = StringResources3.stringOf(composer2, descriptionResource);
            
            Modifier3 sizeModifier = ComposeModifiers.sizeModifierOf(iconSize);
            
            ButtonHelper.renderLabeledIconSized(
                composer2,
                sizeModifier,
                painter,
                contentDescription,
                ThemeColors.current(composer2).iconTint
            );
            
            if (ComposerTracing.isTraced(finalComposer)) {
                ComposerTracing.traceEnd(1262715184);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        
        // The restart block receives the defaulted modifier and iconSize together with the
        // original masks. Because changed1 still marks them as omitted, a restart resolves the
        // same defaults again.
        ScopeUpdate recomposer = composer2.endRestartGroup();
        if (recomposer != null) {
            recomposer.block = new PlayPauseButtonLambda(
                modifier,
                onClick,
                iconSize,
                changed,
                changed1,
                0,
                isPlaying
            );
        }
    }
}
