/*
 * Draws a scrolling, padded column that shows either a message with a text button or a spinner,
 * depending on a boolean MutableState. A disposable effect keyed on the session, the text, the
 * boolean argument and that state's current value runs a SessionEffect holding the Android
 * context, two remembered states, the latest canPair, the text, the InboxSource and the session.
 * Missing arguments are filled from default bits first, and a scope update records the results.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SessionGatedSection {
    /**
     * requireAdditionalRecord packs 3-bit change groups: canPair 0x6, modifier 0x30, messageResId
     * 0x180, renderSlotDefault 0xc00, contentModifier 0x6000. eventType carries default bits: 2
     * modifier, 4 text, 8 flag, 0x10 source; a defaulted argument sets its whole group instead of
     * being compared.
     */
    public static final void renderSessionSection(_0VN composer, Modifier3 modifier, BoundedText messageResId,
                                                  InboxSource contentModifier, Function0 canPair,
                                                  int requireAdditionalRecord, int eventType,
                                                  boolean renderSlotDefault) {
        Modifier3 resolvedModifier = modifier;
        InboxSource resolvedSource = contentModifier;
        C4S.A0c(canPair, 0);
        composer.EtO(-1179419416);
        int dirty;
        if ((requireAdditionalRecord & 6) == 0) {
            dirty = ComposeUtils.changedSlot0(composer, canPair) | requireAdditionalRecord;
        } else {
            dirty = requireAdditionalRecord;
        }
        int modifierDefault = eventType & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((requireAdditionalRecord & 0x30) == 0) {
            dirty |= ComposeUtils.changedSlot1(composer, modifier);
        }
        int textDefault = eventType & 4;
        BoundedText initialText = messageResId;
        if (textDefault != 0) {
            dirty |= 0x180;
        } else if ((requireAdditionalRecord & 0x180) == 0) {
            dirty |= ComposeStateUtils.changedSlot2(composer, messageResId);
        }
        int flagDefault = eventType & 8;
        if (flagDefault != 0) {
            dirty |= 0xc00;
        } else if ((requireAdditionalRecord & 0xc00) == 0) {
            dirty |= ComposeFlagUtils.changedSlot3(composer, renderSlotDefault);
        }
        int sourceDefault = eventType & 0x10;
        if (sourceDefault != 0) {
            dirty |= 0x6000;
        } else if ((requireAdditionalRecord & 0x6000) == 0) {
            // contentModifier is compared through its ordinal with changedIntSlot4, not as an
            // object.
            dirty |= ComposeFlagUtils.changedIntSlot4(composer, ComposerHelpers.ordinalOf(contentModifier));
        }
        BoundedText resolvedText;
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeStateUtils.paramsChanged5(dirty))) {
            // Defaults apply only when the body runs: modifier becomes Modifier3.Companion, a
            // defaulted text becomes null, the flag passes through resolveDefault with
            // flagDefault, and the source becomes InboxSource.HATCH_DEEPLINK.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            resolvedText = null;
            if (textDefault == 0) {
                resolvedText = initialText;
            }
            renderSlotDefault = ImageUrlFactory.resolveDefault(flagDefault, renderSlotDefault);
            if (sourceDefault != 0) {
                resolvedSource = InboxSource.HATCH_DEEPLINK;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(615269946);
            }
            ProvidableLocal contextLocal = AndroidCompositionLocals_androidKt.A01;
            _6lZ composerImpl = (_6lZ) composer;
            Object context = _0WO.A02(contextLocal, composerImpl);
            UserSession session = ComposeStateUtils.currentUserSession(composerImpl);
            // latestCallback is a MutableState wrapping canPair, and that state rather than
            // canPair goes to SessionEffect.
            MutableState latestCallback = StateHelpers.rememberUpdated(composer, canPair);
            boolean sessionChanged = composer.ALi(session);
            // textFlags keeps the messageResId group (0x380, bits 7 to 9) and flagBits the
            // renderSlotDefault group (0x1c00, bits 10 to 12); each is tested against its middle
            // bit, 256 or 2048.
            int textFlags = dirty & 0x380;
            boolean textOrSessionChanged = sessionChanged | CollectionUtils4.flagEquals(textFlags, 256);
            int flagBits = dirty & 0x1c00;
            boolean firstStateChanged = CollectionUtils4.flagEquals(flagBits, 2048) | textOrSessionChanged;
            // firstState is rebuilt as false when the session, text or flag changes, or when the
            // slot holds Object8.INSTANCE; otherwise the stored one is reused.
            Object firstState = composer.EUR();
            if (firstStateChanged || firstState == Object8.INSTANCE) {
                firstState = ComposeStateUtils.rememberState(composer, false);
            }
            // flagState has the same triggers, so a new session or new text makes it start false
            // again.
            boolean flagStateChanged = composer.ALi(session) | CollectionUtils4.flagEquals(textFlags, 256) | ComposeFlagUtils.isChangedSlot3(flagBits);
            Object rememberedFlag = composer.EUR();
            Object flagHolder = flagStateChanged || rememberedFlag == Object8.INSTANCE ? RememberUtils.rememberFlag(composer, false) : rememberedFlag;
            // keys hold the session, the resolved text, the boxed flag and flagState's value as
            // read at this point.
            Object[] keys = new Object[4];
            keys[0] = session;
            MutableState flagState = (MutableState) flagHolder;
            Boolean boxedFlag = renderSlotDefault;
            Object flagValue = flagState.getValue();
            keys[1] = resolvedText;
            keys[2] = boxedFlag;
            keys[3] = flagValue;
            // effectInputsChanged covers the session, both states, the context and the text and
            // flag groups; together with latestCallback and canPair's group it decides whether a
            // new SessionEffect replaces the stored one through EzV.
            boolean effectInputsChanged = CollectionUtils4.changedWith(composer, session, RememberUtils.changedAll(composer, firstState, flagState, context))
                    | CollectionUtils4.flagEquals(textFlags, 256) | ComposeFlagUtils.isChangedSlot3(flagBits);
            boolean effectChanged = RememberHelpers.changedAny(composer, latestCallback, ComposeStateUtils.isChangedSlot0(dirty), effectInputsChanged);
            Object effect = composer.EUR();
            if (effectChanged || effect == Object8.INSTANCE) {
                effect = new SessionEffect(context, firstState, flagState, latestCallback, resolvedText, resolvedSource, session, 2, renderSlotDefault);
                composer.EzV(effect);
            }
            EffectHelpers.disposableEffect(composer, null, (Function1) effect, keys, 0, 2);
            // The column fills the width, scrolls, is padded by space6 and stacks children from
            // the top with space4 between them, aligned to START.
            Modifier3 columnModifier = PaddingModifiers.padding(ModifierFlagUtils.withScroll(composer, ComposeModifierUtils.fillWidth(resolvedModifier)), TdsSpacing.space6);
            HorizontalAlign start = AlignmentConstants.START;
            float space4 = TdsSpacing.space4;
            _0LP columnPolicy = ColumnPolicies.column(Arrangements.spacedBy(AlignmentConstants.TOP, space4), composer, start);
            int compositeKey = CompositionLocals2.compositeKey(composer);
            PersistentFeedMap localMap = _6lZ.A04(composerImpl);
            Modifier3 materializedModifier = ModifierChain.resolve(composer, columnModifier);
            Function0 constructor = EmptyLambda.DEFAULT_BLOCK;
            if (composerImpl.A09 == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            ComposerSetter.setNodeProperties(composer, columnPolicy, localMap, materializedModifier, compositeKey);
            // The button's action lambda is rebuilt only when flagState changes or the slot holds
            // Object8.INSTANCE; the spinner branch uses its own key.
            if (ComposeUtils.isTrue(flagState)) {
                composer.EtM(391989792);
                String message = StringResources.get(composer, 2131970286);
                TextComposables.coloredText(composer, ComposeModifierUtils.bodyStyle(composer), message, ImageUrlFactory.currentColor(composer));
                boolean stateChanged = composer.ALi(flagState);
                Object rememberedAction = composer.EUR();
                Function0 onAction = (Function0) (stateChanged || rememberedAction == Object8.INSTANCE
                        ? ComposerHelpers.rememberStateLambda(composer, flagState, 167) : rememberedAction);
                TextButtons.render(composer, StringResources.get(composer, 2131968602), onAction, 0);
            } else {
                composer.EtM(392307914);
                SpinnerComponent.renderSpinner(composer, null, null, 0, 3);
            }
            if (ComposerHelpers.endAndCheckTracing(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-433796997);
            }
        } else {
            // On a skipped body the incoming text is kept, and modifier, source and flag stay as
            // passed, so the renderer below gets undefaulted values.
            composer.Erx();
            resolvedText = initialText;
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            // The renderer receives the original requireAdditionalRecord and eventType, not dirty.
            scopeUpdate.block = new SessionSectionRenderer(resolvedText, resolvedSource, canPair, resolvedModifier,
                    requireAdditionalRecord, eventType, 16, renderSlotDefault);
        }
    }
}
