/*
 * Draws a button in one of two designs, picked by a gate read from the current session. One design
 * is a media button with a count; the other is a default button with an icon painter and a medium
 * or large size. The function tracks six slots, fills in defaults for modifier, size and start
 * icon, and keeps the gate result through rememberBoolean. The restart block replays the call with
 * the possibly defaulted values.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class StyledButton {
    public static final void renderStyledButton(
            Composer composer,
            Modifier3 modifier,
            Integer size,
            String label,
            Function0 onClick,
            int textColor,
            int startIcon,
            int changed,
            int $changed1
    ) {
        Preconditions.checkIndex(onClick, 0);
        Composer $composer = composer;
        $composer.startRestartGroup(-923556071);
        
        // Mask slots are 6 for onClick, 48 for textColor, 384 for label, 3072 for modifier, 24576
        // for size and 196608 for startIcon. Size is compared as an int through unboxIntOrZero.
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= HashUtils3.changedObject($composer, onClick);
        }
        if ((changed & 48) == 0) {
            $dirty |= ComposeHelpers.intChangeFlag16($composer, textColor);
        }
        if ((changed & 384) == 0) {
            $dirty |= ComposeChangeBits.changedAtSlot2($composer, label);
        }
        if (($changed1 & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= ComposeChangeBits.changedAtSlot3($composer, modifier);
        }
        if (($changed1 & 16) != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= ComposeHelpers.intChangeFlag8192($composer, ComposerHelpers.unboxIntOrZero(size));
        }
        // When startIcon is omitted (bit 32 of changed1), its field is set to 65536 without asking
        // the composer, because its value will be copied from textColor.
        if ((changed & 196608) == 0) {
            $dirty |= ($changed1 & 32) == 0
                    ? ($composer.changed(startIcon) ? 131072 : 65536)
                    : 65536;
        }
        
        if (CollectionUtils4.shouldExecute($composer, $dirty, ComposeChangeBits.hasChangesIn6Slots($dirty))) {
            $composer.startDefaults();
            
            // When the low bit of changed is clear or the composer is skipping, omitted arguments
            // get their defaults here. Otherwise resolveDefaults adjusts the mask.
            if ((changed & 1) == 0 || $composer.skipping()) {
                if (($changed1 & 8) != 0) {
                    modifier = Modifier3.Companion;
                }
                if (($changed1 & 16) != 0) {
                    size = SizeConstants.DEFAULT_SIZE;
                }
                if (($changed1 & 32) != 0) {
                    // AND with -458753 clears the three startIcon bits (65536, 131072, 262144), so
                    // the copied default does not look like a value the caller supplied. For
                    // example, textColor 5 gives startIcon 5.
                    $dirty &= -458753;
                    startIcon = textColor;
                }
            } else {
                $dirty = ChampionFlowHelper.resolveDefaults($composer, $changed1, $dirty);
            }
            
            if (ComposeUtils.isTraceEnabled($composer)) {
                ComposerTracing.traceStart(211315324);
            }
            
            LocalKey sessionContext = SessionContext6.LOCAL_INSTANCE;
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            SessionBase session = (SessionBase) CompositionLocalConsumer.readLocal(sessionContext, composerImpl);
            
            if (ModifierChain2.checkChangedSlot(0, session)) {
                ComposerTracing.traceStart(1734181335);
            }
            
            // the new design is only available behind a gate for signed-in user sessions
            boolean isNewDesignEnabled = false;
            // Any session that is not a UserSession, including null, leaves the flag false, so the
            // legacy button is drawn.
            if (session instanceof UserSession) {
                isNewDesignEnabled = CollectionUtils4.isFlagEnabled(
                        MobileConfigProvider.getGateValue(session, false),
                        36330076091541714L
                );
            }
            
            boolean useNewDesign = BooleanRemember.rememberBoolean($composer, isNewDesignEnabled);
            
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1773202513);
            }
            
            // Each design opens its own replaceable group with a distinct key, so switching
            // designs replaces the subtree instead of reusing its slots.
            if (useNewDesign) {
                $composer.startReplaceableGroup(-98078214);
                
                int mergedC = ComposeHelpers.mergeFlags($dirty, ($dirty & 14) | 196608);
                int emphasis = ImageUrlFactory.combineChanged($dirty, mergedC);
                
                TdsMediaButtons.MediaButtonWithCount(
                        $composer,
                        modifier,
                        size,
                        label,
                        onClick,
                        textColor,
                        emphasis,
                        0,
                        true
                );
            } else {
                $composer.startReplaceableGroup(-97860749);
                
                // Shifting $dirty right by 15 moves the startIcon bits toward the low end before
                // they are passed to the painter helper.
                Painter3 iconPainter = IteratorUtils.getComposeInstance($composer, $dirty >> 15, startIcon);
                
                ButtonSize2 buttonSize;
                // A size of 0 maps to MEDIUM and 1 to LARGE, and any other value throws. A null
                // size throws when it is unboxed for the switch, including one that came from
                // SizeConstants.DEFAULT_SIZE.
                switch (size) {
                    case 0:
                        buttonSize = ButtonSize2.MEDIUM;
                        break;
                    case 1:
                        buttonSize = ButtonSize2.LARGE;
                        break;
                    default:
                        throw CollectionUtils4.createIllegalArgument();
                }
                
                int mergedC = $dirty & 14;
                int finalKey = ComposeUtils.computeKey($dirty, mergedC | 64);
                
                ButtonComponents.renderDefaultButton(
                        $composer,
                        modifier,
                        iconPainter,
                        buttonSize,
                        label,
                        onClick,
                        finalKey
                );
            }
            
            if (ComposerTracing.traceChanged(composerImpl, false)) {
                ComposerTracing.traceEnd(993022422);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        
        // The restart block uses the defaulted modifier, size and startIcon with the original
        // masks, so a restart applies the same defaults again.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StyledButtonLambda(
                    onClick,
                    modifier,
                    size,
                    label,
                    textColor,
                    startIcon,
                    changed,
                    $changed1,
                    1
            );
        }
    }
}
