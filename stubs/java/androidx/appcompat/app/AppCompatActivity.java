package androidx.appcompat.app;

/** Stand-in for AndroidX's AppCompatActivity. */
public class AppCompatActivity extends c.m.a.e_2 {
}
