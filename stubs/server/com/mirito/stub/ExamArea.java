// Stand-in for the app's backend: the exam endpoints E20-E22, for local runs and tests only. Not the real server.
package com.mirito.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** Papers with their questions and right options (data.json "exams"), and the paper records users open and submit. */
class ExamArea implements StubServer.Area {

    static class Option { int id; String label, title; boolean right; }
    static class Question { int id, type, score; String title; List<Option> options = new ArrayList<>(); }
    static class Paper { int id, timLimit, passScore; String title; List<Question> questions = new ArrayList<>(); }
    static class Record {
        final int id, uid; final Paper paper; final long startedAt; Integer score;
        Record(int id, int uid, Paper paper, long startedAt) { this.id = id; this.uid = uid; this.paper = paper; this.startedAt = startedAt; }
    }

    private static final Gson GSON = new Gson();
    private static final String[] TYPE_NAMES = {"", "单选题", "判断题", "多选题"};
    private final StubServer server;
    private final Map<Integer, Paper> papers = new HashMap<>();
    private final Map<Integer, Record> records = new HashMap<>();
    private int nextRecordId;

    ExamArea(StubServer server) {
        this.server = server;
        server.get("elearning-app/exam/paper/show", this::show);
        server.get("elearning-app/exam/paper/start", this::start);
        server.post("elearning-app/exam/paper/submit", this::submit);
    }

    @Override
    public void reset(JsonObject seed) {
        papers.clear();
        records.clear();
        nextRecordId = 1;
        for (Paper p : GSON.fromJson(seed.getAsJsonObject("exams").get("papers"), Paper[].class)) papers.put(p.id, p);
    }

    /** The app's exam status of a paper for the user: 1 passed, 0 taken and failed, 2 not taken yet. */
    int status(int uid, int paperId) {
        if (passedPapers(uid).contains(paperId)) return 1;
        for (Record r : records.values()) if (r.uid == uid && r.paper.id == paperId && r.score != null) return 0;
        return 2;
    }

    /** The ids of the papers the user has submitted at or above their pass score. */
    Set<Integer> passedPapers(int uid) {
        synchronized (server) {
            Set<Integer> ids = new TreeSet<>();
            for (Record r : records.values()) if (r.uid == uid && r.score != null && r.score >= r.paper.passScore) ids.add(r.paper.id);
            return ids;
        }
    }

    // E20: paperId -> question count, title, time limit (minutes), total and pass score
    private Object show(StubServer.Req r) {
        server.user(r);
        Paper p = paper(r.need("paperId"));
        int total = 0;
        for (Question q : p.questions) total += q.score;
        JsonObject paper = new JsonObject();
        paper.addProperty("id", p.id);
        paper.addProperty("title", p.title);
        paper.addProperty("timLimit", p.timLimit);
        paper.addProperty("score", total);
        paper.addProperty("passScore", p.passScore);
        JsonObject o = new JsonObject();
        o.addProperty("getcountPaperId", p.questions.size());
        o.add("paper", paper);
        return o;
    }

    // E21: paperId -> a new paper record and the questions with their options (without the right ones)
    private Object start(StubServer.Req r) {
        StubServer.User u = server.user(r);
        Paper p = paper(r.need("paperId"));
        Record rec = new Record(nextRecordId++, u.uid, p, server.clock().millis());
        records.put(rec.id, rec);
        JsonArray questions = new JsonArray();
        for (Question q : p.questions) {
            JsonObject o = new JsonObject();
            o.addProperty("id", q.id);
            o.addProperty("type", q.type);
            o.addProperty("typeName", TYPE_NAMES[q.type]);
            o.addProperty("title", q.title);
            o.addProperty("score", String.valueOf(q.score));
            JsonArray options = new JsonArray();
            for (Option opt : q.options) {
                JsonObject oo = new JsonObject();
                oo.addProperty("id", opt.id);
                oo.addProperty("questionId", q.id);
                oo.addProperty("label", opt.label);
                oo.addProperty("title", opt.title);
                options.add(oo);
            }
            o.add("options", options);
            questions.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("paperRecordId", rec.id);
        o.add("questions", questions);
        return o;
    }

    // E22: paperRecordId, answers = JSON array of {userId, paperId, questionId, answerOptionId "id,id", score};
    // a question counts when the chosen options are exactly its right ones; unanswered ones count as wrong
    private Object submit(StubServer.Req r) {
        StubServer.User u = server.user(r);
        Record rec = records.get(number(r.need("paperRecordId")));
        if (rec == null || rec.uid != u.uid) throw new StubServer.Fail("考试记录不存在");
        if (rec.score != null) throw new StubServer.Fail("该试卷已交卷");
        JsonArray answers;
        try {
            answers = GSON.fromJson(r.need("answers"), JsonArray.class);
        } catch (RuntimeException e) {
            throw new StubServer.Fail("答案格式错误");
        }
        Set<Integer> right = new HashSet<>();
        for (JsonElement e : answers) {
            if (e == null || e.isJsonNull()) continue; // the app pads skipped questions with null
            JsonObject a = e.getAsJsonObject();
            if (a.get("userId").getAsInt() != u.uid) throw new StubServer.Fail("答题用户与登录用户不一致");
            if (a.get("paperId").getAsInt() != rec.paper.id) throw new StubServer.Fail("答案与试卷不符");
            Question q = question(rec.paper, a.get("questionId").getAsInt());
            Set<Integer> chosen = new HashSet<>(), wanted = new HashSet<>();
            for (String id : Arrays.asList(a.get("answerOptionId").getAsString().split(","))) chosen.add(number(id.trim()));
            for (Option opt : q.options) if (opt.right) wanted.add(opt.id);
            if (chosen.equals(wanted)) right.add(q.id);
        }
        int score = 0;
        for (Question q : rec.paper.questions) if (right.contains(q.id)) score += q.score;
        rec.score = score;
        long seconds = (server.clock().millis() - rec.startedAt) / 1000;
        JsonObject o = new JsonObject();
        o.addProperty("countNum", rec.paper.questions.size());
        o.addProperty("trueCount", right.size());
        o.addProperty("falseCount", rec.paper.questions.size() - right.size());
        o.addProperty("scoreCount", score);
        o.addProperty("inTime", seconds / 60 + "分" + seconds % 60 + "秒");
        return o;
    }

    private Paper paper(String id) {
        Paper p = papers.get(number(id));
        if (p == null) throw new StubServer.Fail("试卷不存在");
        return p;
    }

    private static Question question(Paper p, int id) {
        for (Question q : p.questions) if (q.id == id) return q;
        throw new StubServer.Fail("试题不属于该试卷");
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("参数格式错误：" + s);
        }
    }
}
