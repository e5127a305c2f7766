/*
 * Describes the signed-in user's profile query to the Apollo client and turns its response into
 * typed objects. The client gets the query text, its SHA-256 id and its name from the companion
 * constants, then calls parse, which reads the JSON through Data.map, which calls User.map, which
 * calls the list mappers. The ResponseField constants read each value by its response name, so
 * they must match the aliases in QUERY_DOCUMENT. Requests are built by
 * OperationRequestBodyComposer from the same constants. Instances come only from
 * builder().build(), and every instance is the same operation, since nothing varies.
 */
package app.query2

import app.profile.entity.Entity
import app.profile.entity.SimpleNewsSubscriber
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/**
 * Fetches the signed-in user's profile: names, picture, terms and preferences, newsletter
 * subscriptions and linked social accounts. It takes no variables; the user is the one whose
 * session the request carries.
 */
class UserProfileQuery private constructor() : Query<UserProfileQuery.Data, UserProfileQuery.Data, Operation.Variables> {

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The id is computed once from the minified text, so any change to the document gives a new
     * id.
     */
    override fun operationId(): String = OPERATION_ID

    override fun name(): OperationName = OPERATION

    /**
     * The query takes no arguments, so the request body carries an empty variables object.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Apollo calls this mapper on the response's data object, and the whole tree is built from
     * there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.map(it) }

    /**
     * The response data is already the type that callers get, so it is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into an okio Buffer and parsed like any other source, so both inputs
     * share one parse path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * With the default adapters, no custom scalar types are mapped, and scalars are read as their
     * plain JSON values.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The false and true mean no persisted-query hash in place of the text, and the full document
     * is always sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * The constructor is internal, so code outside the module gets a builder only through
     * builder(). build() needs no input, since the query has no variables.
     */
    class Builder internal constructor() {
        fun build(): UserProfileQuery = UserProfileQuery()
    }

    /**
     * user is null when the response's user object is null or missing.
     */
    class Data(private val user: User?) : Operation.Data {
        fun user(): User? = user

        /** Data is only read from responses: the client keeps no normalized cache. */
        override fun marshaller(): ResponseFieldMarshaller = throw UnsupportedOperationException("Data is read-only")

        override fun toString(): String = "Data{user=$user}"

        companion object {
            /**
             * The response name "user" is the alias that QUERY_DOCUMENT gives currentUserContext,
             * and the reader looks values up by that name. The field takes no arguments, may be
             * null and has no conditions.
             */
            private val USER = ResponseField.forObject("user", "currentUserContext", null, true, null)

            fun map(reader: ResponseReader): Data = Data(reader.readObject(USER) { User.map(it) })
        }
    }

    /**
     * The three list holders are never null. User.map puts a holder with null entities in place of
     * a missing object, so callers only need to check entities().
     */
    class User(
        private val username: String?,
        private val uuid: String?,
        private val profileEntities: EntityList,
        private val reverseUidSimplenewsSubscriber: SubscriberList,
        private val socialAuthEntities: EntityList
    ) {
        fun username(): String? = username
        fun uuid(): String? = uuid
        fun profileEntities(): EntityList = profileEntities
        fun reverseUidSimplenewsSubscriber(): SubscriberList = reverseUidSimplenewsSubscriber
        fun socialAuthEntities(): EntityList = socialAuthEntities

        /**
         * Only the two scalar fields are printed. The lists are left out.
         */
        override fun toString(): String = "User{username=$username, uuid=$uuid}"

        companion object {
            /**
             * Each pair is the response name and then the schema field. For example, username is
             * read from the alias that stands for name.
             */
            private val USERNAME = ResponseField.forString("username", "name", null, true, null)
            private val UUID = ResponseField.forString("uuid", "uuid", null, true, null)
            private val PROFILE_ENTITIES = ResponseField.forObject("profileEntities", "reverseUidProfile", null, true, null)
            private val SUBSCRIBERS = ResponseField.forObject("reverseUidSimplenewsSubscriber", "reverseUidSimplenewsSubscriber", null, true, null)
            private val SOCIAL_AUTH_ENTITIES = ResponseField.forObject("socialAuthEntities", "reverseUserIdSocialAuth", null, true, null)

            /**
             * A null list object becomes EntityList(null) or SubscriberList(null), not null. For
             * example, a user with no linked social accounts still has socialAuthEntities(), and
             * its entities() is null.
             */
            fun map(reader: ResponseReader): User = User(
                reader.readString(USERNAME),
                reader.readString(UUID),
                reader.readObject(PROFILE_ENTITIES) { EntityList.map(it) } ?: EntityList(null),
                reader.readObject(SUBSCRIBERS) { SubscriberList.map(it) } ?: SubscriberList(null),
                reader.readObject(SOCIAL_AUTH_ENTITIES) { EntityList.map(it) } ?: EntityList(null)
            )
        }
    }

