// Stand-in for Google Mobile Ads (not served by the registry here): no network and no real ads;
// every load answers on the main looper with a blank ad, or with "no fill" while StandIn.noFill.
package com.google.android.gms.ads;

/**
 * Carries no error code or message.
 */
public class LoadAdError extends AdError {
}
