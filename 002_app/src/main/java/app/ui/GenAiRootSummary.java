/*
 * Exposes a GraphQLData record as a GenAiRootInterface, reading each value from innerData by a
 * numeric field key. It provides one child container, four enum fields and an optional nested text
 * entity.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GenAiRootSummary extends PluginDataWrapper implements GenAiRootInterface {

    public GenAiRootSummary(final GraphQLData p) {
        super(p);
        Checks.requireNonNull(p);
    }

    @Override
    public final GenAiInterface getGenAi() {
        // Unlike getNestedEntity, this getter has no null check. The result is always a new
        // GenAiContainer, whose constructor passes the data to Checks.requireNonNull.
        GraphQLData data = this.innerData.CPf(-443930850);
        return new GenAiContainer(data);
    }

    @Override
    public final PrimaryGenAiType getPrimaryType() {
        // The enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback. getCategory
        // follows the same pattern through C4y instead of CPU.
        return (PrimaryGenAiType) this.innerData.CPU(PrimaryGenAiType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1141273341);
    }

    @Override
    public final GenAiCategory getCategory() {
        return (GenAiCategory) this.innerData.C4y(GenAiCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 784265290);
    }

    @Override
    public final GenAiMode getMode() {
        return (GenAiMode) this.innerData.CPU(GenAiMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 5154694);
    }

    @Override
    public final SecondaryGenAiType getSecondaryType() {
        return (SecondaryGenAiType) this.innerData.CPU(SecondaryGenAiType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1535898475);
    }

    @Override
    public final ListTitleHolder getNestedEntity() {
        GraphQLData outerData = this.innerData.C54(-1318083737);
        if (outerData != null) {
            // Returns null when the outer record is absent. Otherwise the inner field is read from
            // it and wrapped as a MarkdownTextNode.
            GraphQLData nestedData = outerData.ETj_2(-1467746608);
            return new MarkdownTextNode(nestedData);
        }
        return null;
    }

}
