/*
 * Drives the main study screen from a flat list of {bookId, hanziId} pairs for the selected books
 * and an index into it. loadWords rebuilds the list and finds the index again from the
 * CURRENT_BOOK/CURRENT_HANZI preferences, and step moves the index. showWord and openCharacter
 * hand a pair to showHanzi, which fills the card, saves the pair back to those preferences and
 * records the visit. Dialogs opened from the buttons send their results back through openCharacter
 * or showHanzi. Changes to settings, selected books or favourites rebuild the list before the word
 * is shown again.
 */
package com.zensatia.picwordlib.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.base.net.ResultCallback;
import app.lib.base.util.PrefUtil;
import app.weather.task.WeatherUtils;

import com.zensatia.lib.activities.AdLibAppCompatActivity;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.adapter.CharExamListAdapter;
import com.zensatia.picwordlib.adapter.EncryptedImageDbAdapter;
import com.zensatia.picwordlib.adapter.WordBookSectionBuilder;
import com.zensatia.picwordlib.adapter.WordListAdapter;
import com.zensatia.picwordlib.async.BitmapLoadTask;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.database.UserDataStore;
import com.zensatia.picwordlib.dialog.DisplayOptionDialog;
import com.zensatia.picwordlib.dialog.KillAppDialog;
import com.zensatia.picwordlib.dialog.ParentInfoDialog;
import com.zensatia.picwordlib.dialog.SearchableStickyListDialog;
import com.zensatia.picwordlib.dialog.StickyListDialog;
import com.zensatia.picwordlib.dialog.WordInfoDialog;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.dictionary.DictionaryRegistry;
import com.zensatia.picwordlib.model.HanziItem;
import com.zensatia.picwordlib.model.WordBookItem;
import com.zensatia.picwordlib.service.ScreenOnMonitor;
import com.zensatia.picwordlib.service.TTSService;

import se.emilsjolander.stickylistheaders.WrapperView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen: it shows the current hanzi of the selected books and opens the dialogs that hang on it. */
public class MainActivity extends AdLibAppCompatActivity implements View.OnClickListener {

    /** Broadcast when a favourite changes outside this screen (the notification's pin button). */
    public static final String FAVORITE_RECEIVER_TEXT = "com.zensatia.picwordlib.FAVORITE_CHANGED";

    /**
     * Shared database access, set in onCreate before any query; every load and show goes through
     * its hanzi, user and word stores.
     */
    protected DatabaseManager db;
    /** The words of the selected books as {bookId, hanziId}, in the books' order. */
    private final List<long[]> words = new ArrayList<long[]>();
    /**
     * Position in words of the word being shown. loadWords, step and openCharacter set it, and
     * showHanzi never touches it, so a word opened from outside the list leaves next and previous
     * at their old place.
     */
    private int index;
    /**
     * The last character shown. It stays null until showHanzi succeeds, which is why the click
     * handlers and showRadicalInfo test it before use.
     */
    protected HanziItem current;
    /**
     * Example words of current, rebuilt in showHanzi and passed to word info as its word list.
     */
    protected List<String> examWords = new ArrayList<String>();
    private RecyclerView examList;
    private CharExamListAdapter examAdapter;

    /**
     * Favourites live in a user book, so a change made from the notification can add or drop
     * words; the list is rebuilt and the saved word shown again.
     */
    private final BroadcastReceiver favoriteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadWords();
            showWord();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        db = DatabaseManager.getInstance(getApplicationContext());

