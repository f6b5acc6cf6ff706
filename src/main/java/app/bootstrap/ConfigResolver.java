/*
 * Lazily created shared resolver that implements the Codec and Service interfaces. applyTransform
 * ignores its command, provider and executor arguments and returns the shared Store. commit and
 * mergeBuffers accept their arguments but have empty bodies.
 */
package app.bootstrap;

import app.flow4.Store;
import app.pool.Command;
import app.runtime.Executor;
import strdecode.AppContextProvider;
import strdecode.Codec;
import strdecode.Service;

public class ConfigResolver implements Codec, Service {
    public static ConfigResolver instance;
    public Store applyTransform(Command command, AppContextProvider provider, Executor executor) {
        return Store.getInstance();
    }

    public void commit(LinkToken token, Store store, long stamp) {
    }

    public void mergeBuffers(Store first, Store second) {
    }

    public static ConfigResolver getInstance() {
        if (instance == null) {
            instance = new ConfigResolver();
        }
        return instance;
    }
}
