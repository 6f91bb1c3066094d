/*
 * Composes a media card as a single layout node. It first records which arguments changed since
 * the last composition and skips the whole body when none did. Otherwise it builds a modifier
 * chain that carries the tertiary and secondary callbacks, then renders a people cell from the
 * ContentScope fields. The primary callback reaches the cell only through a remembered composable
 * lambda, together with the follow-state model. An inset divider may follow the cell. When the
 * group closes, a restart block that captures every argument is installed so that the card can
 * recompose on its own.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MediaCard {
    /**
     * Draw a media card with configurable actions
     */
    public static final void drawMediaCard(
        Composer composer,
        Modifier3 modifier,
        Modifier3 modifier2,
        ContentScope model,
        Function0 onPrimary,
        Function0 onSecondary,
        Function0 onTertiary,
        int changed,
        int flags,
        boolean showSecondaryText,
        boolean showDivider) {

        Modifier3 outerModifier = modifier;
        Modifier3 innerModifier = modifier2;
        
        Preconditions.checkNotNullPrimary(onPrimary);
        Preconditions.checkNotNullSecondary(onSecondary);
        Preconditions.checkNotNullTertiary(onTertiary);
        
        composer.startRestartGroup(657093190);
        
        // Compose packs the change state of each parameter into its own bit slot of changed. A
        // nonzero slot means the caller already knows whether that argument changed, so each
        // argument is compared here only when its slot is zero. Slot 0 (mask 6) holds the model.
        int presenceFlags = changed;
        if ((changed & 6) == 0) {
            presenceFlags |= HashUtils3.changedSlotZero(composer, model);
        }

        boolean hasOuterModifier = false;
        boolean hasInnerModifier = false;
        // In flags, bit 0x40 marks showSecondaryText as omitted and bit 0x80 marks showDivider as
        // omitted. Bits 2 and 4 do the same for the outer and inner modifiers.
        int secondaryTextDefault = flags & 0x40;
        int dividerDefault = flags & 0x80;

        // An omitted argument gets its whole slot set, so it counts as unchanged. For example,
        // flags = 2 adds 0x30 and sets hasOuterModifier, and the outer modifier is later replaced
        // with Modifier3.Companion.
        if ((flags & 2) != 0) {
            presenceFlags |= 0x30;
            hasOuterModifier = true;
        } else if ((changed & 0x30) == 0) {
            presenceFlags |= HashUtils3.changedSlotOne(composer, outerModifier);
        }

        if ((flags & 4) != 0) {
            presenceFlags |= 0x180;
            hasInnerModifier = true;
        } else if ((changed & 0x180) == 0) {
            presenceFlags |= ComposeChangeBits.changedBitForObjectH(composer, innerModifier);
        }

        if ((changed & 0xc00) == 0) {
            presenceFlags |= ComposeChangeBits.changedBitForObjectB(composer, onPrimary);
        }
        if ((changed & 0x6000) == 0) {
            presenceFlags |= HashUtils3.changedSlotFour(composer, onSecondary);
        }
        if ((changed & 0x30000) == 0) {
            presenceFlags |= ComposeChangeBits.changedBitForObjectC(composer, onTertiary);
        }

        // When showSecondaryText is omitted, slot 0x180000 is filled in without comparing, because
        // the default value is substituted later.
        if (secondaryTextDefault == 0) {
            if ((changed & 0x180000) == 0) {
                presenceFlags |= ComposeHelpers.boolChangeFlag524288(composer, showSecondaryText);
            }
        } else {
            presenceFlags |= 0x180000;
        }

        if (dividerDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                presenceFlags |= ComposeHelpers.boolChangeFlag4194304(composer, showDivider);
            }
        } else {
            presenceFlags |= 0xc00000;
        }

        // The body runs only when shouldCompose reports changed parameters or a forced
        // recomposition. Otherwise control goes to skipToGroupEnd, which keeps the previously
        // emitted content.
        if (CollectionUtils4.shouldCompose(composer, presenceFlags, ComposeChangeBits.isChangedBitsDifferentH(presenceFlags))) {
            if (hasOuterModifier) {
                outerModifier = Modifier3.Companion;
            }
            if (hasInnerModifier) {
                innerModifier = Modifier3.Companion;
            }
            // The boolean defaults are resolved from the omission bits here, inside the composing
            // branch, so the values captured by the restart block below are the resolved ones.
            showSecondaryText = ImageUrlFactory.resolveFirstDefault(secondaryTextDefault, showSecondaryText);
            showDivider = ImageUrlFactory.resolveSecondDefault(dividerDefault, showDivider);
            
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-143782928);
            }
            
            // The remembered tertiary callback wrapper is rebuilt only when onTertiary's slot
            // reports a change or nothing has been stored yet; in all other cases the stored
            // wrapper is reused. The same pattern guards the secondary click wrapper below.
            boolean tertiaryChanged = ComposeChangeBits.isChangedBitsEqualI(presenceFlags);
            Object rememberedBlock = composer.rememberedValue();
            Modifier3 mediaCardModifier = ModifierChainHelper.applyBlock(outerModifier, (Function1) (tertiaryChanged || rememberedBlock == EmptyMarker19.Empty ? ComposerHelpers.rememberCallbackWrapper(composer, onTertiary, 190) : rememberedBlock));
            
            ComposeSpacer spacerModifier = ImageUrlFactory.createSpacer(0);
            boolean secondaryChanged = ComposeChangeBits.isChangedBitsEqualO(presenceFlags);
            Object rememberedClick = composer.rememberedValue();
            Modifier3 cardContentModifier = ModifierChain2.applyInteraction(mediaCardModifier, spacerModifier, (secondaryChanged || rememberedClick == EmptyMarker19.Empty ? ComposerHelpers.rememberClickWrapper(composer, onSecondary, 660) : rememberedClick));
            
            MeasurePolicy measurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
            int compositeHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 finalModifier = ModifierChain.materialize(composer, cardContentModifier);
            Function0 factory = EmptyLambda.nodeFactory;
            
            // A layout node can only be emitted through an applier, so a missing applier ends in
            // an exception instead of producing a node.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            } else {
                ComposerSetter.createNode(composer, composerImpl, factory);
                NodeUpdater3.updateNode(composer, measurePolicy, locals, finalModifier, compositeHash);
                
                // The follow state is derived from the account and followFlag with a fixed false
                // third argument. It reaches the cell only through the composable lambda that also
                // holds onPrimary.
                CardModel3 cardModel = FollowStateMapper.resolveFollowState(model.account, model.followFlag, false);
                ImageUrl thumbnailUrl = model.imageUrl;
                String imageLabel = model.label;
                
                ModifierCompanion emptyModifier = Modifier3.Companion;
                Modifier3 paddedModifier = PaddingModifiers.paddingSymmetric(SheetModifiers.scaleLarge, 0.0f, TdsSpacing.space3);
                
                String textDescription = model.description;
                String textMessage = model.message;
                // The message is shown as the title only when showSecondaryText is true; otherwise
                // null is passed and the cell gets no title text.
                String titleText = showSecondaryText ? textMessage : null;
                boolean isPinned = model.pinned;
                SubListableList mediaItems = model.items;
                String timestampText = model.timestamp;
                
                // The change-bits argument (presenceFlags >> 6) & 0xe moves the inner modifier's
                // slot (mask 0x180) down into bits 1–3. For example, 0x180 >> 6 gives 0x6.
                PeopleCellRenderer.renderCell(
                    composer,
                    paddedModifier,
                    innerModifier,
                    null,
                    null,
                    ButtonStyle5.smallStyle,
                    thumbnailUrl,
                    null,
                    imageLabel,
                    null,
                    textDescription,
                    titleText,
                    timestampText,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdaFactory.rememberComposableLambda(composer, new ComposeLambdaBody(24, cardModel, onPrimary), -1730381914),
                    mediaItems,
                    0, 0, 0, 0,
                    (presenceFlags >> 6) & 0xe,
                    6,
                    1068473688,
                    0L,
                    isPinned,
                    false,
                    false,
                    false,
                    false,
                    false
                );
                
                // The divider is inset by 70 on its first side. Each branch opens a replace group
                // with its own key, so switching showDivider swaps the emitted content rather than
                // diffing one branch against the other.
                if (showDivider) {
                    composer.startReplaceGroup(-1266113775);
                    AnimationHelper2.draw(composer, PaddingModifiers.paddingSides(emptyModifier, 70.0f, 0.0f, 0.0f, 0.0f));
                } else {
                    composer.startReplaceGroup(-1266051310);
                }
                
                if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                    ComposerTracing.traceEventEnd(615927197);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        
        // endRestartGroup returns null when nothing read during composition can invalidate this
        // scope. In that case no restart block is installed.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block captures the original changed and flags values, so a standalone
            // recomposition replays the same defaulting decisions.
            updateScope.updateBlock = new DispatchingSuspendLambda(
                model, innerModifier, outerModifier, onSecondary, onPrimary, onTertiary,
                changed, flags, 20, showSecondaryText, showDivider
            );
        }
    }
}
