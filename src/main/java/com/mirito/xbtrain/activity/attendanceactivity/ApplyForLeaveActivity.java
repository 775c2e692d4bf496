/*
 * Lets a staff member apply for leave for the date, staff id and meal period passed in the
 * launching Intent. loadData builds a three-column photo grid and asks the server for the latest
 * leave for those values, pre-filling the reason, type and photos; tapping the type row loads
 * leave types into a picker dialog. Submitting needs a chosen type and at least one photo, uploads
 * only the photos not already on the server, submits the application with all attachment ids and
 * then records attendance with the returned apply id. Photos also arrive through EventBus from
 * PhotosActivity, so the screen stays registered from initView until onDestroy.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.adapter.attendance.PhotoAdapter;
import com.mirito.xbtrain.base.BaseActivity;
import com.mirito.xbtrain.view.attendance.AskForLeaveCallback;
import com.mirito.xbtrain.view.attendance.AttendanceRecordCallback;
import com.mirito.xbtrain.view.attendance.LatelyLeaveInfoCallback;
import com.mirito.xbtrain.view.attendance.LeaveTypeCallback;
import com.mirito.xbtrain.view.attendance.UploadAttachmentsView;
import com.mirito.xbtrain.entity.EventEntry;
import com.mirito.xbtrain.entity.attendance_entity.AskForLeaveBean;
import com.mirito.xbtrain.entity.attendance_entity.AttendanceRecordBean;
import com.mirito.xbtrain.entity.attendance_entity.GetLatelyLeaveInfoBean;
import com.mirito.xbtrain.entity.attendance_entity.GetLeaveTypeBean;
import com.mirito.xbtrain.entity.attendance_entity.UploadingAttachmentsManyBean;
import com.mirito.xbtrain.attendance.AskForLeavePresenter;
import com.mirito.xbtrain.attendance.AttendanceRecordPresenter;
import com.mirito.xbtrain.attendance.LatelyLeaveInfoPresenter;
import com.mirito.xbtrain.attendance.LeaveTypePresenter;
import com.mirito.xbtrain.attendance.UploadAttachmentsCallback;
import com.litao.android.lib.Utils.GridSpacingItemDecoration;
import com.litao.android.lib.entity.PhotoEntry;
import com.android.tu.loadingdialog.LoadingDailog;

import retrofit2.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyForLeaveActivity extends BaseActivity implements PhotoAdapter.OnPhotoClickListener {

    @BindView(R.id.backButImg)
    LinearLayout backButImg;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.applyForLeaveLeavetype)
    TextView applyForLeaveLeavetype;
    @BindView(R.id.applyForLeaveLinear)
    RelativeLayout applyForLeaveLinear;
    @BindView(R.id.applyForLeaveEdit)
    EditText applyForLeaveEdit;
    @BindView(R.id.applyForLeaveRecyclerView)
    RecyclerView applyForLeaveRecyclerView;
    @BindView(R.id.applyForLeaveSubmit)
    Button applyForLeaveSubmit;
    /**
     * A new dialog is created by each showLoadingDialog. showFailure and the attendance success
     * path dismiss it, so they expect a submit to have shown one.
     */
    private LoadingDailog loadingDialog;

    /**
     * Created in initRecyclerView. The EventBus handlers, onResume and onViewClicked all read it,
     * so they depend on loadData having run first; before that it is null.
     */
    private PhotoAdapter photoAdapter;

    /**
     * photoPaths is rebuilt from the adapter on every submit. attachmentIds holds the server ids of
     * the pre-filled leave's photos, in the order of their paths in attachmentPaths.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    private ArrayList<Integer> attachmentIds = new ArrayList<>();
    private ArrayList<String> attachmentPaths = new ArrayList<>();

    @Override
    protected void loadData() {
        // The grid is set up before the latest-leave request so that its callback has an adapter
        // to add the pre-filled photos to.
        initRecyclerView();
        loadLatelyLeaveInfo();
    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void onReleaseResources() {

    }

    @Override
    protected void onRestartData() {

    }

    @Override
    protected void initView() {
        // Binds the annotated views and click handlers. Once registered, sticky events already on
        // the bus are delivered to the subscribe methods below.
        ButterKnife.bind(this);
        //注册eventbus事件
        EventBus.getDefault().register(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_for_leave;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoMessageEvent(PhotoEntry message) {
        // A single picked photo is appended to the grid.
        photoAdapter.addPhoto(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photosMessageEvent(EventEntry entry) {
        // Only entries with id 16 replace the grid's whole photo list. The entry with id 32 that
        // onPhotoClick posts reaches this screen too and is ignored here.
        if (entry.id == 16) {
            photoAdapter.setPhotos(entry.photos);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in initView so the bus drops its reference to this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Kept in a field so the item click handler, written before the dialog is created, can dismiss
     * it. It is assigned before show, so it is set by the time any item can be clicked.
     */
    private AlertDialog leaveTypeDialog;

    @Override
    protected void onResume() {
        super.onResume();
        // Only logs the current photo paths; nothing on screen changes.
        List<PhotoEntry> datas = photoAdapter.getPhotos();
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                Log.e("ApplyForLeaveActivity", datas.get(i).getPath());
            }
        }
    }

    /**
     * An empty title means no type has been chosen, and submit refuses while it is empty. The
     * pre-fill and the type picker both set title and code together.
     */
    private String leaveTypeTitle = "";
    private String leaveTypeCode;

    @OnClick({R.id.backButImg, R.id.applyForLeaveLinear, R.id.applyForLeaveSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButImg:
                finish();
                break;
            case R.id.applyForLeaveLinear:
                loadLeaveTypes();
                break;
            case R.id.applyForLeaveSubmit:
                // The paths are rebuilt from the adapter on each tap, so photos removed since the
                // last tap are dropped. If the adapter returns null, the tap does nothing.
                List<PhotoEntry> datas = photoAdapter.getPhotos();
                if (datas != null) {
                    photoPaths.clear();
                    for (int i = 0; i < datas.size(); i++) {

                        PhotoEntry data = datas.get(i);
                        photoPaths.add(data.getPath());
                        Log.e("ApplyForLeaveActivity", data.getPath());
                    }

                    // The type is checked before any request is sent, so a missing type stops the
                    // submit without network traffic or a loading dialog.
                    if(leaveTypeTitle.equals("")) {
                        Toast.makeText(this, "请选择请假类型", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Photos of the pre-filled leave are already on the server and keep their ids;
                    // only the local files are uploaded, and their new ids follow the kept ones.
                    if (photoPaths.size() > 0) {
                        // Example: attachmentPaths [a, b] with ids [7, 9] and photos [b, x, a]
                        // give keptIds [9, 7] and localPaths [x]. If a path is listed twice,
                        // indexOf takes the id of its first occurrence.
                        ArrayList<Integer> keptIds = new ArrayList<>();
                        ArrayList<String> localPaths = new ArrayList<>();
                        for (String path : photoPaths) {
                            if (attachmentPaths.contains(path)) {
                                keptIds.add(attachmentIds.get(attachmentPaths.indexOf(path)));
                            } else {
                                localPaths.add(path);
                            }
                        }
                        // When every photo is already on the server, the upload is skipped and the
                        // application is sent at once with the kept ids only.
                        if (localPaths.isEmpty()) {
                            submitLeaveApplication(keptIds);
                            Log.e("ApplyForLeaveActivity", "上传最近的");
                            // The dialog cannot be cancelled with Back. It is dismissed when the
                            // attendance record succeeds or a request on the way fails.
                            showLoadingDialog();
                        } else {
                            Log.e("ApplyForLeaveActivity", "上传本地");
                            uploadPhotos(localPaths, keptIds);
                            showLoadingDialog();
                        }
                    }else{
                        Toast.makeText(this, "请至少上传一张单附件", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Missing int extras default to 0, and a missing atDate gives null. On result code "0" with
     * data, the form is filled and every server attachment is added to the grid, with its id and
     * path recorded for the submit step. Any other result, or a failure, only logs and leaves the
     * form blank.
     */
    private void loadLatelyLeaveInfo() {
        Map<String, Object> map_latelyleaveinfo = new HashMap<>();
        map_latelyleaveinfo.put("atDate", getIntent().getStringExtra("atDate"));
        map_latelyleaveinfo.put("staffId", getIntent().getIntExtra("proposerId", 0));
        map_latelyleaveinfo.put("mealPeriod", getIntent().getIntExtra("mealPeriod", 0));
        LatelyLeaveInfoPresenter latelyLeaveInfoPresenter = new LatelyLeaveInfoPresenter(new LatelyLeaveInfoCallback() {
            @Override
            public void onSuccess(GetLatelyLeaveInfoBean getLatelyLeaveInfoBean) {
                if (getLatelyLeaveInfoBean.getResultCode().equals("0")) {
                    if (getLatelyLeaveInfoBean.getData() != null) {
                        GetLatelyLeaveInfoBean.DataBean dataBean = getLatelyLeaveInfoBean.getData();
                        applyForLeaveEdit.setText(dataBean.getVacationReason());
                        leaveTypeTitle = dataBean.getVacationTypeTitle();
                        leaveTypeCode = dataBean.getVacationTypeCode();
                        applyForLeaveLeavetype.setText(dataBean.getVacationTypeTitle());
                        // The same colour the type picker applies after a choice.
                        applyForLeaveLeavetype.setTextColor(Color.parseColor("#2B2B2B"));
                        if (dataBean.getVacationAttachments() != null) {
                            // Both lists are cleared before refilling so that a repeated response
                            // cannot leave ids paired with the wrong paths.
                            attachmentIds.clear();
                            attachmentPaths.clear();
                            for (int i = 0; i < dataBean.getVacationAttachments().size(); i++) {
                                attachmentIds.add(dataBean.getVacationAttachments().get(i).getAttachId());
                                attachmentPaths.add(dataBean.getVacationAttachments().get(i).getFilePath());
                                PhotoEntry data = new PhotoEntry();
                                data.setPath(dataBean.getVacationAttachments().get(i).getFilePath());
                                // Server paths are put into the grid unchanged. Submit recognises
                                // these photos by finding the same string in attachmentPaths.
                                photoAdapter.addPhoto(data);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String str) {
                Log.d("ApplyForLeaveActivity", "请求失败" + str);
            }
        });
        latelyLeaveInfoPresenter.request(map_latelyleaveinfo);
    }

    private void initRecyclerView() {
        photoAdapter = new PhotoAdapter(this);
        applyForLeaveRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        applyForLeaveRecyclerView.setAdapter(photoAdapter);
        // The span count 3 given to the decoration matches the GridLayoutManager's column count.
        applyForLeaveRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 20, true));
    }

    /**
     * Shared by every failing step of the submit chain: it closes the loading dialog and shows a
     * retry message, leaving the screen open so the user can tap submit again.
     */
    private void showFailure() {
        loadingDialog.dismiss();
        Toast.makeText(this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    private void showLoadingDialog() {
        loadingDialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")       //loading显示的文字
                .setCancelable(false)    //是否可以按返回键取消
                .create();
        loadingDialog.show();
    }


    @Override
    public void onPhotoClick(int position) {
        // the last item opens the photo picker
        if (position == photoAdapter.getItemCount() - 1) {
            // The picker is started before the post, but a sticky event stays on the bus, so the
            // picker still receives the current photos, tagged 32, when it registers.
            startActivity(new Intent(this, PhotosActivity.class));
            EventBus.getDefault().postSticky(new EventEntry(photoAdapter.getPhotos(), 32));
        }
    }

    private void uploadPhotos(ArrayList<String> photoPaths, ArrayList<Integer> keptIds) {
        // Builds one multipart form with a part named "files" for each local photo, named after
        // the file's own name. The parameter photoPaths hides the field of the same name.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (int i = 0; i < photoPaths.size(); i++) {
            File file = new File(photoPaths.get(i));
            Log.e("ApplyForLeaveActivity", "文件大小：" + formatFileSize(file.length()));
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            multipartBuilder.addFormDataPart("files", file.getName(), fileBody);
        }
        UploadAttachmentsCallback uploadAttachmentsPresenter = new UploadAttachmentsCallback(new UploadAttachmentsView() {
            @Override
            public void onSuccess(UploadingAttachmentsManyBean uploadingAttachmentsManyBean) {
                // Returned ids follow the kept ones in response order, and the application is
                // then submitted. On any other code, or on failure, nothing is submitted and the
                // loading dialog gives way to a message.
                if ("0".equals(uploadingAttachmentsManyBean.getResultCode())) {
                    // With keptIds [9, 7] and returned ids [12], ids becomes [9, 7, 12].
                    ArrayList<Integer> ids = new ArrayList<>(keptIds);
                    for (int i = 0; i < uploadingAttachmentsManyBean.getData().size(); i++) {
                        ids.add(uploadingAttachmentsManyBean.getData().get(i).getAttchId());
                    }
                    // 提交申请
                    submitLeaveApplication(ids);
                } else {
                    Log.e("ApplyForLeaveActivity", "上传失败");
                    showFailure();
                }

            }

            @Override
            public void onFailure(String str) {
                Log.d("ApplyForLeaveActivity", "请求失败" + str);
                showFailure();
            }
        });
        uploadAttachmentsPresenter.uploadAttachments(multipartBuilder.build());
    }

    /**
     * Uses 1024-based units and integer division, so 3,500,000 bytes gives "3MB" (3,500,000 /
     * 1,048,576, truncated), 2,048 gives "2KB" and 500 gives "500B".
     */
    public String formatFileSize(Long fileSize) {// 规定好文件大小的单位 B K M

        String fileSizeString = "";
        if (fileSize >= 0x00100000) {
            fileSizeString = fileSize / 0x00100000 + "MB";
        } else if (fileSize >= 0x400) {
            fileSizeString = fileSize / 0x400 + "KB";
        } else if (fileSize < 0x400) {
            fileSizeString = fileSize + "B";
        } else {
            fileSizeString = "0KB";
        }
        return fileSizeString;
    }

    /**
     * Types are fetched again on every tap of the type row, with deleted set to 1. Only result
     * code "0" opens the picker; other codes and failures just log.
     */
    private void loadLeaveTypes() {
        Map<String, Object> map_leavetype = new HashMap<>();
        map_leavetype.put("deleted", 1);
        LeaveTypePresenter leaveTypePresenter = new LeaveTypePresenter(new LeaveTypeCallback() {
            @Override
            public void onSuccess(GetLeaveTypeBean getLeaveTypeBean) {
                if ("0".equals(getLeaveTypeBean.getResultCode())) {
                    showLeaveTypeDialog(getLeaveTypeBean.getData());
                }
            }

            @Override
            public void onFailure(String str) {
                Log.d("ApplyForLeaveActivity", "请求失败" + str);
            }
        });
        leaveTypePresenter.request(map_leavetype);
    }

    private void showLeaveTypeDialog(List<GetLeaveTypeBean.DataBean> dataBeanList) {
        // The titles keep the order of dataBeanList, so the dialog's "which" indexes both
        // leaveTypeTitles and dataBeanList.
        String[] leaveTypeTitles = new String[dataBeanList.size()];
        for (int i = 0; i < dataBeanList.size(); i++) {
            leaveTypeTitles[i] = dataBeanList.get(i).getTitle();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.img_xuanze_state);
        builder.setTitle("请假类型");
        builder.setItems(leaveTypeTitles, (dialog, which) -> {
            // A choice sets title and code from the same index, so the submitted pair always
            // belongs to one entry.
            leaveTypeTitle = leaveTypeTitles[which];
            leaveTypeCode = dataBeanList.get(which).getCode();
            applyForLeaveLeavetype.setText(leaveTypeTitles[which]);
            applyForLeaveLeavetype.setTextColor(Color.parseColor("#2B2B2B"));
            leaveTypeDialog.dismiss();
        });
        leaveTypeDialog = builder.create();
        leaveTypeDialog.show();
    }

    /**
     * Sends the chosen type, the trimmed reason, applyType 1 and the proposer from the Intent.
     * attchIds is a bare integer for one id and a comma-joined string for two or three, for
     * example [9, 7, 12] becomes "9,7,12"; for any other count the key is left out.
     */
    private void submitLeaveApplication(ArrayList<Integer> attachmentIds) {
        Map<String, Object> map_leaveapplication = new HashMap<>();
        map_leaveapplication.put("vacationTypeCode", leaveTypeCode);
        map_leaveapplication.put("vacationTypeTitle", leaveTypeTitle);
        map_leaveapplication.put("applyType", 1);
        map_leaveapplication.put("reason", applyForLeaveEdit.getText().toString().trim());
        map_leaveapplication.put("proposerId", getIntent().getIntExtra("proposerId", 0));
        map_leaveapplication.put("proposerName", getIntent().getStringExtra("proposerName"));
        if (attachmentIds.size() == 1) {
            map_leaveapplication.put("attchIds", attachmentIds.get(0));
        } else if (attachmentIds.size() == 2) {
            map_leaveapplication.put("attchIds", attachmentIds.get(0) + "," + attachmentIds.get(1));
        } else if (attachmentIds.size() == 3) {
            map_leaveapplication.put("attchIds", attachmentIds.get(0) + "," + attachmentIds.get(1) + "," + attachmentIds.get(2));
        }
        AskForLeavePresenter askForLeavePresenter = new AskForLeavePresenter(new AskForLeaveCallback() {
            @Override
            public void onSuccess(AskForLeaveBean askForLeaveBean) {
                // On result code "0", the returned apply id is turned into a string and passed on
                // with 0.5 hours and attended 1, together with the staff id, date and meal period
                // from the Intent.
                if (askForLeaveBean.getResultCode().equals("0")) {
                    submitAttendanceRecord(askForLeaveBean.getData().getApplyId() + "", 0.5, 1, getIntent().getIntExtra("proposerId", 0), getIntent().getStringExtra("atDate"), getIntent().getIntExtra("mealPeriod", 0));
                } else {
                    showFailure();
                }
            }

            @Override
            public void onFailure(String str) {
                Log.d("ApplyForLeaveActivity", "请求失败" + str);
                showFailure();
            }
        });
        askForLeavePresenter.request(map_leaveapplication);
        // Logged after the request is started, with the values read again from the fields and the
        // Intent.
        Log.e("ApplyForLeaveActivity", "请假类型的code" + leaveTypeCode + ",请假类型" + leaveTypeTitle + ",请假理由" + applyForLeaveEdit.getText().toString().trim() + ",请假人的id" + getIntent().getIntExtra("proposerId", 0) + ",请假人的名字" + getIntent().getStringExtra("proposerName"));
    }

    /**
     * Last step of the submit chain: it sends the values exactly as received. A null response body
     * counts as a failure, the same as a result code other than "0".
     */
    private void submitAttendanceRecord(String applyId, double hours, int attended, int staffId, String atDate, int mealPeriod) {
        AttendanceRecordPresenter attendanceRecordPresenter = new AttendanceRecordPresenter(new AttendanceRecordCallback() {
            @Override
            public void onSuccess(Response<AttendanceRecordBean> attendanceRecordResponse) {
                if (attendanceRecordResponse.body() != null) {
                    if (attendanceRecordResponse.body().getResultCode().equals("0")) {
                        Log.e("ApplyForLeaveActivity", "请假处理成功");
                        // This is the only place the screen is finished. Any other outcome
                        // dismisses the loading dialog and shows a message.
                        loadingDialog.dismiss();
                        finish();
                        return;
                    }
                }
                showFailure();
            }

            @Override
            public void onFailure(String str) {
                Log.d("ApplyForLeaveActivity", "请求失败" + str);
                showFailure();
            }
        });
        Map<String, Object> map_attendance = new HashMap<>();
        map_attendance.put("applyId",applyId);
        map_attendance.put("hours",hours);
        map_attendance.put("attened",attended);
        map_attendance.put("staffId",staffId);
        map_attendance.put("atDate",atDate);
        map_attendance.put("mealPeriod",mealPeriod);
        attendanceRecordPresenter.request(map_attendance);
        Log.e("ApplyForLeaveActivity","请假id:"+applyId+",工作时长"+hours+",考勤结果"+attended+",考勤员工id"+staffId+",考勤的日期"+atDate+",餐段"+mealPeriod);
    }

}
