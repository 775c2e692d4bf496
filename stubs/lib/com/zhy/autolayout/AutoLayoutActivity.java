// Stand-in for zhy AutoLayout (not served by Maven Central): only the members this app calls.
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

/**
 * The real activity scales its layouts to a design size; here layouts keep the sizes they are
 * laid out with.
 */
public class AutoLayoutActivity extends AppCompatActivity {
}
