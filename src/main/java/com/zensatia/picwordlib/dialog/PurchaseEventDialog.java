/*
 * Shows a full-screen purchase offer that fills in a store product's one-time price, a higher
 * original price and a countdown to the end of a three-day window. onCreate loads the layout,
 * sends every button tap to onClick and then calls bindPrice, which calls bindCountdown. A missing
 * product or any failure while binding closes the dialog after a short delay. The last tapped
 * button is kept in canDismiss, so the caller can ask isOkPressed once the dialog has been
 * dismissed.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zensatia.lib.views.EventInfoView;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.dictionary.BookTitles;
import app.lib.base.util.PriceFormatter;

import java.util.Calendar;
import java.util.TimeZone;

@SuppressWarnings("FieldCanBeLocal")
public class PurchaseEventDialog extends Dialog
		implements View.OnClickListener
{
	private final int miniSecByMiniute = 60 * 1000;
	private final int miniSecByHour = 60 * 60  * 1000;
	/**
	 * One day is 86,400,000 ms, which still fits in an int; spans of several days are computed as
	 * long, as with 3L in bindCountdown.
	 */
	private final int miniSecByDay = 24 * 60 * 60  * 1000;
	private com.android.billingclient.api.ProductDetails skuDetails;

	public PurchaseEventDialog(Context context, com.android.billingclient.api.ProductDetails skuDetails) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.skuDetails = skuDetails;
	}


	private void bindPrice() {
		EventInfoView infoView = findViewById(R.id.eventinfo);

		if(skuDetails == null){
			// With no product there is nothing to show, so the dialog closes itself 500 ms later
			// instead of showing empty fields.
			dismissDelayed();
			return;
		}

		bindCountdown();
		infoView.startAutoPaging();

		TextView price = findViewById(R.id.price),
		currencyLabel = findViewById(R.id.currency),
		orgPrice = findViewById(R.id.org_price),
		orgCurrencyLabel = findViewById(R.id.org_currency);

		// If these calls throw, the catch in onCreate logs the error and closes the dialog.
		String currency = skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
		currencyLabel.setText(currency);
		orgCurrencyLabel.setText(currency);
		// Store prices come in micros: 4,990,000 micros becomes 4.99. The original price is that
		// value times BookTitles.ratio, so the gap between the two shown prices depends only on
		// that factor.
		double priceValue =  (1.0 * skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros())/1000000;
		double originalValue = priceValue * BookTitles.ratio;
		price.setText( PriceFormatter.format(priceValue));
		orgPrice.setText(PriceFormatter.format(originalValue));
	}

	private void bindCountdown(){
		TextView day0 = findViewById(R.id.day_digit01);
		TextView hour0 = findViewById(R.id.hour_digit01);
		TextView hour1 = findViewById(R.id.hour_digit02);
		TextView min0 = findViewById(R.id.min_digit01);
		TextView min1 = findViewById(R.id.min_digit02);

		Calendar cal = Calendar.getInstance();
		TimeZone tz = cal.getTimeZone();
		long date = cal.getTime().getTime();
		long offset = tz.getOffset(date);
		// Adds the zone offset to the UTC instant so that the three-day boundaries fall at local
		// midnight rather than UTC midnight.
		long currentTime = cal.getTimeInMillis() + offset;

		// time left until the end of the current 3-day period
		long period = 3L * miniSecByDay; // 3 days
		// Periods are counted from the epoch. If 1 day 2 h 30 min of the current period have
		// passed, 1 d 21 h 30 min remain. Exactly on a boundary the remainder is a full period,
		// shown as 3 days 00:00.
		long remainTime = period - (currentTime % period);

		// Takes off days, then hours, then minutes; the example above gives days 1, hours 21 and
		// minutes 30.
		long days = remainTime / miniSecByDay;
		remainTime %= miniSecByDay;
		long hours = remainTime / miniSecByHour;
		remainTime %= miniSecByHour;
		long minutes = remainTime / miniSecByMiniute;

		day0.setText(Long.toString(days));
		// Each two-digit field is split into tens and units, so 21 hours shows as 2 and 1; after
		// the day remainder, hours never exceed 23. The countdown is filled once per bind and does
		// not tick.
		hour0.setText(Long.toString(hours / 10));
		hour1.setText(Long.toString(hours % 10));
		min0.setText(Long.toString(minutes / 10));
		min1.setText(Long.toString(minutes % 10));
	}

	/**
	 * Starts true, so back presses and outside taps count as not accepted; only the OK button sets
	 * it false.
	 */
	private boolean canDismiss = true;
	private void dismissDelayed(){
		// The no-argument Handler is tied to the calling thread's Looper, so this must run on a
		// thread that has one, such as the UI thread.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				dismiss();
			}
		},500);
	}

	public boolean isOkPressed() {
		// True only when the OK button was the last control tapped; a dismiss listener can read it
		// after the delayed dismiss.
		return !canDismiss;
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		dismissDelayed();
	}
	@Override
	public void onClick(View v) {
		// Close, cancel and the empty area record a refusal. The outer layout matches neither
		// branch, so tapping it closes the dialog and keeps the earlier choice.
		if(v.getId() == R.id.empty_viewer || v.getId() == R.id.btn_close || v.getId() == R.id.cancel_btn){
			canDismiss = true;
		}else if(v.getId() == R.id.ok_btn){
			canDismiss = false;
		}
		dismissDelayed();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

        // 타이틀 바 삭제
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_purchase_event);


		Window window = getWindow();
		// From Lollipop on, the window draws the status bar background and makes it transparent,
		// so the translucent theme extends under it.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			//2. need to be able draw background for status bar's background area
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

//3. set status bar background transparent
			window.setStatusBarColor(getContext().getResources().getColor(R.color.transparent));
		}
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.DialogAnimationFadeIn;

		// 클릭 되면 종료
		findViewById(R.id.constraintLayout).setOnClickListener(this);
		findViewById(R.id.empty_viewer).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
		findViewById(R.id.ok_btn).setOnClickListener(this);
		findViewById(R.id.cancel_btn).setOnClickListener(this);


		try {

			// data bind
            bindPrice();

		} catch (Exception e) {
			e.printStackTrace();
			dismissDelayed();
		}
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}



}
