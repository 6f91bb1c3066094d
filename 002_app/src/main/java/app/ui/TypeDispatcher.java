/*
 * Maps one argument to a result chosen by a fixed integer case id, so a single Function1 class
 * serves many unrelated call sites. Most ids cast the argument to a String and pair it with one
 * enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant. Those branches break out of the switch into a
 * shared tail, which passes both values to EnumHelper.A00 and returns the checked result. The
 * other ids return at once: they copy, sort or project lists, rebuild a share-card selection or a
 * layer selection, parse URIs, build keystore keys, or throw straight away. An instance holds only
 * its final caseId, so calls are independent and need no particular order.
 */
package app.ui;

import com.facebook.graphql.enums.EnumHelper;
import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareCardModel;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Implements Kotlin's one-argument Function1, so an instance can go wherever such a function is
 * expected. What an instance does is fixed entirely by caseId, and a caller must know which
 * argument type and result type its id expects, because invoke takes and returns Object.
 */
public final class TypeDispatcher extends LambdaBase implements Function1 {
    /**
     * Picks the switch branch in invoke. The field is final, so an instance never changes
     * behavior. Any int is accepted: ids with no case label reach the default enum branch instead
     * of failing at construction.
     */
    public final int caseId;

    /**
     * Stores the id without validating it, so a wrong id only shows up when invoke runs and meets
     * an unexpected argument type or throws.
     */
    public TypeDispatcher(int caseId) {
        super(1);
        this.caseId = caseId;
    }

    /**
     * Static factory that behaves exactly like the constructor. Each call makes a new instance, so
     * two dispatchers built with the same id are distinct objects with identical behavior.
     */
    public static TypeDispatcher create(int caseId) {
        return new TypeDispatcher(caseId);
    }

