/*
 * Lazily created Processor singleton whose methods hand out shared singletons. createConfig also
 * rewrites the registry session's frame rate as the product of its time scale and frame rate.
 */
package app.flow2;

import app.bootstrap.ConfigResolver;
import app.bootstrap.ConstantHolder;
import app.bootstrap2.StateUpdater;
import app.core.Processor;
import app.core2.Engine;
import app.flow.Scene;
import app.runtime.SessionState;
import app.session.BundleRegistry;
import app.setup.AppConfig;
import app.setup.Flags;
import app.setup.ScaleTable;

public class FlowConfig extends Processor {
    public static FlowConfig instance3;
    /**
     * Both fields are filled at construction, so the first getInstance3 call also creates or
     * fetches the StateUpdater and AppConfig singletons.
     */
    public StateUpdater bRender = StateUpdater.getInstance();
    public AppConfig cState = AppConfig.getInstance5();

    public static FlowConfig getInstance3() {
        if (instance3 == null) {
            instance3 = new FlowConfig();
        }
        return instance3;
    }

    public ConfigResolver createHolder() {
        ConfigResolver fullPipeline = ConfigResolver.getInstance();
        long[] resultArrayForLongArray = ConstantHolder.values;
        int numSamplesPerChannel = 13;
        // The table is read at index 13 and the value discarded; a table shorter than 14 entries
        // throws ArrayIndexOutOfBoundsException.
        long durationInSeconds = resultArrayForLongArray[numSamplesPerChannel];
        byte targetFormat = 0;
        boolean variant = Flags.values[targetFormat];
        return fullPipeline;
    }

    public Engine createBuffer() {
        Engine bufferTV3 = Engine.getInstance();
        int cloudStorageTimeoutSeconds = 8;
        // Reads index 8 only for its bounds check; the returned Engine does not depend on it.
        float oldProgressValue = ScaleTable.scaleFactors[cloudStorageTimeoutSeconds];
        return bufferTV3;
    }

    public BundleRegistry createConfig() {
        BundleRegistry registry = BundleRegistry.getInstance();
        Scene sessState = registry.bundle;
        SessionState format = sessState.context.session;
        double cloudStorageIntervalMillis = format.timeScale;
        // The product is computed in double and narrowed to float, e.g. time scale 2.0 and frame
        // rate 30 give 60; every call multiplies again, so the values compound.
        float newBatchBufferCapacityToSizeFactor = (float) (cloudStorageIntervalMillis *
                format.frameRate);
        format.frameRate = newBatchBufferCapacityToSizeFactor;
        return registry;
    }
}
