/*
 * Android activity that places the libgdx game view in a layout with a banner ad view and an
 * interstitial ad view, and implements PlatformBridge for the game. Most bridge calls only post a
 * message code to MessageHandler instead of acting directly. The "settings" preferences record
 * whether the app is rated, the prompt counters and whether billing is set up. The billing service
 * and purchase observer are built in onCreate, the observer is registered between onStart and
 * onStop, and the service gets c() in onDestroy. Once purchased, the player gets no ad messages,
 * exit prompts, purchase prompts or ad breaks.
 */
package com.evlafen.towers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.flurry.android.FlurryAgent;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.evlafen.towers.billing.BillingService;
import com.evlafen.towers.billing.PurchaseObserverRegistry;
import com.evlafen.towers.store.PurchaseChecker;

public class TowersAndroid extends AndroidApplication implements PlatformBridge
{
	/**
	 * Message codes run 0 to 7 in declaration order; MSG_UNUSED takes 5, so the thanks and error
	 * codes are 6 and 7.
	 */
	private final int MSG_ADS_OFF = 0;
	private final int MSG_ADS_ON = MSG_ADS_OFF + 1;
	private final int MSG_EXIT = MSG_ADS_ON + 1;
	private final int MSG_PURCHASE = MSG_EXIT + 1;
	private final int MSG_RATING = MSG_PURCHASE + 1;
	private final int MSG_UNUSED = MSG_RATING + 1;
	private final int MSG_PURCHASE_THANKS = MSG_UNUSED + 1;
	private final int MSG_PURCHASE_ERROR = MSG_PURCHASE_THANKS + 1;
	
	private final int REFRESH_INTERVAL_MS = 15000; 
		
	protected Handler handler;
	protected AdView bannerAd;
	protected AdView interstitialAd;	
	/**
	 * adsShown is what isAdsShown returns, purchaseDialogOpen makes solicitPurchase return early,
	 * and interstitialLoaded gates isReady and is cleared by onTitleHidden.
	 */
	boolean adsShown = false;		
	boolean purchaseDialogOpen = false;
	boolean interstitialLoaded = false;
	
	private View gameView;
	private TowersGame game;
	
	BillingService billingService;
	private PurchaseObserver purchaseObserver;
	
	/**
	 * requestExit sets this to 0 before it posts MSG_EXIT.
	 */
	int exitState = 1;
	
	public TowersAndroid()
	{
		// The handler exists before onCreate, where the same instance is given to
		// PurchaseObserver.
		handler = new MessageHandler(this);
	}
		
	@Override
	protected Dialog onCreateDialog(int id)
	{
		super.onCreateDialog(id);
		LinearLayout view;
		LayoutInflater inflater;
		AlertDialog.Builder dlgBuilder;
		Dialog dialog = null;
		
		// Id 0 builds the purchase prompt, 1 the rating prompt and 2 the exit confirmation; any
		// other id returns null. None of them can be cancelled with back, so each one closes only
		// through its buttons.
		switch(id)
        {        	
        case 0:        	
        	inflater = (LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE);
        	view = (LinearLayout)inflater.inflate(R.layout.dialog_solicit_purchase, (ViewGroup)findViewById(R.id.solicit_purchase));
        	
        	dlgBuilder = new AlertDialog.Builder(this);
        	dlgBuilder.setView(view);
        	dlgBuilder.setCancelable(false);
        	dlgBuilder.setNeutralButton(R.string.later, new CancelDialogListener(this));
        	dlgBuilder.setPositiveButton(R.string.upgrade, new UnlockDialogListener(this));
        	
        	dialog = dlgBuilder.create();        	
        	break;
        	
        case 1:
        	inflater = (LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE);        	
        	view = (LinearLayout)inflater.inflate(R.layout.dialog_solicit_rating, (ViewGroup)findViewById(R.id.main));
        	
        	dlgBuilder = new AlertDialog.Builder(this);
        	dlgBuilder.setView(view);
        	dlgBuilder.setCancelable(false);
        	dlgBuilder.setNeutralButton(R.string.later, new KeepPlayingDialogListener(this));
        	dlgBuilder.setPositiveButton(R.string.rate, new RateDialogListener(this));
        	
        	dialog = dlgBuilder.create();
			break;
			
        case 2:
        	inflater = (LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE);        	
        	view = (LinearLayout)inflater.inflate(R.layout.dialog_request_exit, (ViewGroup)findViewById(R.id.request_exit));
        	
        	dlgBuilder = new AlertDialog.Builder(this);
        	dlgBuilder.setView(view);
        	dlgBuilder.setCancelable(false);
        	dlgBuilder.setNeutralButton(R.string.no, new DialogDismissListener(this));
        	dlgBuilder.setPositiveButton(R.string.yes, new MinimizeDialogListener(this));
        	
        	dialog = dlgBuilder.create();
			break;

        default:
        	
		}
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);		
			
