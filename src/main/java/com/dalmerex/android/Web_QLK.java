/*
 * Hosts a search web page in a WebView and shows English or Arabic search controls according to
 * the language extra in the starting intent. Typed queries go through search or
 * loadUrlFromPoweredByK, which sum language and country into one code and load the URL that
 * serviceMasterQLK builds from the query and that code. A banner ad is requested at start and
 * re-requested whenever it closes or fails, while every non-empty search also requests an
 * interstitial that is shown as soon as it loads. The back key steps through WebView history
 * before leaving, and the lifecycle methods pause, resume and release the banner.
 */
package com.dalmerex.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bradevex.appSetter_QLK;
import com.bradevex.serviceMasterQLK;

/**
 * Covers the deprecated APIs used here, such as ProgressDialog and TelephonyManager.getDeviceId.
 */
@SuppressWarnings("deprecation")
public class Web_QLK extends AppCompatActivity {

    WebView webView;
    LinearLayout linAdBanner,linSearchEN,linSearchAR;
    LinearLayout linPoweredByEN,linPoweredByAR;
    RelativeLayout rel,relSearchBtnEN,relSearchBtnAR;
    AdView adView;
    InterstitialAd mInterstitialAd;
    /**
     * Shown on every page start and dismissed on page finish or in onDestroy.
     */
    ProgressDialog pdWeb;
    EditText edSearchEN,edSearchAR;
    /**
     * Set true by each interstitial request and false again when that ad loads, fails or closes.
     */
    boolean loadNewAd;
    ImageView imgHomeEN,imgHomeAR;
    String searchHolderEN = "Search for brand, product or specific item";
    String searchHolderAR = "ابحث عن ماركة تجارية أو منتج من موقع سوق.كوم";

    /**
     * Stays empty when getDeviceId throws a SecurityException, and is used here only in a log
     * line.
     */
    String deviceid = "";

