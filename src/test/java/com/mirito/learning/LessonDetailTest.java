/*
 * Robolectric tests of the lesson detail screen against the server from Screens.fresh, whose
 * LearningArea records the progress the app reports. One test reaches the detail the way a user
 * does and checks materials, watermark, resume prompt and progress reports. The other starts
 * LessonDetailActivity directly with explicit extras for a material that has no stored progress.
 * Screens.settle runs after each test so pending work finishes first.
 */
package com.mirito.learning;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mirito.learning.lessons.detail.activity.LessonDetailActivity;
import com.mirito.learning.views.JCVideoPlayerVideo;
import com.mirito.stub.LearningArea;
import com.mirito.stub.StubServer;
import com.mirito.xbtrain.Screens;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LessonDetailTest {

    private StubServer server;
    private LearningArea learning;

    @Before
    public void setUp() {
        server = Screens.fresh();
        // The assertions read the progress reports the screen sends from this area.
        learning = server.area(LearningArea.class);
    }

    @After
    public void settle() throws Exception {
        Screens.settle();
    }

    // J10: materials, the player with the watermark and the server's resume point; progress goes back (E12)
    @Test
    public void studySection() throws Exception {
        Activity detail = LearningScreens.lessonDetail("第一节 迎宾流程");
        Screens.waitFor(() -> Screens.texts(detail).contains("服务手册"));
        assertTrue(Screens.texts(detail).contains("迎宾话术音频"));
        assertEquals("E1001", text(detail, R.id.watermark_tv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.last_time_layout).getVisibility());
        assertEquals("是否继续上次观看，剩余15秒", text(detail, R.id.last_time_tv));
        // the section's text is shown as the detail and reported finished at once
        Screens.waitFor(() -> learning.progress(1001, 1) != null);
        // Going by these assertions, index 0 holds the viewing point and index 1 the finished
        // flag. So {0, 1} means finished at point 0.
        assertArrayEquals(new int[]{0, 1}, learning.progress(1001, 1));

        // exams wait until every material is finished
        Screens.click(detail, R.id.start_exam_btn);
        assertEquals("课程未学完，不能考试！", ShadowToast.getTextOfLatestToast());

        // the player ends the audio (no media plays here): reported finished, the furthest point kept
        ((JCVideoPlayerVideo) detail.findViewById(R.id.videoplayer)).onAutoCompletion();
        // The test waits on the finished flag first and only then reads the point at index 0. That
        // point is 15, the same figure the resume prompt showed above.
        Screens.waitFor(() -> learning.progress(1001, 2)[1] == 1);
        assertEquals(15, learning.progress(1001, 2)[0]);
    }

    // The resume prompt needs stored progress: none for this material, so none is offered
    @Test
    public void noProgressNoPrompt() throws Exception {
        Screens.home("zhangsan", "123456");
        // The extras name the material directly: type 2, source 7, chapter 202, plan 21, course
        // 101, paper 701. They also set extra_can_exams to false, and the exam tap below then gets
        // the earlier-stages toast rather than the not-studied one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonDetailActivity.class)
                .putExtra("extra_title", "点餐对话").putExtra("extra_chapter_id", "202").putExtra("extra_plan_id", "21")
                .putExtra("extra_course_id", "101").putExtra("extra_section_or_source_id", 7).putExtra("extra_type", 2)
                .putExtra("extra_online_exam_status", 2).putExtra("extra_paper_id", 701).putExtra("extra_can_exams", false);
        Activity detail = Screens.start(intent);
        // Waiting for the creator line means the material has loaded before the prompt's
        // visibility is read.
        Screens.waitFor(() -> Screens.texts(detail).contains("创建者:培训部"));
        assertEquals(View.GONE, detail.findViewById(R.id.last_time_layout).getVisibility());
        // a material's exam also waits for the earlier stages
        Screens.click(detail, R.id.start_exam_btn);
        assertEquals("前面关卡未完成，不能考试！", ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
