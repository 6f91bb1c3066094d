/*
 * Builds and configures video effect filter models. loadEffectFilter checks whether an effect name
 * is a known IGLU script and loads it through IgluScriptLoader, using an optional override
 * definition; otherwise it falls back to a model from EffectModelFactory. The set of known script
 * names is scanned from app assets once and cached in IgluScriptLoader.knownScriptNames, which
 * every thread shares under IgluScriptLoader.LOCK. applyEffectParameters then writes color,
 * direction and numeric parameters onto a model, and configureBlend sets up blending.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.impl.instagram.InstagramFilterFactoryProvider;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.dalnera.common.clips.model.SubjectEffectData;
import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class IgluFilterUtils {
	/**
	 * Matches keys that start with digits and an underscore, such as "12_speed".
	 * applyEffectParameters skips such keys when they do not carry this effect's own prefix.
	 */
	public static final RegexMatcher numericPrefixPattern =
			ObjectHelpers.newNamedHolder("^\\d+_.*");

	/**
	 * Returns null only when a non-matte effect is found to be an IGLU script but loading its
	 * label fails. Every other path returns a result, either IGLU-backed or from the fallback
	 * factory.
	 */
	public static final VideoEffectFilterResult loadEffectFilter(
			Context context, UserSession userSession, String effectName, String definitionOverrideKey, boolean forceLoad) {
		IgluScriptLoader iGLUScriptLoader = IgluScriptLoader.INSTANCE;
		String matteEffectName = StringLookup.lookupString(149);
		// The two matte names are aliases, so the second is rewritten to the first before any
		// later comparison.
		boolean is_matte_effect = effectName.equals(matteEffectName) || effectName.equals(StringLookup.lookupString(107));
		if (is_matte_effect) {
			effectName = matteEffectName;
		}
		else {
			Number num = null;
			// The switch on hashCode only narrows the candidates, and equals confirms the match,
			// so a hash collision cannot select the wrong case.
			switch (effectName.hashCode()) {
				case -1385455138:
					if (effectName.equals(StringLookup.lookupString(325))) {
						num = Constants2.KIND_0;
					}
					break;
				case -817247209:
					if (effectName.equals(StringLookup.lookupString(318))) {
						num = Constants2.KIND_Y;
					}
					break;
				case -140896776:
					if (effectName.equals(StringLookup.lookupString(324))) {
						num = Constants2.KIND_C;
					}
					break;
				case 74842988:
					if (effectName.equals(StringLookup.lookupString(319))) {
						num = Constants2.KIND_N;
					}
					break;
				case 605259338:
					if (effectName.equals(StringLookup.lookupString(322))) {
						num = Constants2.KIND_0;
					}
					break;
				case 1103833403:
					if (effectName.equals(StringLookup.lookupString(323))) {
						num = Constants2.KIND_C;
					}
					break;
				case 1131135692:
					if (effectName.equals(StringLookup.lookupString(317))) {
						num = Constants2.KIND_1;
					}
					break;
				case 1385250370:
					if (effectName.equals("video_shake")) {
						num = Constants2.KIND_0;
					}
					break;
				case 1564597337:
					if (effectName.equals(StringLookup.lookupString(321))) {
						num = Constants2.KIND_0;
					}
					break;
			}
			if (num != null) {
				int kind = num.intValue();
				// Only validates the looked-up kind: -1 and 0 through 4 pass, and any other value
				// throws an IllegalStateException.
				if (kind != -1 && !(kind == 0 || kind == 1 || kind == 2 || kind == 3 || kind == 4)) {
					throw CollectionUtils4.newIllegalState();
				}
			}
		}
		boolean isIgluScript = true;
		// Without a Context the assets cannot be listed, so the effect goes straight to the
		// fallback model.
		if (context == null) {
			AppLog.warn("IGLUScript", "Context is null, cannot check IGLUScript effects");
			isIgluScript = false;
		} else if (!effectName.equals(matteEffectName) && !effectName.equals(StringLookup.lookupString(107)) || CollectionUtils4.isMobileConfigEnabled(MobileConfigProvider.forSession(
				userSession, false), 36319583485702589L)) {
			InstagramFilterFactoryProvider.A00(context, CollectionUtils4.isMobileConfigEnabled(MobileConfigProvider.forSession(
							userSession, false), 2342167317162641968L));
			// Names with the "mcomp_epkg_" prefix skip the set lookup and keep isIgluScript true.
			if (!effectName.startsWith("mcomp_epkg_")) {
				String qualifiedIgluScriptName = ScriptKeys.keyOf(effectName);
				Set knownScripts = IgluScriptLoader.knownScriptNames;
				// Double-checked locking: the first caller builds the set under the lock, and
				// later callers read the cached field without locking.
				if (knownScripts == null) {
					synchronized (IgluScriptLoader.LOCK) {
						knownScripts = IgluScriptLoader.knownScriptNames;
						if (knownScripts == null) {
							// Seeding with "video_test_effect" makes that name count as a script
							// even when no matching asset exists.
							Set scriptNames = SetFactory.mutableSetOf(new String[]{"video_test_effect"});
							try {
								List bundledScripts = IgluScriptAssets.SCRIPTS;
								AssetManager assets = context.getAssets();
								String scriptDirectory = StringUtils2.trimEnd("graphics/igl/private/IGLU/src/filters/igluscripts/", '/');
								String[] assetNames = assets.list(scriptDirectory);
								List scriptFiles;
								if (assetNames != null) {
									AbstractCollection collected = CollectionUtils4.newArrayList();
									for (String assetName : assetNames) {
										String extension = ".iglu";
										// A name is kept only if it ends in ".iglu" or ".epkg",
										// with that suffix removed: "foo.iglu" becomes "foo" and
										// "bar.epkg" becomes "bar", while "notes.txt" is skipped.
										if (!assetName.endsWith(".iglu")) {
											extension = ".epkg";
											if (!assetName.endsWith(".epkg")) {
												continue;
											}
										}
										String scriptName = StringUtils2.stripSuffix(extension, assetName);
										if (scriptName != null) {
											collected.add(scriptName);
										}
									}
									scriptFiles = ListUtils4.toList(collected);
									if (scriptFiles == null) {
										scriptFiles = EmptyList2.EMPTY;
									}
								} else {
									scriptFiles = EmptyList2.EMPTY;
								}
								scriptNames.addAll(scriptFiles);
							} catch (IOException e) {
								AppLog.errorWithCause("IGLUScript", "Failed to scan IGLUScript assets directory", e);
							}
							knownScripts = ListUtils4.toSet(scriptNames);
							IgluScriptLoader.knownScriptNames = knownScripts;
							knownScripts.size();
						}
					}
				}
				// Membership is tested on the key derived by ScriptKeys.keyOf, not on the raw
				// effect name.
				isIgluScript = knownScripts.contains(qualifiedIgluScriptName);
			}
		} else {
			isIgluScript = false;
		}

		if (isIgluScript) {
			boolean shouldLoad;
			// Matte effects and forced loads always load; other effects load only when the config
			// flag is enabled.
			if (!is_matte_effect && !forceLoad) {
				shouldLoad = CollectionUtils4.isMobileConfigEnabled(MobileConfigProvider.forSession(
						userSession, false), 36326030230705158L);
			}
			else {
				shouldLoad = true;
			}
			IgluLabel loadLabel = iGLUScriptLoader.loadLabel(context, userSession, effectName, shouldLoad);
			if (loadLabel != null) {
				FilterDefinition collectionDefinition = loadLabel.label;
				ActionDispatcher35 definitionResolver = new ActionDispatcher35(context, userSession, effectName, 45);
				String labelText = loadLabel.text;
				FilterDefinition collectionDefinition2;
				// The override definition replaces the label's definition only when the key is
				// non-empty and the resolver returns non-null.
				if (definitionOverrideKey == null || definitionOverrideKey.length() == 0 || (collectionDefinition2 =
							((FilterDefinition) definitionResolver.invoke(definitionOverrideKey))) == null) {
					collectionDefinition2 = collectionDefinition;
				}
				VideoEffectFilterResult result = new VideoEffectFilterResult();
				result.filterModel = IgluFilterModelFactory.buildFilterModel(
						collectionDefinition2, effectName, labelText);
				result.labelText = labelText;
				result.filterDefinition = collectionDefinition2;
				return result;
			}
			else if (!is_matte_effect) {
				AppLog.error("IGLUScript",
						      StringUtils.concatFields("[IGLUScript] FATAL: Failed to load IGLUScript filter '",
										effectName, "'. Effect will not be applied."));
				return null;

			}
		}
		// The fallback result carries no label text and no filter definition.
		VideoEffectFilterResult fallbackResult = new VideoEffectFilterResult();
		fallbackResult.filterModel = EffectModelFactory.createModel(effectName);
		fallbackResult.labelText = null;
		fallbackResult.filterDefinition = null;
		return fallbackResult;
	}


	/**
	 * Returns "beatsync" only when effectId is in the default set and the lambda reports true.
	 * Because && short-circuits, the lambda runs only for ids in that set.
	 */
	public static final String getBeatSyncEffectName(UserSession userSession, int effectId) {
		DispatchLambda10 beatSyncEnabled = new DispatchLambda10(userSession, effectId, 28);
		Set beatSyncEffectIds = (Set) ReelsDefaults.defaultValue.getValue();
		if (MediaHelpers.containsInt(beatSyncEffectIds, effectId)
				&& CollectionUtils4.isTrue(beatSyncEnabled.invoke())) {
			return "beatsync";
		}
		return null;
	}

	public static final void applyEffectParameters(
			ValueMapFilterModel filterModel, SubjectEffectData subjectEffectData, int effectId) {

		Number effectFilterColor;
		List parameters;
		ValueMapFilterModel igFilterModel = filterModel;
		SubjectEffectData subjectEffectData2 = subjectEffectData;
		int i = effectId;
		StringCodec2 codec = StringCodec2.INSTANCE;
		String qualifiedEffectKey = codec.keyForId(i);
		// When the effect id has no key, parameters stay empty and the color comes straight from
		// the subject data. When a key exists, the color is looked up in the definition's
		// parameters, or in an empty list if the key has no definition.
		colorLookup: {
			FilterDefinition parsedColorParameterOverride;
			if (qualifiedEffectKey != null && (parsedColorParameterOverride = codec.findByKey(
					qualifiedEffectKey)) != null) {
				parameters = parsedColorParameterOverride.parameters;
			} else {
				parameters = EmptyList2.EMPTY;
				if (qualifiedEffectKey == null) {
					if (subjectEffectData2 != null) {
						effectFilterColor = subjectEffectData2.A02;
					} else {
						effectFilterColor = null;
					}
					break colorLookup;
				}
			}
			LocationRecord findColor = ColorLookup.findColor(parameters);
			if (findColor != null) {
				String colorParameter = findColor.stringValue;
				if (colorParameter != null) {
					// A color from the subject data wins and is used without the opacity check. A
					// parsed parameter color is kept only if its alpha byte is 255: 0xFFFF0000 is
					// kept and 0x80FF0000 is dropped.
					if (subjectEffectData2 == null || (effectFilterColor = subjectEffectData2.A02) == null) {
						effectFilterColor = ColorLookup.parseColor(colorParameter);
						// Only fully opaque colors are applied
						if (effectFilterColor == null || (effectFilterColor.intValue() >>> 24) != 255) {
							effectFilterColor = null;
						}
					}
				} else {
					effectFilterColor = null;
				}
			} else {
				effectFilterColor = null;
			}
		}

		if (effectFilterColor != null) {
			int colorInt = effectFilterColor.intValue();
			// Each channel is scaled to 0..1, so a red of 255 gives 1.0 and 128 gives about 0.502.
			igFilterModel.A0L("color", new float[]{((float) Color.red(colorInt)) / 255.0f, ((float) Color.green(colorInt)) / 255.0f, ((float) Color.blue(colorInt)) / 255.0f, ((float) Color.alpha(colorInt)) / 255.0f});
		}
		String stringBuilder = StringUtils.intWithSeparator(i, "_");


		Map map = subjectEffectData2 != null ? subjectEffectData2.A07 : EmptyMap.EMPTY;
		// The flag is true if any enabled "direction" parameter is declared. Later it stops a raw
		// "direction" entry in the map from overwriting the direction chosen here.
		boolean direction_override_param_present = false;
		Iterator directionOverrideIterator1;
		directionOverrideIterator1 = parameters.iterator();
		LocationRecord dParamToFind;

		while (directionOverrideIterator1.hasNext()) {
			dParamToFind = (LocationRecord) directionOverrideIterator1.next();
			if ("direction".equals(dParamToFind.key) && !dParamToFind.disabled) {
				direction_override_param_present = true;
				break;
			}
		}
		// The direction parameter is only used when exactly one is declared
		directionOverrideIterator1 = parameters.iterator();
		boolean dParamPresentModified = false;
		dParamToFind = null;
		// For example, with two "direction" entries the second one reaches the fall-through below,
		// so dParamToFind ends up null.
		while (true) {
			if (directionOverrideIterator1.hasNext()) {
				Object next = directionOverrideIterator1.next();
				if (!"direction".equals(((LocationRecord) next).key)) {
					continue;
				}
				if (!dParamPresentModified) {
					dParamToFind = (LocationRecord) next;
					dParamPresentModified = true;
					continue;
				}
			} else if (dParamPresentModified) {
				break;
			}
			dParamToFind = null;
			break;
		}
		directionBlock: {
			if (!(dParamToFind == null || dParamToFind.disabled)) {
				String directionStringParam = dParamToFind.stringValue;

				if (directionStringParam != null) {
					Map directionsByName = DirectionEnum.byName;
					DirectionEnum directionEnumFromParam =
							(DirectionEnum) directionsByName.get(directionStringParam);
					if (directionEnumFromParam != null) {
						List directionParamOptions = dParamToFind.options;
						AbstractCollection strDirectionsList = ListFactory2.copyOf(directionParamOptions);
						int directionParamOptionsIndex = 0;

						// Any option that does not name a known direction abandons the whole
						// direction step, and no direction is written.
						for (int n = directionParamOptions.size(); directionParamOptionsIndex < n;
						     ++directionParamOptionsIndex) {
							Object directionParamOption = directionParamOptions.get(directionParamOptionsIndex);
							Object directionEnumFromOption = directionsByName.get(directionParamOption);
							if (directionEnumFromOption == null) {
								break directionBlock;
							}

							strDirectionsList.add(directionEnumFromOption);
						}
						Set uniqueDirectionsEnum = ListUtils4.toSet(strDirectionsList);
						// Options must be distinct and must include the default. For example,
						// options [left, left] give a set of size 1 against a list of size 2, so
						// the step is skipped.
						if (uniqueDirectionsEnum.size() == directionParamOptions.size()
								&& uniqueDirectionsEnum.contains(directionEnumFromParam)) {
							// The effect-specific key ("<id>_direction") takes precedence over the plain "direction" key
							Number directionOverrideFromExtraParams =
									ComposeModifierHelpers.mapGetNumber(StringUtils.concatPair(stringBuilder, "direction"), map);
							if (directionOverrideFromExtraParams == null) {
								directionOverrideFromExtraParams =
										ComposeModifierHelpers.mapGetNumber("direction", map);
							}
							DirectionEnum finalDirection = directionEnumFromParam;
							if (directionOverrideFromExtraParams != null) {
								// Only whole numbers act as an index into DirectionEnum.values:
								// 2.0 selects index 2, while 2.5 is ignored. The indexed direction
								// must also be one of the declared options.
								float floatValue = directionOverrideFromExtraParams.floatValue();
								int intValue2 = (int) floatValue;
								if (floatValue == ((float) intValue2)) {
									DirectionEnum directionEnumAtIndex = (DirectionEnum) CollectionUtils.mapGet(DirectionEnum.values, intValue2);
									if (directionEnumAtIndex != null) {
										if (uniqueDirectionsEnum.contains(directionEnumAtIndex)) {
											finalDirection = directionEnumAtIndex;
										}
									}
								}
							}
							ObjectHelpers2.setFilterFloat(igFilterModel, "direction", finalDirection.value);
						}
					}
				}
			}
		}
		// Copies each subject-data entry onto the model as a float, clamped when a range is known.
		Iterator it = CollectionUtils4.entryIterator(map);

		while (it.hasNext()) {
			Map.Entry e = CollectionUtils4.nextEntry(it);
			String filterParamKey;
			filterParamKey = ObjectHelpers.getEntryStringKey(e);
			float filterParamValue = InteropUtils.entryFloatValue(e);
			// Keys with this effect's own prefix are rewritten through prefixKey. Other
			// digit-and-underscore keys belong to other effect ids and are skipped. Unprefixed
			// keys pass through unchanged.
			if (ViewUtils.startsWithAt(filterParamKey, 0, stringBuilder)) {
				filterParamKey = StringUtils2.prefixKey(stringBuilder, filterParamKey);
			} else if (numericPrefixPattern.matches(filterParamKey)) {
				continue;
			}
			if (!direction_override_param_present || !"direction".equals(filterParamKey)) {

				// Linear search of ParamSpec.ALL by name. A key with no matching spec is written
				// without clamping.
				Iterator specIt = ParamSpec.ALL.iterator();
				ParamSpec spec;
				while (true) {
					if (!specIt.hasNext()) {
						spec = null;
						break;
					}
					spec = (ParamSpec) specIt.next();
					if (Preconditions.areEqual(spec.name, filterParamKey)) {
						break;
					}
				}
				if (spec != null) {
					Object propertyRange;
					// Any failure in resolveEffect is caught and wrapped, so getOrNull below
					// yields null and the default-range rule applies instead.
					try {
						Map propertyMap =
								EffectRepository.INSTANCE.resolveEffect(i).propertyMap;
						if (propertyMap != null) {
							propertyRange = (ParamRange) propertyMap.get(spec);
						} else {
							propertyRange = null;
						}
					} catch (Throwable error) {
						propertyRange = ObjectHelpers.newWrappedError(error);
					}
					ParamBounds property = (ParamBounds) ResultBox.getOrNull(propertyRange);
					if (property != null) {
						// Clamps to the effect's own range: with a range of 0..2, a value of 3.5
						// becomes 2.0.
						filterParamValue = MathUtils.coerceInFloat(filterParamValue, CollectionUtils4.toFloat(property.getStart()), CollectionUtils4.toFloat(property.getEndInclusive()));
					} else if (spec.hasDefaultRange) {
						filterParamValue = MathUtils.coerceInFloat(filterParamValue, 0.0f, 1.0f);
					}
				}
				ObjectHelpers2.setFilterFloat(igFilterModel, filterParamKey, filterParamValue);
			}
		}
	}



	/**
	 * With blending off, only one key is passed to the model. With blending on, three keys are
	 * passed, fixed values are set for the pass flag (false), threshold (0.05) and numInstances
	 * (1), and disableCompute is taken from a config flag.
	 */
	public static final void configureBlend(
			ValueMapFilterModel filterModel, UserSession userSession, boolean isVirtualBackgroundBlendEnabled) {
		if (!isVirtualBackgroundBlendEnabled) {

			filterModel.A0C(StringTable5.getString(1277));

		} else {

			filterModel.A0C("is_blend_enabled");
			filterModel.A0C("alphaIn");

			filterModel.A0C("alphaOut");

			String keyIsPass = StringTable5.getString(1278);
			Boolean passValue = Boolean.valueOf(false);
			filterModel.A0E(keyIsPass, passValue);

			filterModel.A0F("threshold", 0.05f);
			ObjectHelpers2.setFilterInt(filterModel, "numInstances", 1);

			boolean disableCompute = CollectionUtils4.isMobileConfigEnabled(MobileConfigProvider.forSession(
					userSession, false), 36324552761953115L);

			filterModel.A0E("disableCompute", Boolean.valueOf(disableCompute));



		}

	}
}
