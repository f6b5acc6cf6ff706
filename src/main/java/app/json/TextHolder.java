/*
 * Immutable wrapper around one non-null string, used as a ValueObject whose equality and hash come
 * only from that string. create builds a new holder from its argument and, as it does so, rescales
 * the root render state of the EngineHost singleton. toString wraps the text in a decoded prefix
 * and changes a BundleRegistry render state. The static fields are shared scratch slots that these
 * methods overwrite.
 */
package app.json;

import app.setup.AppConfig;
import config.ConfigLinker;

import strdecode.StringDecoder;

import engine.Engine;
import engine.EngineHost;

import metrics.Counter;
import metrics.Gauge;

import model.ValueObject;

import app.session.BundleRegistry;

import render.RenderState;

import kotlin.jvm.internal.Intrinsics;

import session.Session;

import text.StringTable;

import app.flow.Tracker;

public final class TextHolder implements ValueObject {
    private final String text;
    public static byte sampleByte;
    public static short sampleShort;
    public static Session session;
    public static short scratchShort;
    public static Engine engine;
    public static BundleRegistry bundleRegistry;
    public static EngineHost engineHost;
    public static int sampleInt;
    public static Tracker tracker;
    public static AppConfig appConfig;

    /**
     * Does not read this instance. It null-checks s and returns a fresh TextHolder for it. Along
     * the way it multiplies the root frameRate by about 628 before subtracting 24901, and
     * multiplies timeScale by 29699 and then by 32033.
     */
    public final TextHolder create(String s, boolean z, char c) {
        String parameterName = StringTable.get(-3253437730075L);
        engine = Engine.getInstance();
        sampleInt = 9697;
        sampleInt = 9697 - (sampleByte = (byte) 109);
        Intrinsics.checkNotNullParameter(s, parameterName);
        bundleRegistry = BundleRegistry.getInstance();
        sampleInt = (int) (sampleInt - 572.2808F);
        TextHolder holder = new TextHolder(s);
        tracker = Tracker.getInstance();
        engineHost = EngineHost.getInstance();
        appConfig = AppConfig.getInstance();
        RenderState state = engineHost.root.layer.state;
        float f1 = (float) (state.frameRate * 628.0118954958672);
        state.frameRate = f1;
        Counter counter = state.counter;
        int i1 = counter.value = (int) ((short) (int) ((short) 22293 - 655.09564F) - f1);
        state.frameRate = f1 - 24901;
        double d1 = state.timeScale * 29699;
        state.timeScale = d1;
        counter.value = (int) (i1 + d1);
        state.timeScale = d1 * 32033;
        return holder;
    }

    @Override
    public String toString() {
        session = Session.getInstance();
        Session.getInstance();
        scratchShort = (short) ((scratchShort = (short) 20127) + 58);
        String prefix = StringDecoder.decode("");
        engine = Engine.getInstance();
        RenderState state = (bundleRegistry = BundleRegistry.getInstance()).root.layer.state;
        Gauge gauge = state.details.gauge;
        float f1 = state.frameRate -= (float) 119;
        double h1 = state.timeScale;
        double d1 = f1;
        state.timeScale = d1 + h1 + h1;
        state.frameRate = (float) (d1 - 623.4114321038699);
        state.counter.value *= (byte) 96;
        String value = text;
        engineHost = EngineHost.getInstance();
        return prefix + value + "";
    }

    /**
     * Both getters return the stored text unchanged; their parameters play no part in the result.
     */
    public final String getText(boolean flag) {
        return text;
    }

    public final String getUrl(int index, short shortValue, short shortValue2) {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextHolder)) {
            return false;
        }
        TextHolder textHolder = (TextHolder) other;
        String value = text;
        String otherValue = textHolder.text;
        ConfigLinker.getInstance();
        sampleShort = (short) (int) ((sampleShort = (short) 23321) * 779.7702518830542);
        if (!Intrinsics.areEqual(value, otherValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = text;
        AppConfig.getInstance();
        byte b1 = (byte) 101;
        sampleByte = b1;
        sampleByte = (byte) (b1 - (byte) (b1 + b1));
        return value.hashCode();
    }

    public TextHolder(String text) {
        // checkNotNullParameter throws a NullPointerException for null text, so text is never null
        // and equals and hashCode need no null checks.
        Intrinsics.checkNotNullParameter(text, StringTable.get(-3244847795483L));
        this.text = text;
    }
}
