package stark.common.basic.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RxUtilTest {

    private static RxUtil.Callback<String> callback(String value, List<String> got, long delayMs) {
        return new RxUtil.Callback<String>() {
            public void doBackground(ObservableEmitter<String> emitter) {
                assertNotEquals(Looper.getMainLooper().getThread(), Thread.currentThread());
                try {
                    Thread.sleep(delayMs);
                } catch (InterruptedException ignored) {
                }
                emitter.onNext(value);
            }

            public void accept(String s) {
                got.add(Looper.myLooper() == Looper.getMainLooper() ? s : "off main");
            }
        };
    }

    @Test
    public void backgroundValuesReachAcceptOnMainEvenNullUnlessTheOwnerIsDestroyed() throws Exception {
        List<String> got = new ArrayList<>();
        RxUtil.create(callback("done", got, 0));
        RxUtil.create(callback(null, got, 50));
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        RxUtil.create(owner, callback("late", got, 300));
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.DESTROYED);
        for (int i = 0; i < 60; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("done", null), got);
    }
}
