/*
 * Runs a screen for picking up to four pictures per Hanzi word and storing their thumbnail and
 * original URLs under the word's keyword in the image database. Without a FIXING_WORD_ID extra,
 * WordLoadTask builds a work list of words whose keyword has no stored "http" image row, and Next
 * saves each word and moves on. With the extra, that single word is shown and Next saves it and
 * closes the screen. Results from a search task arrive in onComplete, which keeps the latest
 * result set per engine and starts an ImageLoadTask for each slot. Clicks then build m_selected,
 * which updateNumbering mirrors onto the 20 slots. The shared flags m_loadedFromDB and
 * m_checkProcessing decide how clicks and checkbox changes are read.
 */
package com.zensatia.picwordlib.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.adapter.EncryptedImageDbAdapter;
import com.zensatia.picwordlib.async.GoogleImageSearchTask;
import com.zensatia.picwordlib.async.PixabaySearchTask;
import com.zensatia.picwordlib.async.ResultCallback;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.database.HanziDatabase;
import com.zensatia.picwordlib.model.GenericResults;
import com.zensatia.picwordlib.model.GoogleSearchResults;
import com.zensatia.picwordlib.model.HanziItem;
import com.zensatia.picwordlib.model.PixabaySearchResults;
import com.zensatia.picwordlib.views.KPAFontTextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the result callback for the search tasks, as the toolbar menu listener, and as the click
 * and checkbox listener for every slot and button.
 */
