/*
 * FlowBase implementation that holds four collaborators: a predicate, a filter, a queue mode and a
 * decoder. buildFlow is the main path. It configures shared state holders, opens a source flow,
 * and wraps it in a FlowCollector so that values are filtered through getFilter. It then hands the
 * result to Dispatcher.wrap with the queue mode and a FetchBlock built from the session function.
 * setup and configure mutate global singleton state, and public static fields keep the singletons
 * and intermediate results from the most recent buildFlow call.
 */
package app.flow2;

import app.bootstrap.ConfigResolver;
import app.bootstrap.LinkToken;
import app.bootstrap.StateController;
import app.bootstrap2.StateHolder;
import app.bootstrap2.StateUpdater;
import app.dispatch.Dispatcher;
import app.fetch.QueueMode;
import app.fetch.TaskWaiter;
import app.filter.Filter;
import app.flow.FlowBase;
import app.flow.Tracker;
import app.flow4.RuntimeContext;
import app.flow4.Store;
import app.json.FrameSource;
import app.json.Pad;
import app.model.Decoder;
import kotlin.jvm.functions.Function0;
import app.pool.BufferPool;
import app.pool.Command;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.ConfigLoader;
import app.runtime.Executor;
import app.runtime.FrameProcessor;
import app.session.BundleRegistry;
import app.session2.UserSession;
import app.setup.AppConfig;
import app.source.ConfigSource;
import strdecode.AppContextProvider;
import app.strdecode.FrameSink;
import strdecode.StringDecoder;
import kotlinx.coroutines.flow.Flow;
import app.task.CharsetLookup;
import app.task.Stage;
import util.MiscUtil;

public final class FlowPipeline extends FlowBase {
    public static ConfigResolver handlerA;
    public static Stage handlerB;
    public static LinkToken holderC;
    public static long tickD;
    public static FrameSink holderR;
    public static ConfigLoader rendererS;
    public static StateHolder requestT;
    public static ConfigResolver handlerU;
    public static Pad sessionV;
    public static Command contextW;
    public static AppContextProvider bufferX;
    public static Executor registryY;
    public static Store streamZ;
    private final FrameSource.Predicate output;
    private final Filter filter;
    private final QueueMode cache;
    private final Decoder logger;

    /**
     * Each argument is null-checked before any field is assigned, so a null argument throws and
     * leaves the fields unset.
     */
    public FlowPipeline(FrameSource.Predicate onFetchCompleted, Filter onFetchStart, QueueMode onFetch, Decoder decoder) {
        super();
        String postfix = MiscUtil.decode(new byte[]{},
                new byte[]{});
        Intrinsics.checkNotNullParameter(onFetchCompleted, postfix);
        String prefix = CharsetLookup.lookup("");
        Intrinsics.checkNotNullParameter(onFetchStart, prefix);
        String mutableKey = StringDecoder.decodeString(-2527588257051L);
        Intrinsics.checkNotNullParameter(onFetch, mutableKey);
        prefix = CharsetLookup.lookup("");
        Intrinsics.checkNotNullParameter(decoder, prefix);
        this.output = onFetchCompleted;
        this.filter = onFetchStart;
        this.cache = onFetch;
        this.logger = decoder;
    }

    private final Flow createWrapper(Flow delegate, float fileListFlow, int mediaSourceId, long episodeId) {
        // The wrapper is bound to this pipeline, so its ResumableStep filters with this instance's
        // filter.
        FlowCollector wrapper = new FlowCollector(delegate, this);
        holderR = FrameProcessor.getInstance();
        rendererS = ConfigLoader.getInstance();
        // setup runs for its side effects on shared state; its BufferPool result is not kept.
        setup();
        return wrapper;
    }

    /**
     * Connects the state controller to the buffer pool's links, flips the controller's state
     * value, refreshes the tracker's core and resets the primary source's session. It always
     * returns the BufferPool singleton.
     */
    public static BufferPool setup() {
        BufferPool config = BufferPool.getInstance();
        StateController connector = StateController.getInstance();
        config.binding.links.connect(connector);
        ConfigSource scene = connector.controller.sources.primary.current();
        StateHolder session = connector.controller.state;
        // Reflects the value around 5825, e.g. 25 becomes 5800; a second call restores 25.
        session.value = (short) 5825 - session.value;
        TaskWaiter.getInstance();
        Tracker state = config.binding.createTracker();
        state.scene.layout.pane.core.refresh();
        scene.scene.context.session.reset();
        UserSession handler = state.scene.context.session.user;
        FrameProcessor.getInstance();
        return config;
    }

