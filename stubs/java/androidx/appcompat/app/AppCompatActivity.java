package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for AndroidX's AppCompatActivity. */
public class AppCompatActivity extends FragmentActivity {
}
