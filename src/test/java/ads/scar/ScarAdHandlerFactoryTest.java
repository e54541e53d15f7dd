/*
 * Robolectric test that builds the factory for types 0 and 1 and checks the objects it wires
 * together. check first asserts that the adapter handler is a store for the given unit id and that
 * field a holds the expected collector class bound to that same store. It then makes three calls
 * with distinct requests and asserts that nothing loads until the main looper is idled. After
 * that, exactly three ads of the expected classes are recorded in call order, each carrying the
 * store, the adapter, the version, its own request and the expected listener class.
 */
package ads.scar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.c_2;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adrequest.AdRequestInfo;
import adsv1.BannerAdV1;
import adsv1.InterstitialAdListenerV1;
import adsv1.InterstitialAdV1;
import adsv1.RewardedAdListenerV1;
import adsv1.RewardedAdV1;
import adsv1.ScarAd;
import adsv2.BannerAdV2;
import adsv2.InterstitialAdListenerV2;
import adsv2.InterstitialAdV2;
import adsv2.RewardedAdListenerV2;
import adsv2.RewardedAdV2;
import collectv1.InfoCollectorV1;
import collectv2.InfoCollectorV2;
import infov1.AdInfoStoreV1;

@RunWith(RobolectricTestRunner.class)
public class ScarAdHandlerFactoryTest {

    /**
     * ads and listeners list the expected classes in the order of the three calls: banner,
     * rewarded, interstitial. A null listener entry means the ad must have no listener.
     */
    private void check(int type, Class<?> collector, List<Class<?>> ads, List<Class<?>> listeners) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        c_2 adapter = new c_2();
        // The unit id embeds the type, so type 1 gives unit-1.
        ScarAdHandlerFactory factory = new ScarAdHandlerFactory(adapter, "unit-" + type, type);
        AdInfoStoreV1 store = (AdInfoStoreV1) factory.adapterHandler;
        assertEquals("unit-" + type, store.adUnit.id);
        assertSame(collector, factory.a.getClass());
        // Reads the collector's public store field reflectively, because the collector's class is
        // only known here as a Class value.
        assertSame(store, collector.getField("store").get(factory.a));

        // Three distinct request objects let assertSame tell which call each loaded ad came from.
        AdRequestInfo banner = new AdRequestInfo(), rewarded = new AdRequestInfo(), inter = new AdRequestInfo();
        factory.a(context, new RelativeLayout(context), banner, 320, 50, null);
        factory.b(context, rewarded, null);
        factory.c(context, inter, null);
        // Before the looper is idled nothing has loaded, so the loads must be posted to the main
        // thread rather than run inline.
        assertTrue(store.loaded.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        List<AdRequestInfo> requests = Arrays.asList(banner, rewarded, inter);
        assertEquals(3, store.loaded.size());
        for (int i = 0; i < 3; i++) {
            ScarAd ad = (ScarAd) store.loaded.get(i);
            assertSame(ads.get(i), ad.getClass());
            assertSame(store, ad.store);
            assertSame(adapter, ad.adapter);
            // version must equal the factory type: 0 for the V1 set and 1 for the V2 set.
            assertEquals(type, ad.version);
            assertSame(requests.get(i), ad.loadedWith);
            // A null listener is mapped to null so the banner entry checks that there is no
            // listener.
            assertSame(listeners.get(i), ad.listener == null ? null : ad.listener.getClass());
        }
    }

    @Test
    public void typeZeroBuildsV1AdsAndTypeOneV2AdsOnTheSharedStore() throws Exception {
        // Each check builds its own adapter and factory, so the two runs share no store.
        check(0, InfoCollectorV1.class, Arrays.asList(BannerAdV1.class, RewardedAdV1.class, InterstitialAdV1.class),
                Arrays.asList(null, RewardedAdListenerV1.class, InterstitialAdListenerV1.class));
        check(1, InfoCollectorV2.class, Arrays.asList(BannerAdV2.class, RewardedAdV2.class, InterstitialAdV2.class),
                Arrays.asList(null, RewardedAdListenerV2.class, InterstitialAdListenerV2.class));
    }
}
