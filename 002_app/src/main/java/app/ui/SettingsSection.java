/*
 * Two settings composables. renderSettingsSection reads the user session and module info from
 * composition locals and turns the language code and two id strings into a SettingsSettings
 * object. It gets a SettingsViewModel from the current view model store owner, collects its state,
 * then lays out a padded row with a title and a column holding a language switch and a
 * description. render lays out a column with a header and SettingsItems for the given model and
 * PinActionHost. Both compute per-argument change flags first, skip their body when nothing
 * changed, and register a restart block with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SettingsSection {
    public static final void renderSettingsSection(
            Composer composer,
            final String languageCode,
            final String lastKnownLatitude,
            final String lastKnownLongitude,
            final int changed) {
        composer.startRestartGroup(-365218308);
        String language = languageCode;
        int dirty;
        // Slots 0, 1 and 2 hold the change bits for languageCode, lastKnownLatitude and
        // lastKnownLongitude; a slot is filled only when the caller left it zero.
        if ((changed & 6) == 0) {
            dirty = ComposeValues.instanceBits0(composer, languageCode) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeValues.instanceBits3(composer, lastKnownLatitude);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposerHelpers.instanceBits6(composer, lastKnownLongitude);
        }
        // The mask 147 keeps bit 0 and the low bit of slots 0 to 2; the result equals 146 only
        // when bit 0 is clear and all three of those bits are set.
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.differs(dirty & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1017027748);
            }
            SessionKey2 keySession = UserSessionKey.KEY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            UserSession session = ChangeFlags.currentUserSession(keySession, composerImpl);
            ModuleInfo moduleInfo = (ModuleInfo) LocalReader.read(MessageKey.KEY, composerImpl);
            // A null language code becomes an empty query. A null id string gives a null id;
            // otherwise the id is whatever parseLongOrNull returns.
            String query = languageCode == null ? "" : language;
            Long startId = lastKnownLatitude != null ? ComposeFactory.parseLongOrNull(lastKnownLatitude) : null;
            Long endId = lastKnownLongitude != null ? ComposeFactory.parseLongOrNull(lastKnownLongitude) : null;
            boolean sameSession = ComposeChecks.areEqual(session, moduleInfo);
            SettingsSettings settings = new SettingsSettings();
            settings.session = session;
            settings.moduleInfo = moduleInfo;
            settings.query = query;
            settings.startId = startId;
            settings.endId = endId;
            ViewModelOwner viewModelStoreOwner = ComposeFactory.currentViewModelOwner(composer);
            // Without a view model store owner, composition fails with the exception from
            // illegalState before the view model is requested.
            if (viewModelStoreOwner == null) {
                throw ImageUrlFactory.illegalState();
            }
            // The view model is requested with the settings object and the owner's default
            // creation extras; its state field is then collected, and the switch below reads from
            // it.
            SettingsViewModel settingsViewModel = (SettingsViewModel) LambdaFactory.createViewModel(settings, viewModelStoreOwner,
                    ComposerHelpers.defaultCreationExtras(viewModelStoreOwner), SettingsViewModel.class, null);
            StateHolder5 state = StateCollector.collectState(composer, null, null, settingsViewModel.state, 0, 7);

            // Outer row: title text followed by a column with the switch and its description.
            ModifierCompanion companion = Modifier2.Companion;
            // The row background is a color modifier built from ColorResolver and a color read
            // from the composer; TdsSpacing.space4 serves both as the padding and as the spacing
            // between the row's children.
            Modifier2 background = IconButtonX.render(composer,
                    ImageUrlFactory.colorModifier(ColorResolver.resolve(composer, companion), ComposeModifiers.readLongC(composer)));
            float space4 = TdsSpacing.space4;
            Modifier2 paddedModifier = PaddingModifiers.padding(background, space4);
            VerticalAlignment centerVertically = Alignment4.CENTER_VERTICAL;
            MeasurePolicy rowPolicy = RowLayout.rowMeasure(PaddingFactory.spacedBy(space4), composer, centerVertically, 48);
            int rowKey = ImageUrlFactory.currentCompositeKeyHash(ComposeNodeHelper.compositeKeyHash(composer));
            CompositionLocalMap rowLocals = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier2 rowModifier = ChainHelper.resolveModifier(composer, paddedModifier);
            Function0 factory = ComposeLambdas.NODE_FACTORY;
            // The row node is created only once an applier is confirmed; the measure policy,
            // locals and modifier setters obtained here are reused for the inner column node.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.initNode(composer, composerImpl, factory);
            NodePropertySetter measurePolicySetter = ComposeLambdas.MEASURE_POLICY_SETTER;
            NodePropertySetter localsSetter = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, measurePolicySetter);
            NodePropertySetter hashSetter = ComposerHelpers.applyLocals(composer, rowLocals, localsSetter, rowKey);
            Function1 hashUpdater = ComposeLambdas.NODE_UPDATER;
            NodePropertySetter modifierSetter = NodeOps.applyHashUpdate(composer, rowModifier, hashUpdater);

            String title = StringResources.getString(composer, 2131956482);
            TextStyleSpec titleStyle = TextStyles.titleStyle(composer);
            SizeModifier fillWidth = SizeModifiers.FILL_WIDTH;
            TextComposable2.text(composer, fillWidth, titleStyle, title);

            // The column node reuses the setters returned for the row node, applied in the order
            // policy, locals, key hash, modifier.
            Modifier2 columnModifier = SettingsRows.rowModifier(composer, companion);
            MeasurePolicy columnPolicy = ComposeFactory.defaultMeasurePolicy(composer, 0);
            int columnKey = NodeOps.currentKeyHash(composer);
            CompositionLocalMap columnLocals = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier2 resolvedColumnModifier = ChainHelper.resolveModifier(composer, columnModifier);
            ComposeNodeSetter.initNode(composer, composerImpl, factory);
            NodeUpdater.applySetter(composer, columnPolicy, measurePolicySetter);
            NodeUpdater.applySetter(composer, columnLocals, localsSetter);
            NodeOps.applyCompositeHash(composer, hashUpdater, hashSetter, columnKey);
            NodeUpdater.applySetter(composer, resolvedColumnModifier, modifierSetter);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1137405517);
            }
            // When the language name resolves, the label is a formatted string containing that
            // name; otherwise a generic string resource is used. Each branch opens its own
            // replaceable group.
            String languageName = LanguageNames.resolveLanguageDisplayName(composer, languageCode);
            String switchLabel;
            if (languageName != null) {
                composer.startReplaceableGroup(1665175070);
                switchLabel = ComposeFactory.formattedString(composer, languageName, 2131956478);
            } else {
                composer.startReplaceableGroup(1665277587);
                switchLabel = StringResources.getString(composer, 2131956477);
            }
            if (ComposerTracing.endGroupCheckTracing(composerImpl, false)) {
                ComposerTracing.traceEventEnd(-366646883);
            }
            boolean enabled = ((SettingsUiState) state.getValue()).enabled;
            boolean switchOn = ((SettingsUiState) state.getValue()).switchOn;
            boolean viewModelChanged = composer.changedInstance(settingsViewModel);
            Object rememberedValue = composer.rememberedValue();
            // The toggle handler is remembered and rebuilt only when the view model instance
            // changes or nothing is stored yet.
            if (viewModelChanged || rememberedValue == RememberSentinel.EMPTY) {
                rememberedValue = new ToggleHandler(settingsViewModel, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onToggle = (Function1) rememberedValue;
            // The switch row receives switchOn and onToggle wrapped in SwitchTrailing, along with
            // the computed label and enabled.
            SettingsRows.switchRow(composer, fillWidth, null, new SwitchTrailing(switchOn, onToggle), switchLabel, null, 3072, 130742, 0L, enabled);
            ComposerImpl.endNode(composerImpl, sameSession);
            String description = StringResources.getString(composer, 2131956481);
            long descriptionColor = ImageUrlFactory.defaultLong(composer);
            TextComposable2.textWithColor(composer, fillWidth, ImageUrlFactory.bodyTextStyle(composer), description, descriptionColor);
            if (ComposerTracing.endGroupCheckTracing(composerImpl, sameSession)) {
                ComposerTracing.traceEventEnd(1655010099);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block runs this function again with the original three strings and
            // changed.
            scopeUpdate.updateBlock = new SettingsSectionCallback(languageCode, lastKnownLatitude, lastKnownLongitude, changed, 0);
        }
    }

  /**
   * Change flags cover model (slot 0), state (slot 1) and modifier (slot 2); bit 4 of flags2 marks
   * an omitted modifier, which becomes UiModifier.EMPTY.
   */
  public static final void render(UiComposer composer, UiModifier modifier,
      SettingsModel model, PinActionHost state, int flags, int flags2) {
    UiModifier currentModifier = modifier;
    composer.startRestartGroup(-126054140);
    int effectiveFlags;
    // The model and state bits come from booleans from FlagOps.changedAtSlot0 and changedAtSlot1,
    // converted into slot bits by slot0Bits and slot1Bits.
    if ((flags & 6) == 0) {
      effectiveFlags = NodeOps.slot0Bits(FlagOps.changedAtSlot0(composer, model, flags) ? 1 : 0) | flags;
    } else {
      effectiveFlags = flags;
    }
    if ((flags & 48) == 0) {
      effectiveFlags |= CommonChecks.slot1Bits(FlagOps.changedAtSlot1(composer, state, flags) ? 1 : 0);
    }
    int defaultModifier = flags2 & 4;
    if (defaultModifier != 0) {
      effectiveFlags |= 384;
    } else if ((flags & 384) == 0) {
      effectiveFlags |= FlagOps.slot2ChangedFlags(composer, modifier);
    }
    // The 147/146 mask works as in renderSettingsSection, here over model, state and modifier.
    if (CommonChecks.shouldExecute(composer, effectiveFlags, CommonChecks.notEqual(effectiveFlags & 147, 146))) {
      if (defaultModifier != 0) {
        currentModifier = UiModifier.EMPTY;
      }

      if (Tracing.isTraceInProgress()) {
        Tracing.traceEventStart(-1701531843);
      }

      UiMeasurePolicy measurePolicy = PolicyOps.columnPolicy(composer, 0);
      int groupIndex = NodeSupport.currentKeyHash(composer);
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      UiLocalMap locals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier updatedModifier = ModifierMaterializer.materialize(composer, currentModifier);
      Function0 factory = NodeFactories.CONSTRUCTOR;
      // Creating the column node needs an applier; without one, the call fails before the header
      // is drawn.
      if (composerImpl.applier == null) {
        NodeSupport.invalidApplier();
        throw Failures.createAndThrow();
      }
      NodeCreator.createNode(composer, composerImpl, factory);
      NodeUpdater.setAll(composer, measurePolicy, locals, updatedModifier, groupIndex);
      SettingsHeader.render(composer, null, null, 2131960842, 0, 5);
      // Shifting left by six moves the model bits from slot 0 to slot 2 (896) and the state bits
      // from slot 1 to slot 3 (7168) for SettingsItems.
      int shiftedFlags = effectiveFlags << 6;
      SettingsItems.render(null, composer, null, model, state, null, shiftedFlags & 896 | shiftedFlags & 7168, 115, false);
      if (Tracing.closeNode(composerImpl)) {
        Tracing.traceEventEnd(-2085510575);
      }
    } else {
      composer.skipToGroupEnd();
    }

    UiRestartScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart block keeps the original flags and the modifier after defaulting.
      endRestartGroup.updateBlock = new SettingsBlock(flags, flags2, 131, currentModifier, model, state);
    }
  }
}
