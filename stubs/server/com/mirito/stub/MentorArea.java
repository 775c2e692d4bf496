// Stand-in for the app's backend (mentor endpoints E13-E19), for local runs and tests only. Not the real server.
package com.mirito.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mirito.stub.StubServer.Fail;
import com.mirito.stub.StubServer.Req;
import com.mirito.stub.StubServer.User;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Training plans (a tree of courses 20, chapters 30, sections 40 and materials 50, each with or without an
 * online exam (a paper of the exam area, whose results it reads) and an offline exam), mentor-trainee bindings
 * per plan and the offline exam marks mentors set. Seeded from "mentor" in data.json; everything the app reads is
 * computed from these.
 */
class MentorArea implements StubServer.Area {

    private final StubServer server;
    private final Map<Integer, String> staff = new LinkedHashMap<>();   // uid of staff who can be trainees -> entry date
    private final List<JsonObject> plans = new ArrayList<>();
    private final List<int[]> bindings = new ArrayList<>();             // {mentor, trainee, planId}
    private final Set<String> offline = new HashSet<>();                // "uid:nodeId" marked passed by a mentor

    MentorArea(StubServer server) {
        this.server = server;
        server.get("elearning-app/train/plan/v1/binduser.htm", this::boundStudents);           // E13
        server.post("elearning-app/train/plan/user/bind.htm", this::bind);                       // E14
        server.post("elearning-app/course/plan/examine.htm", this::examine);                     // E15
        server.get("elearning-app/footprint/study/progress.htm", this::progress);                // E16
        server.get("elearning-app/train/plan/v1/notbinduser.htm", this::unboundStudents);        // E17
        server.get("elearning-app/train/plan/v1/enableplanforbind.htm", this::bindablePlans);    // E18
        server.get("elearning-app/footprint/exam/progress", this::examProgress);                 // E19
    }

