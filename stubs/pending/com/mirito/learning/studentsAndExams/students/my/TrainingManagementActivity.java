// Temporary stand-in on branch area-learning only: LearningHomeActivity (issue 4) names the mentor area's
// TrainingManagementActivity (issue 7), whose sources are not in this branch's build yet. Delete the
// stubs/pending folder and its pom line when the mentor area's class joins the build.
package com.mirito.learning.studentsAndExams.students.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class TrainingManagementActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TrainingManagementActivity.class));
    }
}
