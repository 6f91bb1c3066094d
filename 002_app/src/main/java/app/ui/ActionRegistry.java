/*
 * Builds two fixed lookup tables when the class is first initialized: one from dotted action-name
 * strings to Integer ids, and one from the same ids back to the names. The static block fills a
 * local map with 911 name-to-id pairs and publishes it as actionIdsByName. It then fills a second
 * local map with the same 911 pairs reversed and publishes it as actionNamesById. Paired local
 * variables keep the two tables in step: each boxed id is stored as a value in the first map and
 * as a key in the second, and neither map is read to build the other. Readers reach the data only
 * through the two public static fields, and the class declares no methods.
 */
package app.ui;

import java.util.HashMap;

// Two-way lookup between action names and their numeric ids.
public abstract class ActionRegistry {

    /**
     * Keys are the full dotted names and values are boxed ids. Because the field is a raw HashMap,
     * get returns Object, and a caller has to cast the result to Integer. Lookups use
     * String.equals, so they are exact and case-sensitive: get("bk.action.i32.Add") yields 19220,
     * while get("bk.action.I32.Add"), or a name with a trailing space, yields null. The stored ids
     * lie between 17293 and 26860 but are not contiguous, so a range check cannot tell whether a
     * name is present.
     */
    public static final HashMap actionIdsByName;
    /**
     * Keys are the Integer ids and values are the names, mirroring actionIdsByName. An int
     * argument autoboxes to Integer, so get(20874) yields "data.Get", and get(20900), an id no
     * entry uses, yields null. Passing a Long such as 20874L finds nothing, because Long.equals
     * never matches an Integer key. Like the forward table this map is raw, so results must be
     * cast to String.
     */
    public static final HashMap actionNamesById;

