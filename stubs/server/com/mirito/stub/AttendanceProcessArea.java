// Stand-in for the app's backend, attendance processing part (day list, records, leave with attachments,
// replacing and adding staff): works on AttendanceArea's state. Not the real server.
package com.mirito.stub;

import com.mirito.stub.AttendanceArea.Record;
import com.mirito.stub.AttendanceArea.Staff;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AttendanceProcessArea {

    static final int DAYS_OPEN = 3;               // a day stays editable this many days after it
    static final LocalTime NIGHT_OPENS = LocalTime.of(14, 0);

    static class Leave { int applyId, proposerId, applyType; String typeCode, typeTitle, reason, proposerName; List<Integer> attachIds; }

    static class Attachment { int attchId, size; String fileName; transient byte[] data; }

    final StubServer server;
    final AttendanceArea area;
    final List<Leave> leaves = new ArrayList<>();
    final List<Attachment> attachments = new ArrayList<>();
    int nextId;

    AttendanceProcessArea(StubServer server, AttendanceArea area) {
        this.server = server;
        this.area = area;
        server.get("kq/report/getDayList.htm", this::dayList);                                        // E35
        server.post("attach/kq/upload/multiple.htm", this::upload);                                   // E37
        server.get("attach/file.htm", this::file);                                                   // the stored files
        server.get("kq/attendance/atteneds.htm", r -> { server.user(r); return states(); });          // E38
        server.get("kq/record/handler.htm", this::handle);                                            // E39
        server.get("kq/attendance/attenedHours.htm", r -> { server.user(r); return hours(); });       // E40
        server.get("kq/staff/seeds.htm", this::seeds);                                                // E41
        server.get("vacationType/queryList.htm", r -> { server.user(r); r.need("deleted"); return area.s.leaveTypes; }); // E47
        server.post("kq/vacation/apply.htm", this::apply);                                            // E48
        server.get("kq/attendance/attendFrozen.htm", r -> { server.user(r); return window(LocalDate.parse(r.need("atDate"))); }); // E52
        server.get("kq/vacation/latestVacation.htm", this::latestLeave);                              // E53
        server.get("kq/record/addStaff.htm", this::addStaff);                                         // E54
        server.get("kq/record/replaceStaff.htm", this::replaceStaff);                                 // E55
    }

    void reset() {
        leaves.clear();
        attachments.clear();
        nextId = 1;
    }

    static List<Object> states() {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < AttendanceArea.STATES.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("text", AttendanceArea.STATES[i]);
            m.put("value", String.valueOf(i));
            out.add(m);
        }
        return out;
    }

    static List<Double> hours() {
        List<Double> out = new ArrayList<>();
        for (double h = 0; h <= 8; h += 0.5) out.add(h);
        return out;
    }

    /** [noon editable, night editable]: a day opens with its noon, its night at 14:00, and closes DAYS_OPEN days later. */
    List<Boolean> window(LocalDate day) {
        LocalDate today = area.today();
        boolean open = !day.isAfter(today) && !day.isBefore(today.minusDays(DAYS_OPEN));
        boolean night = open && (day.isBefore(today) || !LocalTime.now(server.clock()).isBefore(NIGHT_OPENS));
        return Arrays.asList(open, night);
    }

    // E35: workAreaCode, atDate, orgId: every staff member of the store with the noon and night state
    // (monthly pay) or hours (hourly pay)
    private Object dayList(StubServer.Req r) {
        int orgId = area.authStore(r, "orgId");
        LocalDate day = LocalDate.parse(r.need("atDate"));
        List<Object> out = new ArrayList<>();
        for (Staff st : area.storeStaff(orgId, r.param("workAreaCode"), day)) {
            boolean monthly = "2".equals(st.pay);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("staffId", st.id);
            m.put("empCode", st.code);
            m.put("name", st.fullName);
            m.put("empPostion", st.jobPositionName);
            m.put("phaseCode", "全天");
            m.put("pay", st.pay);
            m.put("noonValue", value(monthly, area.state(st, day, AttendanceArea.NOON)));
            m.put("nightValue", value(monthly, area.state(st, day, AttendanceArea.NIGHT)));
            out.add(m);
        }
        return out;
    }

    private static String value(boolean monthly, Record rec) {
        if (!monthly) return String.valueOf(rec != null && rec.attened == 3 ? rec.hours : 0.0);
        return rec == null ? "" : AttendanceArea.STATES[rec.attened];
    }

    // E39: applyId, hours, attened, staffId, atDate, mealPeriod: writes the meal period's record
    private Object handle(StubServer.Req r) {
        server.user(r);
        Staff st = area.staff(Integer.parseInt(r.need("staffId")));
        if (st == null) throw new StubServer.Fail("员工不存在");
        LocalDate day = LocalDate.parse(r.need("atDate"));
        int meal = Integer.parseInt(r.need("mealPeriod"));
        if (meal != AttendanceArea.NOON && meal != AttendanceArea.NIGHT) throw new StubServer.Fail("餐段错误");
        if (!window(day).get(meal == AttendanceArea.NOON ? 0 : 1)) {
            throw new StubServer.Fail(day.isAfter(area.today()) || day.equals(area.today()) ? "未到考勤处理时间" : "已过考勤处理时间");
        }
        int attened = Integer.parseInt(r.need("attened"));
        if (attened < 0 || attened >= AttendanceArea.STATES.length) throw new StubServer.Fail("考勤结果错误");
        int applyId = 0;
        if (attened == 1 || attened == 2) {
            Leave leave = leave(r.param("applyId"));
            if (leave == null || leave.proposerId != st.id || leave.applyType != attened) throw new StubServer.Fail("请先提交请假或裁判申请");
            applyId = leave.applyId;
        }
        Record rec = area.record(st.id, day.toString(), meal);
        if (rec == null) {
            rec = new Record();
            area.s.records.add(rec);
        }
        rec.staffId = st.id;
        rec.atDate = day.toString();
        rec.mealPeriod = meal;
        rec.attened = attened;
        rec.applyId = applyId;
        rec.hours = Double.parseDouble(r.need("hours"));
        if (!hours().contains(rec.hours)) throw new StubServer.Fail("工时不在可选范围内");
        return null;
    }

    private Leave leave(String id) {
        if (id == null || id.isEmpty()) return null;
        for (Leave l : leaves) if (String.valueOf(l.applyId).equals(id)) return l;
        return null;
    }

    // a stored attachment, as uploaded
    private Object file(StubServer.Req r) {
        Attachment a = attachment(Integer.parseInt(r.need("id")));
        if (a == null) throw new StubServer.Fail("附件不存在");
        String type = URLConnection.guessContentTypeFromName(a.fileName);
        return new StubServer.Raw(type == null ? "application/octet-stream" : type, a.data);
    }

    // E37: multipart "files": stores each file and answers its attachment id
    private Object upload(StubServer.Req r) {
        server.user(r);
        String type = r.header("Content-Type");
        if (type == null || !type.contains("boundary=")) throw new StubServer.Fail("请上传附件");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        List<Object> out = new ArrayList<>();
        // ISO-8859-1 keeps one char per byte, so the file parts come back byte for byte
        for (String part : new String(r.bytes, StandardCharsets.ISO_8859_1).split(boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.contains("name=\"files\"")) continue;
            String headers = new String(part.substring(0, head).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            int name = headers.indexOf("filename=\"");
            Attachment a = new Attachment();
            a.attchId = nextId++;
            a.fileName = name < 0 ? "file" : headers.substring(name + 10, headers.indexOf('"', name + 10));
            a.data = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            a.size = a.data.length;
            attachments.add(a);
            out.add(a);
        }
        if (out.isEmpty()) throw new StubServer.Fail("请上传附件");
        return out;
    }

    // E48: vacationTypeCode, vacationTypeTitle, applyType 1 leave / 2 referee, reason, proposerId,
    // proposerName, attchIds (a leave needs at least one uploaded attachment)
    private Object apply(StubServer.Req r) {
        server.user(r);
        Leave l = new Leave();
        l.applyType = Integer.parseInt(r.need("applyType"));
        Staff st = area.staff(Integer.parseInt(r.need("proposerId")));
        if (st == null) throw new StubServer.Fail("员工不存在");
        l.proposerId = st.id;
        l.proposerName = r.param("proposerName");
        l.reason = r.param("reason");
        l.attachIds = new ArrayList<>();
        if (l.applyType == 1) {
            l.typeCode = r.need("vacationTypeCode");
            l.typeTitle = r.need("vacationTypeTitle");
            boolean known = false;
            for (Map<String, Object> t : area.s.leaveTypes) known |= l.typeCode.equals(t.get("code"));
            if (!known) throw new StubServer.Fail("请假类型错误");
            String ids = r.param("attchIds");
            if (ids == null || ids.isEmpty()) throw new StubServer.Fail("请至少上传一张附件");
            for (String id : ids.split(",")) {
                Attachment a = attachment(Integer.parseInt(id.trim()));
                if (a == null) throw new StubServer.Fail("附件不存在");
                l.attachIds.add(a.attchId);
            }
        } else if (l.applyType != 2) {
            throw new StubServer.Fail("申请类型错误");
        }
        l.applyId = nextId++;
        leaves.add(l);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("applyId", l.applyId);
        return m;
    }

    private Attachment attachment(int id) {
        for (Attachment a : attachments) if (a.attchId == id) return a;
        return null;
    }

    // E53: atDate, staffId, mealPeriod: the staff member's latest leave application, or null
    private Object latestLeave(StubServer.Req r) {
        server.user(r);
        int staffId = Integer.parseInt(r.need("staffId"));
        Leave latest = null;
        for (Leave l : leaves) if (l.proposerId == staffId && l.applyType == 1) latest = l;
        if (latest == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vacationId", latest.applyId);
        m.put("vacationReason", latest.reason);
        m.put("vacationTypeCode", latest.typeCode);
        m.put("vacationTypeTitle", latest.typeTitle);
        List<Object> files = new ArrayList<>();
        for (int id : latest.attachIds) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("attachId", id);
            f.put("fileKey", attachment(id).fileName);
            f.put("filePath", server.baseUrl() + "attach/file.htm?id=" + id);
            f.put("fileType", "image");
            files.add(f);
        }
        m.put("vacationAttachments", files);
        return m;
    }

    // E41: orgId, workAreaCode: employees of other stores in that work area who can take a shift
    private Object seeds(StubServer.Req r) {
        int orgId = Integer.parseInt(r.need("orgId"));
        server.user(r);
        String areaCode = r.param("workAreaCode");
        List<Object> out = new ArrayList<>();
        for (Staff st : area.s.staff) {
            if (st.orgId == orgId || st.code == null || st.dismissionDate != null) continue;
            if (areaCode != null && !areaCode.isEmpty() && !areaCode.equals(st.workAreaCode)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", st.id);
            m.put("empCode", st.code);
            m.put("fullName", st.fullName);
            m.put("position", st.jobPositionName);
            out.add(m);
        }
        return out;
    }

    // E55: staffId, empCode: the chosen employee takes over the staff member's place on the list
    private Object replaceStaff(StubServer.Req r) {
        server.user(r);
        Staff old = area.staff(Integer.parseInt(r.need("staffId")));
        Staff chosen = area.staffByCode(r.need("empCode"));
        if (old == null || chosen == null) throw new StubServer.Fail("员工不存在");
        if (old == chosen) throw new StubServer.Fail("不能替换为同一人");
        chosen.orgId = old.orgId;
        chosen.workAreaCode = old.workAreaCode;
        old.dismissionDate = area.today().minusDays(1).toString();
        return null;
    }

    // E54: empName, wrokAreaCode, payMethod, cardNo: a temporary staff member (no employee code) of my store
    private Object addStaff(StubServer.Req r) {
        Staff me = area.me(r);
        String card = r.need("cardNo").trim().toUpperCase();
        if (!validCard(card)) throw new StubServer.Fail("身份证号码不正确");
        for (Staff st : area.s.staff) if (card.equals(st.cardNo)) throw new StubServer.Fail("该身份证号码已添加");
        String areaCode = r.need("wrokAreaCode"), pay = r.need("payMethod");
        if (!known(area.s.workAreas, areaCode)) throw new StubServer.Fail("工作区域错误");
        if (!known(area.s.paidMethods, pay)) throw new StubServer.Fail("计薪方式错误");
        Staff st = new Staff();
        st.id = 6000 + area.s.staff.size();
        st.orgId = me.orgId;
        st.fullName = r.need("empName").trim();
        st.workAreaCode = areaCode;
        st.pay = pay;
        st.cardNo = card;
        st.jobPositionName = "临时工";
        st.laborFormDate = area.today().toString();
        area.s.staff.add(st);
        return null;
    }

    private static boolean known(List<Map<String, String>> options, String code) {
        for (Map<String, String> o : options) if (o.get("code").equals(code)) return true;
        return false;
    }

    static boolean validCard(String card) {
        if (!card.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (card.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == card.charAt(17);
    }
}
