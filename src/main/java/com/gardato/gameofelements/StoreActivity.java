/*
 * Shows the in-game store. On creation it inflates the store layout, reports a screen view to
 * analytics, fills the coin and price labels from StoreManager, and loads a banner ad. Each buy
 * handler asks StoreManager to make the purchase and reads back the coin balance, where a negative
 * value means the purchase failed. On success it plays the buy sound, refreshes the coin label and
 * animates the bought item's icon; otherwise it plays the failure sound.
 */
package com.gardato.gameofelements;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.gardato.gameofelements.crosscutting.SoundManager;
import com.gardato.gameofelements.crosscutting.StoreManager;
import com.gardato.gameofelements.play.AnimationProcessor;
import com.gardato.gameofelements.play.Global;

public class StoreActivity extends Activity {
	
    // Analytics: Screen Name
    private final String screenName = "StoreActivity";
	
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// This must run before myOwnInit and requestAd, because their findViewById lookups only
		// find views once this layout is set.
		setContentView(R.layout.store_activity);
		
	    // Analytics - Start
	    Tracker t = Global.getTracker(Global.TrackerName.APP_TRACKER, this);	 	 
	    // Set screen name.
	    t.setScreenName(screenName);	 	 
	    // Send a screen view.
	    t.send(new HitBuilders.AppViewBuilder().build());	    
	    // Analytics - End
		
	    myOwnInit();
	    
		requestAd();
	}
	
	/**
	 * The View parameter matches the signature Android uses for layout onClick handlers and is not
	 * read. A returned balance of 0 still counts as success, so a purchase that spends the last
	 * coin shows 0.
	 */
	public void buyLifePoint(View v) {
		int coins = StoreManager.buyLifePoint();
		if(coins >= 0) {
			SoundManager.playSound(SoundManager.BUY);
			
			TextView tvCoins = (TextView) findViewById(R.id.storeTVCoins);
			tvCoins.setText( String.valueOf(coins) );
			
			ImageView ivLifePoints = (ImageView) findViewById(R.id.storeIVLifePoints);
			ivLifePoints.startAnimation(AnimationProcessor.buyItemAnimation);
		} else {
			SoundManager.playSound(SoundManager.UHOH);
		}
	}
	
	public void buyPasses(View v) {
		int coins = StoreManager.buyPasses();
		if(coins >= 0) {
			SoundManager.playSound(SoundManager.BUY);
			
			TextView tvCoins = (TextView) findViewById(R.id.storeTVCoins);
			tvCoins.setText( String.valueOf(coins) );
			
			ImageView ivPasses = (ImageView) findViewById(R.id.storeIVPass);
			ivPasses.startAnimation(AnimationProcessor.buyItemAnimation);
		} else {
			SoundManager.playSound(SoundManager.UHOH);
		}
	}
	
	/**
	 * This follows the same flow as the other buy handlers, with the beats icon animated on
	 * success.
	 */
	public void buyBeats(View v) {
		final int coins = StoreManager.buyBeats();
		if(coins >= 0) {
			SoundManager.playSound(SoundManager.BUY);
			
			TextView tvCoins = (TextView) findViewById(R.id.storeTVCoins);
			tvCoins.setText( String.valueOf(coins) );
			
			final ImageView ivBeats = (ImageView) findViewById(R.id.storeIVBeats);
			ivBeats.startAnimation(AnimationProcessor.buyItemAnimation);
			
		} else {
			SoundManager.playSound(SoundManager.UHOH);
		}
	}
	
	/**
	 * Fonts are set first, then the current coin balance and the life point and pass prices are
	 * written as plain numbers.
	 */
	private void myOwnInit(){
		setUpTypeFace();
		
		//Init coins:
		TextView tvCoins = (TextView) findViewById(R.id.storeTVCoins);
		tvCoins.setText( String.valueOf(StoreManager.getCoinsData()) );
		
		//Init Life Points Price
		TextView tvLifePrice = (TextView) findViewById(R.id.storeTVPriceLifePoints);
		tvLifePrice.setText( String.valueOf(StoreManager.PRICE_LIFE_POINTS) );
		
		//Init Passes Price:
		TextView tvPassPrice = (TextView) findViewById(R.id.storeTVPricePass);
		tvPassPrice.setText( String.valueOf(StoreManager.PRICE_PASSES) );
		
	}
	
	/**
	 * Applies the shared typeface from Global to every coin, item name and price label in the
	 * store layout.
	 */
	private void setUpTypeFace(){
		TextView tvCoins = (TextView) findViewById(R.id.storeTVCoins);
		tvCoins.setTypeface(Global.mainTypeface);
		
		
		TextView tvLifePoints = (TextView) findViewById(R.id.storeTvLifePoints);
		tvLifePoints.setTypeface(Global.mainTypeface);
		
		TextView tvPass = (TextView) findViewById(R.id.storeTvPass);
		tvPass.setTypeface(Global.mainTypeface);
		
		TextView tvBeats = (TextView) findViewById(R.id.storeTVBeats);
		tvBeats.setTypeface(Global.mainTypeface);		
		
		TextView tvLifePrice = (TextView) findViewById(R.id.storeTVPriceLifePoints);
		tvLifePrice.setTypeface(Global.mainTypeface);		
		
		TextView tvPassPrice = (TextView) findViewById(R.id.storeTVPricePass);
		tvPassPrice.setTypeface(Global.mainTypeface);			
		
		TextView tvBeatsPrice = (TextView) findViewById(R.id.storeTVPriceBeat);
		tvBeatsPrice.setTypeface(Global.mainTypeface);		
	}
	
	/**
	 * Builds a default ad request with no extra options and loads it into the store's banner.
	 */
	private void requestAd(){
		AdView mAdView = (AdView) findViewById(R.id.adViewStore);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}
}
