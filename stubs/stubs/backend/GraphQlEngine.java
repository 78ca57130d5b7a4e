// Backend stand-in (not app code): the app's GraphQL API answered from records held in memory.
// It reads each document (graphql-java's parser) and answers every root field by its name, as the
// API's generated resolvers do: get<T>, list<Ts>, search<Ts>, create<T>, update<T>, delete<T>, the
// named index queries (postsByUserID ...), lambdaCreateIMChat, lambdaFoodRecord; each answer shaped
// by the document's selection set, joins followed through Schema. Writes run the backend's side
// effects (counters, notices, received messages) and feed the realtime subscriptions.
package stubs.backend;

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
import graphql.language.NonNullType;
import graphql.language.NullValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.Selection;
import graphql.language.SelectionSet;
import graphql.language.SourceLocation;
import graphql.language.StringValue;
import graphql.language.Type;
import graphql.language.Value;
import graphql.language.VariableDefinition;
import graphql.language.VariableReference;
import graphql.parser.Parser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

final class GraphQlEngine {
    /** A GraphQL error of one root field (AppSync's errorType and message). */
    static final class GraphQlError extends RuntimeException {
        final String errorType;

        GraphQlError(String errorType, String message) {
            super(message);
            this.errorType = errorType;
        }
    }

    /** One parsed request: the operation, its fragments and its variables. */
    static final class Request {
        final OperationDefinition operation;
        final Map<String, FragmentDefinition> fragments = new HashMap<>();
        final JsonObject variables;

        Request(OperationDefinition operation, JsonObject variables) {
            this.operation = operation;
            this.variables = variables;
        }
    }

    /** A record written by a mutation, for the realtime subscriptions: (subscription field, type, record). */
    interface Publisher {
        void publish(String subscriptionField, String type, JsonObject record);
    }

    private static final int DEFAULT_LIMIT = 100;

    private final Map<String, LinkedHashMap<String, JsonObject>> tables = new HashMap<>();
    private final List<Consumer<String>> log;
    private volatile Publisher publisher;

    GraphQlEngine(List<Consumer<String>> log) {
        this.log = log;
    }

    void setPublisher(Publisher publisher) {
        this.publisher = publisher;
    }

    // ------------------------------------------------------------------ records

    synchronized void reset() {
        tables.clear();
    }

    private LinkedHashMap<String, JsonObject> table(String type) {
        return tables.computeIfAbsent(type, t -> new LinkedHashMap<>());
    }

    /** Stores a record as given (seeding): fills id, createdAt, updatedAt when absent; replaces one with its id. */
    synchronized JsonObject put(String type, JsonObject record) {
        JsonObject copy = record.deepCopy();
        stamp(copy);
        table(type).put(copy.get("id").getAsString(), copy);
        return copy.deepCopy();
    }

