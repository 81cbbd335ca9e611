/*
 * An Android Activity with an empty body, so it keeps all default Activity behavior.
 */
package com.telnolia.chatilive;

import android.app.Activity;

public class MyActivity extends Activity {
}
