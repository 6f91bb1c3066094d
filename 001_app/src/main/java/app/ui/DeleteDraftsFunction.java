/*
 * Deletes every row of story_drafts through the database handle passed to invoke, and returns
 * Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteDraftsFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SqlStatement2 compileStatement = ((DatabaseHandle) obj).compileStatement("DELETE FROM story_drafts WHERE 1");
        // The finally block closes the compiled statement even when execute throws.
        try {
            compileStatement.execute();
            return Unit.INSTANCE;
        } finally {
            compileStatement.close();
        }
    }
}
