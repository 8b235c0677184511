/*
 * Speaks text received in the "TEXT" extra, using the locale, pitch and rate from AppSettings.
 * While the engine is not ready, trySpeak stores the text and creates a new engine; onInit then
 * marks the service ready on success and replays the stored text. A zero music volume produces a
 * warning toast instead of speech. A missing or unsupported locale drops the text with an error
 * toast.
 */
package com.zensatia.picwordlib.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.dictionary.AppSettings;

public class TTSService extends Service implements TextToSpeech.OnInitListener 
{
    public static final String TAG = "TTSService";

	/**
	 * Text waiting to be spoken. It is cleared after speaking or on a locale error, so onInit
	 * replays only text that has not been spoken yet.
	 */
	private String m_ttsWord;
	private TextToSpeech m_TTS;
	/**
	 * Starts as ERROR, so the first request always triggers initTTS. Only a successful onInit
	 * changes it.
	 */
	private int m_status = TextToSpeech.ERROR;

	private void initTTS()
	{
		// an engine that is still starting or failed to start is let go before the next one
		if(m_TTS != null)
			m_TTS.shutdown();
		m_TTS = new TextToSpeech(this, this);
	}

	private void trySpeak(String tts)
	{
        try
        {

            AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
            // The text is stored before the readiness check, so that a newly started engine can
            // speak it from onInit.
            m_ttsWord = tts;

            // 아직 초기화가 되지 않은 상태라면..
            if(m_status != TextToSpeech.SUCCESS)
            {
                // tts 엔진 초기화를 다시 한다.
                initTTS();
            }
            else if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) { // music volume on zero?
                Toast.makeText(this, this.getResources().getString(R.string.str_volume_warn), Toast.LENGTH_SHORT).show();
            } else {
                if (!PrefUtil.isEmpty(m_ttsWord)) {


                    // Checks the configured locale before speaking. LANG_MISSING_DATA and
                    // LANG_NOT_SUPPORTED each drop the text and show a toast with __LOCALE__
                    // replaced by the locale.
                    int langAvailable = m_TTS.isLanguageAvailable(AppSettings.ttsLocale);
                    if(langAvailable == TextToSpeech.LANG_MISSING_DATA)
                    {
                        m_ttsWord = null;
                        String msg = this.getResources().getString(R.string.str_err_tts_missing_data);
                        msg = msg.replace("__LOCALE__", AppSettings.ttsLocale.toString());
                        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(langAvailable == TextToSpeech.LANG_NOT_SUPPORTED)
                    {
                        m_ttsWord = null;
                        String msg = this.getResources().getString(R.string.str_err_tts_not_supported);
                        msg = msg.replace("__LOCALE__", AppSettings.ttsLocale.toString());
                        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    try {
                        m_TTS.setLanguage(AppSettings.ttsLocale);
                        m_TTS.setPitch(AppSettings.ttsPitch);
                        m_TTS.setSpeechRate(AppSettings.ttsRate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // QUEUE_FLUSH cuts off any utterance still playing, so the newest button press
                    // wins.
                    m_TTS.speak(m_ttsWord, TextToSpeech.QUEUE_FLUSH, null);
                    m_ttsWord = null;
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
	}
	
	@Override
    public void onCreate()
    {
        super.onCreate();
    }
    
    @Override
    public void onDestroy()
    {
    	// stop() halts speech before shutdown() releases the engine.
    	if(m_TTS != null)
    	{
    		m_TTS.stop();
    		m_TTS.shutdown();
    	}
    	super.onDestroy();
    }
    
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

	@Override
	public void onInit(int status)
	{
		// A failing status leaves m_status at ERROR, so the next trySpeak creates another engine.
		if(status == TextToSpeech.SUCCESS)
		{
			m_status = status;
			if(PrefUtil.isEmpty(m_ttsWord))
				return;
			
			trySpeak(m_ttsWord);
		}
	}
    

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
    	// Because the service returns START_NOT_STICKY, it is not restarted with a null intent
    	// after being killed.
    	String tts = intent.getStringExtra("TEXT");
    	trySpeak(tts);

        return START_NOT_STICKY;
    }

}
