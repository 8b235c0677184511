/*
 * Shows a dictionary screen with a search field, a word list and a detail view for one chosen
 * word, and can speak that word aloud in a US or UK voice. Focus and keyboard events on the search
 * field switch the screen to list mode, while committing text, picking a row or loading the
 * intent's word switches it to detail mode through updateWord and changeMode. onResume reloads the
 * word and title from the intent extras each time, but only after onCreate's initViews has set
 * m_initialized. Speech starts asynchronously: trySpeak keeps a pending sentence until onInit
 * reports the engine status and replays it.
 */
package com.zensatia.picwordlib.activities;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.lib.base.util.PrefUtil;

import com.zensatia.lib.activities.AdLibAppCompatActivity;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.adapter.WordDataHolder;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.dialog.KeyboardEditText;
import com.zensatia.picwordlib.views.KPAFontTextView;

import java.util.Locale;

public class DicActivity
        extends AdLibAppCompatActivity
        implements
        TextToSpeech.OnInitListener,
        View.OnFocusChangeListener,
        KeyboardEditText.OnStateChangedListener,
        TextWatcher,
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        TextView.OnEditorActionListener{
    private static final String TAG = "DicActivity";
    private WaPicApplication m_app;
    private StickyListHeadersListView m_list;
    private KeyboardEditText m_keyword;
    private Button m_back;
    private KPAFontTextView m_title;
    private View m_wordCont;

    private KPAFontTextView m_word;

    private View m_speakCont;
    private Button m_btnUS;
    private Button m_btnUK;
    private StickyListHeadersListView m_defList;
    /**
     * Obtained in onCreate and used only to hide the soft keyboard when detail mode is entered.
     */
    private InputMethodManager m_imm;
    private View m_progressArea;
    private RelativeLayout m_body;

    /**
     * List mode shows the word list under the search field; detail mode shows the chosen word with
     * its speak buttons.
     */
    private static final int MODE_LIST = 0;
    private static final int MODE_DETAIL = 1;

    private TextToSpeech m_TTS;
    /**
     * Stays ERROR until onInit reports a status, so any trySpeak call made before the engine is
     * ready only shows the error toast.
     */
    private int m_ttsStatus = TextToSpeech.ERROR;
    private Locale m_ttsLocale = Locale.US;
    /**
     * Pending text to speak; it is cleared after speaking or when the locale is unavailable, and
     * otherwise kept so onInit can replay it.
     */
    private String m_ttsSentence;

    /**
     * Set at the end of initViews; onResume checks it so intent content is only loaded once the
     * views have been found.
     */
    private boolean m_initialized = false;

    //// ---------------- Mode and Data Stuffs
    private int m_mode = MODE_LIST;

    /**
     * Shows one of the two views and hides the other; entering detail mode also closes the
     * keyboard so the detail view is not covered.
     */
    private void changeMode(int mode) {
        m_mode = mode;
        if (mode == MODE_LIST) {
            showList(true);
            showDef(false);
        }
        else {
            showDef(true);
            showList(false);
            hideKeyboard();
        }
    }
    
    /**
     * Uses the search field's window token, so m_keyword must already be set by initViews.
     */
    private void hideKeyboard() {
        m_imm.hideSoftInputFromWindow(m_keyword.getWindowToken(), 0);
    }

    private void initAds() {
        // Pro mode holds only when the pro flag is set and ad testing is off; the body then fills
        // its parent with zero margins, leaving no room for ads, otherwise the ad container is
        // registered.
        if (isProFeatureEnabled()) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            m_body.setLayoutParams(params);
        } else {
            setAdsContainer(R.id.ads);
        }
    }

    private void initData() {
    }

    private void initTTS() {
        // Setup finishes later on another callback: the engine calls onInit on this activity with
        // the result.
        m_TTS = new TextToSpeech(this, this);
        // async wakeup and wait for onInitLister's success
    }

    /**
     * Must run after setContentView, since every lookup reads the activity_dic layout; initAds
     * later depends on m_body being set here.
     */
    private void initViews() {
        m_list = findViewById(R.id.list);
        m_keyword = findViewById(R.id.keyword);
        m_back = findViewById(R.id.back);
        m_title = findViewById(R.id.title);
        m_wordCont = findViewById(R.id.word_view);
        m_word = findViewById(R.id.word);
        m_speakCont = findViewById(R.id.speak_dock);
        m_btnUS = findViewById(R.id.btn_us);
        m_btnUK = findViewById(R.id.btn_uk);
        m_defList = findViewById(R.id.def_list);
        m_body = findViewById(R.id.content_body);

        m_keyword.setOnFocusChangeListener(this);
        m_keyword.setOnKeyboardListener(this);
        m_keyword.addTextChangedListener(this);
        m_keyword.setOnEditorActionListener(this);
        // Leaves the field without focus at start, because gaining focus is what switches the
        // screen into list mode.
        m_keyword.clearFocus();

        m_back.setOnClickListener(this);
        m_list.setOnItemClickListener(this);
        m_btnUS.setOnClickListener(this);
        m_btnUK.setOnClickListener(this);

        m_initialized = true;
    }
    
    private boolean isProFeatureEnabled() {
        if (AppSettings.proFeature) {
            return !AppSettings.adTest;
        }
        return false;
    }
    /**
     * With no extras the screen falls back to list mode; otherwise the title is set and the word
     * goes through updateWord, which selects detail mode.
     */
    private void loadContentFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String keyword = bundle.getString("DIC_WORD");
            String title = bundle.getString("DIC_TITLE");

            m_title.setText(title);
            updateWord(keyword);
        } else
            changeMode(MODE_LIST);
    }

    private void showDef(boolean toShow) {
        if (toShow)
            m_wordCont.setVisibility(View.VISIBLE);
        else
            m_wordCont.setVisibility(View.GONE);
    }

    private void showList(boolean toShow) {
        if (toShow)
            m_list.setVisibility(View.VISIBLE);
        else
            m_list.setVisibility(View.GONE);
    }

    /**
     * Stores the word and locale first, so a call made before the engine is ready is kept and
     * replayed by onInit. The checks run in order: engine not ready, music volume at zero, then
     * empty text, so only the first failing case shows a toast.
     */
    private void trySpeak(String word, Locale ttsLocale) {
        try {
            m_ttsSentence = word;
            m_ttsLocale = ttsLocale;
            AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Both the not-ready and zero-volume branches keep m_ttsSentence, so a successful
            // onInit later speaks the stored word.
            if (m_ttsStatus != TextToSpeech.SUCCESS) {
                Toast.makeText(this, getResources().getString(R.string.str_err_tts), Toast.LENGTH_SHORT).show();
            } else if (am.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                Toast.makeText(this, getResources().getString(R.string.str_volume_warn), Toast.LENGTH_SHORT).show();
            } else if (!PrefUtil.isEmpty(m_ttsSentence)) {
                int availability = m_TTS.isLanguageAvailable(ttsLocale);

                // An unusable locale clears the pending text so onInit will not retry it; the
                // toast puts the locale into the message, for example Locale.UK gives en_GB in
                // place of __LOCALE__.
                if (availability == TextToSpeech.LANG_MISSING_DATA) {
                    m_ttsSentence = null;
                    Toast.makeText(this,
                            getResources().getString(R.string.str_err_tts_missing_data).replace("__LOCALE__", ttsLocale.toString()),
                            Toast.LENGTH_SHORT).show();
                    return;
                } else if (availability == TextToSpeech.LANG_NOT_SUPPORTED) {
                    m_ttsSentence = null;
                    Toast.makeText(this,
                            getResources().getString(R.string.str_err_tts_not_supported).replace("__LOCALE__", ttsLocale.toString()),
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                // A failure while setting the language, pitch or rate is only logged, and speech
                // still goes ahead with whatever settings the engine has.
                try {
                    m_TTS.setLanguage(ttsLocale);
                    m_TTS.setPitch(AppSettings.ttsPitch);
                    m_TTS.setSpeechRate(AppSettings.ttsRate);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // QUEUE_FLUSH drops anything still being spoken, so tapping US then UK quickly
                // plays only the second word.
                m_TTS.speak(m_ttsSentence, TextToSpeech.QUEUE_FLUSH, null);
                m_ttsSentence = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Puts the word in both the search field and the detail header, then drops focus and enters
     * detail mode. If the field had focus, clearFocus already fires onFocusChange and switches to
     * detail mode, and the explicit changeMode then runs again.
     */
    private void updateWord(String word) {
        m_keyword.setText(word);
        m_word.setText(word);
        m_keyword.clearFocus();
        changeMode(MODE_DETAIL);
    }

    /////////////// Event Listener


    /// TextWatcher
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the dictionary appear over the lock screen, dismiss the keyguard and turn the
        // screen on when it is opened.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        );

        setContentView(R.layout.activity_dic);

        m_app = (WaPicApplication)getApplication();
        m_imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        m_progressArea = findViewById(R.id.progressArea);
        // Order matters: the views must exist before initTTS, whose callback may show toasts, and
        // before initAds, which changes m_body's layout.
        initData();
        initViews();
        initTTS();
        initAds();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Any of these five keyboard actions commits the typed text as the word; returning true
        // tells the keyboard the action was consumed, and other actions return false and keep
        // their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
        || actionId == EditorInfo.IME_ACTION_DONE
        || actionId == EditorInfo.IME_ACTION_NEXT
        || actionId == EditorInfo.IME_ACTION_SEND
        || actionId == EditorInfo.IME_ACTION_GO) {
            updateWord(m_keyword.getText().toString());
            handled = true;
        }
        return handled;
    }

    @Override
    public void onFocusChange(View view, boolean isFocused) {

        // Focusing the search field shows the list for picking a word; losing focus goes back to
        // the detail view.
        if (isFocused)
            changeMode(MODE_LIST);
        else {
            changeMode(MODE_DETAIL);
        }
    }

    @Override
    public void onInit(int status) {
        // Saves the engine's result, then speaks any sentence that trySpeak stored before the
        // engine was ready.
        m_ttsStatus = status;
        if (!PrefUtil.isEmpty(m_ttsSentence))
            trySpeak(m_ttsSentence, m_ttsLocale);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each list row carries a WordDataHolder as its view tag; a row with an empty word is
        // ignored.
        WordDataHolder wdh = (WordDataHolder) view.getTag();
        if (PrefUtil.isEmpty(wdh.word)) return;
        updateWord(wdh.word);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen resets the shown word and title to
        // the intent's values.
        m_app.sendScreenEvent(this, "Screen::DicActivity");
        if (m_initialized)
            loadContentFromIntent();
    }

    public void onSpeakClicked(String keyword) {
        trySpeak(keyword, Locale.US);
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine before the activity is torn down; m_TTS is always created in
        // onCreate, so it is set here.
        m_TTS.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        setResult(5470);
        finish();
    }

    @Override
    public void onStateChanged(KeyboardEditText view, boolean isOpen) {
        // Only an opening keyboard changes the mode; closing it leaves the switch back to detail
        // mode to the focus listener.
        if (isOpen)
            changeMode(MODE_LIST);
    }

    @Override
    public void onClick(View view) {
        if (view == m_back) {
            onBackPressed();

        }
        else if (view == m_btnUS) {
            // Speaks the word shown in the detail header, not the search field's current text, in
            // the US or UK locale.
            trySpeak(m_word.getText().toString(), Locale.US);
        }
        else if (view == m_btnUK) {
            trySpeak(m_word.getText().toString(), Locale.UK);
        }
    }
}
