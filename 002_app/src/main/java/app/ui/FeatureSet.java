/*
 * Builds a FeatureSet from a test row. It holds an optional model tree looked up in a model suite
 * and a map of the row's features keyed by name. The model is found under the row's bucket id
 * concatenated with its model hash, and each node becomes a leaf or split placeholder keyed by
 * node id. A null suite, a missing model or a malformed node leaves the model null, but the
 * feature map is still built.
 */
package app.ui;

import X.C4S;

import com.dalnera.odml.p13n.room.Condition;
import com.dalnera.odml.p13n.room.Feature;
import com.dalnera.odml.p13n.room.Model;
import com.dalnera.odml.p13n.room.Node;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class FeatureSet {
    public java.util.Map featureMap;
    public ModelTree model;

    public static final FeatureSet create(UseCaseTestRow row, java.util.Map modelSuite) {
        ModelTree alertNotification = null;
        String bucketId = row.bucketId;
        String modelHash = row.modelHash;
        DurationBuilder.toDuration(TimeUnitEnum.MILLISECONDS, row.durationMs);
        List<Feature> list = row.features;

        if (modelSuite != null) {
            Model model = (Model) modelSuite.get(CollectionUtils4.concat(bucketId, modelHash));
            if (model != null) {
                // A node that is neither a leaf nor a split with conditions leaves the tree unset.
                buildTree:
                {
                    // Placeholders are keyed by node id, so a repeated id replaces the earlier
                    // entry, as put does on any map.
                    AbstractMap map = CollectionUtils4.newMap();
                    for (Node node : (List<Node>) model.nodes) {
                        Long l;
                        AbstractPlaceholderBase placeholderFeedback;
                        if (node.leaf != null) {
                            l = node.id;
                            placeholderFeedback = new LeafPlaceholder();
                        } else {
                            if (node.split == null) {
                                break buildTree;
                            }
                            List<Condition> list2 = node.conditions;
                            if (list2 == null) {
                                break buildTree;
                            }
                            // Holds one placeholder per condition, in condition order, sized from
                            // the condition list.
                            ArrayList list3 = ListFactory2.newArrayListSized(list2);
                            for (Condition policy : list2) {
                                C4S.A0Y(policy);
                                C4S.A0Q(policy.key);
                                PlaceholderModel2 feedback = new PlaceholderModel2();
                                list3.add(feedback);
                            }
                            l = node.id;
                            SplitPlaceholder split = new SplitPlaceholder();
                            placeholderFeedback = split;
                            split.conditions = list3;
                        }
                        map.put(l, placeholderFeedback);
                    }
                    // Reached only when every node was mapped; any break skips this block, and
                    // alertNotification stays null.
                    ModelTree alertPresentation = new ModelTree();
                    alertPresentation.nodesById = map;
                    alertNotification = alertPresentation;
                }
            }
        }
        C4S.A0Z(bucketId);
        C4S.A0Q(modelHash);
        C4S.A0T(list);
        FeatureSet alertNotification2 = new FeatureSet();
        alertNotification2.model = alertNotification;
        // The capacity is derived from the feature list, and the LinkedHashMap keeps features in
        // list order.
        LinkedHashMap hintResourceProvider = ObjectHelpers.newLinkedHashMap(MapFactory2.mapCapacity(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object otherRenderer = it.next();
            JsonListReader.putIntKey(otherRenderer, hintResourceProvider, ((Feature) otherRenderer).name);
        }
        alertNotification2.featureMap = hintResourceProvider;
        return alertNotification2;
    }
}
