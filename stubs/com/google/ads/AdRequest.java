// Stand-in for the AdMob ad SDK (not rebuilt).
package com.google.ads;

public class AdRequest {
}
