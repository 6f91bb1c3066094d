/*
 * Reads typed values out of holders backed by a TreeNode4 reader, mostly by going down one or two
 * levels of child nodes and then reading a field. Each step down uses the same cached lookup:
 * getObjectOfType asks the parent reader for a value stored under a field key and holder class. On
 * a miss, the child node is wrapped and stored back under that key, so later calls on the same
 * holder reuse it. The boolean methods combine such reads with gate checks read through
 * MobileConfigProvider for the session, and isEnabledForSession ORs three of them together. Every
 * method is static and keeps no state of its own.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;

public abstract class ConfigAccessors {
    /**
     * Returns the long list at field 952189583 of the child under 283678192, or null when that
     * child is absent; the child lookup here is the pattern the other accessors repeat.
     */
    public static final ImmutableList getCachedItemList(final ListLoader2 listLoader) {
        // A null result means nothing is stored yet for this key and class, and NullSentinel.VALUE
        // stands for an absent child; anything else is the stored wrapper, reused as is.
        Object value = listLoader.reader.getObjectOfType(283678192, listLoader.getClass());
        if (value == null) {
            TreeNode4 nested = listLoader.reader.getNodeObject(283678192);
            ListWrapper wrapper = nested != null ? new ListWrapper(null, nested) : null;
            value = wrapper;
            // Stored under the same key and holder class that getObjectOfType reads, so a later
            // call on this holder finds it instead of wrapping the node again.
            listLoader.reader.storeValue(listLoader.getClass(), wrapper, 283678192);
        } else if (value == NullSentinel.VALUE) {
            value = null;
        }
        ContentItem item = (ContentItem) value;
        if (item != null) {
            return item.reader.getLongList(952189583);
        }
        return null;
    }

    /**
     * Goes down two cached levels, keys 283678192 and then 1390140446, and builds an ItasConfig
     * from field 281252205 of the inner child; null if either level is absent.
     */
    public static final ItasConfig getItasConfig(final ItasConfigHolder holder) {
        Object value = holder.reader.getObjectOfType(283678192, holder.getClass());
        if (value == null) {
            TreeNode4 nested = holder.reader.getNodeObject(283678192);
            ConfigWrapper wrapper = nested != null ? new ConfigWrapper(null, nested) : null;
            value = wrapper;
            holder.reader.storeValue(holder.getClass(), wrapper, 283678192);
        } else if (value == NullSentinel.VALUE) {
            value = null;
        }
        ContentItem item = (ContentItem) value;
        if (item != null) {
            Object innerValue = item.reader.getObjectOfType(1390140446, item.getClass());
            if (innerValue == null) {
                TreeNode4 innerNode = item.reader.getNodeObject(1390140446);
                ConfigInnerWrapper innerWrapper = innerNode != null ? new ConfigInnerWrapper(null, innerNode) : null;
                innerValue = innerWrapper;
                item.reader.storeValue(item.getClass(), innerWrapper, 1390140446);
            } else if (innerValue == NullSentinel.VALUE) {
                innerValue = null;
            }
            ContentItem inner = (ContentItem) innerValue;
            if (inner != null) {
                // Unlike the optional children above, this field node goes through
                // Checks.requireNonNull before the config is built.
                TreeNode4 node = inner.reader.withFieldAt(281252205);
                Checks.requireNonNull(node);
                // The key pairs the "itas-android" name with the same field key 281252205 that the
                // node was read from.
                return new ItasConfig(CollectionUtils4.createKey("itas-android", 281252205), node);
            }
        }
        return null;
    }

    /**
     * Same two-level descent as getItasConfig, with inner key -926784535 and field 629064065; here
     * the result key is a QueryKey over EmptyParams.INSTANCE rather than one from createKey.
     */
    public static final ItasState getItasState(final ItasAndroidParamE params) {
        Object value = params.reader.getObjectOfType(283678192, params.getClass());
        if (value == null) {
            TreeNode4 nested = params.reader.getNodeObject(283678192);
            StateWrapper wrapper = nested != null ? new StateWrapper(null, nested) : null;
            value = wrapper;
            params.reader.storeValue(params.getClass(), wrapper, 283678192);
        } else if (value == NullSentinel.VALUE) {
            value = null;
        }
        ContentItem item = (ContentItem) value;
        if (item != null) {
            Object innerValue = item.reader.getObjectOfType(-926784535, item.getClass());
            if (innerValue == null) {
                TreeNode4 innerNode = item.reader.getNodeObject(-926784535);
                StateInnerWrapper innerWrapper = innerNode != null ? new StateInnerWrapper(null, innerNode) : null;
                innerValue = innerWrapper;
                item.reader.storeValue(item.getClass(), innerWrapper, -926784535);
            } else if (innerValue == NullSentinel.VALUE) {
                innerValue = null;
            }
            ContentItem inner = (ContentItem) innerValue;
            if (inner != null) {
                TreeNode4 node = inner.reader.withFieldAt(629064065);
                Checks.requireNonNull(node);
                return new ItasState(new QueryKey(EmptyParams.INSTANCE, 629064065, "itas-android"), node);
            }
        }
        return null;
    }

    /**
     * Same shape as getItasState, with inner key 1599949067 and field 1409441300.
     */
    public static final ItasResult getItasResult(final ItasResultHolder holder) {
        Object value = holder.reader.getObjectOfType(283678192, holder.getClass());
        if (value == null) {
            TreeNode4 nested = holder.reader.getNodeObject(283678192);
            ResultWrapper wrapper = nested != null ? new ResultWrapper(null, nested) : null;
            value = wrapper;
            holder.reader.storeValue(holder.getClass(), wrapper, 283678192);
        } else if (value == NullSentinel.VALUE) {
            value = null;
        }
        ContentItem item = (ContentItem) value;
        if (item != null) {
            Object innerValue = item.reader.getObjectOfType(1599949067, item.getClass());
            if (innerValue == null) {
                TreeNode4 innerNode = item.reader.getNodeObject(1599949067);
                ResultInnerWrapper innerWrapper = innerNode != null ? new ResultInnerWrapper(null, innerNode) : null;
                innerValue = innerWrapper;
                item.reader.storeValue(item.getClass(), innerWrapper, 1599949067);
            } else if (innerValue == NullSentinel.VALUE) {
                innerValue = null;
            }
            ContentItem inner = (ContentItem) innerValue;
            if (inner != null) {
                TreeNode4 node = inner.reader.withFieldAt(1409441300);
                Checks.requireNonNull(node);
                return new ItasResult(new QueryKey(EmptyParams.INSTANCE, 1409441300, "itas-android"), node);
            }
        }
        return null;
    }

    /**
     * Single-level read that returns the Integer at 2034576965 of the cached child, or null when
     * the child is absent.
     */
    public static final Integer getIntegerValue(final IntegerHolder holder) {
        Object value = holder.reader.getObjectOfType(283678192, holder.getClass());
        if (value == null) {
            TreeNode4 nested = holder.reader.getNodeObject(283678192);
            IntegerWrapper wrapper = nested != null ? new IntegerWrapper(null, nested) : null;
            value = wrapper;
            holder.reader.storeValue(holder.getClass(), wrapper, 283678192);
        } else if (value == NullSentinel.VALUE) {
            value = null;
        }
        ContentItem item = (ContentItem) value;
        if (item != null) {
            return item.reader.getIntegerObject(2034576965);
        }
        return null;
    }

    /**
     * Chooses between a label string and a string found by a session query. The label wins only
     * when the FieldAccessor(47) flag is true and the label is non-empty; otherwise the query text
     * is returned, or "" when that is null too. For example, enabled with label "Hi" gives "Hi",
     * disabled with query text "x" gives "x", and enabled with an empty label and no match gives
     * "".
     */
    public static String getStringValue(final TreeNode4 reader, UserSession session) {
        Checks.requireNonNull(session);
        reader.getStringField(3355);
        // The cast and booleanValue need resolveFlag to return a non-null Boolean.
        boolean enabled = ((Boolean) NullSentinel.resolveFlag(reader, new FieldAccessor(47))).booleanValue();

        TreeNode4 labelPath = reader.withFieldAt(696959247);
        Checks.requireNonNull(labelPath);
        // The label node is built on the required path 696959247 and keyed by -1384544149; then
        // its own child under 283678192 is fetched with the usual cached lookup.
        ContentItem label = new LabelNode(new QueryKey(EmptyParams.INSTANCE, -1384544149, "itas-android"), labelPath);
        Object labelValue = label.reader.getObjectOfType(283678192, label.getClass());
        if (labelValue == null) {
            TreeNode4 nested = label.reader.getNodeObject(283678192);
            LabelWrapper wrapper = nested != null ? new LabelWrapper(null, nested) : null;
            labelValue = wrapper;
            label.reader.storeValue(label.getClass(), wrapper, 283678192);
        } else if (labelValue == NullSentinel.VALUE) {
            labelValue = null;
        }
        ContentItem labelItem = (ContentItem) labelValue;
        String labelText = labelItem != null ? labelItem.reader.getStringObject(-1359893700) : null;

        TreeNode4 dataPath = reader.withFieldAt(-765209693);
        ItasQuery query = new ItasQuery(dataPath);
        // The query runs against the session with ItasMatchers.DEFAULT, and a null first match
        // leaves dataText null.
        ContentItem dataItem = (ContentItem) ItasUtils.mapFirstMatch(session, query, ItasMatchers.DEFAULT);
        String dataText = dataItem != null ? dataItem.reader.getStringObject(-1677176261) : null;

        // Both the label and the query are read on every call, whichever branch is returned.
        if (!enabled || labelText == null || labelText.length() == 0) {
            if (dataText != null) {
                return dataText;
            }
            return "";
        }
        return labelText;
    }

    /**
     * Same selection as getStringValue, but the reader comes from holder.reader and the session is
     * not passed to Checks first. A change to the label or query rules in one method must be
     * copied to the other to keep them consistent.
     */
    public static final String getSessionStringValue(final UserSession session, final SessionHolder holder) {
        TreeNode4 reader = holder.reader;
        reader.getStringField(3355);
        boolean enabled = ((Boolean) NullSentinel.resolveFlag(reader, new FieldAccessor(47))).booleanValue();

        TreeNode4 labelPath = reader.withFieldAt(696959247);
        Checks.requireNonNull(labelPath);
        ContentItem label = new LabelNode(new QueryKey(EmptyParams.INSTANCE, -1384544149, "itas-android"), labelPath);
        Object labelValue = label.reader.getObjectOfType(283678192, label.getClass());
        if (labelValue == null) {
            TreeNode4 nested = label.reader.getNodeObject(283678192);
            LabelWrapper wrapper = nested != null ? new LabelWrapper(null, nested) : null;
            labelValue = wrapper;
            label.reader.storeValue(label.getClass(), wrapper, 283678192);
        } else if (labelValue == NullSentinel.VALUE) {
            labelValue = null;
        }
        ContentItem labelItem = (ContentItem) labelValue;
        String labelText = labelItem != null ? labelItem.reader.getStringObject(-1359893700) : null;

        TreeNode4 dataPath = reader.withFieldAt(-765209693);
        ItasQuery query = new ItasQuery(dataPath);
        ContentItem dataItem = (ContentItem) ItasUtils.mapFirstMatch(session, query, ItasMatchers.DEFAULT);
        String dataText = dataItem != null ? dataItem.reader.getStringObject(-1677176261) : null;

        if (!enabled || labelText == null || labelText.length() == 0) {
            if (dataText != null) {
                return dataText;
            }
            return "";
        }
        return labelText;
    }

    /**
     * Looks up a UserSearchMedia in the session's Registry by key through LookupHolder.FACTORY and
     * resolves FieldAccessor(45) on its listener; null when nothing is found.
     */
    public static final String getLookupField(UserSession session, String key) {
        Checks.requireNonNull(session);
        UserSearchMedia result = (UserSearchMedia) Registry.forSession(session).find(LookupHolder.FACTORY, key);
        return result == null ? null : (String) NullSentinel.resolveString(result.listener, new FieldAccessor(45));
    }

    /**
     * Prefers the resolved FieldAccessor(44) string and otherwise falls back to raw field
     * -1133964731 on the same reader, which may itself be null.
     */
    public static final String getDefaultString(ItasAndroidParamE params) {
        String value = (String) NullSentinel.resolveString(params.reader, new FieldAccessor(44));
        return value != null ? value : params.reader.getStringObject(-1133964731);
    }

    /**
     * Passes params to Checks.requireNonNull, then does the usual single-level descent and reads
     * string 102727412 of the child; null when the child is absent.
     */
    public static final String getStringAt(ItasAndroidParamF params) {
        Checks.requireNonNull(params);
        Object value = params.reader.getObjectOfType(283678192, params.getClass());
        if (value == null) {
            TreeNode4 nested = params.reader.getNodeObject(283678192);
            StringFieldWrapper wrapper = nested != null ? new StringFieldWrapper(null, nested) : null;
            value = wrapper;
            params.reader.storeValue(params.getClass(), wrapper, 283678192);
        } else if (value == NullSentinel.VALUE) {
            value = null;
        }
        ContentItem item = (ContentItem) value;
        if (item != null) {
            return item.reader.getStringObject(102727412);
        }
        return null;
    }

    /**
     * Resolves FieldAccessor(45) directly on the holder's reader, the same accessor getLookupField
     * applies to a registry result's listener.
     */
    public static final String getStringFromLookup(LookupHolder holder) {
        return (String) NullSentinel.resolveString(holder.reader, new FieldAccessor(45));
    }

    /**
     * String at -612351174 of the cached child under 283678192, or null when the child is absent.
     */
    public static final String getStringOrNull(StringHolder holder) {
        Object value = holder.reader.getObjectOfType(283678192, holder.getClass());
        if (value == null) {
            TreeNode4 nested = holder.reader.getNodeObject(283678192);
            StringWrapper wrapper = nested != null ? new StringWrapper(null, nested) : null;
            value = wrapper;
            holder.reader.storeValue(holder.getClass(), wrapper, 283678192);
        } else if (value == NullSentinel.VALUE) {
            value = null;
        }
        ContentItem item = (ContentItem) value;
        if (item != null) {
            return item.reader.getStringObject(-612351174);
        }
        return null;
    }

    /**
     * Returns field 1714924804 from the child, or from the holder if the child lacks it. When the
     * child itself is absent, null is returned without reading the holder.
     */
    public static final String getFallbackString(final FallbackHolder holder) {
        Object value = holder.reader.getObjectOfType(283678192, holder.getClass());
        if (value == null) {
            TreeNode4 nested = holder.reader.getNodeObject(283678192);
            FallbackWrapper wrapper = nested != null ? new FallbackWrapper(null, nested) : null;
            value = wrapper;
            holder.reader.storeValue(holder.getClass(), wrapper, 283678192);
        } else if (value == NullSentinel.VALUE) {
            value = null;
        }
        ContentItem item = (ContentItem) value;
        if (item != null) {
            String result = item.reader.getStringObject(1714924804);
            // Falls back to the same field on the holder itself
            return result == null ? holder.reader.getStringObject(1714924804) : result;
        }
        return null;
    }

    /**
     * Never returns null: an absent child or a missing field 1523404155 both give "UNKNOWN".
     */
    public static final String getStatusName(final StatusHolder holder) {
        Object value = holder.reader.getObjectOfType(283678192, holder.getClass());
        if (value == null) {
            TreeNode4 nested = holder.reader.getNodeObject(283678192);
            StatusWrapper wrapper = nested != null ? new StatusWrapper(null, nested) : null;
            value = wrapper;
            holder.reader.storeValue(holder.getClass(), wrapper, 283678192);
        } else if (value == NullSentinel.VALUE) {
            value = null;
        }
        ContentItem item = (ContentItem) value;
        String status = item != null ? item.reader.getStringObject(1523404155) : null;
        return status != null ? status : "UNKNOWN";
    }

    /**
     * Formats integer field -846200286 of the child as decimal text, so 42 becomes "42"; only
     * intValue is used. Null when the child or the field is absent.
     */
    public static final String getIntAsString(IntHolder holder) {
        Object value = holder.reader.getObjectOfType(283678192, holder.getClass());
        if (value == null) {
            TreeNode4 nested = holder.reader.getNodeObject(283678192);
            IntWrapper wrapper = nested != null ? new IntWrapper(null, nested) : null;
            value = wrapper;
            holder.reader.storeValue(holder.getClass(), wrapper, 283678192);
        } else if (value == NullSentinel.VALUE) {
            value = null;
        }
        ContentItem item = (ContentItem) value;
        if (item != null) {
            Number number = item.reader.getIntegerObject(-846200286);
            if (number != null) {
                return String.valueOf(number.intValue());
            }
        }
        return null;
    }

    /**
     * Two cached levels, 283678192 and then 1455378029, then string 188025889 of the inner child;
     * null if any step is missing.
     */
    public static final String getNestedString(NestedHolder holder) {
        Object value = holder.reader.getObjectOfType(283678192, holder.getClass());
        if (value == null) {
            TreeNode4 nested = holder.reader.getNodeObject(283678192);
            NestedWrapper wrapper = nested != null ? new NestedWrapper(null, nested) : null;
            value = wrapper;
            holder.reader.storeValue(holder.getClass(), wrapper, 283678192);
        } else if (value == NullSentinel.VALUE) {
            value = null;
        }
        ContentItem outer = (ContentItem) value;
        if (outer != null) {
            Object innerValue = outer.reader.getObjectOfType(1455378029, outer.getClass());
            if (innerValue == null) {
                TreeNode4 innerNode = outer.reader.getNodeObject(1455378029);
                NestedInnerWrapper innerWrapper = innerNode != null ? new NestedInnerWrapper(null, innerNode) : null;
                innerValue = innerWrapper;
                outer.reader.storeValue(outer.getClass(), innerWrapper, 1455378029);
            } else if (innerValue == NullSentinel.VALUE) {
                innerValue = null;
            }
            ContentItem inner = (ContentItem) innerValue;
            if (inner != null) {
                return inner.reader.getStringObject(188025889);
            }
        }
        return null;
    }

    /**
     * True if any of three checks passes, tried in order with short-circuiting: the feed chain
     * under -1407219453, an eligibility holder under -1663566224, then a flag holder under
     * -712500765. Each later holder is only built when the earlier checks are false.
     */
    public static boolean isEnabledForSession(TreeNode4 reader, UserSession session, String key) {
        Checks.checkNotNull(session, 0);
        Checks.checkNotNullArgument(key);
        TreeNode4 chain = reader.withFieldAt(-1407219453);
        Checks.checkNotNull(chain, 0);
        return isFeedChainEnabled(chain, session, key) ||
            hasEligibleList(session, new EligibilityHolder(reader.withFieldAt(-1663566224))) ||
            isFlagEnabled(session, new FlagHolder(reader.withFieldAt(-712500765)));
    }

    /**
     * All conditions must hold, evaluated left to right. The gate 36316813231922736L is read only
     * when key equals "feed_contextual_chain". After that, FlagAccessor(31) must be true, four
     * other flags must be false, string -1624294830 must be present, and the final gate
     * 36316813230874156L is checked for every key.
     */
    public static boolean isFeedChainEnabled(TreeNode4 reader, UserSession session, String key) {
        Checks.checkNotNullArgument(key);
        return (!key.equals("feed_contextual_chain") || ((MobileConfigUnsafeContext) MobileConfigProvider.get(session, false)).As7(36316813231922736L)) &&
                ((Boolean) reader.applyFunction(reader, new FlagAccessor(31), -2093092652)).booleanValue() &&
                !((Boolean) NullSentinel.resolveFlagOrNull(reader, new FieldAccessor(48))).booleanValue() &&
                !((Boolean) NullSentinel.resolveFieldFlag(reader, new FlagAccessor(32))).booleanValue() &&
                !((Boolean) reader.applyFunction(reader, new FlagAccessor(34), -1387806465)).booleanValue() &&
                !((Boolean) NullSentinel.resolveOptionalFlag(reader, new FlagAccessor(33))).booleanValue() &&
                reader.getStringObject(-1624294830) != null &&
                ((MobileConfigUnsafeContext) MobileConfigProvider.get(session, false)).As7(36316813230874156L);
    }

    /**
     * Returns false at the first failed step: FieldAccessor(46) off, child -1685098402 absent,
     * ConfigFlagAccessor(25) off, or ConfigCheckAccessor(25) on. Otherwise the result is an As7
     * gate chosen by mode.
     */
    public static final boolean isFlagEnabled(UserSession session, FlagHolder holder) {
        Checks.checkNotNull(session, 0);
        TreeNode4 reader = holder.reader;
        if (!((Boolean) NullSentinel.resolveFlag(reader, new FieldAccessor(46))).booleanValue()) {
            return false;
        }
        // Only the presence of this child matters; its value is not read afterwards.
        Object value = reader.getObjectOfType(-1685098402, holder.getClass());
        if (value == null) {
            TreeNode4 nested = reader.getNodeObject(-1685098402);
            FlagWrapper wrapper = nested != null ? new FlagWrapper(null, nested) : null;
            reader.storeValue(holder.getClass(), wrapper, -1685098402);
            if (wrapper == null) {
                return false;
            }
        } else if (value == NullSentinel.VALUE) {
            return false;
        }
        // The config reader comes from this ExperimentHandle's session, not from the session
        // argument.
        ExperimentHandle handle = (ExperimentHandle) ServiceLocator5.get(session, 49155);
        TreeNode4 data = reader.withFieldAt(-842297234);
        Checks.checkNotNull(data, 0);
        // The data node is narrowed with withPosition before config field -1315640290 is taken
        // from it, and each result goes through Checks.
        data = data.withPosition(-790478727);
        Checks.checkNotNullValue(data);
        ConfigReader configReader = MobileConfigProvider.get(handle.session, false);
        TreeNode4 config = data.withFieldAt(-1315640290);
        Checks.checkNotNull(config, 0);
        if (!((Boolean) NullSentinel.resolveFlag(config, new ConfigFlagAccessor(25))).booleanValue()) {
            return false;
        }
        if (((Boolean) config.applyFunction(config, new ConfigCheckAccessor(25), -919700045)).booleanValue()) {
            return false;
        }
        // ModeAccessor(55) takes precedence: when it is true, the first id is used even if
        // ModeAccessor(54) is also true. When neither is true, the method returns false without
        // reading any gate.
        long id;
        if (((Boolean) config.applyFunction(config, new ModeAccessor(55), -897029266)).booleanValue()) {
            id = 36324316538817077L;
        } else {
            if (!((Boolean) config.applyFunction(config, new ModeAccessor(54), -713631401)).booleanValue()) {
                return false;
            }
            id = 36324316538751540L;
        }
        return ((MobileConfigUnsafeContext) configReader).As7(id);
    }

    /**
     * False unless both cached levels, 283678192 and -1595498625, exist and the inner child has a
     * node list under -1235988795. The list's contents are not examined; the answer is the OR of
     * two user-scoped AsE gates.
     */
    public static final boolean hasEligibleList(final UserSession session, final EligibilityHolder holder) {
        Object value = holder.reader.getObjectOfType(283678192, holder.getClass());
        if (value == null) {
            TreeNode4 nested = holder.reader.getNodeObject(283678192);
            EligibilityWrapper wrapper = nested != null ? new EligibilityWrapper(null, nested) : null;
            value = wrapper;
            holder.reader.storeValue(holder.getClass(), wrapper, 283678192);
        } else if (value == NullSentinel.VALUE) {
            value = null;
        }
        ContentItem item = (ContentItem) value;
        if (item != null) {
            Object innerValue = item.reader.getObjectOfType(-1595498625, item.getClass());
            if (innerValue == null) {
                TreeNode4 innerNode = item.reader.getNodeObject(-1595498625);
                EligibilityInnerWrapper innerWrapper = innerNode != null ? new EligibilityInnerWrapper(null, innerNode) : null;
                innerValue = innerWrapper;
                item.reader.storeValue(item.getClass(), innerWrapper, -1595498625);
            } else if (innerValue == NullSentinel.VALUE) {
                innerValue = null;
            }
            ContentItem inner = (ContentItem) innerValue;
            if (inner != null) {
                Object listValue = inner.reader.getObjectOfType(-1235988795, inner.getClass());
                if (listValue == null) {
                    // On a miss, each child node goes through Checks and is wrapped in
                    // EligibilityChild, and an ImmutableList copy is stored so later calls skip
                    // the mapping.
                    AbstractCollection children = inner.reader.getNodeList(-1235988795);
                    if (children != null) {
                        AbstractCollection mapped = new ArrayList(CollectionUtils5.sizeOf(children));
                        for (TreeNode4 node : (AbstractCollection<TreeNode4>) children) {
                            Checks.checkNotNull(node, 0);
                            mapped.add(new EligibilityChild(null, node));
                        }
                        listValue = ImmutableList.copyOf(mapped);
                    } else {
                        listValue = null;
                    }
                    inner.reader.storeValue(inner.getClass(), listValue, -1235988795);
                    if (listValue == null) {
                        return false;
                    }
                } else if (listValue == NullSentinel.VALUE) {
                    return false;
                }

                // The second gate is read only when the first is false.
                ConfigReader reader = MobileConfigProvider.get(session, false);
                ConfigScope scope = ConfigScope.USER;
                return ((MobileConfigUnsafeContext) reader).AsE(scope, 36320618571970346L) ||
                       ((MobileConfigUnsafeContext) MobileConfigProvider.get(session, false)).AsE(scope, 36320618571904809L);
            }
        }
        return false;
    }

    /**
     * True only when the child exists and its Boolean at 669973513 equals Boolean.TRUE; a null or
     * false field, or an absent child, gives false.
     */
    public static final boolean isTrue(BooleanHolder holder) {
        Object value = holder.reader.getObjectOfType(283678192, holder.getClass());
        if (value == null) {
            TreeNode4 nested = holder.reader.getNodeObject(283678192);
            BooleanWrapper wrapper = nested != null ? new BooleanWrapper(null, nested) : null;
            value = wrapper;
            holder.reader.storeValue(holder.getClass(), wrapper, 283678192);
        } else if (value == NullSentinel.VALUE) {
            value = null;
        }
        ContentItem item = (ContentItem) value;
        Boolean flag = item != null
                ? item.reader.getBooleanValue(669973513)
                : null;
        return item != null && Boolean.TRUE.equals(flag);
    }

    /**
     * Tests presence, not size: once the child and its list under 1887846250 exist, the result is
     * true, and an empty list also gives true. A missing child or list, or NullSentinel.VALUE,
     * gives false.
     */
    public static final boolean hasNonEmptyList(ListHolder holder) {
        Checks.checkNotNull(holder, 0);
        Object value = holder.reader.getObjectOfType(283678192, holder.getClass());
        if (value == null) {
            TreeNode4 nested = holder.reader.getNodeObject(283678192);
            ListChildHolder wrapper = nested != null ? new ListChildHolder(null, nested) : null;
            value = wrapper;
            holder.reader.storeValue(holder.getClass(), wrapper, 283678192);
        } else if (value == NullSentinel.VALUE) {
            value = null;
        }
        ContentItem item = (ContentItem) value;
        if (item != null) {
            Object listValue = item.reader.getObjectOfType(1887846250, item.getClass());
            if (listValue == null) {
                // Children are wrapped as ListChild and stored as an ImmutableList under
                // 1887846250, as in hasEligibleList.
                AbstractCollection children = item.reader.getNodeList(1887846250);
                if (children != null) {
                    AbstractCollection mapped = new ArrayList(CollectionUtils5.sizeOf(children));
                    for (TreeNode4 node : (AbstractCollection<TreeNode4>) children) {
                        Checks.checkNotNull(node, 0);
                        mapped.add(new ListChild(null, node));
                    }
                    listValue = ImmutableList.copyOf(mapped);
                } else {
                    listValue = null;
                }
                item.reader.storeValue(item.getClass(), listValue, 1887846250);
                if (listValue == null) {
                    return false;
                }
            } else if (listValue == NullSentinel.VALUE) {
                return false;
            }
            return true;
        }
        return false;
    }
}
