/*
 * Shows details for one word: its Hanzi, Korean text and description from the word database, plus
 * horizontal lists of dictionary entries and Hanzi sound/meaning items. bindWord fills all of it
 * and runs again each time the left or right button moves to the neighbouring entry of words,
 * wrapping at both ends. Choosing a sound opens a ConfirmDialog. If that closes with OK, the sound
 * becomes the result and this dialog closes, so getResult is non-null only then. A chosen
 * dictionary entry goes straight to the selection listener, and the description's expanded or
 * collapsed state carries over to the next word.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.adapter.DicListAdapter;
import com.zensatia.picwordlib.adapter.HanziSoundMeanListAdapter;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.dictionary.DictionaryRegistry;
import com.zensatia.picwordlib.views.KPAFontTextView;
import com.zensatia.picwordlib.views.MarkableTextView;
import app.lib.base.net.ResultCallback;
import app.lib.base.util.PrefUtil;

import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class WordInfoDialog extends Dialog
		implements View.OnClickListener
{

	private final Context context;
	private ScrollView scrollView;
	private LinearLayout expandLayout, expandReverseLayout;
	private String word;
	private List<String>words;
	/**
	 * Set only when the sound picker closes with OK; null otherwise.
	 */
	private String result;
	private RecyclerView dicRecycler, hanziRecycler;
	private String selectedSound;
	private DictionaryRegistry.Dictionary selectedEntry;
	private final DictionaryRegistry.Dictionary[] entries;
	private View line2, rightButton, leftButton;
	private final DatabaseManager db;
	private KPAFontTextView referText;
    private MarkableTextView hanziText, descText;
	/**
	 * Position of word within words, or -1 when the list is missing or lacks the word; at -1 the
	 * arrow buttons give only haptic feedback.
	 */
	private int currentIndex;
	/**
	 * The sound-picker dialog currently tracked, so that a new one can close the old one before it
	 * opens.
	 */
	private ConfirmDialog pop;

	public  WordInfoDialog(Context context, String word, DictionaryRegistry.Dictionary[] entries, List<String>words) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.context = context;
		this.word = word;
		this.words = words;
		// findIndexOfWord reads words and word, so both must be assigned before this call.
		this.currentIndex = findIndexOfWord();
		this.entries = entries;
        db = DatabaseManager.getInstance(context);
	}

	private void bindWord(){
        // New adapters are created on every bind, so their items and listeners always match the
        // current word.
        DicListAdapter dicListAdapter = new DicListAdapter(getContext(), word, entries);
		dicRecycler.setAdapter(dicListAdapter);

		HanziSoundMeanListAdapter hanziListAdapter = new HanziSoundMeanListAdapter(getContext(), word);
		hanziRecycler.setAdapter(hanziListAdapter);

		hanziListAdapter.setOnItemSelectedListener(new ResultCallback<String>() {
			@Override
			public void onResult(String result) {
				// The picked sound is only held here until the confirmation dialog reports OK.
				selectedSound = result;
				showWordPicker();
			}
		});

		dicListAdapter.setOnItemSelectedListener(new ResultCallback<DictionaryRegistry.Dictionary>() {
            @Override
            public void onResult(DictionaryRegistry.Dictionary selected) {
                selectedEntry = selected;
                // Forwarded only when a listener has been set; the field is read at tap time, so
                // it may be set after the dialog is shown.
                if(selectionListener != null)
                    selectionListener.onResult(selectedEntry);
            }
        });

        // Each RecyclerView gets its own new layout manager, since one manager instance cannot
        // serve two lists.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        hanziRecycler.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        dicRecycler.setLayoutManager(linearLayoutManager2);

        // 중국어 트렁크에서 해당 단어로 뜻 정보 가져오기
        Cursor cursor = db.getWordDb().queryWordByHanzi(word);

		// With no row (a single character), the word itself is shown without a reading or meaning.
		String hanzi = word, korDesc = "", desc = "";
		// When rows come back, the cursor's current row supplies all three values; a null cursor
		// is treated like an empty one, and any non-null cursor is closed.
		if(cursor != null && cursor.getCount() > 0)
		{
			hanzi = cursor.getString(cursor.getColumnIndex("word_hanzi"));
			korDesc = cursor.getString(cursor.getColumnIndex("word_ko"));
			desc = cursor.getString(cursor.getColumnIndex("word_mean"));
		}
		if(cursor != null)
			cursor.close();

		expandLayout = findViewById(R.id
				.mean_txt_expand);
		expandReverseLayout = findViewById(R.id
				.mean_txt_expand_reverse);

	expandLayout.setOnClickListener(this);
		expandReverseLayout.setOnClickListener(this);

        hanziText = findViewById(R.id.txt_hanzi);
		hanziText.setText(hanzi);
		hanziText.setFontEnable(true);

		KPAFontTextView korText = findViewById(R.id.txt_hangle);
		// korDesc is parsed as HTML inside a strong tag, so any markup in the stored text is
		// rendered as well.
		korText.setText(Html.fromHtml("<strong>"+ korDesc +"</strong>"));

		descText = findViewById(R.id.txt_desc);
		descText.setFontEnable(true);

		referText = findViewById(R.id.word_refer);

		descText.setText(desc);

		// Reapplies the current state, read from which toggle is visible, so paging keeps the
		// description expanded or collapsed. On the first bind it follows the layout's initial
		// visibility.
		if(expandReverseLayout.getVisibility() != View.GONE){
			setMeaningExpanded(true);
		}else{
			setMeaningExpanded(false);
		}

		// Points each dictionary at the current word so that its query follows paging.
		setEntriesWord();
	}

	private void setEntriesWord(){
	    for(DictionaryRegistry.Dictionary dic : entries){
	        dic.setQuery(word);
        }
    }

	private void dismissPopup(){
		// Only a picker that is still showing is dismissed and cleared; one that has already
		// closed stays referenced until showWordPicker replaces it.
		if(pop != null && pop.isShowing()){
			pop.dismiss();
			pop = null;
		}
	}

	/**
	 * Returns the first position whose entry, reduced by PrefUtil.extractWord, equals word; a
	 * match in the third entry gives 2, and duplicates resolve to the first.
	 */
	private int findIndexOfWord() {
		if(words == null || words.size() == 0) return -1;

		int index= 0;
		for(String word: words) {
			if(PrefUtil.extractWord(word).equals(this.word))
				return index;
			index ++;
		}
		return -1;
	}

	private void showNext(){
		// Feedback runs before the index check, so it fires even when paging is disabled.
		PrefUtil.performFeedback(context, 100, 30);
		if(currentIndex < 0) return;
		// Wraps around: with five words, index 4 moves to 0.
		if(currentIndex + 1 == words.size()) {
			currentIndex = 0;
		}else{
			currentIndex ++;
		}

		// List entries are reduced to the plain word with extractWord before rebinding.
		word = PrefUtil.extractWord(words.get(currentIndex));
		bindWord();
	}
	private void showPrevious(){
		PrefUtil.performFeedback(context, 100, 30);
		if(currentIndex < 0)return;
		// With five words, index 0 moves back to 4.
		if(currentIndex == 0 ) {
			currentIndex = words.size() - 1;
		} else {
			currentIndex--;
		}
		word = PrefUtil.extractWord(words.get(currentIndex));
		bindWord();
	}

	private void setMeaningExpanded(boolean expand) {
		if(expand){
			// Expanded means up to 100 lines, the collapse toggle in place of the expand toggle,
			// and the reference text shown.
			descText.setMaxLines(100);
			expandLayout.setVisibility(View.GONE);
			expandReverseLayout.setVisibility(View.VISIBLE);
			referText.setVisibility(View.VISIBLE);

			// The scroll view height is fixed to its currently measured height instead of wrapping
			// its content, so longer text scrolls within the same space. Both branches keep it
			// above the close button and reset the scroll to the top.
			RelativeLayout.LayoutParams params =
					new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
							, scrollView.getMeasuredHeight());
			params.addRule(RelativeLayout.ABOVE, R.id.display_dialog_close);
			scrollView.setLayoutParams(params);

			scrollView.invalidate();
			scrollView.setScrollY(0);

		}else{
			// Collapsed means three lines, and the scroll view goes back to wrapping its content.
			descText.setMaxLines(3);
			expandLayout.setVisibility(View.VISIBLE);
			expandReverseLayout.setVisibility(View.GONE);
			referText.setVisibility(View.GONE);

			RelativeLayout.LayoutParams params =
					new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
							, FrameLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ABOVE, R.id.display_dialog_close);
			scrollView.setLayoutParams(params);

			scrollView.invalidate();
			scrollView.setScrollY(0);

		}
	}

	private void showWordPicker(){
        // Each pick opens a new ConfirmDialog. Only an OK close stores the sound and closes this
        // dialog; any other close leaves this dialog open.
        ConfirmDialog popupDlg = new ConfirmDialog(getContext());
		popupDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				ConfirmDialog pop = (ConfirmDialog) dialog;
				if(pop.isOkPressed()){
					result = selectedSound;
					dismiss();
				}
			}
		});

		// Closes any earlier picker first, so that pop tracks only one.
		dismissPopup();
		pop = popupDlg;
		popupDlg.show();
	}

    public String getResult(){
		return result;
	}

	/**
	 * Null until set; checked on every dictionary tap.
	 */
	private ResultCallback<DictionaryRegistry.Dictionary> selectionListener
            = null;

	public void setSelectionListener(ResultCallback<DictionaryRegistry.Dictionary> listener){
	    selectionListener = listener;
    }
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// When the dialog is cancelable the base call already closes it; this dismiss also closes
		// it when it is not.
		dismiss();
	}

    @Override
    public void onClick(View v) {
	    int id = v.getId();
        // The close button and the empty area dismiss without setting a result.
        if(id == R.id.display_dialog_close ||
		    id == R.id.empty_viewer)
            dismiss();
        else if( id == R.id.mean_txt_expand) {
			setMeaningExpanded(true);
        }else if( id == R.id.mean_txt_expand_reverse) {
			setMeaningExpanded(false);
        }else if( id == rightButton.getId()) {
			showNext();
        }else if( id == leftButton.getId()) {
            showPrevious();
        }
    }
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

        // 타이틀 바 삭제
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title request has to come before setContentView, which is the order Android
        // requires.
        setContentView(R.layout.dialog_word_info);


		Window window = getWindow();
		// From Lollipop on, the window draws a transparent status bar background, so the
		// translucent theme reaches under it.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			//2. need to be able draw background for status bar's background area
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

//3. set status bar background transparent
			window.setStatusBarColor(getContext().getResources().getColor(R.color.transparent));
		}

		WindowManager.LayoutParams layoutParams = window.getAttributes();

		layoutParams.windowAnimations = R.style.DialogAnimation;

		layoutParams.windowAnimations = R.style.DialogAnimationFadeIn;

		// 클릭 되면 종료
		findViewById(R.id.display_dialog_close).setOnClickListener(this);
		findViewById(R.id.empty_viewer).setOnClickListener(this);

		scrollView = findViewById(R.id.scroll_view_layout);

		line2 = findViewById(R.id.word_layout_line2);

		dicRecycler = findViewById(R.id.dic_recycler_view);
		hanziRecycler = findViewById(R.id.hanzi_recycler_view);

		leftButton = findViewById(R.id.left_btn);
		rightButton = findViewById(R.id.right_btn);

		rightButton.setOnClickListener(this);
		leftButton.setOnClickListener(this);

		// Runs last because bindWord needs the recyclers, scroll view and other views found above.
		bindWord();
	}


	@Override
	protected void onStop()
	{
		super.onStop();
	}




}
