/*
 * Reads and writes two values in one private SharedPreferences file: the last ucode string and a
 * no-teacher-shown flag. Each method opens the file through the application context, and the
 * setters write synchronously with commit.
 */
package com.mirito.learning.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class LearningPrefs {

    public static String getLastUcode(Context context){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("xibei-learning", Context.MODE_PRIVATE);
        // Returns null when no ucode has been saved.
        return sp.getString("last_ucode",null);
    }

    public static void setLastUcode(Context context,String ucode){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("xibei-learning", Context.MODE_PRIVATE);
        // commit blocks until the write finishes, and its boolean result is ignored here.
        sp.edit().putString("last_ucode",ucode).commit();
    }

    public static void setNoTeacherShowed(Context context,boolean showed){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("xibei-learning", Context.MODE_PRIVATE);
        sp.edit().putBoolean("no_teacher_showed", showed).commit();
    }

    public static boolean isNoTeacherShowed(Context context){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("xibei-learning", Context.MODE_PRIVATE);
        return sp.getBoolean("no_teacher_showed", false);
    }

}
