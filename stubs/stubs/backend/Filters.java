// Backend stand-in (not app code): the filter, key-condition and sort inputs of the app's GraphQL
// API (Model*FilterInput, Searchable*FilterInput, Model*KeyConditionInput, Searchable*SortInput)
// evaluated against the stand-in's records.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Filters check one record at a time: matches walks the filter object, recursing for and, or and
 * not, and sends each field's condition through condition to operator. When a field holds an
 * array, most operators pass if any one element passes. compare and same do the ordering and
 * equality for the operators and for the sort comparators.
 */
final class Filters {
    private Filters() {
    }

    /** Whether a record passes a filter; a null or empty filter passes everything. */
    static boolean matches(JsonObject record, JsonElement filter) {
        if (filter == null || filter.isJsonNull()) {
            return true;
        }
        if (!filter.isJsonObject()) {
            throw new IllegalArgumentException("a filter must be an object: " + filter);
        }
        for (Map.Entry<String, JsonElement> entry : filter.getAsJsonObject().entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            if (value == null || value.isJsonNull()) {
                continue;
            }
            switch (key) {
                case "and":
                    for (JsonElement part : asList(value)) {
                        if (!matches(record, part)) {
                            return false;
                        }
                    }
                    break;
                case "or": {
                    List<JsonElement> parts = asList(value);
                    // as a search engine's bool query: no "should" clause constrains nothing
                    boolean any = parts.isEmpty();
                    for (JsonElement part : parts) {
                        if (matches(record, part)) {
                            any = true;
                            break;
                        }
                    }
                    if (!any) {
                        return false;
                    }
                    break;
                }
                case "not":
                    if (matches(record, value)) {
                        return false;
                    }
                    break;
                default:
                    if (!value.isJsonObject()) {
                        throw new IllegalArgumentException("the condition on '" + key + "' must be an object: " + value);
                    }
                    if (!condition(record.get(key), value.getAsJsonObject())) {
                        return false;
                    }
            }
        }
        return true;
    }

    /** A field's conditions: {eq: 1}, {matchPhrasePrefix: "ab"}, {range: [0, 3]}, {between: [a, b]} ... */
    static boolean condition(JsonElement actual, JsonObject ops) {
        for (Map.Entry<String, JsonElement> op : ops.entrySet()) {
            JsonElement operand = op.getValue();
            if (operand == null || operand.isJsonNull() && !"eq".equals(op.getKey()) && !"ne".equals(op.getKey())) {
                continue;
            }
            if (!operator(op.getKey(), actual, operand)) {
                return false;
            }
        }
        return true;
    }

    private static boolean operator(String op, JsonElement actual, JsonElement operand) {
        boolean missing = actual == null || actual.isJsonNull();
        switch (op) {
            case "eq":
                return anyElement(actual, v -> same(v, operand));
            case "ne":
                return !anyElement(actual, v -> same(v, operand));
            case "gt":
                return !missing && anyElement(actual, v -> compare(v, operand) > 0);
            case "ge":
            case "gte":
                return !missing && anyElement(actual, v -> compare(v, operand) >= 0);
            case "lt":
                return !missing && anyElement(actual, v -> compare(v, operand) < 0);
            case "le":
            case "lte":
                return !missing && anyElement(actual, v -> compare(v, operand) <= 0);
            case "between":
            case "range": {
                JsonArray bounds = operand.getAsJsonArray();
                if (bounds.size() != 2) {
                    throw new IllegalArgumentException("'" + op + "' takes two values: " + operand);
                }
                return !missing && anyElement(actual,
                    v -> compare(v, bounds.get(0)) >= 0 && compare(v, bounds.get(1)) <= 0);
            }
            case "in":
                for (JsonElement candidate : asList(operand)) {
                    if (anyElement(actual, v -> same(v, candidate))) {
                        return true;
                    }
                }
                return false;
            case "beginsWith":
                return !missing && anyElement(actual, v -> text(v).startsWith(operand.getAsString()));
            case "contains":
                return !missing && (actual.isJsonArray()
                    ? anyElement(actual, v -> same(v, operand))
                    : text(actual).contains(operand.getAsString()));
            case "notContains":
                return missing || !(actual.isJsonArray()
                    ? anyElement(actual, v -> same(v, operand))
                    : text(actual).contains(operand.getAsString()));
            case "exists":
            case "attributeExists":
                return operand.getAsBoolean() != missing;
            case "match":
                return !missing && anyElement(actual, v -> allTerms(text(v), operand.getAsString()));
            case "matchPhrase":
                return !missing && anyElement(actual, v -> phrase(text(v), operand.getAsString(), false));
            case "matchPhrasePrefix":
                return !missing && anyElement(actual, v -> phrase(text(v), operand.getAsString(), true));
            case "wildcard":
                return !missing && anyElement(actual, v -> glob(operand.getAsString()).matcher(text(v).toLowerCase(Locale.ROOT)).matches());
            case "regexp":
                return !missing && anyElement(actual, v -> Pattern.compile(operand.getAsString()).matcher(text(v)).matches());
            case "size":
                return condition(new JsonPrimitive(missing ? 0 : actual.isJsonArray() ? actual.getAsJsonArray().size() : text(actual).length()),
                    operand.getAsJsonObject());
            case "attributeType":
                // In this stub any attributeType condition passes whatever the value's type,
                // whereas DynamoDB's attribute_type condition passes only when the attribute is
                // stored with the requested type.
                return true;
            default:
                throw new IllegalArgumentException("unknown filter operator '" + op + "'");
        }
    }

