/*
 * Stand-in for the content services (stubs/content-server): answers the app's GraphQL operations.
 * The operation is parsed with graphql-java, and the answer is the edition's data projected over
 * the operation's selection set: aliases, fragments and inline fragments on __typename, merged
 * sub-selections, and the arguments that pick by id, section, topic, author or search text.
 * Automatic persisted queries are kept by hash, as Apollo's client sends them.
 */
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.Definition;
import graphql.language.Document;
import graphql.language.EnumValue;
import graphql.language.Field;
import graphql.language.FloatValue;
import graphql.language.FragmentDefinition;
import graphql.language.FragmentSpread;
import graphql.language.InlineFragment;
import graphql.language.IntValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.Selection;
import graphql.language.SelectionSet;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableDefinition;
import graphql.language.VariableReference;
import graphql.parser.Parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class GraphQlEndpoint {
    private final Edition edition;
    private final Resolvers resolvers;
    /** Operation text by the hash that the client persisted it under. */
    private final Map<String, String> persisted = new ConcurrentHashMap<>();

    public GraphQlEndpoint(Edition edition) {
        this.edition = edition;
        this.resolvers = new Resolvers(edition);
    }

    /** One request: {"query", "operationName", "variables", "extensions"} (query may be absent). */
    public JsonObject execute(JsonObject request) {
        String query = Edition.string(request, "query");
        String hash = null;
        JsonElement extensions = request.get("extensions");
        if (extensions != null && extensions.isJsonObject() && extensions.getAsJsonObject().has("persistedQuery")) {
            hash = Edition.string(extensions.getAsJsonObject().getAsJsonObject("persistedQuery"), "sha256Hash");
        }
        if (query == null && hash != null) query = persisted.get(hash);
        if (query == null) {
            return error(hash != null ? "PersistedQueryNotFound" : "no query in the request");
        }
        // Apollo's persisted-query protocol has the server check that the hash is the SHA-256 of
        // the query; this stub keeps any query under whatever hash comes with it, unchecked.
        if (hash != null) persisted.put(hash, query);
        JsonElement variables = request.get("variables");
        return execute(query, Edition.string(request, "operationName"),
                variables != null && variables.isJsonObject() ? variables.getAsJsonObject() : new JsonObject());
    }

    public JsonObject execute(String query, String operationName, JsonObject variables) {
        Document document;
        try {
            document = Parser.parse(query);
        } catch (RuntimeException e) {
            return error("syntax error: " + e.getMessage());
        }
        Map<String, FragmentDefinition> fragments = new HashMap<>();
        OperationDefinition operation = null;
        for (Definition<?> definition : document.getDefinitions()) {
            if (definition instanceof FragmentDefinition) {
                fragments.put(((FragmentDefinition) definition).getName(), (FragmentDefinition) definition);
            } else if (definition instanceof OperationDefinition) {
                OperationDefinition candidate = (OperationDefinition) definition;
                // With no operationName the first operation is taken, whereas the GraphQL spec
                // makes a document of several operations without a name an error.
                if (operation == null && (operationName == null || operationName.equals(candidate.getName()))) {
                    operation = candidate;
                }
            }
        }
        if (operation == null) return error("no operation named " + operationName);
        if (operation.getOperation() != OperationDefinition.Operation.QUERY) {
            return error(operation.getName() + ": the content stand-in answers queries only");
        }
        JsonObject vars = variables.deepCopy();
        for (VariableDefinition definition : operation.getVariableDefinitions()) {
            if (!vars.has(definition.getName()) && definition.getDefaultValue() != null) {
                vars.add(definition.getName(), value(definition.getDefaultValue(), vars));
            }
        }
        Execution execution = new Execution(fragments, vars);
        JsonObject data = new JsonObject();
        for (Map.Entry<String, List<Field>> entry : execution.collect("Query", List.of(operation.getSelectionSet())).entrySet()) {
            Field field = entry.getValue().get(0);
            JsonElement raw = "__typename".equals(field.getName()) ? new JsonPrimitive("Query")
                    : resolvers.root(field.getName(), execution.arguments(field));
            data.add(entry.getKey(), execution.project(raw, entry.getValue()));
        }
        JsonObject response = new JsonObject();
        response.add("data", data);
        return response;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject response = new JsonObject();
        response.add("errors", errors);
        return response;
    }

    /** A literal or variable argument as JSON; enums become their names. */
    static JsonElement value(Value<?> value, JsonObject vars) {
        if (value instanceof VariableReference) {
            JsonElement bound = vars.get(((VariableReference) value).getName());
            // A variable that is not bound becomes null with no error, even when declared
            // non-null, and bound values are not coerced to the declared type as the GraphQL spec
            // requires.
            return bound == null ? JsonNull.INSTANCE : bound;
        }
        if (value instanceof StringValue) return new JsonPrimitive(((StringValue) value).getValue());
        if (value instanceof IntValue) return new JsonPrimitive(((IntValue) value).getValue());
        if (value instanceof FloatValue) return new JsonPrimitive(((FloatValue) value).getValue());
        if (value instanceof BooleanValue) return new JsonPrimitive(((BooleanValue) value).isValue());
        if (value instanceof EnumValue) return new JsonPrimitive(((EnumValue) value).getName());
        if (value instanceof ArrayValue) {
            JsonArray array = new JsonArray();
            for (Value<?> item : ((ArrayValue) value).getValues()) array.add(value(item, vars));
            return array;
        }
        if (value instanceof ObjectValue) {
            JsonObject object = new JsonObject();
            for (ObjectField field : ((ObjectValue) value).getObjectFields()) object.add(field.getName(), value(field.getValue(), vars));
            return object;
        }
        return JsonNull.INSTANCE;
    }

    private final class Execution {
        private final Map<String, FragmentDefinition> fragments;
        private final JsonObject vars;

        Execution(Map<String, FragmentDefinition> fragments, JsonObject vars) {
            this.fragments = fragments;
            this.vars = vars;
        }

        JsonObject arguments(Field field) {
            JsonObject args = new JsonObject();
            field.getArguments().forEach(argument -> args.add(argument.getName(), value(argument.getValue(), vars)));
            return args;
        }

        /** The fields that apply to an object of the given type, grouped by response key. */
        Map<String, List<Field>> collect(String typename, List<SelectionSet> sets) {
            Map<String, List<Field>> out = new LinkedHashMap<>();
            Set<String> visited = new HashSet<>();
            for (SelectionSet set : sets) collect(typename, set, out, visited);
            return out;
        }

        private void collect(String typename, SelectionSet set, Map<String, List<Field>> out, Set<String> visited) {
            if (set == null) return;
            for (Selection<?> selection : set.getSelections()) {
                if (selection instanceof Field) {
                    Field field = (Field) selection;
                    out.computeIfAbsent(field.getResultKey(), key -> new ArrayList<>()).add(field);
                } else if (selection instanceof InlineFragment) {
                    InlineFragment inline = (InlineFragment) selection;
                    if (inline.getTypeCondition() == null || applies(inline.getTypeCondition().getName(), typename)) {
                        collect(typename, inline.getSelectionSet(), out, visited);
                    }
                } else if (selection instanceof FragmentSpread) {
                    FragmentDefinition fragment = fragments.get(((FragmentSpread) selection).getName());
                    if (fragment != null && visited.add(fragment.getName())
                            && applies(fragment.getTypeCondition().getName(), typename)) {
                        collect(typename, fragment.getSelectionSet(), out, visited);
                    }
                }
            }
        }

        private boolean applies(String condition, String typename) {
            return typename == null || condition.equals(typename) || resolvers.implementsType(typename, condition);
        }

        /** The value of one response key: lists item by item, objects over the merged selections. */
        JsonElement project(JsonElement raw, List<Field> fields) {
            JsonElement value = edition.deref(raw);
            if (value == null || value.isJsonNull()) return JsonNull.INSTANCE;
            if (value.isJsonArray()) {
                JsonArray out = new JsonArray();
                for (JsonElement item : value.getAsJsonArray()) out.add(project(item, fields));
                return out;
            }
            List<SelectionSet> sets = new ArrayList<>();
            for (Field field : fields) if (field.getSelectionSet() != null) sets.add(field.getSelectionSet());
            if (sets.isEmpty() || !value.isJsonObject()) return value;
            JsonObject object = value.getAsJsonObject();
            String typename = Edition.string(object, "__typename");
            JsonObject out = new JsonObject();
            for (Map.Entry<String, List<Field>> entry : collect(typename, sets).entrySet()) {
                Field field = entry.getValue().get(0);
                JsonElement child = "__typename".equals(field.getName())
                        ? (typename == null ? JsonNull.INSTANCE : new JsonPrimitive(typename))
                        : resolvers.field(object, field.getName(), arguments(field));
                out.add(entry.getKey(), project(child, entry.getValue()));
            }
            return out;
        }
    }
}