    /**
     * Returns Object because results range over enum constants, lists, share-card selections,
     * layer groups, Uri lists, keystore keys and null. The caller has to cast the result to the
     * type its caseId produces; a mismatched cast fails only at the call site.
     */
    @Override
    public final Object invoke(Object obj) {
        // input and defaultVal are assigned together by every branch that ends in break. Branches
        // that return or throw leave them unassigned, which Java's definite-assignment rule allows
        // because those paths never reach the shared tail after the switch.
        String input;
        Enum defaultVal;
        // Dispatches on the id fixed at construction. Where two labels share one body (3 and 349,
        // for example), both ids give identical results for the same argument, so editing that
        // body changes both.
        switch (caseId) {
            // Ids 0 and 1 throw a NullPointerException straight away without reading obj. The
            // message for 0 comes from CompactStrings and the message for 1 is a literal, so
            // neither id ever produces a value.
            case 0:
                throw new NullPointerException(CompactStrings.get(219));
            case 1:
                throw new NullPointerException("getCloseMinutes");
            case 2:
                // Typical enum branch. The argument is cast to String, which throws
                // ClassCastException for a non-String argument but lets null through, and the
                // target enum's fallback constant is recorded. The break then sends both to the
                // shared EnumHelper.A00 call. Example: with caseId 2 and obj "X", the tail
                // receives "X" and GraphQLEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                input = (String) obj;                defaultVal = GraphQLEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 3:
            // Ids 3 and 349 share this body and therefore GraphQLEnum3's fallback. Ids 4 and 350
            // are paired the same way just below, so the ids from 349 upward reuse earlier enums
            // instead of declaring new ones.
            case 349:
                input = (String) obj;                defaultVal = GraphQLEnum3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 4:
            case 350:
                input = (String) obj;                defaultVal = GraphQLEnum4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            // Id 5 has no label of its own, so a dispatcher built with 5 skips this run and takes
            // the default branch with DefaultGraphQLEnum's fallback.
            case 6:
                input = (String) obj;                defaultVal = GraphQLEnum6.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 7:
                input = (String) obj;                defaultVal = GraphQLEnum7.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 8:
                input = (String) obj;                defaultVal = GraphQLEnum8.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 9:
                input = (String) obj;                defaultVal = TargetCtaModel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 10:
                input = (String) obj;                defaultVal = GraphQLEnum10.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 11:
                input = (String) obj;                defaultVal = GraphQLEnum11.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 12:
                input = (String) obj;                defaultVal = PresentationStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 13:
                input = (String) obj;                defaultVal = GraphQLEnum13.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 14:
                input = (String) obj;                defaultVal = GraphQLEnum14.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 15:
                input = (String) obj;                defaultVal = GraphQLEnum15.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 16:
                input = (String) obj;                defaultVal = GraphQLEnum16.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 17:
                input = (String) obj;                defaultVal = MediaSource5.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 18:
                input = (String) obj;                defaultVal = GraphQLEnum18.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 19:
                input = (String) obj;                defaultVal = GraphQLEnum19.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 20:
                input = (String) obj;                defaultVal = MediaType3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 21:
                input = (String) obj;                defaultVal = CreationReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 22:
                input = (String) obj;                defaultVal = GraphQLEnum22.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 23:
                input = (String) obj;                defaultVal = GraphQLEnum23.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 24:
                input = (String) obj;                defaultVal = GraphQLEnum24.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 25:
                input = (String) obj;                defaultVal = GraphQLEnum25.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 26:
                input = (String) obj;                defaultVal = GraphQLEnum26.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 27:
                input = (String) obj;                defaultVal = GraphQLEnum27.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 28:
                input = (String) obj;                defaultVal = GraphQLEnum28.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 29:
                input = (String) obj;                defaultVal = GraphQLEnum29.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 30:
                input = (String) obj;                defaultVal = GraphQLEnum30.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            // Unlike the plain enum branches, this id passes the string to NullChecks.checkNotNull
            // before choosing its fallback. The same extra call appears for ids 45, 75, 76, 83,
            // 93, 119, 141, 161, 211, 212, 226, 227, 229 and 317. Only these ids run that check;
            // every other enum branch hands the cast value to the tail as is.
            case 31:
                input = (String) obj;
                NullChecks.checkNotNull(input);
                defaultVal = GraphQLEnum31.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 32:
                input = (String) obj;                defaultVal = GraphQLEnum32.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 33:
                input = (String) obj;                defaultVal = GraphQLEnum33.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 34:
                input = (String) obj;                defaultVal = GraphQLEnum34.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 35:
            // Ids 35 and 63 share GraphQLEnum35's fallback, which is why no separate body for 63
            // sits between 62 and 64.
            case 63:
                input = (String) obj;                defaultVal = GraphQLEnum35.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 36:
                input = (String) obj;                defaultVal = BrandedProjectKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 37:
                input = (String) obj;                defaultVal = BrandedProjectVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 38:
                input = (String) obj;                defaultVal = GraphQLEnum38.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 39:
                input = (String) obj;                defaultVal = GraphQLEnum39.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 40:
                input = (String) obj;                defaultVal = DestinationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 41:
                input = (String) obj;                defaultVal = GraphQLEnum41.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 42:
                input = (String) obj;                defaultVal = GraphQLEnum42.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 43:
                input = (String) obj;                defaultVal = FeedCursor.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 44:
                input = (String) obj;                defaultVal = GraphQLEnum44.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 45:
                input = (String) obj;
                NullChecks.checkNotNull(input);
                defaultVal = GraphQLEnum45.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 46:
                input = (String) obj;                defaultVal = GraphQLEnum46.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 47:
                input = (String) obj;                defaultVal = GraphQLEnum47.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 48:
                input = (String) obj;                defaultVal = GraphQLEnum48.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 49:
            // Ids 49 and 214 both resolve against CoverCtaKind. Changing this body changes the
            // result for both ids, and 214 has no body of its own near 213 and 215.
            case 214:
                input = (String) obj;                defaultVal = CoverCtaKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 50:
                input = (String) obj;                defaultVal = GraphQLEnum50.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 51:
                input = (String) obj;                defaultVal = GraphQLEnum51.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 52:
                input = (String) obj;                defaultVal = GraphQLEnum52.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 53:
                input = (String) obj;                defaultVal = GraphQLEnum53.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 54:
                input = (String) obj;                defaultVal = StickerMediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 55:
                input = (String) obj;                defaultVal = GraphQLEnum55.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 56:
                input = (String) obj;                defaultVal = ActiveStateEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 57:
                input = (String) obj;                defaultVal = GraphQLEnum57.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 58:
                input = (String) obj;                defaultVal = ContextualDestination.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 59:
                input = (String) obj;                defaultVal = GraphQLEnum59.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 60:
                input = (String) obj;                defaultVal = GraphQLEnum60.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 61:
                input = (String) obj;                defaultVal = GraphQLEnum61.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 62:
                input = (String) obj;                defaultVal = GraphQLEnum62.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 64:
                input = (String) obj;                defaultVal = GraphQLEnum64.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 65:
                input = (String) obj;                defaultVal = GraphQLEnum65.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 66:
                input = (String) obj;                defaultVal = GraphQLEnum66.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 67:
                input = (String) obj;                defaultVal = GraphQLEnum67.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 68:
                input = (String) obj;                defaultVal = GraphQLEnum68.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 69:
                input = (String) obj;                defaultVal = GraphQLEnum69.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 70:
                input = (String) obj;                defaultVal = GraphQLEnum70.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 71:
                input = (String) obj;                defaultVal = GraphQLEnum71.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 72:
                input = (String) obj;                defaultVal = GraphQLEnum72.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 73:
                input = (String) obj;                defaultVal = MediaType4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 74:
                input = (String) obj;                defaultVal = VoteType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 75:
            // Ids 75 and 76 share one body, including the extra null check, so both resolve
            // against GraphQLEnum75.
            case 76:
                input = (String) obj;
                NullChecks.checkNotNull(input);
                defaultVal = GraphQLEnum75.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 77:
                input = (String) obj;                defaultVal = GraphQLEnum77.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 78:
            // Ids 133 to 136 are folded into earlier bodies: 133 into 78, 134 into 79, 135 into 80
            // and 136 into 84. Each pair uses the lower id's fallback enum, and none of 133 to 136
            // appears on its own.
            case 133:
                input = (String) obj;                defaultVal = GraphQLEnum78.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 79:
            case 134:
                input = (String) obj;                defaultVal = GraphQLEnum79.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 80:
            case 135:
                input = (String) obj;                defaultVal = GraphQLEnum80.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 81:
                input = (String) obj;                defaultVal = GraphQLEnum81.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 82:
                input = (String) obj;                defaultVal = GraphQLEnum82.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            // Id 83 uses the same GraphQLEnum82 fallback as id 82 but, unlike 82, runs the null
            // check first. The lookup in the tail is otherwise the same as for 82.
            case 83:
                input = (String) obj;
                NullChecks.checkNotNull(input);
                defaultVal = GraphQLEnum82.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 84:
            case 136:
                input = (String) obj;                defaultVal = GraphQLEnum84.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 85:
                input = (String) obj;                defaultVal = GraphQLEnum85.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 86:
            // Ids 86 and 203 share NavigationTargetModel's fallback, so 203 has no body between
            // 202 and 204.
            case 203:
                input = (String) obj;                defaultVal = NavigationTargetModel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 87:
                input = (String) obj;                defaultVal = EnumFallback2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 88:
            // Ids 88 and 230 share GraphQLEnum88's fallback; 230 does not appear between 229 and
            // 231.
            case 230:
                input = (String) obj;                defaultVal = GraphQLEnum88.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 89:
                input = (String) obj;                defaultVal = GraphQLEnum89.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 90:
                input = (String) obj;                defaultVal = ToolModel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 91:
                input = (String) obj;                defaultVal = MediaTapBehavior.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 92:
                input = (String) obj;                defaultVal = PositionChangeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 93:
                input = (String) obj;
                NullChecks.checkNotNull(input);
                defaultVal = GraphQLEnum93.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 94:
                input = (String) obj;                defaultVal = GraphQLEnum94.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 95:
                input = (String) obj;                defaultVal = AttachmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 96:
                input = (String) obj;                defaultVal = DataSourceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 97:
                input = (String) obj;                defaultVal = GraphQLEnum97.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 98:
            // Ids 98 and 99 share one body, so both resolve strings against SourceField.
            case 99:
                input = (String) obj;                defaultVal = SourceField.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 100:
                input = (String) obj;                defaultVal = GraphQLEnum100.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 101:
                input = (String) obj;                defaultVal = GraphQLEnum101.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 102:
                input = (String) obj;                defaultVal = GraphQLEnum102.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 103:
                input = (String) obj;                defaultVal = GraphQLEnum103.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 104:
                input = (String) obj;                defaultVal = GraphQLEnum104.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 105:
                input = (String) obj;                defaultVal = GraphQLEnum105.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 106:
                input = (String) obj;                defaultVal = GraphQLEnum106.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 107:
                input = (String) obj;                defaultVal = GraphQLEnum107.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 108:
                input = (String) obj;                defaultVal = GraphQLEnum108.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 109:
                input = (String) obj;                defaultVal = GraphQLEnum109.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 110:
                input = (String) obj;                defaultVal = GraphQLEnum110.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 111:
                input = (String) obj;                defaultVal = GraphQLEnum111.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 112:
                input = (String) obj;                defaultVal = GraphQLEnum112.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 113:
                input = (String) obj;                defaultVal = GraphQLEnum113.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 114:
                input = (String) obj;                defaultVal = GraphQLEnum114.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 115:
                input = (String) obj;                defaultVal = GraphQLEnum115.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 116:
                input = (String) obj;                defaultVal = GraphQLEnum116.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 117:
                input = (String) obj;                defaultVal = GraphQLEnum117.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 118:
                input = (String) obj;                defaultVal = GraphQLEnum118.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 119:
                input = (String) obj;
                NullChecks.checkNotNull(input);
                defaultVal = GraphQLEnum119.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 120:
                input = (String) obj;                defaultVal = GraphQLEnum120.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 121:
                input = (String) obj;                defaultVal = GraphQLEnum121.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 122:
                input = (String) obj;                defaultVal = BrowserPeekIneligibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 123:
                input = (String) obj;                defaultVal = GraphQLEnum123.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 124:
                input = (String) obj;                defaultVal = GraphQLEnum124.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 125:
                input = (String) obj;                defaultVal = GraphQLEnum125.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 126:
                input = (String) obj;                defaultVal = Entrypoint.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 127:
                input = (String) obj;                defaultVal = ModuleType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 128:
                input = (String) obj;                defaultVal = ImageVersionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 129:
                input = (String) obj;                defaultVal = VideoVersionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 130:
                input = (String) obj;                defaultVal = GraphQLEnum130.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 131:
                input = (String) obj;                defaultVal = GraphQLEnum131.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 132:
                input = (String) obj;                defaultVal = GraphQLEnum132.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 137:
                input = (String) obj;                defaultVal = GraphQLEnum137.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 138:
                input = (String) obj;                defaultVal = GraphQLEnum138.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 139:
                input = (String) obj;                defaultVal = GraphQLEnum139.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 140:
                input = (String) obj;                defaultVal = GraphQLEnum140.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 141:
                input = (String) obj;
                NullChecks.checkNotNull(input);
                defaultVal = GraphQLEnum141.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 142:
                input = (String) obj;                defaultVal = OverlayAnchor.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 143:
                input = (String) obj;                defaultVal = GraphQLEnum143.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 144:
                input = (String) obj;                defaultVal = GraphQLEnum144.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 145:
                input = (String) obj;                defaultVal = GraphQLEnum145.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 146:
                input = (String) obj;                defaultVal = GraphQLEnum146.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 147:
                input = (String) obj;                defaultVal = GraphQLEnum147.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 148:
                input = (String) obj;                defaultVal = GraphQLEnum148.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 149:
                input = (String) obj;                defaultVal = ThumbnailSource2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 150:
                input = (String) obj;                defaultVal = GraphQLEnum150.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 151:
                input = (String) obj;                defaultVal = GraphQLEnum151.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 152:
                input = (String) obj;                defaultVal = GraphQLEnum152.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 153:
                input = (String) obj;                defaultVal = TooltipDesign.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 154:
                input = (String) obj;                defaultVal = GraphQLEnum154.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 155:
                input = (String) obj;                defaultVal = GraphQLEnum155.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 156:
                input = (String) obj;                defaultVal = GraphQLEnum156.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 157:
                input = (String) obj;                defaultVal = GraphQLEnum157.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 158:
                input = (String) obj;                defaultVal = GraphQLEnum158.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 159:
                input = (String) obj;                defaultVal = GraphQLEnum159.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 160:
                input = (String) obj;                defaultVal = GraphQLEnum160.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            // Id 161 reuses GraphQLEnum61's fallback, the same one id 61 uses, and adds the null
            // check that 61 does not have.
            case 161:
                input = (String) obj;
                NullChecks.checkNotNull(input);
                defaultVal = GraphQLEnum61.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 162:
                input = (String) obj;                defaultVal = GraphQLEnum162.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 163:
                input = (String) obj;                defaultVal = GraphQLEnum163.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 164:
                input = (String) obj;                defaultVal = GraphQLEnum164.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 165:
                input = (String) obj;                defaultVal = GraphQLEnum165.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 166:
                input = (String) obj;                defaultVal = GraphQLEnum166.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 167:
                input = (String) obj;                defaultVal = GraphQLEnum167.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 168:
                input = (String) obj;                defaultVal = GraphQLEnum168.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 169:
                input = (String) obj;                defaultVal = GraphQLEnum169.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 170:
                input = (String) obj;                defaultVal = GraphQLEnum170.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 171:
                input = (String) obj;                defaultVal = GraphQLEnum171.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 172:
                input = (String) obj;                defaultVal = GraphQLEnum172.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 173:
                input = (String) obj;                defaultVal = GraphQLEnum173.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 174:
                input = (String) obj;                defaultVal = GraphQLEnum174.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 175:
                input = (String) obj;                defaultVal = GraphQLEnum175.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 176:
                input = (String) obj;                defaultVal = GraphQLEnum176.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 177:
                input = (String) obj;                defaultVal = GraphQLEnum177.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 178:
                input = (String) obj;                defaultVal = GraphQLEnum178.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 179:
                input = (String) obj;                defaultVal = GraphQLEnum179.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 180:
                input = (String) obj;                defaultVal = GraphQLEnum180.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 181:
                input = (String) obj;                defaultVal = EnumFallbackAlt.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 182:
                input = (String) obj;                defaultVal = GraphQLEnum182.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 183:
                input = (String) obj;                defaultVal = NoteThemeKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 184:
                input = (String) obj;                defaultVal = NoteReactionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 185:
                input = (String) obj;                defaultVal = CategoryInfo.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 186:
                input = (String) obj;                defaultVal = CardType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 187:
                input = (String) obj;                defaultVal = RenderingKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 188:
                input = (String) obj;                defaultVal = GraphQLEnum188.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 189:
                input = (String) obj;                defaultVal = ImpressionControlStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 190:
                input = (String) obj;                defaultVal = GraphQLEnum190.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 191:
                input = (String) obj;                defaultVal = GraphQLEnum191.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 192:
                input = (String) obj;                defaultVal = GraphQLEnum192.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 193:
                input = (String) obj;                defaultVal = GraphQLEnum193.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 194:
                input = (String) obj;                defaultVal = GraphQLEnum194.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 195:
                input = (String) obj;                defaultVal = GraphQLEnum195.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 196:
                input = (String) obj;                defaultVal = GraphQLEnum196.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 197:
                input = (String) obj;                defaultVal = GatingType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 198:
                input = (String) obj;                defaultVal = EffectContainerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 199:
                input = (String) obj;                defaultVal = DynamicEffectState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 200:
                input = (String) obj;                defaultVal = CtaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 201:
                input = (String) obj;                defaultVal = GraphQLEnum201.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 202:
                input = (String) obj;                defaultVal = GraphQLEnum202.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 204:
                input = (String) obj;                defaultVal = VariantVisualStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 205:
                input = (String) obj;                defaultVal = GraphQLEnum205.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 206:
                input = (String) obj;                defaultVal = GraphQLEnum206.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 207:
                input = (String) obj;                defaultVal = ItemOrigin.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 208:
                input = (String) obj;                defaultVal = GraphQLEnum208.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 209:
                input = (String) obj;                defaultVal = SocialContextType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 210:
                input = (String) obj;                defaultVal = GraphQLEnum210.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 211:
                input = (String) obj;
                NullChecks.checkNotNull(input);
                defaultVal = GraphQLEnum211.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            // Id 212 targets MediaCapability, the same enum whose constants case 376 turns back
            // into their names, so these two ids go in opposite directions over one enum.
            case 212:
                input = (String) obj;
                NullChecks.checkNotNull(input);
                defaultVal = MediaCapability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 213:
                input = (String) obj;                defaultVal = MediaInfoKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 215:
                input = (String) obj;                defaultVal = CoverCtaAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 216:
                input = (String) obj;                defaultVal = ChainingKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 217:
                input = (String) obj;                defaultVal = ChainingModeKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 218:
                input = (String) obj;                defaultVal = CoverKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 219:
                input = (String) obj;                defaultVal = CoverContentKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 220:
                input = (String) obj;                defaultVal = GraphQLEnum220.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 221:
                input = (String) obj;                defaultVal = ReelMasKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 222:
                input = (String) obj;                defaultVal = MidSceneCtaData.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 223:
                input = (String) obj;                defaultVal = AdSnippetKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 224:
                input = (String) obj;                defaultVal = AdSnippetModeKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 225:
                input = (String) obj;                defaultVal = GraphQLEnum225.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 226:
                input = (String) obj;
                NullChecks.checkNotNull(input);
                defaultVal = GraphQLEnum226.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 227:
                input = (String) obj;
                NullChecks.checkNotNull(input);
                defaultVal = GraphQLEnum227.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 228:
                input = (String) obj;                defaultVal = GraphQLEnum228.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 229:
                input = (String) obj;
                NullChecks.checkNotNull(input);
                defaultVal = GraphQLEnum229.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 231:
                input = (String) obj;                defaultVal = GraphQLEnum231.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 232:
                input = (String) obj;                defaultVal = ThumbnailInfo.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 233:
                input = (String) obj;                defaultVal = GraphQLEnum233.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 234:
                input = (String) obj;                defaultVal = GraphQLEnum234.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 235:
                input = (String) obj;                defaultVal = GraphQLEnum235.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 236:
                input = (String) obj;                defaultVal = GraphQLEnum236.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 237:
                input = (String) obj;                defaultVal = HeroLayout.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 238:
                input = (String) obj;                defaultVal = GraphQLEnum238.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 239:
                input = (String) obj;                defaultVal = GraphQLEnum239.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 240:
                input = (String) obj;                defaultVal = BubbleAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 241:
                input = (String) obj;                defaultVal = GraphQLEnum241.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 242:
                input = (String) obj;                defaultVal = GraphQLEnum242.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 243:
                input = (String) obj;                defaultVal = GraphQLEnum243.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 244:
                input = (String) obj;                defaultVal = GraphQLEnum244.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 245:
                input = (String) obj;                defaultVal = GraphQLEnum245.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 246:
                input = (String) obj;                defaultVal = GraphQLEnum246.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 247:
                input = (String) obj;                defaultVal = GraphQLEnum247.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 248:
                input = (String) obj;                defaultVal = GraphQLEnum248.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 249:
                input = (String) obj;                defaultVal = GraphQLEnum249.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 250:
                input = (String) obj;                defaultVal = GraphQLEnum250.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 251:
                input = (String) obj;                defaultVal = GraphQLEnum251.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 252:
                input = (String) obj;                defaultVal = GraphQLEnum252.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 253:
                input = (String) obj;                defaultVal = GraphQLEnum253.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 254:
                input = (String) obj;                defaultVal = GraphQLEnum254.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 255:
                input = (String) obj;                defaultVal = GraphQLEnum255.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 256:
                input = (String) obj;                defaultVal = GraphQLEnum256.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 257:
                input = (String) obj;                defaultVal = GraphQLEnum257.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 258:
                input = (String) obj;                defaultVal = GraphQLEnum258.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 259:
                input = (String) obj;                defaultVal = GraphQLEnum259.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 260:
                input = (String) obj;                defaultVal = GraphQLEnum260.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 261:
                input = (String) obj;                defaultVal = GraphQLEnum261.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 262:
                input = (String) obj;                defaultVal = GraphQLEnum262.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 263:
                input = (String) obj;                defaultVal = GraphQLEnum263.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 264:
                input = (String) obj;                defaultVal = OwnerRef2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 265:
                input = (String) obj;                defaultVal = MediaTypeHolder.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 266:
                input = (String) obj;                defaultVal = EnumFallback.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 267:
                input = (String) obj;                defaultVal = GraphQLEnum267.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 268:
                input = (String) obj;                defaultVal = GraphQLEnum268.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 269:
                input = (String) obj;                defaultVal = GraphQLEnum269.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 270:
                input = (String) obj;                defaultVal = GraphQLEnum270.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 271:
                input = (String) obj;                defaultVal = GraphQLEnum271.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 272:
                input = (String) obj;                defaultVal = StickerEnumValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 273:
                input = (String) obj;                defaultVal = GraphQLEnum273.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 274:
                input = (String) obj;                defaultVal = GraphQLEnum274.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 275:
                input = (String) obj;                defaultVal = GraphQLEnum275.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 276:
                input = (String) obj;                defaultVal = GraphQLEnum276.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 277:
                input = (String) obj;                defaultVal = GraphQLEnum277.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 278:
                input = (String) obj;                defaultVal = GraphQLEnum278.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 279:
                input = (String) obj;                defaultVal = GraphQLEnum279.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 280:
                input = (String) obj;                defaultVal = GraphQLEnum280.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 281:
                input = (String) obj;                defaultVal = GraphQLEnum281.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 282:
                input = (String) obj;                defaultVal = GraphQLEnum282.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 283:
                input = (String) obj;                defaultVal = GraphQLEnum283.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 284:
                input = (String) obj;                defaultVal = GraphQLEnum284.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 285:
                input = (String) obj;                defaultVal = GraphQLEnum285.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 286:
                input = (String) obj;                defaultVal = VotingCtaKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 287:
                input = (String) obj;                defaultVal = FeedInterestKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 288:
                input = (String) obj;                defaultVal = InlineExpansionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 289:
                input = (String) obj;                defaultVal = SectionFieldType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 290:
                input = (String) obj;                defaultVal = SectionUiType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 291:
                input = (String) obj;                defaultVal = RecommendationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 292:
                input = (String) obj;                defaultVal = InsightType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 293:
                input = (String) obj;                defaultVal = ShareableMetricKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 294:
                input = (String) obj;                defaultVal = EngagementRowKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 295:
                input = (String) obj;                defaultVal = TvEpisodeKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 296:
                input = (String) obj;                defaultVal = EffectSourceKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 297:
                input = (String) obj;                defaultVal = GraphQLEnum297.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 298:
                input = (String) obj;                defaultVal = NotificationLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 299:
                input = (String) obj;                defaultVal = GraphQLEnum299.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 300:
                input = (String) obj;                defaultVal = Identifier.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 301:
                input = (String) obj;                defaultVal = GraphQLEnum301.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 302:
                input = (String) obj;                defaultVal = GraphQLEnum302.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 303:
                input = (String) obj;                defaultVal = GraphQLEnum303.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 304:
                input = (String) obj;                defaultVal = ThreadKey2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 305:
                input = (String) obj;                defaultVal = GraphQLEnum305.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 306:
                input = (String) obj;                defaultVal = ContentSlot.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 307:
                input = (String) obj;                defaultVal = GraphQLEnum307.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 308:
                input = (String) obj;                defaultVal = GraphQLEnum308.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 309:
                input = (String) obj;                defaultVal = CaptionLimitType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 310:
                input = (String) obj;                defaultVal = DestinationKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 311:
                input = (String) obj;                defaultVal = AdCtaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 312:
                input = (String) obj;                defaultVal = CtaType3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 313:
                input = (String) obj;                defaultVal = TrendState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 314:
                input = (String) obj;                defaultVal = TrendSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 315:
                input = (String) obj;                defaultVal = GraphQLEnum315.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 316:
                input = (String) obj;                defaultVal = UntaggableCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 317:
                input = (String) obj;
                NullChecks.checkNotNull(input);
                defaultVal = GraphQLEnum317.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 318:
                input = (String) obj;                defaultVal = GraphQLEnum318.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 319:
                input = (String) obj;                defaultVal = GraphQLEnum319.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 320:
                input = (String) obj;                defaultVal = BannerPlacement.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 321:
                input = (String) obj;                defaultVal = AttributionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 322:
                input = (String) obj;                defaultVal = AttributionSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 323:
                input = (String) obj;                defaultVal = GraphQLEnum323.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 324:
                input = (String) obj;                defaultVal = GraphQLEnum324.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 325:
                input = (String) obj;                defaultVal = CtaTypeCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 326:
                input = (String) obj;                defaultVal = DisplayTrigger.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 327:
                input = (String) obj;                defaultVal = GraphQLEnum327.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 328:
                input = (String) obj;                defaultVal = ActivationKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 329:
            // Ids 329 and 330 are the first non-String branches. They cast the argument to
            // Iterable, run the null check, and return the list built by ListUtils4.toList. A
            // non-Iterable argument throws ClassCastException at the cast.
            case 330: {
                Iterable iterable = (Iterable) obj;
                NullChecks.checkNotNull(iterable);
                return ListUtils4.toList(iterable);
            }
            case 331: {
                // Rebuilds the share-card selection from a saved list: cards, label, then a preset name or an epoch-day range.
                ArrayList modeAndModelName = (ArrayList) obj;
                NullChecks.checkIndex(modeAndModelName, 0);
                // Slot 0 is kept only if it is a List. Any other value, or nothing, leaves cards
                // null, and the final check then makes the whole result null.
                Object obj2 = ListUtils4.getOrNull(modeAndModelName, 0);
                FrozenList cards;
                // Elements that are not InsightsMetricShareCardModel instances are dropped without
                // error. Example: slot 0 holding [cardA, "note", cardB] gives [cardA, cardB]. A
                // list with no cards at all gives an empty list, which is still non-null and
                // counts as present.
                if (obj2 instanceof List && (List) obj2 != null) {
                    ArrayList cardArrayList = new ArrayList<>();
                    for (Object card : (List) obj2) {
                        if (card instanceof InsightsMetricShareCardModel) {
                            cardArrayList.add(card);
                        }
                    }
                    // The filtered cards are handed to ImmutableListFactory.toFrozenList, and the
                    // resulting FrozenList is what the selection stores.
                    cards = ImmutableListFactory.toFrozenList(cardArrayList);
                } else {
                    cards = null;
                }
                // Slot 1 is the label. A non-String value or an empty slot leaves str null, which
                // later rejects the whole selection.
                Object obj3 = ListUtils4.getOrNull(modeAndModelName, 1);
                String str;
                if (obj3 instanceof String) {
                    str = (String) obj3;
                } else {
                    str = null;
                }
                // Slot 2 names the range mode. A non-String value is replaced by null, and a null
                // mode matches no ConnectorRecord because String.equals(null) is false.
                Object mode = ListUtils4.getOrNull(modeAndModelName, 2);
                if (!(mode instanceof String)) {
                    mode = null;
                }
                ConnectorRecord connectorRecord = null;
                // Linear search over ConnectorRecord.ENTRIES by exact, case-sensitive name. The
                // first entry whose name() equals the mode wins and ends the loop; if none
                // matches, connectorRecord stays null.
                Iterator iterator = ConnectorRecord.ENTRIES.iterator();
                while (iterator.hasNext()) {
                    ConnectorRecord next = (ConnectorRecord) iterator.next();
                    if (next.name().equals(mode)) {
                        connectorRecord = next;
                        break;
                    }
                }
                DateRange dateRange;
                // A matched name gives a PresetRange wrapping that entry, and slots 3 and 4 are
                // never read in this case.
                if (connectorRecord != null) {
                    dateRange = new PresetRange(connectorRecord);
                } else if ("".equals(mode)) {
                    Object start = ListUtils4.getOrNull(modeAndModelName, 3);
                    // Only boxed Long values count. An Integer or Double in slot 3 or 4 fails the
                    // instanceof Long test and leaves that bound null. Example: 10L and 12L both
                    // pass, but an Integer 10 next to 12L leaves startEpochDay null and gives no
                    // range.
                    Number startEpochDay = start instanceof Long ? (Number) start : null;
                    Object end = ListUtils4.getOrNull(modeAndModelName, 4);
                    Number endEpochDay = end instanceof Long ? (Number) end : null;
                    if (startEpochDay != null && endEpochDay != null) {
                        // LocalDate.ofEpochDay throws DateTimeException for epoch days outside
                        // LocalDate's supported range, for example Long.MAX_VALUE. That exception
                        // is caught here and becomes a null range, so it never escapes invoke.
                        try {
                            LocalDate startDate = LocalDate.ofEpochDay(startEpochDay.longValue());
                            NullChecks.checkNotNullExpressionValue(startDate);
                            LocalDate endDate = LocalDate.ofEpochDay(endEpochDay.longValue());
                            NullChecks.checkNotNullExpressionValue(endDate);
                            dateRange = new AbsoluteDateRange(startDate, endDate);
                        } catch (DateTimeException unused) {
                            dateRange = null;
                        }
                    } else {
                        dateRange = null;
                    }
                } else {
                    dateRange = null;
                }
                // A selection is built only when cards, label and range are all non-null. An empty
                // but present cards list passes this test. Any missing part makes invoke return
                // null rather than throw, so malformed saved data simply yields no selection.
                if (cards != null && str != null && dateRange != null) {
                    // The three fields are set directly on a freshly constructed
                    // ShareCardSelection; no other fields are assigned here.
                    ShareCardSelection selection = new ShareCardSelection();
                    selection.cards = cards;
                    selection.dateRange = dateRange;
                    selection.label = str;
                    return selection;
                }
                return null;
            }
            // Ids 332 and 333 never return. Each calls NullChecks.checkNotNull with null and then
            // throws a NullPointerException with a fixed message; obj is not read.
            case 332:
                NullChecks.checkNotNull(null);
                throw new NullPointerException(SharedStrings.get(2424));
            case 333:
                NullChecks.checkNotNull(null);
                throw new NullPointerException("order");
            // Returns the chatState field of the DeltaState argument after the null check. A
            // non-DeltaState argument fails at the cast.
            case 334: {
                DeltaState chatState = (DeltaState) obj;
                NullChecks.checkNotNull(chatState);
                return chatState.chatState;
            }
            // The result is the new ArrayList only when the input list is empty. For a non-empty
            // list, the first element is taken from the iterator and then a NullPointerException
            // carrying the literal message is thrown, so nothing is ever added.
            case 335: {
                List stickerAudioTypes = (List) obj;
                NullChecks.checkNotNull(stickerAudioTypes);
                ArrayList stickerAudioTypeModels = new ArrayList<>();
                Iterator iterator = stickerAudioTypes.iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    throw new NullPointerException("stickerAudioType");
                }
                return stickerAudioTypeModels;
            }
            // Works like case 335: the ArrayList is pre-sized with IterableUtils.sizeOf, but it is
            // returned only for an empty input list. The first element of a non-empty list leads
            // straight to the throw.
            case 336: {
                List stickers = (List) obj;
                NullChecks.checkNotNull(stickers);
                ArrayList stickerIDList = new ArrayList<>(IterableUtils.sizeOf(stickers));
                Iterator iterator = stickers.iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    throw new NullPointerException("id");
                }
                return stickerIDList;
            }
            // Id 337 throws at once with a literal message and does not read obj.
            case 337:
                throw new NullPointerException("isHeld");
            // Takes the entries list of a ChannelConfig and returns each entry's hashCode, boxed
            // as an Integer, in list order. The output list is pre-sized to the entry count.
            // Example: two entries give a two-element list holding their two hash codes.
            case 338: {
                ChannelConfig channelConfig = (ChannelConfig) obj;
                NullChecks.checkNotNull(channelConfig);
                List audioMetadata = channelConfig.entries;
                ArrayList audioAssets = new ArrayList<>(IterableUtils.sizeOf(audioMetadata));
                for (Object obj5 : audioMetadata) {
                    audioAssets.add(obj5.hashCode());
                }
                return audioAssets;
            }
            // Sorts the Iterable with ListUtils4.sortedWith and a SortKeyComparator built with 2,
            // then keeps each element's recordKey in the sorted order. Each element must be a
            // DeltaRecord or the cast throws ClassCastException. Example: if the comparator places
            // record B before record A, the result is [B.recordKey, A.recordKey].
            case 339: {
                Iterable iterable3 = (Iterable) obj;
                NullChecks.checkNotNull(iterable3);
                List response = ListUtils4.sortedWith(iterable3, new SortKeyComparator(2));
                ArrayList responseList = new ArrayList<>(IterableUtils.sizeOf(response));
                for (Object o : response) {
                    responseList.add(((DeltaRecord) o).recordKey);
                }
                return responseList;
            }
            // Same shape as case 339, but the comparator is built with 3 and each element is cast
            // to DeltaMetadata, keeping its metadataKey. The order of the returned keys is
            // whatever order the comparator gives.
            case 340: {
                Iterable iterable4 = (Iterable) obj;
                NullChecks.checkNotNull(iterable4);
                List transitionList = ListUtils4.sortedWith(iterable4, new SortKeyComparator(3));
                ArrayList transitionIdList = new ArrayList<>(IterableUtils.sizeOf(transitionList));
                for (Object o : transitionList) {
                    transitionIdList.add(((DeltaMetadata) o).metadataKey);
                }
                return transitionIdList;
            }
            case 341:
                input = (String) obj;                defaultVal = GraphQLEnum341.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 342:
                input = (String) obj;                defaultVal = GraphQLEnum342.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 343:
                input = (String) obj;                defaultVal = GraphQLEnum343.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 344:
                input = (String) obj;                defaultVal = GraphQLEnum344.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 345:
                input = (String) obj;                defaultVal = GraphQLEnum345.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 346:
                input = (String) obj;                defaultVal = SnippetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 347:
                input = (String) obj;                defaultVal = GraphQLEnum347.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 348:
                input = (String) obj;                defaultVal = GraphQLEnum348.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            // Id 351 has no label, so like id 5 it falls through to the default branch.
            case 352:
                input = (String) obj;                defaultVal = GraphQLEnum352.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            // Id 353 throws straight away with a message taken from SharedStrings, without reading
            // obj.
            case 353:
                throw new NullPointerException(SharedStrings.get(2163));
            case 354:
                input = (String) obj;                defaultVal = GraphQLEnum354.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 355:
                input = (String) obj;                defaultVal = GraphQLEnum355.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 356:
                input = (String) obj;                defaultVal = GraphQLEnum356.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 357:
                input = (String) obj;                defaultVal = GraphQLEnum357.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 358:
                input = (String) obj;                defaultVal = GraphQLEnum358.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 359:
                input = (String) obj;                defaultVal = GraphQLEnum359.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 360:
                input = (String) obj;                defaultVal = GraphQLEnum360.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 361:
                input = (String) obj;                defaultVal = GraphQLEnum361.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 362:
                input = (String) obj;                defaultVal = IncentiveKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 363:
                input = (String) obj;                defaultVal = IncentiveStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 364:
                input = (String) obj;                defaultVal = GraphQLEnum364.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 365:
                input = (String) obj;                defaultVal = GraphQLEnum365.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            // Ids 366 and 367 have separate labels but the same body: each throws a
            // NullPointerException with the same literal message.
            case 366:
                throw new NullPointerException("toJson");
            case 367:
                throw new NullPointerException("toJson");
            // Returns the id of one ImageLayer. Case 369 applies the same projection to every
            // layer when it builds a full selection.
            case 368: {
                ImageLayer imageLayer = (ImageLayer) obj;
                NullChecks.checkNotNull(imageLayer);
                return imageLayer.id;
            }
            case 369: {
                // Selects every layer when nothing is selected, otherwise clears the selection.
                LayerGroup layerGroup = (LayerGroup) obj;
                NullChecks.checkNotNull(layerGroup);
                FrozenCollection selectedIds;
                // Toggle rule with a worked case: an empty selection becomes every layer id in the
                // order the loop visits the layers, so layers with ids a, b and c give a, b, c.
                // Any non-empty selection, even one holding a single id, is replaced by the empty
                // collection.
                if (layerGroup.selectedIds.isEmpty()) {
                    List layers = layerGroup.layers;
                    ArrayList layerIds = new ArrayList<>(IterableUtils.sizeOf(layers));
                    for (Object layer : layers) {
                        layerIds.add(((ImageLayer) layer).id);
                    }
                    selectedIds = ImmutableListFactory.toFrozenCollection(layerIds);
                } else {
                    // EmptyCollections.EMPTY is a shared constant, so every clear reuses it
                    // instead of allocating a new collection.
                    selectedIds = EmptyCollections.EMPTY;
                }
                // The config and the layers list go unchanged to LayerGroup.of alongside the new
                // selection, so only the selection differs between the input group and the result.
                FrozenList layers = layerGroup.layers;
                return LayerGroup.of(layerGroup.config, layers, selectedIds);
            }
            // Ids 370 and 371 run the null check on obj and then throw the same SharedStrings
            // message, so neither produces a value.
            case 370:
                NullChecks.checkNotNull(obj);
                throw new NullPointerException(SharedStrings.get(2165));
            case 371:
                NullChecks.checkNotNull(obj);
                throw new NullPointerException(SharedStrings.get(2165));
            case 372:
                input = (String) obj;                defaultVal = GraphQLEnum372.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 373:
                input = (String) obj;                defaultVal = GraphQLEnum373.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 374:
                input = (String) obj;                defaultVal = GraphQLEnum374.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 375:
                input = (String) obj;                defaultVal = GraphQLEnum375.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            // Converts a CapabilityHolder's capability list into the names of its enum constants.
            case 376: {
                CapabilityHolder audioAssets2 = (CapabilityHolder) obj;
                NullChecks.checkNotNull(audioAssets2);
                List uris = audioAssets2.getCapabilities();
                // A null capability list returns null, not an empty list, which keeps "no list"
                // apart from an empty one. An empty list gives an empty ArrayList.
                if (uris == null) {
                    return null;
                }
                ArrayList uris2 = new ArrayList<>(IterableUtils.sizeOf(uris));
                for (Object o : uris) {
                    // Each element is cast to MediaCapability and reduced with Enum.name().
                    // Example: constants FOO and BAR give ["FOO", "BAR"] in list order. A
                    // different element type throws ClassCastException.
                    uris2.add(((MediaCapability) o).name());
                }
                return uris2;
            }
            // Turns a list of path strings into android.net.Uri objects with Uri.parse, keeping
            // the input order, so output index i belongs to input path i. Each element must be a
            // String or the cast throws ClassCastException.
            case 377: {
                List audioFilePaths = (List) obj;
                NullChecks.checkNotNull(audioFilePaths);
                ArrayList audioFiles = new ArrayList<>(IterableUtils.sizeOf(audioFilePaths));
                for (Object o2 : audioFilePaths) {
                    String audioFilepath = (String) o2;
                    android.net.Uri parse2 = android.net.Uri.parse(audioFilepath);
                    NullChecks.checkNotNullExpressionValue(parse2);
                    audioFiles.add(parse2);
                }
                return audioFiles;
            }
            case 378: {
                String alias = (String) obj;
                NullChecks.checkIndex(alias, 0);
                // Builds the key wrapper for the alias without asking the keystore, with the
                // second argument false. Case 379 is the variant that checks first that the alias
                // exists.
                return new KeystoreKey(alias, false);
            }
            // Like case 378, but a KeystoreKey is returned only when the keystore reports that it
            // holds the alias. Every other outcome ends in a thrown exception.
            case 379: {
                String str3 = (String) obj;
                NullChecks.checkIndex(str3, 0);
                boolean hasAlias;
                try {
                    hasAlias = KeystoreProvider.getKeyStore().containsAlias(str3);
                } catch (NullPointerException unused) {
                    hasAlias = false;
                } catch (Exception e) {
                    // Any other exception, checked ones included, is rethrown unchanged through
                    // sneakyThrow. The throw keyword here only tells the compiler the branch ends,
                    // because sneakyThrow never returns normally.
                    throw sneakyThrow(e);
                }
                if (hasAlias) {
                    return new KeystoreKey(str3, false);
                }
                // Reached when the alias is absent or the lookup raised a NullPointerException.
                // The KeystoreError, built from a SharedStrings message, a literal text and false,
                // is thrown through sneakyThrow because invoke declares no checked exceptions.
                throw sneakyThrow(new KeystoreError(SharedStrings.get(2734), "Error reading from keystore", false));
            }
            // Any id without a label ends here, including 5, 351, ids above 379 and negative ids.
            // It resolves against DefaultGraphQLEnum's fallback, so an unknown id still expects a
            // String argument, and any other type fails at the cast.
            default:
                input = (String) obj;                defaultVal = DefaultGraphQLEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
        }
        // Shared tail for every enum branch. The cast string and that branch's fallback constant
        // go to EnumHelper.A00, whose result becomes the return value. In branches without the
        // extra check, a null input reaches A00 as is.
        Object enumCaseInsensitive = EnumHelper.A00(input, defaultVal);
        // The value from A00 goes through NullChecks.checkNotNullExpressionValue before it is
        // returned as Object, and the caller casts it to the enum type its id expects.
        NullChecks.checkNotNullExpressionValue(enumCaseInsensitive);
        return enumCaseInsensitive;
    }

    // Rethrows checked exceptions without declaring them, as Function1.invoke cannot.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never throws ClassCastException and the
        // original throwable propagates as is, checked or not. The declared RuntimeException
        // return type lets callers write "throw sneakyThrow(e)", which marks that path as finished
        // for the compiler.
        throw (T) thrown;
    }
}
