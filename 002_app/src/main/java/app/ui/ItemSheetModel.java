/*
 * Joins GraphQLNode with ChecklistItem and adds one MediaModel4 getter.
 */
package app.ui;

public interface ItemSheetModel extends GraphQLNode, ChecklistItem {
    MediaModel4 getSheetModel();
}
