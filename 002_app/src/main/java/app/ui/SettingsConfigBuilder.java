/*
 * Computes a SettingsConfig of six flags for a feed unit from its graph tree, the module name and
 * session config values. Icon visibility combines one graph field with three config flags. The
 * corner button needs the INITIAL module name plus a chain of checks on the unit's call-to-action
 * child, its button and its style. The remaining flags are read directly from the tree.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

/**
 * Builds the display settings of a feed unit from its graph fields and session configuration.
 */
public final class SettingsConfigBuilder {
    public static final SettingsConfigBuilder INSTANCE = new SettingsConfigBuilder(0);

    public SettingsConfigBuilder() {}

    public final SettingsConfig buildConfig(UserSession userSession, FeedUnitModel mediaData, String moduleName) {
        PreconditionsHelper.requireNonNull(userSession);
        PreconditionsHelper.requireNonNullArgument(moduleName);

        TreeReader reader = GraphReaders.requireTree(mediaData, -672138313);
        EmptyList emptyList = EmptyList.INSTANCE;
        ConfigGate configGate = new ConfigGate(userSession);
        boolean iconsAllowed;
        // iconsAllowed is true only when graph field 293 is false and this config flag is off; it
        // feeds both icon flags below.
        if (!ViewHelpers2.getBooleanFromGraph(reader, 293)) {
            boolean disabled = MiscUtils.getBooleanConfig(ConfigProviderHelper.getDefaultConfig(userSession), 36318033002047167L);
            iconsAllowed = true;
            if (disabled) {
                iconsAllowed = false;
            }
        } else {
            iconsAllowed = false;
        }
        // hideFlag is read directly from the tree, with no config involved.
        boolean hideFlag = ViewHelpers2.readBooleanField(reader, 411);
        TreeReader moduleReader = reader.withFieldAt(1764579523);
        PreconditionsHelper.checkIndex(moduleReader, 0);
        // matchesModule is computed by ItasHelpers from the unit's module field, the session and
        // the given module name.
        boolean matchesModule = ItasHelpers.matchesModule(moduleReader, userSession, moduleName);
        // The call-to-action tree is the first child of the first child under these two keys.
        TreeReader ctaReader = ObjectHelpers.getChildAt(ObjectHelpers.getChildAt(reader, 1969280622, 0), -906813471, 0);
        TreeSchema ctaSchema = ObjectHelpers.newSequence("itas-android", emptyList, -906813471);
        TreeModel ctaModel = new CallToActionModel(ctaSchema, ctaReader);
        boolean showCornerButton;
        // For any other module name the corner button is off, and the call-to-action fields are
        // never read.
        if (moduleName.equals(ModuleNames.get(Constants2.INITIAL))) {
            TreeReader ctaTree = ctaModel.tree;
            // Each further gate must pass: flag 240 set, field 419 absent, the config gate not
            // blocking this module, flags 241 and 242 not true, and a string field present.
            if (GraphFlags.getBooleanField(ctaTree, new BoolFieldKey(240), -2093092652) && !ViewHelpers2.hasBooleanField(ctaTree, 419)) {
                TreeReader gateReader = ctaTree.withFieldAt(2061926659);
                if (!ConfigGate.isBlocked(configGate, new ConfigGateQuery(gateReader), moduleName)
                        && !MiscUtils.isTrue(NullSentinel.readBoolean(ctaTree, new BoolFieldKey(241)))
                        && !MiscUtils.isTrue(NullSentinel.readBooleanField(ctaTree, new BoolFieldKey(242)))
                        && ctaTree.getString(-1624294830) != null) {
                    Class ctaClass = ctaModel.getClass();
                    // Child models are looked up in the tree's per-class cache; a cached
                    // NullSentinel means a known-absent child, and a miss reads the optional child
                    // and caches it even when it is null.
                    Object buttonCached = ctaTree.getCached(283678192, ctaClass);
                    CallToActionButtonModel buttonModel = null;
                    if (buttonCached != null) {
                        if (buttonCached == NullSentinel.VALUE) {
                            buttonCached = null;
                        }
                    } else {
                        TreeReader buttonReader = ctaTree.getOptionalChild(283678192);
                        if (buttonReader != null) {
                            buttonModel = new CallToActionButtonModel(null, buttonReader);
                        }
                        buttonCached = buttonModel;
                        ctaTree.putCached(ctaClass, buttonModel, 283678192);
                    }
                    TreeModel button = (TreeModel) buttonCached;
                    if (button != null) {
                        TreeReader buttonTree = button.tree;
                        Class buttonClass = button.getClass();
                        Object styleCached = buttonTree.getCached(1431755399, buttonClass);
                        CallToActionStyleModel styleModel = null;
                        if (styleCached != null) {
                            if (styleCached == NullSentinel.VALUE) {
                                styleCached = null;
                            }
                        } else {
                            TreeReader styleReader = buttonTree.getOptionalChild(1431755399);
                            if (styleReader != null) {
                                styleModel = new CallToActionStyleModel(null, styleReader);
                            }
                            styleCached = styleModel;
                            buttonTree.putCached(buttonClass, styleModel, 1431755399);
                        }
                        TreeModel style = (TreeModel) styleCached;
                        // The style's enum field must be non-null, and the unit's double field
                        // must be at least the threshold read from session config.
                        if (style != null && style.tree.getEnum(CtaButtonStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1335498433) != null
                                && ((Number) ctaTree.readValue(ctaTree, new DoubleFieldKey(90), 1072170090)).doubleValue()
                                >= ((MobileConfigUnsafeContext) MiscUtils.getConfigContext(configGate.userSession, false)).BFj(37161238161654075L)) {
                            // Once those checks pass, this config flag alone turns the button on;
                            // otherwise another config must select CORNER_BUTTON placement.
                            if (!MiscUtils.getBooleanConfig(ConfigProviderHelper.getConfig(userSession, false), 36316813231463982L)) {
                                ConfigContext config = ConfigProviderHelper.getConfig(userSession, false);
                                // When the placement config is disabled the placement is NONE,
                                // which also leaves the button off.
                                if ((ObjectHelpers.isConfigEnabled(ConfigOptions.DEFAULT, config, 36316813231267373L) ? CtaPlacement.CORNER_BUTTON : CtaPlacement.NONE)
                                        != CtaPlacement.CORNER_BUTTON) {
                                    showCornerButton = false;
                                } else {
                                    showCornerButton = true;
                                }
                            } else {
                                showCornerButton = true;
                            }
                        } else {
                            showCornerButton = false;
                        }
                    } else {
                        showCornerButton = false;
                    }
                } else {
                    showCornerButton = false;
                }
            } else {
                showCornerButton = false;
            }
        } else {
            showCornerButton = false;
        }
        boolean hasCustomSetting = GraphChecks.isFieldSet(reader, new FieldKey(410), -1717121306);
        boolean showIconsPrimary;
        // With this flag on, the primary icons follow iconsAllowed; with it off they always show.
        if (MiscUtils.getBooleanConfig(ConfigProviderHelper.getConfig(userSession, false), 36318033001653946L)) {
            showIconsPrimary = false;
            if (iconsAllowed) {
                showIconsPrimary = true;
            }
        } else {
            showIconsPrimary = true;
        }
        boolean showIconsSecondary;
        // With this flag on, the secondary icons are the opposite of iconsAllowed; with it off
        // they never show. For example, the flag on and iconsAllowed false gives secondary true.
        if (MiscUtils.getBooleanConfig(ConfigProviderHelper.getConfig(userSession, false), 36318033001850556L)) {
            showIconsSecondary = true;
            if (iconsAllowed) {
                showIconsSecondary = false;
            }
        } else {
            showIconsSecondary = false;
        }
        SettingsConfig settingsConfig = new SettingsConfig();
        settingsConfig.hideFlag = hideFlag;
        settingsConfig.matchesModule = matchesModule;
        settingsConfig.showCornerButton = showCornerButton;
        settingsConfig.hasCustomSetting = hasCustomSetting;
        settingsConfig.showIconsPrimary = showIconsPrimary;
        settingsConfig.showIconsSecondary = showIconsSecondary;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return settingsConfig;
    }

    public SettingsConfigBuilder(int unused) {}
}