    /** A list of the user's entities, each read as the [Entity] shape that its __typename names. */
    class EntityList(private val entities: List<Item?>?) {
        fun entities(): List<Item?>? = entities

        companion object {
            private val ENTITIES = ResponseField.forList("entities", "entities", null, true, null)

            /**
             * One EntityMapper is made per list read and reused for every item. Each item is
             * wrapped as Item, then Fragments, then Entity, following the nesting that Apollo uses
             * for fragments.
             */
            fun map(reader: ResponseReader): EntityList {
                val entityMapper = Entity.EntityMapper()
                // A null list gives null, and a null entry inside the list gives a null Item.
                return EntityList(reader.readList(ENTITIES) { item -> item.readObject { Item(Fragments(entityMapper.map(it))) } })
            }
        }
    }

    class Item(private val fragments: Fragments) {
        fun fragments(): Fragments = fragments
    }

    class Fragments(private val userEntities: Entity?) {
        fun userEntities(): Entity? = userEntities
    }

    /** The user's newsletter subscriber entities. */
    class SubscriberList(private val entities: List<SimpleNewsSubscriber?>?) {
        fun entities(): List<SimpleNewsSubscriber?>? = entities

        companion object {
            private val ENTITIES = ResponseField.forList("entities", "entities", null, true, null)

            /**
             * Each entry is mapped whole by SimpleNewsSubscriberMapper, with no Item or Fragments
             * wrapper, unlike EntityList.
             */
            fun map(reader: ResponseReader): SubscriberList {
                val subscriberMapper = SimpleNewsSubscriber.SimpleNewsSubscriberMapper()
                return SubscriberList(reader.readList(ENTITIES) { item -> item.readObject { subscriberMapper.map(it) } })
            }
        }
    }

    companion object {
        /**
         * Minifying collapses the whitespace, and both the text that is sent and OPERATION_ID are
         * computed from the minified form. Every object asks for __typename so that the entity
         * mappers can pick the right shape. The photo asks for only the _300X300 derivative.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query UserProfileQuery {\n" +
                "  user: currentUserContext {\n" +
                "    __typename\n" +
                "    username: name\n" +
                "    uuid\n" +
                "    profileEntities: reverseUidProfile {\n" +
                "      __typename\n" +
                "      entities {\n" +
                "        __typename\n" +
                "        entityBundle\n" +
                "        ... on ProfileMain {\n" +
                "          fieldUserPhoto {\n" +
                "            __typename\n" +
                "            derivatives(styles: [_300X300]) {\n" +
                "              __typename\n" +
                "              url\n" +
                "            }\n" +
                "            cropTimestamp\n" +
                "          }\n" +
                "        }\n" +
                "        ... on ProfileProfile {\n" +
                "          fieldFirstName\n" +
                "          fieldLastName\n" +
                "        }\n" +
                "        ... on ProfileTermsAndPreferences {\n" +
                "          profileId\n" +
                "          fieldOptInScmp\n" +
                "          fieldContentRelatedOptIn\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    reverseUidSimplenewsSubscriber {\n" +
                "      __typename\n" +
                "      entities {\n" +
                "        __typename\n" +
                "        ... on SimplenewsSubscriber {\n" +
                "          subscriptions {\n" +
                "            __typename\n" +
                "            status\n" +
                "            entity {\n" +
                "              __typename\n" +
                "              entityId\n" +
                "              entityLabel\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    socialAuthEntities: reverseUserIdSocialAuth {\n" +
                "      __typename\n" +
                "      entities {\n" +
                "        __typename\n" +
                "        entityBundle\n" +
                "        ... on SocialAuth {\n" +
                "          entityId\n" +
                "          id\n" +
                "          providerUserId\n" +
                "          pluginId\n" +
                "          additionalData\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        /** The SHA-256 of the document, as Apollo names an operation. */
        val OPERATION_ID: String = QUERY_DOCUMENT.encodeUtf8().sha256().hex()

        val OPERATION: OperationName = object : OperationName {
            // This must equal the name after the query keyword in QUERY_DOCUMENT.
            override fun name(): String = "UserProfileQuery"
        }

        /**
         * With JvmStatic, Java callers can write UserProfileQuery.builder() without going through
         * Companion.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
