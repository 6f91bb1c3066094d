/*
 * Lays out a city badge card as a box holding an icon and the badge card body, with pointer input
 * and an animation effect attached to the box. It keeps a remembered animator and session value,
 * then builds an effect and an interaction handler from them. The handler is used to derive the
 * modifiers of both children. Five parameters feed a dirty mask so the body is skipped when none
 * changed, and the restart block carries the flags and original bit values.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dalnera.barcelona.local.data.CityBadgeCard;

import kotlin.jvm.functions.Function0;

public abstract class CityBadgeCardView {
    public static final void CityBadgeCardView(Composer composer, Modifier3 modifier, CityBadgeCard card, int changed, int defaults, boolean primaryFlag, boolean animateFlag, boolean secondaryFlag) {
        Modifier3 resolvedModifier = modifier;
        Preconditions.checkIndex(card, 0);
        composer.startRestartGroup(-978176912);
        int dirty;
        // Bit groups in changed: 6 for card, 0x30 for modifier, 0x180 for primaryFlag, 0xC00 for
        // animateFlag and 0x6000 for secondaryFlag. Defaults bits 2, 4, 8 and 16 mark the modifier
        // and the three flags as omitted.
        if((changed & 6) == 0) {
            dirty = HashUtils3.changedObjectBit(composer, card) | changed;
        }
        else {
            dirty = changed;
        }

        int modifierDefault = defaults & 2;
        if(modifierDefault != 0) {
            dirty |= 0x30;
        }
        else if((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedModifierBit(composer, modifier);
        }

        int primaryDefault = defaults & 4;
        if(primaryDefault != 0) {
            dirty |= 0x180;
        }
        else if((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, primaryFlag);
        }

        int animateDefault = defaults & 8;
        if(animateDefault != 0) {
            dirty |= 0xC00;
        }
        else if((changed & 0xC00) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag1024(composer, animateFlag);
        }

        int secondaryDefault = defaults & 16;
        if(secondaryDefault != 0) {
            dirty |= 0x6000;
        }
        else if((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag8192(composer, secondaryFlag);
        }

        // 0x2493 keeps bit 0 and the lowest bit of each of the five groups; 9362 is 0x2492, the
        // same low bits without bit 0.
        if(CollectionUtils4.needsRecompose(composer, dirty, CollectionUtils4.maskedValue(dirty & 0x2493, 9362))) {
            if(modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }

            // Each omitted flag defaults to false, just as the modifier defaults to
            // Modifier3.Companion.
            if(primaryDefault != 0) {
                primaryFlag = false;
            }

            if(animateDefault != 0) {
                animateFlag = false;
            }

            if(secondaryDefault != 0) {
                secondaryFlag = false;
            }

            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-943706936);
            }

            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            Object sessionValue = ComposeHelpers.rememberSessionOr(composer, remembered, empty);
            Animator4 animator = (Animator4)ComposeHelpers.rememberIdentityOr(composer, composer.rememberedValue(), empty);
            Boolean animateKey = animateFlag;
            boolean animatorChanged = CollectionUtils4.isChangedAt(composer, animator, ComposeUtils3.argsChangedMask(dirty));
            Object effect = composer.rememberedValue();
            // The effect is rebuilt when the animator changes. It captures animateFlag, which also
            // keys the interaction handler below.
            if(animatorChanged || effect == empty) {
                effect = new AnimationLambda(animator, null, 4, animateFlag);
                composer.updateRememberedValue(effect);
            }

            Object interactionHandler = ChampionStringHelper.rememberObjectKeyed(composer, effect, animateKey);
            if(interactionHandler == empty) {
                interactionHandler = ComposeUtils.rememberLambda(composer, new ConnectionLambda(animator, 93));
            }

            boolean pointerKeysChanged = ComposeHelpers.changedTwoObjects(composer, sessionValue, animator);
            Object pointerHandler = composer.rememberedValue();
            // The pointer handler is recreated when either the session value or the animator
            // changes, and the same two objects are also handed to pointerInput.
            if(pointerKeysChanged || pointerHandler == empty) {
                pointerHandler = new PointerHandlerLambda(7, animator, sessionValue);
                composer.updateRememberedValue(pointerHandler);
            }

            Modifier3 pointerModifier = ComposeDraggable.pointerInput(resolvedModifier, (PointerInputEventHandler)pointerHandler, animator, sessionValue);
            boolean animatorInstanceChanged = composer.changedInstance(animator);
            Object rememberedState = composer.rememberedValue();
            Modifier3 boxModifier = ImageUrlFactory.withModifier(pointerModifier, animatorInstanceChanged || rememberedState == empty ? ComposeUtils.rememberKeyedState(composer, animator, 74) : rememberedState);
            MeasurePolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
            int compositeKeyHash = CompositionLocals2.getCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl)composer;
            PersistentFeedMap localMap = ComposerImpl.A04(composerImpl);
            Modifier3 chainedModifier = ModifierChain.chainModifiers(composer, boxModifier);
            Function0 nodeFactory = NodeIdentity.NODE_FACTORY;
            // A composer with no applier cannot emit a layout node, so this throws before the node
            // factory is set.
            if(composerImpl.applier == null) {
                CompositionLocals2.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }

            // Emit the layout node with its measure policy, locals and modifier.
            ComposerSetter.setFactory(composer, composerImpl, nodeFactory);
            NodeUpdater3.update(composer, measurePolicy, localMap, chainedModifier, compositeKeyHash);
            Modifier3 companion = Modifier3.Companion;
            // Both children get modifiers derived from the same interaction handler, told apart by
            // tags 44 and 45, and each is created only when nothing is remembered yet.
            Object iconState = composer.rememberedValue();
            Modifier3 iconModifier = ImageUrlFactory.withModifier(companion, iconState == empty ? SharedHelpers.rememberObjectIntBox(composer, interactionHandler, 44) : iconState);
            // Passes card's change bits (mask 14) through with the fixed bits 48; the badge call
            // adds primaryFlag's group 0x380 on top.
            int iconFlags = dirty & 14 | 48;
            CityBadgeIcon.render(composer, iconModifier, card, iconFlags, 0);
            Object cardState = composer.rememberedValue();
            CityBadgeUi2.BadgeCard(composer, ImageUrlFactory.withModifier(companion, cardState == empty ? SharedHelpers.rememberObjectIntBox(composer, interactionHandler, 45) : cardState), card, null, ComposeModifiers.orMaskedBitsD(dirty, iconFlags | dirty & 0x380), 16, primaryFlag, secondaryFlag);
            if(ComposerTracing.isTraceEnabledFor(composerImpl)) {
                ComposerTracing.endTrace(1848916068);
            }
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate == null) {
            return;
        }

        // The restart block keeps the resolved modifier and the three flags as they stand here,
        // plus the original changed and defaults values.
        RecomposeLambda recomposeLambda = new RecomposeLambda(resolvedModifier, card, changed, defaults, 2, primaryFlag, animateFlag, secondaryFlag);
        scopeUpdate.block = recomposeLambda;
    }
}
