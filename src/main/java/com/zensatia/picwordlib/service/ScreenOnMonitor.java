/*
 * Keeps a long-running sticky service that registers screen-state receivers, listens for
 * call-state changes and clock-app alarm broadcasts, and maintains an ongoing notification showing
 * the current character with speak and favorite actions. onCreate registers the receivers and the
 * call listener, schedules the periodic check, and then calls start(). start() subscribes to an
 * FCM topic on API 31+ and promotes the service to foreground using the notification from
 * createNotification. Calls and alarms write "LAST_PHONECALL_TIME" to preferences and hide, show
 * or dismiss the current LockerView. The notification's buttons reach the static PinButtonListener
 * and SpeakButtonListener receivers, and both the foreground start and refreshNotification post
 * under id 1, so a refresh replaces the foreground notification.
 */
package com.zensatia.picwordlib.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.text.HtmlCompat;

import app.weather.model.Weather;
import app.weather.task.WeatherUtils;
import app.lib.base.util.PrefUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zensatia.information.info_service.WeatherInfoService;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.activities.MainActivity;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.database.UserDataStore;
import com.zensatia.picwordlib.model.HanziItem;
import com.zensatia.picwordlib.receiver.AlarmReceiverForServiceCheck;
import com.zensatia.picwordlib.receiver.WakeupReceiver;
import com.zensatia.picwordlib.views.LockerView;

/**
 * Service 상태를 유지하여 잠금해제 등 다른 중요한 action 에서도 아직 잠금해제가 된 상태가 아닌
 * case 를 찾아내 보완하는 Action 을 수행한다.
 */
public class ScreenOnMonitor extends Service 
{
    private static final String TAG = "ScreenOnMonitor";

    /**
     * Holds the WakeupReceiver registered in onCreate; onDestroy unregisters it and nulls the
     * field so it is not unregistered twice.
     */
    private BroadcastReceiver m_receiver = null;
    private BroadcastReceiver m_outGoingCallReceiver = null;
    private TextToSpeech m_TTS;

    // 표시할 아이템이 없을 때 사용하는 기본 notification 생성
    @RequiresApi(api = Build.VERSION_CODES.O)
    static private Notification createDefNotification(Context context)
    {
        // Creating the channel on every call is allowed; for an id that already exists the
        // platform only updates its name and description, so this call and createNotification can
        // share CHANNEL_ID.
        String appName = context.getResources().getString(R.string.app_name);
        // foreground service 를 위한 Notification 설정
        NotificationChannel chan = new NotificationChannel(CHANNEL_ID,
                appName + " Current Word",
                NotificationManager.IMPORTANCE_LOW);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);

        String help = context.getResources().getString(R.string.str_app_review_title);
        // Create an Intent for the activity you want to start
        Intent resultIntent = new Intent(context, MainActivity.class);
        // On click of the notification it will go to the MainActivity of the Application.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_MUTABLE);
        // Unlike createNotification, this fallback has no speak or pin actions and no weather
        // icon, so it needs no item data.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);

