package app.story;

import com.ixdador.storyhelper.fragment.StatusFragment;

import d.e.b.a.a.b_2;
import d.e.b.a.a.d_2;
import d.e.b.a.a.i_2;

public class StatusFragmentAdListener extends b_2 {
    public final StatusFragment statusFragment;
    public StatusFragmentAdListener(StatusFragment f) {
        this.statusFragment = f;
    }
    @Override
    public void a(int p0) {
    }
    @Override
    public void m() {
        //increase ad click count
        int count = StatusFragment.getSettingsStore(statusFragment).getAdClickCount();
        StatusFragment.getSettingsStore(statusFragment).setAdClickCount(count+1);
    }
    @Override
    public void a() { //request new ad
        i_2 ad = StatusFragment.getInterstitialAd(statusFragment);
        d_2 request = new d_2.a_2().a();
        ad.a.a(request.a);
    }
}
