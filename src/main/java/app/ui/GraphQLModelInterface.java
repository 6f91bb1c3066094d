package app.ui;

/**
 * a marker for GraphQL-derived models.
 */
public interface GraphQLModelInterface {}
