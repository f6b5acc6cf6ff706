/*
 * Tracker is a lazily created singleton whose methods rewrite the frame rate and time scale of
 * session states reached through ConfigSource or a SourceManager. Engine.getTracker runs
 * computeValue and then prepareState on it. computeValue reads no object state and returns a fixed
 * number.
 */
package app.core2;

import app.runtime.SessionState;
import app.runtime.ValueTable;
import app.frame.FrameContext;
import app.layout.Adjustment;
import app.service.SourceManager;
import app.setup.AppConfig;
import app.setup.Flags;
import app.setup.ScaleTable;
import app.source.ConfigSource;

public class Tracker
{
    public static Tracker instance;

    public ConfigSource prepareState()
    {
        ConfigSource configSource = ConfigSource.getInstance();

        SessionState newSession = configSource.scene.frame.session;
        newSession.frameRate = (float) (newSession.frameRate - 172.59028701870162);

        double db1 = newSession.timeScale;

        newSession.node.frameContext = FrameContext.getInstance();

        // Multiplies timeScale by 4482 at least once, e.g. 1.0 becomes 4482.0. It repeats while
        // the session's dataKeys is null, re-reading the session on each pass.
        do {
            newSession = configSource.scene.frame.session;
            newSession.timeScale *= 4482.0;
        } while (newSession.dataKeys == null);

        return configSource;
    }

    public double computeValue()
    {
        double db1 = ValueTable.values[27];
        AppConfig.getInstance();

        long r = 14515L;
        double ct = 747.0379391464353;

        // r starts at 14515, which matches no case, and the test after the switch is true for any
        // number. So the loop ends on its first pass and 747.0379391464353 is returned.
        while (ct < 892.906514590773) {

            int cc = (int) r;

            switch (cc) {
                case 31: {
                    r -= r;
                    break;
                }
                case 90: {
                    ct -= 372.5113830566406;
                    break;
                }
                case 109: {
                    do {
                        r += (long) (r * 559.9116F);
                    } while (r == Double.NaN);
                    break;
                }
            }
            if (r != Double.NaN) break;
        }

        return ct;
    }

    public static Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }

    public Adjustment applyOffset(final SourceManager manager)
    {
        Adjustment adjustment = Adjustment.getInstance();

        SessionState newSession = manager.source.scene.frame.session;

        // The next step overwrites both subtractions: frameRate ends as timeScale squared, e.g.
        // timeScale 3.0 gives 9.0.
        newSession.frameRate = (newSession.frameRate = (float) (newSession.frameRate - 654.2274916231474)) - 31024.0F;

        double dd = newSession.timeScale;
        newSession.frameRate = (float) (dd * dd);

        if (Flags.bits[79])
        {
            float factor = ScaleTable.factors[149];
        }

        return adjustment;
    }
}
