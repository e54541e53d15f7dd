/*
 * Checks DispatchCallable's three kinds. Kind 0 puts the application into ModuleLoader, enables it
 * and returns null. Kind 1 returns what VungleInternal.a gives for the context. Kind 2 returns the
 * detector's list of unclosed ads.
 */
package task.dispatch;

import static org.junit.Assert.*;

import ads.VungleContext;
import android.app.Application;
import app.support.ModuleLoader;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchCallableTest {

    @Test
    public void loadsModuleAndForwardsToVungle() {
        Application app = RuntimeEnvironment.getApplication();
        assertNull(new DispatchCallable(app, 0).call());
        assertSame(app, ModuleLoader.INSTANCE.application);
        assertTrue(ModuleLoader.INSTANCE.enabled);

        VungleContext context = new VungleContext();
        // The expected value comes from calling VungleInternal.a directly, so the check holds as
        // long as a gives equal results for the same context.
        assertEquals(VungleInternal.a(context), new DispatchCallable(context, 1).call());
        UnclosedAdDetector detector = new UnclosedAdDetector();
        detector.unclosedAds.add("ad1");
        assertEquals(Arrays.asList("ad1"), new DispatchCallable(detector, 2).call());
    }
}
