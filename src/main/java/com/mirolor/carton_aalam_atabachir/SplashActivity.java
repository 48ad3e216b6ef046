package com.mirolor.carton_aalam_atabachir;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.c;
import com.facebook.ads.d;
import com.facebook.ads.f;
import com.facebook.ads.g;
import com.facebook.ads.j;
import com.facebook.ads.m;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.i;
import com.mirolor.carton_aalam_atabachir.remote.RemoteConfig;
import com.mirolor.carton_aalam_atabachir.utils.LaunchCounter;

import java.io.IOException;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {

    public static boolean isOriginalVersion; // to know if this app the original or the decompiled version
    public RemoteConfig config;
    private static boolean interstitialShown = false;
    private ImageButton startButton;
    private TextView copyrightText;

    private e_2 bannerAd;
    private RelativeLayout adContainer;

    private g facebookBannerAd;
    private j facebookInterstitialAd;

    private h interstitialAd;

    private LaunchCounter launchCounter;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            if (isOriginalVersion) {
                if (isNetworkAvailable()) {
                    // 1st click : we show the Interstitial Ad if it is loaded (before showing the game activity)
                    // 2nd click, or 1st one without a loaded ad : we start the game activity
                    if (!interstitialShown && facebookInterstitialAd != null && facebookInterstitialAd.c()) {
                        interstitialShown = true;
                        facebookInterstitialAd.d();
                        return;
                    } else {
                        interstitialShown = false; // we reset it for the next time

                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);

                        if (interstitialAd != null && interstitialAd.a()) {
                            interstitialAd.b();
                        }
                    }
                } else {
                    // if the device is not connected to the internet we show the game activity directly
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                }

                finish();
            } else {
                Toast.makeText(this, getString(R.string.fake_version), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        config = new RemoteConfig(this);

        //  Initialize the Mobile Ads SDK.
        if (!"".equals("") && (!"".equals("") || !"".equals(""))) {
            i.a(getApplicationContext(), "");
        }

        // we count how many times the app has been launched (1 2 3...)
        launchCounter = new LaunchCounter(this);
        launchCounter.set(launchCounter.get() + 1);

        adContainer = findViewById(R.id.containerAds);
        copyrightText = findViewById(R.id.tvCopyright);
        startButton = findViewById(R.id.ibStart);
        // the start button stays inactive until the pub ids are available
        startButton.setImageResource(R.drawable.start_inactif);

        // if remote config is not enabled we load the pub ids before activating the start button
        if (!config.isEnabled()) {
            // we use AsyncTask to load the pub ids without blocking the UI
            new InitTask().execute("");
        } else {
            startButton.setImageResource(R.drawable.start);
            startButton.setOnClickListener(this);
        }

        if (!"".equals("")) {
            facebookInterstitialAd = new j(this, "");
            facebookInterstitialAd.a(new m() {
                @Override
                public void a(com.facebook.ads.a_2 adAdapter) {
                }

                @Override
                public void b(com.facebook.ads.a_2 adAdapter) {
                }

                @Override
                public void a(com.facebook.ads.a_2 adAdapter, c adError) {
                }

                @Override
                public void c(com.facebook.ads.a_2 adAdapter) {
                }

                @Override
                public void d(com.facebook.ads.a_2 adAdapter) {

                }

                @Override
                public void e(com.facebook.ads.a_2 adAdapter) {
                }
            });

            // load the ad
            facebookInterstitialAd.a();
        }

        // we initialize the admob interstitial
        if (!"".equals("")) {
            interstitialAd = new h(this);
            interstitialAd.a("");
            c_2 adRequestAdmob = new c_2.a_2().a();
            interstitialAd.a(adRequestAdmob);

            interstitialAd.a(new com.google.android.gms.ads.a_2() {
                @Override
                public void a() {
                    super.a();
                }

                @Override
                public void c() {
                    super.c();

                    // load the interstitial again to be ready for the next time
                    c_2 adRequestAdmob = new c_2.a_2().a();
                    interstitialAd.a(adRequestAdmob);
                }
            });
        }

        // the facebook banner is shown on every other launch, the admob banner otherwise
        if (("".equals("") && !"".equals(""))
                || (("".equals("") || !"".equals("")) && (launchCounter.get() % 2) != 0)) {
            loadFacebookBanner();
        } else {
            loadAdMobBanner();
        }

        // we show to the user if he has the original version or the decompiled version
        // by comparing the package name with the magic string below
        String magicString = new StringBuilder("").reverse().toString();
        String packageName = getApplicationContext().getPackageName();

        if (magicString.equalsIgnoreCase(packageName.replace("", ""))) {
            isOriginalVersion = true;
            copyrightText.setText(String.format(getString(R.string.copyright),
                    getString(R.string.app_name) + " " + getString(R.string.version) + "") + "" + getString(R.string.original_version) + "");
        } else {
            isOriginalVersion = false;
            copyrightText.setText(String.format(getString(R.string.copyright),
                    getString(R.string.app_name) + " " + getString(R.string.version) + "") + "" + getString(R.string.fake_version) + "");
        }
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.c();
        }
        if (facebookBannerAd != null) {
            facebookBannerAd.b();
        }
        if (facebookInterstitialAd != null) {
            facebookInterstitialAd.b();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (bannerAd != null) {
            bannerAd.b();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.a();
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void loadFacebookBanner() {
        facebookBannerAd = new g(this, "", f.c);
        // Add the ad view to your activity layout
        adContainer.addView(facebookBannerAd);
        // set the listener
        facebookBannerAd.setAdListener(new d() {
            @Override
            public void a(com.facebook.ads.a_2 ad) {
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void b(com.facebook.ads.a_2 ad) {

            }

            @Override
            public void a(com.facebook.ads.a_2 ad, c adError) {

            }

            @Override
            public void c(com.facebook.ads.a_2 ad) {
            }
        });

        // Request an ad
        facebookBannerAd.a();
    }

    private void loadAdMobBanner() {
        // we create the admob banner adview
        bannerAd = new e_2(this);
        // set the admob banner id
        bannerAd.setAdUnitId("");
        // we set the admob banner size
        bannerAd.setAdSize(d_2.a);
        // Add the ad view to the adContainer layout
        adContainer.addView(bannerAd);
        // we create an ad request.
        c_2 adRequestAdmob = new c_2.a_2().a();
        // start loading the ad
        bannerAd.a(adRequestAdmob);
        // then we set the admob banner listener
        bannerAd.setAdListener(new com.google.android.gms.ads.a_2() {

            @Override
            public void a() {
                super.a();
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void a(int errorCode) {
                // Code to be executed when an ad request fails.
                super.a(errorCode);
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void b() {
                super.b();
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void c() {
                super.c();
            }

            @Override
            public void d() {
                super.d();
            }
        });
    }

    // AsyncTask to avoid your UI from freezing while your app is doing initialization tasks
    private class InitTask extends AsyncTask<String, Integer, String> {

        protected String doInBackground(String... placementIds) {

            try {
                // we load the pub ids
                config.loadConfig();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
        }

        protected void onProgressUpdate(Integer... progress) {

        }

        protected void onPostExecute(String result) {
            // the start button will appear to the user when all the pub ids are loaded
            startButton.setImageResource(R.drawable.start);
            startButton.setOnClickListener(SplashActivity.this);
        }
    }
}
