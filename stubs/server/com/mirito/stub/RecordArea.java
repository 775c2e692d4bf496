// Stand-in for the app's backend, for local runs and tests: notifications with per-user read marks
// (E23, E24) and the store ranking (E25). Not the real server.
package com.mirito.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class RecordArea implements StubServer.Area {

    private final StubServer server;
    private JsonArray notifications = new JsonArray();
    private final Map<Integer, Set<Integer>> read = new HashMap<>(); // uid -> ids read

    RecordArea(StubServer server) {
        this.server = server;
        server.get("elearning-app/news/lists.htm", this::notifications);
        server.post("elearning-app/news/save/readRecord.htm", this::markRead);
        server.get("elearning-app/footprint/v1/rank.htm", this::ranking);
    }

    @Override
    public void reset(JsonObject seed) {
        notifications = seed.has("notifications") ? seed.getAsJsonArray("notifications") : new JsonArray();
        read.clear();
    }

    // E24: every notification, each marked read or not for the asking user; no banners are stored
    private Object notifications(StubServer.Req r) {
        StubServer.User u = server.user(r);
        Set<Integer> mine = read.getOrDefault(u.uid, new HashSet<Integer>());
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement e : notifications) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.addProperty("isRead", mine.contains(n.get("id").getAsInt()) ? 1 : 0);
            messages.add(n);
        }
        JsonObject data = new JsonObject();
        data.add("images", new JsonArray());
        data.add("messagesVO", StubServer.GSON.toJsonTree(messages));
        return data;
    }

    // E23: remembers that the user read the message
    private Object markRead(StubServer.Req r) {
        StubServer.User u = server.user(r);
        int id = Integer.parseInt(r.need("messageId"));
        boolean known = false;
        for (JsonElement e : notifications) known |= e.getAsJsonObject().get("id").getAsInt() == id;
        if (!known) throw new StubServer.Fail("消息不存在");
        if (!read.containsKey(u.uid)) read.put(u.uid, new HashSet<Integer>());
        read.get(u.uid).add(id);
        return new JsonObject();
    }

    // E25: the staff of the asking user's store, most passed exam papers first; each passed paper
    // counts as one course finished
    private Object ranking(StubServer.Req r) {
        StubServer.User me = server.user(r);
        ExamArea exams = server.area(ExamArea.class);
        List<JsonObject> rows = new ArrayList<>();
        for (StubServer.User u : server.users()) {
            if (u.orgId != me.orgId) continue;
            JsonObject row = new JsonObject();
            row.addProperty("userId", u.uid);
            row.addProperty("userName", u.uname);
            row.addProperty("orgId", u.orgId);
            row.addProperty("finishedCount", exams.passedPapers(u.uid).size());
            rows.add(row);
        }
        rows.sort((a, b) -> b.get("finishedCount").getAsInt() != a.get("finishedCount").getAsInt()
                ? b.get("finishedCount").getAsInt() - a.get("finishedCount").getAsInt()
                : a.get("userId").getAsInt() - b.get("userId").getAsInt());
        return rows;
    }
}
