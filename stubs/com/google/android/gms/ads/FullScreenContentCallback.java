package com.google.android.gms.ads;

/** Stand-in for the ads service's full-screen content callback (not the real ads SDK). */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {}
    public void onAdDismissedFullScreenContent() {}
    public void onAdFailedToShowFullScreenContent() {}
    public void onAdImpression() {}
    public void onAdShowedFullScreenContent() {}
}