    @Override
    public void reset(JsonObject seed) {
        JsonObject m = seed.getAsJsonObject("mentor");
        staff.clear();
        plans.clear();
        bindings.clear();
        offline.clear();
        for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("staff").entrySet()) staff.put(Integer.valueOf(e.getKey()), e.getValue().getAsString());
        for (JsonElement p : m.getAsJsonArray("plans")) plans.add(p.getAsJsonObject());
        for (JsonElement b : m.getAsJsonArray("bindings")) {
            JsonArray a = b.getAsJsonArray();
            bindings.add(new int[]{a.get(0).getAsInt(), a.get(1).getAsInt(), a.get(2).getAsInt()});
        }
    }

    // E13: my trainees, one entry per bound plan, optionally filtered by name
    private Object boundStudents(Req r) {
        User me = mentor(r);
        String name = r.param("studentName");
        List<JsonObject> out = new ArrayList<>();
        for (int[] b : bindings) {
            User s = server.userById(b[1]);
            if (b[0] != me.uid || (name != null && !s.uname.contains(name))) continue;
            JsonObject plan = plan(b[2]);
            int passed = 0, courses = children(plan).size();
            for (JsonElement c : children(plan)) if (passed(s.uid, c.getAsJsonObject())) passed++;
            LocalDate entry = LocalDate.parse(staff.get(s.uid));
            JsonObject o = new JsonObject();
            o.addProperty("studentId", String.valueOf(s.uid));
            o.addProperty("studentName", s.uname);
            o.addProperty("planId", b[2]);
            o.addProperty("planProgress", passed == courses);
            o.addProperty("jobPosition", s.pname);
            o.addProperty("lastEntry", entry.atStartOfDay(server.clock().getZone()).toInstant().toEpochMilli());
            o.addProperty("entryDays", ChronoUnit.DAYS.between(entry, LocalDate.now(server.clock())));
            o.addProperty("code", s.ucode);
            o.addProperty("online", server.onlineSecondsToday(s.uid) / 60);
            o.addProperty("courseNotPassed", courses - passed);
            o.addProperty("coursePassed", passed);
            out.add(o);
        }
        return out;
    }

    // E14: userId, planId, operate 1 bind to me / 0 unbind from me
    private Object bind(Req r) {
        User me = mentor(r), s = student(r.need("userId"));
        int planId = num(r.need("planId"));
        int[] b = binding(s.uid, planId);
        String op = r.need("operate");
        if ("1".equals(op)) {
            if (!applicable(s).contains(plan(planId))) throw new Fail("该学员的岗位不能参加此培训计划");
            if (b != null) throw new Fail("该学员已绑定此培训计划");
            bindings.add(new int[]{me.uid, s.uid, planId});
        } else if ("0".equals(op)) {
            if (b == null || b[0] != me.uid) throw new Fail("未找到该学员的绑定关系");
            bindings.remove(b);
        } else {
            throw new Fail("参数operate错误");
        }
        return null;
    }

    // E15: userId, type 1 course / 2 chapter or section / 3 material, typeId, offlinePassed 1 or 0
    private Object examine(Req r) {
        User me = mentor(r), s = student(r.need("userId"));
        int type = num(r.need("type")), id = num(r.need("typeId"));
        String passed = r.need("offlinePassed");
        JsonObject node = null;
        for (int[] b : bindings) if (b[0] == me.uid && b[1] == s.uid && node == null) node = find(plan(b[2]), type, id);
        if (node == null) throw new Fail("未找到该学员的考核项");
        if (!flag(node, "offline")) throw new Fail("该项没有线下考核");
        if ("1".equals(passed)) offline.add(s.uid + ":" + id);
        else offline.remove(s.uid + ":" + id);
        return null;
    }

    // E16: planId, studentId (none: my own) -> the plan's course tree with exam statuses
    private Object progress(Req r) {
        User me = server.user(r);
        String sid = r.param("studentId");
        User s = sid == null || sid.isEmpty() ? me : student(sid);
        int planId = num(r.need("planId"));
        int[] b = binding(s.uid, planId);
        if (b == null || (s != me && b[0] != me.uid)) throw new Fail("无权查看该学习进度");
        JsonArray out = new JsonArray();
        for (JsonElement c : children(plan(planId))) out.add(node(s.uid, c.getAsJsonObject(), 0));
        return out;
    }

    // E17: staff (optionally by name) with a plan of their position they are not bound to yet
    private Object unboundStudents(Req r) {
        User me = mentor(r);
        String name = r.param("studentName");
        List<JsonObject> out = new ArrayList<>();
        for (int uid : staff.keySet()) {
            User u = server.userById(uid);
            boolean free = false;
            for (JsonObject p : applicable(u)) free |= binding(uid, p.get("planId").getAsInt()) == null;
            if (uid == me.uid || !free || (name != null && !u.uname.contains(name))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("orgId", u.orgId);
            o.addProperty("positionName", u.pname);
            o.addProperty("studentId", String.valueOf(uid));
            o.addProperty("studentName", u.uname);
            o.addProperty("workArea", u.orgName);
            o.add("applicablePlans", planBeans(u));
            out.add(o);
        }
        return out;
    }

    // E18: studentId -> the plans open to the trainee's position
    private Object bindablePlans(Req r) {
        mentor(r);
        return planBeans(student(r.need("studentId")));
    }

    // E19: userId (none: my own) -> bound plans by category, finished when every exam in them is passed
    private Object examProgress(Req r) {
        User me = server.user(r);
        String uid = r.param("userId");
        User s = uid == null || uid.isEmpty() ? me : student(uid);
        Map<String, JsonArray> categories = new LinkedHashMap<>();
        for (int[] b : bindings) {
            if (b[1] != s.uid || (s != me && b[0] != me.uid)) continue;
            JsonObject p = plan(b[2]), n = new JsonObject();
            n.addProperty("planId", String.valueOf(b[2]));
            n.addProperty("planTitle", p.get("title").getAsString());
            n.addProperty("finished", passed(s.uid, p));
            categories.computeIfAbsent(p.get("category").getAsString(), k -> new JsonArray()).add(n);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : categories.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("trainPlanCategory", e.getKey());
            c.add("nodes", e.getValue());
            out.add(c);
        }
        return out;
    }

    // ---- helpers ----

    private User mentor(Req r) {
        User u = server.user(r);
        if (!u.isTeacher) throw new Fail("您不是带教老师");
        return u;
    }

    private User student(String id) {
        User u = staff.containsKey(num(id)) ? server.userById(num(id)) : null;
        if (u == null) throw new Fail("学员不存在");
        return u;
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail("参数格式错误：" + v);
        }
    }

    private JsonObject plan(int planId) {
        for (JsonObject p : plans) if (p.get("planId").getAsInt() == planId) return p;
        throw new Fail("培训计划不存在");
    }

    /** The uid of the trainee's mentor, from the first plan binding, or null. */
    Integer mentorOf(int trainee) {
        for (int[] b : bindings) if (b[1] == trainee) return b[0];
        return null;
    }

    private int[] binding(int trainee, int planId) {
        for (int[] b : bindings) if (b[1] == trainee && b[2] == planId) return b;
        return null;
    }

    private List<JsonObject> applicable(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : plans) for (JsonElement pos : p.getAsJsonArray("positions")) if (pos.getAsString().equals(u.pname)) out.add(p);
        return out;
    }

    private JsonArray planBeans(User u) {
        JsonArray out = new JsonArray();
        for (JsonObject p : applicable(u)) {
            JsonObject o = new JsonObject();
            o.add("applicablePlanId", p.get("planId"));
            o.add("applicablePlanTitle", p.get("title"));
            out.add(o);
        }
        return out;
    }

    private static JsonArray children(JsonObject n) {
        return n.has("childrens") ? n.getAsJsonArray("childrens") : new JsonArray();
    }

    private static boolean flag(JsonObject n, String name) {
        return n.has(name) && n.get(name).getAsBoolean();
    }

    private static int type(JsonObject n) {
        return n.has("type") ? n.get("type").getAsInt() : 0;
    }

    /** Online: 1 passed, 0 failed, 2 not taken yet, 3 no online exam. */
    private int onlineStatus(int uid, JsonObject n) {
        return !n.has("paperId") ? 3 : server.area(ExamArea.class).status(uid, n.get("paperId").getAsInt());
    }

    /** Offline: 1 passed, 0 not yet, 3 no offline exam. */
    private int offlineStatus(int uid, JsonObject n) {
        return !flag(n, "offline") ? 3 : offline.contains(uid + ":" + n.get("id")) ? 1 : 0;
    }

    /** Every exam of the node and of everything under it is passed. */
    private boolean passed(int uid, JsonObject n) {
        int on = onlineStatus(uid, n), off = offlineStatus(uid, n);
        if (on == 0 || on == 2 || off == 0) return false;
        for (JsonElement c : children(n)) if (!passed(uid, c.getAsJsonObject())) return false;
        return true;
    }

    /** The node of the E15 type (1 = 20, 2 = 30 or 40, 3 = 50) and id under n, or null. */
    private static JsonObject find(JsonObject n, int type, int id) {
        for (JsonElement c : children(n)) {
            JsonObject k = c.getAsJsonObject();
            int t = type(k);
            if (k.get("id").getAsInt() == id && (t == 20 ? 1 : t == 50 ? 3 : 2) == type) return k;
            JsonObject f = find(k, type, id);
            if (f != null) return f;
        }
        return null;
    }

    /** A course with its chapters; a chapter lists its sections and materials flat (materials of a section follow it). */
    private JsonObject node(int uid, JsonObject n, int parentType) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "tile", "type", "sourceType"}) if (n.has(key)) o.add(key, n.get(key));
        o.addProperty("parentType", parentType);
        o.addProperty("onlineExamStatus", onlineStatus(uid, n));
        o.addProperty("offlineExamStatus", offlineStatus(uid, n));
        if (type(n) == 20 || type(n) == 30) {
            JsonArray kids = new JsonArray();
            for (JsonElement c : children(n)) {
                if (type(n) == 20) kids.add(node(uid, c.getAsJsonObject(), 20));
                else flat(uid, c.getAsJsonObject(), 30, kids);
            }
            o.add("childrens", kids);
        }
        return o;
    }

    private void flat(int uid, JsonObject n, int parentType, JsonArray out) {
        out.add(node(uid, n, parentType));
        for (JsonElement c : children(n)) flat(uid, c.getAsJsonObject(), type(n), out);
    }
}
