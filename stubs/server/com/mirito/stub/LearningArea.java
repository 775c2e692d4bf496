// Stand-in for the app's backend, for local runs and tests: the learning endpoints E6-E12 (categories,
// plans, courses, chapters, materials, study progress). Seeded from "learning" in data.json. Not the real server.
package com.mirito.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearningArea implements StubServer.Area {

    static class Seed {
        List<JsonObject> categories;
        List<Plan> plans;
        List<Course> courses;
        List<Source> sources;
        Map<String, Staff> staff;
        List<Progress> progress;
    }
    static class Plan { int id, category; String title, summary; List<Integer> users, courses; }
    static class Course { int id, paperId; String title, summary, courseFile; List<Chapter> chapters; }
    static class Chapter { int id, paperId; String title; List<Section> sections = new ArrayList<>(); List<Integer> sources = new ArrayList<>(); }
    static class Section { int id, paperId; String title; List<Integer> sources; }
    static class Source { int id, type, duration; String title, link, content, creator, detailType; Integer paperId; }
    static class Staff { String jobTitle; }
    static class Progress { int uid, source, viewProgress, finished; }

    private static final Gson GSON = new Gson();
    private final StubServer server;
    private Seed seed;
    private final Map<String, int[]> progress = new HashMap<>(); // "uid:source" -> {viewProgress, finished}

    LearningArea(StubServer server) {
        this.server = server;
        server.get("elearning-app/trainplan/category/categories.htm", r -> { server.user(r); return seed.categories; });
        server.get("elearning-app/footprint/studystatus.htm", this::studyStatus);
        server.get("elearning-app/train/v1/plans.htm", this::plans);
        server.get("elearning-app/train/v1/queryCoursesByPlanId.htm", this::courses);
        server.get("elearning-app/train/v1/queryChaptersByCourseInfoId.htm", this::chapters);
        server.get("elearning-app/train/plans/v1/sections.htm", this::sections);
        server.put("elearning-app/train/schedule/v1/progress/sources/*", this::report);
        server.get("courseware.html", this::courseware);
    }

    @Override
    public void reset(JsonObject data) {
        seed = GSON.fromJson(data.get("learning"), Seed.class);
        progress.clear();
        for (Progress p : seed.progress) progress.put(p.uid + ":" + p.source, new int[]{p.viewProgress, p.finished});
    }

    /** {viewProgress, finished} the user has reported for a material, or null. */
    public int[] progress(int uid, int source) {
        synchronized (server) { return progress.get(uid + ":" + source); }
    }

    // E7 (also read as E27 by "my record"): profile, today's online minutes, courses started, exams
    // passed (exam area), mentor (mentor area's bindings)
    private Object studyStatus(StubServer.Req r) {
        StubServer.User u = server.user(r);
        Staff staff = seed.staff.containsKey("" + u.uid) ? seed.staff.get("" + u.uid) : new Staff();
        int courses = 0;
        for (Course c : seed.courses) if (started(u.uid, c)) courses++;
        Integer mentor = server.area(MentorArea.class).mentorOf(u.uid);
        StubServer.User t = mentor == null ? null : server.userById(mentor);
        JsonObject o = new JsonObject();
        o.addProperty("jobPosition", u.pname);
        o.addProperty("jobTitle", staff.jobTitle);
        o.addProperty("onlineDuring", server.onlineSecondsToday(u.uid) / 60);
        o.addProperty("coursesCount", courses);
        o.addProperty("examPassed", server.area(ExamArea.class).passedPapers(u.uid).size());
        o.addProperty("isTeacher", u.isTeacher);
        o.addProperty("teacherName", t == null ? null : t.uname);
        if (t != null) {
            JsonObject teacher = new JsonObject();
            teacher.addProperty("id", t.uid);
            teacher.addProperty("employeeCode", t.ucode);
            teacher.addProperty("employeeName", t.uname);
            teacher.addProperty("employeeMobile", t.phone);
            teacher.addProperty("employeePosition", t.pname);
            o.add("teacher", teacher);
        }
        return o;
    }

    // E8: the user's plans in a category
    private Object plans(StubServer.Req r) {
        StubServer.User u = server.user(r);
        int category = number(r, "planCategory");
        List<JsonObject> list = new ArrayList<>();
        for (Plan p : seed.plans) {
            if (p.category != category || !p.users.contains(u.uid)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("categoryId", "" + p.category);
            o.addProperty("title", p.title);
            o.addProperty("summary", p.summary);
            list.add(o);
        }
        return list;
    }

    // E9: the plan's summary and its courses ("days")
    private Object courses(StubServer.Req r) {
        Plan plan = plan(r);
        List<JsonObject> list = new ArrayList<>();
        for (int id : plan.courses) {
            Course c = course(id);
            JsonObject o = new JsonObject();
            o.addProperty("id", "" + c.id);
            o.addProperty("title", c.title);
            o.addProperty("summary", c.summary);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("summary", plan.summary);
        o.add("courses", GSON.toJsonTree(list));
        return o;
    }

    // E10: a course of the plan with its chapters; exams open once the materials before them are finished
    private Object chapters(StubServer.Req r) {
        int uid = server.user(r).uid;
        Plan plan = plan(r);
        Course c = course(number(r, "courseInfoId"));
        if (!plan.courses.contains(c.id)) throw new StubServer.Fail("课程不属于该计划");
        List<JsonObject> tree = new ArrayList<>();
        for (Chapter ch : c.chapters) {
            List<JsonObject> children = new ArrayList<>();
            boolean before = true; // all materials of the earlier children finished
            for (Section s : ch.sections) {
                children.add(child(uid, ch, c, plan, s.id, 1, 0, s.title, s.paperId, before));
                before &= finished(uid, s.sources);
            }
            for (int id : ch.sources) {
                Source s = source(id);
                children.add(child(uid, ch, c, plan, s.id, 2, s.type, s.title, s.paperId == null ? 0 : s.paperId, before));
                before &= finished(uid, Collections.singletonList(id));
            }
            JsonObject o = new JsonObject();
            o.addProperty("chapterId", ch.id);
            o.addProperty("chapterTitle", ch.title);
            o.addProperty("courseId", c.id);
            o.addProperty("paperId", ch.paperId);
            o.addProperty("onlineExamStatus", examStatus(uid, ch.paperId));
            o.addProperty("canExams", before);
            o.add("childrens", GSON.toJsonTree(children));
            tree.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("courseId", c.id);
        o.addProperty("title", c.title);
        o.addProperty("summary", c.summary);
        o.addProperty("courseFile", link(c.courseFile));
        o.addProperty("paperId", c.paperId);
        o.addProperty("onlineExamStatus", examStatus(uid, c.paperId));
        o.addProperty("canExams", finished(uid, materials(c)));
        o.add("chapterTree", GSON.toJsonTree(tree));
        return o;
    }

    private JsonObject child(int uid, Chapter ch, Course c, Plan p, int id, int type, int sourceType, String title, int paperId, boolean canExams) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.addProperty("sourceType", sourceType);
        o.addProperty("title", title);
        o.addProperty("chapterId", ch.id);
        o.addProperty("courseId", c.id);
        o.addProperty("planId", p.id);
        o.addProperty("paperId", paperId);
        o.addProperty("onlineExamStatus", examStatus(uid, paperId));
        o.addProperty("canExams", canExams);
        o.addProperty("duration", type == 2 ? source(id).duration : 0);
        return o;
    }

    // E11: the materials of a section (type 1) or one material (type 2), with the user's progress
    private Object sections(StubServer.Req r) {
        int uid = server.user(r).uid, id = number(r, "sectionOrSourceId"), type = number(r, "type");
        Chapter ch = null;
        for (Course c : seed.courses) for (Chapter x : c.chapters) if (x.id == number(r, "chapterId")) ch = x;
        if (ch == null) throw new StubServer.Fail("章节不存在");
        List<Integer> ids = null;
        int sectionId = 0;
        if (type == 1) for (Section s : ch.sections) if (s.id == id) { ids = s.sources; sectionId = id; }
        if (type == 2 && ch.sources.contains(id)) ids = Collections.singletonList(id);
        if (ids == null) throw new StubServer.Fail("内容不存在");
        List<JsonObject> list = new ArrayList<>();
        List<Integer> order = materials(ch);
        for (int sid : ids) {
            Source s = source(sid);
            int[] p = progress.get(uid + ":" + sid);
            JsonObject o = new JsonObject();
            o.addProperty("id", sid);
            o.addProperty("sourceId", sid);
            o.addProperty("sectionId", sectionId);
            o.addProperty("chapterId", ch.id);
            o.addProperty("sortNum", list.size() + 1);
            o.addProperty("sourceType", s.type);
            o.addProperty("sourceTitle", s.title);
            o.addProperty("sourceRefLink", link(s.link));
            o.addProperty("sourceContent", s.content);
            o.addProperty("sourceCreator", s.creator);
            o.addProperty("sourceDuration", s.duration);
            o.addProperty("detailType", s.detailType);
            o.addProperty("sourcePaperId", s.paperId);
            o.addProperty("canExams", finished(uid, order.subList(0, order.indexOf(sid))));
            o.addProperty("viewProgress", p == null ? 0 : p[0]);
            o.addProperty("finished", p == null ? 0 : p[1]);
            list.add(o);
        }
        return list;
    }

    // E12 (PUT, JSON body): keeps the furthest position; a finished material stays finished
    private Object report(StubServer.Req r) {
        int uid = server.user(r).uid;
        String last = r.ex.getRequestURI().getPath().replaceFirst(".*/", "");
        int id;
        try {
            id = Integer.parseInt(last.replaceFirst("\\.htm$", ""));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("素材不存在");
        }
        Source s = source(id);
        JsonObject body = GSON.fromJson(r.body, JsonObject.class);
        if (body == null || !body.has("viewProgress") || !body.has("finished")) throw new StubServer.Fail("缺少参数viewProgress或finished");
        int view = body.get("viewProgress").getAsInt(), finished = body.get("finished").getAsInt();
        if (view < 0 || (s.duration > 0 && view > s.duration) || (finished != 0 && finished != 1)) throw new StubServer.Fail("进度参数错误");
        int[] old = progress.get(uid + ":" + id);
        progress.put(uid + ":" + id, old == null ? new int[]{view, finished} : new int[]{Math.max(old[0], view), Math.max(old[1], finished)});
        return null;
    }

    // The rich-text courseware page the app opens with ?token=&id= for an IMGTEXT material
    private Object courseware(StubServer.Req r) {
        server.user(r.need("token"));
        Source s = source(number(r, "id"));
        if (!"IMGTEXT".equals(s.detailType)) throw new StubServer.Fail("不是图文课件");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + s.title + "</title></head><body><h3>"
                + s.title + "</h3>" + s.content + "<p><a href=\"learnapp://com.operation/courseware?back=1\">学完了，返回</a></p></body></html>";
        return new StubServer.Raw("text/html;charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---- helpers ----

    /** 3 when there is no exam, else the exam area's status of the paper for the user. */
    private int examStatus(int uid, int paperId) {
        return paperId == 0 ? 3 : server.area(ExamArea.class).status(uid, paperId);
    }

    private Plan plan(StubServer.Req r) {
        int uid = server.user(r).uid, id = number(r, "planId");
        for (Plan p : seed.plans) if (p.id == id && p.users.contains(uid)) return p;
        throw new StubServer.Fail("学习计划不存在");
    }

    private Course course(int id) {
        for (Course c : seed.courses) if (c.id == id) return c;
        throw new StubServer.Fail("课程不存在");
    }

    private Source source(int id) {
        for (Source s : seed.sources) if (s.id == id) return s;
        throw new StubServer.Fail("素材不存在");
    }

    private static List<Integer> materials(Course c) {
        List<Integer> ids = new ArrayList<>();
        for (Chapter ch : c.chapters) ids.addAll(materials(ch));
        return ids;
    }

    /** A chapter's materials in study order: its sections' first, then its own. */
    private static List<Integer> materials(Chapter ch) {
        List<Integer> ids = new ArrayList<>();
        for (Section s : ch.sections) ids.addAll(s.sources);
        ids.addAll(ch.sources);
        return ids;
    }

    private boolean finished(int uid, List<Integer> ids) {
        for (int id : ids) {
            int[] p = progress.get(uid + ":" + id);
            if (p == null || p[1] != 1) return false;
        }
        return true;
    }

    private boolean started(int uid, Course c) {
        for (int id : materials(c)) if (progress.containsKey(uid + ":" + id)) return true;
        return false;
    }

    /** Links in data.json start with "{server}" for files this server serves itself. */
    private String link(String link) {
        return link == null ? null : link.replace("{server}", server.baseUrl());
    }

    private static int number(StubServer.Req r, String name) {
        try {
            return Integer.parseInt(r.need(name));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("参数" + name + "错误");
        }
    }
}
