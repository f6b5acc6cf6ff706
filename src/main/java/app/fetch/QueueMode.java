package app.fetch;

import app.bootstrap.ConfigResolver;
import checks.Probe;
import counters.Counter;
import app.json.FrameState;
import pipeline.BufferPool;
import pipeline.Command;
import runtime.Metrics;
import app.session.BundleRegistry;
import strdecode.Codec;
import support.Worker;

public enum QueueMode {
    CANCEL_PREVIOUS,
    UNORDERED,
    ORDERED;

    public static BundleRegistry registry;
    public static Codec codec;
    public static FrameState frameState;
    public static final QueueMode[] ALL = createValues('V');

    public static QueueMode[] copyValues(char key, int index) {
        try {
            QueueMode[] copy = QueueMode.ALL.clone();
            QueueMode.registry = BundleRegistry.getInstance();
            QueueMode.codec = ConfigResolver.getInstance();
            FrameState state = frameState = FrameState.getInstance();
            BundleRegistry current = QueueMode.registry;
            Command command = Command.getInstance();
            long l = 1481;
            Worker.warmUp();
            state.schedule(command, l);
            Metrics metrics = current.scene.view.metrics;
            Counter counter = metrics.counter;
            counter.value = (int) (l - counter.value);
            byte b2 = (byte) ((short) 22820 + (byte) 23);
            if (b2 == 74) {
                metrics.weight = l * b2;
            }
            metrics.weight -= (float) 30372;
            return copy;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static final QueueMode[] createValues(char key) {
        QueueMode[] values = new QueueMode[3];
        Worker worker = BufferPool.getInstance();
        Probe.run();
        worker.start();
        worker.finish();
        values[0] = CANCEL_PREVIOUS;
        values[1] = UNORDERED;
        values[2] = ORDERED;
        return values;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
