/*
 * Holds the minimum gaps between ad and netego items, plus rule data taken from a client
 * dictionary. The constructor treats i4 as a mask of arguments to replace with defaults. It falls
 * back to an all-null dictionary, validates it, and derives optional engagement rules and a schema
 * tree from it. isGapSatisfied picks one minimum gap from the pair of item types and compares the
 * given distance to it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.ClientGapRulesClientDict;
import com.dalnera.api.schemas.ClientGapRulesClientDictIntf;
import com.dalnera.api.schemas.PushupClientGapRulesClientDict;

public final class GapConfig extends GapConfigBase {
    /**
     * Mask 131071 sets every bit the constructor tests, so all arguments take their defaults: no
     * dictionary, zero gaps and false flags.
     */
    public static final GapConfig DEFAULT = new GapConfig(null, 0, 0, 0, 131071, false, false, false);
    public final boolean hasSeenGap;
    public final boolean isPaused;
    public final StringBuilder logBuilder;
    public final int maxGap;
    public final int minAdGap;
    public final int minNetegoGap;
    public final boolean skipOnLoad;
    public EngagementResult gapRules;
    public SchemaData schemaData;

    public GapConfig() {
        this(null, 0, 0, 0, 131071, false, false, false);
    }

    public GapConfig(
            ClientGapRulesClientDictIntf clientGapRulesClientDictIntf,
            int i,
            int i2,
            int i3,
            int i4,
            boolean z,
            boolean z2,
            boolean z3) {
        ClientGapRulesClientDictIntf clientGapRulesClientDict;
        // Each bit of i4 resets one argument: 1 the dictionary, 2 minAdGap, 4 minNetegoGap, 8
        // skipOnLoad, 16 hasSeenGap, 32 isPaused, 128 maxGap; bit 64 is not tested. Example: i4=6
        // keeps the dictionary and flags but zeroes both gaps.
        if ((i4 & 1) != 0) {
            clientGapRulesClientDictIntf = null;
        }
        i = (i4 & 2) != 0 ? 0 : i;
        i2 = (i4 & 4) != 0 ? 0 : i2;
        boolean z4 = (i4 & 8) != 0 ? false : z;
        z2 = (i4 & 16) != 0 ? false : z2;
        z3 = (i4 & 32) != 0 ? false : z3;
        i3 = (i4 & 128) != 0 ? 0 : i3;
        super();
        if (clientGapRulesClientDictIntf == null) {
            clientGapRulesClientDict =
                    new ClientGapRulesClientDict(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        } else {
            clientGapRulesClientDict = clientGapRulesClientDictIntf;
        }
        // The base field is never null: it holds either the given dictionary or an empty one,
        // validated on the next line.
        super.clientDict = clientGapRulesClientDict;
        clientGapRulesClientDict.validate();
        this.minAdGap = i;
        this.minNetegoGap = i2;
        this.skipOnLoad = z4;
        this.hasSeenGap = z2;
        this.isPaused = z3;
        this.maxGap = i3;
        this.logBuilder = new StringBuilder();
        // These checks read the argument, not the fallback, so with no dictionary gapRules and
        // schemaData stay null.
        if (clientGapRulesClientDictIntf != null && clientGapRulesClientDictIntf.getPushupClientGapRules() != null) {
            PushupClientGapRulesClientDict pushupClientGapRulesClientDictCJ4 =
                    clientGapRulesClientDictIntf.getPushupClientGapRules();
            this.gapRules = pushupClientGapRulesClientDictCJ4 != null
                    ? EngagementBuilder.build(pushupClientGapRulesClientDictCJ4) : null;
        }
        if (this.schemaData == null
                && clientGapRulesClientDictIntf != null
                && clientGapRulesClientDictIntf.getRulesTree() != null) {
            TreeModel treeModelCrT = clientGapRulesClientDictIntf.getRulesTree();
            SchemaData newSchemaData = null;
            if (treeModelCrT != null) {
                // The same type id and schema name are used for the conversion and for the
                // ComponentContext3 that wraps the result.
                GraphQLData graphQLData = treeModelCrT.toGraphQLData(-1441701786, "ig4a-instagram-schema");
                Checks.requireNonNull(graphQLData);
                newSchemaData = new SchemaData(new ComponentContext3(
                        EmptyList2.INSTANCE, -1441701786, "ig4a-instagram-schema"), graphQLData);
            }
            this.schemaData = newSchemaData;
        }
    }

    /**
     * Both types must pass isAdOrNetego, or IllegalArgumentException is thrown. If both are
     * SPECIAL_TYPE, the dictionary's special-type gap is used (0 if absent). Any other equal pair
     * uses minAdGap, and differing types use minNetegoGap. Example: minNetegoGap 3 with differing
     * types gives false for i=2 and true for i=3.
     */
    public final boolean isGapSatisfied(Integer num, Integer num2, int i) {
        if (!GapTypeChecks.isAdOrNetego(num) || !GapTypeChecks.isAdOrNetego(num2)) {
            throw new IllegalArgumentException(
                    "Gaps can be only evaluated for ADs and NETEGOs");
        }
        int iIntValue = 0;
        if (num == num2) {
            Integer numValueOf = Constants2.SPECIAL_TYPE;
            if (num == numValueOf && num2 == numValueOf) {
                Number numBwj = super.clientDict.getSpecialTypeGap();
                if (numBwj != null) {
                    iIntValue = numBwj.intValue();
                }
            } else {
                iIntValue = this.minAdGap;
            }
        } else {
            iIntValue = this.minNetegoGap;
        }
        return i >= iIntValue;
    }
}
