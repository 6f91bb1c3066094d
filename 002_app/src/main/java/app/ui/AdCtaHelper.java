/*
 * Decides from config lookups, keyed by an experiment group and the ad placement, whether an ad's
 * call-to-action appears, which style it uses, when it shows and what text it carries.
 * isCtaEnabled checks the placement and a chain of boolean AsE flags, then lets getAdExpansionMode
 * decide, which turns the placement's optimization goal into a normalized mode string.
 * getCtaDisplayConfig uses the same mode to pick a time threshold, interval, width fraction and
 * start mode. pickCtaText reads the resulting CtaDisplayConfig, or a CtaConfig from
 * resolveCtaConfig, to choose between the label, default text and brand name. resolveCtaStyle
 * picks a style object from a configured style name and defers to resolveCtaConfig when that
 * yields a config. Instances hold no fields, so calls share no state.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.Locale;

public final class AdCtaHelper {
    /**
     * Shared instance. The int constructor ignores its argument, so this instance behaves the same
     * as one made with the no-arg constructor.
     */
    public static final AdCtaHelper INSTANCE = new AdCtaHelper(0);

    public AdCtaHelper() {
    }

    public AdCtaHelper(int i) {
    }

    /**
     * Only the offsite-conversions and app-installs goals have a mode, and each reads its own
     * string key; any other goal returns null. The result is null, "expansion", "impression" or
     * "disable". A configured value that trims to nothing gives null, and any unrecognized text
     * such as "Enabled" collapses to "disable". Example: " Expansion " trims and lowercases to
     * "expansion" and is returned as is.
     */
    public static final String getAdExpansionMode(ExperimentGroup experimentGroup, ConfigReader configReader, AdPlacement adPlacement) {
        String optimizationGoal = adPlacement.optimizationGoal;
        long configKey;
        if ("AD_OPTIMIZATION_GOAL_OFFSITE_CONVERSIONS".equals(optimizationGoal)) {
            configKey = 36894116966631194L;
        } else {
            if (!"AD_OPTIMIZATION_GOAL_APP_INSTALLS".equals(optimizationGoal)) {
                return null;
            }
            configKey = 36894116966696731L;
        }
        // A null config value is reported and turned into a thrown error, not treated as disabled.
        String configValue = ((MobileConfigUnsafeContext) configReader).CjR(experimentGroup, configKey);
        if (configValue == null) {
            Preconditions.reportNull(configValue);
            throw ErrorHelper.createAndThrow();
        }
        // Trimming and lowercasing with Locale.ROOT make the match ignore surrounding whitespace
        // and case, without locale-specific case rules, so " IMPRESSION" matches "impression".
        String lowerCase = StringUtils2.trim(configValue).toString().toLowerCase(Locale.ROOT);
        // This is the usual string-switch pattern of a hash lookup confirmed by equals. A hash hit
        // whose text differs still falls to "disable", the same as the default branch.
        switch (lowerCase.hashCode()) {
            case 0:
                if (!lowerCase.equals("")) {
                    return "disable";
                }
                return null;
            case 17878207:
                if (!lowerCase.equals("expansion")) {
                    return "disable";
                }
                return lowerCase;
            case 120623625:
                if (!lowerCase.equals("impression")) {
                    return "disable";
                }
                return lowerCase;
            case 1671308008:
                if (!lowerCase.equals("disable")) {
                    return "disable";
                }
                return lowerCase;
            default:
                return "disable";
        }
    }

    /**
     * Returns str only when it is non-empty and the AsE flag for the group is on. Because of
     * short-circuiting, a null or empty str returns null without reading config at all.
     */
    public static final String getEnabledValue(ExperimentGroup experimentGroup, UserSession userSession, String str) {
        Preconditions.checkNotNullArg(userSession, 0);
        if (str != null && str.length() != 0 && ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).AsE(experimentGroup, 36331167012253370L)) {
            return str;
        }
        return null;
    }

    /**
     * Every check that fails returns false, in this order: excluded or muted placement, missing
     * media type, the global AsE gate, the media type's own flag, and an opt-out for pinned
     * THIRD-type placements. After all of them pass, only an expansion mode of exactly "disable"
     * blocks. A null mode from an unsupported goal therefore counts as enabled, because
     * "disable".equals(null) is false.
     */
    public final boolean isCtaEnabled(ExperimentGroup experimentGroup, AdPlacement adPlacement, UserSession userSession) {
        long enabled;
        Preconditions.checkNotNullArg(userSession, 0);
        if (PlacementFilter.isExcluded(adPlacement) || adPlacement.isMuted) {
            return false;
        }
        Number number = adPlacement.mediaType;
        if (number == null) {
            return false;
        }
        // The same reader is cast once for the flag reads below and passed on to
        // getAdExpansionMode at the end.
        ConfigReader configReader = MobileConfigProvider.get(userSession, false);
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) configReader;
        if (!mobileConfigUnsafeContext.AsE(experimentGroup, 36331167011598006L)) {
            return false;
        }
        // Each media type has its own enable flag
        int iIntValue = number.intValue();
        // Media types 0, 1 and 2 each map to a distinct flag key. Any other value throws, so the
        // placement's mediaType must be one of those three.
        if (iIntValue == 0) {
            enabled = 36331167012974270L;
        } else if (iIntValue == 1) {
            enabled = 36331167012908733L;
        } else {
            if (iIntValue != 2) {
                throw new IllegalStateError(0);
            }
            enabled = 36331167012712124L;
        }
        if (!mobileConfigUnsafeContext.AsE(experimentGroup, enabled)) {
            return false;
        }
        // Pinned placements of the THIRD media type have a separate flag that can switch their CTA
        // off even when the type flag is on.
        if (adPlacement.isPinned && number == Constants2.THIRD && mobileConfigUnsafeContext.AsE(experimentGroup, 36331167013629633L)) {
            return false;
        }
        return !"disable".equals(getAdExpansionMode(experimentGroup, configReader, adPlacement));
    }

    /**
     * Without explicitNaked the result is always NoCtaStyle. With it, a non-empty brand name, the
     * AsE gate and a non-null style value are required. The style value is trimmed, lowercased and
     * run through removeSuffix with "_cta", then mapped to an alignment: icon THIRD, pill SECOND,
     * naked FIRST, chevron FOURTH. Any failed step or unknown name falls back to ChevronCtaStyle
     * when z is true and NoCtaStyle otherwise. Example: " Pill " becomes "pill" and gives
     * alignment SECOND.
     */
    public final CtaStyle resolveCtaStyle(ExperimentGroup experimentGroup, AdPlacement adPlacement, UserSession userSession, boolean z, boolean explicitNaked) {
        Integer alignment;
        Preconditions.checkNotNullArg(userSession, 0);
        if (explicitNaked) {
            String str = adPlacement.brandName;
            if (str != null && str.length() != 0) {
                ConfigReader configReader = MobileConfigProvider.get(userSession, false);
                if (((MobileConfigUnsafeContext) configReader).AsE(experimentGroup, 36331167011663543L)) {
                    MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) configReader;
                    String configValue = mobileConfigUnsafeContext.CjR(experimentGroup, 36894116965123863L);
                    if (configValue != null) {
                        String string = StringUtils2.trim(configValue).toString();
                        if (string != null) {
                            String styleName = StringUtils2.removeSuffix("_cta", string.toLowerCase(Locale.ROOT));
                            if (styleName != null) {
                                switch (styleName.hashCode()) {
                                    case 3226745:
                                        if (!styleName.equals("icon")) {
                                            return (CtaStyle) (z ? ChevronCtaStyle.INSTANCE : NoCtaStyle.INSTANCE);
                                        }
                                        alignment = Constants2.THIRD;
                                        break;
                                    case 3440953:
                                        if (!styleName.equals("pill")) {
                                            return (CtaStyle) (z ? ChevronCtaStyle.INSTANCE : NoCtaStyle.INSTANCE);
                                        }
                                        alignment = Constants2.SECOND;
                                        break;
                                    case 104583095:
                                        if (!styleName.equals("naked")) {
                                            return (CtaStyle) (z ? ChevronCtaStyle.INSTANCE : NoCtaStyle.INSTANCE);
                                        }
                                        alignment = Constants2.FIRST;
                                        break;
                                    case 742886971:
                                        if (!styleName.equals("chevron")) {
                                            return (CtaStyle) (z ? ChevronCtaStyle.INSTANCE : NoCtaStyle.INSTANCE);
                                        }
                                        alignment = Constants2.FOURTH;
                                        break;
                                    default:
                                        return (CtaStyle) (z ? ChevronCtaStyle.INSTANCE : NoCtaStyle.INSTANCE);
                                }
                                // A CtaConfig from resolveCtaConfig takes precedence. The spec is
                                // then built with FOURTH and FIRST whatever style name was
                                // configured, and the chosen alignment is dropped.
                                CtaConfig ctaConfig = resolveCtaConfig(experimentGroup, configReader, adPlacement);
                                if (ctaConfig != null) {
                                    return new AlignmentSpec(ctaConfig, Constants2.FOURTH, Constants2.FIRST);
                                }
                                Integer thickness;
                                // Only the chevron alignment reads the design key, and that value
                                // must be non-null. "thick" in any case, after trimming, gives
                                // thickness SECOND; anything else gives FIRST, as do all other
                                // alignments.
                                if (alignment == Constants2.FOURTH) {
                                    String design = mobileConfigUnsafeContext.CjR(experimentGroup, 36894116966762268L);
                                    Preconditions.checkNotNull(design);
                                    if (StringUtils2.trim(design).toString().toLowerCase(Locale.ROOT).equals("thick")) {
                                        thickness = Constants2.SECOND;
                                    } else {
                                        thickness = Constants2.FIRST;
                                    }
                                } else {
                                    thickness = Constants2.FIRST;
                                }
                                return new AlignmentSpec(null, alignment, thickness);
                            }
                        }
                    }
                    if (z) {
                        return ChevronCtaStyle.INSTANCE;
                    }
                    return NoCtaStyle.INSTANCE;
                }
                if (z) {
                    return ChevronCtaStyle.INSTANCE;
                }
                return NoCtaStyle.INSTANCE;
            }
            if (z) {
                return ChevronCtaStyle.INSTANCE;
            }
            return NoCtaStyle.INSTANCE;
        }
        return NoCtaStyle.INSTANCE;
    }

    /**
     * Applies only to pinned placements of the THIRD media type whose configured icon value
     * parses. Otherwise it returns null, and resolveCtaStyle keeps its own alignment. A cta label
     * other than "commerce" (after trimming and lowercasing) gives a config with no icon and
     * enabled false, dropping the parsed icon. "commerce" keeps the icon type and takes enabled
     * from an AsE flag.
     */
    public static final CtaConfig resolveCtaConfig(ExperimentGroup experimentGroup, ConfigReader configReader, AdPlacement adPlacement) {
        String lowerCase;
        if (adPlacement.isPinned && adPlacement.mediaType == Constants2.THIRD) {
            MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) configReader;
            Integer iconType = tryParseIconType(mobileConfigUnsafeContext.CjR(experimentGroup, 36894116967089949L));
            if (iconType != null) {
                String str = adPlacement.ctaLabel;
                if (str == null || (lowerCase = StringUtils2.trim(str).toString().toLowerCase(Locale.ROOT)) == null) {
                    lowerCase = null;
                }
                if (!"commerce".equals(lowerCase)) {
                    return new CtaConfig(null, false);
                }
                boolean z = mobileConfigUnsafeContext.AsE(experimentGroup, 36331167013433024L);
                return new CtaConfig(iconType, z);
            }
        }
        return null;
    }

    /**
     * Trims and lowercases before matching, so " Link_Icon " gives SECOND and "PRODUCT_ICON" gives
     * FIRST. Null or any other text gives null.
     */
    public static final Integer tryParseIconType(String str) {
        String lowerCase;
        if (str == null || (lowerCase = StringUtils2.trim(str).toString().toLowerCase(Locale.ROOT)) == null) {
            lowerCase = null;
        }
        if ("product_icon".equals(lowerCase)) {
            return Constants2.FIRST;
        }
        if ("link_icon".equals(lowerCase)) {
            return Constants2.SECOND;
        }
        return null;
    }

    // Returns an empty config when the config is set but neither text is present
    public static final CtaConfig clearCtaConfigIfInvalid(CtaConfig ctaConfig, String ctaLabel, String brandName) {
        // The config is returned unchanged when it is already empty (no icon and not enabled) or
        // when either text has non-blank content. Only a non-empty config whose texts are both
        // null or blank is replaced. Example: icon FIRST with label "  " and brand null gives an
        // empty config.
        if ((ctaConfig.iconType == null && !ctaConfig.enabled) || (ctaLabel != null && !StringUtils2.isBlank(ctaLabel)) || (brandName != null && !StringUtils2.isBlank(brandName))) {
            return ctaConfig;
        }
        // A new object is built here, so the caller's config is left unaltered.
        CtaConfig cleared = new CtaConfig();
        cleared.iconType = null;
        cleared.enabled = false;
        return cleared;
    }

    /**
     * Always evaluates under ExperimentGroup.DEFAULT, whatever group other methods were called
     * with. Returns null when the mode or the flags rule out any display. Otherwise it fills a
     * CtaDisplayConfig with the threshold, optional minimum interval, normalized width fraction
     * and start mode chosen below.
     */
    public final CtaDisplayConfig getCtaDisplayConfig(AdPlacement adPlacement, UserSession userSession) {
        Preconditions.checkNotNullArg(userSession, 0);
        ConfigReader configReader = MobileConfigProvider.get(userSession, false);
        ExperimentGroup experiment = ExperimentGroup.DEFAULT;
        Preconditions.checkNotNullValue(experiment);
        String adExpansionMode = getAdExpansionMode(experiment, configReader, adPlacement);
        // The override is read only when the mode is null, since getAdExpansionMode returns null
        // or one of the three handled strings. It is read again for the start mode.
        LazyValue expansionOverride = LazyFactory.create(new ExperimentValueSupplier(6, adPlacement, configReader));
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) configReader;
        long timeThreshold;
        // disable returns null, and impression shows at once with threshold 0. expansion needs a
        // positive threshold from the long key, otherwise null. For a null mode, these are tried
        // in turn: the override, then a zero-threshold AsE flag, then an As7 gate that also needs
        // a positive threshold.
        if ("disable".equals(adExpansionMode)) {
            return null;
        } else if ("impression".equals(adExpansionMode)) {
            timeThreshold = 0L;
        } else if ("expansion".equals(adExpansionMode)) {
            timeThreshold = mobileConfigUnsafeContext.BqH(36612641988878495L);
            if (timeThreshold <= 0L) {
                return null;
            }
        } else if ((Boolean) expansionOverride.getValue()) {
            timeThreshold = mobileConfigUnsafeContext.BqH(36612641988878495L);
            if (timeThreshold < 0L) {
                timeThreshold = 0L;
            }
        } else if (mobileConfigUnsafeContext.AsE(experiment, 36331167013105343L)) {
            timeThreshold = 0L;
        } else {
            if (!mobileConfigUnsafeContext.As7(36331167012318907L)) {
                return null;
            }
            timeThreshold = mobileConfigUnsafeContext.BqH(36612641988878495L);
            if (timeThreshold <= 0L) {
                return null;
            }
        }
        Long minInterval;
        // The interval is kept only when its As7 gate is on and the value is positive; 0 or less
        // leaves it null.
        if (mobileConfigUnsafeContext.As7(36331167012056761L)) {
            long interval = mobileConfigUnsafeContext.BqH(36612641988681886L);
            minInterval = interval;
            if (interval <= 0L) {
                minInterval = null;
            }
        } else {
            minInterval = null;
        }
        float widthFraction = MathUtils.normalize((float) mobileConfigUnsafeContext.BFj(37175591942554912L));
        Integer startMode;
        // The override forces start mode SECOND. Otherwise only a configured "headline" (after
        // trimming and lowercasing) gives SECOND, and any other value, including null, gives
        // FIRST.
        if (!(Boolean) expansionOverride.getValue()) {
            String startValue = mobileConfigUnsafeContext.CjB(36894116965517080L);
            String lowerCase;
            if (startValue == null || (lowerCase = StringUtils2.trim(startValue).toString().toLowerCase(Locale.ROOT)) == null) {
                lowerCase = null;
            }
            if (!"headline".equals(lowerCase)) {
                startMode = Constants2.FIRST;
            } else {
                startMode = Constants2.SECOND;
            }
        } else {
            startMode = Constants2.SECOND;
        }
        CtaDisplayConfig displayConfig = new CtaDisplayConfig();
        displayConfig.timeThreshold = timeThreshold;
        displayConfig.widthFraction = widthFraction;
        displayConfig.startMode = startMode;
        displayConfig.minIntervalMs = minInterval;
        return displayConfig;
    }

    /**
     * With a CtaConfig that stays non-empty, blank texts become null. If it is enabled, defaultCta
     * is preferred, then ctaLabel; if not, ctaLabel is preferred, then defaultCta; brandName is
     * the last resort. Example: enabled, defaultCta "  ", ctaLabel "Shop" gives "Shop". Without a
     * CtaConfig, start mode 0 gives brandName, and mode 1 gives a non-empty ctaLabel or else
     * brandName.
     */
    public final String pickCtaText(CtaConfig ctaConfig, CtaDisplayConfig displayConfig, UserSession userSession, Integer style, String ctaLabel, String brandName, String defaultCta) {
        Preconditions.checkNotNullArg(userSession, 0);
        if (ctaConfig != null) {
            // A config emptied by clearCtaConfigIfInvalid skips the text choice and reaches the
            // brandName return at the end.
            CtaConfig cleared = clearCtaConfigIfInvalid(ctaConfig, defaultCta, ctaLabel);
            if (cleared.iconType != null || cleared.enabled) {
                if (defaultCta == null || StringUtils2.isBlank(defaultCta)) {
                    defaultCta = null;
                }
                if (ctaLabel == null || StringUtils2.isBlank(ctaLabel)) {
                    ctaLabel = null;
                }
                if (cleared.enabled) {
                    if (defaultCta == null) {
                        defaultCta = ctaLabel;
                    }
                } else if (ctaLabel != null) {
                    defaultCta = ctaLabel;
                }
                return defaultCta == null ? brandName : defaultCta;
            }
        } else {
            // The FOURTH style can work without a display config by reading the start value
            // itself, using the same "headline" rule as getCtaDisplayConfig. Other styles return
            // null when there is no display config.
            if (style == Constants2.FOURTH) {
                Number startMode;
                if (displayConfig == null || (startMode = displayConfig.startMode) == null) {
                    String startValue = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).CjB(36894116965517080L);
                    String lowerCase;
                    if (startValue == null || (lowerCase = StringUtils2.trim(startValue).toString().toLowerCase(Locale.ROOT)) == null) {
                        lowerCase = null;
                    }
                    if ("headline".equals(lowerCase)) {
                        startMode = Constants2.SECOND;
                    } else {
                        startMode = Constants2.FIRST;
                    }
                }
                int iIntValue = startMode.intValue();
                if (iIntValue == 0) {
                    return brandName;
                }
                // Start modes other than 0 and 1 throw.
                if (iIntValue != 1) {
                    throw new IllegalStateError(0);
                }
                if (ctaLabel != null && ctaLabel.length() != 0) {
                    return ctaLabel;
                }
            } else {
                if (displayConfig == null) {
                    return null;
                }
                // startMode is unboxed directly here, so a display config reaching this branch
                // must carry a non-null start mode.
                int iIntValue2 = displayConfig.startMode.intValue();
                if (iIntValue2 == 0) {
                    return brandName;
                }
                if (iIntValue2 != 1) {
                    throw new IllegalStateError(0);
                }
                if (ctaLabel != null && ctaLabel.length() != 0) {
                    return ctaLabel;
                }
            }
        }
        return brandName;
    }
}
