/*
 * Process-wide singleton holding the game handler that DDJni reads back, and a ProgressDialog
 * slot.
 */
package com.g6677.android.bag;

import android.app.ProgressDialog;

public class PubShareService
{
	private static PubShareService INSTANCE = null;

	private GameHandlerInterface gameHandler;
	private ProgressDialog pubLoadingView;

	private PubShareService()
	{

	}

	/**
	 * Synchronized, so concurrent first calls still create only one instance.
	 */
	public synchronized static PubShareService getInstance()
	{
		if (INSTANCE == null)
			INSTANCE = new PubShareService();

		return INSTANCE;
	}

	public GameHandlerInterface getGameHandler()
	{
		return gameHandler;
	}

	public void setGameHandler(GameHandlerInterface gameHandler)
	{
		this.gameHandler = gameHandler;
	}

	public ProgressDialog getPubLoadingView()
	{
		return pubLoadingView;
	}

	public void setPubLoadingView(ProgressDialog pubLoadingView)
	{
		this.pubLoadingView = pubLoadingView;
	}
}
