/*
 * A dialog over a sticky-header word list that is searched either by typing a keyword, with a list
 * of recent keywords, or by handwriting in a web view whose script reports candidate characters.
 * The candidates fill a pager of grids with ten per page. setInputLayoutType is the single switch
 * that decides which panel, title and button icon are visible, and the text, focus, back and
 * button handlers all route through it, mostly via search. The candidate array is written both by
 * the script bridge on its own thread and by the UI thread, so every access goes through dataLock.
 * The bridge posts to a handler that rebuilds the pager on the handler's thread.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.adapter.KeywordHistoryAdapter;
import com.zensatia.picwordlib.adapter.OnItemActionListener;
import com.zensatia.picwordlib.adapter.SearchViaPencilResultAdapter;
import com.zensatia.picwordlib.adapter.WordListAdapter;
import com.zensatia.picwordlib.views.KPAFontTextView;
import com.zensatia.picwordlib.views.SearchViaPencilView;

import app.lib.base.data.RecentKeywords;
import app.lib.base.util.PrefUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog for searching the word list either by typing a keyword or by
 * handwriting a character in the web based drawing view.
 */
public class SearchableStickyListDialog extends Dialog implements
		AdapterView.OnItemClickListener, TextWatcher, View.OnFocusChangeListener,
		KeyboardEditText.OnStateChangedListener,
		TextView.OnEditorActionListener,
		AbsListView.OnScrollListener, SearchViaPencilResultAdapter.SelectionListener {

	private  ConstraintLayout searchFrame;

	private KPAFontTextView title;
	private View headLine;
	private SearchableStickyEditText keywordEdit;

	private LinearLayout recentSearchLayout;
	//그림 그리는 패널
	private LinearLayout drawingSearchLayout;
	private Button backButton;
	private ImageButton writeButton; // 그림 그리기/ 완료 전환 되는 버튼.
	private ImageButton undoButton;
	private ImageButton clearButton;
	private SearchViaPencilView hanziView;

	private ViewPager hanziSelectArea;
	private SectionsPagerAdapter pagerAdapter;

	private RecyclerView historyList;

	private StickyListHeadersListView resultList;

	private StickyListHeadersAdapter resultAdapter;
	private KeywordHistoryAdapter historyAdapter;

	/**
	 * Last keyword written to the recent list by saveKeyword, used to avoid writing the same
	 * keyword again.
	 */
	private String savedKeyword;
	/**
	 * Keyword of the most recent search call, whether or not it has been saved yet.
	 */
	private String currentKeyword;
	private InputMethodManager inputMethodManager;
	private View.OnClickListener writeListener;
	private View.OnClickListener undoListener;
	private View.OnClickListener clearListener;
	private AdapterView.OnItemClickListener itemClickListener;
	/**
	 * Row restored in the result list whenever the plain list (type 3) is shown or the adapter is
	 * attached.
	 */
	private int selectedPosition = 0;
	/**
	 * Query last handed to the result adapter's StringCallback; a search with the same string does
	 * not re-run the query.
	 */
	private String lastQuery = "";

	private int	inputType; //0, 1 : drawing grid 2: keyword history 3: result query list 4: search result list

	/**
	 * Only read through isUnlocked.
	 */
	private boolean locked = false;

	/**
	 * Handwriting candidates or recent drawing keywords shown in the pager; guarded by dataLock,
	 * and may be null after a failed parse.
	 */
	private JSONArray matches;

	private ImageView indicator0, indicator1, indicator2;

	/**
	 * Page dots in page order; only three exist, so pages past the third get no dot.
	 */
	private ImageView[] indicators;

	private View.OnClickListener backListener;
	/**
	 * Guards matches and the pager's adapter list against the script bridge thread.
	 */
	private Object dataLock = new Object();


	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Empty text always searches, which shows the history panel; non-empty text searches only
		// while the field is focused and the history or search-result layout is active. With this
		// rule, text set while the field is unfocused does not trigger a query here.
		String searchString = s.toString();

		if( PrefUtil.isEmpty(searchString) ){
			search(searchString, false);
		}else if( !PrefUtil.isEmpty( searchString ) && keywordEdit.hasFocus() ){
			if( inputType == 2 || inputType == 4 )
				search(searchString, false);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	
	/**
	 * Records the mode in inputType and sets visibility for it. Type 0 also reloads recent drawing
	 * keywords into the pager, while type 1 leaves the pager data alone, so touching the canvas
	 * does not wipe candidates.
	 */
	private void setInputLayoutType( int type ) {
		inputType = type;
		
		switch(type){
			case 0 :
			case 1 : {
					//for pencil view. 
					drawingSearchLayout.setVisibility( View.VISIBLE);
					writeButton.setBackgroundResource( R.drawable.btn_search_writing_f );
					hanziSelectArea.setVisibility(View.VISIBLE);
				
					if( type == 0 ){
						// matches is replaced under the lock because the script bridge may be
						// writing it at the same time.
						synchronized (dataLock){
							matches = RecentKeywords.getRecentDrawingKeywords(getContext());
							Log.e( "SearchableStickyListD", "--- m_jarray = " + matches.toString()  );
						}

						// The existing page adapters get the new array and drawing type 0, then
						// the pager recreates its pages.
						pagerAdapter.updateData();
						pagerAdapter.setDrawingType(0);
					}
					
					recentSearchLayout.setVisibility(View.GONE);
					resultList.setVisibility( View.INVISIBLE);
					headLine.setVisibility( View.GONE);
					
					title.setText( R.string.str_search_by_drawing );
			} break;
			case 2 : {
				// The history panel is hidden when there are no recent keywords, so an empty box
				// is never shown.
				if( historyAdapter.getItemCount() == 0 ){
					recentSearchLayout.setVisibility( View.GONE);
				}else{
					recentSearchLayout.setVisibility( View.VISIBLE);
				}
				headLine.setVisibility( View.VISIBLE);
				resultList.setVisibility( View.INVISIBLE);
				
				//Layout 공통.
				drawingSearchLayout.setVisibility( View.GONE);
				writeButton.setBackgroundResource( R.drawable.btn_search_writing );
				title.setText( R.string.str_search_by_writing );
			} break;
			case 3 : 
			case 4 : {
				resultList.setVisibility( View.VISIBLE);
				headLine.setVisibility( View.VISIBLE);
				recentSearchLayout.setVisibility( View.GONE);
				
				//Layout 공통.
				drawingSearchLayout.setVisibility( View.GONE);
				writeButton.setBackgroundResource( R.drawable.btn_search_writing );
				if( type == 4 ){
					title.setText( R.string.str_search_by_writing );		
				}else if( type == 3 ){
					title.setText( R.string.str_word_list_dialog_title );	
					// Returning to the plain list scrolls back to the row set by setListPosition.
					resultList.setSelection(selectedPosition );
				}
				
			}
		
		
		}

	}

	private void  initViews()
	{
		searchFrame = findViewById(R.id.search_frame);

		// Any touch on the frame saves the current keyword and drops focus from the field;
		// returning false lets the touch continue to the views underneath.
		searchFrame.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				saveKeyword( getContext() );
				keywordEdit.clearFocus();

				return false;
			}
		});
		
		
		title = findViewById(R.id.search_title);
		headLine = findViewById(R.id.head_line);

		
		drawingSearchLayout = findViewById( R.id.drawing_search_layout );
		backButton = findViewById( R.id.back );
		backButton.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		} );
		writeButton = findViewById( R.id.w_btn );
		undoButton = findViewById( R.id.undocanvas );
		clearButton = findViewById( R.id.clearcanvas );
		hanziView = findViewById( R.id. hanziview);
		// Drawing on the canvas keeps the drawing layout shown without reloading recent keywords;
		// returning false lets the web view still receive the stroke.
		hanziView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				setInputLayoutType(1);

				return false;
			}
		});

		recentSearchLayout = findViewById( R.id.recent_search );

		historyList = findViewById(R.id.history);

		historyAdapter = new KeywordHistoryAdapter(getContext());

		// Tapping a history entry fills the field and searches with notify true. Focus is cleared
		// first, so onTextChanged does not start a second search for the same text.
		historyAdapter.setOnItemClickListener( new OnItemActionListener() {

			@Override
			public void onItemAction(View view, int act, Object obj) {
				if( obj instanceof String ){
					keywordEdit.clearFocus();

					keywordEdit.setText( (String) obj );
					search( (String) obj, true );
				}
			}

		});

		historyList.setAdapter(historyAdapter);

		resultList = findViewById(R.id.result_list);
		resultList.setOnItemClickListener( this );
		resultList.setOnScrollListener(this);
		resultList.setDivider(getContext().getResources().getDrawable(R.color.transparent));
		resultList.setDividerHeight(0);
		
		keywordEdit = findViewById( R.id.keyword );
		keywordEdit.clearFocus();

		keywordEdit.setCancelDrawableResource(R.drawable.icon_del_all);
		keywordEdit.setSearchDrawableResource(R.drawable.btn_search);
		keywordEdit.setClearIconVisible( false );
		
		keywordEdit.setOnFocusChangeListener( this );
		keywordEdit.setOnKeyboardListener( this );
		keywordEdit.setOnEditorActionListener( this );
		keywordEdit.addTextChangedListener( this );


		keywordEdit.setFocusable( true );

		// Gaining focus shows the keyboard and either re-runs the current text or shows history
		// (type 2). Losing focus hides the keyboard, which also saves the keyword, and either
		// re-runs the text (type 4) or returns to the plain list (type 3).
		keywordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    setKeyboardVisible((EditText)v, true );
                    keywordEdit.setClearIconVisible( keywordEdit.getText().length() > 0 );
                    
                    if( keywordEdit.getText().length() > 0 ){
                        search( keywordEdit.getText().toString(),false );
                    }else{
                        setInputLayoutType(2); //histroy quenry .
                    }
                }else{
                    setKeyboardVisible((EditText)v, false );
                    keywordEdit.setClearIconVisible( false );
                    
                    if( keywordEdit.getText().length() > 0 ){
                        search( keywordEdit.getText().toString(),false );
                    }else{
                        setInputLayoutType(3);
                    }
                }
            }
        });

		
		keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Example: pressing Search with "ab" first clears focus, so the focus handler
				// calls search("ab", false). The next line then calls search("ab", true), which
				// saves the keyword, while lastQuery keeps the adapter from being queried twice.
				if (actionId == EditorInfo.IME_ACTION_DONE 
						|| actionId == EditorInfo.IME_ACTION_SEARCH 
						|| actionId == EditorInfo.IME_ACTION_GO
						|| actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
					keywordEdit.clearFocus();
					search( keywordEdit.getText().toString(), true );
	                return true;
				}
				return false;
			}
		});

		keywordEdit.setOnBackPressListener( new OnIndexSelectedListener() {
			
			@Override
			public void onIndexSelected(int index) {
				// Back pressed while the keyboard is up saves the keyword and hides the keyboard.
				// The service is fetched here directly rather than through the field, which
				// onCreate only sets after initViews.
				InputMethodManager inputMgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				saveKeyword( getContext() );
				inputMgr.hideSoftInputFromWindow( keywordEdit.getWindowToken(), 0);
			}
		} );
				
		// The listeners are attached only if set before this runs, which is why onCreate installs
		// them before calling initViews.
		if( writeListener != null )
			writeButton.setOnClickListener( writeListener );
		if( undoListener != null )
			undoButton.setOnClickListener( undoListener );
		if( clearListener != null ){

			clearButton.setOnClickListener( clearListener );
		}
		// An adapter supplied before onCreate is attached here, restoring the saved row.
		if( resultAdapter != null ){
			resultList.setAdapter( resultAdapter );
			resultList.setSelection( selectedPosition );
		}
		
		
		hanziSelectArea = findViewById( R.id.hanzi_select_area );
		pagerAdapter = new SectionsPagerAdapter( getContext() );
		hanziSelectArea.setAdapter(pagerAdapter);
		
		hanziSelectArea.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				updateIndicators(position);
			}
		});
		
		// Pager height comes from the grid item dimension; for example, a 40 px item gives
		// (int)(40 * 2.3 * 2) = 184 px.
		hanziSelectArea.getLayoutParams().height = (int) ( getContext().getResources().getDimension(R.dimen.hanzi_grid_item_w)*2.3*2);
		
		indicator0 = findViewById( R.id.selector_indicator_0);
		indicator1 = findViewById(R.id.selector_indicator_1 );
		indicator2 = findViewById(R.id.selector_indicator_2 );
		
		indicators = new ImageView[]{ indicator0, indicator1, indicator2 };
	}

	private void initWebView()
	{
		// The canvas must be initialised and the bridge registered as the script object
		// "HanziSearch" before the page can call sendLists.
		hanziView.init();

		HanziJsBridge jsif = new HanziJsBridge( hanziView );

		hanziView.addJavascriptInterface( jsif, "HanziSearch");

		// Each callback only delegates to the default behaviour.
		hanziView.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		});
	}

	/**
	 * Receives calls from the drawing page's script; methods marked JavascriptInterface run on a
	 * web view background thread, not the UI thread.
	 */
	public class HanziJsBridge
	{
		private WebView webView;

		public HanziJsBridge(WebView webview)
		{
			webView = webview;
		}

		@JavascriptInterface
		public void sendLists( String json )
		{
			synchronized (dataLock){
				matches = null;
				if( json.length() < 5 ){
					matches = RecentKeywords.getRecentDrawingKeywords(getContext());
					pagerAdapter.setDrawingType(0);
				}else{
					try {
						JSONObject jobj = new JSONObject( json );
						matches = jobj.getJSONArray( "matches" );
					} catch (JSONException e) {
						e.printStackTrace();
					}

					pagerAdapter.setDrawingType(1);
				}
			}
			Message m = updateHandler.obtainMessage();
			updateHandler.sendMessage(m);
		}

		@JavascriptInterface
		public void selectCompleted(String string)
		{
		}
	}

	/**
	 * Bound to the looper of the thread that constructs the dialog, so the pager and indicators
	 * are updated there. Example: 23 matches gives ceil(23 / 10.0) = 3 visible dots, while "[]"
	 * (length 2) gives none.
	 */
	private final Handler updateHandler = new Handler() {
				
				@Override
				public void handleMessage(Message msg) {
					synchronized (dataLock) {
						if (matches != null
								&& matches.toString().length() >= 5) {
							updateIndicatorVisibility((int) Math
									.ceil(matches.length() / 10.0));
						} else {

							updateIndicatorVisibility(0);
						}
					}
					refreshPager();
				}
			};
		
	/**
	 * Asks the drawing page to remove its last stroke, using evaluateJavascript on KitKat and
	 * later and a javascript: URL before that.
	 */
	private void undoStroke(){
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			hanziView.evaluateJavascript("jsi_undoStroke()", null );
		} else {
			hanziView.loadUrl("javascript:jsi_undoStroke()");
		}
	}

	/**
	 * Highlights the dot at position and resets the rest; a position of 3 or more leaves every dot
	 * unhighlighted.
	 */
	private void updateIndicators(int position)
	{
		for( int i = 0; i < indicators.length; ++i ){
			if( position == i ){
				indicators[i].setImageResource( R.drawable.indicator_hj_f );
			}else{
				indicators[i].setImageResource( R.drawable.indicator_hj_nor );
			}
		}

	}
	
	/**
	 * Shows the first count dots and hides the others; for example, count 2 shows dots 0 and 1.
	 */
	private void updateIndicatorVisibility( int count )
	{
		for( int i = 0; i < indicators.length; ++i ){
			if( count > i ){
				indicators[i].setVisibility( View.VISIBLE );
			}else{
				indicators[i].setVisibility( View.GONE );
			}

		}
	}
	
	/**
	 * Non-empty input reloads history and, when notify is true, also saves the keyword. The query
	 * reaches the result adapter only if it implements StringCallback and the string differs from
	 * lastQuery. The layout then becomes history for an empty string and search results otherwise;
	 * a null string also leads to type 4.
	 */
	private void search(String searchString, boolean notify) {
		currentKeyword = searchString;

		if( !PrefUtil.isEmpty(searchString) ){
			if( notify ) saveKeyword( getContext() );
			
			historyAdapter.reload();
		}

		if( resultAdapter instanceof StringCallback && searchString != null ) {
			StringCallback callback = (StringCallback)resultAdapter;
			if( !searchString.equals( lastQuery ) ) {
				callback.onResult(searchString);
			}
			lastQuery = searchString;
		}

		if( searchString != null && searchString.length() <= 0 )
			setInputLayoutType( 2 );
		else
			setInputLayoutType( 4 );
	}

	/**
	 * Depends on inputMethodManager, which onCreate assigns last, so this is only valid once
	 * onCreate has finished.
	 */
	private void hideKeyboard(){
		saveKeyword( getContext() );
		inputMethodManager.hideSoftInputFromWindow(keywordEdit.getWindowToken(), 0);
		keywordEdit.clearFocus();
	}
	
	/**
	 * Builds a new pager adapter rather than updating the old one, carrying over the drawing type.
	 * The new adapter starts with an empty adapter list, and the view returns to the first page.
	 */
	private void refreshPager()
	{
		int type = 1;
		if(pagerAdapter != null) type = pagerAdapter.getDrawingType();
		pagerAdapter = new SectionsPagerAdapter(getContext());
		pagerAdapter.setDrawingType( type);
        hanziSelectArea.setAdapter(pagerAdapter);
        
        updateIndicators(0);
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus)
	{
		
	}

	public void setLocked( boolean locked ) {
		this.locked = locked;
	}
	
	/**
	 * Stored as well as applied, so a position set before the views exist is used once the list is
	 * created.
	 */
	public void setListPosition( int position ){
		selectedPosition = position;
		if( resultList != null )
			resultList.setSelection( position );
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{	
		
		// Clicks on the result list are dropped until a listener is supplied.
		if( itemClickListener == null ) return;
		itemClickListener.onItemClick(parent, view, position, id);
	}
	
	public void setOnItemClickListener( AdapterView.OnItemClickListener listener ) {
		this.itemClickListener = listener;
	}

	public void setWriteListener( View.OnClickListener listener ) {
		this.writeListener = listener;
	}
	
	public void setUndoListener(View.OnClickListener listener) {
		undoListener = listener;
	}
	
	public void setClearListener( View.OnClickListener listener ) {
		clearListener = listener;
	}
	
	public void setBackListener( View.OnClickListener listener ) {
		backListener = listener;
	}

	
	
	/**
	 * Hiding the keyboard also saves the current keyword, so each path that closes the keyboard
	 * records the search.
	 */
	protected void setKeyboardVisible(EditText edt, boolean show){
		InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if(show){
		    inputMethodManager.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT);
		}else{
			saveKeyword( getContext() );
		    inputMethodManager.hideSoftInputFromWindow(edt.getWindowToken(), 0);
		}
	}

	@Override
	public void onStateChanged(KeyboardEditText edt, boolean shown) {
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		
		// Done, next, search, go and send all hide the keyboard and consume the action.
		if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT
				|| actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO
				|| actionId == EditorInfo.IME_ACTION_SEND) {
			
			hideKeyboard();
			
			return true;
		}
		return false;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Starting to drag the result list hides the keyboard and clears focus, so the list gets
		// the full screen.
		if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
			hideKeyboard();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onSelected(String drawing, String result) {
		keywordEdit.setText(drawing);
		search( drawing, true );

		if( !PrefUtil.isEmpty(drawing) && !PrefUtil.isEmpty( result) )
			RecentKeywords.saveRecentDrawingKeyword(getContext(), drawing, result);
		
		if( resultAdapter.getCount() == 1 ){
			writeButton.setBackgroundResource( R.drawable.btn_search_writing );
		}

		setInputLayoutType(4);
	}



	public void saveKeyword(final Context context) {
		// The != check compares references, so it skips writing only when currentKeyword is the
		// same String object last saved; empty or null keywords are never written.
		if( savedKeyword != currentKeyword && !PrefUtil.isEmpty(currentKeyword) ) {
			savedKeyword = currentKeyword;
			RecentKeywords.saveRecentKeyword(context, savedKeyword);
		}
	}

	/**
	 * Clears the drawing canvas, choosing evaluateJavascript or a javascript: URL by platform
	 * version like undoStroke.
	 */
	public void clearHanzi() {
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ){
			hanziView.evaluateJavascript( "jsi_clearHanzi()", null );
		} else {
			hanziView.loadUrl( "javascript:jsi_clearHanzi()" );
		}
	}


	public SearchableStickyListDialog(Context context, String theme) {
		// Gives a translucent window with no title bar.
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
	}

	@Override
	public void dismiss()
	{
		// The list's adapter is detached before the window goes away.
		resultList.setAdapter( null );
		super.dismiss();
	}

	@Override
	public void onBackPressed() {
		// Back works in steps: it first removes focus, then clears entered text, then leaves the
		// drawing panel, and only dismisses when a back listener is set. Example: with "ab" typed
		// and no focus, setText("") makes onTextChanged show history, and the next line switches
		// to the plain list.
		try {
			if( keywordEdit.hasFocus() ){
				keywordEdit.clearFocus();
			} else if( keywordEdit.getText().length() > 0 ) {
				keywordEdit.setText("");
				setInputLayoutType(3);
			} else if( drawingSearchLayout.getVisibility() == View.VISIBLE ){
				setInputLayoutType(3);
			}else if ( backListener != null ) {
				dismiss();
			}


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView( R.layout.dialog_searchable_stickylist_layout);

		setBackListener(backListener);

		// The write button toggles modes. From the list or search modes it clears the field, hides
		// the keyboard and opens drawing with recent keywords (type 0); from drawing it returns to
		// the plain list. The canvas is cleared either way.
		setWriteListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  clearHanzi();

				  if( drawingSearchLayout.getVisibility() == View.GONE ) {
					  	keywordEdit.clearFocus();
					  	keywordEdit.setText("");
					  	inputMethodManager.hideSoftInputFromWindow( keywordEdit.getWindowToken(), 0 );

					  setInputLayoutType(0);

				  }else{
					  setInputLayoutType(3);
				  }
			  }
		  }
		);

		setUndoListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  undoStroke();
			  }
		  }
		);

		// Clearing the canvas also reloads recent drawing keywords through type 0.
		setClearListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  clearHanzi();
				  setInputLayoutType(0);
			  }
		  }
		);
		
		// The views must be found before initWebView uses hanziView and before setInputLayoutType
		// touches the panels.
		initViews();
		initWebView();

		setInputLayoutType(3);
		
		inputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

	}

	/**
	 * May be called before or after onCreate; before it, the adapter is attached later by
	 * initViews.
	 */
	public void setResultAdapter(StickyListHeadersAdapter adapter) {
		resultAdapter = adapter;

		if (resultList!=null) {
			resultList.setAdapter(resultAdapter);
		}
	}

	public List<String> getSelectedItems() {
		// Only a WordListAdapter yields selected words; any other adapter gives a new empty list.
		if( resultAdapter instanceof  WordListAdapter ) {
			return ((WordListAdapter)(resultAdapter)).getExtraWords();
		}

		return new ArrayList<String>();
	}

	public boolean isUnlocked() {
		return !locked;
	}

	
	
	/**
	 * Pages the shared matches array into grids of ten. Each page gets its own grid adapter, kept
	 * in m_adapters by page index so data and drawing type can be pushed to every page.
	 */
	public class SectionsPagerAdapter extends PagerAdapter {

		private Context m_context;
		private List<SearchViaPencilResultAdapter> m_adapters = new ArrayList<>();
		private int m_drawingType = 0;

		public SectionsPagerAdapter(Context context) {
			m_context = context;
		}
		
		/**
		 * Gives every tracked page adapter the current matches, then notifies the pager;
		 * getItemPosition forces the pages to be rebuilt.
		 */
		public void updateData() {
			synchronized (dataLock) {
				for( SearchViaPencilResultAdapter adapter : m_adapters ) {
					adapter.setData(matches);
				}
			}

			notifyDataSetChanged();
		}

		public void clearData() {
			setDrawingType(0);
			updateData();
		}

		public int getDrawingType() {
			return m_drawingType;
		}

		/**
		 * Applies the type to existing page adapters and to pages instantiated later. sendLists
		 * calls this while it already holds dataLock.
		 */
		public void setDrawingType( int type ) {
			m_drawingType = type;
			for( SearchViaPencilResultAdapter adapter : m_adapters ) {
				adapter.setDrawingType(m_drawingType);
			}
		}

		@Override
		public int getCount() {
			// Page count is ceil(length / 10). Example: 10 matches give 1 page and 11 give 2. An
			// array whose text is shorter than five characters, a null array, or any exception
			// gives 0.
			synchronized (dataLock){
				try {
					if( matches != null && matches.toString().length() >= 5 )
						return (int) Math.ceil( matches.length() / 10.0f );
				}catch(Exception e){
					return 0;
				}
			}

			return 0;
		}
		
		@Override
		public int getItemPosition(Object object) {
		    // Always reporting POSITION_NONE makes the pager destroy and recreate every page on
		    // notifyDataSetChanged.
		    return POSITION_NONE;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as its key.
			return view == object;
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			return Integer.toString(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {

			ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(m_context).inflate(R.layout.layout_grid, container, false);
			RecyclerView rv = viewGroup.findViewById(R.id.grid);

			// Each page adapter receives the whole matches array and its page position, and
			// reports taps back to the dialog's onSelected.
			SearchViaPencilResultAdapter adapter = new SearchViaPencilResultAdapter( getContext() );
			adapter.setSelectionListener(SearchableStickyListDialog.this );
			adapter.setDrawingType(m_drawingType);

			synchronized (dataLock) {
				adapter.setData(matches);
			}

			rv.setAdapter(adapter);
			adapter.setPagePosition(position);

			// under the lock that sendLists holds while setDrawingType walks the list
			synchronized (dataLock) {
				// A page recreated at an existing index replaces its old adapter; a new index is
				// appended to the list.
				if( m_adapters.size() > position ) {
					m_adapters.set( position, adapter );
				} else {
					m_adapters.add( adapter );
				}
			}


			container.addView(viewGroup);

			return viewGroup;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			// Only the view is removed; the page's adapter stays in m_adapters.
			container.removeView((View) object);
		}
	}
}
