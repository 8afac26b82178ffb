/*
 * Calls the game makes on the host platform: ad visibility, rating and purchase prompts, purchase
 * state, event logging, exit, the ad-break check and a list of more games.
 */
package com.evlafen.towers;

public interface PlatformBridge
{
	public void setAdsVisible(boolean visible);
	public boolean isAdsShown();
	public boolean solicitRating(boolean canCancel);
	public void solicitPurchase(boolean canCancel);
	public boolean isPurchased();
	public boolean isAppRated();	
	public void showPurchaseThanks();
	public void showPurchaseError();	
	public void logEvent(String name);	
	public void requestExit();	
	public boolean isReady();
	public void onTitleHidden();
	public void showMoreGames();
}