		// configure game window for full screen no-title display, keep screen on
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    							WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	    	    	
    	AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.i = false;
        config.j = false;
        config.a = false;
        config.l = true;
        
        // Create a RelativeLayout container that will hold the game view
        // and two ad views.
        RelativeLayout layout = new RelativeLayout(this);
        
        // Create the libgdx View
        game = new TowersGame(this);        
        // initializeForView returns the game's View instead of setting it as content, so it can
        // share the RelativeLayout with the ads.
        gameView = initializeForView(game, config);
        
        layout.addView(gameView);        
        
        // Create the two ad views and add them to the RelativeLayout above the libgdx view.
        bannerAd = new AdView(this, AdSize.b, "YOUR_ADMOB_PUBLISHER_ID");
        // Both ad views start GONE and take no layout space until they are made visible.
        bannerAd.setVisibility(View.GONE);

        interstitialAd = new AdView(this, AdSize.a, "YOUR_ADMOB_PUBLISHER_ID");
        interstitialAd.setVisibility(View.GONE);

        // One listener receives the events of both ad views.
        AdListener listener = new AdListener(this);
        bannerAd.setAdListener(listener);
        interstitialAd.setAdListener(listener);
               
        // Both ads use params1, so each one is centred over the game view, which was added first
        // and lies beneath them.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(bannerAd, params1);
        layout.addView(interstitialAd, params1);
        
		// initialize billing service
        billingService = new BillingService();
        billingService.a(this);
        purchaseObserver = new PurchaseObserver(this, handler);
        billingService.a();
                
