/*
 * Home screen of the learning module. At startup it asks the presenter for the study status and
 * the category list, then builds a tile grid from up to four categories plus fixed notification
 * and learning-center tiles. Taps are routed to lesson, teacher and study-status views. Every
 * action that needs the study status first reads the presenter's cached copy; if there is none, it
 * calls loadStudyStatus with a type code (2 to 5), and showStudyStatus branches on those same
 * codes, so each code must stay paired with its branch. Opening a category stores categoryId,
 * which lesson loading and lesson navigation read later.
 */
package com.mirito.learning.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirito.core.utils.CollectionUtils;
import com.mirito.common.base.activity.BaseTitleBarActivity;
import com.mirito.common.bean.LoginBean;
import com.mirito.common.session.LoginPrefs;
import com.mirito.learning.R;
import com.mirito.learning.R2;
import com.mirito.learning.entity.Category;
import com.mirito.learning.entity.LessonCategory;
import com.mirito.learning.entity.StudyStatus;
import com.mirito.learning.home.contract.CategoryContract;
import com.mirito.learning.home.presenter.HomePresenter;
import com.mirito.learning.home.views.HomeItemView;
import com.mirito.learning.prefs.LearningPrefs;
import com.mirito.learning.studentsAndExams.students.my.TrainingManagementActivity;
import com.mirito.learning.views.MyInfoView;
import com.mirito.learning.views.TeacherInfoView;
import com.mirito.learning.views.dialog.OnItemChooseListener;
import com.mirito.learning.views.dialog.SingleChooseDialog;
import com.calvemex.base.Model;
import com.calvemex.widget.dialog.AnchoredDialog;
import com.calvemex.widget.dialog.AnimatedBottomDialog;
import com.calvemex.widget.dialog.BottomDialog;
import com.zhy.android.percent.support.PercentFrameLayout;

import java.util.List;

/**
 * 首页
 *
 * @see Category
 */