        examList = findViewById(R.id.char_exam_list);
        // Example words scroll sideways in a single row.
        examList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        int[] buttons = { R.id.btn_prev, R.id.btn_next, R.id.parent_character, R.id.optionButton, R.id.btn_speak,
                R.id.btn_settings, R.id.btn_wordbook, R.id.btn_imgfix, R.id.btn_wordlist, R.id.btn_imgpick, R.id.icon_memorization };
        // All these clicks go to onClick; the example word rows are wired through their adapter
        // instead.
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }

        // Edit mode lets the current word's pictures be picked again, or every word's without one.
        findViewById(R.id.btn_imgfix).setVisibility(AppSettings.editMode ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_imgpick).setVisibility(AppSettings.editMode ? View.VISIBLE : View.GONE);
        // Reshuffling runs before loadWords, whose book queries are given the same shuffle flag.
        if (AppSettings.shuffle) {
            db.getHanziDb().shuffleRandomIds();
        }
        loadWords();
        // A character asked for by the launching intent comes first. Otherwise the lock screen
        // moves on one word when nextWord is set, and a normal start shows the saved word.
        String requested = getIntent().getStringExtra("AHANZI_REQ_HANZI");
        if (!PrefUtil.isEmpty(requested)) {
            openCharacter(requested);
        } else if (isLockScreenMode() && AppSettings.nextWord) {
            step(1);
        } else {
            showWord();
        }

        IntentFilter filter = new IntentFilter(FAVORITE_RECEIVER_TEXT);
        // From Android 13 a receiver registered on a context must say whether it is exported; not
        // exported limits it to broadcasts from inside the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(favoriteReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(favoriteReceiver, filter);
        }

        if (!AppSettings.proFeature) {
            setAdsContainer(R.id.ads);
        }

        // A shipped database was copied over a broken one: the app must restart to use it.
        if (PrefUtil.isDbRecovered(this)) {
            // The flag is cleared before the dialog is shown, so the restart prompt appears only
            // once per recovery.
            PrefUtil.setDbRecovered(this, false);
            new KillAppDialog(this).show();
        }
        requestLocationForNotification();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so the receiver is held only while this
        // activity lives.
        unregisterReceiver(favoriteReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_next || id == R.id.btn_prev) {
            PrefUtil.performFeedback(this, 100, 30);
            step(id == R.id.btn_next ? 1 : -1);
        } else if (id == R.id.icon_memorization && current != null) {
            toggleMemorized();
        } else if (id == R.id.parent_character) {
            showRadicalInfo();
        } else if (id == R.id.optionButton) {
            showDisplayOptions();
        } else if (id == R.id.btn_speak) {
            speakCurrentWord();
        } else if (id == R.id.btn_settings) {
            startActivityForResult(new Intent(this, SettingsActivity.class), 0);
        } else if (id == R.id.btn_wordbook) {
            showWordBooks();
        } else if (id == R.id.btn_wordlist) {
            showWordList();
        } else if (id == R.id.char_exam_kor) {
            // Example word rows are not in the buttons array: CharExamListAdapter is given this
            // activity as its listener, and each row's tag holds its entry text.
            showWordInfo((String) view.getTag());
        } else if (id == R.id.btn_imgfix && current != null) {
            // Fixing mode sends the current word's id, while the plain picker below sends no id;
            // the picker's answer of 1 is handled in onActivityResult.
            startActivityForResult(new Intent(this, PickActivity.class).putExtra("FIXING_WORD_ID", current.id), 0);
        } else if (id == R.id.btn_imgpick) {
            startActivityForResult(new Intent(this, PickActivity.class), 0);
        }
    }

    /** Settings and the dictionaries answer 5470 on back: settings may have changed, so they and the word are reloaded. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 5470) {
            // Preferences are read first, because loadWords and showHanzi use AppSettings fields
            // such as shuffle, pronSize and lockIntervalMs.
            AppSettings.loadPreferences(PreferenceManager.getDefaultSharedPreferences(this), this);
            // a lock interval set in settings starts the lock screen's monitor
            if (AppSettings.lockIntervalMs > 0)
                startService(new Intent(this, ScreenOnMonitor.class));
            requestLocationForNotification();
            loadWords();
            showWord();
        } else if (resultCode == 1) {
            // The picker saved new pictures for the word.
            showWord();
        }
    }

    /** With a lock interval set, the word notification is on, and its weather needs the device's place. */
    private void requestLocationForNotification() {
        // The lock screen variant never asks, and no request is made when the permission is
        // already held.
        if (AppSettings.lockIntervalMs > 0 && !isLockScreenMode() && !WeatherUtils.hasLocationPermission(this)) {
            WeatherUtils.requestLocationPermission(this);
        }
    }

    /** Marks the current word memorized, or unmarks it. */
    protected void toggleMemorized() {
        UserDataStore user = db.getUserDb();
        Cursor cursor = user.queryMemorizedByRef(current.id);
        // A row for the word's id means it is memorized now, and that row's id is what
        // deleteMemorized removes. The label then shows the new state, so a word that was
        // memorized reads as unmemorized.
        boolean memorized = cursor.getCount() > 0;
        if (memorized) {
            user.deleteMemorized(cursor.getLong(cursor.getColumnIndex("id")));
        } else {
            user.insertMemorized(current.id);
        }
        cursor.close();
        ((TextView) findViewById(R.id.icon_memorization)).setText(memorized ? R.string.str_unmemorized : R.string.str_memorized);
    }

    /** Speaks the current word's meaning, as shown. */
    protected void speakCurrentWord() {
        if (current != null) {
            // Speaks the same formatted meaning that showHanzi puts on screen, through TTSService.
            startService(new Intent(this, TTSService.class).putExtra("TEXT", PrefUtil.formatMeaning(current.mean)));
        }
    }

    /** Opens a dictionary's page for a word (from word info or the word list). */
    public void openWebDictionary(String word, DictionaryRegistry.Dictionary dictionary) {
        // The dictionary builds the search URL from the word. Request code 0 is shared with the
        // other screens, so onActivityResult tells answers apart by resultCode alone.
        startActivityForResult(new Intent(this, WebDicActivity.class).putExtra("DIC_URL", dictionary.getSearchUrl(word))
                .putExtra("DIC_TITLE", dictionary.getName(this)), 0);
    }

    /** LockActivity shows this screen over the lock screen. */
    protected boolean isLockScreenMode() {
        return false;
    }

    /**
     * Lists the words of the selected books (SELECTED_BOOKS): the user's books (favourites = 9001) first, then
     * the others book by book in priority order; and finds the current one.
     */
    protected void loadWords() {
        // The list is rebuilt from scratch on every call, so callers can run it after any change
        // to books, shuffle or favourites.
        words.clear();
        // With no saved selection the string is "1", so only book 1 is loaded. If books 3 and 1
        // are selected, they are added in the order the priority query returns them, not in the
        // order of the string.
        List<String> selected = Arrays.asList(PrefUtil.normalize(PrefUtil.getString(this, "SELECTED_BOOKS", "1")).split(" "));
        for (String id : selected) {
            // Ids above WordBookItem.USER_BOOK_OFFSET are read from the user store; empty pieces
            // left by extra spaces are skipped.
            if (!PrefUtil.isEmpty(id) && Long.parseLong(id) > WordBookItem.USER_BOOK_OFFSET) {
                addWords(Long.parseLong(id), db.getUserDb().queryWordsByBook(Long.parseLong(id), AppSettings.shuffle));
            }
        }
        Cursor books = db.getHanziDb().queryBookListByPriority();
        for (int i = 0; i < books.getCount(); i++) {
            books.moveToPosition(i);
            long bookId = books.getLong(books.getColumnIndex("id"));
            // Unselected books are skipped, so the order of the selection never changes the order
            // of the list.
            if (!selected.contains(String.valueOf(bookId))) {
                continue;
            }
            addWords(bookId, db.getHanziDb().queryCollectionByBookOrdered(bookId, AppSettings.shuffle));
        }
        books.close();

        long book = PrefUtil.getLong(this, "CURRENT_BOOK", 1);
        long hanzi = PrefUtil.getLong(this, "CURRENT_HANZI", -1);
        // When the saved pair is not in the list, for example after its book was deselected, the
        // first word is used. Both ids must match, so the same hanzi under another book does not
        // count.
        index = 0;
        for (int i = 0; i < words.size(); i++) {
            if (words.get(i)[0] == book && words.get(i)[1] == hanzi) {
                index = i;
                break;
            }
        }
    }

    /** Adds a book's words ({bookId, refId} rows) and closes the cursor. */
    private void addWords(long bookId, Cursor cursor) {
        // Rows keep the order the query returns, shuffled or not.
        for (int j = 0; j < cursor.getCount(); j++) {
            cursor.moveToPosition(j);
            words.add(new long[] { bookId, cursor.getLong(cursor.getColumnIndex("refId")) });
        }
        cursor.close();
    }

    /** Steps to the next (1) or previous (-1) word, round the list; "Hide memorized words" skips the memorized. */
    protected void step(int delta) {
        // An empty list leaves the screen as it was.
        if (words.isEmpty()) {
            return;
        }
        // The index moves at most words.size() times, so if every word is memorized while they are
        // hidden, it comes back round to the word it started on.
        for (int i = 0; i < words.size(); i++) {
            // Adding the size keeps the sum non-negative for -1. With 3 words, index 0 and delta
            // -1 give (0 - 1 + 3) % 3 = 2, and index 2 with delta 1 gives 0.
            index = (index + delta + words.size()) % words.size();
            if (!AppSettings.hideMemorized || !db.getUserDb().isMemorized(words.get(index)[1])) {
                break;
            }
        }
        showWord();
    }

    protected void showWord() {
        // Nothing is shown when the selection holds no words.
        if (!words.isEmpty()) {
            showHanzi(words.get(index)[0], words.get(index)[1]);
        }
    }

    /** Shows a character: at its place in the selected books, else in the first book that holds it. */
    public void openCharacter(String character) {
        Cursor cursor = db.getHanziDb().queryHanziByCharacter(character);
        HanziItem item = HanziItem.createFrom(cursor);
        cursor.close();
        // A character with no row in the hanzi store leaves the current word in place.
        if (item == null) {
            showWord();
            return;
        }
        // The first position holding the id wins, so a character found in several selected books
        // opens under the earliest one.
        for (int i = 0; i < words.size(); i++) {
            if (words.get(i)[1] == item.id) {
                index = i;
                showWord();
                return;
            }
        }
        // Outside the selection the index is kept, so next and previous go on from the old place.
        // The book falls back to CURRENT_BOOK when no collection row holds the character.
        long book = PrefUtil.getLong(this, "CURRENT_BOOK", 1);
        Cursor other = db.getHanziDb().queryCollectionByCharacter(character, false);
        if (other != null) {
            if (other.getCount() > 0) {
                book = other.getLong(other.getColumnIndex("bookRefId"));
            }
            other.close();
        }
        showHanzi(book, item.id);
    }

    /** Shows the character, keeps it as CURRENT_HANZI/CURRENT_BOOK and records it as visited. */
    protected void showHanzi(long bookId, long hanziId) {
        Cursor cursor = db.getHanziDb().queryHanziById(hanziId);
        HanziItem item = HanziItem.createFrom(cursor);
        cursor.close();
        // An id with no row shows nothing and leaves current and the saved position as they were.
        if (item == null) {
            return;
        }
        current = item;
        // Saving the pair lets loadWords find this word again after a rebuild or a restart.
        PrefUtil.putLong(this, "CURRENT_HANZI", hanziId);
        PrefUtil.putLong(this, "CURRENT_BOOK", bookId);
        db.getUserDb().insertVisitedIfAbsent(bookId, hanziId);
        // The word notification exists only when a lock interval is set.
        if (AppSettings.lockIntervalMs > 0) {
            ScreenOnMonitor.refreshNotification(this);
        }

        ((TextView) findViewById(R.id.character)).setText(item.character);
        ((TextView) findViewById(R.id.sound)).setText(item.sounds);
        ((TextView) findViewById(R.id.meanings)).setText(PrefUtil.formatMeaning(item.mean));
        ((TextView) findViewById(R.id.parent_character)).setText(item.parent);
        ((TextView) findViewById(R.id.number_of_strokes)).setText(String.valueOf(item.strokes));
        ((TextView) findViewById(R.id.sound)).setTextSize(AppSettings.pronSize);
        ((TextView) findViewById(R.id.icon_memorization)).setText(db.getUserDb().isMemorized(hanziId)
                ? R.string.str_memorized : R.string.str_unmemorized);
        findViewById(R.id.card_view).setBackgroundColor(AppSettings.getThemeColor(this));

        // Each word gets a fresh list and adapter; with no word list string the row stays empty.
        examWords = new ArrayList<String>();
        if (!PrefUtil.isEmpty(item.wordListStr)) {
            examWords = db.getWordDb().buildWordList(examWords, item.wordListStr, true);
        }
        examAdapter = new CharExamListAdapter(this, examWords, this);
        examAdapter.setViewHolderColor(false);
        examList.setAdapter(examAdapter);
        // showPicture reads current.pic_key, so it must run after current is set above. Display
        // options come last so that they apply to the new contents.
        showPicture();
        applyDisplayOptions();
        if (AppSettings.ttsAuto) {
            speakCurrentWord();
        }
    }

    /** Shows the current word's main picture (stored first in images.db) through the image cache. */
    protected void showPicture() {
        ImageView image = findViewById(R.id.image);
        // Cleared first so the previous word's picture never stays on a word without one, or while
        // the new picture loads.
        image.setImageBitmap(null);
        if (PrefUtil.isEmpty(current.pic_key)) {
            return;
        }
        EncryptedImageDbAdapter images = ((WaPicApplication) getApplication()).getImageDBHelper();
        String[] orgs = images.findImages(current.pic_key);
        String[] thumbs = images.findThumbnails(current.pic_key);
        // Both lookups must return at least one entry, and only the first original and the first
        // thumbnail are passed to the load task.
        if (orgs != null && thumbs != null && orgs.length > 0 && thumbs.length > 0) {
            new BitmapLoadTask(image).execute(orgs[0], thumbs[0]);
        }
    }

    /** Applies DisplayOptionDialog's switches, with the defaults its adapter shows. */
    protected void applyDisplayOptions() {
        boolean showChar = PrefUtil.getBoolean(this, "DISPLAY_OPT_CHAR", true);
        boolean showMeaning = PrefUtil.getBoolean(this, "DISPLAY_OPT_MEANING", AppSettings.wordMeaningDefault);
        boolean showWords = PrefUtil.getBoolean(this, "DISPLAY_OPT_WORD", true);
        // Character, meaning and example words become INVISIBLE and keep their space, while the
        // picture becomes GONE and gives its space up. The picture is on by default only when no
        // background image is used.
        findViewById(R.id.character).setVisibility(showChar ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.meanings).setVisibility(showMeaning ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.image).setVisibility(PrefUtil.getBoolean(this, "DISPLAY_OPT_IMG", !AppSettings.useBgImage)
                ? View.VISIBLE : View.GONE);
        examList.setVisibility(showWords ? View.VISIBLE : View.INVISIBLE);
    }

    protected void showDisplayOptions() {
        List<String> options = Arrays.asList(getString(R.string.display_opt_char), getString(R.string.display_opt_mean),
                getString(R.string.display_opt_image), getString(R.string.display_opt_words));
        DisplayOptionDialog dialog = new DisplayOptionDialog(this, options);
        // The switches changed in the dialog take effect when it closes, not while it is open.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                applyDisplayOptions();
            }
        });
        dialog.show();
    }

    /** Opens the radical of the current word; a character confirmed there becomes the current word. */
    protected void showRadicalInfo() {
        if (current == null) {
            return;
        }
        // The dialog is final so the dismiss listener can read its confirmed item; when nothing is
        // confirmed the word stays.
        final ParentInfoDialog dialog = new ParentInfoDialog(this, current.parent);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dialog.getConfirmedItem() != null) {
                    openCharacter(dialog.getConfirmedItem());
                }
            }
        });
        dialog.show();
    }

    /** Opens the word-book picker; when it closes with other books checked, the words follow SELECTED_BOOKS. */
    protected void showWordBooks() {
        // Taken before the dialog opens. On dismiss the list is rebuilt only when the normalized
        // selection differs, so closing without changes keeps the place.
        final String before = PrefUtil.normalize(PrefUtil.getString(this, "SELECTED_BOOKS", "1"));
        List<String> categories = new ArrayList<String>();
        // The picker's sections start with the favourite category, then each category returned by
        // the education book query.
        categories.add("favorite");
        Cursor cats = db.getHanziDb().queryBookListWithEducation();
        for (int i = 0; i < cats.getCount(); i++) {
            cats.moveToPosition(i);
            categories.add(cats.getString(cats.getColumnIndex("category")));
        }
        cats.close();
        Cursor books = db.getHanziDb().queryBookListByPriority();
        Cursor userBooks = db.getUserDb().queryBookList();
        final StickyListDialog dialog = new StickyListDialog(this, getString(R.string.str_wordbook_list_dialog_title));
        dialog.setItemProvider(new WordBookSectionBuilder(this, books, userBooks, categories));
        books.close();
        userBooks.close();
        dialog.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!before.equals(PrefUtil.normalize(PrefUtil.getString(MainActivity.this, "SELECTED_BOOKS", "1")))) {
                    loadWords();
                    showWord();
                }
            }
        });
        dialog.show();
    }

    /** Opens word info for an example word ("ko(hanzi)"); a character confirmed there becomes the current word. */
    protected void showWordInfo(String entry) {
        // extractWord reduces the entry to its word, and the dialog also gets the current example
        // words.
        final WordInfoDialog dialog = new WordInfoDialog(this, PrefUtil.extractWord(entry), AppSettings.getDictionaries(this), examWords);
        dialog.setSelectionListener(new ResultCallback<DictionaryRegistry.Dictionary>() {
            @Override
            public void onResult(DictionaryRegistry.Dictionary dictionary) {
                // The web page searches for the query the chosen dictionary holds, not for the raw
                // entry.
                openWebDictionary(dictionary.getQuery(), dictionary);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dialog.getResult() != null) {
                    openCharacter(dialog.getResult());
                }
            }
        });
        dialog.show();
    }

    /** Opens the word list and search; a chosen word row becomes the current word. */
    protected void showWordList() {
        final SearchableStickyListDialog dialog = new SearchableStickyListDialog(this, null);
        // A one-slot array lets the Runnable below reach the adapter created in the same
        // statement; the Runnable redraws the list and scrolls it to the current word.
        final WordListAdapter[] adapter = new WordListAdapter[1];
        // The adapter is given the current id, or -1 when no word is shown, and the saved book, so
        // it can mark the current word.
        adapter[0] = new WordListAdapter(this, current == null ? -1 : current.id, PrefUtil.getLong(this, "CURRENT_BOOK", 1), new Runnable() {
            @Override
            public void run() {
                adapter[0].notifyDataSetChanged();
                dialog.setListPosition(adapter[0].findCurrentPosition());
            }
        });
        // the row's dictionary button opens word info, the search's dictionaries their web page
        adapter[0].setDicSearchListener(new WordListAdapter.DicSearchListener() {
            @Override
            public void onDicSearch(String hanziString, boolean isDic) {
                showWordInfo(hanziString);
            }

            @Override
            public void notifyDicSearch(String aDic, DictionaryRegistry.Dictionary dic) {
                openWebDictionary(aDic, dic);
            }
        });
        dialog.setResultAdapter(adapter[0]);
        dialog.setBackListener(this);
        dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sticky-header lists wrap each row, and the holder sits on the inner item view.
                View item = view instanceof WrapperView ? ((WrapperView) view).getItem() : view;
                WordListAdapter.WordViewHolder holder = (WordListAdapter.WordViewHolder) item.getTag();
                // During a search, a mode 2 row in display mode 1 opens word info and does not
                // change the current word.
                if (holder.getMode() == 2 && holder.getDisplayMode() == 1 && !PrefUtil.isEmpty(adapter[0].getQuery())) {
                    showWordInfo(holder.getHanziText());
                    return;
                }
                boolean wordRow = PrefUtil.isEmpty(adapter[0].getQuery()) || (holder.getMode() == 2 && holder.getDisplayMode() == 0);
                // Rows that are not word rows, have no hanzi or show the no-result message do
                // nothing, and the dialog stays open.
                if (!wordRow || holder.hanzi == null || holder.isNoResultVisible()) {
                    return;
                }
                dialog.dismiss();
                // a favourite's book is the user's, so it is shown where the selected books hold it
                if (holder.bookItem.id >= WordBookItem.USER_BOOK_OFFSET) {
                    openCharacter(holder.hanzi.character);
                } else {
                    // showHanzi saves the pair first, so loadWords then finds it and next and
                    // previous continue from the chosen word; if its book is not selected, the
                    // index falls back to 0.
                    showHanzi(holder.bookItem.id, holder.hanzi.id);
                    loadWords();
                }
            }
        });
        dialog.show();
    }
}
