/*
 * Turns the built-in and user word books into headed sections for a FlexibleAdapter list, with one
 * header per category and one sub-item per book. The constructor first loads books from the two
 * cursors, pruning stale user-book ids from the SELECTED_BOOKS preference, and then builds the
 * sections. buildSections can be rerun and reloads the selection each time. Selected ids are
 * stored as a space-separated string, the CURRENT_BOOK preference decides which sub-item is
 * highlighted, and word and progress counts come from DatabaseManager's hanzi and user stores.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;

import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.dictionary.BookTitles;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.database.HanziDatabase;
import com.zensatia.picwordlib.database.UserDataStore;
import com.zensatia.picwordlib.model.WordBookHeaderItem;
import com.zensatia.picwordlib.model.WordBookItem;
import com.zensatia.picwordlib.model.WordBookSubItem;

import java.util.ArrayList;
import java.util.List;

public class WordBookSectionBuilder {

    private Context context;
    /**
     * selectedHeaderIndex is handed to each header as it is created; filterCategory sets it to a
     * category index that holds a selected book, and loadBooks sets it to 0 when the current book
     * is a user book.
     */
    private int currentBookId = -1, selectedHeaderIndex = -1;
    private Cursor builtinCursor, userCursor;
    private List<WordBookItem> allItems = new ArrayList<>();
    List<WordBookItem> currentItems;
    List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> sections = new ArrayList<>();
    private List<String> categories;
    /**
     * Assigned by buildSections before filterCategory reads it; filterCategory needs it to be
     * non-null.
     */
    String[] selectedBookIds;

    public WordBookSectionBuilder(Context context, Cursor bookCursor, Cursor userCursor, List<String> categories) {
        this.context = context;
        this.builtinCursor = bookCursor;
        this.userCursor = userCursor;
        this.categories = categories;
        loadBooks();
        buildSections();
    }

    /**
     * Keeps the items whose category equals categories[categoryIndex], in allItems order.
     * selectedHeaderIndex is not reset between categories, so later headers keep the last match.
     * With a selected book in category 1 of three, header 0 gets the earlier value, while headers
     * 1 and 2 both get 1.
     */
    private List<WordBookItem> filterCategory(int categoryIndex) {
        currentItems = new ArrayList<>();
        for (WordBookItem item : allItems) {
            if (item.category.equals(categories.get(categoryIndex))) {
                currentItems.add(item);

                for (String selectedBookId : selectedBookIds) {
                    String bookIdStr = "" + item.id;
                    if (selectedBookId.equals(bookIdStr)) {
                        selectedHeaderIndex = categoryIndex;
                    }
                }
            }
        }

        return currentItems;
    }

    private String[] loadSelectedBooks() {
        String selectedBooksString = PrefUtil.getString(context, "SELECTED_BOOKS", "1");
        selectedBooksString = PrefUtil.normalize(selectedBooksString);
        // Splitting an empty string gives one empty token, not an empty array, so the first-token
        // check is what catches an empty preference and restores book 1.
        String[] selectedBookIds = selectedBooksString.split(" ");

        if (selectedBookIds.length <= 0 || selectedBookIds[0].length() == 0) {
            // set default book
            PrefUtil.putString(context, "SELECTED_BOOKS", "1");
            return new String[] {"1"};
        }

        return selectedBookIds;
    }

    private boolean isBookSelected(WordBookItem item) {
        String[] selectedBookIds = loadSelectedBooks();

        for (String selectedBookId : selectedBookIds) {
            if (selectedBookId.length() > 0) {
                if (Long.parseLong(selectedBookId) == item.id) {
                    return true;
                }
            }
        }

        return false;
    }

    private void loadBooks() {
        allItems.clear();
        // Pruning runs first, so stale user-book ids are gone before buildSections reads the
        // selection.
        cleanupSelectedBooks();

        // User books are added before built-in ones, so within a category they come first in
        // filterCategory's list.
        for (int i = 0; i < userCursor.getCount(); i++) {
            userCursor.moveToPosition(i);
            WordBookItem item = WordBookItem.createFromUser(userCursor, context);
            allItems.add(item);
            isBookSelected(item);
        }

        for (int i = 0; i < builtinCursor.getCount(); i++) {
            builtinCursor.moveToPosition(i);
            WordBookItem item = WordBookItem.createFrom(builtinCursor);
            allItems.add(item);
        }

        final long currentBook = PrefUtil.getLong(context, "CURRENT_BOOK", 1);
        // A current book above the offset is a user book, and its header index is set to 0.
        // Otherwise the built-in book's id is looked up, with 0 when no row exists.
        if (currentBook > WordBookItem.USER_BOOK_OFFSET) {
            selectedHeaderIndex = 0;
        } else {
            final DatabaseManager databaseManager = DatabaseManager.getInstance(context);
            HanziDatabase hanziDb = databaseManager.getHanziDb();
            Cursor c = hanziDb.queryBookById(currentBook);
            if (c.getCount() > 0) {
                currentBookId = c.getInt(c.getColumnIndex("id"));
            } else {
                currentBookId = 0;
            }
            c.close();
        }
    }

    private void removeSelectedBook(long id) {
        String selectedBooksString = PrefUtil.getString(context, "SELECTED_BOOKS", "1");
        String[] selectedBookIds = selectedBooksString.split(" ");
        // Rebuilds the list without the given id and without empty tokens. Each kept id is
        // appended after a space, so removing 5 from "1 5 7" stores " 1 7" with a leading space.
        selectedBooksString = "";
        for (String selectedBookId : selectedBookIds) {
            if (selectedBookId.length() == 0 || Long.parseLong(selectedBookId) == id) continue;

            if (selectedBookId.length() > 0) {
                selectedBooksString = String.format("%s %s", selectedBooksString, selectedBookId);
            }
        }
        PrefUtil.putString(context, "SELECTED_BOOKS", selectedBooksString);
    }

    private void cleanupSelectedBooks() {
        String selectedBooksString = PrefUtil.getString(context, "SELECTED_BOOKS", "1");
        if (selectedBooksString.length() == 0) {
            PrefUtil.putString(context, "SELECTED_BOOKS", "1");
        } else {
            String[] selectedBookIds = selectedBooksString.split(" ");
            for (String selectedBookId : selectedBookIds) {
                if (PrefUtil.isEmpty(selectedBookId)) continue;
                long id = Long.parseLong(selectedBookId);
                if(id > WordBookItem.USER_BOOK_OFFSET) {
                    DatabaseManager databaseManager = DatabaseManager.getInstance(context);
                    UserDataStore userDb = databaseManager.getUserDb();
                    Cursor cursor = userDb.queryWordMaps();
                    // The test covers the whole word-map table rather than this id, so user-book
                    // ids are dropped only when that table has no rows. The loop walks its own
                    // split copy, so rewriting the preference during the loop does not disturb it.
                    if (cursor == null || cursor.getCount() == 0) {
                        // remove from selected
                        removeSelectedBook(Long.parseLong(selectedBookId));
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
    }

    public void buildSections() {

        DatabaseManager databaseManager = DatabaseManager.getInstance(context);
        sections.clear();
        selectedBookIds = loadSelectedBooks();
        for (int i = 0; i < categories.size(); i++) {
            String categoryId = categories.get(i);
            int categoryCount;
            // Category 0 gets a fixed count of 1 and a title without a count; every other category
            // shows how many built-in books the hanzi store holds for it.
            if (i == 0) {
                categoryCount = 1;
            } else {
                HanziDatabase hanziDb = databaseManager.getHanziDb();
                Cursor c = hanziDb.queryBookByCategory(categoryId);
                categoryCount = c.getCount();
                c.close();
            }
            List<WordBookItem> items = filterCategory(i);

            WordBookHeaderItem headerItem = new WordBookHeaderItem("EH" + i, selectedHeaderIndex);
            String categoryTitle = BookTitles.getCategoryTitle(context, categoryId);
            if(i == 0) {
                headerItem.setTitle(categoryTitle);
            } else {
                headerItem.setTitle(categoryTitle + " " + categoryCount);
            }

            for (int j = 0; j < items.size(); j++) {
                WordBookItem wordBookItem = items.get(j);
                // Sub-item ids append "-SB" and the position to the header id, which keeps them
                // distinct within a header.
                WordBookSubItem wordBookSubItem = new WordBookSubItem(headerItem.getId() + "-SB" + j, context);

                int wordCount = 0;
                long bookId = wordBookItem.id;
                // Built-in books, below the offset, are counted from their collection. For user
                // books this value is overwritten below with the word-map row count.
                if (bookId < WordBookItem.USER_BOOK_OFFSET) {
                    HanziDatabase hanziDb = databaseManager.getHanziDb();
                    wordCount = hanziDb.countCollectionByBook(wordBookItem.id);
                } else {
                    UserDataStore userDb = databaseManager.getUserDb();
                    wordCount = userDb.countWordsInBook(1);
                }
                wordBookSubItem.setTitle(BookTitles.getBookTitle(context, wordBookItem.idStr));
                wordBookSubItem.setBookId(wordBookItem.id);

                // The current book is drawn bold in the selected colour; other books are normal
                // weight and coloured by the sub-item's isCheck state.
                if (wordBookItem.id == PrefUtil.getLong(context, "CURRENT_BOOK", 1)) {
                    wordBookSubItem.setTextColor(context.getResources().getColor(R.color.word_selected));
                    wordBookSubItem.setTypeFace(Typeface.BOLD);
                    wordBookSubItem.setDoneCountColor(context.getResources().getColor(R.color.word_selected));
                } else {
                    wordBookSubItem.setTypeFace(Typeface.NORMAL);
                    if (wordBookSubItem.isCheck()) {
                        wordBookSubItem.setTextColor(context.getResources().getColor(R.color.word_selected));
                        wordBookSubItem.setDoneCountColor(context.getResources().getColor(R.color.word_selected));
                    } else {
                        wordBookSubItem.setTextColor(context.getResources().getColor(R.color.word_unselected));
                        wordBookSubItem.setDoneCountColor(context.getResources().getColor(R.color.word_unselected2));
                    }
                }

                if (wordBookItem.id < WordBookItem.USER_BOOK_OFFSET) {
                    UserDataStore userDb = databaseManager.getUserDb();

                    Cursor c = userDb.queryVisitedByBook(wordBookItem.id);
                    // Progress reads as visited over total; e.g. a done count of 12 and a count of
                    // " / 40" show as "12 / 40".
                    wordBookSubItem.setDoneCount((c != null && c.getCount() > 0? c.getCount() : 0) + "");
                    wordBookSubItem.setCount(" / " + wordCount);

                    c.close();
                } else {
                    UserDataStore userDb = databaseManager.getUserDb();

                    Cursor c = userDb.queryWordMaps();
                    wordCount = c.getCount();

                    // User books show no done count, only the number of word-map rows.
                    wordBookSubItem.setDoneCount("");
                    wordBookSubItem.setCount(wordCount + "");
                    if(c != null){
                        c.close();
                    }
                }
                headerItem.addSubItem(wordBookSubItem);
            }
            sections.add(headerItem);
        }
    }

    public List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> getSections() {
        // Returns null rather than an empty list when there are no sections, e.g. with no
        // categories, so callers must check for null.
        if (sections.size() == 0) return null;
        return sections;
    }
}