    /**
     * Both keep 0 if the intent carries no extras, and their sum is the single code passed to
     * serviceMasterQLK.
     */
    int language,country;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_qlk);
        webView = findViewById(R.id.webView);

        linAdBanner = findViewById(R.id.linAdBanner);
        linSearchEN = findViewById(R.id.linSearchEN);
        linSearchAR = findViewById(R.id.linSearchAR);
        linPoweredByEN = findViewById(R.id.linPoweredByEN);
        linPoweredByAR = findViewById(R.id.linPoweredByAR);
        rel = findViewById(R.id.rel);
        relSearchBtnEN = findViewById(R.id.relSearchBtnEN);
        relSearchBtnAR = findViewById(R.id.relSearchBtnAR);
        edSearchEN = findViewById(R.id.edSearchEN);
        edSearchAR = findViewById(R.id.edSearchAR);
        imgHomeEN = findViewById(R.id.imgHomeEN);
        imgHomeAR = findViewById(R.id.imgHomeAR);


        adView = findViewById(R.id.adView);

        pdWeb=new ProgressDialog(this);
        pdWeb.setMessage("Loading...");

        // getDeviceId needs the READ_PHONE_STATE permission at runtime; without it the id stays empty.
        TelephonyManager tm = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            deviceid = tm.getDeviceId();
        }catch (SecurityException e){
            e.printStackTrace();
        }
        // String.valueOf turns a null id from getDeviceId into the text "null" rather than
        // throwing.
        Log.i("qlk",String.valueOf(deviceid));

        bannerAdReqK();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // With no extras b is null, so getInt throws, the exception is caught and language and
        // country keep their defaults of 0.
        Bundle b = getIntent().getExtras();
        try {
            language = b.getInt(appSetter_QLK.keylanguage, appSetter_QLK.keyEng);
            country = b.getInt(appSetter_QLK.keyCountry, appSetter_QLK.keyCountry1);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        Log.i("qlk","code "+(language+country));

        // Any language value other than keyEng, including the 0 left by missing extras, shows the
        // Arabic controls.
        if (language==appSetter_QLK.keyEng){
            linSearchEN.setVisibility(View.VISIBLE);
            imgHomeEN.setVisibility(View.VISIBLE);
            linSearchAR.setVisibility(View.GONE);
            imgHomeAR.setVisibility(View.GONE);
        } else {
            linSearchEN.setVisibility(View.GONE);
            imgHomeEN.setVisibility(View.GONE);
            linSearchAR.setVisibility(View.VISIBLE);
            imgHomeAR.setVisibility(View.VISIBLE);
        }

        // Passing true also deletes the disk cache, not just the in-memory one.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {

            // Loading the URL in this same view and returning true keeps every followed link
            // inside the activity instead of passing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                view.loadUrl(url);
                return true;
            }

            // Redirects can start several pages for one load, so onPageFinished checks isShowing
            // before dismissing.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pdWeb.show();
            }

            public void onPageFinished(WebView view, String url) {
                if(pdWeb.isShowing()){
                    pdWeb.dismiss();
                }
            }

        });

        // The banner container is visible only while an ad is loaded; a close or a failed load
        // hides it and immediately issues a new request.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                linAdBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                linAdBanner.setVisibility(View.GONE);
                bannerAdReqK();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                linAdBanner.setVisibility(View.GONE);
                bannerAdReqK();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {

            }
        });

        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The search runs even for empty text, but only a non-empty query triggers an interstitial
        // request.
        relSearchBtnEN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboardBradevex();
                search(edSearchEN.getText().toString());
                if (edSearchEN.getText().toString().length()!=0) {
                    interstitialAdReqK();
                }
            }
        });
        relSearchBtnAR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboardBradevex();
                search(edSearchAR.getText().toString());
                if (edSearchAR.getText().toString().length()!=0) {
                    interstitialAdReqK();
                }
            }
        });

        linPoweredByEN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboardBradevex();
                loadUrlFromPoweredByK(edSearchEN.getText().toString());
            }
        });

        linPoweredByAR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboardBradevex();
                loadUrlFromPoweredByK(edSearchAR.getText().toString());
            }
        });

        // Returning false leaves the action unconsumed, so the keyboard still gets its default
        // handling of Done.
        edSearchEN.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    search(edSearchEN.getText().toString());
                    if (edSearchEN.getText().toString().length()!=0) {
                        interstitialAdReqK();
                    }
                }
                return false;
            }
        });
        edSearchAR.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    search(edSearchAR.getText().toString());
                    if (edSearchAR.getText().toString().length()!=0) {
                        interstitialAdReqK();
                    }
                }
                return false;
            }
        });


        //Interstitial
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                loadNewAd = false;
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                loadNewAd = false;
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                loadNewAd = false;
                try {
                    // A NullPointerException from show is caught and logged so that a missing ad
                    // cannot crash the activity.
                    mInterstitialAd.show();
                }catch (NullPointerException ne){
                    ne.printStackTrace();
                    Log.i("qlk","null ad");
                }

            }
        });

        edSearchEN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Finishing returns to whatever screen started this activity.
        imgHomeEN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imgHomeAR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The raw query is sent to the analytics tracker before the page loads; for example, language
     * 1 and country 2 would pass code 3 to getSearchUrlK.
     */
    private void search(String value) {

        MyApplication.getInstance().trackEvent("Search", value, "");
        webView.loadUrl(serviceMasterQLK.getSearchUrlK(value, language+country));
    }

    /**
     * The URL comes from the current search text, which may be empty.
     */
    private void loadUrlFromPoweredByK(String searchValue){
        webView.loadUrl(serviceMasterQLK.getOnPoweredUrlK(searchValue, language+country));
    }

    /**
     * Without a focused view there is no window token to hide the keyboard from, so nothing is
     * done.
     */
    public void hideSoftKeyboardBradevex()
    {
        if(getCurrentFocus()!=null)
        {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Each call builds a new request and hides rel again, so rel stays hidden after every banner
     * reload.
     */
    public void bannerAdReqK() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        rel.setVisibility(View.GONE);

    }

    /**
     * The flag is raised before loadAd because the listener clears it once the request ends.
     */
    public void interstitialAdReqK() {
        loadNewAd=true;
        AdRequest interRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(interRequest);
        Log.i("qlk","ad req");
    }

    /**
     * Back goes to the previous WebView page while one exists and finishes the activity otherwise;
     * either way the key is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN)
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if(webView.canGoBack()==true){
                        webView.goBack();
                    } else {
                        this.finish();
                    }
                    return true;
            }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The banner is paused before super.onPause and resumed only after super.onResume.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed, the loading dialog dismissed and the cache cleared before
        // super.onDestroy, while the views are still valid.
        if (adView != null) {
            adView.destroy();
        }
        if(pdWeb.isShowing()){
            pdWeb.dismiss();
        }
        webView.clearCache(true);
        super.onDestroy();
    }
}
