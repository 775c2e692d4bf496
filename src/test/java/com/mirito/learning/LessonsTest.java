/*
 * Robolectric tests of the category screen, which lists a plan's courses as expandable groups with
 * their chapters and materials. Group texts are clicked to expand them. Each check waits for a
 * text from the newly shown rows, because the lists fill in after server replies. The second test
 * first marks materials finished through the server's HTTP API with the user's token, so the
 * screen already sees a studied chapter when it opens.
 */
package com.mirito.learning;

import android.app.Activity;
import android.view.View;

import com.mirito.stub.StubServer;
import com.mirito.xbtrain.Screens;
import com.mirito.xbtrain.activity.ImageActivity;

import com.mirito.learning.exam.start.ExamInfoActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Screens.fresh();
    }

    @After
    public void settle() throws Exception {
        Screens.settle();
    }

    // J9: courses with the plan's welcome text, a course's chapters, and its schedule image
    @Test
    public void coursesChaptersAndSchedule() throws Exception {
        Activity lessons = LearningScreens.open(LearningScreens.learningHome("zhangsan"), "服务技能");
        Screens.waitFor(() -> Screens.texts(lessons).contains("第二天 食品卫生"));
        assertTrue(Screens.texts(lessons).containsAll(Arrays.asList("服务技能提升", "欢迎", "第一天 服务基础")));
        assertTrue(Screens.texts(lessons).toString().contains("欢迎参加服务技能提升计划"));

        LearningScreens.click(lessons.getWindow().getDecorView(), "第一天 服务基础");
        Screens.waitFor(() -> Screens.texts(lessons).contains("第一章 迎宾服务"));
        assertTrue(Screens.texts(lessons).toString().contains("迎宾与点餐的基本功"));
        // The expected duration label is built with the app's own TimeUtils.formatDurationLabel
        // for 30 seconds, so the test follows the app's format instead of hard-coding it.
        assertTrue(Screens.texts(lessons).containsAll(Arrays.asList("第一节 迎宾流程", "迎宾图文课件",
                "第二章 点餐服务", "音频文件-" + com.mirito.core.utils.TimeUtils.formatDurationLabel(30), "学习中")));
        // a folder row shows no duration, also when the list hands it a row an audio item used before
        LearningScreens.click(lessons.getWindow().getDecorView(), "第二天 食品卫生");
        Screens.waitFor(() -> Screens.texts(lessons).contains("第一节 后厨卫生"));
        // Takes the text view's parent as the row and looks up duration_tv inside that row only.
        View folder = (View) LearningScreens.find(lessons.getWindow().getDecorView(), "第一节 后厨卫生").getParent();
        assertEquals(View.GONE, folder.findViewById(R.id.duration_tv).getVisibility());
        View schedule = lessons.findViewById(R.id.right_tv);
        assertEquals(View.VISIBLE, schedule.getVisibility());

        Activity image = LearningScreens.open(lessons, "课程表");
        assertTrue(image instanceof ImageActivity);
        assertNotNull(LearningScreens.find(image.getWindow().getDecorView(), "课程表"));
        // The image screen loads the schedule from the server, so the test waits for the server to
        // record the schedule.png request.
        Screens.waitFor(() -> server.served().contains("schedule.png"));
    }

    // J12 from a chapter: its exam opens once the chapter's materials are finished, and a pass shows there
    @Test
    public void chapterExamOpensOnceStudiedAndShowsAPass() throws Exception {
        String token = Screens.token("zhangsan");
        // Sends one PUT per source, 1 to 5, before any screen opens. The category list therefore
        // loads with the chapter's materials finished, and its exam row shows the not-taken status
        // with a start button.
        for (int source = 1; source <= 5; source++) {
            Screens.call(token, new okhttp3.Request.Builder()
                    .url(server.baseUrl() + "elearning-app/train/schedule/v1/progress/sources/" + source + ".htm")
                    .put(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"viewProgress\":0,\"finished\":1}")));
        }
        Activity learning = LearningScreens.learningHome("zhangsan");
        Activity lessons = LearningScreens.open(learning, "服务技能");
        Screens.waitFor(() -> Screens.texts(lessons).contains("第一天 服务基础"));
        LearningScreens.click(lessons.getWindow().getDecorView(), "第一天 服务基础");
        Screens.waitFor(() -> Screens.texts(lessons).contains("未考试"));
        LearningScreens.click(lessons.getWindow().getDecorView(), "开始考试");
        Activity exam = LearningScreens.nextScreen();
        assertTrue(exam instanceof ExamInfoActivity);

        // After the pass, the category is reopened from the learning home, which stays open
        // underneath. The list is then loaded anew and shows the passed status.
        Screens.passPaper(token, 1001, 2, new String[][]{{"201", "2011"}, {"202", "2021"}});
        Activity again = LearningScreens.open(learning, "服务技能");
        Screens.waitFor(() -> Screens.texts(again).contains("第一天 服务基础"));
        LearningScreens.click(again.getWindow().getDecorView(), "第一天 服务基础");
        Screens.waitFor(() -> Screens.texts(again).contains("已通过"));
    }
}
