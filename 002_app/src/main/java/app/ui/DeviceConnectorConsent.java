/*
 * Compose-style renderer for the device connector consent block. It opens a restart group and
 * works out change flags for connectorId and modifier. It then either emits a column, tagged for
 * tests and filled with a resource text, or skips to the group end. Either way it registers a
 * restart block carrying the same arguments so the group can be run again.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public abstract class DeviceConnectorConsent {
    public static final void renderDeviceConsent(Composer composer, LayoutModifier modifier, String connectorId, int changed, int defaults) {
        LayoutModifier currentModifier = modifier;
        Checks.checkParameter(connectorId, 0);
        composer.startRestartGroup(-1289007345);
        int flags;
        // The 6 slot of changed covers connectorId; when that slot is empty, the composer is asked
        // to compare the argument itself.
        if ((changed & 6) == 0) {
            flags = changed | ChangedFlags.firstParamFlags(composer, connectorId);
        } else {
            flags = changed;
        }
        // Bit 2 of defaults means the caller omitted modifier.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // A defaulted modifier gets its 0x30 slot filled so it is never compared.
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= ChangedFlags.secondParamFlags(composer, modifier);
        }
        // shouldExecute receives the flags and whether the masked bits 0x13 differ from 18; when
        // it returns false, the previous output is kept via skipToGroupEnd.
        if (CommonUtils.shouldExecute(composer, flags, CommonUtils.notEqual(flags & 0x13, 18))) {
            if (modifierDefault != 0) {
                // The resolved modifier is what the restart block below captures, along with the
                // original defaults mask.
                currentModifier = LayoutModifier.EMPTY;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-650981131);
            }
            LocalKey screenLocal = ConsentLocals.SCREEN;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocals.current(screenLocal, composerImpl);
            Iterator iterator = ComposeHelpers.toList(StateCollector.collect(composer, null, null,
                    ((ConnectorState) CompositionLocals.current(ConnectorLocals.STATE, composerImpl)).updates, 0, 7)).iterator();
            if (iterator.hasNext()) {
                iterator.next();
                throw ExceptionFactory.create("getId");
            }
            CompositionLocals.current(NavigationLocals.NAVIGATOR, composerImpl);
            CompositionLocals.current(LoggingLocals.LOGGER, composerImpl);
            CompositionLocals.current(HatchLocals.SESSION, composerImpl);
            CompositionLocals.current(HatchLocals.CONFIG, composerImpl);
            // The modifier is wrapped in this order: fill width, then a themed background, then
            // the test tag.
            LayoutModifier consentModifier = TagModifiers.testTag(ThemeHelpers.applyBackground(composer, ComposeSupport.fillWidth(currentModifier), true), "hatch-device-connector-consent");
            LayoutPolicy policy = LayoutPolicies.columnPolicy(composer);
            int hash = ComposeNodeHelper.currentHash(composer);
            LocalMap locals = ComposerImpl.getCompositionLocals(composerImpl);
            LayoutModifier materialized = ModifierChain.materialize(composer, consentModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            // A node can only be emitted when the composer has an applier; without one, this
            // throws instead of creating the column.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Throwers.createAndThrow();
            }
            // The column node is created first and then updated with the column policy, the
            // current locals, the materialized modifier and the composite hash.
            NodeCreation.createNode(composer, composerImpl, factory);
            NodeUpdater.update(composer, policy, locals, materialized, hash);
            composer.startReplaceGroup(-23842101);
            composer.startReplaceGroup(-23948432);
            // The column's content is the text from the string resource.
            TextBlocks.render(composer, null, ComposeStrings.get(composer, 2131963024), 384, 2, true);
            ComposerImpl.setInserting(composerImpl, false);
            if (ComposeMisc.endNodeAndCheckTrace(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(186750001);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it gets a block holding the modifier, connectorId and both
        // masks.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = RestartBlocks.create(currentModifier, connectorId, changed, defaults, 150);
        }
    }
}
