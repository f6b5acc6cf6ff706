package app.fetch;

import config.ConfigSource;
import counters.Counter;
import app.flow.Scene;
import app.runtime.Executor;
import runtime.Metrics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import support.Worker;

public final class FlowFactoryKt {
    public static ConfigSource configSource;
    public static Executor executor;

    public static final Flow useFlowModel(byte mode, long seed) {
        FlowCoroutine coroutine = new FlowCoroutine(null);
        ConfigSource source = ConfigSource.create();
        FlowFactoryKt.configSource = source;
        source.scene.view.metrics.scale -= (double) 22;
        Worker.warmUp();
        ConfigSource other = ConfigSource.create();
        Scene scene = source.scene;
        scene.bufferPool.apply(scene.view.metrics);
        Metrics metrics = source.scene.view.metrics;
        Counter counter = metrics.counter;
        Metrics otherMetrics = other.scene.view.metrics;
        Counter otherCounter = otherMetrics.counter;
        counter.value = (int) (otherCounter.value + otherMetrics.scale);
        metrics.weight = otherCounter.value * metrics.weight;
        FlowFactoryKt.executor = Executor.getInstance();
        Metrics current = Scene.getInstance().view.metrics;
        int base = current.counter.value;
        double d1 = base;
        double h = current.scale;
        float f1 = current.weight = (float) (d1 + h);
        current.scale = (current.scale = d1 + (current.scale = (current.scale = h * 899.4164083915745) * 96)) - 13575;
        current.weight = base + f1;
        return FlowKt.flow(coroutine);
    }
}
