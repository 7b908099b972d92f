package appcompat;

import android.app.Activity;

/** Stand-in for AndroidX AppCompat's AppCompatActivity: a plain Activity. */
public class AppCompatActivity extends Activity {
}
