package app.fetch;

import java.util.Objects;

import app.bootstrap.ConfigResolver;
import checks.HolderFactory;
import app.runtime.ConfigLoader;
import app.core2.Engine;
import app.flow4.RuntimeContext;
import app.flow.Scene;
import kit.ByteTable;
import runtime.DoubleTable;
import runtime.Metrics;
import app.session.BundleRegistry;
import support.IntTable;
import tables.FloatTable;

public class TaskWaiter {

    public static TaskWaiter instance;

    public static TaskWaiter getInstance() {
        if (instance == null) {
            instance = new TaskWaiter();
        }
        return instance;
    }

    public ConfigResolver computeState() {
        float[] table = FloatTable.VALUES;
        ConfigResolver resolver = ConfigResolver.getInstance();
        float f1 = table[19];
        double d1 = ByteTable.VALUES[28] + f1;
        int i = d1 > Double.NaN ? 1 : d1 == Double.NaN ? 0 : -1;
        float f2 = table[44];
        float f3 = table[104];
        float f4 = table[145];
        return resolver;
    }

    public Engine loadTarget(BundleRegistry state) {
        Metrics metrics = state.scene.view.metrics;
        metrics.weight += 828.74475F;
        metrics.engineHolder = HolderFactory.create();
        Scene scene;
        // Advance the registry until its scene has a current entry
        do {
            state.advance();
            scene = state.scene;
        } while (scene.current == null);
        return scene.view.metrics.engineHolder.engine;
    }

    public ConfigLoader loadState(boolean wait, RuntimeContext context) {
        ConfigLoader loader = ConfigLoader.getInstance();
        context.loader.load();
        if (wait) {
            int i = IntTable.VALUES[202];
        }
        double d1 = DoubleTable.VALUES[82];
        byte b2 = ByteTable.VALUES[169];
        if (b2 != 51) {
            if (b2 == 116) {
                while (wait && context.loader.slot.target == null) {}
            }
        } else {
            Objects.requireNonNull(context.loader.slot.target.owner);
        }
        return loader;
    }
}
