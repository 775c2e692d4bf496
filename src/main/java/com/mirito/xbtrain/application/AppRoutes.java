/*
 * Builds ARouter's route table in code. It maps each path to an activity, groups the paths by
 * their first segment and hands each group to LogisticsCenter as a route group, along with
 * ARouter's own "arouter" group.
 */
package com.mirito.xbtrain.application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.mirito.learning.exam.notpass.ExamNotPassActivity;
import com.mirito.learning.exam.pass.ExamPassActivity;
import com.mirito.learning.exam.question.ExaminationActivity;
import com.mirito.learning.exam.start.ExamInfoActivity;
import com.mirito.learning.studentsAndExams.exams.activity.StudentExamsActivity;
import com.mirito.learning.lessons.lesson.container.activity.LessonsActivity;
import com.mirito.learning.web.NewWebViewActivity;
import com.mirito.login.login.LoginActivity;
import com.mirito.login.password.bind.activity.MobileBindActivity;
import com.mirito.login.password.forget.activity.ForgetPasswordActivity;
import com.mirito.xbtrain.activity.HomeActivity;
import com.mirito.xbtrain.activity.mobilelearningactivity.NotificationListActivity;
import com.mirito.xbtrain.activity.ImageActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ARouter 路由表：每个路径对应的页面。由应用在 ARouter.init 之前注册。
 */
public final class AppRoutes {

    /**
     * Each row is a path and its activity. The path must start with "/" and hold a segment after
     * it.
     */
    private static final Object[][] ROUTES = {
            {"/login/login", LoginActivity.class},
            {"/login/password/forget", ForgetPasswordActivity.class},
            {"/login/password/bind", MobileBindActivity.class},
            {"/home/learn_and_schedule", HomeActivity.class},
            {"/notification/list", NotificationListActivity.class},
            {"/exam/start", ExamInfoActivity.class},
            {"/exam/examination", ExaminationActivity.class},
            {"/exam/pass", ExamPassActivity.class},
            {"/exam/notpass", ExamNotPassActivity.class},
            {"/learning/center/studentExams", StudentExamsActivity.class},
            {"/lesson/lessons", LessonsActivity.class},
            {"/common/image", ImageActivity.class},
            {"/web/web", NewWebViewActivity.class},
    };

    private AppRoutes() {
    }

    /**
     * Fills ARouter's route table, one group per first path segment, plus ARouter's own group with
     * its interceptor service. It runs before ARouter.init, which then finds that service.
     */
    static void register() {
        // LinkedHashMap keeps groups in order of first appearance: login, home, notification,
        // exam, learning, lesson, common, web.
        Map<String, Map<String, RouteMeta>> groups = new LinkedHashMap<>();
        for (Object[] route : ROUTES) {
            String path = (String) route[0];
            // "/login/password/forget" splits into "", "login", "password", "forget", so the group
            // is "login". A path of "/" alone throws ArrayIndexOutOfBoundsException.
            String group = path.split("/")[1];
            if (!groups.containsKey(group)) {
                groups.put(group, new LinkedHashMap<String, RouteMeta>());
            }
            // A repeated path in ROUTES replaces the earlier entry in its group.
            groups.get(group).put(path, RouteMeta.build(RouteType.ACTIVITY, (Class<?>) route[1], path, group, null, -1, Integer.MIN_VALUE));
        }
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            for (final Map.Entry<String, Map<String, RouteMeta>> group : groups.entrySet()) {
                // Each anonymous group captures its own entry, so loadInto copies only that
                // group's routes into the atlas.
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), new IRouteGroup() {
                    @Override
                    public void loadInto(Map<String, RouteMeta> atlas) {
                        atlas.putAll(group.getValue());
                    }
                });
            }
        } catch (ReflectiveOperationException e) {
            // addRouteGroupDynamic declares reflective exceptions. Rethrowing unchecked stops
            // start-up rather than running with a partial table.
            throw new IllegalStateException("ARouter routes", e);
        }
    }
}
