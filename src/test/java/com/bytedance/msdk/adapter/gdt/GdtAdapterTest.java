/*
 * Robolectric tests that drive GdtAdapterConfiguration and the Gdt loaders the way the mediation
 * host does: through Bridge.call with numeric ids and ValueSets. Every report the adapter makes
 * lands on hostBridge, which records it as a string in host. Each expected list is therefore an
 * ordered log of the reports across all calls a test makes.
 */
package com.bytedance.msdk.adapter.gdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;

import b.MediationConfigUtil;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mediation host's part: init, function calls and loads, with what the adapter reports back. */
@RunWith(RobolectricTestRunner.class)
public class GdtAdapterTest {
    /**
     * The last test polls this list while a load may report from another thread, so the list is
     * copy-on-write.
     */
    private final List<String> host = new CopyOnWriteArrayList<>();
    private final Bridge hostBridge = new Bridge() {
        @Override
        public <T> T call(int id, ValueSet v, Class<T> type) {
            // Record format: the id alone when no values come with the call, otherwise the id,
            // then the values under 8014 and 8015, joined by colons. Example: 5004 and "no ad for
            // p1" under those keys in a call with id 8108 become "8108:5004:no ad for p1".
            host.add(v == null ? "" + id : id + ":" + v.objectValue(8014, Integer.class) + ":" + v.objectValue(8015, String.class));
            // Every host call is answered with null.
            return null;
        }
    };
    private final Context app = RuntimeEnvironment.getApplication();

    private static ValueSet values(int key, Object value) {
        return MediationValueSetBuilder.create().add(key, value).build();
    }

    private GdtAdapterConfiguration init(String appId) {
        MediationInitConfig config = new MediationInitConfig();
        config.appId = appId;
        // call 8105 echoes this string back, as the second test checks.
        config.gromoreVersion = "6.1.0";
        // The host bridge is the init callback, so init results are recorded in host as well.
        config.initCallback = hostBridge;
        GdtAdapterConfiguration adapter = new GdtAdapterConfiguration();
        adapter.call(8240, MediationValueSetBuilder.create().add(8009, app).add(8424, config).build(), Void.class);
        return adapter;
    }

    private void load(MediationAdLoaderImpl loader, Context context, MediationAdSlotValueSet slot) {
        // Setting mGmAdLoader before the call makes the loader report to hostBridge.
        loader.mGmAdLoader = hostBridge;
        loader.call(8241, MediationValueSetBuilder.create().add(8009, context).add(8424, slot).build(), Void.class);
    }

    @Test
    public void initReportsFailureWhenTheSdkRefusesAndSuccessOtherwise() {
        // An empty app id produces the failure entry; "1110" then adds the bare 8122.
        init("");
        init("1110");
        assertEquals(Arrays.asList("8123:80000:gdt init fail", "8122"), host);
    }

    @Test
    public void functionsAnswerBeforeAndAfterInit() {
        GdtAdapterConfiguration adapter = new GdtAdapterConfiguration();
        // Before init, call 8105 returns null.
        assertNull(adapter.call(8105, null, String.class));
        assertNull(adapter.call(8124, null, Void.class));
        adapter = init("1110");
        // After init, 8101 and 8104 return version strings that differ only in the last part.
        assertEquals("4.591.1461.2", adapter.call(8101, null, String.class));
        assertEquals("4.591.1461", adapter.call(8104, null, String.class));
        assertEquals("6.1.0", adapter.call(8105, null, String.class));
        Map<?, ?> token = adapter.call(8103, values(8006, Collections.singletonMap("slot_id", "p1")), Map.class);
        assertNotNull(token.get("buyerId"));
        // sdkInfo combines the version from 8104, the app id given to init and the slot_id passed
        // under 8006.
        assertEquals("sdk=4.591.1461;app=1110;pos=p1", token.get("sdkInfo"));
        // With no value set there is no slot, and 8103 returns null.
        assertNull(adapter.call(8103, null, Map.class));

        // The custom extra map sets netop to false. Passed to call 8124 under 8517, it reaches
        // GlobalSetting, while mipaddr, absent from the map, reads true.
        ValueSet controller = values(MediationConfigUtil.KEY_CUSTOM_EXTRA, Collections.singletonMap("netop", false));
        adapter.call(8124, values(8517, controller), Void.class);
        assertEquals(false, GlobalSetting.getAgreeReadPrivacyInfo().get("netop"));
        assertEquals(true, GlobalSetting.getAgreeReadPrivacyInfo().get("mipaddr"));
    }

    @Test
    public void loadersReportNoAdAndRefusedContexts() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationAdSlotValueSet slot = new MediationAdSlotValueSet("p1", 2, false);
        load(new GdtBannerLoader(), activity, slot);
        load(new GdtBannerLoader(), app, slot);
        load(new GdtDrawLoader(), activity, slot);
        load(new GdtNativeLoader(), app, slot);
        load(new GdtRewardLoader(), app, slot);
        load(new GdtRewardLoader(), null, slot);
        String noAd = "8108:5004:no ad for p1";
        // Trace of the eight entries. The banner with an activity gives 8127 and then no ad; the
        // banner with the application is refused for not being an activity. Draw with an activity
        // and native with the application each give no ad. Reward with the application gives 8127
        // and then no ad, and the null context fails with 80001.
        assertEquals(Arrays.asList("8127", noAd, "8108:80006:context type error, context need activity", noAd, noAd,
                "8127", noAd, "8108:80001:context is null or adSlotValueSet is null"), host);

        // Cleared so the next assertion sees only the second native load.
        host.clear();
        // This load's report can arrive after the call returns, so the loop waits up to 100 × 20
        // ms, two seconds, before asserting.
        load(new GdtNativeLoader(), app, new MediationAdSlotValueSet("p2", 3, true));
        for (int i = 0; i < 100 && host.isEmpty(); i++) Thread.sleep(20);
        assertEquals(Collections.singletonList("8108:5004:no ad for p2"), host);
    }
}