    /** A key condition of an index query (eq, le, lt, ge, gt, between, beginsWith). */
    static boolean keyCondition(JsonElement actual, JsonElement condition) {
        if (condition == null || condition.isJsonNull()) {
            return true;
        }
        if (!condition.isJsonObject()) {
            return same(actual, condition);
        }
        return condition(actual, condition.getAsJsonObject());
    }

    /** Sorts by a Searchable sort input: {field, direction} or a list of them. */
    static void sort(List<JsonObject> records, JsonElement sort) {
        if (sort == null || sort.isJsonNull()) {
            return;
        }
        Comparator<JsonObject> order = null;
        for (JsonElement part : asList(sort)) {
            JsonObject spec = part.getAsJsonObject();
            if (!spec.has("field") || spec.get("field").isJsonNull()) {
                continue;
            }
            String field = spec.get("field").getAsString();
            boolean desc = spec.has("direction") && !spec.get("direction").isJsonNull()
                && spec.get("direction").getAsString().equalsIgnoreCase("desc");
            Comparator<JsonObject> next = byField(field, desc);
            order = order == null ? next : order.thenComparing(next);
        }
        if (order != null) {
            records.sort(order);
        }
    }

    /** Order by one field; records without the field come last either way. */
    static Comparator<JsonObject> byField(String field, boolean descending) {
        return (a, b) -> {
            JsonElement x = a.get(field);
            JsonElement y = b.get(field);
            boolean nx = x == null || x.isJsonNull();
            boolean ny = y == null || y.isJsonNull();
            if (nx || ny) {
                return nx == ny ? 0 : nx ? 1 : -1;
            }
            int c = compare(x, y);
            return descending ? -c : c;
        };
    }

    static int compare(JsonElement a, JsonElement b) {
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
            JsonPrimitive pa = a.getAsJsonPrimitive();
            JsonPrimitive pb = b.getAsJsonPrimitive();
            // numbers as numbers (a number against a numeric string too); two strings as text
            if ((pa.isNumber() || pb.isNumber()) && numeric(pa) && numeric(pb)) {
                return Double.compare(pa.getAsDouble(), pb.getAsDouble());
            }
            if (pa.isBoolean() && pb.isBoolean()) {
                return Boolean.compare(pa.getAsBoolean(), pb.getAsBoolean());
            }
        }
        return text(a).compareTo(text(b));
    }

    private static boolean numeric(JsonPrimitive p) {
        return p.isNumber() || p.isString() && p.getAsString().matches("-?[0-9]+(\\.[0-9]+)?");
    }

    static boolean same(JsonElement a, JsonElement b) {
        boolean na = a == null || a.isJsonNull();
        boolean nb = b == null || b.isJsonNull();
        if (na || nb) {
            return na == nb;
        }
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
            return compare(a, b) == 0;
        }
        return a.equals(b);
    }

    private interface Test {
        boolean test(JsonElement v);
    }

    private static boolean anyElement(JsonElement actual, Test test) {
        if (actual != null && actual.isJsonArray()) {
            for (JsonElement v : actual.getAsJsonArray()) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        }
        return test.test(actual == null ? com.google.gson.JsonNull.INSTANCE : actual);
    }

    static List<JsonElement> asList(JsonElement value) {
        List<JsonElement> list = new ArrayList<>();
        if (value == null || value.isJsonNull()) {
            return list;
        }
        if (value.isJsonArray()) {
            value.getAsJsonArray().forEach(list::add);
        } else {
            list.add(value);
        }
        return list;
    }

    static String text(JsonElement v) {
        if (v == null || v.isJsonNull()) {
            return "";
        }
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** Terms as a standard analyzer makes them: lower-cased words; each CJK character is one term. */
    static List<String> terms(String text) {
        List<String> terms = new ArrayList<>();
        StringBuilder word = new StringBuilder();
        text.toLowerCase(Locale.ROOT).codePoints().forEach(cp -> {
            if (Character.isIdeographic(cp) || Character.UnicodeScript.of(cp) == Character.UnicodeScript.HIRAGANA
                || Character.UnicodeScript.of(cp) == Character.UnicodeScript.KATAKANA
                || Character.UnicodeScript.of(cp) == Character.UnicodeScript.HANGUL) {
                if (word.length() > 0) {
                    terms.add(word.toString());
                    word.setLength(0);
                }
                terms.add(new String(Character.toChars(cp)));
            } else if (Character.isLetterOrDigit(cp)) {
                word.appendCodePoint(cp);
            } else if (word.length() > 0) {
                terms.add(word.toString());
                word.setLength(0);
            }
        });
        if (word.length() > 0) {
            terms.add(word.toString());
        }
        return terms;
    }

    /** The query's terms appear in a row in the text; with prefix, the last one may be a word's start. */
    private static boolean phrase(String text, String query, boolean prefix) {
        List<String> words = terms(text);
        List<String> q = terms(query);
        if (q.isEmpty()) {
            return false;
        }
        for (int start = 0; start + q.size() <= words.size(); start++) {
            boolean ok = true;
            for (int i = 0; i < q.size() && ok; i++) {
                String w = words.get(start + i);
                boolean last = i == q.size() - 1;
                ok = prefix && last ? w.startsWith(q.get(i)) : w.equals(q.get(i));
            }
            if (ok) {
                return true;
            }
        }
        return false;
    }

    private static boolean allTerms(String text, String query) {
        List<String> words = terms(text);
        for (String t : terms(query)) {
            if (words.contains(t)) {
                return true;
            }
        }
        return false;
    }

    private static Pattern glob(String pattern) {
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toLowerCase(Locale.ROOT).toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(regex.toString(), Pattern.DOTALL);
    }
}
