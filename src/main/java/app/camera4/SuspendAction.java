package app.camera4;

import abort.SuspendException;

import app.callbacks.Consumer;

import com.apkhardener.SG;

import core.Unit;

import coroutines.FetchResult;

import engine.Buffer;
import engine.Channel;
import app.storage.CompletionCallback;
import engine.Engine;
import engine.Message;
import engine.Relay;
import engine.Wrapper;

import events.Start;
import events.Stop;
import events.Tick;

import intrinsics.CoroutineSingletons;

import pipeline.Pipeline;
import pipeline.Terminal;

import ref.ExceptionCollector;

import stream.ClassLoaderHolder;

public final class SuspendAction implements ClassLoaderHolder {

    public final int kind;
    public final Object target;

    public SuspendAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, FetchResult frame) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        switch (this.kind) {
            case 0:
                ((Consumer) this.target).accept(value);
                return Unit.INSTANCE;
            case 1: {
                Pipeline pipeline = (Pipeline) this.target;
                if (!(pipeline.source.getState() instanceof Terminal)) {
                    Object result = Pipeline.advance(pipeline, true, frame);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Engine engine = (Engine) this.target;
                stream.Channel channel = engine.channel;
                if (value instanceof Start) {
                    channel.emit(value, frame);
                } else if (value instanceof Stop) {
                    channel.emit(value, frame);
                } else if (value instanceof Tick) {
                    Object dispatchResult = engine.dispatcher.emit(Unit.INSTANCE, frame);
                    if (dispatchResult == CoroutineSingletons.COROUTINE_SUSPENDED) return dispatchResult;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CompletionCallback callback = (CompletionCallback) this.target;
                synchronized (callback.lock) {
                    if (value instanceof Wrapper) {
                        Wrapper wrapper = (Wrapper) value;
                        Object buffer = wrapper.value;
                        Relay relay = new Relay((Buffer) buffer);
                        callback.relay = relay;
                        callback.send(new Wrapper(relay));
                    } else {
                        callback.send((Message) value);
                    }
                }
                return Unit.INSTANCE;
            }
            default:              // case 4 и любые другие
                ((ExceptionCollector) this.target).value = value;
                throw new SuspendException(this);
        }
    }
}
