/*
 * Full-screen viewer for one story file whose path arrives in the "url" extra. Paths containing
 * jpeg or jpg are decoded straight into the image view. Any other path is treated as video: it is
 * shown by its thumbnail with a play button and played in the VideoView when onPlayClick hides the
 * image. The image can be dragged with a finger, and lifting the finger leaves the screen. onTouch
 * reads the root layout's size, which a posted runnable records after the first layout.
 */
package com.ixdador.storyhelper.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ixdador.storyhelper.R;

public class ViewStoryActivity extends AppCompatActivity implements View.OnTouchListener {

    /**
     * Root layout size in pixels, 0 until the runnable posted in onCreate runs after layout.
     */
    public int screenWidth;
    public int screenHeight;

    public AppCompatImageView ivImage;

    public VideoView videoView;

    public AppCompatImageView ivPlay;

    /**
     * Distance from the view's left and top edges to the finger at ACTION_DOWN, kept so the view
     * does not jump under the finger while dragging.
     */
    public int touchOffsetX;
    public int touchOffsetY;

    public ViewGroup mRrootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_story);

        ButterKnife.bind(this);

        // setTransitionName exists only from API 21; the name lets a shared-element transition
        // match this view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ivImage.setTransitionName("image");
        }

        ivImage.setOnTouchListener(this);

        mRrootLayout.post(() -> {
            screenWidth = mRrootLayout.getWidth();
            screenHeight = mRrootLayout.getHeight();
        });

        String path = getIntent().getStringExtra("url");
        Bitmap thumb;
        // Example: /x/a.jpg is decoded as a picture, while /x/b.mp4 takes the video branch, gets a
        // mini thumbnail and has the video path set on the hidden VideoView.
        if (path.contains("jpeg") || path.contains("jpg")) {
            thumb = BitmapFactory.decodeFile(path);
        } else {
            thumb = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
            ivPlay.setVisibility(View.VISIBLE);
            videoView.setVideoPath(path);
        }

        //Setting the Bitmap to ImageView
        ivImage.setImageBitmap(thumb);

        // Resumes a postponed enter transition only now that the image has its bitmap.
        supportStartPostponedEnterTransition();

        // After playback ends only the play button returns; the image stays hidden.
        videoView.setOnCompletionListener(player -> ivPlay.setVisibility(View.VISIBLE));

        ivImage.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Swaps the thumbnail for the video and starts playback of the path set in onCreate.
     */
    public void onPlayClick() {
        ivImage.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        videoView.start();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

        // Masking drops the pointer index, so a second finger lifting matches ACTION_POINTER_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Clearing the centering rules lets the margins set while dragging take effect
                // instead of the view staying centered.
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                view.setLayoutParams(layoutParams);

                touchOffsetX = x - view.getLeft();
                touchOffsetY = y - view.getTop();
                break;

            case MotionEvent.ACTION_MOVE:

                mRrootLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                // Example: a finger that went down at x 500 on a view whose left edge was 200
                // gives an offset of 300; moving to x 560 sets leftMargin to 260, so the view
                // follows by 60 pixels.
                layoutParams.leftMargin = x - touchOffsetX;
                layoutParams.topMargin = y - touchOffsetY;
                // The right and bottom margins are derived from the view size, the new left or top
                // margin and the root size recorded after layout.
                layoutParams.rightMargin = view.getWidth() - layoutParams.leftMargin - screenWidth;
                layoutParams.bottomMargin = view.getHeight() - layoutParams.topMargin - screenHeight;
                view.setLayoutParams(layoutParams);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Any finger lift ends the viewer, so a drag closes it when released.
                onBackPressed();
                break;
        }
        // Returning true consumes the whole gesture, so its later events keep reaching this
        // method.
        return true;
    }
}
