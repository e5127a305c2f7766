/*
 * Builds its query text from CommentTopQuery's document by renaming the operation and deleting the
 * literal ", limit: 1", then borrows variables and the response mapper from a CommentTopQuery made
 * with the same entity id. Apollo's OperationRequestBodyComposer and SimpleOperationResponseParser
 * are each handed this object, so they see the derived document, hash and name rather than the top
 * query's. The overloads without scalar adapters fall back to ScalarTypeAdapters.DEFAULT.
 */
package graphql.comments;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Loads every comment of one story by entity id, most replies first: the comment page's list.
 * It is {@link CommentTopQuery} without its one-comment limit, and reads the answer with that
 * query's mappers, so its data is a {@link CommentTopQuery.Data}.
 */
public final class CommentListQuery implements Query {

  /**
   * Both replacements match exact text: if the top query's document ever writes the limit
   * differently, the second replace changes nothing and the limit stays in this query.
   */
  public static final String QUERY_DOCUMENT = CommentTopQuery.QUERY_DOCUMENT
      .replace("CommentTopQuery", "CommentListQuery")
      .replace(", limit: 1", "");

  public static final OperationName OPERATION_NAME = () -> "CommentListQuery";

  /**
   * Used only for its variables and field mapper; this class sends none of its document, id or
   * name.
   */
  private final CommentTopQuery topQuery;

  public CommentListQuery(String entityId) {
    topQuery = new CommentTopQuery(entityId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // The SHA-256 hex of the derived document, so it differs from CommentTopQuery's id and follows
    // any change to the derived text.
    return ByteString.encodeUtf8(QUERY_DOCUMENT).sha256().hex();
  }

  @Override
  public Operation.Variables variables() {
    return topQuery.variables();
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    return topQuery.responseFieldMapper();
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // No wrapping: callers get exactly the object the shared mapper built.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean includeDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersist, includeDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no auto-persisting and the document included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so every overload ends in the BufferedSource parse.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
}
