/*
 * Checks the first value from the flow that useFlowModel returns. It is true when the app holds
 * the permission named by Keys.PRIMARY; otherwise it turns on the default time zone's offset
 * checked against the config. The application is stored in ContextProvider before each test, and
 * the default zone is restored after each.
 */
package app.fetch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.ContextProvider;
import support.Keys;

@RunWith(RobolectricTestRunner.class)
public class FlowFactoryKtTest {
    /**
     * The default zone is captured at construction, so each test can change it and restoreZone
     * puts it back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Application app;

    @Before
    public void setContext() {
        app = RuntimeEnvironment.getApplication();
        // The shared provider gets the Robolectric application before any flow is built.
        ContextProvider.getInstance('\0', 0F).context = app;
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Collects only the first emitted value, blocking the test thread until it arrives.
     */
    private static Object firstValue() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(FlowFactoryKt.useFlowModel((byte) 0, 0L), continuation));
    }

    @Test
    public void heldPermissionGivesTrue() throws Exception {
        // the permission's name is a hidden string
        shadowOf(app).grantPermissions(Keys.PRIMARY);
        // With the permission held, the answer is true even for +05:00, a zone the config case
        // below answers false for.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
        assertEquals(Boolean.TRUE, firstValue());
    }

    @Test
    public void withoutThePermissionTheZoneOffsetIsLookedUpInTheConfig() throws Exception {
        // config.json lists 0,1,2; its key and separator are hidden strings, so each character is a value
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+01:00"));
        // Without the permission, +01:00 gives true and +05:00 gives false, so the answer depends
        // only on the zone.
        assertEquals(Boolean.TRUE, firstValue());
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
        assertEquals(Boolean.FALSE, firstValue());
    }
}
