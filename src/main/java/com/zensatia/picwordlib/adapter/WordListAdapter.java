/*
 * Feeds a sticky-header word list that works in two modes, chosen by whether query is empty. In
 * browse mode the rows are three cursors laid end to end: favorites, then words of the selected
 * books, then words of every other book. reloadData opens these cursors, and pin clicks reopen
 * them. In search mode, onResult starts a WordSearchTask that builds fresh result lists in the
 * background and swaps them in under dataLock. Rows 0 and 1 are then a dictionary-button row and a
 * tab row, and later rows show either book matches or extra words, depending on viewMode.
 */
package com.zensatia.picwordlib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.async.ProgressTaskRunner;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.dialog.StringCallback;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.dictionary.BookTitles;
import com.zensatia.picwordlib.dictionary.DictionaryRegistry;
import com.zensatia.picwordlib.model.HanziItem;
import com.zensatia.picwordlib.model.WordBookItem;
import com.zensatia.picwordlib.views.KPAFontTextView;
import com.zensatia.picwordlib.views.MarkableTextView;
import app.lib.base.util.LogHelper;
import app.lib.base.util.PrefUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The meaning of a row index depends on the mode. In browse mode it spans favoriteCursor,
 * selectedCursor and unselectedCursor in that order. In search mode it is offset by the two fixed
 * rows, so result rows start at 2.
 */
public class WordListAdapter extends BaseAdapter implements StickyListHeadersAdapter, StringCallback {
    /**
     * Because this lock is static, it is shared by every adapter instance. It guards the swap of
     * the three result lists in onPostExecute against the UI code that reads their sizes and
     * elements.
     */
    static private Object dataLock = new Object();
    private LayoutInflater inflater;
    private Context context;
    /**
     * Each element is a one-entry map from a book to a character, built by
     * WordSearchTask.addEntry. The whole list is replaced, never edited in place.
     */
    private List<HashMap<WordBookItem, HanziItem>> selectedResults = new ArrayList<HashMap<WordBookItem, HanziItem>>();
    private List<HashMap<WordBookItem, HanziItem>> unselectedResults = new ArrayList<HashMap<WordBookItem, HanziItem>>();
    /**
     * Entries have the form "hanzi&&ko", split on "&&" both by getExtraWords and by getView.
     */
    private List<String> extraWords = new ArrayList<String>();
    /**
     * Set while a search runs and cleared in onPostExecute. While it is non-null, getView returns
     * recycled views without binding them.
     */
    private WordSearchTask searchTask;
    /**
     * Read by getCount, getView and getHeaderView to choose the active search tab. applyTabMode
     * writes it, so a click on one row's tab changes it for the whole list.
     */
    public int viewMode = 0; // 0: 독음, 1: 단어

    /**
     * onDicSearch is fired by a row's own dictionary button with the row's character and true.
     * notifyDicSearch is fired by the icon buttons on row 0 with the adapter's current query.
     */
    public interface DicSearchListener {
        void onDicSearch(String hanziString, boolean isDic);

        void notifyDicSearch(String aDic, DictionaryRegistry.Dictionary dic);
    }

    /**
     * This is an inner class, so it reads and writes the adapter's lists, query and viewMode
     * directly. Its mode is 0 for the dictionary row, 1 for the tab row and 2 for a result row.
     */
    public class WordViewHolder {
        public MarkableTextView wordText;
        public HanziItem hanzi;
        public WordBookItem bookItem;
        public RelativeLayout view_layout;
        public String query;
        private KPAFontTextView numberText;
        private TextView wordNum, meanNum, wordTitle, meanTitle, noResultText;
        public RelativeLayout tabItem;
        private RelativeLayout meanTabGroup, wordTabGroup;
        private View searchItemLayout;
        private View noResultView;
        public RelativeLayout word_item, word_search;
        private TextView ko_txt, hanzi_txt;
        private Button dicButton;
        private CheckBox pinCheck;
        private View wordItemView;

        private View meanUnderline, wordUnderline;
        /**
         * Caps how many dictionaries bindDicButtons can show; extra dictionaries are dropped.
         */
        private static final int DIC_ICON_NUM = 4;
        private Button dicButtons[] = new Button[DIC_ICON_NUM];
        private KPAFontTextView dicTexts[] = new KPAFontTextView[DIC_ICON_NUM];

        /**
         * Holds the last value passed to setMode. It only records the mode; views are switched
         * inside setMode itself.
         */
        private int mode = 0;

        public int getMode() {
            return mode;
        }

        /**
         * Returns the adapter-wide viewMode, not anything stored per holder.
         */
        public int getDisplayMode() {
            return viewMode;
        }

        public String getHanziText() {
            return hanzi_txt.getText().toString();
        }

        public boolean isNoResultVisible() {
            return noResultView.getVisibility() == View.VISIBLE;
        }

        /**
         * Blanks all four icon slots first, so slots beyond the number of configured dictionaries
         * stay on the default drawable with no listener. It then fills slots in the order
         * AppSettings returns them and stops after DIC_ICON_NUM. With three dictionaries, slots 0
         * to 2 are filled and slot 3 stays blank.
         */
        void bindDicButtons() {
            DictionaryRegistry.Dictionary[] dictionaries = AppSettings.getDictionaries(context);

            for (Button button : dicButtons) {
                button.setBackgroundResource(R.drawable.dic_default);
                button.setOnClickListener(null);
            }
            for (KPAFontTextView textView : dicTexts) {
                textView.setText("");
            }

            int dicIndex = 0;
            for (final DictionaryRegistry.Dictionary dictionary : dictionaries) {
                final Button button = dicButtons[dicIndex];
                final TextView textView = dicTexts[dicIndex];
                String language = dictionary.getLanguage();
                // Uppercases only the first character, so "english" becomes "English". The
                // language string must be at least one character long for substring(0, 1) to work.
                String capitalizedLanguage = language.substring(0, 1)
                        .toUpperCase() + language.substring(1);

                button.setBackgroundResource(dictionary.getWhiteIcon());

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the adapter's query when the button is clicked, not the holder's
                        // copy, so a newer search is the one passed on.
                        dicSearchListener.notifyDicSearch(WordListAdapter.this.query, dictionary);
                    }
                });
                textView.setText(capitalizedLanguage);

