// Stand-in for Google Mobile Ads' AdMob mediation adapter (an ad service, not rebuilt here): only
// its class is used, as the key of a request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
