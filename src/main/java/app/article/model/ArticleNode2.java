package app.article.model;

/**
 * The base type of the nodes of an article's content tree, under which Gson reads each node as
 * the subtype registered for it.
 */
public abstract class ArticleNode2 {
}
