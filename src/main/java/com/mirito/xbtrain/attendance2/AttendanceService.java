package com.mirito.xbtrain.attendance2;

import b.a.l;

import com.mirito.common.session.AppHolder;
import com.mirito.common.config.ServerConfig;
import com.mirito.xbtrain.entity.AuthorityManagementBean;
import com.mirito.xbtrain.entity.attendance_entity.AddStaffPerBean;
import com.mirito.xbtrain.entity.attendance_entity.AskForLeaveBean;
import com.mirito.xbtrain.entity.attendance_entity.AttendanceRecordBean;
import com.mirito.xbtrain.entity.attendance_entity.DayStatisticsBean;
import com.mirito.xbtrain.entity.attendance_entity.EmployeeInformationBean;
import com.mirito.xbtrain.entity.attendance_entity.FrontOfficeChefBean;
import com.mirito.xbtrain.entity.attendance_entity.GetLatelyLeaveInfoBean;
import com.mirito.xbtrain.entity.attendance_entity.GetLeaveTypeBean;
import com.mirito.xbtrain.entity.attendance_entity.GetSalaryCategoryBean;
import com.mirito.xbtrain.entity.attendance_entity.GetTimeLimitBean;
import com.mirito.xbtrain.entity.attendance_entity.GetWorkingAreaBean;
import com.mirito.xbtrain.entity.attendance_entity.HourAttendanceStatusBean;
import com.mirito.xbtrain.entity.attendance_entity.IobbyAndKitchenBean;
import com.mirito.xbtrain.entity.attendance_entity.MessageNotificationBean;
import com.mirito.xbtrain.entity.attendance_entity.MonthlyAttendanceStatusBean;
import com.mirito.xbtrain.entity.attendance_entity.PersonalInformationBean;
import com.mirito.xbtrain.entity.attendance_entity.ReplaceEmployeesBean;
import com.mirito.xbtrain.entity.attendance_entity.ReplacementListBean;
import com.mirito.xbtrain.entity.attendance_entity.ShopNameBean;
import com.mirito.xbtrain.entity.attendance_entity.TimeTrackingBean;
import com.mirito.xbtrain.entity.attendance_entity.UploadingAttachmentsManyBean;
import com.mirito.xbtrain.entity.attendance_entity.WeeklyStatisticsBean;
import com.mirito.xbtrain.network.LoggingInterceptor;
import com.mirito.xbtrain.network.RetrofitClient;

import d.a.a.h;
import d.m;
import d.n;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Client for the attendance endpoints. Each method sends one request and reports only through the
 * observer it is given. Nothing is returned, so callers keep their own state.
 */
public class AttendanceService {
    private ApiService api;

