/*
 * Shows one day's attendance list in a ListView with two kinds of row. Employees whose pay value
 * is "2" get status rows with noon and night attendance states; everyone else gets hours rows with
 * noon and night hours. A tap on a period is passed to AttendanceEditListener or HourEditListener,
 * but only while that period is open. The adapter finds out which periods are open by sending a
 * time-limit request for date through TimeLimitPresenter and receiving the reply as its own
 * TimeLimitCallback. onSuccess stores the reply in allowFlags, which every click handler reads.
 * Names turn red for employees without a code, and those rows report employeeKind 2 instead of 1.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.attendance.TimeLimitPresenter;
import com.mirito.xbtrain.view.attendance.TimeLimitCallback;
import com.mirito.xbtrain.entity.attendance_entity.GetTimeLimitBean;
import com.mirito.xbtrain.entity.attendance_entity.TimeTrackingBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeTrackingAdapter extends BaseAdapter implements TimeLimitCallback {
    private Context context;
    /**
     * This is the caller's list itself, not a copy, and getView indexes it by position on every
     * call.
     */
    private ArrayList<TimeTrackingBean.DataBean> items;
    /**
     * One holder per row kind, reassigned on each getView call, which is why the click handlers
     * capture final copies.
     */
    private AttendanceViewHolder attendanceHolder;
    private HourViewHolder hourHolder;
    private AttendanceEditListener attendanceListener;
    private HourEditListener hourListener;
    /**
     * Set at the start of each getView to the item at that position and read throughout the call.
     * It only holds the item of the most recent call.
     */
    private TimeTrackingBean.DataBean currentItem;
    /**
     * The day the list shows. It is sent as atDate in the limit request, and the night handlers
     * compare it with today's yyyy-MM-dd string, so it must use that same form to ever match.
     */
    private String date;
    /**
     * Filled by onSuccess. Index 0 gates the noon period and index 1 the night period. It
     * stays null until a response with result code "0" arrives; every click handler reads it
     * through isAllowed, which counts null as not allowed.
     */
    private List<Boolean> allowFlags;

    public TimeTrackingAdapter(String date,Context context, ArrayList<TimeTrackingBean.DataBean> items,
                               AttendanceEditListener attendanceListener,HourEditListener hourListener) {
        this.context=context;
        this.items=items;
        this.attendanceListener=attendanceListener;
        this.hourListener=hourListener;
        this.date=date;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        if(i==items.size() || items==null){
            return null;
        }else{
            return items.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        //获取员工的类型
        String empType=items.get(position).getPay();
        // Status rows (type 0) are for pay "2" and hours rows (type 1) for any other value. For
        // example, pay "1" gives 1 and the hours layout. getPay must not return null.
        return  empType.equals("2")?0:1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // For a position inside the list, getItem returns items.get(position).
        currentItem=(TimeTrackingBean.DataBean)getItem(position);
        // Computed on each bind and captured by the night handlers. When date equals this string,
        // a closed night period is reported as not yet open; for any other date it is reported as
        // already past.
        final String today=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // ListView recycles views by getItemViewType, so a non-null convertView in either case
        // already has that case's layout and holder.
        switch (getItemViewType(position)){
            case 0://考勤状态
                // A null convertView means a new row: the limit request is sent, the views are
                // looked up, and the holder is stored as the row's tag for later recycling.
                if(convertView==null){
                    // Freshly inflated rows of either type send a limit request. Each successful
                    // reply replaces allowFlags, so the last one to arrive decides.
                    loadTimeLimit();
                    attendanceHolder=new AttendanceViewHolder();
                    convertView=((LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.item_timetracking,null);
                    attendanceHolder.surnameView=(TextView)convertView.findViewById(R.id.itemTimeTrackingXing);
                    attendanceHolder.nameView=(TextView)convertView.findViewById(R.id.itemTimeTrackingName);
                    attendanceHolder.positionView=(TextView)convertView.findViewById(R.id.itemTimeTrackingPosition);
                    attendanceHolder.shiftView=(TextView)convertView.findViewById(R.id.itemTimeTrackingBanCi);
                    attendanceHolder.noonStateView=(TextView)convertView.findViewById(R.id.workingStateTop);
                    attendanceHolder.nightStateView=(TextView)convertView.findViewById(R.id.workingStateBot);
                    //设置tag，判断是否与数据绑定
                    attendanceHolder.nameView.setTag(items.get(position).getName());
                    // The state views carry the bound item as their tag, so the item can be read
                    // from a view handed to onAttendanceClick.
                    attendanceHolder.noonStateView.setTag(currentItem);
                    attendanceHolder.nightStateView.setTag(currentItem);
                    convertView.setTag(attendanceHolder);
                    // autoSize runs once per inflated row, not again on recycling.
                    com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
                }else{
                    // On recycling, the tags are set again so they point at the item now at this
                    // position and not the one shown before.
                    attendanceHolder=(AttendanceViewHolder)convertView.getTag();
                    //数据绑定，只有没有绑定才赋值
                    attendanceHolder.nameView.setTag(items.get(position).getName());
                    attendanceHolder.noonStateView.setTag(currentItem);
                    attendanceHolder.nightStateView.setTag(currentItem);
                }
                //数据绑定，绑定就赋值,方式中途插入一条数据，执行赋值
                if(attendanceHolder.nameView.getTag().equals(items.get(position).getName())){
                    // Expects a non-empty name, because its first character is the avatar text.
                    attendanceHolder.surnameView.setText(currentItem.getName().substring(0,1));
                    attendanceHolder.nameView.setText(currentItem.getName());
                    attendanceHolder.positionView.setText(currentItem.getEmpPostion());
                    attendanceHolder.shiftView.setText(currentItem.getPhaseCode());
                    // setStatusStyle chooses the background from the status text, for the noon and
                    // night states separately.
                    setStatusStyle(attendanceHolder.noonStateView,currentItem.getNoonValue());
                    setStatusStyle(attendanceHolder.nightStateView,currentItem.getNightValue());
                }
                //无员工编码时红色显示，否则黑色
                if(currentItem.getEmpCode()!=null){
                    // A color is set in both branches because a recycled row may still carry the
                    // other color from its previous binding.
                    if(attendanceHolder.nameView.getTag().equals(items.get(position).getName())){
                        setBlackText(attendanceHolder.nameView);
                        setBlackText(attendanceHolder.positionView);
                    }
                }else{
                    if(attendanceHolder.nameView.getTag().equals(items.get(position).getName())){
                        setRedText(attendanceHolder.nameView);
                        setRedText(attendanceHolder.positionView);
                    }
                }

                // The holder field changes on the next getView call, so the handlers capture this
                // row's holder in a final local. Without it, a tap would act on whichever row was
                // bound last.
                final AttendanceViewHolder attendanceRow=attendanceHolder;
                //点击进行，上午和下午的状态切换
                if(currentItem.getEmpCode()!=null){
                    // The employeeKind passed on is 1 when the employee has a code and 2 when not.
                    // Listeners set here replace those from the row's previous binding.
                    attendanceHolder.noonStateView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A noon edit goes through only while isAllowed(0) is true;
                            // otherwise the period is reported as already closed.
                            if (isAllowed(0)){
                                // position is fixed at bind time. Since each bind replaces the
                                // listener, it always matches the item the row currently shows.
                                attendanceListener.onAttendanceClick(attendanceRow.noonStateView, position, 1);
                            } else {
                                Toast.makeText(context,"已过考勤处理时间，不可以修改",Toast.LENGTH_SHORT).show();
                            }
                            Log.e("TimeTrackingAdapter", "日期" + date + "所选餐段上午,是否可以操作" + String.valueOf(isAllowed(0)));
                        }
                    });
                    attendanceHolder.nightStateView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike noon, a closed night period is split into two messages: not
                            // yet open when date is today, already past otherwise. A closed noon
                            // period always reads as already past.
                            if (isAllowed(1)){
                                    attendanceListener.onAttendanceClick(attendanceRow.nightStateView, position, 1);
                            } else {
                                //如果选择的时间是今天，且所选餐段未到提交时间
                                if (today.equals(date)) {
                                    Toast.makeText(context,"未到考勤处理时间，不可以修改",Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context,"已过考勤处理时间，不可以修改",Toast.LENGTH_SHORT).show();
                                }
                            }
                            Log.e("TimeTrackingAdapter", "日期" + date + "所选餐段下午,是否可以操作" + String.valueOf(isAllowed(1)));
                        }
                    });
                }else{
                    // Same gating as above, but with employeeKind 2 for employees without a code.
                    attendanceHolder.noonStateView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same gate as the rows with a code. Only the employeeKind passed on
                            // differs, 2 here.
                            if (isAllowed(0)){
                                attendanceListener.onAttendanceClick(attendanceRow.noonStateView, position, 2);
                            } else {
                                Toast.makeText(context, "已过考勤处理时间，不可以修改", Toast.LENGTH_SHORT).show();
                            }
                            Log.e("TimeTrackingAdapter", "日期" + date + "所选餐段上午,是否可以操作" + String.valueOf(isAllowed(0)));
                        }
                    });
                    attendanceHolder.nightStateView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isAllowed(1)){
                                attendanceListener.onAttendanceClick(attendanceRow.nightStateView, position, 2);
                            } else {
                                if (today.equals(date)) {
                                    Toast.makeText(context, "未到考勤处理时间，不可以修改", Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(context, "已过考勤处理时间，不可以修改", Toast.LENGTH_SHORT).show();
                                }
                            }
                            Log.e("TimeTrackingAdapter", "日期" + date + "所选餐段下午,是否可以操作" + String.valueOf(isAllowed(1)));
                        }
                    });
                }
                // The status branch ends here. Its listeners are in place, and convertView is
                // returned below.
                break;
            case 1://计时
                // Hours rows request the time limits too, so a list without status rows still
                // gets them.
                if(convertView==null){
                    // For new hours rows, the limit request is sent before anything is looked up,
                    // exactly as for status rows.
                    loadTimeLimit();
                    hourHolder=new HourViewHolder();
                    convertView=LayoutInflater.from(context).inflate(R.layout.item_timetracking_hour,null);
                    hourHolder.surnameView=(TextView)convertView.findViewById(R.id.itemTimeTrackingXingT);
                    hourHolder.nameView=(TextView)convertView.findViewById(R.id.itemTimeTrackingNameT);
                    hourHolder.positionView=(TextView)convertView.findViewById(R.id.itemTimeTrackingPositionT);
                    hourHolder.shiftView=(TextView)convertView.findViewById(R.id.itemTimeTrackingBanCiT);
                    hourHolder.noonHourView=(TextView)convertView.findViewById(R.id.itemTimetrackingHourT);
                    hourHolder.nightHourView=(TextView)convertView.findViewById(R.id.itemTimetrackingHourB);
                    // The two layouts are the tap targets, but the listener receives the hour view
                    // inside the tapped layout.
                    hourHolder.noonLayout=(LinearLayout)convertView.findViewById(R.id.itemTimeLinearT);
                    hourHolder.nightLayout=(LinearLayout)convertView.findViewById(R.id.itemTimeLinearB);
                    //数据绑定tag
                    hourHolder.nameView.setTag(items.get(position).getName());
                    hourHolder.noonLayout.setTag(currentItem);
                    hourHolder.nightLayout.setTag(currentItem);
                    convertView.setTag(hourHolder);
                    com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
                }else{
                    // The recycled holder is retagged with the item now at position, the same way
                    // as in the status branch.
                    hourHolder=(HourViewHolder)convertView.getTag();
                    //数据绑定tag
                    hourHolder.nameView.setTag(items.get(position).getName());
                    hourHolder.positionView.setTag(items.get(position).getEmpPostion());
                    hourHolder.noonLayout.setTag(currentItem);
                    hourHolder.nightLayout.setTag(currentItem);
                }
                //tag绑定，才赋值
                if(hourHolder.nameView.getTag().equals(items.get(position).getName())){
                    // Expects a non-empty name, because its first character is the avatar text.
                    hourHolder.surnameView.setText(currentItem.getName().substring(0,1));
                    hourHolder.nameView.setText(currentItem.getName());
                    hourHolder.positionView.setText(currentItem.getEmpPostion());
                    hourHolder.shiftView.setText(currentItem.getPhaseCode());
                    // Hours are shown with an h suffix, so a noon value of "4" appears as "4h".
                    hourHolder.noonHourView.setText(currentItem.getNoonValue()+"h");
                    hourHolder.nightHourView.setText(currentItem.getNightValue()+"h");
                }
                //无员工编码时红色显示，否则黑色
                if(currentItem.getEmpCode()==null){
                    // As with status rows, both colors are set explicitly so a recycled row does
                    // not keep its last color.
                    if(hourHolder.nameView.getTag().equals(items.get(position).getName())){
                        setRedText(hourHolder.nameView);
                        setRedText(hourHolder.positionView);
                    }
                }else{
                    if(hourHolder.nameView.getTag().equals(items.get(position).getName())){
                        setBlackText(hourHolder.nameView);
                        setBlackText(hourHolder.positionView);
                    }
                }
                // A final copy of the holder, so each handler refers to this row's hour views and
                // not to a later bind's.
                final HourViewHolder hourRow=hourHolder;
                //点击进入到工时的编辑页面
                if(currentItem.getEmpCode()!=null){
                    // Tapping a period area opens hour editing through hourListener. It is gated
                    // by the same flags, with employeeKind 1 here and employeeKind 2 for employees without a
                    // code.
                    hourHolder.noonLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Noon hours follow the same rule as noon states: open only while
                            // isAllowed(0) is true.
                            if (isAllowed(0)){
                                hourListener.onHourClick(hourRow.noonHourView,position,1);
                            } else{
                                Toast.makeText(context,"已过考勤处理时间，不可以修改",Toast.LENGTH_SHORT).show();
                            }
                            Log.e("TimeTrackingAdapter", "日期" + date + "所选餐段上午,是否可以操作" + String.valueOf(isAllowed(0)));
                        }
                    });
                    hourHolder.nightLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isAllowed(1)){
                                // The night hours gate reads index 1, and the today comparison
                                // below picks the message when the period is closed.
                                hourListener.onHourClick(hourRow.nightHourView,position,1);
                            } else {
                                if (today.equals(date)) {
                                    Toast.makeText(context,"未到考勤处理时间，不可以修改",Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(context,"已过考勤处理时间，不可以修改",Toast.LENGTH_SHORT).show();
                                }
                            }
                            Log.e("TimeTrackingAdapter", "日期" + date + "所选餐段下午,是否可以操作" + String.valueOf(isAllowed(1)));
                        }
                    });
                }else{
                    hourHolder.noonLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isAllowed(0)){
                                hourListener.onHourClick(hourRow.noonHourView,position,2);
                            } else{
                                Toast.makeText(context,"已过考勤处理时间，不可以修改",Toast.LENGTH_SHORT).show();
                            }
                            Log.e("TimeTrackingAdapter", "日期" + date + "所选餐段上午,是否可以操作" + String.valueOf(isAllowed(0)));
                        }
                    });
                    hourHolder.nightLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isAllowed(1)){
                                hourListener.onHourClick(hourRow.nightHourView,position,2);
                            } else {
                                if (today.equals(date)){
                                    Toast.makeText(context,"未到考勤处理时间，不可以修改",Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(context,"已过考勤处理时间，不可以修改",Toast.LENGTH_SHORT).show();
                                }
                            }
                            Log.e("TimeTrackingAdapter", "日期" + date + "所选餐段下午,是否可以操作" + String.valueOf(isAllowed(1)));
                        }
                    });
                }
                break;
        }
        // For either type, the row goes back with its text, colors and listeners set for this
        // position.
        return convertView;
    }

    /**
     * Requests the edit limits for date. The result comes back through onSuccess or
     * onFailure on this adapter.
     */
    private void loadTimeLimit() {
        // The request parameters hold only atDate, the date this adapter was created with.
        Map<String,Object> params=new HashMap<>();
        params.put("atDate",date);
        // Each call creates a new presenter that reports back to this adapter through onSuccess or
        // onFailure.
        TimeLimitPresenter presenter = new TimeLimitPresenter(this);
        presenter.request(params);
    }

    /**
     * Whether the period (0 noon, 1 night) may be edited. False until a limit reply with result
     * code "0" has arrived, so a tap before it, or after a failed reply, is refused.
     */
    private boolean isAllowed(int period){
        // The null check is evaluated first, so allowFlags is never read before a reply. period
        // must be 0 or 1 and fall inside the reply list.
        return allowFlags != null && allowFlags.get(period);
    }

    private void setRedText(TextView textView){
        textView.setTextColor(context.getResources().getColor(R.color.selected_red));
    }
    private void setBlackText(TextView textView){
        textView.setTextColor(context.getResources().getColor(R.color.black));
    }
    /**
     * 设置不同状态显示的样式
     */
    private void setStatusStyle(TextView textView,String status){
        // status must not be null, since a switch on a null String throws. A status outside the
        // five cases leaves the view's text and background unchanged.
        switch (status){
            // Each known status gets its own background drawable and shows the status word itself
            // as the text.
            case "旷工":
                textView.setBackground(context.getResources().getDrawable(R.drawable.textcolor_kuanggong));
                textView.setText(status);
                break;
            case "上班":
                textView.setBackground(context.getResources().getDrawable(R.drawable.textcolor_shangban));
                textView.setText(status);
                break;
            case "请假":
                textView.setBackground(context.getResources().getDrawable(R.drawable.textcolor_qingjia));
                textView.setText(status);
                break;
            case "休息":
                textView.setBackground(context.getResources().getDrawable(R.drawable.textcolor_xiuxi));
                textView.setText(status);
                break;
            case "裁判":
                textView.setBackground(context.getResources().getDrawable(R.drawable.textcolor_caipan));
                textView.setText(status);
                break;
        }
    }
    /**
     * Status row holder, stored in the row's tag so recycled rows skip the view lookups.
     */
    class AttendanceViewHolder{
        TextView surnameView;//姓名图标
        TextView nameView;//姓名
        TextView positionView;//职位
        TextView shiftView;//班次
        TextView noonStateView;//中午状态
        TextView nightStateView;//晚上状态
    }

    /**
     * Hours row holder. Taps are caught on the two layouts, and the hour views inside them are
     * what the listener receives.
     */
    class HourViewHolder{
        TextView surnameView;//图标
        TextView nameView;//姓名
        TextView positionView;//职位
        TextView shiftView;//班次
        TextView noonHourView;//中午工时
        TextView nightHourView;//晚上工时
        LinearLayout noonLayout;//中午div
        LinearLayout nightLayout;//计算工时div
    }

    /**
     * Status is the tapped state view. employeeKind is 1 for employees with a code and 2 for those
     * without.
     */
    public interface AttendanceEditListener{
        /**
         * Called only after the period's gate in isAllowed has passed.
         */
        void onAttendanceClick(TextView status, int position, int employeeKind);
    }
    /**
     * hourView is the tapped hours view, for either the noon or the night period. employeeKind has the
     * same meaning as in AttendanceEditListener.
     */
    public interface HourEditListener{
        /**
         * Called only while the tapped period is open; otherwise a toast is shown instead.
         */
        void onHourClick(TextView hourView,int position,int employeeKind);
    }

    @Override
    public void onSuccess(GetTimeLimitBean bean) {
        // Only result code "0" updates allowFlags. Any other code leaves the earlier flags, or
        // null, in place.
        if ("0".equals(bean.getResultCode())){
            allowFlags = bean.getData();
            // This log reads indexes 0 and 1, so the reply data must hold at least two flags.
            Log.e("TimeTrackingAdapter", "日期" + date + "所选餐段上下午,是否可以操作" + String.valueOf(allowFlags.get(0)) + String.valueOf(allowFlags.get(1)));
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // A failed request is only logged. allowFlags keeps its previous value, so taps stay
        // refused if no successful reply came before.
        Log.d("TimeTrackingAdapter", "请求失败" + errorMessage);
    }
}
