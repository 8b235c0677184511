/*
 * An eight-page introduction walkthrough. A ViewPager shows guide images through
 * SectionsPagerAdapter, and a row of indicator dots tracks the current page. On the last page the
 * Next button gives way to a Finish button, and a privacy and terms notice with links appears
 * until USAGE_VERSION has been stored as 1. Finish either opens MainActivity directly or first
 * shows a permission dialog whose confirm button does so. The adapter keeps images loaded only on
 * the current page and its neighbours, clearing the others to limit bitmap memory.
 */
package com.zensatia.picwordlib.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.dialog.PermissionDialog;
import com.zensatia.picwordlib.views.KPAFontTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PagerActivity extends AppCompatActivity  {
	ImageView indicator_0;
	ImageView indicator_1;
	ImageView indicator_2;
	ImageView indicator_3;
	ImageView indicator_4;
	ImageView indicator_5;
	ImageView indicator_6;
	ImageView indicator_7;
	View indicator_cont;
	View mNext;
	Button mFinishBtn;
	SectionsPagerAdapter mSectionsPagerAdapter;
	private ViewPager mViewPager;
	private PermissionDialog m_dialog;
	private boolean mFinishClicked;
	ImageView[] indicators;
	int page = 0;
	private String m_requestedHanzi;
    private boolean m_skipPopup;
    static final String TAG = "PagerActivity";
    private KPAFontTextView mPrivacyLink;
    private View mPrivacy_cont;

    /**
     * Stores USAGE_VERSION as 1, which onPageSelected later reads to hide the privacy notice, then
     * opens MainActivity carrying any requested hanzi forward. finish() removes this screen, so
     * Back does not return to the intro.
     */
    private void goToMainActivity() {
        PrefUtil.putInt(this, "USAGE_VERSION", 1);

        Intent intent = new Intent(PagerActivity.this, MainActivity.class);

        if(!PrefUtil.isEmpty(m_requestedHanzi))
            intent.putExtra("AHANZI_REQ_HANZI", m_requestedHanzi);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Dismisses any dialog still held before replacing the reference, so repeated Finish taps do
     * not stack dialogs. The dialog's click listener is the route from here to MainActivity.
     */
    private void showPermissionListDialog() {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new PermissionDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mFinishClicked = true;
                goToMainActivity();
            }
        });
        m_dialog.addAlertWindowPermission(true, false)
                .addPhoneStatePermission(true, false)
                .addLocationPermission(true, false)
                .setColors(R.color.sff4cc2e8, R.color.s404cc2e8, R.color.white);
        m_dialog.show();
    }

    /**
     * Turns each match of regex in the view's current text into a link to url. The transform
     * filter ignores the matched text and returns url unchanged. Call it only after setText,
     * because Linkify scans whatever text the view holds at that moment.
     */
    public void addLink(TextView text, final String regex, final String url) {
        Linkify.TransformFilter filter = new Linkify.TransformFilter() {
            public final String transformUrl(final Matcher match,
                                             String url2) {
                return url;
            }
        };
        Pattern pattern = Pattern.compile(regex);
        Linkify.addLinks(text, pattern, null, null, filter);
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen layout flags and status bar colour need API 21, so older devices keep the
        // default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black_trans80));
        }
		setContentView(R.layout.activity_pager);
		Intent intent = getIntent();
		// The hanzi is kept only to forward to MainActivity. SKIP_POPUP set to true makes Finish
		// bypass the permission dialog.
		m_requestedHanzi = intent.getStringExtra("AHANZI_REQ_HANZI");
        m_skipPopup = intent.getBooleanExtra("SKIP_POPUP", false);

		mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
		mFinishBtn = findViewById(R.id.intro_btn_finish);
		mNext = findViewById(R.id.intro_btn_next);
		// Advances one page with animation unless already on the last page. For example, with 8
		// pages, page 7 fails the check 7 > 7 and nothing happens.
		mNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int page = mViewPager.getCurrentItem();
				if(mSectionsPagerAdapter.getCount() - 1 > page)
					mViewPager.setCurrentItem(page + 1, true);
			}
		});
		indicator_0 = findViewById(R.id.intro_indicator_0);
		indicator_1 = findViewById(R.id.intro_indicator_1);
		indicator_2 = findViewById(R.id.intro_indicator_2);
		indicator_3 = findViewById(R.id.intro_indicator_3);
		indicator_4 = findViewById(R.id.intro_indicator_4);
		indicator_5 = findViewById(R.id.intro_indicator_5);
		indicator_6 = findViewById(R.id.intro_indicator_6);
		indicator_7 = findViewById(R.id.intro_indicator_7);
		indicator_cont = findViewById(R.id.indicator_cont);
		mPrivacy_cont = findViewById(R.id.privacy_dock);
        mPrivacyLink = findViewById(R.id.privacylink);
		// The array order ties each dot to a page, and its length is the page count that getCount
		// returns.
		indicators = new ImageView[]{
				indicator_0
				, indicator_1
				, indicator_2
				, indicator_3
				, indicator_4
				, indicator_5
				, indicator_6
				, indicator_7
		};

		mViewPager = findViewById(R.id.container);
		mViewPager.setAdapter(mSectionsPagerAdapter);
		// The change listener is attached only after this call, so the dots for the first page are
		// drawn directly here.
		mViewPager.setCurrentItem(page);
		updateIndicators(page);
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				page = position;
				updateIndicators(position);
				// On the last page (index 7 of 8), Finish replaces Next and the dots are hidden.
				// The privacy dock shows only while USAGE_VERSION is still below 1, that is,
				// before goToMainActivity or the permission callback has stored 1.
				if (position == indicators.length - 1) {
                    boolean popup_ckdone = PrefUtil.getInt(PagerActivity.this, "USAGE_VERSION", 0) >= 1;
                    if (popup_ckdone) {
                        mFinishBtn.setVisibility(View.VISIBLE);
                        mNext.setVisibility(View.GONE);
                        mPrivacy_cont.setVisibility(View.GONE);
                    } else {
                        mFinishBtn.setVisibility(View.VISIBLE);
                        mNext.setVisibility(View.GONE);
                        mPrivacy_cont.setVisibility(View.VISIBLE);
                    }
					indicator_cont.setVisibility(View.GONE);
				} else {
					mPrivacy_cont.setVisibility(View.GONE);
					indicator_cont.setVisibility(View.VISIBLE);
					mNext.setVisibility(View.VISIBLE);
					mFinishBtn.setVisibility(View.GONE);
				}
				// Keeps bitmaps loaded only around the newly selected page.
				mSectionsPagerAdapter.setCurrent(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		mFinishBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                if (m_skipPopup) {
                    goToMainActivity();
                } else {
                    showPermissionListDialog();
                }
			}

		});
        // Chooses the "kor" page variant when the language is Korean and "eng" for every other
        // language.
        String strlocale = Locale.getDefault().getLanguage();
        Resources res = getResources();
        String locale = "eng";
        if("ko".equals(strlocale.toLowerCase())) {
            locale = "kor";
        }
        String privacyTitle = res.getString(R.string.str_privacy_title);
        String termsTitle = res.getString(R.string.str_terms_of_use_title);
        String str = res.getString(R.string.str_privacy_agreement);
        String privacyUrl = "http://app-site.example/privacy/privacy_access_" + locale + ".html";
        String termsUrl = "http://app-site.example/service_usage/hanzi_service_usage_" + locale + ".html";

        // The agreement text carries PRIVACY_POLICY and TERMS_OF_USE placeholders. They are
        // replaced with the localized titles, which addLink then uses as patterns to attach each
        // URL.
        str = str.replace("PRIVACY_POLICY", privacyTitle);
        str = str.replace("TERMS_OF_USE", termsTitle);
        mPrivacyLink.setLinksClickable(true);
        mPrivacyLink.setText(str);

        addLink(mPrivacyLink, privacyTitle, privacyUrl);
        addLink(mPrivacyLink, termsTitle, termsUrl);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Every request code and grant result ends here the same way: USAGE_VERSION becomes 1 and
        // MainActivity opens. Unlike goToMainActivity, no requested hanzi is attached.
        PrefUtil.putInt(this, "USAGE_VERSION", 1);
        Intent intent = new Intent(PagerActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

	/**
	 * The selected dot gets the focused drawable stretched with FIT_XY, and every other dot gets
	 * the plain drawable centred without scaling.
	 */
	void updateIndicators(int page) {
		for (int i = 0; i < indicators.length; i++) {
			if(i == page) {
				indicators[i].setImageResource(R.drawable.scr2_f);
				indicators[i].setScaleType(ImageView.ScaleType.FIT_XY);
			} else {
				indicators[i].setImageResource(R.drawable.scr2);
				indicators[i].setScaleType(ImageView.ScaleType.CENTER);
			}
		}
	}

	/**
	 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
	 * one of the sections/tabs/pages.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Caches fragments so that setCurrent can reach each page that has been created; entries
		 * are added as getItem is called.
		 */
		List<PlaceholderFragment> m_list = new ArrayList<PlaceholderFragment>();
		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return indicators.length;
		}

		/**
		 * Returns the cached fragment when one exists. An index past the end makes m_list.get
		 * throw, and that exception is swallowed so the code falls through to create a fragment.
		 * Section numbers are 1-based, so position 0 becomes section 1.
		 */
		@Override
		public Fragment getItem(int position) {
			PlaceholderFragment page = null;
			try {
				page = m_list.get(position);
                if (page != null)
                    return page;
            } catch (Exception e) {
			}

			page = PlaceholderFragment.newInstance(position + 1);

			if(m_list.size() <= position)
				m_list.add(page);
			else
				m_list.set(position, page);
            return page;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return Integer.toString(position);
		}

		/**
		 * Runs in two passes. The first clears the images of pages more than one away, and the
		 * second loads the current page and its neighbours, so memory is freed before new bitmaps
		 * are decoded. For example, num 3 clears 0, 1, 5, 6 and 7, then activates 2, 3 and 4.
		 */
		public void setCurrent(int num){
			for (int i = 0; i < m_list.size(); i++) {
				PlaceholderFragment pf = m_list.get(i);
				if (Math.abs(num - i) > 1) {
					pf.deactivate();
				}
			}
			for (int i = 0; i < m_list.size(); i++) {
				PlaceholderFragment pf = m_list.get(i);
				if (Math.abs(num - i) <= 1) {
					pf.activate();
				}
			}
		}
	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {
		/**
		 * The fragment argument representing the section number for a
		 * fragment.
		 */
		private static final String ARG_SECTION_NUMBER = "section_number";
		ImageView img;
		ImageView bg;
		private int m_index;
		/**
		 * Both image tables are indexed by the zero-based m_index and hold eight entries each, one
		 * per pager page.
		 */
		int[] bgs = {
				R.drawable.guide_hj_p1_kr
				, R.drawable.guide_hj_p2_kr
				, R.drawable.guide_hj_p3_kr
				, R.drawable.guide_hj_p4_kr
				, R.drawable.guide_hj_p5_kr
				, R.drawable.guide_hj_p6_kr
				, R.drawable.guide_hj_p7_kr
				, R.drawable.guide_hj_p8_kr
		};
		int[] bgalts = {
				R.drawable.guide_hj_p1_kr_alt
				, R.drawable.guide_hj_p2_kr_alt
				, R.drawable.guide_hj_p3_kr_alt
				, R.drawable.guide_hj_p4_kr_alt
				, R.drawable.guide_hj_p5_kr_alt
				, R.drawable.guide_hj_p6_kr_alt
				, R.drawable.guide_hj_p7_kr_alt
				, R.drawable.guide_hj_p8_kr_alt
		};
		public PlaceholderFragment() {
		}

		/**
		 * Returns a new instance of this fragment for the given section
		 * number.
		 */
		public static PlaceholderFragment newInstance(int sectionNumber) {
			PlaceholderFragment fragment = new PlaceholderFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		/**
		 * Catching Throwable also covers an OutOfMemoryError thrown while decoding the full image.
		 * If the alternate drawable fails as well, the error is dropped and the view stays without
		 * an image.
		 */
		public void activate() {
			try {
				img.setImageResource(bgs[m_index]);
			} catch (Throwable oome) {
				// Fall back to the alternative image when loading the full one fails
				System.gc();
				try {
					img.setImageResource(bgalts[m_index]);
				} catch (Throwable oome2) {
				}
			}
		}

		/**
		 * Clearing the drawable lets the page's bitmap be reclaimed while it is away from the
		 * current page.
		 */
		public void deactivate() {
			img.setImageDrawable(null);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Inflating with attachToRoot false leaves the ViewPager to attach the view.
			View rootView = inflater.inflate(R.layout.fragment_pager, container, false);
			img = rootView.findViewById(R.id.section_img);
			// Converts the 1-based section number to an array index, so section 1 maps to bgs[0].
			// The image then loads as soon as the view is created, before setCurrent has run for
			// this page.
			m_index = getArguments().getInt(ARG_SECTION_NUMBER);
			m_index--;
			activate();
			return rootView;
		}
	}
}