        // Hook it all up
        setContentView(layout);
	}
		
	@Override
	public void onStart()
	{
		super.onStart();
		// The analytics session and the observer registration both last from onStart to onStop,
		// matching the calls in onStop.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		PurchaseObserverRegistry.register(purchaseObserver);		
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		FlurryAgent.onEndSession(this);
		PurchaseObserverRegistry.unregister();
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		billingService.c();
	}
					
	// asks the billing service to set up its database once, until it has been marked initialized
	void initBillingDatabaseIfNeeded()
	{
		// The flag defaults to false, so every call reaches billingService.b() until
		// markBillingInitialized commits true.
		if(!getSharedPreferences("settings", MODE_PRIVATE).getBoolean("billing_database_initialized", false))
		{								
			billingService.b();
		}
	}

	/************************************* PlatformBridge Implementation **********************************************/
	
	@Override
	public final void setAdsVisible(boolean visible)
	{
		// After a purchase no message is posted, so this call can neither show nor hide ads.
		if(!PurchaseChecker.isPurchased(this))
			handler.sendEmptyMessage(visible ? MSG_ADS_ON: MSG_ADS_OFF);
	}
	
	@Override	
	public final void requestExit()
	{
		// A purchased player gets no exit prompt, and exitState stays unchanged.
		if(PurchaseChecker.isPurchased(this))
			return;
		
		exitState = 0;
		handler.sendEmptyMessage(MSG_EXIT);
	}
	
	@Override
	public final boolean isAdsShown()
	{
		return adsShown;
	}
	
	@Override
	public final void logEvent(String name)
	{
		FlurryAgent.logEvent(name);
	}
	
	@Override
	public final boolean isAppRated()
	{
		SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
		return settings.getBoolean("app_rated", false);
	}
	
	@Override
	public final boolean solicitRating(boolean canCancel)
	{
		// Cancellable prompts are throttled by a stored counter. The first three calls only raise
		// it to 1, 2 and 3 and return false. The fourth call resets it to 0 and shows the dialog.
		// Calls that can't be cancelled always show it and leave the counter untouched.
		if(canCancel)
		{
			SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
			int solicitRatingCount = settings.getInt("solicit_rating_count", 0);
			
			if(solicitRatingCount < 3)
			{
				saveSolicitRatingCount(++solicitRatingCount);
				return false;
			}
			
			saveSolicitRatingCount(0);
		}
				
		handler.sendEmptyMessage(MSG_RATING);
		return true;
	}
	
	private void saveSolicitRatingCount(int count)
	{
		SharedPreferences prefs = getSharedPreferences("settings", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putInt("solicit_rating_count", count);
		editor.commit();		
	}

	@Override
	public final void solicitPurchase(boolean canCancel)
	{
		if(PurchaseChecker.isPurchased(this))
			return;
		
		// An open purchase dialog stops another one before the counter is read or changed.
		if(purchaseDialogOpen)
			return;
					
		// Same throttling as solicitRating: three silent calls, then the dialog on the fourth
		// call, with the counter reset to 0.
		if(canCancel)
		{
			SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
			int solicitPurchaseCount = settings.getInt("solicit_purchase_count", 0);
			
			if(solicitPurchaseCount < 3)
			{
				saveSolicitPurchaseCount(++solicitPurchaseCount);
				return;
			}
			
			saveSolicitPurchaseCount(0);
		}
		
		handler.sendEmptyMessage(MSG_PURCHASE);
	}
	
	private void saveSolicitPurchaseCount(int count)
	{
		SharedPreferences prefs = getSharedPreferences("settings", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putInt("solicit_purchase_count", count);
		editor.commit();		
	}
	
	/**
	 * Sets the flag that isAppRated reads; nothing in this class clears it.
	 */
	public final void markAppRated()
	{
		SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("app_rated", true);
		editor.commit();		
	}
	
	/**
	 * After this commit, initBillingDatabaseIfNeeded no longer calls billingService.b().
	 */
	public final void markBillingInitialized()
	{
		SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("billing_database_initialized", true);
		editor.commit();		
	}
	
	@Override
	public final boolean isPurchased()
	{
		return PurchaseChecker.isPurchased(this);
	}
	
	@Override
	public final void showPurchaseThanks()
	{
		// Both the thanks and the error notice are only posted here; MessageHandler acts on them.
		handler.sendEmptyMessage(MSG_PURCHASE_THANKS);
	}
	
	@Override
	public final void showPurchaseError()
	{
		handler.sendEmptyMessage(MSG_PURCHASE_ERROR);
	}
	
	/**
	 * The ad break is ready when the player hasn't bought the upgrade and the interstitial has an
	 * ad.
	 */
	@Override
	public final boolean isReady()
	{
		return !PurchaseChecker.isPurchased(this) && interstitialLoaded;
	}
	
	// the shown ad is spent, so the interstitial asks for the next
	@Override
	public final void onTitleHidden()
	{
		interstitialLoaded = false;
		interstitialAd.loadAd();
	}
	
	// opens the store's list of the maker's games
	@Override
	public final void showMoreGames()
	{
		// startActivity throws ActivityNotFoundException if no installed app handles the market
		// scheme.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:evlafen")));
	}
}