public class LearningHomeActivity extends BaseTitleBarActivity
        implements CategoryContract.CategoryView {

    /**
     * Title-bar teacher entry. Its visibility follows whether the startup status has a teacher,
     * and its taps reach teacher() through the generated binding.
     */
    @BindView(R2.id.my_teacher_view)
    View mTeacherView;
    @BindView(R2.id.container)
    PercentFrameLayout mContainer;

    /**
     * Id of the category last tapped, kept as a string. openCategory sets it before any status
     * load, so the type-5 reply and both lesson routes read the same id.
     */
    private String categoryId;
    /**
     * The dialogs below are built on first use and then reused, so their content comes from the
     * status passed the first time.
     */
    private AnchoredDialog studyStatusDialog;
    private AnimatedBottomDialog teacherPopup;
    private BottomDialog noTeacherDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public Model createPresenter() {
        return createHomePresenter();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleText("移动学习");
        mRightIv.setImageResource(R.drawable.person_bg);
    }

    @Override
    public void onInitComplete() {
        // After base setup, type 1 asks for the status only to set the teacher entry's visibility.
        // Categories are requested separately and are handled in showCategories.
        super.onInitComplete();
        ((CategoryContract.CategoryPresenter) presenter).loadStudyStatus(1);
        ((CategoryContract.CategoryPresenter) presenter).loadCategories();
    }

    @Override
    public void onRightIconClick() {
        super.onRightIconClick();
        // The status is cached by the presenter. When it is missing, code 2 is the one
        // showStudyStatus maps to this same dialog.
        StudyStatus studyStatus = ((CategoryContract.CategoryPresenter) presenter).getStudyStatus();
        if (studyStatus == null) {
            ((CategoryContract.CategoryPresenter) presenter).loadStudyStatus(2);
        } else {
            showStudyStatusDialog(studyStatus);
        }
    }

    public CategoryContract.CategoryPresenter createHomePresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void showStudyStatus(int type, StudyStatus status) {
        // Branches on the code the caller passed to loadStudyStatus. Case 1 reads the teacher
        // straight from status, so it needs a non-null status. Case 5 reloads lessons for the
        // categoryId saved by openCategory.
        switch (type) {
            //学习状态弹窗
            case 2:
                showStudyStatusDialog(status);
                break;
            //标题栏的老师入口
            case 1:
                // INVISIBLE rather than GONE keeps the entry's space in the title bar.
                if (status.getTeacher() == null) mTeacherView.setVisibility(View.INVISIBLE);
                else mTeacherView.setVisibility(View.VISIBLE);
                break;
            //老师信息
            case 3:
                showTeacherPopup(status);
                break;
            //学习中心
            case 4:
                openLearningCenter();
                break;
            //学习计划
            case 5:
                ((CategoryContract.CategoryPresenter) presenter).loadLessons(categoryId);
                break;
        }
    }

    @Override
    public void showCategories(List<Category> categories) {

        // The list must be non-null, because size() is read here before any emptiness check.
        Log.i("info", "实际长度：" + categories.size());
        if (CollectionUtils.isNotEmpty(categories)) {
            // Only the first four categories are kept, which leaves room for the two fixed tiles
            // in a six-slot grid.
            if (categories.size() > 4) {
                categories = categories.subList(0, 4);
            }
        }
        // size counts tiles: the kept categories plus the two fixed tiles, so it always ends
        // between 2 and 6. For example, 3 categories give size 5.
        int size;
        if (CollectionUtils.isEmpty(categories)) {
            size = 2;
        } else {
            //加上”消息“和”学习中心“两项
            size = categories.size() + 2;
        }
        Log.i("info", "截取后长度：" + size);
        View childView;
        // Even counts use the six-slot layout and odd counts use the five-slot one. Each bind
        // method hides the slots it does not fill; for example, size 2 fills only slots 3 and 4 of
        // the six-slot layout.
        if (size % 2 == 0) {
            childView = LayoutInflater.from(this).inflate(R.layout.learning_layout_home_6_items,
                    mContainer, false);
        } else {
            childView = LayoutInflater.from(this).inflate(R.layout.learning_layout_home_5_items,
                    mContainer, false);
        }
        // Each bind method reads exactly size minus 2 categories by index, so the case chosen must
        // match the list length.
        switch (size) {

            case 6:
                bindSixItems(categories, childView);
                break;
            case 5:
                bindFiveItems(categories, childView);
                break;
            case 4:
                bindFourItems(categories, childView);
                break;
            case 3:
                bindThreeItems(categories, childView);
                break;
            case 2:
                bindTwoItems(categories, childView);
                break;
            default:
                bindSixItems(categories, childView);
                break;
        }

        // Index 1 places the grid after the container's first child, so the container must already
        // hold at least one child. Each call inflates and adds another grid.
        mContainer.addView(childView, 1);
    }

    @Override
    public void showLessonCategories(List<LessonCategory> lessonCategories) {
        // An empty or null list shows a message, several items open a chooser, and exactly one
        // item navigates straight to its lessons. Both routes pass the saved categoryId as
        // extra_type.
        if (lessonCategories == null || lessonCategories.isEmpty()) {
            showMessage("暂无学习计划");
        } else if (lessonCategories.size() > 1) {
            showLessonList(lessonCategories);
        } else {
            //只有一个，直接跳转
            LessonCategory category = lessonCategories.get(0);
            ARouter.getInstance().build("/lesson/lessons")
                    .withString("extra_type", categoryId)
                    .withString("extra_title", category.getTitleX())
                    .withInt("planId", category.getId())
                    .navigation();
        }
    }

    @OnClick({R2.id.my_teacher_view})
    public void teacher() {
        // Same pattern as the right icon, with code 3 mapping back to the teacher popup.
        StudyStatus studyStatus = ((CategoryContract.CategoryPresenter) presenter).getStudyStatus();
        if (studyStatus == null) ((CategoryContract.CategoryPresenter) presenter).loadStudyStatus(3);
        else showTeacherPopup(studyStatus);
    }

    //两个栏目的布局
    private void bindTwoItems(final List<Category> categories, View rootView) {
        // No categories: slots 1, 2, 5 and 6 of the six-slot layout are hidden, so only the fixed
        // tiles in slots 3 and 4 show.
        HomeItemView learningHome1 = rootView.findViewById(R.id.layout_1);
        HomeItemView learningHome2 = rootView.findViewById(R.id.layout_2);
        HomeItemView learningHome3 = rootView.findViewById(R.id.layout_3);
        HomeItemView learningHome4 = rootView.findViewById(R.id.layout_4);
        HomeItemView learningHome5 = rootView.findViewById(R.id.layout_5);
        HomeItemView learningHome6 = rootView.findViewById(R.id.layout_6);

        // INVISIBLE keeps each hidden slot's space, so the visible tiles stay in their layout
        // positions.
        learningHome1.setVisibility(View.INVISIBLE);
        learningHome2.setVisibility(View.INVISIBLE);
        learningHome5.setVisibility(View.INVISIBLE);
        learningHome6.setVisibility(View.INVISIBLE);
        //消息通知
        learningHome3.setText("消息通知");
        learningHome3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every bind method opens the notification list with extra_type "1".
                ARouter.getInstance().build("/notification/list")
                        .withString("extra_type", "1")
                        .navigation();
            }
        });
        learningHome4.setText("学习中心");
        //学习中心
        learningHome4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLearningCenter();
            }
        });
    }

    //三个栏目
    private void bindThreeItems(final List<Category> categories, View rootView) {
        // One category on the five-slot layout: slots 1 and 5 are hidden, the category goes in
        // slot 2 and the fixed tiles go in 3 and 4.
        HomeItemView learningHome1 = rootView.findViewById(R.id.layout_1);
        HomeItemView learningHome2 = rootView.findViewById(R.id.layout_2);
        HomeItemView learningHome3 = rootView.findViewById(R.id.layout_3);
        HomeItemView learningHome4 = rootView.findViewById(R.id.layout_4);
        HomeItemView learningHome5 = rootView.findViewById(R.id.layout_5);

        learningHome1.setVisibility(View.INVISIBLE);
        learningHome5.setVisibility(View.INVISIBLE);
        learningHome2.setText(categories.get(0).getTitle());
        learningHome2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategory(categories.get(0));
            }
        });
        learningHome3.setText("消息通知");
        learningHome3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/notification/list")
                        .withString("extra_type", "1")
                        .navigation();
            }
        });
        learningHome4.setText("学习中心");
        learningHome4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLearningCenter();
            }
        });
    }

    //四个栏目
    private void bindFourItems(final List<Category> categories, View rootView) {
        // Two categories on the six-slot layout: slots 1 and 6 are hidden, the categories fill 2
        // and 3 and the fixed tiles fill 4 and 5.
        HomeItemView learningHome1 = rootView.findViewById(R.id.layout_1);
        HomeItemView learningHome2 = rootView.findViewById(R.id.layout_2);
        HomeItemView learningHome3 = rootView.findViewById(R.id.layout_3);
        HomeItemView learningHome4 = rootView.findViewById(R.id.layout_4);
        HomeItemView learningHome5 = rootView.findViewById(R.id.layout_5);
        HomeItemView learningHome6 = rootView.findViewById(R.id.layout_6);

        learningHome1.setVisibility(View.INVISIBLE);
        learningHome6.setVisibility(View.INVISIBLE);

        learningHome2.setText(categories.get(0).getTitle());
        learningHome2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategory(categories.get(0));
            }
        });
        learningHome3.setText(categories.get(1).getTitle());
        learningHome3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategory(categories.get(1));
            }
        });
        learningHome4.setText("消息通知");
        learningHome4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/notification/list")
                        .withString("extra_type", "1")
                        .navigation();
            }
        });
        learningHome5.setText("学习中心");
        learningHome5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLearningCenter();
            }
        });
    }

    //五个栏目
    private void bindFiveItems(final List<Category> categories, View rootView) {
        // Three categories fill every slot of the five-slot layout, followed by the two fixed
        // tiles.
        HomeItemView learningHome1 = rootView.findViewById(R.id.layout_1);
        HomeItemView learningHome2 = rootView.findViewById(R.id.layout_2);
        HomeItemView learningHome3 = rootView.findViewById(R.id.layout_3);
        HomeItemView learningHome4 = rootView.findViewById(R.id.layout_4);
        HomeItemView learningHome5 = rootView.findViewById(R.id.layout_5);

        learningHome1.setText(categories.get(0).getTitle());
        learningHome1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategory(categories.get(0));
            }
        });

        learningHome2.setText(categories.get(1).getTitle());
        learningHome2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategory(categories.get(1));
            }
        });

        learningHome3.setText(categories.get(2).getTitle());
        learningHome3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategory(categories.get(2));
            }
        });

        learningHome4.setText("消息通知");
        learningHome4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/notification/list")
                        .withString("extra_type", "1")
                        .navigation();
            }
        });

        learningHome5.setText("学习中心");
        learningHome5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLearningCenter();
            }
        });
    }

    //六个栏目，后面的“消息通知”和“学习中心”不变
    private void bindSixItems(final List<Category> categories, View rootView) {

        // Four categories fill slots 1 to 4, and the fixed tiles take 5 and 6. Each listener
        // captures the final list and a fixed index.
        HomeItemView learningHome1 = rootView.findViewById(R.id.layout_1);
        HomeItemView learningHome2 = rootView.findViewById(R.id.layout_2);
        HomeItemView learningHome3 = rootView.findViewById(R.id.layout_3);
        HomeItemView learningHome4 = rootView.findViewById(R.id.layout_4);
        HomeItemView learningHome5 = rootView.findViewById(R.id.layout_5);
        HomeItemView learningHome6 = rootView.findViewById(R.id.layout_6);

        learningHome1.setText(categories.get(0).getTitle());
        learningHome1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("info", "第一项点击了");
                openCategory(categories.get(0));
            }
        });
        learningHome2.setText(categories.get(1).getTitle());
        learningHome2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategory(categories.get(1));
            }
        });
        learningHome3.setText(categories.get(2).getTitle());
        learningHome3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategory(categories.get(2));
            }
        });
        learningHome4.setText(categories.get(3).getTitle());
        learningHome4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategory(categories.get(3));
            }
        });
        learningHome5.setText("消息通知");
        learningHome5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("info", "消息通知点击了");
                ARouter.getInstance().build("/notification/list")
                        .withString("extra_type", "1")
                        .navigation();
            }
        });
        learningHome6.setText("学习中心");
        learningHome6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLearningCenter();
            }
        });
    }

    private void openCategory(Category category) {
        // Stored before the status check, so the type-5 path and the lesson routes see this
        // category.
        categoryId = String.valueOf(category.getId());
        //先检测老师
        StudyStatus studyStatus = ((CategoryContract.CategoryPresenter) presenter).getStudyStatus();
        // Without a cached status, code 5 is the one showStudyStatus answers by loading lessons
        // for categoryId.
        if (studyStatus == null) ((CategoryContract.CategoryPresenter) presenter).loadStudyStatus(5);
        else {
            //检测老师
            boolean isChangedAccount = false;
            // With no saved login, isChangedAccount stays false and only the shown-once flag
            // decides.
            LoginBean userInfo = LoginPrefs.getUserInfo(this);
            if (userInfo != null) {
                // Compares the current account code with the one showNoTeacherDialog stored last
                // time.
                isChangedAccount = !userInfo.getUcode().equals(LearningPrefs.getLastUcode(this));
            }

            // With no teacher, the dialog shows once per account and lessons are not loaded on
            // that tap. For example, user A's first tap shows it and stores A, and A's next tap
            // loads lessons; a later login as B shows it again.
            if (isChangedAccount && studyStatus.getTeacher() == null) {
                Log.i("info", "不是同一用户，且老师为空");
                showNoTeacherDialog();
            } else if (studyStatus.getTeacher() == null
                    && !LearningPrefs.isNoTeacherShowed(this)) {
                Log.i("info", "老师为空,且没有弹过");
                showNoTeacherDialog();
            } else {
                ((CategoryContract.CategoryPresenter) presenter).loadLessons(categoryId);
            }
        }
    }

    private void showLessonList(List<LessonCategory> lessonCategories) {
        // Opens a chooser over the plans, and each choice navigates to that plan's lessons.
        SingleChooseDialog<LessonCategory> dialog = new SingleChooseDialog<>(this, lessonCategories);
        dialog.setListener(new OnItemChooseListener<LessonCategory>() {
            @Override
            public void onItemChosen(int position, LessonCategory lessonCategory) {
                // categoryId is read when the item is chosen, not when the dialog was built.
                ARouter.getInstance().build("/lesson/lessons")
                        .withString("extra_type", categoryId)
                        .withString("extra_title", lessonCategory.getTitleX())
                        .withInt("planId", lessonCategory.getId())
                        .navigation();
            }
        });
        dialog.show();
    }

    private void showTeacherPopup(StudyStatus studyStatus) {
        // A null status is ignored, and a status without a teacher falls back to the no-teacher
        // dialog.
        if (studyStatus != null) {
            if (studyStatus.getTeacher() == null) {
                showNoTeacherDialog();
            } else {
                // Built once from the first teacher, so later statuses do not change the popup's
                // content.
                if (teacherPopup == null) {
                    TeacherInfoView content = new TeacherInfoView(this, studyStatus.getTeacher());
                    teacherPopup = new AnimatedBottomDialog(this, content, true);
                }
                teacherPopup.show();
            }
        }
    }

    private void showStudyStatusDialog(StudyStatus studyStatus) {
        // Built once from the current login and the first status, anchored to the title text and
        // closed by an outside touch. Later calls re-show that same content.
        if (studyStatusDialog == null) {
            MyInfoView content = new MyInfoView(this, LoginPrefs.getUserInfo(this), studyStatus);
            studyStatusDialog = new AnchoredDialog(this, content);

            studyStatusDialog.setAnchor(findViewById(R.id.title_tv));
            studyStatusDialog.setCanceledOnTouchOutside(true);
            studyStatusDialog.show();
        }
        studyStatusDialog.show();
    }

    private void openStudentCenter(StudyStatus studyStatus) {
        // A status with the teacher role opens training management. Anything else, including null,
        // opens the student exams route.
        if (studyStatus != null && studyStatus.isTeacher()) {
            //是老师
            TrainingManagementActivity.start(this);
        } else {
            ARouter.getInstance().build("/learning/center/studentExams")
                    .navigation();
        }

    }

    private void openLearningCenter() {
        // Without a cached status, code 4 is the one showStudyStatus maps back to this method.
        StudyStatus studyStatus = ((CategoryContract.CategoryPresenter) presenter).getStudyStatus();
        if (studyStatus != null) openStudentCenter(studyStatus);
        else ((CategoryContract.CategoryPresenter) presenter).loadStudyStatus(4);
    }

    private void showNoTeacherDialog() {
        if (noTeacherDialog == null) {
            // Inflated with a null parent because the view becomes the dialog's content.
            View view = LayoutInflater.from(this).inflate(R.layout.learning_layout_no_teacher,
                    null);
            noTeacherDialog = new BottomDialog(this, view, true);
            View tv = view.findViewById(R.id.i_know_tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noTeacherDialog.dismiss();
                }
            });
        }
        // The guard avoids calling show on a dialog that is already showing.
        if (!noTeacherDialog.isShowing()) noTeacherDialog.show();
        // The account code and the shown flag are recorded on every call. openCategory reads both
        // to decide whether to show the dialog again.
        LoginBean userInfo = LoginPrefs.getUserInfo(this);
        if (userInfo != null) LearningPrefs.setLastUcode(this, userInfo.getUcode());
        LearningPrefs.setNoTeacherShowed(this, true);
    }

}
