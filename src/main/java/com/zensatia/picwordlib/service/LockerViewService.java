package com.zensatia.picwordlib.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.lib.base.util.KeyguardUtils;
import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.views.LockerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a lock-screen activity reference and shared state; started as the home-key fallback, it
 * shows a LockerView while the lock screen is away. It is not recreated after being killed.
 */
public class LockerViewService extends Service
{
    public static final String TAG = "LockerViewService";
    private static List<String> s_blackManufacturer = new ArrayList<>();

    static
    {
        s_blackManufacturer.add("oppo");
        s_blackManufacturer.add("vivo");
        s_blackManufacturer.add("xiaomi");
    }

    /**
     * True only when Build.MANUFACTURER, lowercased, exactly equals one of the listed names; a
     * name with extra text does not match.
     */
    private static boolean checkManufacturer()
    {
        String manu = android.os.Build.MANUFACTURER;

        if(s_blackManufacturer.indexOf(manu.toLowerCase()) >= 0)
            return true;

        return false;
    }

    // 잠금화면이 표시되고 있는지?
    private static Activity s_lockActivity = null;
    private static boolean s_isLockActivityActive = false;

    /**
     * 잠금화면 Activity 가 설정되어 있고 활성 상태인지 확인.
     */
    public static boolean hasActiveLockActivity()
    {
       // Both conditions are needed, because setLockActivity(activity, false) keeps the reference
       // but marks it inactive.
       return s_lockActivity != null && s_isLockActivityActive;
    }

    /**
     * API 23 미만은 불필요, API 26 미만은 overlay 권한이 없을 때만 필요, 그 이상은 항상 fallback 필요.
     */
    public static boolean isHomeKeyProtectionFallbackRequired(Context context)
    {
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M)
            return false;

        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O)
            return !android.provider.Settings.canDrawOverlays(context);

        return true;
    }

    /**
     * 잠금화면 Activity 설정.
     */
    public static void setLockActivity(Activity activity, boolean active)
    {
        s_lockActivity = activity;
        s_isLockActivityActive = active;

        // current locker view 가 있으면, 꺼준다.
        if(active && LockerView.getCurrentView() != null)
            LockerView.getCurrentView().dismiss();

    }

    /**
     * 키가드가 활성화 된 경우 잠금화면 무시 시간을 기록한 뒤 Activity 를 시작한다.
     */
    public static void startActivity(Context context, Intent intent)
    {
        // 키가드가 활성화 된 경우에만 따로 처리..
        if(KeyguardUtils.isDeviceLocked(context))
        {
            // Written only while the keyguard is locked; an unlocked launch leaves the previous
            // timestamp in place.
            PrefUtil.putLong(context, "LOCKERVIEW_IGNORE_TIME", System.currentTimeMillis());
        }

        // This changes the caller's Intent; the flag stops the paused activity from getting
        // onUserLeaveHint for this launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        context.startActivity(intent);
    }

    /**
     * 키가드가 활성화 된 경우 잠금화면 무시 시간을 기록한 뒤 Activity 를 결과 요청과 함께 시작한다.
     */
    public static void startActivityForResult(Activity activity, Intent intent, int requestcode)
    {
        if(KeyguardUtils.isDeviceLocked(activity))
        {
            PrefUtil.putLong(activity, "LOCKERVIEW_IGNORE_TIME", System.currentTimeMillis());
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        activity.startActivityForResult(intent, requestcode);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();         
    }

    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
    
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // home key fallback: cover the screen until the lock screen is back in front
        if(!hasActiveLockActivity() && LockerView.getCurrentView() == null)
            new LockerView(this).show();
	    return Service.START_NOT_STICKY;
    }
  
}