    synchronized List<JsonObject> all(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(type).values()) {
            out.add(r.deepCopy());
        }
        return out;
    }

    synchronized JsonObject byId(String type, String id) {
        JsonObject r = id == null ? null : table(type).get(id);
        return r == null ? null : r.deepCopy();
    }

    private static void stamp(JsonObject record) {
        String now = now();
        if (!record.has("id") || record.get("id").isJsonNull()) {
            record.addProperty("id", UUID.randomUUID().toString());
        }
        if (!record.has("createdAt") || record.get("createdAt").isJsonNull()) {
            record.addProperty("createdAt", now);
        }
        if (!record.has("updatedAt") || record.get("updatedAt").isJsonNull()) {
            record.addProperty("updatedAt", now);
        }
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    // ------------------------------------------------------------------ requests

    /** Parses a request; throws GraphQlError for a document that does not parse or names no operation. */
    static Request parse(String query, JsonObject variables, String operationName) {
        Document document;
        try {
            document = Parser.parse(query);
        } catch (RuntimeException e) {
            throw new GraphQlError("MalformedHttpRequestException", "Invalid syntax: " + e.getMessage());
        }
        OperationDefinition operation = null;
        Map<String, FragmentDefinition> fragments = new HashMap<>();
        for (Definition<?> d : document.getDefinitions()) {
            if (d instanceof OperationDefinition) {
                OperationDefinition op = (OperationDefinition) d;
                // With several operations and no operationName this stub takes the first, and when
                // operationName matches none it still keeps the first, whereas GraphQL rejects
                // both documents with an error.
                if (operation == null || operationName != null && operationName.equals(op.getName())) {
                    operation = op;
                }
            } else if (d instanceof FragmentDefinition) {
                fragments.put(((FragmentDefinition) d).getName(), (FragmentDefinition) d);
            }
        }
        if (operation == null) {
            throw new GraphQlError("MalformedHttpRequestException", "The document has no operation");
        }
        Request request = new Request(operation, variables == null ? new JsonObject() : variables);
        request.fragments.putAll(fragments);
        return request;
    }

    /** Throws GraphQlError when a non-null variable is missing. */
    static Request checkVariables(Request request) {
        OperationDefinition operation = request.operation;
        for (VariableDefinition v : operation.getVariableDefinitions()) {
            JsonElement value = request.variables.get(v.getName());
            if ((value == null || value.isJsonNull()) && v.getType() instanceof NonNullType) {
                if (v.getDefaultValue() == null) {
                    throw new GraphQlError("ValidationError", "Variable '" + v.getName()
                        + "' has coerced Null value for NonNull type '" + typeText(v.getType()) + "'");
                }
            }
        }
        return request;
    }

    private static String typeText(Type<?> type) {
        if (type instanceof NonNullType) {
            return typeText(((NonNullType) type).getType()) + "!";
        }
        if (type instanceof graphql.language.ListType) {
            return "[" + typeText(((graphql.language.ListType) type).getType()) + "]";
        }
        return ((graphql.language.TypeName) type).getName();
    }

    /** Runs a query or mutation: {"data": {...}, "errors": [...]} as AppSync answers it. */
    JsonObject execute(String query, JsonObject variables, String operationName) {
        JsonObject response = new JsonObject();
        Request request;
        try {
            request = checkVariables(parse(query, variables, operationName));
        } catch (GraphQlError e) {
            response.add("data", JsonNull.INSTANCE);
            response.add("errors", errors(error(e, null, null)));
            return response;
        }
        if (request.operation.getOperation() == OperationDefinition.Operation.SUBSCRIPTION) {
            response.add("data", JsonNull.INSTANCE);
            response.add("errors", errors(error(new GraphQlError("UnsupportedOperation",
                "Subscriptions are served over the realtime websocket"), null, null)));
            return response;
        }
        JsonObject data = new JsonObject();
        JsonArray errors = new JsonArray();
        for (Field field : fields(request, request.operation.getSelectionSet())) {
            String key = field.getAlias() != null ? field.getAlias() : field.getName();
            try {
                data.add(key, rootField(request, field));
            } catch (GraphQlError e) {
                data.add(key, JsonNull.INSTANCE);
                errors.add(error(e, key, field.getSourceLocation()));
            } catch (RuntimeException e) {
                data.add(key, JsonNull.INSTANCE);
                errors.add(error(new GraphQlError("BadRequestException", String.valueOf(e.getMessage())), key,
                    field.getSourceLocation()));
            }
        }
        response.add("data", data);
        if (errors.size() > 0) {
            response.add("errors", errors);
        }
        return response;
    }

    private static JsonArray errors(JsonObject error) {
        JsonArray array = new JsonArray();
        array.add(error);
        return array;
    }

    private static JsonObject error(GraphQlError e, String path, SourceLocation location) {
        JsonObject error = new JsonObject();
        if (path != null) {
            JsonArray p = new JsonArray();
            p.add(path);
            error.add("path", p);
        }
        error.add("data", JsonNull.INSTANCE);
        error.addProperty("errorType", e.errorType);
        error.add("errorInfo", JsonNull.INSTANCE);
        JsonArray locations = new JsonArray();
        if (location != null) {
            JsonObject l = new JsonObject();
            l.addProperty("line", location.getLine());
            l.addProperty("column", location.getColumn());
            l.add("sourceName", JsonNull.INSTANCE);
            locations.add(l);
        }
        error.add("locations", locations);
        error.addProperty("message", e.getMessage());
        return error;
    }

    /** The fields of a selection set, fragments spread in. */
    static List<Field> fields(Request request, SelectionSet set) {
        List<Field> out = new ArrayList<>();
        if (set == null) {
            return out;
        }
        // Inline fragments are spread in whatever their type condition, and @include and @skip
        // directives are not read here, whereas GraphQL applies a fragment only to a matching type
        // and honours those directives.
        for (Selection<?> s : set.getSelections()) {
            if (s instanceof Field) {
                out.add((Field) s);
            } else if (s instanceof InlineFragment) {
                out.addAll(fields(request, ((InlineFragment) s).getSelectionSet()));
            } else if (s instanceof FragmentSpread) {
                FragmentDefinition f = request.fragments.get(((FragmentSpread) s).getName());
                if (f != null) {
                    out.addAll(fields(request, f.getSelectionSet()));
                }
            }
        }
        return out;
    }

    /** A field's arguments as JSON, variables put in. */
    static JsonObject arguments(Request request, Field field) {
        JsonObject args = new JsonObject();
        field.getArguments().forEach(a -> args.add(a.getName(), value(request, a.getValue())));
        return args;
    }

    private static JsonElement value(Request request, Value<?> v) {
        if (v instanceof VariableReference) {
            String name = ((VariableReference) v).getName();
            boolean declared = request.operation.getVariableDefinitions().stream().anyMatch(d -> d.getName().equals(name));
            if (!declared) {
                throw new GraphQlError("ValidationError",
                    "Validation error of type UndefinedVariable: Undefined variable " + name);
            }
            // A variable left out of the request becomes null here even when its definition gives
            // a default value, whereas GraphQL substitutes the declared default.
            JsonElement value = request.variables.get(name);
            return value == null ? JsonNull.INSTANCE : value;
        }
        if (v instanceof StringValue) {
            return new JsonPrimitive(((StringValue) v).getValue());
        }
        if (v instanceof IntValue) {
            return new JsonPrimitive(((IntValue) v).getValue());
        }
        if (v instanceof FloatValue) {
            return new JsonPrimitive(((FloatValue) v).getValue());
        }
        if (v instanceof BooleanValue) {
            return new JsonPrimitive(((BooleanValue) v).isValue());
        }
        if (v instanceof EnumValue) {
            return new JsonPrimitive(((EnumValue) v).getName());
        }
        if (v instanceof ArrayValue) {
            JsonArray array = new JsonArray();
            ((ArrayValue) v).getValues().forEach(x -> array.add(value(request, x)));
            return array;
        }
        if (v instanceof ObjectValue) {
            JsonObject object = new JsonObject();
            for (ObjectField f : ((ObjectValue) v).getObjectFields()) {
                object.add(f.getName(), value(request, f.getValue()));
            }
            return object;
        }
        if (v instanceof NullValue || v == null) {
            return JsonNull.INSTANCE;
        }
        throw new GraphQlError("ValidationError", "unsupported value " + v);
    }

    // ------------------------------------------------------------------ root fields

    private JsonElement rootField(Request request, Field field) {
        String name = field.getName();
        JsonObject args = arguments(request, field);
        SelectionSet selection = field.getSelectionSet();
        if ("__typename".equals(name)) {
            return new JsonPrimitive(request.operation.getOperation() == OperationDefinition.Operation.MUTATION
                ? "Mutation" : "Query");
        }
        if ("lambdaCreateIMChat".equals(name)) {
            return shape(request, lambdaCreateIMChat(args), "IMChat", selection);
        }
        if ("lambdaFoodRecord".equals(name)) {
            return lambdaFoodRecord(request, args, selection);
        }
        Schema.Index index = Schema.INDEXES.get(name);
        if (index != null) {
            return indexQuery(request, index, args, selection);
        }
        String type;
        if ((type = typeAfter(name, "get")) != null) {
            return shape(request, get(type, args), type, selection);
        }
        if ((type = typeAfter(name, "create")) != null) {
            return shape(request, create(type, requireInput(args)), type, selection);
        }
        if ((type = typeAfter(name, "update")) != null) {
            return shape(request, update(type, requireInput(args), args.get("condition")), type, selection);
        }
        if ((type = typeAfter(name, "delete")) != null) {
            return shape(request, delete(type, requireInput(args), args.get("condition")), type, selection);
        }
        if (name.startsWith("list") && (type = Schema.typeOfPlural(name.substring(4))) != null) {
            return connection(request, type, filtered(type, args.get("filter")), args, selection, false);
        }
        if (name.startsWith("search") && (type = Schema.typeOfPlural(name.substring(6))) != null) {
            List<JsonObject> found = filtered(type, args.get("filter"));
            Filters.sort(found, args.get("sort"));
            return connection(request, type, found, args, selection, true);
        }
        throw new GraphQlError("FieldUndefined", "Validation error of type FieldUndefined: Field '" + name
            + "' in type '" + (request.operation.getOperation() == OperationDefinition.Operation.MUTATION
            ? "Mutation" : "Query") + "' is undefined");
    }

    private static String typeAfter(String name, String prefix) {
        if (!name.startsWith(prefix) || name.length() == prefix.length()) {
            return null;
        }
        String type = name.substring(prefix.length());
        return Schema.TYPES.contains(type) ? type : null;
    }

    private static JsonObject requireInput(JsonObject args) {
        JsonElement input = args.get("input");
        if (input == null || !input.isJsonObject()) {
            throw new GraphQlError("ValidationError", "Validation error of type WrongType: argument 'input' must be an object");
        }
        return input.getAsJsonObject();
    }

    /** get<T>(id) or get<T>(key fields ...): the record whose fields equal every argument, or null. */
    private synchronized JsonObject get(String type, JsonObject args) {
        if (args.size() == 0) {
            throw new GraphQlError("ValidationError", "get" + type + " needs its key arguments");
        }
        return find(type, args);
    }

    private JsonObject find(String type, JsonObject keys) {
        if (keys.has("id") && !keys.get("id").isJsonNull()) {
            return table(type).get(keys.get("id").getAsString());
        }
        for (JsonObject r : table(type).values()) {
            boolean all = true;
            for (Map.Entry<String, JsonElement> k : keys.entrySet()) {
                if (!k.getKey().startsWith("_") && !Filters.same(r.get(k.getKey()), k.getValue())) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return r;
            }
        }
        return null;
    }

    private static GraphQlError conditionFailed() {
        return new GraphQlError("DynamoDB:ConditionalCheckFailedException", "The conditional request failed");
    }

    private JsonObject create(String type, JsonObject input) {
        JsonObject stored;
        synchronized (this) {
            JsonObject record = input.deepCopy();
            String[] key = Schema.PRIMARY_KEYS.get(type);
            if (key != null) {
                JsonObject keys = new JsonObject();
                for (String k : key) {
                    JsonElement v = record.get(k);
                    if (v == null || v.isJsonNull()) {
                        throw new GraphQlError("DynamoDB:AmazonDynamoDBException",
                            "One or more parameter values were invalid: Missing the key " + k + " in the item");
                    }
                    keys.add(k, v);
                }
                if (find(type, keys) != null) {
                    throw conditionFailed();
                }
            }
            if (record.has("id") && !record.get("id").isJsonNull() && table(type).containsKey(record.get("id").getAsString())) {
                throw conditionFailed();
            }
            stamp(record);
            table(type).put(record.get("id").getAsString(), record);
            stored = record.deepCopy();
        }
        Triggers.created(this, type, stored);
        publish("onCreate" + type, type, stored);
        return stored;
    }

    private JsonObject update(String type, JsonObject input, JsonElement condition) {
        JsonObject before;
        JsonObject after;
        synchronized (this) {
            JsonObject record = find(type, keysOf(type, input));
            if (record == null || !Filters.matches(record, condition)) {
                throw conditionFailed();
            }
            before = record.deepCopy();
            for (Map.Entry<String, JsonElement> e : input.entrySet()) {
                if (!e.getKey().startsWith("_")) {
                    record.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            if (!input.has("updatedAt")) {
                record.addProperty("updatedAt", now());
            }
            after = record.deepCopy();
        }
        Triggers.updated(this, type, before, after);
        publish("onUpdate" + type, type, after);
        return after;
    }

    private JsonObject delete(String type, JsonObject input, JsonElement condition) {
        JsonObject removed;
        synchronized (this) {
            JsonObject record = find(type, keysOf(type, input));
            if (record == null || !Filters.matches(record, condition)) {
                throw conditionFailed();
            }
            table(type).remove(record.get("id").getAsString());
            removed = record;
        }
        Triggers.deleted(this, type, removed);
        publish("onDelete" + type, type, removed);
        return removed;
    }

    /** The fields that pick the record of an update/delete input: id, else the primary key, else all given. */
    private static JsonObject keysOf(String type, JsonObject input) {
        JsonObject keys = new JsonObject();
        if (input.has("id") && !input.get("id").isJsonNull()) {
            keys.add("id", input.get("id"));
            return keys;
        }
        String[] key = Schema.PRIMARY_KEYS.get(type);
        if (key != null) {
            for (String k : key) {
                if (!input.has(k) || input.get(k).isJsonNull()) {
                    throw new GraphQlError("DynamoDB:AmazonDynamoDBException",
                        "The provided key element does not match the schema: " + k + " is missing");
                }
                keys.add(k, input.get(k));
            }
            return keys;
        }
        throw new GraphQlError("DynamoDB:AmazonDynamoDBException", "The provided key element does not match the schema: id is missing");
    }

    private synchronized List<JsonObject> filtered(String type, JsonElement filter) {
        List<JsonObject> out = new ArrayList<>();
        try {
            for (JsonObject r : table(type).values()) {
                if (Filters.matches(r, filter)) {
                    out.add(r);
                }
            }
        } catch (IllegalArgumentException | IllegalStateException | UnsupportedOperationException e) {
            throw new GraphQlError("ValidationError", "Invalid filter: " + e.getMessage());
        }
        return out;
    }

    private JsonElement indexQuery(Request request, Schema.Index index, JsonObject args, SelectionSet selection) {
        JsonElement hash = args.get(index.hashKey);
        if (hash == null || hash.isJsonNull()) {
            throw new GraphQlError("ValidationError", "Query condition missed key schema element: " + index.hashKey);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : filtered(index.type, args.get("filter"))) {
            if (Filters.same(r.get(index.hashKey), hash)
                && (index.sortKey == null || Filters.keyCondition(r.get(index.sortKey), args.get(index.sortKey)))) {
                found.add(r);
            }
        }
        if (index.sortKey != null) {
            found.sort(Filters.byField(index.sortKey, isDesc(args.get("sortDirection"))));
        }
        return connection(request, index.type, found, args, selection, false);
    }

    private static boolean isDesc(JsonElement direction) {
        return direction != null && !direction.isJsonNull() && direction.getAsString().equalsIgnoreCase("DESC");
    }

    /** {items, nextToken, total ...} of one page: from/nextToken (an offset) and limit. */
    private JsonElement connection(Request request, String type, List<JsonObject> found, JsonObject args,
                                   SelectionSet selection, boolean searchable) {
        int offset = 0;
        JsonElement token = args.get("nextToken");
        if (token != null && !token.isJsonNull()) {
            try {
                offset = Integer.parseInt(new String(Base64.getDecoder().decode(token.getAsString()), StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new GraphQlError("InvalidNextTokenException", "Invalid pagination token given.");
            }
        } else if (args.has("from") && !args.get("from").isJsonNull()) {
            offset = args.get("from").getAsInt();
        }
        int limit = args.has("limit") && !args.get("limit").isJsonNull() ? args.get("limit").getAsInt() : DEFAULT_LIMIT;
        int end = Math.min(found.size(), offset + Math.max(limit, 0));
        JsonObject page = new JsonObject();
        JsonArray items = new JsonArray();
        synchronized (this) {
            for (int i = offset; i < end; i++) {
                items.add(found.get(i).deepCopy());
            }
        }
        page.add("items", items);
        // The token is only the Base64 text of the next offset, so a client can decode or forge
        // it, whereas AppSync hands out opaque tokens. With 250 matches and limit 100, the first
        // page ends at 100 and its token encodes "100".
        page.add("nextToken", end < found.size()
            ? new JsonPrimitive(Base64.getEncoder().encodeToString(String.valueOf(end).getBytes(StandardCharsets.UTF_8)))
            : JsonNull.INSTANCE);
        page.addProperty("total", found.size());
        page.addProperty("scannedCount", items.size());
        page.addProperty("count", items.size());
        page.add("startedAt", JsonNull.INSTANCE);
        return shapeConnection(request, page, type, selection);
    }

    private JsonElement shapeConnection(Request request, JsonObject page, String type, SelectionSet selection) {
        if (selection == null) {
            return page;
        }
        JsonObject out = new JsonObject();
        for (Field f : fields(request, selection)) {
            String key = f.getAlias() != null ? f.getAlias() : f.getName();
            if ("items".equals(f.getName())) {
                JsonArray items = new JsonArray();
                for (JsonElement item : page.getAsJsonArray("items")) {
                    items.add(shape(request, item.getAsJsonObject(), type, f.getSelectionSet()));
                }
                out.add(key, items);
            } else if ("__typename".equals(f.getName())) {
                // Search connections and lambdaFoodRecord also get the Model prefix here, whereas
                // the API's searchable queries name their connection type with a Searchable
                // prefix.
                out.addProperty(key, "Model" + type + "Connection");
            } else {
                JsonElement v = page.get(f.getName());
                out.add(key, v == null ? JsonNull.INSTANCE : v);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ shaping

    /** A record as the selection set asks for it; joins followed through Schema. */
    JsonElement shape(Request request, JsonObject record, String type, SelectionSet selection) {
        if (record == null) {
            return JsonNull.INSTANCE;
        }
        if (selection == null) {
            return record.deepCopy();
        }
        JsonObject out = new JsonObject();
        for (Field f : fields(request, selection)) {
            String key = f.getAlias() != null ? f.getAlias() : f.getName();
            String name = f.getName();
            if ("__typename".equals(name)) {
                // Nested objects are shaped with a null type, so __typename comes back null for
                // them in this stub, whereas GraphQL always gives the object's type name.
                out.addProperty(key, type);
                continue;
            }
            Schema.Relation relation = type == null ? null : Schema.relation(type, name);
            JsonElement own = record.get(name);
            if (relation != null && f.getSelectionSet() != null && (own == null || own.isJsonNull())) {
                out.add(key, join(request, record, relation, f));
            } else if (own == null || own.isJsonNull()) {
                // A selected field that the record lacks comes back null here, even one the schema
                // does not define, whereas GraphQL rejects an undefined field in validation before
                // running the request.
                out.add(key, JsonNull.INSTANCE);
            } else if (f.getSelectionSet() != null && own.isJsonObject()) {
                out.add(key, shape(request, own.getAsJsonObject(), null, f.getSelectionSet()));
            } else if (f.getSelectionSet() != null && own.isJsonArray()) {
                JsonArray array = new JsonArray();
                for (JsonElement e : own.getAsJsonArray()) {
                    array.add(e.isJsonObject() ? shape(request, e.getAsJsonObject(), null, f.getSelectionSet()) : e);
                }
                out.add(key, array);
            } else {
                out.add(key, own.deepCopy());
            }
        }
        return out;
    }

    private JsonElement join(Request request, JsonObject record, Schema.Relation relation, Field field) {
        if (!relation.many) {
            JsonElement id = record.get(relation.key);
            if (id == null || id.isJsonNull()) {
                return JsonNull.INSTANCE;
            }
            JsonObject target;
            synchronized (this) {
                target = table(relation.targetType).get(id.getAsString());
                target = target == null ? null : target.deepCopy();
            }
            return shape(request, target, relation.targetType, field.getSelectionSet());
        }
        JsonObject args = arguments(request, field);
        JsonElement id = record.get("id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : filtered(relation.targetType, args.get("filter"))) {
            if (!Filters.same(r.get(relation.key), id)) {
                continue;
            }
            boolean keep = true;
            for (Map.Entry<String, JsonElement> a : args.entrySet()) {
                String n = a.getKey();
                if (!n.equals("filter") && !n.equals("limit") && !n.equals("nextToken") && !n.equals("sortDirection")
                    && !Filters.keyCondition(r.get(n), a.getValue())) {
                    keep = false;
                    break;
                }
            }
            if (keep) {
                found.add(r);
            }
        }
        if (args.has("sortDirection") && !args.get("sortDirection").isJsonNull()) {
            found.sort(Filters.byField(relation.sortField != null ? relation.sortField : "createdAt",
                isDesc(args.get("sortDirection"))));
        } else if (relation.sortField != null) {
            found.sort(Filters.byField(relation.sortField, relation.descending));
        }
        return connection(request, relation.targetType, found, args, field.getSelectionSet(), false);
    }

    // ------------------------------------------------------------------ lambdas

    /** lambdaCreateIMChat(input, userIds): the chat, with its creator and the given users as members. */
    private JsonObject lambdaCreateIMChat(JsonObject args) {
        JsonObject input = requireInput(args);
        JsonElement userIds = args.get("userIds");
        if (userIds == null || !userIds.isJsonArray()) {
            throw new GraphQlError("ValidationError", "userIds must be a list");
        }
        JsonObject chatInput = input.deepCopy();
        if (!chatInput.has("state")) {
            chatInput.addProperty("state", 0);
        }
        List<String> members = new ArrayList<>();
        if (chatInput.has("createUserId") && !chatInput.get("createUserId").isJsonNull()) {
            members.add(chatInput.get("createUserId").getAsString());
        }
        for (JsonElement u : userIds.getAsJsonArray()) {
            if (!u.isJsonNull() && !members.contains(u.getAsString())) {
                members.add(u.getAsString());
            }
        }
        // each membership adds one (Triggers)
        chatInput.addProperty("userNum", 0);
        JsonObject chat = create("IMChat", chatInput);
        int joinTimes = (int) (System.currentTimeMillis() / 1000);
        for (String member : members) {
            JsonObject membership = new JsonObject();
            membership.addProperty("userId", member);
            membership.addProperty("chatId", chat.get("id").getAsString());
            membership.addProperty("joinTimes", joinTimes);
            membership.addProperty("state", 0);
            create("IMUserChat", membership);
        }
        return byId("IMChat", chat.get("id").getAsString());
    }

    /** lambdaFoodRecord(filter, sort, limit, from, userId): food records, each with isLike for userId. */
    private JsonElement lambdaFoodRecord(Request request, JsonObject args, SelectionSet selection) {
        List<JsonObject> found = filtered("FoodRecord", args.get("filter"));
        Filters.sort(found, args.get("sort"));
        String userId = args.has("userId") && !args.get("userId").isJsonNull() ? args.get("userId").getAsString() : null;
        List<JsonObject> withLike = new ArrayList<>();
        synchronized (this) {
            for (JsonObject r : found) {
                JsonObject copy = r.deepCopy();
                boolean liked = false;
                for (JsonObject like : table("FoodRecordLikes").values()) {
                    if (Filters.same(like.get("likeId"), r.get("id")) && userId != null
                        && userId.equals(Filters.text(like.get("userId")))) {
                        liked = true;
                        break;
                    }
                }
                copy.addProperty("isLike", liked);
                withLike.add(copy);
            }
        }
        return connection(request, "FoodRecord", withLike, args, selection, true);
    }

    // ------------------------------------------------------------------ side effects

    /** Stores a record the backend itself writes (a notice, a received message) and publishes it. */
    JsonObject write(String type, JsonObject record, String subscriptionField) {
        JsonObject stored;
        synchronized (this) {
            JsonObject copy = record.deepCopy();
            stamp(copy);
            table(type).put(copy.get("id").getAsString(), copy);
            stored = copy.deepCopy();
        }
        Publisher p = publisher;
        if (p != null && subscriptionField != null) {
            p.publish(subscriptionField, type, stored);
        }
        return stored;
    }

    private void publish(String field, String type, JsonObject record) {
        Publisher p = publisher;
        if (p != null) {
            p.publish(field, type, record);
        }
    }

    /** Adds delta to a number field of one record (likeCount, commentCount ...). */
    synchronized void count(String type, String id, String field, int delta) {
        JsonObject r = id == null ? null : table(type).get(id);
        if (r == null) {
            return;
        }
        int n = r.has(field) && !r.get(field).isJsonNull() ? r.get(field).getAsInt() : 0;
        r.addProperty(field, Math.max(0, n + delta));
    }

    void log(String line) {
        for (Consumer<String> l : log) {
            l.accept(line);
        }
    }
}
