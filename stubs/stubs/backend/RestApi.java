// Backend stand-in (not app code): the app's REST endpoints on the backend stand-in, with the
// bodies the app reads: core/versions/app (from the versions the stand-in is given),
// core/users/block, core/users/follow (+ /status, /summary, /following),
// core/push/tokens/register and /unregister, core/push/messages/read-all, the Volley endpoints
// prod/admin/userStatus and prod/admin/checkUsernameIfExist, and the Amplify REST call
// /admin/identity/user/updatePreferredUsername. The caller is the account of the Bearer token.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Answers the app's REST calls from in-memory state and from the GraphQlEngine records. handle
 * routes three paths without authentication: versions, user status and username check. Any other
 * request resolves the caller from the Authorization header, with an optional "Bearer " prefix; an
 * unknown token gives 401, and the call is then dispatched on "METHOD path". Blocks and push-token
 * registrations are held in synchronized maps keyed by account sub, and reset clears them. Follows
 * are read from UserFollow records and written through GraphQL create/delete mutations, while
 * read-all rewrites UserNotice records directly. Versions are compared part by part as numbers,
 * with a missing part read as 0 and the digits after the first non-digit dropped, so "2.3" equals
 * "2.3.0" and "2.10-beta" reads as 2.10.
 */
final class RestApi {
    /** An HTTP answer: status and JSON body (null: no body). */
    static final class Reply {
        final int status;
        final String body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private final GraphQlEngine db;
    private final Accounts accounts;
    /** account sub -> blocked user profile ids */
    private final Map<String, Set<String>> blocks = new LinkedHashMap<>();
    /** account sub -> device token -> registration */
    private final Map<String, Map<String, JsonObject>> pushTokens = new LinkedHashMap<>();
    private volatile JsonObject versions = defaultVersions();

    RestApi(GraphQlEngine db, Accounts accounts) {
        this.db = db;
        this.accounts = accounts;
    }

    static JsonObject defaultVersions() {
        JsonObject v = new JsonObject();
        v.addProperty("platform", "android");
        v.addProperty("currentVersion", "2.3.1");
        v.addProperty("minimumHard", "0");
        v.addProperty("minimumSoft", "0");
        v.add("broken", new JsonArray());
        return v;
    }

    synchronized void reset() {
        blocks.clear();
        pushTokens.clear();
        versions = defaultVersions();
    }

    /** {currentVersion, minimumHard, minimumSoft, broken: [..]}: what the version endpoint answers from. */
    void setVersions(JsonObject given) {
        JsonObject v = defaultVersions();
        given.entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        versions = v;
    }

    Reply handle(String method, String path, Map<String, String> query, String authorization, String contentType,
                 String body) {
        switch (path) {
            case "/core/versions/app":
                return version(query.get("version"));
            case "/prod/admin/userStatus":
                return userStatus(form(body, contentType).get("email"));
            case "/prod/admin/checkUsernameIfExist":
                return usernameExists(form(body, contentType).get("username"));
            default:
                break;
        }
        Accounts.Account me = accounts.byToken(bearer(authorization));
        if (me == null) {
            return json(401, message("Unauthorized"));
        }
        switch (method + " " + path) {
            case "GET /core/users/block":
                return json(200, blocked(me));
            case "PUT /core/users/block":
                return block(me, json(body).get("blockedUserProfileId"), true);
            case "DELETE /core/users/block":
                return block(me, json(body).get("blockedUserProfileId"), false);
            case "POST /core/users/follow":
                return follow(me, json(body).get("followUserSub"), true);
            case "DELETE /core/users/follow":
                return follow(me, json(body).get("unfollowUserSub"), false);
            case "GET /core/users/follow/status":
                return followStatus(me, query.get("userSub"));
            case "GET /core/users/follow/summary":
                return followSummary(query.get("userSub"));
            case "GET /core/users/follow/following":
                return following(me, query.get("page"));
            case "POST /core/push/tokens/register":
                return registerPush(me, json(body), true);
            case "POST /core/push/tokens/unregister":
                return registerPush(me, json(body), false);
            case "POST /core/push/messages/read-all":
                return readAll(me);
            case "POST /admin/identity/user/updatePreferredUsername": {
                Map<String, String> f = form(body, contentType);
                Accounts.Account target = accounts.find(f.get("username"));
                if (target == null) {
                    return json(404, message("User does not exist."));
                }
                JsonObject attrs = new JsonObject();
                attrs.addProperty("preferred_username", f.get("preferredUsername"));
                accounts.updateAttributes(target, attrs);
                // The app reads {"success": true, "result": {"message": ...}}.
                JsonObject updated = new JsonObject();
                updated.addProperty("success", true);
                updated.add("result", message("preferred_username updated"));
                return json(200, updated);
            }
            default:
                return json(404, message("No route for " + method + " " + path));
        }
    }

