/*
 * Form for adding a staff member: the user types a name and an ID card number, picks a working
 * area and a salary category, and submits. Tapping either row runs a presenter request whose
 * result opens a pick dialog, and a pick writes the shown text and stores the matching code in a
 * field. On submit, IdCardInfo validates the number first, then an age of at least 16 is required
 * from the birth date, and only then are the name, number and both stored codes sent. While the
 * user types, a key listener, an 18-character length filter and a character filter limit the ID
 * field, and each edit reruns the IdCardInfo check to show an error.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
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
import com.mirito.xbtrain.attendance.AddStaffPresenter;
import com.mirito.xbtrain.attendance.SalaryCategoryPresenter;
import com.mirito.xbtrain.attendance.WorkingAreaPresenter;
import com.mirito.xbtrain.base.BaseActivity;
import com.mirito.xbtrain.util.IdCardInfo;
import com.mirito.xbtrain.view.attendance.AddStaffPerCallback;
import com.mirito.xbtrain.view.attendance.SalaryCategoryCallback;
import com.mirito.xbtrain.view.attendance.WorkingAreaCallback;
import com.mirito.xbtrain.entity.attendance_entity.AddStaffPerBean;
import com.mirito.xbtrain.entity.attendance_entity.GetSalaryCategoryBean;
import com.mirito.xbtrain.entity.attendance_entity.GetWorkingAreaBean;

import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddStaffPerActivity extends BaseActivity {
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.addStaffPerEmployeeName_Edit)
    EditText addStaffPerEmployeeNameEdit;
    @BindView(R.id.addStaffPerIDNumber_Edit)
    EditText addStaffPerIDNumberEdit;
    @BindView(R.id.addStaffPer_SalaryCategory)
    RelativeLayout addStaffPerSalaryCategory;
    @BindView(R.id.addStaffPer_WorkingArea)
    RelativeLayout addStaffPerWorkingArea;
    @BindView(R.id.addStaffPer_Submit)
    Button addStaffPerSubmit;
    @BindView(R.id.addStaffPer_WorkingArea_Text)
    TextView addStaffPerWorkingAreaText;
    @BindView(R.id.addStaffPer_SalaryCategory_Text)
    TextView addStaffPerSalaryCategoryText;
    //工作地的code
    private String workingAreaCode;
    //薪酬类别的code
    private String salaryCategoryCode;
    //工作地的对话框
    private AlertDialog workingAreaDialog;
    //薪酬类别的对话框
    private AlertDialog salaryCategoryDialog;
    @BindView(R.id.backButImg)
    LinearLayout backButImg;
    //身份证号允许输入的字符
    String[] idNumberChars = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "x", "X"};

    /**
     * 工作地的对话框
     */
    private void showWorkingAreaDialog(final TextView textView, List<GetWorkingAreaBean.DataBean> workingAreaList) {
        // Each entry's value becomes one dialog row in list order, so the index given to the click
        // listener maps straight back to the same entry for its code.
        final String[] items = new String[workingAreaList.size()];
        for (int i = 0; i < workingAreaList.size(); i++) {
            items[i] = workingAreaList.get(i).getValue();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                textView.setText(items[which]);
                // This code is what submitAddStaffPer sends, and it stays null until a row is
                // picked.
                workingAreaCode = workingAreaList.get(which).getCode();
            }
        });
        // A new dialog is built on every successful fetch and replaces the one held in the field.
        workingAreaDialog = builder.create();
        workingAreaDialog.show();
    }


    /**
     * 薪酬类别的对话框
     */
    private void showSalaryCategoryDialog(final TextView textView, List<GetSalaryCategoryBean.DataBean> salaryCategoryList) {
        // Same index mapping as the working-area dialog: row i shows entry i's value, and picking
        // it stores entry i's code.
        final String[] items = new String[salaryCategoryList.size()];
        for (int i = 0; i < salaryCategoryList.size(); i++) {
            items[i] = salaryCategoryList.get(i).getValue();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                textView.setText(items[which]);
                salaryCategoryCode = salaryCategoryList.get(which).getCode();
            }
        });
        salaryCategoryDialog = builder.create();
        salaryCategoryDialog.show();
    }


    /**
     * 新增员工的网络请求
     */
    private void submitAddStaffPer() {
        // The callback is set up before the form is checked, so an incomplete form builds a
        // presenter that never sends anything.
        AddStaffPresenter presenter = new AddStaffPresenter(new AddStaffPerCallback() {
            @Override
            public void onSuccess(Response<AddStaffPerBean> response) {
                if (response.body() != null) {
                    // Only a non-null body() whose result code is "0" closes the page and shows the
                    // toast. Any other result leaves the form open with a failure message.
                    if ("0".equals(response.body().getResultCode())) {
                        //关闭当前的页面
                        finish();
                        Toast.makeText(AddStaffPerActivity.this, "员工添加成功", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(AddStaffPerActivity.this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                // A transport failure leaves the form as typed, so the user can submit again.
                Log.d("AddStaffPerActivity", "请求失败" + msg);
                Toast.makeText(AddStaffPerActivity.this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
        //设置请求的指定参数
        Map<String, Object> extra = new HashMap<>();

        //获取相关的身份信息
        String employeeName = addStaffPerEmployeeNameEdit.getText().toString().trim();
        String idNumber = addStaffPerIDNumberEdit.getText().toString().trim();
        String salaryCategory = addStaffPerSalaryCategoryText.getText().toString().trim();
        String workingArea = addStaffPerWorkingAreaText.getText().toString().trim();

        //如果不为空则进行网络请求，若为空则提示请完善信息
        if (!TextUtils.isEmpty(employeeName) && !TextUtils.isEmpty(idNumber) &&
                !TextUtils.isEmpty(salaryCategory) && !TextUtils.isEmpty(workingArea)) {
               /*设置请求数据*/
            extra.put("empName", employeeName);
            // Only the pick dialogs set these two codes, while the emptiness check above looks at
            // the shown text rather than these fields. The key names are sent exactly as written
            // here.
            extra.put("wrokAreaCode", workingAreaCode);
            extra.put("payMethod", salaryCategoryCode);
            extra.put("cardNo", idNumber);
            presenter.request(extra);
        } else {
            Toast.makeText(AddStaffPerActivity.this, "请完善信息后再执行该操作", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取当前时间
     *
     * @param format 传入的格式
     */
    public String formatCurrentDate(String format) {
        // Builds a new SimpleDateFormat on each call, using the default locale and time zone;
        // submit calls it with "yyyy-MM-dd" to get today's year and month-day.
        java.util.Date date = new java.util.Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    @Override
    protected void onRestartData() {

    }

    @Override
    protected void onDataReady() {
        //限制身份证号码只能输入的字符串
        addStaffPerIDNumberEdit.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                // Key input lets only digits and uppercase X through; the input filter below also
                // covers text that does not come from key events.
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'X'};
            }

            @Override
            public int getInputType() {
                // The phone input class asks the soft keyboard for a digit-oriented layout.
                return InputType.TYPE_CLASS_PHONE;
            }
        });


        // Wraps idNumberChars so the filter can test each typed character as a one-character
        // string.
        final List<String> cs = Arrays.asList(idNumberChars);

        //过滤非法字符的输入
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // One disallowed character rejects the whole insertion, because the filter then
                // returns the empty string; returning null keeps the insertion unchanged.
                for (int i = 0; i < source.toString().length(); i++) {
                    //身份证号只能输入数字1234567890x
                    if (!cs.contains(String.valueOf(source.charAt(i)))) {
                        return "";
                    } else {
                        //x键只能出现在末尾一位
                        if (addStaffPerIDNumberEdit.getText().toString().length() < 17 && "X".equals(String.valueOf(source.charAt(i)))) {
                            // While the field holds fewer than 17 characters an uppercase X is
                            // dropped, so it can only go in as the 18th character; this rule does
                            // not check lowercase x.
                            return "";
                        }
                    }

                }
                return null;
            }
        };
        // The length filter runs first and cuts input beyond 18 characters before the character
        // filter sees it.
        addStaffPerIDNumberEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18), filter});
        addStaffPerIDNumberEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("AddStaffPerActivity", "输入文字中的状态" + s + ",count是输入字符数" + count);
                // Runs after every edit, deletions included, and validates the whole current text,
                // so the shown error is always IdCardInfo's verdict on the full number.
                IdCardInfo idCardinfo = new IdCardInfo(addStaffPerIDNumberEdit.getText().toString());
                addStaffPerIDNumberEdit.setError(idCardinfo.getErrorMessage(idCardinfo.getErrorCode()));
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_staff_per;
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields and the @OnClick handler; the view fields stay null until
        // this has run.
        ButterKnife.bind(this);

    }

    @Override
    protected void onReleaseResources() {


    }

    @OnClick({R.id.backButImg, R.id.addStaffPer_WorkingArea, R.id.addStaffPer_SalaryCategory, R.id.addStaffPer_Submit})
    public void onViewClicked(View view) {
        // Back closes the page, the two rows fetch their pick lists, and submit runs validation
        // before the request.
        switch (view.getId()) {
            case R.id.backButImg:
                finish();
                break;
            case R.id.addStaffPer_WorkingArea:
                //工作地的网络请求，获取工作地的选择列表
                WorkingAreaPresenter areaPresenter = new WorkingAreaPresenter(new WorkingAreaCallback() {
                    @Override
                    public void onSuccess(Response<GetWorkingAreaBean> response) {
                        // The dialog opens only when a body is present with result code "0"; any
                        // other outcome leaves the row unchanged.
                        if (null != response.body() && response.body().getResultCode().equals("0")) {
                            List<GetWorkingAreaBean.DataBean> areaList = response.body().getData();
                            showWorkingAreaDialog(addStaffPerWorkingAreaText, areaList);

                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failures are only logged, so the tap shows nothing to the user.
                        Log.d("AddStaffPerActivity", "请求失败" + msg);

                    }
                });
                // Each tap fetches the list again instead of reusing an earlier result.
                areaPresenter.refresh();
                break;
            case R.id.addStaffPer_SalaryCategory:
                //薪酬类别的网络请求，获取薪酬类别的选择列表
                SalaryCategoryPresenter presenter = new SalaryCategoryPresenter(new SalaryCategoryCallback() {
                    @Override
                    public void onSuccess(Response<GetSalaryCategoryBean> response) {
                        // Same gate as for the working area: only a "0" result code opens the
                        // dialog.
                        if (null != response.body() && response.body().getResultCode().equals("0")) {
                            List<GetSalaryCategoryBean.DataBean> categoryList = response.body().getData();
                            showSalaryCategoryDialog(addStaffPerSalaryCategoryText, categoryList);
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.d("AddStaffPerActivity", "请求失败" + msg);
                    }
                });
                presenter.refresh();
                break;
            case R.id.addStaffPer_Submit:
                //先进行身份证号码有效性进行校验，若通过，则进行添加员工的网络请求
                if (IdCardInfo.IdCardValidator.isValid(addStaffPerIDNumberEdit.getText().toString())) {
                    IdCardInfo idCardInfo = new IdCardInfo(addStaffPerIDNumberEdit.getText().toString());
                    String birthday = idCardInfo.getBirthday();
                    //身份证号码合法后判断年龄小于16不让添加
                    String systemTime = formatCurrentDate("yyyy-MM-dd");
                    // The first four characters of the birthday are taken as the birth year, and
                    // the rest is compared as month and day below.
                    String idNumberBirthday = birthday.substring(0, 4);
                    // With the dashes removed, today reads as yyyyMMdd, so its first four digits
                    // are the current year and yearDiff counts calendar years.
                    int yearDiff = Integer.parseInt(systemTime.replace("-", "").substring(0, 4)) - Integer.parseInt(idNumberBirthday);
                    // More than 16 calendar years apart means the person is at least 16 whatever
                    // the day, so no day check is needed.
                    if (yearDiff > 16) {
                        submitAddStaffPer();
                    } else {
                        // A gap below 16 calendar years is rejected outright. At exactly 16,
                        // today's MMdd (taken after the fourth character and parsed as a number)
                        // must be greater than the birthday's remainder, so a birthday falling on
                        // today still counts as under 16.
                        if (yearDiff < 16 || Integer.parseInt(systemTime.replace("-", "").substring(4)) <= (Integer.parseInt(birthday.substring(4)))) {
                            addStaffPerIDNumberEdit.setError("该员工未满16岁,不能添加哦~");
                        } else {
                            submitAddStaffPer();
                        }
                    }
                } else {
                    // An invalid number shows IdCardInfo's error message for it and does not
                    // submit.
                    IdCardInfo idCardinfo = new IdCardInfo(addStaffPerIDNumberEdit.getText().toString());
                    addStaffPerIDNumberEdit.setError(idCardinfo.getErrorMessage(idCardinfo.getErrorCode()));
                }
                break;
            default:
                break;
        }
    }
}
