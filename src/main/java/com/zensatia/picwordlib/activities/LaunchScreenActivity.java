/*
 * Shows a launch screen that plays a frame-by-frame logo animation while a background task waits a
 * fixed time, and then opens the next screen. When the wait ends, SplashTask sets up the ad
 * platforms, may start the screen-on monitor service, and opens either the onboarding pager or the
 * main screen based on a stored usage version, passing on any requested hanzi. The launch screen
 * then finishes. Leaving the screen cancels the wait, and coming back starts a new task along with
 * a fresh animation.
 */
package com.zensatia.picwordlib.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import app.lib.base.util.PrefUtil;

import com.zensatia.lib.activities.AdLibAppCompatActivity;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.service.ScreenOnMonitor;

public class LaunchScreenActivity extends AdLibAppCompatActivity {

	private static final String TAG = "LaunchScreenActivity";

	/**
	 * Length of the background wait in milliseconds, so the next screen opens about two seconds
	 * after the task starts.
	 */
	private static final int SPLASH_TIME = 2000;
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
	
	private static final int STATE_LOADING_START = 0;
	private static final int STATE_LOADING_WORDS = 1;
	private static final int STATE_LOADING_IMAGES = 2;
	private static final int STATE_LOADING_FINISHED = 3;
	
    private ImageView m_loadingLogo;

	/**
	 * Optional word passed in by the caller; it is forwarded to the next screen's intent when it
	 * is not empty.
	 */
	private String m_requestedHanzi;


    /**
     * Created while the activity is constructed on the main thread, so any runnables posted to it
     * run on the UI thread.
     */
    private Handler m_handler = new Handler();
    private SplashTask m_splashTask;

    private void initAds() {
        AdLibAppCompatActivity.initAdPlatforms(this);


    }

    private void loadAnimation() {
        AnimationSet animSet = new AnimationSet(true);
        animSet.setInterpolator(new AccelerateInterpolator());
        AlphaAnimation anim3 = new AlphaAnimation(0.0f, 1.0f);
        anim3.setDuration(500);

        Animation anim = new ScaleAnimation(3.0f, 1.0f, 3.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        anim.setDuration(500);
        animSet.addAnimation(anim);
        animSet.addAnimation(anim3);

        AnimationSet animSet2 = new AnimationSet(true);
        animSet2.setInterpolator(new AccelerateInterpolator());
        Animation anim2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 3f, Animation.RELATIVE_TO_SELF,
                1f);
        anim2.setDuration(200);
        AlphaAnimation anim4 = new AlphaAnimation(0.0f, 1.0f);
        anim4.setDuration(200);
        animSet2.setStartOffset(500);
        animSet2.addAnimation(anim2);
        animSet2.addAnimation(anim4);

    }

