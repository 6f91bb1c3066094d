/*
 * Builds four ordered lists of ConfigKey constants once, when the class is initialized, and
 * exposes them as public static fields; the class has no methods. The largest list is assembled by
 * copying 31 array literals into one 819-slot array at offsets that step by 27, then wrapping that
 * array with Arrays.asList. A second list is built the same way from two literals into 45 slots,
 * and each of the last two wraps a single literal. A key's position in each list is exactly its
 * position in the literals, so inserting or reordering a key shifts the index of every key after
 * it.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly. The first read
 * of any of its fields runs the whole static block below, which builds all four lists together.
 */
public abstract class ConfigKeyLists {
    /**
     * Holds 819 keys, built from the chunked copies below. It is a fixed-size view over its
     * backing array, so set works but add and remove throw UnsupportedOperationException.
     */
    public static final List<ConfigKey> entries;
    /**
     * Holds 45 keys, in the order of the two literals copied later in the static block;
     * extraEntries.get(44) is ExperimentGateF.keyFirst.
     */
    public static final List<ConfigKey> extraEntries;
    /**
     * Holds 17 keys wrapped straight from one literal, with the same fixed-size behaviour as
     * entries.
     */
    public static final List<ConfigKey> fallbackEntries;
    /**
     * Holds three keys, the smallest of the four lists.
     */
    public static final List<ConfigKey> legacyEntries;

