/*
 * Runs the main screen. It binds the email field, result text and check button, sets the share
 * button's content, and starts loading one banner and one interstitial, trying Amazon ads first
 * and falling back to Facebook ads when Amazon fails to load. The check classes reach into its
 * package-visible fields from both worker and UI threads: emailChecker does the check, checkTask
 * holds the running task, and the static resultCode carries the outcome to showResult. The ad
 * listeners set the loaded flags, and showInterstitialIfDue reads the interstitial flags to pick
 * an ad, counting results between shows.
 */
package com.talberex.myemailcheckermobile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DefaultAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareButton;
import com.talberex.myemailcheckermobile.util.TestDevice;
import com.talberex.myemailcheckermobile.service.EmailChecker;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {

    /**
     * Tag for the log lines that the ad listeners and showInterstitialIfDue write.
     */
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Shared checker; EmailCheckRunnable calls its check method on a worker thread, not on the UI
     * thread.
     */
    EmailChecker emailChecker = new EmailChecker();
    EditText emailInput;
    private Button checkButton;
    TextView resultText;
    /**
     * Set by the click listener when a check starts and reset to null by showResult when the check
     * ends.
     */
    AsyncTask<Void, Void, Void> checkTask;
    /**
     * Outcome of the latest check as read by EmailCheckRunnable.showResult: -1 means a result is
     * ready, 0 no network, 1 a null result, -100 an exception. It is static, so one value serves
     * all instances.
     */
    static int resultCode = -1;

    private AdView adView;
    private ShareButton shareButton;

    // Facebook Interstitials
    private InterstitialAd facebookInterstitial;

    // Amazon Interstitials
    private com.amazon.device.ads.InterstitialAd amazonInterstitial;

    // Intersticial automático
    private int interstitialCountdown = 1;
    /**
     * Each show resets the countdown to this value. Starting from 1, the first counted result
     * brings it to 0. The second shows an ad and resets it to 2, and two more results pass before
     * the fifth shows one, so ads fall on results 2, 5, 8 and so on.
     */
    private int interstitialInterval = 2;
    /**
     * The latest turn's timer, cancelled in onDestroy so its ad does not show on a finished screen.
     */
    private Timer interstitialTimer;

    // Amazon Banner
    private AdLayout amazonBannerView;
    private boolean amazonBannerLoaded = false;

    // Facebook Banner
    private AdView facebookBannerView;
    /**
     * Holds the Facebook banner, which is built in code rather than declared in the layout.
     */
    private RelativeLayout bannerContainer;
    private boolean facebookBannerLoaded = false;

    // Amazon Interstitial
    private boolean amazonInterstitialLoaded = false;

    //Facebook Interstitial
    private boolean facebookInterstitialLoaded = false;

    // Variável para definir se o app está em modo de testes
    private boolean testingEnabled = false;

    /**
     * Método que inicializa o banner
     */
    private void loadBannerAd(AdProvider adProvider) {
        // Amazon reuses the AdLayout from the layout, while Facebook builds its AdView and places
        // it in the container; an unknown provider throws.
        switch (adProvider) {
            case AMAZON_MOBILE_ADS:

                amazonBannerView = findViewById(R.id.adLayout);

                amazonBannerView.setListener(new DefaultAdListener() {
                    @Override
                    public void onAdFailedToLoad(com.amazon.device.ads.Ad ad, com.amazon.device.ads.AdError adError) {
                        amazonBannerLoaded = false;
                        Log.e(TAG, "Erro ao carregar Amazon Banner: " + adError.getMessage() + " (" + adError.getCode().name() + " - " + adError.getCode().ordinal() + ").");
                        // An Amazon failure falls back to a Facebook banner; the Facebook listener
                        // makes no further attempt, so a failure there leaves no banner.
                        loadBannerAd(AdProvider.FACEBOOK_ADS);
                    }

                    @Override
                    public void onAdLoaded(com.amazon.device.ads.Ad ad, AdProperties adProperties) {
                        // The Amazon banner is shown only after it reports loaded.
                        amazonBannerView.showAd();
                        amazonBannerLoaded = true;
                        Log.i(TAG, "Amazon Banner Caregado");
                    }
                });

                // carrega a propaganda
                amazonBannerView.loadAd();
                break;
            case FACEBOOK_ADS:

                // Registers each TestDevice id before the request so those devices get test ads
                // instead of live ones.
                for (TestDevice testDevice : TestDevice.values()) {
                    AdSettings.addTestDevice(testDevice.getId());
                }


                bannerContainer = findViewById(R.id.adViewContainer);

                // Propaganda do Facebook
                facebookBannerView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

                // listener da requisição do respectivo banner
                AdListener adListener = new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        facebookBannerLoaded = false;
                        Log.e(TAG, "Erro ao carregar Facebook Banner: " + adError.getErrorMessage() + " - " + adError.getErrorCode());
                        Log.e(TAG, "Nenhum Banner carregado");

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        facebookBannerLoaded = true;
                        Log.i(TAG, "Facebook Banner Carregado");
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }


                };
                // Clears the container first so it holds just this one banner view.
                bannerContainer.removeAllViews();
                bannerContainer.addView(facebookBannerView);

                // solicitando a propaganda com o listener para este respectivo banner
                facebookBannerView.loadAd(facebookBannerView.buildLoadAdConfig().withAdListener(adListener).build());
                break;
            default:
                throw new RuntimeException("Fonte inválida para banner: " + adProvider);
        }
    }

    /**
     * Método que inicializa o intersticial
     */
    private void loadInterstitialAd(AdProvider adProvider) {
        // Amazon is tried first, and its failure loads a Facebook interstitial. After either kind
        // is dismissed, a new Amazon one is loaded, so each cycle starts again from Amazon.
        switch (adProvider) {
            case AMAZON_MOBILE_ADS:
                // A new instance per call replaces the one held before; the listener below is
                // bound to this one.
                amazonInterstitial = new com.amazon.device.ads.InterstitialAd(this);

                amazonInterstitial.setListener(new DefaultAdListener() {
                    @Override
                    public void onAdFailedToLoad(com.amazon.device.ads.Ad ad, com.amazon.device.ads.AdError adError) {
                        Log.e(TAG, "Erro carregando Amazon Intersticial: " + adError.getMessage() + " (" + adError.getCode().name() + " - " + adError.getCode().ordinal() + ")");
                        // Clearing the flag keeps showInterstitialIfDue from picking an Amazon ad
                        // that never loaded.
                        amazonInterstitialLoaded = false;
                        loadInterstitialAd(AdProvider.FACEBOOK_ADS);
                    }

                    @Override
                    public void onAdLoaded(com.amazon.device.ads.Ad ad, AdProperties adProperties) {
                        Log.i(TAG, "Amazon Intersticial carregado");
                        amazonInterstitialLoaded = true;
                    }

                    @Override
                    public void onAdDismissed(com.amazon.device.ads.Ad ad) {
                        amazonInterstitialLoaded = false;
                        // A shown interstitial is spent, so the flag drops and a fresh one is
                        // requested.
                        loadInterstitialAd(AdProvider.AMAZON_MOBILE_ADS);
                    }
                });
                amazonInterstitial.loadAd();
                break;
            case FACEBOOK_ADS:
                facebookInterstitial = new InterstitialAd(this, getString(R.string.facebook_interstitial_id));

                // An object that contains behavior for callbacks from the cached ad.
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        facebookInterstitialLoaded = false;
                        // Dismissal of a Facebook ad sends the next load back to Amazon rather
                        // than Facebook.
                        loadInterstitialAd(AdProvider.AMAZON_MOBILE_ADS);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e(TAG, "Erro carregando Facebook Intersticial: " + adError.getErrorMessage() + " (" + adError.getErrorCode() + ")");
                        // No reload follows this error. The Amazon flag is already false from its
                        // own failure, so the next due show finds no ad and only logs.
                        facebookInterstitialLoaded = false;
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.i(TAG, "Facebook Intersticial carregado");
                        facebookInterstitialLoaded = true;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                };

                facebookInterstitial.loadAd(
                        facebookInterstitial.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
                break;
            default:
                throw new RuntimeException("Fonte de monetização inválida: " + adProvider);
        }
    }

    /**
     * Método que faz a contagem regressiva para exibição do intersticial
     */
    final void showInterstitialIfDue() {
        // Each call counts one result; at 0 it schedules a show two seconds later and resets,
        // otherwise it decrements.
        if (interstitialCountdown == 0) {
            Toast.makeText(this, getString(R.string.wait), Toast.LENGTH_LONG).show();

            // The Timer runs on its own thread, so the show calls are posted back to the UI
            // thread. The wait toast covers the delay. The timer ends its thread once it fires.
            final Timer timer = new Timer();
            // Stored before scheduling so a destroy during the two-second wait can still cancel
            // it.
            interstitialTimer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The flags are read when the timer fires, not when it was scheduled,
                            // so an ad that finished loading during the wait can still be shown;
                            // Amazon wins when both are ready.
                            if (amazonInterstitialLoaded) {
                                //Propaganda do Amazon Mobile Ads
                                amazonInterstitial.showAd();
                            } else if (facebookInterstitialLoaded) {
                                //Propaganda do Facebook
                                facebookInterstitial.show();
                            } else {
                                Log.e(TAG, "Nenhum intersticial carregado para exibir");
                            }
                        }

                    });
                }
            }, 2000);
            // Resets after scheduling, whether or not an ad turns out to be ready when the timer
            // fires.
            interstitialCountdown = interstitialInterval;
        } else {
            interstitialCountdown--;
        }
    }

    /**
     * Método executado quando o botão voltar é pressionado
     */
    @Override
    public void onBackPressed() {
        // Finishes the activity directly; the settings menu item also routes here.
        finish();
    }

    /**
     * Método executado quando a activity é chamada
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locked to portrait, so rotating the device does not recreate the activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitleTextColor(Color.WHITE);

        this.emailInput = this.findViewById(R.id.etxtEmail);
        this.checkButton = this.findViewById(R.id.btChecar);
        this.resultText = this.findViewById(R.id.txtResultado);

        shareButton = findViewById(R.id.share_button);

        // The share button posts a link to the app's store page, tagged with a hashtag.
        ShareLinkContent.Builder linkContentBuilder = new ShareLinkContent.Builder();
        linkContentBuilder.setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.example.myemailcheckermobile"));
        ShareHashtag.Builder hashtagBuilder = new ShareHashtag.Builder();
        hashtagBuilder.setHashtag("#MyEmailCheckerMobile");
        linkContentBuilder.setShareHashtag(hashtagBuilder.build());

        shareButton.setShareContent(linkContentBuilder.build());

        // The listener reads emailInput and resultText at click time, so they are bound above
        // before the button goes live.
        this.checkButton.setOnClickListener(new EmailCheckClickListener(this));

        // registra a chave do app na Amazon Mobile Ads
        AdRegistration.setAppKey(getString(R.string.amazon_app_id));

        // Define o modo de teste
        AdRegistration.enableLogging(this.testingEnabled);
        // One flag drives both SDK logging and test mode, and it is false here.
        AdRegistration.enableTesting(this.testingEnabled);

        // Ads start loading as soon as the screen is created, before any check runs.
        this.loadBannerAd(AdProvider.AMAZON_MOBILE_ADS);

        this.loadInterstitialAd(AdProvider.AMAZON_MOBILE_ADS);

    }

    /**
     * Método para execução deste menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /**
     * Método executado quando um item do menu é pressionado
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item closes the screen through onBackPressed instead of opening
            // settings.
            onBackPressed();
            return true;
        } else if (id == R.id.action_privacy_police) {
            // Opens the privacy page in whatever app handles ACTION_VIEW for the web address.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://myemailchecker.example/privacy-police/home"));
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Método executado quando a Activity é pausada
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Método executado quando a Activity é resumida
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Método executado quando a Activity começa
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Método executado quando a Activity é destruída
     */
    @Override
    public void onDestroy() {
        if (interstitialTimer != null) {
            interstitialTimer.cancel();
        }
        // Null when the Amazon banner loaded and the Facebook fallback was never built.
        if (facebookBannerView != null) {
            facebookBannerView.destroy();
        }

        super.onDestroy();
    }

    /**
     * The two ad sources that the load methods switch between.
     */
    private enum AdProvider {AMAZON_MOBILE_ADS, FACEBOOK_ADS}

}
