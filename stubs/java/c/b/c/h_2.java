package c.b.c;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the obfuscated AppCompatActivity. */
public class h_2 extends AppCompatActivity {
}
