/*
 * Lets DDJni pass Runnables to the registered activity's Handler.
 */
package com.g6677.android.bag;

public interface GameHandlerInterface {
	void loadHandlerPostMethod(Runnable r);
}
