/*
 * Builds one shared HTTP client for the attendance screens and exposes one method per server call,
 * each handing its result to the caller's Observer. Each method takes the Observable from
 * ApiService, runs the call on the RxJava io scheduler and delivers results on the Android main
 * thread. It subscribes the observer at once, so calling the method is what sends the request.
 * Every request passes through one OkHttp client that adds the session token and a Cache-Control
 * header. Some methods deliver retrofit2.Response wrappers or raw ResponseBody instead of parsed
 * beans, so callers differ in how they read errors and data.
 */
package com.mirito.xbtrain.attendance2;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AttendanceService {
    /**
     * Retrofit proxy built once in the constructor and shared by every request method below;
     * nothing reassigns it after construction.
     */
    private ApiService api;

    /**
     * Private so that getInstance is the only way to build the service, which keeps one OkHttp
     * client and its connection pool for all attendance calls.
     */
    private AttendanceService(){
        // OkHttp runs application interceptors in the order they are added, so the header
        // interceptor runs before LoggingInterceptor and the logger sees the token header.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is read from AppHolder on every request, not when the client
                        // is built, so a token set after this singleton exists is still sent.
                        return chain.proceed(chain.request()
                                .newBuilder()
                                .addHeader("token",AppHolder.getToken())
                                .addHeader("Cache-Control"," no-cache")
                                .build());
                    }
                })
                .addInterceptor(new LoggingInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // The base URL is read only once, here; a later change in ServerConfig does not reach an
        // instance that already exists. Retrofit rejects a base URL whose path does not end in a
        // slash, so a bad value fails here on first getInstance.
        api =new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ServerConfig.getReleaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    private static AttendanceService instance;
    /**
     * Double-checked creation: the outer null check skips the lock once the instance exists, and
     * the inner check stops a second thread that waited on the lock from building another one. The
     * lock is RetrofitClient.class, the same monitor LearningService.getInstance takes.
     */
    public static AttendanceService getInstance() {
        if (instance == null) {
            //加互斥锁（同步）
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new AttendanceService();
                }
            }
        }
        return instance;
    }

    /**
     * Same pattern as every method below: subscribeOn(io) moves the HTTP call off the caller's
     * thread, and observeOn(mainThread) posts onNext, onError and onComplete to the UI thread, so
     * the observer may touch views directly.
     */
    public void getAuthorityManagement(Observer<AuthorityManagementBean> tObserver){
        api.getAuthorityMenu().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }
    //查询门厅与后厨数据
    public void getIobbyAndKitchen(Observer<IobbyAndKitchenBean> tObserver, int type){
        // type goes straight to getEmployeesByArea. Zero or negative values are not checked
        // here.
        api.getEmployeesByArea(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    /**
     * The map is passed unchanged to ApiService.saveUserRole; how its keys become request fields
     * is set by the annotations on that interface.
     */
    public void saveUserRole(Observer<FrontOfficeChefBean> tObserver, Map<String,Object> map){
        api.saveUserRole(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }
    /**
     * The caller builds the RequestBody, including any multipart boundary and content type; this
     * method only sends it.
     */
    public void uploadAttachments(Observer<UploadingAttachmentsManyBean> tObserver, RequestBody map){
        api.uploadAttachments(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    public void getShopName(Observer<ShopNameBean> tObserver){
        api.getAuthorizedStores().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    /**
     * Because the observer receives retrofit2.Response, a non-2xx HTTP status arrives in onNext
     * and must be checked with isSuccessful(); only network or conversion failures reach onError.
     */
    public void getDayStatistics(Observer<retrofit2.Response<DayStatisticsBean>> tObserver, Map<String,Object> params){
        api.getDayRecord(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    public void getPersonalInformation(Observer<PersonalInformationBean> tObserver){
        api.getPersonalInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }
    public void getTimeTracking(Observer<retrofit2.Response<TimeTrackingBean>> tObserver, Map<String,Object> params){
        api.getDayList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    /**
     * Takes no parameters, so the period and the user are set by the server, for example from the
     * token header.
     */
    public void getMonthlyAttendanceStatus(Observer<retrofit2.Response<MonthlyAttendanceStatusBean>> tObserver){
        api.getMonthlyAttendance().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    public void getAttendanceRecord(Observer<retrofit2.Response<AttendanceRecordBean>> tObserver,Map<String,Object> params){
        api.getAttendanceRecord(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    public void getHourAttendanceStatus(Observer<retrofit2.Response<HourAttendanceStatusBean>> tObserver){
        api.getHourlyAttendance().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    public void getReplacementList(Observer<retrofit2.Response<ReplacementListBean>> tObserver,Map<String,Object> params){
        api.getReplacementList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }
    public void getSalaryCategory(Observer<retrofit2.Response<GetSalaryCategoryBean>> tObserver){
        api.getSalaryCategories().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }
    public void getReplaceEmployees(Observer<retrofit2.Response<ReplaceEmployeesBean>> tObserver,Map<String,Object> params){
        api.getReplaceEmployees(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }
    public void getWorkingArea(Observer<retrofit2.Response<GetWorkingAreaBean>> tObserver){
        api.getWorkingAreas().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }
    public void addStaff(Observer<retrofit2.Response<AddStaffPerBean>> tObserver, Map<String,Object> params){
        api.addStaff(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    /**
     * Here the observer gets the parsed bean, so a non-2xx status reaches onError as an
     * HttpException instead of onNext.
     */
    public void getMessageNotification(Observer<MessageNotificationBean> tObserver){
        api.getMessageNotifications().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }
    public void getWeeklyStatistics(Observer<retrofit2.Response<WeeklyStatisticsBean>> tObserver, Map<String,Object> params){
        api.getWeeklyStatistics(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }
    public void getEmployeeInformation(Observer<retrofit2.Response<EmployeeInformationBean>> tObserver, Map<String,Object> params){
        api.getEmployeeInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }
    /**
     * Delivers the raw ResponseBody, so the caller parses it and must close it to release the
     * connection; the same holds for the next three methods.
     */
    public void searchEmployeeByName(Observer<ResponseBody> tObserver, Map<String, Object> params){
        api.searchEmployeeByName(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }
    public void getStoresAndStaffs(Observer<ResponseBody> tObserver, Map<String, Object> params){
        api.getStoresAndStaffs(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }
    public void getKqCalendar(Observer<ResponseBody> tObserver, Map<String, Object> params){
        api.getKqCalendar(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }
    public void getUserRoles(Observer<ResponseBody> tObserver, Map<String, Object> params){
        api.getUserRoles(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    /**
     * The leave methods below return parsed beans, so HTTP error statuses reach the observer's
     * onError.
     */
    public void getLeaveType(Observer<GetLeaveTypeBean> tObserver, Map<String, Object> params){
        api.getLeaveTypes(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    /**
     * The params map is the whole leave request; this method adds no fields or checks of its own.
     */
    public void applyForLeave(Observer<AskForLeaveBean> tObserver, Map<String, Object> params){
        api.applyForLeave(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    public void getTimeLimit(Observer<GetTimeLimitBean> tObserver, Map<String, Object> params){
        api.getTimeLimit(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    public void getLatelyLeaveInfo(Observer<GetLatelyLeaveInfoBean> tObserver, Map<String, Object> params){
        api.getLatestLeaveInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

}
