/*
 * Acts as the root object graph: it keeps the registry and executor configuration and creates one
 * component slot per field, each backed by an InstanceProvider that receives this container and a
 * slot index. Every index from 0 through 23 is used exactly once, so a new component needs an
 * index not taken by another field. getContext reads the Context out of the registry each time it
 * is called.
 */
package app.errors;

import android.content.Context;

import app.util.NullChecks;

import app.activity.InstanceProvider;

import app.config.ContextWrapper2;

import app.lazy.LazyValue;
import app.lazy.ValueHolder;

import app.plugin.TaggedHandler;

public final class AppContainer {

    /**
     * Always this same instance, assigned first in the constructor.
     */
    public final AppContainer owner;
    public final TaggedHandler registry;
    public final ExecutorConfig config;

    public final LazyValue handler;
    public final LazyValue contextHolder;
    public final LazyValue executor;
    public final LazyValue lazyHolder;
    public final LazyValue provider;
    public final LazyValue lifecycle;
    public final LazyValue dispatcher;
    public final LazyValue sessionFactory;
    public final LazyValue timeouts;
    public final LazyValue retries;
    public final LazyValue cache;
    public final LazyValue stateStore;
    public final LazyValue logger;
    public final LazyValue lazyHolder2;
    public final LazyValue metrics;
    public final LazyValue clock;
    public final LazyValue tracker;
    public final LazyValue monitor;
    public final InstanceProvider pool;
    public final LazyValue factory;
    public final LazyValue resolver;
    public final LazyValue channel;
    public final LazyValue publisher;
    public final LazyValue listener;

    public AppContainer(TaggedHandler registry, ExecutorConfig config) {
        this.owner = this;
        this.registry = registry;
        this.config = config;
        this.handler = ResourceCloser.lazyComponent(this, 1);
        this.contextHolder = ResourceCloser.lazyComponent(this, 0);
        this.executor = ResourceCloser.lazyComponent(this, 5);
        // Slots 7 and 18 are wrapped by hand in a ValueHolder marked UNINITIALIZED, with the
        // provider as its initializer, instead of going through ResourceCloser.lazyComponent.
        ValueHolder lazyHolder = new ValueHolder();
        lazyHolder.value = ValueHolder.UNINITIALIZED;
        lazyHolder.initializer = new InstanceProvider(7, this);
        this.lazyHolder = lazyHolder;
        this.provider = ResourceCloser.lazyComponent(this, 8);
        this.lifecycle = ResourceCloser.lazyComponent(this, 9);
        this.dispatcher = ResourceCloser.lazyComponent(this, 10);
        this.sessionFactory = ResourceCloser.lazyComponent(this, 6);
        this.timeouts = ResourceCloser.lazyComponent(this, 12);
        this.retries = ResourceCloser.lazyComponent(this, 13);
        this.cache = ResourceCloser.lazyComponent(this, 11);
        this.stateStore = ResourceCloser.lazyComponent(this, 17);
        this.logger = ResourceCloser.lazyComponent(this, 16);
        ValueHolder lazyHolder1 = new ValueHolder();
        lazyHolder1.value = ValueHolder.UNINITIALIZED;
        lazyHolder1.initializer = new InstanceProvider(18, this);
        this.lazyHolder2 = lazyHolder1;
        this.metrics = ResourceCloser.lazyComponent(this, 19);
        this.clock = ResourceCloser.lazyComponent(this, 15);
        this.tracker = ResourceCloser.lazyComponent(this, 20);
        this.monitor = ResourceCloser.lazyComponent(this, 14);
        // Slot 4 is kept as a bare InstanceProvider rather than wrapped in a LazyValue, unlike
        // every other slot.
        this.pool = new InstanceProvider(4, this);
        this.factory = ResourceCloser.lazyComponent(this, 3);
        this.resolver = ResourceCloser.lazyComponent(this, 2);
        this.channel = ResourceCloser.lazyComponent(this, 21);
        this.publisher = ResourceCloser.lazyComponent(this, 22);
        this.listener = ResourceCloser.lazyComponent(this, 23);
    }

    public final Context getContext() {
        // Throws ClassCastException if the registry's target is not a ContextWrapper2; the context
        // is passed to the null check before it is handed out.
        Context ctx = ((ContextWrapper2) registry.target).context;
        NullChecks.requireNonNull(ctx);
        return ctx;
    }

}
