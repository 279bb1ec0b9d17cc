// Stand-in for the support library's AppCompatActivity, which no registry here serves: the app
// uses nothing of it beyond a plain Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * The real class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
