/*
 * Shows a dictionary web page in a WebView with a title bar and a back button, plus an ad
 * container unless pro features are on. onCreate binds the views and sets up ads once. Each
 * onResume re-reads the DIC_TITLE and DIC_URL extras, wipes the cache, history and cookies,
 * configures the WebView, loads the URL with extra headers and then logs a screen event named
 * after the title. The WebViewClient shows the progress bar while a page loads, injects a script
 * that lets a page element close the activity through WordbookBridge, and sends non-http links to
 * other apps or to a fallback URL.
 */
package com.zensatia.picwordlib.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.lib.base.util.BrowserUtils;
import app.lib.base.util.PrefUtil;

import com.zensatia.lib.activities.AdLibAppCompatActivity;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.context.WaPicApplication;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class WebDicActivity extends AdLibAppCompatActivity implements View.OnClickListener {
    private static final String TAG = "WebDicActivity";

    private WebDicActivity mContext;
    private WebView m_webView;
    private ProgressBar m_progress;
    private RelativeLayout m_body;
    private Button m_back;
    private TextView m_title;

    private String m_url = "";

    /**
     * Static, so any WebView can be reset. clearCache(true) also deletes the disk cache, and
     * clearing history empties the back stack. On API 22 and above removeAllCookies runs
     * asynchronously with no callback, and flush writes the cookie store to disk.
     */
    public static void clearCookies(WebView webView, Context context) {
        webView.clearCache(true);
        webView.clearHistory();

        // API 22 미만에서는 CookieSyncManager로 쿠키 삭제
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            // On older releases the synchronous removals run between startSync and stopSync, and
            // the final sync pushes the deletions to persistent storage.
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * Returns a new map on every call. Each URL load this class starts, apart from the injected
     * javascript: URL, passes it, so every navigation it triggers carries the same client-hint and
     * x-requested-with headers.
     */
    private Map<String, String> getHeaderMap() {
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("sec-ch-ua", "\" Not A;Brand\";v=\"99\", \"Chromium\";v=\"96\", \"Google Chrome\";v=\"96\"");
        extraHeaders.put("sec-ch-ua-mobile", "?1");
        extraHeaders.put("sec-ch-ua-platform", "\"Android\"");
        extraHeaders.put("x-requested-with", "\"com.google\"");
        return extraHeaders;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webdic);

        // Kept so the anonymous WebViewClient can start activities and call BrowserUtils with the
        // activity as context.
        mContext = this;

        initViews();
        initAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another app reloads the intent URL from
        // scratch with cookies cleared. The screen event is sent after loading, so it carries the
        // intent title or "Dictionary". With no URL extra it carries the layout's own title text
        // instead.
        loadContentFromIntent();

        WaPicApplication app = (WaPicApplication) getApplication();
        app.sendScreenEvent(this, "Screen::WebDicActivity@" + m_title.getText().toString());
    }

    @Override
    public void onBackPressed() {
        // Hardware back and the title-bar back button (through onClick) both finish with this
        // fixed result code for the caller.
        setResult(5470);
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == m_back) {
            onBackPressed();
        }
    }

    private boolean isProFeatureEnabled() {
        // Ads are hidden only when proFeature is set and adTest is off, so turning adTest on
        // brings ads back even for pro users.
        return AppSettings.proFeature && !AppSettings.adTest;
    }

    private void initViews() {
        m_webView = findViewById(R.id.webview);
        m_progress = findViewById(R.id.web_progress);
        m_body = findViewById(R.id.content_body);
        m_back = findViewById(R.id.back);
        m_title = findViewById(R.id.title);
        m_back.setOnClickListener(this);
    }

    private void initAds() {
        // The early return means setAdsContainer is never called when the ad view is hidden.
        if (isProFeatureEnabled()) {
            findViewById(R.id.ads).setVisibility(View.GONE);
            return;
        }

        setAdsContainer(R.id.ads);
    }

    private void loadContentFromIntent() {
        Bundle b = getIntent().getExtras();
        String title = null;
        String url = null;

        if (null != b) {
            title = b.getString("DIC_TITLE");
            url = b.getString("DIC_URL");
        }

        // With no URL extra, nothing is configured or loaded and the title keeps its layout text.
        if (PrefUtil.isEmpty(url)) return;

        if (PrefUtil.isEmpty(title)) title = "Dictionary";
        m_title.setText(title);

        // Resets the bar for a new load; onPageStarted and onPageFinished toggle its visibility.
        m_progress.setProgress(0);

        WebSettings webSettings = m_webView.getSettings();

        m_webView.setVerticalScrollBarEnabled(true);

        // The page's JavaScript reaches the bridge under this interface name. The script injected
        // in onPageFinished calls window.<name>.onWordbookClicked, so the two strings must stay
        // identical.
        final WordbookBridge wordbookBridge = new WordbookBridge(m_webView);
        m_webView.addJavascriptInterface(wordbookBridge, "NaverDic");

        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true); // 손가락으로 화면을 확대(pinch-zoom)할수 있도록
        webSettings.setDisplayZoomControls(false);// 확대/축소용 아이콘을 지원하는지 안하는지에 대한 설정 - false가 지원하지 않음을 의미함.
        // Runs before the load on every resume, so no cookie or cached page from an earlier visit
        // carries over.
        clearCookies(m_webView, this);

        webSettings.setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // http resources are not loaded inside https pages.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            // Third-party cookies are set per WebView and need API 21. Without them, cookies that
            // embedded content sets from other domains would be rejected.
            CookieManager cm = CookieManager.getInstance();
            cm.setAcceptCookie(true);
            cm.setAcceptThirdPartyCookies(m_webView, true); // 3rd party cookie도 사용하려면 API21이상
        }

        Map<String, String> extraHeaders = getHeaderMap();

        // m_url records the last URL this class asked the WebView to load. The override handlers
        // below update it too.
        m_url = url;
        m_webView.loadUrl(url, extraHeaders);

        m_webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Finishing hides the progress bar and attaches an onclick handler to the first
                // element with class nav_wordbook. If the page has no such element, item(0) is
                // null and the script throws inside the page, so no handler is installed.
                m_progress.setVisibility(View.GONE);
                String callBackJS = "document.getElementsByClassName(\"nav_wordbook\").item(0).onclick=function() {" +
                        "window.NaverDic.onWordbookClicked('close');}";

                // evaluateJavascript runs the script without navigating. Older releases have to
                // run it as a javascript: URL instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // API 19 이상
                    m_webView.evaluateJavascript(callBackJS, null);
                } else {
                    m_webView.loadUrl("javascript:" + callBackJS);
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                m_progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Toast.makeText(WebDicActivity.this, "Page loading error, " + description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Any scheme containing "http" (http or https) returns false, so the WebView loads
                // it itself. An intent URI or the other app scheme checked is parsed into an
                // Intent. It is launched if some app resolves it. Otherwise its
                // browser_fallback_url extra, when non-empty, is loaded here. Any exception,
                // including a failed parse, falls through to the generic path below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (request.getUrl().getScheme().toLowerCase().contains("http")) { // intent, market, ....이런 거 아닌 경우만
                        return false; // 여기서 false면 webView가 직접로딩, true면 webView에서는 로딩안되게하는 것
                    } else if (request.getUrl().getScheme().equals("intent") || request.getUrl().getScheme().equals("kakaotalk")) {
                        try {
                            Intent kakaoIntent = null;
                            try {
                                kakaoIntent = Intent.parseUri(request.getUrl().toString(), Intent.URI_INTENT_SCHEME);
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }

                            // 웹 페이지가 지정한 내부 컴포넌트를 직접 실행하지 못하도록 제한
                            kakaoIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // With component and selector cleared, only the action, data and
                            // categories decide which activity resolves the intent.
                            kakaoIntent.setComponent(null);
                            kakaoIntent.setSelector(null);

                            if (kakaoIntent.resolveActivity(mContext.getPackageManager()) != null) {
                                // installed
                                mContext.startActivity(kakaoIntent);
                                return true;
                            } else {
                                // not installed
                                String kakaoUrl = kakaoIntent.getStringExtra("browser_fallback_url");
                                // When there is no fallback URL, control reaches the generic path
                                // below with the original URL.
                                if (!PrefUtil.isEmpty(kakaoUrl)) {
                                    m_url = kakaoUrl;
                                    view.loadUrl(kakaoUrl, getHeaderMap());
                                    return true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Generic path: BrowserUtils.openUrl is tried with these schemes. When it returns
                // false, the WebView loads the URL with the extra headers and m_url follows it.
                // Returning true stops the WebView from loading the original request on its own.
                String[] chrs_schemes = {"sec", "chrome", "google"};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        && !BrowserUtils.openUrl(mContext, request.getUrl().toString(), chrs_schemes)) {
                    view.loadUrl(request.getUrl().toString(), getHeaderMap());
                    m_url = request.getUrl().toString();
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // String overload used on older releases. m_url is set before BrowserUtils.openUrl
                // is tried, and http links also go through openUrl here. The method always returns
                // true, so every load happens through the explicit loadUrl call with headers.
                m_url = url;
                String[] chrs_schemes = {"sec", "chrome", "google"};
                if (!BrowserUtils.openUrl(mContext, url, chrs_schemes)) {
                    view.loadUrl(url, getHeaderMap());
                }
                return true;
            }
        });

    }

    public class WordbookBridge {
        private WebView webView;

        public WordbookBridge(WebView webView) {
            this.webView = webView;
        }

        /**
         * msg is ignored. Any call closes the activity without setting the result code that
         * onBackPressed sets.
         */
        @JavascriptInterface
        public void onWordbookClicked(String msg) {
            finish();
        }
    }

}
