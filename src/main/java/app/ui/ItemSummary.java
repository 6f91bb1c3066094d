/*
 * An entries list plus seven string getters, layered on the GraphQL model interface.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface ItemSummary extends GraphQLModelInterface {
    ImmutableList getEntries();

    String getSubtitle();

    String getCaption();

    String getLabel();

    String getUrl();

    String getDescription();

    String getFooter();

    String getHint();
}
