/*
 * Gives callers one entry point for network calls in learning, study records and attendance. Each
 * method takes the caller's Observer and passes it, with any arguments, to a service, so results
 * arrive only through that Observer. Learning calls share one LearningService built in the
 * constructor. Study-record calls get a StudyRecordService for the token passed in. Attendance
 * calls fetch AttendanceService with no token each time.
 */
package com.mirito.xbtrain.data.source;

import io.reactivex.Observer;

import com.mirito.common.common.BaseResponse;
import com.mirito.common.session.AppHolder;
import com.mirito.learning.entity.FeedbackBean;
import com.mirito.learning.entity.MyStudyRecordBean;
import com.mirito.learning.entity.NotificationBean;
import com.mirito.learning.entity.RankingItem;
import com.mirito.learning.entity.Read;
import com.mirito.xbtrain.attendance2.AttendanceService;
import com.mirito.xbtrain.learning2.LearningService;
import com.mirito.xbtrain.learning2.StudyRecordService;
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

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class XbTrainApi {

    /**
     * Set only in the constructor, so it keeps whatever token AppHolder held when this object was
     * made. A later login needs a new XbTrainApi.
     */
    private LearningService client;

    public XbTrainApi() {
        client = LearningService.getInstance(AppHolder.getToken());
    }

    /**
     * Returns nothing; the notification result or error arrives only through the subscriber.
     */
    public void getNotifications(Observer<BaseResponse<NotificationBean>> subscriber) {
        client.getNotifications(subscriber);
    }

    /**
     * The message id is passed through unchanged. Which message counts as read is decided entirely
     * by the caller.
     */
    public void markNewsRead(Observer<BaseResponse<Read>> subscriber, int messageId) {
        client.markNewsRead(subscriber, messageId);
    }

    /**
     * Unlike the learning calls, this one uses the token given by the caller, not the one read in
     * the constructor.
     */
    public void getStudyRecord(Observer<MyStudyRecordBean> subscriber, String token) {
        StudyRecordService.getInstance(token).getStudyRecord(subscriber);
    }

    /**
     * The feedback text goes to mergeSuggestion as is. Empty content is not checked here.
     */
    public void submitFeedback(Observer<FeedbackBean> subscriber, String token, String content) {
        StudyRecordService.getInstance(token).mergeSuggestion(subscriber,content);
    }
    /**
     * The map is passed through untouched. Its keys and values must already match what
     * saveUserRole expects, because no checks happen here.
     */
    public void saveUserRole(Observer<FrontOfficeChefBean> subscriber, Map<String, Object> map){
        AttendanceService.getInstance().saveUserRole(subscriber, map);
    }

    /**
     * The request body must be fully built by the caller, and it is sent without changes.
     */
    public void uploadAttachments(Observer<UploadingAttachmentsManyBean> subscriber, RequestBody body){
        AttendanceService.getInstance().uploadAttachments(subscriber,body);
    }

    /**
     * Uses the shared client, so the ranking request carries the token captured at construction.
     */
    public void getRankingList(Observer<BaseResponse<List<RankingItem>>> subscriber) {
        client.getRanking(subscriber);
    }

    /**
     * The tag is passed through unchanged. The result is an untyped BaseResponse, so the
     * subscriber must read the payload itself.
     */
    public void getOnlineDuration(Observer<BaseResponse> subscriber, int tag) {
        client.getDuration(subscriber, tag);
    }

    /**
     * Wrapping the result in Retrofit's Response lets the subscriber check the HTTP status and
     * headers, not just the parsed DayStatisticsBean.
     */
    public void getDayStatistics(Observer<Response<DayStatisticsBean>> subscriber, Map<String, Object> map){
        AttendanceService.getInstance().getDayStatistics(subscriber,map);
    }

    public void getShopNames(Observer<ShopNameBean> subscriber){
        AttendanceService.getInstance().getShopName(subscriber);
    }

    /**
     * The int type is passed to getIobbyAndKitchen exactly as given. No range is checked here.
     */
    public void getLobbyAndKitchen(Observer<IobbyAndKitchenBean> subscriber,int type){
        AttendanceService.getInstance().getIobbyAndKitchen(subscriber, type);
    }

    public void getTimeTracking(Observer<Response<TimeTrackingBean>> subscriber, Map<String, Object> map){
        AttendanceService.getInstance().getTimeTracking(subscriber,map);
    }

    public void getPersonalInformation(Observer<PersonalInformationBean> subscriber){
        AttendanceService.getInstance().getPersonalInformation(subscriber);
    }

    /**
     * Like the other Response-wrapped calls, a non-2xx status can reach the subscriber as a normal
     * value, not as an error.
     */
    public void getAttendanceRecords(Observer<Response<AttendanceRecordBean>> subscriber, Map<String, Object> map){
        AttendanceService.getInstance().getAttendanceRecord(subscriber,map);
    }

    /**
     * Takes no filter, so what is returned depends only on the service and the session.
     */
    public void getMonthlyAttendanceStatus(Observer<Response<MonthlyAttendanceStatusBean>> subscriber){
        AttendanceService.getInstance().getMonthlyAttendanceStatus(subscriber);
    }

    public void getReplacementList(Observer<Response<ReplacementListBean>> subscriber, Map<String, Object> map){
        AttendanceService.getInstance().getReplacementList(subscriber, map);
    }

    public void getHourAttendanceStatus(Observer<Response<HourAttendanceStatusBean>> subscriber){
        AttendanceService.getInstance().getHourAttendanceStatus(subscriber);
    }

    public void getReplaceEmployees(Observer<Response<ReplaceEmployeesBean>> subscriber, Map<String, Object> map){
        AttendanceService.getInstance().getReplaceEmployees(subscriber, map);
    }

    public void getSalaryCategories(Observer<Response<GetSalaryCategoryBean>> subscriber){
        AttendanceService.getInstance().getSalaryCategory(subscriber);
    }

    /**
     * Creating staff uses the same pass-through map style as the queries, so all field validation
     * happens in the caller or on the server.
     */
    public void addStaff(Observer<Response<AddStaffPerBean>> subscriber, Map<String,Object> map){
        AttendanceService.getInstance().addStaff(subscriber,map);
    }

    public void getWorkingAreas(Observer<Response<GetWorkingAreaBean>> subscriber){
        AttendanceService.getInstance().getWorkingArea(subscriber);
    }

    public void getWeeklyStatistics(Observer<Response<WeeklyStatisticsBean>> subscriber, Map<String, Object> map){
        AttendanceService.getInstance().getWeeklyStatistics(subscriber,map);
    }

    public void getAuthorityManagement(Observer<AuthorityManagementBean> subscriber){
        AttendanceService.getInstance().getAuthorityManagement(subscriber);
    }

    public void getEmployeeInformation(Observer<Response<EmployeeInformationBean>> subscriber, Map<String, Object> map){
        AttendanceService.getInstance().getEmployeeInformation(subscriber,map);
    }

    public void getMessageNotifications(Observer<MessageNotificationBean> subscriber){
        AttendanceService.getInstance().getMessageNotification(subscriber);
    }

    /**
     * The subscriber gets the raw OkHttp body. It must parse the content itself and close the body
     * after reading it.
     */
    public void searchEmployeesByName(Observer<ResponseBody> subscriber, Map<String, Object> map){
        AttendanceService.getInstance().searchEmployeeByName(subscriber, map);
    }

    public void getStoresAndStaffs(Observer<ResponseBody> subscriber, Map<String, Object> map){
        AttendanceService.getInstance().getStoresAndStaffs(subscriber,map);
    }

    /**
     * Calls getKqCalendar; the map supplies the query values as they are.
     */
    public void getAttendanceCalendar(Observer<ResponseBody> subscriber, Map<String, Object> map){
        AttendanceService.getInstance().getKqCalendar(subscriber,map);
    }

    /**
     * This one is also untyped, so role parsing stays with the subscriber.
     */
    public void getUserRoles(Observer<ResponseBody> subscriber, Map<String, Object> map){
        AttendanceService.getInstance().getUserRoles(subscriber,map);
    }

    public void getLeaveTypes(Observer<GetLeaveTypeBean> subscriber, Map<String, Object> map){
        AttendanceService.getInstance().getLeaveType(subscriber,map);
    }

    /**
     * Calls applyForLeave with the caller's map. The answer comes back as an AskForLeaveBean.
     */
    public void submitLeaveRequest(Observer<AskForLeaveBean> subscriber, Map<String, Object> map){
        AttendanceService.getInstance().applyForLeave(subscriber,map);
    }

    public void getTimeLimit(Observer<GetTimeLimitBean> subscriber, Map<String, Object> map){
        AttendanceService.getInstance().getTimeLimit(subscriber,map);
    }

    /**
     * Like the other leave calls, the map goes straight to the service, and the result is parsed
     * into GetLatelyLeaveInfoBean.
     */
    public void getLatelyLeaveInfo(Observer<GetLatelyLeaveInfoBean> subscriber, Map<String, Object> map){
        AttendanceService.getInstance().getLatelyLeaveInfo(subscriber,map);
    }
}
