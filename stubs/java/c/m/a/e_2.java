package c.m.a;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for the obfuscated FragmentActivity. */
public class e_2 extends FragmentActivity {
}