                dicIndex++;
                if (dicIndex >= DIC_ICON_NUM)
                    break;
            }
        }

        /**
         * Sets viewMode, highlights the chosen tab's count, title and underline, and greys the
         * other tab. Both counts are read from the adapter's current lists. A mode other than 0 or
         * 1 still sets viewMode but leaves every view as it was.
         */
        void applyTabMode(int mode) {
            viewMode = mode;
            if (mode == 0) {
                meanNum.setTextColor(context.getResources().getColor(R.color.sff4cc2e8));
                // The first tab counts every book match, selected and unselected together.
                meanNum.setText("" + (selectedResults.size() + unselectedResults.size()));
                meanTitle.setTextColor(context.getResources().getColor(R.color.sff4cc2e8));

                wordNum.setText("" + extraWords.size());
                wordNum.setTextColor(context.getResources().getColor(R.color.sff1e1e1e));
                wordTitle.setTextColor(context.getResources().getColor(R.color.sff1e1e1e));

                meanUnderline.setVisibility(View.VISIBLE);
                wordUnderline.setVisibility(View.GONE);

            } else if (mode == 1) {
                wordNum.setTextColor(context.getResources().getColor(R.color.sff4cc2e8));
                wordTitle.setTextColor(context.getResources().getColor(R.color.sff4cc2e8));
                wordNum.setText("" + extraWords.size());

                meanNum.setTextColor(context.getResources().getColor(R.color.sff1e1e1e));
                meanNum.setText("" + (selectedResults.size() + unselectedResults.size()));
                meanTitle.setTextColor(context.getResources().getColor(R.color.sff1e1e1e));

                meanUnderline.setVisibility(View.GONE);
                wordUnderline.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The tab labels are repainted under dataLock, so onPostExecute cannot swap the lists
         * between the two size reads. notifyDataSetChanged follows because getCount depends on the
         * new viewMode.
         */
        void switchTab(int mode) {
            synchronized (dataLock) {
                applyTabMode(mode);
            }
            notifyDataSetChanged();
        }

        /**
         * Mode 2 shows the word row, mode 0 the search item layout, and any other value the tab
         * row. Every mode except 2 clears the holder's query and all icon buttons, so a recycled
         * view keeps no listener from an earlier use. Row 0 calls bindDicButtons right after
         * setMode(0) to fill them again. The tab listeners are reattached each time mode 1 is
         * applied.
         */
        void setMode(int mode) {
            if (mode == 2) {
                wordItemView.setVisibility(View.VISIBLE);
                searchItemLayout.setVisibility(View.GONE);

                tabItem.setVisibility(View.GONE);

            } else {
                if (mode == 0) {
                    wordItemView.setVisibility(View.GONE);
                    searchItemLayout.setVisibility(View.VISIBLE);

                    tabItem.setVisibility(View.GONE);

                    query = null;

                    for (Button button : dicButtons) {
                        button.setBackgroundResource(R.drawable.dic_default);
                        button.setOnClickListener(null);
                    }
                    for (KPAFontTextView textView : dicTexts) {
                        textView.setText("");
                    }
                } else {
                    tabItem.setVisibility(View.VISIBLE);

                    wordItemView.setVisibility(View.GONE);
                    searchItemLayout.setVisibility(View.GONE);

                    query = null;

                    for (Button button : dicButtons) {
                        button.setBackgroundResource(R.drawable.dic_default);
                        button.setOnClickListener(null);
                    }
                    for (KPAFontTextView textView : dicTexts) {
                        textView.setText("");
                    }

                    meanTabGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switchTab(0);
                        }
                    });
                    wordTabGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switchTab(1);
                        }
                    });
                }
            }
            this.mode = mode;
        }
    }

    public class HeaderViewHolder {
        KPAFontTextView headerText;
        View headerView;
    }

    private DatabaseManager databaseManager;
    /**
     * Opened by reloadData and closed there before it reopens them, or by closeCursors. They are
     * null until reloadData has run once.
     */
    private Cursor favoriteCursor, selectedCursor, unselectedCursor;
    /**
     * A null or empty value puts the adapter in browse mode. onResult sets it as soon as a search
     * starts, before its results arrive.
     */
    private String query;

    private Handler handler = new Handler();

    /**
     * Identify the word currently being studied. isSelected uses them to color that row, and
     * findCurrentPosition uses them to locate it.
     */
    private long hanziId;
    private long bookId;

    private DicSearchListener dicSearchListener = null;

    /**
     * The cursors are opened in reloadData through ProgressTaskRunner, and afterCallback is handed
     * to the same call. Until all three cursors exist, getCount reports 0 in browse mode.
     */
    public WordListAdapter(Context context, long hanziId, long bookId, Runnable afterCallback) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        databaseManager = DatabaseManager.getInstance(context);
        this.hanziId = hanziId;
        this.bookId = bookId;

        ProgressTaskRunner.getInstance().runWithProgress(context, new Runnable() {
            @Override
            public void run() {
                reloadData();
            }
        }, afterCallback);
    }

    /**
     * The book source is chosen by comparing cursor identity with favoriteCursor. Favorite rows
     * carry a bookId that is looked up in the user database, and every other cursor carries a
     * bookRefId looked up in the hanzi database. The cursor must already sit on the row to read.
     */
    private WordBookItem createBookItem(Cursor bookCursor) {
        if (bookCursor == favoriteCursor) {
            Cursor favc = databaseManager.getUserDb().queryBookByPriority(bookCursor.getLong(bookCursor.getColumnIndex("bookId")));
            // A missing user book triggers resetBookListDefault and a second lookup by the same id.
            if (favc == null || favc.getCount() <= 0) {
                databaseManager.getUserDb().resetBookListDefault();
                if (favc != null)
                    favc.close();
                favc = databaseManager.getUserDb().queryBookByPriority(bookCursor.getLong(bookCursor.getColumnIndex("bookId")));
            }

            WordBookItem bookItem = null;
            // If the user cursor cannot build a book, a default user book is used and the failing
            // id is logged.
            try {
                bookItem = WordBookItem.createFromUser(favc, context);
            } catch (Exception e) {
                bookItem = WordBookItem.createFromUser();
                Log.e("StickyWordAdapter", "--- res Count = " + favc.getCount() + "UserBookKey = " + bookCursor.getLong(bookCursor.getColumnIndex("bookId")));
            }

            favc.close();
            return bookItem;

        } else {
            long id = bookCursor.getLong(bookCursor.getColumnIndex("bookRefId"));
            Cursor bc = databaseManager.getHanziDb().queryBookById(id);
            WordBookItem bookItem = WordBookItem.createFrom(bc);
            bc.close();
            return bookItem;
        }
    }

    private HashMap<Long, Integer> selectedCounts;
    private HashMap<Long, Integer> unselectedCounts;
    private ArrayList<Long> selectedIds;
    private ArrayList<Long> unselectedIds;

    /**
     * Returns how many rows of the same cursor come before the given book, by summing per-book
     * counts in priority order. With selectedIds [1, 5] and counts {1: 30, 5: 20}, book 5 gives
     * 30. If the book is not among the selected ids, the sum goes on through the unselected ids.
     * Each listed id needs a count entry, otherwise unboxing a null count throws.
     */
    private int getBookPosition(WordBookItem bookItem, boolean isSelected) {
        int pos = 0;
        if (isSelected) {
            for (long id : selectedIds) {
                if (id == bookItem.id)
                    return pos;

                pos += selectedCounts.get(id);
            }
        }

        for (long id : unselectedIds) {
            if (id == bookItem.id)
                return pos;

            pos += unselectedCounts.get(id);
        }
        return pos;
    }

    /**
     * Both branches read the refId column, so every cursor passed in needs that column on its
     * current row. The character is then loaded from the hanzi database and its cursor closed.
     */
    private HanziItem createHanziItem(Cursor hanziCursor) {
        long id = hanziCursor.getLong(hanziCursor.getColumnIndex("refId"));
        long id2;
        if (hanziCursor == favoriteCursor) {
            id2 = hanziCursor.getLong(hanziCursor.getColumnIndex("refId"));
        } else {
            id2 = id;
        }
        Cursor hc = databaseManager.getHanziDb().queryHanziById(id2);
        HanziItem hanzi = HanziItem.createFrom(hc);

        hc.close();
        return hanzi;
    }

    /**
     * Closes the previous cursors before replacing them, so each reload leaves only one open set.
     * Edit mode uses a WordBookIdCursor as the only non-empty source. Every other mode builds SQL
     * conditions from the saved book selection, then records per-book counts for the shuffle
     * numbering.
     */
    @SuppressLint("UseSparseArrays")
    private void reloadData() {
        if (favoriteCursor != null)
            favoriteCursor.close();
        if (selectedCursor != null)
            selectedCursor.close();
        if (unselectedCursor != null)
            unselectedCursor.close();

        if (isDicOnlyMode()) {
            selectedCursor = new WordBookIdCursor(context);
            unselectedCursor = new EmptyCursor();
            favoriteCursor = new EmptyCursor();

        } else {

            // SELECTED_BOOKS holds space-separated book ids and defaults to "1".
            String selectedBooksString = PrefUtil.getString(context, "SELECTED_BOOKS", "1");
            selectedBooksString = PrefUtil.normalize(selectedBooksString);

            String[] selectedBooksId = selectedBooksString.split(" ");

            HashMap<Long, Boolean> selectedBookId_ = new HashMap<Long, Boolean>();

            StringBuilder selectedSb = new StringBuilder();
            StringBuilder unSelectedSb = new StringBuilder();

            String orderBy;
            // When shuffle is on, randomId replaces seqId as the order within each priority level.
            if (AppSettings.shuffle)
                orderBy = "priority asc, randomId asc";
            else
                orderBy = "priority asc, seqId asc";

            // Builds matching include and exclude conditions. For "1 5" the result is "bookRefId =
            // 1 OR bookRefId = 5" and "bookRefId != 1 AND bookRefId != 5". An empty token counts
            // as book 1, and a token that is not a number makes Long.parseLong throw.
            int number = 0;
            for (String bookIdString : selectedBooksId) {
                if (bookIdString.length() == 0) bookIdString = "1";
                selectedBookId_.put(Long.parseLong(bookIdString), true);

                if (number == 0) {

                    selectedSb = new StringBuilder("bookRefId" + " = " + bookIdString);
                    unSelectedSb = new StringBuilder("bookRefId" + " != " + bookIdString);
                } else {
                    selectedSb.append(" OR ");
                    selectedSb.append("bookRefId");
                    selectedSb.append(" = ");
                    selectedSb.append(bookIdString);

                    unSelectedSb.append(" AND ");
                    unSelectedSb.append("bookRefId" + " != " + bookIdString);
                }
                number++;
            }

            selectedCursor = databaseManager.getHanziDb().queryCollectionJoinBook(selectedSb.toString(), orderBy);
            unselectedCursor = databaseManager.getHanziDb().queryCollectionJoinBook(unSelectedSb.toString(), orderBy);
            // Favorites are every word map in the user database, and they always come first in
            // browse mode.
            favoriteCursor = databaseManager.getUserDb().queryAllWordMaps();

            selectedCounts = new HashMap<Long, Integer>();
            unselectedCounts = new HashMap<Long, Integer>();

            selectedIds = new ArrayList<Long>();
            unselectedIds = new ArrayList<Long>();
            // Walks every book in priority order and sorts its row count into the selected or the
            // unselected tables. getBookPosition sums counts in this order, so the order must
            // match the order in which selectedCursor and unselectedCursor list their books.
            Cursor bookCursor = databaseManager.getHanziDb().queryBookListByPriority();
            for (int i = 0; i < bookCursor.getCount(); i++) {
                bookCursor.moveToPosition(i);
                long id = bookCursor.getLong(bookCursor.getColumnIndex("id"));
                Cursor res2 = databaseManager.getHanziDb().queryCollectionByBook(id);

                if (selectedBookId_.get(id) != null) {
                    selectedCounts.put(id, res2.getCount());

                    selectedIds.add(id);
                } else {
                    unselectedCounts.put(id, res2.getCount());

                    unselectedIds.add(id);
                }
                res2.close();

            }
            bookCursor.close();
        }
    }

    /**
     * Requires a completed reloadData; before that the cursors are null.
     */
    public void closeCursors() {
        favoriteCursor.close();
        unselectedCursor.close();
        selectedCursor.close();
    }

    /**
     * Scans browse rows from the top and returns the first index whose book and character match
     * bookId and hanziId, or 0 if none match. As a side effect it moves the scanned cursors. A
     * favorite row matches only if bookId is a user-book id.
     */
    public int findCurrentPosition() {
        for (int i = 0; i < getCount(); i++) {
            int cur_position = i;
            Cursor cur = favoriteCursor;

            // With 3 favorites and 10 selected rows, i = 5 maps to selected row 2 and i = 14 maps
            // to unselected row 1.
            if (favoriteCursor.getCount() <= i && selectedCursor.getCount() + favoriteCursor.getCount() > i) {
                cur_position -= favoriteCursor.getCount();
                cur = selectedCursor;
            } else if (favoriteCursor.getCount() + selectedCursor.getCount() <= i) {
                cur_position -= favoriteCursor.getCount();
                cur_position -= selectedCursor.getCount();
                cur = unselectedCursor;
            }
            cur.moveToPosition(cur_position);

            if (cur != favoriteCursor) {
                if (bookId == cur.getLong(cur.getColumnIndex("bookRefId")) && hanziId == cur.getLong(cur.getColumnIndex("refId")))
                    return i;
            } else {
                // user books have ids above 9000
                if (bookId > WordBookItem.USER_BOOK_OFFSET
                        && bookId == cur.getLong(cur.getColumnIndex("bookId")) && hanziId == cur.getLong(cur.getColumnIndex("refId")))
                    return i;
            }

        }
        return 0;
    }

    /**
     * The extra 2 accounts for the dictionary row and the tab row that always lead the search
     * list.
     */
    private int getMeanTabCount() {
        if (PrefUtil.isEmpty(query))
            return 2;
        return selectedResults.size() + unselectedResults.size() + 2;
    }

    private int getWordTabCount() {
        if (PrefUtil.isEmpty(query))
            return 2;
        return extraWords.size() + 2;
    }

    /**
     * In browse mode this is the sum of the three cursor sizes. In search mode it is 2 plus the
     * size of whichever tab viewMode selects.
     */
    @Override
    public int getCount() {
        if (PrefUtil.isEmpty(query)) {

            if (favoriteCursor != null && selectedCursor != null && unselectedCursor != null)

                return favoriteCursor.getCount() + selectedCursor.getCount() + unselectedCursor.getCount();

            return 0;
        } else {
            if (viewMode == 0) {
                return getMeanTabCount();
            } else
                return getWordTabCount();
        }
    }

    /**
     * Ids are just positions, so they change whenever rows move.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Matches on both character id and book id, so the same character in another book is not
     * highlighted.
     */
    private boolean isSelected(WordViewHolder holder) {
        return holder.hanzi.id == hanziId && holder.bookItem.id == bookId;
    }

    public String getQuery() {
        return query;
    }

    /**
     * Reads the global flag on every call. A change therefore only affects cursors and results
     * built after it.
     */
    private boolean isDicOnlyMode() {
        return AppSettings.editMode;
    }

    /**
     * Turns each "hanzi&&ko" entry into "ko(hanzi)". An entry without "&&" throws inside the loop,
     * and the catch then returns only the entries converted before it.
     */
    public List<String> getExtraWords() {
        List<String> list = new ArrayList<String>();
        try {
            for (String word : extraWords) {
                list.add(word.split("&&")[1] + "(" + word.split("&&")[0] + ")");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    public void setDicSearchListener(DicSearchListener dicSearchListener) {
        this.dicSearchListener = dicSearchListener;
    }

    /**
     * Without a listener the click does nothing.
     */
    private void dispatchDicSearch(String hanzi, boolean dic) {
        if (dicSearchListener == null)
            return;

        dicSearchListener.onDicSearch(hanzi, dic);
    }

    /**
     * A recycled view's holder is reused; only a new view is inflated and has its children looked
     * up. Browse rows and mean-tab results both fall through to the shared pin and text binding at
     * the end. Rows 0 and 1 and word-tab rows return early.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        final WordViewHolder holder;
        if (convertView == null) {
            holder = new WordViewHolder();


            convertView = inflater.inflate(R.layout.word_item, parent, false);
            holder.numberText = convertView.findViewById(R.id.number);
            holder.wordText = convertView.findViewById(R.id.text);
            holder.wordText.setFontEnable(true);

            holder.pinCheck = convertView.findViewById(R.id.pinned);
            if (holder.pinCheck != null)
                holder.pinCheck.setButtonDrawable(R.drawable.list_pin_selector);


            holder.view_layout = convertView.findViewById(R.id.view_layout);
            holder.dicButton = convertView.findViewById(R.id.dic);

            holder.wordItemView = convertView.findViewById(R.id.word_item);

            holder.searchItemLayout = convertView.findViewById(R.id.search_item_layout);

            holder.dicButtons[0] = convertView.findViewById(R.id.icon0);
            holder.dicButtons[1] = convertView.findViewById(R.id.icon1);
            holder.dicButtons[2] = convertView.findViewById(R.id.icon2);
            holder.dicButtons[3] = convertView.findViewById(R.id.icon3);
            holder.dicTexts[0] = convertView.findViewById(R.id.text0);
            holder.dicTexts[1] = convertView.findViewById(R.id.text1);
            holder.dicTexts[2] = convertView.findViewById(R.id.text2);
            holder.dicTexts[3] = convertView.findViewById(R.id.text3);

            holder.noResultView = convertView.findViewById(R.id.noresult);
            holder.meanNum = convertView.findViewById(R.id.mean_num);
            holder.wordNum = convertView.findViewById(R.id.word_num);
            holder.wordTitle = convertView.findViewById(R.id.word_title);
            holder.meanTitle = convertView.findViewById(R.id.mean_title);

            holder.meanTabGroup = convertView.findViewById(R.id.mean_tab_area);
            holder.wordTabGroup = convertView.findViewById(R.id.word_tab_area);
            holder.tabItem = convertView.findViewById(R.id.tab_item);

            holder.meanUnderline = convertView.findViewById(R.id.mean_title_underline);
            holder.wordUnderline = convertView.findViewById(R.id.word_title_underline);

            holder.noResultText = convertView.findViewById(R.id.noresult_txt);

            holder.ko_txt = convertView.findViewById(R.id.ko_txt);
            holder.hanzi_txt = convertView.findViewById(R.id.hanzi_txt);

            holder.word_search = convertView.findViewById(R.id.word_search_item);
            holder.word_item = convertView.findViewById(R.id.word_item);

            convertView.setTag(holder);

        } else {
            holder = (WordViewHolder) convertView.getTag();
        }

        // While a search runs the lists are about to be replaced, so binding is skipped.
        // onPostExecute clears searchTask and then asks for a redraw.
        if (searchTask != null)
            return convertView;

        Cursor cur = null;
        if (PrefUtil.isEmpty(query)) {


            holder.noResultView.setVisibility(View.GONE);
            holder.tabItem.setVisibility(View.GONE);
            holder.searchItemLayout.setVisibility(View.GONE);
            holder.word_item.setVisibility(View.VISIBLE);
            holder.word_search.setVisibility(View.GONE);

            // In browse mode, a list of two rows or fewer shows the no-result view instead of a
            // word.
            if (getCount() <= 2) {

                holder.noResultView.setVisibility(View.VISIBLE);
                return convertView;
            } else
                holder.noResultView.setVisibility(View.GONE);

            // Rebases position from a list index to a row of the cursor it falls in, using the
            // same split as findCurrentPosition.
            if (favoriteCursor.getCount() <= position && selectedCursor.getCount() + favoriteCursor.getCount() > position) {
                position -= favoriteCursor.getCount();
                cur = selectedCursor;
            } else if (selectedCursor.getCount() + favoriteCursor.getCount() <= position) {
                position -= selectedCursor.getCount();
                position -= favoriteCursor.getCount();
                cur = unselectedCursor;
            } else {
                cur = favoriteCursor;
            }

            cur.moveToPosition(position);

            // The character and its book are loaded from the databases on every bind, not cached
            // between binds.
            holder.hanzi = createHanziItem(cur);

            if (holder.hanzi == null) {
                LogHelper.log("????");
            }
            holder.bookItem = createBookItem(cur);

            // Favorites are numbered by their row, so row 0 shows "1.".
            if (cur == favoriteCursor)
                holder.numberText.setText((position + 1) + ".");
            else {
                // When shuffled, each book's rows are numbered from 1. The offset is the summed
                // word count of the books listed before this one. With selected books of 30 and 20
                // words, cursor row 35 in the second book shows 35 - 30 + 1 = 6. Edit mode keeps
                // no per-book counts and shows its cursor's own numbers.
                if (AppSettings.shuffle && !isDicOnlyMode())
                    holder.numberText.setText((position - getBookPosition(holder.bookItem, cur == selectedCursor) + 1) + ".");
                else
                    holder.numberText.setText("" + cur.getLong(cur.getColumnIndex("seqId")) + " .");
            }

        } else {
            // The sizes and elements of the result lists are read under dataLock so they all come
            // from the same search.
            synchronized (dataLock) {
                // Row 0 holds the dictionary icons for the current query.
                if (position == 0) {
                    holder.setMode(0);
                    holder.word_search.setVisibility(View.GONE);
                    holder.noResultView.setVisibility(View.GONE);
                    holder.query = query;
                    holder.bindDicButtons();
                    return convertView;

                } else if (position == 1) {
                    // Row 1 is the tab row. When both tabs are empty, it shows a no-result message
                    // instead, with __TARGET__ replaced by the hanzi or the word label depending
                    // on viewMode.
                    holder.setMode(1);
                    holder.word_search.setVisibility(View.GONE);
                    holder.searchItemLayout.setVisibility(View.GONE);
                    holder.noResultView.setVisibility(View.GONE);
                    holder.meanNum.setText("" + (selectedResults.size() + unselectedResults.size()));
                    holder.wordNum.setText("" + extraWords.size());
                    if (getMeanTabCount() <= 2 && getWordTabCount() <= 2) {
                        holder.tabItem.setVisibility(View.GONE);
                        holder.noResultView.setVisibility(View.VISIBLE);

                        String target = context.getResources().getString(R.string.str_hanzi);
                        if (viewMode == 1)
                            target = context.getResources().getString(R.string.str_word);

                        holder.noResultText.setText(context.getResources().getString(R.string.str_noresult_using_extdic).replace("__TARGET__", target));
                    } else {
                        holder.noResultView.setVisibility(View.GONE);
                    }

                    holder.applyTabMode(viewMode);

                    return convertView;
                }

                // Rows from 2 onward are results.
                holder.setMode(2);
                holder.noResultView.setVisibility(View.GONE);
                holder.searchItemLayout.setVisibility(View.GONE);
                if (viewMode == 0) {
                    holder.word_item.setVisibility(View.VISIBLE);
                    holder.word_search.setVisibility(View.GONE);

                    HashMap<WordBookItem, HanziItem> map = null;
                    // Result rows index selectedResults first and then unselectedResults. With 3
                    // selected results, positions 2 to 4 give selected 0 to 2 and position 5 gives
                    // unselected 0.
                    if (position - 2 < selectedResults.size())
                        map = selectedResults.get(position - 2);
                    else if (position - 1 < selectedResults.size())
                        map = selectedResults.get(position - 1);
                    else
                        map = unselectedResults.get(position - selectedResults.size() - 2);
                    // Each map holds exactly one entry, so the first entry is the row's book and
                    // character.
                    Set<Map.Entry<WordBookItem, HanziItem>> set = map.entrySet();
                    for (Map.Entry<WordBookItem, HanziItem> i : set) {
                        holder.hanzi = i.getValue();
                        holder.bookItem = i.getKey();
                        break;
                    }
                    // The first result row, position 2, is numbered "1 .".
                    holder.numberText.setText((position - 1) + " .");
                } else {
                    holder.word_search.setVisibility(View.VISIBLE);
                    holder.word_item.setVisibility(View.GONE);

                    // Word-tab rows show the Korean reading and the hanzi from the stored pair.
                    // They return before the pin and memorized binding, which need a character.
                    String str = extraWords.get(position - 2);
                    String[] strs = str.split("&&");
                    holder.ko_txt.setText(strs[1]);
                    holder.hanzi_txt.setText(strs[0]);

                    return convertView;
                }


            }
        }
        // Both the memorized mark and the pin state come from the user database each time a row is
        // bound.
        boolean memorized = false;

        Cursor memorizedCursor = databaseManager.getUserDb().queryMemorizedByRef(holder.hanzi.id);
        memorized = memorizedCursor.getCount() > 0;
        memorizedCursor.close();

        // The change listener is removed before the pin state is set, so a listener left on a
        // recycled view does not fire.
        holder.pinCheck.setOnCheckedChangeListener(null);
        boolean isPinned = false;
        Cursor pinCursor = databaseManager.getUserDb().queryWordsByRef(holder.hanzi.id);
        if (pinCursor != null) {
            isPinned = pinCursor.getCount() > 0;
            pinCursor.close();
        }
        setPinChecked(isPinned, holder);

        // A click on the pin toggles it. If mappings exist for this character they are all
        // deleted, otherwise one mapping is inserted. currentState records whether the word was
        // pinned, so the box ends up as its opposite.
        holder.pinCheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Cursor pinCur = databaseManager.getUserDb().queryWordsByRef(holder.hanzi.id);
                if (pinCur == null)
                    return;

                boolean currentState = false;

                if (pinCur.getCount() > 0) {
                    // Each row's mapping is deleted while stepping to the last row, and the last
                    // row's mapping is deleted after the loop ends.
                    while (!pinCur.isLast()) {
                        databaseManager.getUserDb().deleteWordMap(pinCur.getLong(pinCur.getColumnIndex("id")));
                        pinCur.moveToNext();
                    }
                    databaseManager.getUserDb().deleteWordMap(pinCur.getLong(pinCur.getColumnIndex("id")));

                    currentState = true;
                } else {
                    int priority = 0;
                    if (holder.bookItem.id < WordBookItem.USER_BOOK_OFFSET)
                        priority = -1;
                    else if (holder.bookItem.id == WordBookItem.USER_BOOK_OFFSET)
                        priority = 0;
                    else
                        priority = 1;

                    databaseManager.getUserDb().insertWordMapping(holder.hanzi.id, 1);
                }

                pinCur.close();

                setPinChecked(!currentState, holder);

                // Unpinning can empty the favorites, so selected user books are pruned before the
                // list is reloaded and redrawn.
                refreshSelectedBooks();
                reloadData();
                notifyDataSetChanged();
            }

        });

        holder.dicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchDicSearch(holder.hanzi.character, true);
            }
        });

        // Comma-separated meanings are joined with slashes, so "a, b" is shown as "character
        // (a/b)".
        String mean = holder.hanzi.mean.replaceAll(", ", "/");
        holder.wordText.setText(String.format("%s (%s)", holder.hanzi.character, mean));

        if (isSelected(holder))
            holder.wordText.setTextColor(context.getResources().getColor(R.color.word_selected));
        else
            holder.wordText.setTextColor(context.getResources().getColor(R.color.word_unselected));

        String msg = "Memorized = " + memorized;

        // The marked state drawn by MarkableTextView follows whether the word is memorized.
        holder.wordText.setPaint(0x404CC2E8);
        holder.wordText.setStrokeEnabled(true);
        holder.wordText.setMarked(memorized);

        return convertView;
    }

    /**
     * Rows are built from cursors inside getView, so no item object is returned here.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Header views are reused the same way as rows. The header text comes from the book of the row
     * at the given position, or from the favorites book.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        final HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.word_item_header, parent, false);
            holder.headerText = convertView.findViewById(R.id.text);
            holder.headerView = convertView.findViewById(R.id.word_header_item);

            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // the word tab has no headers; the browse list always has them
        if (viewMode == 1 && !PrefUtil.isEmpty(query)) {
            holder.headerView.setVisibility(View.GONE);
            return convertView;
        }

        Context c = convertView.getContext();
        if (!PrefUtil.isEmpty(query)) {
            synchronized (dataLock) {
                // The dictionary row and the tab row have no header.
                if (position <= 1) {
                    holder.headerView.setVisibility(View.GONE);
                } else {
                    holder.headerView.setVisibility(View.VISIBLE);
                    // Uses the same index mapping as getView, then takes the single book key of
                    // that result.
                    HashMap<WordBookItem, HanziItem> map = null;
                    if (position - 2 < selectedResults.size())
                        map = selectedResults.get(position - 2);
                    else if (position - 1 < selectedResults.size())
                        map = selectedResults.get(position - 1);
                    else
                        map = unselectedResults.get(position - selectedResults.size() - 2);

                    Set<Map.Entry<WordBookItem, HanziItem>> set = map.entrySet();
                    WordBookItem v = null;
                    for (Map.Entry<WordBookItem, HanziItem> i : set) {
                        v = i.getKey();
                    }

                    long headerId = v.id;

                    String title = BookTitles.getBookTitle(c, v.idStr);
                    String str = title + "----------------";
                    holder.headerText.setText(title);
                }
            }
        } else {
            // Browse headers are always visible; the row is mapped to its cursor as in getView.
            holder.headerView.setVisibility(View.VISIBLE);
            int cur_position = position;
            Cursor cur = favoriteCursor;
            if (favoriteCursor.getCount() <= position && selectedCursor.getCount() + favoriteCursor.getCount() > position) {
                cur_position -= favoriteCursor.getCount();
                cur = selectedCursor;
            } else if (favoriteCursor.getCount() + selectedCursor.getCount() <= position) {
                cur_position -= favoriteCursor.getCount();
                cur_position -= selectedCursor.getCount();
                cur = unselectedCursor;
            }

            // The cursor is not moved to cur_position. It is advanced at most one row and moved
            // back afterwards, so the title comes from the row the cursor was on or the one after
            // it.
            boolean moved = false;
            if (cur_position > cur.getPosition()) {
                moved = true;
                cur.moveToNext();
            }

            // Edit mode sets no header text, so the view keeps whatever text it had.
            if (isDicOnlyMode())
                cur.getCount();
            else if (cur.getCount() > 0 && cur != favoriteCursor) {
                long id = cur.getLong(cur.getColumnIndex("bookRefId"));
                Cursor bcur = databaseManager.getHanziDb().queryBookById(id);
                String bookStr = bcur.getString(bcur.getColumnIndex("bookIdStr"));
                long id2 = bcur.getLong(bcur.getColumnIndex("id"));
                bcur.close();
                Cursor cur2 = databaseManager.getHanziDb().queryCollectionByBookOrdered(id, AppSettings.shuffle);
                int count = cur2.getCount();
                cur2.close();
                String str = BookTitles.getBookTitle(c, bookStr);
                holder.headerText.setText(str + " (" + count + ")");
            } else if (cur.getCount() > 0) {
                long id = cur.getLong(cur.getColumnIndex("bookId"));
                String name = "";

                Cursor cur2 = databaseManager.getUserDb().queryWordMaps();
                int count = cur2.getCount();
                cur2.close();

                Cursor bcur = databaseManager.getUserDb().queryBookByPriority(id);
                if (bcur.getCount() > 0) {
                    name = bcur.getString(bcur.getColumnIndex("name"));
                    holder.headerText.setText(name + " (" + count + ")");
                } else {
                    name = c.getResources().getString(R.string.str_bookname_myFavorites);
                    holder.headerText.setText(name + " (" + count + ")");
                }
                bcur.close();
            }

            if (moved)
                cur.moveToPrevious();
        }
        return convertView;
    }

    /**
     * The sticky header library groups rows that share an id under one header. In browse mode the
     * id is the row's book id, and -1 for an empty cursor. In search mode it is the result's book
     * id, and -1 for the two fixed rows or if any lookup fails.
     */
    @Override
    public long getHeaderId(int position) {
        if (PrefUtil.isEmpty(query)) {
            int cur_position = position;
            Cursor cur = favoriteCursor;
            if (favoriteCursor.getCount() <= position && selectedCursor.getCount() + favoriteCursor.getCount() > position) {
                cur_position -= favoriteCursor.getCount();
                cur = selectedCursor;
            } else if (favoriteCursor.getCount() + selectedCursor.getCount() <= position) {
                cur_position -= favoriteCursor.getCount();
                cur_position -= selectedCursor.getCount();
                cur = unselectedCursor;
            }
            cur.moveToPosition(cur_position);
            if (cur.getCount() > 0 && cur != favoriteCursor)
                return cur.getLong(cur.getColumnIndex("bookRefId"));
            else if (cur.getCount() > 0)
                return 9001L; // all favorites share one header
            else
                return -1;

        } else {
            synchronized (dataLock) {
                if (position > 1) {
                    try {
                        HashMap<WordBookItem, HanziItem> map = null;
                        // An unselected index past the end falls back to element 0 instead of
                        // throwing.
                        if (position - 2 < selectedResults.size())
                            map = selectedResults.get(position - 2);
                        else
                            map = unselectedResults.get(position - selectedResults.size() - 2 >= unselectedResults.size() ? 0 : position - selectedResults.size() - 2);

                        Set<Map.Entry<WordBookItem, HanziItem>> set = map.entrySet();
                        WordBookItem v = null;

                        for (Map.Entry<WordBookItem, HanziItem> i : set) {
                            v = i.getKey();
                        }

                        return v.id;
                    } catch (Exception e) {
                        return -1;
                    }
                }
                return -1;
            }
        }
    }

    private void setPinChecked(boolean checked, WordViewHolder holder) {
        holder.pinCheck.setChecked(checked);
    }

    /**
     * Any running search is cancelled before a new one starts. The query is stored at once, so
     * getCount switches to search-mode counts while getView skips binding until the new results
     * are swapped in.
     */
    @Override
    public void onResult(String query) {
        this.query = query;

        if (searchTask != null)
            searchTask.cancel(true);

        searchTask = new WordSearchTask(context);
        searchTask.setQuery(this.query);
        searchTask.execute();

    }

    /**
     * Rewrites SELECTED_BOOKS without the given id, so "1 5 9" without 5 becomes "1 9".
     */
    private void removeSelectedBook(long id) {
        String selectedBooksString = PrefUtil.getString(context, "SELECTED_BOOKS", "1");
        String[] selectedBooksId = selectedBooksString.split(" ");
        String newBooks = "";
        for (String bookId : selectedBooksId) {
            // Empty tokens are skipped. If the removed id was the only one, an empty string is
            // saved.
            if (bookId.length() == 0 || Long.parseLong(bookId) == id)
                continue;
            newBooks = newBooks.length() == 0 ? bookId : String.format("%s %s", newBooks, bookId);
        }
        PrefUtil.putString(context, "SELECTED_BOOKS", newBooks);
    }

    /**
     * Raw maps are accepted because the Comparators below are typed on raw HashMap. Each map's
     * priority is the priority of its book key; an empty map counts as 1 or 2 depending on its
     * side. The subtraction sorts in ascending priority, so priorities -1 and 1 give -2 and the
     * first map sorts ahead.
     */
    private int compareByPriority(HashMap map1, HashMap map2) {
        int comp1 = 1;
        Set<Map.Entry<WordBookItem, HanziItem>> set1 = map1.entrySet();
        for (Map.Entry<WordBookItem, HanziItem> i : set1) {
            comp1 = i.getKey().priority;
        }
        int comp2 = 2;
        Set<Map.Entry<WordBookItem, HanziItem>> set2 = map2.entrySet();
        for (Map.Entry<WordBookItem, HanziItem> i : set2) {
            comp2 = i.getKey().priority;
        }

        return comp1 - comp2;
    }

    // drops selected user books once no favorites are left
    private void refreshSelectedBooks() {
        // Each selected id above USER_BOOK_OFFSET is removed once the user database holds no word
        // maps; the check is repeated for every such id.
        String selectedBooksString = PrefUtil.getString(context, "SELECTED_BOOKS", "1");
        String[] selectedBooksId = selectedBooksString.split(" ");
        for (String bookId : selectedBooksId) {
            if (PrefUtil.isEmpty(bookId))
                continue;
            if (Long.parseLong(bookId) > WordBookItem.USER_BOOK_OFFSET) {
                Cursor cur = DatabaseManager.getInstance(context).getUserDb().queryWordMaps();
                if (cur == null || cur.getCount() == 0) {
                    removeSelectedBook(Long.parseLong(bookId));
                }
                if (cur != null)
                    cur.close();
            }
        }
    }


    /**
     * Builds search results into its own fields, which shadow the adapter's lists. The adapter
     * sees them only when onPostExecute swaps them in, so a cancelled task never changes what is
     * displayed.
     */
    private class WordSearchTask extends AsyncTask {
        Context context;
        String query;

        private List<HashMap<WordBookItem, HanziItem>> selectedResults;
        private List<HashMap<WordBookItem, HanziItem>> unselectedResults;
        private List<String> extraWords = new ArrayList<String>();

        /**
         * The task's own open cursors, so a cancelled task's onCancelled closes none of a newer
         * task's.
         */
        private Cursor hanziCursor = null;
        private Cursor wordCursor = null;

        /**
         * These two intents are declared but never assigned or read in the shown code.
         */
        Intent primary_intent = null;
        Intent secondary_intent = null;

        WordSearchTask(Context context) {
            this.context = context;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Drops a pair whose book id and character id already appear in the same target list. Only
         * that list is checked, so one pair can be in both lists. The check is a linear scan over
         * every earlier result.
         */
        private void addEntry(WordBookItem book, HanziItem hanzi, boolean selected) {
            HashMap<WordBookItem, HanziItem> map = new HashMap<WordBookItem, HanziItem>();
            map.put(book, hanzi);

            if (selected) {
                for (HashMap<WordBookItem, HanziItem> hashMap : selectedResults) {
                    for (WordBookItem item : hashMap.keySet()) {
                        if (item.id == book.id && hashMap.get(item).id == hanzi.id)
                            return;
                    }
                }
                selectedResults.add(map);
            } else {
                for (HashMap<WordBookItem, HanziItem> hashMap : unselectedResults) {
                    for (WordBookItem item : hashMap.keySet()) {
                        if (item.id == book.id && hashMap.get(item).id == hanzi.id)
                            return;
                    }
                }
                unselectedResults.add(map);
            }
        }

        /**
         * Returns the character shared by every result, or null if results differ. With no
         * results, cc stays null and null is returned. If every match is the same character, its
         * related words are searched as well.
         */
        private String findCommonCharacter() {
            String cc = null;
            for (HashMap<WordBookItem, HanziItem> map : unselectedResults) {
                Set<Map.Entry<WordBookItem, HanziItem>> set = map.entrySet();
                for (Map.Entry<WordBookItem, HanziItem> i : set) {
                    if (cc == null)
                        cc = i.getValue().character;

                    if (!cc.equals(i.getValue().character))
                        return null;
                }
            }
            for (HashMap<WordBookItem, HanziItem> map : selectedResults) {
                Set<Map.Entry<WordBookItem, HanziItem>> set = map.entrySet();
                for (Map.Entry<WordBookItem, HanziItem> i : set) {
                    if (cc == null)
                        cc = i.getValue().character;

                    if (!cc.equals(i.getValue().character))
                        return null;
                }

            }
            return cc;
        }

        /**
         * The lists are recreated first, so a search with an empty query publishes empty results.
         */
        public void loadData(String query) {
            selectedResults = new ArrayList<HashMap<WordBookItem, HanziItem>>();
            unselectedResults = new ArrayList<HashMap<WordBookItem, HanziItem>>();
            extraWords = new ArrayList<String>();

            // The task's own lock is held for the whole load; the adapter's dataLock stays free, so
            // UI-thread code that syncs on it does not wait for the search.
            synchronized (this) {
                if (!PrefUtil.isEmpty(query)) {
                    hanziCursor = databaseManager.getHanziDb().searchHanziByMean(query);
                    // A null cursor returns before sorting; the lists are still empty, so nothing
                    // is lost.
                    if (hanziCursor == null) {
                        return;
                    }

                    for (int i = 0; i < hanziCursor.getCount(); i++) {
                        hanziCursor.moveToPosition(i);

                        final HanziItem hanzi = HanziItem.createFrom(hanziCursor);
                        // In edit mode every hit gets the book on the current row of the adapter's
                        // selectedCursor. That cursor is read from this background thread.
                        if (isDicOnlyMode()) {
                            WordBookItem bookItem = createBookItem(selectedCursor);
                            addEntry(bookItem, hanzi, true);
                        } else {
                            // The cursor is mirrored into wordCursor so onCancelled can close it
                            // if the task is cancelled while it is open.
                            Cursor wcursor = wordCursor = databaseManager.getHanziDb().queryCollectionByCharacter(hanzi.character, true);

                            // A pinned character gets a favorites entry ahead of its book entries.
                            Cursor fcur = databaseManager.getUserDb().queryWordsByRef(hanzi.id);
                            if (fcur != null) {
                                if (fcur.getCount() > 0)
                                    addEntry(WordBookItem.createFromUser(), hanzi, true);
                                fcur.close();
                            }

                            for (int j = 0; j < wcursor.getCount(); j++) {
                                wcursor.moveToPosition(j);
                                final WordBookItem book = createBookItem(wcursor);
                                addEntry(book, hanzi, true);
                            }
                            wcursor.close();
                            wordCursor = null;
                        }
                    }

                    // The second pass adds matches found through queryCollectionByCharacter with false to
                    // the unselected list. Edit mode has no unselected list.
                    if (!isDicOnlyMode()) {
                        for (int i = 0; i < hanziCursor.getCount(); i++) {
                            hanziCursor.moveToPosition(i);

                            final HanziItem hanzi = HanziItem.createFrom(hanziCursor);
                            Cursor wcursor = databaseManager.getHanziDb().queryCollectionByCharacter(hanzi.character, false);

                            for (int j = 0; j < wcursor.getCount(); j++) {
                                wcursor.moveToPosition(j);
                                final WordBookItem book = createBookItem(wcursor);

                                addEntry(book, hanzi, false);
                            }
                            wcursor.close();
                        }
                    }

                    if (hanziCursor != null) {
                        hanziCursor.close();
                        hanziCursor = null;
                    }

                    // Related words are the dictionary matches for the query, followed by the
                    // matches for the common character when one exists.
                    extraWords.clear();
                    Cursor wcursor = databaseManager.getWordDb().searchWords(query);
                    for (int j = 0; j < wcursor.getCount(); j++) {
                        wcursor.moveToPosition(j);
                        final String ko = wcursor.getString(wcursor.getColumnIndex("word_ko"));
                        final String hanzi = wcursor.getString(wcursor.getColumnIndex("word_hanzi"));
                        extraWords.add(hanzi + "&&" + ko);
                    }
                    wcursor.close();

                    String cc = findCommonCharacter();
                    if (cc != null) {
                        wcursor = databaseManager.getWordDb().searchWords(cc);
                        for (int j = 0; j < wcursor.getCount(); j++) {
                            wcursor.moveToPosition(j);
                            final String ko = wcursor.getString(wcursor.getColumnIndex("word_ko"));
                            final String hanzi = wcursor.getString(wcursor.getColumnIndex("word_hanzi"));
                            extraWords.add(hanzi + "&&" + ko);
                        }
                        wcursor.close();
                    }

                }

                // Collections.sort is stable, so results with equal priority keep the order in
                // which they were added.
                Collections.sort(selectedResults, new Comparator<HashMap>() {
                    @Override
                    public int compare(HashMap map1, HashMap map2) {
                        return compareByPriority(map1, map2);
                    }
                });
                Collections.sort(unselectedResults, new Comparator<HashMap>() {
                    @Override
                    public int compare(HashMap map1, HashMap map2) {
                        return compareByPriority(map1, map2);
                    }
                });
            }

        }

        /**
         * Raises this worker thread's priority before the database searches run.
         */
        @Override
        protected Object doInBackground(Object[] params) {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
            loadData(query);
            return null;
        }

        /**
         * Runs on the UI thread after a search that was not cancelled. Clearing searchTask lets
         * getView bind again, and the three lists are swapped together under dataLock.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            searchTask = null;
            synchronized (dataLock) {

                WordListAdapter.this.unselectedResults = unselectedResults;
                WordListAdapter.this.selectedResults = selectedResults;
                WordListAdapter.this.extraWords = extraWords;
            }
            notifyDataSetChanged();
        }

        /**
         * Holding the task's lock waits for any load still holding it. Only cursors that loadData
         * left open are non-null, because it nulls each field after closing it.
         */
        @Override
        protected void onCancelled() {
            synchronized (this) {
                if (hanziCursor != null)
                    hanziCursor.close();
                if (wordCursor != null)
                    wordCursor.close();
            }
            notifyDataSetChanged();
        }

    }

}
