/*
 * Composable that draws a prompt sheet from a ConnState. The sheet holds an icon, a headline, body
 * text, an optional avatar row and size label, an optional switch row, and a main area chosen by
 * status. Below that come an optional retry section, an optional extra action row and a final
 * action row. Change bits for all arguments are folded first to decide whether to skip. The column
 * node is then emitted through the composer's setters, and its setters are reused for a nested
 * row. Finally a restarter is registered so the scope can recompose with the same inputs.
 */
package app.ui;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X.C4S;
import X._0LP;
import X._0VN;
import X._0kJ;
import X._6lZ;
import X.kpk;

public abstract class InstallPromptView {
    public static final void renderInstallPrompt(_0VN composer, Modifier3 modifier, ConnState connState, WrappedValueA wrappedValue, Function0 onOpen, Function0 onCancel, Function0 onRetry, Function0 onDismiss, Function0 onSettings, Function0 onClose, Function1 onStateChange, int changedBits, int changedBits1, int flags, boolean isCompact) {
        Modifier3 resolvedModifier = modifier;
        WrappedValueA resolvedAvatars = wrappedValue;
        C4S.A0c(connState, 0);
        C4S.A0c(onOpen, 4);
        C4S.A0T(onStateChange);
        C4S.A0c(onCancel, 6);
        ActionStateHelper.checkFieldsTriple(onRetry, onDismiss, onSettings);
        C4S.A0N(onClose);
        composer.EtO(1534738215);
        int changed = changedBits;
        // Each argument owns a three-bit slot in changedBits: connState 6, isCompact 48, modifier
        // 384, wrappedValue 3072, onOpen 24576, onStateChange 196608, onCancel 1572864, onRetry
        // 12582912, onDismiss 100663296 and onSettings 805306368. Only slots the caller left at
        // zero are computed here.
        if ((changedBits & 6) == 0) {
            changed |= HashUtils3.changedObjectD(composer, connState);
        }
        if ((changedBits & 48) == 0) {
            changed |= ComposeHelpers.changedBoolA(composer, isCompact);
        }
        // Bit 4 of flags marks the modifier as omitted and bit 8 marks wrappedValue as omitted. An
        // omitted argument has its slot forced to the static value and is replaced by its default
        // once the body runs.
        int resolvedModifierIndex = flags & 4;
        if (resolvedModifierIndex != 0) {
            changed |= 384;
        } else if ((changedBits & 384) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectG(composer, modifier);
        }
        int flags2 = flags & 8;
        if (flags2 != 0) {
            changed |= 3072;
        } else if ((changedBits & 3072) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectH(composer, wrappedValue);
        }
        if ((changedBits & 24576) == 0) {
            changed |= HashUtils3.changedObjectC(composer, onOpen);
        }
        if ((196608 & changedBits) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectB(composer, onStateChange);
        }
        if ((1572864 & changedBits) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectC(composer, onCancel);
        }
        if ((12582912 & changedBits) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectD(composer, onRetry);
        }
        if ((100663296 & changedBits) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectE(composer, onDismiss);
        }
        if ((805306368 & changedBits) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectF(composer, onSettings);
        }
        // The ten slots of changedBits are full, so onClose takes the first slot of changedBits1.
        int changed1 = changedBits1;
        if ((changedBits1 & 6) == 0) {
            changed1 |= HashUtils3.changedObjectA(composer, onClose);
        }
        // This flag is false only when bit 0 is clear and the low bit of every slot is set
        // (changed & 306783379 equals 306783378), and changed1 & 3 equals 2. For example, any slot
        // still at zero makes the flag true.
        boolean unchanged = (changed & 306783379) != 306783378 || (changed1 & 3) != 2;
        if (CollectionUtils4.shouldRun(composer, changed, unchanged)) {
            if (resolvedModifierIndex != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (flags2 != 0) {
                // A null wrappedValue later suppresses the avatar row.
                resolvedAvatars = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(291094458);
            }
            _6lZ composerImpl = (_6lZ) composer;
            // The context is used only by Formatter.formatShortFileSize, which builds the size
            // label.
            Context context = ComposeHelpers.requireApplication(AndroidCompositionLocals_androidKt.A01, composerImpl);
            // The remembered switch callback and the click handler capture these state holders
            // rather than the raw onSettings and onStateChange lambdas.
            MutableState currentOnSettings = MutableStateFactory.create(composer, onSettings);
            MutableState currentOnStateChange = MutableStateFactory.create(composer, onStateChange);
            // Fetched early because it is both the switch row label and an input to the switch
            // callback.
            String titleText = StringResources3.getString(composer, 2131957011);
            ConnectionStatus status = connState.status;
            // showProgress is true only for READY and CONFIRM_INSTALL. It selects the main action
            // button and, when not compact, enables the switch row.
            boolean showProgress = status == ConnectionStatus.READY || status == ConnectionStatus.CONFIRM_INSTALL;
            // Reused as the base modifier for the sheet padding, the nested row and both action
            // rows.
            _0kJ alignment = SheetModifiers.scaleLarge;
            Modifier3 padded = PaddingModifiers.modifier6(ChoiceClickable.wrapWithBorder(SessionProvider5.rememberStateValue(composer, resolvedModifier.chainPadding(alignment), true)), TdsSpacing.space6);
            _0LP column = ComposerHelpers.measurePolicy(composer, TdsSpacing.space4, 0);
            int compositionKey = ImageUrlFactory.getDensity(ComposeNodeHelper.getCompositionLocal(composer));
            PersistentFeedMap localMap = _6lZ.A04(composerImpl);
            Modifier3 chained = ModifierChain.apply(composer, padded);
            Function0 nodeFactory = EmptyLambda.nodeConstructor;
            // Emitting a layout node needs an applier; without one the method throws rather than
            // emit the column.
            if (composerImpl.A09 == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The column node is created first, and then its measure policy, local map, composite
            // key and modifier are applied in that order. The setters returned here are passed
            // again when the nested row is emitted below.
            ComposerSetter.set(composer, composerImpl, nodeFactory);
            kpk measurePolicySetter = EmptyLambda.measurePolicySetter;
            kpk localMapSetter = ImageUrlFactory.updateMeasurePolicy(composer, column, measurePolicySetter);
            kpk compositeKeySetter = ComposeChangeBits.updateLocalMap(composer, localMap, localMapSetter, compositionKey);
            Function1 nodeUpdater = EmptyLambda.nodeUpdater;
            kpk modifierSetter = ComposerHelpers.setModifier(composer, chained, nodeUpdater);
            Painter3 icon = PainterResources.loadPainter(composer, R.drawable.instagram_app_muse_symbol_outline_24, 0, 2, false);
            ButtonHelper.drawIcon(composer, SheetModifiers.padAllRounded(Modifier3.Companion, 72.0f), icon, 392, 58, 0L);
            String string2 = StringResources3.getString(composer, 2131957002);
            TextComponentsBasic.TextDefault(composer, Constants2.HEADLINE, string2);
            String string22 = StringResources3.getString(composer, 2131957016);
            TextComponentsBasic.TextDefault(composer, Constants2.BODY, string22);
            String string23 = StringResources3.getString(composer, 2131957006);
            TextComponentsBasic.TextSized(composer, null, string23, 0, 2042, ImageUrlFactory.getSpacing(composer));
            // The avatar row needs a non-null wrappedValue and a status other than CLOSED. Each
            // branch calls EtM with its own key and then A0O, the same pattern used for each
            // conditional section below.
            if (status != ConnectionStatus.CLOSED && resolvedAvatars != null) {
                composer.EtM(495650274);
                // (changed >> 9) & 14 shifts the wrappedValue slot (bits 10 to 12) down to bits 1
                // to 3, the first slot of the callee.
                renderAvatarStack.renderAvatarRow(composer, null, resolvedAvatars, (changed >> 9) & 14, 2);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(495695441);
                _6lZ.A0O(composerImpl, false);
            }
            String subtitle = connState.subtitle;
            long size = connState.size;
            // The label needs a non-empty subtitle and a positive size, so size 0 or an empty
            // subtitle shows nothing. Otherwise formatShortFileSize turns the byte count into a
            // short localized string that resource 2131957001 combines with the subtitle.
            if (StringUtils2.isNullOrEmpty(subtitle) || size <= 0) {
                composer.EtM(496070417);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(495768663);
                String formatShortFileSize = Formatter.formatShortFileSize(context, size);
                C4S.A0J(formatShortFileSize);
                String sizeText = SessionProvider5.formatSizeLabel(composer, subtitle, formatShortFileSize, 2131957001);
                long spacing = ImageUrlFactory.getSpacing(composer);
                TextComponentsBasic.TextColored(composer, Constants2.SECONDARY, sizeText, spacing);
                _6lZ.A0O(composerImpl, false);
            }
            // The switch row is skipped in compact mode. Otherwise it appears only when the main
            // button or the retry section will show.
            if (isCompact || (!showProgress && !connState.showRetry)) {
                composer.EtM(497050513);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(496168315);
                // A row nested in the column, emitted with the column's setters. The value
                // returned by setRowModifier supplies applyWeight, which sizes the label beside
                // the switch.
                _0LP policy = ComposerHelpers.measurePolicyB(composer, TdsSpacing.space2);
                int key = ComposerHelpers.currentKey(composer);
                PersistentFeedMap localMap2 = _6lZ.A04(composerImpl);
                Modifier3 resultModifier = ModifierChain.apply(composer, alignment);
                ComposerSetter.set(composer, composerImpl, nodeFactory);
                NodeUpdater.update(composer, policy, measurePolicySetter);
                NodeUpdater.update(composer, localMap2, localMapSetter);
                ComposerHelpers.setCompositeKeyHash(composer, nodeUpdater, compositeKeySetter, key);
                Alpha alpha = ImageUrlFactory.setRowModifier(composer, resultModifier, modifierSetter);
                Modifier3 modifier4 = SheetModifiers.padAllRounded(Modifier3.Companion, TdsSpacing.space12);
                Object object = composer.EUR();
                Object empty = EmptyMarker19.EMPTY;
                // SwitchFunction depends on no argument, so it is created once and then read back
                // from the slot table.
                if (object == empty) {
                    object = new SwitchFunction(72);
                    composer.EzV(object);
                }
                Function1 toggleableState = (Function1) object;
                // The state callback is rebuilt when titleText or the state holder changes, or
                // when hasChangedFlag reports bit 4, which lies in the connState slot.
                boolean changedActions = HashUtils3.changedTwo(composer, titleText, currentOnStateChange, ComposeHelpers.hasChangedFlag(changed, 4));
                Object value = composer.EUR();
                if (changedActions || value == empty) {
                    value = new StateUpdateCallback(currentOnStateChange, connState, titleText, 12);
                    composer.EzV(value);
                }
                SwitchComposables.renderSwitch(composer, modifier4, toggleableState, (Function1) value, 6, 0);
                Modifier3 textModifier = alpha.applyWeight(Modifier3.Companion);
                long spacing2 = ImageUrlFactory.getSpacing(composer);
                TextComponentsBasic.TextWithRq(composer, textModifier, Constants2.SECONDARY, titleText, spacing2);
                _6lZ.A0O(composerImpl, true);
                _6lZ.A0O(composerImpl, false);
            }
            // Exactly one main area is drawn. READY and CONFIRM_INSTALL get an action button,
            // OPEN_FAILED gets failure text plus a large button, other non-CLOSED states get a
            // spinner with status text, and CLOSED gets nothing.
            if (showProgress) {
                composer.EtM(497103027);
                // CONFIRM_INSTALL and READY show different button labels.
                String buttonText = StringResources3.getString(composer, status == ConnectionStatus.CONFIRM_INSTALL ? 2131957005 : 2131957003);
                boolean confirmEnabled = connState.confirmEnabled;
                Modifier3 buttonModifier = IconFactory.buttonModifier(composer, null, Modifier3.Companion, 1);
                boolean settingsChanged = CollectionUtils4.changedOrFlag(composer, currentOnSettings, ComposeHelpers.hasChangedFlag(changed, 4));
                Object remembered = composer.EUR();
                // The click handler wraps currentOnSettings and connState and is rebuilt when
                // settingsChanged or on first composition. onOpen is passed separately, and
                // (changed >> 12) & 14 moves its slot (bits 13 to 15) down to bits 1 to 3.
                ButtonComposables2.renderButton(composer, ImageUrlFactory.withClickHandler(buttonModifier, settingsChanged || remembered == EmptyMarker19.EMPTY ? ClickHandlers.createHandler(composer, currentOnSettings, connState, 43) : remembered), buttonText, onOpen, (changed >> 12) & 14 | 24576, confirmEnabled);
                _6lZ.A0O(composerImpl, false);
            } else if (status == ConnectionStatus.OPEN_FAILED) {
                composer.EtM(497819344);
                TextComponentsBasic.TextSized(composer, null, StringResources3.getString(composer, 2131957008), 0, 2046, 0L);
                String string3 = StringResources3.getString(composer, 2131957015);
                ButtonSize height = ButtonSize.Large;
                // (changed >> 24) & 14 moves the onDismiss slot (bits 25 to 27) down to the first
                // slot position.
                ButtonComposables2.renderSizedButton(composer, IconFactory.buttonModifier(composer, null, Modifier3.Companion, 1), height, string3, onDismiss, (changed >> 24) & 14 | 24576, 1000);
                _6lZ.A0O(composerImpl, false);
            } else if (status != ConnectionStatus.CLOSED) {
                composer.EtM(498165366);
                SpinnerComponent.renderSpinner(composer, null, null, 0, 3);
                // The text is chosen by ordinal: 2, 3, and 5 or 6 each have their own string, and
                // any other ordinal, such as 4, gets 2131957010. Reordering the ConnectionStatus
                // constants therefore changes which text appears.
                int ordinal = status.ordinal();
                TextComponentsBasic.TextSized(composer, null,
                        StringResources3.getString(composer,
                        ordinal != 2
                        ? ordinal != 3 ? ordinal != 5 && ordinal != 6 ? 2131957010 : 2131957013 : 2131957009
                        : 2131957007), 0, 2046, 0L);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(498652593);
                _6lZ.A0O(composerImpl, false);
            }
            // The retry section does not depend on the main area. It needs isCompact to be false
            // and showRetry to be set, and its button follows retryEnabled and invokes onClose
            // with that slot taken from changed1 & 14.
            if (!isCompact && connState.showRetry) {
                composer.EtM(498717507);
                String checkingText = StringResources3.getString(composer, 2131957017);
                long spacing3 = ImageUrlFactory.getSpacing(composer);
                TextComponentsBasic.TextColored(composer, Constants2.SECONDARY, checkingText, spacing3);
                String string4 = StringResources3.getString(composer, 2131957014);
                boolean enabled2 = connState.retryEnabled;
                Modifier3 textModifier3 = IconFactory.buttonModifier(composer, null, Modifier3.Companion, 1);
                ButtonComposables2.renderButton(composer, textModifier3, string4, onClose, changed1 & 14 | 24576, enabled2);
            } else {
                composer.EtM(499161489);
            }
            // Called once after either retry branch, unlike the earlier sections, which call A0O
            // inside each branch.
            _6lZ.A0O(composerImpl, false);
            // Shown only when showCancel is set; the row invokes onRetry, whose slot (changed >>
            // 21) & 14 moves bits 22 to 24 down.
            if (connState.showCancel) {
                composer.EtM(499194039);
                String string5 = StringResources3.getString(composer, 2131957004);
                ActionRowComposables.renderActionRow(composer, SheetModifiers.padAllRoundedHalf(alignment, TdsSpacing.space12), string5, onRetry, (changed >> 21) & 14);
            } else {
                composer.EtM(499403537);
            }
            _6lZ.A0O(composerImpl, false);
            // The final row is drawn every time the body runs and invokes onCancel, whose slot
            // comes from (changed >> 18) & 14.
            String dismissText = StringResources3.getString(composer, 2131957012);
            ActionRowComposables.renderActionRow(composer, SheetModifiers.padAllRoundedHalf(alignment, TdsSpacing.space12), dismissText, onCancel, (changed >> 18) & 14);
            if (ComposerTracing.traceRecompose(composerImpl, true)) {
                ComposerTracing.traceEventEnd(155084497);
            }
        } else {
            composer.Erx();
        }
        // The restarter captures the resolved defaults and the caller's original change bits so
        // that recomposing this scope repeats the same call.
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.block = new InstallPromptRestarter(onRetry, connState, onStateChange, resolvedModifier, onCancel, resolvedAvatars, onDismiss, onClose, onOpen, onSettings, changedBits, changedBits1, flags, 5, isCompact);
    }
}