    // ---------------------------------------------------------------- endpoints

    /** Compares the caller's version with the ones the stand-in was given. */
    private Reply version(String version) {
        if (version == null || version.isEmpty()) {
            return json(400, message("version is required"));
        }
        JsonObject v = versions;
        if (v.has("unavailable") && v.get("unavailable").getAsBoolean()) {
            return json(503, message("Service unavailable"));
        }
        JsonObject out = new JsonObject();
        out.add("platform", v.get("platform"));
        out.add("currentVersion", v.get("currentVersion"));
        out.addProperty("isBelowHard", compareVersions(version, v.get("minimumHard").getAsString()) < 0);
        out.addProperty("isBelowSoft", compareVersions(version, v.get("minimumSoft").getAsString()) < 0);
        boolean broken = false;
        for (JsonElement b : v.getAsJsonArray("broken")) {
            broken |= compareVersions(version, b.getAsString()) == 0;
        }
        out.addProperty("isBroken", broken);
        return json(200, out);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        String digits = s.replaceAll("[^0-9].*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private Reply userStatus(String name) {
        try {
            return json(200, accounts.status(name));
        } catch (Accounts.PoolError e) {
            return json(404, message(e.getMessage()));
        }
    }

    /** Whether a username is taken: an account's name or preferred_username, or a User record's username. */
    private Reply usernameExists(String username) {
        boolean exists = username != null && accounts.find(username) != null;
        for (JsonObject u : db.all("User")) {
            exists |= username != null && username.equals(text(u, "username"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("username", username);
        out.addProperty("exist", exists);
        return json(200, out);
    }

    private synchronized JsonObject blocked(Accounts.Account me) {
        JsonObject out = new JsonObject();
        out.addProperty("id", me.sub);
        out.addProperty("userSub", me.sub);
        JsonArray ids = new JsonArray();
        blocks.getOrDefault(me.sub, new LinkedHashSet<>()).forEach(ids::add);
        out.add("blockedUserProfileIds", ids);
        return out;
    }

    private synchronized Reply block(Accounts.Account me, JsonElement profileId, boolean add) {
        if (profileId == null || profileId.isJsonNull()) {
            return json(400, message("blockedUserProfileId is required"));
        }
        Set<String> set = blocks.computeIfAbsent(me.sub, k -> new LinkedHashSet<>());
        if (add) {
            set.add(profileId.getAsString());
        } else {
            set.remove(profileId.getAsString());
        }
        return json(200, blocked(me));
    }

    /** The User record of an account: the one whose userSub is its sub or its identity id. */
    private JsonObject userOf(Accounts.Account a) {
        for (JsonObject u : db.all("User")) {
            String sub = text(u, "userSub");
            if (a.sub.equals(sub) || a.identityId.equals(sub)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject userBySub(String userSub) {
        for (JsonObject u : db.all("User")) {
            if (userSub != null && userSub.equals(text(u, "userSub"))) {
                return u;
            }
        }
        return null;
    }

    private JsonObject followRecord(String fromId, String toId) {
        for (JsonObject f : db.all("UserFollow")) {
            if (fromId.equals(text(f, "fromID")) && toId.equals(text(f, "toID"))) {
                return f;
            }
        }
        return null;
    }

    private Reply follow(Accounts.Account me, JsonElement targetSub, boolean follow) {
        JsonObject mine = userOf(me);
        JsonObject target = targetSub == null || targetSub.isJsonNull() ? null : userBySub(targetSub.getAsString());
        if (mine == null || target == null) {
            return json(404, message("User not found"));
        }
        String query;
        JsonObject variables = new JsonObject();
        JsonObject input = new JsonObject();
        input.addProperty("fromID", text(mine, "id"));
        input.addProperty("toID", text(target, "id"));
        variables.add("input", input);
        JsonObject existing = followRecord(text(mine, "id"), text(target, "id"));
        if (follow) {
            if (existing != null) {
                return new Reply(200, null);
            }
            query = "mutation F($input: CreateUserFollowInput!) { createUserFollow(input: $input) { id } }";
        } else {
            if (existing == null) {
                return new Reply(200, null);
            }
            query = "mutation U($input: DeleteUserFollowInput!) { deleteUserFollow(input: $input) { id } }";
        }
        JsonObject result = db.execute(query, variables, null);
        return result.has("errors") ? json(400, result) : new Reply(200, null);
    }

    private Reply followStatus(Accounts.Account me, String userSub) {
        JsonObject mine = userOf(me);
        JsonObject target = userBySub(userSub);
        if (mine == null || target == null) {
            return json(404, message("User not found"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("isFollowing", followRecord(text(mine, "id"), text(target, "id")) != null);
        out.addProperty("isFollower", followRecord(text(target, "id"), text(mine, "id")) != null);
        return json(200, out);
    }

    private Reply followSummary(String userSub) {
        JsonObject target = userBySub(userSub);
        if (target == null) {
            return json(404, message("User not found"));
        }
        int followers = 0;
        int following = 0;
        for (JsonObject f : db.all("UserFollow")) {
            followers += text(target, "id").equals(text(f, "toID")) ? 1 : 0;
            following += text(target, "id").equals(text(f, "fromID")) ? 1 : 0;
        }
        JsonObject out = new JsonObject();
        out.addProperty("userSub", userSub);
        out.addProperty("followerCount", followers);
        out.addProperty("followingCount", following);
        return json(200, out);
    }

    private static final int PAGE_SIZE = 20;

    /** The users the caller follows, a page at a time (page from 0; none: all). */
    private Reply following(Accounts.Account me, String page) {
        JsonObject mine = userOf(me);
        if (mine == null) {
            return json(404, message("User not found"));
        }
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject f : db.all("UserFollow")) {
            if (text(mine, "id").equals(text(f, "fromID"))) {
                JsonObject u = db.byId("User", text(f, "toID"));
                if (u != null) {
                    users.add(u);
                }
            }
        }
        int from = 0;
        int to = users.size();
        if (page != null && !page.isEmpty() && !"null".equals(page)) {
            from = Math.min(users.size(), Integer.parseInt(page) * PAGE_SIZE);
            to = Math.min(users.size(), from + PAGE_SIZE);
        }
        JsonArray items = new JsonArray();
        for (JsonObject u : users.subList(from, to)) {
            JsonObject item = new JsonObject();
            item.add("userSub", u.get("userSub"));
            item.add("refDynamoDbId", u.get("id"));
            item.add("username", u.get("username"));
            item.add("displayname", u.get("displayname"));
            item.add("profilePic", u.get("profilePic"));
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("page", page == null ? 0 : from / PAGE_SIZE);
        out.addProperty("total", users.size());
        out.addProperty("hasMore", to < users.size());
        return json(200, out);
    }

    private synchronized Reply registerPush(Accounts.Account me, JsonObject body, boolean register) {
        JsonElement token = body.get("deviceToken");
        if (token == null || token.isJsonNull() || token.getAsString().isEmpty()) {
            return json(400, message("deviceToken is required"));
        }
        Map<String, JsonObject> mine = pushTokens.computeIfAbsent(me.sub, k -> new LinkedHashMap<>());
        if (!register) {
            mine.remove(token.getAsString());
            return new Reply(200, null);
        }
        JsonObject reg = mine.get(token.getAsString());
        if (reg == null) {
            reg = new JsonObject();
            String id = UUID.randomUUID().toString();
            reg.addProperty("id", id);
            reg.addProperty("userSub", me.sub);
            reg.add("deviceToken", token);
            reg.addProperty("endpointArn", "arn:aws:sns:us-east-1:000000000000:endpoint/GCM/local/" + id);
            reg.addProperty("platform", body.has("platform") ? body.get("platform").getAsString() : "android");
            reg.addProperty("enabled", true);
            mine.put(token.getAsString(), reg);
        }
        return json(200, reg);
    }

    /** Marks every notice of the caller read. */
    private Reply readAll(Accounts.Account me) {
        JsonObject mine = userOf(me);
        if (mine == null) {
            return json(404, message("User not found"));
        }
        for (JsonObject n : db.all("UserNotice")) {
            if (text(mine, "id").equals(text(n, "userId")) && !n.get("isRead").getAsBoolean()) {
                n.addProperty("isRead", true);
                db.put("UserNotice", n);
            }
        }
        return new Reply(200, null);
    }

    // ---------------------------------------------------------------- helpers

    private static String bearer(String authorization) {
        if (authorization == null) {
            return null;
        }
        return authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
    }

    private static String text(JsonObject r, String field) {
        JsonElement v = r.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static JsonObject message(String message) {
        JsonObject m = new JsonObject();
        m.addProperty("message", message);
        return m;
    }

    static Reply json(int status, JsonObject body) {
        return new Reply(status, body.toString());
    }

    private static JsonObject json(String body) {
        try {
            JsonElement e = JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** A form body (application/x-www-form-urlencoded), or a JSON object's string fields. */
    static Map<String, String> form(String body, String contentType) {
        Map<String, String> out = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) {
            return out;
        }
        if (contentType != null && contentType.contains("json")) {
            json(body).entrySet().forEach(e -> out.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
            return out;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
}
