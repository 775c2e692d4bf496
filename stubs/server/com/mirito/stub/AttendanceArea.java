// Stand-in for the app's backend, attendance part (stores, organisation, staff, statistics, notices,
// specialists): state in memory, seeded from the "attendance" key of stubs/server/data.json. Not the real server.
package com.mirito.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AttendanceArea implements StubServer.Area {

    static final String[] STATES = {"休息", "请假", "裁判", "上班", "旷工"}; // index = attened
    static final int NOON = 3, NIGHT = 5;

    static class Org { int id, parentId; String code, name, type; }

    static class Staff {
        int id, orgId, uid; // uid: the login user this employee is, 0 if none
        String code, fullName, gender = "男", mobile, jobPositionName, jobTitleName, jobLevelName, workAreaCode, pay,
                laborFormDate, dismissionDate, cardNo;
    }

    static class Record { int staffId, mealPeriod, attened, applyId, daysAgo; double hours; String atDate; }

    static class Right { String code, name; boolean show; }

    static class Notice { int messageId, isRead, uid; String theme, content; long sendData; }

    static class Seed {
        List<Org> orgs = new ArrayList<>();
        List<Staff> staff = new ArrayList<>();
        List<Record> records = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
        Map<String, List<Right>> rights = new LinkedHashMap<>();
        Map<String, List<Integer>> authStores = new LinkedHashMap<>();
        Map<String, Map<String, String>> specialists = new LinkedHashMap<>(); // store id -> FRONT/KITCHEN -> code
        List<Map<String, String>> workAreas = new ArrayList<>(), paidMethods = new ArrayList<>();
        List<Map<String, Object>> leaveTypes = new ArrayList<>();
    }

    final StubServer server;
    final Gson gson = new Gson();
    final AttendanceProcessArea process;
    Seed s;

    AttendanceArea(StubServer server) {
        this.server = server;
        server.get("menu/selectMobileAuthMenu.htm", r -> rights(server.user(r).uid));                       // E29
        server.get("org/selectAuthStores.htm", r -> stores(server.user(r).uid));                             // E30
        server.get("user/selectEmployeeByArea.htm", this::employeesByArea);                                  // E31
        server.get("user/selectMyInfo.htm", this::myInfo);                                                   // E32
        server.get("kq/report/getDayRecord.htm", this::dayRecord);                                           // E33
        server.get("kq/message/app/get.htm", this::notices);                                                 // E34
        server.get("org/selectMobileOrgPojoByOrgId.htm", this::orgTree);                                     // E36
        server.get("employees/selectEmployeeByName.htm", this::searchOrg);                                   // E43
        server.get("kq/report/selectStoresAndStaffs.htm", this::searchStoresAndStaff);                       // E44
        server.get("kq/report/getKqCalendar.htm", this::calendar);                                           // E45
        server.post("user/saveOrUpdateUserRole.htm", this::saveSpecialist);                                  // E49
        server.get("kq/report/selectKqList.htm", this::kqList);                                              // E50
        server.get("kq/attendance/workAreas.htm", r -> { server.user(r); return s.workAreas; });             // E51
        server.get("kq/attendance/paidMethods.htm", r -> { server.user(r); return s.paidMethods; });         // E42
        process = new AttendanceProcessArea(server, this);
    }

    @Override
    public void reset(JsonObject seed) {
        s = gson.fromJson(seed.get("attendance"), Seed.class);
        LocalDate today = today();
        for (Record rec : s.records) if (rec.atDate == null) rec.atDate = today.minusDays(rec.daysAgo).toString();
        process.reset();
    }

    LocalDate today() { return LocalDate.now(server.clock()); }

    // ---- lookups ----

    Staff staff(int id) {
        for (Staff st : s.staff) if (st.id == id) return st;
        return null;
    }

    Staff staffByCode(String code) {
        for (Staff st : s.staff) if (code != null && code.equals(st.code)) return st;
        return null;
    }

    Org org(int id) {
        for (Org o : s.orgs) if (o.id == id) return o;
        return null;
    }

    /** The employee record of the logged-in user, or failure. */
    Staff me(StubServer.Req r) {
        int uid = server.user(r).uid;
        for (Staff st : s.staff) if (st.uid == uid) return st;
        throw new StubServer.Fail("当前用户没有考勤档案");
    }

    List<Object> rights(int uid) {
        List<Right> list = s.rights.get(String.valueOf(uid));
        return list == null ? new ArrayList<>() : new ArrayList<Object>(list);
    }

    boolean hasRight(int uid, String code) {
        for (Object o : rights(uid)) if (((Right) o).code.equals(code) && ((Right) o).show) return true;
        return false;
    }

    List<Integer> authStoreIds(int uid) {
        List<Integer> ids = s.authStores.get(String.valueOf(uid));
        return ids == null ? new ArrayList<Integer>() : ids;
    }

    List<Object> stores(int uid) {
        List<Object> out = new ArrayList<>();
        for (int id : authStoreIds(uid)) out.add(orgJson(org(id)));
        return out;
    }

    /** The asked store, which must be one the user may see. */
    int authStore(StubServer.Req r, String param) {
        int uid = server.user(r).uid;
        int orgId = Integer.parseInt(r.need(param));
        if (!authStoreIds(uid).contains(orgId)) throw new StubServer.Fail("没有该门店的权限");
        return orgId;
    }

    /** Staff on the store's list (optionally of one work area), not left before the day. */
    List<Staff> storeStaff(int orgId, String workAreaCode, LocalDate from) {
        List<Staff> out = new ArrayList<>();
        for (Staff st : s.staff) {
            if (st.orgId != orgId) continue;
            if (workAreaCode != null && !workAreaCode.isEmpty() && !workAreaCode.equals(st.workAreaCode)) continue;
            if (st.dismissionDate != null && LocalDate.parse(st.dismissionDate).isBefore(from)) continue;
            out.add(st);
        }
        return out;
    }

    Record record(int staffId, String date, int meal) {
        for (Record rec : s.records) if (rec.staffId == staffId && rec.atDate.equals(date) && rec.mealPeriod == meal) return rec;
        return null;
    }

    /**
     * The state of one meal period: the stored record, or for a monthly-paid employee on a past or
     * current working day without one, "上班" (a day counts as worked unless it is processed otherwise).
     */
    Record state(Staff st, LocalDate day, int meal) {
        Record rec = record(st.id, day.toString(), meal);
        if (rec != null || day.isAfter(today()) || !"2".equals(st.pay)) return rec;
        if (st.laborFormDate != null && day.isBefore(LocalDate.parse(st.laborFormDate))) return null;
        if (st.dismissionDate != null && day.isAfter(LocalDate.parse(st.dismissionDate))) return null;
        Record work = new Record();
        work.staffId = st.id;
        work.atDate = day.toString();
        work.mealPeriod = meal;
        work.attened = 3;
        work.hours = 0.5;
        return work;
    }

    /** Days (0.5 per meal period) for monthly pay, hours otherwise. */
    static double amount(Staff st, Record rec) {
        return "2".equals(st.pay) ? 0.5 : rec.hours;
    }

    // ---- JSON shapes ----

    Map<String, Object> orgJson(Org o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("parent_id", o.parentId);
        m.put("code", o.code);
        m.put("name", o.name);
        m.put("biz_class_code", o.type);
        m.put("status", 1);
        return m;
    }

    Map<String, Object> empJson(Staff st) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", st.id);
        m.put("code", st.code);
        m.put("fullName", st.fullName);
        m.put("orgId", st.orgId);
        m.put("gender", st.gender);
        m.put("mobile", st.mobile);
        m.put("jobPositionName", st.jobPositionName);
        m.put("jobTitleName", st.jobTitleName);
        m.put("jobLevelName", st.jobLevelName);
        m.put("wrokAreaCode", st.workAreaCode);
        m.put("laborFormDate", st.laborFormDate);
        m.put("paidCategoryCode", st.pay);
        m.put("paidCategoryName", payNote(st));
        m.put("statusCode", st.dismissionDate == null ? "1" : "0");
        return m;
    }

    String payNote(Staff st) {
        for (Map<String, String> p : s.paidMethods) if (p.get("code").equals(st.pay)) return p.get("value");
        return null;
    }

    // ---- endpoints ----

    // E31: type 1 front hall, 2 kitchen: the staff of my store in that work area
    private Object employeesByArea(StubServer.Req r) {
        Staff me = me(r);
        String type = r.need("type");
        if (!type.equals("1") && !type.equals("2")) throw new StubServer.Fail("参数type错误");
        List<Object> out = new ArrayList<>();
        for (Staff st : storeStaff(me.orgId, type, today())) if (st.code != null) out.add(empJson(st));
        return out;
    }

    // E32: my employee record plus my store's front-hall and kitchen specialists
    private Object myInfo(StubServer.Req r) {
        Staff me = me(r);
        Map<String, String> sp = s.specialists.get(String.valueOf(me.orgId));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("emp", empJson(me));
        for (String key : new String[]{"FRONT", "KITCHEN"}) {
            Staff st = sp == null ? null : staffByCode(sp.get(key));
            m.put(key, st == null ? null : empJson(st));
        }
        return m;
    }

    // E49: type 1 front / 2 kitchen, oldEmpCode (the current one), empCode (the new one)
    private Object saveSpecialist(StubServer.Req r) {
        int uid = server.user(r).uid;
        Staff me = me(r);
        String type = r.need("type");
        String key = type.equals("1") ? "FRONT" : type.equals("2") ? "KITCHEN" : null;
        if (key == null) throw new StubServer.Fail("参数type错误");
        if (!hasRight(uid, type.equals("1") ? "hr002-10040" : "hr002-10050")) throw new StubServer.Fail("没有修改专员的权限");
        Staff chosen = staffByCode(r.need("empCode"));
        if (chosen == null || chosen.orgId != me.orgId || !type.equals(chosen.workAreaCode)) throw new StubServer.Fail("所选员工不属于该区域");
        Map<String, String> sp = s.specialists.get(String.valueOf(me.orgId));
        if (sp == null) s.specialists.put(String.valueOf(me.orgId), sp = new LinkedHashMap<>());
        String current = sp.get(key);
        String old = r.param("oldEmpCode") == null ? "" : r.param("oldEmpCode");
        if (!old.equals(current == null ? "" : current)) throw new StubServer.Fail("专员已被修改，请刷新后重试");
        if (chosen.code.equals(current)) throw new StubServer.Fail("不能重复绑定");
        sp.put(key, chosen.code);
        return null;
    }

    // E34: the notices sent to me or to everyone, newest first
    private Object notices(StubServer.Req r) {
        int uid = server.user(r).uid;
        List<Notice> out = new ArrayList<>();
        for (Notice n : s.notices) if (n.uid == 0 || n.uid == uid) out.add(n);
        out.sort((a, b) -> Long.compare(b.sendData, a.sendData));
        return out;
    }

    // E36: one organisation level: the org, its sub-organisations (null when none) and its staff
    private Object orgTree(StubServer.Req r) {
        server.user(r);
        String id = r.param("orgId");
        Org org = null;
        if (id == null) {
            for (Org o : s.orgs) if (o.parentId == 0) org = o;
        } else {
            org = org(Integer.parseInt(id));
        }
        if (org == null) throw new StubServer.Fail("组织不存在");
        List<Object> children = new ArrayList<>(), emps = new ArrayList<>();
        for (Org o : s.orgs) if (o.parentId == org.id) children.add(orgJson(o));
        for (Staff st : storeStaff(org.id, null, today())) if (st.code != null) emps.add(empJson(st));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("org", orgJson(org));
        m.put("orgList", children.isEmpty() ? null : children);
        m.put("empList", emps);
        return m;
    }

    // E43: name, type 1 all / 2 stores / 3 departments / 4 employees
    private Object searchOrg(StubServer.Req r) {
        server.user(r);
        String name = r.need("name").trim();
        int type = Integer.parseInt(r.need("type"));
        List<Object> depts = new ArrayList<>(), stores = new ArrayList<>(), emps = new ArrayList<>();
        for (Org o : s.orgs) {
            if (!o.name.contains(name)) continue;
            if ("store".equals(o.type)) stores.add(orgJson(o));
            else if ("dept".equals(o.type)) depts.add(orgJson(o));
        }
        for (Staff st : s.staff) if (st.code != null && st.fullName.contains(name)) emps.add(empJson(st));
        Map<String, Object> m = new LinkedHashMap<>();
        if (type == 1 || type == 3) m.put("dept", depts);
        if (type == 1 || type == 2) m.put("store", stores);
        if (type == 1 || type == 4) m.put("employee", emps);
        return m;
    }

    // E44: name, tag 0 all / 1 stores / 2 staff, within my authorised stores
    private Object searchStoresAndStaff(StubServer.Req r) {
        int uid = server.user(r).uid;
        String name = r.need("name").trim();
        int tag = Integer.parseInt(r.need("tag"));
        List<Object> stores = new ArrayList<>(), staff = new ArrayList<>();
        for (int id : authStoreIds(uid)) {
            Org o = org(id);
            if (o.name.contains(name)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", o.id);
                m.put("name", o.name);
                stores.add(m);
            }
            for (Staff st : storeStaff(id, null, today())) {
                if (!st.fullName.contains(name)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", st.id);
                m.put("empCode", st.code);
                m.put("empName", st.fullName);
                m.put("empPosition", st.jobPositionName);
                m.put("payMethodNote", payNote(st));
                staff.add(m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        if (tag != 2) m.put("store", stores);
        if (tag != 1) m.put("staff", staff);
        return m;
    }

    // E45: attenStaffId, atDate yyyy-MM: each day's noon and night state (monthly pay) or hours, and a summary
    private Object calendar(StubServer.Req r) {
        server.user(r);
        Staff st = staff(Integer.parseInt(r.need("attenStaffId")));
        if (st == null) throw new StubServer.Fail("员工不存在");
        YearMonth month = YearMonth.parse(r.need("atDate"));
        boolean monthly = "2".equals(st.pay);
        double[] sums = new double[STATES.length];
        List<Object> up = new ArrayList<>();
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()); d = d.plusDays(1)) {
            Record noon = state(st, d, NOON), night = state(st, d, NIGHT);
            if (noon == null && night == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", d.toString());
            m.put("noon", cell(monthly, noon));
            m.put("night", cell(monthly, night));
            m.put("out", st.dismissionDate);
            up.add(m);
            for (Record rec : new Record[]{noon, night}) if (rec != null) sums[rec.attened] += amount(st, rec);
        }
        List<Object> down = new ArrayList<>();
        for (int a : new int[]{3, 1, 2, 0, 4}) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("text", STATES[a]);
            m.put("value", String.valueOf(sums[a]));
            down.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("up", up);
        m.put("down", down);
        return m;
    }

    private static String cell(boolean monthly, Record rec) {
        if (rec == null) return monthly ? "" : null;
        return monthly ? STATES[rec.attened] : rec.attened == 3 ? String.valueOf(rec.hours) : null;
    }

    // E50: workAreaCode, atDateFrom, atDateTo, orgId, tag 1 week / 2 month: worked and expected time per person
    private Object kqList(StubServer.Req r) {
        int orgId = authStore(r, "orgId");
        if (!r.need("tag").matches("[12]")) throw new StubServer.Fail("参数tag错误");
        LocalDate from = LocalDate.parse(r.need("atDateFrom")), to = LocalDate.parse(r.need("atDateTo"));
        if (from.isAfter(today())) throw new StubServer.Fail("无法查看未到达时段的统计");
        if (to.isBefore(from)) throw new StubServer.Fail("日期范围错误");
        LocalDate last = to.isAfter(today()) ? today() : to;
        List<Staff> list = storeStaff(orgId, r.param("workAreaCode"), from);
        List<Object> kq = new ArrayList<>();
        for (Staff st : list) {
            double worked = 0, rest = 0, days = 0;
            for (LocalDate d = from; !d.isAfter(last); d = d.plusDays(1)) {
                days++;
                for (int meal : new int[]{NOON, NIGHT}) {
                    Record rec = state(st, d, meal);
                    if (rec == null) continue;
                    if (rec.attened == 3) worked += amount(st, rec);
                    if (rec.attened == 0) rest += 0.5;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("staffId", st.id);
            m.put("empCode", st.code);
            m.put("name", st.fullName);
            m.put("empPostion", st.jobPositionName);
            m.put("pay", st.pay);
            m.put("time", String.valueOf(worked));
            m.put("should", String.valueOf("2".equals(st.pay) ? days - rest : (days - rest) * 8));
            kq.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", list.size());
        m.put("kq", kq);
        return m;
    }

    // E33: workAreaCode, atDate, orgId: who is at work, absent, refereeing, on leave or resting that day
    private Object dayRecord(StubServer.Req r) {
        int orgId = authStore(r, "orgId");
        LocalDate day = LocalDate.parse(r.need("atDate"));
        if (day.isAfter(today())) throw new StubServer.Fail("无法查看未到达时段的统计");
        List<Staff> list = storeStaff(orgId, r.param("workAreaCode"), day);
        String[] keys = {"rest", "vaca", "refe", "work", "miner"};
        List<List<Object>> groups = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) groups.add(new ArrayList<>());
        for (Staff st : list) {
            Map<Integer, Double> time = new LinkedHashMap<>();
            for (int meal : new int[]{NOON, NIGHT}) {
                Record rec = state(st, day, meal);
                if (rec != null) time.merge(rec.attened, amount(st, rec), Double::sum);
            }
            for (Map.Entry<Integer, Double> e : time.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("staffId", st.id);
                m.put("empCode", st.code);
                m.put("name", st.fullName);
                m.put("postion", st.jobPositionName);
                m.put("pay", st.pay);
                m.put("time", e.getValue());
                groups.get(e.getKey()).add(m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("num", list.size());
        for (int i = 0; i < keys.length; i++) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("num", groups.get(i).size());
            g.put("staff", groups.get(i));
            m.put(keys[i], g);
        }
        return m;
    }

}