    /**
     * Private, so getInstance is the only way to build one. The client, the headers and the base
     * URL are all fixed at first use.
     */
    private AttendanceService(){
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .a(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // AppHolder.getToken() is read inside intercept on every request, so a
                        // token changed after login is sent without rebuilding this singleton.
                        // Only this client adds Cache-Control; the learning clients do not.
                        return chain.a(chain.a()
                                .e()
                                .b("token",AppHolder.getToken())
                                .b("Cache-Control"," no-cache")
                                .a());
                    }
                })
                .a(new LoggingInterceptor())
                .a(60, TimeUnit.SECONDS)
                .b(60,TimeUnit.SECONDS)
                .c(60,TimeUnit.SECONDS)
                .build();
        // ServerConfig.getReleaseUrl() is read once, here. A later change of server does not reach
        // this instance.
        api =new n.a_2()
                .a(okHttpClient)
                .a(ServerConfig.getReleaseUrl())
                .a(h.a())
                .a(d.b.a.a_2.a())
                .a()
                .a(ApiService.class);
    }

    private static AttendanceService instance;
    public static AttendanceService getInstance() {
        // The first check skips the lock once the instance exists. The lock is
        // RetrofitClient.class, the same monitor LearningService uses, so the first construction
        // of either one waits for the other.
        if (instance == null) {
            //加互斥锁（同步）
            synchronized (RetrofitClient.class) {
                // Checked again under the lock, so two threads that both saw null still build only
                // one instance.
                if (instance == null) {
                    instance = new AttendanceService();
                }
            }
        }
        return instance;
    }

    /**
     * Every method below runs the same chain after its api call. Keep them alike when changing
     * one.
     */
    public void getAuthorityManagement(l<AuthorityManagementBean> tObserver){
        api.getAuthorityMenu().b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }
    //查询门厅与后厨数据
    public void getIobbyAndKitchen(l<IobbyAndKitchenBean> tObserver, int employeeId){
        // employeeId goes straight to getEmployeesByArea. Zero or negative ids are not checked
        // here.
        api.getEmployeesByArea(employeeId).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    public void getFrontOfficeChef(l<FrontOfficeChefBean> tObserver, Map<String,Object> map){
        api.saveUserRole(map).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }
    /**
     * The RequestBody is passed on as given, so the caller builds the whole upload body.
     */
    public void uploadAttachments(l<UploadingAttachmentsManyBean> tObserver, RequestBody map){
        api.uploadAttachments(map).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    public void getShopName(l<ShopNameBean> tObserver){
        api.getAuthorizedStores().b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    /**
     * params is forwarded as given, without checks. Its key names and value types must match what
     * getDayRecord expects.
     */
    public void getDayStatistics(l<m<DayStatisticsBean>> tObserver, Map<String,Object> params){
        api.getDayRecord(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    public void getPersonalInformation(l<PersonalInformationBean> tObserver){
        api.getPersonalInfo().b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }
    public void getTimeTracking(l<m<TimeTrackingBean>> tObserver, Map<String,Object> params){
        api.getDayList(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    public void getMonthlyAttendanceStatus(l<m<MonthlyAttendanceStatusBean>> tObserver){
        api.getMonthlyAttendance().b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    public void getAttendanceRecord(l<m<AttendanceRecordBean>> tObserver,Map<String,Object> params){
        api.getAttendanceRecord(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    public void getHourAttendanceStatus(l<m<HourAttendanceStatusBean>> tObserver){
        api.getHourlyAttendance().b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    public void getReplacementList(l<m<ReplacementListBean>> tObserver,Map<String,Object> params){
        api.getReplacementList(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }
    public void getSalaryCategory(l<m<GetSalaryCategoryBean>> tObserver){
        api.getSalaryCategories().b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }
    public void getReplaceEmployees(l<m<ReplaceEmployeesBean>> tObserver,Map<String,Object> params){
        api.getReplaceEmployees(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }
    public void getWorkingArea(l<m<GetWorkingAreaBean>> tObserver){
        api.getWorkingAreas().b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }
    public void getAddStaffPer(l<m<AddStaffPerBean>> tObserver, Map<String,Object> params){
        api.addStaff(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    public void getMessageNotification(l<MessageNotificationBean> tObserver){
        api.getMessageNotifications().b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }
    public void getWeeklyStatistics(l<m<WeeklyStatisticsBean>> tObserver, Map<String,Object> params){
        api.getWeeklyStatistics(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }
    public void getEmployeeInformation(l<m<EmployeeInformationBean>> tObserver, Map<String,Object> params){
        api.getEmployeeInfo(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }
    public void submitAttendance(l<ResponseBody> tObserver, Map<String, Object> params){
        api.searchEmployeeByName(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }
    public void submitLeave(l<ResponseBody> tObserver, Map<String, Object> params){
        api.getStoresAndStaffs(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }
    public void submitReplacement(l<ResponseBody> tObserver, Map<String, Object> params){
        api.getKqCalendar(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }
    public void submitStaff(l<ResponseBody> tObserver, Map<String, Object> params){
        api.getUserRoles(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    public void getLeaveType(l<GetLeaveTypeBean> tObserver, Map<String, Object> params){
        api.getLeaveTypes(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    public void getAskForLeave(l<AskForLeaveBean> tObserver, Map<String, Object> params){
        api.applyForLeave(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    public void getTimeLimit(l<GetTimeLimitBean> tObserver, Map<String, Object> params){
        api.getTimeLimit(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    public void getLatelyLeaveInfo(l<GetLatelyLeaveInfoBean> tObserver, Map<String, Object> params){
        api.getLatestLeaveInfo(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

}
