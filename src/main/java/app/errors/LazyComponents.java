/*
 * Builds a second layer of deferred components tied to an AppContainer and a PluginDispatcher
 * handle. Each component comes from a ComponentFactory2 with its own selector from 0 through 17,
 * the same second argument 4, the container and this object, so factories can reach sibling
 * components through it. Three TaggedHandler objects with tag 23 receive their deferred values as
 * callbacks rather than being stored as LazyValue fields.
 */
package app.errors;

import app.bridge2.PluginDispatcher;

import app.lazy.LazyValue;
import app.lazy.LazyValues;

import app.plugin.TaggedHandler;

import app.util.ComponentFactory2;

public final class LazyComponents {

    public final PluginDispatcher handle;
    public final LazyValue sessionHolder;
    public final LazyValue worker;
    public final LazyValue scheduler;
    public final LazyValue sink;

    public final TaggedHandler dispatchers;
    public final TaggedHandler pipelines;
    public final TaggedHandler queues;
    public final LazyValue source;
    public final LazyValue buffer;
    public final LazyValue reader;
    public final LazyValue writer;
    public final LazyValue monitor;
    public final LazyValue tracker;
    public final LazyValue limiter;
    public final LazyValue gate;
    public final LazyValue retryPolicy;
    public final LazyValue timeoutPolicy;
    public final LazyValue root;

    public LazyComponents(AppContainer container, PluginDispatcher handle2) {
        this.handle = handle2;

        // The factories receive this while the constructor is still running, so fields assigned
        // further down are still null at that moment; any code run during construction would see
        // them as null.
        this.sessionHolder = LazyValues.build(new ComponentFactory2(2, 4, container, this));
        this.worker = LazyValues.build(new ComponentFactory2(1, 4, container, this));
        this.scheduler = LazyValues.build(new ComponentFactory2(4, 4, container, this));

        // The handlers are created and stored in their fields before their callbacks are assigned
        // further down the constructor.
        TaggedHandler dispatchersObj = new TaggedHandler(23);
        TaggedHandler pipelinesObj = new TaggedHandler(23);
        TaggedHandler queuesObj = new TaggedHandler(23);
        this.dispatchers = dispatchersObj;
        this.pipelines = pipelinesObj;
        this.queues = queuesObj;

        this.sink = LazyValues.build(new ComponentFactory2(9, 4, container, this));

        ComponentFactory2 factoryQueue = new ComponentFactory2(8, 4, container, this);
        // Selectors 8, 7 and 3 go to the queues, pipelines and dispatchers handlers respectively.
        TaggedHandler.assignCallback(queuesObj, LazyValues.build(factoryQueue));

        ComponentFactory2 factoryPipeline = new ComponentFactory2(7, 4, container, this);
        TaggedHandler.assignCallback(pipelinesObj, LazyValues.build(factoryPipeline));

        this.source = LazyValues.build(new ComponentFactory2(10, 4, container, this));
        this.buffer = LazyValues.build(new ComponentFactory2(11, 4, container, this));
        this.reader = LazyValues.build(new ComponentFactory2(6, 4, container, this));
        this.writer = LazyValues.build(new ComponentFactory2(5, 4, container, this));

        ComponentFactory2 factory3 = new ComponentFactory2(3, 4, container, this);
        TaggedHandler.assignCallback(dispatchersObj, LazyValues.build(factory3));

        this.monitor = LazyValues.build(new ComponentFactory2(13, 4, container, this));
        this.tracker = LazyValues.build(new ComponentFactory2(14, 4, container, this));
        this.limiter = LazyValues.build(new ComponentFactory2(12, 4, container, this));
        this.gate = LazyValues.build(new ComponentFactory2(15, 4, container, this));
        this.retryPolicy = LazyValues.build(new ComponentFactory2(17, 4, container, this));
        this.timeoutPolicy = LazyValues.build(new ComponentFactory2(16, 4, container, this));
        this.root = LazyValues.build(new ComponentFactory2(0, 4, container, this));
    }
}