    static {
        // The main list is filled in chunks of 27 keys.
        ConfigKey[] configKeyArr = new ConfigKey[819];
        // System.arraycopy copies exactly the length given, 27 here, starting at index 0 of each
        // literal. A literal with fewer elements throws IndexOutOfBoundsException and fails class
        // initialization, while any elements past the 27th would be silently dropped. This chunk
        // fills indices 0 through 26, so AcornKeys.keyFirst is entries.get(0). Members of one
        // holder are not in name order: AlderKeys.keySecond (3) comes before AlderKeys.keyFirst
        // (4).
        System.arraycopy(new ConfigKey[]{AcornKeys.keyFirst, AcornKeys.keySecond, AcornKeys.keyThird,
                AlderKeys.keySecond, AlderKeys.keyFirst, AlderKeys.keySixth, AlderKeys.keyFifth, AlderKeys.keyFourth,
                AlderKeys.keyThird, AmberKeys.keyFourth, AmberKeys.keyThird, AmberKeys.keySecond, AmberKeys.keyFirst,
                AnchorKeys.keyFirst, AnvilKeys.keyFirst, AnvilKeys.keySixth, AspenKeys.keyFirst, AspenKeys.keySecond,
                AspenKeys.keyFourth, AspenKeys.keySeventh, AspenKeys.keySixth, AspenKeys.keyNinth, AspenKeys.keyTenth,
                AspenKeys.keyThird, AtlasKeys.keyFirst, AtlasKeys.keySecond, AtlasKeys.keyThird}, 0, configKeyArr, 0, 27);
        // Offsets rise by 27 per chunk, so this chunk fills 27 through 53, with
        // BadgerKeys.keyFirst at 27. AspenKeys.keyFifth lands at 46, apart from the other
        // AspenKeys members at 16 through 23.
        System.arraycopy(new ConfigKey[]{BadgerKeys.keyFirst, BasaltKeys.keyFirst, BasaltKeys.keySecond,
                BeaconKeys.keySeventh, BeaconKeys.keyNinth, BeaconKeys.keyEighth, BeaconKeys.keyTenth,
                BeaconKeys.keyThird, BeaconKeys.keySecond, BeaconKeys.keyFirst, BeaconKeys.keyFourth,
                BeaconKeys.keyFifth, BeaconKeys.keySixth, BeaconKeys.keyEleventh, BeaconKeys.keyTwelfth,
                BeaconKeys.keyThirteenth, BeaconKeys.keyFourteenth, BirchKeys.keyFirst, BisonKeys.keyFirst,
                AspenKeys.keyFifth, BrambleKeys.keyFirst, BrambleKeys.keySecond, BronzeKeys.keySecond,
                BronzeKeys.keyFourth, BronzeKeys.keyThird, BronzeKeys.keyFirst, BronzeKeys.keySixth}, 0, configKeyArr, 27, 27);
        // Fills indices 54 through 80. The BronzeKeys members continue from the end of the
        // previous chunk, so one holder's keys can straddle a chunk boundary.
        // ExperimentConstants.experimentFlag sits at 60.
        System.arraycopy(new ConfigKey[]{BronzeKeys.keyFifth, BronzeKeys.keySeventh, BronzeKeys.keyEighth,
                BronzeKeys.keyNinth, CactusKeys.keyFirst, CanyonKeys.keyFirst, ExperimentConstants.experimentFlag,
                CedarKeys.keyFirst, ChalkKeys.keyFirst, CinderKeys.keyFirst, CobaltKeys.keyFirst, CometKeys.keySecond,
                CometKeys.keyFourth, CometKeys.keyFirst, CometKeys.keyEighth, CometKeys.keySeventh, CometKeys.keySixth,
                CometKeys.keyThird, CometKeys.keyFifth, CopperKeys.keySecond, CopperKeys.keySixth, CopperKeys.keyFourth,
                CopperKeys.keyTenth, CopperKeys.keyThird, CopperKeys.keyFifth, CopperKeys.keyEighth,
                CopperKeys.keyNinth}, 0, configKeyArr, 54, 27);
        // Fills indices 81 through 107. It starts with CopperKeys.keySeventh and
        // CopperKeys.keyFirst, which finish the CopperKeys run that began at index 73.
        System.arraycopy(new ConfigKey[]{CopperKeys.keySeventh, CopperKeys.keyFirst, CoralKeys.keySecond,
                CoralKeys.keyThird, CoralKeys.keyFifth, CoralKeys.keySeventh, CoralKeys.keyFourth, CoralKeys.keyFirst,
                CoralKeys.keySixth, CraterKeys.keyFirst, CraterKeys.keyThird, CraterKeys.keySecond,
                CraterKeys.keyFourth, CypressKeys.keySixth, CypressKeys.keyFifth, CypressKeys.keyTenth,
                CypressKeys.keyFourth, CypressKeys.keySecond, CypressKeys.keyNinth, CypressKeys.keySeventh,
                CypressKeys.keyFirst, CypressKeys.keyThird, CypressKeys.keyEighth, ExperimentParamsA.paramThree,
                ExperimentParamsA.paramOne, ExperimentParamsA.paramTwo, ExperimentParamsB.param}, 0, configKeyArr, 81, 27);
        // Fills indices 108 through 134. ExperimentParamsC keys are interleaved with HailstoneKeys
        // and DuneKeys, and the chunk ends with the first two EagleKeys entries at 133 and 134.
        System.arraycopy(new ConfigKey[]{ExperimentParamsC.paramEight, HailstoneKeys.FLAG_THREE,
                HailstoneKeys.FLAG_TWO, ExperimentParamsC.paramTwo, ExperimentParamsC.paramFour,
                ExperimentParamsC.paramThree, ExperimentParamsC.paramNine, ExperimentParamsC.paramSeven,
                ExperimentParamsC.paramOne, ExperimentParamsC.paramFive, ExperimentParamsC.paramTen,
                ExperimentParamsD.param, HailstoneKeys.FLAG_FOUR, HailstoneKeys.FLAG_ONE, DeltaKeys.keyFirst,
                DuneKeys.keySecond, DuneKeys.keyThird, DuneKeys.keySixth, DuneKeys.keySeventh, DuneKeys.keyFifth,
                DuneKeys.keyFourth, DuneKeys.keyFirst, DuneKeys.keyEighth, DuneKeys.keyNinth,
                ExperimentParamsC.paramSix, EagleKeys.keyThird, EagleKeys.keySeventh}, 0, configKeyArr, 108, 27);
        // Fills indices 135 through 161 with EagleKeys members only. With 133–134 before and
        // 162–165 after, EagleKeys occupies the unbroken run 133 through 165, which is 33 slots.
        System.arraycopy(new ConfigKey[]{EagleKeys.keyFourth, EagleKeys.keyFirst, EagleKeys.keySecond,
                EagleKeys.keyFifth, EagleKeys.keySixth, EagleKeys.keyTenth, EagleKeys.keyTwelfth,
                EagleKeys.keyEleventh, EagleKeys.keyEighth, EagleKeys.keyNinth, EagleKeys.keyThirteenth,
                EagleKeys.keyFourteenth, EagleKeys.keyFifteenth, EagleKeys.keySixteenth, EagleKeys.keySeventeenth,
                EagleKeys.keyEighteenth, EagleKeys.keyNineteenth, EagleKeys.keyTwentieth, EagleKeys.keyTwentyFirst,
                EagleKeys.keyTwentySecond, EagleKeys.keyTwentyThird, EagleKeys.keyTwentyFifth,
                EagleKeys.keyTwentyFourth, EagleKeys.keyTwentySixth, EagleKeys.keyTwentySeventh,
                EagleKeys.keyTwentyEighth, EagleKeys.keyTwentyNinth}, 0, configKeyArr, 135, 27);
        // Fills indices 162 through 188. ExperimentParams.enabledParam is at 166 and sampleParam
        // at 167, and FjordKeys first appears at 176, the first of several places where its
        // members are spread.
        System.arraycopy(new ConfigKey[]{EagleKeys.keyThirtieth, EagleKeys.keyThirtyFirst,
                EagleKeys.keyThirtySecond, EagleKeys.keyThirtyThird, ExperimentParams.enabledParam,
                ExperimentParams.sampleParam, EmberKeys.keyFirst, FalconKeys.keySecond, FalconKeys.keyFirst,
                FernKeys.keyThirtySixth, FernKeys.keyFifteenth, FernKeys.keyFourth, FernKeys.keyFirst,
                FernKeys.keyThirtySecond, FjordKeys.keyFifth, FjordKeys.keySeventh, FjordKeys.keySixth,
                FjordKeys.keyEighth, FjordKeys.keyNinth, FlintKeys.keyFirst, FlintKeys.keySecond,
                FernKeys.keySeventeenth, FernKeys.keyTwentySixth, FernKeys.keyThirtyFourth, FernKeys.keyTwentyFirst,
                FernKeys.keyThirtyNinth, FernKeys.keySixteenth}, 0, configKeyArr, 162, 27);
        // Fills indices 189 through 215. Three AnvilKeys members sit inside the FernKeys run, at
        // 206, 207 and 209, and ForgeKeys fills 211 through 215.
        System.arraycopy(new ConfigKey[]{FernKeys.keyEighteenth, FernKeys.keyTwentyFourth, FernKeys.keyTwentyFifth,
                FernKeys.keyTwentieth, FernKeys.keyTwentyThird, FernKeys.keyTwentySecond, FernKeys.keyThirtyFirst,
                FernKeys.keyFortieth, FernKeys.keySixth, FernKeys.keyEighth, FernKeys.keyThirtySeventh,
                FernKeys.keySeventh, FernKeys.keyNineteenth, FernKeys.keyThirtyFifth, FernKeys.keyFortyFirst,
                FernKeys.keyTwentyNinth, FernKeys.keyFourteenth, AnvilKeys.keyFourth, AnvilKeys.keyThird,
                FernKeys.keyThirtyThird, AnvilKeys.keySecond, FernKeys.keyThirtyEighth, ForgeKeys.keyThird,
                ForgeKeys.keyFifth, ForgeKeys.keyFourth, ForgeKeys.keySixth, ForgeKeys.keyFirst}, 0, configKeyArr, 189, 27);
        // Fills indices 216 through 242. ExperimentFlags.enabledFlag and debugFlag are at 239 and
        // 240, and FjordKeys.keyFourteenth at 232 is another lone FjordKeys entry.
        System.arraycopy(new ConfigKey[]{FernKeys.keyThirteenth, FernKeys.keyTwelfth, FernKeys.keyTenth,
                FernKeys.keyEleventh, FernKeys.keyThirtieth, FernKeys.keyNinth, FernKeys.keyTwentyEighth,
                FernKeys.keyFifth, FernKeys.keyThird, GarnetKeys.keyFourth, GarnetKeys.keyThird,
                GarnetKeys.keyEleventh, GarnetKeys.keyTwelfth, GarnetKeys.keySecond, GarnetKeys.keySeventh,
                GeyserKeys.keyFirst, FjordKeys.keyFourteenth, GlacierKeys.keyThird, GlacierKeys.keySixth,
                GlacierKeys.keyFifth, GlacierKeys.keyFourth, GlacierKeys.keyFirst, GlacierKeys.keySecond,
                ExperimentFlags.enabledFlag, ExperimentFlags.debugFlag, GraniteKeys.keySecond,
                GraniteKeys.keyFirst}, 0, configKeyArr, 216, 27);
        // Fills indices 243 through 269. GraniteKeys.keyThird at 243 completes the GraniteKeys
        // pair at 241–242; it is followed by MobileConfigParams and by members of ExperimentKeysA
        // through ExperimentKeysG.
        System.arraycopy(new ConfigKey[]{GraniteKeys.keyThird, MobileConfigParams.SAMPLE_RATE_PARAM,
                MobileConfigParams.TIMEOUT_PARAM, MobileConfigParams.ENABLED_PARAM, ExperimentKeysB.experimentKeyB0,
                ExperimentKeysB.experimentKeyB1, ExperimentKeysB.experimentKeyB2, ExperimentKeysA.experimentKeyA0,
                ExperimentKeysA.experimentKeyA1, ExperimentKeysA.experimentKeyA2, ExperimentKeysA.experimentKeyA3,
                ExperimentKeysC.experimentKeyC1, ExperimentKeysC.experimentKeyC0, ExperimentKeysD.experimentKeyD0,
                ExperimentKeysE.experimentKeyE0, ExperimentKeysF.experimentKeyF0, ExperimentKeysG.experimentKeyG2,
                ExperimentKeysG.experimentKeyG4, ExperimentKeysG.experimentKeyG3, ExperimentKeysG.experimentKeyG5,
                ExperimentKeysG.experimentKeyG6, ExperimentKeysG.experimentKeyG7, ExperimentKeysG.experimentKeyG0,
                ExperimentKeysG.experimentKeyG1, ExperimentKeysE.experimentKeyE1, GroveKeys.keyThird,
                GroveKeys.keyFirst}, 0, configKeyArr, 243, 27);
        // Fills indices 270 through 296. The GroveKeys run started at 268 continues to 275, then
        // five flags from four *ExperimentFlags holders fill 276 through 280, ahead of the
        // HarborKeys and HazelKeys runs.
        System.arraycopy(new ConfigKey[]{GroveKeys.keySecond, GroveKeys.keyFourth, GroveKeys.keyFifth,
                GroveKeys.keySixth, GroveKeys.keySeventh, GroveKeys.keyEighth, CameraExperimentFlags.featureFlag,
                FeedExperimentFlags.featureFlag, ShareExperimentFlags.shareFlag, ShareExperimentFlags.sheetFlag,
                StoryExperimentFlags.featureFlag, HarborKeys.keyFourth, HarborKeys.keyFirst, HarborKeys.keyFifth,
                HarborKeys.keySixth, HarborKeys.keySecond, HarborKeys.keySeventh, HarborKeys.keyThird,
                HazelKeys.keyFifth, HazelKeys.keySixteenth, HazelKeys.keyEighteenth, HazelKeys.keySeventeenth,
                HazelKeys.keyFourth, HazelKeys.keyFifteenth, HazelKeys.keyNineteenth, HazelKeys.keyTwentieth,
                HazelKeys.keySixth}, 0, configKeyArr, 270, 27);
        // Fills indices 297 through 323, opening with HazelKeys.keyTwentyThird. The HazelKeys
        // members in entries end at 302; the rest of that holder is split between extraEntries and
        // fallbackEntries.
        System.arraycopy(new ConfigKey[]{HazelKeys.keyTwentyThird, HazelKeys.keySecond, HazelKeys.keyFirst,
                HazelKeys.keyThird, HazelKeys.keyTwentyFirst, HazelKeys.keyTwentySecond, HeronKeys.keySecond,
                HeronKeys.keyFifth, HeronKeys.keyFirst, HeronKeys.keyFourth, HeronKeys.keyThird, HeronKeys.keySixth,
                HemlockKeys.keyFirst, IbisKeys.keyFirst, IndigoKeys.keyFirst, IndigoKeys.keySecond,
                IronKeys.keySecond, IronKeys.keyFirst, IronKeys.keyFourth, IronKeys.keyFifth, IronKeys.keyThird,
                IronKeys.keySixth, IronKeys.keySeventh, IvoryKeys.keyFirst, JadeKeys.keyFirst, JuniperKeys.keyThird,
                JuniperKeys.keySixteenth}, 0, configKeyArr, 297, 27);
        // Fills indices 324 through 350 with JuniperKeys, except for the last three slots, which
        // hold KelpKeys members. The JuniperKeys run actually starts at 322, at the end of the
        // previous chunk.
        System.arraycopy(new ConfigKey[]{JuniperKeys.keyTwentyThird, JuniperKeys.keyTwentyFourth,
                JuniperKeys.keyTwentyFifth, JuniperKeys.keySeventh, JuniperKeys.keyFifth, JuniperKeys.keySixth,
                JuniperKeys.keyFourth, JuniperKeys.keyEleventh, JuniperKeys.keyTwentyFirst, JuniperKeys.keyTenth,
                JuniperKeys.keyNinth, JuniperKeys.keyEighth, JuniperKeys.keyNineteenth, JuniperKeys.keyFirst,
                JuniperKeys.keyTwentieth, JuniperKeys.keyTwelfth, JuniperKeys.keyFourteenth, JuniperKeys.keySecond,
                JuniperKeys.keyTwentySecond, JuniperKeys.keyTwentySixth, JuniperKeys.keyThirteenth,
                JuniperKeys.keySeventeenth, JuniperKeys.keyFifteenth, JuniperKeys.keyEighteenth, KelpKeys.keySecond,
                KelpKeys.keySixth, KelpKeys.keyFirst}, 0, configKeyArr, 324, 27);
        // Fills indices 351 through 377. FjordKeys members at 357 through 363, and again at
        // 372–373, are interleaved with the KelpKeys and KestrelKeys runs.
        System.arraycopy(new ConfigKey[]{KelpKeys.keyFourth, KelpKeys.keyNinth, KelpKeys.keyThird,
                KelpKeys.keyFifth, KelpKeys.keyEighth, KelpKeys.keySeventh, FjordKeys.keyFourth,
                FjordKeys.keyThirteenth, FjordKeys.keyTwelfth, FjordKeys.keyThird, FjordKeys.keyFirst,
                FjordKeys.keySixteenth, FjordKeys.keyTenth, KestrelKeys.keyFirst, KestrelKeys.keySecond,
                KestrelKeys.keyThird, KestrelKeys.keyFourth, KestrelKeys.keyFifth, KestrelKeys.keySixth,
                KestrelKeys.keySeventh, KestrelKeys.keyEighth, FjordKeys.keyFifteenth, FjordKeys.keyEleventh,
                LagoonKeys.keySecond, LagoonKeys.keyThird, LagoonKeys.keyFourth, LagoonKeys.keyFifth}, 0, configKeyArr, 351, 27);
        // Fills indices 378 through 404. MapleKeys.keyFirst at 396 sits between MobileConfigKeysI
        // entries, whose members are scattered across this chunk and later ones.
        System.arraycopy(new ConfigKey[]{LagoonKeys.keyFirst, LarchKeys.keyFirst, LavaKeys.keySecond,
                LavaKeys.keyThird, LavaKeys.keyFirst, LichenKeys.keyFirst, LimestoneKeys.keyFirst, LynxKeys.keyFirst,
                LynxKeys.keySecond, LynxKeys.keyThird, LynxKeys.keyFourth, MagmaKeys.keyFirst,
                MobileConfigKeysF.configKey1, MobileConfigKeysF.configKey0, MobileConfigKeysH.configKey1,
                MobileConfigKeysH.configKey0, MobileConfigKeysI.keySixth, MobileConfigKeysI.keyFirst,
                MapleKeys.keyFirst, MobileConfigKeysI.keySeventh, MobileConfigKeysI.keyThirtyThird,
                MobileConfigKeysI.keyThirtySecond, MobileConfigKeysI.keyThird, MobileConfigKeysI.keyFourth,
                MobileConfigKeysI.keyNineteenth, MobileConfigKeysI.keyTwentyFirst,
                MobileConfigKeysI.keyThirtyFirst}, 0, configKeyArr, 378, 27);
        // Fills indices 405 through 431: three more MobileConfigKeysI members, then MarbleKeys
        // from 408 onward, in no numeric order.
        System.arraycopy(new ConfigKey[]{MobileConfigKeysI.keyThirtieth, MobileConfigKeysI.keyEighteenth,
                MobileConfigKeysI.keyFifth, MarbleKeys.keyTwentyFourth, MarbleKeys.keyTwentyFifth,
                MarbleKeys.keyTwentySixth, MarbleKeys.keyTwentySeventh, MarbleKeys.keyFifth, MarbleKeys.keySixth,
                MarbleKeys.keyThird, MarbleKeys.keyTwentyThird, MarbleKeys.keyFourth, MarbleKeys.keySeventeenth,
                MarbleKeys.keyEleventh, MarbleKeys.keyThirteenth, MarbleKeys.keySixteenth, MarbleKeys.keyFifteenth,
                MarbleKeys.keyFourteenth, MarbleKeys.keyTwelfth, MarbleKeys.keyEighteenth, MarbleKeys.keyNineteenth,
                MarbleKeys.keyTwentyFirst, MarbleKeys.keyTwentieth, MarbleKeys.keyTenth, MarbleKeys.keyTwentySecond,
                MarbleKeys.keySecond, MarbleKeys.keyFirst}, 0, configKeyArr, 405, 27);
        // Fills indices 432 through 458. ParamKeys.paramKey14 and paramKey13 are placed at 452 and
        // 453, and the next chunk places them again at 461 and 460. The list holds both copies,
        // and indexOf returns the earlier slot.
        System.arraycopy(new ConfigKey[]{MarbleKeys.keyTwentyEighth, MarbleKeys.keyTwentyNinth, FlagKeys.FLAG_KEY_6,
                FlagKeys.FLAG_KEY_4, FlagKeys.FLAG_KEY_8, FlagKeys.FLAG_KEY_3, FlagKeys.FLAG_KEY_7,
                FlagKeys.FLAG_KEY_1, FlagKeys.FLAG_KEY_2, FlagKeys.FLAG_KEY_5, MarbleKeys.keySeventh,
                MarbleKeys.keyEighth, MarbleKeys.keyNinth, ParamKeys.paramKey5, ParamKeys.paramKey18,
                ParamKeys.paramKey10, ParamKeys.paramKey1, ParamKeys.paramKey9, ParamKeys.paramKey15,
                ParamKeys.paramKey8, ParamKeys.paramKey14, ParamKeys.paramKey13, ParamKeys.paramKey16,
                ParamKeys.paramKey17, ParamKeys.paramKey6, ParamKeys.paramKey7, ParamKeys.paramKey11}, 0, configKeyArr, 432, 27);
        // Fills indices 459 through 485: ParamKeys.paramKey12 at 459, then a run of
        // MobileConfigKeysI members from 465 to 485.
        System.arraycopy(new ConfigKey[]{ParamKeys.paramKey12, ParamKeys.paramKey13, ParamKeys.paramKey14,
                ParamKeys.paramKey4, ParamKeys.paramKey2, ParamKeys.paramKey3, MobileConfigKeysI.keyEleventh,
                MobileConfigKeysI.keyTenth, MobileConfigKeysI.keyTwentyFifth, MobileConfigKeysI.keyTwentyFourth,
                MobileConfigKeysI.keyNinth, MobileConfigKeysI.keyTwentyThird, MobileConfigKeysI.keyTwentySecond,
                MobileConfigKeysI.keyThirtyFourth, MobileConfigKeysI.keyThirtySixth, MobileConfigKeysI.keyThirtyFifth,
                MobileConfigKeysI.keySeventeenth, MobileConfigKeysI.keySixteenth, MobileConfigKeysI.keyTwentieth,
                MobileConfigKeysI.keyEighth, MobileConfigKeysI.keyFourteenth, MobileConfigKeysI.keyTwentyNinth,
                MobileConfigKeysI.keyTwentySixth, MobileConfigKeysI.keyTwentySeventh,
                MobileConfigKeysI.keyTwentyEighth, MobileConfigKeysI.keyFifteenth,
                MobileConfigKeysI.keySecond}, 0, configKeyArr, 459, 27);
        // Fills indices 486 through 512. MossKeys.keyThird is listed twice in a row, at 506 and
        // 507; nothing here removes repeats, so entries.size() counts both. The last three slots
        // begin the ConfigEntryDefault run.
        System.arraycopy(new ConfigKey[]{MobileConfigKeysI.keyTwelfth, MobileConfigKeysI.keyThirteenth,
                MarshKeys.keyFirst, FlagKeys2.keySecond, FlagKeys2.keyFirst, MeadowKeys.keyFirst,
                MeadowKeys.keySecond, MeadowKeys.keyThird, SettingKeys.keySecond, SettingKeys.keyFirst,
                MesaKeys.keySecond, MesaKeys.keyFirst, MesaKeys.keyFifth, MesaKeys.keyThird, MesaKeys.keyFourth,
                MossKeys.keySecond, MossKeys.keyFifth, MossKeys.keySixth, MossKeys.keySeventh, MossKeys.keyEighth,
                MossKeys.keyThird, MossKeys.keyThird, MossKeys.keyFourth, MossKeys.keyFirst,
                ConfigEntryDefault.keySixth, ConfigEntryDefault.keyThirtyFirst,
                ConfigEntryDefault.keyThirtieth}, 0, configKeyArr, 486, 27);
        // Fills indices 513 through 539 with ConfigEntryDefault members only. Together with
        // 510–512 before and 540–552 after, that holder fills 43 consecutive slots.
        System.arraycopy(new ConfigKey[]{ConfigEntryDefault.keyTwentyNinth, ConfigEntryDefault.keyTwentyEighth,
                ConfigEntryDefault.keyThirtySeventh, ConfigEntryDefault.keyTwentySeventh,
                ConfigEntryDefault.keyNineteenth, ConfigEntryDefault.keyTwentySixth, ConfigEntryDefault.keyFifth,
                ConfigEntryDefault.keySeventeenth, ConfigEntryDefault.keySeventh, ConfigEntryDefault.keyFourteenth,
                ConfigEntryDefault.keyThirtyFourth, ConfigEntryDefault.keyThirtyFifth,
                ConfigEntryDefault.keyThirtySixth, ConfigEntryDefault.keyTwentieth, ConfigEntryDefault.keySixteenth,
                ConfigEntryDefault.keyTwentySecond, ConfigEntryDefault.keyFortySecond,
                ConfigEntryDefault.keyTwentyThird, ConfigEntryDefault.keyTenth, ConfigEntryDefault.keyEleventh,
                ConfigEntryDefault.keyTwelfth, ConfigEntryDefault.keySecond, ConfigEntryDefault.keyFourth,
                ConfigEntryDefault.keyThirtyThird, ConfigEntryDefault.keyEighteenth,
                ConfigEntryDefault.keyThirtySecond, ConfigEntryDefault.keyFifteenth}, 0, configKeyArr, 513, 27);
        // Fills indices 540 through 566: the last 13 ConfigEntryDefault members, then NebulaKeys
        // from 553, with OceanKeys.keyFirst closing the chunk at 566.
        System.arraycopy(new ConfigKey[]{ConfigEntryDefault.keyThird, ConfigEntryDefault.keyFirst,
                ConfigEntryDefault.keyTwentyFourth, ConfigEntryDefault.keyTwentyFifth,
                ConfigEntryDefault.keyTwentyFirst, ConfigEntryDefault.keyEighth, ConfigEntryDefault.keyNinth,
                ConfigEntryDefault.keyThirtyNinth, ConfigEntryDefault.keyFortieth, ConfigEntryDefault.keyFortyThird,
                ConfigEntryDefault.keyFortyFirst, ConfigEntryDefault.keyFortyFourth,
                ConfigEntryDefault.keyThirteenth, NebulaKeys.keyThird, NebulaKeys.keyFirst, NebulaKeys.keySecond,
                NebulaKeys.keyFourth, NickelKeys.keyFirst, OasisKeys.keyFirst, ObsidianKeys.keyFourth,
                ObsidianKeys.keyFifth, ObsidianKeys.keySixth, ObsidianKeys.keySeventh, ObsidianKeys.keyThird,
                ObsidianKeys.keyFirst, ObsidianKeys.keySecond, OceanKeys.keyFirst}, 0, configKeyArr, 540, 27);
        // Fills indices 567 through 593: OnyxKeys at 567–569, then OrchidKeys, with keySixth
        // placed at 581 and keyThirteenth at 593.
        System.arraycopy(new ConfigKey[]{OnyxKeys.keyThird, OnyxKeys.keySecond, OnyxKeys.keyFirst,
                OrchidKeys.keyFirst, OrchidKeys.keySecond, OrchidKeys.keyThird, OrchidKeys.keyFourth,
                OrchidKeys.keyFifth, OrchidKeys.keySeventh, OrchidKeys.keyEighth, OrchidKeys.keyNinth,
                OrchidKeys.keyTenth, OrchidKeys.keyEleventh, OrchidKeys.keyTwelfth, OrchidKeys.keySixth,
                OrchidKeys.keyFifteenth, OrchidKeys.keySixteenth, OrchidKeys.keySeventeenth,
                OrchidKeys.keyNineteenth, OrchidKeys.keyTwentieth, OrchidKeys.keyEighteenth,
                OrchidKeys.keyTwentyFirst, OrchidKeys.keyTwentySecond, OrchidKeys.keyTwentyThird,
                OrchidKeys.keyTwentyFourth, OrchidKeys.keyTwentyFifth, OrchidKeys.keyThirteenth}, 0, configKeyArr, 567, 27);
        // Fills indices 594 through 620. The OrchidKeys run that began at 570 ends at 598, and
        // OspreyKeys.keySixteenth closes the chunk at 620, after the OtterKeys members.
        System.arraycopy(new ConfigKey[]{OrchidKeys.keyTwentySixth, OrchidKeys.keyTwentySeventh,
                OrchidKeys.keyTwentyEighth, OrchidKeys.keyTwentyNinth, OrchidKeys.keyFourteenth, OspreyKeys.keyFirst,
                OspreyKeys.keyThird, OspreyKeys.keyFourth, OspreyKeys.keyFifth, OspreyKeys.keySixth,
                OspreyKeys.keySeventh, OspreyKeys.keyEighth, OspreyKeys.keyNinth, OspreyKeys.keyTenth,
                OspreyKeys.keyEleventh, OspreyKeys.keyTwelfth, OspreyKeys.keySecond, OspreyKeys.keySeventeenth,
                OspreyKeys.keyEighteenth, OspreyKeys.keyNineteenth, OspreyKeys.keyThirteenth,
                OspreyKeys.keyFourteenth, OspreyKeys.keyFifteenth, OtterKeys.keyFirst, OtterKeys.keySecond,
                OtterKeys.keyThird, OspreyKeys.keySixteenth}, 0, configKeyArr, 594, 27);
        // Fills indices 621 through 647: PebbleKeys with PelicanKeys inserted at 629–632, PineKeys
        // at 636–644, and the first three PlateauKeys at 645–647.
        System.arraycopy(new ConfigKey[]{PebbleKeys.keyThird, PebbleKeys.keyFourth, PebbleKeys.keySecond,
                PebbleKeys.keySixth, PebbleKeys.keyEighth, PebbleKeys.keyNinth, PebbleKeys.keyTenth,
                PebbleKeys.keySeventh, PelicanKeys.keyFirst, PelicanKeys.keySecond, PelicanKeys.keyThird,
                PelicanKeys.keyFourth, PebbleKeys.keyFirst, PebbleKeys.keyEleventh, PebbleKeys.keyFifth,
                PineKeys.keyEighth, PineKeys.keySecond, PineKeys.keyThird, PineKeys.keyFirst, PineKeys.keyFourth,
                PineKeys.keySeventh, PineKeys.keyFifth, PineKeys.keyNinth, PineKeys.keySixth, PlateauKeys.keyFourth,
                PlateauKeys.keyFifth, PlateauKeys.keySixth}, 0, configKeyArr, 621, 27);
        // Fills indices 648 through 674 with PlateauKeys members only. That holder's run covers
        // 645 through 678, which is 34 slots.
        System.arraycopy(new ConfigKey[]{PlateauKeys.keySeventh, PlateauKeys.keyTwelfth, PlateauKeys.keyFifteenth,
                PlateauKeys.keySixteenth, PlateauKeys.keySeventeenth, PlateauKeys.keyEighteenth,
                PlateauKeys.keyTwentySecond, PlateauKeys.keyTwentyFirst, PlateauKeys.keyTwentyNinth,
                PlateauKeys.keyThirtyThird, PlateauKeys.keyThirtyFourth, PlateauKeys.keyNineteenth,
                PlateauKeys.keyTwentyThird, PlateauKeys.keyFourteenth, PlateauKeys.keyTwentieth,
                PlateauKeys.keyTwentyFourth, PlateauKeys.keyThirtieth, PlateauKeys.keyThirtyFirst,
                PlateauKeys.keyThirteenth, PlateauKeys.keyEleventh, PlateauKeys.keyFirst, PlateauKeys.keySecond,
                PlateauKeys.keyThird, PlateauKeys.keyEighth, PlateauKeys.keyNinth, PlateauKeys.keyTenth,
                PlateauKeys.keyTwentyFifth}, 0, configKeyArr, 648, 27);
        // Fills indices 675 through 701: the last four PlateauKeys members, PrairieKeys at
        // 679–680, and QuartzKeys from 681, continuing into the next chunk.
        System.arraycopy(new ConfigKey[]{PlateauKeys.keyTwentySeventh, PlateauKeys.keyThirtySecond,
                PlateauKeys.keyTwentySixth, PlateauKeys.keyTwentyEighth, PrairieKeys.keyFirst, PrairieKeys.keySecond,
                QuartzKeys.keyThirteenth, QuartzKeys.keySeventeenth, QuartzKeys.keyNinth, QuartzKeys.keyTenth,
                QuartzKeys.keyTwentyNinth, QuartzKeys.keyEighteenth, QuartzKeys.keyTwelfth,
                QuartzKeys.keyFourteenth, QuartzKeys.keyTwentyFifth, QuartzKeys.keyEighth,
                QuartzKeys.keyTwentySeventh, QuartzKeys.keyTwentieth, QuartzKeys.keyTwentyThird,
                QuartzKeys.keyTwentySixth, QuartzKeys.keyTwentyFourth, QuartzKeys.keySecond, QuartzKeys.keyFirst,
                QuartzKeys.keyThird, QuartzKeys.keyTwentyFirst, QuartzKeys.keySeventh,
                QuartzKeys.keyTwentySecond}, 0, configKeyArr, 675, 27);
        // Fills indices 702 through 728. QuartzKeys ends at 709, and FernKeys.keyTwentySeventh at
        // 721 stands apart: every other FernKeys member in entries lies between 171 and 224.
        System.arraycopy(new ConfigKey[]{QuartzKeys.keyNineteenth, QuartzKeys.keyTwentyEighth,
                QuartzKeys.keyEleventh, QuartzKeys.keySixth, QuartzKeys.keySixteenth, QuartzKeys.keyFifteenth,
                QuartzKeys.keyFifth, QuartzKeys.keyFourth, QuillKeys.keyFirst, RavenKeys.keyFirst, ReefKeys.keyFirst,
                RidgeKeys.keySecond, RidgeKeys.keyFirst, RiverKeys.keyFirst, SaffronKeys.keyFirst, SageKeys.keyFirst,
                SalmonKeys.keyFirst, SalmonKeys.keySecond, SandstoneKeys.keyFirst, FernKeys.keyTwentySeventh,
                SapphireKeys.keyFirst, SapphireKeys.keySecond, SequoiaKeys.keyFirst, ShaleKeys.keyFirst,
                ShaleKeys.keySecond, ShaleKeys.keyThird, SierraKeys.keySecond}, 0, configKeyArr, 702, 27);
        // Fills indices 729 through 755. The flagLongId keys from DriftwoodKeys, EstuaryKeys,
        // FoxgloveKeys and GravelKeys fill 745 through 755, with the GravelKeys ones in the order
        // B, C, H, E, F, G, D, A.
        System.arraycopy(new ConfigKey[]{SierraKeys.keyFirst, SilverKeys.keyFirst, SilverKeys.keyThird,
                SilverKeys.keySecond, SlateKeys.keySecond, SlateKeys.keyFirst, SparrowKeys.keySecond,
                SparrowKeys.keyFirst, SpruceKeys.keyFourth, SpruceKeys.keyFirst, SpruceKeys.keySecond,
                SpruceKeys.keyThird, StormKeys.keyFirst, StormKeys.keySecond, StormKeys.keyThird, SummitKeys.keyFirst,
                DriftwoodKeys.flagLongId, EstuaryKeys.flagLongId, FoxgloveKeys.flagLongIdB, GravelKeys.flagLongIdB,
                GravelKeys.flagLongIdC, GravelKeys.flagLongIdH, GravelKeys.flagLongIdE, GravelKeys.flagLongIdF,
                GravelKeys.flagLongIdG, GravelKeys.flagLongIdD, GravelKeys.flagLongIdA}, 0, configKeyArr, 729, 27);
        // Fills indices 756 through 782. The MotionKeys, FjordKeys and MotionTokens groups are
        // followed by ExperimentFlagsB2.flagThree and flagTwo at 781 and 782; their sibling
        // flagOne opens the next chunk.
        System.arraycopy(new ConfigKey[]{ForgeKeys.keySecond, AnvilKeys.keyFifth, MotionKeys.keyDelay,
                MotionKeys.keyRepeat, MotionKeys.keyEasing, MotionKeys.keyScale, FjordKeys.keySeventeenth,
                FjordKeys.keyEighteenth, FjordKeys.keyNineteenth, FjordKeys.keyTwentieth, FjordKeys.keyTwentyFirst,
                FjordKeys.keyTwentySecond, FjordKeys.keyTwentyThird, FjordKeys.keyTwentyFourth, FjordKeys.keySecond,
                MotionTokens.keySeptenary, MotionTokens.keySenary, MotionTokens.keySecondary,
                MotionTokens.keyPrimary, MotionTokens.keyQuinary, MotionTokens.keyTertiary,
                MotionTokens.keyQuaternary, ConfigParams.configParamFirst, ConfigParams.configParamSecond,
                MotionExtraKeys.keyEnabled, ExperimentFlagsB2.flagThree, ExperimentFlagsB2.flagTwo}, 0, configKeyArr, 756, 27);
        // Fills indices 783 through 809. FeedGateParam.feedGateParam sits at 799, inside the
        // ThunderKeys run that starts at 795.
        System.arraycopy(new ConfigKey[]{ExperimentFlagsB2.flagOne, ExperimentFlagsA2.flagValue,
                FalconKeys.keyThird, FalconKeys.keyFifth, FalconKeys.keyFourth, ExperimentFlagsC2.flagValue,
                TalonKeys.keyFirst, ExperimentFlagsD2.flagValue, TempestKeys.keyFirst, TempestKeys.keySecond,
                TempestKeys.keyThird, ThistleKeys.keyFirst, ThunderKeys.keyNinth, ThunderKeys.keyEighth,
                ThunderKeys.keySixth, ThunderKeys.keyTenth, FeedGateParam.feedGateParam, ThunderKeys.keyEleventh,
                ThunderKeys.keyTwelfth, ThunderKeys.keyFourteenth, ThunderKeys.keyFirst, ThunderKeys.keySeventh,
                ThunderKeys.keyThirteenth, ThunderKeys.keySecond, ThunderKeys.keyThird, ThunderKeys.keyFourth,
                ThunderKeys.keyFifth}, 0, configKeyArr, 783, 27);
        // Only 9 keys remain, so the length is 9 and they land at 810 through 818. Since 810 plus
        // 9 equals 819, the array size, no slot of entries is left null. Adding a key therefore
        // means raising both this length and the array size, or adding a chunk at offset 819 and
        // growing the array.
        System.arraycopy(new ConfigKey[]{SessionGateParam.sessionGateParam, TidalKeys.keyFirst, TimberKeys.keyFirst,
                TopazKeys.keyFirst, FeatureFlagsR.flagR, FeatureFlagsZ.flagZ, FeatureFlagsT.flagT, TulipKeys.keyFirst,
                TundraKeys.keyFirst}, 0, configKeyArr, 810, 9);
        // Arrays.asList wraps configKeyArr without copying it. The array is a local that goes out
        // of scope here, so the list is the only way to reach it.
        entries = Arrays.asList(configKeyArr);
        // Has 45 slots: 27 filled from the first literal and 18 from the second, the same way
        // entries is filled.
        ConfigKey[] configKeyArr3 = new ConfigKey[45];
        // Fills indices 0 through 26 of extraEntries. It opens with the seven HazelKeys members
        // (Eleventh, Twelfth, Tenth, Seventh, Thirteenth, Fourteenth, Ninth) that are absent from
        // entries.
        System.arraycopy(new ConfigKey[]{HazelKeys.keyEleventh, HazelKeys.keyTwelfth, HazelKeys.keyTenth,
                HazelKeys.keySeventh, HazelKeys.keyThirteenth, HazelKeys.keyFourteenth, HazelKeys.keyNinth,
                ValleyKeys.keyFirst, VelvetKeys.keySecond, VelvetKeys.keyFirst, FernKeys.keySecond,
                GarnetKeys.keySixth, GarnetKeys.keyEighth, GarnetKeys.keyFirst, VolcanoKeys.keyFirst,
                GarnetKeys.keyFifth, GarnetKeys.keyThirteenth, GarnetKeys.keyTenth, GarnetKeys.keyNinth,
                WalnutKeys.keyFirst, WillowKeys.keyFirst, WinterKeys.keyFourth, WinterKeys.keyFifth,
                WinterKeys.keySeventh, WinterKeys.keyEighth, WinterKeys.keySecond, WinterKeys.keyFirst}, 0, configKeyArr3, 0, 27);
        // Length 18 at offset 27 reaches exactly index 44, the last slot of the 45-slot array.
        // SandstoneKeys.keyThird and keySecond here complement SandstoneKeys.keyFirst at index 720
        // of entries.
        System.arraycopy(new ConfigKey[]{WinterKeys.keySixth, WinterKeys.keyThird, SandstoneKeys.keyThird,
                SandstoneKeys.keySecond, WrenKeys.keyFirst, YarrowKeys.keyFirst, YarrowKeys.keySecond,
                YewKeys.keySecond, YewKeys.keyFirst, ZephyrKeys.keySecond, ZephyrKeys.keyFifth, ZephyrKeys.keyFirst,
                ZephyrKeys.keySixth, ZephyrKeys.keyThird, ZephyrKeys.keyFourth, ZincKeys.keyFirst, ZincKeys.keySecond,
                ExperimentGateF.keyFirst}, 0, configKeyArr3, 27, 18);
        // Gives the same fixed-size, array-backed view as entries, so extraEntries.get(0) is
        // HazelKeys.keyEleventh.
        extraEntries = Arrays.asList(configKeyArr3);
        // Built straight from one 17-element literal, so no length or offset bookkeeping applies.
        // HazelKeys.keyEighth is the one HazelKeys member placed in neither entries nor
        // extraEntries.
        fallbackEntries = Arrays.asList(new ConfigKey[]{HazelKeys.keyEighth, AlpineKeys.keyFirst, ArcticKeys.keyFirst,
                AzuriteKeys.keyFirst, BoulderKeys.keyFirst, ExperimentConstants3.experimentFlag,
                ConfigKeys.flagTertiary, ConfigKeys.flagPrimary, ConfigKeys.flagSecondary, CascadeKeys.keyFirst,
                CascadeKeys.keySecond, ClayKeys.keyThird, ClayKeys.keySixth, ClayKeys.keySecond, ClayKeys.keyFifth,
                ClayKeys.keyFirst, ClayKeys.keyFourth});
        // ForgeKeys.keySeventh, AspenKeys.keyEighth and FoxgloveKeys.flagLongIdA appear in no
        // other list here, although sibling members of those three holders are in entries.
        legacyEntries = Arrays.asList(new ConfigKey[]{ForgeKeys.keySeventh, AspenKeys.keyEighth,
                FoxgloveKeys.flagLongIdA});
    }
}
