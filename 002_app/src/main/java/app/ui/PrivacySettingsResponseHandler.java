/*
 * Handles settings responses in one of two modes fixed by $t: mode 0 stores the whole
 * BindingResult in a ResponseSlot, and any other value parses the payload into setting updates.
 * Parsing descends from the payload to a privacy settings node, then reads three independent
 * children (boolean, string and integer), each through the BTy/C54/ER4 cached lookup. Each present
 * child becomes a SettingDescriptor plus a ValueWrapper and goes to SettingsUpdater.apply at
 * LEVEL_DEFAULT. A missing child, or a null enum on the boolean or string child, skips only that
 * update, so one response applies zero to three settings.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

public final class PrivacySettingsResponseHandler implements ResultCallback19 {
    /**
     * Picks the mode in onResponse: 0 expects a ResponseSlot delegate, any other value a
     * SettingsUpdater.
     */
    public final int $t;
    public final Object delegate;

    public PrivacySettingsResponseHandler(Object obj, int i) {
        this.$t = i;
        this.delegate = obj;
    }

    @Override
    public final void onResponse(BindingResult bindingResult) {
        switch (this.$t) {
            // Mode 0 does no parsing; the result is handed over untouched.
            case 0:
                Preconditions.requireNonNull(bindingResult);
                ((ResponseSlot) this.delegate).set(bindingResult);
                break;
            default:
                Preconditions.checkIndex(bindingResult, 0);
                SettingsUpdater settingsUpdater = (SettingsUpdater) this.delegate;
                PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) bindingResult.getPayload();
                // A null payload ends the call with no update applied.
                if (pluginDataWrapper != null) {
                    // Cached child lookup: a cached sentinel means "known absent"
                    GraphQLData innerData = pluginDataWrapper.innerData;
                    Class modelClass = pluginDataWrapper.getClass();
                    Object cached = innerData.BTy(623661755, modelClass);
                    PrivacySettingsModel privacySettingsModel = null;
                    if (cached != null) {
                        if (cached == CachedNull.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        GraphQLData data = innerData.C54(623661755);
                        if (data != null) {
                            // On a miss the wrapped model, or null when C54 has no data, is stored
                            // through ER4 before use.
                            privacySettingsModel = new PrivacySettingsModel(data);
                        }
                        cached = privacySettingsModel;
                        innerData.ER4(modelClass, privacySettingsModel, 623661755);
                    }
                    PluginDataWrapper pluginDataWrapper2 = (PluginDataWrapper) cached;
                    // All three child lookups below read from this node and pass its class,
                    // modelClass2; none depends on another having succeeded.
                    if (pluginDataWrapper2 != null) {
                        GraphQLData innerData2 = pluginDataWrapper2.innerData;
                        Class modelClass2 = pluginDataWrapper2.getClass();
                        Object cached2 = innerData2.BTy(986973816, modelClass2);
                        BooleanSettingModel booleanSettingModel = null;
                        if (cached2 != null) {
                            if (cached2 == CachedNull.INSTANCE) {
                                cached2 = null;
                            }
                        } else {
                            GraphQLData data = innerData2.C54(986973816);
                            if (data != null) {
                                booleanSettingModel = new BooleanSettingModel(data);
                            }
                            cached2 = booleanSettingModel;
                            innerData2.ER4(modelClass2, booleanSettingModel, 986973816);
                        }
                        PluginDataWrapper pluginDataWrapper3 = (PluginDataWrapper) cached2;
                        if (pluginDataWrapper3 != null) {
                            // The three children share enum key -3931798 and value key 111972721
                            // and differ in how the value is read: CPM as Boolean, CPc as String,
                            // CPZ as Integer.
                            Enum flagEnum = pluginDataWrapper3.innerData.C4y(FlagEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -3931798);
                            if (flagEnum != null) {
                                String enumRawValue = flagEnum.toString();
                                // The enum's toString name selects the SettingFlag; a name missing
                                // from BY_NAME becomes UNRECOGNIZED rather than failing, and that
                                // flag's label names the descriptor.
                                SettingFlag settingFlag = (SettingFlag) SettingFlag.BY_NAME.get(enumRawValue);
                                if (settingFlag == null) {
                                    settingFlag = SettingFlag.UNRECOGNIZED;
                                }
                                SettingDescriptor descriptor = SettingDescriptor.of(settingFlag, settingFlag.label);
                                // The Boolean is passed along as read, null included, with a null
                                // second field in the wrapper.
                                Boolean flagValue = pluginDataWrapper3.innerData.CPM(111972721);
                                // apply gets the wrapped value, the descriptor, the updater itself
                                // and the default level; the other two children call it the same
                                // way.
                                SettingsUpdater.apply(new ValueWrapper(flagValue, null), descriptor, settingsUpdater, Constants2.LEVEL_DEFAULT);
                            }
                        }
                        // Read even when the boolean child was absent, reusing modelClass2 as the
                        // class argument.
                        GraphQLData innerData3 = pluginDataWrapper2.innerData;
                        Object cached3 = innerData3.BTy(1228105903, modelClass2);
                        StringSettingModel stringSettingModel = null;
                        if (cached3 != null) {
                            if (cached3 == CachedNull.INSTANCE) {
                                cached3 = null;
                            }
                        } else {
                            GraphQLData data = innerData3.C54(1228105903);
                            if (data != null) {
                                stringSettingModel = new StringSettingModel(data);
                            }
                            cached3 = stringSettingModel;
                            innerData3.ER4(modelClass2, stringSettingModel, 1228105903);
                        }
                        PluginDataWrapper pluginDataWrapper4 = (PluginDataWrapper) cached3;
                        if (pluginDataWrapper4 != null) {
                            // Same pattern as the boolean child, but the option goes through
                            // OptionHolder and OptionSupplier with EmptyMarker5 instead of
                            // SettingDescriptor.of.
                            Enum byName = pluginDataWrapper4.innerData.C4y(VisibilityEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -3931798);
                            if (byName != null) {
                                String enumRawValue2 = byName.toString();
                                VisibilityOption visibilityOption = (VisibilityOption) VisibilityOption.BY_NAME.get(enumRawValue2);
                                if (visibilityOption == null) {
                                    visibilityOption = VisibilityOption.UNRECOGNIZED;
                                }
                                String label = visibilityOption.label;
                                OptionHolder optionHolder = new OptionHolder(visibilityOption);
                                OptionSupplier optionSupplier = new OptionSupplier(optionHolder);
                                EmptyMarker5 marker = EmptyMarker5.INSTANCE;
                                SettingDescriptor settingDescriptor = new SettingDescriptor(marker, optionSupplier, label);
                                String stringValue = pluginDataWrapper4.innerData.CPc(111972721);
                                SettingsUpdater.apply(new ValueWrapper(stringValue, null), settingDescriptor, settingsUpdater, Constants2.LEVEL_DEFAULT);
                            }
                        }
                        // Read regardless of the two earlier children, again with modelClass2.
                        GraphQLData innerData4 = pluginDataWrapper2.innerData;
                        Object cached4 = innerData4.BTy(600918562, modelClass2);
                        IntegerSettingModel integerSettingModel = null;
                        if (cached4 != null) {
                            if (cached4 == CachedNull.INSTANCE) {
                                cached4 = null;
                            }
                        } else {
                            GraphQLData data = innerData4.C54(600918562);
                            if (data != null) {
                                integerSettingModel = new IntegerSettingModel(data);
                            }
                            cached4 = integerSettingModel;
                            innerData4.ER4(modelClass2, integerSettingModel, 600918562);
                        }
                        PluginDataWrapper pluginDataWrapper5 = (PluginDataWrapper) cached4;
                        if (pluginDataWrapper5 != null) {
                            // This child's enum comes from CPU, with PrivacyControl's unrecognized
                            // value as default, and decides between the integer and string paths
                            // below.
                            Enum controlEnum = pluginDataWrapper5.innerData.CPU(PrivacyControl.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -3931798);
                            // Which controls take an integer value, each behind its own gate
                            KeyValuePair[] controlGates = new KeyValuePair[7];
                            PrivacyControl privacyControl = PrivacyControl.ALLOW_WEBSITE_EMBEDS;
                            UserSession userSession = settingsUpdater.session;
                            // Each gate is read per response from the updater's session with its
                            // own config id; the first uses getSettingValue, the other six use
                            // getGate.
                            controlGates[0] = CollectionUtils4.pairOf(privacyControl, CommonUtils.isMobileConfigEnabled(CollectionUtils4.getSettingValue(userSession, false), 36324346603522669L));
                            controlGates[1] = CollectionUtils4.pairOf(PrivacyControl.DAILY_LIMIT, CommonUtils.isMobileConfigEnabled(MobileConfigProvider.getGate(userSession, false), 36324346603588206L));
                            controlGates[2] = CollectionUtils4.pairOf(PrivacyControl.HIDDEN_WORDS, CommonUtils.isMobileConfigEnabled(MobileConfigProvider.getGate(userSession, false), 36324346603653743L));
                            controlGates[3] = CollectionUtils4.pairOf(PrivacyControl.MESSAGE_REACHABILITY_IG_VERIFIED,
                                    CommonUtils.isMobileConfigEnabled(MobileConfigProvider.getGate(userSession, false), 36324346603719280L));
                            controlGates[4] = CollectionUtils4.pairOf(PrivacyControl.SENSITIVE_CONTENT_CONTROL,
                                    CommonUtils.isMobileConfigEnabled(MobileConfigProvider.getGate(userSession, false), 36324346603784817L));
                            controlGates[5] = CollectionUtils4.pairOf(PrivacyControl.SENSITIVE_CONTENT_CONTROL_V2,
                                    CommonUtils.isMobileConfigEnabled(MobileConfigProvider.getGate(userSession, false), 36324346603850354L));
                            controlGates[6] = CollectionUtils4.pairOf(PrivacyControl.WHO_CAN_REMIX_OR_REUSE_YOUR_CONTENT,
                                    CommonUtils.isMobileConfigEnabled(MobileConfigProvider.getGate(userSession, false), 36324346603915891L));
                            // Only the seven listed controls have entries; any other control gives
                            // null from get and is treated as ungated. Every gate is read again
                            // from the session on each response.
                            boolean integerControl = Boolean.TRUE.equals(MapFactory.fromPairs(controlGates).get(controlEnum));
                            String enumRawValue3 = controlEnum.toString();
                            // Example: WHO_CAN_REMIX_OR_REUSE_YOUR_CONTENT with its gate on is
                            // sent as an Integer under a ReuseOption descriptor; the same control
                            // with its gate off goes to the else branch as a string.
                            if (integerControl) {
                                // The same enum name is looked up in ReuseOption, falling back to
                                // UNRECOGNIZED when absent.
                                ReuseOption reuseOption = (ReuseOption) ReuseOption.BY_NAME.get(enumRawValue3);
                                if (reuseOption == null) {
                                    reuseOption = ReuseOption.UNRECOGNIZED;
                                }
                                String label = reuseOption.label;
                                ReuseOptionHolder reuseOptionHolder = new ReuseOptionHolder(reuseOption);
                                OptionSupplier optionSupplier = new OptionSupplier(reuseOptionHolder);
                                // EmptyMarker6 goes with ReuseOption descriptors, while
                                // EmptyMarker5 goes with VisibilityOption ones, here and in the
                                // string child.
                                EmptyMarker6 marker = EmptyMarker6.INSTANCE;
                                SettingDescriptor settingDescriptor2 = new SettingDescriptor(marker, optionSupplier, label);
                                Integer integerValue = pluginDataWrapper5.innerData.CPZ(111972721);
                                SettingsUpdater.apply(new ValueWrapper(integerValue, null), settingDescriptor2, settingsUpdater, Constants2.LEVEL_DEFAULT);
                            } else {
                                VisibilityOption visibilityOption2 = (VisibilityOption) VisibilityOption.BY_NAME.get(enumRawValue3);
                                if (visibilityOption2 == null) {
                                    visibilityOption2 = VisibilityOption.UNRECOGNIZED;
                                }
                                String label = visibilityOption2.label;
                                OptionHolder optionHolder = new OptionHolder(visibilityOption2);
                                OptionSupplier optionSupplier = new OptionSupplier(optionHolder);
                                EmptyMarker5 marker = EmptyMarker5.INSTANCE;
                                SettingDescriptor settingDescriptor3 = new SettingDescriptor(marker, optionSupplier, label);
                                // The integer is sent as text, so a value of 30 arrives as "30";
                                // the update carries a String even though the field was read with
                                // CPZ.
                                String stringValue = String.valueOf(pluginDataWrapper5.innerData.CPZ(111972721));
                                SettingsUpdater.apply(new ValueWrapper(stringValue, null), settingDescriptor3, settingsUpdater, Constants2.LEVEL_DEFAULT);
                            }
                        }
                    }
                }
                break;
        }
    }
}
