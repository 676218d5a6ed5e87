package j.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.widget.ImageView;

/** Stand-in for the blur library: a box blur of what one image view shows, set into another. */
public class b_2 {
    /** The tag of views the library works on. */
    public static final String a = "Blurry";

    public static class a {
        public final Context context;
        public final ImageView source;
        public final j.a.a.a factor;
        public final boolean async;

        public a(Context context, ImageView source, j.a.a.a factor, boolean async) {
            this.context = context;
            this.source = source;
            this.factor = factor;
            this.async = async;
        }

        /** into */
        public void a(ImageView target) {
            int sampling = Math.max(1, factor.d);
            int width = Math.max(1, source.getWidth() / sampling), height = Math.max(1, source.getHeight() / sampling);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.scale(1f / sampling, 1f / sampling);
            source.draw(canvas);
            if (!async) {
                target.setImageBitmap(blur(bitmap, factor.c));
                return;
            }
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                Bitmap blurred = blur(bitmap, factor.c);
                target.post(() -> target.setImageBitmap(blurred));
            });
        }

        /** Two box passes, across and down, each averaging 2r+1 pixels. */
        public static Bitmap blur(Bitmap bitmap, int radius) {
            // The real library blurs with a stack blur or RenderScript, so its results differ in
            // detail from these box passes.
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            pixels = pass(pass(pixels, w, h, radius, 1, w), w, h, radius, w, 1);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        }

        private static int[] pass(int[] in, int w, int h, int r, int step, int lineStep) {
            int[] out = new int[in.length];
            int lines = step == 1 ? h : w, length = step == 1 ? w : h;
            for (int line = 0; line < lines; line++) {
                for (int i = 0; i < length; i++) {
                    int[] sum = new int[4];
                    int count = 0;
                    for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++, count++) {
                        int p = in[line * lineStep + k * step];
                        for (int c = 0; c < 4; c++) sum[c] += (p >>> (c * 8)) & 0xff;
                    }
                    int value = 0;
                    for (int c = 0; c < 4; c++) value |= (sum[c] / count) << (c * 8);
                    out[line * lineStep + i * step] = value;
                }
            }
            return out;
        }
    }
}