        return builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.ic_stat_name) // 상태바와 expanded message 의 small icon
                .setContentIntent(resultPendingIntent)         // Intent via a `PendingIntent`
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setContentTitle(appName)
                .setContentText(help)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    /**
     * notification 의 즐겨찾기 버튼 처리 후 notification 갱신
     */
    public static class PinButtonListener extends BroadcastReceiver
    {
        /**
         * The system creates this receiver by class when the notification's pin PendingIntent
         * fires, which requires a public no-argument constructor.
         */
        public PinButtonListener() { }

        @SuppressLint("Range")
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // A missing extra gives id 0; the value normally comes from the "ITEM_ID" extra that
            // createNotification stores from "CURRENT_HANZI".
            long itemid = intent.getLongExtra("ITEM_ID", 0);
            UserDataStore userDb = DatabaseManager.getInstance(context).getUserDb();

            // 해당 operation 이 있으면 삭제, 아니면 추가 해줌.
            Cursor cursor = userDb.queryWordsByRef(itemid);
            // Toggles the favorite. If any mapping row exists for the item, that row's "id" is
            // deleted; otherwise a new mapping with value 1 is inserted. Pressing the button twice
            // therefore restores the original state.
            if(cursor != null && cursor.getCount() > 0)
            {
                long op_id = cursor.getLong(cursor.getColumnIndex("id"));
                userDb.deleteWordMap(op_id);
            }
            else {
                userDb.insertWordMapping(itemid, 1);
            }

            if(cursor != null)
                cursor.close();

            // 메인 누르는 화면에서보이는 즐겨찾기 설정을 갱신해달라고 broadcast message 를 보낸다.
            context.sendBroadcast(new Intent(MainActivity.FAVORITE_RECEIVER_TEXT));

            // Re-posting the notification switches the pin label between the plain and the checked
            // form, according to the state just written.
            refreshNotification(context);
        }
    }

    /**
     * Turns the word sent by the speak button into speech by handing it to TTSService. For
     * example, "big/large, great" becomes "big\nlarge\n great" before normalizeText runs, so each
     * separated meaning goes on its own line.
     */
    public static class SpeakButtonListener extends BroadcastReceiver
    {
        public SpeakButtonListener() { }

        @Override
        public void onReceive(Context context, Intent intent)
        {
           // The "WORD" extra is item.mean, put there by createNotification.
           String tts = intent.getStringExtra("WORD");
           tts = tts.replaceAll("/", "\n");
           tts = tts.replaceAll(",", "\n");

           tts = PrefUtil.normalizeText(tts);

           Intent i = new Intent(context, TTSService.class);
           i.putExtra("TEXT", tts);
           context.startService(i);
        }
    }

    /**
     * 최신 설정정보로 notification update
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    static private Notification createNotification(Context context)
    {
        // Reads the character currently shown from preferences, with id 1 used when none has been
        // stored yet.
        long itemid = PrefUtil.getLong(context.getApplicationContext(), "CURRENT_HANZI", 1);

        Cursor cursor = DatabaseManager.getInstance(context).getHanziDb().queryHanziById(itemid);
        cursor.moveToFirst();
        HanziItem item = HanziItem.createFrom(cursor);
        cursor.close();

        UserDataStore userDb = DatabaseManager.getInstance(context).getUserDb();
        // The item counts as a favorite when the user database has at least one mapping row for
        // this id; the same test decides delete versus insert in PinButtonListener.
        boolean favFound = false;
        cursor = userDb.queryWordsByRef(itemid);
        if(cursor != null)
        {
            if (cursor.getCount() > 0)
                favFound = true;

            cursor.close();
        }

        // A null item falls back to the generic notification, before any of the item's fields are
        // read below.
        if(item == null)
            return createDefNotification(context);


        Spanned favoriteText = HtmlCompat.fromHtml(context.getString(R.string.action_favorite), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH) ;

        // Concatenating the Spanned uses only its plain text, so the result carries just the new
        // bold, colored markup followed by a check mark.
        if(favFound)
            favoriteText = HtmlCompat.fromHtml("<b><font color='#ff876c'>" + favoriteText + " \u2714</font></b>", HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH) ;



        Intent intent = new Intent(context, PinButtonListener.class);
        intent.putExtra("ITEM_ID", itemid);
        // Both broadcast PendingIntents use request code 0, but their intents name different
        // receiver classes, so they stay distinct. FLAG_UPDATE_CURRENT replaces the extras, so a
        // refresh delivers the newest item id and word.
        PendingIntent pinIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);


        intent = new Intent(context, SpeakButtonListener.class);
        intent.putExtra("WORD", item.mean);
        PendingIntent ttsIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);


        // Create an Intent for the activity you want to start
        Intent resultIntent = new Intent(context, MainActivity.class);
        // On click of the notification it will go to the MainActivity of the Application.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_MUTABLE);


        Weather todayWeather = WeatherInfoService.getInstance(context).getTodayWeather();
        // When the weather condition has no icon (res_id is null), the large icon falls back to
        // the launcher icon.
        Integer res_id = WeatherUtils.getConditionIcon(todayWeather);
        WeatherUtils.buildSpannedSummary(context, todayWeather);
        Bitmap noti_weather_img = null;
        if(res_id != null)
        {
            noti_weather_img = BitmapFactory.decodeResource(context.getResources(), res_id);
        }
        else {
            noti_weather_img = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }

        String appName = context.getResources().getString(R.string.app_name);

        // foreground service 를 위한 Notification 설정
        NotificationChannel chan = new NotificationChannel(CHANNEL_ID,
                appName + " Current Word",
                NotificationManager.IMPORTANCE_LOW);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);


        // Wraps the meaning in parentheses and joins its parts with slashes, so "big, large"
        // becomes "(big/large)".
        String meaning = String.format("(%s)", item.mean.replaceAll(", ", "/"));


        // Builds the text line as "<radical label> <parent> <stroke-count label> <strokes>" from
        // resource labels and item fields.
        String radicalAndStrokes = String.format("%s %s %s %s", context.getResources().getString(R.string.str_radical), item.parent, context.getResources().getString(R.string.str_number_of_strokes), item.strokes);

        // The title is the character followed by the parenthesized meaning, and the radical and
        // stroke line is the body text. The large icon shows today's weather.
        return builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.ic_stat_name) // 상태바와 expanded message 의 small icon
                .setContentIntent(resultPendingIntent)         // Intent via a `PendingIntent`
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .addAction(R.drawable.speaker_noti_btn, context.getString(R.string.pref_tts_start), ttsIntent)
                .addAction(R.drawable.pin_noti_btn, favoriteText, pinIntent)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setContentTitle(item.character + " " + meaning)
                .setContentText(radicalAndStrokes)
                .setLargeIcon(noti_weather_img)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    /**
     * Re-posts the item notification under id 1, which replaces the foreground one. Below API 26
     * it returns without posting, because createNotification needs notification channels.
     */
    public static void refreshNotification(Context context)
    {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;

        // API 26 이상인가?
        {
            Notification notification = createNotification(context);
            if (notification != null) {
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
                mNotificationManager.notify(
                        1,
                        notification);
            }
        }
    }

    /**
     * Shared by createDefNotification and createNotification, so both kinds of notification post
     * to the same channel.
     */
    private static String CHANNEL_ID = "daily_word_channel";

    /**
     * An inner, non-static class so it can use the service's base context. Ringing or off-hook
     * stamps the current time into "LAST_PHONECALL_TIME", and idle resets it to 0. Ringing hides
     * the LockerView (GONE); off-hook and idle make it visible again.
     */
    private class CallStateListener extends PhoneStateListener
    {
        public void onCallStateChanged(int state,String incomingNumber)
        {
           switch(state)
           {
               case TelephonyManager.CALL_STATE_IDLE:
               {
                   {
                       PrefUtil.putLong(getBaseContext(), "LAST_PHONECALL_TIME", 0);
                       if(LockerView.getCurrentView() != null)
                           LockerView.getCurrentView().setVisibility(View.VISIBLE);
                   }
                   break;
               }
               case TelephonyManager.CALL_STATE_OFFHOOK:
               {
                   {
                       long current = System.currentTimeMillis();
                       PrefUtil.putLong(getBaseContext(), "LAST_PHONECALL_TIME", current);
                       if(LockerView.getCurrentView() != null)
                           LockerView.getCurrentView().setVisibility(View.VISIBLE);
                   }
                   break;
               }
               case TelephonyManager.CALL_STATE_RINGING:
               {
                   {
                       long current = System.currentTimeMillis();
                       PrefUtil.putLong(getBaseContext(), "LAST_PHONECALL_TIME", current);
                       if(LockerView.getCurrentView() != null)
                           LockerView.getCurrentView().setVisibility(View.GONE);
                   }
                   break;
               }
               default:
                   break;
           }
       }
    };

    /**
     * The same instance is passed with LISTEN_CALL_STATE in onCreate and with LISTEN_NONE in
     * onDestroy; a different instance would not stop these callbacks.
     */
    private CallStateListener m_listener = new CallStateListener();

    /**
     * Alarm actions broadcast by various clock apps. The same array builds the receiver's
     * IntentFilter and is matched again inside onReceive.
     */
    private static final String[] ALARM_INTENTS = new String[] {
            "com.android.deskclock.ALARM_ALERT",
            "com.android.deskclock.ALARM_SNOOZE",
            "com.android.deskclock.ALARM_DISMISS",
            "com.android.deskclock.ALARM_DONE",
            "com.android.alarmclock.ALARM_ALERT",
            "com.samsung.sec.android.clockpackage.alarm.ALARM_ALERT",
            "com.samsung.sec.android.clockpackage.alarm.ALARM_STARTED_IN_ALERT",
            "com.lge.clock.alarmclock",
            "com.lge.clock.ALARM_ALERT",
            "com.lge.alarm.alarmclocknew",
            "com.htc.android.worldclock.ALARM_ALERT",
            "com.htc.android.ALARM_ALERT",
            "com.sonyericsson.alarm.ALARM_ALERT",
            "zte.com.cn.alarmclock.ALARM_ALERT",
            "com.motorola.blur.alarmclock.ALARM_ALERT",
            "com.oppo.alarmclock.alarmclock.ALARM_ALERT",
            "com.mobitobi.android.gentlealarm.ALARM_INFO",
            "com.urbandroid.sleep.alarmclock.ALARM_ALERT",
            "com.splunchy.android.alarmclock.ALARM_ALERT"
    };

    /**
     * Any listed alarm action stamps "LAST_PHONECALL_TIME", the same key the call listener uses,
     * and dismisses the current LockerView rather than hiding it.
     */
    private BroadcastReceiver m_alarmReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // alarm intent 가 날아오면 그것을 기록해 둔다.
            String intentAction = intent.getAction();

            boolean found = false;
            for(String str : ALARM_INTENTS)
            {
                if(str.equals(intentAction))
                {
                    found = true;
                    break;
                }
            }

            if(found) {
                // 현재시간을 저장해둔다.
                long current = System.currentTimeMillis();
                PrefUtil.putLong(context, "LAST_PHONECALL_TIME", current);

                if(LockerView.getCurrentView() != null)
                    LockerView.getCurrentView().dismiss();
            }
        }
    };

    private void registerAlarmIntents()
    {
        IntentFilter actionFilter = new IntentFilter();

        for (String action : ALARM_INTENTS)
        {
            actionFilter.addAction(action);
        }

        // From API 33 registerReceiver takes an export flag. RECEIVER_EXPORTED lets broadcasts
        // sent by other apps' clocks reach this receiver.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(m_alarmReceiver, actionFilter, Context.RECEIVER_EXPORTED);
        else
            registerReceiver(m_alarmReceiver, actionFilter);
    }

    /**
     * Must run after the receivers are registered; onCreate calls it last. On API 31+ the topic
     * subscription's completion requests a weather update whether or not the subscription
     * succeeded.
     */
    private void start()
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            FirebaseMessaging.getInstance().subscribeToTopic("foreground_service_revive").addOnCompleteListener(new OnCompleteListener<Void>()
            {
                @Override
                public void onComplete(@NonNull Task<Void> task)
                {
                    WeatherInfoService.getInstance(getApplicationContext()).requestUpdate();
                    task.isSuccessful();
                }
            });
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Builds the current-item notification and sets FLAG_FOREGROUND_SERVICE on it before
            // startForeground.
            Notification notification = createNotification(this);

            // FLAG_FOREGROUND_SERVICE
            notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;

            // 이때 예외가 발생해도 푸시 알림 서비스가 도달하면 호출되는 OnMessageReceived에서 다시 시작하도록 한다
            try {
                // Uses id 1, the same id refreshNotification passes to notify, so later refreshes
                // update this foreground notification instead of adding a second one.
                startForeground(1, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        
        // Besides screen on/off and user-present, the filter includes a camera-start action, and
        // all of them go to the WakeupReceiver.
        IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenStateFilter.addAction(Intent.ACTION_USER_PRESENT);

        screenStateFilter.addAction("com.sec.android.app.camera.ACTION_CAMERA_START");
        // screen on/off reciever 를 생성한다.
        m_receiver = new WakeupReceiver();

        // The screen actions are system broadcasts, but the camera action comes from another app,
        // so the receiver is registered as exported on API 33+.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(m_receiver, screenStateFilter, Context.RECEIVER_EXPORTED);
        else
            registerReceiver(m_receiver, screenStateFilter);

        // Any exception from the telephony lookup or the listen call is printed and skipped, so
        // alarm registration, scheduling and start() still run.
        try
        {
            TelephonyManager tm = (TelephonyManager)getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
            //전화상태확인
            tm.listen(m_listener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // alarm intent 에 대한 receiver 등록
        registerAlarmIntents();

        // 이 서비스를 주기적으로 혼내주자
        AlarmReceiverForServiceCheck.schedule(this);

        start();
    }

    
    @Override
    public void onDestroy()
    {
        // Each receiver is unregistered once and its field nulled. m_alarmReceiver is assigned
        // when the object is constructed, so it is always non-null on the first pass.
        super.onDestroy();

        if(m_receiver != null)
        {
            unregisterReceiver(m_receiver);
            m_receiver = null;
        }

        if(m_alarmReceiver != null)
        {
            unregisterReceiver(m_alarmReceiver);
            m_alarmReceiver = null;
        }

        if(m_outGoingCallReceiver != null)
        {
            unregisterReceiver(m_outGoingCallReceiver);
            m_outGoingCallReceiver = null;
        }

        try
        {
            TelephonyManager tm = (TelephonyManager)getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
            // LISTEN_NONE on the same listener stops the call-state callbacks registered in
            // onCreate.
            tm.listen(m_listener, PhoneStateListener.LISTEN_NONE);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
  
    
    @Override
    public IBinder onBind(Intent intent)
    {
        // The service is only started, never bound.
        return null;
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        super.onStartCommand(intent, flags, startId);

        // START_STICKY lets the system recreate the service after it is killed, possibly with a
        // null intent. That is harmless here because this method never reads the intent.
        return START_STICKY;
    }

}