    /**
     * Mutates the given holder in place, binds the runtime context and controller into the
     * prepared scene's layout, registers the user session and binds the user to the registry and
     * link token. The ConfigResolver singleton is returned whatever the input.
     */
    public static ConfigResolver configure(StateHolder executor) {
        ConfigResolver storage = ConfigResolver.getInstance();
        app.core2.Tracker bufferPool = app.core2.Tracker.getInstance();
        ConfigSource sessionState = bufferPool.prepareState();
        StateHolder pipeline = executor;
        // Multiplies in place with int wraparound on overflow, e.g. 2 becomes 26782.
        pipeline.value *= 13391;
        float target = sessionState.scene.context.session.frameRate;
        RuntimeContext appConfig = RuntimeContext.getInstance();
        StateController connector = StateController.getInstance();
        sessionState.scene.layout.pane.binder.bind(appConfig, connector);
        BufferPool state = BufferPool.getInstance();
        StateHolder frameSource = connector.controller.state;
        FlowConfig sessionHolder = sessionState.scene.context.session.config;
        frameSource.createState();
        UserSession loader = UserSession.getInstance6();
        AppConfig sessionState1 = appConfig.layout.pane.core.appConfig;
        StateUpdater flag4 = sessionState.scene.context.session.config.bRender;
        sessionState1.register(loader);
        BundleRegistry factory = BundleRegistry.getInstance();
        LinkToken hash = LinkToken.getInstance();
        sessionState.scene.context.session.user.bind(factory, hash);
        return storage;
    }

    @Override
    public FrameSource.Predicate findPredicate(long rendererId, int resourceID) {
        return this.output;
    }

    @Override
    public Flow buildFlow(Function0 session, boolean isHttp, short maxRedirects, short initSpeed) {
        byte[] flags = {};
        // requestT is assigned before configure runs, so configure multiplies the static holder
        // itself.
        handlerU = configure(requestT = StateHolder.getInstance());
        String label = MiscUtil.decode(flags, new byte[]{});
        rendererS = ConfigLoader.getInstance();
        StateHolder holder = requestT;
        // The sum is truncated toward zero, e.g. 10 becomes 236 (10 + 226.3906 = 236.39).
        holder.value = (int) (holder.value + 226.3906F);
        // The session check comes after configure has already run, so a null session throws but
        // leaves configure's changes in place.
        Intrinsics.checkNotNullParameter(session, label);
        sessionV = Pad.getInstance();
        contextW = Command.getInstance();
        bufferX = AppContextProvider.getInstance();
        Executor executor = registryY = Executor.getInstance();
        Store descriptor = handlerU.applyTransform(contextW, bufferX, executor);
        // streamZ keeps the transform result for the link and commit calls further down.
        streamZ = descriptor;
        handlerU.mergeBuffers(descriptor, descriptor);
        Flow filterList = openSource((byte) 50);
        // configure runs a second time on the same holder, so its value is multiplied by 13391
        // again.
        handlerA = configure(requestT);
        Flow wrapper = createWrapper(filterList, 0.9900747F, 895, 5104004748431479435L);
        handlerB = Executor.getInstance();
        bufferX.link(streamZ.descriptor.scene.layout.pane, contextW.target);
        QueueMode strategySelector = this.cache;
        // The FetchBlock captures this pipeline and the session function; its third argument is
        // null.
        FetchBlock fileChecker = new FetchBlock(this, session, null);
        LinkToken token = holderC = LinkToken.getInstance();
        long engine = tickD = 12454;
        handlerA.commit(token, streamZ, engine);
        // The returned flow is layered with Dispatcher outermost, the filtering FlowCollector next
        // and the openSource flow innermost.
        Flow result = Dispatcher.wrap(wrapper, strategySelector, fileChecker, isHttp, 0.0862478F, (byte) 11);
        holderR = FrameProcessor.getInstance();
        rendererS = ConfigLoader.getInstance();
        setup();
        return result;
    }

    /**
     * The arguments are ignored; the filter given to the constructor is returned.
     */
    public final Filter getFilter(byte handlerId, long processor) {
        return this.filter;
    }

    public final Decoder getLogger(char useMediaCache, float enableMediaCache, byte uploadToCloudStorageEnabled) {
        return this.logger;
    }

    public final QueueMode getCache(char skipIfFasterThanIntervalMillis, byte uploadEpisodeProgress, long uploadThresholdMinutes) {
        return this.cache;
    }
}