    /**
     * Plays the logo frames once, then swaps to a second animation that repeats the last few
     * frames. Frames are 130 ms each, and the first one is held twice as long.
     */
    private void startBrandMotion() {
        Resources res = getResources();
        final AnimationDrawable loadingAnim1 = new AnimationDrawable();
        final AnimationDrawable loadingAnim2 = new AnimationDrawable();

        m_loadingLogo.setImageDrawable(loadingAnim1);

        int loadingAnimSpeed = 130;

        loadingAnim1.addFrame(res.getDrawable(R.drawable.img_brand_hj_1), loadingAnimSpeed*2);
        loadingAnim1.addFrame(res.getDrawable(R.drawable.img_brand_hj_2), loadingAnimSpeed);
        loadingAnim1.addFrame(res.getDrawable(R.drawable.img_brand_hj_3), loadingAnimSpeed);
        loadingAnim1.addFrame(res.getDrawable(R.drawable.img_brand_hj_4), loadingAnimSpeed);
        loadingAnim1.addFrame(res.getDrawable(R.drawable.img_brand_hj_5), loadingAnimSpeed);
        loadingAnim1.addFrame(res.getDrawable(R.drawable.img_brand_hj_6), loadingAnimSpeed);
        loadingAnim1.addFrame(res.getDrawable(R.drawable.img_brand_hj_7), loadingAnimSpeed);
        loadingAnim1.addFrame(res.getDrawable(R.drawable.img_brand_hj_8), loadingAnimSpeed);
        loadingAnim1.setOneShot(true);

        loadingAnim2.addFrame(res.getDrawable(R.drawable.img_brand_hj_7), loadingAnimSpeed);
        loadingAnim2.addFrame(res.getDrawable(R.drawable.img_brand_hj_6), loadingAnimSpeed);
        loadingAnim2.addFrame(res.getDrawable(R.drawable.img_brand_hj_7), loadingAnimSpeed);
        loadingAnim2.addFrame(res.getDrawable(R.drawable.img_brand_hj_8), loadingAnimSpeed);

        // The swap delay is 130*2 + 7*130 = 1170 ms, the total of the first animation's frame
        // times, so the second one starts just as the first ends.
        loadingAnim1.start();

        // switch to the looping animation once the one-shot one has played all its frames
        m_handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                m_loadingLogo.setImageDrawable(loadingAnim2);
                loadingAnim2.start();
            }
        }, (loadingAnimSpeed*2 + 7 * loadingAnimSpeed));
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read once at creation and later forwarded under the same extra name to whichever screen
		// follows.
		m_requestedHanzi = getIntent()
				.getStringExtra("AHANZI_REQ_HANZI");


		// On Lollipop and later the layout extends under a transparent status bar, so the logo
		// screen is drawn full screen.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

			getWindow().setStatusBarColor(Color.TRANSPARENT);
		}

        setContentView(R.layout.activity_launch_screen);
        m_loadingLogo = findViewById(R.id.loading);
        
        // Started here and again in onRestart; onStop cancels whichever task is current.
        m_splashTask = new SplashTask(this);
        m_splashTask.execute();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // the wait cancelled at onStop starts over when the user comes back
        m_splashTask = new SplashTask(this);
        m_splashTask.execute();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving before the wait ends cancels it, so no next screen is opened behind the user.
        m_splashTask.cancel(true);
    }

    /**
     * Runs the splash wait: onPreExecute starts the animation on the UI thread, doInBackground
     * sleeps, and onPostExecute opens the next screen unless the task was cancelled.
     */
    private class SplashTask extends AsyncTask {

        Context context;

        /**
         * Only assigned in onPostExecute, where it is null on entry and is always filled before
         * use.
         */
        Intent targetIntent = null;
        Intent serviceIntent = null;

        SplashTask(Context context) {
            this.context = context;
            // the lock screen and the word notification run while a lock interval is set
            if (AppSettings.lockIntervalMs > 0)
                serviceIntent = new Intent(context, ScreenOnMonitor.class);
        }

        private void setLoadingState(final int state) {
            m_handler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Gives the waiting thread high priority, so the timed sleep is not held back by other
            // work in the process.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
            try {
                setLoadingState(STATE_LOADING_START);

                try {
                    // Fixed splash length. If the sleep is interrupted, the error is logged; a
                    // task cancelled at onStop then ends without opening the next screen.
                    Thread.sleep(SPLASH_TIME);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // finally finished
                setLoadingState(STATE_LOADING_FINISHED);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

           return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Ad platforms are set up here, after the wait and just before the next screen opens.
            initAds();
            if (serviceIntent != null) {
                startService(serviceIntent);
            }

            if (targetIntent == null) {
                // A missing USAGE_VERSION reads as 0, so a first launch goes to PagerActivity, and
                // any stored value of 1 or more goes to MainActivity.
                if (PrefUtil.getInt(context, "USAGE_VERSION", 0) < 1) {
                    targetIntent = new Intent(LaunchScreenActivity.this, PagerActivity.class);
                } else {
                    targetIntent = new Intent(LaunchScreenActivity.this, MainActivity.class);
                }
            }

            // CLEAR_TOP with LOCK_SCREEN set to false opens the target as a normal launch rather
            // than the lock-screen variant.
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            targetIntent.putExtra("LOCK_SCREEN", false);

            // HANZI Application
            if (!PrefUtil.isEmpty(m_requestedHanzi)) {
                targetIntent.putExtra("AHANZI_REQ_HANZI", m_requestedHanzi);
            }

            startActivity(targetIntent);

            // Finishing the launch screen means pressing back on the next screen does not return
            // here.
            finish();
        }

        @Override
        protected void onPreExecute() {
            // Starting the animation here keeps it on the UI thread and restarts it each time a
            // new task runs.
            startBrandMotion();
            super.onPreExecute();
        }

    }
}
