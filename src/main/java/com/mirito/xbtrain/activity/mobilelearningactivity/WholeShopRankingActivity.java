/*
 * Shows a whole-shop ranking screen with a title, three top-place slots and a scrolling list.
 * loadData creates the presenter with this activity as its RankingListener, points the
 * RecyclerView at the presenter's ranking list and asks for a refresh. The presenter answers
 * through onRankingsLoaded and the three show-place callbacks. The @BindView fields are filled by
 * the generated binding class, and the back button's click is routed to onViewClicked.
 */
package com.mirito.xbtrain.activity.mobilelearningactivity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirito.learning.entity.RankingItem;
import com.mirito.xbtrain.R;
import com.mirito.xbtrain.adapter.mobilelearningadapter.RankingAdapter;
import com.mirito.xbtrain.mvp.RankingView;
import com.mirito.xbtrain.base.ButterKnifeBaseActivity;
import com.mirito.xbtrain.callback.RankingListener;
import com.mirito.xbtrain.learning.RankingPresenterImpl;

/**
 * 全店排名
 */
public class WholeShopRankingActivity extends ButterKnifeBaseActivity implements RankingListener {

    @BindView(R.id.backButImg)
    ImageView backButImg;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.top_1_name_tv)
    TextView mTop1NameTv;
    @BindView(R.id.top_1_courses_tv)
    TextView mTop1CoursesTv;
    @BindView(R.id.top_2_name_tv)
    TextView mTop2NameTv;
    @BindView(R.id.top_2_courses_tv)
    TextView mTop2CoursesTv;
    @BindView(R.id.top_3_name_tv)
    TextView mTop3NameTv;
    @BindView(R.id.top_3_courses_tv)
    TextView mTop3CoursesTv;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Created in loadData, so it is null until loadData runs.
     */
    private RankingAdapter rankingAdapter;

    private RankingView presenter;

    @Override
    protected void loadData() {
        setTitleText("全店排名");
        presenter = new RankingPresenterImpl(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The adapter is handed the presenter's list once. Later refreshes only call
        // notifyDataSetChanged, so new rows appear only through the list the adapter already
        // holds.
        rankingAdapter = new RankingAdapter(presenter.getRankings());
        mRv.setAdapter(rankingAdapter);

        // Refresh runs only after the adapter is set, because onRankingsLoaded dereferences
        // rankingAdapter and would hit null if it were called earlier.
        presenter.refresh();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onRestartData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_whole_shop_ranking;
    }

    @Override
    protected void onDataReady() {

    }

    @OnClick(R.id.backButImg)
    public void onViewClicked() {
        // Back just closes this screen. Nothing is saved or returned to the caller.
        finish();
    }

    @Override
    protected void onReleaseResources() {

    }

    @Override
    public void onRankingsLoaded() {
        // Redraws every row from the adapter's current data rather than animating single-item
        // changes.
        rankingAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFirstPlace(RankingItem item) {
        // A null item leaves the slot's previous text as it was, so a missing place keeps its
        // layout defaults. For example, an item with 5 finished courses shows "已修5门".
        if (item != null) {
            mTop1NameTv.setText(item.getUserName());
            mTop1CoursesTv.setText("已修"+item.getFinishedCount()+"门");
        }
    }

    @Override
    public void showSecondPlace(RankingItem item) {
        if (item != null) {
            mTop2NameTv.setText(item.getUserName());
            mTop2CoursesTv.setText("已修"+item.getFinishedCount()+"门");
        }
    }

    @Override
    public void showThirdPlace(RankingItem item) {
        // This slot uses the same null rule and text format as the first and second places.
        if (item != null) {
            mTop3NameTv.setText(item.getUserName());
            mTop3CoursesTv.setText("已修"+item.getFinishedCount()+"门");
        }
    }

}