    static {
        // The argument 911 equals the number of put calls made on this map below: 905 entries
        // declared with a pair of variables, then 6 entries at the end declared with a single
        // variable. Entries are placed roughly by name. Placement has no effect on lookups, since
        // HashMap finds keys by hash and equals and iterates in its own order, not in insertion
        // order.
        HashMap idsByName = ObjectHelpers2.newHashMapWithCapacity(911);

        // Each entry uses two Integer locals. The even-numbered one (here actionId) is passed to
        // the put below. The odd-numbered one (here actionId1) is kept until the reverse table is
        // filled further down, where it becomes the key for the same name. The numbering therefore
        // runs in steps of two up to actionId1809, and a new entry inserted in the middle needs
        // its own fresh pair of names plus a matching reverse put.
        Integer actionId;
        // The chained assignment boxes 17293 once and stores that single Integer object in both
        // locals, so the value held by idsByName and the key later held by namesById are the same
        // object. Lookups do not depend on that identity: Integer equality is by value, and 17293
        // lies outside the default cached range of -128 to 127 anyway.
        Integer actionId1 = actionId = 17293;
        // Worked example: after initialization,
        // actionIdsByName.get("authenticity.action.OpenIdCapture") returns this 17293, and the
        // next two entries take 17294 and 17295.
        idsByName.put("authenticity.action.OpenIdCapture", actionId);
        
        Integer actionId2;
        Integer actionId3 = actionId2 = 17294;
        idsByName.put("authenticity.action.OpenSelfieCapture", actionId2);
        
        Integer actionId4;
        Integer actionId5 = actionId4 = 17295;
        idsByName.put("authenticity.action.Upload", actionId4);
        
        Integer actionId6;
        Integer actionId7 = actionId6 = 17303;
        idsByName.put("bk.action.AsyncComponentCacheWrite", actionId6);
        
        Integer actionId8;
        Integer actionId9 = actionId8 = 17317;
        idsByName.put("bk.action.CheckSystemPermissions", actionId8);
        
        Integer actionId10;
        Integer actionId11 = actionId10 = 17323;
        idsByName.put("bk.action.DeeplinkToOtherAppOrDirectToAppStore", actionId10);
        
        Integer actionId12;
        Integer actionId13 = actionId12 = 17324;
        idsByName.put("bk.action.DeeplinkToOtherAppOrDirectToAppStoreV2", actionId12);
        
        Integer actionId14;
        Integer actionId15 = actionId14 = 17325;
        idsByName.put("bk.action.DeeplinkToOtherAppOrDirectToAppStoreV3", actionId14);
        
        Integer actionId16;
        Integer actionId17 = actionId16 = 17335;
        idsByName.put("bk.action.DispatchAsync", actionId16);
        
        Integer actionId18;
        Integer actionId19 = actionId18 = 17351;
        idsByName.put("bk.action.GetClientTimezone", actionId18);
        
        Integer actionId20;
        Integer actionId21 = actionId20 = 17356;
        idsByName.put("bk.action.GetDatetimeText", actionId20);
        
        Integer actionId22;
        Integer actionId23 = actionId22 = 17370;
        idsByName.put("bk.action.HapticFeedback", actionId22);
        
        // This entry breaks the ascending run around it: its neighbours carry 17370 and 17392,
        // while this one gets 24599. Each id comes from its own literal, not from its position, so
        // inserting or moving lines never renumbers any other entry.
        Integer actionId24;
        Integer actionId25 = actionId24 = 24599;
        idsByName.put("bk.action.NativeHash", actionId24);
        
        Integer actionId26;
        Integer actionId27 = actionId26 = 17392;
        idsByName.put("bk.action.OnPickerInputChange", actionId26);
        
        Integer actionId28;
        Integer actionId29 = actionId28 = 17400;
        idsByName.put("bk.action.OpenDatePicker", actionId28);
        
        Integer actionId30;
        Integer actionId31 = actionId30 = 17401;
        idsByName.put("bk.action.OpenDateTimePicker", actionId30);
        
        Integer actionId32;
        Integer actionId33 = actionId32 = 17419;
        idsByName.put("bk.action.OpenPastPromotions", actionId32);
        
        Integer actionId34;
        Integer actionId35 = actionId34 = 17420;
        idsByName.put("bk.action.OpenProductLinks", actionId34);
        
        Integer actionId36;
        Integer actionId37 = actionId36 = 17425;
        idsByName.put("bk.action.OpenTimePicker", actionId36);
        
        Integer actionId38;
        Integer actionId39 = actionId38 = 17426;
        idsByName.put("bk.action.OpenUniversalLink", actionId38);
        
        Integer actionId40;
        Integer actionId41 = actionId40 = 17438;
        idsByName.put("bk.action.RequestPermission", actionId40);
        
        Integer actionId42;
        Integer actionId43 = actionId42 = 17449;
        idsByName.put("bk.action.SetBlockScreenshot", actionId42);
        
        Integer actionId44;
        Integer actionId45 = actionId44 = 17459;
        idsByName.put("bk.action.ShareService", actionId44);
        
        Integer actionId46;
        Integer actionId47 = actionId46 = 17476;
        idsByName.put("bk.action.TakeAndSaveScreenshot", actionId46);
        
        // Another out-of-run value: "bk.action.UploadV2" gets 22847, placed between 17476 and
        // 17489. The V2 name is a key of its own with no link to any other upload entry; the only
        // plain Upload key is "authenticity.action.Upload", with 17295.
        Integer actionId48;
        Integer actionId49 = actionId48 = 22847;
        idsByName.put("bk.action.UploadV2", actionId48);
        
        Integer actionId50;
        Integer actionId51 = actionId50 = 17489;
        idsByName.put("bk.action.WebViewWithOnChange", actionId50);
        
        Integer actionId52;
        Integer actionId53 = actionId52 = 17490;
        idsByName.put("bk.action.WebViewWithOnChangeV2", actionId52);
        
        // The accessibility entries mix two id ranges: 17491, 17492, 17494, 17495 and 17496 sit
        // beside 22654, 22670 and 22824. No name is given 17493, so actionNamesById.get(17493)
        // returns null even though 17493 falls between used ids.
        Integer actionId54;
        Integer actionId55 = actionId54 = 17491;
        idsByName.put("bk.action.accessibility.Announcement", actionId54);
        
        Integer actionId56;
        Integer actionId57 = actionId56 = 17492;
        idsByName.put("bk.action.accessibility.GetFontScale", actionId56);
        
        Integer actionId58;
        Integer actionId59 = actionId58 = 22654;
        idsByName.put("bk.action.accessibility.GetScreenDensity", actionId58);
        
        Integer actionId60;
        Integer actionId61 = actionId60 = 22670;
        idsByName.put("bk.action.accessibility.IsGreyscaleEnabled", actionId60);
        
        Integer actionId62;
        Integer actionId63 = actionId62 = 17494;
        idsByName.put("bk.action.accessibility.IsHighContrastEnabled", actionId62);
        
        Integer actionId64;
        Integer actionId65 = actionId64 = 17495;
        idsByName.put("bk.action.accessibility.IsReduceMotionEnabled", actionId64);
        
        Integer actionId66;
        Integer actionId67 = actionId66 = 22824;
        idsByName.put("bk.action.accessibility.IsScreenReaderEnabled", actionId66);
        
        Integer actionId68;
        Integer actionId69 = actionId68 = 17496;
        idsByName.put("bk.action.accessibility.SetFocus", actionId68);
        
        Integer actionId70;
        Integer actionId71 = actionId70 = 17498;
        idsByName.put("bk.action.acp.LaunchSecurityKeys", actionId70);
        
        // The two age entries take 23921 and 26000. A lookup of the bare prefix "bk.action.age"
        // returns null, because only whole names are keys and no entry groups names by prefix.
        Integer actionId72;
        Integer actionId73 = actionId72 = 23921;
        idsByName.put("bk.action.age.GetOsAgeRange", actionId72);
        
        Integer actionId74;
        Integer actionId75 = actionId74 = 26000;
        idsByName.put("bk.action.age.RequestAgeSignalsAccess", actionId74);
        
        // The bk.action.animated entries mostly run from 17519 to 17550, with 17521, 17524, 17529,
        // 17530, 17538, 17542 and 17549 unused. Three names placed among them carry 22952, 23379
        // and 22823. So actionNamesById.get(17520) gives "bk.action.animated.Build", but
        // get(17521) gives null.
        Integer actionId76;
        Integer actionId77 = actionId76 = 17519;
        idsByName.put("bk.action.animated.AddOnCompleteListener", actionId76);
        
        Integer actionId78;
        Integer actionId79 = actionId78 = 17520;
        idsByName.put("bk.action.animated.Build", actionId78);
        
        Integer actionId80;
        Integer actionId81 = actionId80 = 17522;
        idsByName.put("bk.action.animated.Cancel", actionId80);
        
        Integer actionId82;
        Integer actionId83 = actionId82 = 17523;
        idsByName.put("bk.action.animated.CancelToken", actionId82);
        
        Integer actionId84;
        Integer actionId85 = actionId84 = 17525;
        idsByName.put("bk.action.animated.CancelWithToken", actionId84);
        
        Integer actionId86;
        Integer actionId87 = actionId86 = 17526;
        idsByName.put("bk.action.animated.Create", actionId86);
        
        Integer actionId88;
        Integer actionId89 = actionId88 = 17527;
        idsByName.put("bk.action.animated.CreateColor", actionId88);
        
        Integer actionId90;
        Integer actionId91 = actionId90 = 17528;
        idsByName.put("bk.action.animated.CreateDimension", actionId90);
        
        Integer actionId92;
        Integer actionId93 = actionId92 = 22952;
        idsByName.put("bk.action.animated.CreateSharedElementV3", actionId92);
        
        Integer actionId94;
        Integer actionId95 = actionId94 = 23379;
        idsByName.put("bk.action.animated.CreateSpring", actionId94);
        
        Integer actionId96;
        Integer actionId97 = actionId96 = 17531;
        idsByName.put("bk.action.animated.Destroy", actionId96);
        
        Integer actionId98;
        Integer actionId99 = actionId98 = 17532;
        idsByName.put("bk.action.animated.GetCurrentColorValue", actionId98);
        
        Integer actionId100;
        Integer actionId101 = actionId100 = 17533;
        idsByName.put("bk.action.animated.GetCurrentDimensionValue", actionId100);
        
        Integer actionId102;
        Integer actionId103 = actionId102 = 17534;
        idsByName.put("bk.action.animated.GetCurrentPlayTime", actionId102);
        
        Integer actionId104;
        Integer actionId105 = actionId104 = 17535;
        idsByName.put("bk.action.animated.GetCurrentValue", actionId104);
        
        Integer actionId106;
        Integer actionId107 = actionId106 = 17536;
        idsByName.put("bk.action.animated.GetTotalDuration", actionId106);
        
        Integer actionId108;
        Integer actionId109 = actionId108 = 17537;
        idsByName.put("bk.action.animated.IsInitialized", actionId108);
        
        Integer actionId110;
        Integer actionId111 = actionId110 = 17539;
        idsByName.put("bk.action.animated.Loop", actionId110);
        
        Integer actionId112;
        Integer actionId113 = actionId112 = 17540;
        idsByName.put("bk.action.animated.Parallel", actionId112);
        
        Integer actionId114;
        Integer actionId115 = actionId114 = 17541;
        idsByName.put("bk.action.animated.Pause", actionId114);
        
        Integer actionId116;
        Integer actionId117 = actionId116 = 17543;
        idsByName.put("bk.action.animated.Resume", actionId116);
        
        Integer actionId118;
        Integer actionId119 = actionId118 = 17544;
        idsByName.put("bk.action.animated.Sequence", actionId118);
        
        Integer actionId120;
        Integer actionId121 = actionId120 = 17545;
        idsByName.put("bk.action.animated.SetCurrentPlayTime", actionId120);
        
        Integer actionId122;
        Integer actionId123 = actionId122 = 17546;
        idsByName.put("bk.action.animated.Stagger", actionId122);
        
        Integer actionId124;
        Integer actionId125 = actionId124 = 17547;
        idsByName.put("bk.action.animated.Start", actionId124);
        
        Integer actionId126;
        Integer actionId127 = actionId126 = 17548;
        idsByName.put("bk.action.animated.StartToken", actionId126);
        
        Integer actionId128;
        Integer actionId129 = actionId128 = 17550;
        idsByName.put("bk.action.animated.StartWithToken", actionId128);
        
        Integer actionId130;
        Integer actionId131 = actionId130 = 22823;
        idsByName.put("bk.action.animated.ToAnimator", actionId130);
        
        // This animated.cds entry is keyed separately from "bk.action.cds.UpdateBottomSheet"
        // further down: this one yields 22743 and that one 18145, so the two names are never
        // interchangeable in either table.
        Integer actionId132;
        Integer actionId133 = actionId132 = 22743;
        idsByName.put("bk.action.animated.cds.UpdateBottomSheet", actionId132);
        
        Integer actionId134;
        Integer actionId135 = actionId134 = 17551;
        idsByName.put("bk.action.animated.easing.CreateCubicBezier", actionId134);
        
        // The prefix here is "animation.linear", not "animated":
        // "bk.action.animation.linear.Cancel" yields 17553, while "bk.action.animated.Cancel"
        // yields 17522. The five linear entries take 17553, 17554, 17555, 17559 and 17560.
        Integer actionId136;
        Integer actionId137 = actionId136 = 17553;
        idsByName.put("bk.action.animation.linear.Cancel", actionId136);
        
        Integer actionId138;
        Integer actionId139 = actionId138 = 17554;
        idsByName.put("bk.action.animation.linear.CreateAnimation", actionId138);
        
        Integer actionId140;
        Integer actionId141 = actionId140 = 17555;
        idsByName.put("bk.action.animation.linear.GetCurrentValue", actionId140);
        
        Integer actionId142;
        Integer actionId143 = actionId142 = 17559;
        idsByName.put("bk.action.animation.linear.SetNewEndValue", actionId142);
        
        Integer actionId144;
        Integer actionId145 = actionId144 = 17560;
        idsByName.put("bk.action.animation.linear.Start", actionId144);
        
        // The array entries mostly run from 17569 to 17592, with Contains, Max and Min on 24057,
        // 24061 and 24106. Several short names repeat under other prefixes with other ids; for
        // example "bk.action.array.Concat" gives 17571 and "bk.action.string.Concat" gives 20228.
        Integer actionId146;
        Integer actionId147 = actionId146 = 17569;
        idsByName.put("bk.action.array.Append", actionId146);
        
        Integer actionId148;
        Integer actionId149 = actionId148 = 17571;
        idsByName.put("bk.action.array.Concat", actionId148);
        
        Integer actionId150;
        Integer actionId151 = actionId150 = 24057;
        idsByName.put("bk.action.array.Contains", actionId150);
        
        Integer actionId152;
        Integer actionId153 = actionId152 = 17573;
        idsByName.put("bk.action.array.Filter", actionId152);
        
        Integer actionId154;
        Integer actionId155 = actionId154 = 17575;
        idsByName.put("bk.action.array.FindIndex", actionId154);
        
        Integer actionId156;
        Integer actionId157 = actionId156 = 17576;
        idsByName.put("bk.action.array.Get", actionId156);
        
        Integer actionId158;
        Integer actionId159 = actionId158 = 17577;
        idsByName.put("bk.action.array.I18nJoiner", actionId158);
        
        Integer actionId160;
        Integer actionId161 = actionId160 = 17579;
        idsByName.put("bk.action.array.Length", actionId160);
        
        Integer actionId162;
        Integer actionId163 = actionId162 = 17580;
        idsByName.put("bk.action.array.Make", actionId162);
        
        Integer actionId164;
        Integer actionId165 = actionId164 = 17581;
        idsByName.put("bk.action.array.Map", actionId164);
        
        // Max and Min exist under both array and math. "bk.action.array.Max" is 24061 and
        // "bk.action.math.Max" is 23277; "bk.action.array.Min" is 24106 and "bk.action.math.Min"
        // is 23278. A caller that has only the last segment of a name cannot recover the id.
        Integer actionId166;
        Integer actionId167 = actionId166 = 24061;
        idsByName.put("bk.action.array.Max", actionId166);
        
        Integer actionId168;
        Integer actionId169 = actionId168 = 24106;
        idsByName.put("bk.action.array.Min", actionId168);
        
        Integer actionId170;
        Integer actionId171 = actionId170 = 17583;
        idsByName.put("bk.action.array.Put", actionId170);
        
        Integer actionId172;
        Integer actionId173 = actionId172 = 17585;
        idsByName.put("bk.action.array.Reduce", actionId172);
        
        Integer actionId174;
        Integer actionId175 = actionId174 = 17586;
        idsByName.put("bk.action.array.Remove", actionId174);
        
        Integer actionId176;
        Integer actionId177 = actionId176 = 17589;
        idsByName.put("bk.action.array.Slice", actionId176);
        
        Integer actionId178;
        Integer actionId179 = actionId178 = 17590;
        idsByName.put("bk.action.array.SortedArray", actionId178);
        
        Integer actionId180;
        Integer actionId181 = actionId180 = 17592;
        idsByName.put("bk.action.array.Update", actionId180);
        
        // The attestation entries carry 25887, 25907 and 25908. No name uses 25888 through 25906,
        // so those ids miss in the reverse table.
        Integer actionId182;
        Integer actionId183 = actionId182 = 25887;
        idsByName.put("bk.action.attestation.GpiaRefresh", actionId182);
        
        Integer actionId184;
        Integer actionId185 = actionId184 = 25907;
        idsByName.put("bk.action.attestation.KeyPairProof", actionId184);
        
        Integer actionId186;
        Integer actionId187 = actionId186 = 25908;
        idsByName.put("bk.action.attestation.RotateKeyPair", actionId186);
        
        // Both prefixes, "bk.action.bcn" and "bk.bcn.action", occur in this table and are
        // distinct. These three entries take 26295, 26297 and 17634, while the "bk.bcn.action"
        // entries further down start at 20507. No name uses 26296.
        Integer actionId188;
        Integer actionId189 = actionId188 = 26295;
        idsByName.put("bk.action.bcn.CloseGarvoriaModal", actionId188);
        
        Integer actionId190;
        Integer actionId191 = actionId190 = 26297;
        idsByName.put("bk.action.bcn.OpenGarvoriaModal", actionId190);
        
        Integer actionId192;
        Integer actionId193 = actionId192 = 17634;
        idsByName.put("bk.action.bcn.OpenUrlInExternalBrowser", actionId192);
        
        // The bk.action.garvoria entries mostly take ids from 17654 to 17804 in name order, with
        // 26219 and 26415 for the two location entries. Gaps such as 17656 sit between neighbours,
        // so the reverse table cannot be walked by stepping through consecutive ids.
        Integer actionId194;
        Integer actionId195 = actionId194 = 17654;
        idsByName.put("bk.action.garvoria.AppendChildren", actionId194);
        
        Integer actionId196;
        Integer actionId197 = actionId196 = 17655;
        idsByName.put("bk.action.garvoria.AppendEmbeddedChildren", actionId196);
        
        Integer actionId198;
        Integer actionId199 = actionId198 = 17657;
        idsByName.put("bk.action.garvoria.AsyncAction", actionId198);
        
        Integer actionId200;
        Integer actionId201 = actionId200 = 17658;
        idsByName.put("bk.action.garvoria.AsyncActionWithDataManifest", actionId200);
        
        Integer actionId202;
        Integer actionId203 = actionId202 = 17659;
        idsByName.put("bk.action.garvoria.AsyncActionWithDataManifestV2", actionId202);
        
        Integer actionId204;
        Integer actionId205 = actionId204 = 17661;
        idsByName.put("bk.action.garvoria.AsyncLoadV2", actionId204);
        
        Integer actionId206;
        Integer actionId207 = actionId206 = 17665;
        idsByName.put("bk.action.garvoria.ChildAtIndex", actionId206);
        
        Integer actionId208;
        Integer actionId209 = actionId208 = 17666;
        idsByName.put("bk.action.garvoria.ClearCachedAsyncComponents", actionId208);
        
        Integer actionId210;
        Integer actionId211 = actionId210 = 17667;
        idsByName.put("bk.action.garvoria.ClearFocus", actionId210);
        
        Integer actionId212;
        Integer actionId213 = actionId212 = 17669;
        idsByName.put("bk.action.garvoria.CloseScreenV2", actionId212);
        
        Integer actionId214;
        Integer actionId215 = actionId214 = 17675;
        idsByName.put("bk.action.garvoria.DismissBottomSheet", actionId214);
        
        Integer actionId216;
        Integer actionId217 = actionId216 = 17676;
        idsByName.put("bk.action.garvoria.DismissKeyboard", actionId216);
        
        Integer actionId218;
        Integer actionId219 = actionId218 = 17677;
        idsByName.put("bk.action.garvoria.FetchAsyncComponents", actionId218);
        
        Integer actionId220;
        Integer actionId221 = actionId220 = 17679;
        idsByName.put("bk.action.garvoria.Find", actionId220);
        
        Integer actionId222;
        Integer actionId223 = actionId222 = 17680;
        idsByName.put("bk.action.garvoria.FindContainer", actionId222);
        
        // GetCurrentLocation (26219) and GetCurrentLocationWithOptions (26415) are separate keys.
        // A lookup of the shorter name never matches the longer one, since HashMap compares whole
        // strings.
        Integer actionId224;
        Integer actionId225 = actionId224 = 26219;
        idsByName.put("bk.action.garvoria.GetCurrentLocation", actionId224);
        
        Integer actionId226;
        Integer actionId227 = actionId226 = 26415;
        idsByName.put("bk.action.garvoria.GetCurrentLocationWithOptions", actionId226);
        
        Integer actionId228;
        Integer actionId229 = actionId228 = 17689;
        idsByName.put("bk.action.garvoria.GetIgAndroidDeviceId", actionId228);
        
        Integer actionId230;
        Integer actionId231 = actionId230 = 17692;
        idsByName.put("bk.action.garvoria.GetParameter", actionId230);
        
        Integer actionId232;
        Integer actionId233 = actionId232 = 17693;
        idsByName.put("bk.action.garvoria.GetPayload", actionId232);
        
        Integer actionId234;
        Integer actionId235 = actionId234 = 17696;
        idsByName.put("bk.action.garvoria.GetScript", actionId234);
        
        Integer actionId236;
        Integer actionId237 = actionId236 = 17698;
        idsByName.put("bk.action.garvoria.GetState", actionId236);
        
        Integer actionId238;
        Integer actionId239 = actionId238 = 17702;
        idsByName.put("bk.action.garvoria.GetValue", actionId238);
        
        // The trailing 2 is part of the key: "bk.action.garvoria.GetVariable2" gives 17705, and
        // there is no "bk.action.garvoria.GetVariable" key, so that lookup returns null.
        Integer actionId240;
        Integer actionId241 = actionId240 = 17705;
        idsByName.put("bk.action.garvoria.GetVariable2", actionId240);
        
        Integer actionId242;
        Integer actionId243 = actionId242 = 17707;
        idsByName.put("bk.action.garvoria.GetVariableWithScope", actionId242);
        
        Integer actionId244;
        Integer actionId245 = actionId244 = 17708;
        idsByName.put("bk.action.garvoria.IndexOfChild", actionId244);
        
        Integer actionId246;
        Integer actionId247 = actionId246 = 17710;
        idsByName.put("bk.action.garvoria.Inflate", actionId246);
        
        Integer actionId248;
        Integer actionId249 = actionId248 = 17712;
        idsByName.put("bk.action.garvoria.InflateSync", actionId248);
        
        Integer actionId250;
        Integer actionId251 = actionId250 = 17716;
        idsByName.put("bk.action.garvoria.InsertChildrenAfter", actionId250);
        
        Integer actionId252;
        Integer actionId253 = actionId252 = 17717;
        idsByName.put("bk.action.garvoria.InsertChildrenBefore", actionId252);
        
        Integer actionId254;
        Integer actionId255 = actionId254 = 17718;
        idsByName.put("bk.action.garvoria.InsertEmbeddedChildrenAfter", actionId254);
        
        Integer actionId256;
        Integer actionId257 = actionId256 = 17719;
        idsByName.put("bk.action.garvoria.InsertEmbeddedChildrenBefore", actionId256);
        
        Integer actionId258;
        Integer actionId259 = actionId258 = 17720;
        idsByName.put("bk.action.garvoria.InvalidateCachedAsyncComponents", actionId258);
        
        Integer actionId260;
        Integer actionId261 = actionId260 = 17722;
        idsByName.put("bk.action.garvoria.IsAppInstalled", actionId260);
        
        Integer actionId262;
        Integer actionId263 = actionId262 = 17725;
        idsByName.put("bk.action.garvoria.MarkerAnnotateAsyncComponentResponse", actionId262);
        
        Integer actionId264;
        Integer actionId265 = actionId264 = 17728;
        idsByName.put("bk.action.garvoria.OneTimeBind", actionId264);
        
        Integer actionId266;
        Integer actionId267 = actionId266 = 17729;
        idsByName.put("bk.action.garvoria.OpenAppStore", actionId266);
        
        // Four bottom-sheet entries follow, one per suffix: OpenBottomSheet 17730, V2 17732, V3
        // 17733 and V4 17734, with 17731 unused. A version suffix makes a separate key, so asking
        // for the unsuffixed name never returns a suffixed id.
        Integer actionId268;
        Integer actionId269 = actionId268 = 17730;
        idsByName.put("bk.action.garvoria.OpenBottomSheet", actionId268);
        
        Integer actionId270;
        Integer actionId271 = actionId270 = 17732;
        idsByName.put("bk.action.garvoria.OpenBottomSheetV2", actionId270);
        
        Integer actionId272;
        Integer actionId273 = actionId272 = 17733;
        idsByName.put("bk.action.garvoria.OpenBottomSheetV3", actionId272);
        
        Integer actionId274;
        Integer actionId275 = actionId274 = 17734;
        idsByName.put("bk.action.garvoria.OpenBottomSheetV4", actionId274);
        
        Integer actionId276;
        Integer actionId277 = actionId276 = 17735;
        idsByName.put("bk.action.garvoria.OpenFullScreen", actionId276);
        
        Integer actionId278;
        Integer actionId279 = actionId278 = 17737;
        idsByName.put("bk.action.garvoria.OpenFullScreenV2", actionId278);
        
        // There is no "bk.action.garvoria.OpenFullScreenV3" key. The full-screen entries are
        // OpenFullScreen 17735, V2 17737 and V4 17739, so a V3 lookup returns null, and ids 17736
        // and 17738 are unused.
        Integer actionId280;
        Integer actionId281 = actionId280 = 17739;
        idsByName.put("bk.action.garvoria.OpenFullScreenV4", actionId280);
        
        Integer actionId282;
        Integer actionId283 = actionId282 = 17741;
        idsByName.put("bk.action.garvoria.OpenScreen", actionId282);
        
        Integer actionId284;
        Integer actionId285 = actionId284 = 17744;
        idsByName.put("bk.action.garvoria.ParseEmbedded", actionId284);
        
        Integer actionId286;
        Integer actionId287 = actionId286 = 17748;
        idsByName.put("bk.action.garvoria.ParseHoistedPayload", actionId286);
        
        Integer actionId288;
        Integer actionId289 = actionId288 = 17750;
        idsByName.put("bk.action.garvoria.PrependChildren", actionId288);
        
        Integer actionId290;
        Integer actionId291 = actionId290 = 17751;
        idsByName.put("bk.action.garvoria.PrependEmbeddedChildren", actionId290);
        
        Integer actionId292;
        Integer actionId293 = actionId292 = 17752;
        idsByName.put("bk.action.garvoria.PushBottomSheet", actionId292);
        
        Integer actionId294;
        Integer actionId295 = actionId294 = 17753;
        idsByName.put("bk.action.garvoria.PushBottomSheetV2", actionId294);
        
        Integer actionId296;
        Integer actionId297 = actionId296 = 17754;
        idsByName.put("bk.action.garvoria.PushBottomSheetV3", actionId296);
        
        Integer actionId298;
        Integer actionId299 = actionId298 = 17758;
        idsByName.put("bk.action.garvoria.ReadPandoField", actionId298);
        
        // garvoria.Reduce (17759) is not array.Reduce (17585). The two names differ only in their
        // middle segment, and both tables keep them apart.
        Integer actionId300;
        Integer actionId301 = actionId300 = 17759;
        idsByName.put("bk.action.garvoria.Reduce", actionId300);
        
        Integer actionId302;
        Integer actionId303 = actionId302 = 17760;
        idsByName.put("bk.action.garvoria.Reflow", actionId302);
        
        Integer actionId304;
        Integer actionId305 = actionId304 = 17761;
        idsByName.put("bk.action.garvoria.RemoveChild", actionId304);
        
        Integer actionId306;
        Integer actionId307 = actionId306 = 17764;
        idsByName.put("bk.action.garvoria.RemoveChildrenBetween", actionId306);
        
        Integer actionId308;
        Integer actionId309 = actionId308 = 17765;
        idsByName.put("bk.action.garvoria.ReplaceChild", actionId308);
        
        Integer actionId310;
        Integer actionId311 = actionId310 = 17768;
        idsByName.put("bk.action.garvoria.ReplaceChildren", actionId310);
        
        Integer actionId312;
        Integer actionId313 = actionId312 = 17769;
        idsByName.put("bk.action.garvoria.ReplaceChildrenAfter", actionId312);
        
        Integer actionId314;
        Integer actionId315 = actionId314 = 17771;
        idsByName.put("bk.action.garvoria.ReplaceEmbeddedChildV2", actionId314);
        
        Integer actionId316;
        Integer actionId317 = actionId316 = 17773;
        idsByName.put("bk.action.garvoria.ReplaceEmbeddedChildren", actionId316);
        
        Integer actionId318;
        Integer actionId319 = actionId318 = 17774;
        idsByName.put("bk.action.garvoria.ReplaceEmbeddedChildrenAfter", actionId318);
        
        Integer actionId320;
        Integer actionId321 = actionId320 = 17776;
        idsByName.put("bk.action.garvoria.RequestFocus", actionId320);
        
        Integer actionId322;
        Integer actionId323 = actionId322 = 17783;
        // Lookups match the whole name exactly. bk.action.garvoria.ShowKeyboard (17783),
        // bk.action.search_bar.ShowKeyboard (20161) and ig.action.garvoria.ShowKeyboard (21040) are
        // three separate entries with three different ids.
        idsByName.put("bk.action.garvoria.ShowKeyboard", actionId322);
        
        Integer actionId324;
        Integer actionId325 = actionId324 = 17785;
        idsByName.put("bk.action.garvoria.Timestamp", actionId324);
        
        Integer actionId326;
        Integer actionId327 = actionId326 = 17786;
        idsByName.put("bk.action.garvoria.TimestampOfLastTouchUp", actionId326);
        
        Integer actionId328;
        Integer actionId329 = actionId328 = 17787;
        idsByName.put("bk.action.garvoria.TimestampOfLastTouchUpV2", actionId328);
        
        Integer actionId330;
        Integer actionId331 = actionId330 = 17789;
        idsByName.put("bk.action.garvoria.UpdateGlobalConsistencyStore", actionId330);
        
        Integer actionId332;
        Integer actionId333 = actionId332 = 17791;
        idsByName.put("bk.action.garvoria.WithScope", actionId332);
        
        Integer actionId334;
        Integer actionId335 = actionId334 = 17792;
        idsByName.put("bk.action.garvoria.WriteGlobalConsistencyStore", actionId334);
        
        Integer actionId336;
        Integer actionId337 = actionId336 = 17794;
        idsByName.put("bk.action.garvoria.WriteLocalState", actionId336);
        
        Integer actionId338;
        Integer actionId339 = actionId338 = 17799;
        idsByName.put("bk.action.garvoria.asynccomponents.GetClientParamV2", actionId338);
        
        Integer actionId340;
        Integer actionId341 = actionId340 = 17800;
        idsByName.put("bk.action.garvoria.debug.Breakpoint", actionId340);
        
        Integer actionId342;
        Integer actionId343 = actionId342 = 17804;
        idsByName.put("bk.action.garvoria.pando.PublishGraphQLJSON", actionId342);
        
        // The bool entries take 17808, 17809, 17811 and 17812, with 17810 unused. They are listed
        // after the garvoria entries although "bool" sorts before "garvoria". Listing order does
        // not change lookups; it only affects where to look when editing.
        Integer actionId344;
        Integer actionId345 = actionId344 = 17808;
        idsByName.put("bk.action.bool.And", actionId344);
        
        Integer actionId346;
        Integer actionId347 = actionId346 = 17809;
        idsByName.put("bk.action.bool.Const", actionId346);
        
        Integer actionId348;
        Integer actionId349 = actionId348 = 17811;
        idsByName.put("bk.action.bool.Not", actionId348);
        
        Integer actionId350;
        Integer actionId351 = actionId350 = 17812;
        idsByName.put("bk.action.bool.Or", actionId350);
        
        // The caa entries start at 17813 and rise with the names through 17933, then continue into
        // caa.foa, caa.login, caa.passkey and caa.reg. An entry and a foa twin with the same last
        // segment get different ids; see the GetAgeFromBirthdayTimestamp pair below.
        Integer actionId352;
        Integer actionId353 = actionId352 = 17813;
        idsByName.put("bk.action.caa.AcceptOxygenPreloadTos", actionId352);
        
        Integer actionId354;
        Integer actionId355 = actionId354 = 17814;
        idsByName.put("bk.action.caa.AuthAutoConf", actionId354);
        
        Integer actionId356;
        Integer actionId357 = actionId356 = 17820;
        idsByName.put("bk.action.caa.AymhCleanBlockList", actionId356);
        
        Integer actionId358;
        Integer actionId359 = actionId358 = 17821;
        idsByName.put("bk.action.caa.AymhReadBlockList", actionId358);
        
        Integer actionId360;
        Integer actionId361 = actionId360 = 17822;
        idsByName.put("bk.action.caa.AymhRemoveIDFromBlockList", actionId360);
        
        Integer actionId362;
        Integer actionId363 = actionId362 = 17832;
        idsByName.put("bk.action.caa.FetchMachineID", actionId362);
        
        Integer actionId364;
        Integer actionId365 = actionId364 = 17836;
        idsByName.put("bk.action.caa.FetchSMSCode", actionId364);
        
        Integer actionId366;
        Integer actionId367 = actionId366 = 17846;
        idsByName.put("bk.action.caa.FoaFetchOpenIdTokens", actionId366);
        
        Integer actionId368;
        Integer actionId369 = actionId368 = 17847;
        idsByName.put("bk.action.caa.GetAppBuildType", actionId368);
        
        Integer actionId370;
        Integer actionId371 = actionId370 = 17854;
        idsByName.put("bk.action.caa.GetInstagramGuid", actionId370);
        
        Integer actionId372;
        Integer actionId373 = actionId372 = 17858;
        idsByName.put("bk.action.caa.GetOfflineExperiments", actionId372);
        
        Integer actionId374;
        Integer actionId375 = actionId374 = 17859;
        idsByName.put("bk.action.caa.GetPasswordText", actionId374);
        
        Integer actionId376;
        Integer actionId377 = actionId376 = 17860;
        idsByName.put("bk.action.caa.GetSPIEligibility", actionId376);
        
        Integer actionId378;
        Integer actionId379 = actionId378 = 17866;
        idsByName.put("bk.action.caa.GetWaterfallId", actionId378);
        
        Integer actionId380;
        Integer actionId381 = actionId380 = 17871;
        idsByName.put("bk.action.caa.HandleLoginErrorResponse", actionId380);
        
        Integer actionId382;
        Integer actionId383 = actionId382 = 17872;
        idsByName.put("bk.action.caa.HandleLoginResponse", actionId382);
        
        Integer actionId384;
        Integer actionId385 = actionId384 = 17873;
        idsByName.put("bk.action.caa.HandleLoginResponseForContextChange", actionId384);
        
        Integer actionId386;
        Integer actionId387 = actionId386 = 17891;
        idsByName.put("bk.action.caa.OverrideOfflineExperimentGroup", actionId386);
        
        Integer actionId388;
        Integer actionId389 = actionId388 = 17896;
        idsByName.put("bk.action.caa.PresentCheckpointsFlow", actionId388);
        
        Integer actionId390;
        Integer actionId391 = actionId390 = 17898;
        idsByName.put("bk.action.caa.PresentTwoFactorAuthFlow", actionId390);
        
        Integer actionId392;
        Integer actionId393 = actionId392 = 17904;
        idsByName.put("bk.action.caa.RegisterAutoConf", actionId392);
        
        Integer actionId394;
        Integer actionId395 = actionId394 = 17909;
        idsByName.put("bk.action.caa.ReplaceSyncScreen", actionId394);
        
        Integer actionId396;
        Integer actionId397 = actionId396 = 17924;
        idsByName.put("bk.action.caa.ShouldAcceptOxygenPreloadTos", actionId396);
        
        Integer actionId398;
        Integer actionId399 = actionId398 = 17925;
        idsByName.put("bk.action.caa.ShouldShowExplicitOxygenPreloadTos", actionId398);
        
        Integer actionId400;
        Integer actionId401 = actionId400 = 17927;
        idsByName.put("bk.action.caa.ShowLoggedInResetPassword", actionId400);
        
        Integer actionId402;
        Integer actionId403 = actionId402 = 17930;
        idsByName.put("bk.action.caa.StartAutoConf", actionId402);
        
        Integer actionId404;
        Integer actionId405 = actionId404 = 17933;
        idsByName.put("bk.action.caa.StopFetchSMSCode", actionId404);
        
        Integer actionId406;
        Integer actionId407 = actionId406 = 17948;
        idsByName.put("bk.action.caa.foa.AcceptOxygenPreloadTos", actionId406);
        
        Integer actionId408;
        Integer actionId409 = actionId408 = 17959;
        idsByName.put("bk.action.caa.foa.ShouldAcceptOxygenPreloadTos", actionId408);
        
        Integer actionId410;
        Integer actionId411 = actionId410 = 17960;
        idsByName.put("bk.action.caa.foa.infra.EnableLoginScreen", actionId410);
        
        // "bk.action.caa.foa.reg.GetAgeFromBirthdayTimestamp" yields 17967 here, while
        // "bk.action.caa.reg.GetAgeFromBirthdayTimestamp" further down yields 18046. Dropping the
        // foa segment from a name gives a different id, not an error.
        Integer actionId412;
        Integer actionId413 = actionId412 = 17967;
        idsByName.put("bk.action.caa.foa.reg.GetAgeFromBirthdayTimestamp", actionId412);
        
        Integer actionId414;
        Integer actionId415 = actionId414 = 17978;
        idsByName.put("bk.action.caa.login.FetchClientDataAsync", actionId414);
        
        Integer actionId416;
        Integer actionId417 = actionId416 = 17980;
        idsByName.put("bk.action.caa.login.FetchSmartLockCredentials", actionId416);
        
        Integer actionId418;
        Integer actionId419 = actionId418 = 17982;
        idsByName.put("bk.action.caa.login.GetDeviceEmails", actionId418);
        
        Integer actionId420;
        Integer actionId421 = actionId420 = 17986;
        idsByName.put("bk.action.caa.login.GetDevicePhoneNumber", actionId420);
        
        Integer actionId422;
        Integer actionId423 = actionId422 = 17992;
        idsByName.put("bk.action.caa.login.GetLastLoggedInUsername", actionId422);
        
        Integer actionId424;
        Integer actionId425 = actionId424 = 17998;
        idsByName.put("bk.action.caa.login.GetUniqueDeviceId", actionId424);
        
        Integer actionId426;
        Integer actionId427 = actionId426 = 18000;
        idsByName.put("bk.action.caa.login.HandleIGAccountRecovery", actionId426);
        
        Integer actionId428;
        Integer actionId429 = actionId428 = 18008;
        idsByName.put("bk.action.caa.login.PresentNativeLoginFlow", actionId428);
        
        Integer actionId430;
        Integer actionId431 = actionId430 = 18009;
        idsByName.put("bk.action.caa.login.PresentNativeRegistrationFlow", actionId430);
        
        Integer actionId432;
        Integer actionId433 = actionId432 = 18010;
        idsByName.put("bk.action.caa.login.RegExistingLoginSuccess", actionId432);
        
        Integer actionId434;
        Integer actionId435 = actionId434 = 18013;
        idsByName.put("bk.action.caa.login.RemoveProfile", actionId434);
        
        Integer actionId436;
        Integer actionId437 = actionId436 = 18014;
        idsByName.put("bk.action.caa.login.SaveCredential", actionId436);
        
        Integer actionId438;
        Integer actionId439 = actionId438 = 18016;
        idsByName.put("bk.action.caa.login.SetAppLocale", actionId438);
        
        // Passkey names exist under both caa and fx. "bk.action.caa.passkey.CreatePasskey" is
        // 18028 and "bk.action.fx.passkey.CreatePasskey" is 23886; UsePasskey is 18029 here and
        // 23910 there.
        Integer actionId440;
        Integer actionId441 = actionId440 = 18028;
        idsByName.put("bk.action.caa.passkey.CreatePasskey", actionId440);
        
        Integer actionId442;
        Integer actionId443 = actionId442 = 18029;
        idsByName.put("bk.action.caa.passkey.UsePasskey", actionId442);
        
        Integer actionId444;
        Integer actionId445 = actionId444 = 18039;
        idsByName.put("bk.action.caa.reg.FetchNuxSteps", actionId444);
        
        Integer actionId446;
        Integer actionId447 = actionId446 = 18042;
        idsByName.put("bk.action.caa.reg.FetchSmartLockNamePrefills", actionId446);
        
        Integer actionId448;
        Integer actionId449 = actionId448 = 18046;
        idsByName.put("bk.action.caa.reg.GetAgeFromBirthdayTimestamp", actionId448);
        
        Integer actionId450;
        Integer actionId451 = actionId450 = 18051;
        idsByName.put("bk.action.caa.reg.GetGoogleSafetyNetToken", actionId450);
        
        Integer actionId452;
        Integer actionId453 = actionId452 = 18056;
        idsByName.put("bk.action.caa.reg.IsUserBirthdayHardBlocked", actionId452);
        
        // This entry and the next carry 23321 and 24610, while the caa.reg entries around them sit
        // between 18039 and 18095. As elsewhere, the id comes from the literal and not from the
        // position.
        Integer actionId454;
        Integer actionId455 = actionId454 = 23321;
        idsByName.put("bk.action.caa.reg.LaunchThreadsLandingScreen", actionId454);
        
        Integer actionId456;
        Integer actionId457 = actionId456 = 24610;
        idsByName.put("bk.action.caa.reg.LaunchThreadsNtaUpsellLoggedOutOnboarding", actionId456);
        
        Integer actionId458;
        Integer actionId459 = actionId458 = 18059;
        idsByName.put("bk.action.caa.reg.LaunchTransitionScreen", actionId458);
        
        Integer actionId460;
        Integer actionId461 = actionId460 = 18067;
        idsByName.put("bk.action.caa.reg.MarkYoungUserCreationAttempt", actionId460);
        
        Integer actionId462;
        Integer actionId463 = actionId462 = 18084;
        idsByName.put("bk.action.caa.reg.SaveMachineID", actionId462);
        
        Integer actionId464;
        Integer actionId465 = actionId464 = 18087;
        idsByName.put("bk.action.caa.reg.ShowNux", actionId464);
        
        Integer actionId466;
        Integer actionId467 = actionId466 = 18095;
        idsByName.put("bk.action.caa.reg.UploadProfilePhoto", actionId466);
        
        // "bk.action.callback" (singular, under bk.action) is a separate prefix from
        // "bk.callbacks" further down. These three entries take 18101, 18103 and 18105, so 18102
        // and 18104 are unused.
        Integer actionId468;
        Integer actionId469 = actionId468 = 18101;
        idsByName.put("bk.action.callback.Apply", actionId468);
        
        Integer actionId470;
        Integer actionId471 = actionId470 = 18103;
        idsByName.put("bk.action.callback.Make", actionId470);
        
        Integer actionId472;
        Integer actionId473 = actionId472 = 18105;
        idsByName.put("bk.action.callback.MakeWithScopeOnly", actionId472);
        
        // The cds entries run from 18127 to 18146. "bk.action.cds.OpenDateTimePickerV2" (18134)
        // has no unsuffixed cds twin; the plain "bk.action.OpenDateTimePicker" near the top is
        // 17401 and sits under a different prefix.
        Integer actionId474;
        Integer actionId475 = actionId474 = 18127;
        idsByName.put("bk.action.cds.CloseScreen", actionId474);
        
        Integer actionId476;
        Integer actionId477 = actionId476 = 18128;
        idsByName.put("bk.action.cds.DismissCdsBottomSheet", actionId476);
        
        Integer actionId478;
        Integer actionId479 = actionId478 = 18129;
        idsByName.put("bk.action.cds.GetThemeName", actionId478);
        
        Integer actionId480;
        Integer actionId481 = actionId480 = 18131;
        idsByName.put("bk.action.cds.OnDateTimePicked", actionId480);
        
        Integer actionId482;
        Integer actionId483 = actionId482 = 18132;
        idsByName.put("bk.action.cds.OpenCdsBottomSheet", actionId482);
        
        Integer actionId484;
        Integer actionId485 = actionId484 = 18134;
        idsByName.put("bk.action.cds.OpenDateTimePickerV2", actionId484);
        
        Integer actionId486;
        Integer actionId487 = actionId486 = 18135;
        idsByName.put("bk.action.cds.OpenScreen", actionId486);
        
        Integer actionId488;
        Integer actionId489 = actionId488 = 18136;
        idsByName.put("bk.action.cds.PopCdsBottomSheet", actionId488);
        
        Integer actionId490;
        Integer actionId491 = actionId490 = 18137;
        idsByName.put("bk.action.cds.PopScreen", actionId490);
        
        Integer actionId492;
        Integer actionId493 = actionId492 = 18139;
        idsByName.put("bk.action.cds.PushCdsBottomSheet", actionId492);
        
        Integer actionId494;
        Integer actionId495 = actionId494 = 18140;
        idsByName.put("bk.action.cds.PushScreen", actionId494);
        
        Integer actionId496;
        Integer actionId497 = actionId496 = 18143;
        idsByName.put("bk.action.cds.UnwindToScreen", actionId496);
        
        Integer actionId498;
        Integer actionId499 = actionId498 = 18144;
        idsByName.put("bk.action.cds.UpdateBackButtonOverride", actionId498);
        
        Integer actionId500;
        Integer actionId501 = actionId500 = 18145;
        idsByName.put("bk.action.cds.UpdateBottomSheet", actionId500);
        
        Integer actionId502;
        Integer actionId503 = actionId502 = 18146;
        idsByName.put("bk.action.cds.UpdateModalContainer", actionId502);
        
        // The cds.internal entries carry 23985, 18148 and 18151. A lookup of
        // "bk.action.cds.GetContainerMode", without the internal segment, returns null.
        Integer actionId504;
        Integer actionId505 = actionId504 = 23985;
        idsByName.put("bk.action.cds.internal.GetContainerMode", actionId504);
        
        Integer actionId506;
        Integer actionId507 = actionId506 = 18148;
        idsByName.put("bk.action.cds.internal.InsertBeforeCdsBottomSheet", actionId506);
        
        Integer actionId508;
        Integer actionId509 = actionId508 = 18151;
        idsByName.put("bk.action.cds.internal.RemoveCdsBottomSheet", actionId508);
        
        Integer actionId510;
        Integer actionId511 = actionId510 = 18181;
        idsByName.put("bk.action.collection.GetVisibleCollectionItemAt", actionId510);
        
        Integer actionId512;
        Integer actionId513 = actionId512 = 18182;
        idsByName.put("bk.action.collection.ScrollToIndexById", actionId512);
        
        Integer actionId514;
        Integer actionId515 = actionId514 = 18183;
        idsByName.put("bk.action.collection.SetIndex", actionId514);
        
        Integer actionId516;
        Integer actionId517 = actionId516 = 18184;
        idsByName.put("bk.action.collection.SetIndexById", actionId516);
        
        Integer actionId518;
        Integer actionId519 = actionId518 = 22887;
        idsByName.put("bk.action.communitynotes.UpdateMediaNoteInfo", actionId518);
        
        // GetHeight is 18197 and GetHeight2 is 18198; GetWidth is 18200 and GetWidth2 is 18201;
        // 18199 is unused. The trailing digit is part of the key, exactly as with the V suffixes.
        Integer actionId520;
        Integer actionId521 = actionId520 = 18197;
        idsByName.put("bk.action.component.GetHeight", actionId520);
        
        Integer actionId522;
        Integer actionId523 = actionId522 = 18198;
        idsByName.put("bk.action.component.GetHeight2", actionId522);
        
        Integer actionId524;
        Integer actionId525 = actionId524 = 18200;
        idsByName.put("bk.action.component.GetWidth", actionId524);
        
        Integer actionId526;
        Integer actionId527 = actionId526 = 18201;
        idsByName.put("bk.action.component.GetWidth2", actionId526);
        
        Integer actionId528;
        Integer actionId529 = actionId528 = 18202;
        idsByName.put("bk.action.component.SetAttr", actionId528);
        
        // const.Get and context.Get are different keys, with ids 24274 and 18211.
        // "bk.action.map.Get" (19600), "bk.action.array.Get" (17576) and "data.Get" (20874) are
        // further separate keys.
        Integer actionId530;
        Integer actionId531 = actionId530 = 24274;
        idsByName.put("bk.action.const.Get", actionId530);
        
        Integer actionId532;
        Integer actionId533 = actionId532 = 18211;
        idsByName.put("bk.action.context.Get", actionId532);
        
        // The core entries take ids from 18212 to 18234, except AsNonnull at 23930 and Let at
        // 23926, which are placed among them by name. So listing order and id order disagree
        // inside this one group.
        Integer actionId534;
        Integer actionId535 = actionId534 = 18212;
        idsByName.put("bk.action.core.Apply", actionId534);
        
        Integer actionId536;
        Integer actionId537 = actionId536 = 23930;
        idsByName.put("bk.action.core.AsNonnull", actionId536);
        
        Integer actionId538;
        Integer actionId539 = actionId538 = 18215;
        idsByName.put("bk.action.core.Coalesce", actionId538);
        
        Integer actionId540;
        Integer actionId541 = actionId540 = 18218;
        idsByName.put("bk.action.core.Default", actionId540);
        
        Integer actionId542;
        Integer actionId543 = actionId542 = 18219;
        idsByName.put("bk.action.core.Delay", actionId542);
        
        Integer actionId544;
        Integer actionId545 = actionId544 = 18220;
        idsByName.put("bk.action.core.FuncConst", actionId544);
        
        Integer actionId546;
        Integer actionId547 = actionId546 = 18221;
        idsByName.put("bk.action.core.GetArg", actionId546);
        
        Integer actionId548;
        Integer actionId549 = actionId548 = 18225;
        idsByName.put("bk.action.core.GetTemplateArg", actionId548);
        
        Integer actionId550;
        Integer actionId551 = actionId550 = 18226;
        idsByName.put("bk.action.core.If", actionId550);
        
        Integer actionId552;
        Integer actionId553 = actionId552 = 23926;
        idsByName.put("bk.action.core.Let", actionId552);
        
        Integer actionId554;
        Integer actionId555 = actionId554 = 18227;
        idsByName.put("bk.action.core.Match", actionId554);
        
        Integer actionId556;
        Integer actionId557 = actionId556 = 18228;
        idsByName.put("bk.action.core.Pattern", actionId556);
        
        Integer actionId558;
        Integer actionId559 = actionId558 = 18230;
        idsByName.put("bk.action.core.SetArg", actionId558);
        
        Integer actionId560;
        Integer actionId561 = actionId560 = 18231;
        idsByName.put("bk.action.core.TakeLast", actionId560);
        
        Integer actionId562;
        Integer actionId563 = actionId562 = 18234;
        idsByName.put("bk.action.core.While", actionId562);
        
        // The first css entry has the group's highest id, 26755, and the other six take 26745 to
        // 26750 in name order. 26751 and 26752 go to the two svg entries further down, and 26753
        // and 26754 are unused.
        Integer actionId564;
        Integer actionId565 = actionId564 = 26755;
        idsByName.put("bk.action.css.ExtractNumbers", actionId564);
        
        Integer actionId566;
        Integer actionId567 = actionId566 = 26745;
        idsByName.put("bk.action.css.ParseColor", actionId566);
        
        Integer actionId568;
        Integer actionId569 = actionId568 = 26746;
        idsByName.put("bk.action.css.ParseLength", actionId568);
        
        Integer actionId570;
        Integer actionId571 = actionId570 = 26747;
        idsByName.put("bk.action.css.ParseLengthList", actionId570);
        
        Integer actionId572;
        Integer actionId573 = actionId572 = 26748;
        idsByName.put("bk.action.css.ParseNumber", actionId572);
        
        Integer actionId574;
        Integer actionId575 = actionId574 = 26749;
        idsByName.put("bk.action.css.ParseNumberList", actionId574);
        
        Integer actionId576;
        Integer actionId577 = actionId576 = 26750;
        idsByName.put("bk.action.css.SplitTokens", actionId576);
        
        Integer actionId578;
        Integer actionId579 = actionId578 = 18248;
        idsByName.put("bk.action.currency.GetFormattedCurrency", actionId578);
        
        Integer actionId580;
        Integer actionId581 = actionId580 = 18282;
        idsByName.put("bk.action.debug.internal.DeviceLogV2", actionId580);
        
        Integer actionId582;
        Integer actionId583 = actionId582 = 18285;
        idsByName.put("bk.action.device.GetDeviceOSVersion", actionId582);
        
        Integer actionId584;
        Integer actionId585 = actionId584 = 18287;
        idsByName.put("bk.action.dialog.OpenDialog", actionId584);
        
        Integer actionId586;
        Integer actionId587 = actionId586 = 18290;
        idsByName.put("bk.action.dispatch.GetLowPriBackgroundQueue", actionId586);
        
        Integer actionId588;
        Integer actionId589 = actionId588 = 18291;
        idsByName.put("bk.action.dispatch.GetMainQueue", actionId588);
        
        Integer actionId590;
        Integer actionId591 = actionId590 = 18320;
        idsByName.put("bk.action.errorreporting.ReportError", actionId590);
        
        // The f32 entries run from 18326 to 18337 in name order, except Cos and Sin at 24256 and
        // 24257. f64 has a single entry, Const, at 18338, so a name such as "bk.action.f64.Add"
        // returns null.
        Integer actionId592;
        Integer actionId593 = actionId592 = 18326;
        idsByName.put("bk.action.f32.Add", actionId592);
        
        Integer actionId594;
        Integer actionId595 = actionId594 = 18327;
        idsByName.put("bk.action.f32.Const", actionId594);
        
        Integer actionId596;
        Integer actionId597 = actionId596 = 18328;
        idsByName.put("bk.action.f32.Convert", actionId596);
        
        Integer actionId598;
        Integer actionId599 = actionId598 = 24256;
        idsByName.put("bk.action.f32.Cos", actionId598);
        
        Integer actionId600;
        Integer actionId601 = actionId600 = 18329;
        idsByName.put("bk.action.f32.Div", actionId600);
        
        Integer actionId602;
        Integer actionId603 = actionId602 = 18330;
        idsByName.put("bk.action.f32.Eq", actionId602);
        
        Integer actionId604;
        Integer actionId605 = actionId604 = 18331;
        idsByName.put("bk.action.f32.Gt", actionId604);
        
        Integer actionId606;
        Integer actionId607 = actionId606 = 18332;
        idsByName.put("bk.action.f32.Log", actionId606);
        
        Integer actionId608;
        Integer actionId609 = actionId608 = 18333;
        idsByName.put("bk.action.f32.Lt", actionId608);
        
        Integer actionId610;
        Integer actionId611 = actionId610 = 18334;
        idsByName.put("bk.action.f32.Mul", actionId610);
        
        Integer actionId612;
        Integer actionId613 = actionId612 = 18335;
        idsByName.put("bk.action.f32.Pow", actionId612);
        
        Integer actionId614;
        Integer actionId615 = actionId614 = 24257;
        idsByName.put("bk.action.f32.Sin", actionId614);
        
        Integer actionId616;
        Integer actionId617 = actionId616 = 18336;
        idsByName.put("bk.action.f32.Sqrt", actionId616);
        
        Integer actionId618;
        Integer actionId619 = actionId618 = 18337;
        idsByName.put("bk.action.f32.Sub", actionId618);
        
        Integer actionId620;
        Integer actionId621 = actionId620 = 18338;
        idsByName.put("bk.action.f64.Const", actionId620);
        
        Integer actionId622;
        Integer actionId623 = actionId622 = 19143;
        idsByName.put("bk.action.flipper.SendData", actionId622);
        
        Integer actionId624;
        Integer actionId625 = actionId624 = 19149;
        idsByName.put("bk.action.foa.media.OpenCamera", actionId624);
        
        Integer actionId626;
        Integer actionId627 = actionId626 = 19151;
        idsByName.put("bk.action.foa.media.ResizeImage", actionId626);
        
        // The six frontier entries carry 26077, 23699, 25703, 23410, 25704 and 25712 in listing
        // order; their ids do not follow listing order at all.
        Integer actionId628;
        Integer actionId629 = actionId628 = 26077;
        idsByName.put("bk.action.frontier.CompleteGooglePaySheet", actionId628);
        
        Integer actionId630;
        Integer actionId631 = actionId630 = 23699;
        idsByName.put("bk.action.frontier.CreateUPLSessionId", actionId630);
        
        Integer actionId632;
        Integer actionId633 = actionId632 = 25703;
        idsByName.put("bk.action.frontier.IsGooglePayAvailable", actionId632);
        
        Integer actionId634;
        Integer actionId635 = actionId634 = 23410;
        idsByName.put("bk.action.frontier.IsLuhnCompliant", actionId634);
        
        Integer actionId636;
        Integer actionId637 = actionId636 = 25704;
        idsByName.put("bk.action.frontier.LaunchGooglePaySheet", actionId636);
        
        Integer actionId638;
        Integer actionId639 = actionId638 = 25712;
        idsByName.put("bk.action.frontier.UpdateGooglePaySheet", actionId638);
        
        Integer actionId640;
        Integer actionId641 = actionId640 = 19171;
        idsByName.put("bk.action.fs.GetAvailableStorageSpace", actionId640);
        
        Integer actionId642;
        Integer actionId643 = actionId642 = 23950;
        idsByName.put("bk.action.ft.Get", actionId642);
        
        // Only the V2 form exists here: "bk.action.function.BindWithArrayV2" yields 19175, and
        // "bk.action.function.BindWithArray" returns null.
        Integer actionId644;
        Integer actionId645 = actionId644 = 19175;
        idsByName.put("bk.action.function.BindWithArrayV2", actionId644);
        
        Integer actionId646;
        Integer actionId647 = actionId646 = 19181;
        idsByName.put("bk.action.fx.IdentitySyncCompletionHandler", actionId646);
        
        Integer actionId648;
        Integer actionId649 = actionId648 = 23418;
        idsByName.put("bk.action.fx.LaunchDeeplink", actionId648);
        
        Integer actionId650;
        Integer actionId651 = actionId650 = 19187;
        idsByName.put("bk.action.fx.OpenSyncScreen", actionId650);
        
        Integer actionId652;
        Integer actionId653 = actionId652 = 19190;
        idsByName.put("bk.action.fx.PushSyncScreen", actionId652);
        
        Integer actionId654;
        Integer actionId655 = actionId654 = 24169;
        idsByName.put("bk.action.fx.UpdateThreadsACClientMigrationStatus", actionId654);
        
        Integer actionId656;
        Integer actionId657 = actionId656 = 19195;
        idsByName.put("bk.action.fx.identity.CreateNewAccount", actionId656);
        
        Integer actionId658;
        Integer actionId659 = actionId658 = 19196;
        idsByName.put("bk.action.fx.identity.LogIntoExistingAccount", actionId658);
        
        Integer actionId660;
        Integer actionId661 = actionId660 = 19197;
        idsByName.put("bk.action.fx.identity.SyncAccountInfo", actionId660);
        
        Integer actionId662;
        Integer actionId663 = actionId662 = 19198;
        idsByName.put("bk.action.fx.im.ChangeProfilePicture", actionId662);
        
        Integer actionId664;
        Integer actionId665 = actionId664 = 19199;
        idsByName.put("bk.action.fx.im.ProfilePictureEditorApplyFrame", actionId664);
        
        Integer actionId666;
        Integer actionId667 = actionId666 = 19200;
        idsByName.put("bk.action.fx.im.ProfilePictureEditorCrop", actionId666);
        
        Integer actionId668;
        Integer actionId669 = actionId668 = 19201;
        idsByName.put("bk.action.fx.im.ProfilePictureEditorOpenFramesPicker", actionId668);
        
        Integer actionId670;
        Integer actionId671 = actionId670 = 19202;
        idsByName.put("bk.action.fx.im.ProfilePictureEditorSave", actionId670);
        
        Integer actionId672;
        Integer actionId673 = actionId672 = 19203;
        idsByName.put("bk.action.fx.im.ReadLocalPhotoData", actionId672);
        
        Integer actionId674;
        Integer actionId675 = actionId674 = 19205;
        idsByName.put("bk.action.fx.im.RemoveProfilePicture", actionId674);
        
        // The fx.passkey entries carry 24577, 23886, 24686, 24687, 24688 and 23910. The three
        // Signal entries are the only consecutive run among them.
        Integer actionId676;
        Integer actionId677 = actionId676 = 24577;
        idsByName.put("bk.action.fx.passkey.CheckDeviceEligibility", actionId676);
        
        Integer actionId678;
        Integer actionId679 = actionId678 = 23886;
        idsByName.put("bk.action.fx.passkey.CreatePasskey", actionId678);
        
        Integer actionId680;
        Integer actionId681 = actionId680 = 24686;
        idsByName.put("bk.action.fx.passkey.SignalAllAcceptedCredentials", actionId680);
        
        Integer actionId682;
        Integer actionId683 = actionId682 = 24687;
        idsByName.put("bk.action.fx.passkey.SignalCurrentUserDetails", actionId682);
        
        Integer actionId684;
        Integer actionId685 = actionId684 = 24688;
        idsByName.put("bk.action.fx.passkey.SignalUnknownCredential", actionId684);
        
        Integer actionId686;
        Integer actionId687 = actionId686 = 23910;
        idsByName.put("bk.action.fx.passkey.UsePasskey", actionId686);
        
        Integer actionId688;
        Integer actionId689 = actionId688 = 19211;
        idsByName.put("bk.action.hcollection.GetOffset", actionId688);
        
        Integer actionId690;
        Integer actionId691 = actionId690 = 19212;
        idsByName.put("bk.action.hcollection.SetOffset", actionId690);
        
        Integer actionId692;
        Integer actionId693 = actionId692 = 19216;
        idsByName.put("bk.action.i18n.LanguagePackResolveFbt", actionId692);
        
        Integer actionId694;
        Integer actionId695 = actionId694 = 25988;
        idsByName.put("bk.action.i18n.LanguagePackResolveFbtV2", actionId694);
        
        // The i32 entries take 19220 to 19235 in name order, with 19227, 19228 and 19234 unused;
        // i64 follows at 19236. So actionNamesById.get(19226) is "bk.action.i32.Gt" and get(19227)
        // is null.
        Integer actionId696;
        Integer actionId697 = actionId696 = 19220;
        idsByName.put("bk.action.i32.Add", actionId696);
        
        Integer actionId698;
        Integer actionId699 = actionId698 = 19221;
        idsByName.put("bk.action.i32.And", actionId698);
        
        Integer actionId700;
        Integer actionId701 = actionId700 = 19222;
        idsByName.put("bk.action.i32.Const", actionId700);
        
        Integer actionId702;
        Integer actionId703 = actionId702 = 19223;
        idsByName.put("bk.action.i32.Convert", actionId702);
        
        Integer actionId704;
        Integer actionId705 = actionId704 = 19224;
        idsByName.put("bk.action.i32.Div", actionId704);
        
        Integer actionId706;
        Integer actionId707 = actionId706 = 19225;
        idsByName.put("bk.action.i32.Eq", actionId706);
        
        Integer actionId708;
        Integer actionId709 = actionId708 = 19226;
        idsByName.put("bk.action.i32.Gt", actionId708);
        
        Integer actionId710;
        Integer actionId711 = actionId710 = 19229;
        idsByName.put("bk.action.i32.Lt", actionId710);
        
        Integer actionId712;
        Integer actionId713 = actionId712 = 19230;
        idsByName.put("bk.action.i32.Mod", actionId712);
        
        Integer actionId714;
        Integer actionId715 = actionId714 = 19231;
        idsByName.put("bk.action.i32.Mul", actionId714);
        
        Integer actionId716;
        Integer actionId717 = actionId716 = 19232;
        idsByName.put("bk.action.i32.Or", actionId716);
        
        Integer actionId718;
        Integer actionId719 = actionId718 = 19233;
        idsByName.put("bk.action.i32.Rand", actionId718);
        
        Integer actionId720;
        Integer actionId721 = actionId720 = 19235;
        idsByName.put("bk.action.i32.Sub", actionId720);
        
        // i64 has nine entries, from 19236 to 19246 with 19244 and 19245 unused. It lacks the And,
        // Mod, Or and Rand names that i32 has: "bk.action.i64.Mod" returns null, while
        // "bk.action.i32.Mod" gives 19230.
        Integer actionId722;
        Integer actionId723 = actionId722 = 19236;
        idsByName.put("bk.action.i64.Add", actionId722);
        
        Integer actionId724;
        Integer actionId725 = actionId724 = 19237;
        idsByName.put("bk.action.i64.Const", actionId724);
        
        Integer actionId726;
        Integer actionId727 = actionId726 = 19238;
        idsByName.put("bk.action.i64.Convert", actionId726);
        
        Integer actionId728;
        Integer actionId729 = actionId728 = 19239;
        idsByName.put("bk.action.i64.Div", actionId728);
        
        Integer actionId730;
        Integer actionId731 = actionId730 = 19240;
        idsByName.put("bk.action.i64.Eq", actionId730);
        
        Integer actionId732;
        Integer actionId733 = actionId732 = 19241;
        idsByName.put("bk.action.i64.Gt", actionId732);
        
        Integer actionId734;
        Integer actionId735 = actionId734 = 19242;
        idsByName.put("bk.action.i64.Lt", actionId734);
        
        Integer actionId736;
        Integer actionId737 = actionId736 = 19243;
        idsByName.put("bk.action.i64.Mul", actionId736);
        
        Integer actionId738;
        Integer actionId739 = actionId738 = 19246;
        idsByName.put("bk.action.i64.Sub", actionId738);
        
        Integer actionId740;
        Integer actionId741 = actionId740 = 19347;
        idsByName.put("bk.action.ig.identity.IGAccountOnClick", actionId740);
        
        Integer actionId742;
        Integer actionId743 = actionId742 = 19356;
        idsByName.put("bk.action.ig.igds.ActionableToast", actionId742);
        
        Integer actionId744;
        Integer actionId745 = actionId744 = 19360;
        idsByName.put("bk.action.ig.igds.dialog.OpenDialogV3", actionId744);
        
        Integer actionId746;
        Integer actionId747 = actionId746 = 19367;
        idsByName.put("bk.action.ig.ix.AutomatedLoggingEvent", actionId746);
        
        Integer actionId748;
        Integer actionId749 = actionId748 = 19368;
        idsByName.put("bk.action.ig.ix.AutomatedLoggingForElementTap", actionId748);
        
        Integer actionId750;
        Integer actionId751 = actionId750 = 19370;
        idsByName.put("bk.action.ig.logging.NavigationChain", actionId750);
        
        Integer actionId752;
        Integer actionId753 = actionId752 = 26046;
        idsByName.put("bk.action.ig.music.NotifyDSPLinkResult", actionId752);
        
        Integer actionId754;
        Integer actionId755 = actionId754 = 19371;
        idsByName.put("bk.action.ig.mwb.FRXTagsSelected", actionId754);
        
        Integer actionId756;
        Integer actionId757 = actionId756 = 19372;
        idsByName.put("bk.action.ig.mwb.GetTimeReminderSetting", actionId756);
        
        Integer actionId758;
        Integer actionId759 = actionId758 = 19373;
        idsByName.put("bk.action.ig.mwb.ReportTagsSelected", actionId758);
        
        Integer actionId760;
        Integer actionId761 = actionId760 = 19374;
        idsByName.put("bk.action.ig.mwb.SubmitFeedback", actionId760);
        
        Integer actionId762;
        Integer actionId763 = actionId762 = 19421;
        idsByName.put("bk.action.ig.service.OpenSendMessageToBusiness", actionId762);
        
        Integer actionId764;
        Integer actionId765 = actionId764 = 19422;
        idsByName.put("bk.action.ig.settings.GetLocaleAndLanguage", actionId764);
        
        Integer actionId766;
        Integer actionId767 = actionId766 = 19427;
        idsByName.put("bk.action.ig.settings.ThirdPartyDownloadsAction", actionId766);
        
        Integer actionId768;
        Integer actionId769 = actionId768 = 19485;
        idsByName.put("bk.action.ig.wellbeing.OpenAccountStatus", actionId768);
        
        Integer actionId770;
        Integer actionId771 = actionId770 = 19486;
        idsByName.put("bk.action.ig.wellbeing.OpenAccountStatusDetail", actionId770);
        
        Integer actionId772;
        Integer actionId773 = actionId772 = 19489;
        idsByName.put("bk.action.ig.wellbeing.OpenForgotPassword", actionId772);
        
        Integer actionId774;
        Integer actionId775 = actionId774 = 19490;
        idsByName.put("bk.action.ig.wellbeing.OpenSensitiveContentControl", actionId774);
        
        Integer actionId776;
        Integer actionId777 = actionId776 = 19493;
        idsByName.put("bk.action.ig.xfac.OpenAppealFlow", actionId776);
        
        Integer actionId778;
        Integer actionId779 = actionId778 = 19509;
        idsByName.put("bk.action.inapppurchase.FetchPriceAndBuy", actionId778);
        
        Integer actionId780;
        Integer actionId781 = actionId780 = 24623;
        idsByName.put("bk.action.inapppurchase.FetchPriceAndBuyV2", actionId780);
        
        Integer actionId782;
        Integer actionId783 = actionId782 = 19512;
        idsByName.put("bk.action.insights.GetCurrentSessionID", actionId782);
        
        Integer actionId784;
        Integer actionId785 = actionId784 = 19513;
        idsByName.put("bk.action.insights.SetTimeframeHeader", actionId784);
        
        Integer actionId786;
        Integer actionId787 = actionId786 = 19521;
        idsByName.put("bk.action.internal.EngineDescription", actionId786);
        
        // CurrentTimeMillis is 19528 and CurrentTimeMillisV2 is 25305. The two are unrelated keys,
        // so code that switches between them must change the name and will get the other id.
        Integer actionId788;
        Integer actionId789 = actionId788 = 19528;
        idsByName.put("bk.action.io.CurrentTimeMillis", actionId788);
        
        Integer actionId790;
        Integer actionId791 = actionId790 = 25305;
        idsByName.put("bk.action.io.CurrentTimeMillisV2", actionId790);
        
        Integer actionId792;
        Integer actionId793 = actionId792 = 19533;
        idsByName.put("bk.action.io.ShowSnackbar", actionId792);
        
        Integer actionId794;
        Integer actionId795 = actionId794 = 19535;
        idsByName.put("bk.action.io.Toast", actionId794);
        
        Integer actionId796;
        Integer actionId797 = actionId796 = 19538;
        idsByName.put("bk.action.io.clipboard.SetString", actionId796);
        
        // bk.action.logging.LogEvent (19587) has twins with the same last segment elsewhere:
        // "ig.action.logging.LogEvent" is 21141 and "ig.action.challenges.LogEvent" is 21059.
        Integer actionId798;
        Integer actionId799 = actionId798 = 19584;
        idsByName.put("bk.action.logging.AutomatedLoggingEvent", actionId798);
        
        Integer actionId800;
        Integer actionId801 = actionId800 = 19587;
        idsByName.put("bk.action.logging.LogEvent", actionId800);
        
        Integer actionId802;
        Integer actionId803 = actionId802 = 19589;
        idsByName.put("bk.action.logging.LogEventImmediately", actionId802);
        
        // The map entries take 19598 to 19610 in name order, with 19603, 19606, 19608 and 19609
        // unused. So get(19603) on the reverse table returns null, between Make (19602) and Merge
        // (19604).
        Integer actionId804;
        Integer actionId805 = actionId804 = 19598;
        idsByName.put("bk.action.map.Clone", actionId804);
        
        Integer actionId806;
        Integer actionId807 = actionId806 = 19599;
        idsByName.put("bk.action.map.Filter", actionId806);
        
        Integer actionId808;
        Integer actionId809 = actionId808 = 19600;
        idsByName.put("bk.action.map.Get", actionId808);
        
        Integer actionId810;
        Integer actionId811 = actionId810 = 19601;
        idsByName.put("bk.action.map.Keys", actionId810);
        
        Integer actionId812;
        Integer actionId813 = actionId812 = 19602;
        idsByName.put("bk.action.map.Make", actionId812);
        
        Integer actionId814;
        Integer actionId815 = actionId814 = 19604;
        idsByName.put("bk.action.map.Merge", actionId814);
        
        Integer actionId816;
        Integer actionId817 = actionId816 = 19605;
        idsByName.put("bk.action.map.Remove", actionId816);
        
        Integer actionId818;
        Integer actionId819 = actionId818 = 19607;
        idsByName.put("bk.action.map.Update", actionId818);
        
        Integer actionId820;
        Integer actionId821 = actionId820 = 19610;
        idsByName.put("bk.action.map.Values", actionId820);
        
        // The math entries use two ranges, interleaved by name: Abs, Ceil, Floor, Max and Min at
        // 23274 to 23278, and Atan2, Hypot and Tan at 26728 to 26730.
        Integer actionId822;
        Integer actionId823 = actionId822 = 23274;
        idsByName.put("bk.action.math.Abs", actionId822);
        
        Integer actionId824;
        Integer actionId825 = actionId824 = 26728;
        idsByName.put("bk.action.math.Atan2", actionId824);
        
        Integer actionId826;
        Integer actionId827 = actionId826 = 23275;
        idsByName.put("bk.action.math.Ceil", actionId826);
        
        Integer actionId828;
        Integer actionId829 = actionId828 = 23276;
        idsByName.put("bk.action.math.Floor", actionId828);
        
        Integer actionId830;
        Integer actionId831 = actionId830 = 26729;
        idsByName.put("bk.action.math.Hypot", actionId830);
        
        Integer actionId832;
        Integer actionId833 = actionId832 = 23277;
        idsByName.put("bk.action.math.Max", actionId832);
        
        Integer actionId834;
        Integer actionId835 = actionId834 = 23278;
        idsByName.put("bk.action.math.Min", actionId834);
        
        Integer actionId836;
        Integer actionId837 = actionId836 = 26730;
        idsByName.put("bk.action.math.Tan", actionId836);
        
        Integer actionId838;
        Integer actionId839 = actionId838 = 23959;
        idsByName.put("bk.action.media.DownloadMultiple", actionId838);
        
        Integer actionId840;
        Integer actionId841 = actionId840 = 19613;
        idsByName.put("bk.action.media.LoadAlbums", actionId840);
        
        Integer actionId842;
        Integer actionId843 = actionId842 = 19616;
        idsByName.put("bk.action.media.LoadMediaV3", actionId842);
        
        Integer actionId844;
        Integer actionId845 = actionId844 = 19642;
        idsByName.put("bk.action.mft.ModularCreateAuthenticationTicket", actionId844);
        
        Integer actionId846;
        Integer actionId847 = actionId846 = 19643;
        idsByName.put("bk.action.mft.ModularGeneratePTT", actionId846);
        
        Integer actionId848;
        Integer actionId849 = actionId848 = 22664;
        idsByName.put("bk.action.mft.security.GetDeviceKeys", actionId848);
        
        Integer actionId850;
        Integer actionId851 = actionId850 = 24236;
        idsByName.put("bk.action.mft.security.mfa.IsFactorAvailable", actionId850);
        
        Integer actionId852;
        Integer actionId853 = actionId852 = 24237;
        idsByName.put("bk.action.mft.security.mfa.UseFactor", actionId852);
        
        // The bk.action.mins group holds 36 entries on 19671 to 19707. Every id in that span is
        // used except 19700, which falls between Raise (19699) and ToBool (19701).
        Integer actionId854;
        Integer actionId855 = actionId854 = 19671;
        idsByName.put("bk.action.mins.ArgCount", actionId854);
        
        Integer actionId856;
        Integer actionId857 = actionId856 = 19672;
        idsByName.put("bk.action.mins.AssertType", actionId856);
        
        Integer actionId858;
        Integer actionId859 = actionId858 = 19673;
        idsByName.put("bk.action.mins.BinAsr", actionId858);
        
        Integer actionId860;
        Integer actionId861 = actionId860 = 19674;
        idsByName.put("bk.action.mins.BinNot", actionId860);
        
        Integer actionId862;
        Integer actionId863 = actionId862 = 19675;
        idsByName.put("bk.action.mins.BinShl", actionId862);
        
        Integer actionId864;
        Integer actionId865 = actionId864 = 19676;
        idsByName.put("bk.action.mins.BinShr", actionId864);
        
        Integer actionId866;
        Integer actionId867 = actionId866 = 19677;
        idsByName.put("bk.action.mins.BinXor", actionId866);
        
        Integer actionId868;
        Integer actionId869 = actionId868 = 19678;
        idsByName.put("bk.action.mins.CallRuntime", actionId868);
        
        Integer actionId870;
        Integer actionId871 = actionId870 = 19679;
        idsByName.put("bk.action.mins.Chr16", actionId870);
        
        Integer actionId872;
        Integer actionId873 = actionId872 = 19680;
        idsByName.put("bk.action.mins.ContainerClone", actionId872);
        
        Integer actionId874;
        Integer actionId875 = actionId874 = 19681;
        idsByName.put("bk.action.mins.DelByVal", actionId874);
        
        Integer actionId876;
        Integer actionId877 = actionId876 = 19682;
        idsByName.put("bk.action.mins.EqArgCount", actionId876);
        
        Integer actionId878;
        Integer actionId879 = actionId878 = 19683;
        idsByName.put("bk.action.mins.Ge", actionId878);
        
        Integer actionId880;
        Integer actionId881 = actionId880 = 19684;
        idsByName.put("bk.action.mins.GetArguments", actionId880);
        
        Integer actionId882;
        Integer actionId883 = actionId882 = 19685;
        idsByName.put("bk.action.mins.GetByValOr", actionId882);
        
        Integer actionId884;
        Integer actionId885 = actionId884 = 19686;
        idsByName.put("bk.action.mins.IMul", actionId884);
        
        Integer actionId886;
        Integer actionId887 = actionId886 = 19687;
        idsByName.put("bk.action.mins.ImmutableClone", actionId886);
        
        Integer actionId888;
        Integer actionId889 = actionId888 = 19688;
        idsByName.put("bk.action.mins.InByVal", actionId888);
        
        Integer actionId890;
        Integer actionId891 = actionId890 = 19689;
        idsByName.put("bk.action.mins.Int64And", actionId890);
        
        Integer actionId892;
        Integer actionId893 = actionId892 = 19690;
        idsByName.put("bk.action.mins.Int64Asr", actionId892);
        
        Integer actionId894;
        Integer actionId895 = actionId894 = 19691;
        idsByName.put("bk.action.mins.Int64Mod", actionId894);
        
        Integer actionId896;
        Integer actionId897 = actionId896 = 19692;
        idsByName.put("bk.action.mins.Int64Not", actionId896);
        
        Integer actionId898;
        Integer actionId899 = actionId898 = 19693;
        idsByName.put("bk.action.mins.Int64Or", actionId898);
        
        Integer actionId900;
        Integer actionId901 = actionId900 = 19694;
        idsByName.put("bk.action.mins.Int64Shl", actionId900);
        
        Integer actionId902;
        Integer actionId903 = actionId902 = 19695;
        idsByName.put("bk.action.mins.Int64Shr", actionId902);
        
        Integer actionId904;
        Integer actionId905 = actionId904 = 19696;
        idsByName.put("bk.action.mins.Int64Xor", actionId904);
        
        Integer actionId906;
        Integer actionId907 = actionId906 = 19697;
        idsByName.put("bk.action.mins.Le", actionId906);
        
        Integer actionId908;
        Integer actionId909 = actionId908 = 19698;
        idsByName.put("bk.action.mins.PutByVal", actionId908);
        
        Integer actionId910;
        Integer actionId911 = actionId910 = 19699;
        idsByName.put("bk.action.mins.Raise", actionId910);
        
        Integer actionId912;
        Integer actionId913 = actionId912 = 19701;
        idsByName.put("bk.action.mins.ToBool", actionId912);
        
        Integer actionId914;
        Integer actionId915 = actionId914 = 19702;
        idsByName.put("bk.action.mins.ToInt32", actionId914);
        
        Integer actionId916;
        Integer actionId917 = actionId916 = 19703;
        idsByName.put("bk.action.mins.ToUint32", actionId916);
        
        Integer actionId918;
        Integer actionId919 = actionId918 = 19704;
        idsByName.put("bk.action.mins.Trunc", actionId918);
        
        Integer actionId920;
        Integer actionId921 = actionId920 = 19705;
        idsByName.put("bk.action.mins.TypeOf", actionId920);
        
        Integer actionId922;
        Integer actionId923 = actionId922 = 19706;
        idsByName.put("bk.action.mins.VectorAppend", actionId922);
        
        Integer actionId924;
        Integer actionId925 = actionId924 = 19707;
        idsByName.put("bk.action.mins.VectorResize", actionId924);
        
        Integer actionId926;
        Integer actionId927 = actionId926 = 23960;
        idsByName.put("bk.action.native.ShareMedia", actionId926);
        
        Integer actionId928;
        Integer actionId929 = actionId928 = 19780;
        idsByName.put("bk.action.navigation.CloseScreen", actionId928);
        
        Integer actionId930;
        Integer actionId931 = actionId930 = 19795;
        idsByName.put("bk.action.navigation.OpenUrl", actionId930);
        
        Integer actionId932;
        Integer actionId933 = actionId932 = 19801;
        idsByName.put("bk.action.navigation.SetDividerLineHidden", actionId932);
        
        Integer actionId934;
        Integer actionId935 = actionId934 = 19802;
        idsByName.put("bk.action.navigation.SetNavBar", actionId934);
        
        Integer actionId936;
        Integer actionId937 = actionId936 = 19803;
        idsByName.put("bk.action.navigation.SetNavBarColor", actionId936);
        
        Integer actionId938;
        Integer actionId939 = actionId938 = 19804;
        idsByName.put("bk.action.navigation.SetNavBarV2", actionId938);
        
        // The num entries take 25446 for Add and 25453 to 25455 for Mul, Pow and Sub. They do not
        // share ids with the f32 or i32 operations of the same name: "bk.action.f32.Pow" is 18335
        // and "bk.action.num.Pow" is 25454.
        Integer actionId940;
        Integer actionId941 = actionId940 = 25446;
        idsByName.put("bk.action.num.Add", actionId940);
        
        Integer actionId942;
        Integer actionId943 = actionId942 = 25453;
        idsByName.put("bk.action.num.Mul", actionId942);
        
        Integer actionId944;
        Integer actionId945 = actionId944 = 25454;
        idsByName.put("bk.action.num.Pow", actionId944);
        
        Integer actionId946;
        Integer actionId947 = actionId946 = 25455;
        idsByName.put("bk.action.num.Sub", actionId946);
        
        Integer actionId948;
        Integer actionId949 = actionId948 = 25995;
        idsByName.put("bk.action.osb.OpenThreadsAuthenticatedURL", actionId948);
        
        Integer actionId950;
        Integer actionId951 = actionId950 = 26001;
        idsByName.put("bk.action.osb.OpenThreadsAuthenticatedURLWithTelemetry", actionId950);
        
        // These four entries take 19916, 19917, 19920 and 19921. Entries whose names start with
        // the same segment but without "bk.action." appear at the end of the table with ids 22376
        // to 22378, and the two sets never share a key.
        Integer actionId952;
        Integer actionId953 = actionId952 = 19916;
        idsByName.put("bk.action.pando.CreateRawTreeUpdater", actionId952);
        
        Integer actionId954;
        Integer actionId955 = actionId954 = 19917;
        idsByName.put("bk.action.pando.CreateTreeUpdater", actionId954);
        
        Integer actionId956;
        Integer actionId957 = actionId956 = 19920;
        idsByName.put("bk.action.pando.MaybeUpdateActiveFields", actionId956);
        
        Integer actionId958;
        Integer actionId959 = actionId958 = 19921;
        idsByName.put("bk.action.pando.PublishTreeUpdater", actionId958);
        
        // Each preload name has a V2 twin on the next id: InvalidatePreloadScreen 19943 and its V2
        // 19944, RequestPreloadScreen 19945 and its V2 19946.
        Integer actionId960;
        Integer actionId961 = actionId960 = 19943;
        idsByName.put("bk.action.preload.InvalidatePreloadScreen", actionId960);
        
        Integer actionId962;
        Integer actionId963 = actionId962 = 19944;
        idsByName.put("bk.action.preload.InvalidatePreloadScreenV2", actionId962);
        
        Integer actionId964;
        Integer actionId965 = actionId964 = 19945;
        idsByName.put("bk.action.preload.RequestPreloadScreen", actionId964);
        
        Integer actionId966;
        Integer actionId967 = actionId966 = 19946;
        idsByName.put("bk.action.preload.RequestPreloadScreenV2", actionId966);
        
        // The privacy.consent entries run from 19954 to 19992. CloseScreen here is 19957, distinct
        // from the other CloseScreen keys: 18127 under cds, 19780 under navigation, 20141 under
        // screen and 21168 under ig.action.navigation.
        Integer actionId968;
        Integer actionId969 = actionId968 = 19954;
        idsByName.put("bk.action.privacy.consent.CloseBottomSheet", actionId968);
        
        Integer actionId970;
        Integer actionId971 = actionId970 = 19955;
        idsByName.put("bk.action.privacy.consent.CloseDialog", actionId970);
        
        Integer actionId972;
        Integer actionId973 = actionId972 = 19956;
        idsByName.put("bk.action.privacy.consent.CloseFlow", actionId972);
        
        Integer actionId974;
        Integer actionId975 = actionId974 = 19957;
        idsByName.put("bk.action.privacy.consent.CloseScreen", actionId974);
        
        Integer actionId976;
        Integer actionId977 = actionId976 = 19962;
        idsByName.put("bk.action.privacy.consent.LaunchConsent", actionId976);
        
        Integer actionId978;
        Integer actionId979 = actionId978 = 19968;
        idsByName.put("bk.action.privacy.consent.OpenBottomSheet", actionId978);
        
        Integer actionId980;
        Integer actionId981 = actionId980 = 19969;
        idsByName.put("bk.action.privacy.consent.OpenDialog", actionId980);
        
        Integer actionId982;
        Integer actionId983 = actionId982 = 19973;
        idsByName.put("bk.action.privacy.consent.OpenFlow", actionId982);
        
        Integer actionId984;
        Integer actionId985 = actionId984 = 19975;
        idsByName.put("bk.action.privacy.consent.OpenIAWLink", actionId984);
        
        Integer actionId986;
        Integer actionId987 = actionId986 = 19977;
        idsByName.put("bk.action.privacy.consent.OpenScreen", actionId986);
        
        Integer actionId988;
        Integer actionId989 = actionId988 = 19982;
        idsByName.put("bk.action.privacy.consent.PrefetchConsent", actionId988);
        
        Integer actionId990;
        Integer actionId991 = actionId990 = 19991;
        idsByName.put("bk.action.privacy.consent.ShutdownExperience", actionId990);
        
        Integer actionId992;
        Integer actionId993 = actionId992 = 19992;
        idsByName.put("bk.action.privacy.consent.ShutdownExperienceWithError", actionId992);
        
        Integer actionId994;
        Integer actionId995 = actionId994 = 20012;
        idsByName.put("bk.action.qp.ChainNextInterstitialPromotionV2", actionId994);
        
        Integer actionId996;
        Integer actionId997 = actionId996 = 20030;
        idsByName.put("bk.action.qp.RecordClientAction", actionId996);
        
        // Among the qpl marker names, only End and Start carry a V2: MarkerEndV2 is 20046 and
        // MarkerStartV2 is 20052. "bk.action.qpl.MarkerStart" returns null, while
        // "bk.action.ttrc.MarkerStart" further down is 20339.
        Integer actionId998;
        Integer actionId999 = actionId998 = 20042;
        idsByName.put("bk.action.qpl.MarkerAnnotate", actionId998);
        
        Integer actionId1000;
        Integer actionId1001 = actionId1000 = 20044;
        idsByName.put("bk.action.qpl.MarkerDrop", actionId1000);
        
        Integer actionId1002;
        Integer actionId1003 = actionId1002 = 20046;
        idsByName.put("bk.action.qpl.MarkerEndV2", actionId1002);
        
        Integer actionId1004;
        Integer actionId1005 = actionId1004 = 20049;
        idsByName.put("bk.action.qpl.MarkerPoint", actionId1004);
        
        Integer actionId1006;
        Integer actionId1007 = actionId1006 = 20052;
        idsByName.put("bk.action.qpl.MarkerStartV2", actionId1006);
        
        Integer actionId1008;
        Integer actionId1009 = actionId1008 = 20056;
        idsByName.put("bk.action.qpl.userflow.AnnotateV2", actionId1008);
        
        Integer actionId1010;
        Integer actionId1011 = actionId1010 = 20059;
        idsByName.put("bk.action.qpl.userflow.EndFlowCancelV2", actionId1010);
        
        Integer actionId1012;
        Integer actionId1013 = actionId1012 = 20062;
        idsByName.put("bk.action.qpl.userflow.EndFlowFailureV2", actionId1012);
        
        Integer actionId1014;
        Integer actionId1015 = actionId1014 = 20065;
        idsByName.put("bk.action.qpl.userflow.EndFlowSuccessV2", actionId1014);
        
        Integer actionId1016;
        Integer actionId1017 = actionId1016 = 20068;
        idsByName.put("bk.action.qpl.userflow.MarkErrorV2", actionId1016);
        
        Integer actionId1018;
        Integer actionId1019 = actionId1018 = 20071;
        idsByName.put("bk.action.qpl.userflow.MarkPointV2", actionId1018);
        
        Integer actionId1020;
        Integer actionId1021 = actionId1020 = 20074;
        idsByName.put("bk.action.qpl.userflow.StartFlowV2", actionId1020);
        
        Integer actionId1022;
        Integer actionId1023 = actionId1022 = 20075;
        idsByName.put("bk.action.qpl.userflow.StartFlowV2IfNotOngoing", actionId1022);
        
        Integer actionId1024;
        Integer actionId1025 = actionId1024 = 20081;
        idsByName.put("bk.action.rapid_feedback.TryShowRapidFeedbackSurvey", actionId1024);
        
        Integer actionId1026;
        Integer actionId1027 = actionId1026 = 20083;
        idsByName.put("bk.action.rapid_feedback.TryToShowSurvey", actionId1026);
        
        Integer actionId1028;
        Integer actionId1029 = actionId1028 = 20084;
        idsByName.put("bk.action.rapid_feedback.TryToShowSurveyWithCallback", actionId1028);
        
        // ref takes three consecutive ids, Make 20086, Read 20087 and Write 20088; 20085 and 20089
        // are unused.
        Integer actionId1030;
        Integer actionId1031 = actionId1030 = 20086;
        idsByName.put("bk.action.ref.Make", actionId1030);
        
        Integer actionId1032;
        Integer actionId1033 = actionId1032 = 20087;
        idsByName.put("bk.action.ref.Read", actionId1032);
        
        Integer actionId1034;
        Integer actionId1035 = actionId1034 = 20088;
        idsByName.put("bk.action.ref.Write", actionId1034);
        
        Integer actionId1036;
        Integer actionId1037 = actionId1036 = 20090;
        idsByName.put("bk.action.reliability.CrashNowV2", actionId1036);
        
        Integer actionId1038;
        Integer actionId1039 = actionId1038 = 20092;
        idsByName.put("bk.action.reliability.SetAppTerminationValue", actionId1038);
        
        Integer actionId1040;
        Integer actionId1041 = actionId1040 = 20099;
        idsByName.put("bk.action.rendering_logging.TrackRenderingLoggingForComponent", actionId1040);
        
        // Both "bk.action.screen.Close" (20140) and "bk.action.screen.CloseScreen" (20141) exist,
        // as does Open (20143). The two chained-navigation entries sit at 23757 and 23044, where
        // the Disable name, listed first, has the higher id.
        Integer actionId1042;
        Integer actionId1043 = actionId1042 = 20140;
        idsByName.put("bk.action.screen.Close", actionId1042);
        
        Integer actionId1044;
        Integer actionId1045 = actionId1044 = 20141;
        idsByName.put("bk.action.screen.CloseScreen", actionId1044);
        
        Integer actionId1046;
        Integer actionId1047 = actionId1046 = 23757;
        idsByName.put("bk.action.screen.DisableChainedNavigation", actionId1046);
        
        Integer actionId1048;
        Integer actionId1049 = actionId1048 = 23044;
        idsByName.put("bk.action.screen.EnableChainedNavigation", actionId1048);
        
        Integer actionId1050;
        Integer actionId1051 = actionId1050 = 20143;
        idsByName.put("bk.action.screen.Open", actionId1050);
        
        Integer actionId1052;
        Integer actionId1053 = actionId1052 = 20146;
        idsByName.put("bk.action.screen.callback.DidFetchSucceed", actionId1052);
        
        // search_bar and search_bar_with_cancel are different prefixes: GetText is 20160 under the
        // first and 20163 under the second. The text, textinput and search_bar groups each have
        // their own GetText as well.
        Integer actionId1054;
        Integer actionId1055 = actionId1054 = 20160;
        idsByName.put("bk.action.search_bar.GetText", actionId1054);
        
        Integer actionId1056;
        Integer actionId1057 = actionId1056 = 20161;
        idsByName.put("bk.action.search_bar.ShowKeyboard", actionId1056);
        
        Integer actionId1058;
        Integer actionId1059 = actionId1058 = 20162;
        idsByName.put("bk.action.search_bar.Unfocus", actionId1058);
        
        Integer actionId1060;
        Integer actionId1061 = actionId1060 = 20163;
        idsByName.put("bk.action.search_bar_with_cancel.GetText", actionId1060);
        
        Integer actionId1062;
        Integer actionId1063 = actionId1062 = 20168;
        idsByName.put("bk.action.services.LaunchGoogleAuth", actionId1062);
        
        Integer actionId1064;
        Integer actionId1065 = actionId1064 = 20169;
        idsByName.put("bk.action.session_store.Get", actionId1064);
        
        Integer actionId1066;
        Integer actionId1067 = actionId1066 = 20175;
        idsByName.put("bk.action.share.Text", actionId1066);
        
        Integer actionId1068;
        Integer actionId1069 = actionId1068 = 20198;
        idsByName.put("bk.action.slider.SetPosition", actionId1068);
        
        Integer actionId1070;
        Integer actionId1071 = actionId1070 = 20200;
        idsByName.put("bk.action.splice.Apply", actionId1070);
        
        Integer actionId1072;
        Integer actionId1073 = actionId1072 = 20201;
        idsByName.put("bk.action.splice.Get", actionId1072);
        
        Integer actionId1074;
        Integer actionId1075 = actionId1074 = 20203;
        idsByName.put("bk.action.spring.CreateSpring", actionId1074);
        
        Integer actionId1076;
        Integer actionId1077 = actionId1076 = 20205;
        idsByName.put("bk.action.spring.GetCurrentValue", actionId1076);
        
        Integer actionId1078;
        Integer actionId1079 = actionId1078 = 20207;
        idsByName.put("bk.action.spring.SetEndValue", actionId1078);
        
        // The string entries mostly climb from 20226 to 20263, with Base64Encode at 23446.
        // Contains (20230) and Length (20246) here differ from array.Contains (24057) and
        // array.Length (17579). JsonEncode and its V2 and V3 take 20242, 20243 and 20244.
        Integer actionId1080;
        Integer actionId1081 = actionId1080 = 20226;
        idsByName.put("bk.action.string.AsInteger", actionId1080);
        
        Integer actionId1082;
        Integer actionId1083 = actionId1082 = 20227;
        idsByName.put("bk.action.string.AsLong", actionId1082);
        
        Integer actionId1084;
        Integer actionId1085 = actionId1084 = 23446;
        idsByName.put("bk.action.string.Base64Encode", actionId1084);
        
        Integer actionId1086;
        Integer actionId1087 = actionId1086 = 20228;
        idsByName.put("bk.action.string.Concat", actionId1086);
        
        Integer actionId1088;
        Integer actionId1089 = actionId1088 = 20230;
        idsByName.put("bk.action.string.Contains", actionId1088);
        
        Integer actionId1090;
        Integer actionId1091 = actionId1090 = 20231;
        idsByName.put("bk.action.string.EncryptPassword", actionId1090);
        
        Integer actionId1092;
        Integer actionId1093 = actionId1092 = 20233;
        idsByName.put("bk.action.string.FromProvider", actionId1092);
        
        Integer actionId1094;
        Integer actionId1095 = actionId1094 = 20235;
        idsByName.put("bk.action.string.GetURLLastPathComponent", actionId1094);
        
        Integer actionId1096;
        Integer actionId1097 = actionId1096 = 20238;
        idsByName.put("bk.action.string.Join", actionId1096);
        
        Integer actionId1098;
        Integer actionId1099 = actionId1098 = 20240;
        idsByName.put("bk.action.string.JsonDecode", actionId1098);
        
        Integer actionId1100;
        Integer actionId1101 = actionId1100 = 20241;
        idsByName.put("bk.action.string.JsonDecodeArray", actionId1100);
        
        Integer actionId1102;
        Integer actionId1103 = actionId1102 = 20242;
        idsByName.put("bk.action.string.JsonEncode", actionId1102);
        
        Integer actionId1104;
        Integer actionId1105 = actionId1104 = 20243;
        idsByName.put("bk.action.string.JsonEncodeV2", actionId1104);
        
        Integer actionId1106;
        Integer actionId1107 = actionId1106 = 20244;
        idsByName.put("bk.action.string.JsonEncodeV3", actionId1106);
        
        Integer actionId1108;
        Integer actionId1109 = actionId1108 = 20246;
        idsByName.put("bk.action.string.Length", actionId1108);
        
        Integer actionId1110;
        Integer actionId1111 = actionId1110 = 20247;
        idsByName.put("bk.action.string.MatchesRegex", actionId1110);
        
        Integer actionId1112;
        Integer actionId1113 = actionId1112 = 20249;
        idsByName.put("bk.action.string.ParseUrl", actionId1112);
        
        Integer actionId1114;
        Integer actionId1115 = actionId1114 = 20251;
        idsByName.put("bk.action.string.Replace", actionId1114);
        
        Integer actionId1116;
        Integer actionId1117 = actionId1116 = 20252;
        idsByName.put("bk.action.string.ReplaceAll", actionId1116);
        
        Integer actionId1118;
        Integer actionId1119 = actionId1118 = 20256;
        idsByName.put("bk.action.string.SplitWithString", actionId1118);
        
        Integer actionId1120;
        Integer actionId1121 = actionId1120 = 20257;
        idsByName.put("bk.action.string.StartsWith", actionId1120);
        
        Integer actionId1122;
        Integer actionId1123 = actionId1122 = 20259;
        idsByName.put("bk.action.string.ToLowerCase", actionId1122);
        
        Integer actionId1124;
        Integer actionId1125 = actionId1124 = 20260;
        idsByName.put("bk.action.string.ToUpperCase", actionId1124);
        
        Integer actionId1126;
        Integer actionId1127 = actionId1126 = 20261;
        idsByName.put("bk.action.string.Trim", actionId1126);
        
        Integer actionId1128;
        Integer actionId1129 = actionId1128 = 20262;
        idsByName.put("bk.action.string.ValueOfNumber", actionId1128);
        
        Integer actionId1130;
        Integer actionId1131 = actionId1130 = 20263;
        idsByName.put("bk.action.string.ValueOfNumberInBase", actionId1130);
        
        // The svg entries take 26751 and 26752, the two ids just above the css run of 26745 to
        // 26750.
        Integer actionId1132;
        Integer actionId1133 = actionId1132 = 26751;
        idsByName.put("bk.action.svg.ParseFont", actionId1132);
        
        Integer actionId1134;
        Integer actionId1135 = actionId1134 = 26752;
        idsByName.put("bk.action.svg.ParseTransform", actionId1134);
        
        Integer actionId1136;
        Integer actionId1137 = actionId1136 = 20278;
        idsByName.put("bk.action.template.Make", actionId1136);
        
        Integer actionId1138;
        Integer actionId1139 = actionId1138 = 23931;
        idsByName.put("bk.action.text.GetMeasuredLayout", actionId1138);
        
        Integer actionId1140;
        Integer actionId1141 = actionId1140 = 20284;
        idsByName.put("bk.action.text.GetText", actionId1140);
        
        Integer actionId1142;
        Integer actionId1143 = actionId1142 = 20285;
        idsByName.put("bk.action.text.IsTruncated", actionId1142);
        
        // The underscore matters. "bk.action.text_input" holds AppendText, ClearText,
        // InsertTextAtCursor and KeyboardEventBackspace (20286, 20287, 20289, 20290), while
        // GetText exists only under "bk.action.textinput" below, so "bk.action.text_input.GetText"
        // returns null.
        Integer actionId1144;
        Integer actionId1145 = actionId1144 = 20286;
        idsByName.put("bk.action.text_input.AppendText", actionId1144);
        
        Integer actionId1146;
        Integer actionId1147 = actionId1146 = 20287;
        idsByName.put("bk.action.text_input.ClearText", actionId1146);
        
        Integer actionId1148;
        Integer actionId1149 = actionId1148 = 20289;
        idsByName.put("bk.action.text_input.InsertTextAtCursor", actionId1148);
        
        Integer actionId1150;
        Integer actionId1151 = actionId1150 = 20290;
        idsByName.put("bk.action.text_input.KeyboardEventBackspace", actionId1150);
        
        // The textinput entries carry 22628 and 22629 for the selection getters, then 20293, 20294
        // and 20302. SetText exists only as SetTextV2.
        Integer actionId1152;
        Integer actionId1153 = actionId1152 = 22628;
        idsByName.put("bk.action.textinput.GetSelectionEnd", actionId1152);
        
        Integer actionId1154;
        Integer actionId1155 = actionId1154 = 22629;
        idsByName.put("bk.action.textinput.GetSelectionStart", actionId1154);
        
        Integer actionId1156;
        Integer actionId1157 = actionId1156 = 20293;
        idsByName.put("bk.action.textinput.GetSensitiveText", actionId1156);
        
        Integer actionId1158;
        Integer actionId1159 = actionId1158 = 20294;
        idsByName.put("bk.action.textinput.GetText", actionId1158);
        
        Integer actionId1160;
        Integer actionId1161 = actionId1160 = 20302;
        idsByName.put("bk.action.textinput.SetTextV2", actionId1160);
        
        Integer actionId1162;
        Integer actionId1163 = actionId1162 = 20303;
        idsByName.put("bk.action.textspan.GetCenterX", actionId1162);
        
        Integer actionId1164;
        Integer actionId1165 = actionId1164 = 20304;
        idsByName.put("bk.action.textspan.GetCenterY", actionId1164);
        
        Integer actionId1166;
        Integer actionId1167 = actionId1166 = 20305;
        idsByName.put("bk.action.textspan.GetHeight", actionId1166);
        
        Integer actionId1168;
        Integer actionId1169 = actionId1168 = 20306;
        idsByName.put("bk.action.textspan.GetWidth", actionId1168);
        
        Integer actionId1170;
        Integer actionId1171 = actionId1170 = 23422;
        idsByName.put("bk.action.threads.growth.ImportProfilePictureFromIG", actionId1170);
        
        // The timer entries take 20310, 20312, 20314 and 20315. Start and Stop are on adjacent
        // ids; Cancel and Restart are not.
        Integer actionId1172;
        Integer actionId1173 = actionId1172 = 20310;
        idsByName.put("bk.action.timer.Cancel", actionId1172);
        
        Integer actionId1174;
        Integer actionId1175 = actionId1174 = 20312;
        idsByName.put("bk.action.timer.Restart", actionId1174);
        
        Integer actionId1176;
        Integer actionId1177 = actionId1176 = 20314;
        idsByName.put("bk.action.timer.Start", actionId1176);
        
        Integer actionId1178;
        Integer actionId1179 = actionId1178 = 20315;
        idsByName.put("bk.action.timer.Stop", actionId1178);
        
        Integer actionId1180;
        Integer actionId1181 = actionId1180 = 20316;
        idsByName.put("bk.action.toast.DismissToast", actionId1180);
        
        Integer actionId1182;
        Integer actionId1183 = actionId1182 = 20318;
        idsByName.put("bk.action.toast.ShowToastV2", actionId1182);
        
        Integer actionId1184;
        Integer actionId1185 = actionId1184 = 20319;
        idsByName.put("bk.action.tooltip.Hide", actionId1184);
        
        Integer actionId1186;
        Integer actionId1187 = actionId1186 = 20320;
        idsByName.put("bk.action.tooltip.Show", actionId1186);
        
        Integer actionId1188;
        Integer actionId1189 = actionId1188 = 20322;
        idsByName.put("bk.action.trace.BeginSection", actionId1188);
        
        Integer actionId1190;
        Integer actionId1191 = actionId1190 = 20324;
        idsByName.put("bk.action.trace.EndSection", actionId1190);
        
        Integer actionId1192;
        Integer actionId1193 = actionId1192 = 20326;
        idsByName.put("bk.action.tree.Make", actionId1192);
        
        // The ttrc entries run from 20328 to 20341, with 20335, 20337 and 20338 unused. AddPoint
        // and AddPointV2 are 20329 and 20330.
        Integer actionId1194;
        Integer actionId1195 = actionId1194 = 20328;
        idsByName.put("bk.action.ttrc.AddAnnotation", actionId1194);
        
        Integer actionId1196;
        Integer actionId1197 = actionId1196 = 20329;
        idsByName.put("bk.action.ttrc.AddPoint", actionId1196);
        
        Integer actionId1198;
        Integer actionId1199 = actionId1198 = 20330;
        idsByName.put("bk.action.ttrc.AddPointV2", actionId1198);
        
        Integer actionId1200;
        Integer actionId1201 = actionId1200 = 20331;
        idsByName.put("bk.action.ttrc.AddQuery", actionId1200);
        
        Integer actionId1202;
        Integer actionId1203 = actionId1202 = 20332;
        idsByName.put("bk.action.ttrc.AddStep", actionId1202);
        
        Integer actionId1204;
        Integer actionId1205 = actionId1204 = 20333;
        idsByName.put("bk.action.ttrc.CachedContentDisplayed", actionId1204);
        
        Integer actionId1206;
        Integer actionId1207 = actionId1206 = 20334;
        idsByName.put("bk.action.ttrc.CompleteStep", actionId1206);
        
        Integer actionId1208;
        Integer actionId1209 = actionId1208 = 20336;
        idsByName.put("bk.action.ttrc.InteractionFailed", actionId1208);
        
        Integer actionId1210;
        Integer actionId1211 = actionId1210 = 20339;
        idsByName.put("bk.action.ttrc.MarkerStart", actionId1210);
        
        Integer actionId1212;
        Integer actionId1213 = actionId1212 = 20340;
        idsByName.put("bk.action.ttrc.NetworkContentDisplayed", actionId1212);
        
        Integer actionId1214;
        Integer actionId1215 = actionId1214 = 20341;
        idsByName.put("bk.action.ttrc.SurfaceLeft", actionId1214);
        
        Integer actionId1216;
        Integer actionId1217 = actionId1216 = 20354;
        idsByName.put("bk.action.vcollection.GetOffset", actionId1216);
        
        Integer actionId1218;
        Integer actionId1219 = actionId1218 = 20355;
        idsByName.put("bk.action.vcollection.SetOffset", actionId1218);
        
        // Two prefixes carry versioning names: "bk.action.versioning" here (20356, 25654, 20358,
        // 24970) and "bk.versioning" further down. "bk.action.versioning.AndroidInternalMergeFix"
        // is 20356, while "bk.versioning.StaticInternalMergeFix" is 22517.
        Integer actionId1220;
        Integer actionId1221 = actionId1220 = 20356;
        idsByName.put("bk.action.versioning.AndroidInternalMergeFix", actionId1220);
        
        Integer actionId1222;
        Integer actionId1223 = actionId1222 = 25654;
        idsByName.put("bk.action.versioning.AppearanceDataModule", actionId1222);
        
        Integer actionId1224;
        Integer actionId1225 = actionId1224 = 20358;
        idsByName.put("bk.action.versioning.FullscreenZoomableComponentFix", actionId1224);
        
        Integer actionId1226;
        Integer actionId1227 = actionId1226 = 24970;
        idsByName.put("bk.action.versioning.UnifiedStyleV2", actionId1226);
        
        // The video entries use 20361 to 20376. GetPlaybackState is 20364 and the next suffix
        // present is V3, at 20366; there is no GetPlaybackStateV2 key, and 20365 is unused.
        // SendEvent has V2 and V3 at 20373 and 20374.
        Integer actionId1228;
        Integer actionId1229 = actionId1228 = 20361;
        idsByName.put("bk.action.video.GetIsCaptionDisplayed", actionId1228);
        
        Integer actionId1230;
        Integer actionId1231 = actionId1230 = 20362;
        idsByName.put("bk.action.video.GetIsMuted", actionId1230);
        
        Integer actionId1232;
        Integer actionId1233 = actionId1232 = 20363;
        idsByName.put("bk.action.video.GetIsMutedV2", actionId1232);
        
        Integer actionId1234;
        Integer actionId1235 = actionId1234 = 20364;
        idsByName.put("bk.action.video.GetPlaybackState", actionId1234);
        
        Integer actionId1236;
        Integer actionId1237 = actionId1236 = 20366;
        idsByName.put("bk.action.video.GetPlaybackStateV3", actionId1236);
        
        Integer actionId1238;
        Integer actionId1239 = actionId1238 = 20368;
        idsByName.put("bk.action.video.GetPosition", actionId1238);
        
        Integer actionId1240;
        Integer actionId1241 = actionId1240 = 20369;
        idsByName.put("bk.action.video.GetPositionV2", actionId1240);
        
        Integer actionId1242;
        Integer actionId1243 = actionId1242 = 20372;
        idsByName.put("bk.action.video.SendEvent", actionId1242);
        
        Integer actionId1244;
        Integer actionId1245 = actionId1244 = 20373;
        idsByName.put("bk.action.video.SendEventV2", actionId1244);
        
        Integer actionId1246;
        Integer actionId1247 = actionId1246 = 20374;
        idsByName.put("bk.action.video.SendEventV3", actionId1246);
        
        Integer actionId1248;
        Integer actionId1249 = actionId1248 = 20375;
        idsByName.put("bk.action.video.SetPosition", actionId1248);
        
        Integer actionId1250;
        Integer actionId1251 = actionId1250 = 20376;
        idsByName.put("bk.action.video.SetPositionV2", actionId1250);
        
        Integer actionId1252;
        Integer actionId1253 = actionId1252 = 20378;
        idsByName.put("bk.action.visibility_context.GetTimeSinceLastImpressionInMS", actionId1252);
        
        Integer actionId1254;
        Integer actionId1255 = actionId1254 = 20379;
        idsByName.put("bk.action.visibility_context.HasSeenBefore", actionId1254);
        
        Integer actionId1256;
        Integer actionId1257 = actionId1256 = 20380;
        idsByName.put("bk.action.visibility_context.PercentVisible", actionId1256);
        
        // The "bk.bcn.action" entries start at 20507 for ConfirmFollowRequest. The later ones
        // carry 26542, 26514, 24221 and 23384, so id order runs against listing order at the end
        // of the group.
        Integer actionId1258;
        Integer actionId1259 = actionId1258 = 20507;
        idsByName.put("bk.bcn.action.ConfirmFollowRequest", actionId1258);
        
        Integer actionId1260;
        Integer actionId1261 = actionId1260 = 20508;
        idsByName.put("bk.bcn.action.FollowUser", actionId1260);
        
        Integer actionId1262;
        Integer actionId1263 = actionId1262 = 20509;
        idsByName.put("bk.bcn.action.IgnoreFollowRequest", actionId1262);
        
        Integer actionId1264;
        Integer actionId1265 = actionId1264 = 26542;
        idsByName.put("bk.bcn.action.OpenCommunityFeed", actionId1264);
        
        Integer actionId1266;
        Integer actionId1267 = actionId1266 = 26514;
        idsByName.put("bk.bcn.action.PostAccountOptInNotificationsConfirmation", actionId1266);
        
        Integer actionId1268;
        Integer actionId1269 = actionId1268 = 24221;
        idsByName.put("bk.bcn.action.PostSNAConsentConfirmation", actionId1268);
        
        Integer actionId1270;
        Integer actionId1271 = actionId1270 = 23384;
        idsByName.put("bk.bcn.action.ShowPermalinkInModal", actionId1270);
        
        // The bk.callbacks entries are keyed like the actions and share the same tables. Several
        // last segments recur under "ig.callbacks" with other ids: BottomSheetOnDismiss is 20516
        // here and 21627 there, SwitchOnToggle 20561 and 21647, SnackbarButtonOnClick 20560 and
        // 21646.
        Integer actionId1272;
        Integer actionId1273 = actionId1272 = 20514;
        idsByName.put("bk.callbacks.AccessibilityAction", actionId1272);
        
        Integer actionId1274;
        Integer actionId1275 = actionId1274 = 20516;
        idsByName.put("bk.callbacks.BottomSheetOnDismiss", actionId1274);
        
        Integer actionId1276;
        Integer actionId1277 = actionId1276 = 20517;
        idsByName.put("bk.callbacks.BottomSheetOnPositionChanged", actionId1276);
        
        Integer actionId1278;
        Integer actionId1279 = actionId1278 = 20519;
        idsByName.put("bk.callbacks.CollectionOnAppear", actionId1278);
        
        Integer actionId1280;
        Integer actionId1281 = actionId1280 = 20520;
        idsByName.put("bk.callbacks.CollectionOnDisappear", actionId1280);
        
        Integer actionId1282;
        Integer actionId1283 = actionId1282 = 20521;
        idsByName.put("bk.callbacks.CollectionOnPageScroll", actionId1282);
        
        Integer actionId1284;
        Integer actionId1285 = actionId1284 = 20522;
        idsByName.put("bk.callbacks.CollectionOnScroll", actionId1284);
        
        Integer actionId1286;
        Integer actionId1287 = actionId1286 = 20523;
        idsByName.put("bk.callbacks.CollectionOnScrollSnap", actionId1286);
        
        // Listing by name puts CollectionOnScrollSnapTarget (26338) between CollectionOnScrollSnap
        // (20523) and CollectionOnScrollSnapV2 (20524). CollectionOnSnapTargetProjected, two
        // entries down, carries 26860, the largest id in the table.
        Integer actionId1288;
        Integer actionId1289 = actionId1288 = 26338;
        idsByName.put("bk.callbacks.CollectionOnScrollSnapTarget", actionId1288);
        
        Integer actionId1290;
        Integer actionId1291 = actionId1290 = 20524;
        idsByName.put("bk.callbacks.CollectionOnScrollSnapV2", actionId1290);
        
        Integer actionId1292;
        Integer actionId1293 = actionId1292 = 26860;
        idsByName.put("bk.callbacks.CollectionOnSnapTargetProjected", actionId1292);
        
        Integer actionId1294;
        Integer actionId1295 = actionId1294 = 20528;
        idsByName.put("bk.callbacks.ComponentOnClick", actionId1294);
        
        Integer actionId1296;
        Integer actionId1297 = actionId1296 = 20538;
        idsByName.put("bk.callbacks.NumberPickerOnNumberChanged", actionId1296);
        
        Integer actionId1298;
        Integer actionId1299 = actionId1298 = 20542;
        idsByName.put("bk.callbacks.PullToRefreshOnRefresh", actionId1298);
        
        Integer actionId1300;
        Integer actionId1301 = actionId1300 = 20546;
        idsByName.put("bk.callbacks.ReorderableListOnReorder", actionId1300);
        
        Integer actionId1302;
        Integer actionId1303 = actionId1302 = 20551;
        idsByName.put("bk.callbacks.SearchBarDidTapCancelButton", actionId1302);
        
        Integer actionId1304;
        Integer actionId1305 = actionId1304 = 20552;
        idsByName.put("bk.callbacks.SearchBarDidTapReturnKey", actionId1304);
        
        Integer actionId1306;
        Integer actionId1307 = actionId1306 = 20553;
        idsByName.put("bk.callbacks.SearchBarDidTapRightButton", actionId1306);
        
        Integer actionId1308;
        Integer actionId1309 = actionId1308 = 20554;
        idsByName.put("bk.callbacks.SearchBarDidTapSearchKey", actionId1308);
        
        Integer actionId1310;
        Integer actionId1311 = actionId1310 = 20555;
        idsByName.put("bk.callbacks.SearchBarOnBlur", actionId1310);
        
        Integer actionId1312;
        Integer actionId1313 = actionId1312 = 20556;
        idsByName.put("bk.callbacks.SearchBarOnFocus", actionId1312);
        
        Integer actionId1314;
        Integer actionId1315 = actionId1314 = 20559;
        idsByName.put("bk.callbacks.SearchBarTextDidChange", actionId1314);
        
        Integer actionId1316;
        Integer actionId1317 = actionId1316 = 20560;
        idsByName.put("bk.callbacks.SnackbarButtonOnClick", actionId1316);
        
        Integer actionId1318;
        Integer actionId1319 = actionId1318 = 26570;
        idsByName.put("bk.callbacks.SvgEvent", actionId1318);
        
        Integer actionId1320;
        Integer actionId1321 = actionId1320 = 20561;
        idsByName.put("bk.callbacks.SwitchOnToggle", actionId1320);
        
        Integer actionId1322;
        Integer actionId1323 = actionId1322 = 26694;
        idsByName.put("bk.callbacks.TextInputDidDiscard", actionId1322);
        
        Integer actionId1324;
        Integer actionId1325 = actionId1324 = 20563;
        idsByName.put("bk.callbacks.TextInputDidGainFocus", actionId1324);
        
        Integer actionId1326;
        Integer actionId1327 = actionId1326 = 20564;
        idsByName.put("bk.callbacks.TextInputDidLoseFocus", actionId1326);
        
        Integer actionId1328;
        Integer actionId1329 = actionId1328 = 20566;
        idsByName.put("bk.callbacks.TextInputOnKeyboardDown", actionId1328);
        
        Integer actionId1330;
        Integer actionId1331 = actionId1330 = 20567;
        idsByName.put("bk.callbacks.TextInputOnKeyboardUp", actionId1330);
        
        Integer actionId1332;
        Integer actionId1333 = actionId1332 = 20568;
        idsByName.put("bk.callbacks.TextInputOnSubmit", actionId1332);
        
        Integer actionId1334;
        Integer actionId1335 = actionId1334 = 20569;
        idsByName.put("bk.callbacks.TextInputOnTextChange", actionId1334);
        
        Integer actionId1336;
        Integer actionId1337 = actionId1336 = 20570;
        idsByName.put("bk.callbacks.TextOnClick", actionId1336);
        
        Integer actionId1338;
        Integer actionId1339 = actionId1338 = 20571;
        idsByName.put("bk.callbacks.TooltipComputePosition", actionId1338);
        
        Integer actionId1340;
        Integer actionId1341 = actionId1340 = 20572;
        idsByName.put("bk.callbacks.TooltipUpdateVisibility", actionId1340);
        
        Integer actionId1342;
        Integer actionId1343 = actionId1342 = 20574;
        idsByName.put("bk.callbacks.VisibilityAction", actionId1342);
        
        Integer actionId1344;
        Integer actionId1345 = actionId1344 = 20576;
        idsByName.put("bk.callbacks.cds.AndroidBackButtonOverride", actionId1344);
        
        Integer actionId1346;
        Integer actionId1347 = actionId1346 = 20577;
        idsByName.put("bk.callbacks.cds.Callback", actionId1346);
        
        Integer actionId1348;
        Integer actionId1349 = actionId1348 = 23693;
        idsByName.put("bk.callbacks.cds.OnBackPressed", actionId1348);
        
        Integer actionId1350;
        Integer actionId1351 = actionId1350 = 20578;
        idsByName.put("bk.callbacks.cds.OnDismiss", actionId1350);
        
        // The bk.fx.action entries run from 20632 to 20688, apart from 23467 and 22638, and the
        // media entry after them is 20694. The prefix "fx.action", without "bk.", is separate and
        // appears further down at 20944 to 20947.
        Integer actionId1352;
        Integer actionId1353 = actionId1352 = 20632;
        idsByName.put("bk.fx.action.ExitLinkingFlow", actionId1352);
        
        Integer actionId1354;
        Integer actionId1355 = actionId1354 = 20637;
        idsByName.put("bk.fx.action.FetchAllAvailableNativeAuthData", actionId1354);
        
        Integer actionId1356;
        Integer actionId1357 = actionId1356 = 20638;
        idsByName.put("bk.fx.action.FetchAllAvailableNativeAuthDataForCaller", actionId1356);
        
        Integer actionId1358;
        Integer actionId1359 = actionId1358 = 20640;
        idsByName.put("bk.fx.action.FetchAndDisplayIGQuickPromotion", actionId1358);
        
        Integer actionId1360;
        Integer actionId1361 = actionId1360 = 20641;
        idsByName.put("bk.fx.action.FetchDeviceID", actionId1360);
        
        Integer actionId1362;
        Integer actionId1363 = actionId1362 = 20642;
        idsByName.put("bk.fx.action.FetchFacebookAccountAuthData", actionId1362);
        
        Integer actionId1364;
        Integer actionId1365 = actionId1364 = 20646;
        idsByName.put("bk.fx.action.FetchNativeAuthData", actionId1364);
        
        Integer actionId1366;
        Integer actionId1367 = actionId1366 = 23467;
        idsByName.put("bk.fx.action.FetchNativeAuthDataWithFeatureSupport", actionId1366);
        
        Integer actionId1368;
        Integer actionId1369 = actionId1368 = 20647;
        idsByName.put("bk.fx.action.FetchWebAuthData", actionId1368);
        
        Integer actionId1370;
        Integer actionId1371 = actionId1370 = 20649;
        idsByName.put("bk.fx.action.GetFamilyDeviceId", actionId1370);
        
        Integer actionId1372;
        Integer actionId1373 = actionId1372 = 20651;
        idsByName.put("bk.fx.action.HideInitialLoadingState", actionId1372);
        
        Integer actionId1374;
        Integer actionId1375 = actionId1374 = 20653;
        idsByName.put("bk.fx.action.IGLinkSuccess", actionId1374);
        
        Integer actionId1376;
        Integer actionId1377 = actionId1376 = 22638;
        idsByName.put("bk.fx.action.Launch3POAuth", actionId1376);
        
        Integer actionId1378;
        Integer actionId1379 = actionId1378 = 20659;
        idsByName.put("bk.fx.action.LoadingOverlay", actionId1378);
        
        Integer actionId1380;
        Integer actionId1381 = actionId1380 = 20662;
        idsByName.put("bk.fx.action.LogoutSingleUser", actionId1380);
        
        Integer actionId1382;
        Integer actionId1383 = actionId1382 = 20666;
        idsByName.put("bk.fx.action.OpenURLInIAB", actionId1382);
        
        Integer actionId1384;
        Integer actionId1385 = actionId1384 = 20669;
        idsByName.put("bk.fx.action.RefreshSSOAccountCache", actionId1384);
        
        Integer actionId1386;
        Integer actionId1387 = actionId1386 = 20681;
        idsByName.put("bk.fx.action.TriggerLinkingFlowCallbackV2", actionId1386);
        
        Integer actionId1388;
        Integer actionId1389 = actionId1388 = 20682;
        idsByName.put("bk.fx.action.UpdateClientLinkageCache", actionId1388);
        
        Integer actionId1390;
        Integer actionId1391 = actionId1390 = 20684;
        idsByName.put("bk.fx.action.UpdateClientServiceCache", actionId1390);
        
        Integer actionId1392;
        Integer actionId1393 = actionId1392 = 20686;
        idsByName.put("bk.fx.action.UpdateLinkedFBPage", actionId1392);
        
        Integer actionId1394;
        Integer actionId1395 = actionId1394 = 20688;
        idsByName.put("bk.fx.action.UpdateLinkedFBUser", actionId1394);
        
        Integer actionId1396;
        Integer actionId1397 = actionId1396 = 20694;
        idsByName.put("bk.fx.action.media.OpenMediaPicker", actionId1396);
        
        // The bk.ig entries cover three prefixes, bk.ig.action, bk.ig.android and
        // bk.ig.notification, with ids from 20710 to 20735. OpenGoldenTicket is 20710 and
        // ShouldDecoupleFromChannel is 20735.
        Integer actionId1398;
        Integer actionId1399 = actionId1398 = 20710;
        idsByName.put("bk.ig.action.OpenGoldenTicket", actionId1398);
        
        Integer actionId1400;
        Integer actionId1401 = actionId1400 = 20712;
        idsByName.put("bk.ig.action.OpenQuiteModeSettings", actionId1400);
        
        Integer actionId1402;
        Integer actionId1403 = actionId1402 = 20716;
        idsByName.put("bk.ig.action.ixt.EventEnded", actionId1402);
        
        Integer actionId1404;
        Integer actionId1405 = actionId1404 = 20721;
        idsByName.put("bk.ig.action.wa.HasWhatsApp", actionId1404);
        
        Integer actionId1406;
        Integer actionId1407 = actionId1406 = 20722;
        idsByName.put("bk.ig.action.wa.RequestOtp", actionId1406);
        
        Integer actionId1408;
        Integer actionId1409 = actionId1408 = 20724;
        idsByName.put("bk.ig.android.GoToNotificationSettings", actionId1408);
        
        Integer actionId1410;
        Integer actionId1411 = actionId1410 = 20732;
        idsByName.put("bk.ig.notification.IsChannelEnabled", actionId1410);
        
        Integer actionId1412;
        Integer actionId1413 = actionId1412 = 20734;
        idsByName.put("bk.ig.notification.OpenDeviceNotificationSettings", actionId1412);
        
        Integer actionId1414;
        Integer actionId1415 = actionId1414 = 20735;
        idsByName.put("bk.ig.notification.ShouldDecoupleFromChannel", actionId1414);
        
        // GranularV2 is 20794 and GranularV4 is 20796, with no V3 key.
        // "bk.versioning.bind.InflateSync" (22596) differs from "bk.action.garvoria.InflateSync"
        // (17712), because the tables compare whole names.
        Integer actionId1416;
        Integer actionId1417 = actionId1416 = 24100;
        idsByName.put("bk.versioning.AsyncComponentsInDynamicChildren", actionId1416);
        
        Integer actionId1418;
        Integer actionId1419 = actionId1418 = 24183;
        idsByName.put("bk.versioning.GlobalStateWithKeyLispy", actionId1418);
        
        Integer actionId1420;
        Integer actionId1421 = actionId1420 = 26042;
        idsByName.put("bk.versioning.ScopeReset", actionId1420);
        
        Integer actionId1422;
        Integer actionId1423 = actionId1422 = 22517;
        idsByName.put("bk.versioning.StaticInternalMergeFix", actionId1422);
        
        Integer actionId1424;
        Integer actionId1425 = actionId1424 = 23562;
        idsByName.put("bk.versioning.SupportsFunctionTables", actionId1424);
        
        Integer actionId1426;
        Integer actionId1427 = actionId1426 = 23271;
        idsByName.put("bk.versioning.SupportsLispySignatureMinification", actionId1426);
        
        Integer actionId1428;
        Integer actionId1429 = actionId1428 = 23056;
        idsByName.put("bk.versioning.TemplatePayloads", actionId1428);
        
        Integer actionId1430;
        Integer actionId1431 = actionId1430 = 20794;
        idsByName.put("bk.versioning.bind.GranularV2", actionId1430);
        
        Integer actionId1432;
        Integer actionId1433 = actionId1432 = 20796;
        idsByName.put("bk.versioning.bind.GranularV4", actionId1432);
        
        Integer actionId1434;
        Integer actionId1435 = actionId1434 = 22596;
        idsByName.put("bk.versioning.bind.InflateSync", actionId1434);
        
        Integer actionId1436;
        Integer actionId1437 = actionId1436 = 20799;
        idsByName.put("bk.versioning.bind.Interleaved", actionId1436);
        
        Integer actionId1438;
        Integer actionId1439 = actionId1438 = 20801;
        idsByName.put("bk.versioning.bind.scoped_variable_init.LocalState", actionId1438);
        
        Integer actionId1440;
        Integer actionId1441 = actionId1440 = 23698;
        idsByName.put("bk.versioning.bind.templatecache.PreviousBindResultFix", actionId1440);
        
        Integer actionId1442;
        Integer actionId1443 = actionId1442 = 20802;
        idsByName.put("bk.versioning.bksvalue.Failure", actionId1442);
        
        // The AsyncComponent names take 20803 to 20814, with 20809 unused. The Device names that
        // follow carry ids from 25425 to 26691 that do not follow listing order.
        Integer actionId1444;
        Integer actionId1445 = actionId1444 = 20803;
        idsByName.put("bk.versioning.garvoria.AsyncComponentAnimation", actionId1444);
        
        Integer actionId1446;
        Integer actionId1447 = actionId1446 = 20804;
        idsByName.put("bk.versioning.garvoria.AsyncComponentAppIdExpression", actionId1446);
        
        Integer actionId1448;
        Integer actionId1449 = actionId1448 = 20805;
        idsByName.put("bk.versioning.garvoria.AsyncComponentBatchedWireProtocol", actionId1448);
        
        Integer actionId1450;
        Integer actionId1451 = actionId1450 = 20806;
        idsByName.put("bk.versioning.garvoria.AsyncComponentCacheTtlExpression", actionId1450);
        
        Integer actionId1452;
        Integer actionId1453 = actionId1452 = 20807;
        idsByName.put("bk.versioning.garvoria.AsyncComponentClientParams", actionId1452);
        
        Integer actionId1454;
        Integer actionId1455 = actionId1454 = 20808;
        idsByName.put("bk.versioning.garvoria.AsyncComponentDependencies", actionId1454);
        
        Integer actionId1456;
        Integer actionId1457 = actionId1456 = 20810;
        idsByName.put("bk.versioning.garvoria.AsyncComponentReleaseV1", actionId1456);
        
        Integer actionId1458;
        Integer actionId1459 = actionId1458 = 20811;
        idsByName.put("bk.versioning.garvoria.AsyncComponentResources", actionId1458);
        
        Integer actionId1460;
        Integer actionId1461 = actionId1460 = 20812;
        idsByName.put("bk.versioning.garvoria.AsyncComponentScoping", actionId1460);
        
        Integer actionId1462;
        Integer actionId1463 = actionId1462 = 20813;
        idsByName.put("bk.versioning.garvoria.AsyncComponentSupportsPreloadedQueries", actionId1462);
        
        Integer actionId1464;
        Integer actionId1465 = actionId1464 = 20814;
        idsByName.put("bk.versioning.garvoria.AsyncComponentTtrc", actionId1464);
        
        Integer actionId1466;
        Integer actionId1467 = actionId1466 = 25425;
        idsByName.put("bk.versioning.garvoria.DeviceBatteryDataModule", actionId1466);
        
        Integer actionId1468;
        Integer actionId1469 = actionId1468 = 25426;
        idsByName.put("bk.versioning.garvoria.DeviceConnectivityDataModule", actionId1468);
        
        Integer actionId1470;
        Integer actionId1471 = actionId1470 = 26476;
        idsByName.put("bk.versioning.garvoria.DeviceConnectivityDetails", actionId1470);
        
        Integer actionId1472;
        Integer actionId1473 = actionId1472 = 26253;
        idsByName.put("bk.versioning.garvoria.DeviceHeading", actionId1472);
        
        Integer actionId1474;
        Integer actionId1475 = actionId1474 = 26691;
        idsByName.put("bk.versioning.garvoria.DeviceLocationNativeRequestPolicy", actionId1474);
        
        Integer actionId1476;
        Integer actionId1477 = actionId1476 = 26221;
        idsByName.put("bk.versioning.garvoria.DeviceLocationStream", actionId1476);
        
        Integer actionId1478;
        Integer actionId1479 = actionId1478 = 25835;
        idsByName.put("bk.versioning.garvoria.DeviceMotionDataModule", actionId1478);
        
        Integer actionId1480;
        Integer actionId1481 = actionId1480 = 25432;
        idsByName.put("bk.versioning.garvoria.DeviceSensorDataModule", actionId1480);
        
        Integer actionId1482;
        Integer actionId1483 = actionId1482 = 26076;
        idsByName.put("bk.versioning.garvoria.DeviceTimezoneDataModule", actionId1482);
        
        Integer actionId1484;
        Integer actionId1485 = actionId1484 = 20818;
        idsByName.put("bk.versioning.garvoria.GlobalStateWithInitialLispy", actionId1484);
        
        Integer actionId1486;
        Integer actionId1487 = actionId1486 = 20820;
        idsByName.put("bk.versioning.garvoria.HoistedTemplates", actionId1486);
        
        Integer actionId1488;
        Integer actionId1489 = actionId1488 = 20821;
        idsByName.put("bk.versioning.garvoria.NamedFunctions", actionId1488);
        
        Integer actionId1490;
        Integer actionId1491 = actionId1490 = 26421;
        idsByName.put("bk.versioning.garvoria.RawComponentPayloadDiskCache", actionId1490);
        
        Integer actionId1492;
        Integer actionId1493 = actionId1492 = 20823;
        idsByName.put("bk.versioning.garvoria.ScreenQueryContainerConfigIDServerParam", actionId1492);
        
        Integer actionId1494;
        Integer actionId1495 = actionId1494 = 23738;
        idsByName.put("bk.versioning.garvoria.StreamingTemplateScopeFix", actionId1494);
        
        Integer actionId1496;
        Integer actionId1497 = actionId1496 = 20827;
        idsByName.put("bk.versioning.garvoria.SupportedAttributeKeySuffix", actionId1496);
        
        Integer actionId1498;
        Integer actionId1499 = actionId1498 = 20829;
        idsByName.put("bk.versioning.garvoria.SupportsLoadingBottomWithParseResult", actionId1498);
        
        Integer actionId1500;
        Integer actionId1501 = actionId1500 = 20830;
        idsByName.put("bk.versioning.garvoria.SupportsLoadingScreenWithParseResult", actionId1500);
        
        Integer actionId1502;
        Integer actionId1503 = actionId1502 = 25198;
        idsByName.put("bk.versioning.garvoria.SupportsPureGarvoriaBANI", actionId1502);
        
        Integer actionId1504;
        Integer actionId1505 = actionId1504 = 20832;
        idsByName.put("bk.versioning.garvoria.screenquery.ttrc.ClientSideBackupTimestamp", actionId1504);
        
        Integer actionId1506;
        Integer actionId1507 = actionId1506 = 20833;
        idsByName.put("bk.versioning.flipper.SendDataFromClient", actionId1506);
        
        Integer actionId1508;
        Integer actionId1509 = actionId1508 = 20834;
        idsByName.put("bk.versioning.grids.ChildSpanCountBinding", actionId1508);
        
        Integer actionId1510;
        Integer actionId1511 = actionId1510 = 24022;
        idsByName.put("bk.versioning.hotreload.DataModule", actionId1510);
        
        Integer actionId1512;
        Integer actionId1513 = actionId1512 = 20836;
        idsByName.put("bk.versioning.lispy.NumericLiterals", actionId1512);
        
        // The minscript names run from 20838 to 20845, with 20844 unused. BytecodeV1fix1, fix2 and
        // fix3 are 20841, 20842 and 20843, each a key of its own.
        Integer actionId1514;
        Integer actionId1515 = actionId1514 = 20838;
        idsByName.put("bk.versioning.minscript.BytecodeV0", actionId1514);
        
        Integer actionId1516;
        Integer actionId1517 = actionId1516 = 20839;
        idsByName.put("bk.versioning.minscript.BytecodeV0GarvoriaVersionIdPrefix", actionId1516);
        
        Integer actionId1518;
        Integer actionId1519 = actionId1518 = 20840;
        idsByName.put("bk.versioning.minscript.BytecodeV1", actionId1518);
        
        Integer actionId1520;
        Integer actionId1521 = actionId1520 = 20841;
        idsByName.put("bk.versioning.minscript.BytecodeV1fix1", actionId1520);
        
        Integer actionId1522;
        Integer actionId1523 = actionId1522 = 20842;
        idsByName.put("bk.versioning.minscript.BytecodeV1fix2", actionId1522);
        
        Integer actionId1524;
        Integer actionId1525 = actionId1524 = 20843;
        idsByName.put("bk.versioning.minscript.BytecodeV1fix3", actionId1524);
        
        Integer actionId1526;
        Integer actionId1527 = actionId1526 = 20845;
        idsByName.put("bk.versioning.minscript.ScopedClosures", actionId1526);
        
        Integer actionId1528;
        Integer actionId1529 = actionId1528 = 22692;
        idsByName.put("bk.versioning.payloads.Feb2025", actionId1528);
        
        Integer actionId1530;
        Integer actionId1531 = actionId1530 = 22958;
        idsByName.put("bk.versioning.sourcemapping.ReleaseV2", actionId1530);
        
        Integer actionId1532;
        Integer actionId1533 = actionId1532 = 23012;
        idsByName.put("bk.versioning.sourcemapping.ReleaseV3", actionId1532);
        
        Integer actionId1534;
        Integer actionId1535 = actionId1534 = 20861;
        idsByName.put("bk.versioning.variables.DependentVarInit", actionId1534);
        
        // These four names do not start with "bk"; they take 20869, 20870, 20872 and 20874. Keys
        // need not share any prefix or segment count: "data.Get" has only two segments and is
        // looked up like any other key.
        Integer actionId1536;
        Integer actionId1537 = actionId1536 = 20869;
        idsByName.put("garvoria.browser_history.OpenIAW", actionId1536);
        
        Integer actionId1538;
        Integer actionId1539 = actionId1538 = 20870;
        idsByName.put("garvoria.browser_history.UpdateProperty", actionId1538);
        
        Integer actionId1540;
        Integer actionId1541 = actionId1540 = 20872;
        idsByName.put("commerce.action.GetCreditCardMetadata", actionId1540);
        
        Integer actionId1542;
        Integer actionId1543 = actionId1542 = 20874;
        idsByName.put("data.Get", actionId1542);
        
        // fx.action.crossposting takes 20944, 20946 and 20947; 20945 is unused.
        Integer actionId1544;
        Integer actionId1545 = actionId1544 = 20944;
        idsByName.put("fx.action.crossposting.SetFeedAutoCrossposting", actionId1544);
        
        Integer actionId1546;
        Integer actionId1547 = actionId1546 = 20946;
        idsByName.put("fx.action.crossposting.SetReelsAutoCrossposting", actionId1546);
        
        Integer actionId1548;
        Integer actionId1549 = actionId1548 = 20947;
        idsByName.put("fx.action.crossposting.SetStoryAutoCrossposting", actionId1548);
        
        // The local-device-cache names come in get and set forms per type: Bool 20971 and 21005,
        // Float 20973 and 21006, Int 20975 and 21007, String 20978 and 21008. The remove entry is
        // 21003.
        Integer actionId1550;
        Integer actionId1551 = actionId1550 = 20971;
        idsByName.put("ig.action.GetBoolFromLocalDeviceCache", actionId1550);
        
        Integer actionId1552;
        Integer actionId1553 = actionId1552 = 20973;
        idsByName.put("ig.action.GetFloatFromLocalDeviceCache", actionId1552);
        
        Integer actionId1554;
        Integer actionId1555 = actionId1554 = 20975;
        idsByName.put("ig.action.GetIntFromLocalDeviceCache", actionId1554);
        
        Integer actionId1556;
        Integer actionId1557 = actionId1556 = 20978;
        idsByName.put("ig.action.GetStringFromLocalDeviceCache", actionId1556);
        
        Integer actionId1558;
        Integer actionId1559 = actionId1558 = 20981;
        idsByName.put("ig.action.GetTimeSpentDataV2", actionId1558);
        
        Integer actionId1560;
        Integer actionId1561 = actionId1560 = 20986;
        idsByName.put("ig.action.IsDarkModeEnabled", actionId1560);
        
        Integer actionId1562;
        Integer actionId1563 = actionId1562 = 20988;
        idsByName.put("ig.action.LogOutAllAccounts", actionId1562);
        
        Integer actionId1564;
        Integer actionId1565 = actionId1564 = 20992;
        idsByName.put("ig.action.OpenAppUpdatesScreen", actionId1564);
        
        Integer actionId1566;
        Integer actionId1567 = actionId1566 = 21003;
        idsByName.put("ig.action.RemoveValueFromLocalDeviceCache", actionId1566);
        
        Integer actionId1568;
        Integer actionId1569 = actionId1568 = 21005;
        idsByName.put("ig.action.SetBoolInLocalDeviceCache", actionId1568);
        
        Integer actionId1570;
        Integer actionId1571 = actionId1570 = 21006;
        idsByName.put("ig.action.SetFloatInLocalDeviceCache", actionId1570);
        
        Integer actionId1572;
        Integer actionId1573 = actionId1572 = 21007;
        idsByName.put("ig.action.SetIntInLocalDeviceCache", actionId1572);
        
        Integer actionId1574;
        Integer actionId1575 = actionId1574 = 21008;
        idsByName.put("ig.action.SetStringInLocalDeviceCache", actionId1574);
        
        Integer actionId1576;
        Integer actionId1577 = actionId1576 = 21012;
        idsByName.put("ig.action.SignOut", actionId1576);
        
        Integer actionId1578;
        Integer actionId1579 = actionId1578 = 21040;
        idsByName.put("ig.action.garvoria.ShowKeyboard", actionId1578);
        
        Integer actionId1580;
        Integer actionId1581 = actionId1580 = 21048;
        idsByName.put("ig.action.cdsdialog.OpenDialog", actionId1580);
        
        Integer actionId1582;
        Integer actionId1583 = actionId1582 = 21055;
        idsByName.put("ig.action.challenges.BackToLogin", actionId1582);
        
        Integer actionId1584;
        Integer actionId1585 = actionId1584 = 21056;
        idsByName.put("ig.action.challenges.HandleSuccess", actionId1584);
        
        Integer actionId1586;
        Integer actionId1587 = actionId1586 = 21058;
        idsByName.put("ig.action.challenges.LogChallengeEvent", actionId1586);
        
        Integer actionId1588;
        Integer actionId1589 = actionId1588 = 21059;
        idsByName.put("ig.action.challenges.LogEvent", actionId1588);
        
        Integer actionId1590;
        Integer actionId1591 = actionId1590 = 21061;
        idsByName.put("ig.action.challenges.Logout", actionId1590);
        
        Integer actionId1592;
        Integer actionId1593 = actionId1592 = 21066;
        idsByName.put("ig.action.challenges.ShowCheckpoint", actionId1592);
        
        Integer actionId1594;
        Integer actionId1595 = actionId1594 = 21068;
        idsByName.put("ig.action.challenges.SwitchToPlatform", actionId1594);
        
        // ReadApiField is 21093 and WriteApiField is 21094, a read/write pair on adjacent ids.
        Integer actionId1596;
        Integer actionId1597 = actionId1596 = 21093;
        idsByName.put("ig.action.data.ReadApiField", actionId1596);
        
        Integer actionId1598;
        Integer actionId1599 = actionId1598 = 21094;
        idsByName.put("ig.action.data.WriteApiField", actionId1598);
        
        Integer actionId1600;
        Integer actionId1601 = actionId1600 = 21129;
        idsByName.put("ig.action.imbe.LogFunnelEvent", actionId1600);
        
        Integer actionId1602;
        Integer actionId1603 = actionId1602 = 21135;
        idsByName.put("ig.action.instagram.mwb_hw.SetPredefinedListState", actionId1602);
        
        Integer actionId1604;
        Integer actionId1605 = actionId1604 = 21138;
        idsByName.put("ig.action.io.ShowSnackbar", actionId1604);
        
        Integer actionId1606;
        Integer actionId1607 = actionId1606 = 21139;
        idsByName.put("ig.action.io.ShowSnackbarV2", actionId1606);
        
        Integer actionId1608;
        Integer actionId1609 = actionId1608 = 21141;
        idsByName.put("ig.action.logging.LogEvent", actionId1608);
        
        Integer actionId1610;
        Integer actionId1611 = actionId1610 = 21147;
        idsByName.put("ig.action.media.LocalFileToBase64EncodedString", actionId1610);
        
        // Three names differ only at the end: ClearChallenge 21161, ClearChallengeWithParam 21162
        // and ClearChallengeWithParams 21163. An extra or missing final s selects another id
        // rather than causing an error.
        Integer actionId1612;
        Integer actionId1613 = actionId1612 = 21161;
        idsByName.put("ig.action.navigation.ClearChallenge", actionId1612);
        
        Integer actionId1614;
        Integer actionId1615 = actionId1614 = 21162;
        idsByName.put("ig.action.navigation.ClearChallengeWithParam", actionId1614);
        
        Integer actionId1616;
        Integer actionId1617 = actionId1616 = 21163;
        idsByName.put("ig.action.navigation.ClearChallengeWithParams", actionId1616);
        
        Integer actionId1618;
        Integer actionId1619 = actionId1618 = 21167;
        idsByName.put("ig.action.navigation.CloseModalWithResult", actionId1618);
        
        Integer actionId1620;
        Integer actionId1621 = actionId1620 = 21168;
        idsByName.put("ig.action.navigation.CloseScreen", actionId1620);
        
        Integer actionId1622;
        Integer actionId1623 = actionId1622 = 21171;
        idsByName.put("ig.action.navigation.CloseToScreen", actionId1622);
        
        Integer actionId1624;
        Integer actionId1625 = actionId1624 = 21172;
        idsByName.put("ig.action.navigation.CloseToScreenV2", actionId1624);
        
        Integer actionId1626;
        Integer actionId1627 = actionId1626 = 21177;
        idsByName.put("ig.action.navigation.DismissBottomSheet", actionId1626);
        
        Integer actionId1628;
        Integer actionId1629 = actionId1628 = 21178;
        idsByName.put("ig.action.navigation.DismissBottomSheetV2", actionId1628);
        
        Integer actionId1630;
        Integer actionId1631 = actionId1630 = 21181;
        idsByName.put("ig.action.navigation.ExitApp", actionId1630);
        
        Integer actionId1632;
        Integer actionId1633 = actionId1632 = 21187;
        idsByName.put("ig.action.navigation.IGToast", actionId1632);
        
        Integer actionId1634;
        Integer actionId1635 = actionId1634 = 21188;
        idsByName.put("ig.action.navigation.IsHostBottomSheet", actionId1634);
        
        Integer actionId1636;
        Integer actionId1637 = actionId1636 = 21189;
        idsByName.put("ig.action.navigation.IsHostModal", actionId1636);
        
        Integer actionId1638;
        Integer actionId1639 = actionId1638 = 21195;
        idsByName.put("ig.action.navigation.LaunchFRXReportingFlow", actionId1638);
        
        Integer actionId1640;
        Integer actionId1641 = actionId1640 = 21196;
        idsByName.put("ig.action.navigation.LaunchFRXReportingFlowWithEntryPoint", actionId1640);
        
        Integer actionId1642;
        Integer actionId1643 = actionId1642 = 21197;
        idsByName.put("ig.action.navigation.LaunchFRXV2", actionId1642);
        
        // Login is 21212 and LoginWithParam is 21213; each is matched only in full.
        Integer actionId1644;
        Integer actionId1645 = actionId1644 = 21212;
        idsByName.put("ig.action.navigation.Login", actionId1644);
        
        Integer actionId1646;
        Integer actionId1647 = actionId1646 = 21213;
        idsByName.put("ig.action.navigation.LoginWithParam", actionId1646);
        
        Integer actionId1648;
        Integer actionId1649 = actionId1648 = 21220;
        idsByName.put("ig.action.navigation.OpenAccessibility", actionId1648);
        
        Integer actionId1650;
        Integer actionId1651 = actionId1650 = 21227;
        idsByName.put("ig.action.navigation.OpenActionSheet", actionId1650);
        
        Integer actionId1652;
        Integer actionId1653 = actionId1652 = 21228;
        idsByName.put("ig.action.navigation.OpenActionSheetV2", actionId1652);
        
        Integer actionId1654;
        Integer actionId1655 = actionId1654 = 21246;
        idsByName.put("ig.action.navigation.OpenAppLanguage", actionId1654);
        
        Integer actionId1656;
        Integer actionId1657 = actionId1656 = 21256;
        idsByName.put("ig.action.navigation.OpenBlockedAccounts", actionId1656);
        
        Integer actionId1658;
        Integer actionId1659 = actionId1658 = 21258;
        idsByName.put("ig.action.navigation.OpenBottomSheet", actionId1658);
        
        Integer actionId1660;
        Integer actionId1661 = actionId1660 = 21260;
        idsByName.put("ig.action.navigation.OpenBrowserSettings", actionId1660);
        
        Integer actionId1662;
        Integer actionId1663 = actionId1662 = 21274;
        idsByName.put("ig.action.navigation.OpenCountryCodeDialog", actionId1662);
        
        // OpenDialog exists under many prefixes, each with its own id. It is 18287 under
        // bk.action.dialog, 19969 under privacy.consent, 21048 under ig.action.cdsdialog and 21300
        // here. OpenDialogV2 is 21301, and the OpenDialogV3 under bk.action.ig.igds.dialog is
        // 19360.
        Integer actionId1664;
        Integer actionId1665 = actionId1664 = 21300;
        idsByName.put("ig.action.navigation.OpenDialog", actionId1664);
        
        Integer actionId1666;
        Integer actionId1667 = actionId1666 = 21301;
        idsByName.put("ig.action.navigation.OpenDialogV2", actionId1666);
        
        Integer actionId1668;
        Integer actionId1669 = actionId1668 = 21346;
        idsByName.put("ig.action.navigation.OpenInternalSettings", actionId1668);
        
        Integer actionId1670;
        Integer actionId1671 = actionId1670 = 21357;
        idsByName.put("ig.action.navigation.OpenLoginActivity", actionId1670);
        
        Integer actionId1672;
        Integer actionId1673 = actionId1672 = 21358;
        idsByName.put("ig.action.navigation.OpenLoginInfo", actionId1672);
        
        Integer actionId1674;
        Integer actionId1675 = actionId1674 = 21365;
        idsByName.put("ig.action.navigation.OpenModalBottomSheet", actionId1674);
        
        Integer actionId1676;
        Integer actionId1677 = actionId1676 = 21369;
        idsByName.put("ig.action.navigation.OpenMutedWordsDictionaryManager", actionId1676);
        
        Integer actionId1678;
        Integer actionId1679 = actionId1678 = 21370;
        idsByName.put("ig.action.navigation.OpenMutedWordsDictionaryManagerV2", actionId1678);
        
        Integer actionId1680;
        Integer actionId1681 = actionId1680 = 21385;
        idsByName.put("ig.action.navigation.OpenPasswordChange", actionId1680);
        
        Integer actionId1682;
        Integer actionId1683 = actionId1682 = 21389;
        idsByName.put("ig.action.navigation.OpenPersonalInformation", actionId1682);
        
        Integer actionId1684;
        Integer actionId1685 = actionId1684 = 21390;
        idsByName.put("ig.action.navigation.OpenPostsSettings", actionId1684);
        
        Integer actionId1686;
        Integer actionId1687 = actionId1686 = 21393;
        idsByName.put("ig.action.navigation.OpenPrivacy", actionId1686);
        
        Integer actionId1688;
        Integer actionId1689 = actionId1688 = 21394;
        idsByName.put("ig.action.navigation.OpenPrivacySettings", actionId1688);
        
        Integer actionId1690;
        Integer actionId1691 = actionId1690 = 21407;
        idsByName.put("ig.action.navigation.OpenReportUser", actionId1690);
        
        Integer actionId1692;
        Integer actionId1693 = actionId1692 = 21408;
        idsByName.put("ig.action.navigation.OpenRestrictedAccounts", actionId1692);
        
        Integer actionId1694;
        Integer actionId1695 = actionId1694 = 21412;
        idsByName.put("ig.action.navigation.OpenScreen", actionId1694);
        
        Integer actionId1696;
        Integer actionId1697 = actionId1696 = 21445;
        idsByName.put("ig.action.navigation.OpenTimeSpent", actionId1696);
        
        Integer actionId1698;
        Integer actionId1699 = actionId1698 = 21446;
        idsByName.put("ig.action.navigation.OpenTwoFac", actionId1698);
        
        Integer actionId1700;
        Integer actionId1701 = actionId1700 = 21447;
        idsByName.put("ig.action.navigation.OpenTwoFacV2", actionId1700);
        
        Integer actionId1702;
        Integer actionId1703 = actionId1702 = 21452;
        idsByName.put("ig.action.navigation.OpenUrlSupportsDfa", actionId1702);
        
        Integer actionId1704;
        Integer actionId1705 = actionId1704 = 21455;
        idsByName.put("ig.action.navigation.OpenUserDetail", actionId1704);
        
        Integer actionId1706;
        Integer actionId1707 = actionId1706 = 21459;
        idsByName.put("ig.action.navigation.OpenWebviewUrl", actionId1706);
        
        Integer actionId1708;
        Integer actionId1709 = actionId1708 = 21467;
        idsByName.put("ig.action.navigation.PopBottomSheet", actionId1708);
        
        Integer actionId1710;
        Integer actionId1711 = actionId1710 = 21471;
        idsByName.put("ig.action.navigation.PresentModalWithModalObject", actionId1710);
        
        Integer actionId1712;
        Integer actionId1713 = actionId1712 = 21472;
        idsByName.put("ig.action.navigation.PresentModalWithResult", actionId1712);
        
        Integer actionId1714;
        Integer actionId1715 = actionId1714 = 21473;
        idsByName.put("ig.action.navigation.PushBottomSheet", actionId1714);
        
        Integer actionId1716;
        Integer actionId1717 = actionId1716 = 21480;
        idsByName.put("ig.action.navigation.SetNavBarButtonEnabled", actionId1716);
        
        Integer actionId1718;
        Integer actionId1719 = actionId1718 = 21487;
        idsByName.put("ig.action.navigation.UpdateMentionsSetting", actionId1718);
        
        // BlockUser is 21493 and BlockUserV2 is 24288, while RestrictUser and RestrictUserV2 sit
        // on adjacent ids, 21496 and 21497. SingleBlockUser, at 21499, is a further separate key.
        Integer actionId1720;
        Integer actionId1721 = actionId1720 = 21493;
        idsByName.put("ig.action.negative_action.BlockUser", actionId1720);
        
        Integer actionId1722;
        Integer actionId1723 = actionId1722 = 24288;
        idsByName.put("ig.action.negative_action.BlockUserV2", actionId1722);
        
        Integer actionId1724;
        Integer actionId1725 = actionId1724 = 21494;
        idsByName.put("ig.action.negative_action.MuteUser", actionId1724);
        
        Integer actionId1726;
        Integer actionId1727 = actionId1726 = 21496;
        idsByName.put("ig.action.negative_action.RestrictUser", actionId1726);
        
        Integer actionId1728;
        Integer actionId1729 = actionId1728 = 21497;
        idsByName.put("ig.action.negative_action.RestrictUserV2", actionId1728);
        
        Integer actionId1730;
        Integer actionId1731 = actionId1730 = 21499;
        idsByName.put("ig.action.negative_action.SingleBlockUser", actionId1730);
        
        Integer actionId1732;
        Integer actionId1733 = actionId1732 = 21500;
        idsByName.put("ig.action.negative_action.UnfollowUser", actionId1732);
        
        // The network entries take four consecutive ids, 21502 to 21505.
        Integer actionId1734;
        Integer actionId1735 = actionId1734 = 21502;
        idsByName.put("ig.action.network.GetLastMeasuredBandwidth", actionId1734);
        
        Integer actionId1736;
        Integer actionId1737 = actionId1736 = 21503;
        idsByName.put("ig.action.network.GetLastMeasuredBandwidthExperimental", actionId1736);
        
        Integer actionId1738;
        Integer actionId1739 = actionId1738 = 21504;
        idsByName.put("ig.action.network.GetNetworkType", actionId1738);
        
        Integer actionId1740;
        Integer actionId1741 = actionId1740 = 21505;
        idsByName.put("ig.action.network.IsConnected", actionId1740);
        
        // The perf names take 21511 to 21515. Annotate and End each have a V2 on the following id,
        // while StartTTIEvent has no V2 key.
        Integer actionId1742;
        Integer actionId1743 = actionId1742 = 21511;
        idsByName.put("ig.action.perf.AnnotateTTIEvent", actionId1742);
        
        Integer actionId1744;
        Integer actionId1745 = actionId1744 = 21512;
        idsByName.put("ig.action.perf.AnnotateTTIEventV2", actionId1744);
        
        Integer actionId1746;
        Integer actionId1747 = actionId1746 = 21513;
        idsByName.put("ig.action.perf.EndTTIEvent", actionId1746);
        
        Integer actionId1748;
        Integer actionId1749 = actionId1748 = 21514;
        idsByName.put("ig.action.perf.EndTTIEventV2", actionId1748);
        
        Integer actionId1750;
        Integer actionId1751 = actionId1750 = 21515;
        idsByName.put("ig.action.perf.StartTTIEvent", actionId1750);
        
        Integer actionId1752;
        Integer actionId1753 = actionId1752 = 21549;
        idsByName.put("ig.action.ptrcontainer.GetIsRefreshing", actionId1752);
        
        Integer actionId1754;
        Integer actionId1755 = actionId1754 = 21550;
        idsByName.put("ig.action.quickpromotion.DismissQuickPromotion", actionId1754);
        
        Integer actionId1756;
        Integer actionId1757 = actionId1756 = 21551;
        idsByName.put("ig.action.quickpromotion.HandleQuickPromotionActionClick", actionId1756);
        
        Integer actionId1758;
        Integer actionId1759 = actionId1758 = 21552;
        idsByName.put("ig.action.quickpromotion.HandleQuickPromotionButtonClick", actionId1758);
        
        Integer actionId1760;
        Integer actionId1761 = actionId1760 = 21555;
        idsByName.put("ig.action.search.MergeResults", actionId1760);
        
        Integer actionId1762;
        Integer actionId1763 = actionId1762 = 21587;
        idsByName.put("ig.action.string.EncryptPassword", actionId1762);
        
        Integer actionId1764;
        Integer actionId1765 = actionId1764 = 21593;
        idsByName.put("ig.action.string.StringPrintf", actionId1764);
        
        Integer actionId1766;
        Integer actionId1767 = actionId1766 = 21594;
        idsByName.put("ig.action.string.ValidateEmail", actionId1766);
        
        Integer actionId1768;
        Integer actionId1769 = actionId1768 = 21599;
        idsByName.put("ig.action.switch.GetState", actionId1768);
        
        Integer actionId1770;
        Integer actionId1771 = actionId1770 = 21602;
        idsByName.put("ig.action.testing.ForceDarkMode", actionId1770);
        
        Integer actionId1772;
        Integer actionId1773 = actionId1772 = 21606;
        idsByName.put("ig.action.viewpoint_extension_context.GetElapsedScreenTimeInMs", actionId1772);
        
        Integer actionId1774;
        Integer actionId1775 = actionId1774 = 21607;
        idsByName.put("ig.action.viewpoint_extension_context.GetPercentVisible", actionId1774);
        
        Integer actionId1776;
        Integer actionId1777 = actionId1776 = 21608;
        idsByName.put("ig.action.walinking.LogFunnelEvent", actionId1776);
        
        Integer actionId1778;
        Integer actionId1779 = actionId1778 = 21622;
        idsByName.put("ig.action.wellbeing.media_overlay.ClearCover", actionId1778);
        
        // The ig.callbacks entries run from 21626 to 21647. ViewpointAction, at 21651, is the
        // first entry of the single-variable tail below.
        Integer actionId1780;
        Integer actionId1781 = actionId1780 = 21626;
        idsByName.put("ig.callbacks.ActionSheetItemOnPress", actionId1780);
        
        Integer actionId1782;
        Integer actionId1783 = actionId1782 = 21627;
        idsByName.put("ig.callbacks.BottomSheetOnDismiss", actionId1782);
        
        Integer actionId1784;
        Integer actionId1785 = actionId1784 = 21628;
        idsByName.put("ig.callbacks.ConfirmationCodeOnChange", actionId1784);
        
        Integer actionId1786;
        Integer actionId1787 = actionId1786 = 21629;
        idsByName.put("ig.callbacks.ConfirmationCodeOnProceed", actionId1786);
        
        Integer actionId1788;
        Integer actionId1789 = actionId1788 = 21630;
        idsByName.put("ig.callbacks.DialogButtonOnClick", actionId1788);
        
        Integer actionId1790;
        Integer actionId1791 = actionId1790 = 21631;
        idsByName.put("ig.callbacks.DialogOnCancel", actionId1790);
        
        // Spelling and case count: NavBarOnBackPress (21636) has a capital B, NavbarOnButtonPress
        // (21637) a lowercase b, so "ig.callbacks.NavBarOnButtonPress" returns null.
        Integer actionId1792;
        Integer actionId1793 = actionId1792 = 21636;
        idsByName.put("ig.callbacks.NavBarOnBackPress", actionId1792);
        
        Integer actionId1794;
        Integer actionId1795 = actionId1794 = 21637;
        idsByName.put("ig.callbacks.NavbarOnButtonPress", actionId1794);
        
        Integer actionId1796;
        Integer actionId1797 = actionId1796 = 21638;
        idsByName.put("ig.callbacks.NetegoAction", actionId1796);
        
        Integer actionId1798;
        Integer actionId1799 = actionId1798 = 21639;
        idsByName.put("ig.callbacks.OnContentFilterSettingsChange", actionId1798);
        
        Integer actionId1800;
        Integer actionId1801 = actionId1800 = 21640;
        idsByName.put("ig.callbacks.OnFollowButtonCancel", actionId1800);
        
        Integer actionId1802;
        Integer actionId1803 = actionId1802 = 21641;
        idsByName.put("ig.callbacks.OnFollowButtonPress", actionId1802);
        
        Integer actionId1804;
        Integer actionId1805 = actionId1804 = 21645;
        idsByName.put("ig.callbacks.SliderOnChange", actionId1804);
        
        Integer actionId1806;
        Integer actionId1807 = actionId1806 = 21646;
        idsByName.put("ig.callbacks.SnackbarButtonOnClick", actionId1806);
        
        Integer actionId1808;
        Integer actionId1809 = actionId1808 = 21647;
        idsByName.put("ig.callbacks.SwitchOnToggle", actionId1808);
        
        // From here on each entry has a single local. It is put into idsByName here and later used
        // as the key for namesById, since one variable can serve both puts. The same Integer
        // object still ends up in both maps; only the declaration style differs from the paired
        // entries. ViewpointAction gets 21651.
        Integer actionId1810 = 21651;
        idsByName.put("ig.callbacks.ViewpointAction", actionId1810);
        
        Integer actionId1811 = 21686;
        idsByName.put("ig.settings.help.ShowReportProblem", actionId1811);
        
        // The key is the four-character string "null", not a Java null reference.
        // actionIdsByName.get("null") yields 22373, while get(null) finds nothing, because no null
        // key is ever put.
        Integer actionId1812 = 22373;
        idsByName.put("null", actionId1812);
        
        // The last three entries take 22376, 22377 and 22378. 22374 and 22375 are unused, so the
        // reverse table has nothing between the 22373 entry and these.
        Integer actionId1813 = 22376;
        idsByName.put("pando.As", actionId1813);
        
        Integer actionId1814 = 22377;
        idsByName.put("pando.Read", actionId1814);
        
        Integer actionId1815 = 22378;
        idsByName.put("pando.Require", actionId1815);
        

        // The forward table is published before the reverse one is built. Because this runs in the
        // static initializer, the JVM lets no other thread use ActionRegistry until the whole
        // block has finished, so readers in other threads see both fields set.
        actionIdsByName = idsByName;

        // The capacity is again 911, matching the 911 puts below, one for each forward entry.
        HashMap namesById = ObjectHelpers2.newHashMapWithCapacity(911);

        // The reverse puts follow the forward list in the same order, taking actionId1, actionId3
        // and so on, the odd partners of the even locals used above. Pairing a variable with the
        // wrong name here would leave forward lookups correct but map an id back to another name.
        // Here actionId1 holds 17293, so actionNamesById.get(17293) yields
        // "authenticity.action.OpenIdCapture". If two entries were ever given the same id, the
        // later put would replace the earlier name in this map, while both names would still
        // resolve in the forward map.
        namesById.put(actionId1, "authenticity.action.OpenIdCapture");
        namesById.put(actionId3, "authenticity.action.OpenSelfieCapture");
        namesById.put(actionId5, "authenticity.action.Upload");
        namesById.put(actionId7, "bk.action.AsyncComponentCacheWrite");
        namesById.put(actionId9, "bk.action.CheckSystemPermissions");
        namesById.put(actionId11, "bk.action.DeeplinkToOtherAppOrDirectToAppStore");
        namesById.put(actionId13, "bk.action.DeeplinkToOtherAppOrDirectToAppStoreV2");
        namesById.put(actionId15, "bk.action.DeeplinkToOtherAppOrDirectToAppStoreV3");
        namesById.put(actionId17, "bk.action.DispatchAsync");
        namesById.put(actionId19, "bk.action.GetClientTimezone");
        namesById.put(actionId21, "bk.action.GetDatetimeText");
        namesById.put(actionId23, "bk.action.HapticFeedback");
        // actionId25 holds the out-of-run 24599, so get(24599) yields "bk.action.NativeHash". The
        // ids 17371 to 17391, between its two neighbours in the list, have no key here at all.
        namesById.put(actionId25, "bk.action.NativeHash");
        namesById.put(actionId27, "bk.action.OnPickerInputChange");
        namesById.put(actionId29, "bk.action.OpenDatePicker");
        namesById.put(actionId31, "bk.action.OpenDateTimePicker");
        namesById.put(actionId33, "bk.action.OpenPastPromotions");
        namesById.put(actionId35, "bk.action.OpenProductLinks");
        namesById.put(actionId37, "bk.action.OpenTimePicker");
        namesById.put(actionId39, "bk.action.OpenUniversalLink");
        namesById.put(actionId41, "bk.action.RequestPermission");
        namesById.put(actionId43, "bk.action.SetBlockScreenshot");
        namesById.put(actionId45, "bk.action.ShareService");
        namesById.put(actionId47, "bk.action.TakeAndSaveScreenshot");
        namesById.put(actionId49, "bk.action.UploadV2");
        namesById.put(actionId51, "bk.action.WebViewWithOnChange");
        namesById.put(actionId53, "bk.action.WebViewWithOnChangeV2");
        namesById.put(actionId55, "bk.action.accessibility.Announcement");
        namesById.put(actionId57, "bk.action.accessibility.GetFontScale");
        namesById.put(actionId59, "bk.action.accessibility.GetScreenDensity");
        namesById.put(actionId61, "bk.action.accessibility.IsGreyscaleEnabled");
        namesById.put(actionId63, "bk.action.accessibility.IsHighContrastEnabled");
        namesById.put(actionId65, "bk.action.accessibility.IsReduceMotionEnabled");
        namesById.put(actionId67, "bk.action.accessibility.IsScreenReaderEnabled");
        namesById.put(actionId69, "bk.action.accessibility.SetFocus");
        namesById.put(actionId71, "bk.action.acp.LaunchSecurityKeys");
        namesById.put(actionId73, "bk.action.age.GetOsAgeRange");
        namesById.put(actionId75, "bk.action.age.RequestAgeSignalsAccess");
        // Round trip for the animated group:
        // actionIdsByName.get("bk.action.animated.AddOnCompleteListener") gives 17519, and
        // get(17519) on this map gives the same name back.
        namesById.put(actionId77, "bk.action.animated.AddOnCompleteListener");
        namesById.put(actionId79, "bk.action.animated.Build");
        namesById.put(actionId81, "bk.action.animated.Cancel");
        namesById.put(actionId83, "bk.action.animated.CancelToken");
        namesById.put(actionId85, "bk.action.animated.CancelWithToken");
        namesById.put(actionId87, "bk.action.animated.Create");
        namesById.put(actionId89, "bk.action.animated.CreateColor");
        namesById.put(actionId91, "bk.action.animated.CreateDimension");
        namesById.put(actionId93, "bk.action.animated.CreateSharedElementV3");
        namesById.put(actionId95, "bk.action.animated.CreateSpring");
        namesById.put(actionId97, "bk.action.animated.Destroy");
        namesById.put(actionId99, "bk.action.animated.GetCurrentColorValue");
        namesById.put(actionId101, "bk.action.animated.GetCurrentDimensionValue");
        namesById.put(actionId103, "bk.action.animated.GetCurrentPlayTime");
        namesById.put(actionId105, "bk.action.animated.GetCurrentValue");
        namesById.put(actionId107, "bk.action.animated.GetTotalDuration");
        namesById.put(actionId109, "bk.action.animated.IsInitialized");
        namesById.put(actionId111, "bk.action.animated.Loop");
        namesById.put(actionId113, "bk.action.animated.Parallel");
        namesById.put(actionId115, "bk.action.animated.Pause");
        namesById.put(actionId117, "bk.action.animated.Resume");
        namesById.put(actionId119, "bk.action.animated.Sequence");
        namesById.put(actionId121, "bk.action.animated.SetCurrentPlayTime");
        namesById.put(actionId123, "bk.action.animated.Stagger");
        namesById.put(actionId125, "bk.action.animated.Start");
        namesById.put(actionId127, "bk.action.animated.StartToken");
        namesById.put(actionId129, "bk.action.animated.StartWithToken");
        namesById.put(actionId131, "bk.action.animated.ToAnimator");
        namesById.put(actionId133, "bk.action.animated.cds.UpdateBottomSheet");
        namesById.put(actionId135, "bk.action.animated.easing.CreateCubicBezier");
        namesById.put(actionId137, "bk.action.animation.linear.Cancel");
        namesById.put(actionId139, "bk.action.animation.linear.CreateAnimation");
        namesById.put(actionId141, "bk.action.animation.linear.GetCurrentValue");
        namesById.put(actionId143, "bk.action.animation.linear.SetNewEndValue");
        namesById.put(actionId145, "bk.action.animation.linear.Start");
        namesById.put(actionId147, "bk.action.array.Append");
        namesById.put(actionId149, "bk.action.array.Concat");
        namesById.put(actionId151, "bk.action.array.Contains");
        namesById.put(actionId153, "bk.action.array.Filter");
        namesById.put(actionId155, "bk.action.array.FindIndex");
        namesById.put(actionId157, "bk.action.array.Get");
        namesById.put(actionId159, "bk.action.array.I18nJoiner");
        namesById.put(actionId161, "bk.action.array.Length");
        namesById.put(actionId163, "bk.action.array.Make");
        namesById.put(actionId165, "bk.action.array.Map");
        namesById.put(actionId167, "bk.action.array.Max");
        namesById.put(actionId169, "bk.action.array.Min");
        namesById.put(actionId171, "bk.action.array.Put");
        namesById.put(actionId173, "bk.action.array.Reduce");
        namesById.put(actionId175, "bk.action.array.Remove");
        namesById.put(actionId177, "bk.action.array.Slice");
        namesById.put(actionId179, "bk.action.array.SortedArray");
        namesById.put(actionId181, "bk.action.array.Update");
        namesById.put(actionId183, "bk.action.attestation.GpiaRefresh");
        namesById.put(actionId185, "bk.action.attestation.KeyPairProof");
        namesById.put(actionId187, "bk.action.attestation.RotateKeyPair");
        namesById.put(actionId189, "bk.action.bcn.CloseGarvoriaModal");
        namesById.put(actionId191, "bk.action.bcn.OpenGarvoriaModal");
        namesById.put(actionId193, "bk.action.bcn.OpenUrlInExternalBrowser");
        // actionId195 holds 17654, so get(17654) returns "bk.action.garvoria.AppendChildren".
        // get(17656), the unused id before AsyncAction at 17657, returns null.
        namesById.put(actionId195, "bk.action.garvoria.AppendChildren");
        namesById.put(actionId197, "bk.action.garvoria.AppendEmbeddedChildren");
        namesById.put(actionId199, "bk.action.garvoria.AsyncAction");
        namesById.put(actionId201, "bk.action.garvoria.AsyncActionWithDataManifest");
        namesById.put(actionId203, "bk.action.garvoria.AsyncActionWithDataManifestV2");
        namesById.put(actionId205, "bk.action.garvoria.AsyncLoadV2");
        namesById.put(actionId207, "bk.action.garvoria.ChildAtIndex");
        namesById.put(actionId209, "bk.action.garvoria.ClearCachedAsyncComponents");
        namesById.put(actionId211, "bk.action.garvoria.ClearFocus");
        namesById.put(actionId213, "bk.action.garvoria.CloseScreenV2");
        namesById.put(actionId215, "bk.action.garvoria.DismissBottomSheet");
        namesById.put(actionId217, "bk.action.garvoria.DismissKeyboard");
        namesById.put(actionId219, "bk.action.garvoria.FetchAsyncComponents");
        namesById.put(actionId221, "bk.action.garvoria.Find");
        namesById.put(actionId223, "bk.action.garvoria.FindContainer");
        namesById.put(actionId225, "bk.action.garvoria.GetCurrentLocation");
        namesById.put(actionId227, "bk.action.garvoria.GetCurrentLocationWithOptions");
        namesById.put(actionId229, "bk.action.garvoria.GetIgAndroidDeviceId");
        namesById.put(actionId231, "bk.action.garvoria.GetParameter");
        namesById.put(actionId233, "bk.action.garvoria.GetPayload");
        namesById.put(actionId235, "bk.action.garvoria.GetScript");
        namesById.put(actionId237, "bk.action.garvoria.GetState");
        namesById.put(actionId239, "bk.action.garvoria.GetValue");
        namesById.put(actionId241, "bk.action.garvoria.GetVariable2");
        namesById.put(actionId243, "bk.action.garvoria.GetVariableWithScope");
        namesById.put(actionId245, "bk.action.garvoria.IndexOfChild");
        namesById.put(actionId247, "bk.action.garvoria.Inflate");
        namesById.put(actionId249, "bk.action.garvoria.InflateSync");
        namesById.put(actionId251, "bk.action.garvoria.InsertChildrenAfter");
        namesById.put(actionId253, "bk.action.garvoria.InsertChildrenBefore");
        namesById.put(actionId255, "bk.action.garvoria.InsertEmbeddedChildrenAfter");
        namesById.put(actionId257, "bk.action.garvoria.InsertEmbeddedChildrenBefore");
        namesById.put(actionId259, "bk.action.garvoria.InvalidateCachedAsyncComponents");
        namesById.put(actionId261, "bk.action.garvoria.IsAppInstalled");
        namesById.put(actionId263, "bk.action.garvoria.MarkerAnnotateAsyncComponentResponse");
        namesById.put(actionId265, "bk.action.garvoria.OneTimeBind");
        namesById.put(actionId267, "bk.action.garvoria.OpenAppStore");
        namesById.put(actionId269, "bk.action.garvoria.OpenBottomSheet");
        namesById.put(actionId271, "bk.action.garvoria.OpenBottomSheetV2");
        namesById.put(actionId273, "bk.action.garvoria.OpenBottomSheetV3");
        namesById.put(actionId275, "bk.action.garvoria.OpenBottomSheetV4");
        namesById.put(actionId277, "bk.action.garvoria.OpenFullScreen");
        namesById.put(actionId279, "bk.action.garvoria.OpenFullScreenV2");
        namesById.put(actionId281, "bk.action.garvoria.OpenFullScreenV4");
        namesById.put(actionId283, "bk.action.garvoria.OpenScreen");
        namesById.put(actionId285, "bk.action.garvoria.ParseEmbedded");
        namesById.put(actionId287, "bk.action.garvoria.ParseHoistedPayload");
        namesById.put(actionId289, "bk.action.garvoria.PrependChildren");
        namesById.put(actionId291, "bk.action.garvoria.PrependEmbeddedChildren");
        namesById.put(actionId293, "bk.action.garvoria.PushBottomSheet");
        namesById.put(actionId295, "bk.action.garvoria.PushBottomSheetV2");
        namesById.put(actionId297, "bk.action.garvoria.PushBottomSheetV3");
        namesById.put(actionId299, "bk.action.garvoria.ReadPandoField");
        namesById.put(actionId301, "bk.action.garvoria.Reduce");
        namesById.put(actionId303, "bk.action.garvoria.Reflow");
        namesById.put(actionId305, "bk.action.garvoria.RemoveChild");
        namesById.put(actionId307, "bk.action.garvoria.RemoveChildrenBetween");
        namesById.put(actionId309, "bk.action.garvoria.ReplaceChild");
        namesById.put(actionId311, "bk.action.garvoria.ReplaceChildren");
        namesById.put(actionId313, "bk.action.garvoria.ReplaceChildrenAfter");
        namesById.put(actionId315, "bk.action.garvoria.ReplaceEmbeddedChildV2");
        namesById.put(actionId317, "bk.action.garvoria.ReplaceEmbeddedChildren");
        namesById.put(actionId319, "bk.action.garvoria.ReplaceEmbeddedChildrenAfter");
        namesById.put(actionId321, "bk.action.garvoria.RequestFocus");
        namesById.put(actionId323, "bk.action.garvoria.ShowKeyboard");
        namesById.put(actionId325, "bk.action.garvoria.Timestamp");
        namesById.put(actionId327, "bk.action.garvoria.TimestampOfLastTouchUp");
        namesById.put(actionId329, "bk.action.garvoria.TimestampOfLastTouchUpV2");
        namesById.put(actionId331, "bk.action.garvoria.UpdateGlobalConsistencyStore");
        namesById.put(actionId333, "bk.action.garvoria.WithScope");
        namesById.put(actionId335, "bk.action.garvoria.WriteGlobalConsistencyStore");
        namesById.put(actionId337, "bk.action.garvoria.WriteLocalState");
        namesById.put(actionId339, "bk.action.garvoria.asynccomponents.GetClientParamV2");
        namesById.put(actionId341, "bk.action.garvoria.debug.Breakpoint");
        namesById.put(actionId343, "bk.action.garvoria.pando.PublishGraphQLJSON");
        // actionId345 holds 17808, so the reverse lookup of 17808 gives "bk.action.bool.And",
        // while 17810, between Const and Not, gives null.
        namesById.put(actionId345, "bk.action.bool.And");
        namesById.put(actionId347, "bk.action.bool.Const");
        namesById.put(actionId349, "bk.action.bool.Not");
        namesById.put(actionId351, "bk.action.bool.Or");
        namesById.put(actionId353, "bk.action.caa.AcceptOxygenPreloadTos");
        namesById.put(actionId355, "bk.action.caa.AuthAutoConf");
        namesById.put(actionId357, "bk.action.caa.AymhCleanBlockList");
        namesById.put(actionId359, "bk.action.caa.AymhReadBlockList");
        namesById.put(actionId361, "bk.action.caa.AymhRemoveIDFromBlockList");
        namesById.put(actionId363, "bk.action.caa.FetchMachineID");
        namesById.put(actionId365, "bk.action.caa.FetchSMSCode");
        namesById.put(actionId367, "bk.action.caa.FoaFetchOpenIdTokens");
        namesById.put(actionId369, "bk.action.caa.GetAppBuildType");
        namesById.put(actionId371, "bk.action.caa.GetInstagramGuid");
        namesById.put(actionId373, "bk.action.caa.GetOfflineExperiments");
        namesById.put(actionId375, "bk.action.caa.GetPasswordText");
        namesById.put(actionId377, "bk.action.caa.GetSPIEligibility");
        namesById.put(actionId379, "bk.action.caa.GetWaterfallId");
        namesById.put(actionId381, "bk.action.caa.HandleLoginErrorResponse");
        namesById.put(actionId383, "bk.action.caa.HandleLoginResponse");
        namesById.put(actionId385, "bk.action.caa.HandleLoginResponseForContextChange");
        namesById.put(actionId387, "bk.action.caa.OverrideOfflineExperimentGroup");
        namesById.put(actionId389, "bk.action.caa.PresentCheckpointsFlow");
        namesById.put(actionId391, "bk.action.caa.PresentTwoFactorAuthFlow");
        namesById.put(actionId393, "bk.action.caa.RegisterAutoConf");
        namesById.put(actionId395, "bk.action.caa.ReplaceSyncScreen");
        namesById.put(actionId397, "bk.action.caa.ShouldAcceptOxygenPreloadTos");
        namesById.put(actionId399, "bk.action.caa.ShouldShowExplicitOxygenPreloadTos");
        namesById.put(actionId401, "bk.action.caa.ShowLoggedInResetPassword");
        namesById.put(actionId403, "bk.action.caa.StartAutoConf");
        namesById.put(actionId405, "bk.action.caa.StopFetchSMSCode");
        namesById.put(actionId407, "bk.action.caa.foa.AcceptOxygenPreloadTos");
        namesById.put(actionId409, "bk.action.caa.foa.ShouldAcceptOxygenPreloadTos");
        namesById.put(actionId411, "bk.action.caa.foa.infra.EnableLoginScreen");
        namesById.put(actionId413, "bk.action.caa.foa.reg.GetAgeFromBirthdayTimestamp");
        namesById.put(actionId415, "bk.action.caa.login.FetchClientDataAsync");
        namesById.put(actionId417, "bk.action.caa.login.FetchSmartLockCredentials");
        namesById.put(actionId419, "bk.action.caa.login.GetDeviceEmails");
        namesById.put(actionId421, "bk.action.caa.login.GetDevicePhoneNumber");
        namesById.put(actionId423, "bk.action.caa.login.GetLastLoggedInUsername");
        namesById.put(actionId425, "bk.action.caa.login.GetUniqueDeviceId");
        namesById.put(actionId427, "bk.action.caa.login.HandleIGAccountRecovery");
        namesById.put(actionId429, "bk.action.caa.login.PresentNativeLoginFlow");
        namesById.put(actionId431, "bk.action.caa.login.PresentNativeRegistrationFlow");
        namesById.put(actionId433, "bk.action.caa.login.RegExistingLoginSuccess");
        namesById.put(actionId435, "bk.action.caa.login.RemoveProfile");
        namesById.put(actionId437, "bk.action.caa.login.SaveCredential");
        namesById.put(actionId439, "bk.action.caa.login.SetAppLocale");
        namesById.put(actionId441, "bk.action.caa.passkey.CreatePasskey");
        namesById.put(actionId443, "bk.action.caa.passkey.UsePasskey");
        namesById.put(actionId445, "bk.action.caa.reg.FetchNuxSteps");
        namesById.put(actionId447, "bk.action.caa.reg.FetchSmartLockNamePrefills");
        namesById.put(actionId449, "bk.action.caa.reg.GetAgeFromBirthdayTimestamp");
        namesById.put(actionId451, "bk.action.caa.reg.GetGoogleSafetyNetToken");
        namesById.put(actionId453, "bk.action.caa.reg.IsUserBirthdayHardBlocked");
        namesById.put(actionId455, "bk.action.caa.reg.LaunchThreadsLandingScreen");
        namesById.put(actionId457, "bk.action.caa.reg.LaunchThreadsNtaUpsellLoggedOutOnboarding");
        namesById.put(actionId459, "bk.action.caa.reg.LaunchTransitionScreen");
        namesById.put(actionId461, "bk.action.caa.reg.MarkYoungUserCreationAttempt");
        namesById.put(actionId463, "bk.action.caa.reg.SaveMachineID");
        namesById.put(actionId465, "bk.action.caa.reg.ShowNux");
        namesById.put(actionId467, "bk.action.caa.reg.UploadProfilePhoto");
        namesById.put(actionId469, "bk.action.callback.Apply");
        namesById.put(actionId471, "bk.action.callback.Make");
        namesById.put(actionId473, "bk.action.callback.MakeWithScopeOnly");
        namesById.put(actionId475, "bk.action.cds.CloseScreen");
        namesById.put(actionId477, "bk.action.cds.DismissCdsBottomSheet");
        namesById.put(actionId479, "bk.action.cds.GetThemeName");
        namesById.put(actionId481, "bk.action.cds.OnDateTimePicked");
        namesById.put(actionId483, "bk.action.cds.OpenCdsBottomSheet");
        namesById.put(actionId485, "bk.action.cds.OpenDateTimePickerV2");
        namesById.put(actionId487, "bk.action.cds.OpenScreen");
        namesById.put(actionId489, "bk.action.cds.PopCdsBottomSheet");
        namesById.put(actionId491, "bk.action.cds.PopScreen");
        namesById.put(actionId493, "bk.action.cds.PushCdsBottomSheet");
        namesById.put(actionId495, "bk.action.cds.PushScreen");
        namesById.put(actionId497, "bk.action.cds.UnwindToScreen");
        namesById.put(actionId499, "bk.action.cds.UpdateBackButtonOverride");
        namesById.put(actionId501, "bk.action.cds.UpdateBottomSheet");
        namesById.put(actionId503, "bk.action.cds.UpdateModalContainer");
        namesById.put(actionId505, "bk.action.cds.internal.GetContainerMode");
        namesById.put(actionId507, "bk.action.cds.internal.InsertBeforeCdsBottomSheet");
        namesById.put(actionId509, "bk.action.cds.internal.RemoveCdsBottomSheet");
        namesById.put(actionId511, "bk.action.collection.GetVisibleCollectionItemAt");
        namesById.put(actionId513, "bk.action.collection.ScrollToIndexById");
        namesById.put(actionId515, "bk.action.collection.SetIndex");
        namesById.put(actionId517, "bk.action.collection.SetIndexById");
        namesById.put(actionId519, "bk.action.communitynotes.UpdateMediaNoteInfo");
        namesById.put(actionId521, "bk.action.component.GetHeight");
        namesById.put(actionId523, "bk.action.component.GetHeight2");
        namesById.put(actionId525, "bk.action.component.GetWidth");
        namesById.put(actionId527, "bk.action.component.GetWidth2");
        namesById.put(actionId529, "bk.action.component.SetAttr");
        namesById.put(actionId531, "bk.action.const.Get");
        namesById.put(actionId533, "bk.action.context.Get");
        namesById.put(actionId535, "bk.action.core.Apply");
        namesById.put(actionId537, "bk.action.core.AsNonnull");
        namesById.put(actionId539, "bk.action.core.Coalesce");
        namesById.put(actionId541, "bk.action.core.Default");
        namesById.put(actionId543, "bk.action.core.Delay");
        namesById.put(actionId545, "bk.action.core.FuncConst");
        namesById.put(actionId547, "bk.action.core.GetArg");
        namesById.put(actionId549, "bk.action.core.GetTemplateArg");
        namesById.put(actionId551, "bk.action.core.If");
        namesById.put(actionId553, "bk.action.core.Let");
        namesById.put(actionId555, "bk.action.core.Match");
        namesById.put(actionId557, "bk.action.core.Pattern");
        namesById.put(actionId559, "bk.action.core.SetArg");
        namesById.put(actionId561, "bk.action.core.TakeLast");
        namesById.put(actionId563, "bk.action.core.While");
        namesById.put(actionId565, "bk.action.css.ExtractNumbers");
        namesById.put(actionId567, "bk.action.css.ParseColor");
        namesById.put(actionId569, "bk.action.css.ParseLength");
        namesById.put(actionId571, "bk.action.css.ParseLengthList");
        namesById.put(actionId573, "bk.action.css.ParseNumber");
        namesById.put(actionId575, "bk.action.css.ParseNumberList");
        namesById.put(actionId577, "bk.action.css.SplitTokens");
        namesById.put(actionId579, "bk.action.currency.GetFormattedCurrency");
        namesById.put(actionId581, "bk.action.debug.internal.DeviceLogV2");
        namesById.put(actionId583, "bk.action.device.GetDeviceOSVersion");
        namesById.put(actionId585, "bk.action.dialog.OpenDialog");
        namesById.put(actionId587, "bk.action.dispatch.GetLowPriBackgroundQueue");
        namesById.put(actionId589, "bk.action.dispatch.GetMainQueue");
        namesById.put(actionId591, "bk.action.errorreporting.ReportError");
        // get(18326) returns "bk.action.f32.Add" and get(24256) returns "bk.action.f32.Cos". The
        // distance between the two ids has no effect; each name comes back only from its own id.
        namesById.put(actionId593, "bk.action.f32.Add");
        namesById.put(actionId595, "bk.action.f32.Const");
        namesById.put(actionId597, "bk.action.f32.Convert");
        namesById.put(actionId599, "bk.action.f32.Cos");
        namesById.put(actionId601, "bk.action.f32.Div");
        namesById.put(actionId603, "bk.action.f32.Eq");
        namesById.put(actionId605, "bk.action.f32.Gt");
        namesById.put(actionId607, "bk.action.f32.Log");
        namesById.put(actionId609, "bk.action.f32.Lt");
        namesById.put(actionId611, "bk.action.f32.Mul");
        namesById.put(actionId613, "bk.action.f32.Pow");
        namesById.put(actionId615, "bk.action.f32.Sin");
        namesById.put(actionId617, "bk.action.f32.Sqrt");
        namesById.put(actionId619, "bk.action.f32.Sub");
        namesById.put(actionId621, "bk.action.f64.Const");
        namesById.put(actionId623, "bk.action.flipper.SendData");
        namesById.put(actionId625, "bk.action.foa.media.OpenCamera");
        namesById.put(actionId627, "bk.action.foa.media.ResizeImage");
        namesById.put(actionId629, "bk.action.frontier.CompleteGooglePaySheet");
        namesById.put(actionId631, "bk.action.frontier.CreateUPLSessionId");
        namesById.put(actionId633, "bk.action.frontier.IsGooglePayAvailable");
        namesById.put(actionId635, "bk.action.frontier.IsLuhnCompliant");
        namesById.put(actionId637, "bk.action.frontier.LaunchGooglePaySheet");
        namesById.put(actionId639, "bk.action.frontier.UpdateGooglePaySheet");
        namesById.put(actionId641, "bk.action.fs.GetAvailableStorageSpace");
        namesById.put(actionId643, "bk.action.ft.Get");
        namesById.put(actionId645, "bk.action.function.BindWithArrayV2");
        namesById.put(actionId647, "bk.action.fx.IdentitySyncCompletionHandler");
        namesById.put(actionId649, "bk.action.fx.LaunchDeeplink");
        namesById.put(actionId651, "bk.action.fx.OpenSyncScreen");
        namesById.put(actionId653, "bk.action.fx.PushSyncScreen");
        namesById.put(actionId655, "bk.action.fx.UpdateThreadsACClientMigrationStatus");
        namesById.put(actionId657, "bk.action.fx.identity.CreateNewAccount");
        namesById.put(actionId659, "bk.action.fx.identity.LogIntoExistingAccount");
        namesById.put(actionId661, "bk.action.fx.identity.SyncAccountInfo");
        namesById.put(actionId663, "bk.action.fx.im.ChangeProfilePicture");
        namesById.put(actionId665, "bk.action.fx.im.ProfilePictureEditorApplyFrame");
        namesById.put(actionId667, "bk.action.fx.im.ProfilePictureEditorCrop");
        namesById.put(actionId669, "bk.action.fx.im.ProfilePictureEditorOpenFramesPicker");
        namesById.put(actionId671, "bk.action.fx.im.ProfilePictureEditorSave");
        namesById.put(actionId673, "bk.action.fx.im.ReadLocalPhotoData");
        namesById.put(actionId675, "bk.action.fx.im.RemoveProfilePicture");
        namesById.put(actionId677, "bk.action.fx.passkey.CheckDeviceEligibility");
        namesById.put(actionId679, "bk.action.fx.passkey.CreatePasskey");
        namesById.put(actionId681, "bk.action.fx.passkey.SignalAllAcceptedCredentials");
        namesById.put(actionId683, "bk.action.fx.passkey.SignalCurrentUserDetails");
        namesById.put(actionId685, "bk.action.fx.passkey.SignalUnknownCredential");
        namesById.put(actionId687, "bk.action.fx.passkey.UsePasskey");
        namesById.put(actionId689, "bk.action.hcollection.GetOffset");
        namesById.put(actionId691, "bk.action.hcollection.SetOffset");
        namesById.put(actionId693, "bk.action.i18n.LanguagePackResolveFbt");
        namesById.put(actionId695, "bk.action.i18n.LanguagePackResolveFbtV2");
        // get(19220) returns "bk.action.i32.Add"; get(19234), between Rand and Sub, returns null.
        namesById.put(actionId697, "bk.action.i32.Add");
        namesById.put(actionId699, "bk.action.i32.And");
        namesById.put(actionId701, "bk.action.i32.Const");
        namesById.put(actionId703, "bk.action.i32.Convert");
        namesById.put(actionId705, "bk.action.i32.Div");
        namesById.put(actionId707, "bk.action.i32.Eq");
        namesById.put(actionId709, "bk.action.i32.Gt");
        namesById.put(actionId711, "bk.action.i32.Lt");
        namesById.put(actionId713, "bk.action.i32.Mod");
        namesById.put(actionId715, "bk.action.i32.Mul");
        namesById.put(actionId717, "bk.action.i32.Or");
        namesById.put(actionId719, "bk.action.i32.Rand");
        namesById.put(actionId721, "bk.action.i32.Sub");
        namesById.put(actionId723, "bk.action.i64.Add");
        namesById.put(actionId725, "bk.action.i64.Const");
        namesById.put(actionId727, "bk.action.i64.Convert");
        namesById.put(actionId729, "bk.action.i64.Div");
        namesById.put(actionId731, "bk.action.i64.Eq");
        namesById.put(actionId733, "bk.action.i64.Gt");
        namesById.put(actionId735, "bk.action.i64.Lt");
        namesById.put(actionId737, "bk.action.i64.Mul");
        namesById.put(actionId739, "bk.action.i64.Sub");
        namesById.put(actionId741, "bk.action.ig.identity.IGAccountOnClick");
        namesById.put(actionId743, "bk.action.ig.igds.ActionableToast");
        namesById.put(actionId745, "bk.action.ig.igds.dialog.OpenDialogV3");
        namesById.put(actionId747, "bk.action.ig.ix.AutomatedLoggingEvent");
        namesById.put(actionId749, "bk.action.ig.ix.AutomatedLoggingForElementTap");
        namesById.put(actionId751, "bk.action.ig.logging.NavigationChain");
        namesById.put(actionId753, "bk.action.ig.music.NotifyDSPLinkResult");
        namesById.put(actionId755, "bk.action.ig.mwb.FRXTagsSelected");
        namesById.put(actionId757, "bk.action.ig.mwb.GetTimeReminderSetting");
        namesById.put(actionId759, "bk.action.ig.mwb.ReportTagsSelected");
        namesById.put(actionId761, "bk.action.ig.mwb.SubmitFeedback");
        namesById.put(actionId763, "bk.action.ig.service.OpenSendMessageToBusiness");
        namesById.put(actionId765, "bk.action.ig.settings.GetLocaleAndLanguage");
        namesById.put(actionId767, "bk.action.ig.settings.ThirdPartyDownloadsAction");
        namesById.put(actionId769, "bk.action.ig.wellbeing.OpenAccountStatus");
        namesById.put(actionId771, "bk.action.ig.wellbeing.OpenAccountStatusDetail");
        namesById.put(actionId773, "bk.action.ig.wellbeing.OpenForgotPassword");
        namesById.put(actionId775, "bk.action.ig.wellbeing.OpenSensitiveContentControl");
        namesById.put(actionId777, "bk.action.ig.xfac.OpenAppealFlow");
        namesById.put(actionId779, "bk.action.inapppurchase.FetchPriceAndBuy");
        namesById.put(actionId781, "bk.action.inapppurchase.FetchPriceAndBuyV2");
        namesById.put(actionId783, "bk.action.insights.GetCurrentSessionID");
        namesById.put(actionId785, "bk.action.insights.SetTimeframeHeader");
        namesById.put(actionId787, "bk.action.internal.EngineDescription");
        namesById.put(actionId789, "bk.action.io.CurrentTimeMillis");
        namesById.put(actionId791, "bk.action.io.CurrentTimeMillisV2");
        namesById.put(actionId793, "bk.action.io.ShowSnackbar");
        namesById.put(actionId795, "bk.action.io.Toast");
        namesById.put(actionId797, "bk.action.io.clipboard.SetString");
        namesById.put(actionId799, "bk.action.logging.AutomatedLoggingEvent");
        namesById.put(actionId801, "bk.action.logging.LogEvent");
        namesById.put(actionId803, "bk.action.logging.LogEventImmediately");
        namesById.put(actionId805, "bk.action.map.Clone");
        namesById.put(actionId807, "bk.action.map.Filter");
        namesById.put(actionId809, "bk.action.map.Get");
        namesById.put(actionId811, "bk.action.map.Keys");
        namesById.put(actionId813, "bk.action.map.Make");
        namesById.put(actionId815, "bk.action.map.Merge");
        namesById.put(actionId817, "bk.action.map.Remove");
        namesById.put(actionId819, "bk.action.map.Update");
        namesById.put(actionId821, "bk.action.map.Values");
        namesById.put(actionId823, "bk.action.math.Abs");
        namesById.put(actionId825, "bk.action.math.Atan2");
        namesById.put(actionId827, "bk.action.math.Ceil");
        namesById.put(actionId829, "bk.action.math.Floor");
        namesById.put(actionId831, "bk.action.math.Hypot");
        namesById.put(actionId833, "bk.action.math.Max");
        namesById.put(actionId835, "bk.action.math.Min");
        namesById.put(actionId837, "bk.action.math.Tan");
        namesById.put(actionId839, "bk.action.media.DownloadMultiple");
        namesById.put(actionId841, "bk.action.media.LoadAlbums");
        namesById.put(actionId843, "bk.action.media.LoadMediaV3");
        namesById.put(actionId845, "bk.action.mft.ModularCreateAuthenticationTicket");
        namesById.put(actionId847, "bk.action.mft.ModularGeneratePTT");
        namesById.put(actionId849, "bk.action.mft.security.GetDeviceKeys");
        namesById.put(actionId851, "bk.action.mft.security.mfa.IsFactorAvailable");
        namesById.put(actionId853, "bk.action.mft.security.mfa.UseFactor");
        // get(19671) returns "bk.action.mins.ArgCount", and get(19700), the single unused id in
        // the mins span, returns null.
        namesById.put(actionId855, "bk.action.mins.ArgCount");
        namesById.put(actionId857, "bk.action.mins.AssertType");
        namesById.put(actionId859, "bk.action.mins.BinAsr");
        namesById.put(actionId861, "bk.action.mins.BinNot");
        namesById.put(actionId863, "bk.action.mins.BinShl");
        namesById.put(actionId865, "bk.action.mins.BinShr");
        namesById.put(actionId867, "bk.action.mins.BinXor");
        namesById.put(actionId869, "bk.action.mins.CallRuntime");
        namesById.put(actionId871, "bk.action.mins.Chr16");
        namesById.put(actionId873, "bk.action.mins.ContainerClone");
        namesById.put(actionId875, "bk.action.mins.DelByVal");
        namesById.put(actionId877, "bk.action.mins.EqArgCount");
        namesById.put(actionId879, "bk.action.mins.Ge");
        namesById.put(actionId881, "bk.action.mins.GetArguments");
        namesById.put(actionId883, "bk.action.mins.GetByValOr");
        namesById.put(actionId885, "bk.action.mins.IMul");
        namesById.put(actionId887, "bk.action.mins.ImmutableClone");
        namesById.put(actionId889, "bk.action.mins.InByVal");
        namesById.put(actionId891, "bk.action.mins.Int64And");
        namesById.put(actionId893, "bk.action.mins.Int64Asr");
        namesById.put(actionId895, "bk.action.mins.Int64Mod");
        namesById.put(actionId897, "bk.action.mins.Int64Not");
        namesById.put(actionId899, "bk.action.mins.Int64Or");
        namesById.put(actionId901, "bk.action.mins.Int64Shl");
        namesById.put(actionId903, "bk.action.mins.Int64Shr");
        namesById.put(actionId905, "bk.action.mins.Int64Xor");
        namesById.put(actionId907, "bk.action.mins.Le");
        namesById.put(actionId909, "bk.action.mins.PutByVal");
        namesById.put(actionId911, "bk.action.mins.Raise");
        namesById.put(actionId913, "bk.action.mins.ToBool");
        namesById.put(actionId915, "bk.action.mins.ToInt32");
        namesById.put(actionId917, "bk.action.mins.ToUint32");
        namesById.put(actionId919, "bk.action.mins.Trunc");
        namesById.put(actionId921, "bk.action.mins.TypeOf");
        namesById.put(actionId923, "bk.action.mins.VectorAppend");
        namesById.put(actionId925, "bk.action.mins.VectorResize");
        namesById.put(actionId927, "bk.action.native.ShareMedia");
        namesById.put(actionId929, "bk.action.navigation.CloseScreen");
        namesById.put(actionId931, "bk.action.navigation.OpenUrl");
        namesById.put(actionId933, "bk.action.navigation.SetDividerLineHidden");
        namesById.put(actionId935, "bk.action.navigation.SetNavBar");
        namesById.put(actionId937, "bk.action.navigation.SetNavBarColor");
        namesById.put(actionId939, "bk.action.navigation.SetNavBarV2");
        // get(25446) returns "bk.action.num.Add"; 25447 to 25452 have no entry, so they all return
        // null.
        namesById.put(actionId941, "bk.action.num.Add");
        namesById.put(actionId943, "bk.action.num.Mul");
        namesById.put(actionId945, "bk.action.num.Pow");
        namesById.put(actionId947, "bk.action.num.Sub");
        namesById.put(actionId949, "bk.action.osb.OpenThreadsAuthenticatedURL");
        namesById.put(actionId951, "bk.action.osb.OpenThreadsAuthenticatedURLWithTelemetry");
        namesById.put(actionId953, "bk.action.pando.CreateRawTreeUpdater");
        namesById.put(actionId955, "bk.action.pando.CreateTreeUpdater");
        namesById.put(actionId957, "bk.action.pando.MaybeUpdateActiveFields");
        namesById.put(actionId959, "bk.action.pando.PublishTreeUpdater");
        namesById.put(actionId961, "bk.action.preload.InvalidatePreloadScreen");
        namesById.put(actionId963, "bk.action.preload.InvalidatePreloadScreenV2");
        namesById.put(actionId965, "bk.action.preload.RequestPreloadScreen");
        namesById.put(actionId967, "bk.action.preload.RequestPreloadScreenV2");
        namesById.put(actionId969, "bk.action.privacy.consent.CloseBottomSheet");
        namesById.put(actionId971, "bk.action.privacy.consent.CloseDialog");
        namesById.put(actionId973, "bk.action.privacy.consent.CloseFlow");
        namesById.put(actionId975, "bk.action.privacy.consent.CloseScreen");
        namesById.put(actionId977, "bk.action.privacy.consent.LaunchConsent");
        namesById.put(actionId979, "bk.action.privacy.consent.OpenBottomSheet");
        namesById.put(actionId981, "bk.action.privacy.consent.OpenDialog");
        namesById.put(actionId983, "bk.action.privacy.consent.OpenFlow");
        namesById.put(actionId985, "bk.action.privacy.consent.OpenIAWLink");
        namesById.put(actionId987, "bk.action.privacy.consent.OpenScreen");
        namesById.put(actionId989, "bk.action.privacy.consent.PrefetchConsent");
        namesById.put(actionId991, "bk.action.privacy.consent.ShutdownExperience");
        namesById.put(actionId993, "bk.action.privacy.consent.ShutdownExperienceWithError");
        namesById.put(actionId995, "bk.action.qp.ChainNextInterstitialPromotionV2");
        namesById.put(actionId997, "bk.action.qp.RecordClientAction");
        namesById.put(actionId999, "bk.action.qpl.MarkerAnnotate");
        namesById.put(actionId1001, "bk.action.qpl.MarkerDrop");
        namesById.put(actionId1003, "bk.action.qpl.MarkerEndV2");
        namesById.put(actionId1005, "bk.action.qpl.MarkerPoint");
        namesById.put(actionId1007, "bk.action.qpl.MarkerStartV2");
        namesById.put(actionId1009, "bk.action.qpl.userflow.AnnotateV2");
        namesById.put(actionId1011, "bk.action.qpl.userflow.EndFlowCancelV2");
        namesById.put(actionId1013, "bk.action.qpl.userflow.EndFlowFailureV2");
        namesById.put(actionId1015, "bk.action.qpl.userflow.EndFlowSuccessV2");
        namesById.put(actionId1017, "bk.action.qpl.userflow.MarkErrorV2");
        namesById.put(actionId1019, "bk.action.qpl.userflow.MarkPointV2");
        namesById.put(actionId1021, "bk.action.qpl.userflow.StartFlowV2");
        namesById.put(actionId1023, "bk.action.qpl.userflow.StartFlowV2IfNotOngoing");
        namesById.put(actionId1025, "bk.action.rapid_feedback.TryShowRapidFeedbackSurvey");
        namesById.put(actionId1027, "bk.action.rapid_feedback.TryToShowSurvey");
        namesById.put(actionId1029, "bk.action.rapid_feedback.TryToShowSurveyWithCallback");
        namesById.put(actionId1031, "bk.action.ref.Make");
        namesById.put(actionId1033, "bk.action.ref.Read");
        namesById.put(actionId1035, "bk.action.ref.Write");
        namesById.put(actionId1037, "bk.action.reliability.CrashNowV2");
        namesById.put(actionId1039, "bk.action.reliability.SetAppTerminationValue");
        namesById.put(actionId1041, "bk.action.rendering_logging.TrackRenderingLoggingForComponent");
        namesById.put(actionId1043, "bk.action.screen.Close");
        namesById.put(actionId1045, "bk.action.screen.CloseScreen");
        namesById.put(actionId1047, "bk.action.screen.DisableChainedNavigation");
        namesById.put(actionId1049, "bk.action.screen.EnableChainedNavigation");
        namesById.put(actionId1051, "bk.action.screen.Open");
        namesById.put(actionId1053, "bk.action.screen.callback.DidFetchSucceed");
        // get(20160) returns "bk.action.search_bar.GetText", and get(20163) returns
        // "bk.action.search_bar_with_cancel.GetText".
        namesById.put(actionId1055, "bk.action.search_bar.GetText");
        namesById.put(actionId1057, "bk.action.search_bar.ShowKeyboard");
        namesById.put(actionId1059, "bk.action.search_bar.Unfocus");
        namesById.put(actionId1061, "bk.action.search_bar_with_cancel.GetText");
        namesById.put(actionId1063, "bk.action.services.LaunchGoogleAuth");
        namesById.put(actionId1065, "bk.action.session_store.Get");
        namesById.put(actionId1067, "bk.action.share.Text");
        namesById.put(actionId1069, "bk.action.slider.SetPosition");
        namesById.put(actionId1071, "bk.action.splice.Apply");
        namesById.put(actionId1073, "bk.action.splice.Get");
        namesById.put(actionId1075, "bk.action.spring.CreateSpring");
        namesById.put(actionId1077, "bk.action.spring.GetCurrentValue");
        namesById.put(actionId1079, "bk.action.spring.SetEndValue");
        namesById.put(actionId1081, "bk.action.string.AsInteger");
        namesById.put(actionId1083, "bk.action.string.AsLong");
        namesById.put(actionId1085, "bk.action.string.Base64Encode");
        namesById.put(actionId1087, "bk.action.string.Concat");
        namesById.put(actionId1089, "bk.action.string.Contains");
        namesById.put(actionId1091, "bk.action.string.EncryptPassword");
        namesById.put(actionId1093, "bk.action.string.FromProvider");
        namesById.put(actionId1095, "bk.action.string.GetURLLastPathComponent");
        namesById.put(actionId1097, "bk.action.string.Join");
        namesById.put(actionId1099, "bk.action.string.JsonDecode");
        namesById.put(actionId1101, "bk.action.string.JsonDecodeArray");
        namesById.put(actionId1103, "bk.action.string.JsonEncode");
        namesById.put(actionId1105, "bk.action.string.JsonEncodeV2");
        namesById.put(actionId1107, "bk.action.string.JsonEncodeV3");
        namesById.put(actionId1109, "bk.action.string.Length");
        namesById.put(actionId1111, "bk.action.string.MatchesRegex");
        namesById.put(actionId1113, "bk.action.string.ParseUrl");
        namesById.put(actionId1115, "bk.action.string.Replace");
        namesById.put(actionId1117, "bk.action.string.ReplaceAll");
        namesById.put(actionId1119, "bk.action.string.SplitWithString");
        namesById.put(actionId1121, "bk.action.string.StartsWith");
        namesById.put(actionId1123, "bk.action.string.ToLowerCase");
        namesById.put(actionId1125, "bk.action.string.ToUpperCase");
        namesById.put(actionId1127, "bk.action.string.Trim");
        namesById.put(actionId1129, "bk.action.string.ValueOfNumber");
        namesById.put(actionId1131, "bk.action.string.ValueOfNumberInBase");
        namesById.put(actionId1133, "bk.action.svg.ParseFont");
        namesById.put(actionId1135, "bk.action.svg.ParseTransform");
        namesById.put(actionId1137, "bk.action.template.Make");
        namesById.put(actionId1139, "bk.action.text.GetMeasuredLayout");
        namesById.put(actionId1141, "bk.action.text.GetText");
        namesById.put(actionId1143, "bk.action.text.IsTruncated");
        namesById.put(actionId1145, "bk.action.text_input.AppendText");
        namesById.put(actionId1147, "bk.action.text_input.ClearText");
        namesById.put(actionId1149, "bk.action.text_input.InsertTextAtCursor");
        namesById.put(actionId1151, "bk.action.text_input.KeyboardEventBackspace");
        // get(22628) returns "bk.action.textinput.GetSelectionEnd", keeping the textinput spelling
        // exactly as written in the forward entry.
        namesById.put(actionId1153, "bk.action.textinput.GetSelectionEnd");
        namesById.put(actionId1155, "bk.action.textinput.GetSelectionStart");
        namesById.put(actionId1157, "bk.action.textinput.GetSensitiveText");
        namesById.put(actionId1159, "bk.action.textinput.GetText");
        namesById.put(actionId1161, "bk.action.textinput.SetTextV2");
        namesById.put(actionId1163, "bk.action.textspan.GetCenterX");
        namesById.put(actionId1165, "bk.action.textspan.GetCenterY");
        namesById.put(actionId1167, "bk.action.textspan.GetHeight");
        namesById.put(actionId1169, "bk.action.textspan.GetWidth");
        namesById.put(actionId1171, "bk.action.threads.growth.ImportProfilePictureFromIG");
        namesById.put(actionId1173, "bk.action.timer.Cancel");
        namesById.put(actionId1175, "bk.action.timer.Restart");
        namesById.put(actionId1177, "bk.action.timer.Start");
        namesById.put(actionId1179, "bk.action.timer.Stop");
        namesById.put(actionId1181, "bk.action.toast.DismissToast");
        namesById.put(actionId1183, "bk.action.toast.ShowToastV2");
        namesById.put(actionId1185, "bk.action.tooltip.Hide");
        namesById.put(actionId1187, "bk.action.tooltip.Show");
        namesById.put(actionId1189, "bk.action.trace.BeginSection");
        namesById.put(actionId1191, "bk.action.trace.EndSection");
        namesById.put(actionId1193, "bk.action.tree.Make");
        namesById.put(actionId1195, "bk.action.ttrc.AddAnnotation");
        namesById.put(actionId1197, "bk.action.ttrc.AddPoint");
        namesById.put(actionId1199, "bk.action.ttrc.AddPointV2");
        namesById.put(actionId1201, "bk.action.ttrc.AddQuery");
        namesById.put(actionId1203, "bk.action.ttrc.AddStep");
        namesById.put(actionId1205, "bk.action.ttrc.CachedContentDisplayed");
        namesById.put(actionId1207, "bk.action.ttrc.CompleteStep");
        namesById.put(actionId1209, "bk.action.ttrc.InteractionFailed");
        namesById.put(actionId1211, "bk.action.ttrc.MarkerStart");
        namesById.put(actionId1213, "bk.action.ttrc.NetworkContentDisplayed");
        namesById.put(actionId1215, "bk.action.ttrc.SurfaceLeft");
        namesById.put(actionId1217, "bk.action.vcollection.GetOffset");
        namesById.put(actionId1219, "bk.action.vcollection.SetOffset");
        namesById.put(actionId1221, "bk.action.versioning.AndroidInternalMergeFix");
        namesById.put(actionId1223, "bk.action.versioning.AppearanceDataModule");
        namesById.put(actionId1225, "bk.action.versioning.FullscreenZoomableComponentFix");
        namesById.put(actionId1227, "bk.action.versioning.UnifiedStyleV2");
        namesById.put(actionId1229, "bk.action.video.GetIsCaptionDisplayed");
        namesById.put(actionId1231, "bk.action.video.GetIsMuted");
        namesById.put(actionId1233, "bk.action.video.GetIsMutedV2");
        namesById.put(actionId1235, "bk.action.video.GetPlaybackState");
        namesById.put(actionId1237, "bk.action.video.GetPlaybackStateV3");
        namesById.put(actionId1239, "bk.action.video.GetPosition");
        namesById.put(actionId1241, "bk.action.video.GetPositionV2");
        namesById.put(actionId1243, "bk.action.video.SendEvent");
        namesById.put(actionId1245, "bk.action.video.SendEventV2");
        namesById.put(actionId1247, "bk.action.video.SendEventV3");
        namesById.put(actionId1249, "bk.action.video.SetPosition");
        namesById.put(actionId1251, "bk.action.video.SetPositionV2");
        namesById.put(actionId1253, "bk.action.visibility_context.GetTimeSinceLastImpressionInMS");
        namesById.put(actionId1255, "bk.action.visibility_context.HasSeenBefore");
        namesById.put(actionId1257, "bk.action.visibility_context.PercentVisible");
        // get(20507) returns "bk.bcn.action.ConfirmFollowRequest", with the bcn segment right
        // after bk, not after bk.action.
        namesById.put(actionId1259, "bk.bcn.action.ConfirmFollowRequest");
        namesById.put(actionId1261, "bk.bcn.action.FollowUser");
        namesById.put(actionId1263, "bk.bcn.action.IgnoreFollowRequest");
        namesById.put(actionId1265, "bk.bcn.action.OpenCommunityFeed");
        namesById.put(actionId1267, "bk.bcn.action.PostAccountOptInNotificationsConfirmation");
        namesById.put(actionId1269, "bk.bcn.action.PostSNAConsentConfirmation");
        namesById.put(actionId1271, "bk.bcn.action.ShowPermalinkInModal");
        namesById.put(actionId1273, "bk.callbacks.AccessibilityAction");
        namesById.put(actionId1275, "bk.callbacks.BottomSheetOnDismiss");
        namesById.put(actionId1277, "bk.callbacks.BottomSheetOnPositionChanged");
        namesById.put(actionId1279, "bk.callbacks.CollectionOnAppear");
        namesById.put(actionId1281, "bk.callbacks.CollectionOnDisappear");
        namesById.put(actionId1283, "bk.callbacks.CollectionOnPageScroll");
        namesById.put(actionId1285, "bk.callbacks.CollectionOnScroll");
        namesById.put(actionId1287, "bk.callbacks.CollectionOnScrollSnap");
        namesById.put(actionId1289, "bk.callbacks.CollectionOnScrollSnapTarget");
        namesById.put(actionId1291, "bk.callbacks.CollectionOnScrollSnapV2");
        namesById.put(actionId1293, "bk.callbacks.CollectionOnSnapTargetProjected");
        namesById.put(actionId1295, "bk.callbacks.ComponentOnClick");
        namesById.put(actionId1297, "bk.callbacks.NumberPickerOnNumberChanged");
        namesById.put(actionId1299, "bk.callbacks.PullToRefreshOnRefresh");
        namesById.put(actionId1301, "bk.callbacks.ReorderableListOnReorder");
        namesById.put(actionId1303, "bk.callbacks.SearchBarDidTapCancelButton");
        namesById.put(actionId1305, "bk.callbacks.SearchBarDidTapReturnKey");
        namesById.put(actionId1307, "bk.callbacks.SearchBarDidTapRightButton");
        namesById.put(actionId1309, "bk.callbacks.SearchBarDidTapSearchKey");
        namesById.put(actionId1311, "bk.callbacks.SearchBarOnBlur");
        namesById.put(actionId1313, "bk.callbacks.SearchBarOnFocus");
        namesById.put(actionId1315, "bk.callbacks.SearchBarTextDidChange");
        namesById.put(actionId1317, "bk.callbacks.SnackbarButtonOnClick");
        namesById.put(actionId1319, "bk.callbacks.SvgEvent");
        namesById.put(actionId1321, "bk.callbacks.SwitchOnToggle");
        namesById.put(actionId1323, "bk.callbacks.TextInputDidDiscard");
        namesById.put(actionId1325, "bk.callbacks.TextInputDidGainFocus");
        namesById.put(actionId1327, "bk.callbacks.TextInputDidLoseFocus");
        namesById.put(actionId1329, "bk.callbacks.TextInputOnKeyboardDown");
        namesById.put(actionId1331, "bk.callbacks.TextInputOnKeyboardUp");
        namesById.put(actionId1333, "bk.callbacks.TextInputOnSubmit");
        namesById.put(actionId1335, "bk.callbacks.TextInputOnTextChange");
        namesById.put(actionId1337, "bk.callbacks.TextOnClick");
        namesById.put(actionId1339, "bk.callbacks.TooltipComputePosition");
        namesById.put(actionId1341, "bk.callbacks.TooltipUpdateVisibility");
        namesById.put(actionId1343, "bk.callbacks.VisibilityAction");
        namesById.put(actionId1345, "bk.callbacks.cds.AndroidBackButtonOverride");
        namesById.put(actionId1347, "bk.callbacks.cds.Callback");
        namesById.put(actionId1349, "bk.callbacks.cds.OnBackPressed");
        namesById.put(actionId1351, "bk.callbacks.cds.OnDismiss");
        namesById.put(actionId1353, "bk.fx.action.ExitLinkingFlow");
        namesById.put(actionId1355, "bk.fx.action.FetchAllAvailableNativeAuthData");
        namesById.put(actionId1357, "bk.fx.action.FetchAllAvailableNativeAuthDataForCaller");
        namesById.put(actionId1359, "bk.fx.action.FetchAndDisplayIGQuickPromotion");
        namesById.put(actionId1361, "bk.fx.action.FetchDeviceID");
        namesById.put(actionId1363, "bk.fx.action.FetchFacebookAccountAuthData");
        namesById.put(actionId1365, "bk.fx.action.FetchNativeAuthData");
        namesById.put(actionId1367, "bk.fx.action.FetchNativeAuthDataWithFeatureSupport");
        namesById.put(actionId1369, "bk.fx.action.FetchWebAuthData");
        namesById.put(actionId1371, "bk.fx.action.GetFamilyDeviceId");
        namesById.put(actionId1373, "bk.fx.action.HideInitialLoadingState");
        namesById.put(actionId1375, "bk.fx.action.IGLinkSuccess");
        namesById.put(actionId1377, "bk.fx.action.Launch3POAuth");
        namesById.put(actionId1379, "bk.fx.action.LoadingOverlay");
        namesById.put(actionId1381, "bk.fx.action.LogoutSingleUser");
        namesById.put(actionId1383, "bk.fx.action.OpenURLInIAB");
        namesById.put(actionId1385, "bk.fx.action.RefreshSSOAccountCache");
        namesById.put(actionId1387, "bk.fx.action.TriggerLinkingFlowCallbackV2");
        namesById.put(actionId1389, "bk.fx.action.UpdateClientLinkageCache");
        namesById.put(actionId1391, "bk.fx.action.UpdateClientServiceCache");
        namesById.put(actionId1393, "bk.fx.action.UpdateLinkedFBPage");
        namesById.put(actionId1395, "bk.fx.action.UpdateLinkedFBUser");
        namesById.put(actionId1397, "bk.fx.action.media.OpenMediaPicker");
        namesById.put(actionId1399, "bk.ig.action.OpenGoldenTicket");
        namesById.put(actionId1401, "bk.ig.action.OpenQuiteModeSettings");
        namesById.put(actionId1403, "bk.ig.action.ixt.EventEnded");
        namesById.put(actionId1405, "bk.ig.action.wa.HasWhatsApp");
        namesById.put(actionId1407, "bk.ig.action.wa.RequestOtp");
        namesById.put(actionId1409, "bk.ig.android.GoToNotificationSettings");
        namesById.put(actionId1411, "bk.ig.notification.IsChannelEnabled");
        namesById.put(actionId1413, "bk.ig.notification.OpenDeviceNotificationSettings");
        namesById.put(actionId1415, "bk.ig.notification.ShouldDecoupleFromChannel");
        // get(24100) returns "bk.versioning.AsyncComponentsInDynamicChildren", under the prefix
        // without the action segment.
        namesById.put(actionId1417, "bk.versioning.AsyncComponentsInDynamicChildren");
        namesById.put(actionId1419, "bk.versioning.GlobalStateWithKeyLispy");
        namesById.put(actionId1421, "bk.versioning.ScopeReset");
        namesById.put(actionId1423, "bk.versioning.StaticInternalMergeFix");
        namesById.put(actionId1425, "bk.versioning.SupportsFunctionTables");
        namesById.put(actionId1427, "bk.versioning.SupportsLispySignatureMinification");
        namesById.put(actionId1429, "bk.versioning.TemplatePayloads");
        namesById.put(actionId1431, "bk.versioning.bind.GranularV2");
        namesById.put(actionId1433, "bk.versioning.bind.GranularV4");
        namesById.put(actionId1435, "bk.versioning.bind.InflateSync");
        namesById.put(actionId1437, "bk.versioning.bind.Interleaved");
        namesById.put(actionId1439, "bk.versioning.bind.scoped_variable_init.LocalState");
        namesById.put(actionId1441, "bk.versioning.bind.templatecache.PreviousBindResultFix");
        namesById.put(actionId1443, "bk.versioning.bksvalue.Failure");
        namesById.put(actionId1445, "bk.versioning.garvoria.AsyncComponentAnimation");
        namesById.put(actionId1447, "bk.versioning.garvoria.AsyncComponentAppIdExpression");
        namesById.put(actionId1449, "bk.versioning.garvoria.AsyncComponentBatchedWireProtocol");
        namesById.put(actionId1451, "bk.versioning.garvoria.AsyncComponentCacheTtlExpression");
        namesById.put(actionId1453, "bk.versioning.garvoria.AsyncComponentClientParams");
        namesById.put(actionId1455, "bk.versioning.garvoria.AsyncComponentDependencies");
        namesById.put(actionId1457, "bk.versioning.garvoria.AsyncComponentReleaseV1");
        namesById.put(actionId1459, "bk.versioning.garvoria.AsyncComponentResources");
        namesById.put(actionId1461, "bk.versioning.garvoria.AsyncComponentScoping");
        namesById.put(actionId1463, "bk.versioning.garvoria.AsyncComponentSupportsPreloadedQueries");
        namesById.put(actionId1465, "bk.versioning.garvoria.AsyncComponentTtrc");
        namesById.put(actionId1467, "bk.versioning.garvoria.DeviceBatteryDataModule");
        namesById.put(actionId1469, "bk.versioning.garvoria.DeviceConnectivityDataModule");
        namesById.put(actionId1471, "bk.versioning.garvoria.DeviceConnectivityDetails");
        namesById.put(actionId1473, "bk.versioning.garvoria.DeviceHeading");
        namesById.put(actionId1475, "bk.versioning.garvoria.DeviceLocationNativeRequestPolicy");
        namesById.put(actionId1477, "bk.versioning.garvoria.DeviceLocationStream");
        namesById.put(actionId1479, "bk.versioning.garvoria.DeviceMotionDataModule");
        namesById.put(actionId1481, "bk.versioning.garvoria.DeviceSensorDataModule");
        namesById.put(actionId1483, "bk.versioning.garvoria.DeviceTimezoneDataModule");
        namesById.put(actionId1485, "bk.versioning.garvoria.GlobalStateWithInitialLispy");
        namesById.put(actionId1487, "bk.versioning.garvoria.HoistedTemplates");
        namesById.put(actionId1489, "bk.versioning.garvoria.NamedFunctions");
        namesById.put(actionId1491, "bk.versioning.garvoria.RawComponentPayloadDiskCache");
        namesById.put(actionId1493, "bk.versioning.garvoria.ScreenQueryContainerConfigIDServerParam");
        namesById.put(actionId1495, "bk.versioning.garvoria.StreamingTemplateScopeFix");
        namesById.put(actionId1497, "bk.versioning.garvoria.SupportedAttributeKeySuffix");
        namesById.put(actionId1499, "bk.versioning.garvoria.SupportsLoadingBottomWithParseResult");
        namesById.put(actionId1501, "bk.versioning.garvoria.SupportsLoadingScreenWithParseResult");
        namesById.put(actionId1503, "bk.versioning.garvoria.SupportsPureGarvoriaBANI");
        namesById.put(actionId1505, "bk.versioning.garvoria.screenquery.ttrc.ClientSideBackupTimestamp");
        namesById.put(actionId1507, "bk.versioning.flipper.SendDataFromClient");
        namesById.put(actionId1509, "bk.versioning.grids.ChildSpanCountBinding");
        namesById.put(actionId1511, "bk.versioning.hotreload.DataModule");
        namesById.put(actionId1513, "bk.versioning.lispy.NumericLiterals");
        namesById.put(actionId1515, "bk.versioning.minscript.BytecodeV0");
        namesById.put(actionId1517, "bk.versioning.minscript.BytecodeV0GarvoriaVersionIdPrefix");
        namesById.put(actionId1519, "bk.versioning.minscript.BytecodeV1");
        namesById.put(actionId1521, "bk.versioning.minscript.BytecodeV1fix1");
        namesById.put(actionId1523, "bk.versioning.minscript.BytecodeV1fix2");
        namesById.put(actionId1525, "bk.versioning.minscript.BytecodeV1fix3");
        namesById.put(actionId1527, "bk.versioning.minscript.ScopedClosures");
        namesById.put(actionId1529, "bk.versioning.payloads.Feb2025");
        namesById.put(actionId1531, "bk.versioning.sourcemapping.ReleaseV2");
        namesById.put(actionId1533, "bk.versioning.sourcemapping.ReleaseV3");
        namesById.put(actionId1535, "bk.versioning.variables.DependentVarInit");
        namesById.put(actionId1537, "garvoria.browser_history.OpenIAW");
        namesById.put(actionId1539, "garvoria.browser_history.UpdateProperty");
        namesById.put(actionId1541, "commerce.action.GetCreditCardMetadata");
        // get(20874) returns "data.Get", and get(20873) returns null.
        namesById.put(actionId1543, "data.Get");
        namesById.put(actionId1545, "fx.action.crossposting.SetFeedAutoCrossposting");
        namesById.put(actionId1547, "fx.action.crossposting.SetReelsAutoCrossposting");
        namesById.put(actionId1549, "fx.action.crossposting.SetStoryAutoCrossposting");
        namesById.put(actionId1551, "ig.action.GetBoolFromLocalDeviceCache");
        namesById.put(actionId1553, "ig.action.GetFloatFromLocalDeviceCache");
        namesById.put(actionId1555, "ig.action.GetIntFromLocalDeviceCache");
        namesById.put(actionId1557, "ig.action.GetStringFromLocalDeviceCache");
        namesById.put(actionId1559, "ig.action.GetTimeSpentDataV2");
        namesById.put(actionId1561, "ig.action.IsDarkModeEnabled");
        namesById.put(actionId1563, "ig.action.LogOutAllAccounts");
        namesById.put(actionId1565, "ig.action.OpenAppUpdatesScreen");
        namesById.put(actionId1567, "ig.action.RemoveValueFromLocalDeviceCache");
        namesById.put(actionId1569, "ig.action.SetBoolInLocalDeviceCache");
        namesById.put(actionId1571, "ig.action.SetFloatInLocalDeviceCache");
        namesById.put(actionId1573, "ig.action.SetIntInLocalDeviceCache");
        namesById.put(actionId1575, "ig.action.SetStringInLocalDeviceCache");
        namesById.put(actionId1577, "ig.action.SignOut");
        // get(21040) returns "ig.action.garvoria.ShowKeyboard", under the ig prefix and apart from
        // the bk ShowKeyboard keys.
        namesById.put(actionId1579, "ig.action.garvoria.ShowKeyboard");
        namesById.put(actionId1581, "ig.action.cdsdialog.OpenDialog");
        namesById.put(actionId1583, "ig.action.challenges.BackToLogin");
        namesById.put(actionId1585, "ig.action.challenges.HandleSuccess");
        namesById.put(actionId1587, "ig.action.challenges.LogChallengeEvent");
        namesById.put(actionId1589, "ig.action.challenges.LogEvent");
        namesById.put(actionId1591, "ig.action.challenges.Logout");
        namesById.put(actionId1593, "ig.action.challenges.ShowCheckpoint");
        namesById.put(actionId1595, "ig.action.challenges.SwitchToPlatform");
        namesById.put(actionId1597, "ig.action.data.ReadApiField");
        namesById.put(actionId1599, "ig.action.data.WriteApiField");
        namesById.put(actionId1601, "ig.action.imbe.LogFunnelEvent");
        namesById.put(actionId1603, "ig.action.instagram.mwb_hw.SetPredefinedListState");
        namesById.put(actionId1605, "ig.action.io.ShowSnackbar");
        namesById.put(actionId1607, "ig.action.io.ShowSnackbarV2");
        namesById.put(actionId1609, "ig.action.logging.LogEvent");
        namesById.put(actionId1611, "ig.action.media.LocalFileToBase64EncodedString");
        namesById.put(actionId1613, "ig.action.navigation.ClearChallenge");
        namesById.put(actionId1615, "ig.action.navigation.ClearChallengeWithParam");
        namesById.put(actionId1617, "ig.action.navigation.ClearChallengeWithParams");
        namesById.put(actionId1619, "ig.action.navigation.CloseModalWithResult");
        namesById.put(actionId1621, "ig.action.navigation.CloseScreen");
        namesById.put(actionId1623, "ig.action.navigation.CloseToScreen");
        namesById.put(actionId1625, "ig.action.navigation.CloseToScreenV2");
        namesById.put(actionId1627, "ig.action.navigation.DismissBottomSheet");
        namesById.put(actionId1629, "ig.action.navigation.DismissBottomSheetV2");
        namesById.put(actionId1631, "ig.action.navigation.ExitApp");
        namesById.put(actionId1633, "ig.action.navigation.IGToast");
        namesById.put(actionId1635, "ig.action.navigation.IsHostBottomSheet");
        namesById.put(actionId1637, "ig.action.navigation.IsHostModal");
        namesById.put(actionId1639, "ig.action.navigation.LaunchFRXReportingFlow");
        namesById.put(actionId1641, "ig.action.navigation.LaunchFRXReportingFlowWithEntryPoint");
        namesById.put(actionId1643, "ig.action.navigation.LaunchFRXV2");
        namesById.put(actionId1645, "ig.action.navigation.Login");
        namesById.put(actionId1647, "ig.action.navigation.LoginWithParam");
        namesById.put(actionId1649, "ig.action.navigation.OpenAccessibility");
        namesById.put(actionId1651, "ig.action.navigation.OpenActionSheet");
        namesById.put(actionId1653, "ig.action.navigation.OpenActionSheetV2");
        namesById.put(actionId1655, "ig.action.navigation.OpenAppLanguage");
        namesById.put(actionId1657, "ig.action.navigation.OpenBlockedAccounts");
        namesById.put(actionId1659, "ig.action.navigation.OpenBottomSheet");
        namesById.put(actionId1661, "ig.action.navigation.OpenBrowserSettings");
        namesById.put(actionId1663, "ig.action.navigation.OpenCountryCodeDialog");
        namesById.put(actionId1665, "ig.action.navigation.OpenDialog");
        namesById.put(actionId1667, "ig.action.navigation.OpenDialogV2");
        namesById.put(actionId1669, "ig.action.navigation.OpenInternalSettings");
        namesById.put(actionId1671, "ig.action.navigation.OpenLoginActivity");
        namesById.put(actionId1673, "ig.action.navigation.OpenLoginInfo");
        namesById.put(actionId1675, "ig.action.navigation.OpenModalBottomSheet");
        namesById.put(actionId1677, "ig.action.navigation.OpenMutedWordsDictionaryManager");
        namesById.put(actionId1679, "ig.action.navigation.OpenMutedWordsDictionaryManagerV2");
        namesById.put(actionId1681, "ig.action.navigation.OpenPasswordChange");
        namesById.put(actionId1683, "ig.action.navigation.OpenPersonalInformation");
        namesById.put(actionId1685, "ig.action.navigation.OpenPostsSettings");
        namesById.put(actionId1687, "ig.action.navigation.OpenPrivacy");
        namesById.put(actionId1689, "ig.action.navigation.OpenPrivacySettings");
        namesById.put(actionId1691, "ig.action.navigation.OpenReportUser");
        namesById.put(actionId1693, "ig.action.navigation.OpenRestrictedAccounts");
        namesById.put(actionId1695, "ig.action.navigation.OpenScreen");
        namesById.put(actionId1697, "ig.action.navigation.OpenTimeSpent");
        namesById.put(actionId1699, "ig.action.navigation.OpenTwoFac");
        namesById.put(actionId1701, "ig.action.navigation.OpenTwoFacV2");
        namesById.put(actionId1703, "ig.action.navigation.OpenUrlSupportsDfa");
        namesById.put(actionId1705, "ig.action.navigation.OpenUserDetail");
        namesById.put(actionId1707, "ig.action.navigation.OpenWebviewUrl");
        namesById.put(actionId1709, "ig.action.navigation.PopBottomSheet");
        namesById.put(actionId1711, "ig.action.navigation.PresentModalWithModalObject");
        namesById.put(actionId1713, "ig.action.navigation.PresentModalWithResult");
        namesById.put(actionId1715, "ig.action.navigation.PushBottomSheet");
        namesById.put(actionId1717, "ig.action.navigation.SetNavBarButtonEnabled");
        namesById.put(actionId1719, "ig.action.navigation.UpdateMentionsSetting");
        namesById.put(actionId1721, "ig.action.negative_action.BlockUser");
        namesById.put(actionId1723, "ig.action.negative_action.BlockUserV2");
        namesById.put(actionId1725, "ig.action.negative_action.MuteUser");
        namesById.put(actionId1727, "ig.action.negative_action.RestrictUser");
        namesById.put(actionId1729, "ig.action.negative_action.RestrictUserV2");
        namesById.put(actionId1731, "ig.action.negative_action.SingleBlockUser");
        namesById.put(actionId1733, "ig.action.negative_action.UnfollowUser");
        namesById.put(actionId1735, "ig.action.network.GetLastMeasuredBandwidth");
        namesById.put(actionId1737, "ig.action.network.GetLastMeasuredBandwidthExperimental");
        namesById.put(actionId1739, "ig.action.network.GetNetworkType");
        namesById.put(actionId1741, "ig.action.network.IsConnected");
        namesById.put(actionId1743, "ig.action.perf.AnnotateTTIEvent");
        namesById.put(actionId1745, "ig.action.perf.AnnotateTTIEventV2");
        namesById.put(actionId1747, "ig.action.perf.EndTTIEvent");
        namesById.put(actionId1749, "ig.action.perf.EndTTIEventV2");
        namesById.put(actionId1751, "ig.action.perf.StartTTIEvent");
        namesById.put(actionId1753, "ig.action.ptrcontainer.GetIsRefreshing");
        namesById.put(actionId1755, "ig.action.quickpromotion.DismissQuickPromotion");
        namesById.put(actionId1757, "ig.action.quickpromotion.HandleQuickPromotionActionClick");
        namesById.put(actionId1759, "ig.action.quickpromotion.HandleQuickPromotionButtonClick");
        namesById.put(actionId1761, "ig.action.search.MergeResults");
        namesById.put(actionId1763, "ig.action.string.EncryptPassword");
        namesById.put(actionId1765, "ig.action.string.StringPrintf");
        namesById.put(actionId1767, "ig.action.string.ValidateEmail");
        namesById.put(actionId1769, "ig.action.switch.GetState");
        namesById.put(actionId1771, "ig.action.testing.ForceDarkMode");
        namesById.put(actionId1773, "ig.action.viewpoint_extension_context.GetElapsedScreenTimeInMs");
        namesById.put(actionId1775, "ig.action.viewpoint_extension_context.GetPercentVisible");
        namesById.put(actionId1777, "ig.action.walinking.LogFunnelEvent");
        namesById.put(actionId1779, "ig.action.wellbeing.media_overlay.ClearCover");
        namesById.put(actionId1781, "ig.callbacks.ActionSheetItemOnPress");
        namesById.put(actionId1783, "ig.callbacks.BottomSheetOnDismiss");
        namesById.put(actionId1785, "ig.callbacks.ConfirmationCodeOnChange");
        namesById.put(actionId1787, "ig.callbacks.ConfirmationCodeOnProceed");
        namesById.put(actionId1789, "ig.callbacks.DialogButtonOnClick");
        namesById.put(actionId1791, "ig.callbacks.DialogOnCancel");
        namesById.put(actionId1793, "ig.callbacks.NavBarOnBackPress");
        namesById.put(actionId1795, "ig.callbacks.NavbarOnButtonPress");
        namesById.put(actionId1797, "ig.callbacks.NetegoAction");
        namesById.put(actionId1799, "ig.callbacks.OnContentFilterSettingsChange");
        namesById.put(actionId1801, "ig.callbacks.OnFollowButtonCancel");
        namesById.put(actionId1803, "ig.callbacks.OnFollowButtonPress");
        namesById.put(actionId1805, "ig.callbacks.SliderOnChange");
        namesById.put(actionId1807, "ig.callbacks.SnackbarButtonOnClick");
        namesById.put(actionId1809, "ig.callbacks.SwitchOnToggle");
        // The single-variable tail reuses the same locals it put into idsByName, so get(21651)
        // returns "ig.callbacks.ViewpointAction".
        namesById.put(actionId1810, "ig.callbacks.ViewpointAction");
        namesById.put(actionId1811, "ig.settings.help.ShowReportProblem");
        // get(22373) returns the non-null string "null". A caller that treats a null result as a
        // missing id will see this id as present, and printed output cannot tell it apart from a
        // printed null reference.
        namesById.put(actionId1812, "null");
        namesById.put(actionId1813, "pando.As");
        namesById.put(actionId1814, "pando.Read");
        namesById.put(actionId1815, "pando.Require");

        // After this assignment both fields hold their maps and the static initializer ends; the
        // two local maps are not used again.
        actionNamesById = namesById;
    }
}
