package maes.tech.intentanim;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the screen transition helper: a type "enter-to-exit" plays the app's anim
 * resources named enter and exit on the activity's next switch.
 */
public class CustomIntent {
    public static void customType(Context context, String type) {
        String[] anims = type.split("-to-");
        if (!(context instanceof Activity) || anims.length != 2) return;
        // Both halves name the app's own anim resources here, while the real helper uses
        // animations it bundles.
        int enter = context.getResources().getIdentifier(anims[0], "anim", context.getPackageName());
        int exit = context.getResources().getIdentifier(anims[1], "anim", context.getPackageName());
        ((Activity) context).overridePendingTransition(enter, exit);
    }
}