public class PickActivity extends AppCompatActivity implements ResultCallback, Toolbar.OnMenuItemClickListener,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private final String TAG = this.getClass().getName();
    private HanziDatabase m_dbHelper;
    private KPAFontTextView m_meanings;
    private KPAFontTextView m_originalWord;
    private KPAFontTextView m_word;
    private Button m_search;
    private Button m_init;
    private Button m_clear;
    private Button m_next;
    private Button m_loadNext;
    private Button m_loadFirst;
    /**
     * Taken from the application object; onSave and gotoNext store one row per keyword holding
     * comma-joined thumbnail and original URL lists.
     */
    private EncryptedImageDbAdapter m_imageDbHelper;
    /**
     * The latest result set from each engine; getGenericResults reads only the one matching
     * m_currentSearchEngine, and loadFirst clears both.
     */
    private GoogleSearchResults m_googleResults;
    private PixabaySearchResults m_pixaBayResults;
    /**
     * The search currently running; each new search cancels it first.
     */
    private AsyncTask<Void, Void, Void> m_searchTask;
    private ProgressBar m_progressBar;
    private Toolbar m_toolbar;

    /**
     * The toolbar toggle switches between these two codes; the screen starts on the Google engine.
     */
    private static final int ENGINE_PIXABAY = 0;
    private static final int ENGINE_GOOGLE = 1;
    private static final int ENGINE_BING = 2;

    private int m_currentSearchEngine = ENGINE_GOOGLE;
    /**
     * The three id arrays are parallel: entry i names the picture, overlay text and main checkbox
     * of result slot i. Each has 20 entries, matching the view arrays and the 20 results asked of
     * each search.
     */
    private int[] m_imageIds = { R.id.image0, R.id.image1, R.id.image2, R.id.image3, R.id.image4,
    R.id.image5, R.id.image6, R.id.image7, R.id.image8, R.id.image9,
            R.id.image10, R.id.image11, R.id.image12, R.id.image13, R.id.image14,
            R.id.image15, R.id.image16, R.id.image17, R.id.image18, R.id.image19};

    private ImageView[] m_imageViews = new ImageView[20];

    private int[] m_textIds = { R.id.text0, R.id.text1, R.id.text2, R.id.text3, R.id.text4,
            R.id.text5, R.id.text6, R.id.text7, R.id.text8, R.id.text9,
            R.id.text10, R.id.text11, R.id.text12, R.id.text13, R.id.text14,
            R.id.text15, R.id.text16, R.id.text17, R.id.text18, R.id.text19 };
    private KPAFontTextView[] m_textViews = new KPAFontTextView[20];

    private int[] m_mainCheckIds = { R.id.main0, R.id.main1, R.id.main2, R.id.main3, R.id.main4,
            R.id.main5, R.id.main6, R.id.main7, R.id.main8, R.id.main9,
            R.id.main10, R.id.main11, R.id.main12, R.id.main13, R.id.main14,
            R.id.main15, R.id.main16, R.id.main17, R.id.main18, R.id.main19 };
    private CheckBox[] m_mainCheckBoxes = new CheckBox[20];


    /**
     * One chosen picture; isMain marks the one moved to the front of the list when saving.
     */
    class SelectedImage {
        String thumbnailUrl;
        String orgUrl;
        boolean isMain = false;
    }

    /**
     * The ordered selection. Position j is shown as the number j+1 on the matching slot, and the
     * same order is written to the database. Clicks stop adding new entries at four.
     */
    private List<SelectedImage> m_selected = new ArrayList<>();

    /**
     * m_items is the work list and m_currentIndex is the word shown; most handlers call
     * getDisplayWord, which needs a valid index.
     */
    private int m_currentIndex = 0;
    private List<HanziItem> m_items = new ArrayList<HanziItem>();

    /**
     * True when started with a FIXING_WORD_ID extra; Next then saves through onSave and closes the
     * screen.
     */
    private boolean m_fixing = false;
    /**
     * True while the slots show stored URLs rather than search results. Slot clicks are then
     * ignored, checkbox slot i maps straight to m_selected[i], and gotoNext does not rewrite the
     * image row.
     */
    private boolean m_loadedFromDB = false;
    /**
     * The keyword last drawn; draw reloads pictures only when the keyword differs, so setting this
     * to "" forces a reload on the next draw.
     */
    private String m_prevKeyword = "";

    /**
     * Builds the work list in the background and leaves out every word whose keyword already has a
     * stored image string containing "http".
     */
    private class WordLoadTask extends AsyncTask<Void, Void, List<HanziItem>> {
        Cursor wordCursor;
        Cursor imageCursor;
        Handler handler;
        Map<String, Boolean> imageKeywords;

        /**
         * Runs on the thread that creates the task (the UI thread in onCreate). The Handler is
         * bound here so that progress posted from the background loop runs on that thread.
         */
        public WordLoadTask(Cursor cursor, Context context) {
            wordCursor = cursor;
            handler = new Handler();
            imageCursor = m_imageDbHelper.queryAll();
            imageKeywords = new HashMap<String, Boolean>();
        }

        @Override
        protected List<HanziItem> doInBackground(Void... params) {
            List<HanziItem> res = new ArrayList<HanziItem>();
            int proc = 0;
            int noImage = 0;
            try {
                for (int i=0; i<imageCursor.getCount(); i++) {
                    imageCursor.moveToPosition(i);
                    String word = EncryptedImageDbAdapter.getWord(imageCursor);
                    String images = EncryptedImageDbAdapter.getImages(imageCursor);
                    if (images != null && images.length() >= 0) {
                        if (images.toLowerCase().indexOf("http") >= 0) {
                            imageKeywords.put(word.toLowerCase(), true);
                        }
                    }
                }
                Log.d(TAG, "m_map size = " + imageKeywords.size());

                int count = wordCursor.getCount();
                Log.d(TAG, "++ process word read total=" + count);
                for (int i=0; i<count; i++) {
                    try {
                        wordCursor.moveToPosition(i);
                        HanziItem item = HanziItem.createFrom(wordCursor);
                        // Percent done for the row just read; with 4 rows, row i=0 gives 25.0,
                        // shown as 25.
                        final float progress = (float) (i + 1)/ (float) count * 100.f;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                m_progressBar.setProgress((int) progress);
                            }
                        });

                        // Matching ignores case on both sides, so a pic_key "CAT" is skipped when
                        // "cat" is stored.
                        if (imageKeywords.containsKey(getKeyword(item).toLowerCase())) {
                            proc++;
                            continue;
                        }
                        Log.d(TAG, noImage + ": no image mean = " + item.mean);
                        res.add(item);
                        noImage++;
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        noImage++;
                    }

                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            Log.d(TAG, "-- process word read processed=" + proc);

            return res;
        }

        @Override
        protected void onPostExecute(List<HanziItem> items) {
            // Runs on the UI thread after the loop, so both cursors are closed only once reading
            // is finished.
            wordCursor.close();
            imageCursor.close();
            onItemLoaded(items);
            m_progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches one URL and decodes it off the UI thread. If the fetch fails, the bitmap is null and
     * onPostExecute sets null, which leaves the slot empty.
     */
    private class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
        ImageView imageView;

        public ImageLoadTask(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            String urlDisplay = strings[0];
            Bitmap bitmap = null;
            try {
                URL url = new URL(urlDisplay);
                InputStream in = url.openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            }
            catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            try {
                imageView.setImageBitmap(bitmap);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick);

        m_dbHelper = DatabaseManager.getInstance(this).getHanziDb();
        m_imageDbHelper = ((WaPicApplication)getApplication()).getImageDBHelper();

        HanziItem item = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing extra or an id of 0 means normal mode.
            long fixId = extras.getLong("FIXING_WORD_ID", 0);
            if (fixId != 0) {
                Cursor cursor = null;
                try {
                    cursor = m_dbHelper.queryHanziById(fixId);
                    cursor.moveToFirst();
                    item = HanziItem.createFrom(cursor);
                }
                catch (Exception e) {
                e.printStackTrace();
                }
                finally {
                    if ( cursor != null ) cursor.close();
                }

                // If the lookup failed, item stays null and the screen falls back to normal mode.
                if (item != null) {
                    m_items.add(item);
                }
            }
        }

        m_toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(m_toolbar);
        m_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Wires all 20 slots from the parallel id arrays, so those arrays must have the same
        // length as the view arrays.
        for (int i=0; i<m_imageIds.length; i++) {
            m_imageViews[i] = findViewById(m_imageIds[i]);
            m_textViews[i] = findViewById(m_textIds[i]);
            m_textViews[i].setOnClickListener(this);
            m_mainCheckBoxes[i] = findViewById(m_mainCheckIds[i]);
            m_mainCheckBoxes[i].setOnCheckedChangeListener(this);
        }

        m_search = findViewById(R.id.search_word);
        m_init = findViewById(R.id.init_word);
        m_clear = findViewById(R.id.clear_selected);
        m_next = findViewById(R.id.next);
        m_loadNext = findViewById(R.id.loadnext);
        m_loadFirst = findViewById(R.id.loadfirst);

        // These stay disabled until onComplete has results to page through.
        m_loadNext.setEnabled(false);
        m_loadFirst.setEnabled(false);
        m_loadNext.setOnClickListener(this);
        m_loadFirst.setOnClickListener(this);
        m_search.setOnClickListener(this);
        m_init.setOnClickListener(this);
        m_clear.setOnClickListener(this);
        m_next.setOnClickListener(this);

        m_meanings = findViewById(R.id.meanings);
        m_originalWord = findViewById(R.id.word);
        m_word = findViewById(R.id.imageword);
        m_word.setClickable(true);
        m_word.setOnClickListener(this);

        m_meanings.setText("");
        m_word.setText("");

        m_progressBar = findViewById(R.id.progressbar);

        // In normal mode the progress bar stays visible until WordLoadTask finishes. In fixing
        // mode Next reads "OK", and a forced draw loads any stored pictures at once.
        if ( item == null) {
            Cursor words = m_dbHelper.queryAllHanzi();
            new WordLoadTask(words, this).execute();
        }
        else {
            m_fixing = true;
            m_progressBar.setVisibility(View.GONE);
            m_next.setText("OK");
            draw(item, true);
        }
    }

    /**
     * Set while code changes checkboxes itself, so onCheckedChanged ignores those callbacks; every
     * writer clears it again, mostly in finally blocks.
     */
    private boolean m_checkProcessing = false;
    /**
     * Maps a checkbox id to its slot index, or -1.
     */
    private int getCheckedIndex(int id) {
        for (int i=0; i<m_mainCheckIds.length; i++) {
            if (id == m_mainCheckIds[i]) {
                return i;
            }
        }
        return -1;
    }
    private int getSelectedIndex(int id) {
        for (int i=0; i<m_textIds.length; i++) {
            if (id == m_textIds[i]) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Tells whether a clicked view is one of the 20 overlay texts.
     */
    private boolean isImageSelector(int id) {
        for (int i=0; i<m_textIds.length; i++) {
            if (id == m_textIds[i]) {
                return true;
            }
        }
        return false;
    }

    private int getTotalStoredItems() {
        return m_imageDbHelper.count();
    }

    /**
     * Returns null only when neither engine has results; otherwise it builds a fresh
     * GenericResults from the current engine's set on each call.
     */
    private GenericResults getGenericResults() {
        if ( m_pixaBayResults == null && m_googleResults == null) {
            return null;
        }
        GenericResults results = new GenericResults();
        if ( m_currentSearchEngine == ENGINE_PIXABAY ) {
            results.parseFrom(m_pixaBayResults);
        }
        else if ( m_currentSearchEngine == ENGINE_GOOGLE ) {
            results.parseFrom(m_googleResults);
        }
        return results;
    }

    /**
     * Fixing-mode save. If the index is out of range it shows a toast and closes without a result;
     * otherwise it stores the keyword and selection, then closes with result 1.
     */
    private void onSave() {
        if (m_currentIndex >= m_items.size()) {
            Toast.makeText(this, "Save err, no word", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        HanziItem currentItem = m_items.get(m_currentIndex);
        HanziItem dispItem = getDisplayWord();

        // The keyword saved is the one in the on-screen field, so an edit made through showEditor
        // is kept.
        m_dbHelper.updatePicKey(currentItem.id, dispItem.pic_key);
        GenericResults results = getGenericResults();

        String orgs = "";
        String thumbs = "";

        // Moves the main picture to the front. The loop breaks right after the removal, so it
        // never iterates a changed list. For example, [A,B,C*,D] becomes [C,A,B,D].
        SelectedImage mainMarked=null;
        for (SelectedImage item: m_selected) {
            if (item.isMain) {
                m_selected.remove(item);
                mainMarked = item;
                break;
            }
        }
        if (mainMarked != null) {
            m_selected.add(0, mainMarked);
        }

        // Each URL is followed by a comma, so two pictures give "u1,u2,".
        for (SelectedImage item: m_selected) {
            orgs += item.orgUrl + ",";
            thumbs += item.thumbnailUrl + ",";
        }

        // Upsert by keyword: an existing row is updated, otherwise a new one is inserted.
        Cursor cursor = m_imageDbHelper.queryWord(dispItem.pic_key);
        if (cursor != null && cursor.getCount() > 0) {
            m_imageDbHelper.updateWord(dispItem.pic_key, thumbs, orgs);
        }
        else {
            m_imageDbHelper.insertWord(dispItem.pic_key, thumbs, orgs);
        }
        if (cursor != null) {
            cursor.close();
        }
        setResult(1);
        finish();
    }

    /**
     * Commits the current word the same way onSave does, then advances. The image row is written
     * only when the selection came from a search.
     */
    private void gotoNext() {

        HanziItem currentItem = m_items.get(m_currentIndex);
        HanziItem dispItem = getDisplayWord();

        m_dbHelper.updatePicKey(currentItem.id, dispItem.pic_key);
        if (!m_loadedFromDB) {
            GenericResults results = getGenericResults();

            String orgs = "";
            String thumbs = "";

            SelectedImage mainMarked=null;
            for (SelectedImage item: m_selected) {
                if (item.isMain) {
                    m_selected.remove(item);
                    mainMarked = item;
                    break;
                }
            }
            if (mainMarked != null) {
                m_selected.add(0, mainMarked);
            }

            for (SelectedImage item: m_selected) {
                orgs += item.orgUrl + ",";
                thumbs += item.thumbnailUrl + ",";
            }

            Cursor cursor = m_imageDbHelper.queryWord(dispItem.pic_key);
            if (cursor != null && cursor.getCount() > 0) {
                m_imageDbHelper.updateWord(dispItem.pic_key, thumbs, orgs);
            }
            else {
                m_imageDbHelper.insertWord(dispItem.pic_key, thumbs, orgs);
            }
            if (cursor != null) {
                cursor.close();
            }
        }

        // Clears the keyword and selection so the next word's draw reloads its pictures.
        m_prevKeyword = "";
        m_selected.clear();
        updateNumbering();

        // At the last word the index stays put and a toast shows END; that word's data is already
        // saved above.
        if (m_currentIndex < m_items.size() - 1) {
            m_currentIndex++;
            draw(m_items.get(m_currentIndex));
            loadTitle();
        }
        else {
            Toast.makeText(this, "END", Toast.LENGTH_SHORT).show();
        }
    }

    private void updateNumbering() {
        updateNumbering(false);
    }

    /**
     * Unchecks every main box under the guard flag, so no selection state changes.
     */
    private void clearMainChecks() {
        try {
            m_checkProcessing = true;
            for (CheckBox mainCheckBox : m_mainCheckBoxes) {
                mainCheckBox.setChecked(false);
            }
        }
        finally {
            m_checkProcessing = false;
        }
    }

    /**
     * Redraws the overlays from m_selected. Next is enabled, and its listener attached, only with
     * at least four selections. skipResults clears the overlays without matching them against old
     * results, which is used while a new page loads.
     */
    private void updateNumbering(boolean skipResults) {
        clearMainChecks();
        m_clear.setText("CLEAR (" + m_selected.size() + ")");
        for (int i = 0; i < m_textViews.length; i++) {
            TextView textView = m_textViews[i];
            textView.setBackgroundColor(Color.TRANSPARENT);
            textView.setText("");
        }
        if (m_selected.size()>=4) {
            m_next.setEnabled(true);
            m_next.setOnClickListener(this);
        }
        else {
            m_next.setEnabled(false);
            m_next.setOnClickListener(null);
        }

        if ( skipResults ) return;

        GenericResults genericResults = getGenericResults();
        if ( genericResults == null) return;

        for (int i = 0; i < m_textViews.length; i++) {
            if (i >= genericResults.items.length) break;

            String thumbnailUrl = genericResults.items[i].thumbnailUrl;
            String orgUrl = genericResults.items[i].orgUrl;

            TextView textView = m_textViews[i];
            CheckBox mainCheckBox = m_mainCheckBoxes[i];

            // Labels each slot whose thumbnail URL is in the selection. A slot matching
            // m_selected[2] shows "3", and its main box is ticked if that entry is main.
            for (int j=0; j<m_selected.size(); j++) {
                SelectedImage item = m_selected.get(j);

                if (thumbnailUrl.equals(item.thumbnailUrl)) {
                    // Context.getColor(int) needs API 23, so older devices get the number without
                    // the tint.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        textView.setBackgroundColor(getColor(R.color.trans_dark_blue));
                    }
                    textView.setText(Integer.toString(j+1));
                    if (item.isMain) {
                        mainCheckBox.setChecked(true);
                    }
                }
            }

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if ( m_checkProcessing ) return;

        int i = getCheckedIndex(compoundButton.getId());
        // Stored mode: loadFromDB fills m_selected in slot order, so slot i is entry i. All boxes
        // are cleared, then only the toggled one is checked again if it holds a stored picture.
        if ( m_loadedFromDB ) {
            try {
                m_checkProcessing = true;
                for (CheckBox mainCheckBox: m_mainCheckBoxes) {
                    mainCheckBox.setChecked(false);
                }
                if ( i >= m_selected.size() ) return;

                for (SelectedImage item: m_selected) {
                    item.isMain = false;
                }
                if (isChecked) {
                    m_mainCheckBoxes[i].setChecked(true);
                    m_selected.get(i).isMain = true;
                }
            }
            finally {
                m_checkProcessing = false;
            }
            return;
        }

        // Search mode: finds which selection entry, if any, has the thumbnail of the toggled slot.
        GenericResults genericResults = getGenericResults();
        if ( genericResults == null) return;
        if ( genericResults.items == null) return;
        if ( i >= genericResults.items.length ) return;

        int selectedIndex = -1;

        for (int i2 = 0; i2 < m_textViews.length; i2++) {
            if (i2 >= genericResults.items.length) break;
            // only the image belonging to the toggled checkbox can become the main one
            if (i2 != i) continue;

            String thumbnailUrl = genericResults.items[i2].thumbnailUrl;
            String orgUrl = genericResults.items[i2].orgUrl;

            for (int j = 0; j < m_selected.size(); j++) {
                SelectedImage item = m_selected.get(j);
                if (thumbnailUrl.equals(item.thumbnailUrl)) {
                    selectedIndex = j;
                }
            }
        }
        // Only a selected picture can become main; the other boxes are unchecked under the guard.
        if (selectedIndex >= 0 && i < genericResults.items.length) {
            for (SelectedImage item: m_selected) {
                item.isMain = false;
            }
            if (isChecked) {
                try {
                    m_checkProcessing = true;
                    for (CheckBox mainCheckBox : m_mainCheckBoxes) {
                        if (mainCheckBox.getId() != compoundButton.getId()) {
                            mainCheckBox.setChecked(false);
                        }
                    }
                }
                finally {
                    m_checkProcessing = false;
                }
                m_selected.get(selectedIndex).isMain = true;
            }
        }
        else {
            // Ticking an unselected slot is undone. The resulting callback has isChecked false and
            // no match, so it changes nothing.
            if (isChecked) {
                compoundButton.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // nothing to show or save until the word list has loaded with at least one word
        if ( m_items.isEmpty() ) return;
        if ( view.getId() == R.id.next ) {
            if ( m_fixing ) {
                onSave();
            }
            else {
                gotoNext();
            }
        }
        else if ( view.getId() == R.id.loadnext ) {
            loadNext();
        }
        else if ( view.getId() == R.id.loadfirst ) {
            loadFirst();
        }
        else if ( view.getId() == R.id.imageword ) {
            showEditor();
        }
        else if (isImageSelector(view.getId())) {
            onImageClicked(view);
        }
        else if ( view.getId() == R.id.search_word ) {
            loadCurrentWord();
        }
        else if ( view.getId() == R.id.init_word ) {
            onInitWord();
        }
        else if ( view.getId() == R.id.clear_selected ) {
            onClearSelected();
        }
    }

    /**
     * Drops the whole selection and redraws the overlays and the Next state.
     */
    private void onClearSelected() {
        m_selected.clear();
        updateNumbering();
    }

    /**
     * Forced redraw of the stored word. It also resets the keyword field to the stored pic_key.
     */
    private void onInitWord() {
        draw(m_items.get(m_currentIndex), true);
    }

    /**
     * Toggles the clicked slot in the selection; this is ignored in stored mode. Removing an entry
     * renumbers the rest: [A,B,C] without B becomes [A,C], so C now shows "2".
     */
    private void onImageClicked(View view) {
        if ( this.m_loadedFromDB) return;

        int index = getSelectedIndex(view.getId());
        GenericResults genericResults = getGenericResults();
        if ( genericResults == null) return;

        if ( genericResults.items == null) return;
        if (index >= genericResults.items.length ) return;

        String thumbnailUrl = genericResults.items[index].thumbnailUrl;
        String orgUrl = genericResults.items[index].orgUrl;

        boolean found = false;
        for (SelectedImage item: m_selected) {
            if (thumbnailUrl.equals(item.thumbnailUrl)) {
                m_selected.remove(item);
                found = true;
                break;
            }
        }
        if ( !found ) {
            if ( m_selected.size() >= 4 ) return;
            SelectedImage selected = new SelectedImage();
            selected.thumbnailUrl = thumbnailUrl;
            selected.orgUrl = orgUrl;
            m_selected.add(selected);
        }

        updateNumbering();
    }

    private void loadCurrentWord() {
        loadCurrentWord(false);
    }

    /**
     * With fromLocalDBFirst a stored row is preferred and a search runs only if none exists; the
     * search button passes false, so it always searches.
     */
    private void loadCurrentWord(boolean fromLocalDBFirst) {
        HanziItem dispItem = getDisplayWord();

        if ( fromLocalDBFirst) {
            if (loadFromDB(dispItem)) return;
        }
        load(dispItem);
    }

    private void draw(HanziItem item) {
        draw(item, false);
    }

    /**
     * Clears and reloads the slots only when the keyword changed or force is set. Reloading goes
     * through loadFromDB and not a search, so a word with no stored row shows empty slots.
     */
    private void draw(HanziItem item, boolean force) {
        updateNumbering();

        if ( !m_prevKeyword.equals(getKeyword(item)) || force) {
            for (ImageView imageView : m_imageViews) {
                imageView.setImageBitmap(null);
            }
            m_prevKeyword = getKeyword(item);
            m_loadNext.setEnabled(false);
            m_loadFirst.setEnabled(false);

            // 이미지 로딩
            loadFromDB(item);
        }

        m_meanings.setText(item.mean);
        m_word.setText(item.pic_key);
        m_originalWord.setText(item.character);

        // Stored mode keeps the Next state set by loadFromDB; otherwise the user must first pick
        // pictures.
        if ( !m_loadedFromDB ) {
            m_next.setEnabled(false);
            m_next.setOnClickListener(null);
        }
    }

    /**
     * Clears the selection and starts an async search. m_loadedFromDB turns false at once, though
     * results arrive later in onComplete.
     */
    private void load(HanziItem item) {

        m_selected.clear();

        if ( m_currentSearchEngine == ENGINE_PIXABAY ) {
            loadPixabay(item);
        }
        else if ( m_currentSearchEngine == ENGINE_GOOGLE ) {
            loadGoogle(item);
        }
        m_loadedFromDB = false;
    }

    /**
     * Returns true when stored thumbnails exist for the keyword. It fills the slots, rebuilds
     * m_selected in stored order with slot 0 as main, and enables Next. An exception returns
     * false.
     */
    private boolean loadFromDB(HanziItem item) {
        m_selected.clear();
        try {
            String[] thumbs = m_imageDbHelper.findThumbnails(item.pic_key);
            String[] images = m_imageDbHelper.findImages(item.pic_key);

            if (thumbs != null) {


                for (int i = 0; i < images.length && i < thumbs.length; i++) {
                    String url = images[i];
                    // The original URL is used only if it is non-empty and contains
                    // "storage.imagehost.example"; otherwise the thumbnail URL is loaded.
                    if (TextUtils.isEmpty(url) || url.indexOf("storage.imagehost.example") < 0) {
                        url = thumbs[i];
                    }
                    new ImageLoadTask(m_imageViews[i]).execute(url);

                    SelectedImage selected = new SelectedImage();
                    selected.orgUrl = images[i];
                    selected.thumbnailUrl = thumbs[i];
                    if ( i == 0 ) {
                        selected.isMain = true;
                        // Guarded so this tick does not go through onCheckedChanged.
                        m_checkProcessing = true;
                        m_mainCheckBoxes[i].setChecked(true);
                        m_checkProcessing = false;
                    }
                    m_selected.add(selected);
                }
                m_loadedFromDB = true;

                m_next.setEnabled(true);
                m_next.setOnClickListener(this);

                // Stored slots get a "V" marker instead of selection numbers.
                for (int i=0; i<m_textViews.length; i++) {
                    TextView textView = m_textViews[i];
                    if ( i < thumbs.length) {
                        textView.setBackgroundColor(0x33ff0000);
                        textView.setText("V");
                    }
                    else {
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        textView.setText("");
                    }
                }
            }
            else {
                m_loadedFromDB = false;
                return false;
            }
        }
        catch ( Exception e ) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private String getKeyword(HanziItem item) {
        // A word that never had a keyword (pic_key NULL) searches and compares as empty.
        return item.pic_key == null ? "" : item.pic_key;
    }

    /**
     * Returns a copy of the current word with pic_key taken from the on-screen field, so keyword
     * edits never change the entry in m_items.
     */
    private HanziItem getDisplayWord() {
        HanziItem currentItem = m_items.get(m_currentIndex);
        HanziItem dispItem = new HanziItem(currentItem.id, currentItem.character, currentItem.mean, currentItem.main_sound,
                currentItem.sounds, currentItem.parent, currentItem.strokes, currentItem.pic_key, currentItem.etymology,
                currentItem.ctitle, currentItem.unit, currentItem.wordListStr);

        dispItem.pic_key = m_word.getText().toString();
        return dispItem;
    }

    private void loadNext() {
        if ( m_currentSearchEngine == ENGINE_PIXABAY ) {
            loadPixabayNext();
        }
        else if ( m_currentSearchEngine == ENGINE_GOOGLE ) {
            loadGoogleNext();
        }
    }

    /**
     * Each search asks for 20 results to fill the 20 slots; the Pixabay search starts at page 1.
     */
    private void loadPixabay(HanziItem item) {
        if (m_searchTask != null) m_searchTask.cancel(true);
        PixabaySearchTask searchTask = new PixabaySearchTask(getKeyword(item), 20, this);
        searchTask.setPage(1);
        m_searchTask = searchTask;
        searchTask.execute();
    }

    /**
     * The Google search starts from 0; later pages pass the start index from the previous results.
     */
    private void loadGoogle(HanziItem item) {
        if (m_searchTask != null) m_searchTask.cancel(true);
        GoogleImageSearchTask searchTask = new GoogleImageSearchTask(getKeyword(item), 20, this);
        searchTask.setPage(0);
        m_searchTask = searchTask;
        searchTask.execute();
    }

    /**
     * Asks the stored Pixabay results for the next page, which also advances its counter; a value
     * of 0 or less stops here. Any exception, including missing results, is only printed.
     */
    private void loadPixabayNext() {
        try {
            int page = m_pixaBayResults.getNextPageAndInc();
            if(page <= 0) return;
            for (ImageView imageView: m_imageViews) {
                imageView.setImageBitmap(null);
            }

            if (m_searchTask != null) m_searchTask.cancel(true);

            m_loadNext.setEnabled(false);
            m_loadFirst.setEnabled(false);
            PixabaySearchTask searchTask = new PixabaySearchTask(getKeyword(getDisplayWord()), 20, this);
            searchTask.setPage(page);
            m_searchTask = searchTask;
            searchTask.execute();
            // Blanks the overlays while the new page loads; onComplete redraws them against the
            // new results.
            updateNumbering(true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the Pixabay pager, but the next position is the result start index.
     */
    private void loadGoogleNext() {
        try {
            int startIndex = m_googleResults.getNextStartIndex();
            if (startIndex <= 0 ) return;
            for (ImageView imageView: m_imageViews) {
                imageView.setImageBitmap(null);
            }
            if ( m_searchTask != null ) m_searchTask.cancel(true);
            m_loadNext.setEnabled(false);
            m_loadFirst.setEnabled(false);
            GoogleImageSearchTask searchTask = new GoogleImageSearchTask(getKeyword(getDisplayWord()), 20, this);
            searchTask.setPage(startIndex);
            m_searchTask = searchTask;
            searchTask.execute();
            updateNumbering(true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops both engines' results and the remembered keyword, then forces a redraw of the current
     * keyword, which tries stored pictures first.
     */
    private void loadFirst() {
        try {
            m_googleResults = null;
            m_pixaBayResults = null;
            m_prevKeyword = "";
            draw(getDisplayWord(), true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete(Object searchResults, Error error) {
        int remaining = 0;
        if ( searchResults == null) {
            Toast.makeText(this, "Error, search query!", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( searchResults instanceof GoogleSearchResults) {
            m_googleResults = (GoogleSearchResults)searchResults;
            remaining = m_googleResults.getNextStartIndex();
            if (remaining > 0) {
                remaining = 1;
            }
        }
        else if (searchResults instanceof PixabaySearchResults) {
            m_pixaBayResults = (PixabaySearchResults)searchResults;
            remaining = m_pixaBayResults.hasNext() ? 1 : 0;
        }
        if ( remaining > 0 ) {
            m_loadNext.setEnabled(true);
        }
        m_loadFirst.setEnabled(true);
        // Numbers the overlays against the new results before the thumbnails start loading.
        updateNumbering();

        GenericResults genericResults = getGenericResults();
        // Starts one thumbnail fetch per result, capped at the 20 slots.
        for (int i=0; i<genericResults.items.length; i++) {
            if (i >= m_imageViews.length) break;
            new ImageLoadTask(m_imageViews[i]).execute(genericResults.items[i].thumbnailUrl);
        }
    }

    /**
     * Title format is "stored rows, index/total" with a zero-based index, for example "120, 3/45".
     */
    private void loadTitle() {
        int count = getTotalStoredItems();
        m_toolbar.setTitle(Integer.toString(count) + ", " + Integer.toString(m_currentIndex) + "/" + m_items.size());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pick, menu);
        m_toolbar.setOnMenuItemClickListener(this);
        loadTitle();
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_export) {
            doExport();
            return true;
        }
        else if (menuItem.getItemId() == R.id.action_sengine) {
            if ( menuItem.isChecked() ) {
                menuItem.setChecked(false);
                menuItem.setTitle("GOOGLE");
                m_currentSearchEngine = ENGINE_GOOGLE;
                loadFirst();
            }
            else {
                menuItem.setChecked(true);
                menuItem.setTitle("PIXABAY");
                m_currentSearchEngine = ENGINE_PIXABAY;
                loadFirst();
            }
            return true;

        }
        return false;
    }

    /**
     * Writes every stored row as "word|images|thumbnails" on its own line to output.txt in a
     * WAPICENG folder on external storage. FileNotFoundException is reported as a permission
     * error.
     */
    private void doExport() {
        File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WAPICENG");
        f.mkdirs();
        File out = new File(f, "output.txt");
        FileOutputStream fo = null;
        try {
            fo = new FileOutputStream(out);
            Cursor cursor = m_imageDbHelper.queryAll();
            cursor.moveToFirst();
            for (int i=0; i<cursor.getCount(); i++) {
                fo.write((EncryptedImageDbAdapter.getWord(cursor) + "|" + EncryptedImageDbAdapter.getImages(cursor) + "|" +
                        EncryptedImageDbAdapter.getThumbnails(cursor) + "\n").getBytes());
                cursor.moveToNext();
            }
            cursor.close();
            fo.flush();
            Toast.makeText(this, "Exported to " + out.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "Export Error (No permission)!", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Export Error !", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        finally {
            if ( fo != null) {
                try {
                    fo.close();
                }
                catch (IOException io) {
                    io.printStackTrace();
                }
            }
        }
    }

    /**
     * Replaces the work list once WordLoadTask finishes, restarts at index 0, and forces the first
     * word to load by clearing the remembered keyword.
     */
    private void onItemLoaded(List<HanziItem> items) {
        m_items = items;
        if (m_word == null) {
            m_items = new ArrayList<>();
        }
        m_currentIndex = 0;
        m_prevKeyword = "";
        if ( m_items.size() > 0) {
            draw(m_items.get(m_currentIndex));
        }
        loadTitle();
    }

    /**
     * Asks for a new search keyword. OK puts it in the keyword field, forces a redraw, then tries
     * stored pictures and searches only if none exist. Cancel changes nothing.
     */
    private void showEditor() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Input Search word");

        final EditText input = new EditText(this);

        builder.setView(input);

        // Set up the buttons
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String text = input.getText().toString();
                m_word.setText(text);
                draw(getDisplayWord(), true);
                loadCurrentWord(true);
            }
        });
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.show();
    }
}
