/*
 * Listens to StatusFragment's interstitial ad: each click raises the stored ad click count by one,
 * and each close loads a new default AdRequest into the same InterstitialAd.
 */
package app.story;

import com.ixdador.storyhelper.fragment.StatusFragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class StatusFragmentAdListener extends AdListener {
    public final StatusFragment statusFragment;
    public StatusFragmentAdListener(StatusFragment f) {
        this.statusFragment = f;
    }
    @Override
    public void onAdFailedToLoad(int p0) {
    }
    @Override
    public void onAdClicked() {
        //increase ad click count
        int count = StatusFragment.getSettingsStore(statusFragment).getAdClickCount();
        // Read then write: a stored count of 3 becomes 4, and at Integer.MAX_VALUE the sum wraps
        // to Integer.MIN_VALUE.
        StatusFragment.getSettingsStore(statusFragment).setAdClickCount(count+1);
    }
    @Override
    public void onAdClosed() { //request new ad
        InterstitialAd ad = StatusFragment.getInterstitialAd(statusFragment);
        AdRequest request = new AdRequest.Builder().build();
        ad.loadAd(request);
    }
}
