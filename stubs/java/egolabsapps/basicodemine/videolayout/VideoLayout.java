package egolabsapps.basicodemine.videolayout;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

/** Stand-in for the looping video background: a media player drawing into a texture view. */
public class VideoLayout extends FrameLayout implements TextureView.SurfaceTextureListener {
    public MediaPlayer h;
    public a gravity = a.centerCrop;
    public boolean loop, sound;
    public final TextureView texture;

    public enum a {
        centerCrop
    }

    public VideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        texture = new TextureView(context);
        texture.setSurfaceTextureListener(this);
        texture.setOpaque(false);
        addView(texture);
    }

    /**
     * The gravity is stored but never applied, so the video is stretched to the texture view's
     * size, whereas the library's layout scales the video by this gravity.
     */
    public void setGravity(a value) {
        gravity = value;
    }

    public void setIsLoop(boolean value) {
        loop = value;
    }

    public void setSound(boolean value) {
        sound = value;
    }

    public void setPathOrUrl(String url) {
        h = new MediaPlayer();
        try {
            h.setDataSource(url);
            h.setLooping(loop);
            if (!sound) h.setVolume(0f, 0f);
            h.setOnPreparedListener(MediaPlayer::start);
            h.prepareAsync();
        } catch (Exception e) {
            Log.e("VideoLayout", "Cannot play " + url, e);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (h != null) h.setSurface(new Surface(surface));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
