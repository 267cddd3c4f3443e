/*
 * Lets the game code ask the platform for Games sign-in, scores, leaderboards, interstitial ads
 * and the banner height.
 */
package com.zendero.catrush.game;

public interface ActionResolver {
	public boolean getSignedInGPGS();
	public void loginGPGS();
	public void submitScoreGPGS(int score, int op);
	public void getLeaderboardGPGS();
	public void showOrLoadInterstital(); //activar propagandas
	public void gameCrash();
	public int getBannerHeight();
}
