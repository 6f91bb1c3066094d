/*
 * Builds two lists of stream-combination rules, one for start and one for record. Each rule is a
 * PermutationBuilder filled with StreamSpec entries over the PREVIEW, RECORD, s1440p and MAXIMUM
 * sizes and the FIRST, SECOND and THIRD constants. The shared rules list is handed to every
 * StreamConfigs and PermutationBuilder.attach helper, so the call order is the order in which
 * rules reach them. addRule only adds a spec to a builder and never touches the list.
 */
package app.ui;

import java.util.ArrayList;

public abstract class ActionRuleFactory {
    /**
     * Most rules start from a fresh builder. builder2 is different: newBuilderWith seeds it with
     * an s1440p/FIRST spec, and MAXIMUM/THIRD is then added to it.
     */
    public static ArrayList buildStartRules() {
        ArrayList rules = CollectionUtils4.newArrayList();
        PermutationBuilder permutationBuilder = new PermutationBuilder();
        Integer num = Constants2.FIRST;
        StreamSize size1440p = StreamSize.s1440p;
        StreamConfigs.addAndAttach(permutationBuilder, size1440p, num, rules);
        PermutationBuilder builder1 = new PermutationBuilder();
        Integer num2 = Constants2.SECOND;
        StreamConfigs.addAndAttach(builder1, size1440p, num2, rules);
        PermutationBuilder builder2 = StreamConfigs.newBuilderWith(size1440p, num);
        Integer num3 = Constants2.THIRD;
        StreamSize maximum = StreamSize.MAXIMUM;
        StreamConfigs.addAndAttach(builder2, maximum, num3, rules);
        StreamConfigs.addPair(size1440p, maximum, num2, num3, rules);
        StreamConfigs.addPair(size1440p, maximum, num, num2, rules);
        StreamConfigs.addWithSpec(new PermutationBuilder(), maximum, StreamConfigs.spec(size1440p, num2), num2, rules);
        PermutationBuilder builder3 = new PermutationBuilder();
        StreamSize preview = StreamSize.PREVIEW;
        StreamConfigs.addWithSpec(builder3, size1440p, StreamConfigs.spec(preview, num), num, rules);
        // The two PREVIEW/s1440p addPair calls swap SECOND and FIRST, so both orderings of that
        // pair are passed in.
        StreamConfigs.addPair(preview, size1440p, num2, num, rules);
        StreamConfigs.addPair(preview, size1440p, num, num2, rules);
        StreamConfigs.addWithSpec(new PermutationBuilder(), size1440p, StreamConfigs.spec(preview, num2), num2, rules);
        return rules;
    }

    /**
     * Each spec here carries a count: 4 for s1440p, 3 for RECORD, 2 for MAXIMUM and 1 for PREVIEW.
     * Builders are chained, because each attach takes the previous attach result as its builder,
     * so later steps start from what earlier steps produced.
     */
    public static ArrayList buildRecordRules() {
        ArrayList rules = CollectionUtils4.newArrayList();
        PermutationBuilder permutationBuilder = new PermutationBuilder();
        Integer num = Constants2.FIRST;
        StreamSize size1440p = StreamSize.s1440p;
        PermutationBuilder attach = PermutationBuilder.attach(permutationBuilder, StreamConfigs.specWithCount(size1440p, num, 4L), rules);
        Integer num2 = Constants2.SECOND;
        PermutationBuilder attach2 = PermutationBuilder.attach(attach, StreamConfigs.specWithCount(size1440p, num2, 4L), rules);
        StreamSize record = StreamSize.RECORD;
        PermutationBuilder attach3 = PermutationBuilder.attach(PermutationBuilder.attach(attach2, StreamConfigs.specWithCount(record, num, 3L), rules), StreamConfigs.specWithCount(record, num2, 3L), rules);
        Integer num3 = Constants2.THIRD;
        StreamSize maximum = StreamSize.MAXIMUM;
        PermutationBuilder attach4 = PermutationBuilder.attach(PermutationBuilder.attach(attach3, StreamConfigs.specWithCount(maximum, num3, 2L), rules), StreamConfigs.specWithCount(maximum, num2, 2L), rules);
        StreamSize preview = StreamSize.PREVIEW;
        // PREVIEW/FIRST is added straight into the current builder between attach steps, so the
        // next attach call receives a builder that already holds this entry.
        addRule(attach4, preview, num, 1L);
        PermutationBuilder attach5 = PermutationBuilder.attach(attach4, StreamConfigs.specWithCount(maximum, num3, 2L), rules);
        addRule(attach5, preview, num, 1L);
        PermutationBuilder attach6 = PermutationBuilder.attach(attach5, StreamConfigs.specWithCount(maximum, num2, 2L), rules);
        addRule(attach6, preview, num, 1L);
        PermutationBuilder attach7 = PermutationBuilder.attach(attach6, StreamConfigs.specWithCount(record, num, 3L), rules);
        addRule(attach7, preview, num, 1L);
        PermutationBuilder attach8 = PermutationBuilder.attach(attach7, StreamConfigs.specWithCount(record, num2, 3L), rules);
        addRule(attach8, preview, num, 1L);
        PermutationBuilder attach9 = PermutationBuilder.attach(attach8, StreamConfigs.specWithCount(preview, num2, 1L), rules);
        addRule(attach9, preview, num, 1L);
        addRule(attach9, record, num, 3L);
        PermutationBuilder attach10 = PermutationBuilder.attach(attach9, StreamConfigs.specWithCount(record, num3, 2L), rules);
        addRule(attach10, preview, num, 1L);
        addRule(attach10, record, num2, 3L);
        PermutationBuilder attach11 = PermutationBuilder.attach(attach10, StreamConfigs.specWithCount(record, num3, 2L), rules);
        addRule(attach11, preview, num, 1L);
        addRule(attach11, preview, num2, 1L);
        addRule(attach11, maximum, num3, 2L);
        // The last builder gets three more direct entries and is then added to the list here, not
        // through an attach call.
        rules.add(attach11);
        return rules;
    }

    /**
     * Appends a counted spec to the builder's entries list. No rules list is involved, so a caller
     * that wants the builder as a rule must add it itself.
     */
    public static void addRule(PermutationBuilder permutationBuilder, StreamSize streamSize, Integer num, long j) {
        StreamSpec spec = StreamConfigs.specWithCount(streamSize, num, j);
        permutationBuilder.entries.add(spec);
    }
}
