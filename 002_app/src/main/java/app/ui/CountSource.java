package app.ui;

/**
 * Count model: structured info, a start offset and a length.
 */
public interface CountSource extends GraphQLModelInterface {
    CountInfo countInfo();

    int countStart();

    int getLength();
}
