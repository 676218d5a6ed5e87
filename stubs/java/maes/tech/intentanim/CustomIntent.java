package maes.tech.intentanim;

import android.content.Context;

/** Stand-in for the screen transition helper under its real name. */
public class CustomIntent {
    public static void customType(Context context, String type) {
        n.a.a.a.a(context, type);
    }
}
