/*
 * Declares the attendance-related HTTP endpoints as a Retrofit interface. Each method returns an
 * RxJava Observable, so a Retrofit instance with an RxJava2 call adapter must build a proxy for it
 * before any call. Every path is relative and resolves against that instance's base URL. The
 * return types fall into three groups. A bare bean sends an error status to onError. A
 * Response-wrapped bean arrives in onNext even for error statuses, so callers check
 * isSuccessful(). A ResponseBody skips the converter and leaves parsing and closing of the raw
 * stream to the caller.
 */
package com.mirito.xbtrain.attendance2;

import io.reactivex.Observable;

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

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 考勤管理接口
 */
public interface ApiService {

    /**
     * Returns the converted menu bean directly, so an HTTP error status reaches the subscriber's
     * onError rather than onNext.
     */
    @GET("menu/selectMobileAuthMenu.htm")
    Observable<AuthorityManagementBean> getAuthorityMenu();

    //获取门店名称
    @GET("org/selectAuthStores.htm")
    Observable<ShopNameBean> getAuthorizedStores();

    /**
     * The int is sent as the query parameter type; for example, getEmployeesByArea(2) requests the
     * path with ?type=2, and the server decides what each value selects.
     */
    @GET("user/selectEmployeeByArea.htm")
    Observable<IobbyAndKitchenBean> getEmployeesByArea(@Query("type") int type);

    //获取个人信息
    @GET("user/selectMyInfo.htm")
    Observable<PersonalInformationBean> getPersonalInfo();

    //获取按天显示时间段
    @GET("kq/report/getDayRecord.htm")
    Observable<Response<DayStatisticsBean>> getDayRecord(@QueryMap Map<String, Object> params);

    //获取消息通知的接口
    @GET("kq/message/app/get.htm")
    Observable<MessageNotificationBean> getMessageNotifications();

    //获取按天显示卡点
    @GET("kq/report/getDayList.htm")
    Observable<Response<TimeTrackingBean>> getDayList(@QueryMap Map<String, Object> params);

    //根据员工OrgId查出员工的部门信息
    @GET("org/selectMobileOrgPojoByOrgId.htm")
    Observable<Response<EmployeeInformationBean>> getEmployeeInfo(@QueryMap Map<String, Object> params);

    //上传附件
    @POST("attach/kq/upload/multiple.htm")
    Observable<UploadingAttachmentsManyBean> uploadAttachments(@Body RequestBody params);

    //获取月考勤汇总
    @GET("kq/attendance/atteneds.htm")
    Observable<Response<MonthlyAttendanceStatusBean>> getMonthlyAttendance();

    //获取考勤记录
    @GET("kq/record/handler.htm")
    Observable<Response<AttendanceRecordBean>> getAttendanceRecord(@QueryMap Map<String, Object> params);

    //获取时考勤汇总
    @GET("kq/attendance/attenedHours.htm")
    Observable<Response<HourAttendanceStatusBean>> getHourlyAttendance();

    //换人名单列表
    @GET("kq/staff/seeds.htm")
    Observable<Response<ReplacementListBean>> getReplacementList(@QueryMap Map<String, Object> params);

    //获取不同的薪酬种类
    @GET("kq/attendance/paidMethods.htm")
    Observable<Response<GetSalaryCategoryBean>> getSalaryCategories();

    //按名字获取员工接口
    @GET("employees/selectEmployeeByName.htm")
    Observable<ResponseBody> searchEmployeeByName(@QueryMap Map<String, Object> params);

    //获取用户门店员工列表
    @GET("kq/report/selectStoresAndStaffs.htm")
    Observable<ResponseBody> getStoresAndStaffs(@QueryMap Map<String, Object> params);

    /**
     * Comes back as a raw ResponseBody, so no Gson conversion happens and the subscriber must read
     * and close the body itself. Each map entry becomes a query parameter named by its key.
     */
    @GET("kq/report/getKqCalendar.htm")
    Observable<ResponseBody> getKqCalendar(@QueryMap Map<String, Object> params);

    //获取用户角色
    @GET("role/userRoles.htm")
    Observable<ResponseBody> getUserRoles(@QueryMap Map<String, Object> params);

    //获取请假类型
    @GET("vacationType/queryList.htm")
    Observable<GetLeaveTypeBean> getLeaveTypes(@QueryMap Map<String, Object> params);

    //申请请假单
    @POST("kq/vacation/apply.htm")
    Observable<AskForLeaveBean> applyForLeave(@QueryMap Map<String, Object> params);

    @POST("user/saveOrUpdateUserRole.htm")
    Observable<FrontOfficeChefBean> saveUserRole(@QueryMap Map<String, Object> params);

    /**
     * Wrapped in Response, so a 4xx or 5xx status still arrives in onNext with a null body(), and
     * the caller must check it.
     */
    @GET("kq/report/selectKqList.htm")
    Observable<Response<WeeklyStatisticsBean>> getWeeklyStatistics(@QueryMap Map<String, Object> params);

    //获取工作区域
    @GET("kq/attendance/workAreas.htm")
    Observable<Response<GetWorkingAreaBean>> getWorkingAreas();

    /**
     * Unlike the Response-wrapped calls, a failed status here reaches onError as an exception.
     */
    @GET("kq/attendance/attendFrozen.htm")
    Observable<GetTimeLimitBean> getTimeLimit(@QueryMap Map<String, Object> params);

    //请假详情
    @GET("kq/vacation/latestVacation.htm")
    Observable<GetLatelyLeaveInfoBean> getLatestLeaveInfo(@QueryMap Map<String, Object> params);

    /**
     * Sent as a GET, so the params map alone carries the data as query parameters. The
     * Response-wrapped result leaves status checking to the caller.
     */
    @GET("kq/record/addStaff.htm")
    Observable<Response<AddStaffPerBean>> addStaff(@QueryMap Map<String, Object> params);

    /**
     * Same pattern as addStaff: query parameters go in and a Response-wrapped bean comes out, with
     * status checking left to the subscriber.
     */
    @GET("kq/record/replaceStaff.htm")
    Observable<Response<ReplaceEmployeesBean>> getReplaceEmployees(@QueryMap Map<String, Object> params);

}
